/*
 * Declares the typed keys that DataStore Preferences uses to read and write settings: booleans for
 * switches and sort orders, ints for counts and intervals, and one string for reminder types. Each
 * key is held in a private value and exposed through a getter that returns that same instance.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.settings.models

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object PreferencesKeys {

    /**
     * All the DataStore preferences keys
     */

    val PREF_BACKUP get() = PREF_BACKUP_KEY
    /**
     * The getter has no backing field and reads the private value on each access, so declaring it
     * above that value causes no initialization problem.
     */
    private val PREF_BACKUP_KEY = booleanPreferencesKey("pref_backup")
    val PREF_RESTORE get() = PREF_RESTORE_KEY
    private val PREF_RESTORE_KEY = booleanPreferencesKey("pref_restore")


    val PREF_SHOW_CASE get() = PREF_SHOW_CASE_KEY
    private val PREF_SHOW_CASE_KEY = booleanPreferencesKey("pref_show_case")

    val PREF_USER_FIRST_TIME get() = PREF_USER_FIRST_TIME_KEY
    private val PREF_USER_FIRST_TIME_KEY = booleanPreferencesKey("pref_user_first_time")


    val LAUNCH_COUNT get() = LAUNCH_COUNT_KEY
    private val LAUNCH_COUNT_KEY = intPreferencesKey("launch_count")
    val FIRST_LAUNCH get() = FIRST_LAUNCH_KEY
    private val FIRST_LAUNCH_KEY = intPreferencesKey("first_launch")


    /**
     * The stored names remainder_date, pref_switch_remainders and remainder_types differ in
     * spelling from the Kotlin names. DataStore stores only the string, so changing it leaves
     * earlier values under the old name, where this key no longer reaches them.
     */
    val REMINDER_DATE get() = REMINDER_DATE_KEY
    private val REMINDER_DATE_KEY = booleanPreferencesKey("remainder_date")
    val REMINDER_INTERVALS get() = REMINDER_INTERVALS_KEY
    private val REMINDER_INTERVALS_KEY = intPreferencesKey("pref_reminder_intervals")
    val SWITCH_REMAINDERS get() = SWITCH_REMAINDERS_KEY
    private val SWITCH_REMAINDERS_KEY = booleanPreferencesKey("pref_switch_remainders")
    val REMINDER_TYPE get() = REMINDER_TYPE_KEY
    private val REMINDER_TYPE_KEY = stringPreferencesKey("remainder_types")

    val SWITCH_DO_NOT_DISTURB get() = SWITCH_DO_NOT_DISTURB_KEY
    private val SWITCH_DO_NOT_DISTURB_KEY = booleanPreferencesKey("pref_switch_do_not_disturb")
    val DO_NOT_DISTURB_START_TIME get() = DO_NOT_DISTURB_START_TIME_KEY
    private val DO_NOT_DISTURB_START_TIME_KEY =
        booleanPreferencesKey("pref_time_picker_do_not_disturb_start_time")
    val DO_NOT_DISTURB_END_TIME get() = DO_NOT_DISTURB_END_TIME_KEY
    private val DO_NOT_DISTURB_END_TIME_KEY =
        booleanPreferencesKey("pref_time_picker_do_not_disturb_end_time")

    /**
     * These keys are stored under pref_sort_order_* names and hold a boolean, so each one has only
     * two states.
     */
    val SHORT_ORDER_GOALS get() = SHORT_ORDER_GOALS_KEY
    private val SHORT_ORDER_GOALS_KEY = booleanPreferencesKey("pref_sort_order_goals")
    val SHORT_ORDER_ACHIEVEMENTS get() = SHORT_ORDER_ACHIEVEMENTS_KEY
    private val SHORT_ORDER_ACHIEVEMENTS_KEY =
        booleanPreferencesKey("pref_sort_order_achievements")
    val SHORT_ORDER_CATEGORIES get() = SHORT_ORDER_CATEGORIES_KEY
    private val SHORT_ORDER_CATEGORIES_KEY = booleanPreferencesKey("pref_sort_order_categories")
    val SHORT_ORDER_TRASH get() = SHORT_ORDER_TRASH_KEY
    private val SHORT_ORDER_TRASH_KEY = booleanPreferencesKey("pref_sort_order_trashed")

    val DO_NOT_SHOW_AGAIN get() = DO_NOT_SHOW_AGAIN_KEY
    private val DO_NOT_SHOW_AGAIN_KEY = booleanPreferencesKey("do_not_show_again")


}
