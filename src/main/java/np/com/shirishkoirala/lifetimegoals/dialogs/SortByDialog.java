/*
 * Shows a single-choice dialog for sorting one of four lists by date or by title, with a separate
 * preference key for each list. The constructor picks the key from itemType, reads the saved
 * position to preselect it, and builds the dialog once; show() then displays it. A tap saves the
 * tapped position under the same key, reruns the owning activity's onResume and closes the dialog.
 * For that reason the context passed in must be the activity that matches itemType.
 */
package np.com.shirishkoirala.lifetimegoals.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.activities.AchievementActivity;
import np.com.shirishkoirala.lifetimegoals.activities.CategoriesActivity;
import np.com.shirishkoirala.lifetimegoals.activities.GoalsActivity;
import np.com.shirishkoirala.lifetimegoals.activities.TrashActivity;
import np.com.shirishkoirala.lifetimegoals.utilities.Preferences;

public class SortByDialog implements DialogInterface.OnClickListener {

    /**
     * The saved sort order is an index into this array: 0 for Date, 1 for Title.
     */
    @SuppressWarnings("FieldCanBeLocal")
    public static CharSequence[] sortingOptions = {"Date", "Title"};
    private int itemType;
    private AlertDialog dialog;
    private Context context;

    /**
     * @param itemType 0 goals, 1 achievements, 2 categories, 3 trash
     */
    @SuppressWarnings("WeakerAccess")
    public SortByDialog(Context context, int itemType) {

        this.context = context;
        this.itemType = itemType;

        // Stays 0, preselecting Date, when itemType is not between 0 and 3.
        int defaultSortOrder = 0;

        switch (itemType) {
            case 0:
                defaultSortOrder = Preferences.getInt(context, R.string.pref_sort_order_goals, R.string.pref_default_sort_order);
                break;
            case 1:
                defaultSortOrder = Preferences.getInt(context, R.string.pref_sort_order_achievements, R.string.pref_default_sort_order);
                break;
            case 2:
                defaultSortOrder = Preferences.getInt(context, R.string.pref_sort_order_categories, R.string.pref_default_sort_order);
                break;
            case 3:
                defaultSortOrder = Preferences.getInt(context, R.string.pref_sort_order_trash, R.string.pref_default_sort_order);
                break;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // With this as the listener, a tap on an item calls onClick straight away; there is no OK
        // button.
        builder.setSingleChoiceItems(sortingOptions, defaultSortOrder, this);
        builder.setTitle("Sort by");

        dialog = builder.create();
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AlertDialog alertDialog = (AlertDialog) dialog;
        // The checked position after the tap is what gets stored, for example 1 when Title was
        // tapped.
        int checkedItemPosition = alertDialog.getListView().getCheckedItemPosition();

        // An itemType outside 0 to 3 saves nothing, yet the dialog is still dismissed.
        switch (itemType) {
            case 0:
                // The cast on the next line throws ClassCastException if the context is not a
                // GoalsActivity; the same holds for the other three cases.
                Preferences.putInt(context, R.string.pref_sort_order_goals, checkedItemPosition);
                ((GoalsActivity) context).onResume();
                break;
            case 1:
                Preferences.putInt(context, R.string.pref_sort_order_achievements, checkedItemPosition);
                ((AchievementActivity) context).onResume();
                break;
            case 2:
                Preferences.putInt(context, R.string.pref_sort_order_categories, checkedItemPosition);
                ((CategoriesActivity) context).onResume();
                break;
            case 3:
                Preferences.putInt(context, R.string.pref_sort_order_trash, checkedItemPosition);
                ((TrashActivity) context).onResume();
                break;
        }

        dialog.dismiss();
    }
}
