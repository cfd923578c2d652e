/*
 * Stand-in for Firebase Remote Config's settings (com.google.firebase.remoteconfig). The real
 * library needs a FirebaseApp configured for a Google project, and the Remote Config service
 * cannot be reached here, so the app gets a local stand-in (see FirebaseRemoteConfig). Written from
 * its one caller, utilities/ForceUpdateUtils.kt.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchIntervalInSeconds;
    }

    public static class Builder {

        /** Twelve hours unless set. */
        private long minimumFetchIntervalInSeconds = 12L * 60L * 60L;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            if (seconds < 0L) {
                throw new IllegalArgumentException(
                        "Minimum fetch interval must be >= 0, was " + seconds);
            }
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
