/*
 * Lets the user edit a goal received as a parcelable extra. It fills in the title, description,
 * category spinner and stored picture, lets the user pick, crop or clear a picture, and writes the
 * result back through dataSource. A newly picked picture lives in one temporary cache file,
 * tempOutputFile. That file is shared by the chooser dialog, the crop result handler, the back and
 * home checks and saveToDatabase, and its existence is what marks a new picture as pending. On
 * save the file is compressed, copied into the app's pictures folder and deleted, and the updated
 * goal is handed back as the activity result.
 */
package np.com.shirishkoirala.lifetimegoals.activities;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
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
import np.com.shirishkoirala.lifetimegoals.ui.activities.bases.BaseActivity;
import np.com.shirishkoirala.lifetimegoals.ui.adapters.CategorySpinnerItemAdapter;
import np.com.shirishkoirala.lifetimegoals.dialogs.ConformDialogs;
import np.com.shirishkoirala.lifetimegoals.dialogs.ImageSourceChooserDialog;
import np.com.shirishkoirala.lifetimegoals.models.Category;
import np.com.shirishkoirala.lifetimegoals.models.Goal;
import np.com.shirishkoirala.lifetimegoals.utilities.ImageManager;
import np.com.shirishkoirala.lifetimegoals.utilities.Permissions;

public class EditGoalActivity extends BaseActivity implements View.OnClickListener
{
    EditText editTextTitle;
    EditText editTextDescription;

    Goal goal;
    /**
     * Created in onCreate only when a goal arrived. It has a fixed name, so each new pick
     * overwrites the previous one.
     */
    File tempOutputFile;
    ImageView image;

    Spinner spinnerCategory;
    View cardViewImageHolder;
    View imageButtonClearImage;

    Toolbar toolbarBottom;
    /**
     * Same list and order as the spinner adapter, so an index into it is also a spinner position.
     */
    List<Category> categoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_goal);
        setTitle("");

        categoryList = dataSource.getAllCategories();

        if (getIntent().getExtras() != null)
        {
            // The same key is used by saveToDatabase to return the edited goal to the caller.
            goal = getIntent().getExtras().getParcelable("put_extra_goal_key");
        }

        toolbarBottom = (Toolbar) findViewById(R.id.activity_edit_goal_toolbarBottom);
        toolbarBottom.inflateMenu(R.menu.edit_goal_bottom);
        toolbarBottom.setOnMenuItemClickListener(new ToolbarMenuItemClickListener());

        // Views are bound and filled only when a goal arrived in the extras.
        if (goal != null)
        {
            spinnerCategory = (Spinner) findViewById(R.id.activity_edit_goal_spinnerCategory);
            CategorySpinnerItemAdapter spinnerItemAdapter = new CategorySpinnerItemAdapter(this, getResources(), R.layout.layout_spinner_item_category, categoryList);
            spinnerCategory.setAdapter(spinnerItemAdapter);
            spinnerCategory.setOnItemSelectedListener(new SpinnerCategoryOnItemSelectedListener());

            tempOutputFile = new File(getExternalCacheDir(), "temp_image.jpg");
            image = (ImageView) findViewById(R.id.activity_edit_goal_imageView);
            cardViewImageHolder = findViewById(R.id.activity_edit_goal_cardViewImageHolder);
            // The clear button also removes a picture picked here for a goal that had none.
            imageButtonClearImage = findViewById(R.id.activity_edit_goal_imageButtonClearImage);
            imageButtonClearImage.setOnClickListener(this);

            // Shows image holder only if it has an image and display its bitmap.
            if (goal.getImage() != null)
            {
                cardViewImageHolder.setVisibility(View.VISIBLE);

                // The stored image name is relative to the app's external pictures directory, the
                // same folder saveToDatabase writes into.
                File imageFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), goal.getImage());

                BitmapFactory.Options options = new BitmapFactory.Options();
                // Asks the decoder for full 32-bit colour rather than a smaller pixel format.
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
                image.setImageBitmap(bitmap);
            }

            editTextTitle = (EditText) findViewById(R.id.activity_edit_goal_editTextTitle);
            editTextDescription = (EditText) findViewById(R.id.activity_edit_goal_editTextDesctiption);

            editTextTitle.setText(goal.getTitle());
            editTextDescription.setText(goal.getDescription());

            // Matches by id rather than by object, because the parcelled goal carries its own
            // Category instance, separate from the entries in categoryList.
            if (goal.getCategory() != null) spinnerCategory.setSelection(getCategoryIndex(goal.getCategory().getId()));
        }
    }

    /**
     * Linear search over categoryList by id, returning the position or -1 when absent. For
     * example, ids ["a", "b", "c"] and "b" give 1.
     */
    private int getCategoryIndex(String categoryId)
    {
        for (int i = 0; i < categoryList.size(); i++)
        {
            if (categoryList.get(i).getId().equals(categoryId))
            {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void onBackPressed()
    {
        // Asks for confirmation when any field has text or a new picture is pending. Otherwise it
        // discards the temporary file and closes.
        if (!allFieldsAreEmpty())
        {
            ConformDialogs.showChangesAreNotSavedEditGoal(this, tempOutputFile);
        }
        else
        {
            tempOutputFile.delete();
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.edit_goal, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // Up navigation follows the same rule as the back button.
            case android.R.id.home:
                if (!allFieldsAreEmpty())
                {
                    ConformDialogs.showChangesAreNotSavedEditGoal(this, tempOutputFile);
                }
                else
                {
                    tempOutputFile.delete();
                    return super.onOptionsItemSelected(item);
                }
                break;

            // This path saves without the title check and finishes whatever saveToDatabase
            // returns.
            case R.id.menu_edit_goal_bottom_update:
                saveToDatabase();
                finish();
                break;
        }

        return true;
    }

    /**
     * True only when title and description are both empty and no new picture has been picked.
     */
    private boolean allFieldsAreEmpty()
    {
        return editTextTitle.getText().toString().equals("")
                && editTextDescription.getText().toString().equals("")
                && !tempOutputFile.exists();
    }

    /**
     * Builds a fresh Goal carrying the original id and date plus the edited fields, and returns
     * false only when compressing or copying a new picture fails.
     */
    private boolean saveToDatabase()
    {
        Goal goalUpdated = new Goal();
        String outputFileName = goalUpdated.getId() + ".jpg";
        goalUpdated.setId(goal.getId());
        goalUpdated.setTitle(editTextTitle.getText().toString());
        goalUpdated.setDescription(editTextDescription.getText().toString());
        goalUpdated.setDate(goal.getDate());
        goalUpdated.setCategory((Category) spinnerCategory.getSelectedItem());

        // A pending temporary file means a picture was picked and cropped since the screen opened,
        // so it replaces the stored one.
        if (tempOutputFile.exists())
        {
            try
            {
                // Re-encodes as JPEG at quality 75, with width and height both capped at
                // ImageManager.getMaxSize.
                Compressor compressor = new Compressor(this)
                        .setQuality(75)
                        .setMaxHeight(ImageManager.getMaxSize(this))
                        .setMaxWidth(ImageManager.getMaxSize(this))
                        .setCompressFormat(Bitmap.CompressFormat.JPEG);

                File compressedImage = compressor.compressToFile(tempOutputFile);

                ImageManager.copy(compressedImage, new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), outputFileName));

                goalUpdated.setImage(outputFileName);

                // Removing the temporary file means later checks no longer see a pending picture.
                tempOutputFile.delete();

                Toast.makeText(this, "File Saved", Toast.LENGTH_LONG).show();
            }
            catch (IOException e)
            {
                e.printStackTrace();
                // Returns before updateGoal, so nothing is written and no result is set; the
                // bottom-toolbar caller then shows its error toast.
                return false;
            }
        }
        else
        {
            // Keeps the stored picture name. This is null when the clear button was pressed,
            // because onClick sets goal's image to null.
            goalUpdated.setImage(goal.getImage());
        }

        dataSource.updateGoal(goalUpdated);
        Intent data = new Intent();
        data.putExtra("put_extra_goal_key", goalUpdated);
        setResult(RESULT_OK, data);
        return true;
    }

    private class ToolbarMenuItemClickListener implements Toolbar.OnMenuItemClickListener
    {
        @Override
        public boolean onMenuItemClick(MenuItem item)
        {
            switch (item.getItemId())
            {
                case R.id.menu_edit_goal_bottom_chooseImage:
                    // When Permissions.check returns false, the dialog is opened later from
                    // onRequestPermissionsResult once the permission is granted.
                    if (Permissions.check(EditGoalActivity.this))
                    {
                        displayImageSourceChooserDialog();
                    }
                    break;

                case R.id.menu_edit_goal_bottom_save:
                    // A title is required; the error is shown on the field and nothing is saved.
                    if (editTextTitle.getText().toString().isEmpty())
                    {
                        editTextTitle.setError("Goal must have a title.");
                        editTextTitle.requestFocus();
                    }
                    else
                    {
                        // Finishes only after a successful save, so a failed save leaves the user
                        // on the screen to retry.
                        if (saveToDatabase())
                        {
                            Toast.makeText(EditGoalActivity.this, "Goal was successfully edited!", Toast.LENGTH_LONG).show();
                            finish();
                        }
                        else
                        {
                            Toast.makeText(EditGoalActivity.this, "Something went wrong. Please try again", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
            }

            return true;
        }
    }

    @Override
    public void onClick(View v)
    {
        // Hides the picture, drops any pending pick and nulls the goal's image. The next save
        // therefore stores no image.
        if (v.getId() == R.id.activity_edit_goal_imageButtonClearImage)
        {
            cardViewImageHolder.setVisibility(View.GONE);
            tempOutputFile.delete();
            goal.setImage(null);
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Opened here and closed in onPause, so the data source is used only while the activity is
        // in the foreground.
        dataSource.open();
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        dataSource.close();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        switch (requestCode)
        {
            // Discards the temporary file.
            case 0:

                tempOutputFile.delete();

                break;

            case 100:

                // Crop the picked image.
                if (data != null)
                {
                    // Crops the URI the picker returned, locked to a 1:1 square. Without data
                    // nothing happens.
                    CropImage.activity(data.getData())
                            .setAspectRatio(1, 1)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .start(this);
                }

                break;

            case 102:

                // Crop the image written to the temporary file.
                Uri imageUri = Uri.fromFile(tempOutputFile);

                // Uses the same square crop as case 100.
                CropImage.activity(imageUri)
                        .setAspectRatio(1, 1)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(this);

                break;

            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK)
                {
                    try
                    {
                        // Copying the crop output into the temporary file is what makes
                        // saveToDatabase pick it up. A failed copy is only logged, and the preview
                        // is still shown.
                        ImageManager.copy(new File(result.getUri().getPath()), tempOutputFile);
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }

                    cardViewImageHolder.setVisibility(View.VISIBLE);

                    // Clears the current drawable before loading the cropped image from its URI.
                    image.setImageResource(0);
                    image.setImageURI(result.getUri());
                }
                else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE)
                {
                    Exception error = result.getError();
                    error.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        switch (requestCode)
        {
            case Permissions.REQUEST_CODE:

                // Only the first result is checked. An empty array counts as a denial, and then
                // Permissions.check is called again.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED))
                {
                    Toast.makeText(this, "Permission Granted", Toast.LENGTH_LONG).show();
                    displayImageSourceChooserDialog();
                }
                else
                {
                    Permissions.check(this);
                }

                break;
        }
    }

    public void displayImageSourceChooserDialog()
    {
        // The transaction is added to the back stack, so pressing back pops the dialog.
        FragmentTransaction ft = getFragmentManager()
                .beginTransaction()
                .addToBackStack(null);

        ImageSourceChooserDialog imageSourceChooserDialog = new ImageSourceChooserDialog();
        // The dialog receives the shared temporary file as its output target.
        imageSourceChooserDialog.setOutputFile(tempOutputFile);
        imageSourceChooserDialog.show(ft, null);
    }

    /**
     * Does nothing on selection; saveToDatabase reads the spinner's selected item directly when
     * saving.
     */
    private class SpinnerCategoryOnItemSelectedListener implements AdapterView.OnItemSelectedListener
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent)
        {
        }
    }
}
