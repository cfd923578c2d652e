/*
 * Shows a non-cancelable progress dialog titled for either backup or restore, with a progress bar
 * and a message that the caller updates while the work runs. To get the restore title,
 * setActionType must be called before the dialog is created; if it is never set, backup is used.
 * updateProgressBar and setMaxToProgressBar use views that onCreateDialog looks up, so they need
 * it to have run first.
 */
package np.com.shirishkoirala.lifetimegoals.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import np.com.shirishkoirala.lifetimegoals.R;

public class BackupManagerDialog extends BaseDialogFragment {

    public static final int ACTION_TYPE_BACKUP = 0;
    public static final int ACTION_TYPE_RESTORE = 1;

    private AlertDialog dialog;

    /**
     * -1 marks unset; onCreateDialog turns it into ACTION_TYPE_BACKUP.
     */
    private int actionType = -1;
    private ProgressBar progressBar;
    private TextView textView;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_backup_manager, null, false);

        if (actionType == -1) {
            actionType = ACTION_TYPE_BACKUP;
        }

        progressBar = view.findViewById(R.id.dialog_backup_manager_progressBar);
        textView = view.findViewById(R.id.dialog_backup_manager_textView);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity())
                .setView(view).setCancelable(false);


        // Any value other than ACTION_TYPE_RESTORE gets the backup title.
        if (actionType != ACTION_TYPE_RESTORE) {
            dialog = dialogBuilder.setTitle("Backing up...").show();
        } else {
            dialog = dialogBuilder.setTitle("Restoring...").show();
        }


        return dialog;
    }


    public void updateProgressBar(int progress, String message) {
        progressBar.setProgress(progress);
        textView.setText(message);
    }


    public void setMaxToProgressBar(int max) {
        progressBar.setMax(max);
    }


    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

}
