/*
 * Binds the dialog_rate_my_app layout, a LinearLayout root with three buttons whose ids end in
 * Later, No and Now. Either inflate overload builds the tree and hands it to bind, and bind may
 * also be called on a view inflated elsewhere. In both cases bind resolves the three buttons by id
 * and throws if any is absent, so a returned binding always has all three. No listeners are set
 * here; that is left to the caller.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import np.com.shirishkoirala.lifetimegoals.R;

public final class DialogRateMyAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button dialogRateMyAppButtonLater;

    @NonNull
    public final Button dialogRateMyAppButtonNo;

    @NonNull
    public final Button dialogRateMyAppButtonNow;

    private DialogRateMyAppBinding(@NonNull LinearLayout rootView,
            @NonNull Button dialogRateMyAppButtonLater, @NonNull Button dialogRateMyAppButtonNo,
            @NonNull Button dialogRateMyAppButtonNow) {
        this.rootView = rootView;
        this.dialogRateMyAppButtonLater = dialogRateMyAppButtonLater;
        this.dialogRateMyAppButtonNo = dialogRateMyAppButtonNo;
        this.dialogRateMyAppButtonNow = dialogRateMyAppButtonNow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRateMyAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRateMyAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps inflate's return value as the new root; the actual attach
        // happens just below through addView.
        View root = inflater.inflate(R.layout.dialog_rate_my_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRateMyAppBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups follow the fields' declaration order, Later, No, Now, which decides which id
            // the exception names when more than one is missing.
            id = R.id.dialog_rate_my_app_buttonLater;
            Button dialogRateMyAppButtonLater = ViewBindings.findChildViewById(rootView, id);
            if (dialogRateMyAppButtonLater == null) {
                break missingId;
            }

            id = R.id.dialog_rate_my_app_buttonNo;
            Button dialogRateMyAppButtonNo = ViewBindings.findChildViewById(rootView, id);
            if (dialogRateMyAppButtonNo == null) {
                break missingId;
            }

            id = R.id.dialog_rate_my_app_buttonNow;
            Button dialogRateMyAppButtonNow = ViewBindings.findChildViewById(rootView, id);
            if (dialogRateMyAppButtonNow == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; the buttons have already been
            // checked, so a mismatch here surfaces as ClassCastException.
            return new DialogRateMyAppBinding((LinearLayout) rootView, dialogRateMyAppButtonLater,
                    dialogRateMyAppButtonNo, dialogRateMyAppButtonNow);
        }
        // The thrown NullPointerException carries the full resource name, e.g. ending in
        // id/dialog_rate_my_app_buttonNo when that button is the first one not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
