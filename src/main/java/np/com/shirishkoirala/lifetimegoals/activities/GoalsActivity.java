/*
 * Shows the goal list with an optional category filter, a banner ad and a button that opens
 * AddGoalActivity. Every place that changes the filter reloads goals from dataSource and passes
 * them to goalListItemAdapter.changeDataSetTo, keeping the field and the adapter in step. The
 * spinner's first entry is a synthetic "All" category, so position 0 means no filter and higher
 * positions map to real categories. A hidden spinner also means no filter. onResume reapplies
 * whichever filter is active, so the list reflects changes made on other screens.
 */
package np.com.shirishkoirala.lifetimegoals.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.activities.bases.BaseTopLevelActivity;
import np.com.shirishkoirala.lifetimegoals.ui.adapters.CategorySpinnerItemAdapter;
import np.com.shirishkoirala.lifetimegoals.adapters.GoalListItemAdapter;
import np.com.shirishkoirala.lifetimegoals.dialogs.SortByDialog;
import np.com.shirishkoirala.lifetimegoals.models.Category;
import np.com.shirishkoirala.lifetimegoals.models.Goal;
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime;
import np.com.shirishkoirala.lifetimegoals.utilities.NetworkManager;

public class GoalsActivity extends BaseTopLevelActivity implements View.OnClickListener
{
    Spinner spinnerCategory;
    List<Goal> goals;
    GoalListItemAdapter goalListItemAdapter;

    @Override
    protected void onLtgCreate(Bundle savedInstanceState)
    {
        setContentView(R.layout.activity_goals);

        goals = dataSource.getAllGoals();

        // Wires the drawer and navigation view from this layout into the base activity's
        // navigation.
        setNavigationDrawer(R.id.activity_goals_drawerLayout, R.id.activity_goals_navigationView);

        final View adViewHolder = findViewById(R.id.activity_goals_linearLayoutAdViewHolder);
        AdView adView = (AdView) findViewById(R.id.activity_goals_adView);

        // Marks the listed device as a test device, so requests from it are served test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("TEST_DEVICE_ID_PLACEHOLDER")
                .build();

        adView.loadAd(adRequest);

        FloatingActionButton fabAddRoutine = (FloatingActionButton) findViewById(R.id.activity_goals_fabAddGoal);
        fabAddRoutine.setOnClickListener(this);

        RecyclerView recyclerGoal = (RecyclerView) findViewById(R.id.activity_goals_recyclerView);

        goalListItemAdapter = new GoalListItemAdapter(this, goals);
        recyclerGoal.setAdapter(goalListItemAdapter);
        recyclerGoal.addItemDecoration(new GoalListItemAdapter.DividerItemDecoration(this));

        // The ad holder is shown and space is reserved for it only when a network is available;
        // otherwise the layout's own settings stay.
        if (NetworkManager.isNetworkAvailable(this))
        {
            adViewHolder.setVisibility(View.VISIBLE);

            int heightInPixels = AdSize.SMART_BANNER.getHeightInPixels(this);
            // Converts 16dp to pixels. At a density of 2.0 this gives 32 px.
            int sixteenDpInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());

            CoordinatorLayout.LayoutParams paramsFabAddRoutine = (CoordinatorLayout.LayoutParams) fabAddRoutine.getLayoutParams();
            CoordinatorLayout.LayoutParams paramsRecycler = (CoordinatorLayout.LayoutParams) recyclerGoal.getLayoutParams();
            CoordinatorLayout.LayoutParams paramsAdView = (CoordinatorLayout.LayoutParams) adViewHolder.getLayoutParams();

            // Example: with a 150 px banner and 16dp equal to 32 px, the list gets a 250 px bottom
            // margin. The button gets 32 px on the right and 182 px at the bottom, so both sit
            // above the banner.
            paramsRecycler.setMargins(0, 0, 0, heightInPixels + 100);
            paramsFabAddRoutine.setMargins(0, 0, sixteenDpInPx, heightInPixels + sixteenDpInPx);
            paramsAdView.height = heightInPixels;

            fabAddRoutine.setLayoutParams(paramsFabAddRoutine);
            recyclerGoal.setLayoutParams(paramsRecycler);
            adViewHolder.setLayoutParams(paramsAdView);
        }

        List<Category> categoryList = dataSource.getAllCategories();
        // The "All" entry has a null id and is inserted at index 0, shifting every real category
        // down by one position.
        categoryList.add(0, new Category(null, "All", "All Category.", "ic_all_inclusive_white_24dp.png", "#009688", DateTime.getDateTimeNow(), null));

        spinnerCategory = (Spinner) findViewById(R.id.activity_goals_spinnerCategoryFilter);
        CategorySpinnerItemAdapter spinnerItemAdapter = new CategorySpinnerItemAdapter(this, getResources(), R.layout.layout_spinner_item_category, categoryList);
        spinnerCategory.setAdapter(spinnerItemAdapter);
        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Position 0 is the "All" entry, so every goal is loaded.
                if (position == 0)
                {
                    goals = dataSource.getAllGoals();
                    goalListItemAdapter.changeDataSetTo(goals);
                }
                else
                {
                    Category category = (Category) spinnerCategory.getItemAtPosition(position);
                    goals = dataSource.getAllGoals(category);
                    goalListItemAdapter.changeDataSetTo(goals);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        // Only the floating add button registers this listener, so any click opens
        // AddGoalActivity.
        Intent intent = new Intent(this, AddGoalActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // The adapter is null until onLtgCreate has built it, so the refresh is skipped before
        // that.
        if (goalListItemAdapter != null)
        {
            // A hidden spinner means no filter, as in the filter menu.
            if (spinnerCategory.getVisibility() != View.VISIBLE || spinnerCategory.getSelectedItemPosition() == 0)
            {
                goals = dataSource.getAllGoals();
                goalListItemAdapter.changeDataSetTo(goals);
            }
            else if (spinnerCategory.getSelectedItemPosition() > 0)
            {
                Category category = (Category) spinnerCategory.getSelectedItem();
                goals = dataSource.getAllGoals(category);
                goalListItemAdapter.changeDataSetTo(goals);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.menu_main_filter:
                // Hiding the filter resets the list to all goals. Showing it reapplies the
                // spinner's current selection.
                if (spinnerCategory.getVisibility() == View.VISIBLE)
                {
                    spinnerCategory.setVisibility(View.GONE);
                    goals = dataSource.getAllGoals();
                    goalListItemAdapter.changeDataSetTo(goals);
                }
                else
                {
                    if (spinnerCategory.getSelectedItemPosition() == 0)
                    {
                        goals = dataSource.getAllGoals();
                        goalListItemAdapter.changeDataSetTo(goals);
                    }
                    else if (spinnerCategory.getSelectedItemPosition() > 0)
                    {
                        Category category = (Category) spinnerCategory.getSelectedItem();
                        goals = dataSource.getAllGoals(category);
                        goalListItemAdapter.changeDataSetTo(goals);
                    }

                    spinnerCategory.setVisibility(View.VISIBLE);
                }

                break;

            case R.id.menu_main_sort:
                // Opens the sort dialog; the list itself is not reloaded here.
                new SortByDialog(this, 0).show();
                break;
        }
        // Every item, including filter and sort, is still passed on to the base class.
        return super.onOptionsItemSelected(item);
    }
}
