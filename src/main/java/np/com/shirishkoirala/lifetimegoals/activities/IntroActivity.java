/*
 * Shows a one-slide introduction on first launch, then opens MainActivity. A stored boolean
 * preference marks a new user, and onDonePressed clears it so later launches go straight to
 * MainActivity from onCreate. onCreate also starts the alarm through Alarm.start when no matching
 * broadcast is registered.
 */
package np.com.shirishkoirala.lifetimegoals.activities;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.WindowManager;

import com.github.paolorotolo.appintro.AppIntro;
import com.github.paolorotolo.appintro.AppIntroFragment;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.infrastructure.Alarm;
import np.com.shirishkoirala.lifetimegoals.infrastructure.Application;
import np.com.shirishkoirala.lifetimegoals.receivers.AlarmBroadcastReceiver;
import np.com.shirishkoirala.lifetimegoals.utilities.Preferences;

public class IntroActivity extends AppIntro
{
    private Application application;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        application = (Application) getApplication();

        // startMainActivity calls finish, but onCreate keeps running, so the alarm check and slide
        // setup still execute before the activity closes.
        if (!Preferences.getBoolean(this, R.string.pref_user_first_time, R.string.pref_default_user_first_time))
        {
            startMainActivity();
        }

        // Hide the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // FLAG_NO_CREATE returns null instead of creating one when no PendingIntent exists for
        // request code 0 and this receiver intent, so the alarm is started only once.
        boolean alarmIsUp = (PendingIntent.getBroadcast(this, 0, new Intent(this, AlarmBroadcastReceiver.class), PendingIntent.FLAG_NO_CREATE) != null);

        if (!alarmIsUp)
        {
            Alarm.start(this);
        }

        AppIntroFragment slide1 = AppIntroFragment.newInstance(getResources().getString(R.string.intro_title_1), getResources().getString(R.string.intro_desc_1), R.drawable.high_res_icon, getResources().getColor(R.color.colorPrimary));
        addSlide(slide1);

        setFadeAnimation();

        // With skip hidden, Done is the normal way out.
        showSkipButton(false);
        setProgressButtonEnabled(true);
        setGoBackLock(true);
        setBackButtonVisibilityWithDone(true);
    }

    @Override
    public void onDonePressed(Fragment currentFragment)
    {
        super.onDonePressed(currentFragment);

        Preferences.putBoolean(this, R.string.pref_user_first_time, false);

        startMainActivity();
    }

    @Override
    public void onSkipPressed(Fragment currentFragment)
    {
        // Unlike Done, skipping leaves the first-time flag set, so the intro shows again next
        // launch.
        super.onSkipPressed(currentFragment);

        startMainActivity();
    }

    protected void startMainActivity()
    {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the intro from the back stack, so back from MainActivity does not
        // return here.
        finish();
    }
}
