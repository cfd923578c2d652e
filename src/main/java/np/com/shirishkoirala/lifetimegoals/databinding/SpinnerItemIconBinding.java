/*
 * Binds the spinner_item_icon layout: a RelativeLayout root holding one ImageView. inflate creates
 * the tree and gives it to bind. bind looks up the image view, casts the root to RelativeLayout
 * and is the only caller of the private constructor.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import np.com.shirishkoirala.lifetimegoals.R;

public final class SpinnerItemIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutSpinnerItemIconImageView;

  private SpinnerItemIconBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutSpinnerItemIconImageView) {
    this.rootView = rootView;
    this.layoutSpinnerItemIconImageView = layoutSpinnerItemIconImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching is done by addView when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.spinner_item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemIconBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means layout_spinner_item_icon_imageView was not
    // found. The code after the block reports that ID by name.
    missingId: {
      id = R.id.layout_spinner_item_icon_imageView;
      ImageView layoutSpinnerItemIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinnerItemIconImageView == null) {
        break missingId;
      }

      return new SpinnerItemIconBinding((RelativeLayout) rootView, layoutSpinnerItemIconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
