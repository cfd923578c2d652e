/*
 * Holds typed references to the views of the fragment_quick_add_goal layout: a bottom-sheet drag
 * handle, a heading, title, description and category inputs each with its TextInputLayout, and an
 * extended floating action button. Either inflate overload builds the tree and passes it to bind.
 * bind finds the nine child views by id in order and builds an instance only when all of them
 * exist; otherwise it throws a NullPointerException naming the first missing id. The root must be
 * a LinearLayoutCompat.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import np.com.shirishkoirala.lifetimegoals.R;

public final class FragmentQuickAddGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExtendedFloatingActionButton addButton;

  /**
   * Typed as AppCompatAutoCompleteTextView, so callers can give it an adapter of suggestions; this
   * class only holds the view.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView category;

  @NonNull
  public final TextInputLayout categoryTextInputLayout;

  /**
   * description and title are plain EditTexts, bound separately from the TextInputLayouts around
   * them, so each pair needs two ids in the layout.
   */
  @NonNull
  public final EditText description;

  @NonNull
  public final TextInputLayout descriptionTextInputLayout;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final TextView heading;

  @NonNull
  public final EditText title;

  @NonNull
  public final TextInputLayout titleTextInputLayout;

  /**
   * Private, so instances come only from bind once every lookup has found its view.
   */
  private FragmentQuickAddGoalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExtendedFloatingActionButton addButton,
      @NonNull AppCompatAutoCompleteTextView category,
      @NonNull TextInputLayout categoryTextInputLayout, @NonNull EditText description,
      @NonNull TextInputLayout descriptionTextInputLayout,
      @NonNull BottomSheetDragHandleView dragHandle, @NonNull TextView heading,
      @NonNull EditText title, @NonNull TextInputLayout titleTextInputLayout) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.category = category;
    this.categoryTextInputLayout = categoryTextInputLayout;
    this.description = description;
    this.descriptionTextInputLayout = descriptionTextInputLayout;
    this.dragHandle = dragHandle;
    this.heading = heading;
    this.title = title;
    this.titleTextInputLayout = titleTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickAddGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so a non-null parent only supplies layout parameters; attaching
   * is done by addView. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentQuickAddGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quick_add_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickAddGoalBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // break missingId leaves this block, skipping the return; the views found so far go out of
    // scope, and only id tells which lookup failed.
    missingId: {
      // id is updated before each lookup. Example: if title is absent, the first seven lookups
      // succeed, id becomes R.id.title, and the message names title; title_textInputLayout is
      // never checked.
      id = R.id.add_button;
      ExtendedFloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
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

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_textInputLayout;
      TextInputLayout descriptionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      BottomSheetDragHandleView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_textInputLayout;
      TextInputLayout titleTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleTextInputLayout == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new FragmentQuickAddGoalBinding((LinearLayoutCompat) rootView, addButton, category,
          categoryTextInputLayout, description, descriptionTextInputLayout, dragHandle, heading,
          title, titleTextInputLayout);
    }
    // Converts the id into its package:id/entry resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
