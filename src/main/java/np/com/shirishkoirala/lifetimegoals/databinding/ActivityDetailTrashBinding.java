/*
 * Gives typed access to the views of the activity_detail_trash layout, whose root is a
 * CoordinatorLayout. Both inflate overloads inflate that layout detached and then call bind, which
 * callers may also use directly on an existing root. Bind looks up seventeen views by id in a
 * fixed order, casts the root for the coordinator field and passes everything to the private
 * constructor. The first absent id aborts the bind with an exception that names it. Compared with
 * the goal-detail binding, it adds two card views, a trashed icon, two achieved-date text views
 * and a toolbar, and it reuses the appBarLayout and collapsing_toolbar ids.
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

/**
 * One final field per view. Instances come only from bind, so each field refers to a view that was
 * actually found in the tree rather than a placeholder.
 */
public final class ActivityDetailTrashBinding implements ViewBinding {
  /**
   * Bind casts the incoming root for both this field and activityTrashCoordinatorLayout, so
   * getRoot() and that public field return the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView activityDetailTrashAdView;

  @NonNull
  public final CardView activityDetailTrashCardViewOne;

  @NonNull
  public final CardView activityDetailTrashCardViewTwo;

  @NonNull
  public final ExtendedFloatingActionButton activityDetailTrashFabUnDelete;

  @NonNull
  public final ImageView activityDetailTrashImageTrashedIcon;

  @NonNull
  public final ImageView activityDetailTrashImageViewCategoryIcon;

  @NonNull
  public final ImageView activityDetailTrashImageViewMain;

  @NonNull
  public final LinearLayout activityDetailTrashLinearLayoutAdViewHolder;

  @NonNull
  public final NestedScrollView activityDetailTrashNestedScrollView;

  @NonNull
  public final TextView activityDetailTrashTextViewAchievedDate;

  @NonNull
  public final TextView activityDetailTrashTextViewAchievedOn;

  @NonNull
  public final TextView activityDetailTrashTextViewDate;

  @NonNull
  public final TextView activityDetailTrashTextViewDescription;

  @NonNull
  public final TextView activityDetailTrashTextViewTitle;

  /**
   * Not looked up by id, unlike every other public field. It is the root view itself, so it is not
   * a nested coordinator inside the layout.
   */
  @NonNull
  public final CoordinatorLayout activityTrashCoordinatorLayout;

  /**
   * Looked up by the unprefixed id appBarLayout, which the goal-detail binding also uses. Unlike
   * most ids here, it does not carry the activity_detail_trash prefix.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Only this binding of the two exposes a toolbar, and it is found by the plain id toolbar rather
   * than a screen-prefixed one.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDetailTrashBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdView activityDetailTrashAdView, @NonNull CardView activityDetailTrashCardViewOne,
      @NonNull CardView activityDetailTrashCardViewTwo,
      @NonNull ExtendedFloatingActionButton activityDetailTrashFabUnDelete,
      @NonNull ImageView activityDetailTrashImageTrashedIcon,
      @NonNull ImageView activityDetailTrashImageViewCategoryIcon,
      @NonNull ImageView activityDetailTrashImageViewMain,
      @NonNull LinearLayout activityDetailTrashLinearLayoutAdViewHolder,
      @NonNull NestedScrollView activityDetailTrashNestedScrollView,
      @NonNull TextView activityDetailTrashTextViewAchievedDate,
      @NonNull TextView activityDetailTrashTextViewAchievedOn,
      @NonNull TextView activityDetailTrashTextViewDate,
      @NonNull TextView activityDetailTrashTextViewDescription,
      @NonNull TextView activityDetailTrashTextViewTitle,
      @NonNull CoordinatorLayout activityTrashCoordinatorLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.activityDetailTrashAdView = activityDetailTrashAdView;
    this.activityDetailTrashCardViewOne = activityDetailTrashCardViewOne;
    this.activityDetailTrashCardViewTwo = activityDetailTrashCardViewTwo;
    this.activityDetailTrashFabUnDelete = activityDetailTrashFabUnDelete;
    this.activityDetailTrashImageTrashedIcon = activityDetailTrashImageTrashedIcon;
    this.activityDetailTrashImageViewCategoryIcon = activityDetailTrashImageViewCategoryIcon;
    this.activityDetailTrashImageViewMain = activityDetailTrashImageViewMain;
    this.activityDetailTrashLinearLayoutAdViewHolder = activityDetailTrashLinearLayoutAdViewHolder;
    this.activityDetailTrashNestedScrollView = activityDetailTrashNestedScrollView;
    this.activityDetailTrashTextViewAchievedDate = activityDetailTrashTextViewAchievedDate;
    this.activityDetailTrashTextViewAchievedOn = activityDetailTrashTextViewAchievedOn;
    this.activityDetailTrashTextViewDate = activityDetailTrashTextViewDate;
    this.activityDetailTrashTextViewDescription = activityDetailTrashTextViewDescription;
    this.activityDetailTrashTextViewTitle = activityDetailTrashTextViewTitle;
    this.activityTrashCoordinatorLayout = activityTrashCoordinatorLayout;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
  }

  /**
   * Meets the ViewBinding contract by returning the outermost view, typed as CoordinatorLayout
   * instead of plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a window
   * or container itself.
   */
  @NonNull
  public static ActivityDetailTrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it is dereferenced to add the root.
   * With false, a parent may still be passed so the root's layout params are generated for that
   * container.
   */
  @NonNull
  public static ActivityDetailTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this step. With true, the inflater would return the parent instead
    // of the layout's root, and bind must receive the root to search it and cast it.
    View root = inflater.inflate(R.layout.activity_detail_trash, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so when bind throws for a missing view, the root has already
      // been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout that holds all seventeen ids below. Lookups stop at the
   * first miss, so later missing ids go unreported until the earlier one is present.
   */
  @NonNull
  public static ActivityDetailTrashBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.activity_detail_trash_adView;
      // A null return from findChildViewById means no view with the id was found, and it is the
      // only failure checked. The type comes from the declared variable, so a view of another
      // class throws ClassCastException at this assignment instead of producing null.
      AdView activityDetailTrashAdView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailTrashAdView == null) {
        break missingId;
      }

      id = R.id.activity_detail_trash_cardViewOne;
      CardView activityDetailTrashCardViewOne = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailTrashCardViewOne == null) {
        break missingId;
      }

      id = R.id.activity_detail_trash_cardViewTwo;
      CardView activityDetailTrashCardViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailTrashCardViewTwo == null) {
        break missingId;
      }

      id = R.id.activity_detail_trash_fabUnDelete;
      ExtendedFloatingActionButton activityDetailTrashFabUnDelete = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailTrashFabUnDelete == null) {
        break missingId;
      }

      id = R.id.activity_detail_trash_imageTrashedIcon;
      ImageView activityDetailTrashImageTrashedIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailTrashImageTrashedIcon == null) {
        break missingId;
      }

      id = R.id.activity_detail_trash_imageViewCategoryIcon;
      ImageView activityDetailTrashImageViewCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailTrashImageViewCategoryIcon == null) {
        break missingId;
      }

      id = R.id.activity_detail_trash_imageViewMain;
      ImageView activityDetailTrashImageViewMain = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailTrashImageViewMain == null) {
        break missingId;
      }

      id = R.id.activity_detail_trash_linearLayoutAdViewHolder;
      LinearLayout activityDetailTrashLinearLayoutAdViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailTrashLinearLayoutAdViewHolder == null) {
        break missingId;
      }

      id = R.id.activity_detail_trash_nestedScrollView;
      NestedScrollView activityDetailTrashNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailTrashNestedScrollView == null) {
        break missingId;
      }

      id = R.id.activity_detail_trash_textViewAchievedDate;
      TextView activityDetailTrashTextViewAchievedDate = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailTrashTextViewAchievedDate == null) {
        break missingId;
      }

      id = R.id.activity_detail_trash_textViewAchievedOn;
      TextView activityDetailTrashTextViewAchievedOn = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailTrashTextViewAchievedOn == null) {
        break missingId;
      }

      id = R.id.activity_detail_trash_textViewDate;
      TextView activityDetailTrashTextViewDate = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailTrashTextViewDate == null) {
        break missingId;
      }

      id = R.id.activity_detail_trash_textViewDescription;
      TextView activityDetailTrashTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailTrashTextViewDescription == null) {
        break missingId;
      }

      id = R.id.activity_detail_trash_textViewTitle;
      TextView activityDetailTrashTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailTrashTextViewTitle == null) {
        break missingId;
      }

      // The coordinator is the root itself, so it is cast rather than searched for. The cast comes
      // after fourteen lookups. A root of another type therefore throws ClassCastException only if
      // all of those views exist; otherwise the missing-view error comes first.
      CoordinatorLayout activityTrashCoordinatorLayout = (CoordinatorLayout) rootView;

      // The three lookups after the cast use ids without the screen prefix. A miss in any of them
      // goes through the same break and message path as the earlier ones.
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root is cast once more for the
      // private field, giving the same object already held in activityTrashCoordinatorLayout.
      return new ActivityDetailTrashBinding((CoordinatorLayout) rootView,
          activityDetailTrashAdView, activityDetailTrashCardViewOne, activityDetailTrashCardViewTwo,
          activityDetailTrashFabUnDelete, activityDetailTrashImageTrashedIcon,
          activityDetailTrashImageViewCategoryIcon, activityDetailTrashImageViewMain,
          activityDetailTrashLinearLayoutAdViewHolder, activityDetailTrashNestedScrollView,
          activityDetailTrashTextViewAchievedDate, activityDetailTrashTextViewAchievedOn,
          activityDetailTrashTextViewDate, activityDetailTrashTextViewDescription,
          activityDetailTrashTextViewTitle, activityTrashCoordinatorLayout, appBarLayout,
          collapsingToolbar, toolbar);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName gives
    // package:type/entry form, so a missing toolbar produces a message ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown for every one of the seventeen lookups, so the id name in
    // the message is the only detail that tells them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
