/*
 * Binds the views of the activity_main layout resource, whose root must be a DrawerLayout, to
 * typed final fields so callers can reach them without their own lookups. Control runs from either
 * inflate overload into bind, which resolves each required child by ID in a fixed order and only
 * then calls the private constructor, so a binding object exists only when every listed view was
 * found. If any lookup comes back null, bind stops at that view and throws a NullPointerException
 * naming its resource. The object holds no state beyond these references, which are set once in
 * the constructor.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import np.com.shirishkoirala.lifetimegoals.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object as
   * activityMainDrawerLayout, since bind passes the cast root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AdView activityMainAdView;

  @NonNull
  public final CardView activityMainCardViewAchieved;

  @NonNull
  public final CardView activityMainCardViewPieChartHolder;

  @NonNull
  public final CardView activityMainCardViewRemaining;

  @NonNull
  public final CardView activityMainCardViewTotalCategories;

  @NonNull
  public final CardView activityMainCardViewTotalGoals;

  @NonNull
  public final CardView activityMainCardViewTotalTrashed;

  @NonNull
  public final CoordinatorLayout activityMainCoordinatorLayout;

  /**
   * Public handle on the root drawer; bind does not look it up by ID but casts the root view, so
   * it always refers to the same DrawerLayout that getRoot returns.
   */
  @NonNull
  public final DrawerLayout activityMainDrawerLayout;

  @NonNull
  public final FloatingActionButton activityMainFabAddNewCategory;

  @NonNull
  public final FloatingActionMenu activityMainFabMenu;

  @NonNull
  public final FloatingActionButton activityMainFabNewAddNewGoal;

  @NonNull
  public final FrameLayout activityMainFrameLayoutProgressBarHolder;

  @NonNull
  public final HorizontalBarChart activityMainHorizontalBarChart;

  @NonNull
  public final LinearLayout activityMainLinearLayoutAdViewHolder;

  @NonNull
  public final LinearLayout activityMainLinearLayoutMiddleCardViewHolder;

  @NonNull
  public final LinearLayout activityMainLinearLayoutTopCardViewHolder;

  @NonNull
  public final NavigationView activityMainNavigationView;

  @NonNull
  public final NestedScrollView activityMainNestedScrollView;

  @NonNull
  public final PieChart activityMainPieChart;

  @NonNull
  public final LinearLayout activityMainSummaryLayout;

  @NonNull
  public final TextView activityMainTextViewAchievedVsRemaining;

  @NonNull
  public final TextView activityMainTextViewCategory;

  @NonNull
  public final TextView activityMainTextViewTotalAchieved;

  @NonNull
  public final TextView activityMainTextViewTotalCategories;

  @NonNull
  public final TextView activityMainTextViewTotalGoals;

  @NonNull
  public final TextView activityMainTextViewTotalRemaining;

  @NonNull
  public final TextView activityMainTextViewTotalTrashed;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AdView activityMainAdView,
      @NonNull CardView activityMainCardViewAchieved,
      @NonNull CardView activityMainCardViewPieChartHolder,
      @NonNull CardView activityMainCardViewRemaining,
      @NonNull CardView activityMainCardViewTotalCategories,
      @NonNull CardView activityMainCardViewTotalGoals,
      @NonNull CardView activityMainCardViewTotalTrashed,
      @NonNull CoordinatorLayout activityMainCoordinatorLayout,
      @NonNull DrawerLayout activityMainDrawerLayout,
      @NonNull FloatingActionButton activityMainFabAddNewCategory,
      @NonNull FloatingActionMenu activityMainFabMenu,
      @NonNull FloatingActionButton activityMainFabNewAddNewGoal,
      @NonNull FrameLayout activityMainFrameLayoutProgressBarHolder,
      @NonNull HorizontalBarChart activityMainHorizontalBarChart,
      @NonNull LinearLayout activityMainLinearLayoutAdViewHolder,
      @NonNull LinearLayout activityMainLinearLayoutMiddleCardViewHolder,
      @NonNull LinearLayout activityMainLinearLayoutTopCardViewHolder,
      @NonNull NavigationView activityMainNavigationView,
      @NonNull NestedScrollView activityMainNestedScrollView, @NonNull PieChart activityMainPieChart,
      @NonNull LinearLayout activityMainSummaryLayout,
      @NonNull TextView activityMainTextViewAchievedVsRemaining,
      @NonNull TextView activityMainTextViewCategory,
      @NonNull TextView activityMainTextViewTotalAchieved,
      @NonNull TextView activityMainTextViewTotalCategories,
      @NonNull TextView activityMainTextViewTotalGoals,
      @NonNull TextView activityMainTextViewTotalRemaining,
      @NonNull TextView activityMainTextViewTotalTrashed) {
    this.rootView = rootView;
    this.activityMainAdView = activityMainAdView;
    this.activityMainCardViewAchieved = activityMainCardViewAchieved;
    this.activityMainCardViewPieChartHolder = activityMainCardViewPieChartHolder;
    this.activityMainCardViewRemaining = activityMainCardViewRemaining;
    this.activityMainCardViewTotalCategories = activityMainCardViewTotalCategories;
    this.activityMainCardViewTotalGoals = activityMainCardViewTotalGoals;
    this.activityMainCardViewTotalTrashed = activityMainCardViewTotalTrashed;
    this.activityMainCoordinatorLayout = activityMainCoordinatorLayout;
    this.activityMainDrawerLayout = activityMainDrawerLayout;
    this.activityMainFabAddNewCategory = activityMainFabAddNewCategory;
    this.activityMainFabMenu = activityMainFabMenu;
    this.activityMainFabNewAddNewGoal = activityMainFabNewAddNewGoal;
    this.activityMainFrameLayoutProgressBarHolder = activityMainFrameLayoutProgressBarHolder;
    this.activityMainHorizontalBarChart = activityMainHorizontalBarChart;
    this.activityMainLinearLayoutAdViewHolder = activityMainLinearLayoutAdViewHolder;
    this.activityMainLinearLayoutMiddleCardViewHolder = activityMainLinearLayoutMiddleCardViewHolder;
    this.activityMainLinearLayoutTopCardViewHolder = activityMainLinearLayoutTopCardViewHolder;
    this.activityMainNavigationView = activityMainNavigationView;
    this.activityMainNestedScrollView = activityMainNestedScrollView;
    this.activityMainPieChart = activityMainPieChart;
    this.activityMainSummaryLayout = activityMainSummaryLayout;
    this.activityMainTextViewAchievedVsRemaining = activityMainTextViewAchievedVsRemaining;
    this.activityMainTextViewCategory = activityMainTextViewCategory;
    this.activityMainTextViewTotalAchieved = activityMainTextViewTotalAchieved;
    this.activityMainTextViewTotalCategories = activityMainTextViewTotalCategories;
    this.activityMainTextViewTotalGoals = activityMainTextViewTotalGoals;
    this.activityMainTextViewTotalRemaining = activityMainTextViewTotalRemaining;
    this.activityMainTextViewTotalTrashed = activityMainTextViewTotalTrashed;
  }

  /**
   * Returns the root the binding was built on: the view inflate created, or the one handed to
   * bind.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so layout params are resolved without one and the returned
   * root is left detached; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent; attachToParent true requires a non-null
   * parent, since the code calls parent.addView on it directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit that container, while false
    // keeps the inflater from attaching. Attachment is done separately below, so bind always
    // receives the inflated root itself rather than the parent, which LayoutInflater returns when
    // it attaches.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Adding after inflation appends the root as the last child of parent, using the layout params
    // built above.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks the inflated tree, so a layout that lacks any required ID fails here with a
    // NullPointerException.
    return bind(root);
  }

  /**
   * Wraps an existing view tree whose root is the layout's DrawerLayout. Lookups use
   * ViewBindings.findChildViewById, whose generic result is cast to the declared variable type at
   * assignment, so a view with the right ID but a different class fails with a ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single failure exit: each check that finds null breaks out with
    // id still holding the ID just searched, so the code after the block can report exactly which
    // view was missing. Reaching the end of the block means every lookup succeeded, and the method
    // returns from inside it.
    missingId: {
      // Lookups run in a fixed order and stop at the first absence. For instance, if the ad view
      // is present but activity_main_cardViewAchieved is not, id is left at that card's ID, no
      // later lookups run, and the exception names that card even if further views are missing
      // too.
      id = R.id.activity_main_adView;
      AdView activityMainAdView = ViewBindings.findChildViewById(rootView, id);
      if (activityMainAdView == null) {
        break missingId;
      }

      id = R.id.activity_main_cardViewAchieved;
      CardView activityMainCardViewAchieved = ViewBindings.findChildViewById(rootView, id);
      if (activityMainCardViewAchieved == null) {
        break missingId;
      }

      id = R.id.activity_main_cardViewPieChartHolder;
      CardView activityMainCardViewPieChartHolder = ViewBindings.findChildViewById(rootView, id);
      if (activityMainCardViewPieChartHolder == null) {
        break missingId;
      }

      id = R.id.activity_main_cardViewRemaining;
      CardView activityMainCardViewRemaining = ViewBindings.findChildViewById(rootView, id);
      if (activityMainCardViewRemaining == null) {
        break missingId;
      }

      id = R.id.activity_main_cardViewTotalCategories;
      CardView activityMainCardViewTotalCategories = ViewBindings.findChildViewById(rootView, id);
      if (activityMainCardViewTotalCategories == null) {
        break missingId;
      }

      id = R.id.activity_main_cardViewTotalGoals;
      CardView activityMainCardViewTotalGoals = ViewBindings.findChildViewById(rootView, id);
      if (activityMainCardViewTotalGoals == null) {
        break missingId;
      }

      id = R.id.activity_main_cardViewTotalTrashed;
      CardView activityMainCardViewTotalTrashed = ViewBindings.findChildViewById(rootView, id);
      if (activityMainCardViewTotalTrashed == null) {
        break missingId;
      }

      id = R.id.activity_main_coordinatorLayout;
      CoordinatorLayout activityMainCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainCoordinatorLayout == null) {
        break missingId;
      }

      // The drawer is the root itself rather than one of its descendants, so it is cast instead of
      // searched; a root of any other class throws ClassCastException here, after the eight
      // lookups before it have already run.
      DrawerLayout activityMainDrawerLayout = (DrawerLayout) rootView;

      id = R.id.activity_main_fabAddNewCategory;
      FloatingActionButton activityMainFabAddNewCategory = ViewBindings.findChildViewById(rootView, id);
      if (activityMainFabAddNewCategory == null) {
        break missingId;
      }

      id = R.id.activity_main_fabMenu;
      FloatingActionMenu activityMainFabMenu = ViewBindings.findChildViewById(rootView, id);
      if (activityMainFabMenu == null) {
        break missingId;
      }

      id = R.id.activity_main_fabNewAddNewGoal;
      FloatingActionButton activityMainFabNewAddNewGoal = ViewBindings.findChildViewById(rootView, id);
      if (activityMainFabNewAddNewGoal == null) {
        break missingId;
      }

      id = R.id.activity_main_frameLayoutProgressBarHolder;
      FrameLayout activityMainFrameLayoutProgressBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (activityMainFrameLayoutProgressBarHolder == null) {
        break missingId;
      }

      id = R.id.activity_main_horizontalBarChart;
      HorizontalBarChart activityMainHorizontalBarChart = ViewBindings.findChildViewById(rootView, id);
      if (activityMainHorizontalBarChart == null) {
        break missingId;
      }

      id = R.id.activity_main_linearLayoutAdViewHolder;
      LinearLayout activityMainLinearLayoutAdViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLinearLayoutAdViewHolder == null) {
        break missingId;
      }

      id = R.id.activity_main_linearLayoutMiddleCardViewHolder;
      LinearLayout activityMainLinearLayoutMiddleCardViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLinearLayoutMiddleCardViewHolder == null) {
        break missingId;
      }

      id = R.id.activity_main_linearLayoutTopCardViewHolder;
      LinearLayout activityMainLinearLayoutTopCardViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLinearLayoutTopCardViewHolder == null) {
        break missingId;
      }

      id = R.id.activity_main_navigationView;
      NavigationView activityMainNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (activityMainNavigationView == null) {
        break missingId;
      }

      id = R.id.activity_main_nestedScrollView;
      NestedScrollView activityMainNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (activityMainNestedScrollView == null) {
        break missingId;
      }

      id = R.id.activity_main_pieChart;
      PieChart activityMainPieChart = ViewBindings.findChildViewById(rootView, id);
      if (activityMainPieChart == null) {
        break missingId;
      }

      id = R.id.activity_main_summaryLayout;
      LinearLayout activityMainSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainSummaryLayout == null) {
        break missingId;
      }

      id = R.id.activity_main_textViewAchievedVsRemaining;
      TextView activityMainTextViewAchievedVsRemaining = ViewBindings.findChildViewById(rootView, id);
      if (activityMainTextViewAchievedVsRemaining == null) {
        break missingId;
      }

      id = R.id.activity_main_textViewCategory;
      TextView activityMainTextViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (activityMainTextViewCategory == null) {
        break missingId;
      }

      id = R.id.activity_main_textViewTotalAchieved;
      TextView activityMainTextViewTotalAchieved = ViewBindings.findChildViewById(rootView, id);
      if (activityMainTextViewTotalAchieved == null) {
        break missingId;
      }

      id = R.id.activity_main_textViewTotalCategories;
      TextView activityMainTextViewTotalCategories = ViewBindings.findChildViewById(rootView, id);
      if (activityMainTextViewTotalCategories == null) {
        break missingId;
      }

      id = R.id.activity_main_textViewTotalGoals;
      TextView activityMainTextViewTotalGoals = ViewBindings.findChildViewById(rootView, id);
      if (activityMainTextViewTotalGoals == null) {
        break missingId;
      }

      id = R.id.activity_main_textViewTotalRemaining;
      TextView activityMainTextViewTotalRemaining = ViewBindings.findChildViewById(rootView, id);
      if (activityMainTextViewTotalRemaining == null) {
        break missingId;
      }

      // The last check; once it passes, all required views are in hand and construction cannot
      // fail.
      id = R.id.activity_main_textViewTotalTrashed;
      TextView activityMainTextViewTotalTrashed = ViewBindings.findChildViewById(rootView, id);
      if (activityMainTextViewTotalTrashed == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and activityMainDrawerLayout
      // end up as the same object.
      return new ActivityMainBinding((DrawerLayout) rootView, activityMainAdView,
          activityMainCardViewAchieved, activityMainCardViewPieChartHolder,
          activityMainCardViewRemaining, activityMainCardViewTotalCategories,
          activityMainCardViewTotalGoals, activityMainCardViewTotalTrashed,
          activityMainCoordinatorLayout, activityMainDrawerLayout,
          activityMainFabAddNewCategory, activityMainFabMenu, activityMainFabNewAddNewGoal,
          activityMainFrameLayoutProgressBarHolder, activityMainHorizontalBarChart,
          activityMainLinearLayoutAdViewHolder, activityMainLinearLayoutMiddleCardViewHolder,
          activityMainLinearLayoutTopCardViewHolder, activityMainNavigationView,
          activityMainNestedScrollView, activityMainPieChart, activityMainSummaryLayout,
          activityMainTextViewAchievedVsRemaining, activityMainTextViewCategory,
          activityMainTextViewTotalAchieved, activityMainTextViewTotalCategories,
          activityMainTextViewTotalGoals, activityMainTextViewTotalRemaining,
          activityMainTextViewTotalTrashed);
    }
    // Only reached after a break. getResourceName turns the stored int ID into its full name of
    // the form package:type/entry, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
