/*
 * Lists trashed goals in a RecyclerView, using an adapter filled from the data source's trashed
 * goals. It reloads the list on every resume so changes made while away show up. A floating button
 * asks for confirmation through a dialog before emptying the trash, and a sort menu item opens a
 * sort dialog. A banner ad is requested on creation, and when a network is available its holder is
 * shown. The list and the fab are then moved up by the banner's height.
 */
package np.com.shirishkoirala.lifetimegoals.activities;

import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.activities.bases.BaseTopLevelActivity;
import np.com.shirishkoirala.lifetimegoals.adapters.GoalListItemAdapter;
import np.com.shirishkoirala.lifetimegoals.ui.adapters.TrashListItemAdapterOld;
import np.com.shirishkoirala.lifetimegoals.dialogs.ConformDialogs;
import np.com.shirishkoirala.lifetimegoals.dialogs.SortByDialog;
import np.com.shirishkoirala.lifetimegoals.models.Goal;
import np.com.shirishkoirala.lifetimegoals.utilities.NetworkManager;

public class TrashActivity extends BaseTopLevelActivity implements View.OnClickListener{
    private List<Goal> goals;

    private TrashListItemAdapterOld trashListItemAdapter;

    @Override
    protected void onLtgCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_trash);
        setNavigationDrawer(R.id.activity_trash_drawerLayout,R.id.activity_trash_navigationView);


        //show ads if network available
        View adViewHolder = findViewById(R.id.activity_trash_linearLayoutAdViewHolder);

        AdView mAdView = (AdView) findViewById(R.id.activity_trash_adView);

        // The ad is requested whether or not a network is available. Only the holder's visibility
        // and the margins below depend on the network check.
        final AdRequest adRequest = new AdRequest.Builder().addTestDevice("4DF98E9A8863BC925C93F30BE7C40250").build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.activity_trash_fabEmpty);

        fab.setOnClickListener(this);

        // The trashed goals are read once here and handed to the adapter. onResume replaces them
        // with a fresh read.
        goals = dataSource.getAllTrashed();

        trashListItemAdapter = new TrashListItemAdapterOld(this, goals);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.activity_trash_recyclerView);
        recyclerView.setAdapter(trashListItemAdapter);

        // set items divider
        GoalListItemAdapter.DividerItemDecoration dividerItemDecoration = new GoalListItemAdapter.DividerItemDecoration(this);
        recyclerView.addItemDecoration(dividerItemDecoration);


        if (NetworkManager.isNetworkAvailable(this)){
            adViewHolder.setVisibility(View.VISIBLE);
            int height = AdSize.SMART_BANNER.getHeightInPixels(this);

            int margin = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16f,
                    getResources().getDisplayMetrics()
            );

            CoordinatorLayout.LayoutParams fabParams = (CoordinatorLayout.LayoutParams) fab.getLayoutParams();
            CoordinatorLayout.LayoutParams recyclerViewParams = (CoordinatorLayout.LayoutParams) recyclerView.getLayoutParams();
            CoordinatorLayout.LayoutParams adViewHolderParams = (CoordinatorLayout.LayoutParams) adViewHolder.getLayoutParams();

            // The list gets a bottom margin of the banner height so its last item is not hidden
            // under the ad. The fab sits 16dp in from the right and 16dp above the banner.
            recyclerViewParams.setMargins(0,0,0,height);
            fabParams.setMargins(0,0,margin,height + margin);
            adViewHolderParams.height = height;

            fab.setLayoutParams(fabParams);
            recyclerView.setLayoutParams(recyclerViewParams);
            adViewHolder.setLayoutParams(adViewHolderParams);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_main_sort){
            new SortByDialog(this ,3).show();
        }
        // The base class is always called, even after the sort dialog opens, so any handling it
        // does for other items still runs.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The null check skips the reload when onLtgCreate has not yet created the adapter.
        if (trashListItemAdapter != null){
            //reload trashed goals
            goals = dataSource.getAllTrashed();
            // The adapter's data is swapped for a fresh read, so goals changed in other screens
            // appear without recreating the activity.
            trashListItemAdapter.changeDataSetTo(goals);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the empty-trash button is handled here. The actual emptying is left to the
        // confirmation dialog.
        if (v.getId() == R.id.activity_trash_fabEmpty)
            ConformDialogs.TrashDialog.showConformEmptyTrash(this);

    }
}
