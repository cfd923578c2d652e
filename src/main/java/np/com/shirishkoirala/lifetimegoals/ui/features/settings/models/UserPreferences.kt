/*
 * Holds the user's settings in one data class, with defaults for any field not supplied, including
 * reminder type and interval taken from Alarm.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.settings.models

import np.com.shirishkoirala.lifetimegoals.infrastructure.Alarm

/**
 * Most fields are var and can be changed in place, but the three reminder time fields are val, so
 * changing them needs copy() or a new instance.
 */
data class UserPreferences(

    var isRemaindersEnabled: Boolean = false,
    var launchCount: Int = 0,
    var firstLaunch: Int = 0,
    var enableShowCase: Boolean = true,
    var userFirstTimeStamp: Int = 0,
    var userReminderType: String = Alarm.REMAINDER_TYPE_PERIODICALLY,
    var reminderIntervals: Long = Alarm.INTERVAL_FIFTEEN_MINUTE,
    var doNotDisturbModeEnabled: Boolean = false,
    var doNotDisturbStartTime: String = "",
    var doNotDisturbEndTime: String = "",
    var sortOrderGoals: Int = 0,
    var sortOrderAchievements: Int = 0,
    var sortOrderCategories: Int = 0,
    var sortOrderTrash: Int = 0,
    var doNotShowAgain: Boolean = false,
    var lastBackupTime: String = "",
    val reminderTimeHour: Int = 0,
    val reminderTimeMinute: Int = 0,
    val reminderTimeString: String = ""
)
