package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import np.com.shirishkoirala.lifetimegoals.R;

/**
 * Binds the included toolbar layout, whose root is the toolbar itself. An include tag may give the
 * root another id, so bind casts the root instead of looking the toolbar up by id.
 */
public final class IncludeToolbarAddNewBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same object as rootView: the root itself carries this id, so bind casts it instead of
   * looking it up.
   */
  @NonNull
  public final Toolbar toolbar;

  private IncludeToolbarAddNewBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params unless attachToParent is true, and then it must not be
   * null.
   */
  @NonNull
  public static IncludeToolbarAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_toolbar_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no child to look up; only the root's class is checked.
   */
  @NonNull
  public static IncludeToolbarAddNewBinding bind(@NonNull View rootView) {
    // The root must be a Toolbar, or this cast throws ClassCastException.
    Toolbar toolbar = (Toolbar) rootView;

    return new IncludeToolbarAddNewBinding((Toolbar) rootView, toolbar);
  }
}
