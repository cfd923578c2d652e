/*
 * Binds the add-goal screen's layout to typed references for its title and description fields and
 * their input layouts, a category spinner with its label, an image view inside a card with a clear
 * button, a title text view, a bottom toolbar and the coordinator layout. A caller either inflates
 * the layout resource, which feeds the result to bind, or passes an already inflated tree to bind.
 * bind runs twelve id lookups in a fixed order, then casts the root to DrawerLayout. It constructs
 * the binding only when every lookup succeeded, so no public field is ever null. The first missing
 * view aborts the whole bind with an exception that carries that view's resource name.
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

public final class ActivityAddGoalBinding implements ViewBinding {
  /**
   * Root of the tree. It is the same object that is published as activityCategoryDrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CardView activityAddGoalCardViewImageHolder;

  /**
   * Holds the view found under R.id.activity_add_goal_editTextDesctiption. The field name and the
   * id keep that exact spelling, so renaming either one breaks the match.
   */
  @NonNull
  public final EditText activityAddGoalEditTextDesctiption;

  @NonNull
  public final EditText activityAddGoalEditTextTitle;

  @NonNull
  public final ImageButton activityAddGoalImageButtonClearImage;

  @NonNull
  public final ImageView activityAddGoalImageView;

  @NonNull
  public final Spinner activityAddGoalSpinnerCategory;

  @NonNull
  public final TextInputLayout activityAddGoalTextInputLayoutDescription;

  @NonNull
  public final TextInputLayout activityAddGoalTextInputLayoutTitle;

  @NonNull
  public final TextView activityAddGoalTextViewActivityName;

  @NonNull
  public final TextView activityAddGoalTextViewLabelChooseCategory;

  @NonNull
  public final Toolbar activityAddGoalToolbarBottom;

  /**
   * Looked up with R.id.activity_category_coordinatorLayout, an id shared with the add-category
   * and category bindings. The search is limited to this root's descendants, so each binding gets
   * the view from its own layout.
   */
  @NonNull
  public final CoordinatorLayout activityCategoryCoordinatorLayout;

  /**
   * Not found by id: bind fills it by casting the root, so it is identical to getRoot's result.
   */
  @NonNull
  public final DrawerLayout activityCategoryDrawerLayout;

  /**
   * Arguments are matched to fields purely by position. The pairs of EditTexts, TextViews and
   * TextInputLayouts share types, so a reordering in bind would compile and still assign the wrong
   * views.
   */
  private ActivityAddGoalBinding(@NonNull DrawerLayout rootView,
      @NonNull CardView activityAddGoalCardViewImageHolder,
      @NonNull EditText activityAddGoalEditTextDesctiption,
      @NonNull EditText activityAddGoalEditTextTitle,
      @NonNull ImageButton activityAddGoalImageButtonClearImage,
      @NonNull ImageView activityAddGoalImageView,
      @NonNull Spinner activityAddGoalSpinnerCategory,
      @NonNull TextInputLayout activityAddGoalTextInputLayoutDescription,
      @NonNull TextInputLayout activityAddGoalTextInputLayoutTitle,
      @NonNull TextView activityAddGoalTextViewActivityName,
      @NonNull TextView activityAddGoalTextViewLabelChooseCategory,
      @NonNull Toolbar activityAddGoalToolbarBottom,
      @NonNull CoordinatorLayout activityCategoryCoordinatorLayout,
      @NonNull DrawerLayout activityCategoryDrawerLayout) {
    this.rootView = rootView;
    this.activityAddGoalCardViewImageHolder = activityAddGoalCardViewImageHolder;
    this.activityAddGoalEditTextDesctiption = activityAddGoalEditTextDesctiption;
    this.activityAddGoalEditTextTitle = activityAddGoalEditTextTitle;
    this.activityAddGoalImageButtonClearImage = activityAddGoalImageButtonClearImage;
    this.activityAddGoalImageView = activityAddGoalImageView;
    this.activityAddGoalSpinnerCategory = activityAddGoalSpinnerCategory;
    this.activityAddGoalTextInputLayoutDescription = activityAddGoalTextInputLayoutDescription;
    this.activityAddGoalTextInputLayoutTitle = activityAddGoalTextInputLayoutTitle;
    this.activityAddGoalTextViewActivityName = activityAddGoalTextViewActivityName;
    this.activityAddGoalTextViewLabelChooseCategory = activityAddGoalTextViewLabelChooseCategory;
    this.activityAddGoalToolbarBottom = activityAddGoalToolbarBottom;
    this.activityCategoryCoordinatorLayout = activityCategoryCoordinatorLayout;
    this.activityCategoryDrawerLayout = activityCategoryDrawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent then only shapes the root's
    // layout params, and inflate returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_add_goal, parent, false);
    // Attaching manually requires a non-null parent. A null parent with attachToParent true throws
    // a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGoalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup, the break jumps past the constructor to the error path. id then still
    // holds the value assigned just before the failed lookup.
    missingId: {
      id = R.id.activity_add_goal_cardViewImageHolder;
      // The lookup's result is cast to the variable's type. A view with this id but of another
      // class throws ClassCastException rather than taking the missing-view path.
      CardView activityAddGoalCardViewImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (activityAddGoalCardViewImageHolder == null) {
        break missingId;
      }

      id = R.id.activity_add_goal_editTextDesctiption;
      EditText activityAddGoalEditTextDesctiption = ViewBindings.findChildViewById(rootView, id);
      if (activityAddGoalEditTextDesctiption == null) {
        break missingId;
      }

      id = R.id.activity_add_goal_editTextTitle;
      EditText activityAddGoalEditTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityAddGoalEditTextTitle == null) {
        break missingId;
      }

      id = R.id.activity_add_goal_imageButtonClearImage;
      ImageButton activityAddGoalImageButtonClearImage = ViewBindings.findChildViewById(rootView, id);
      if (activityAddGoalImageButtonClearImage == null) {
        break missingId;
      }

      id = R.id.activity_add_goal_imageView;
      ImageView activityAddGoalImageView = ViewBindings.findChildViewById(rootView, id);
      if (activityAddGoalImageView == null) {
        break missingId;
      }

      id = R.id.activity_add_goal_spinnerCategory;
      Spinner activityAddGoalSpinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (activityAddGoalSpinnerCategory == null) {
        break missingId;
      }

      id = R.id.activity_add_goal_textInputLayoutDescription;
      TextInputLayout activityAddGoalTextInputLayoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityAddGoalTextInputLayoutDescription == null) {
        break missingId;
      }

      id = R.id.activity_add_goal_textInputLayoutTitle;
      TextInputLayout activityAddGoalTextInputLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityAddGoalTextInputLayoutTitle == null) {
        break missingId;
      }

      id = R.id.activity_add_goal_textViewActivityName;
      TextView activityAddGoalTextViewActivityName = ViewBindings.findChildViewById(rootView, id);
      if (activityAddGoalTextViewActivityName == null) {
        break missingId;
      }

      id = R.id.activity_add_goal_textViewLabelChooseCategory;
      TextView activityAddGoalTextViewLabelChooseCategory = ViewBindings.findChildViewById(rootView, id);
      if (activityAddGoalTextViewLabelChooseCategory == null) {
        break missingId;
      }

      // Lookups stop at the first null. For example, if both the toolbar and the coordinator
      // layout were absent, only the toolbar's id would be reported.
      id = R.id.activity_add_goal_toolbarBottom;
      Toolbar activityAddGoalToolbarBottom = ViewBindings.findChildViewById(rootView, id);
      if (activityAddGoalToolbarBottom == null) {
        break missingId;
      }

      id = R.id.activity_category_coordinatorLayout;
      CoordinatorLayout activityCategoryCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityCategoryCoordinatorLayout == null) {
        break missingId;
      }

      // The root is the DrawerLayout itself, so it is cast rather than searched for. This happens
      // only after all twelve lookups have passed, so a non-DrawerLayout root fails here with
      // ClassCastException.
      DrawerLayout activityCategoryDrawerLayout = (DrawerLayout) rootView;

      // rootView appears twice in the call, as the private root and as the public drawer layout
      // field, and both refer to the same object.
      return new ActivityAddGoalBinding((DrawerLayout) rootView,
          activityAddGoalCardViewImageHolder, activityAddGoalEditTextDesctiption,
          activityAddGoalEditTextTitle, activityAddGoalImageButtonClearImage,
          activityAddGoalImageView, activityAddGoalSpinnerCategory,
          activityAddGoalTextInputLayoutDescription, activityAddGoalTextInputLayoutTitle,
          activityAddGoalTextViewActivityName, activityAddGoalTextViewLabelChooseCategory,
          activityAddGoalToolbarBottom, activityCategoryCoordinatorLayout,
          activityCategoryDrawerLayout);
    }
    // Only reachable via break. The numeric id is resolved to its full resource name so that the
    // NullPointerException identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
