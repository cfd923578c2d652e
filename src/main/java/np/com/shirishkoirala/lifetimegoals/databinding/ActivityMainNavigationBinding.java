/*
 * Binds the activity_main_navigation layout to typed fields: a DrawerLayout root holding a
 * toolbar, a fragment container, an extended floating action button, an ad view inside its holder
 * and a navigation view. As in the other binding, inflate passes the new root to bind, which
 * checks each required child by ID and builds the object only when none is missing. Otherwise it
 * throws a NullPointerException that names the first absent ID.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import np.com.shirishkoirala.lifetimegoals.R;

public final class ActivityMainNavigationBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; both come from the root passed to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CoordinatorLayout activityMainCoordinatorLayout;

  @NonNull
  public final LinearLayout adHolder;

  @NonNull
  public final AdView adView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainNavigationBinding(@NonNull DrawerLayout rootView,
      @NonNull CoordinatorLayout activityMainCoordinatorLayout, @NonNull LinearLayout adHolder,
      @NonNull AdView adView, @NonNull DrawerLayout drawerLayout,
      @NonNull ExtendedFloatingActionButton fab, @NonNull FragmentContainerView navHostFragment,
      @NonNull NavigationView navigationView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityMainCoordinatorLayout = activityMainCoordinatorLayout;
    this.adHolder = adHolder;
    this.adView = adView;
    this.drawerLayout = drawerLayout;
    this.fab = fab;
    this.navHostFragment = navHostFragment;
    this.navigationView = navigationView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static ActivityMainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching manually below keeps the inflated root, not parent,
    // as the view handed to bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are fetched through findChildViewById, whose generic return is cast to each declared
   * type at assignment, so a wrong widget class under a correct ID fails with ClassCastException.
   */
  @NonNull
  public static ActivityMainNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out with id holding the ID just tried. For example, a missing
    // R.id.fab leaves id at that value, and nav_host_fragment, navigationView and toolbar are
    // never checked.
    missingId: {
      id = R.id.activity_main_coordinatorLayout;
      CoordinatorLayout activityMainCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityMainCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.adHolder;
      LinearLayout adHolder = ViewBindings.findChildViewById(rootView, id);
      if (adHolder == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The drawer is the root view itself, so it is cast rather than looked up among children; a
      // root of another class throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainNavigationBinding((DrawerLayout) rootView,
          activityMainCoordinatorLayout, adHolder, adView, drawerLayout, fab, navHostFragment,
          navigationView, toolbar);
    }
    // Converts the failing ID to its package:type/entry name so the exception message identifies
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
