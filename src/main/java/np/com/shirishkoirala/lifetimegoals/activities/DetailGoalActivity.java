package np.com.shirishkoirala.lifetimegoals.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.ui.activities.bases.BaseDetailActivity;
import np.com.shirishkoirala.lifetimegoals.dialogs.ConformDialogs;
import np.com.shirishkoirala.lifetimegoals.models.Goal;
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime;
import np.com.shirishkoirala.lifetimegoals.utilities.NetworkManager;

/**
 * Shows the Goal in Details
 */
public class DetailGoalActivity extends BaseDetailActivity implements View.OnClickListener {


    /*
       View Holders
    */
    private ImageView imageViewMain;
    private ImageView imageViewCategoryIcon;
    private TextView textViewTitle;
    private TextView textViewDescription;
    private TextView textViewDate;
    private NestedScrollView nestedScrollView;
    private FloatingActionButton fabAchieved;


    /**
     * The goal, appBarLayout and dataSource come from BaseDetailActivity, so they are read only
     * after super.onCreate. The detail views are looked up only when a goal is present.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_goal);
        setTitle("");
        //get the scroll view
        nestedScrollView = (NestedScrollView) findViewById(R.id.activity_detail_goal_nestedScrollView);
        // The fab is needed for the ad margins below, with or without a goal.
        fabAchieved = (FloatingActionButton) findViewById(R.id.activity_detail_goal_fabAchieved);
        //if goal is still not null
        if (goal != null) {
            //Get the all view holders
            imageViewCategoryIcon = (ImageView) findViewById(R.id.activity_detail_goal_imageViewCategoryIcon);
            textViewTitle = (TextView) findViewById(R.id.activity_detail_goal_textViewTitle);
            textViewDescription = (TextView) findViewById(R.id.activity_detail_goal_textViewDescription);
            textViewDate = (TextView) findViewById(R.id.activity_detail_goal_textViewDate);
            //set the click listener
            fabAchieved.setOnClickListener(this);
            //show the fields
            updateAllFields();
        }


        //Get the AdView and linear layout which hold the AdView
        View linearLayoutAdViewHolder = findViewById(R.id.activity_detail_goal_linearLayoutAdViewHolder);
        AdView adView = (AdView) findViewById(R.id.activity_detail_goal_adView);
        // The ad is requested whatever the connectivity. Only the visibility of its holder and the
        // margins below depend on the network check.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);
        //Check for network connectivity
        if (NetworkManager.isNetworkAvailable(this)) {
            //Due to networkconnectivity, make ad banner visiblie
            linearLayoutAdViewHolder.setVisibility(View.VISIBLE);

            //Increase the bottom margin to make fab not hid behieh the ad bar by getting the layout params
            CoordinatorLayout.LayoutParams fabLayoutParams = (CoordinatorLayout.LayoutParams) fabAchieved.getLayoutParams();
            CoordinatorLayout.LayoutParams nestedScrollViewLayoutParams
                    = (CoordinatorLayout.LayoutParams) nestedScrollView.getLayoutParams();
            //Get the height and decide the margin
            int height = AdSize.SMART_BANNER.getHeightInPixels(this);
            int extraMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
            int newMargin = height + (extraMargin);
            //set the scroll view and fab margins
            nestedScrollViewLayoutParams.setMargins(0, 0, 0, height);
            // setMargins replaces all four margins, so left and top become 0. The right margin
            // keeps the fab 16dp from the edge.
            fabLayoutParams.setMargins(0, 0, extraMargin, newMargin);
            // The changed params are set back on the view so it is laid out again with the new
            // margins.
            fabAchieved.setLayoutParams(fabLayoutParams);
            //apply the scroll view margin
            nestedScrollView.setLayoutParams(nestedScrollViewLayoutParams);
        }
    }

    /**
     * Create the options menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity_detail_goal, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Handle options menu clicks
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            //delete the goal on delete
            case R.id.menu_detail_activity_detail_goal_delete:
                // The goal is not moved here. The confirmation dialog handles that.
                ConformDialogs.GoalsDialog.showConformMoveToTrash(this, goal);
                break;
            //Handle edit options
            case R.id.menu_detail_activity_detail_goal_edit:
                //Show the edit activity and wait for the result
                startActivityForResult(new Intent(this, EditGoalActivity.class).putExtra("put_extra_goal_key", goal), 1);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only a successful edit (request 1, RESULT_OK) replaces the goal. A cancelled edit leaves the
     * shown goal unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //if edit activity sent new goal data
        if (requestCode == 1 && resultCode == RESULT_OK) {
            //get the new goal
            goal = data.getExtras().getParcelable("put_extra_goal_key");
            //update all fields
            updateAllFields();
        }
    }

    //Populate all the backgroud and fields
    private void updateAllFields() {
        //Update the image, remove the image, defualt
        imageViewMain = (ImageView) findViewById(R.id.activity_detail_goal_imageViewMain);

        //If we have bitmap
        if (goal.getImage() != null) {
            appBarLayout.setExpanded(true);
            // The stored image name is relative to the app's external Pictures directory.
            // decodeFile returns null for a missing or unreadable file, which leaves the view
            // empty.
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), goal.getImage());
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            // No sample size is set, so the file is decoded at full resolution.
            bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), bitmapOptions);
            //Display the Bitmap :)
            imageViewMain.setImageBitmap(bitmap);
        } else {
            //Image should be remove because old but new image don't have
            imageViewMain.setImageBitmap(null);
            // The app bar is collapsed when there is no backdrop to show.
            appBarLayout.setExpanded(false);
        }

        //Set the text fields
        textViewTitle.setText(goal.getTitle());
        textViewDescription.setText(goal.getDescription());
        textViewDate.setText(new DateTime(goal.getDate()).getFullFormattedDateTime());
        if (goal.getCategory() == null) return;
        //get the color from database and parse it to integer
        int color = Color.parseColor(goal.getCategory().getColor());
        //Get the circle drawable
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_circle_background);
        //Set its color
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        //Set as the background
        imageViewCategoryIcon.setBackgroundDrawable(drawable);

        //Get the inputstream from the icon
        String iconPath = goal.getCategory().getIcon();
        // The icon path is relative to the assets folder. If it fails to open, the old icon stays,
        // and the stream is closed in finally whether or not decoding worked.
        InputStream inputStream = null;
        try {
            //Get the stream cloase it at the end
            inputStream = getAssets().open(iconPath);
            //Set it to a drawable
            Drawable d = Drawable.createFromStream(inputStream, null);
            //And set it to image view
            imageViewCategoryIcon.setImageDrawable(d);
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_detail_goal_fabAchieved:
                moveToAchievement();
                break;
        }
    }

    /**
     * The activity finishes after the move, so the detail screen is not left open on a goal that
     * was just marked achieved.
     */
    private void moveToAchievement() {
        dataSource.moveToAchievement(goal);
        Toast.makeText(this, "Congratulation for your Achievement! Its time for celebration.", Toast.LENGTH_LONG).show();
        finish();
    }
}
