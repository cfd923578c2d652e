/*
 * Form for creating a category from a name, a description, and an icon and colour picked from
 * spinners backed by IconDataProvider.icons and ColorDataProvider.colors. A preview ImageView
 * shows the chosen icon asset drawn over a circle tinted with the chosen colour; each spinner's
 * listener updates its half of the preview. Saving from either the action bar or the bottom
 * toolbar requires a non-empty name, builds a Category, and inserts it unless dataSource.exists
 * reports a match, then finishes. Back and home leave at once only when both text fields are
 * empty; otherwise a not-saved confirmation dialog is shown. Spinner positions index straight into
 * the provider lists, so the adapters and these lookups must share the same lists in the same
 * order.
 */
package np.com.shirishkoirala.lifetimegoals.activities;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.ui.activities.bases.BaseAddActivity;
import np.com.shirishkoirala.lifetimegoals.ui.adapters.ColorSpinnerItemAdapter;
import np.com.shirishkoirala.lifetimegoals.ui.adapters.IconSpinnerItemAdapter;
import np.com.shirishkoirala.lifetimegoals.dialogs.ConformDialogs;
import np.com.shirishkoirala.lifetimegoals.models.Category;
import np.com.shirishkoirala.lifetimegoals.models.Color;
import np.com.shirishkoirala.lifetimegoals.models.Icon;
import np.com.shirishkoirala.lifetimegoals.providers.ColorDataProvider;
import np.com.shirishkoirala.lifetimegoals.providers.IconDataProvider;
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime;

public class AddCategoryActivity extends BaseAddActivity {

    /**
     * The same static lists that the listeners and saveToDatabase index by spinner position; the
     * adapters receive these references.
     */
    List<Icon> icons = IconDataProvider.icons;
    List<Color> colors = ColorDataProvider.colors;


    Toolbar toolbarBottom;
    ImageView previewIcon;
    Spinner spinnerIcon;
    Spinner spinnerColor;
    EditText editTextName;
    EditText editTextDescription;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_category);

        setTitle("");

        toolbarBottom = (Toolbar) findViewById(R.id.activity_add_category_toolbarBottom);
        toolbarBottom.inflateMenu(R.menu.add_category_bottom);
        // The bottom toolbar carries its own menu and handler, separate from the action-bar items
        // handled in onOptionsItemSelected.
        toolbarBottom.setOnMenuItemClickListener(new ToolbarMenuItemClickListener());


        previewIcon = (ImageView) findViewById(R.id.activity_add_category_imageViewIconPreview);
        spinnerIcon = (Spinner) findViewById(R.id.activity_add_category_spinnerIcon);
        spinnerColor = (Spinner) findViewById(R.id.activity_add_category_spinnerColor);
        editTextName = (EditText) findViewById(R.id.activity_add_category_editTextName);
        editTextDescription = (EditText) findViewById(R.id.activity_add_category_editTextDescription);


        IconSpinnerItemAdapter iconSpinnerItemAdapter = new IconSpinnerItemAdapter(
                this,
                this.getResources(),
                R.layout.layout_spinner_item_icon,
                icons
        );
        spinnerIcon.setAdapter(iconSpinnerItemAdapter);
        spinnerIcon.setOnItemSelectedListener(new SpinnerIconOnItemSelectedListener());


        ColorSpinnerItemAdapter colorSpinnerItemAdapter = new ColorSpinnerItemAdapter(
                this, getResources(), R.layout.layout_spinner_item_color, colors
        );

        spinnerColor.setAdapter(colorSpinnerItemAdapter);
        spinnerColor.setOnItemSelectedListener(new SpinnerColorOnItemSelectedListener());
    }


    @Override
    public void onBackPressed() {
        // Only the two text fields are checked, so changing just the icon or colour still counts
        // as empty and leaves without a prompt.
        if(allFieldsAreEmpty()) {
            super.onBackPressed();
        } else {
            ConformDialogs.showChangesAreNotSaved(this);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // An empty form lets super handle home; otherwise the dialog is shown and the
                // event is consumed.
                if (allFieldsAreEmpty()){
                    return super.onOptionsItemSelected(item);
                } else {
                    ConformDialogs.showChangesAreNotSaved(this);
                }
                return true;
            case R.id.menu_add_save:
                // Only an exactly empty name is rejected; a name made only of spaces reaches
                // saveToDatabase.
                if(editTextName.getText().toString().equals("")){
                    editTextName.setError("Category must have a title.");
                    editTextName.requestFocus();
                } else {
                    saveToDatabase();
                }
        }
        // Every item, including unknown ones, is reported as handled.
        return true;
    }


    /**
     * Opens the icon file named by the selected entry from the app's assets and decodes it into
     * the preview; if opening fails, the preview keeps its previous image.
     */
    private class SpinnerIconOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            String imageName = IconDataProvider.icons.get(position).getImageName();
            InputStream inputStream = null;
            try {
                inputStream = getAssets().open(imageName);
                Drawable drawable = Drawable.createFromStream(inputStream, null);
                previewIcon.setImageDrawable(drawable);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closes the stream whether or not decoding succeeded; the null check covers the
                // case where open itself threw.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Takes the text from the form, the current time from DateTime, and the colour code and icon
     * file name from the two spinners' positions. On a duplicate, the activity stays open with the
     * error shown on the name field and nothing is inserted.
     */
    private void saveToDatabase(){

        Category category = new Category();
        category.setTitle(editTextName.getText().toString());
        category.setDescription(editTextDescription.getText().toString());
        category.setDate(DateTime.getDateTimeNow());
        // Needs both spinners to have a selection; a position of -1 would make get throw.
        category.setColor(ColorDataProvider.colors.get(spinnerColor.getSelectedItemPosition()).getColorCode());
        category.setIcon(IconDataProvider.icons.get(spinnerIcon.getSelectedItemPosition()).getImageName());

        if (!dataSource.exists(category)){
            dataSource.insertCategory(category);
            Toast.makeText(this, "Category was successfully added.", Toast.LENGTH_LONG).show();
            // Finishes only after a successful insert, so a duplicate keeps the user's input.
            finish();
        }
        else{
            editTextName.setError("Category Name already exists.");
        }
    }

    /**
     * True only when both fields are exactly "", with no trimming.
     */
    private boolean allFieldsAreEmpty() {
        return editTextName.getText().toString().equals("")
                && editTextDescription.getText().toString().equals("");
    }




    /**
     * Tints the circle background with the selected colour code; Color.parseColor throws
     * IllegalArgumentException on a code it cannot parse.
     */
    private class SpinnerColorOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            int color = android.graphics.Color.parseColor(ColorDataProvider.colors.get(position).getColorCode());
            Drawable drawable =  ContextCompat.getDrawable(AddCategoryActivity.this, R.drawable.shape_circle_background);
            // SRC_ATOP paints the colour only where the circle shape is opaque, so the circle
            // keeps its outline.
            drawable.setColorFilter(color,PorterDuff.Mode.SRC_ATOP);
            previewIcon.setBackgroundDrawable(drawable);
        }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {}
    }

    /**
     * Applies the same non-empty-name rule as the action bar's save before calling saveToDatabase,
     * and returns true for every item.
     */
    private class ToolbarMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
        @Override
        public boolean onMenuItemClick(MenuItem item) {

            switch (item.getItemId()){
                case R.id.menu_add_category_bottom_save:
                    if(editTextName.getText().toString().equals("")){
                        editTextName.setError("Category must have a name.");
                        editTextName.requestFocus();
                    } else {
                        saveToDatabase();
                    }
                default:
                    break;
            }

            return true;
        }
    }
}
