/*
 * Binds the achievement screen's layout to typed references for its ad view, coordinator layout,
 * navigation view, recycler view and category filter spinner. Callers can inflate the layout
 * resource, which then calls bind, or they can pass an already inflated tree straight to bind.
 * bind resolves each child by id in a fixed order. It either returns a fully populated instance or
 * throws an exception that names the first view it could not find. The root of the tree must
 * itself be a DrawerLayout.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import np.com.shirishkoirala.lifetimegoals.R;

public final class ActivityAchievementBinding implements ViewBinding {
  /**
   * Root of the inflated tree. The same object is also exposed publicly as
   * activityAchievementDrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AdView activityAchievementAdView;

  @NonNull
  public final CoordinatorLayout activityAchievementCoordinatorLayout;

  /**
   * Filled by casting the root rather than by an id lookup, so it is always the instance that
   * getRoot returns.
   */
  @NonNull
  public final DrawerLayout activityAchievementDrawerLayout;

  @NonNull
  public final LinearLayout activityAchievementLinearLayoutAdViewHolder;

  @NonNull
  public final NavigationView activityAchievementNavigationView;

  @NonNull
  public final RecyclerView activityAchievementRecyclerView;

  @NonNull
  public final Spinner activityAchievementSpinnerCategoryFilter;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every view.
   */
  private ActivityAchievementBinding(@NonNull DrawerLayout rootView,
      @NonNull AdView activityAchievementAdView,
      @NonNull CoordinatorLayout activityAchievementCoordinatorLayout,
      @NonNull DrawerLayout activityAchievementDrawerLayout,
      @NonNull LinearLayout activityAchievementLinearLayoutAdViewHolder,
      @NonNull NavigationView activityAchievementNavigationView,
      @NonNull RecyclerView activityAchievementRecyclerView,
      @NonNull Spinner activityAchievementSpinnerCategoryFilter) {
    this.rootView = rootView;
    this.activityAchievementAdView = activityAchievementAdView;
    this.activityAchievementCoordinatorLayout = activityAchievementCoordinatorLayout;
    this.activityAchievementDrawerLayout = activityAchievementDrawerLayout;
    this.activityAchievementLinearLayoutAdViewHolder = activityAchievementLinearLayoutAdViewHolder;
    this.activityAchievementNavigationView = activityAchievementNavigationView;
    this.activityAchievementRecyclerView = activityAchievementRecyclerView;
    this.activityAchievementSpinnerCategoryFilter = activityAchievementSpinnerCategoryFilter;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent with attachToRoot false. The parent still supplies layout params for the
    // root, and inflate returns the layout's own root rather than the parent; attaching, if
    // wanted, is done by hand below.
    View root = inflater.inflate(R.layout.activity_achievement, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. If a view comes back null, the break leaves id
    // holding exactly that view's id for the error message after the block.
    missingId: {
      id = R.id.activity_achievement_adView;
      AdView activityAchievementAdView = ViewBindings.findChildViewById(rootView, id);
      if (activityAchievementAdView == null) {
        break missingId;
      }

      id = R.id.activity_achievement_coordinatorLayout;
      CoordinatorLayout activityAchievementCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityAchievementCoordinatorLayout == null) {
        break missingId;
      }

      // The DrawerLayout is the root itself, not a descendant, so it is taken by cast. A root of
      // any other type throws ClassCastException here, but only after the ad view and coordinator
      // layout lookups have succeeded.
      DrawerLayout activityAchievementDrawerLayout = (DrawerLayout) rootView;

      id = R.id.activity_achievement_linearLayoutAdViewHolder;
      LinearLayout activityAchievementLinearLayoutAdViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (activityAchievementLinearLayoutAdViewHolder == null) {
        break missingId;
      }

      id = R.id.activity_achievement_navigationView;
      NavigationView activityAchievementNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (activityAchievementNavigationView == null) {
        break missingId;
      }

      id = R.id.activity_achievement_recyclerView;
      RecyclerView activityAchievementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityAchievementRecyclerView == null) {
        break missingId;
      }

      id = R.id.activity_achievement_spinnerCategoryFilter;
      Spinner activityAchievementSpinnerCategoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (activityAchievementSpinnerCategoryFilter == null) {
        break missingId;
      }

      return new ActivityAchievementBinding((DrawerLayout) rootView, activityAchievementAdView,
          activityAchievementCoordinatorLayout, activityAchievementDrawerLayout,
          activityAchievementLinearLayoutAdViewHolder, activityAchievementNavigationView,
          activityAchievementRecyclerView, activityAchievementSpinnerCategoryFilter);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a missing spinner is reported as activity_achievement_spinnerCategoryFilter with
    // its package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
