/*
 * Collects the views of the category viewer layout into final fields so a screen can read and
 * update them directly. inflate loads the layout and passes its root to bind. bind finds each
 * child by id in turn, stops at the first one that is missing and reports it by resource name, and
 * otherwise builds the binding through the private constructor. getRoot returns the coordinator
 * layout at the root of the layout.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import np.com.shirishkoirala.lifetimegoals.R;

public final class ActivityCategoryViewerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView categoryIconImage;

  /**
   * Refers to the root view itself, the same object getRoot returns, not to a child found by id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final CardView mainContent;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only way to build one and every field is known to be non-null.
   */
  private ActivityCategoryViewerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView categoryIconImage, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView date, @NonNull TextView description,
      @NonNull ExtendedFloatingActionButton fab, @NonNull CardView mainContent,
      @NonNull ProgressBar progressHorizontal, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.categoryIconImage = categoryIconImage;
    this.coordinatorLayout = coordinatorLayout;
    this.date = date;
    this.description = description;
    this.fab = fab;
    this.mainContent = mainContent;
    this.progressHorizontal = progressHorizontal;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file are not applied against any
    // container, and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root manually when asked, so the return value is the
    // layout's root rather than parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_category_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryViewerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with its id so the error can name the missing view.
    int id;
    missingId: {
      // This lookup runs before the root is cast, so a missing category_icon_image is reported
      // even when the root is the wrong type.
      id = R.id.category_icon_image;
      ImageView categoryIconImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryIconImage == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, but only after
      // category_icon_image has been found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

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

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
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

      // rootView is cast a second time for the private field, so coordinatorLayout and rootView
      // end up as one view.
      return new ActivityCategoryViewerBinding((CoordinatorLayout) rootView, categoryIconImage,
          coordinatorLayout, date, description, fab, mainContent, progressHorizontal, title,
          toolbar);
    }
    // id keeps the last value assigned before the break; for example, with every view present
    // except toolbar, id is R.id.toolbar and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
