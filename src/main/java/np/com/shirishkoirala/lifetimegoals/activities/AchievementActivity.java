/*
 * Shows the stored achievements in a RecyclerView and lets the user filter them by category with a
 * spinner whose first entry is a synthetic "All" category. The achievementList field is reloaded
 * from dataSource and handed to the adapter through changeDataSetTo from three places: spinner
 * selection, the filter menu toggle and onResume. Spinner position 0 always means no filter, and
 * the spinner's visibility acts as the filter's on/off switch. When the network is available, a
 * banner holder is shown and the list's bottom margin grows so the banner does not cover the last
 * rows.
 */
package np.com.shirishkoirala.lifetimegoals.activities;

import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import np.com.shirishkoirala.lifetimegoals.ui.adapters.AchievementListItemAdapterOld;
import np.com.shirishkoirala.lifetimegoals.ui.adapters.CategorySpinnerItemAdapter;
import np.com.shirishkoirala.lifetimegoals.dialogs.SortByDialog;
import np.com.shirishkoirala.lifetimegoals.models.Achievement;
import np.com.shirishkoirala.lifetimegoals.models.Category;
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime;
import np.com.shirishkoirala.lifetimegoals.utilities.NetworkManager;

public class AchievementActivity extends BaseTopLevelActivity {

    /**
     * Its visibility doubles as the filter's on/off state, which both onOptionsItemSelected and
     * onResume read.
     */
    private Spinner spinnerCategory;
    /**
     * Most recent list handed to the adapter; onResume skips its refresh while this is still null.
     */
    private List<Achievement> achievementList;
    private AchievementListItemAdapterOld achievementListItemAdapter;

    @Override
    protected void onLtgCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_achievement);

        setNavigationDrawer(R.id.activity_achievement_drawerLayout, R.id.activity_achievement_navigationView);


        final View linearLayoutAdViewHolder = findViewById(R.id.activity_achievement_linearLayoutAdViewHolder);
        final AdView adView = (AdView) findViewById(R.id.activity_achievement_adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("4DF98E9A8863BC925C93F30BE7C40250").build();
        adView.loadAd(adRequest);


        // The first load is unfiltered, matching the "All" entry at position 0 that the spinner
        // starts on.
        achievementList = dataSource.getAllAchievements();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.activity_achievement_recyclerView);

        achievementListItemAdapter = new AchievementListItemAdapterOld(this, achievementList);
        recyclerView.setAdapter(achievementListItemAdapter);

        //add divider
        AchievementListItemAdapterOld.DividerItemDecoration dividerItemDecoration = new AchievementListItemAdapterOld.DividerItemDecoration(this);
        recyclerView.addItemDecoration(dividerItemDecoration);



        // The list's bottom margin becomes the smart-banner height plus 100 px; for example, a 50
        // px banner gives a 150 px margin. Both casts require the views to be direct children of a
        // CoordinatorLayout, otherwise a ClassCastException is thrown.
        if (NetworkManager.isNetworkAvailable(this)){
            linearLayoutAdViewHolder.setVisibility(View.VISIBLE);
            int height = AdSize.SMART_BANNER.getHeightInPixels(this);
            TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16, this.getResources().getDisplayMetrics());

            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) recyclerView.getLayoutParams();
            CoordinatorLayout.LayoutParams layoutParams_linearLayoutAdBannerHolder  = (CoordinatorLayout.LayoutParams) linearLayoutAdViewHolder.getLayoutParams();
            layoutParams.setMargins(0,0,0,height + 100);
            layoutParams_linearLayoutAdBannerHolder.height = height;

            // Setting the params back on each view applies the changed margin and height.
            recyclerView.setLayoutParams(layoutParams);
            linearLayoutAdViewHolder.setLayoutParams(layoutParams_linearLayoutAdBannerHolder);
        }


        /*
            Category Filter
         */

        List<Category> categories = dataSource.getAllCategories();
        // Puts a placeholder "All" category with a null id at index 0, which shifts every stored
        // category down by one position. The handlers below treat position 0 as "no filter" and
        // never query by this placeholder. This requires getAllCategories to return a list that
        // accepts add.
        categories.add(0, new Category(
                null,
                "All",
                "All Category.",
                "ic_all_inclusive_white_24dp.png",
                "#009688",
                DateTime.getDateTimeNow(),
                null
        ));
        spinnerCategory = (Spinner) findViewById(R.id.activity_achievement_spinnerCategoryFilter);

        final CategorySpinnerItemAdapter adapter = new CategorySpinnerItemAdapter(
                this,
                getResources(),
                R.layout.layout_spinner_item_category,
                categories
        );

        spinnerCategory.setAdapter(adapter);

        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, which has no id to filter by, so all achievements
                // are loaded instead.
                if (position == 0){
                    achievementList = dataSource.getAllAchievements();
                    achievementListItemAdapter.changeDataSetTo(achievementList);
                } else {
                    // Positions 1 and up map to the stored categories in the order
                    // getAllCategories returned them.
                    final Category category = (Category) spinnerCategory.getItemAtPosition(position);
                    achievementList = dataSource.getAllAchievements(category);
                    achievementListItemAdapter.changeDataSetTo(achievementList);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }




    /*
          Menu Stuff
         */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The filter item toggles the spinner. Hiding it drops the filter and shows everything.
        // Showing it first reapplies whatever category is still selected, so the list matches the
        // spinner.
        switch (item.getItemId()) {
            case R.id.menu_main_filter:
                if (spinnerCategory.getVisibility() == View.VISIBLE) {
                    spinnerCategory.setVisibility(View.GONE);
                    achievementList = dataSource.getAllAchievements();
                    achievementListItemAdapter.changeDataSetTo(achievementList);
                } else {
                    Category category;
                    if (spinnerCategory.getSelectedItemPosition() == 0) {
                        achievementList = dataSource.getAllAchievements();
                        achievementListItemAdapter.changeDataSetTo(achievementList);
                    } else if (spinnerCategory.getSelectedItemPosition() > 0) {
                        category = (Category) spinnerCategory.getSelectedItem();
                        achievementList = dataSource.getAllAchievements(category);
                        achievementListItemAdapter.changeDataSetTo(achievementList);
                    }
                    spinnerCategory.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.menu_main_sort:
                // The sort dialog is opened with 1 as its second argument.
                new SortByDialog(this, 1).show();
                break;
        }
        // Super also receives every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads so that changes made on other screens show up on return.
        if (achievementList != null) {
            // The visible spinner's category stays applied, as in the filter menu.
            if (spinnerCategory.getVisibility() != View.VISIBLE || spinnerCategory.getSelectedItemPosition() == 0) {
                achievementList = dataSource.getAllAchievements();
            } else {
                achievementList = dataSource.getAllAchievements((Category) spinnerCategory.getSelectedItem());
            }
            achievementListItemAdapter.changeDataSetTo(achievementList);
        }
    }


}
