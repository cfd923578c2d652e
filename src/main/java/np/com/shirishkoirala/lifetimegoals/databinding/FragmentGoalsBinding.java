/*
 * Holds typed references to the views of the fragment_goals layout so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * twelve child views by id in a fixed order and passes them, with the root, to the private
 * constructor. A missing view ends in a NullPointerException naming its resource, so every public
 * field of a built instance refers to a found view. The root must be a RelativeLayout, because
 * bind casts it.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import np.com.shirishkoirala.lifetimegoals.R;

public final class FragmentGoalsBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot; its static type matches the cast done in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chip chipActiveFilters;

  @NonNull
  public final Chip chipCategories;

  @NonNull
  public final Chip chipSort;

  @NonNull
  public final NestedScrollView emptyView;

  @NonNull
  public final LinearLayoutCompat filterContainer;

  @NonNull
  public final SwipeRefreshLayout goalsSwipeToRefresh;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayoutCompat listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayoutSearch;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has succeeded;
   * the arguments are stored without further checks.
   */
  private FragmentGoalsBinding(@NonNull RelativeLayout rootView, @NonNull Chip chipActiveFilters,
      @NonNull Chip chipCategories, @NonNull Chip chipSort, @NonNull NestedScrollView emptyView,
      @NonNull LinearLayoutCompat filterContainer, @NonNull SwipeRefreshLayout goalsSwipeToRefresh,
      @NonNull ImageView imageView, @NonNull LinearLayoutCompat listContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayoutSearch, @NonNull TextView textView) {
    this.rootView = rootView;
    this.chipActiveFilters = chipActiveFilters;
    this.chipCategories = chipCategories;
    this.chipSort = chipSort;
    this.emptyView = emptyView;
    this.filterContainer = filterContainer;
    this.goalsSwipeToRefresh = goalsSwipeToRefresh;
    this.imageView = imageView;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.textInputEditText = textInputEditText;
    this.textInputLayoutSearch = textInputLayoutSearch;
    this.textView = textView;
  }

  /**
   * Returns the root view handed to bind, which is the top of the inflated layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the inflated root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so a given parent only supplies layout parameters, and
   * attaching is left to addView below. With attachToParent true, parent must be non-null, since
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to views that are already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGoalsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // break missingId jumps past the return to the code after this block, and the local views go
    // out of scope there; only id, declared outside the block, still records which lookup failed.
    missingId: {
      // id is set before each lookup so that on failure it still holds the id just tried. For
      // example, if chip_sort is absent, the first two lookups succeed, id becomes R.id.chip_sort,
      // the third lookup returns null, and the message names chip_sort.
      id = R.id.chip_active_filters;
      Chip chipActiveFilters = ViewBindings.findChildViewById(rootView, id);
      if (chipActiveFilters == null) {
        break missingId;
      }

      id = R.id.chip_categories;
      Chip chipCategories = ViewBindings.findChildViewById(rootView, id);
      if (chipCategories == null) {
        break missingId;
      }

      id = R.id.chip_sort;
      Chip chipSort = ViewBindings.findChildViewById(rootView, id);
      if (chipSort == null) {
        break missingId;
      }

      id = R.id.empty_view;
      NestedScrollView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayoutCompat filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.goals_swipe_to_refresh;
      SwipeRefreshLayout goalsSwipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (goalsSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayoutCompat listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayoutSearch;
      TextInputLayout textInputLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutSearch == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentGoalsBinding((RelativeLayout) rootView, chipActiveFilters, chipCategories,
          chipSort, emptyView, filterContainer, goalsSwipeToRefresh, imageView, listContainer,
          recyclerView, textInputEditText, textInputLayoutSearch, textView);
    }
    // Converts the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
