/*
 * Tests the goal detail screen as opened from a random-goal reminder, and the edit screen it
 * starts. openFromReminder posts the notification and starts DetailGoalActivity with the intent
 * saved in its content PendingIntent. Each test creates a single goal, so the goal the reminder
 * picks is known. The edit tests drive the image source chooser, answer the gallery pick with a
 * generated picture, and return the crop activity's result. Native graphics make the pictures real
 * bitmaps.
 */
package np.com.shirishkoirala.lifetimegoals;

import static np.com.shirishkoirala.lifetimegoals.Reminders.reminder;
import static np.com.shirishkoirala.lifetimegoals.Screens.context;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;

import np.com.shirishkoirala.lifetimegoals.activities.DetailGoalActivity;
import np.com.shirishkoirala.lifetimegoals.activities.EditGoalActivity;
import np.com.shirishkoirala.lifetimegoals.models.Goal;
import np.com.shirishkoirala.lifetimegoals.utilities.Notification;

/** The goal opened from a reminder: mark it achieved, move it to the trash, edit it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailGoalTest {

    /**
     * The PendingIntent is not fired; its saved intent is unwrapped and the activity is built from
     * it directly.
     */
    private static DetailGoalActivity openFromReminder() {
        Notification.showRandomGoalNotification(context());
        Intent tap = shadowOf(reminder().contentIntent).getSavedIntent();
        return Screens.start(DetailGoalActivity.class, tap);
    }

    @Test
    public void achievedButtonMovesTheGoalToTheAchievements() {
        Goal goal = Screens.goal("See the northern lights", "Health");
        DetailGoalActivity detail = openFromReminder();
        detail.findViewById(R.id.activity_detail_goal_fabAchieved).performClick();
        // The created goal is the only one, so the first achievement must be it; the detail screen
        // finishes after the click.
        assertEquals(goal.getId(), Screens.data().getAllAchievements().get(0).getId());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void deleteMovesTheGoalToTheTrashOnceConfirmed() {
        Goal goal = Screens.goal("Write a book", "Health");
        DetailGoalActivity detail = openFromReminder();
        // The delete menu item only asks; the goal moves to the trash after Yes in the dialog.
        shadowOf(detail).clickMenuItem(R.id.menu_detail_activity_detail_goal_delete);
        Screens.clickInDialog("Yes");
        assertEquals(goal.getId(), Screens.data().getAllTrashed().get(0).getId());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void editSavesTheNewTitleAndCroppedPictureAndTheDetailShowsThem() throws Exception {
        Goal goal = Screens.goal("Learn the piano", "Health");
        DetailGoalActivity detail = openFromReminder();
        shadowOf(detail).clickMenuItem(R.id.menu_detail_activity_detail_goal_edit);
        // Edit is started for a result, which is later returned to detail so it can show the new
        // title.
        ShadowActivity.IntentForResult toEdit = Screens.nextStartedForResult(detail);
        assertEquals(EditGoalActivity.class.getName(), toEdit.intent.getComponent().getClassName());
        EditGoalActivity edit = Screens.start(EditGoalActivity.class, toEdit.intent);

        ((EditText) edit.findViewById(R.id.activity_edit_goal_editTextTitle)).setText("Play the piano");
        pickAndCropAPicture(edit);

        // Save is a bottom toolbar menu action rather than a button, so it is triggered through
        // the menu by id.
        bottomBar(edit).getMenu().performIdentifierAction(R.id.menu_edit_goal_bottom_save, 0);
        Goal saved = Screens.data().getGoal(goal.getId());
        assertEquals("Play the piano", saved.getTitle());
        // The saved image name is a file in the pictures folder. A square result shows the 300 by
        // 200 picture went through the crop.
        Bitmap picture = BitmapFactory.decodeFile(new File(Screens.pictures(), saved.getImage()).getPath());
        assertEquals(picture.getWidth(), picture.getHeight());
        assertTrue(edit.isFinishing());

        // Returning edit's result to detail must make it show the new title.
        Screens.returnResult(detail, toEdit.intent, edit);
        assertNotNull(Screens.find(detail.getWindow().getDecorView(), "Play the piano"));
    }

    @Test
    public void aPictureCroppedForAGoalWithoutOneCanBeClearedBeforeSaving() throws Exception {
        Goal goal = Screens.goal("Learn the piano", "Health");
        DetailGoalActivity detail = openFromReminder();
        shadowOf(detail).clickMenuItem(R.id.menu_detail_activity_detail_goal_edit);
        EditGoalActivity edit = Screens.start(EditGoalActivity.class, Screens.nextStartedForResult(detail).intent);
        pickAndCropAPicture(edit);
        // Cropping a picture for a goal that had none makes the image card visible; the clear
        // button hides it, and saving stores no image.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.activity_edit_goal_cardViewImageHolder).getVisibility());

        Screens.click(edit, R.id.activity_edit_goal_imageButtonClearImage);
        assertEquals(View.GONE, edit.findViewById(R.id.activity_edit_goal_cardViewImageHolder).getVisibility());
        bottomBar(edit).getMenu().performIdentifierAction(R.id.menu_edit_goal_bottom_save, 0);
        assertNull(Screens.data().getGoal(goal.getId()).getImage());
    }

    @Test
    public void theImageSourceChooserStillTakesAPhotoAfterARotation() throws Exception {
        Screens.forgetFileProviderFolders();
        Screens.goal("Learn the piano", "Health");
        DetailGoalActivity detail = openFromReminder();
        shadowOf(detail).clickMenuItem(R.id.menu_detail_activity_detail_goal_edit);
        ActivityController<EditGoalActivity> edit = Robolectric.buildActivity(EditGoalActivity.class,
                Screens.nextStartedForResult(detail).intent).setup();
        bottomBar(edit.get()).getMenu().performIdentifierAction(R.id.menu_edit_goal_bottom_chooseImage, 0);
        Screens.idle();

        // Recreates the activity while the chooser dialog is open, to check the dialog still works
        // afterwards. Camera must then start a chooser wrapping an image capture intent whose
        // output URI ends in temp_image.jpg.
        edit.recreate();
        Screens.idle();
        Screens.clickInDialog("Camera");
        Intent camera = Screens.nextStartedForResult(edit.get()).intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("temp_image.jpg", photo.getLastPathSegment());
    }

    @Test
    public void openedWithoutAGoalTheScreenStillShowsItsAdBar() {
        // Built with no intent extras, so there is no goal id; the ad holder must still be
        // visible.
        DetailGoalActivity detail = Robolectric.buildActivity(DetailGoalActivity.class).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.activity_detail_goal_linearLayoutAdViewHolder).getVisibility());
    }

    private static Toolbar bottomBar(EditGoalActivity edit) {
        return edit.findViewById(R.id.activity_edit_goal_toolbarBottom);
    }

    /** Picks a picture in the gallery through the image source chooser and accepts its crop. */
    private static void pickAndCropAPicture(EditGoalActivity edit) throws IOException {
        // Chooses Gallery from the source dialog. The gallery result is a 300 by 200 black picture
        // written to the cache folder, returned as a file URI.
        bottomBar(edit).getMenu().performIdentifierAction(R.id.menu_edit_goal_bottom_chooseImage, 0);
        Screens.idle();
        Screens.clickInDialog("Gallery");
        File picked = GoalSteps.picture(new File(context().getCacheDir(), "picked.jpg"), 300, 200, Color.BLACK);
        shadowOf(edit).receiveResult(Screens.nextStartedForResult(edit).intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        // The pick must lead straight to the cropper. Creating it and returning its result takes
        // the place of the user accepting the crop.
        Intent toCrop = Screens.nextStartedForResult(edit).intent;
        assertEquals(CropImageActivity.class.getName(), toCrop.getComponent().getClassName());
        Activity crop = Robolectric.buildActivity(CropImageActivity.class, toCrop).create().get();
        Screens.returnResult(edit, toCrop, crop);
    }
}
