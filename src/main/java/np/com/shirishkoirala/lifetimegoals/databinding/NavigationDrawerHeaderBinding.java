/*
 * Holds the navigation_drawer_header layout's LinearLayout root and its one required ImageView.
 * inflate builds the tree and passes it to bind. bind looks up the image view, casts the root to
 * LinearLayout and is the only caller of the private constructor.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import np.com.shirishkoirala.lifetimegoals.R;

public final class NavigationDrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navigationDrawerHeaderImageView;

  private NavigationDrawerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView navigationDrawerHeaderImageView) {
    this.rootView = rootView;
    this.navigationDrawerHeaderImageView = navigationDrawerHeaderImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout parameters. addView below attaches the view when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.navigation_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here always means navigation_drawer_header_imageView
    // was not found. The code after the block reports it by name as a NullPointerException.
    missingId: {
      id = R.id.navigation_drawer_header_imageView;
      ImageView navigationDrawerHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerHeaderImageView == null) {
        break missingId;
      }

      return new NavigationDrawerHeaderBinding((LinearLayout) rootView,
          navigationDrawerHeaderImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
