/*
 * Binds the dialog_image_source_chooser layout, whose LinearLayout root holds two LinearLayout
 * rows with camera and gallery ids. Callers get an instance from either inflate overload or from
 * bind on an existing view. inflate only creates the tree and defers to bind, which checks that
 * both rows exist before the private constructor stores them.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import np.com.shirishkoirala.lifetimegoals.R;

public final class DialogImageSourceChooserBinding implements ViewBinding {
    /**
     * Exposed through getRoot with the concrete LinearLayout type, so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dialogImageSourceChooserLinearLayoutCamera;

    @NonNull
    public final LinearLayout dialogImageSourceChooserLinearLayoutGallery;

    private DialogImageSourceChooserBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dialogImageSourceChooserLinearLayoutCamera,
            @NonNull LinearLayout dialogImageSourceChooserLinearLayoutGallery) {
        this.rootView = rootView;
        this.dialogImageSourceChooserLinearLayoutCamera = dialogImageSourceChooserLinearLayoutCamera;
        this.dialogImageSourceChooserLinearLayoutGallery = dialogImageSourceChooserLinearLayoutGallery;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImageSourceChooserBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the caller must add the root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImageSourceChooserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only informs inflation; passing false keeps the return value as
        // the inflated root that bind expects.
        View root = inflater.inflate(R.layout.dialog_image_source_chooser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImageSourceChooserBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Camera is looked up before gallery, so a layout missing both reports the camera id.
            id = R.id.dialog_image_source_chooser_linearLayoutCamera;
            LinearLayout dialogImageSourceChooserLinearLayoutCamera = ViewBindings.findChildViewById(rootView, id);
            if (dialogImageSourceChooserLinearLayoutCamera == null) {
                break missingId;
            }

            id = R.id.dialog_image_source_chooser_linearLayoutGallery;
            LinearLayout dialogImageSourceChooserLinearLayoutGallery = ViewBindings.findChildViewById(rootView, id);
            if (dialogImageSourceChooserLinearLayoutGallery == null) {
                break missingId;
            }

            return new DialogImageSourceChooserBinding((LinearLayout) rootView,
                    dialogImageSourceChooserLinearLayoutCamera, dialogImageSourceChooserLinearLayoutGallery);
        }
        // id still holds the id whose lookup failed, because each assignment comes before its
        // check; it is turned into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
