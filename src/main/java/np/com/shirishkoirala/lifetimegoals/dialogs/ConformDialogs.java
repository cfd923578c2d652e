/*
 * Builds and shows confirmation dialogs, grouped by the kind of item they act on: leaving an
 * editor with unsaved changes, and trashing, restoring, deleting or converting goals and
 * achievements. Each method creates an AlertDialog on the given activity and shows it at once;
 * nothing is returned and no state is kept between calls. The data-changing methods each open a
 * fresh DataSource and run one DataSource operation on Yes. They then close the source and either
 * finish or refresh the activity. Their dialogs carry a cancel listener that also closes the
 * source, so both Yes and No lead to a close.
 */
package np.com.shirishkoirala.lifetimegoals.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.widget.Toast;

import java.io.File;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.activities.TrashActivity;
import np.com.shirishkoirala.lifetimegoals.database.DataSource;
import np.com.shirishkoirala.lifetimegoals.models.Achievement;
import np.com.shirishkoirala.lifetimegoals.models.Goal;

/**
 * All Conform dialogs are here.
 */
public class ConformDialogs {

    /**
     * Asks the user whether unsaved changes should be discarded; discarding finishes the activity.
     *
     * @param activity {@link Activity}
     */
    public static void showChangesAreNotSaved(final Activity activity) {
        // The builder is tied to the passed activity, so the dialog appears over that screen and
        // finish() is called on that same activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Cancelable, so the back key closes the dialog just like Cancel does and leaves the
        // activity open.
        builder.setTitle("Discard changes?")
                .setCancelable(true)
                .setPositiveButton("Discard", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        // Finishing is the only effect of Discard: nothing is saved or rolled back
                        // here, and the activity simply closes with its unsaved input.
                        activity.finish();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        // No cancel listener is set on this dialog, so Cancel only closes it and
                        // returns to the still open activity.
                        di.cancel();
                    }
                });
        AlertDialog changesAreNotSavedDialog = builder.create();
        changesAreNotSavedDialog.show();
    }

    /**
     * Asks the user whether unsaved changes should be discarded; discarding finishes the activity
     * and deletes the newly selected image file.
     *
     * @param activity                 {@link Activity}
     * @param newlySelectedOutputImage newly selected image {@link File}
     */
    public static void showChangesAreNotSavedEditGoal(final Activity activity, final File newlySelectedOutputImage) {
        // Same dialog as showChangesAreNotSaved, plus removal of an image file picked during this
        // edit.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Discard changes?")
                .setCancelable(true)
                .setPositiveButton("Discard", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        activity.finish();
                        // finish() only schedules the close, so the delete still runs within this
                        // click. The boolean result of delete is ignored, so a file that was never
                        // written is passed over silently. A null file would throw here.
                        newlySelectedOutputImage.delete();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        // Cancel keeps both the activity and the newly selected image file.
                        di.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Shows an alert dialog for permanently deleting all goals in trash.
     */
    public static class TrashDialog {

        /**
         * Confirms emptying the trash; unlike the other data-changing dialogs it keeps the
         * activity open and refreshes it instead of finishing it.
         */
        public static void showConformEmptyTrash(final TrashActivity activity) {
            // Opened as soon as the dialog is built, and closed however the dialog ends.
            final DataSource dataSource = new DataSource(activity);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // Cancelable, so a back press cancels the dialog and the cancel listener closes the
            // data source without deleting anything.
            builder.setTitle("Are you sure?").setIcon(R.drawable.ic_delete_black_24dp)
                    .setMessage("This action delete all goals in trash.")
                    .setCancelable(true)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface di, int id) {
                            // One DataSource call removes every trashed goal; the toast comes
                            // after it, so it only appears once the call has returned.
                            dataSource.deleteAllTrashedGoals();
                            Toast.makeText(activity, "Trash has been cleared", Toast.LENGTH_LONG).show();
                            // cancel, rather than the automatic dismiss that follows a button
                            // click, fires the cancel listener set below.
                            di.cancel();
                            dataSource.close();
                            // onResume is called directly rather than through the lifecycle, so
                            // whatever TrashActivity does there runs again against the emptied
                            // trash while the screen stays open.
                            activity.onResume();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface di, int id) {
                            // No only cancels; the cancel listener then closes the data source
                            // with nothing deleted.
                            di.cancel();
                        }
                    });
            AlertDialog dialog = builder.create();
            // Every way out of the dialog cancels it, and the data source is closed then.
            dialog.setOnCancelListener(di -> dataSource.close());
            dialog.show();
        }
    }

    /**
     * Presents a alert dialog for two different action:
     * <ul>
     * <li>Move the achievement to trash</li>
     * <li>Move the achievement back to goals</li>
     * </ul>
     */
    public static class AchievementsDialog {

        /**
         * Confirms moving an achievement to trash; on Yes the achievement is handed to the
         * DataSource and the activity finishes.
         */
        public static void showConformMoveToTrash(final Activity activity, final Achievement achievement) {

            // One DataSource per dialog; it is not used again after either path closes it.
            final DataSource dataSource = new DataSource(activity);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Are you sure?").setIcon(R.drawable.ic_delete_black_24dp)
                    .setMessage("This action will move this goal to trash and remove it form your achievement list.")
                    .setCancelable(true)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface di, int id) {
                            // The whole Achievement object is passed, not just its id as in
                            // showConformDelete.
                            dataSource.moveToTrash(achievement);
                            di.cancel();
                            dataSource.close();
                            // finish comes last, after the data source is closed, so the screen
                            // closes only once the move call has returned.
                            activity.finish();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface di, int id) {
                            di.cancel();
                        }
                    });
            AlertDialog dialog = builder.create();
            // Every way out of the dialog cancels it, and the data source is closed then.
            dialog.setOnCancelListener(di -> dataSource.close());
            dialog.show();
        }

        /**
         * Same flow as showConformMoveToTrash, but the achievement goes through moveToGoal and a
         * toast confirms it.
         */
        public static void showConformMoveToGoal(final Activity activity, final Achievement achievement) {
            final DataSource dataSource = new DataSource(activity);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Are you sure?").setIcon(R.drawable.ic_delete_black_24dp)
                    .setMessage("This action will make this achievement a goal.")
                    .setCancelable(true)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface di, int id) {
                            dataSource.moveToGoal(achievement);
                            // The toast is made with the activity but shown by the system, so it
                            // stays on screen after finish closes the activity.
                            Toast.makeText(activity, "One Goal has been moved to Goals", Toast.LENGTH_LONG).show();
                            di.cancel();
                            dataSource.close();
                            activity.finish();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface di, int id) {
                            di.cancel();
                        }
                    });
            AlertDialog dialog = builder.create();
            // Every way out of the dialog cancels it, and the data source is closed then.
            dialog.setOnCancelListener(di -> dataSource.close());
            dialog.show();
        }
    }

    /**
     * Presents a alert dialog for three different action:
     * <ul>
     * <li>Permanently delete the goal</li>
     * <li>Restore this goal from trash</li>
     * <li>Move the goal to trash</li>
     * </ul>
     */
    public static class GoalsDialog {

        /**
         * Confirms trashing a goal and finishes the activity on Yes.
         */
        public static void showConformMoveToTrash(final Activity activity, final Goal goal) {

            final DataSource dataSource = new DataSource(activity);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // setCancelable(false) makes this the only confirmation in this class that ignores the
            // back key, so only Yes or No can close it, and both reach the cancel listener.
            builder.setTitle("Are you sure?").setIcon(R.drawable.ic_delete_black_24dp)
                    .setMessage("This action will move this goal to trash.")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface di, int id) {
                            dataSource.moveToTrash(goal);
                            di.cancel();
                            dataSource.close();
                            activity.finish();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface di, int id) {
                            di.cancel();
                        }
                    });
            AlertDialog dialog = builder.create();
            // Every way out of the dialog cancels it, and the data source is closed then.
            dialog.setOnCancelListener(di -> dataSource.close());
            dialog.show();
        }

        /**
         * Permanently deletes a goal, identifying it only by its id.
         */
        public static void showConformDelete(final Activity activity, final Goal goal) {

            final DataSource dataSource = new DataSource(activity);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Are you sure?").setIcon(R.drawable.ic_delete_black_24dp)
                    .setMessage("This action will permanently delete this goal.")
                    .setCancelable(true)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface di, int id) {
                            // goal must be non-null here; it is captured when the dialog is built
                            // but read only when Yes is pressed.
                            dataSource.deleteGoal(goal.getId());
                            di.cancel();
                            dataSource.close();
                            activity.finish();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface di, int id) {
                            di.cancel();
                        }
                    });
            AlertDialog dialog = builder.create();
            // Every way out of the dialog cancels it, and the data source is closed then.
            dialog.setOnCancelListener(di -> dataSource.close());
            dialog.show();
        }

        /**
         * Confirms restoring a trashed goal; the restore call gets the whole Goal object.
         */
        public static void showConformRestore(final Activity activity, final Goal goal) {

            final DataSource dataSource = new DataSource(activity);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Are you sure?").setIcon(R.drawable.ic_delete_black_24dp)
                    .setMessage("This action will restore this goal.")
                    .setCancelable(true)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface di, int id) {
                            dataSource.restore(goal);
                            // Shown before finish; being a system toast, it outlives the activity
                            // it was made with.
                            Toast.makeText(activity, "One Goal has been Restored", Toast.LENGTH_LONG).show();
                            di.cancel();
                            dataSource.close();
                            // Unlike showConformEmptyTrash, this closes the calling activity
                            // instead of refreshing it.
                            activity.finish();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface di, int id) {
                            di.cancel();
                        }
                    });
            AlertDialog dialog = builder.create();
            // Every way out of the dialog cancels it, and the data source is closed then.
            dialog.setOnCancelListener(di -> dataSource.close());
            dialog.show();
        }
    }
}
