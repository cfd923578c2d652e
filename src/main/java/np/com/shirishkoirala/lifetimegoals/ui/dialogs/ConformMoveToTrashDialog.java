/*
 * Shows a non-cancelable dialog that, on Yes, moves the given goal to trash through the caller's
 * DataSource and then finishes the activity. Both public entry points pass the same title and
 * message, so they behave the same. The data source is not closed here.
 */
package np.com.shirishkoirala.lifetimegoals.ui.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.database.DataSource;
import np.com.shirishkoirala.lifetimegoals.models.Goal;

public class ConformMoveToTrashDialog {

	public static void showForGoal(Activity activity, final DataSource dataSource, final Goal goal) {
		makeDialog("Are you sure?","This action will move this Goal to trash!", activity, dataSource, goal);
	}

	public static void showForAchievement(Activity activity, final DataSource dataSource, final Goal goal) {
		makeDialog("Are you sure?","This action will move this Goal to trash!", activity, dataSource, goal);
	}

	/**
	 * Uses the default dialog theme, unlike the DialogTheme helpers in ConformDialogs.
	 */
	private static void makeDialog(String title, String message, Activity activity, final DataSource dataSource, final Goal goal) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(title)
		.setIcon(R.drawable.ic_delete_fill_day_night)
		.setMessage(message)
		.setCancelable(false)
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog,int id) {
				dataSource.moveToTrash(goal);
				// cancel closes the dialog before finish ends the activity.
				dialog.cancel();
				activity.finish();
			}
		})
		.setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog,int id) {
				dialog.cancel();
			}
		});

		builder.create().show();
	}
}
