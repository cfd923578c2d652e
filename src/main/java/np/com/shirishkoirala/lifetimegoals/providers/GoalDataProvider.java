/*
 * Creates thirteen sample goals at class load, keeping them in an ordered list and in a map keyed
 * by each goal's id. Each goal takes its category by position from
 * CategoryDataProvider.categories. That class is therefore initialised first and must hold at
 * least seven entries, position 6 being the highest used.
 */
package np.com.shirishkoirala.lifetimegoals.providers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import np.com.shirishkoirala.lifetimegoals.models.Goal;

public class GoalDataProvider {
    public static List<Goal> goals = new ArrayList<>();
    public static Map<String, Goal> goalMap = new HashMap<>();
    static {
        // All goals share the same title and description text; only the category position varies.
        // For example, 2 picks Travel and 6 picks Contribution, following the insertion order in
        // CategoryDataProvider.
        addGoal(new Goal(null, "Title 1", "Description 1", null, "Today", CategoryDataProvider.categories.get(2)));
        addGoal(new Goal(null, "Title 1", "Description 1", null, "Today", CategoryDataProvider.categories.get(0)));
        addGoal(new Goal(null, "Title 1", "Description 1", null, "Today", CategoryDataProvider.categories.get(1)));
        addGoal(new Goal(null, "Title 1", "Description 1", null, "Today", CategoryDataProvider.categories.get(4)));
        addGoal(new Goal(null, "Title 1", "Description 1", null, "Today", CategoryDataProvider.categories.get(6)));
        addGoal(new Goal(null, "Title 1", "Description 1", null, "Today", CategoryDataProvider.categories.get(3)));
        addGoal(new Goal(null, "Title 1", "Description 1", null, "Today", CategoryDataProvider.categories.get(2)));
        addGoal(new Goal(null, "Title 1", "Description 1", null, "Today", CategoryDataProvider.categories.get(6)));
        addGoal(new Goal(null, "Title 1", "Description 1", null, "Today", CategoryDataProvider.categories.get(3)));
        addGoal(new Goal(null, "Title 1", "Description 1", null, "Today", CategoryDataProvider.categories.get(3)));
        addGoal(new Goal(null, "Title 1", "Description 1", null, "Today", CategoryDataProvider.categories.get(2)));
        addGoal(new Goal(null, "Title 1", "Description 1", null, "Today", CategoryDataProvider.categories.get(6)));
        addGoal(new Goal(null, "Title 1", "Description 1", null, "Today", CategoryDataProvider.categories.get(3)));
    }
    private static void addGoal(Goal goal) {
        goals.add(goal);
        // A repeated id, null included, overwrites the earlier map entry while the list keeps
        // every goal, so the map can end up smaller than the list.
        goalMap.put(goal.getId(), goal);
    }
}
