/*
 * Holds the card of one goals-list row and its four child views. inflate reads list_item_goals and
 * hands the root to bind. bind finds each child by id and throws a NullPointerException naming the
 * first one absent. A caller then reaches the views through the final fields and getRoot.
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

/**
 * Binds one row of the goals list: a card holding the category icon, title, description and date.
 */
public final class ListItemGoalsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Each field is set once by bind and is never null, since bind throws before building the object
   * if any child is absent.
   */
  @NonNull
  public final ImageView layoutGoalsListItemImageViewIcon;

  @NonNull
  public final TextView layoutGoalsListItemTextViewDate;

  @NonNull
  public final TextView layoutGoalsListItemTextViewDescription;

  @NonNull
  public final TextView layoutGoalsListItemTextViewTitle;

  /**
   * Private, so bind is the only way to build one, and every field has passed its lookup.
   */
  private ListItemGoalsBinding(@NonNull CardView rootView,
      @NonNull ImageView layoutGoalsListItemImageViewIcon,
      @NonNull TextView layoutGoalsListItemTextViewDate,
      @NonNull TextView layoutGoalsListItemTextViewDescription,
      @NonNull TextView layoutGoalsListItemTextViewTitle) {
    this.rootView = rootView;
    this.layoutGoalsListItemImageViewIcon = layoutGoalsListItemImageViewIcon;
    this.layoutGoalsListItemTextViewDate = layoutGoalsListItemTextViewDate;
    this.layoutGoalsListItemTextViewDescription = layoutGoalsListItemTextViewDescription;
    this.layoutGoalsListItemTextViewTitle = layoutGoalsListItemTextViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, for a row that the caller adds somewhere itself.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params unless attachToParent is true, and then it must not be
   * null.
   */
  @NonNull
  public static ListItemGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards. Inflating with attach true
    // would return the parent, and bind needs the card itself.
    View root = inflater.inflate(R.layout.list_item_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in order. The first one absent stops the search and is named in
   * the NullPointerException.
   */
  @NonNull
  public static ListItemGoalsBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run icon, date, description, title; only the first absent child is reported, even
      // if several are absent.
      id = R.id.layout_goals_list_item_imageViewIcon;
      ImageView layoutGoalsListItemImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoalsListItemImageViewIcon == null) {
        break missingId;
      }

      id = R.id.layout_goals_list_item_textViewDate;
      TextView layoutGoalsListItemTextViewDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoalsListItemTextViewDate == null) {
        break missingId;
      }

      id = R.id.layout_goals_list_item_textViewDescription;
      TextView layoutGoalsListItemTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoalsListItemTextViewDescription == null) {
        break missingId;
      }

      id = R.id.layout_goals_list_item_textViewTitle;
      TextView layoutGoalsListItemTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoalsListItemTextViewTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ListItemGoalsBinding((CardView) rootView, layoutGoalsListItemImageViewIcon,
          layoutGoalsListItemTextViewDate, layoutGoalsListItemTextViewDescription,
          layoutGoalsListItemTextViewTitle);
    }
    // getResourceName gives a package:type/entry name. For example, an absent date view gives
    // package:id/layout_goals_list_item_textViewDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
