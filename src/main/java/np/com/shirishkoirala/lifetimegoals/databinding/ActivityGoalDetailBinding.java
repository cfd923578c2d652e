/*
 * Binds the goal-detail screen, built from R.layout.activity_goal_detail, to typed fields that
 * include an ad banner, a Lottie animation, a collapsing app bar and an extended floating button.
 * Both inflate overloads create the tree and hand its root to bind, which can also wrap a root
 * inflated elsewhere. bind looks up fourteen children by ID, reuses the root as the RelativeLayout
 * field, and fails on the first child not found. A successful call passes them positionally to the
 * private constructor, so every public field is non-null.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import np.com.shirishkoirala.lifetimegoals.R;

public final class ActivityGoalDetailBinding implements ViewBinding {
  /**
   * Top of the tree and the value getRoot returns; bind stores the same object in
   * activityCategoryDrawerLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout activityCategoryCoordinatorLayout;

  /**
   * Holds the root RelativeLayout itself, cast in bind, not a child found by ID.
   */
  @NonNull
  public final RelativeLayout activityCategoryDrawerLayout;

  @NonNull
  public final AdView activityDetailGoalAdView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView categoryIconImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final ExtendedFloatingActionButton fabAchieved;

  @NonNull
  public final ImageView featuredImage;

  @NonNull
  public final CardView mainContent;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Arguments are positional. Three TextViews and two ImageViews share types, so reordering them
   * still compiles but binds fields to the wrong views.
   */
  private ActivityGoalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout activityCategoryCoordinatorLayout,
      @NonNull RelativeLayout activityCategoryDrawerLayout,
      @NonNull AdView activityDetailGoalAdView, @NonNull LottieAnimationView animationView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView categoryIconImage,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView date,
      @NonNull TextView description, @NonNull ExtendedFloatingActionButton fabAchieved,
      @NonNull ImageView featuredImage, @NonNull CardView mainContent,
      @NonNull ProgressBar progressHorizontal, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.activityCategoryCoordinatorLayout = activityCategoryCoordinatorLayout;
    this.activityCategoryDrawerLayout = activityCategoryDrawerLayout;
    this.activityDetailGoalAdView = activityDetailGoalAdView;
    this.animationView = animationView;
    this.appBarLayout = appBarLayout;
    this.categoryIconImage = categoryIconImage;
    this.collapsingToolbar = collapsingToolbar;
    this.date = date;
    this.description = description;
    this.fabAchieved = fabAchieved;
    this.featuredImage = featuredImage;
    this.mainContent = mainContent;
    this.progressHorizontal = progressHorizontal;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Returns the constructor's RelativeLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ActivityGoalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise parent.addView throws a
   * NullPointerException after inflation.
   */
  @NonNull
  public static ActivityGoalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the layout's root as the returned view; a parent, if given, still
    // sets its layout params.
    View root = inflater.inflate(R.layout.activity_goal_detail, parent, false);
    // Manual attachment happens before bind, so the binding's root is already in the parent when
    // this method returns.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast below throws ClassCastException after the
   * coordinator is found.
   */
  @NonNull
  public static ActivityGoalDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.activity_category_coordinatorLayout;
      CoordinatorLayout activityCategoryCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCategoryCoordinatorLayout == null) {
        break missingId;
      }

      // Placed after the first lookup, so a root without the coordinator reports the missing ID
      // before its class is tested.
      RelativeLayout activityCategoryDrawerLayout = (RelativeLayout) rootView;

      // Lookups cover descendants only; findChildViewById asks each direct child's subtree in
      // turn, so if an ID appears twice, the match in the earlier child subtree is bound.
      id = R.id.activity_detail_goal_adView;
      AdView activityDetailGoalAdView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailGoalAdView == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.category_icon_image;
      ImageView categoryIconImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryIconImage == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // If date and toolbar are both absent, the message names R.id.date, because this check runs
      // first.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fab_achieved;
      ExtendedFloatingActionButton fabAchieved = ViewBindings.findChildViewById(rootView, id);
      if (fabAchieved == null) {
        break missingId;
      }

      id = R.id.featured_image;
      ImageView featuredImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredImage == null) {
        break missingId;
      }

      id = R.id.main_content;
      CardView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      ProgressBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      // title, date and description are all TextViews, so a view placed under the wrong one of
      // these IDs binds without error to the wrong field.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The second cast fills the private rootView, so getRoot and activityCategoryDrawerLayout
      // return the same object.
      return new ActivityGoalDetailBinding((RelativeLayout) rootView,
          activityCategoryCoordinatorLayout, activityCategoryDrawerLayout, activityDetailGoalAdView,
          animationView, appBarLayout, categoryIconImage, collapsingToolbar, date, description,
          fabAchieved, featuredImage, mainContent, progressHorizontal, title, toolbar);
    }
    // id still holds the ID set just before the break, the one not found, and getResourceName
    // turns it into a readable package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and both inflate overloads are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
