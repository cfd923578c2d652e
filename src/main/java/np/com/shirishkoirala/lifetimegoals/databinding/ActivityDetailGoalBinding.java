/*
 * Gives typed access to the views of the activity_detail_goal layout, whose root is a
 * DrawerLayout. Both inflate overloads inflate that layout detached and then end in bind. Callers
 * may also call bind directly on a root that was inflated elsewhere. Bind looks up each child by
 * id in a fixed order and hands all of them to the private constructor, so a returned instance
 * holds a reference for every field. If any id is absent it throws instead of returning a partial
 * binding.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import np.com.shirishkoirala.lifetimegoals.R;

/**
 * Each field is final and set once, and bind is the only way to get an instance, so every field
 * refers to a view that was found in the tree.
 */
public final class ActivityDetailGoalBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. Bind casts the incoming view to DrawerLayout for both
   * this field and activityCategoryDrawerLayout, so the two hold the same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout activityCategoryCoordinatorLayout;

  @NonNull
  public final DrawerLayout activityCategoryDrawerLayout;

  @NonNull
  public final AdView activityDetailGoalAdView;

  @NonNull
  public final FloatingActionButton activityDetailGoalFabAchieved;

  @NonNull
  public final ImageView activityDetailGoalImageViewCategoryIcon;

  @NonNull
  public final ImageView activityDetailGoalImageViewMain;

  @NonNull
  public final LinearLayout activityDetailGoalLinearLayoutAdViewHolder;

  @NonNull
  public final NestedScrollView activityDetailGoalNestedScrollView;

  @NonNull
  public final TextView activityDetailGoalTextViewDate;

  @NonNull
  public final TextView activityDetailGoalTextViewDescription;

  @NonNull
  public final TextView activityDetailGoalTextViewTitle;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  private ActivityDetailGoalBinding(@NonNull DrawerLayout rootView,
      @NonNull CoordinatorLayout activityCategoryCoordinatorLayout,
      @NonNull DrawerLayout activityCategoryDrawerLayout, @NonNull AdView activityDetailGoalAdView,
      @NonNull FloatingActionButton activityDetailGoalFabAchieved,
      @NonNull ImageView activityDetailGoalImageViewCategoryIcon,
      @NonNull ImageView activityDetailGoalImageViewMain,
      @NonNull LinearLayout activityDetailGoalLinearLayoutAdViewHolder,
      @NonNull NestedScrollView activityDetailGoalNestedScrollView,
      @NonNull TextView activityDetailGoalTextViewDate,
      @NonNull TextView activityDetailGoalTextViewDescription,
      @NonNull TextView activityDetailGoalTextViewTitle, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar) {
    this.rootView = rootView;
    this.activityCategoryCoordinatorLayout = activityCategoryCoordinatorLayout;
    this.activityCategoryDrawerLayout = activityCategoryDrawerLayout;
    this.activityDetailGoalAdView = activityDetailGoalAdView;
    this.activityDetailGoalFabAchieved = activityDetailGoalFabAchieved;
    this.activityDetailGoalImageViewCategoryIcon = activityDetailGoalImageViewCategoryIcon;
    this.activityDetailGoalImageViewMain = activityDetailGoalImageViewMain;
    this.activityDetailGoalLinearLayoutAdViewHolder = activityDetailGoalLinearLayoutAdViewHolder;
    this.activityDetailGoalNestedScrollView = activityDetailGoalNestedScrollView;
    this.activityDetailGoalTextViewDate = activityDetailGoalTextViewDate;
    this.activityDetailGoalTextViewDescription = activityDetailGoalTextViewDescription;
    this.activityDetailGoalTextViewTitle = activityDetailGoalTextViewTitle;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so placing getRoot() in a window or container
   * is left to the caller.
   */
  @NonNull
  public static ActivityDetailGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root. When it is false, a parent may still be given so the inflater can build the root's
   * layout params for it.
   */
  @NonNull
  public static ActivityDetailGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching is wanted. With true, the inflater would return the
    // parent rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_detail_goal, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view, the root
      // stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a DrawerLayout that contains every id below. Lookups stop at the first miss,
   * so only one absent id is ever reported, even when several are missing.
   */
  @NonNull
  public static ActivityDetailGoalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.activity_category_coordinatorLayout;
      // findChildViewById returns null when no view with the id is found, and that null is the
      // only failure signal checked. The result type comes from the declared variable, so a view
      // of another class fails with ClassCastException at this assignment.
      CoordinatorLayout activityCategoryCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCategoryCoordinatorLayout == null) {
        break missingId;
      }

      // Cast rather than searched for, since the drawer is the root itself. Only the coordinator
      // lookup runs before this, so a non-drawer root throws ClassCastException here when that
      // coordinator exists, and the missing-view error otherwise.
      DrawerLayout activityCategoryDrawerLayout = (DrawerLayout) rootView;

      id = R.id.activity_detail_goal_adView;
      AdView activityDetailGoalAdView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailGoalAdView == null) {
        break missingId;
      }

      id = R.id.activity_detail_goal_fabAchieved;
      FloatingActionButton activityDetailGoalFabAchieved = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailGoalFabAchieved == null) {
        break missingId;
      }

      id = R.id.activity_detail_goal_imageViewCategoryIcon;
      ImageView activityDetailGoalImageViewCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailGoalImageViewCategoryIcon == null) {
        break missingId;
      }

      id = R.id.activity_detail_goal_imageViewMain;
      ImageView activityDetailGoalImageViewMain = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailGoalImageViewMain == null) {
        break missingId;
      }

      id = R.id.activity_detail_goal_linearLayoutAdViewHolder;
      LinearLayout activityDetailGoalLinearLayoutAdViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailGoalLinearLayoutAdViewHolder == null) {
        break missingId;
      }

      id = R.id.activity_detail_goal_nestedScrollView;
      NestedScrollView activityDetailGoalNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailGoalNestedScrollView == null) {
        break missingId;
      }

      id = R.id.activity_detail_goal_textViewDate;
      TextView activityDetailGoalTextViewDate = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailGoalTextViewDate == null) {
        break missingId;
      }

      id = R.id.activity_detail_goal_textViewDescription;
      TextView activityDetailGoalTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailGoalTextViewDescription == null) {
        break missingId;
      }

      id = R.id.activity_detail_goal_textViewTitle;
      TextView activityDetailGoalTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailGoalTextViewTitle == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root is cast again for the private
      // field, giving the same object as activityCategoryDrawerLayout.
      return new ActivityDetailGoalBinding((DrawerLayout) rootView,
          activityCategoryCoordinatorLayout, activityCategoryDrawerLayout,
          activityDetailGoalAdView, activityDetailGoalFabAchieved,
          activityDetailGoalImageViewCategoryIcon, activityDetailGoalImageViewMain,
          activityDetailGoalLinearLayoutAdViewHolder, activityDetailGoalNestedScrollView,
          activityDetailGoalTextViewDate, activityDetailGoalTextViewDescription,
          activityDetailGoalTextViewTitle, appBarLayout, collapsingToolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form, so a missing title view gives a message ending in
    // ":id/activity_detail_goal_textViewTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
