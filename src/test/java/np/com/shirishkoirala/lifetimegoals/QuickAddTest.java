/*
 * Robolectric tests of the Home quick add flow: each opens the main screen, clicks Quick Add,
 * finds the bottom sheet by its fragment tag, fills its fields and presses add. The stored goals
 * are then read through Screens.data(), and the screens are checked for the outcome. With a
 * category picked, one goal is stored with the typed text and the Home total refreshes to 1;
 * without one, nothing is stored and the sheet shows a refusal.
 */
package np.com.shirishkoirala.lifetimegoals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import np.com.shirishkoirala.lifetimegoals.models.Goal;
import np.com.shirishkoirala.lifetimegoals.ui.features.main.MainNavigationActivity;

/** Quick add: the Home FAB opens a bottom sheet that saves a goal. */
@RunWith(RobolectricTestRunner.class)
public class QuickAddTest {

    @Test
    public void quickAddSavesGoalAndMainScreenRefreshes() {
        MainNavigationActivity main = Screens.mainScreen();
        Screens.click(main, "Quick Add");
        View sheet = Screens.sheet(main.getSupportFragmentManager(), "QuickAddFragment");
        // pickCategory opens the field's suggestions, selects the Career entry and commits it as a
        // completion.
        GoalSteps.pickCategory((AutoCompleteTextView) sheet.findViewById(R.id.category), "Career");
        Screens.type(sheet, R.id.title, "Open a bakery");
        Screens.type(sheet, R.id.description, "Bread every morning");
        Screens.click(sheet, R.id.add_button);

        List<Goal> goals = Screens.data().getAllGoals();
        assertEquals(1, goals.size());
        assertEquals("Open a bakery", goals.get(0).getTitle());
        assertEquals("Bread every morning", goals.get(0).getDescription());
        assertEquals("Career", goals.get(0).getCategory().getTitle());
        assertTrue(Screens.shows(main, "Successfully added"));
        // total_goal is the Home goal count, compared as its displayed text.
        assertEquals("1", ((TextView) main.findViewById(R.id.total_goal)).getText().toString());
    }

    @Test
    public void quickAddWithoutCategoryIsRefused() {
        MainNavigationActivity main = Screens.mainScreen();
        Screens.click(main, "Quick Add");
        View sheet = Screens.sheet(main.getSupportFragmentManager(), "QuickAddFragment");
        Screens.type(sheet, R.id.title, "Open a bakery");
        Screens.type(sheet, R.id.description, "Bread every morning");
        Screens.click(sheet, R.id.add_button);

        assertTrue(Screens.data().getAllGoals().isEmpty());
        assertTrue(Screens.shows(sheet, "Category not selected"));
    }
}
