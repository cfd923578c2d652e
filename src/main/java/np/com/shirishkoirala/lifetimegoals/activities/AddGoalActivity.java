/*
 * Form for creating a goal with a title, description, category and an optional square image. The
 * image is staged in tempOutputFile in the external cache: the chooser dialog gets that file, and
 * a picked image (request 100) or a camera shot into the file (request 102) goes through a 1:1
 * crop. The crop result is copied back into the file and previewed. The file's existence alone
 * marks an image as attached; allFieldsAreEmpty and saveToDatabase test it, and the clear button
 * and empty-form exits delete it. On save, an attached image is compressed and copied to the
 * pictures directory as the goal id plus ".jpg" before the goal is inserted. dataSource is opened
 * in onResume and closed in onPause.
 */
package np.com.shirishkoirala.lifetimegoals.activities;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.List;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.ui.activities.bases.BaseAddActivity;
import np.com.shirishkoirala.lifetimegoals.ui.adapters.CategorySpinnerItemAdapter;
import np.com.shirishkoirala.lifetimegoals.dialogs.ConformDialogs;
import np.com.shirishkoirala.lifetimegoals.dialogs.ImageSourceChooserDialog;
import np.com.shirishkoirala.lifetimegoals.models.Category;
import np.com.shirishkoirala.lifetimegoals.models.Goal;
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime;
import np.com.shirishkoirala.lifetimegoals.utilities.ImageManager;
import np.com.shirishkoirala.lifetimegoals.utilities.Permissions;

public class AddGoalActivity extends BaseAddActivity implements View.OnClickListener {

    List<Category> categoryList;
    Spinner spinnerCategory;
    ImageView image;
    View cardViewImageHolder;
    View imageButtonClearImage;
    EditText editTextTitle;
    EditText editTextDescription;
    Toolbar toolbarBottom;

    /**
     * Fixed path named temp_image.jpg, shared by the chooser dialog, the crop results, the preview
     * and the save step.
     */
    File tempOutputFile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goal);

        setTitle("");
        // Loaded once; the spinner shows categories in this order and getSelectedItem returns the
        // matching Category.
        categoryList = dataSource.getAllCategories();

        toolbarBottom = (Toolbar) findViewById(R.id.activity_add_goal_toolbarBottom);
        toolbarBottom.inflateMenu(R.menu.add_goal_bottom);
        toolbarBottom.setOnMenuItemClickListener(new ToolbarMenuItemClickListener());

        spinnerCategory = (Spinner) findViewById(R.id.activity_add_goal_spinnerCategory);


        CategorySpinnerItemAdapter adapter = new CategorySpinnerItemAdapter(
                this,
                getResources(),
                R.layout.layout_spinner_item_category,
                categoryList
        );

        spinnerCategory.setAdapter(adapter);

        tempOutputFile = new File(getExternalCacheDir(), "temp_image.jpg");


        image = (ImageView) findViewById(R.id.activity_add_goal_imageView);
        cardViewImageHolder = findViewById(R.id.activity_add_goal_cardViewImageHolder);
        imageButtonClearImage = findViewById(R.id.activity_add_goal_imageButtonClearImage);
        imageButtonClearImage.setOnClickListener(this);

        editTextTitle = (EditText) findViewById(R.id.activity_add_goal_editTextTitle);
        editTextDescription = (EditText) findViewById(R.id.activity_add_goal_editTextDesctiption);
    }


    @Override
    public void onBackPressed() {
        if(allFieldsAreEmpty()) {
            // Deleting a file that does not exist just returns false, so this is harmless when no
            // image was attached.
            tempOutputFile.delete();
            super.onBackPressed();
        } else {
            // The temp file is handed to the dialog together with the activity.
            ConformDialogs.showChangesAreNotSavedEditGoal(this, tempOutputFile);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                if (allFieldsAreEmpty()){
                    tempOutputFile.delete();
                    return super.onOptionsItemSelected(item);
                } else {
                    ConformDialogs.showChangesAreNotSavedEditGoal(this, tempOutputFile);
                }
                return true;
            case R.id.menu_add_save:
                // Saved as by the bottom bar's save: a title is required, and a failed save keeps
                // the screen open with its input.
                new ToolbarMenuItemClickListener().onMenuItemClick(toolbarBottom.getMenu().findItem(R.id.menu_add_goal_bottom_save));
                return true;
        }
        return true;
    }


    private boolean allFieldsAreEmpty() {
        // An attached image alone makes the form non-empty, even with both text fields blank.
        return editTextTitle.getText().toString().equals("")
                && editTextDescription.getText().toString().equals("") && !tempOutputFile.exists();
    }



    /**
     * Returns false only when compressing or copying the image throws IOException. In that case
     * nothing is inserted and the temp file is kept, so a retry can reuse it.
     */
    private boolean saveToDatabase() {

        Goal goal = new Goal();
        // The file name is taken from the id as read right after construction; for example, an id
        // of 42 gives "42.jpg".
        String imageName = goal.getId()+".jpg";

        goal.setTitle(editTextTitle.getText().toString());
        goal.setDescription(editTextDescription.getText().toString());
        goal.setDate(DateTime.getDateTimeNow());
        goal.setCategory((Category) spinnerCategory.getSelectedItem());

        if (tempOutputFile.exists()){
            try {


                // Re-encodes as JPEG at quality 75, with both maximum dimensions set to
                // ImageManager.getMaxSize, then copies the result into the app's external pictures
                // directory.
                File compressed = new Compressor(this)
                        .setQuality(75)
                        .setMaxHeight(ImageManager.getMaxSize(this))
                        .setMaxWidth(ImageManager.getMaxSize(this))
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .compressToFile(tempOutputFile);
                File output = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageName);
                ImageManager.copy(compressed, output);

                goal.setImage(imageName);
                // The temp file is removed only after the copy has succeeded.
                tempOutputFile.delete();
                Toast.makeText(this, "File Saved", Toast.LENGTH_LONG).show();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }

        }

        // The goal is inserted with or without an image; setImage is called only when a file was
        // attached.
        dataSource.insertGoal(goal);



        return true;


    }

    @Override
    public void onClick(View v) {
        // Hides the preview and deletes the staged file, so neither allFieldsAreEmpty nor
        // saveToDatabase sees an image any more.
        if (v.getId() == R.id.activity_add_goal_imageButtonClearImage){
            cardViewImageHolder.setVisibility(View.GONE);
            tempOutputFile.delete();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with close in onPause, so the database is open while the form is interactive and
        // menu saves run.
        dataSource.open();
    }

    @Override
    protected void onPause() {
        super.onPause();
        dataSource.close();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code 0 discards any staged image.
            case 0:
                tempOutputFile.delete();
                break;
            // image picked from a file: crop the returned uri
            case 100:
                // When no data came back, no crop is started.
                if (data != null)
                    CropImage.activity(data.getData())
                            .setAspectRatio(1,1)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .start(this);
                break;
            // image taken with the camera into tempOutputFile
            case 102:
                // The camera wrote straight into tempOutputFile, so the crop reads from that
                // file's uri.
                CropImage.activity(Uri.fromFile(tempOutputFile))
                        .setAspectRatio(1,1)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(this);
                break;

            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {

                    try {
                        // The cropped output overwrites the staged file, so later steps only ever
                        // deal with tempOutputFile.
                        ImageManager.copy(
                                new File(result.getUri().getPath()),
                                tempOutputFile
                        );
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    cardViewImageHolder.setVisibility(View.VISIBLE);
                    // Clears the current image before decoding; the decode is sampled toward
                    // 500x500 to bound the preview bitmap's size.
                    image.setImageResource(0);
                    image.setImageBitmap(ImageManager.decodeSampledBitmapFactoryFormFile(tempOutputFile.getPath(), 500, 500));

                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    // On a crop error, the staged file and the preview are left unchanged.
                    Exception error = result.getError();
                    error.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode){
            case Permissions.REQUEST_CODE:
                // grantResults can be empty when the request was interrupted, which is treated the
                // same as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    Toast.makeText(this, "Permission Granted", Toast.LENGTH_LONG).show();
                    displayImageSourceChooserDialog();
                } else {
                    // On a denial, Permissions.check is called again.
                    Permissions.check(this);
                }
                return;
        }
    }



    public void displayImageSourceChooserDialog(){
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // Adding to the back stack lets back dismiss the dialog before it leaves the activity.
        ft.addToBackStack(null);

        ImageSourceChooserDialog imageSourceChooserDialog = new ImageSourceChooserDialog();
        imageSourceChooserDialog.setOutputFile(tempOutputFile);
        imageSourceChooserDialog.show(ft, null);
    }


    private class ToolbarMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
        @Override
        public boolean onMenuItemClick(MenuItem item) {

            switch (item.getItemId()){
                case R.id.menu_add_goal_bottom_chooseImage:
                    // When Permissions.check returns false, the chooser is opened instead from
                    // onRequestPermissionsResult once the grant comes back.
                    if (Permissions.check(AddGoalActivity.this)){
                        displayImageSourceChooserDialog();
                    }
                    break;
                case R.id.menu_add_goal_bottom_save:
                    // Same rule as the category form: only an exactly empty title is rejected.
                    if(editTextTitle.getText().toString().isEmpty()){
                        editTextTitle.setError("Goal must have a title.");
                        editTextTitle.requestFocus();
                    } else {
                        // Finishes only on success; on failure the inputs and the staged image
                        // stay in place.
                        if (saveToDatabase()){
                            Toast.makeText(AddGoalActivity.this, "Goal was successfully added!", Toast.LENGTH_LONG).show();
                            finish();
                        } else {
                            Toast.makeText(AddGoalActivity.this, "Something went wrong. Please try again.", Toast.LENGTH_LONG).show();
                        }
                    }
                default:
                    break;
            }

            return true;
        }
    }
}
