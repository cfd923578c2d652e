/*
 * Wraps the edit-category screen's view tree so callers reach its widgets through typed final
 * fields instead of repeated ID lookups. Both inflate overloads build the tree from
 * R.layout.activity_edit_category and pass its root to bind; bind can also be called on a root
 * that was inflated elsewhere. bind finds each required child by ID and passes them in a fixed
 * order to the private constructor. It throws if any child is absent, so an instance exists only
 * when all ten looked-up children were found and the root is a DrawerLayout.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import np.com.shirishkoirala.lifetimegoals.R;

public final class ActivityEditCategoryBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind stores the same object in
   * activityCategoryDrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout activityCategoryCoordinatorLayout;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final DrawerLayout activityCategoryDrawerLayout;

  @NonNull
  public final EditText activityEditCategoryEditTextDescription;

  @NonNull
  public final EditText activityEditCategoryEditTextName;

  @NonNull
  public final ImageView activityEditCategoryImageViewIconPreview;

  @NonNull
  public final Spinner activityEditCategorySpinnerColor;

  @NonNull
  public final Spinner activityEditCategorySpinnerIcon;

  @NonNull
  public final TextInputLayout activityEditCategoryTextInputLayoutDescription;

  @NonNull
  public final TextInputLayout activityEditCategoryTextInputLayoutName;

  @NonNull
  public final TextView activityEditCategoryTextViewActivityName;

  @NonNull
  public final Toolbar activityEditCategoryToolbarBottom;

  /**
   * Private, so instances come only from bind, which has already rejected null for every child
   * argument; the arguments are positional and must match the order used in bind.
   */
  private ActivityEditCategoryBinding(@NonNull DrawerLayout rootView,
      @NonNull CoordinatorLayout activityCategoryCoordinatorLayout,
      @NonNull DrawerLayout activityCategoryDrawerLayout,
      @NonNull EditText activityEditCategoryEditTextDescription,
      @NonNull EditText activityEditCategoryEditTextName,
      @NonNull ImageView activityEditCategoryImageViewIconPreview,
      @NonNull Spinner activityEditCategorySpinnerColor,
      @NonNull Spinner activityEditCategorySpinnerIcon,
      @NonNull TextInputLayout activityEditCategoryTextInputLayoutDescription,
      @NonNull TextInputLayout activityEditCategoryTextInputLayoutName,
      @NonNull TextView activityEditCategoryTextViewActivityName,
      @NonNull Toolbar activityEditCategoryToolbarBottom) {
    this.rootView = rootView;
    this.activityCategoryCoordinatorLayout = activityCategoryCoordinatorLayout;
    this.activityCategoryDrawerLayout = activityCategoryDrawerLayout;
    this.activityEditCategoryEditTextDescription = activityEditCategoryEditTextDescription;
    this.activityEditCategoryEditTextName = activityEditCategoryEditTextName;
    this.activityEditCategoryImageViewIconPreview = activityEditCategoryImageViewIconPreview;
    this.activityEditCategorySpinnerColor = activityEditCategorySpinnerColor;
    this.activityEditCategorySpinnerIcon = activityEditCategorySpinnerIcon;
    this.activityEditCategoryTextInputLayoutDescription = activityEditCategoryTextInputLayoutDescription;
    this.activityEditCategoryTextInputLayoutName = activityEditCategoryTextInputLayoutName;
    this.activityEditCategoryTextViewActivityName = activityEditCategoryTextViewActivityName;
    this.activityEditCategoryToolbarBottom = activityEditCategoryToolbarBottom;
  }

  /**
   * Narrows ViewBinding's View return type to the DrawerLayout passed to the constructor.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityEditCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityEditCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, but a non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_edit_category, parent, false);
    // Attaching by hand means bind always receives the layout's own root; LayoutInflater returns
    // the parent instead of the root when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree carries these IDs; the root must be a DrawerLayout or the cast
   * below throws ClassCastException.
   */
  @NonNull
  public static ActivityEditCategoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null when nothing matches; a view of the wrong class under a matching ID fails with
      // ClassCastException at the assignment, not with the missing-ID message.
      id = R.id.activity_category_coordinatorLayout;
      CoordinatorLayout activityCategoryCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCategoryCoordinatorLayout == null) {
        break missingId;
      }

      // This cast runs after the coordinator check, so a root with no coordinator reports the
      // missing ID before its own class is tested.
      DrawerLayout activityCategoryDrawerLayout = (DrawerLayout) rootView;

      id = R.id.activity_edit_category_editTextDescription;
      EditText activityEditCategoryEditTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityEditCategoryEditTextDescription == null) {
        break missingId;
      }

      // If both the name field and the toolbar are absent, the exception names
      // activity_edit_category_editTextName, because this check runs first.
      id = R.id.activity_edit_category_editTextName;
      EditText activityEditCategoryEditTextName = ViewBindings.findChildViewById(rootView, id);
      if (activityEditCategoryEditTextName == null) {
        break missingId;
      }

      id = R.id.activity_edit_category_imageViewIconPreview;
      ImageView activityEditCategoryImageViewIconPreview = ViewBindings.findChildViewById(rootView, id);
      if (activityEditCategoryImageViewIconPreview == null) {
        break missingId;
      }

      id = R.id.activity_edit_category_spinnerColor;
      Spinner activityEditCategorySpinnerColor = ViewBindings.findChildViewById(rootView, id);
      if (activityEditCategorySpinnerColor == null) {
        break missingId;
      }

      id = R.id.activity_edit_category_spinnerIcon;
      Spinner activityEditCategorySpinnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityEditCategorySpinnerIcon == null) {
        break missingId;
      }

      id = R.id.activity_edit_category_textInputLayoutDescription;
      TextInputLayout activityEditCategoryTextInputLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityEditCategoryTextInputLayoutDescription == null) {
        break missingId;
      }

      id = R.id.activity_edit_category_textInputLayoutName;
      TextInputLayout activityEditCategoryTextInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (activityEditCategoryTextInputLayoutName == null) {
        break missingId;
      }

      id = R.id.activity_edit_category_textViewActivityName;
      TextView activityEditCategoryTextViewActivityName = ViewBindings.findChildViewById(rootView, id);
      if (activityEditCategoryTextViewActivityName == null) {
        break missingId;
      }

      id = R.id.activity_edit_category_toolbarBottom;
      Toolbar activityEditCategoryToolbarBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityEditCategoryToolbarBottom == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so getRoot and
      // activityCategoryDrawerLayout give back the same view.
      return new ActivityEditCategoryBinding((DrawerLayout) rootView,
          activityCategoryCoordinatorLayout, activityCategoryDrawerLayout,
          activityEditCategoryEditTextDescription, activityEditCategoryEditTextName,
          activityEditCategoryImageViewIconPreview, activityEditCategorySpinnerColor,
          activityEditCategorySpinnerIcon, activityEditCategoryTextInputLayoutDescription,
          activityEditCategoryTextInputLayoutName, activityEditCategoryTextViewActivityName,
          activityEditCategoryToolbarBottom);
    }
    // id still holds the ID set just before the break, which is the one that was not found;
    // getResourceName turns it into a readable package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate overloads are not
    // forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
