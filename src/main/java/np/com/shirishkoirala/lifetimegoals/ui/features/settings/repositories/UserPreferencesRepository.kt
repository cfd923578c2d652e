/*
 * Reads and writes the app's reminder and backup settings through Preferences, using string
 * resource ids as keys, and returns each operation as a cold Flow that emits at most one Result.
 * getUserPreferences reads the stored switches, reminder type, time, interval and last backup
 * value and turns them into one UserPreferences, converting stored text into Alarm interval
 * constants, hour and minute values and display strings. Each setter or toggle writes a single
 * entry. Intervals are stored as the strings "15", "30", "1", "3" and "12", and
 * setReminderIntervalTime and getUserPreferences translate between these and the Alarm constants,
 * so the two mappings must stay in step. Nothing is read or written until a flow is collected, and
 * each collection runs again.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.settings.repositories

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import np.com.shirishkoirala.lifetimegoals.R
import np.com.shirishkoirala.lifetimegoals.infrastructure.Alarm
import np.com.shirishkoirala.lifetimegoals.ui.features.settings.models.UserPreferences
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime
import np.com.shirishkoirala.lifetimegoals.utilities.DateTimeUtil
import np.com.shirishkoirala.lifetimegoals.utilities.Preferences

class UserPreferencesRepository @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Builds the result in one pass with no try/catch, so an exception thrown by a read or a parse
     * reaches the collector rather than becoming Result.failure.
     */
    suspend fun getUserPreferences(): Flow<Result<UserPreferences>> = flow {
        var reminderType: String = Alarm.REMAINDER_TYPE_PERIODICALLY
        var remainderFrequency = Alarm.INTERVAL_FIFTEEN_MINUTE
        var remainderTimeHour = 0
        var remainderTimeMinute = 0
        var reminderTimeFormatted = ""
        var reminderPrompt = ""

        val isRemindersOn =
            Preferences.getBoolean(context, R.string.pref_switch_remainders, R.string.pref_default_switch_remainders)
        val isDoNotDisturb =
            Preferences.getBoolean(context, R.string.pref_switch_do_not_disturb, R.string.pref_default_switch_do_not_disturb)
        reminderType =
            Preferences.getString(context, R.string.pref_list_reminder_types, R.string.pref_default_remainder_value)
        val reminderTime =
            Preferences.getString(context, R.string.pref_picker_reminder_time, R.string.pref_default_time_value)
        // Parses the stored time twice, once for the display string and once for hour and minute.
        // If parsing gives null, these keep their defaults: an empty formatted time and 0:00. A
        // stored value that parses to 19:05 gives hour 19, because HOUR_OF_DAY is the 24-hour
        // field, and minute 5.
        reminderTime?.let {
            when (val date = DateTimeUtil.inTimeFormat.parse(it)) {
                is Date -> reminderTimeFormatted = DateTimeUtil.outTimeFormat.format(date)
            }
            val date = DateTimeUtil.inTimeFormat.parse(it)
            if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                remainderTimeHour = calendar.get(Calendar.HOUR_OF_DAY)
                remainderTimeMinute = calendar.get(Calendar.MINUTE)
            }
        }
        val reminderInterval = Preferences.getString(
            context,
            R.string.pref_list_reminder_interval,
            R.string.pref_default_interval_value
        )
        // Maps the stored string back to an Alarm constant. For example, "3" gives
        // INTERVAL_THREE_HOUR. Any unrecognised value, including null, falls to else and gives
        // fifteen minutes, the same as "15".
        when (reminderInterval) {
            "1" -> {
                remainderFrequency = Alarm.INTERVAL_ONE_HOUR
            }
            "3" -> {
                remainderFrequency = Alarm.INTERVAL_THREE_HOUR
            }
            "12" -> {
                remainderFrequency = Alarm.INTERVAL_TWELVE_HOUR
            }
            "15" -> {
                remainderFrequency = Alarm.INTERVAL_FIFTEEN_MINUTE
            }
            "30" -> {
                remainderFrequency = Alarm.INTERVAL_THIRTY_MINUTE
            }
            else -> {
                remainderFrequency = Alarm.INTERVAL_FIFTEEN_MINUTE
            }
        }

        val lastBackup =
            Preferences.getString(context, R.string.pref_backup, R.string.pref_default_backup)
        // A value equal to the default backup resource string means no backup has been recorded.
        // Any other value is passed to DateTime for formatting. If getString returns null,
        // reminderPrompt stays empty.
        lastBackup?.let {
            reminderPrompt =
                if (lastBackup == context.getString(R.string.pref_default_backup)) {
                    "Not backed up yet"
                } else {
                    "Last Backup: " + DateTime(lastBackup).getFullFormattedDateTime()
                }
        }

        // The arguments are positional. The literal zeros, true, false and empty strings fill the
        // other UserPreferences fields with fixed values rather than stored ones, so reordering
        // the UserPreferences parameters would silently put values in the wrong fields.
        emit(
            Result.success(
                UserPreferences(
                    isRemindersOn, 0, 0, true, 0, reminderType, remainderFrequency,
                    isDoNotDisturb, "", "", 0, 0, 0, 0,
                    false, reminderPrompt, remainderTimeHour, remainderTimeMinute, reminderTimeFormatted
                )
            )
        )
    }

    /**
     * Reads the switch, then writes its inverse. Success is emitted after the try block, so only a
     * failed read or write becomes Result.failure. return@flow stops the flow so success is not
     * emitted after a failure.
     */
    suspend fun toggleReminder(): Flow<Result<Boolean>> = flow {
        try {
            val isRemindersOn = Preferences.getBoolean(
                    context,
                    R.string.pref_switch_remainders,
                    R.string.pref_default_switch_remainders
            )
            Preferences.putBoolean(context, R.string.pref_switch_remainders, !isRemindersOn)
        } catch (e: Exception) {
            emit(Result.failure(e))
            return@flow
        }
        emit(Result.success(true))
    }

    fun toggleDoNotDisturb(): Flow<Result<Boolean>> = flow {
        try {
            val isDoNotDisturb = Preferences.getBoolean(
                    context,
                    R.string.pref_switch_do_not_disturb,
                    R.string.pref_default_switch_do_not_disturb
            )
            Preferences.putBoolean(
                    context,
                    R.string.pref_switch_do_not_disturb,
                    !isDoNotDisturb
            )
        } catch (e: Exception) {
            emit(Result.failure(e))
            return@flow
        }
        emit(Result.success(true))
    }

    /**
     * Stores the value without checking it, and getUserPreferences returns it unchanged as the
     * reminder type.
     */
    suspend fun setReminderType(value: String): Flow<Result<Boolean>> = flow {
        try {
            Preferences.putString(
                context,
                R.string.pref_list_reminder_types,
                value
            )
            emit(Result.success(true))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    /**
     * The value must be in a form that DateTimeUtil.inTimeFormat parses. Otherwise
     * getUserPreferences reports an empty formatted time and 0:00.
     */
    suspend fun setReminderTime(value: String): Flow<Result<Boolean>> = flow {
        try {
            Preferences.putString(
                context,
                R.string.pref_picker_reminder_time,
                value
            )
            emit(Result.success(true))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    fun setReminderIntervalTime(value: Long): Flow<Result<Boolean>> = flow {
        try {
            // This is the reverse of the mapping in getUserPreferences. For example,
            // INTERVAL_TWELVE_HOUR is stored as "12" and reads back as INTERVAL_TWELVE_HOUR. Any
            // Long not listed is stored as "15", so it reads back as fifteen minutes.
            var reminderInterval = when (value) {
                Alarm.INTERVAL_FIFTEEN_MINUTE -> "15"
                Alarm.INTERVAL_THIRTY_MINUTE -> "30"
                Alarm.INTERVAL_ONE_HOUR -> "1"
                Alarm.INTERVAL_THREE_HOUR -> "3"
                Alarm.INTERVAL_TWELVE_HOUR -> "12"
                else -> "15"
            }
            Preferences.putString(
                context,
                R.string.pref_list_reminder_interval,
                reminderInterval
            )
            emit(Result.success(true))
        } catch (e: Exception) {
            emit(Result.failure(e))
        }
    }

    /**
     * Unlike toggleReminder, this writes a fixed value, so collecting it more than once still
     * leaves reminders on. disableReminder below does the same with false.
     */
    fun enableReminder(): Flow<Result<Boolean>> = flow {
        try {
            Preferences.putBoolean(context, R.string.pref_switch_remainders, true)
        } catch (e: Exception) {
            emit(Result.failure(e))
            return@flow
        }
        emit(Result.success(true))
    }

    fun disableReminder(): Flow<Result<Boolean>> = flow {
        try {
            Preferences.putBoolean(context, R.string.pref_switch_remainders, false)
        } catch (e: Exception) {
            emit(Result.failure(e))
            return@flow
        }
        emit(Result.success(true))
    }

    /**
     * getUserPreferences later formats this string with DateTime. The one exception is a value
     * equal to the default backup resource string, which reads back as "Not backed up yet".
     */
    fun setLastBackupTime(dateTimeNow: String): Flow<Result<Boolean>> = flow {
        try {
            Preferences.putString(context, R.string.pref_backup, dateTimeNow)
        } catch (e: Exception) {
            emit(Result.failure(e))
            return@flow
        }
        emit(Result.success(true))
    }
}
