/*
 * Builds a fixed, in-memory list of sample achievements when the class is first loaded, and
 * exposes it as a public, mutable static list. Each entry takes its category by position from
 * CategoryDataProvider.categories. Loading this class therefore runs that class's static
 * initializer first, and that list must already hold at least seven entries, because position 6 is
 * used. Entries are only appended through addAchievement; nothing here removes, looks up or
 * indexes them.
 */
package np.com.shirishkoirala.lifetimegoals.providers;

import java.util.ArrayList;
import java.util.List;

import np.com.shirishkoirala.lifetimegoals.models.Achievement;

public class AchievementDataProvider {

    // Dummy achievement objects.
    public static List<Achievement> achievements = new ArrayList<>();
    static {
        // Every entry shares the same title, description and date strings; only the category
        // position differs. A position beyond the category list's size would throw
        // IndexOutOfBoundsException inside the static block, which surfaces as
        // ExceptionInInitializerError on first use of this class.
        addAchievement(new Achievement(null, "Achieved Goal #1", "Description of Achieved Goal #1", null, "Yesterday", CategoryDataProvider.categories.get(1), null, "Today"));
        addAchievement(new Achievement(null, "Achieved Goal #1", "Description of Achieved Goal #1", null, "Yesterday", CategoryDataProvider.categories.get(0), null, "Today"));
        addAchievement(new Achievement(null, "Achieved Goal #1", "Description of Achieved Goal #1", null, "Yesterday", CategoryDataProvider.categories.get(2), null, "Today"));
        addAchievement(new Achievement(null, "Achieved Goal #1", "Description of Achieved Goal #1", null, "Yesterday", CategoryDataProvider.categories.get(3), null, "Today"));
        addAchievement(new Achievement(null, "Achieved Goal #1", "Description of Achieved Goal #1", null, "Yesterday", CategoryDataProvider.categories.get(4), null, "Today"));
        addAchievement(new Achievement(null, "Achieved Goal #1", "Description of Achieved Goal #1", null, "Yesterday", CategoryDataProvider.categories.get(1), null, "Today"));
        addAchievement(new Achievement(null, "Achieved Goal #1", "Description of Achieved Goal #1", null, "Yesterday", CategoryDataProvider.categories.get(6), null, "Today"));
        addAchievement(new Achievement(null, "Achieved Goal #1", "Description of Achieved Goal #1", null, "Yesterday", CategoryDataProvider.categories.get(3), null, "Today"));
        addAchievement(new Achievement(null, "Achieved Goal #1", "Description of Achieved Goal #1", null, "Yesterday", CategoryDataProvider.categories.get(6), null, "Today"));
        addAchievement(new Achievement(null, "Achieved Goal #1", "Description of Achieved Goal #1", null, "Yesterday", CategoryDataProvider.categories.get(2), null, "Today"));
        addAchievement(new Achievement(null, "Achieved Goal #1", "Description of Achieved Goal #1", null, "Yesterday", CategoryDataProvider.categories.get(3), null, "Today"));
        addAchievement(new Achievement(null, "Achieved Goal #1", "Description of Achieved Goal #1", null, "Yesterday", CategoryDataProvider.categories.get(6), null, "Today"));
        addAchievement(new Achievement(null, "Achieved Goal #1", "Description of Achieved Goal #1", null, "Yesterday", CategoryDataProvider.categories.get(2), null, "Today"));
    }
    /**
     * Appends without checking for null or duplicates. Unlike the category and goal providers, it
     * keeps no id map, so callers can only find an achievement by scanning the list.
     */
    public static void addAchievement(Achievement ach) {
        achievements.add(ach);
    }
}
