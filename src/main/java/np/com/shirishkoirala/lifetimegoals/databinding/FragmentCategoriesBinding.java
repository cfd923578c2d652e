/*
 * Binds the fragment_categories layout, whose root is itself a RecyclerView, so no child lookup is
 * needed. bind casts the given view and stores it twice, as rootView and as
 * activityCategoryRecyclerView, both referring to the same object.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import np.com.shirishkoirala.lifetimegoals.R;

public final class FragmentCategoriesBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView activityCategoryRecyclerView;

    private FragmentCategoriesBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView activityCategoryRecyclerView) {
        this.rootView = rootView;
        this.activityCategoryRecyclerView = activityCategoryRecyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false keeps the returned view as the RecyclerView itself, which bind then casts.
        View root = inflater.inflate(R.layout.fragment_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoriesBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null view is rejected
        // explicitly with a message naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the list itself; a view of any other type fails this cast with
        // ClassCastException.
        RecyclerView activityCategoryRecyclerView = (RecyclerView) rootView;

        return new FragmentCategoriesBinding((RecyclerView) rootView, activityCategoryRecyclerView);
    }
}
