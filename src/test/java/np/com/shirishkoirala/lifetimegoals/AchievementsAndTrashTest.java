/*
 * Robolectric tests that drive the Achievements and Trash pages of MainNavigationActivity and
 * their detail activities, then check both the screen and the database through a shared
 * DataSource. A typical test seeds goals through Screens and DataSource, opens a page by its
 * drawer item, and taps a row to get the Intent the page started. It then starts the detail
 * activity with that Intent and hands its result back to the main screen with
 * Screens.returnResult, so the page can refresh and show the message. assertLists checks the
 * active, achieved and trashed list sizes together after each move.
 */
package np.com.shirishkoirala.lifetimegoals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import np.com.shirishkoirala.lifetimegoals.database.DataSource;
import np.com.shirishkoirala.lifetimegoals.models.Achievement;
import np.com.shirishkoirala.lifetimegoals.models.Goal;
import np.com.shirishkoirala.lifetimegoals.ui.activities.DetailAchievementActivity;
import np.com.shirishkoirala.lifetimegoals.ui.activities.DetailTrashActivity;
import np.com.shirishkoirala.lifetimegoals.ui.features.main.MainNavigationActivity;
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime;

/** The Achievements and Trash pages, their detail screens, and where a goal goes from each. */
@RunWith(RobolectricTestRunner.class)
public class AchievementsAndTrashTest {
    /**
     * JUnit makes a new test instance for every test method, so each test gets its own DataSource,
     * and closeData closes it afterwards.
     */
    private final DataSource data = Screens.data();

    /**
     * Runs after every test, passing or failing, so no open DataSource is carried into the next
     * test.
     */
    @After
    public void closeData() {
        data.close();
    }

    @Test
    public void achievementsPageListsAchievedGoalsWithTheirDateAndOpensOne() {
        Goal goal = Screens.goal("Run a marathon", "Health");
        // The date is set and saved before the move, and the expected text is later read back from
        // the stored achievement rather than built here.
        goal.setDate("2020-01-05 10:00:00");
        data.updateGoal(goal);
        data.moveToAchievement(goal.getId());
        // get(0) is the one just made, since this test has created only one achievement.
        Achievement achievement = data.getAllAchievements().get(0);

        MainNavigationActivity main = Screens.open(R.id.drawer_menu_achievements);
        assertTrue(Screens.shows(main, "Run a marathon"));
        // The expected date goes through DateTime.getDisplayDate, so the check follows whatever
        // format the page displays.
        assertTrue(Screens.shows(main, DateTime.getDisplayDate(achievement.getDateAchieved())));

        Screens.clickRow(main, "Run a marathon");
        // The row click is checked through the Intent the page started: its target class, and that
        // ACHIEVEMENT_ID carries the achievement's id, not the goal's.
        Intent opened = Screens.nextStarted();
        assertEquals(DetailAchievementActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(achievement.getAchievementId(), opened.getStringExtra("ACHIEVEMENT_ID"));
    }

    @Test
    public void achievementDetailMovesItBackToGoalsAndThePageRefreshesWithTheMessage() {
        Goal goal = Screens.goal("Learn to swim", "Health");
        data.moveToAchievement(goal.getId());
        MainNavigationActivity main = Screens.open(R.id.drawer_menu_achievements);
        Screens.clickRow(main, "Learn to swim");
        Intent opened = Screens.nextStarted();

        // The detail screen is started with the very Intent the page sent, and that same Intent is
        // handed to returnResult with the finished detail so the main screen receives its result.
        DetailAchievementActivity detail = Screens.start(DetailAchievementActivity.class, opened);
        assertTrue(Screens.shows(detail, "Learn to swim"));
        Screens.click(detail, "Not achieved");
        // Clicking Not achieved must finish the detail screen before its result is passed back to
        // the page.
        assertTrue(detail.isFinishing());
        Screens.returnResult(main, opened, detail);

        assertTrue(Screens.shows(main, "Successfully moved to Goals"));
        assertFalse(Screens.shows(main, "Learn to swim"));
        // The goal is back among active goals with the same id, so moving back keeps the goal's
        // identity.
        assertEquals(goal.getId(), data.getAllGoals().get(0).getId());
    }

    @Test
    public void anAchievementWhoseGoalWasDeletedIsLeftOut() {
        Goal kept = Screens.goal("Climb a mountain", "Health");
        Goal deleted = Screens.goal("Cross a desert", "Health");
        data.moveToAchievement(kept.getId());
        data.moveToAchievement(deleted.getId());
        // Both goals are achieved first and only then is one goal deleted, so its achievement is
        // made before the goal is gone.
        data.deleteGoal(deleted.getId());

        MainNavigationActivity main = Screens.open(R.id.drawer_menu_achievements);
        // rows collects the title of each row in the achievements list of the page now showing, so
        // exactly one title, the kept goal's, must be there.
        assertEquals(Collections.singletonList("Climb a mountain"), Screens.rows(Screens.currentPage(main).requireView(),
                R.id.activity_achievement_recyclerView, R.id.layout_achievement_list_item_textViewTitle));
    }

    @Test
    public void achievementDetailDeleteMovesItToTrashOnceConfirmed() {
        Goal goal = Screens.goal("Write a book", "Career");
        data.moveToAchievement(goal.getId());
        // The detail screen is opened with a hand-built Intent carrying ACHIEVEMENT_ID, bypassing
        // the page, since only the delete path is tested here.
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), DetailAchievementActivity.class)
                .putExtra("ACHIEVEMENT_ID", data.getAllAchievements().get(0).getAchievementId());
        DetailAchievementActivity detail = Screens.start(DetailAchievementActivity.class, opened);

        Screens.menu(detail, R.id.menu_detail_activity_detail_achievement_delete);
        // Delete goes through the menu and a confirmation dialog; nothing moves until Yes is
        // clicked.
        Screens.clickInDialog("Yes");

        assertTrue(detail.isFinishing());
        // The message comes back in the result Intent's MESSAGE extra; the goal then leaves the
        // achievements and sits in trash with the same id.
        assertEquals("Successfully moved to Trash", shadowOf(detail).getResultIntent().getStringExtra("MESSAGE"));
        assertTrue(data.getAllAchievements().isEmpty());
        assertEquals(goal.getId(), data.getAllTrashed().get(0).getId());
    }

    @Test
    public void trashPageFromTheHomeCardListsTrashedGoalsAndOpensOne() {
        Goal goal = Screens.goal("Buy a boat", "Financial");
        data.moveToTrash(goal.getId());
        Screens.goal("Still active", "Financial");

        MainNavigationActivity main = Screens.open(R.id.drawer_menu_dashboard);
        // Here the Trash page is reached from the dashboard's trashed card rather than the drawer;
        // the second goal stays active, so it must not be listed.
        Screens.click(main, R.id.total_trashed_card_view);
        assertTrue(Screens.shows(main, "Buy a boat"));
        assertFalse(Screens.shows(main, "Still active"));

        Screens.clickRow(main, "Buy a boat");
        Intent opened = Screens.nextStarted();
        assertEquals(DetailTrashActivity.class.getName(), opened.getComponent().getClassName());
        // Trash rows pass the goal id under GOAL_ID, whereas achievement rows pass the achievement
        // id under ACHIEVEMENT_ID.
        assertEquals(goal.getId(), opened.getStringExtra("GOAL_ID"));
    }

    @Test
    public void trashDetailRestoresOnceConfirmedAndThePageRefreshes() {
        Goal goal = Screens.goal("Visit Japan", "Travel");
        data.moveToTrash(goal.getId());
        MainNavigationActivity main = Screens.open(R.id.drawer_menu_trash);
        Screens.clickRow(main, "Visit Japan");
        Intent opened = Screens.nextStarted();

        DetailTrashActivity detail = Screens.start(DetailTrashActivity.class, opened);
        assertTrue(Screens.shows(detail, "Visit Japan"));
        Screens.click(detail, "Restore");
        Screens.clickInDialog("Yes");
        Screens.returnResult(main, opened, detail);

        assertTrue(Screens.shows(main, "Successfully restored Goal"));
        // The only trashed goal was restored, so the page falls back to its empty text.
        assertTrue(Screens.shows(main, "Trash is empty"));
        assertTrue(data.getAllTrashed().isEmpty());
        assertEquals(goal.getId(), data.getAllGoals().get(0).getId());
    }

    @Test
    public void trashDetailDeletesForGoodOnceConfirmed() {
        Goal goal = Screens.goal("Learn Latin", "Personal");
        data.moveToTrash(goal.getId());
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), DetailTrashActivity.class)
                .putExtra("GOAL_ID", goal.getId());
        DetailTrashActivity detail = Screens.start(DetailTrashActivity.class, opened);

        Screens.menu(detail, R.id.menu_detail_activity_detail_trash_delete);
        Screens.clickInDialog("Yes");

        assertTrue(detail.isFinishing());
        // A goal count of 0 shows the trashed goal was removed from the store, not moved to
        // another list.
        assertEquals(0, data.getGoalsCount());
    }

    @Test
    public void emptyTrashDeletesEveryTrashedGoalOnceConfirmed() {
        data.moveToTrash(Screens.goal("Old plan", "Career").getId());
        data.moveToTrash(Screens.goal("Older plan", "Career").getId());
        // One goal stays active, so a count of 1 afterwards proves only the two trashed goals were
        // deleted.
        Goal kept = Screens.goal("Current plan", "Career");
        MainNavigationActivity main = Screens.open(R.id.drawer_menu_trash);

        Screens.click(main, "Empty Trash");
        Screens.clickInDialog("Yes");

        assertTrue(data.getAllTrashed().isEmpty());
        assertEquals(1, data.getGoalsCount());
        assertEquals(kept.getId(), data.getAllGoals().get(0).getId());
        assertTrue(Screens.shows(main, "Trash is empty"));
    }

    /** A goal is in exactly one of the three lists; achieving, trashing, moving back and restoring move it. */
    @Test
    public void aGoalIsActiveAchievedOrTrashed() {
        Goal goal = Screens.goal("Plant a tree", "Contribution");
        assertLists(1, 0, 0);

        data.moveToAchievement(goal.getId());
        assertLists(0, 1, 0);

        // moveToGoal takes the achievement id, while moveToAchievement, moveToTrash and restore
        // take the goal id.
        data.moveToGoal(data.getAllAchievements().get(0).getAchievementId());
        assertLists(1, 0, 0);

        data.moveToAchievement(goal.getId());
        // An achieved goal goes to trash directly through its achievement id, without first
        // returning to the active list.
        data.moveAchievementToTrash(data.getAllAchievements().get(0).getAchievementId());
        assertLists(0, 0, 1);

        data.restore(goal.getId());
        assertLists(1, 0, 0);

        data.moveToTrash(goal.getId());
        assertLists(0, 0, 1);
        data.restore(goal.getId());
        assertLists(1, 0, 0);
        // Restore also clears the trashed date, so a restored goal keeps no trash mark.
        assertNull(data.getGoal(goal.getId()).getDateTrashed());
    }

    /** Deleting a category leaves its goals uncategorized; they still move between the lists. */
    @Test
    public void goalsOfADeletedCategoryStillMoveBetweenTheLists() {
        Goal goal = Screens.goal("Sail around the world", "Travel");
        data.moveToAchievement(goal.getId());
        // The category is deleted while the goal is achieved, so every later move runs on a goal
        // without a category.
        data.deleteCategory(data.getCategoryWithName("Travel").getId());

        data.moveAchievementToTrash(data.getAllAchievements().get(0).getAchievementId());
        assertLists(0, 0, 1);
        data.restore(goal.getId());
        assertLists(1, 0, 0);
        // After the round trip the restored goal's category reads null.
        assertNull(data.getAllGoals().get(0).getCategory());

        // The achievement dialog's path, moveToTrash(Achievement), takes the same goal.
        data.moveToAchievement(goal.getId());
        data.moveToTrash(data.getAllAchievements().get(0));
        assertLists(0, 0, 1);
    }

    /**
     * All three sizes are checked at once, so a move that adds a goal to one list without taking
     * it out of another fails here.
     */
    private void assertLists(int active, int achieved, int trashed) {
        assertEquals(active, data.getAllGoals().size());
        assertEquals(achieved, data.getAllAchievements().size());
        assertEquals(trashed, data.getAllTrashed().size());
    }
}
