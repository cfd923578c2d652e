/*
 * Wraps the main goals screen's layout, whose root is a drawer, and holds typed references to its
 * list, empty-state view, category filter spinner, add button, navigation drawer and ad views.
 * inflate builds the view tree and hands it to bind. bind finds each child by id in a fixed order
 * and constructs the object only when all are present, otherwise throwing with the first missing
 * id's name. The drawer field and the private root field end up as the same object, because bind
 * takes the drawer from the root view itself instead of searching for it.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import np.com.shirishkoirala.lifetimegoals.R;

public final class ActivityGoalsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AdView activityGoalsAdView;

  @NonNull
  public final CoordinatorLayout activityGoalsCoordinatorLayout;

  /**
   * Same instance as rootView; kept as its own field so callers can reach the drawer under its
   * layout name.
   */
  @NonNull
  public final DrawerLayout activityGoalsDrawerLayout;

  @NonNull
  public final LinearLayoutCompat activityGoalsEmptyView;

  @NonNull
  public final FloatingActionButton activityGoalsFabAddGoal;

  @NonNull
  public final LinearLayout activityGoalsLinearLayoutAdViewHolder;

  @NonNull
  public final NavigationView activityGoalsNavigationView;

  @NonNull
  public final RecyclerView activityGoalsRecyclerView;

  @NonNull
  public final Spinner activityGoalsSpinnerCategoryFilter;

  /**
   * Private so that only bind creates instances, after it has checked every lookup.
   */
  private ActivityGoalsBinding(@NonNull DrawerLayout rootView,
      @NonNull AdView activityGoalsAdView,
      @NonNull CoordinatorLayout activityGoalsCoordinatorLayout,
      @NonNull DrawerLayout activityGoalsDrawerLayout,
      @NonNull LinearLayoutCompat activityGoalsEmptyView,
      @NonNull FloatingActionButton activityGoalsFabAddGoal,
      @NonNull LinearLayout activityGoalsLinearLayoutAdViewHolder,
      @NonNull NavigationView activityGoalsNavigationView,
      @NonNull RecyclerView activityGoalsRecyclerView,
      @NonNull Spinner activityGoalsSpinnerCategoryFilter) {
    this.rootView = rootView;
    this.activityGoalsAdView = activityGoalsAdView;
    this.activityGoalsCoordinatorLayout = activityGoalsCoordinatorLayout;
    this.activityGoalsDrawerLayout = activityGoalsDrawerLayout;
    this.activityGoalsEmptyView = activityGoalsEmptyView;
    this.activityGoalsFabAddGoal = activityGoalsFabAddGoal;
    this.activityGoalsLinearLayoutAdViewHolder = activityGoalsLinearLayoutAdViewHolder;
    this.activityGoalsNavigationView = activityGoalsNavigationView;
    this.activityGoalsRecyclerView = activityGoalsRecyclerView;
    this.activityGoalsSpinnerCategoryFilter = activityGoalsSpinnerCategoryFilter;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent or attachment.
   */
  @NonNull
  public static ActivityGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when given, only decides the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_goals, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing id in lookup order wins: if both the ad view and the spinner are absent, the
   * message names activity_goals_adView.
   */
  @NonNull
  public static ActivityGoalsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.activity_goals_adView;
      AdView activityGoalsAdView = ViewBindings.findChildViewById(rootView, id);
      if (activityGoalsAdView == null) {
        break missingId;
      }

      id = R.id.activity_goals_coordinatorLayout;
      CoordinatorLayout activityGoalsCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityGoalsCoordinatorLayout == null) {
        break missingId;
      }

      // The drawer is the root itself, so it is cast instead of looked up, and no id check guards
      // it; a root of another type throws ClassCastException here, before the remaining children
      // are checked.
      DrawerLayout activityGoalsDrawerLayout = (DrawerLayout) rootView;

      id = R.id.activity_goals_empty_view;
      LinearLayoutCompat activityGoalsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (activityGoalsEmptyView == null) {
        break missingId;
      }

      id = R.id.activity_goals_fabAddGoal;
      FloatingActionButton activityGoalsFabAddGoal = ViewBindings.findChildViewById(rootView, id);
      if (activityGoalsFabAddGoal == null) {
        break missingId;
      }

      id = R.id.activity_goals_linearLayoutAdViewHolder;
      LinearLayout activityGoalsLinearLayoutAdViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (activityGoalsLinearLayoutAdViewHolder == null) {
        break missingId;
      }

      id = R.id.activity_goals_navigationView;
      NavigationView activityGoalsNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (activityGoalsNavigationView == null) {
        break missingId;
      }

      id = R.id.activity_goals_recyclerView;
      RecyclerView activityGoalsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityGoalsRecyclerView == null) {
        break missingId;
      }

      id = R.id.activity_goals_spinnerCategoryFilter;
      Spinner activityGoalsSpinnerCategoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (activityGoalsSpinnerCategoryFilter == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the same root object is passed both as rootView
      // and, through activityGoalsDrawerLayout, as the drawer field.
      return new ActivityGoalsBinding((DrawerLayout) rootView, activityGoalsAdView,
          activityGoalsCoordinatorLayout, activityGoalsDrawerLayout, activityGoalsEmptyView,
          activityGoalsFabAddGoal, activityGoalsLinearLayoutAdViewHolder,
          activityGoalsNavigationView, activityGoalsRecyclerView, activityGoalsSpinnerCategoryFilter);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
