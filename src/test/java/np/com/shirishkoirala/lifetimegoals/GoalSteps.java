package np.com.shirishkoirala.lifetimegoals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.inputmethod.CompletionInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import np.com.shirishkoirala.lifetimegoals.database.DataSource;
import np.com.shirishkoirala.lifetimegoals.models.Category;
import np.com.shirishkoirala.lifetimegoals.models.Goal;
import np.com.shirishkoirala.lifetimegoals.ui.features.goals.viewer.GoalViewerActivity;

/** Steps of the goal screens that the general Screens helpers lack: categories, pictures, the viewer. */
final class GoalSteps {
    private GoalSteps() {
    }

    /** A small picture of one colour, saved as a JPEG. */
    static File picture(File file, int colour) throws IOException {
        return picture(file, 40, 30, colour);
    }

    /** A picture of one colour and the given size, saved as a JPEG. */
    static File picture(File file, int width, int height, int colour) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Gives the stored goal a picture of one colour, as the composer saves it; returns the file. */
    static File withPicture(String goalId, int colour) throws IOException {
        File picture = picture(new File(Screens.pictures(), goalId + ".jpg"), colour);
        DataSource data = Screens.data();
        Goal goal = data.getGoal(goalId);
        goal.setImage(goalId + ".jpg");
        data.updateGoal(goal);
        return picture;
    }

    static Intent viewerIntent(String goalId) {
        return new Intent(Screens.context(), GoalViewerActivity.class).putExtra("GOAL_ID", goalId);
    }

    /** Opens the suggestions of a category field and picks the one with the title. */
    static void pickCategory(AutoCompleteTextView field, String title) {
        field.requestFocus();
        field.showDropDown();
        Screens.idle();
        ListAdapter adapter = field.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (title.equals(((Category) adapter.getItem(i)).getTitle())) {
                field.setListSelection(i);
                Screens.idle();
                field.onCommitCompletion(new CompletionInfo(i, i, title));
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("no category " + title);
    }
}
