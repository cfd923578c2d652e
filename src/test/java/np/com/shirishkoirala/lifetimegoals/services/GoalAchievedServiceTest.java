package np.com.shirishkoirala.lifetimegoals.services;

import static np.com.shirishkoirala.lifetimegoals.Reminders.reminder;
import static np.com.shirishkoirala.lifetimegoals.Screens.context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import np.com.shirishkoirala.lifetimegoals.Screens;
import np.com.shirishkoirala.lifetimegoals.database.DataSource;
import np.com.shirishkoirala.lifetimegoals.models.Goal;
import np.com.shirishkoirala.lifetimegoals.utilities.Notification;

/** The reminder's "Achieved" action. */
@RunWith(RobolectricTestRunner.class)
public class GoalAchievedServiceTest {

    @Test
    public void achievedActionMarksTheGoalAndClearsTheReminder() {
        Goal goal = Screens.goal("Run a marathon", "Health");
        Notification.showRandomGoalNotification(context());
        Intent action = shadowOf(reminder().actions[0].actionIntent).getSavedIntent();
        assertEquals(GoalAchievedService.class.getName(), action.getComponent().getClassName());

        Robolectric.buildIntentService(GoalAchievedService.class, action).create().get().onHandleIntent(action);

        assertNull(reminder());
        DataSource dataSource = Screens.data();
        assertEquals(goal.getId(), dataSource.getAllAchievements().get(0).getId());
        assertNull(dataSource.getRandomGoal());
    }
}
