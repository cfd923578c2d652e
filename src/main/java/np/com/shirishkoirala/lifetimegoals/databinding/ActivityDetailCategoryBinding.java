/*
 * Binds the category detail layout, whose root is a coordinator layout, to final fields for its
 * icon, title, description and date text, scroll view, ad view and ad holder. inflate loads the
 * layout and passes its root to bind. bind looks up the seven children by id in a fixed order and
 * casts the root only after all of them are found. The private constructor then stores the
 * references, and getRoot returns the root. A missing child or a root of the wrong type makes bind
 * throw instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import np.com.shirishkoirala.lifetimegoals.R;

public final class ActivityDetailCategoryBinding implements ViewBinding {
  /**
   * Same view as activityMainCoordinatorLayout; bind derives both from one cast of the root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the ads library's AdView, so a view of another class under that id makes bind throw
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final AdView activityDetailCategoryAdView;

  @NonNull
  public final ImageView activityDetailCategoryImageViewIcon;

  @NonNull
  public final LinearLayout activityDetailCategoryLinearLayoutAdViewHolder;

  @NonNull
  public final NestedScrollView activityDetailCategoryNestedScrollView;

  @NonNull
  public final TextView activityDetailCategoryTextViewDate;

  @NonNull
  public final TextView activityDetailCategoryTextViewDescription;

  @NonNull
  public final TextView activityDetailCategoryTextViewTitle;

  /**
   * Not found by id: bind takes it from the root view itself.
   */
  @NonNull
  public final CoordinatorLayout activityMainCoordinatorLayout;

  /**
   * Private, so bind is the only path to an instance, and every argument it passes has been
   * checked for null.
   */
  private ActivityDetailCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdView activityDetailCategoryAdView,
      @NonNull ImageView activityDetailCategoryImageViewIcon,
      @NonNull LinearLayout activityDetailCategoryLinearLayoutAdViewHolder,
      @NonNull NestedScrollView activityDetailCategoryNestedScrollView,
      @NonNull TextView activityDetailCategoryTextViewDate,
      @NonNull TextView activityDetailCategoryTextViewDescription,
      @NonNull TextView activityDetailCategoryTextViewTitle,
      @NonNull CoordinatorLayout activityMainCoordinatorLayout) {
    this.rootView = rootView;
    this.activityDetailCategoryAdView = activityDetailCategoryAdView;
    this.activityDetailCategoryImageViewIcon = activityDetailCategoryImageViewIcon;
    this.activityDetailCategoryLinearLayoutAdViewHolder = activityDetailCategoryLinearLayoutAdViewHolder;
    this.activityDetailCategoryNestedScrollView = activityDetailCategoryNestedScrollView;
    this.activityDetailCategoryTextViewDate = activityDetailCategoryTextViewDate;
    this.activityDetailCategoryTextViewDescription = activityDetailCategoryTextViewDescription;
    this.activityDetailCategoryTextViewTitle = activityDetailCategoryTextViewTitle;
    this.activityMainCoordinatorLayout = activityMainCoordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the root manually when requested, so parent
    // supplies layout params while the returned view is the layout's root; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_detail_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailCategoryBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with its id so the error can name the missing view.
    int id;
    // The block either returns a full binding or breaks to the throw below; no path returns null
    // or a partial binding.
    missingId: {
      // This order decides which id is reported when several are absent: only the first missing
      // one is named.
      id = R.id.activity_detail_category_adView;
      AdView activityDetailCategoryAdView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailCategoryAdView == null) {
        break missingId;
      }

      id = R.id.activity_detail_category_imageViewIcon;
      ImageView activityDetailCategoryImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailCategoryImageViewIcon == null) {
        break missingId;
      }

      // The holder and the AdView are separate lookups, each required to exist under the root
      // whatever their nesting.
      id = R.id.activity_detail_category_linearLayoutAdViewHolder;
      LinearLayout activityDetailCategoryLinearLayoutAdViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailCategoryLinearLayoutAdViewHolder == null) {
        break missingId;
      }

      id = R.id.activity_detail_category_nestedScrollView;
      NestedScrollView activityDetailCategoryNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailCategoryNestedScrollView == null) {
        break missingId;
      }

      id = R.id.activity_detail_category_textViewDate;
      TextView activityDetailCategoryTextViewDate = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailCategoryTextViewDate == null) {
        break missingId;
      }

      id = R.id.activity_detail_category_textViewDescription;
      TextView activityDetailCategoryTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailCategoryTextViewDescription == null) {
        break missingId;
      }

      id = R.id.activity_detail_category_textViewTitle;
      TextView activityDetailCategoryTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailCategoryTextViewTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a missing child is reported
      // before a wrong root type would throw ClassCastException here.
      CoordinatorLayout activityMainCoordinatorLayout = (CoordinatorLayout) rootView;

      return new ActivityDetailCategoryBinding((CoordinatorLayout) rootView,
          activityDetailCategoryAdView, activityDetailCategoryImageViewIcon,
          activityDetailCategoryLinearLayoutAdViewHolder, activityDetailCategoryNestedScrollView,
          activityDetailCategoryTextViewDate, activityDetailCategoryTextViewDescription,
          activityDetailCategoryTextViewTitle, activityMainCoordinatorLayout);
    }
    // For example, if only activity_detail_category_textViewDate is absent, id holds
    // R.id.activity_detail_category_textViewDate, the two lookups after it are skipped, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
