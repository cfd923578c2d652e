/*
 * Reads force-update settings from Firebase Remote Config and publishes them through a LiveData
 * for observers. The object's init applies a one-hour minimum fetch interval before any fetch.
 * checkIfUpdateAvailable then fetches and activates the values. When that finishes, it posts
 * either the four configured values or a default result whose message reports the failure.
 */
package np.com.shirishkoirala.lifetimegoals.utilities

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object ForceUpdateUtils {

    private const val KEY_FORCE_UPDATE_REQUIRED = "android_force_update_required"
    private const val KEY_FORCE_UPDATE_URL = "android_force_update_url"
    private const val KEY_FORCE_UPDATE_MESSAGE = "android_force_update_message"
    private const val KEY_CURRENT_VERSION = "android_force_update_current_version"
    /**
     * Values are posted from the task listener; postValue delivers them on the main thread and
     * keeps only the latest if several arrive before dispatch.
     */
    val isUpdateAvailable = MutableLiveData<ForceUpdateResult>()

    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance()
    }
    private val configSettings: FirebaseRemoteConfigSettings by lazy {
        // 60 * 60 = 3600 seconds, so repeat fetches within an hour are served from cached values.
        FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(60 * 60).build()
    } //1 Hour Interval

    init {
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
    }

    fun checkIfUpdateAvailable(activity: Activity) = apply {
        // Passing the activity ties the listener to it, and the listener is removed when that
        // activity stops.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(activity) { task ->
            if (task.isSuccessful) {
                val isForceUpdateRequired = firebaseRemoteConfig.getBoolean(KEY_FORCE_UPDATE_REQUIRED)
                val forceUpdateUrl = firebaseRemoteConfig.getString(KEY_FORCE_UPDATE_URL)
                val forceUpdateMessage = firebaseRemoteConfig.getString(KEY_FORCE_UPDATE_MESSAGE)
                val currentVersion = firebaseRemoteConfig.getDouble(KEY_CURRENT_VERSION)
                isUpdateAvailable.postValue(
                    ForceUpdateResult(
                        isForceUpdateRequired,
                        forceUpdateUrl,
                        forceUpdateMessage,
                        currentVersion
                    )
                )
            } else {
                // The other fields keep their defaults here, so isForceUpdateRequired is false.
                isUpdateAvailable.postValue(ForceUpdateResult(message = "Request Failed."))
            }
        }
    }

    /**
     * Field defaults fill in any value that is not passed, as in the failure branch.
     */
    class ForceUpdateResult(
            var isForceUpdateRequired: Boolean = false,
            var url: String = "https://updates.example/",
            var message: String = "Please update the app in order to proceed further.",
            var currentVersion: Double = 0.0
    )
}
