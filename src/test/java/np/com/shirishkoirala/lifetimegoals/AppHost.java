/*
 * Walks the app under Robolectric from its splash screen to the main navigation screen, starting
 * each activity that the previous one launched. It prints each screen's class name and visible
 * texts. Onboarding is paged through on the way, and its permission request is granted. The main
 * screen's window is then drawn with native graphics into a bitmap and saved as a PNG.
 */
package np.com.shirishkoirala.lifetimegoals;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import np.com.shirishkoirala.lifetimegoals.ui.activities.SplashScreen;
import np.com.shirishkoirala.lifetimegoals.ui.features.main.MainNavigationActivity;
import np.com.shirishkoirala.lifetimegoals.ui.features.onboarding.OnboardingActivity;

/**
 * The start command (see README): runs the app in Robolectric from the manifest's launcher to the
 * main screen, prints each screen's activity and visible texts, and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void start() throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class);
        Activity activity = null;
        // Ends when the main screen is reached or when the last screen started no further
        // activity.
        while (intent != null && !(activity instanceof MainNavigationActivity)) {
            activity = Screens.start(classOf(intent), intent);
            print(activity);
            // Only an onboarding still showing is driven through its pages; one already finishing
            // needs no clicks.
            if (activity instanceof OnboardingActivity && !activity.isFinishing()) {
                finishOnboarding(activity);
            }
            // Takes the intent the screen just launched from the application's queue of started
            // activities; null means none.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen written to target/main-screen.png");
    }

    private static void finishOnboarding(Activity onboarding) {
        // Presses Next while it is shown, printing each page, then presses Done on the last one.
        while (Screens.shows(onboarding, "Next")) {
            Screens.click(onboarding, "Next");
            print(onboarding);
        }
        Screens.click(onboarding, "Done");
        ShadowActivity.PermissionsRequest request = shadowOf(onboarding).getLastRequestedPermission();
        // Done may ask for permissions. POST_NOTIFICATIONS is granted in the shadow application
        // first, then the request is answered with a single GRANTED result.
        if (request != null) {
            System.out.println("  asks for " + String.join(", ", request.requestedPermissions) + ": granted");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
            onboarding.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED});
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Looks up the started component's class by name; a missing class becomes an
            // IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // Hidden or gone views and everything under them are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text views with empty text are skipped, and group children are walked depth-first in
        // child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
