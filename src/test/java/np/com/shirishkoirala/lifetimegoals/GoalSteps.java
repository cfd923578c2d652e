package np.com.shirishkoirala.lifetimegoals;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import np.com.shirishkoirala.lifetimegoals.database.DataSource;
import np.com.shirishkoirala.lifetimegoals.models.Category;
import np.com.shirishkoirala.lifetimegoals.models.Goal;
import np.com.shirishkoirala.lifetimegoals.ui.features.main.MainNavigationActivity;

/** Steps of the goal screens, taken the way a user takes them. */
final class GoalSteps {
    private GoalSteps() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static DataSource data() {
        return new DataSource(RuntimeEnvironment.getApplication());
    }

    /** Writes an active goal of the named seed category, created at the given date. */
    static String goal(String title, String category, String date) {
        DataSource data = data();
        Goal goal = new Goal();
        goal.setTitle(title);
        goal.setDescription("About " + title);
        goal.setDate(date);
        goal.setCategory(data.getCategoryWithName(category));
        data.insertGoal(goal);
        return goal.getId();
    }

    /** A small picture of one colour, saved as a JPEG. */
    static File picture(File file, int colour) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    static File pictures() {
        return RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    static MainNavigationActivity mainScreen() {
        MainNavigationActivity main = Robolectric.buildActivity(MainNavigationActivity.class).setup().get();
        idle();
        return main;
    }

    /** Taps a drawer entry of the main screen and returns the page it shows. */
    static Fragment page(MainNavigationActivity main, int drawerItem) {
        NavigationView drawer = main.findViewById(R.id.navigationView);
        drawer.getMenu().performIdentifierAction(drawerItem, 0);
        idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static ShadowActivity.IntentForResult startedForResult(Activity activity) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("nothing was started for a result", started);
        return started;
    }

    /** Hands a finished activity's result back to the activity that started it. */
    static void returnResult(Activity from, Activity to, ShadowActivity.IntentForResult started) {
        shadowOf(to).receiveResult(started.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    /** Opens the suggestions of a category field and picks the one with the title. */
    static void pickCategory(AutoCompleteTextView field, String title) {
        field.requestFocus();
        field.showDropDown();
        idle();
        ListAdapter adapter = field.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (title.equals(((Category) adapter.getItem(i)).getTitle())) {
                field.setListSelection(i);
                idle();
                field.onCommitCompletion(new CompletionInfo(i, i, title));
                idle();
                return;
            }
        }
        throw new AssertionError("no category " + title);
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
        idle();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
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

    static boolean shows(View root, String text) {
        return Screens.find(root, text) != null;
    }

    /** The views of a bottom sheet or dialog fragment the manager holds under the tag. */
    static View sheet(androidx.fragment.app.FragmentManager manager, String tag) {
        Fragment fragment = manager.findFragmentByTag(tag);
        assertNotNull("no " + tag, fragment);
        return fragment.requireView();
    }
}
