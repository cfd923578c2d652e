/*
 * Opens the app's SQLite database through SQLiteOpenHelper; when the database file does not yet
 * exist, onCreate builds the goals, categories and achievements tables and then fills categories
 * with a default list.
 */
package np.com.shirishkoirala.lifetimegoals.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

import np.com.shirishkoirala.lifetimegoals.models.Category;
import np.com.shirishkoirala.lifetimegoals.providers.CategoryDataProvider;

public class DBHelper extends SQLiteOpenHelper {
    public static final String DB_FILE_NAME = "lifetimegoals.db";
    public static final int DB_VERSION = 1;

    private List<Category> categoryList;


    public DBHelper(Context context) {
        super(context, DB_FILE_NAME, null, DB_VERSION);
        // Keeps a reference to the shared list, not a copy, so onCreate inserts whatever the list
        // holds at that moment.
        categoryList = CategoryDataProvider.categories;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(GoalsTable.QUERY_CREATE);
        sqLiteDatabase.execSQL(CategoriesTable.QUERY_CREATE);
        sqLiteDatabase.execSQL(AchievementsTable.QUERY_CREATE);

        // Runs after the tables exist; insert returns -1 instead of throwing when a row fails,
        // such as on a repeated title, so that row is skipped.
        for(Category cat:categoryList) {
            sqLiteDatabase.insert(CategoriesTable.TABLE_NAME,null,cat.toValues());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
