/*
 * Inflates or wraps one auto-complete suggestion row and exposes its icon and title views as
 * fields. Both inflate overloads end in bind. bind looks up each required child by id and builds
 * the binding only when all of them are found; otherwise it throws with the first missing id.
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
 * Binds one suggestion of the category auto-complete field: the category icon and its title.
 */
public final class ItemAutoCompleteCagegoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private ItemAutoCompleteCagegoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoCompleteCagegoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoCompleteCagegoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching still gives the root layout params built by
    // that parent; the row is then added by addView only when asked.
    View root = inflater.inflate(R.layout.item_auto_complete_cagegory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoCompleteCagegoryBinding bind(@NonNull View rootView) {
    int id;
    // id is always set to the view being looked up before each lookup, so a break leaves it naming
    // the view that was not found. For example, if image is found but text is not, the exception
    // names R.id.text.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAutoCompleteCagegoryBinding((LinearLayout) rootView, image, text);
    }
    // getResourceName turns the integer id into its package-qualified name, so the message points
    // at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
