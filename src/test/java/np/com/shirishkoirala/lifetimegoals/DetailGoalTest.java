package np.com.shirishkoirala.lifetimegoals;

import static np.com.shirishkoirala.lifetimegoals.Reminders.addGoal;
import static np.com.shirishkoirala.lifetimegoals.Reminders.context;
import static np.com.shirishkoirala.lifetimegoals.Reminders.reminder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import np.com.shirishkoirala.lifetimegoals.activities.DetailGoalActivity;
import np.com.shirishkoirala.lifetimegoals.activities.EditGoalActivity;
import np.com.shirishkoirala.lifetimegoals.database.DataSource;
import np.com.shirishkoirala.lifetimegoals.models.Goal;
import np.com.shirishkoirala.lifetimegoals.utilities.Notification;

/** The goal opened from a reminder: mark it achieved, move it to the trash, edit it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailGoalTest {

    private static DetailGoalActivity openFromReminder() {
        Notification.showRandomGoalNotification(context());
        Intent tap = shadowOf(reminder().contentIntent).getSavedIntent();
        DetailGoalActivity detail = Robolectric.buildActivity(DetailGoalActivity.class, tap).setup().get();
        Reminders.idle();
        return detail;
    }

    @Test
    public void achievedButtonMovesTheGoalToTheAchievements() {
        Goal goal = addGoal("See the northern lights");
        DetailGoalActivity detail = openFromReminder();
        detail.findViewById(R.id.activity_detail_goal_fabAchieved).performClick();
        assertEquals(goal.getId(), new DataSource(context()).getAllAchievements().get(0).getId());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void deleteMovesTheGoalToTheTrashOnceConfirmed() {
        Goal goal = addGoal("Write a book");
        DetailGoalActivity detail = openFromReminder();
        shadowOf(detail).clickMenuItem(R.id.menu_detail_activity_detail_goal_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Reminders.idle();
        assertEquals(goal.getId(), new DataSource(context()).getAllTrashed().get(0).getId());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void editSavesTheNewTitleAndCroppedPictureAndTheDetailShowsThem() throws Exception {
        Goal goal = addGoal("Learn the piano");
        DetailGoalActivity detail = openFromReminder();
        shadowOf(detail).clickMenuItem(R.id.menu_detail_activity_detail_goal_edit);
        ShadowActivity.IntentForResult toEdit = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(EditGoalActivity.class.getName(), toEdit.intent.getComponent().getClassName());
        EditGoalActivity edit = Robolectric.buildActivity(EditGoalActivity.class, toEdit.intent).setup().get();

        ((EditText) edit.findViewById(R.id.activity_edit_goal_editTextTitle)).setText("Play the piano");
        Toolbar bottom = edit.findViewById(R.id.activity_edit_goal_toolbarBottom);
        bottom.getMenu().performIdentifierAction(R.id.menu_edit_goal_bottom_chooseImage, 0);
        Reminders.idle();
        Reminders.clickInDialog("Gallery");
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picture(300, 200)));
        Intent toCrop = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), toCrop.getComponent().getClassName());
        Activity crop = Robolectric.buildActivity(CropImageActivity.class, toCrop).create().get();
        shadowOf(edit).receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        bottom.getMenu().performIdentifierAction(R.id.menu_edit_goal_bottom_save, 0);
        Goal saved = new DataSource(context()).getGoal(goal.getId());
        assertEquals("Play the piano", saved.getTitle());
        Bitmap picture = BitmapFactory.decodeFile(new File(context().getExternalFilesDir(Environment.DIRECTORY_PICTURES), saved.getImage()).getPath());
        assertEquals(picture.getWidth(), picture.getHeight());
        assertTrue(edit.isFinishing());

        shadowOf(detail).receiveResult(toEdit.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertNotNull(Screens.find(detail.getWindow().getDecorView(), "Play the piano"));
    }

    /** A picture file as the gallery would hand it over. */
    private static Uri picture(int width, int height) throws Exception {
        File file = new File(context().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
