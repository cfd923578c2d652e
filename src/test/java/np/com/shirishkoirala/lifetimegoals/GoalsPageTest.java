/*
 * Checks the Goals page of the main screen: which goals it lists and in what order, search by
 * title, the category chip, the sort chip, pull to refresh and opening a goal in the viewer. Goals
 * are seeded through Screens.goal with stamps that fix the date order, and the page is read back
 * as the visible row titles through titles. The chips stay hidden until showFilters taps the
 * search field's end icon. The sort and refresh tests drive the dialog list and the refresh
 * listener directly.
 */
package np.com.shirishkoirala.lifetimegoals;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import np.com.shirishkoirala.lifetimegoals.database.DataSource;
import np.com.shirishkoirala.lifetimegoals.ui.features.goals.viewer.GoalViewerActivity;
import np.com.shirishkoirala.lifetimegoals.ui.features.main.MainNavigationActivity;
import np.com.shirishkoirala.lifetimegoals.utilities.Preferences;

/** The Goals page: the active goals, search, category filter, sort, refresh and opening a goal. */
@RunWith(RobolectricTestRunner.class)
public class GoalsPageTest {

    private View goalsPage(MainNavigationActivity main) {
        // requireView throws if the page's view has not been created, so a failed page switch
        // shows up here.
        return Screens.page(main, R.id.drawer_menu_goals).requireView();
    }

    private List<String> titles(View page) {
        // Row titles in display order, so every assertion checks both which goals are listed and
        // their order.
        return Screens.rows(page, R.id.recycler_view, R.id.layout_goals_list_item_textViewTitle);
    }

    @Test
    public void goalsPageListsGoalsNewestFirstRefreshesAndOpensTheViewer() throws Exception {
        Screens.goal("Learn piano", "Personal", "2024-01-01 10:00:00");
        String marathon = Screens.goal("Run a marathon", "Health", "2024-03-01 10:00:00").getId();
        MainNavigationActivity main = Screens.mainScreen();
        View page = goalsPage(main);
        // Newest stamp first: the later marathon goal comes before the piano goal.
        assertEquals(Arrays.asList("Run a marathon", "Learn piano"), titles(page));

        Screens.type(page, R.id.textInputEditText, "piano");
        // This goal is added straight to the data source, so only a reload can bring it onto the
        // page.
        Screens.goal("See Iceland", "Travel", "2024-05-01 10:00:00");
        swipeDown(page.findViewById(R.id.goals_swipe_to_refresh));
        assertEquals("", ((TextView) page.findViewById(R.id.textInputEditText)).getText().toString());
        // The refresh empties the search text as well as reloading, which is why all three goals
        // show despite the earlier "piano" search.
        assertEquals(Arrays.asList("See Iceland", "Run a marathon", "Learn piano"), titles(page));

        Screens.tapRow(page, R.id.recycler_view, R.id.layout_goals_list_item_textViewTitle, "Run a marathon");
        Intent viewer = Screens.nextStartedForResult(main).intent;
        assertEquals(GoalViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // Tapping a row starts the viewer for a result, with the goal's id in GOAL_ID.
        assertEquals(marathon, viewer.getStringExtra("GOAL_ID"));
    }

    @Test
    public void achievedAndTrashedGoalsAreLeftOut() {
        Screens.goal("Learn piano", "Personal", "2024-01-01 10:00:00");
        String achieved = Screens.goal("Climb a hill", "Health", "2024-02-01 10:00:00").getId();
        String trashed = Screens.goal("Buy a boat", "Financial", "2024-03-01 10:00:00").getId();
        DataSource data = Screens.data();
        data.moveToAchievement(achieved);
        data.moveToTrash(trashed);

        // Achieved and trashed goals stay in the data source but are left off the page; only the
        // still active goal is listed.
        assertEquals(Arrays.asList("Learn piano"), titles(goalsPage(Screens.mainScreen())));
    }

    @Test
    public void searchMatchesPartOfTheTitleIgnoringCase() {
        Screens.goal("Learn piano", "Personal", "2024-01-01 10:00:00");
        Screens.goal("Run a marathon", "Health", "2024-03-01 10:00:00");
        Screens.goal("Learn Spanish", "Personal", "2024-04-01 10:00:00");
        View page = goalsPage(Screens.mainScreen());

        Screens.type(page, R.id.textInputEditText, "LEARN");
        // The upper-case "LEARN" matches both "Learn" titles, so the search ignores case; they are
        // listed newest first.
        assertEquals(Arrays.asList("Learn Spanish", "Learn piano"), titles(page));
        Screens.type(page, R.id.textInputEditText, "o");
        // "o" matches "marathon" and "piano" but not "Learn Spanish", which has no o.
        assertEquals(Arrays.asList("Run a marathon", "Learn piano"), titles(page));
        Screens.type(page, R.id.textInputEditText, "nothing like this");
        // A search with no match shows the empty view.
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void categoryFilterShowsOneCategoryUntilItIsCleared() {
        Screens.goal("Learn piano", "Personal", "2024-01-01 10:00:00");
        Screens.goal("Run a marathon", "Health", "2024-03-01 10:00:00");
        Screens.goal("Sleep eight hours", "Health", "2024-04-01 10:00:00");
        MainNavigationActivity main = Screens.mainScreen();
        View page = goalsPage(main);
        // The chips stay hidden until the filter icon has been tapped.
        showFilters(page);

        Screens.click(page, R.id.chip_categories);
        View sheet = Screens.sheet(main.getSupportFragmentManager(), "ChooseCategoryBottomSheet");
        Screens.tapRow(sheet, R.id.rv_category, R.id.title, "Health");
        // Only the two Health goals remain, still newest first, and the chip now shows the chosen
        // category.
        assertEquals(Arrays.asList("Sleep eight hours", "Run a marathon"), titles(page));
        assertEquals("Health", ((TextView) page.findViewById(R.id.chip_categories)).getText().toString());

        Screens.click(page, R.id.chip_active_filters);
        // The active filter chip clears the category, bringing every goal back and the chip's text
        // back to "All Categories".
        assertEquals(Arrays.asList("Sleep eight hours", "Run a marathon", "Learn piano"), titles(page));
        assertEquals("All Categories", ((TextView) page.findViewById(R.id.chip_categories)).getText().toString());
    }

    @Test
    public void sortChipOrdersTheListByTheChosenField() {
        Screens.goal("Zero waste", "Personal", "2024-01-01 10:00:00");
        Screens.goal("Adopt a dog", "Relationship", "2024-02-01 10:00:00");
        Screens.goal("Mountain trip", "Travel", "2024-03-01 10:00:00");
        MainNavigationActivity main = Screens.mainScreen();
        View page = goalsPage(main);
        showFilters(page);

        Screens.click(page, R.id.chip_sort);
        choose(ShadowAlertDialog.getLatestAlertDialog(), "Title");
        // Choosing "Title" stores 1 as the goals sort order preference, so the order persists past
        // this page.
        assertEquals(1, Preferences.getInt(main, R.string.pref_sort_order_goals, R.string.pref_default_sort_order));
        // By title the list is alphabetical: "Adopt" comes before "Mountain", which comes before
        // "Zero".
        assertEquals(Arrays.asList("Adopt a dog", "Mountain trip", "Zero waste"), titles(page));

        Screens.click(page, R.id.chip_sort);
        choose(ShadowAlertDialog.getLatestAlertDialog(), "Date");
        // Choosing "Date" brings back newest first.
        assertEquals(Arrays.asList("Mountain trip", "Adopt a dog", "Zero waste"), titles(page));
    }

    /** The filter icon at the end of the search field shows the chips. */
    private static void showFilters(View page) {
        TextInputLayout search = page.findViewById(R.id.textInputLayoutSearch);
        // The end icon is looked up by Material's own view id, since the layout gives it none.
        search.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        Screens.idle();
    }

    private static void choose(AlertDialog dialog, String option) {
        View row = Screens.find(dialog.getListView(), option);
        // The row is found by its text and its position is read back, so the click reports the
        // same position a tap on that row would.
        int position = dialog.getListView().getPositionForView(row);
        dialog.getListView().performItemClick(row, position, position);
        Screens.idle();
    }

    /** Pulls the list down: the layout hands the pull to the listener the page registered. */
    private static void swipeDown(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // The listener is read from SwipeRefreshLayout's private mListener field; if the library
        // has no field of that name, getDeclaredField throws and the test fails.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        // Calling onRefresh directly skips the drag gesture, and the idle call then lets the
        // page's reload finish before the list is read.
        Screens.idle();
    }
}
