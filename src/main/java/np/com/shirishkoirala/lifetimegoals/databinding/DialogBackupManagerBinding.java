/*
 * Wraps the dialog_backup_manager layout and exposes its RelativeLayout root, two progress bars
 * and two text views as final fields. Both inflate overloads lead into bind, so a caller can
 * either inflate a fresh view or bind one that already exists. bind looks up each child by id and
 * only then calls the private constructor. No instance is ever built with a null field: if any of
 * the four ids is absent, bind throws instead of returning a partial binding.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import np.com.shirishkoirala.lifetimegoals.R;

public final class DialogBackupManagerBinding implements ViewBinding {
    /**
     * Held privately and handed out only by getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar dialogBackupManagerProgressBar;

    @NonNull
    public final ProgressBar dialogBackupManagerProgressBarIndeterminant;

    @NonNull
    public final TextView dialogBackupManagerTextView;

    @NonNull
    public final TextView dialogBackupManagerTextViewTotal;

    private DialogBackupManagerBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar dialogBackupManagerProgressBar,
            @NonNull ProgressBar dialogBackupManagerProgressBarIndeterminant,
            @NonNull TextView dialogBackupManagerTextView,
            @NonNull TextView dialogBackupManagerTextViewTotal) {
        this.rootView = rootView;
        this.dialogBackupManagerProgressBar = dialogBackupManagerProgressBar;
        this.dialogBackupManagerProgressBarIndeterminant = dialogBackupManagerProgressBarIndeterminant;
        this.dialogBackupManagerTextView = dialogBackupManagerTextView;
        this.dialogBackupManagerTextViewTotal = dialogBackupManagerTextViewTotal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBackupManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root comes back detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBackupManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout's own root rather than the
        // parent, which is what bind needs; attaching is then done by addView when asked.
        View root = inflater.inflate(R.layout.dialog_backup_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBackupManagerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Ids are checked in this order, so when several are absent the exception names the
            // earliest, e.g. progressBar before textView.
            id = R.id.dialog_backup_manager_progressBar;
            ProgressBar dialogBackupManagerProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (dialogBackupManagerProgressBar == null) {
                break missingId;
            }

            id = R.id.dialog_backup_manager_progressBarIndeterminant;
            ProgressBar dialogBackupManagerProgressBarIndeterminant = ViewBindings.findChildViewById(rootView, id);
            if (dialogBackupManagerProgressBarIndeterminant == null) {
                break missingId;
            }

            id = R.id.dialog_backup_manager_textView;
            TextView dialogBackupManagerTextView = ViewBindings.findChildViewById(rootView, id);
            if (dialogBackupManagerTextView == null) {
                break missingId;
            }

            id = R.id.dialog_backup_manager_textViewTotal;
            TextView dialogBackupManagerTextViewTotal = ViewBindings.findChildViewById(rootView, id);
            if (dialogBackupManagerTextViewTotal == null) {
                break missingId;
            }

            return new DialogBackupManagerBinding((RelativeLayout) rootView,
                    dialogBackupManagerProgressBar, dialogBackupManagerProgressBarIndeterminant,
                    dialogBackupManagerTextView, dialogBackupManagerTextViewTotal);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // and itself throws if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
