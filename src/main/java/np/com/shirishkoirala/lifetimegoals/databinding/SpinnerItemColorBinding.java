/*
 * Binds the spinner_item_color layout: a RelativeLayout root and one child held only as a plain
 * View, so callers get View methods such as setting a background but no widget-specific ones.
 * inflate passes the new tree to bind, the sole route to the private constructor.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import np.com.shirishkoirala.lifetimegoals.R;

public final class SpinnerItemColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View layoutSpinnerItemColorView;

  private SpinnerItemColorBinding(@NonNull RelativeLayout rootView,
      @NonNull View layoutSpinnerItemColorView) {
    this.rootView = rootView;
    this.layoutSpinnerItemColorView = layoutSpinnerItemColorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. addView attaches the view when asked, and then the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.spinner_item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemColorBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always means layout_spinner_item_color_view is absent. The
    // code below names it in a NullPointerException.
    missingId: {
      id = R.id.layout_spinner_item_color_view;
      View layoutSpinnerItemColorView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinnerItemColorView == null) {
        break missingId;
      }

      return new SpinnerItemColorBinding((RelativeLayout) rootView, layoutSpinnerItemColorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
