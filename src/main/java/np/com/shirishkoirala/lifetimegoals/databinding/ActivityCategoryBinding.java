/*
 * Binds the category screen's layout to typed references for its ad view and its holder, the
 * coordinator layout, a floating action button, the navigation view and the recycler view. Callers
 * inflate the layout resource, which hands the tree to bind, or they call bind on a tree they
 * inflated themselves. bind looks up each child by id, and it takes the root, which must be a
 * DrawerLayout, as the drawer field. It either returns a binding with every field non-null or
 * throws an exception naming the first view it could not find.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import np.com.shirishkoirala.lifetimegoals.R;

public final class ActivityCategoryBinding implements ViewBinding {
  /**
   * Root of the tree, also exposed as the public activityCategoryDrawerLayout field.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AdView activityCategoryAdView;

  @NonNull
  public final CoordinatorLayout activityCategoryCoordinatorLayout;

  /**
   * Filled by casting the root in bind, so it is always the same instance getRoot returns.
   */
  @NonNull
  public final DrawerLayout activityCategoryDrawerLayout;

  @NonNull
  public final FloatingActionButton activityCategoryFabAddNewCategory;

  @NonNull
  public final LinearLayout activityCategoryLinearLayoutAdViewHolder;

  @NonNull
  public final NavigationView activityCategoryNavigationView;

  @NonNull
  public final RecyclerView activityCategoryRecyclerView;

  /**
   * Only bind calls this constructor, and it passes each argument after a successful lookup.
   * Parameter order must match that call.
   */
  private ActivityCategoryBinding(@NonNull DrawerLayout rootView,
      @NonNull AdView activityCategoryAdView,
      @NonNull CoordinatorLayout activityCategoryCoordinatorLayout,
      @NonNull DrawerLayout activityCategoryDrawerLayout,
      @NonNull FloatingActionButton activityCategoryFabAddNewCategory,
      @NonNull LinearLayout activityCategoryLinearLayoutAdViewHolder,
      @NonNull NavigationView activityCategoryNavigationView,
      @NonNull RecyclerView activityCategoryRecyclerView) {
    this.rootView = rootView;
    this.activityCategoryAdView = activityCategoryAdView;
    this.activityCategoryCoordinatorLayout = activityCategoryCoordinatorLayout;
    this.activityCategoryDrawerLayout = activityCategoryDrawerLayout;
    this.activityCategoryFabAddNewCategory = activityCategoryFabAddNewCategory;
    this.activityCategoryLinearLayoutAdViewHolder = activityCategoryLinearLayoutAdViewHolder;
    this.activityCategoryNavigationView = activityCategoryNavigationView;
    this.activityCategoryRecyclerView = activityCategoryRecyclerView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot false keeps the return value as
    // the layout's own root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so after a break it names exactly the view that came
    // back null.
    missingId: {
      id = R.id.activity_category_adView;
      AdView activityCategoryAdView = ViewBindings.findChildViewById(rootView, id);
      if (activityCategoryAdView == null) {
        break missingId;
      }

      id = R.id.activity_category_coordinatorLayout;
      CoordinatorLayout activityCategoryCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCategoryCoordinatorLayout == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A wrong root type therefore raises
      // ClassCastException only when the ad view and coordinator layout were found, and before the
      // remaining lookups run.
      DrawerLayout activityCategoryDrawerLayout = (DrawerLayout) rootView;

      id = R.id.activity_category_fabAddNewCategory;
      // The result is cast to FloatingActionButton. A view with this id of another class throws
      // ClassCastException instead of breaking out as missing.
      FloatingActionButton activityCategoryFabAddNewCategory = ViewBindings.findChildViewById(rootView, id);
      if (activityCategoryFabAddNewCategory == null) {
        break missingId;
      }

      id = R.id.activity_category_linearLayoutAdViewHolder;
      LinearLayout activityCategoryLinearLayoutAdViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (activityCategoryLinearLayoutAdViewHolder == null) {
        break missingId;
      }

      id = R.id.activity_category_navigationView;
      NavigationView activityCategoryNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (activityCategoryNavigationView == null) {
        break missingId;
      }

      id = R.id.activity_category_recyclerView;
      RecyclerView activityCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityCategoryRecyclerView == null) {
        break missingId;
      }

      return new ActivityCategoryBinding((DrawerLayout) rootView, activityCategoryAdView,
          activityCategoryCoordinatorLayout, activityCategoryDrawerLayout,
          activityCategoryFabAddNewCategory, activityCategoryLinearLayoutAdViewHolder,
          activityCategoryNavigationView, activityCategoryRecyclerView);
    }
    // Reached only by break. The stored id is turned into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
