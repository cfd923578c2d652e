/*
 * Schedules and cancels one repeating wake-up alarm that broadcasts to AlarmBroadcastReceiver,
 * configured by the default shared preferences. start reads the reminders switch and the reminder
 * type, then hands one PendingIntent to the random, periodic or daily-at-a-time setter; a disabled
 * switch or an unknown type cancels instead. start and stop build that PendingIntent with the same
 * request code and receiver, which lets stop's cancel match what start registered. Calling start
 * again replaces the earlier alarm, because AlarmManager drops an existing alarm for the same
 * PendingIntent.
 */
package np.com.shirishkoirala.lifetimegoals.infrastructure;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.Calendar;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.receivers.AlarmBroadcastReceiver;

public class Alarm {

    /**
     * Request code shared by start and stop. Changing it in only one of them would leave stop
     * unable to cancel what start scheduled.
     */
    private static final int UNIQUE_ALARM_ID = 7954;
    public static long INTERVAL_FIFTEEN_MINUTE = TimeUnit.MINUTES.toMillis(15);
    public static long INTERVAL_THIRTY_MINUTE = TimeUnit.MINUTES.toMillis(30);
    public static long INTERVAL_ONE_HOUR = TimeUnit.HOURS.toMillis(1);
    public static long INTERVAL_THREE_HOUR = TimeUnit.HOURS.toMillis(3);
    public static long INTERVAL_SIX_HOUR = TimeUnit.HOURS.toMillis(6);
    public static long INTERVAL_NINE_HOUR = TimeUnit.HOURS.toMillis(9);
    public static long INTERVAL_TWELVE_HOUR = TimeUnit.HOURS.toMillis(12);
    public static long INTERVAL_TWENTY_FOUR_HOUR = TimeUnit.HOURS.toMillis(24);
    public static String REMAINDER_TYPE_RANDOM = "random";
    public static String REMAINDER_TYPE_PERIODICALLY = "periodically";
    public static String REMAINDER_TYPE_ONCE = "once";
    private static final String TAG = "Alarm";

    public static void start(Context context) {
        Log.d(TAG, "start: Alarm Started.");
        Intent alarmIntent = new Intent(context, AlarmBroadcastReceiver.class);
        // FLAG_CANCEL_CURRENT discards any earlier PendingIntent with this request code before
        // creating a new one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, UNIQUE_ALARM_ID, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

        // Reminders count as on when the preference has never been written.
        boolean switchRemainders = pref.getBoolean(context.getString(R.string.pref_switch_remainders), true);

        if (switchRemainders) {
            String reminderList = pref.getString(context.getString(R.string.pref_list_reminder_types), context.getString(R.string.pref_default_remainder_value));

            if (reminderList.equals(REMAINDER_TYPE_RANDOM)) {
                setRandomAlarm(context, pref, alarmManager, pendingIntent);
            } else if (reminderList.equals(REMAINDER_TYPE_PERIODICALLY)) {
                setPeriodicalAlarm(context, pref, alarmManager, pendingIntent);
            } else if (reminderList.equals(REMAINDER_TYPE_ONCE)) {
                setOnceAlarm(context, pref, alarmManager, pendingIntent);
            } else {
                // if none of the above cases are true stop the execution of the alarm.
                Alarm.stop(context);
            }
        } else {
            Alarm.stop(context);
        }
    }

    private static void setRandomAlarm(Context context, SharedPreferences pref, AlarmManager alarmManager, PendingIntent pendingIntent) {

        Log.d(TAG, "setRandomAlarm: Random Alarm Set");
        // The first trigger is one interval from now, and the alarm then repeats at that same
        // interval. A draw of thirty minutes fires at now+30 min, now+60 min and so on.
        long intervalMilli = getRandomIntervalMilliSecond();

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.add(Calendar.MILLISECOND, (int) intervalMilli);

        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), intervalMilli, pendingIntent);
    }

    private static long getRandomIntervalMilliSecond() {
        long intervalMillis;

        Random random = new Random();
        // nextInt(4) yields 0 to 3, and 0 falls to the default. So fifteen minutes, thirty
        // minutes, one hour and three hours each have a one-in-four chance.
        int i = random.nextInt(4);

        switch (i) {
            case 1:
                intervalMillis = INTERVAL_FIFTEEN_MINUTE;
                break;
            case 2:
                intervalMillis = INTERVAL_THIRTY_MINUTE;
                break;
            case 3:
                intervalMillis = INTERVAL_THREE_HOUR;
                break;
            default:
                intervalMillis = INTERVAL_ONE_HOUR;
        }

        return intervalMillis;
    }

    private static void setPeriodicalAlarm(Context context, SharedPreferences pref, AlarmManager alarmManager, PendingIntent pendingIntent) {

        long intervalMillis;
        // The stored value is a string parsed as an int, so a non-numeric value throws
        // NumberFormatException here.
        int interval = Integer.parseInt(pref.getString(context.getString(R.string.pref_list_reminder_interval), context.getString(R.string.pref_default_interval_value)));

        // The numbers mix units: 15 and 30 mean minutes, while 1, 3, 6, 9, 12 and 24 mean hours.
        // So "3" gives three hours, and an unlisted number such as 45 falls back to six hours.
        switch (interval) {
            case 15:
                intervalMillis = INTERVAL_FIFTEEN_MINUTE;
                break;
            case 30:
                intervalMillis = INTERVAL_THIRTY_MINUTE;
                break;
            case 1:
                intervalMillis = INTERVAL_ONE_HOUR;
                break;
            case 3:
                intervalMillis = INTERVAL_THREE_HOUR;
                break;
            case 6:
                intervalMillis = INTERVAL_SIX_HOUR;
                break;
            case 9:
                intervalMillis = INTERVAL_NINE_HOUR;
                break;
            case 12:
                intervalMillis = INTERVAL_TWELVE_HOUR;
                break;
            case 24:
                intervalMillis = INTERVAL_TWENTY_FOUR_HOUR;
                break;
            case 0:
                intervalMillis = 0;
                break;
            default:
                intervalMillis = INTERVAL_SIX_HOUR;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        // The int cast keeps every interval above intact: the largest, 24 hours, is 86,400,000 ms,
        // well under Integer.MAX_VALUE.
        cal.add(Calendar.MILLISECOND, (int) intervalMillis);

        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), intervalMillis, pendingIntent);

        Log.d(TAG, "setPeriodicalAlarm: Periodical Alarm Set will go off at : " + cal.getTime());
    }

    private static void setOnceAlarm(Context context, SharedPreferences pref, AlarmManager alarmManager, PendingIntent pendingIntent) {
        Log.d(TAG, "setOnceAlarm: Once Alarm Set");
        String timeText = pref.getString(context.getString(R.string.pref_picker_reminder_time), context.getString(R.string.pref_default_time_value));
        // The time is read as hour:minute text, so "07:30" yields parts 7 and 30. A value without
        // a colon leaves only one part, and reading timeParts[1] then throws.
        String[] timeParts = timeText.split(Pattern.quote(":"));

        // get calendar
        Calendar calendar = Calendar.getInstance();
        // set reminder time
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeParts[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(timeParts[1]));
        calendar.set(Calendar.SECOND, 0);
        // If that time has already passed today, it moves to tomorrow. At 09:00, a stored 07:30
        // first fires tomorrow at 07:30.
        if (Calendar.getInstance().getTimeInMillis() > calendar.getTimeInMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // INTERVAL_DAY makes the alarm repeat daily at the chosen time rather than fire only once.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    public static void stop(Context context) {
        Log.d(TAG, "stop: Alarm Stopped");
        Intent alarmIntent = new Intent(context, AlarmBroadcastReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, UNIQUE_ALARM_ID, alarmIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // cancel matches on the PendingIntent's request code and target receiver, so it removes
        // whatever start scheduled.
        alarmManager.cancel(pendingIntent);
    }
}
