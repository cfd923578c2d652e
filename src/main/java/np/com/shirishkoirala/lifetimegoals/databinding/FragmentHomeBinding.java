/*
 * Holds typed references to the views of the fragment_home layout: summary CardViews with their
 * TextViews, a pie chart and a horizontal bar chart from the imported charting library, a loading
 * indicator, a scroll view and an empty-state container. Either inflate overload builds the view
 * tree and passes it to bind. bind looks up twenty child views by id in a fixed order and calls
 * the private constructor only when all of them are found. The first missing id ends in a
 * NullPointerException naming its resource, so a built instance never holds a null field. The root
 * must be a RelativeLayout.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;

import np.com.shirishkoirala.lifetimegoals.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; its type matches the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView activityMainCardViewPieChartHolder;

  @NonNull
  public final LinearLayout activityMainLinearLayoutMiddleCardViewHolder;

  @NonNull
  public final LinearLayout activityMainSummaryLayout;

  @NonNull
  public final TextView activityMainTextViewAchievedVsRemaining;

  @NonNull
  public final TextView activityMainTextViewCategory;

  @NonNull
  public final LinearLayoutCompat emptyDashboard;

  /**
   * Chart view from the charting library; this class only finds it and never sets data, axes or
   * styling on it.
   */
  @NonNull
  public final HorizontalBarChart horizontalBarChart;

  /**
   * Bound like the other children; nothing here shows or hides it.
   */
  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Found by the pie_chart id; like the bar chart, it is handed over empty of data.
   */
  @NonNull
  public final PieChart pieChart;

  /**
   * Each total TextView is bound separately from its CardView, so the layout needs both ids, and
   * removing either one makes bind throw.
   */
  @NonNull
  public final TextView totalAchieved;

  @NonNull
  public final CardView totalAchievedCardView;

  @NonNull
  public final TextView totalCategories;

  @NonNull
  public final CardView totalCategoriesCardView;

  @NonNull
  public final TextView totalGoal;

  @NonNull
  public final CardView totalGoalsCardView;

  @NonNull
  public final TextView totalRemaining;

  @NonNull
  public final CardView totalRemainingCardView;

  @NonNull
  public final TextView totalTrashed;

  @NonNull
  public final CardView totalTrashedCardView;

  /**
   * Private, so the only way to get an instance is through bind, after all twenty lookups have
   * succeeded; the arguments are stored as given.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView activityMainCardViewPieChartHolder,
      @NonNull LinearLayout activityMainLinearLayoutMiddleCardViewHolder,
      @NonNull LinearLayout activityMainSummaryLayout,
      @NonNull TextView activityMainTextViewAchievedVsRemaining,
      @NonNull TextView activityMainTextViewCategory,
      @NonNull LinearLayoutCompat emptyDashboard,
      @NonNull HorizontalBarChart horizontalBarChart,
      @NonNull ContentLoadingProgressBar loading, @NonNull NestedScrollView nestedScrollView,
      @NonNull PieChart pieChart, @NonNull TextView totalAchieved,
      @NonNull CardView totalAchievedCardView, @NonNull TextView totalCategories,
      @NonNull CardView totalCategoriesCardView, @NonNull TextView totalGoal,
      @NonNull CardView totalGoalsCardView, @NonNull TextView totalRemaining,
      @NonNull CardView totalRemainingCardView, @NonNull TextView totalTrashed,
      @NonNull CardView totalTrashedCardView) {
    this.rootView = rootView;
    this.activityMainCardViewPieChartHolder = activityMainCardViewPieChartHolder;
    this.activityMainLinearLayoutMiddleCardViewHolder = activityMainLinearLayoutMiddleCardViewHolder;
    this.activityMainSummaryLayout = activityMainSummaryLayout;
    this.activityMainTextViewAchievedVsRemaining = activityMainTextViewAchievedVsRemaining;
    this.activityMainTextViewCategory = activityMainTextViewCategory;
    this.emptyDashboard = emptyDashboard;
    this.horizontalBarChart = horizontalBarChart;
    this.loading = loading;
    this.nestedScrollView = nestedScrollView;
    this.pieChart = pieChart;
    this.totalAchieved = totalAchieved;
    this.totalAchievedCardView = totalAchievedCardView;
    this.totalCategories = totalCategories;
    this.totalCategoriesCardView = totalCategoriesCardView;
    this.totalGoal = totalGoal;
    this.totalGoalsCardView = totalGoalsCardView;
    this.totalRemaining = totalRemaining;
    this.totalRemainingCardView = totalRemainingCardView;
    this.totalTrashed = totalTrashed;
    this.totalTrashedCardView = totalTrashedCardView;
  }

  /**
   * Returns the RelativeLayout passed to bind, which is the top of the inflated layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false for the inflater, so a non-null parent only supplies layout
   * parameters; the actual attach happens through addView. Passing attachToParent true with a null
   * parent fails at addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so the binding refers to views that are already in the
    // parent when it returns.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // Labeled block: any break missingId skips the return and continues after the block, where
    // only id, declared outside, survives to report which lookup failed.
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view just tried. Example: if
      // total_goal is absent, the fourteen earlier lookups succeed, id becomes R.id.total_goal,
      // the lookup returns null, and the error names total_goal.
      id = R.id.activity_main_cardViewPieChartHolder;
      CardView activityMainCardViewPieChartHolder = ViewBindings.findChildViewById(rootView, id);
      if (activityMainCardViewPieChartHolder == null) {
        break missingId;
      }

      // When several views are missing, only the first in this order is reported, because the
      // block is left at the first null.
      id = R.id.activity_main_linearLayoutMiddleCardViewHolder;
      LinearLayout activityMainLinearLayoutMiddleCardViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (activityMainLinearLayoutMiddleCardViewHolder == null) {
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

      id = R.id.empty_dashboard;
      LinearLayoutCompat emptyDashboard = ViewBindings.findChildViewById(rootView, id);
      if (emptyDashboard == null) {
        break missingId;
      }

      id = R.id.horizontal_bar_chart;
      HorizontalBarChart horizontalBarChart = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarChart == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.total_achieved;
      TextView totalAchieved = ViewBindings.findChildViewById(rootView, id);
      if (totalAchieved == null) {
        break missingId;
      }

      id = R.id.total_achieved_card_view;
      CardView totalAchievedCardView = ViewBindings.findChildViewById(rootView, id);
      if (totalAchievedCardView == null) {
        break missingId;
      }

      id = R.id.total_categories;
      TextView totalCategories = ViewBindings.findChildViewById(rootView, id);
      if (totalCategories == null) {
        break missingId;
      }

      id = R.id.total_categories_card_view;
      CardView totalCategoriesCardView = ViewBindings.findChildViewById(rootView, id);
      if (totalCategoriesCardView == null) {
        break missingId;
      }

      id = R.id.total_goal;
      TextView totalGoal = ViewBindings.findChildViewById(rootView, id);
      if (totalGoal == null) {
        break missingId;
      }

      id = R.id.total_goals_card_view;
      CardView totalGoalsCardView = ViewBindings.findChildViewById(rootView, id);
      if (totalGoalsCardView == null) {
        break missingId;
      }

      id = R.id.total_remaining;
      TextView totalRemaining = ViewBindings.findChildViewById(rootView, id);
      if (totalRemaining == null) {
        break missingId;
      }

      id = R.id.total_remaining_card_view;
      CardView totalRemainingCardView = ViewBindings.findChildViewById(rootView, id);
      if (totalRemainingCardView == null) {
        break missingId;
      }

      id = R.id.total_trashed;
      TextView totalTrashed = ViewBindings.findChildViewById(rootView, id);
      if (totalTrashed == null) {
        break missingId;
      }

      id = R.id.total_trashed_card_view;
      CardView totalTrashedCardView = ViewBindings.findChildViewById(rootView, id);
      if (totalTrashedCardView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, activityMainCardViewPieChartHolder,
          activityMainLinearLayoutMiddleCardViewHolder, activityMainSummaryLayout,
          activityMainTextViewAchievedVsRemaining, activityMainTextViewCategory, emptyDashboard,
          horizontalBarChart, loading, nestedScrollView, pieChart, totalAchieved,
          totalAchievedCardView, totalCategories, totalCategoriesCardView, totalGoal,
          totalGoalsCardView, totalRemaining, totalRemainingCardView, totalTrashed,
          totalTrashedCardView);
    }
    // Resolves the numeric id to its package:id/entry name, so the exception message points to the
    // layout id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
