package np.com.shirishkoirala.lifetimegoals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import np.com.shirishkoirala.lifetimegoals.database.DataSource;
import np.com.shirishkoirala.lifetimegoals.models.Goal;
import np.com.shirishkoirala.lifetimegoals.ui.features.main.MainNavigationActivity;
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime;

/** Helpers for the list pages and their detail screens: data, drawer, rows, dialogs, results. */
final class Pages {
    private Pages() {
    }

    static DataSource data() {
        return new DataSource(RuntimeEnvironment.getApplication());
    }

    /** Writes an active goal in the given category, as the goal composer does. */
    static Goal goal(DataSource data, String title, String category) {
        Goal goal = new Goal();
        goal.setTitle(title);
        goal.setDescription("About " + title);
        goal.setDate(DateTime.getDateTimeNow());
        goal.setCategory(data.getCategoryWithName(category));
        return data.insertGoal(goal);
    }

    /** Opens the main screen and picks a drawer item. */
    static MainNavigationActivity open(int drawerItem) {
        MainNavigationActivity main = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        idle();
        pick(main, drawerItem);
        return main;
    }

    static void pick(MainNavigationActivity main, int drawerItem) {
        main.<com.google.android.material.navigation.NavigationView>findViewById(R.id.navigationView)
                .getMenu().performIdentifierAction(drawerItem, 0);
        idle();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static boolean shows(Activity activity, String text) {
        return Screens.find(activity.getWindow().getDecorView(), text) != null;
    }

    /** Clicks the list row that shows the text (the row, not the text view, takes the click). */
    static void clickRow(Activity activity, String text) {
        View view = Screens.find(activity.getWindow().getDecorView(), text);
        assertNotNull("no row shows " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Picks an item of the menu on the activity's toolbar. */
    static void menu(Activity activity, int item) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the next frame fills the menu
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull("the toolbar has no such item", toolbar.getMenu().findItem(item));
        toolbar.getMenu().performIdentifierAction(item, 0);
        idle();
    }

    /** Whether the dialog on screen shows the text. */
    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog is shown", dialog);
        return dialog.isShowing() && Screens.find(dialog.getWindow().getDecorView(), text) != null;
    }

    /** Answers the dialog on screen with the button that shows the text. */
    static void answer(String button) {
        assertTrue("the dialog has no " + button, dialogShows(button));
        Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).performClick();
        idle();
    }

    /** Hands the finished child's result back to the activity that started it. */
    static void returnResult(Activity parent, Intent started, Activity child) {
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Lets a shown message run out, so that the next one can show. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
