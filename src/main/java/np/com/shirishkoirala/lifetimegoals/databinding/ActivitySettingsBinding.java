/*
 * Binds R.layout.activity_settings, whose LinearLayout root holds one required FrameLayout, to
 * typed fields. inflate builds the tree and calls bind, which finds that FrameLayout by ID and
 * builds the binding, or throws naming the ID when it is absent.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import np.com.shirishkoirala.lifetimegoals.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activitySettingsFrameLayout;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activitySettingsFrameLayout) {
    this.rootView = rootView;
    this.activitySettingsFrameLayout = activitySettingsFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.activity_settings_frameLayout;
      FrameLayout activitySettingsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingsFrameLayout == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a layout missing the FrameLayout reports that
      // ID before any ClassCastException for a root that is not a LinearLayout.
      return new ActivitySettingsBinding((LinearLayout) rootView, activitySettingsFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
