/*
 * Posts a reminder notification for one randomly chosen goal, optionally held back during a
 * do-not-disturb window read from preferences. showCheckingDoNotDisturbMode compares the current
 * time of day with the stored start and end times. It calls showRandomGoalNotification only
 * outside that window or when the mode is off. The notification opens the goal's detail screen on
 * tap, offers an Achieved action handled by a service, and uses either the goal's picture or its
 * description as the expanded style. Alarm.start is called after posting and is skipped when no
 * goal is returned.
 */
package np.com.shirishkoirala.lifetimegoals.utilities;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.activities.DetailGoalActivity;
import np.com.shirishkoirala.lifetimegoals.database.DataSource;
import np.com.shirishkoirala.lifetimegoals.infrastructure.Alarm;
import np.com.shirishkoirala.lifetimegoals.models.Goal;
import np.com.shirishkoirala.lifetimegoals.services.GoalAchievedService;

public class Notification {
    /**
     * One channel id serves every reminder; createReminderChannel registers it before each build.
     */
    private static final String REMINDER_CHANNEL_ID = "reminder";

    public static void showCheckingDoNotDisturbMode(Context context){


        if (Preferences.getBoolean(context, R.string.pref_switch_do_not_disturb,R.string.pref_default_switch_do_not_disturb)){
            String startTime = Preferences.getString(context,R.string.pref_time_picker_do_not_disturb_start_time,R.string.pref_default_do_not_disturb_start_time_value);
            String endTime = Preferences.getString(context,R.string.pref_time_picker_do_not_disturb_end_time,R.string.pref_default_do_not_disturb_end_time_value);

            // Formatted with the same HH:mm pattern used to parse the stored times, so all three
            // values go through setTimeToCalendar the same way.
            String nowTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
            try {
                Calendar calendarStartTime = DateTime.setTimeToCalendar("HH:mm",startTime,false);
                Calendar calendarEndTime = DateTime.setTimeToCalendar("HH:mm",endTime,true);
                Calendar calendarNowTime = DateTime.setTimeToCalendar("HH:mm",nowTime,true);

                // isInsideWindow compares only hour and minute fields, so the dates these
                // calendars carry do not affect the result.
                if (isInsideWindow(calendarStartTime, calendarEndTime, calendarNowTime)){
                    //Do not show notification
                }else{
                    showRandomGoalNotification(context);
                }

            } catch (ParseException e) {
                // If any stored time fails to parse, no notification is shown at all.
                e.printStackTrace();
            }

        }else {
            showRandomGoalNotification(context);
        }
    }

    public static void showRandomGoalNotification(Context context){
        DataSource db = new DataSource(context);
        Goal goal = db.getRandomGoal();

        // When getRandomGoal returns null, nothing is posted and Alarm.start is not called.
        if (goal!=null) {

            //create a pending intent to view the goal on tap.
            Intent resultIntent = new Intent(context, DetailGoalActivity.class);
            resultIntent.putExtra("put_extra_goal_key",goal);
            // The fixed request code 101 with FLAG_UPDATE_CURRENT reuses the pending intent and
            // replaces its extra with the current goal.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 101, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            //create an action intent on calling achieved button.
            Intent action = new Intent(context, GoalAchievedService.class);
            action.putExtra("put_extra_goal_key",goal);
            // FLAG_CANCEL_CURRENT cancels any earlier achieved action, so an older notification's
            // button no longer fires for its previous goal.
            PendingIntent actionPendingIntent = PendingIntent.getService(context, 101,
                    action, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Bitmap goalIcon = null;

            // The icon is loaded from assets only when the category and its icon name exist; a
            // failed open leaves goalIcon null, and the large icon is then skipped.
            if (goal.getCategory()!=null && goal.getCategory().getIcon()!=null) {
                InputStream inputStream = null;
                try {
                    inputStream = context.getAssets().open(goal.getCategory().getIcon());
                    goalIcon = BitmapFactory.decodeStream(inputStream);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }finally {
                    if (inputStream!=null){
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }


            // The channel is created on every post; creating an existing id again does not reset
            // the importance the user has set.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, createReminderChannel(context))
                    .setContentTitle(goal.getTitle())
                    .setAutoCancel(true)
                    .setContentText(goal.getDescription())
                    .setTicker(goal.getTitle() + "\n" + goal.getDescription())
                    .setContentIntent(resultPendingIntent)
                    .setColor(context.getResources().getColor(R.color.colorPrimary))
                    .setSmallIcon(R.drawable.ic_achievement_white_24dp)
                    .setSubText("Goal Created on: "+new DateTime(goal.getDate()).getFullFormattedDateTime())
                    .setTicker(goal.getTitle() + " " + goal.getDescription())
                    .addAction(R.drawable.ic_check_white_24dp, "Achieved", actionPendingIntent);


            // set the bitmap image if exists
            if (goal.getImage() != null) {

                // Image names are resolved against the app's external Pictures directory.
                final File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), goal.getImage());

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

                builder.setStyle(new NotificationCompat.BigPictureStyle()
                        .setBigContentTitle(goal.getTitle())
                        .bigPicture(bitmap));

            } else {
                builder.setStyle(new NotificationCompat.BigTextStyle()
                        .setBigContentTitle(goal.getTitle())
                        .bigText(goal.getDescription()));
            }

            //added category icon if it is not null.
            if (goalIcon!=null){
                // goalIcon is only non-null when the category was non-null, so getCategory cannot
                // be null here.
                builder = builder.setLargeIcon(ImageManager.getCircleBitmap(goalIcon, goal.getCategory().getColor()));
            }

            //set which priority to show notification in notification manager.
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            android.app.Notification notification = builder.build();
            // The sound and vibrate defaults are ORed into the built notification, which keeps any
            // flags the builder already set.
            notification.defaults |= android.app.Notification.DEFAULT_SOUND;
            notification.defaults |= android.app.Notification.DEFAULT_VIBRATE;

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // The id is fixed at 0, so each new reminder replaces the previous one if it is still
            // showing.
            notificationManager.notify(0, notification);

            Alarm.start(context);
        }
    }

    /**
     * Minutes of the day decide: a window whose end is not after its start runs over midnight.
     */
    private static boolean isInsideWindow(Calendar start, Calendar end, Calendar now) {
        int startMinute = start.get(Calendar.HOUR_OF_DAY) * 60 + start.get(Calendar.MINUTE);
        int endMinute = end.get(Calendar.HOUR_OF_DAY) * 60 + end.get(Calendar.MINUTE);
        int nowMinute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // Example with a 09:00 to 17:00 window: start 540 is less than end 1020, so 12:00 (720) is
        // inside, while exactly 09:00 or 17:00 is outside because both bounds are strict.
        if (startMinute < endMinute) {
            return nowMinute > startMinute && nowMinute < endMinute;
        }
        // Example with a 22:00 to 07:00 window: start 1320, end 420, so 23:15 (1395) and 06:00
        // (360) are inside and 12:00 (720) is outside. When start equals end, every minute except
        // that one is inside.
        return nowMinute > startMinute || nowMinute < endMinute;
    }

    private static String createReminderChannel(Context context) {
        NotificationManagerCompat.from(context).createNotificationChannel(
                new NotificationChannelCompat.Builder(REMINDER_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
                        .setName(context.getString(R.string.channel_name_reminder))
                        .build());
        // Returns the id so the builder can take the call inline.
        return REMINDER_CHANNEL_ID;
    }
}
