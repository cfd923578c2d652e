/*
 * Responds to any broadcast it receives by calling Alarm.start with the receiving context, so the
 * alarm is scheduled again.
 */
package np.com.shirishkoirala.lifetimegoals.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import np.com.shirishkoirala.lifetimegoals.infrastructure.Alarm;

public class RestartBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Alarm.start(context);
    }
}
