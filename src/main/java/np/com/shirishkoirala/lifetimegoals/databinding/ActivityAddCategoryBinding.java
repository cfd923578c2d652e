/*
 * Binds the add-category screen's layout to typed references for its two text fields, their input
 * layouts, the color and icon spinners, the icon preview, a title text view, a bottom toolbar and
 * the coordinator layout. Callers can inflate the layout through inflate, which then calls bind,
 * or they can hand an existing tree to bind. bind looks up all ten children by id and then casts
 * the root to DrawerLayout. It returns a binding only when every view was found, so each public
 * field is non-null. Otherwise it throws an exception naming the first missing id.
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

public final class ActivityAddCategoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is the same object as the public activityCategoryDrawerLayout
   * field.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final EditText activityAddCategoryEditTextDescription;

  @NonNull
  public final EditText activityAddCategoryEditTextName;

  @NonNull
  public final ImageView activityAddCategoryImageViewIconPreview;

  @NonNull
  public final Spinner activityAddCategorySpinnerColor;

  @NonNull
  public final Spinner activityAddCategorySpinnerIcon;

  @NonNull
  public final TextInputLayout activityAddCategoryTextInputLayoutDescription;

  @NonNull
  public final TextInputLayout activityAddCategoryTextInputLayoutName;

  @NonNull
  public final TextView activityAddCategoryTextViewActivityName;

  @NonNull
  public final Toolbar activityAddCategoryToolbarBottom;

  /**
   * Found through R.id.activity_category_coordinatorLayout, the same id that
   * ActivityCategoryBinding uses. The lookup searches only below this binding's own root, so the
   * id does not pick up a view from another screen's tree.
   */
  @NonNull
  public final CoordinatorLayout activityCategoryCoordinatorLayout;

  /**
   * Set from the cast root, not from an id lookup, so it always equals what getRoot returns.
   */
  @NonNull
  public final DrawerLayout activityCategoryDrawerLayout;

  /**
   * Parameter order must match the single call in bind. Several parameters share a type (two
   * EditTexts, two Spinners, two TextInputLayouts), so swapped arguments would still compile and
   * would wire fields to the wrong views.
   */
  private ActivityAddCategoryBinding(@NonNull DrawerLayout rootView,
      @NonNull EditText activityAddCategoryEditTextDescription,
      @NonNull EditText activityAddCategoryEditTextName,
      @NonNull ImageView activityAddCategoryImageViewIconPreview,
      @NonNull Spinner activityAddCategorySpinnerColor,
      @NonNull Spinner activityAddCategorySpinnerIcon,
      @NonNull TextInputLayout activityAddCategoryTextInputLayoutDescription,
      @NonNull TextInputLayout activityAddCategoryTextInputLayoutName,
      @NonNull TextView activityAddCategoryTextViewActivityName,
      @NonNull Toolbar activityAddCategoryToolbarBottom,
      @NonNull CoordinatorLayout activityCategoryCoordinatorLayout,
      @NonNull DrawerLayout activityCategoryDrawerLayout) {
    this.rootView = rootView;
    this.activityAddCategoryEditTextDescription = activityAddCategoryEditTextDescription;
    this.activityAddCategoryEditTextName = activityAddCategoryEditTextName;
    this.activityAddCategoryImageViewIconPreview = activityAddCategoryImageViewIconPreview;
    this.activityAddCategorySpinnerColor = activityAddCategorySpinnerColor;
    this.activityAddCategorySpinnerIcon = activityAddCategorySpinnerIcon;
    this.activityAddCategoryTextInputLayoutDescription = activityAddCategoryTextInputLayoutDescription;
    this.activityAddCategoryTextInputLayoutName = activityAddCategoryTextInputLayoutName;
    this.activityAddCategoryTextViewActivityName = activityAddCategoryTextViewActivityName;
    this.activityAddCategoryToolbarBottom = activityAddCategoryToolbarBottom;
    this.activityCategoryCoordinatorLayout = activityCategoryCoordinatorLayout;
    this.activityCategoryDrawerLayout = activityCategoryDrawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the parent only for layout params. attachToRoot false makes inflate return the
    // layout's root instead of the parent, and any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_add_category, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives a single exit for any missing view. Because id is assigned before
    // each lookup, a break always leaves it naming the view that was null.
    missingId: {
      id = R.id.activity_add_category_editTextDescription;
      // findChildViewById returns its result cast to the declared variable type. A view that has
      // this id but a different class fails here with ClassCastException instead of returning
      // null.
      EditText activityAddCategoryEditTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCategoryEditTextDescription == null) {
        break missingId;
      }

      id = R.id.activity_add_category_editTextName;
      EditText activityAddCategoryEditTextName = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCategoryEditTextName == null) {
        break missingId;
      }

      id = R.id.activity_add_category_imageViewIconPreview;
      ImageView activityAddCategoryImageViewIconPreview = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCategoryImageViewIconPreview == null) {
        break missingId;
      }

      id = R.id.activity_add_category_spinnerColor;
      Spinner activityAddCategorySpinnerColor = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCategorySpinnerColor == null) {
        break missingId;
      }

      id = R.id.activity_add_category_spinnerIcon;
      Spinner activityAddCategorySpinnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCategorySpinnerIcon == null) {
        break missingId;
      }

      id = R.id.activity_add_category_textInputLayoutDescription;
      TextInputLayout activityAddCategoryTextInputLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCategoryTextInputLayoutDescription == null) {
        break missingId;
      }

      id = R.id.activity_add_category_textInputLayoutName;
      TextInputLayout activityAddCategoryTextInputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCategoryTextInputLayoutName == null) {
        break missingId;
      }

      id = R.id.activity_add_category_textViewActivityName;
      TextView activityAddCategoryTextViewActivityName = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCategoryTextViewActivityName == null) {
        break missingId;
      }

      id = R.id.activity_add_category_toolbarBottom;
      Toolbar activityAddCategoryToolbarBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCategoryToolbarBottom == null) {
        break missingId;
      }

      // Last id lookup. Only if all ten lookups succeed does control reach the cast and the
      // constructor.
      id = R.id.activity_category_coordinatorLayout;
      CoordinatorLayout activityCategoryCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCategoryCoordinatorLayout == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a missing child is reported before a wrong root type
      // could raise ClassCastException.
      DrawerLayout activityCategoryDrawerLayout = (DrawerLayout) rootView;

      // The root is passed twice, once as rootView and once as the drawer layout field, and both
      // arguments are the same object.
      return new ActivityAddCategoryBinding((DrawerLayout) rootView,
          activityAddCategoryEditTextDescription, activityAddCategoryEditTextName,
          activityAddCategoryImageViewIconPreview, activityAddCategorySpinnerColor,
          activityAddCategorySpinnerIcon, activityAddCategoryTextInputLayoutDescription,
          activityAddCategoryTextInputLayoutName, activityAddCategoryTextViewActivityName,
          activityAddCategoryToolbarBottom, activityCategoryCoordinatorLayout,
          activityCategoryDrawerLayout);
    }
    // Reached only through a break. getResourceName expands the stored id into its full resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
