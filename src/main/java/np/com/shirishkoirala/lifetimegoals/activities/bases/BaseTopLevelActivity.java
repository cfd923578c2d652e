/*
 * Gives each list screen a navigation drawer and an options menu. A subclass calls
 * setNavigationDrawer after its own setContentView. From then on, drawer taps reach
 * onNavigationItemSelected, which swaps one list screen for another or starts a secondary screen.
 * Taps on the toolbar's drawer icon go through onOptionsItemSelected.
 */
package np.com.shirishkoirala.lifetimegoals.activities.bases;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.activities.AchievementActivity;
import np.com.shirishkoirala.lifetimegoals.activities.CategoriesActivity;
import np.com.shirishkoirala.lifetimegoals.activities.GoalsActivity;
import np.com.shirishkoirala.lifetimegoals.activities.MainActivity;
import np.com.shirishkoirala.lifetimegoals.activities.TrashActivity;
import np.com.shirishkoirala.lifetimegoals.app.Navigator;
import np.com.shirishkoirala.lifetimegoals.ui.activities.bases.BaseNotFirstTimeActivity;

/**
 * The old list screens (dashboard, goals, achievements, categories, trash): a navigation drawer
 * that moves between them, and the filter/sort options menu that each screen handles itself.
 * Subclasses set up in onLtgCreate.
 */
public abstract class BaseTopLevelActivity extends BaseNotFirstTimeActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Null until setNavigationDrawer runs. onNavigationItemSelected can only be reached after
     * that, because the same method registers it as the listener.
     */
    protected DrawerLayout drawerLayout;
    /**
     * Stays null on a screen that never calls setNavigationDrawer, which is why
     * onOptionsItemSelected checks it.
     */
    private ActionBarDrawerToggle drawerToggle;

    /**
     * Joins the drawer with the toolbar that setContentView has set.
     */
    protected void setNavigationDrawer(int drawerLayoutId, int navigationViewId) {
        drawerLayout = (DrawerLayout) findViewById(drawerLayoutId);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open, R.string.close);
        drawerLayout.addDrawerListener(drawerToggle);
        // Makes the toolbar icon match whether the drawer is currently open or closed.
        drawerToggle.syncState();
        ((NavigationView) findViewById(navigationViewId)).setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle takes a tap on the drawer icon and opens or closes the drawer. Any other item
        // goes to the superclass, and so does every item when there is no toggle.
        return (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) || super.onOptionsItemSelected(item);
    }

    /**
     * A list screen replaces this one; the other items open what the main navigation opens.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        drawerLayout.closeDrawer(GravityCompat.START);
        // Stays null for settings, feedback, help, rating and any unlisted id, so those leave this
        // screen open underneath.
        Class<?> screen = null;
        switch (item.getItemId()) {
            case R.id.drawer_menu_dashboard: screen = MainActivity.class; break;
            case R.id.drawer_menu_goals: screen = GoalsActivity.class; break;
            case R.id.drawer_menu_achievements: screen = AchievementActivity.class; break;
            case R.id.drawer_menu_categories: screen = CategoriesActivity.class; break;
            case R.id.drawer_menu_trash: screen = TrashActivity.class; break;
            case R.id.drawer_menu_settings: Navigator.INSTANCE.startSettingsActivity(this); break;
            case R.id.drawer_menu_feedback: Navigator.INSTANCE.startSendFeedbackActivity(this); break;
            case R.id.drawer_menu_help: Navigator.INSTANCE.startHelpActivity(this); break;
            case R.id.drawer_menu_rate: Navigator.INSTANCE.startRatingActivity(this); break;
        }
        // Picking the screen already shown only closes the drawer. Otherwise this screen is
        // finished, so list screens replace each other instead of piling up on the back stack.
        // Example: on GoalsActivity, choosing Trash starts TrashActivity and finishes
        // GoalsActivity.
        if (screen != null && screen != getClass()) {
            startActivity(new Intent(this, screen));
            finish();
        }
        return true;
    }
}
