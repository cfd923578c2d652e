/*
 * Names the columns of the goals table and holds the SQL that lists, counts, picks and looks up
 * goals. The trashed flag is TEXT compared with the string 'true', and a goal is treated as
 * achieved when the achievements table has a row whose goal_id equals its id. The list queries
 * exclude trashed and achieved goals, optionally filter by a category bound to the one
 * placeholder, and differ only in sort order.
 */
package np.com.shirishkoirala.lifetimegoals.database;

public class GoalsTable {
    public static final String TABLE_NAME = "goals";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_DESCRIPTION = "description";
    public static final String COLUMN_IMAGE = "image";
    public static final String COLUMN_TRASHED = "trashed";
    public static final String COLUMN_DATE = "date";
    public static final String COLUMN_CATEGORY = "category";
    public static final String COLUMN_DATE_TRASHED = "date_trashed";
    public static final String COLUMN_PRIVACY = "privacy";
    /**
     * Order matches the column order of QUERY_CREATE.
     */
    public static final String[] ALL_COLUMNS = {COLUMN_ID, COLUMN_TITLE, COLUMN_DESCRIPTION, COLUMN_IMAGE, COLUMN_TRASHED, COLUMN_DATE, COLUMN_CATEGORY, COLUMN_DATE_TRASHED,COLUMN_PRIVACY};

    public static final String QUERY_CREATE = "CREATE TABLE " + TABLE_NAME + "(" +
            COLUMN_ID + " TEXT PRIMARY KEY," +
            COLUMN_TITLE + " TEXT," +
            COLUMN_DESCRIPTION + " TEXT," +
            COLUMN_IMAGE + " TEXT," +
            COLUMN_TRASHED + " TEXT," +
            COLUMN_DATE + " TEXT," +
            COLUMN_CATEGORY + " TEXT," +
            COLUMN_DATE_TRASHED + " TEXT," +
            COLUMN_PRIVACY + " TEXT" +
            ");";
    public static final String QUERY_DROP = "DROP TABLE " + TABLE_NAME;
    /**
     * The LEFT JOIN with IS NULL keeps goals lacking an achievement row. Example: a goal with
     * trashed 'false' and no achievement passes; give it an achievement row and a.goal_id is no
     * longer NULL, so it drops out. Only six columns come back, not trashed, date_trashed or
     * privacy, and the largest date value sorts first.
     */
    public static final String QUERY_SELECT_ALL_NOT_ACHIEVED_NOT_TRASHED_GOALS_ORDER_BY_DATE =
            "SELECT g." + COLUMN_ID + ", g." + COLUMN_TITLE + ", g." + COLUMN_DESCRIPTION + ", g." + COLUMN_IMAGE + ", g." + COLUMN_DATE + ", g." + COLUMN_CATEGORY +
                    " FROM " + TABLE_NAME + " g LEFT JOIN " + AchievementsTable.TABLE_NAME + " a ON g." + COLUMN_ID + " = a." + AchievementsTable.COLUMN_GOAL_ID +
                    " WHERE a." + AchievementsTable.COLUMN_GOAL_ID + " IS NULL AND g." + COLUMN_TRASHED + " != 'true' ORDER BY g." + COLUMN_DATE + " DESC";
    public static final String QUERY_SELECT_ALL_NOT_ACHIEVED_NOT_TRASHED_GOALS_ORDER_BY_TITLE =
            "SELECT g." + COLUMN_ID + ", g." + COLUMN_TITLE + ", g." + COLUMN_DESCRIPTION + ", g." + COLUMN_IMAGE + ", g." + COLUMN_DATE + ", g." + COLUMN_CATEGORY +
                    " FROM " + TABLE_NAME + " g LEFT JOIN " + AchievementsTable.TABLE_NAME + " a ON g." + COLUMN_ID + " = a." + AchievementsTable.COLUMN_GOAL_ID +
                    " WHERE a." + AchievementsTable.COLUMN_GOAL_ID + " IS NULL AND g." + COLUMN_TRASHED + " != 'true' ORDER BY g." + COLUMN_TITLE;
    /**
     * Same filter as above with the category bound to the placeholder; a category with no matching
     * goals yields an empty result.
     */
    public static final String QUERY_SELECT_ALL_NOT_ACHIEVED_NOT_TRASHED_GOALS_BY_CATEGORY_ORDER_BY_DATE =
            "SELECT g." + COLUMN_ID + ", g." + COLUMN_TITLE + ", g." + COLUMN_DESCRIPTION + ", g." + COLUMN_IMAGE + ", g." + COLUMN_DATE + ", g." + COLUMN_CATEGORY +
                    " FROM " + TABLE_NAME + " g LEFT JOIN " + AchievementsTable.TABLE_NAME + " a ON g." + COLUMN_ID + " = a." + AchievementsTable.COLUMN_GOAL_ID +
                    " WHERE a." + AchievementsTable.COLUMN_GOAL_ID + " IS NULL AND g." + COLUMN_TRASHED + " != 'true' AND g." + COLUMN_CATEGORY + "=? ORDER BY g." + COLUMN_DATE + " DESC";
    public static final String QUERY_SELECT_ALL_NOT_ACHIEVED_NOT_TRASHED_GOALS_BY_CATEGORY_ORDER_BY_TITLE =
            "SELECT g." + COLUMN_ID + ", g." + COLUMN_TITLE + ", g." + COLUMN_DESCRIPTION + ", g." + COLUMN_IMAGE + ", g." + COLUMN_DATE + ", g." + COLUMN_CATEGORY +
                    " FROM " + TABLE_NAME + " g LEFT JOIN " + AchievementsTable.TABLE_NAME + " a ON g." + COLUMN_ID + " = a." + AchievementsTable.COLUMN_GOAL_ID +
                    " WHERE a." + AchievementsTable.COLUMN_GOAL_ID + " IS NULL AND g." + COLUMN_TRASHED + " != 'true' AND g." + COLUMN_CATEGORY + "=? ORDER BY g." + COLUMN_TITLE;
    /**
     * Here alias a is the goals table and b the achievements table, reversed from the other
     * queries; ORDER BY RANDOM() LIMIT 1 returns one untrashed, unachieved goal, or no row when
     * none exist.
     */
    public static final String QUERY_SELECT_ONE_RANDOM_GOAL_NOT_ACHIEVED_NOT_TRASHED =
            "SELECT a." + COLUMN_ID + ", a." + COLUMN_TITLE + ", a." + COLUMN_DESCRIPTION + ", a." + COLUMN_IMAGE + ", a." + COLUMN_DATE + ", a." + COLUMN_CATEGORY +
                    " FROM " + TABLE_NAME + " a LEFT JOIN " + AchievementsTable.TABLE_NAME + " b ON a." + COLUMN_ID + " = b." + AchievementsTable.COLUMN_GOAL_ID +
                    " WHERE b." + AchievementsTable.COLUMN_GOAL_ID + " IS NULL AND a." + COLUMN_TRASHED + " != 'true' ORDER BY RANDOM() LIMIT 1";
    /**
     * Counts achieved goals too, since only the trashed flag is tested.
     */
    public static final String QUERY_COUNT_NOT_TRASHED_GOALS =
            "SELECT COUNT(*) FROM " + TABLE_NAME + " WHERE " + COLUMN_TRASHED + " != 'true'";
    /**
     * A goal whose trashed is NULL matches neither this nor the != 'true' filters, because
     * comparisons with NULL are never true in SQL.
     */
    public static final String QUERY_SELECT_ALL_TRASHED_GOALS =
            "SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_TRASHED + " = 'true'";
    public static final String QUERY_CHECK_IF_EXISTS = "SELECT * FROM " + TABLE_NAME + " WHERE " + COLUMN_ID + "=?";
}
