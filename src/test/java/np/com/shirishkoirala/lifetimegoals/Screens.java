package np.com.shirishkoirala.lifetimegoals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import np.com.shirishkoirala.lifetimegoals.database.DataSource;
import np.com.shirishkoirala.lifetimegoals.models.Goal;
import np.com.shirishkoirala.lifetimegoals.ui.features.main.MainNavigationActivity;
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime;

/**
 * Test helpers that act on screens the way a user does, run the main looper, start activities
 * and hand their results back, and reach the app's data.
 */
public final class Screens {
    private Screens() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static DataSource data() {
        return new DataSource(context());
    }

    /** The folder the app keeps the goals' pictures in. */
    static File pictures() {
        return context().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    /** Writes an active goal in the named category, created now, as the goal composer does. */
    public static Goal goal(String title, String category) {
        return goal(title, category, DateTime.getDateTimeNow());
    }

    /** Writes an active goal in the named category, created at the given date. */
    public static Goal goal(String title, String category, String date) {
        DataSource data = data();
        Goal goal = new Goal();
        goal.setTitle(title);
        goal.setDescription("About " + title);
        goal.setDate(date);
        goal.setCategory(data.getCategoryWithName(category));
        data.insertGoal(goal);
        data.close();
        return goal;
    }

    /**
     * FileProvider keeps the folders it resolves in a static map, which outlives the test that
     * filled it; a test that shares a file through it starts with the map empty.
     */
    static void forgetFileProviderFolders() throws ReflectiveOperationException {
        Field folders = FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
    }

    /**
     * Material's snackbar queue is static too: a snackbar an earlier test left showing would hold
     * back the next one, so a test that looks for a message starts with the queue empty.
     */
    static void forgetSnackbars() {
        try {
            Field queue = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            queue.setAccessible(true);
            queue.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what the main thread has queued, animations included. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Lets a shown message run out, so that the next one can show. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    static Intent nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return intent;
    }

    static ShadowActivity.IntentForResult nextStartedForResult(Activity activity) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("nothing was started for a result", started);
        return started;
    }

    /** Starts the activity the intent names, as the system would. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        forgetSnackbars();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Hands the finished child's result back to the activity that started it. */
    static void returnResult(Activity parent, Intent started, Activity child) {
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    static MainNavigationActivity mainScreen() {
        forgetSnackbars();
        MainNavigationActivity main = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        idle();
        return main;
    }

    /** Opens the main screen and picks a drawer item. */
    static MainNavigationActivity open(int drawerItem) {
        MainNavigationActivity main = mainScreen();
        page(main, drawerItem);
        return main;
    }

    /** Taps a drawer entry of the main screen and returns the page it shows. */
    static Fragment page(MainNavigationActivity main, int drawerItem) {
        NavigationView drawer = main.findViewById(R.id.navigationView);
        drawer.getMenu().performIdentifierAction(drawerItem, 0);
        idle();
        return currentPage(main);
    }

    /** The page the main screen shows. */
    static Fragment currentPage(MainNavigationActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** The views of a bottom sheet or dialog fragment the manager holds under the tag. */
    static View sheet(FragmentManager manager, String tag) {
        Fragment fragment = manager.findFragmentByTag(tag);
        assertNotNull("no " + tag, fragment);
        return fragment.requireView();
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("nothing shows " + text, view);
        view.performClick();
        idle();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
        idle();
    }

    static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    /** Clicks the clickable row that holds the text, as a tap on that text would. */
    static void clickRow(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    static void clickRow(Activity activity, String text) {
        clickRow(activity.getWindow().getDecorView(), text);
    }

    /** The texts a list shows in its rows, top to bottom. */
    static List<String> rows(View root, int listId, int textId) {
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        if (list.getVisibility() != View.VISIBLE) {
            return texts;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Taps the row of a list that shows the text. */
    static void tapRow(View root, int listId, int textId, String text) {
        RecyclerView list = root.findViewById(listId);
        int index = rows(root, listId, textId).indexOf(text);
        if (index < 0) {
            throw new AssertionError("no row shows " + text);
        }
        list.getChildAt(index).performClick();
        idle();
    }

    /** Picks an item of the menu on the activity's toolbar. */
    static void menu(Activity activity, int item) {
        idle(); // the next frame fills the menu
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull("the toolbar has no such item", toolbar.getMenu().findItem(item));
        toolbar.getMenu().performIdentifierAction(item, 0);
        idle();
    }

    /** Whether the dialog on screen shows the text. */
    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog is shown", dialog);
        return dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    /** Answers the dialog on screen by clicking the button or item that shows the text. */
    static void clickInDialog(String text) {
        assertTrue("the dialog has no " + text, dialogShows(text));
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }
}
