/*
 * Gives the category editor screen one object holding the views of its layout, so callers reach
 * them through fields instead of repeated lookups. A caller either inflates the layout with
 * inflate, which passes the new root to bind, or hands an already inflated root straight to bind.
 * bind resolves each child by id in a fixed order and builds the object only when every view is
 * found; otherwise it throws, naming the first id it could not find. The included toolbar is
 * wrapped by its own binding rather than stored as a plain view.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import np.com.shirishkoirala.lifetimegoals.R;

public final class ActivityCategoryEditorBinding implements ViewBinding {
  /**
   * Holds the same view as activityCategoryDrawerLayout, since bind sets both from the one cast
   * root; getRoot exposes it to meet the ViewBinding contract.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout activityCategoryDrawerLayout;

  @NonNull
  public final EditText description;

  @NonNull
  public final ExtendedFloatingActionButton fabSave;

  @NonNull
  public final ImageView iconPreview;

  @NonNull
  public final Spinner spinnerColor;

  @NonNull
  public final Spinner spinnerIcon;

  @NonNull
  public final EditText titleText;

  /**
   * Holds a nested binding built from the included toolbar's root, so the toolbar's inner views
   * are reached through this object's own fields.
   */
  @NonNull
  public final IncludeToolbarAddNewBinding toolbarBinding;

  /**
   * Private, so instances come only from bind, after every argument has been found and is
   * non-null.
   */
  private ActivityCategoryEditorBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout activityCategoryDrawerLayout, @NonNull EditText description,
      @NonNull ExtendedFloatingActionButton fabSave, @NonNull ImageView iconPreview,
      @NonNull Spinner spinnerColor, @NonNull Spinner spinnerIcon, @NonNull EditText titleText,
      @NonNull IncludeToolbarAddNewBinding toolbarBinding) {
    this.rootView = rootView;
    this.activityCategoryDrawerLayout = activityCategoryDrawerLayout;
    this.description = description;
    this.fabSave = fabSave;
    this.iconPreview = iconPreview;
    this.spinnerColor = spinnerColor;
    this.spinnerIcon = spinnerIcon;
    this.titleText = titleText;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, so parent still
    // supplies layout params but the inflater returns the layout's root, which is then added by
    // hand; passing true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_category_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryEditorBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with its id so the error can name the missing view.
    int id;
    missingId: {
      // The root itself is the drawer layout, so it is cast rather than looked up; a root of
      // another type throws ClassCastException here, before any child lookup.
      DrawerLayout activityCategoryDrawerLayout = (DrawerLayout) rootView;

      // Lookups stop at the first miss, so when several views are absent only the earliest one in
      // this order is reported.
      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fab_save;
      ExtendedFloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.icon_preview;
      ImageView iconPreview = ViewBindings.findChildViewById(rootView, id);
      if (iconPreview == null) {
        break missingId;
      }

      id = R.id.spinner_color;
      Spinner spinnerColor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerColor == null) {
        break missingId;
      }

      id = R.id.spinner_icon;
      Spinner spinnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      EditText titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_binding;
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      // The include's root is found like any other child and then handed to the toolbar binding's
      // bind, which resolves the views inside it.
      IncludeToolbarAddNewBinding binding_toolbarBinding = IncludeToolbarAddNewBinding.bind(toolbarBinding);

      return new ActivityCategoryEditorBinding((DrawerLayout) rootView,
          activityCategoryDrawerLayout, description, fabSave, iconPreview, spinnerColor, spinnerIcon,
          titleText, binding_toolbarBinding);
    }
    // Reached only through a break, so id holds the failed lookup's id; for example, with
    // description present but fab_save absent, id is R.id.fab_save and the message ends with the
    // resource name in package:id/fab_save form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
