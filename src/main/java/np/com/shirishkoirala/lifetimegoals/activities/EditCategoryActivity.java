package np.com.shirishkoirala.lifetimegoals.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.ui.activities.bases.BaseActivity;
import np.com.shirishkoirala.lifetimegoals.ui.adapters.ColorSpinnerItemAdapter;
import np.com.shirishkoirala.lifetimegoals.ui.adapters.IconSpinnerItemAdapter;
import np.com.shirishkoirala.lifetimegoals.dialogs.ConformDialogs;
import np.com.shirishkoirala.lifetimegoals.models.Category;
import np.com.shirishkoirala.lifetimegoals.models.Color;
import np.com.shirishkoirala.lifetimegoals.models.Icon;
import np.com.shirishkoirala.lifetimegoals.providers.ColorDataProvider;
import np.com.shirishkoirala.lifetimegoals.providers.IconDataProvider;
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime;

/**
 * Edits the Category passed under "put_extra_category_key" and returns the saved copy under the
 * same key with RESULT_OK.
 */
public class EditCategoryActivity extends BaseActivity {
    /**
     * Hold the category object being passed to editing
     */
    Category category;
    /**
     * Bottom toolbar for save menu button
     */
    Toolbar toolbarBottom;

    /**
     * View holders
     */
    EditText editTextName;
    EditText editTextDescription;
    ImageView previewIcon;
    Spinner spinnerIcon;
    Spinner spinnerColor;


    /**
     * Hold the icon list data
     */
    List<Icon> icons = IconDataProvider.icons;
    /**
     * Hold the color list data
     */
    List<Color> colors = ColorDataProvider.colors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_category);
        //Bottom toolbar for saving menu item
        toolbarBottom = (Toolbar) findViewById(R.id.activity_edit_category_toolbarBottom);
        toolbarBottom.inflateMenu(R.menu.edit_category_bottom);
        toolbarBottom.setOnMenuItemClickListener(new ToolbarMenuItemClickListener());
        //Get the category
        if (getIntent().getExtras() != null) {
            // With no extras the category stays null, and the form views below are never looked
            // up, except the text fields that Back and Home read.
            category = getIntent().getExtras().getParcelable("put_extra_category_key");
        }
        editTextName = (EditText) findViewById(R.id.activity_edit_category_editTextName);
        editTextDescription = (EditText) findViewById(R.id.activity_edit_category_editTextDescription);

        if (category != null) {
            //Get the rest of views and their data and events
            previewIcon = (ImageView) findViewById(R.id.activity_edit_category_imageViewIconPreview);
            spinnerIcon = (Spinner) findViewById(R.id.activity_edit_category_spinnerIcon);
            spinnerColor = (Spinner) findViewById(R.id.activity_edit_category_spinnerColor);
            //Set title, desc from existing
            editTextName.setText(category.getTitle());
            editTextDescription.setText(category.getDescription());
            //Create a adapter for loading icons
            IconSpinnerItemAdapter iconSpinnerItemAdapter = new IconSpinnerItemAdapter(this, getResources(),
                    R.layout.layout_spinner_item_icon, icons);
            spinnerIcon.setAdapter(iconSpinnerItemAdapter);
            //Add a listener for icon preview
            spinnerIcon.setOnItemSelectedListener(new SpinnerIconOnItemSelectedListener());
            //set existing selected item
            spinnerIcon.setSelection(IconDataProvider.getIconIndex(category.getIcon()));
            // Create a adapter for loading color from spinner
            ColorSpinnerItemAdapter colorSpinnerItemAdapter = new ColorSpinnerItemAdapter(this, getResources(),
                    R.layout.layout_spinner_item_color, colors);
            spinnerColor.setAdapter(colorSpinnerItemAdapter);
            //Add a listener for color preview
            spinnerColor.setOnItemSelectedListener(new SpinnerColorOnItemSelectedListener());
            //set existing color selected item
            spinnerColor.setSelection(ColorDataProvider.getColorIndex(category.getColor()));
        }
    }

    @Override
    public void onBackPressed() {
        // Any non-empty text counts as unsaved. A form prefilled from an existing category
        // therefore always asks before leaving.
        if (!allFieldsAreEmpty()) {
            ConformDialogs.showChangesAreNotSaved(this);
        } else
            super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home leaves directly only when both fields are empty. Otherwise the
                // unsaved-changes dialog is shown.
                if (allFieldsAreEmpty()) return super.onOptionsItemSelected(item);
                else ConformDialogs.showChangesAreNotSaved(this);
                break;
        }
        // Every item is reported as handled, so none is passed on to the superclass.
        return true;
    }

    /**
     * Return the input fields are empyt
     */
    private boolean allFieldsAreEmpty() {

        // Empty means both fields are exactly "". Whitespace counts as content.
        return (editTextName.getText().toString().equals("") && editTextDescription.getText().toString().equals(""));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.edit_category, menu);
        return super.onCreateOptionsMenu(menu);
    }


    /**
     * Class for selecting the icon spinner on select change the icon preview imageview
     */
    private class SpinnerIconOnItemSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            //Get the inputstream of selected icon
            String icon = IconDataProvider.icons.get(i).getImageName();
            InputStream inputStream = null;
            try {
                //Get the stream cloase it at the end
                inputStream = getAssets().open(icon);
                //Set it to a drawable
                Drawable d = Drawable.createFromStream(inputStream, null);
                //And set it to image view
                previewIcon.setImageDrawable(d);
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
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    /**
     * Class for selecting the color spinner on select change the icon preview background
     */
    private class SpinnerColorOnItemSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            //get the color from database and parse it to integer
            int color = android.graphics.Color.parseColor(ColorDataProvider.colors.get(i).getColorCode());
            //Get the circle drawable
            Drawable drawable = ContextCompat.getDrawable(EditCategoryActivity.this, R.drawable.shape_circle_background);
            //Set its color
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            //Set as the background
            previewIcon.setBackgroundDrawable(drawable);
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }

    /**
     * Listener for bottom menu item menu_edit_category_bottom_save clicked
     */
    private class ToolbarMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                case R.id.menu_edit_category_bottom_save:
                    // Without a category there is nothing to update.
                    if (category == null) break;
                    //New the category with same id
                    Category categoryNew=new Category();
                    categoryNew.setId(category.getId());
                    categoryNew.setTitle(editTextName.getText().toString());
                    categoryNew.setDescription(editTextDescription.getText().toString());
                    categoryNew.setDate(DateTime.getDateTimeNow());
                    // The selected positions index the shared lists directly, matching how the
                    // spinners were filled.
                    categoryNew.setColor(ColorDataProvider.colors.get(spinnerColor.getSelectedItemPosition()).getColorCode());
                    categoryNew.setIcon(IconDataProvider.icons.get(spinnerIcon.getSelectedItemPosition()).getImageName());
                    //Update it to database
                    dataSource.updateCategory(categoryNew);
                    //return it to main activity
                    Intent data = new Intent();
                    data.putExtra("put_extra_category_key", categoryNew);
                    // The caller gets the updated copy under the same key it passed in.
                    setResult(RESULT_OK, data);
                    finish();
                    break;
            }
            return true;
        }
    }
}
