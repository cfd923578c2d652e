/*
 * Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig). The
 * real client needs a FirebaseApp configured for a Google project and talks to a Google service
 * that cannot be reached from here. Written from its one caller, utilities/ForceUpdateUtils.kt.
 *
 * It behaves like a client whose service is unreachable: fetchAndActivate() returns a
 * play-services Task that has failed with an IOException, so nothing is ever activated, and the
 * getters read an activated-values map that stays empty and so return their defaults
 * (false, "", 0.0).
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    /** Values from the last activated fetch; no fetch succeeds here, so it stays empty. */
    private final Map<String, String> activated = new HashMap<>();

    private FirebaseRemoteConfigSettings settings =
            new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        if (settings == null) {
            return Tasks.forException(new IllegalArgumentException("settings must not be null"));
        }
        synchronized (this) {
            this.settings = settings;
        }
        return Tasks.forResult(null);
    }

    /** Fails as a fetch does when the service cannot be reached. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IOException("Remote Config service unreachable"));
    }

    public synchronized boolean getBoolean(String key) {
        String value = activated.get(key);
        if (value == null) {
            return false;
        }
        String v = value.trim().toLowerCase(Locale.ROOT);
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("on")
                || v.equals("y");
    }

    public synchronized String getString(String key) {
        String value = activated.get(key);
        return value != null ? value : "";
    }

    public synchronized double getDouble(String key) {
        String value = activated.get(key);
        if (value == null) {
            return 0.0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
