/*
 * Holds the card of one achievements-list row and its icon, date, description and title views. A
 * caller uses inflate, which reads list_item_layout_achievement, or calls bind on a view it
 * already has. Either way, bind checks every child before any object exists, so a built binding
 * always has all four views.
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
 * Binds one row of the achievements list: a card holding the category icon, title, description and
 * achieved date.
 */
public final class ListItemLayoutAchievementBinding implements ViewBinding {
  /**
   * The view getRoot returns; it is also the view that was passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView layoutAchievementListItemImageViewIcon;

  /**
   * Field names are the view ids in camel case without underscores; for example,
   * layout_achievement_list_item_textViewDate becomes layoutAchievementListItemTextViewDate.
   */
  @NonNull
  public final TextView layoutAchievementListItemTextViewDate;

  @NonNull
  public final TextView layoutAchievementListItemTextViewDescription;

  @NonNull
  public final TextView layoutAchievementListItemTextViewTitle;

  /**
   * Only bind calls this, after all four lookups succeed.
   */
  private ListItemLayoutAchievementBinding(@NonNull CardView rootView,
      @NonNull ImageView layoutAchievementListItemImageViewIcon,
      @NonNull TextView layoutAchievementListItemTextViewDate,
      @NonNull TextView layoutAchievementListItemTextViewDescription,
      @NonNull TextView layoutAchievementListItemTextViewTitle) {
    this.rootView = rootView;
    this.layoutAchievementListItemImageViewIcon = layoutAchievementListItemImageViewIcon;
    this.layoutAchievementListItemTextViewDate = layoutAchievementListItemTextViewDate;
    this.layoutAchievementListItemTextViewDescription = layoutAchievementListItemTextViewDescription;
    this.layoutAchievementListItemTextViewTitle = layoutAchievementListItemTextViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLayoutAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attach; the caller adds the card wherever it wants.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params unless attachToParent is true, and then it must not be
   * null.
   */
  @NonNull
  public static ListItemLayoutAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the card's layout_ attributes become layout params. Attach stays
    // false here so that inflate returns the card and not the parent.
    View root = inflater.inflate(R.layout.list_item_layout_achievement, parent, false);
    if (attachToParent) {
      // Added only after inflation, so a false attachToParent leaves the card detached but sized
      // for that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in order. The first one absent stops the search and is named in
   * the NullPointerException.
   */
  @NonNull
  public static ListItemLayoutAchievementBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when the block is left by break it still holds the id that
    // failed.
    int id;
    missingId: {
      // Checks run icon, date, description, title. If date and title are both absent, only date is
      // named.
      id = R.id.layout_achievement_list_item_imageViewIcon;
      ImageView layoutAchievementListItemImageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutAchievementListItemImageViewIcon == null) {
        break missingId;
      }

      id = R.id.layout_achievement_list_item_textViewDate;
      TextView layoutAchievementListItemTextViewDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutAchievementListItemTextViewDate == null) {
        break missingId;
      }

      id = R.id.layout_achievement_list_item_textViewDescription;
      TextView layoutAchievementListItemTextViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutAchievementListItemTextViewDescription == null) {
        break missingId;
      }

      id = R.id.layout_achievement_list_item_textViewTitle;
      TextView layoutAchievementListItemTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAchievementListItemTextViewTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ListItemLayoutAchievementBinding((CardView) rootView,
          layoutAchievementListItemImageViewIcon, layoutAchievementListItemTextViewDate,
          layoutAchievementListItemTextViewDescription, layoutAchievementListItemTextViewTitle);
    }
    // Turns the numeric id into its resource name for the message; for example, an absent title
    // gives package:id/layout_achievement_list_item_textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
