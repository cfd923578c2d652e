/*
 * Drives the goal composer under Robolectric with native graphics, so real JPEGs are encoded and
 * decoded, through new goals, edits, cleared pictures, refused titles and failed picture saves.
 * Each test builds the composer either directly or from the intent that the Goals page or the
 * viewer started for a result. It then checks what reached the data source and the pictures
 * folder, and often passes the composer's result back to its starter with Screens.returnResult to
 * check the message or list shown there. Pictures always arrive through attachFromGallery, which
 * chains chooseImageSource, a faked gallery reply and a faked crop reply. centre reads the stored
 * JPEG back as a pure colour, so a test can tell which picture was kept.
 */
package np.com.shirishkoirala.lifetimegoals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.fragment.app.DialogFragment;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageOptions;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

import np.com.shirishkoirala.lifetimegoals.models.Goal;
import np.com.shirishkoirala.lifetimegoals.ui.features.goals.composer.GoalComposerActivity;
import np.com.shirishkoirala.lifetimegoals.ui.features.goals.viewer.GoalViewerActivity;
import np.com.shirishkoirala.lifetimegoals.ui.features.main.MainNavigationActivity;

/** The goal composer: a new goal from the Goals page, and an edit from the goal viewer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoalComposerTest {

    @Test
    public void newGoalWithGalleryPictureIsSavedAndReported() throws Exception {
        MainNavigationActivity main = Screens.mainScreen();
        Screens.page(main, R.id.drawer_menu_goals);
        Screens.click(main, "New Goal");
        // The composer is not launched by the page itself here: the intent the page asked to start
        // for a result is captured and given to Screens.start, so the composer gets the same
        // extras as a real launch and its result can later be returned to main.
        ShadowActivity.IntentForResult started = Screens.nextStartedForResult(main);
        GoalComposerActivity composer = Screens.start(GoalComposerActivity.class, started.intent);

        Screens.type(composer, R.id.edit_text_title, "Plant a tree");
        Screens.type(composer, R.id.edit_text_description, "An oak in the garden");
        GoalSteps.pickCategory((AutoCompleteTextView) composer.findViewById(R.id.category), "Contribution");
        attachFromGallery(composer, Color.GREEN);
        // The card turns visible once the crop reply has been handled, which shows the picture is
        // attached before saving.
        assertEquals(View.VISIBLE, composer.findViewById(R.id.card_view).getVisibility());
        Screens.click(composer, R.id.fab_save);

        List<Goal> goals = Screens.data().getAllGoals();
        // Exactly one goal shows that the save added one row and nothing else.
        assertEquals(1, goals.size());
        Goal goal = goals.get(0);
        assertEquals("Plant a tree", goal.getTitle());
        assertEquals("An oak in the garden", goal.getDescription());
        assertEquals("Contribution", goal.getCategory().getTitle());
        // The picture name comes from the goal id: a goal with id "7" would store "7.jpg" in the
        // pictures folder.
        assertEquals(goal.getId() + ".jpg", goal.getImage());
        // Decoding the stored file and comparing its centre proves the green crop itself was saved
        // under that name, not merely some file.
        assertEquals(Color.GREEN, centre(new File(Screens.pictures(), goal.getId() + ".jpg")));
        // Saving finishes the composer, but main only receives the result when returnResult passes
        // it back below.
        assertTrue(composer.isFinishing());
        Screens.returnResult(main, started.intent, composer);
        // Main reports the save with this message and reloads the page, which now lists the new
        // goal as its only row.
        assertTrue(Screens.shows(main, "Goal successfully saved."));
        View page = Screens.currentPage(main).requireView();
        assertEquals(Collections.singletonList("Plant a tree"),
                Screens.rows(page, R.id.recycler_view, R.id.layout_goals_list_item_textViewTitle));
    }

    @Test
    public void emptyTitleIsRefused() {
        // Built with no extras, so the composer starts a new goal rather than an edit.
        GoalComposerActivity composer = Robolectric.buildActivity(GoalComposerActivity.class).setup().get();
        Screens.idle();
        // The title is left empty on purpose, with description and category filled, so the empty
        // title is the only possible reason for refusal.
        Screens.type(composer, R.id.edit_text_description, "An oak in the garden");
        GoalSteps.pickCategory((AutoCompleteTextView) composer.findViewById(R.id.category), "Contribution");
        Screens.click(composer, R.id.fab_save);

        // Refusal means nothing stored, the error on the title layout and the composer left open.
        assertTrue(Screens.data().getAllGoals().isEmpty());
        assertEquals("Title cannot be empty.",
                ((TextInputLayout) composer.findViewById(R.id.title_textInputLayout)).getError().toString());
        assertFalse(composer.isFinishing());
    }

    @Test
    public void toolbarMenuOpensTheImageSourceChooser() {
        GoalComposerActivity composer = Robolectric.buildActivity(GoalComposerActivity.class).setup().get();
        Screens.idle();
        Screens.menu(composer, R.id.menu_add_attach_image);
        // The toolbar path registers its dialog under the tag "imageChooser", a different tag from
        // the "add_image_dialog" that the image card uses in chooseImageSource.
        assertTrue(composer.getSupportFragmentManager().findFragmentByTag("imageChooser") instanceof DialogFragment);
    }

    @Test
    public void cameraPhotoGoesToTheCrop() throws Exception {
        Screens.forgetFileProviderFolders();
        GoalComposerActivity composer = Robolectric.buildActivity(GoalComposerActivity.class).setup().get();
        Screens.idle();
        Intent camera = chooseImageSource(composer, "Camera").intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo uri carries the app's provider authority, the package name plus ".provider",
        // so the camera app is handed a content uri instead of a raw path.
        assertEquals(composer.getPackageName() + ".provider", photo.getAuthority());
        // The camera app writes the photo into the file behind the uri.
        try (OutputStream out = new FileOutputStream(new File(composer.getExternalCacheDir(), photo.getLastPathSegment()))) {
            // Three bytes are enough: the crop source's length of 3 later ties it to this very
            // file.
            out.write(new byte[]{1, 2, 3});
        }
        // The camera reply carries null data, as a capture with EXTRA_OUTPUT does, so the composer
        // has to use the uri it made itself.
        shadowOf(composer).receiveResult(camera, Activity.RESULT_OK, null);
        Screens.idle();

        Intent crop = Screens.nextStartedForResult(composer).intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        Uri source = crop.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE").getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        assertEquals(3, new File(source.getPath()).length());
    }

    @Test
    public void editPrefillsAndSavesNewTextAndPicture() throws Exception {
        // Screens.goal seeds a stored goal; judging by the prefilled description, it stores "About
        // " followed by the title.
        String id = Screens.goal("Plant a tree", "Health", "2024-01-01 10:00:00").getId();
        // The seeded goal now has a green picture stored as id.jpg, so the edit starts with a
        // picture to replace.
        GoalSteps.withPicture(id, Color.GREEN);
        GoalViewerActivity viewer = Screens.start(GoalViewerActivity.class, GoalSteps.viewerIntent(id));
        shadowOf(viewer).clickMenuItem(R.id.menu_detail_activity_detail_goal_edit);
        ShadowActivity.IntentForResult started = Screens.nextStartedForResult(viewer);
        // The edit request names the goal only through the GOAL_ID extra, which is what switches
        // the composer into edit mode.
        assertEquals(id, started.intent.getStringExtra("GOAL_ID"));
        GoalComposerActivity composer = Screens.start(GoalComposerActivity.class, started.intent);

        assertEquals("Plant a tree", Screens.text(composer, R.id.edit_text_title));
        assertEquals("About Plant a tree", Screens.text(composer, R.id.edit_text_description));
        assertEquals("Health", Screens.text(composer, R.id.category));
        // The card is visible before any attach because the composer loaded the goal's existing
        // picture.
        assertEquals(View.VISIBLE, composer.findViewById(R.id.card_view).getVisibility());
        Screens.type(composer, R.id.edit_text_title, "Plant two trees");
        attachFromGallery(composer, Color.BLUE);
        Screens.click(composer, R.id.fab_save);

        Goal goal = Screens.data().getGoal(id);
        assertEquals("Plant two trees", goal.getTitle());
        // The name stays id.jpg; only its contents change from green to blue.
        assertEquals(id + ".jpg", goal.getImage());
        assertEquals(Color.BLUE, centre(new File(Screens.pictures(), id + ".jpg")));
        // Once the result is returned, the viewer reloads and shows the new title.
        Screens.returnResult(viewer, started.intent, composer);
        assertEquals("Plant two trees", Screens.text(viewer, R.id.title));
    }

    @Test
    public void editWithClearedPictureDropsIt() throws Exception {
        String id = Screens.goal("Plant a tree", "Health", "2024-01-01 10:00:00").getId();
        GoalSteps.withPicture(id, Color.GREEN);
        // Retargeting the viewer intent to the composer keeps the GOAL_ID extra, so the composer
        // opens as an edit without going through the viewer.
        GoalComposerActivity composer = Screens.start(GoalComposerActivity.class,
                GoalSteps.viewerIntent(id).setClass(Screens.context(), GoalComposerActivity.class));
        Screens.click(composer, R.id.clear_image_button);
        Screens.click(composer, R.id.fab_save);

        // Clearing the picture and saving leaves the goal with no image name at all.
        assertNull(Screens.data().getGoal(id).getImage());
    }

    @Test
    public void aPictureThatCannotBeStoredKeepsTheComposerOpenWithTheFailure() throws Exception {
        String id = Screens.goal("Plant a tree", "Health").getId();
        // The pictures folder cannot take files: a plain file stands where it should be.
        File pictures = Screens.pictures();
        // delete only removes an empty folder, and createNewFile then puts a plain file in its
        // place; the assertion stops the test if either step fails.
        assertTrue(pictures.delete() && pictures.createNewFile());

        Screens.forgetSnackbars();
        GoalComposerActivity composer = Robolectric.buildActivity(GoalComposerActivity.class).setup().get();
        Screens.idle();
        Screens.type(composer, R.id.edit_text_title, "Sail the coast");
        Screens.type(composer, R.id.edit_text_description, "Two weeks at sea");
        GoalSteps.pickCategory((AutoCompleteTextView) composer.findViewById(R.id.category), "Contribution");
        attachFromGallery(composer, Color.GREEN);
        Screens.click(composer, R.id.fab_save);
        assertTrue(Screens.shows(composer, "Image could not be saved."));
        assertFalse(composer.isFinishing());
        // One goal means only the goal seeded above exists: the failed picture also kept the new
        // goal from being stored.
        assertEquals(1, Screens.data().getAllGoals().size());

        GoalComposerActivity edit = Screens.start(GoalComposerActivity.class,
                GoalSteps.viewerIntent(id).setClass(Screens.context(), GoalComposerActivity.class));
        Screens.type(edit, R.id.edit_text_title, "Plant two trees");
        attachFromGallery(edit, Color.BLUE);
        Screens.click(edit, R.id.fab_save);
        assertTrue(Screens.shows(edit, "Image could not be saved."));
        assertFalse(edit.isFinishing());
        // The old title proves the edit's text changes were not stored either when its picture
        // failed.
        assertEquals("Plant a tree", Screens.data().getGoal(id).getTitle());
    }

    @Test
    public void aPictureCroppedWhileEditingOutlivesARotation() throws Exception {
        String id = Screens.goal("Plant a tree", "Health").getId();
        GoalSteps.withPicture(id, Color.GREEN);
        // The controller is kept so the same composer can be recreated, as a rotation does.
        ActivityController<GoalComposerActivity> controller = Robolectric.buildActivity(GoalComposerActivity.class,
                GoalSteps.viewerIntent(id).setClass(Screens.context(), GoalComposerActivity.class)).setup();
        Screens.idle();
        attachFromGallery(controller.get(), Color.BLUE);

        // After the rebuild, saving must still write the blue crop chosen before it, over the
        // green picture.
        controller.recreate();
        Screens.idle();
        Screens.click(controller.get(), R.id.fab_save);

        assertEquals(Color.BLUE, centre(new File(Screens.pictures(), id + ".jpg")));
    }

    /** Taps the image card and a source in the chooser; returns what the source started. */
    private static ShadowActivity.IntentForResult chooseImageSource(GoalComposerActivity composer, String source) {
        // Tapping the image card opens the chooser dialog under the tag "add_image_dialog".
        Screens.click(composer, R.id.card_view_add_new_image);
        DialogFragment chooser = (DialogFragment) composer.getSupportFragmentManager().findFragmentByTag("add_image_dialog");
        // Any source other than "Camera" picks the gallery row.
        View choice = chooser.requireDialog().findViewById(source.equals("Camera")
                ? R.id.dialog_image_source_chooser_linearLayoutCamera
                : R.id.dialog_image_source_chooser_linearLayoutGallery);
        choice.performClick();
        Screens.idle();
        // Returns the camera or gallery request the tapped row started for a result.
        return Screens.nextStartedForResult(composer);
    }

    /**
     * Picks a picture of one colour in the gallery and accepts the crop. The crop screen itself
     * needs OpenGL, which Robolectric lacks, so the test does its part: it writes the cropped
     * picture where the options ask and returns the result the screen returns.
     */
    private static void attachFromGallery(GoalComposerActivity composer, int colour) throws IOException {
        // The gallery pick is a 40 by 30 one-colour JPEG in the cache dir.
        File picked = GoalSteps.picture(new File(composer.getCacheDir(), "gallery.jpg"), colour);
        ShadowActivity.IntentForResult gallery = chooseImageSource(composer, "Gallery");
        // The gallery reply carries the picked file's uri as its data, as a picker app returns it.
        shadowOf(composer).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Screens.idle();

        ShadowActivity.IntentForResult crop = Screens.nextStartedForResult(composer);
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        Bundle request = crop.intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        // The crop request must use the picked uri as its source.
        assertEquals(Uri.fromFile(picked), request.getParcelable("CROP_IMAGE_EXTRA_SOURCE"));
        CropImageOptions options = request.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        // JPEG output matches the .jpg name the composer stores and that centre decodes.
        assertEquals(Bitmap.CompressFormat.JPEG, options.outputCompressFormat);
        // The cropped picture is written where the options ask, since the composer reads the crop
        // from customOutputUri.
        GoalSteps.picture(new File(options.customOutputUri.getPath()), colour);
        // The rectangle covers the whole 40 by 30 picture, so the crop keeps all of it.
        Rect whole = new Rect(0, 0, 40, 30);
        // The result names the picked uri and the output uri, carries no error, no rotation and a
        // sample size of 1, and uses the whole rectangle both as the crop and as the full picture.
        Intent result = new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", new CropImage.ActivityResult(
                Uri.fromFile(picked), options.customOutputUri, null, new float[8], whole, 0, whole, 1));
        shadowOf(composer).receiveResult(crop.intent, Activity.RESULT_OK, result);
        Screens.idle();
    }

    private static int centre(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        // For the 40 by 30 test pictures this reads pixel (20, 15); a green channel decoded as 250
        // rounds to 255 and a red one decoded as 4 rounds to 0.
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        // JPEG is lossy: round each channel to full or none.
        return Color.rgb(Color.red(pixel) > 127 ? 255 : 0, Color.green(pixel) > 127 ? 255 : 0, Color.blue(pixel) > 127 ? 255 : 0);
    }
}
