package np.com.shirishkoirala.lifetimegoals.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import np.com.shirishkoirala.lifetimegoals.utilities.Notification;

/**
 * Target of the reminder alarm that Alarm schedules. Each broadcast shows a reminder unless
 * do-not-disturb covers the current time.
 */
public class AlarmBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Notification.showCheckingDoNotDisturbMode(context);
    }
}
