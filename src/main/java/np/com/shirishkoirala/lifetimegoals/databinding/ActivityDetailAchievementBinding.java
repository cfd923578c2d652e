/*
 * Gives the achievement detail screen typed access to the views of its layout: a coordinator
 * layout root with an app bar, collapsing toolbar, scroll view, cards, image and text views, a
 * floating action button and a Google Mobile Ads AdView. inflate loads the layout and passes its
 * root to bind. bind casts the root first, then looks up the remaining seventeen views by id in a
 * fixed order. It stops at the first absent id and throws with that id's resource name, or passes
 * all nineteen references to the private constructor. After that the fields never change.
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
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import np.com.shirishkoirala.lifetimegoals.R;

public final class ActivityDetailAchievementBinding implements ViewBinding {
  /**
   * bind sets activityCategoryCoordinatorLayout from the same cast root, so both fields refer to
   * one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityCategoryCoordinatorLayout;

  @NonNull
  public final NestedScrollView activityDetailAchievementNestedScrollView;

  @NonNull
  public final AdView adView;

  /**
   * Bound by its own id, independently of adView; bind checks only that each id exists under the
   * root, not how the two views are nested.
   */
  @NonNull
  public final LinearLayout adViewHolder;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardViewAchievement;

  @NonNull
  public final CardView cardViewPrimaryContent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView dateCreated;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final ImageView featuredImage;

  @NonNull
  public final ImageView ivAchievedIcon;

  @NonNull
  public final ImageView ivCategoryIcon;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAchievedDate;

  @NonNull
  public final TextView tvAchievedOn;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several arguments share a type, so a call that swaps two TextViews or ImageViews would still
   * compile yet put views in the wrong fields; the call in bind must keep exactly this order.
   */
  private ActivityDetailAchievementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityCategoryCoordinatorLayout,
      @NonNull NestedScrollView activityDetailAchievementNestedScrollView,
      @NonNull AdView adView, @NonNull LinearLayout adViewHolder,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardViewAchievement,
      @NonNull CardView cardViewPrimaryContent,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView dateCreated,
      @NonNull ExtendedFloatingActionButton fab, @NonNull ImageView featuredImage,
      @NonNull ImageView ivAchievedIcon, @NonNull ImageView ivCategoryIcon,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAchievedDate,
      @NonNull TextView tvAchievedOn, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityCategoryCoordinatorLayout = activityCategoryCoordinatorLayout;
    this.activityDetailAchievementNestedScrollView = activityDetailAchievementNestedScrollView;
    this.adView = adView;
    this.adViewHolder = adViewHolder;
    this.appBarLayout = appBarLayout;
    this.cardViewAchievement = cardViewAchievement;
    this.cardViewPrimaryContent = cardViewPrimaryContent;
    this.collapsingToolbar = collapsingToolbar;
    this.dateCreated = dateCreated;
    this.fab = fab;
    this.featuredImage = featuredImage;
    this.ivAchievedIcon = ivAchievedIcon;
    this.ivCategoryIcon = ivCategoryIcon;
    this.toolbar = toolbar;
    this.tvAchievedDate = tvAchievedDate;
    this.tvAchievedOn = tvAchievedOn;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the layout file's root layout
    // params have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true and then calls addView itself, so the
    // method returns the layout's root and not parent; a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.activity_detail_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailAchievementBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with its id so the error can name the missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // before a missing child could be reported.
      CoordinatorLayout activityCategoryCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.activity_detail_achievement_nestedScrollView;
      NestedScrollView activityDetailAchievementNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailAchievementNestedScrollView == null) {
        break missingId;
      }

      id = R.id.ad_view;
      // The lookup's result is cast to the declared local type on assignment, so a different view
      // class under ad_view throws ClassCastException here rather than reaching the missing-view
      // error.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ad_view_holder;
      LinearLayout adViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (adViewHolder == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.card_view_achievement;
      CardView cardViewAchievement = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAchievement == null) {
        break missingId;
      }

      id = R.id.card_view_primary_content;
      CardView cardViewPrimaryContent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPrimaryContent == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.date_created;
      TextView dateCreated = ViewBindings.findChildViewById(rootView, id);
      if (dateCreated == null) {
        break missingId;
      }

      // The fab and toolbar ids are also looked up by the category viewer binding; each search
      // runs only beneath the root passed in, so the two bindings never pick up each other's
      // views.
      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.featured_image;
      ImageView featuredImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredImage == null) {
        break missingId;
      }

      id = R.id.iv_achieved_icon;
      ImageView ivAchievedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievedIcon == null) {
        break missingId;
      }

      id = R.id.iv_category_icon;
      ImageView ivCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every lookup is by id alone, so a view hidden at run time with GONE visibility is still
      // found and required.
      id = R.id.tv_achieved_date;
      TextView tvAchievedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievedDate == null) {
        break missingId;
      }

      id = R.id.tv_achieved_on;
      TextView tvAchievedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievedOn == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes nineteen references in the constructor's order, with the cast root given both as
      // rootView and as activityCategoryCoordinatorLayout.
      return new ActivityDetailAchievementBinding((CoordinatorLayout) rootView,
          activityCategoryCoordinatorLayout, activityDetailAchievementNestedScrollView, adView,
          adViewHolder, appBarLayout, cardViewAchievement, cardViewPrimaryContent,
          collapsingToolbar, dateCreated, fab, featuredImage, ivAchievedIcon, ivCategoryIcon, toolbar,
          tvAchievedDate, tvAchievedOn, tvDescription, tvTitle);
    }
    // For example, if the first fifteen lookups succeed and tv_description is absent, id is
    // R.id.tv_description, the message ends with its id/tv_description resource name, and tv_title
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
