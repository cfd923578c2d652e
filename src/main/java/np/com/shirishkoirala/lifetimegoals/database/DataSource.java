/*
 * Wraps an Android SQLite database holding goals, categories and achievements, and maps their rows
 * to Goal, Category and Achievement objects. A goal counts as achieved when an achievements row
 * points at it through goal_id. It counts as trashed when its trashed column holds the string
 * 'true'. Most goal listings join the two tables to keep only goals that are neither. Goals refer
 * to their category by title, so each goal row read into an object resolves that title through
 * getCategoryWithName, one extra query per row. List order comes from stored sort preferences, and
 * after close() the caller must call open() before running further queries.
 */
package np.com.shirishkoirala.lifetimegoals.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.models.Achievement;
import np.com.shirishkoirala.lifetimegoals.models.BarGraphData;
import np.com.shirishkoirala.lifetimegoals.models.Category;
import np.com.shirishkoirala.lifetimegoals.models.Goal;
import np.com.shirishkoirala.lifetimegoals.models.LineChartData;
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime;
import np.com.shirishkoirala.lifetimegoals.utilities.Preferences;

public class DataSource {

    public static final String TAG = "DataSource";

    /**
     * Used to read the sort-order preferences on each list call, and handed to DBHelper.
     */
    private final Context context;
    private final SQLiteOpenHelper dbHelper;
    /**
     * The handle every query and write goes through. It is reassigned by open() and cannot be used
     * after close() until open() runs again.
     */
    private SQLiteDatabase database;

    public DataSource(Context context) {
        this.context = context;
        dbHelper = new DBHelper(context);
        // Opened in the constructor so callers can query without calling open() first.
        // getReadableDatabase gives a writable handle unless the database can only be opened
        // read-only, and the insert, update and delete calls here rely on that.
        database = dbHelper.getReadableDatabase();
    }

    public void open() {
        database = dbHelper.getReadableDatabase();
    }

    public void close() {
        // Closing the helper also closes the handle held in database; open() gets a new one.
        dbHelper.close();
    }

    public Goal insertGoal(Goal goal) {
        ContentValues values = goal.toValues();
        // SQLiteDatabase.insert returns the new row id or -1 on failure. That result is ignored
        // here, so the same object comes back either way.
        database.insert("goals", null, values);

        return goal;
    }

    public long getGoalsCount() {
        // Counts every goal row, trashed and achieved ones included.
        return DatabaseUtils.queryNumEntries(database, "goals");
    }

    public long getGoalsNotTrashedCount() {
        // Achieved goals are still counted here; only trashed ones are left out. A row with NULL
        // in trashed is also left out, since NULL != 'true' is not true in SQL.
        Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM goals WHERE trashed != 'true'", null);

        long count = 0;
        if (cursor.moveToNext()) {
            count = cursor.getLong(0);
        }
        cursor.close();

        return count;
    }

    /**
     * Only id, title, description, category and date are filled, so image and the trash fields
     * stay as a new Goal has them. When no row has this id, an empty Goal is returned rather than
     * null.
     */
    public Goal getGoal(Goal goal) {
        Goal newGoal = new Goal();

        Cursor cursor = database.query("goals", GoalsTable.ALL_COLUMNS,
                "id=?", new String[]{goal.getId()}, null, null, null, null);

        if (cursor.moveToNext()) {
            newGoal.setId(cursor.getString(cursor.getColumnIndex("id")));
            newGoal.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            newGoal.setDescription(cursor.getString(cursor.getColumnIndex("description")));
            newGoal.setCategory(getCategoryWithName(cursor.getString(cursor.getColumnIndex("category"))));
            newGoal.setDate(cursor.getString(cursor.getColumnIndex("date")));
        }

        cursor.close();
        return newGoal;
    }

    public List<Goal> getAllGoals() {
        List<Goal> goals = new ArrayList<>();
        Cursor cursor;

        // A stored value of 1 sorts by title; any other value sorts by goal date, newest first.
        int order = Preferences.getInt(context, R.string.pref_sort_order_goals,
                R.string.pref_default_sort_order);
        if (order != 1) {
            // The LEFT JOIN with a.goal_id IS NULL keeps only goals with no achievements row. The
            // trashed test then drops trashed goals, leaving goals that are still open.
            cursor = database.rawQuery("SELECT g.id, g.title, g.description, g.image, g.date, g.category FROM goals g LEFT JOIN achievements a ON g.id = a.goal_id WHERE a.goal_id IS NULL AND g.trashed != 'true' ORDER BY g.date DESC", null);
        } else {
            cursor = database.rawQuery("SELECT g.id, g.title, g.description, g.image, g.date, g.category FROM goals g LEFT JOIN achievements a ON g.id = a.goal_id WHERE a.goal_id IS NULL AND g.trashed != 'true' ORDER BY g.title", null);
        }

        while (cursor.moveToNext()) {
            Goal goal = new Goal();
            goal.setId(cursor.getString(cursor.getColumnIndex("id")));
            goal.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            goal.setDescription(cursor.getString(cursor.getColumnIndex("description")));
            goal.setImage(cursor.getString(cursor.getColumnIndex("image")));
            goal.setDate(cursor.getString(cursor.getColumnIndex("date")));
            goal.setCategory(getCategoryWithName(cursor.getString(cursor.getColumnIndex("category"))));

            goals.add(goal);
        }

        cursor.close();
        return goals;
    }

    /**
     * Uses the same filter and sort as getAllGoals(), narrowed to goals whose category column
     * equals the category's title, bound as a parameter.
     */
    public List<Goal> getAllGoals(Category category) {
        List<Goal> goals = new ArrayList<>();
        Cursor cursor;

        int order = Preferences.getInt(context, R.string.pref_sort_order_goals,
                R.string.pref_default_sort_order);
        if (order != 1) {
            cursor = database.rawQuery("SELECT g.id, g.title, g.description, g.image, g.date, g.category FROM goals g LEFT JOIN achievements a ON g.id = a.goal_id WHERE a.goal_id IS NULL AND g.trashed != 'true' AND g.category=? ORDER BY g.date DESC", new String[]{category.getTitle()});
            Log.e("GetAllGoals: ", GoalsTable.QUERY_SELECT_ALL_NOT_ACHIEVED_NOT_TRASHED_GOALS_ORDER_BY_DATE);
        } else {
            cursor = database.rawQuery("SELECT g.id, g.title, g.description, g.image, g.date, g.category FROM goals g LEFT JOIN achievements a ON g.id = a.goal_id WHERE a.goal_id IS NULL AND g.trashed != 'true' AND g.category=? ORDER BY g.title", new String[]{category.getTitle()});
        }

        while (cursor.moveToNext()) {
            Goal goal = new Goal();
            goal.setId(cursor.getString(cursor.getColumnIndex("id")));
            goal.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            goal.setDescription(cursor.getString(cursor.getColumnIndex("description")));
            goal.setImage(cursor.getString(cursor.getColumnIndex("image")));
            goal.setDate(cursor.getString(cursor.getColumnIndex("date")));
            goal.setCategory(getCategoryWithName(cursor.getString(cursor.getColumnIndex("category"))));

            goals.add(goal);
        }

        cursor.close();
        return goals;
    }

    /**
     * Matches the row by goal.getId() and writes all values from toValues; when no row has that
     * id, nothing changes.
     */
    public void updateGoal(Goal goal) {
        ContentValues values = goal.toValues();

        database.update("goals", values, "id=?",
                new String[]{goal.getId()});
    }

    /**
     * Achieving a goal adds an achievements row and leaves the goal row as it is; the listing
     * joins then treat the goal as achieved. The achievement's id is set to the goal id, as in the
     * read methods, where getId holds the goal id and getAchievementId the achievements row id.
     */
    public void moveToAchievement(Goal goal) {
        Achievement achievement = new Achievement();
        achievement.setId(goal.getId());
        achievement.setDateAchieved(DateTime.getDateTimeNow());

        ContentValues values = achievement.toValues();
        database.insert("achievements", null, values);
    }

    /**
     * Writes the achievement as given, with no check that its goal row exists.
     */
    public void insertAchievement(Achievement achievement) {
        ContentValues values = achievement.toValues();
        database.insert("achievements", null, values);
    }

    /**
     * Trashing sets a flag instead of deleting: trashed becomes the string 'true' and the current
     * time is recorded. The object passed in is changed as well as the row.
     */
    public void moveToTrash(Goal goal) {
        goal.setTrashed("true");
        goal.setDateTrashed(DateTime.getDateTimeNow());

        ContentValues values = goal.toValues();
        database.update("goals", values, "id=?",
                new String[]{goal.getId()});
    }

    /**
     * Loads the row through getGoal(String), which also fills image and the trash fields, before
     * handing it to moveToTrash(Goal).
     */
    public void moveToTrash(String goalId) {
        Goal goal = getGoal(goalId);
        if (goal != null) {
            moveToTrash(goal);
        }
    }

    /**
     * Turns an achievement back into its goal and trashes it. A Goal is rebuilt from the goal
     * fields the achievement carries, and the goals row is updated with the trash flag. Then the
     * achievements row is deleted, so the goal leaves the achievement list and shows in
     * getAllTrashed.
     */
    public void moveToTrash(Achievement achievement) {
        Goal goal = new Goal();
        goal.setId(achievement.getId());
        goal.setTitle(achievement.getTitle());
        goal.setDescription(achievement.getDescription());
        goal.setDate(achievement.getDate());
        goal.setImage(achievement.getImage());
        goal.setCategory(achievement.getCategory());
        goal.setTrashed("true");
        goal.setDateTrashed(DateTime.getDateTimeNow());

        ContentValues values = goal.toValues();
        database.update("goals", values, "id=?",
                new String[]{goal.getId()});

        // The delete is keyed by getAchievementId, the achievements row's own id, not getId, which
        // holds the goal id.
        database.delete("achievements", "id=?",
                new String[]{achievement.getAchievementId()});
    }

    /**
     * Follows the same steps as moveToTrash(Achievement), starting from an id. The achievement and
     * its goal fields are read first through getAchievement.
     */
    public void moveAchievementToTrash(String achievementId) {
        Goal goal = new Goal();
        Achievement achievement = getAchievement(achievementId);
        goal.setId(achievement.getId());
        goal.setTitle(achievement.getTitle());
        goal.setDescription(achievement.getDescription());
        goal.setDate(achievement.getDate());
        goal.setImage(achievement.getImage());
        goal.setCategory(achievement.getCategory());
        goal.setTrashed("true");
        goal.setDateTrashed(DateTime.getDateTimeNow());

        ContentValues values = goal.toValues();
        database.update("goals", values, "id=?",
                new String[]{goal.getId()});

        database.delete("achievements", "id=?",
                new String[]{achievement.getAchievementId()});
    }

    public void moveToGoal(Achievement achievement) {
        moveToGoal(achievement.getAchievementId());
    }

    /**
     * Un-achieving only deletes the achievements row. With no row left for its goal_id, the goal
     * passes the IS NULL join filter again and shows among open goals; the goal row is not
     * touched.
     */
    public void moveToGoal(String achievementId) {
        database.delete("achievements", "id=?",
                new String[]{achievementId});
    }

    /**
     * Clears the trash state on both the object and the row. trashed becomes 'false', which passes
     * the != 'true' filters, and date_trashed is set to null.
     */
    public void restore(Goal goal) {
        goal.setTrashed("false");
        goal.setDateTrashed(null);

        ContentValues values = goal.toValues();
        database.update("goals", values, "id=?",
                new String[]{goal.getId()});
    }

    /**
     * Reads the full row through getGoal(String) so restore(Goal) writes it back with only the
     * trash fields changed.
     */
    public void restore(String goalId) {
        Goal goal = getGoal(goalId);
        if (goal != null) {
            restore(goal);
        }
    }

    public long getCategoriesCount() {
        return DatabaseUtils.queryNumEntries(database, "categories");
    }

    /**
     * The insert result is ignored. Nothing here checks that the title is unused, although goals,
     * exists and deleteCategory find categories by title.
     */
    public Category insertCategory(Category category) {
        ContentValues values = category.toValues();
        database.insert("categories", null, values);

        return category;
    }

    /**
     * Returns null when no category has this title. Goals built from such a row then carry a null
     * category.
     * A null title (a goal left without a category) also gives null.
     */
    public Category getCategoryWithName(String name) {
        // SQLiteDatabase refuses a null selection argument, so null is answered before any query
        // runs.
        if (name == null) return null;
        Category category = new Category();
        Cursor cursor = database.query("categories", CategoriesTable.ALL_COLUMNS,
                "title=?", new String[]{name}, null, null,
                null, null);

        if (cursor.moveToNext()) {
            category.setId(cursor.getString(cursor.getColumnIndex("id")));
            category.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            category.setDescription(cursor.getString(cursor.getColumnIndex(
                    "description")));
            category.setIcon(cursor.getString(cursor.getColumnIndex("icon")));
            category.setColor(cursor.getString(cursor.getColumnIndex("color")));
            category.setDate(cursor.getString(cursor.getColumnIndex("date")));

            // The cursor is closed before each of the two returns.
            cursor.close();
            return category;
        }

        cursor.close();
        return null;
    }

    /**
     * Looks up by id rather than by title, and returns null when no row has this id.
     */
    public Category getCategory(String id) {
        Category category = new Category();
        Cursor cursor = database.query("categories", CategoriesTable.ALL_COLUMNS,
                "id=?", new String[]{id}, null, null, null, null);

        if (cursor.moveToNext()) {
            category.setId(cursor.getString(cursor.getColumnIndex("id")));
            category.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            category.setDescription(cursor.getString(cursor.getColumnIndex("description")));
            category.setIcon(cursor.getString(cursor.getColumnIndex("icon")));
            category.setColor(cursor.getString(cursor.getColumnIndex("color")));
            category.setDate(cursor.getString(cursor.getColumnIndex("date")));

            cursor.close();
            return category;
        }

        cursor.close();
        return null;
    }

    /**
     * Runs the same title lookup as getCategoryWithName, without its early null check.
     */
    public Category existsCategory(String categoryName) {
        Category category = new Category();
        Cursor cursor = database.query("categories", CategoriesTable.ALL_COLUMNS,
                "title=?", new String[]{categoryName}, null, null, null, null);

        if (cursor.moveToNext()) {
            category.setId(cursor.getString(cursor.getColumnIndex("id")));
            category.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            category.setDescription(cursor.getString(cursor.getColumnIndex("description")));
            category.setIcon(cursor.getString(cursor.getColumnIndex("icon")));
            category.setColor(cursor.getString(cursor.getColumnIndex("color")));
            category.setDate(cursor.getString(cursor.getColumnIndex("date")));

            cursor.close();
            return category;
        }

        cursor.close();
        return null;
    }

    /**
     * Rows are matched by id. A title change made here does not reach goals, whose category column
     * keeps the title it had.
     */
    public void updateCategory(Category category) {
        ContentValues values = category.toValues();

        database.update("categories", values, "id=?",
                new String[]{category.getId()});
    }

    public List<Category> getAllCategories() {
        List<Category> categories = new ArrayList<>();
        Cursor cursor;

        // A stored value of 1 sorts alphabetically by title; any other value sorts newest date
        // first.
        int order = Preferences.getInt(context, R.string.pref_sort_order_categories,
                R.string.pref_default_sort_order);
        if (order != 1) {
            cursor = database.query("categories", CategoriesTable.ALL_COLUMNS,
                    null, null, null, null, "date DESC", null);
        } else {
            cursor = database.query("categories", CategoriesTable.ALL_COLUMNS,
                    null, null, null, null, "title", null);
        }

        while (cursor.moveToNext()) {
            Category category = new Category();
            category.setId(cursor.getString(cursor.getColumnIndex("id")));
            category.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            category.setDescription(cursor.getString(cursor.getColumnIndex("description")));
            category.setIcon(cursor.getString(cursor.getColumnIndex("icon")));
            category.setColor(cursor.getString(cursor.getColumnIndex("color")));
            category.setDate(cursor.getString(cursor.getColumnIndex("date")));

            categories.add(category);
        }

        cursor.close();
        return categories;
    }

    public long getAchievementsCount() {
        return DatabaseUtils.queryNumEntries(database, "achievements");
    }

    /**
     * Reads every achievements row, sorted newest date first or, when the preference is 1, by id.
     * Each row then loads the goal it points to with a query limited to one row.
     */
    public List<Achievement> getAllAchievements() {
        List<Achievement> achievements = new ArrayList<>();
        Cursor cursor;

        int order = Preferences.getInt(context, R.string.pref_sort_order_achievements,
                R.string.pref_default_sort_order);
        if (order != 1) {
            cursor = database.query("achievements", AchievementsTable.ALL_COLUMNS,
                    null, null, null, null, "date DESC", null);
        } else {
            cursor = database.query("achievements", AchievementsTable.ALL_COLUMNS,
                    null, null, null, null, "id", null);
        }

        while (cursor.moveToNext()) {
            Achievement achievement = new Achievement();
            // Here id and date are the achievements row's own id and the time the goal was
            // achieved.
            achievement.setAchievementId(cursor.getString(cursor.getColumnIndex
                    ("id")));
            achievement.setDateAchieved(cursor.getString(cursor.getColumnIndex
                    ("date")));

            Cursor goalCursor = database.query("goals", GoalsTable.ALL_COLUMNS, "id=?", new String[]{cursor.getString(cursor.
                    getColumnIndex("goal_id"))}, null, null, null, "1");
            // An achievement whose goal row is gone is left out.
            if (!goalCursor.moveToNext()) {
                goalCursor.close();
                continue;
            }
            // The goal fields fill the rest: getId gets the goal id, and getDate gets the goal's
            // own date.
            achievement.setId(goalCursor.getString(goalCursor.getColumnIndex("id")));
            achievement.setTitle(goalCursor.getString(goalCursor.getColumnIndex("title")));
            achievement.setDescription(goalCursor.getString(goalCursor.getColumnIndex("description")));
            achievement.setImage(goalCursor.getString(goalCursor.getColumnIndex("image")));
            achievement.setDate(goalCursor.getString(goalCursor.getColumnIndex("date")));
            achievement.setCategory(getCategoryWithName(goalCursor.getString(goalCursor.getColumnIndex("category"))));

            achievements.add(achievement);

            goalCursor.close();
        }

        cursor.close();
        return achievements;
    }

    /**
     * Lists achieved goals of one category: the join keeps goals that have an achievements row and
     * are not trashed. With the value 1, rows are sorted by goal title; otherwise they are sorted
     * by goal date, oldest first.
     */
    public List<Achievement> getAllAchievements(Category category) {
        List<Achievement> achievements = new ArrayList<>();
        Cursor cursor;

        int order = Preferences.getInt(context, R.string.pref_sort_order_achievements,
                R.string.pref_default_sort_order);
        if (order != 1) {
            cursor = database.rawQuery("SELECT * FROM goals g LEFT JOIN achievements a ON g.id = a.goal_id WHERE a.goal_id IS NOT NULL AND g.trashed != 'true' AND g.category=? ORDER BY g.date",
                    new String[]{category.getTitle()});
        } else {
            cursor = database.rawQuery("SELECT * FROM goals g LEFT JOIN achievements a ON g.id = a.goal_id WHERE a.goal_id IS NOT NULL AND g.trashed != 'true' AND g.category=? ORDER BY g.title",
                    new String[]{category.getTitle()});
        }

        while (cursor.moveToNext()) {
            Achievement achievement = new Achievement();
            achievement.setAchievementId(cursor.getString(cursor.getColumnIndex
                    ("id")));
            achievement.setDateAchieved(cursor.getString(cursor.getColumnIndex
                    ("date")));

            // Each goal is read again by goal_id to fill the goal fields, as in
            // getAllAchievements().
            Cursor goalCursor = database.query("goals", GoalsTable.ALL_COLUMNS, "id=?", new String[]{cursor.getString(cursor.
                    getColumnIndex("goal_id"))}, null, null, null, "1");
            goalCursor.moveToNext();
            achievement.setId(goalCursor.getString(goalCursor.getColumnIndex("id")));
            achievement.setTitle(goalCursor.getString(goalCursor.getColumnIndex("title")));
            achievement.setDescription(goalCursor.getString(goalCursor.getColumnIndex("description")));
            achievement.setImage(goalCursor.getString(goalCursor.getColumnIndex("image")));
            achievement.setDate(goalCursor.getString(goalCursor.getColumnIndex("date")));
            achievement.setCategory(getCategoryWithName(goalCursor.getString(goalCursor.getColumnIndex("category"))));

            achievements.add(achievement);

            goalCursor.close();
        }

        cursor.close();
        return achievements;
    }

    /**
     * Lists trashed goals, achieved or not, with date_trashed filled; only the exact string 'true'
     * counts as trashed.
     */
    public List<Goal> getAllTrashed() {
        List<Goal> goals = new ArrayList<>();

        Cursor cursor = database.rawQuery("SELECT * FROM goals WHERE trashed = 'true'", null);

        while (cursor.moveToNext()) {
            Goal goal = new Goal();
            goal.setId(cursor.getString(cursor.getColumnIndex("id")));
            goal.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            goal.setDescription(cursor.getString(cursor.getColumnIndex("description")));
            goal.setImage(cursor.getString(cursor.getColumnIndex("image")));
            goal.setDate(cursor.getString(cursor.getColumnIndex("date")));
            goal.setCategory(getCategoryWithName(cursor.getString(cursor.getColumnIndex("category"))));
            goal.setDateTrashed(cursor.getString(cursor.getColumnIndex("date_trashed")));

            goals.add(goal);
        }

        cursor.close();
        return goals;
    }

    public boolean deleteCategory(Category category) {
        // Deletes by title and returns true when at least one row went. Goals that carry this
        // title are not changed.
        return database.delete("categories", "title=?", new String[]{category.getTitle()}) > 0;
    }

    public boolean deleteAllTrashedGoals() {
        // Permanently deletes every goal marked trashed; achievements rows are not touched here.
        return database.delete("goals", "trashed=?",
                new String[]{"true"}) > 0;
    }

    /**
     * Builds the titles in the order getAllCategories returns, so index i matches the counts and
     * colors built the same way.
     */
    public String[] getAllCategoryName() {
        List<Category> categories = getAllCategories();
        String[] categoriesName = new String[categories.size()];

        int index = 0;
        for (Category category : categories) {
            categoriesName[index++] = category.getTitle();
        }

        return categoriesName;
    }

    /**
     * Counts a category's open goals: those with no achievements row that are not trashed. The
     * result is the cursor's row count rather than a COUNT(*) value.
     */
    public int getCategoryNotAchievedNotTrashedGoalsCount(Category category) {
        Cursor cursor = database.rawQuery("SELECT g.id FROM goals g LEFT JOIN achievements a ON g.id = a.goal_id WHERE a.goal_id IS NULL AND g.trashed != 'true' AND g.category=?",
                new String[]{category.getTitle()});

        int number = cursor.getCount();
        cursor.close();

        return number;
    }

    /**
     * Counts every goal with this category title, including trashed and achieved ones, unlike
     * getCategoryNotAchievedNotTrashedGoalsCount.
     */
    public int getCategoryAllGoalsCount(Category category) {
        Cursor cursor = database.query("goals",
                GoalsTable.ALL_COLUMNS, "category=?",
                new String[]{category.getTitle()}, null, null,
                null);

        int number = cursor.getCount();
        cursor.close();

        return number;
    }

    /**
     * Resolves the id to a title first because goals store the title; an unknown id gives 0.
     */
    public int getCategoryAllGoalsCount(String id) {
        Category category = getCategory(id);

        if (category != null) {
            Cursor cursor = database.query("goals",
                    GoalsTable.ALL_COLUMNS, "category=?",
                    new String[]{category.getTitle()}, null, null,
                    null);

            int number = cursor.getCount();
            cursor.close();

            return number;
        }

        return 0;
    }

    /**
     * Costs one count query per category. The three array builders each call getAllCategories
     * again, so their entries match only while categories and the sort preference stay the same
     * between calls.
     */
    public int[] getAllCategoryGoalCount() {
        List<Category> categories = getAllCategories();
        int[] categoriesGoalCount = new int[categories.size()];

        int index = 0;
        for (Category category : categories) {
            categoriesGoalCount[index++] = getCategoryNotAchievedNotTrashedGoalsCount(category);
        }

        return categoriesGoalCount;
    }

    public int[] getAllCategoryColor() {
        List<Category> categories = getAllCategories();
        int[] categoriesColor = new int[categories.size()];

        int index = 0;
        for (Category category : categories) {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on text it cannot read.
            categoriesColor[index++] = Color.parseColor(category.getColor());
        }

        return categoriesColor;
    }

    /**
     * Bundles three parallel arrays indexed by category: names, open-goal counts and colors.
     */
    public BarGraphData getBarGraphData() {
        return new BarGraphData(getAllCategoryName(), getAllCategoryGoalCount(),
                getAllCategoryColor());
    }

    /**
     * Builds a seven-point series, one point per date from DateTime.getPastSevenDaysDate. Each
     * point counts open, untrashed goals on that date. Each label comes from
     * getFormattedShortMonthWithDate on the same date.
     */
    public LineChartData getLineChartData() {
        LineChartData lineChartData = new LineChartData(7);

        String[] pastSevenDaysDate = DateTime.getPastSevenDaysDate();
        Cursor cursor;
        for (int i = 0; i < pastSevenDaysDate.length; i++) {
            DateTime dateTime = new DateTime(pastSevenDaysDate[i]);
            lineChartData.getLabels()[i] = dateTime.getFormattedShortMonthWithDate();

            // g.date must equal the day string exactly; the match compares text, not a date range.
            cursor = database.rawQuery("SELECT g.id FROM goals g LEFT JOIN achievements a ON g.id = a.goal_id WHERE a.goal_id IS NULL AND g.trashed != 'true' AND g.date=?", new String[]{pastSevenDaysDate[i]});
            lineChartData.getValues()[i] = cursor.getCount();
            cursor.close();
        }

        return lineChartData;
    }

    public Goal getRandomGoal() {
        // Picks one open, untrashed goal at random in SQL with ORDER BY RANDOM() LIMIT 1, and
        // returns null when there is none.
        Cursor cursor = database.rawQuery("SELECT a.id, a.title, a.description, a.image, a.date, a.category FROM goals a LEFT JOIN achievements b ON a.id = b.goal_id WHERE b.goal_id IS NULL AND a.trashed != 'true' ORDER BY RANDOM() LIMIT 1", null);
        Goal goal = new Goal();
        if (cursor != null && cursor.moveToFirst()) {
            goal.setId(cursor.getString(cursor.getColumnIndex("id")));
            goal.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            goal.setDescription(cursor.getString(cursor.getColumnIndex("description")));
            goal.setImage(cursor.getString(cursor.getColumnIndex("image")));
            goal.setDate(cursor.getString(cursor.getColumnIndex("date")));
            goal.setCategory(getCategoryWithName(cursor.getString(cursor.getColumnIndex("category"))));

            cursor.close();
            return goal;
        } else {
            if (cursor != null) cursor.close();
            return null;
        }
    }

    /**
     * Unlike the list methods, reads every goal row with no filter or sort. It also fills trashed,
     * date_trashed and privacy.
     */
    public List<Goal> getAllGoalsForJson() {
        List<Goal> goals = new ArrayList<>();
        Cursor cursor;

        cursor = database.query("goals", GoalsTable.ALL_COLUMNS, null, null, null, null, null, null);

        while (cursor.moveToNext()) {
            Goal goal = new Goal();
            goal.setId(cursor.getString(cursor.getColumnIndex("id")));
            goal.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            goal.setDescription(cursor.getString(cursor.getColumnIndex("description")));
            goal.setImage(cursor.getString(cursor.getColumnIndex("image")));
            goal.setDate(cursor.getString(cursor.getColumnIndex("date")));
            goal.setCategory(getCategoryWithName(cursor.getString(cursor.getColumnIndex("category"))));
            goal.setTrashed(cursor.getString(cursor.getColumnIndex("trashed")));
            goal.setDateTrashed(cursor.getString(cursor.getColumnIndex("date_trashed")));
            goal.setPrivacy(cursor.getString(cursor.getColumnIndex("privacy")));

            goals.add(goal);
        }

        cursor.close();
        return goals;
    }

    public boolean exists(Goal goal) {
        // try-with-resources closes the cursor on return and on exception; the result is true when
        // any row has this id.
        try (Cursor cursor = database.rawQuery("SELECT * FROM goals WHERE id=?", new String[]{goal.getId()})) {
            return cursor.moveToFirst();
        }
    }

    public boolean exists(Category category) {
        // A category is matched by title, the same key goals use to refer to it.
        try (Cursor cursor = database.rawQuery("SELECT * FROM categories WHERE title=?",
                new String[]{category.getTitle()})) {
            return cursor.moveToFirst();
        }
    }

    public boolean exists(Achievement achievement) {
        try (Cursor cursor = database.rawQuery("SELECT * FROM achievements WHERE id=?",
                new String[]{achievement.getAchievementId()})) {
            return cursor.moveToFirst();
        }
    }

    /**
     * Fills image and the trash fields as well as the fields getGoal(Goal) reads. An unmatched id
     * gives an empty Goal rather than null.
     */
    public Goal getGoal(String goalId) {
        Goal goal = new Goal();

        Cursor cursor = database.query("goals", GoalsTable.ALL_COLUMNS,
                "id=?", new String[]{goalId}, null, null, null, null);

        if (cursor.moveToNext()) {
            goal.setId(cursor.getString(cursor.getColumnIndex("id")));
            goal.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            goal.setDescription(cursor.getString(cursor.getColumnIndex("description")));
            goal.setCategory(getCategoryWithName(cursor.getString(cursor.getColumnIndex("category"))));
            goal.setDate(cursor.getString(cursor.getColumnIndex("date")));
            goal.setImage(cursor.getString(cursor.getColumnIndex("image")));
            goal.setDateTrashed(cursor.getString(cursor.getColumnIndex("date_trashed")));
            goal.setTrashed(cursor.getString(cursor.getColumnIndex("trashed")));
        }

        cursor.close();
        return goal;
    }

    /**
     * Loads the goal for moveToAchievement(Goal), which uses only its id.
     */
    public void moveToAchievement(String goalId) {
        Goal goal = getGoal(goalId);
        if (goal != null) {
            moveToAchievement(goal);
        }
    }

    /**
     * Goes through getCategory because deleteCategory(Category) deletes by title; an unknown id
     * deletes nothing.
     */
    public void deleteCategory(String categoryId) {
        Category category = getCategory(categoryId);
        if (category != null)
            deleteCategory(category);
    }

    /**
     * Reads the achievements row, then its goal by goal_id, and combines them as
     * getAllAchievements does. When no row has this id, an empty Achievement is returned rather
     * than null.
     */
    public Achievement getAchievement(String achievementId) {
        Achievement achievement = new Achievement();
        Cursor cursor = database.query("achievements", AchievementsTable.ALL_COLUMNS,
                "id=?", new String[]{achievementId}, null,
                null, null, null);

        if (cursor.moveToNext()) {

            achievement.setAchievementId(cursor.getString(cursor.getColumnIndex("id")));
            achievement.setDateAchieved(cursor.getString(cursor.getColumnIndex("date")));

            Cursor goalCursor = database.query("goals", GoalsTable.ALL_COLUMNS,
                    "id=?", new String[]{cursor.getString(cursor.
                            getColumnIndex("goal_id"))}, null, null, null, "1");
            goalCursor.moveToNext();
            achievement.setId(goalCursor.getString(goalCursor.getColumnIndex("id")));
            achievement.setTitle(goalCursor.getString(goalCursor.getColumnIndex("title")));
            achievement.setDescription(goalCursor.getString(goalCursor.getColumnIndex("description")));
            achievement.setImage(goalCursor.getString(goalCursor.getColumnIndex("image")));
            achievement.setDate(goalCursor.getString(goalCursor.getColumnIndex("date")));
            achievement.setCategory(getCategoryWithName(goalCursor.getString(goalCursor.getColumnIndex("category"))));

            goalCursor.close();
        }

        cursor.close();
        return achievement;
    }

    /**
     * Removes the goal row outright, whatever its trash state; achievements rows are left as they
     * are.
     */
    public void deleteGoal(String id) {
        database.delete("goals", "id=?", new String[]{id});
    }
}
