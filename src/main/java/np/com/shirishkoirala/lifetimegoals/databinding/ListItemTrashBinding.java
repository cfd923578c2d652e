/*
 * Wraps an inflated list_item_trash layout: a CardView root plus the icon image and the date,
 * description and title text views, so callers reach them without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind finds every child by ID and is the only
 * route to the private constructor. It can also wrap a tree that was inflated somewhere else.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import np.com.shirishkoirala.lifetimegoals.R;

public final class ListItemTrashBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to CardView, so a tree whose top
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView layoutTrashListItemImageViewIcon;

  @NonNull
  public final TextView layoutTrashListItemTextViewDate;

  @NonNull
  public final TextView layoutTrashListItemTextViewDescription;

  @NonNull
  public final TextView layoutTrashListItemTextViewTitle;

  private ListItemTrashBinding(@NonNull CardView rootView,
      @NonNull ImageView layoutTrashListItemImageViewIcon,
      @NonNull TextView layoutTrashListItemTextViewDate,
      @NonNull TextView layoutTrashListItemTextViewDescription,
      @NonNull TextView layoutTrashListItemTextViewTitle) {
    this.rootView = rootView;
    this.layoutTrashListItemImageViewIcon = layoutTrashListItemImageViewIcon;
    this.layoutTrashListItemTextViewDate = layoutTrashListItemTextViewDate;
    this.layoutTrashListItemTextViewDescription = layoutTrashListItemTextViewDescription;
    this.layoutTrashListItemTextViewTitle = layoutTrashListItemTextViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTrashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. The view is attached by addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_trash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTrashBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching. When a lookup returns null and breaks out of this
    // block, id therefore names the missing view: a layout lacking the title view leaves id at
    // layout_trash_list_item_textViewTitle.
    missingId: {
      id = R.id.layout_trash_list_item_imageViewIcon;
      ImageView layoutTrashListItemImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrashListItemImageViewIcon == null) {
        break missingId;
      }

      id = R.id.layout_trash_list_item_textViewDate;
      TextView layoutTrashListItemTextViewDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrashListItemTextViewDate == null) {
        break missingId;
      }

      id = R.id.layout_trash_list_item_textViewDescription;
      TextView layoutTrashListItemTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrashListItemTextViewDescription == null) {
        break missingId;
      }

      id = R.id.layout_trash_list_item_textViewTitle;
      TextView layoutTrashListItemTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrashListItemTextViewTitle == null) {
        break missingId;
      }

      return new ListItemTrashBinding((CardView) rootView, layoutTrashListItemImageViewIcon,
          layoutTrashListItemTextViewDate, layoutTrashListItemTextViewDescription,
          layoutTrashListItemTextViewTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into readable text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
