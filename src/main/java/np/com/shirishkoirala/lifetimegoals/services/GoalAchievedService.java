/*
 * Runs as an IntentService, handling each intent on a worker thread. It clears the app's
 * notifications, then reads a Goal parcel from the extras under "put_extra_goal_key" and moves it
 * into achievements through a short-lived DataSource. Finally it shows the goal's title as a
 * toast, posted to the main thread.
 */
package np.com.shirishkoirala.lifetimegoals.services;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import np.com.shirishkoirala.lifetimegoals.database.DataSource;
import np.com.shirishkoirala.lifetimegoals.models.Goal;

public class GoalAchievedService extends IntentService {


    /**
     * Android creates services through this no-argument constructor; the class name becomes the
     * name of the IntentService worker thread.
     */
    public GoalAchievedService() {
        this(GoalAchievedService.class.getName());
    }

    public GoalAchievedService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        NotificationManager notificationManager = (NotificationManager)getBaseContext().getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(0);
        // Cancels the reminder (id 0), then every other notification this app has posted.
        notificationManager.cancelAll();

        Goal goal = null;
        // With no extras, goal stays null: nothing is written to the database and no toast
        // appears.
        if(null != intent.getExtras()) {
            goal = intent.getExtras().getParcelable("put_extra_goal_key");

            DataSource dataSource = new DataSource(getApplicationContext());
            dataSource.moveToAchievement(goal);
            dataSource.close();
        }

        if(goal == null)
            return;
        final String msg = goal.getTitle();
        showToast(msg);
    }

    protected void showToast(final String msg) {
        // onHandleIntent runs on a worker thread with no Looper, so the toast is posted to the
        // main looper, where it can be shown.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
            }
        });
    }


}
