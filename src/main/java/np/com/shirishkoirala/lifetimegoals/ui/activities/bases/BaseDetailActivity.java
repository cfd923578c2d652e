/*
 * Reads a goal, achievement or category from the launching intent's extras, and collapses the app
 * bar once a layout is set. After super.onCreate, subclasses find whichever of the three fields
 * was passed already filled, and any that was not supplied stays null.
 */
package np.com.shirishkoirala.lifetimegoals.ui.activities.bases;

import android.os.Bundle;

import com.google.android.material.appbar.AppBarLayout;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.models.Achievement;
import np.com.shirishkoirala.lifetimegoals.models.Category;
import np.com.shirishkoirala.lifetimegoals.models.Goal;

public abstract class BaseDetailActivity extends BaseActivity{

    protected AppBarLayout appBarLayout;


    protected Goal goal = null;
    protected Achievement achievement = null;
    protected Category category = null;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Each field is read as a parcelable under its exact key, and a missing key leaves that
        // field null.
        if(getIntent().getExtras()!=null) {

            goal = getIntent().getExtras().getParcelable("put_extra_goal_key");
            achievement = getIntent().getExtras().getParcelable("put_extra_achievement_key");
            category = getIntent().getExtras().getParcelable("put_extra_category_key");
        }

        // Colours are passed in the order goal, achievement, category. An achievement here
        // must have a non-null category.
        if(goal!=null && goal.getCategory()!=null) {
            setTheme(goal.getCategory().getColor());
        }

        if(achievement!=null) {
            setTheme(achievement.getCategory().getColor());
        }

        if(category !=null) {
            setTheme(category.getColor());
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // The super call has already installed the toolbar, and the app bar is collapsed only when
        // the layout contains appBarLayout.
        appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);

        if(appBarLayout!=null)
            appBarLayout.setExpanded(false);
    }

    private void setTheme(String color) {
    }
}
