/*
 * Names the columns and SQL of a table recording when each goal was achieved, plus queries that
 * join it to the goals table. A goal counts as achieved when an achievements row holds its id in
 * goal_id.
 */
package np.com.shirishkoirala.lifetimegoals.database;

public class AchievementsTable {
    public static final String TABLE_NAME = "achievements";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_GOAL_ID = "goal_id";
    public static final String COLUMN_DATE = "date";
    public static final String[] ALL_COLUMNS = {COLUMN_ID,COLUMN_GOAL_ID,COLUMN_DATE};

    /**
     * goal_id is UNIQUE, so a second achievement row for the same goal id is rejected.
     */
    public static final String QUERY_CREATE = "CREATE TABLE "+TABLE_NAME+"("
            +COLUMN_ID+" TEXT PRIMARY KEY,"
            +COLUMN_GOAL_ID +" TEXT UNIQUE,"
            +COLUMN_DATE+" TEXT"
            +");";
    public static final String QUERY_DROP = "DROP TABLE "+TABLE_NAME;
    public static final String QUERY_CHECK_IF_EXISTS = "SELECT * FROM "+TABLE_NAME+" WHERE "+COLUMN_ID+"=?";
    /**
     * The LEFT JOIN followed by IS NOT NULL keeps only goals with a matching achievement row; the
     * category is bound to the single placeholder, and rows sort ascending by goal date.
     */
    public static final String QUERY_SELECT_ALL_ACHIEVED_NOT_TRASHED_GOALS_ORDER_BY_DATE =
            "SELECT * FROM "+GoalsTable.TABLE_NAME+" g LEFT JOIN "+TABLE_NAME+" a ON g."+GoalsTable.COLUMN_ID+" = a."+COLUMN_GOAL_ID+" WHERE a."+COLUMN_GOAL_ID+" IS NOT NULL AND g."+ GoalsTable.COLUMN_TRASHED+" != 'true' AND g."+GoalsTable.COLUMN_CATEGORY+"=? ORDER BY g."+GoalsTable.COLUMN_DATE;
    public static final String QUERY_SELECT_ALL_ACHIEVED_NOT_TRASHED_GOALS_ORDER_BY_TITLE =
            "SELECT * FROM "+GoalsTable.TABLE_NAME+" g LEFT JOIN "+TABLE_NAME+" a ON g."+GoalsTable.COLUMN_ID+" = a."+COLUMN_GOAL_ID+" WHERE a."+COLUMN_GOAL_ID+" IS NOT NULL AND g."+ GoalsTable.COLUMN_TRASHED+" != 'true' AND g."+GoalsTable.COLUMN_CATEGORY+"=? ORDER BY g."+GoalsTable.COLUMN_TITLE;
}
