/*
 * Shows every category from dataSource in a vertical list, with a drawer, an ad banner and an add
 * button. onLtgCreate builds the views once and fills the list. onResume fills it again with a new
 * adapter and a fresh getAllCategories result, so coming back from AddCategoryActivity or
 * CategoryViewerActivity shows the current rows.
 */
package np.com.shirishkoirala.lifetimegoals.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.Unit;
import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.activities.bases.BaseTopLevelActivity;
import np.com.shirishkoirala.lifetimegoals.ui.adapters.CategoryListItemAdapter;
import np.com.shirishkoirala.lifetimegoals.ui.features.category.viewer.CategoryViewerActivity;

/**
 * Lists the categories in the order chosen in the sort dialog; a row opens the category, the
 * button adds one.
 */
public class CategoriesActivity extends BaseTopLevelActivity implements View.OnClickListener {

    private RecyclerView recyclerView;

    @Override
    protected void onLtgCreate(Bundle savedInstanceState) {
        // The layout must be set before setNavigationDrawer and the findViewById calls below,
        // because they all look up its views.
        setContentView(R.layout.activity_category);
        setNavigationDrawer(R.id.activity_category_drawerLayout, R.id.activity_category_navigationView);

        recyclerView = (RecyclerView) findViewById(R.id.activity_category_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.activity_category_fabAddNewCategory).setOnClickListener(this);
        ((AdView) findViewById(R.id.activity_category_adView)).loadAd(new AdRequest.Builder().build());
        showCategories();
    }

    private void showCategories() {
        // Each row's view tag must hold the category id as a String. The click callback is a
        // Kotlin function type, so it returns Unit.INSTANCE.
        recyclerView.setAdapter(new CategoryListItemAdapter(this, dataSource.getAllCategories(), view -> {
            startActivity(new Intent(this, CategoryViewerActivity.class).putExtra("CATEGORY_ID", (String) view.getTag()));
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, AddCategoryActivity.class));
    }

    /**
     * Public, so that the sort dialog can refresh the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Skips the refresh while onLtgCreate has not yet assigned recyclerView.
        if (recyclerView != null) {
            showCategories();
        }
    }
}
