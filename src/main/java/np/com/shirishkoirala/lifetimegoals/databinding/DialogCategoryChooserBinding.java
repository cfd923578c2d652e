/*
 * Binds the dialog_category_chooser layout: a LinearLayoutCompat root holding a bottom-sheet drag
 * handle, a heading text view and a RecyclerView. The inflate overloads create the view tree and
 * pass its root to bind. bind resolves the three children by id before building the binding, so
 * every public field is non-null once an instance exists.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import np.com.shirishkoirala.lifetimegoals.R;

public final class DialogCategoryChooserBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    @NonNull
    public final TextView heading;

    @NonNull
    public final RecyclerView rvCategory;

    private DialogCategoryChooserBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull BottomSheetDragHandleView dragHandle, @NonNull TextView heading,
            @NonNull RecyclerView rvCategory) {
        this.rootView = rootView;
        this.dragHandle = dragHandle;
        this.heading = heading;
        this.rvCategory = rvCategory;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCategoryChooserBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout attributes are not turned into LayoutParams until
        // the view is attached elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCategoryChooserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_category_chooser, parent, false);
        // Attaching is done here rather than by inflate so that bind always receives the layout
        // root, not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCategoryChooserBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The drag handle is checked first; a layout missing it fails with its name even if
            // heading and rv_category are also gone.
            id = R.id.drag_handle;
            BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
            if (dragHandle == null) {
                break missingId;
            }

            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.rv_category;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat; another root type throws ClassCastException
            // here after all three lookups succeed.
            return new DialogCategoryChooserBinding((LinearLayoutCompat) rootView, dragHandle,
                    heading, rvCategory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
