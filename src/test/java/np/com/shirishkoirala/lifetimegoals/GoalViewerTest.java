package np.com.shirishkoirala.lifetimegoals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import np.com.shirishkoirala.lifetimegoals.database.DataSource;
import np.com.shirishkoirala.lifetimegoals.models.Achievement;
import np.com.shirishkoirala.lifetimegoals.models.Goal;
import np.com.shirishkoirala.lifetimegoals.ui.activities.ImageViewer;
import np.com.shirishkoirala.lifetimegoals.ui.features.goals.viewer.GoalViewerActivity;
import np.com.shirishkoirala.lifetimegoals.ui.features.main.MainNavigationActivity;
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime;

/** The goal viewer: showing a goal and its picture, marking it achieved, moving it to the trash. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoalViewerTest {

    @Test
    public void viewerShowsTheGoalAndItsPictureOpensTheImageViewer() throws Exception {
        String id = GoalSteps.goal("Plant a tree", "Health", "2024-01-02 10:30:00");
        File picture = GoalSteps.picture(new File(GoalSteps.pictures(), id + ".jpg"), 0xFF00FF00);
        DataSource data = GoalSteps.data();
        Goal stored = data.getGoal(id);
        stored.setImage(id + ".jpg");
        data.updateGoal(stored);

        GoalViewerActivity viewer = GoalSteps.start(viewerIntent(id));
        assertEquals("Plant a tree", text(viewer, R.id.title));
        assertEquals("About Plant a tree", text(viewer, R.id.description));
        assertEquals(new DateTime("2024-01-02 10:30:00").getFullFormattedDateTime(), text(viewer, R.id.date));
        assertNotNull(((ImageView) viewer.findViewById(R.id.category_icon_image)).getDrawable());
        assertNotNull(((ImageView) viewer.findViewById(R.id.featured_image)).getDrawable());

        GoalSteps.click(viewer.getWindow().getDecorView(), R.id.featured_image);
        Intent open = Screens.nextStarted();
        assertEquals(picture.getPath(), open.getStringExtra("URI"));
        ImageViewer imageViewer = GoalSteps.start(open);
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) imageViewer.findViewById(R.id.image_view)).getDrawable();
        assertEquals(40, shown.getBitmap().getWidth());
    }

    @Test
    public void achievedGoalLeavesTheGoalsPageForTheAchievementsPage() {
        String id = GoalSteps.goal("Plant a tree", "Health", "2024-01-02 10:30:00");
        GoalSteps.goal("Learn piano", "Personal", "2024-01-01 10:00:00");
        MainNavigationActivity main = GoalSteps.mainScreen();
        View goals = GoalSteps.page(main, R.id.drawer_menu_goals).requireView();
        GoalSteps.tapRow(goals, R.id.recycler_view, R.id.layout_goals_list_item_textViewTitle, "Plant a tree");
        ShadowActivity.IntentForResult started = GoalSteps.startedForResult(main);
        GoalViewerActivity viewer = GoalSteps.start(started.intent);

        GoalSteps.click(viewer.getWindow().getDecorView(), R.id.fab_achieved);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.animationView).getVisibility());
        List<Achievement> achievements = GoalSteps.data().getAllAchievements();
        assertEquals(1, achievements.size());
        assertEquals(id, achievements.get(0).getId());
        GoalSteps.returnResult(viewer, main, started);
        assertTrue(GoalSteps.shows(main.getWindow().getDecorView(), "Congratulation for your achievement."));
        View page = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).requireView();
        assertEquals(Collections.singletonList("Learn piano"),
                GoalSteps.rows(page, R.id.recycler_view, R.id.layout_goals_list_item_textViewTitle));

        View achieved = GoalSteps.page(main, R.id.drawer_menu_achievements).requireView();
        assertEquals(Arrays.asList("Plant a tree"), GoalSteps.rows(achieved,
                R.id.activity_achievement_recyclerView, R.id.layout_achievement_list_item_textViewTitle));
    }

    @Test
    public void confirmedDeleteMovesTheGoalToTheTrash() {
        String id = GoalSteps.goal("Plant a tree", "Health", "2024-01-02 10:30:00");
        GoalViewerActivity viewer = GoalSteps.start(viewerIntent(id));
        shadowOf(viewer).clickMenuItem(R.id.menu_detail_activity_detail_goal_delete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        GoalSteps.idle();

        assertEquals("true", GoalSteps.data().getGoal(id).getTrashed());
        assertTrue(viewer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        assertEquals("Successfully deleted.", shadowOf(viewer).getResultIntent().getStringExtra("MESSAGE"));
    }

    private static Intent viewerIntent(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), GoalViewerActivity.class).putExtra("GOAL_ID", id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
