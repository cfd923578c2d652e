/*
 * Binds the fragment_achievements layout: a RelativeLayout root, a RecyclerView, a
 * LinearLayoutCompat with the empty_view id, an image view and a description text view. inflate
 * builds the tree and defers to bind, which resolves all four children by id before the private
 * constructor stores them. Every field is therefore non-null, so callers can use any of them
 * without null checks.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import np.com.shirishkoirala.lifetimegoals.R;

public final class FragmentAchievementsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView activityAchievementRecyclerView;

    @NonNull
    public final LinearLayoutCompat emptyView;

    @NonNull
    public final AppCompatImageView ivEmptyImage;

    @NonNull
    public final TextView tvDescription;

    private FragmentAchievementsBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView activityAchievementRecyclerView, @NonNull LinearLayoutCompat emptyView,
            @NonNull AppCompatImageView ivEmptyImage, @NonNull TextView tvDescription) {
        this.rootView = rootView;
        this.activityAchievementRecyclerView = activityAchievementRecyclerView;
        this.emptyView = emptyView;
        this.ivEmptyImage = ivEmptyImage;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the root is returned without a parent and without parent-derived
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is asked not to attach, so its return value is the fragment's root, the view
        // that bind must check.
        View root = inflater.inflate(R.layout.fragment_achievements, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAchievementsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The RecyclerView is required first; if it and empty_view are both missing, the
            // message names activity_achievement_recyclerView.
            id = R.id.activity_achievement_recyclerView;
            RecyclerView activityAchievementRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (activityAchievementRecyclerView == null) {
                break missingId;
            }

            id = R.id.empty_view;
            LinearLayoutCompat emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // Each lookup overwrites id before its check, so after any break id is exactly the
            // view that was not found.
            id = R.id.iv_empty_image;
            AppCompatImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyImage == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all four children are found; another
            // root type throws ClassCastException.
            return new FragmentAchievementsBinding((RelativeLayout) rootView,
                    activityAchievementRecyclerView, emptyView, ivEmptyImage, tvDescription);
        }
        // The message is built from the resource name, e.g. ending in id/tv_description when only
        // the description view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
