package np.com.shirishkoirala.lifetimegoals.utilities;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.dialogs.RateMyAppDialog;

/**
 * Counts launches and asks the user to rate the app once it has been launched often enough over
 * enough days. "Later" in the dialog restarts the days; "No" and "Now" stop the asking.
 */
public class RateMyApp {
    private static final long LAUNCHES_UNTIL_PROMPT = 7;
    private static final long DAYS_UNTIL_PROMPT = 3;

    public static void appLaunched(Activity activity) {
        if (Preferences.getBoolean(activity, R.string.pref_rate_my_app_do_not_show_again, R.string.pref_default_rate_my_app_do_not_show_again)) {
            return;
        }
        long launchCount = Preferences.getLong(activity, R.string.pref_rate_my_app_launch_count, R.string.pref_default_rate_my_app_launch_count) + 1;
        Preferences.putLong(activity, R.string.pref_rate_my_app_launch_count, launchCount);

        long firstLaunch = Preferences.getLong(activity, R.string.pref_rate_my_app_first_launch, R.string.pref_default_rate_my_app_first_launch);
        if (firstLaunch == 0) {
            firstLaunch = System.currentTimeMillis();
            Preferences.putLong(activity, R.string.pref_rate_my_app_first_launch, firstLaunch);
        }

        if (launchCount >= LAUNCHES_UNTIL_PROMPT
                && System.currentTimeMillis() >= firstLaunch + TimeUnit.DAYS.toMillis(DAYS_UNTIL_PROMPT)) {
            new RateMyAppDialog().show(activity.getFragmentManager(), "RateMyAppDialog");
        }
    }
}
