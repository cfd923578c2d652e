/*
 * Tests the categories screens through the Screens helpers, against a DataSource opened per test
 * and closed after it. Each test drives real activities: it starts the composer or viewer with an
 * intent carrying CATEGORY_ID, then types, picks spinner positions and clicks. It then checks the
 * stored row and hands the finishing activity's result back to the screen that started it. That
 * lets the test check that screen's message and refreshed list. The tests rely on Health, Career
 * and Travel being present in a fresh database.
 */
package np.com.shirishkoirala.lifetimegoals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import np.com.shirishkoirala.lifetimegoals.database.DataSource;
import np.com.shirishkoirala.lifetimegoals.models.Category;
import np.com.shirishkoirala.lifetimegoals.providers.ColorDataProvider;
import np.com.shirishkoirala.lifetimegoals.providers.IconDataProvider;
import np.com.shirishkoirala.lifetimegoals.ui.features.category.composer.CategoryComposerActivity;
import np.com.shirishkoirala.lifetimegoals.ui.features.category.viewer.CategoryViewerActivity;
import np.com.shirishkoirala.lifetimegoals.ui.features.main.MainNavigationActivity;
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime;

/** The Categories page: list, create with icon and colour, view, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    /**
     * One DataSource per test instance, used to set up rows and read them back; closeData closes
     * it after each test.
     */
    private final DataSource data = Screens.data();

    @After
    public void closeData() {
        data.close();
    }

    @Test
    public void categoriesPageListsTheSeededCategoriesAndOpensOne() {
        MainNavigationActivity main = Screens.open(R.id.drawer_menu_categories);
        for (String seeded : new String[]{"Health", "Career", "Travel"}) {
            assertTrue(Screens.shows(main, seeded));
        }

        // Clicking a row must start the viewer with the category's id, not its title, as the
        // CATEGORY_ID extra.
        Screens.clickRow(main, "Career");
        Intent opened = Screens.nextStarted();
        assertEquals(CategoryViewerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(data.getCategoryWithName("Career").getId(), opened.getStringExtra("CATEGORY_ID"));
    }

    @Test
    public void newCategoryIsSavedWithTheChosenIconAndColour() {
        MainNavigationActivity main = Screens.open(R.id.drawer_menu_categories);
        Screens.click(main, "New Category");
        Intent opened = Screens.nextStarted();
        // The composer is started from the intent the page actually sent, so its result can later
        // be returned to main against that same intent.
        CategoryComposerActivity composer = Screens.start(CategoryComposerActivity.class, opened);

        ImageView preview = composer.findViewById(R.id.icon_preview);
        // Icon position 3 and colour position 2 must show in the preview as a drawable and a
        // background. They must also be saved as the provider entries at those same indexes.
        select(composer, R.id.spinner_icon, 3);
        select(composer, R.id.spinner_color, 2);
        assertNotNull(preview.getDrawable());
        assertNotNull(preview.getBackground());
        Screens.type(composer, R.id.title_text, "Books");
        Screens.type(composer, R.id.description, "Books to read");
        Screens.click(composer, "Save");

        Category saved = data.getCategoryWithName("Books");
        assertEquals("Books to read", saved.getDescription());
        assertEquals(IconDataProvider.icons.get(3).getImageName(), saved.getIcon());
        assertEquals(ColorDataProvider.colors.get(2).getColorCode(), saved.getColor());
        assertTrue(composer.isFinishing());
        // Only once the composer has finished is its result handed back to main, which then shows
        // the created message and lists the new title.
        Screens.returnResult(main, opened, composer);
        assertTrue(Screens.shows(main, "Category successfully created."));
        assertTrue(Screens.shows(main, "Books"));
    }

    @Test
    public void viewerShowsTheCategoryWithItsIconInItsColour() {
        Category travel = data.getCategoryWithName("Travel");
        CategoryViewerActivity viewer = view(travel);

        assertTrue(Screens.shows(viewer, "Travel"));
        assertTrue(Screens.shows(viewer, travel.getDescription()));
        // The date shows in DateTime's full format of the stored date.
        assertTrue(Screens.shows(viewer, new DateTime(travel.getDate()).getFullFormattedDateTime()));
        ImageView icon = viewer.findViewById(R.id.category_icon_image);
        assertNotNull(icon.getDrawable());
        assertNotNull(icon.getBackground());
    }

    @Test
    public void editFromTheViewerPrefillsTheComposerUpdatesTheRowAndReloadsTheViewer() {
        Category health = data.getCategoryWithName("Health");
        CategoryViewerActivity viewer = view(health);
        Screens.click(viewer, "Edit");
        Intent opened = Screens.nextStarted();
        assertEquals(health.getId(), opened.getStringExtra("CATEGORY_ID"));
        CategoryComposerActivity composer = Screens.start(CategoryComposerActivity.class, opened);

        assertEquals("Health", this.<EditText>view(composer, R.id.title_text).getText().toString());
        assertEquals(health.getDescription(), this.<EditText>view(composer, R.id.description).getText().toString());
        // The colour spinner starts at the index of the stored colour code, as
        // ColorDataProvider.getColorIndex reports it.
        assertEquals(ColorDataProvider.getColorIndex(health.getColor()),
                this.<Spinner>view(composer, R.id.spinner_color).getSelectedItemPosition());
        Screens.type(composer, R.id.description, "Fitness and sleep");
        select(composer, R.id.spinner_color, 5);
        Screens.click(composer, "Save");

        // Read back by id, the same row keeps its title while its description and colour change.
        Category updated = data.getCategory(health.getId());
        assertEquals("Health", updated.getTitle());
        assertEquals("Fitness and sleep", updated.getDescription());
        assertEquals(ColorDataProvider.colors.get(5).getColorCode(), updated.getColor());
        Screens.returnResult(viewer, opened, composer);
        assertTrue(Screens.shows(viewer, "Category successfully updated."));
        assertTrue(Screens.shows(viewer, "Fitness and sleep"));
    }

    @Test
    public void deleteAsksWithTheNumberOfGoalsThenDeletesAndThePageRefreshes() {
        // One goal in Travel gives the count of 1 in the delete dialog's message.
        Screens.goal("See the Alps", "Travel");
        Category travel = data.getCategoryWithName("Travel");
        MainNavigationActivity main = Screens.open(R.id.drawer_menu_categories);
        Screens.clickRow(main, "Travel");
        Intent opened = Screens.nextStarted();
        CategoryViewerActivity viewer = Screens.start(CategoryViewerActivity.class, opened);

        Screens.menu(viewer, R.id.menu_activity_detail_category_delete);
        assertTrue(Screens.dialogShows(
                "This category has 1 goal(s). If you delete it, all the goals will be uncategorized."));
        Screens.clickInDialog("Okay");

        // Once deleted, the id lookup gives null and the viewer finishes. Given the viewer's
        // result, main shows the deleted message and no longer lists Travel.
        assertNull(data.getCategory(travel.getId()));
        assertTrue(viewer.isFinishing());
        Screens.returnResult(main, opened, viewer);
        assertTrue(Screens.shows(main, "Successfully deleted."));
        assertFalse(Screens.shows(main, "Travel"));
    }

    /** A category title must not be empty and must not be another category's. */
    @Test
    public void emptyOrTakenTitlesAreRefused() {
        // The count taken here is the reference: neither refusal below may add a row.
        long before = data.getCategoriesCount();
        CategoryComposerActivity composer = Screens.start(CategoryComposerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CategoryComposerActivity.class));
        Screens.type(composer, R.id.description, "Anything");
        Screens.click(composer, "Save");
        assertTrue(Screens.shows(composer, "Title cannot be empty."));
        Screens.later();

        // Career is a seeded title, so a new category taking it is refused and the composer stays
        // open.
        Screens.type(composer, R.id.title_text, "Career");
        Screens.click(composer, "Save");
        assertTrue(Screens.shows(composer, "Category with this title already exists please enter another title."));
        assertFalse(composer.isFinishing());
        assertEquals(before, data.getCategoriesCount());
        Screens.later();

        // Renaming an existing category to another's title is refused too, and the stored title
        // stays Health.
        CategoryComposerActivity editor = edit(data.getCategoryWithName("Health"));
        Screens.type(editor, R.id.title_text, "Career");
        Screens.click(editor, "Save");
        assertTrue(Screens.shows(editor, "Category with this title already exists please enter another title."));
        assertEquals("Health", data.getCategory(data.getCategoryWithName("Health").getId()).getTitle());
    }

    /**
     * Starts the viewer directly with the category's id, without going through the categories
     * page.
     */
    private CategoryViewerActivity view(Category category) {
        return Screens.start(CategoryViewerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CategoryViewerActivity.class)
                        .putExtra("CATEGORY_ID", category.getId()));
    }

    /**
     * Starts the composer the same way; the CATEGORY_ID extra puts it in edit mode for that
     * category.
     */
    private CategoryComposerActivity edit(Category category) {
        return Screens.start(CategoryComposerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CategoryComposerActivity.class)
                        .putExtra("CATEGORY_ID", category.getId()));
    }

    /**
     * The generic return type lets callers choose the view type, as in this.<Spinner>view(...),
     * without a cast.
     */
    private <V extends View> V view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Sets the position, then idles the main looper so posted selection callbacks run before the
     * next step.
     */
    private void select(Activity activity, int spinner, int position) {
        this.<Spinner>view(activity, spinner).setSelection(position);
        Screens.idle();
    }
}
