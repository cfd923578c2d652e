/*
 * Binds the spinner_item_category layout: a RelativeLayout root holding a category image view and
 * a text view. inflate creates the tree and hands it to bind. bind resolves both children by ID,
 * image first, and is the only way to reach the private constructor.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import np.com.shirishkoirala.lifetimegoals.R;

public final class SpinnerItemCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layoutSpinnerItemCategoryImageView;

  @NonNull
  public final TextView layoutSpinnerItemCategoryTextView;

  private SpinnerItemCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutSpinnerItemCategoryImageView,
      @NonNull TextView layoutSpinnerItemCategoryTextView) {
    this.rootView = rootView;
    this.layoutSpinnerItemCategoryImageView = layoutSpinnerItemCategoryImageView;
    this.layoutSpinnerItemCategoryTextView = layoutSpinnerItemCategoryTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens through addView when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first view not found. If both
    // views are absent, the image view's ID is reported, because the search stops there.
    missingId: {
      id = R.id.layout_spinner_item_category_imageView;
      ImageView layoutSpinnerItemCategoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinnerItemCategoryImageView == null) {
        break missingId;
      }

      id = R.id.layout_spinner_item_category_textView;
      TextView layoutSpinnerItemCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinnerItemCategoryTextView == null) {
        break missingId;
      }

      return new SpinnerItemCategoryBinding((RelativeLayout) rootView,
          layoutSpinnerItemCategoryImageView, layoutSpinnerItemCategoryTextView);
    }
    // Runs only after a failed lookup and turns the stored ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
