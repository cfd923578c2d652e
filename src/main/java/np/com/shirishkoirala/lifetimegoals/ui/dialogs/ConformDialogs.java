/*
 * Static helpers that build and show confirmation AlertDialogs in the app's DialogTheme, for
 * discarding unsaved edits, emptying trash, and moving, deleting or restoring goals and
 * achievements. Some variants take a callback or listener and leave the work to the caller. Others
 * open a DataSource themselves, do the move on Yes, then finish the activity. In every dialog, No
 * only cancels.
 */
package np.com.shirishkoirala.lifetimegoals.ui.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.database.DataSource;
import np.com.shirishkoirala.lifetimegoals.models.Achievement;
import np.com.shirishkoirala.lifetimegoals.models.Goal;

public class ConformDialogs {


    /**
     * Discard finishes the activity, dropping unsaved edits; Cancel or back just closes the
     * dialog.
     */
    public static void showChangesAreNotSaved(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogTheme);
        builder.setTitle(R.string.discard_changes)
                .setCancelable(true)
                .setPositiveButton(R.string.discard, (dialog, which) -> activity.finish())
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel());
        builder.create().show();
    }


    public static void showChangesAreNotSavedEditGoal(Activity activity, final File tempImage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogTheme);
        builder.setTitle(R.string.discard_changes)
                .setCancelable(true)
                .setPositiveButton(R.string.discard, (dialog, which) -> {
                    // The temp image is deleted only if one was given and it is on disk, before
                    // the activity finishes; on Cancel it is kept.
                    if (tempImage != null && tempImage.exists()) {
                        tempImage.delete();
                    }
                    activity.finish();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel());
        builder.create().show();
    }


    public static class TrashDialog {

        /**
         * ok runs for Yes with the dialog and button id, so the caller does the emptying.
         */
        public static void showConformEmptyTrash(Activity activity, DialogInterface.OnClickListener ok) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogTheme);
            builder.setTitle("Are you sure?")
                    .setIcon(R.drawable.icon_delete_all)
                    .setMessage("This action delete all goals in trash.")
                    .setCancelable(true)
                    .setPositiveButton("Yes", ok)
                    .setNegativeButton("No", (dialog, id) -> dialog.cancel());
            builder.create().show();
        }
    }


    public static class AchievementsDialog {

        /**
         * Cancelable, so back closes it without calling onPositiveButtonClicked.
         */
        public static void showConformMoveToTrash(Activity activity, OnPositiveButtonClicked onPositiveButtonClicked) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogTheme);
            builder.setTitle("Are you sure?")
                    .setIcon(R.drawable.ic_delete_fill_day_night)
                    .setMessage("This action will move this goal to trash and remove it form your achievement list.")
                    .setCancelable(true)
                    .setPositiveButton("Yes", (dialog, id) -> {
                        onPositiveButtonClicked.onClick();
                    })
                    .setNegativeButton("No", (dialog, id) -> dialog.cancel());

            builder.create().show();
        }


        public static void showConformMoveToGoal(final Activity activity, final Achievement achievement) {

            // Opened when the dialog is built, not when Yes is pressed, so it stays open for as
            // long as the dialog is up.
            final DataSource ds = new DataSource(activity);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogTheme);
            builder.setTitle("Are you sure?")
                    .setIcon(R.drawable.ic_delete_fill_day_night)
                    .setMessage("This action will make this achievement a goal.")
                    .setCancelable(true)
                    .setPositiveButton("Yes", (dialog, id) -> {
                        // The move runs on the open source before it is closed and the activity
                        // finishes.
                        ds.moveToGoal(achievement);
                        Toast.makeText(activity, "One Goal has been moved to Goals", Toast.LENGTH_LONG).show();
                        dialog.cancel();
                        ds.close();
                        activity.finish();
                    })
                    .setNegativeButton("No", (dialog, id) -> dialog.cancel());
            // Every way out of the dialog cancels it, and the data source is closed then.
            builder.setOnCancelListener(dialog -> ds.close());

            builder.create().show();
        }

    }


    public static class GoalsDialog {

        public static void showConformMoveToTrash(final Activity activity, final Goal goal) {
            // Same pattern as showConformMoveToGoal: the source is opened up front and closed on
            // either button.
            final DataSource ds = new DataSource(activity);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogTheme);
            // Not cancelable, so back and outside touches do nothing; only Yes or No close it.
            builder.setTitle("Are you sure?")
                    .setIcon(R.drawable.ic_delete_fill_day_night)
                    .setMessage("This action will move this goal to trash.")
                    .setCancelable(false)
                    .setPositiveButton("Yes", (dialog, id) -> {
                        ds.moveToTrash(goal);
                        dialog.cancel();
                        ds.close();
                        activity.finish();
                    })
                    .setNegativeButton("No", (dialog, id) -> dialog.cancel());
            // No cancels the dialog, and the data source is closed then.
            builder.setOnCancelListener(dialog -> ds.close());

            builder.create().show();

        }


        /**
         * Overload that leaves the Yes action to the caller's listener and opens no data source.
         */
        public static void showConformMoveToTrash(final Activity activity, DialogInterface.OnClickListener ok) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogTheme);
            builder.setTitle("Are you sure?")
                    .setIcon(R.drawable.ic_delete_fill_day_night)
                    .setMessage("This action will move this goal to trash.")
                    .setCancelable(false)
                    .setPositiveButton("Yes", ok)
                    .setNegativeButton("No", (dialog, id) -> dialog.cancel());

            builder.create().show();

        }


        /**
         * The callback gets no arguments; the caller performs the delete.
         */
        public static void showConformDelete(Activity activity, OnPositiveButtonClicked onPositiveButtonClicked) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogTheme);
            builder.setTitle("Are you sure?")
                    .setIcon(R.drawable.ic_delete_fill_day_night)
                    .setMessage("This action will permanently delete this goal.")
                    .setCancelable(true)
                    .setPositiveButton("Yes", (dialog, id) -> {
                        onPositiveButtonClicked.onClick();
                    })
                    .setNegativeButton("No", (dialog, id) -> dialog.cancel());

            builder.create().show();
        }


        /**
         * Same shape as showConformDelete; only the message differs.
         */
        public static void showConformRestore(Activity activity, OnPositiveButtonClicked onPositiveButtonClicked) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogTheme);
            builder.setTitle("Are you sure?")
                    .setIcon(R.drawable.ic_delete_fill_day_night)
                    .setMessage("This action will restore this goal.")
                    .setCancelable(true)
                    .setPositiveButton("Yes", (dialog, id) -> {
                        onPositiveButtonClicked.onClick();
                    })
                    .setNegativeButton("No", (dialog, id) -> dialog.cancel());
            builder.create().show();
        }

    }


    /**
     * Yes callback with no dialog or button arguments, for callers that only need to know Yes was
     * pressed.
     */
    public interface OnPositiveButtonClicked {
        void onClick();
    }

}
