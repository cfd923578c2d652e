/*
 * Wraps the fragment_notification_permission layout, whose root is the only view it exposes; no
 * child views are looked up. inflate builds the tree, and bind null-checks the root and casts it
 * to LinearLayoutCompat before storing it.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import np.com.shirishkoirala.lifetimegoals.R;

public final class FragmentNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private FragmentNotificationPermissionBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationPermissionBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null test and the cast below are the only
    // checks; the cast throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentNotificationPermissionBinding((LinearLayoutCompat) rootView);
  }
}
