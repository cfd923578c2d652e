package np.com.shirishkoirala.lifetimegoals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import np.com.shirishkoirala.lifetimegoals.ui.activities.SplashScreen;
import np.com.shirishkoirala.lifetimegoals.ui.features.main.MainNavigationActivity;
import np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.home.HomeFragment;
import np.com.shirishkoirala.lifetimegoals.ui.features.onboarding.OnboardingActivity;
import np.com.shirishkoirala.lifetimegoals.utilities.Preferences;

/** The start: splash, onboarding on the first launch only, then the main screen with its dashboard. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchGoesThroughOnboardingAndLaterLaunchesSkipIt() {
        OnboardingActivity onboarding = launch(OnboardingActivity.class);
        for (int i = 0; i < 3; i++) {
            Screens.click(onboarding, "Next");
        }
        Screens.click(onboarding, "Done");
        ShadowActivity.PermissionsRequest request = shadowOf(onboarding).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        onboarding.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        Intent toMain = Screens.nextStarted();
        assertEquals(MainNavigationActivity.class.getName(), toMain.getComponent().getClassName());
        assertFalse(Preferences.getBoolean(onboarding, R.string.pref_user_first_time, R.string.pref_default_user_first_time));
        assertTrue(Preferences.getBoolean(onboarding, R.string.pref_switch_remainders, R.string.pref_default_switch_remainders));
        assertFalse(shadowOf(onboarding.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());

        MainNavigationActivity main = Screens.start(MainNavigationActivity.class, toMain);
        assertTrue(Screens.currentPage(main) instanceof HomeFragment);

        OnboardingActivity again = launch(OnboardingActivity.class);
        assertEquals(MainNavigationActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void mainScreenFollowsThePageAndLeavesOnASecondBack() {
        MainNavigationActivity main = Screens.mainScreen();
        ExtendedFloatingActionButton fab = main.findViewById(R.id.fab);
        assertEquals("Quick Add", fab.getText().toString());
        Screens.page(main, R.id.drawer_menu_trash);
        assertEquals("Empty Trash", fab.getText().toString());
        Screens.page(main, R.id.drawer_menu_achievements);
        assertFalse(fab.isShown());

        Screens.page(main, R.id.drawer_menu_feedback);
        Intent feedback = Screens.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, feedback.getAction());
        Screens.page(main, R.id.drawer_menu_help);
        assertEquals(main.getString(R.string.url_store_listing), Screens.nextStarted().getDataString());
        Screens.page(main, R.id.drawer_menu_rate);
        assertEquals("market://details?id=" + main.getPackageName(), Screens.nextStarted().getDataString());

        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Starts the launcher and follows it to the activity it opens. */
    private static <T extends Activity> T launch(Class<T> next) {
        Robolectric.buildActivity(SplashScreen.class).setup();
        Screens.idle();
        return Screens.start(next, Screens.nextStarted());
    }
}
