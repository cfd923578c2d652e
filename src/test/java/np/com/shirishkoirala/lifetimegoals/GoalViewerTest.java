/*
 * Checks the goal viewer on seeded goals: its texts and pictures, the image viewer it opens,
 * marking a goal achieved and moving it to the trash. Tests either start the viewer directly with
 * GoalSteps.viewerIntent or from a tapped row on the Goals page, so its result can be returned to
 * main and the pages checked afterwards. Native graphics mode lets the stored picture decode into
 * real bitmaps.
 */
package np.com.shirishkoirala.lifetimegoals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import np.com.shirishkoirala.lifetimegoals.models.Achievement;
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
        String id = Screens.goal("Plant a tree", "Health", "2024-01-02 10:30:00").getId();
        // The returned file is kept so its path can be matched against what the viewer passes on.
        File picture = GoalSteps.withPicture(id, 0xFF00FF00);

        GoalViewerActivity viewer = Screens.start(GoalViewerActivity.class, GoalSteps.viewerIntent(id));
        assertEquals("Plant a tree", Screens.text(viewer, R.id.title));
        assertEquals("About Plant a tree", Screens.text(viewer, R.id.description));
        // The expected date is formatted by DateTime from the same stamp, so the test follows
        // whatever format DateTime produces.
        assertEquals(new DateTime("2024-01-02 10:30:00").getFullFormattedDateTime(), Screens.text(viewer, R.id.date));
        assertNotNull(((ImageView) viewer.findViewById(R.id.category_icon_image)).getDrawable());
        assertNotNull(((ImageView) viewer.findViewById(R.id.featured_image)).getDrawable());

        Screens.click(viewer, R.id.featured_image);
        // The image viewer is started plainly, not for a result, with the picture's file path as a
        // string extra named "URI".
        Intent open = Screens.nextStarted();
        assertEquals(picture.getPath(), open.getStringExtra("URI"));
        ImageViewer imageViewer = Screens.start(ImageViewer.class, open);
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) imageViewer.findViewById(R.id.image_view)).getDrawable();
        // A width of 40 matches the 40 by 30 picture GoalSteps.picture writes, so the image viewer
        // shows the stored file at its own size.
        assertEquals(40, shown.getBitmap().getWidth());
    }

    @Test
    public void achievedGoalLeavesTheGoalsPageForTheAchievementsPage() {
        String id = Screens.goal("Plant a tree", "Health", "2024-01-02 10:30:00").getId();
        // A second goal that stays active shows that the page drops only the achieved goal.
        Screens.goal("Learn piano", "Personal", "2024-01-01 10:00:00");
        MainNavigationActivity main = Screens.mainScreen();
        View goals = Screens.page(main, R.id.drawer_menu_goals).requireView();
        Screens.tapRow(goals, R.id.recycler_view, R.id.layout_goals_list_item_textViewTitle, "Plant a tree");
        ShadowActivity.IntentForResult started = Screens.nextStartedForResult(main);
        // Opening the viewer from a row on the page lets its result go back to main afterwards.
        GoalViewerActivity viewer = Screens.start(GoalViewerActivity.class, started.intent);

        Screens.click(viewer, R.id.fab_achieved);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.animationView).getVisibility());
        List<Achievement> achievements = Screens.data().getAllAchievements();
        assertEquals(1, achievements.size());
        // The achievement keeps the goal's id, so achieving moves the goal instead of copying it
        // under a new id.
        assertEquals(id, achievements.get(0).getId());
        Screens.returnResult(main, started.intent, viewer);
        // Main shows this message from the returned result and reloads the Goals page without the
        // achieved goal.
        assertTrue(Screens.shows(main, "Congratulation for your achievement."));
        View page = Screens.currentPage(main).requireView();
        assertEquals(Collections.singletonList("Learn piano"),
                Screens.rows(page, R.id.recycler_view, R.id.layout_goals_list_item_textViewTitle));

        View achieved = Screens.page(main, R.id.drawer_menu_achievements).requireView();
        // The achieved goal now appears on the Achievements page.
        assertEquals(Arrays.asList("Plant a tree"), Screens.rows(achieved,
                R.id.activity_achievement_recyclerView, R.id.layout_achievement_list_item_textViewTitle));
    }

    @Test
    public void confirmedDeleteMovesTheGoalToTheTrash() {
        String id = Screens.goal("Plant a tree", "Health", "2024-01-02 10:30:00").getId();
        GoalViewerActivity viewer = Screens.start(GoalViewerActivity.class, GoalSteps.viewerIntent(id));
        shadowOf(viewer).clickMenuItem(R.id.menu_detail_activity_detail_goal_delete);
        // Deleting asks for confirmation first, and nothing changes until "Yes" is tapped.
        Screens.clickInDialog("Yes");

        // Trashing keeps the row and sets its trashed field to the string "true".
        assertEquals("true", Screens.data().getGoal(id).getTrashed());
        assertTrue(viewer.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        // The viewer finishes with RESULT_OK and leaves the message for its starter in the MESSAGE
        // extra.
        assertEquals("Successfully deleted.", shadowOf(viewer).getResultIntent().getStringExtra("MESSAGE"));
    }
}
