/*
 * Shows a two-slide introduction, schedules the repeating alarm if it is not yet registered, and
 * then moves on to the main navigation screen. onCreate checks the first-time preference, then the
 * alarm's PendingIntent, then adds the slides. The Done and Skip handlers both hand off to
 * startMainActivity, but only Done records that the intro has been seen.
 */
package np.com.shirishkoirala.lifetimegoals.ui.activities;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.github.appintro.AppIntro;
import com.github.appintro.AppIntroFragment;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.infrastructure.Alarm;
import np.com.shirishkoirala.lifetimegoals.infrastructure.Application;
import np.com.shirishkoirala.lifetimegoals.receivers.AlarmBroadcastReceiver;
import np.com.shirishkoirala.lifetimegoals.ui.features.main.MainNavigationActivity;
import np.com.shirishkoirala.lifetimegoals.utilities.Preferences;

public class IntroActivity extends AppIntro {

    private Application application;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        application = (Application) getApplication();

        // When the stored first-time flag is false, the user is sent straight to the main screen;
        // startMainActivity also finishes this activity.
        if (!Preferences.getBoolean(this, R.string.pref_user_first_time, R.string.pref_default_user_first_time))
            startMainActivity();

        //Hide status bar and keep it hidden
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Start the alarm if it isn't scheduled yet.
        boolean isAlarmSet = (PendingIntent.getBroadcast(this, 0,
                new Intent(this, AlarmBroadcastReceiver.class),
                PendingIntent.FLAG_NO_CREATE
                        | PendingIntent.FLAG_IMMUTABLE) != null);
        // FLAG_NO_CREATE makes getBroadcast return null instead of creating a PendingIntent, so
        // the alarm is started only when no broadcast with request code 0 for
        // AlarmBroadcastReceiver is registered yet.
        if (!isAlarmSet)
            Alarm.start(this);


        addSlide(AppIntroFragment.newInstance(getResources().getString(R.string.intro_title_1), getResources().getString(R.string.intro_desc_1),R.drawable.high_res_icon,getResources().getColor(R.color.colorPrimary)));
        addSlide(AppIntroFragment.newInstance(getResources().getString(R.string.intro_title_2), getResources().getString(R.string.intro_desc_2),R.drawable.high_res_icon,getResources().getColor(R.color.blue)));
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // Writing false here makes the next launch skip the slides; onSkipPressed does not write
        // it, so skipping shows the intro again on the next launch.
        Preferences.putBoolean(this, R.string.pref_user_first_time, false);
        startMainActivity();
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        startMainActivity();
    }

    protected void startMainActivity() {
        startActivity(new Intent(this, MainNavigationActivity.class));
        finish();
    }
}
