/*
 * Binds the trash screen layout, a DrawerLayout root, to typed fields for its ad view and its
 * holder, coordinator layout, the floating button fabEmpty, navigation view and list. inflate
 * creates the tree and passes its root to bind. bind looks up six children by ID in turn and
 * returns the binding, or throws naming the first ID not found. The drawer field is not looked up:
 * it is the root itself, so it and getRoot return the same object.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import np.com.shirishkoirala.lifetimegoals.R;

public final class ActivityTrashBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AdView activityTrashAdView;

  @NonNull
  public final CoordinatorLayout activityTrashCoordinatorLayout;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching for a child
   * with an ID.
   */
  @NonNull
  public final DrawerLayout activityTrashDrawerLayout;

  @NonNull
  public final FloatingActionButton activityTrashFabEmpty;

  @NonNull
  public final LinearLayout activityTrashLinearLayoutAdViewHolder;

  @NonNull
  public final NavigationView activityTrashNavigationView;

  @NonNull
  public final RecyclerView activityTrashRecyclerView;

  /**
   * bind passes the same reference for rootView and activityTrashDrawerLayout. The arguments must
   * stay in the order bind supplies them.
   */
  private ActivityTrashBinding(@NonNull DrawerLayout rootView,
      @NonNull AdView activityTrashAdView,
      @NonNull CoordinatorLayout activityTrashCoordinatorLayout,
      @NonNull DrawerLayout activityTrashDrawerLayout,
      @NonNull FloatingActionButton activityTrashFabEmpty,
      @NonNull LinearLayout activityTrashLinearLayoutAdViewHolder,
      @NonNull NavigationView activityTrashNavigationView,
      @NonNull RecyclerView activityTrashRecyclerView) {
    this.rootView = rootView;
    this.activityTrashAdView = activityTrashAdView;
    this.activityTrashCoordinatorLayout = activityTrashCoordinatorLayout;
    this.activityTrashDrawerLayout = activityTrashDrawerLayout;
    this.activityTrashFabEmpty = activityTrashFabEmpty;
    this.activityTrashLinearLayoutAdViewHolder = activityTrashLinearLayoutAdViewHolder;
    this.activityTrashNavigationView = activityTrashNavigationView;
    this.activityTrashRecyclerView = activityTrashRecyclerView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the new root that bind expects, while the
    // parent, if given, still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_trash, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrashBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.activity_trash_adView;
      AdView activityTrashAdView = ViewBindings.findChildViewById(rootView, id);
      if (activityTrashAdView == null) {
        break missingId;
      }

      id = R.id.activity_trash_coordinatorLayout;
      CoordinatorLayout activityTrashCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTrashCoordinatorLayout == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups. A root that is not a DrawerLayout
      // therefore throws ClassCastException after only the adView and coordinator checks have run,
      // before the remaining IDs are tried.
      DrawerLayout activityTrashDrawerLayout = (DrawerLayout) rootView;

      id = R.id.activity_trash_fabEmpty;
      FloatingActionButton activityTrashFabEmpty = ViewBindings.findChildViewById(rootView, id);
      if (activityTrashFabEmpty == null) {
        break missingId;
      }

      id = R.id.activity_trash_linearLayoutAdViewHolder;
      LinearLayout activityTrashLinearLayoutAdViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (activityTrashLinearLayoutAdViewHolder == null) {
        break missingId;
      }

      id = R.id.activity_trash_navigationView;
      NavigationView activityTrashNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (activityTrashNavigationView == null) {
        break missingId;
      }

      id = R.id.activity_trash_recyclerView;
      RecyclerView activityTrashRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activityTrashRecyclerView == null) {
        break missingId;
      }

      // The root is cast again for rootView. This cannot fail once the earlier drawer cast has
      // succeeded.
      return new ActivityTrashBinding((DrawerLayout) rootView, activityTrashAdView,
          activityTrashCoordinatorLayout, activityTrashDrawerLayout, activityTrashFabEmpty,
          activityTrashLinearLayoutAdViewHolder, activityTrashNavigationView,
          activityTrashRecyclerView);
    }
    // id holds the ID of the failed lookup, e.g. R.id.activity_trash_fabEmpty if the button is
    // absent, since the drawer step leaves id unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
