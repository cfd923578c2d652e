/*
 * Wraps the goal editor screen's inflated layout and holds typed references to its thirteen named
 * child views, so callers reach the title, description and category fields, image card and save
 * button without their own lookups. Either inflate method inflates the layout and passes the root
 * to bind, which resolves each child by id and builds the object only when all are found. bind can
 * also be called directly on a view that was already inflated. The fields are final and set once
 * in the private constructor, so an instance always refers to one fixed view tree.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import np.com.shirishkoirala.lifetimegoals.R;

public final class ActivityGoalEditorBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, typed as RelativeLayout because bind
   * casts the view it is given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView cardViewAddNewImage;

  @NonNull
  public final AppCompatAutoCompleteTextView category;

  @NonNull
  public final TextInputLayout categoryTextInputLayout;

  @NonNull
  public final ImageButton clearImageButton;

  @NonNull
  public final TextInputLayout descriptionTextInputLayout;

  @NonNull
  public final EditText editTextDescription;

  @NonNull
  public final EditText editTextTitle;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextInputLayout titleTextInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private ActivityGoalEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialCardView cardView,
      @NonNull MaterialCardView cardViewAddNewImage,
      @NonNull AppCompatAutoCompleteTextView category,
      @NonNull TextInputLayout categoryTextInputLayout, @NonNull ImageButton clearImageButton,
      @NonNull TextInputLayout descriptionTextInputLayout, @NonNull EditText editTextDescription,
      @NonNull EditText editTextTitle, @NonNull ExtendedFloatingActionButton fabSave,
      @NonNull ImageView imageView, @NonNull TextInputLayout titleTextInputLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardView = cardView;
    this.cardViewAddNewImage = cardViewAddNewImage;
    this.category = category;
    this.categoryTextInputLayout = categoryTextInputLayout;
    this.clearImageButton = clearImageButton;
    this.descriptionTextInputLayout = descriptionTextInputLayout;
    this.editTextDescription = editTextDescription;
    this.editTextTitle = editTextTitle;
    this.fabSave = fabSave;
    this.imageView = imageView;
    this.titleTextInputLayout = titleTextInputLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root that was passed to bind, already narrowed to RelativeLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityGoalEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even when attachToParent is true, so that parent only
    // supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_goal_editor, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, so callers must
    // pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing view, so only that one id is
   * reported even if several are absent; for example, a layout lacking both card_view and toolbar
   * reports card_view.
   */
  @NonNull
  public static ActivityGoalEditorBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_add_new_image;
      MaterialCardView cardViewAddNewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAddNewImage == null) {
        break missingId;
      }

      id = R.id.category;
      AppCompatAutoCompleteTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.category_textInputLayout;
      TextInputLayout categoryTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextInputLayout == null) {
        break missingId;
      }

      id = R.id.clear_image_button;
      ImageButton clearImageButton = ViewBindings.findChildViewById(rootView, id);
      if (clearImageButton == null) {
        break missingId;
      }

      id = R.id.description_textInputLayout;
      TextInputLayout descriptionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.edit_text_description;
      EditText editTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextDescription == null) {
        break missingId;
      }

      id = R.id.edit_text_title;
      EditText editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.fab_save;
      ExtendedFloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_textInputLayout;
      TextInputLayout titleTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTextInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityGoalEditorBinding((RelativeLayout) rootView, appBarLayout, cardView,
          cardViewAddNewImage, category, categoryTextInputLayout, clearImageButton,
          descriptionTextInputLayout, editTextDescription, editTextTitle, fabSave, imageView,
          titleTextInputLayout, toolbar);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
