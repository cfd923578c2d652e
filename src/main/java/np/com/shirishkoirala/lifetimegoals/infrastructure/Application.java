package np.com.shirishkoirala.lifetimegoals.infrastructure;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.squareup.otto.Bus;

import dagger.hilt.android.HiltAndroidApp;
import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.utilities.Preferences;

/**
 * The app's Application. It holds the one event bus shared by every BaseActivity, answers whether
 * the user is a first-timer, and gives WorkManager its configuration, so WorkManager is
 * initialized on first use.
 */
@HiltAndroidApp(android.app.Application.class)
public class Application extends Hilt_Application implements Configuration.Provider {

    /**
     * Created once per process. Otto's default enforcer requires register, unregister and post to
     * run on the main thread.
     */
    private final Bus bus = new Bus();
    private final Auth auth = new Auth();

    public Bus getBus() {
        return bus;
    }

    public Auth getAuth() {
        return auth;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    public static class Auth {
        private final User user = new User();

        public User getUser() {
            return user;
        }
    }

    public static class User {
        /**
         * True until onboarding stores false under pref_user_first_time.
         */
        public boolean isFirstTime(Context context) {
            return Preferences.getBoolean(context, R.string.pref_user_first_time, R.string.pref_default_user_first_time);
        }
    }
}
