/*
 * Wraps one row of the category chooser and exposes its icon and title views. The one-argument
 * inflate delegates to the three-argument one, which inflates the layout and passes the root to
 * bind. bind returns a binding only when every required child is present and otherwise throws a
 * NullPointerException naming the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import np.com.shirishkoirala.lifetimegoals.R;

/**
 * Binds one row of the category chooser sheet: the category icon and its title.
 */
public final class ListItemCategoryChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  private ListItemCategoryChooserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params for the root
    // from that parent, so the row keeps its declared size when it is added later.
    View root = inflater.inflate(R.layout.list_item_category_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryChooserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, image_view then title, and each sets id first. So when a view is
    // not found among the root's children, the message names the first one missing.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemCategoryChooserBinding((LinearLayout) rootView, imageView, title);
    }
    // The name comes from the root's resources, so the message shows the qualified id, such as
    // package:id/title, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
