/*
 * Names the columns and SQL statements of the categories table, whose rows DBHelper seeds when the
 * database is first created.
 */
package np.com.shirishkoirala.lifetimegoals.database;

public class CategoriesTable {

    public static final String TABLE_NAME = "categories";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_DESCRIPTION = "description";
    public static final String COLUMN_ICON = "icon";
    public static final String COLUMN_COLOR = "color";
    public static final String COLUMN_DATE = "date";
    public static final String COLUMN_REMIND = "remind";
    public static final String[] ALL_COLUMNS = {COLUMN_ID,COLUMN_TITLE,COLUMN_DESCRIPTION,COLUMN_ICON,COLUMN_COLOR,COLUMN_DATE,COLUMN_REMIND};

    /**
     * Every column is TEXT; title is UNIQUE, so two categories cannot share a title even with
     * different ids.
     */
    public static final String QUERY_CREATE = "CREATE TABLE "+TABLE_NAME+"("
            +COLUMN_ID+" TEXT PRIMARY KEY,"
            +COLUMN_TITLE +" TEXT UNIQUE,"
            +COLUMN_DESCRIPTION+" TEXT,"
            +COLUMN_ICON+" TEXT,"
            +COLUMN_COLOR+" TEXT,"
            +COLUMN_DATE+" TEXT,"
            +COLUMN_REMIND+" TEXT"
            +");";
    public static final String QUERY_DROP = "DROP TABLE "+TABLE_NAME;
    /**
     * Looks a category up by title rather than by id, matching the UNIQUE title column; the title
     * is bound to the placeholder.
     */
    public static final String QUERY_CHECK_IF_EXISTS = "SELECT * FROM "+TABLE_NAME+" WHERE "+COLUMN_TITLE+"=?";
}
