package np.com.shirishkoirala.lifetimegoals.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.ui.activities.bases.BaseDetailActivity;
import np.com.shirishkoirala.lifetimegoals.dialogs.ConformDialogs;
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime;
import np.com.shirishkoirala.lifetimegoals.utilities.ImageManager;
import np.com.shirishkoirala.lifetimegoals.utilities.NetworkManager;

/**
 * Shows a trashed goal without editing. The fab restores it and the menu deletes it for good, each
 * through a confirmation dialog.
 */
public class DetailTrashActivity extends BaseDetailActivity implements View.OnClickListener {

    /*
        View Holders
     */
    private ImageView imageViewMain;
    private ImageView imageViewCategoryIcon;
    private TextView textViewTitle;
    private TextView textViewDescription;
    private TextView textViewDate;
    private TextView textViewAchievedDate;
    private NestedScrollView nestedScrollView;
    private ExtendedFloatingActionButton fabUnDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_trash);
        setTitle("");
        nestedScrollView = (NestedScrollView) findViewById(R.id.activity_detail_trash_nestedScrollView);
        // The fab is needed for the ad margins below, with or without a goal.
        fabUnDelete = (ExtendedFloatingActionButton) findViewById(R.id.activity_detail_trash_fabUnDelete);
        //if we have goal
        if (goal != null) {
            //Check if there is backdrop
            if (goal.getImage() != null) {
                //Open app bas layout
                appBarLayout.setExpanded(true);
                //Get the image file
                File imageFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), goal.getImage());
                //Load its
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                // These options are not passed to the decode below.
                bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                //Set for 500 width and hight
                Bitmap bitmap = ImageManager.decodeSampledBitmapFactoryFormFile(imageFile.getAbsolutePath(), 500, 500);
                //Display the Bitmap :)

                imageViewMain = (ImageView) findViewById(R.id.activity_detail_trash_imageViewMain);
                imageViewMain.setImageBitmap(bitmap);

            }
            //Continue other data
            imageViewCategoryIcon = (ImageView) findViewById(R.id.activity_detail_trash_imageViewCategoryIcon);
            textViewTitle = (TextView) findViewById(R.id.activity_detail_trash_textViewTitle);
            textViewDescription = (TextView) findViewById(R.id.activity_detail_trash_textViewDescription);
            textViewDate = (TextView) findViewById(R.id.activity_detail_trash_textViewDate);
            textViewAchievedDate = (TextView) findViewById(R.id.activity_detail_trash_textViewAchievedDate);
            // The fab with id fabUnDelete is the restore button.
            //Assign onclicklistener
            fabUnDelete.setOnClickListener(this);

            //Set value to textviews
            textViewTitle.setText(goal.getTitle());
            textViewDescription.setText(goal.getDescription());
            textViewDate.setText(new DateTime(goal.getDate()).getFullFormattedDateTime());
            // This field shows the trash date, not an achievement date.
            textViewAchievedDate.setText(new DateTime(goal.getDateTrashed()).getFullFormattedDateTime());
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
            // The icon path is relative to assets. On failure the icon is left unset, and the
            // stream is closed in finally.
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
        //get the adview holder and adview itself
        View linearLayoutAdViewHolder = findViewById(R.id.activity_detail_trash_linearLayoutAdViewHolder);
        AdView adView = (AdView) findViewById(R.id.activity_detail_trash_adView);
        //Set test device
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);
        if (NetworkManager.isNetworkAvailable(this)) {
            //make visible
            linearLayoutAdViewHolder.setVisibility(View.VISIBLE);
            //Increase the bottom margin to make list not hid behieh the ad bar by getting the layout params
            CoordinatorLayout.LayoutParams fabLayoutParams = (CoordinatorLayout.LayoutParams) fabUnDelete.getLayoutParams();
            CoordinatorLayout.LayoutParams nestedScrollViewLayoutParams
                    = (CoordinatorLayout.LayoutParams) nestedScrollView.getLayoutParams();
            //Get the height and decide the margin
            int height = AdSize.SMART_BANNER.getHeightInPixels(this);
            int extraMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
            int newMargin = height + (extraMargin);
            //set the scroll view and fab margins
            nestedScrollViewLayoutParams.setMargins(0, 0, 0, height);
            // setMargins replaces all four margins, so left and top become 0.
            fabLayoutParams.setMargins(0, 0, extraMargin, newMargin);
            fabUnDelete.setLayoutParams(fabLayoutParams);
            //apply the scroll view margin
            nestedScrollView.setLayoutParams(nestedScrollViewLayoutParams);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity_detail_trash, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Delete forever
            case R.id.menu_detail_activity_detail_trash_delete:
                // Permanent delete happens only after the dialog is confirmed.
                ConformDialogs.GoalsDialog.showConformDelete(this, goal);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_detail_trash_fabUnDelete:
                // Restore goes through a confirmation dialog. This activity does not finish itself
                // here.
                ConformDialogs.GoalsDialog.showConformRestore(this, goal);
        }
    }

}
