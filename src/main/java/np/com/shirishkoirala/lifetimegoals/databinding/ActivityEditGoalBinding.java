/*
 * Gives typed access to the edit-goal screen's widgets, built from R.layout.activity_edit_goal.
 * Both inflate overloads create the tree and pass it to bind, and bind can also wrap a root that
 * was inflated elsewhere. bind looks up twelve children by ID in a fixed order and uses the root
 * itself as the DrawerLayout. It stops at the first absent child with a NullPointerException
 * naming that ID. Any instance therefore holds non-null views for all thirteen public fields. The
 * fields are final and set once, so an instance stays tied to the one tree it was built from.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import np.com.shirishkoirala.lifetimegoals.R;

public final class ActivityEditGoalBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind places the same object in
   * activityCategoryDrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout activityCategoryCoordinatorLayout;

  /**
   * Filled by casting the root rather than by an ID lookup, so it always equals rootView.
   */
  @NonNull
  public final DrawerLayout activityCategoryDrawerLayout;

  @NonNull
  public final CardView activityEditGoalCardViewImageHolder;

  @NonNull
  public final EditText activityEditGoalEditTextDesctiption;

  @NonNull
  public final EditText activityEditGoalEditTextTitle;

  @NonNull
  public final ImageButton activityEditGoalImageButtonClearImage;

  @NonNull
  public final ImageView activityEditGoalImageView;

  @NonNull
  public final Spinner activityEditGoalSpinnerCategory;

  @NonNull
  public final TextInputLayout activityEditGoalTextInputLayoutDescription;

  @NonNull
  public final TextInputLayout activityEditGoalTextInputLayoutTitle;

  @NonNull
  public final TextView activityEditGoalTextViewActivityName;

  @NonNull
  public final TextView activityEditGoalTextViewLabelChooseCategory;

  @NonNull
  public final Toolbar activityEditGoalToolbarBottom;

  /**
   * Only bind calls this. EditText, TextInputLayout and TextView parameters come in pairs, so
   * swapping two of the same type still compiles but points fields at the wrong widgets.
   */
  private ActivityEditGoalBinding(@NonNull DrawerLayout rootView,
      @NonNull CoordinatorLayout activityCategoryCoordinatorLayout,
      @NonNull DrawerLayout activityCategoryDrawerLayout,
      @NonNull CardView activityEditGoalCardViewImageHolder,
      @NonNull EditText activityEditGoalEditTextDesctiption,
      @NonNull EditText activityEditGoalEditTextTitle,
      @NonNull ImageButton activityEditGoalImageButtonClearImage,
      @NonNull ImageView activityEditGoalImageView, @NonNull Spinner activityEditGoalSpinnerCategory,
      @NonNull TextInputLayout activityEditGoalTextInputLayoutDescription,
      @NonNull TextInputLayout activityEditGoalTextInputLayoutTitle,
      @NonNull TextView activityEditGoalTextViewActivityName,
      @NonNull TextView activityEditGoalTextViewLabelChooseCategory,
      @NonNull Toolbar activityEditGoalToolbarBottom) {
    this.rootView = rootView;
    this.activityCategoryCoordinatorLayout = activityCategoryCoordinatorLayout;
    this.activityCategoryDrawerLayout = activityCategoryDrawerLayout;
    this.activityEditGoalCardViewImageHolder = activityEditGoalCardViewImageHolder;
    this.activityEditGoalEditTextDesctiption = activityEditGoalEditTextDesctiption;
    this.activityEditGoalEditTextTitle = activityEditGoalEditTextTitle;
    this.activityEditGoalImageButtonClearImage = activityEditGoalImageButtonClearImage;
    this.activityEditGoalImageView = activityEditGoalImageView;
    this.activityEditGoalSpinnerCategory = activityEditGoalSpinnerCategory;
    this.activityEditGoalTextInputLayoutDescription = activityEditGoalTextInputLayoutDescription;
    this.activityEditGoalTextInputLayoutTitle = activityEditGoalTextInputLayoutTitle;
    this.activityEditGoalTextViewActivityName = activityEditGoalTextViewActivityName;
    this.activityEditGoalTextViewLabelChooseCategory = activityEditGoalTextViewLabelChooseCategory;
    this.activityEditGoalToolbarBottom = activityEditGoalToolbarBottom;
  }

  /**
   * Returns the DrawerLayout given to the constructor, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so no container-specific layout params are applied to
   * the root.
   */
  @NonNull
  public static ActivityEditGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, or parent.addView throws a
   * NullPointerException after inflation.
   */
  @NonNull
  public static ActivityEditGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a given parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_edit_goal, parent, false);
    // Attaching separately keeps the layout's root, not the parent, as the view handed to bind,
    // since LayoutInflater returns the parent when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes this call throw, so neither inflate overload returns a partial
    // binding.
    return bind(root);
  }

  /**
   * The root must be a DrawerLayout, or the cast below throws ClassCastException once the
   * coordinator has been found.
   */
  @NonNull
  public static ActivityEditGoalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The same ID name is looked up by ActivityEditCategoryBinding.bind, so both bindings expect
      // a coordinator under activity_category_coordinatorLayout.
      id = R.id.activity_category_coordinatorLayout;
      CoordinatorLayout activityCategoryCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCategoryCoordinatorLayout == null) {
        break missingId;
      }

      // Placed after the first lookup, so a root lacking the coordinator reports the missing ID
      // before its class is checked.
      DrawerLayout activityCategoryDrawerLayout = (DrawerLayout) rootView;

      // Lookups search descendants only and return null on no match; a view of another class under
      // this ID throws ClassCastException here instead of the missing-ID message.
      id = R.id.activity_edit_goal_cardViewImageHolder;
      CardView activityEditGoalCardViewImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGoalCardViewImageHolder == null) {
        break missingId;
      }

      id = R.id.activity_edit_goal_editTextDesctiption;
      EditText activityEditGoalEditTextDesctiption = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGoalEditTextDesctiption == null) {
        break missingId;
      }

      id = R.id.activity_edit_goal_editTextTitle;
      EditText activityEditGoalEditTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGoalEditTextTitle == null) {
        break missingId;
      }

      id = R.id.activity_edit_goal_imageButtonClearImage;
      ImageButton activityEditGoalImageButtonClearImage = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGoalImageButtonClearImage == null) {
        break missingId;
      }

      id = R.id.activity_edit_goal_imageView;
      ImageView activityEditGoalImageView = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGoalImageView == null) {
        break missingId;
      }

      // With both the spinner and the toolbar absent, the message names
      // activity_edit_goal_spinnerCategory, because it is checked earlier.
      id = R.id.activity_edit_goal_spinnerCategory;
      Spinner activityEditGoalSpinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGoalSpinnerCategory == null) {
        break missingId;
      }

      id = R.id.activity_edit_goal_textInputLayoutDescription;
      TextInputLayout activityEditGoalTextInputLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGoalTextInputLayoutDescription == null) {
        break missingId;
      }

      id = R.id.activity_edit_goal_textInputLayoutTitle;
      TextInputLayout activityEditGoalTextInputLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGoalTextInputLayoutTitle == null) {
        break missingId;
      }

      id = R.id.activity_edit_goal_textViewActivityName;
      TextView activityEditGoalTextViewActivityName = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGoalTextViewActivityName == null) {
        break missingId;
      }

      // This label and the activity-name TextView share a type, so only their distinct IDs decide
      // which field each view fills.
      id = R.id.activity_edit_goal_textViewLabelChooseCategory;
      TextView activityEditGoalTextViewLabelChooseCategory = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGoalTextViewLabelChooseCategory == null) {
        break missingId;
      }

      id = R.id.activity_edit_goal_toolbarBottom;
      Toolbar activityEditGoalToolbarBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGoalToolbarBottom == null) {
        break missingId;
      }

      // The second cast fills the private rootView, so getRoot and activityCategoryDrawerLayout
      // return the same view.
      return new ActivityEditGoalBinding((DrawerLayout) rootView,
          activityCategoryCoordinatorLayout, activityCategoryDrawerLayout,
          activityEditGoalCardViewImageHolder, activityEditGoalEditTextDesctiption,
          activityEditGoalEditTextTitle, activityEditGoalImageButtonClearImage,
          activityEditGoalImageView, activityEditGoalSpinnerCategory,
          activityEditGoalTextInputLayoutDescription, activityEditGoalTextInputLayoutTitle,
          activityEditGoalTextViewActivityName, activityEditGoalTextViewLabelChooseCategory,
          activityEditGoalToolbarBottom);
    }
    // id keeps the value assigned just before the break, the missing ID; getResourceName turns it
    // into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind callers are not forced to handle it; it carries the resolved
    // name from above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
