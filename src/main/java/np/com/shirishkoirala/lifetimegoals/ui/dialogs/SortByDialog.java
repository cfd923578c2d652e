/*
 * Shows a single-choice dialog for picking how one list (goals, achievements, categories or trash)
 * is sorted, and saves the choice in preferences. The constructor reads the saved index for the
 * given item type and preselects it. Picking an option writes the checked position back under that
 * item type's key and then closes the dialog.
 */
package np.com.shirishkoirala.lifetimegoals.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.utilities.Preferences;

/**
 * Dialog box for choosing sorting order.
 */
public class SortByDialog implements DialogInterface.OnClickListener {

    /**
     * Item types choose which preference key is read and written. A value outside 0 to 3 matches
     * no case.
     */
    public static final int ITEM_TYPE_GOAL = 0;
    public static final int ITEM_TYPE_ACHIEVEMENT = 1;
    public static final int ITEM_TYPE_CATEGORY = 2;
    public static final int ITEM_TYPE_TRASH = 3;

    /**
     * These values equal positions in sortingOptions, so Date is 0 and Title is 1. The stored
     * preference value is this position.
     */
    public static final int SORT_BY_DATE = 0;
    public static final int SORT_BY_TITLE = 1;

    //default
    public static final int DEFAULT_SORT = SORT_BY_DATE;

    public static CharSequence[] sortingOptions = {"Date", "Title"};

    private final AlertDialog dialog;
    private final int itemType;
    private final Context context;

    public SortByDialog(Context context, int itemType) {

        this.context = context;
        this.itemType = itemType;

        // Stays at DEFAULT_SORT when itemType matches no case, so Date is preselected.
        int selecteditem = DEFAULT_SORT;

        //get current selection;
        switch (itemType) {

            case ITEM_TYPE_GOAL:
                selecteditem = Preferences.getInt(context, R.string.pref_sort_order_goals, R.string.pref_default_sort_order);
                break;

            case ITEM_TYPE_ACHIEVEMENT:
                selecteditem = Preferences.getInt(context, R.string.pref_sort_order_achievements, R.string.pref_default_sort_order);
                break;

            case ITEM_TYPE_CATEGORY:
                selecteditem = Preferences.getInt(context, R.string.pref_sort_order_categories, R.string.pref_default_sort_order);
                break;

            case ITEM_TYPE_TRASH:
                selecteditem = Preferences.getInt(context, R.string.pref_sort_order_trash, R.string.pref_default_sort_order);
                break;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setSingleChoiceItems(sortingOptions, selecteditem, this);
        builder.setTitle("Sort by");
        dialog = builder.create();
    }

    public void show() {
        //show dialog
        this.dialog.show();

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reads the list's checked position instead of using which, so tapping Title stores 1. An
        // unknown itemType stores nothing, but the dialog is still dismissed.
        int selectedItem = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        switch (itemType) {

            case ITEM_TYPE_GOAL:
                Preferences.putInt(context, R.string.pref_sort_order_goals, selectedItem);
                break;

            case ITEM_TYPE_ACHIEVEMENT:
                Preferences.putInt(context, R.string.pref_sort_order_achievements, selectedItem);
                break;

            case ITEM_TYPE_CATEGORY:
                Preferences.putInt(context, R.string.pref_sort_order_categories, selectedItem);
                break;

            case ITEM_TYPE_TRASH:
                Preferences.putInt(context, R.string.pref_sort_order_trash, selectedItem);
                break;
        }

        //on select
        dialog.dismiss();
    }

}
