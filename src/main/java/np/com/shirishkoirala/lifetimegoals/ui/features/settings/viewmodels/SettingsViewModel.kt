/*
 * Connects the settings screen to a user-preferences repository by turning its Result-emitting
 * flows into LiveData that the UI observes. Every action posts true to isLoading, launches a
 * coroutine in viewModelScope, collects the repository flow, and posts false on each emission.
 * Read results go to userPreferencesData, and every failure goes to message as one fixed generic
 * error. Each successful write calls getUserPreferences again, so the shown preferences refresh
 * after every change without the UI asking.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.settings.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import np.com.shirishkoirala.lifetimegoals.ui.features.settings.models.UserPreferences
import np.com.shirishkoirala.lifetimegoals.ui.features.settings.repositories.UserPreferencesRepository

class SettingsViewModel(private val repository: UserPreferencesRepository) : ViewModel() {
    /**
     * All fields are written with postValue, so updates may come from any thread. If several posts
     * land before the main thread runs, observers see only the last one.
     */
    val message: MutableLiveData<Result<String>> = MutableLiveData()
    /**
     * Set true before each request and false on every emission of the collected flow. A flow that
     * emits several times therefore keeps posting false.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Holds only successful reads. Failures never reach it; they go to message instead.
     */
    val userPreferencesData: MutableLiveData<Result<UserPreferences>> = MutableLiveData()

    fun getUserPreferences() {
        isLoading.postValue(true)
        viewModelScope.launch {
            repository.getUserPreferences().collect { result ->
                isLoading.postValue(false)
                if (result.isSuccess) {
                    // A successful result holding null returns from the collect lambda for that
                    // emission only. This leaves userPreferencesData and message unchanged, while
                    // isLoading has already been set to false.
                    userPreferencesData.postValue(
                        Result.success(
                            result.getOrNull() ?: return@collect
                        )
                    )
                } else {
                    // The repository's own exception is dropped. Observers always receive the same
                    // fixed text, wrapped in Result.failure.
                    message.postValue(Result.failure(Throwable("Something went wrong.")))
                }
            }
        }

        liveData {
            isLoading.postValue(true)
            emitSource(repository.getUserPreferences().onEach {
                isLoading.postValue(
                    false
                )
            }.asLiveData())
        }
    }

    /**
     * Success and failure handling here matches every other write method; only the repository call
     * differs.
     */
    fun toggleReminder() {
        isLoading.postValue(true)

        viewModelScope.launch {
            repository.toggleReminder().collect { result ->
                isLoading.postValue(false)
                if (result.isSuccess) {
                    // Re-reading after a successful write is how userPreferencesData picks up the
                    // change. Each call starts a new collection of the preferences flow.
                    getUserPreferences()
                } else {
                    message.postValue(Result.failure(Throwable("Something went wrong.")))
                }
            }
        }
    }

    fun toggleDoNotDisturb() {
        isLoading.postValue(true)

        viewModelScope.launch {
            repository.toggleDoNotDisturb().collect { result ->
                isLoading.postValue(false)
                if (result.isSuccess) {
                    getUserPreferences()
                } else {
                    message.postValue(Result.failure(Throwable("Something went wrong.")))
                }
            }
        }
    }

    fun setReminderType(value: String) {
        isLoading.postValue(true)

        viewModelScope.launch {
            repository.setReminderType(value).collect { result ->
                isLoading.postValue(false)
                if (result.isSuccess) {
                    getUserPreferences()
                } else {
                    message.postValue(Result.failure(Throwable("Something went wrong.")))
                }
            }
        }
    }

    fun setReminderTime(hourOfDay: Int, minute: Int) {
        isLoading.postValue(true)

        viewModelScope.launch {
            // Hour and minute are joined without zero padding, so 7 and 5 become "7:5", and 19 and
            // 30 become "19:30".
            val value = "${hourOfDay}:${minute}"
            repository.setReminderTime(value).collect { result ->
                isLoading.postValue(false)
                if (result.isSuccess) {
                    getUserPreferences()
                } else {
                    message.postValue(Result.failure(Throwable("Something went wrong.")))
                }
            }
        }
    }

    /**
     * The Long is passed to the repository unchanged, with no range check here.
     */
    fun setReminderIntervalTime(value: Long) {
        isLoading.postValue(true)

        viewModelScope.launch {
            repository.setReminderIntervalTime(value).collect { result ->
                isLoading.postValue(false)
                if (result.isSuccess) {
                    getUserPreferences()
                } else {
                    message.postValue(Result.failure(Throwable("Something went wrong.")))
                }
            }
        }
    }

    fun enableReminder() {
        isLoading.postValue(true)

        viewModelScope.launch {
            repository.enableReminder().collect { result ->
                isLoading.postValue(false)
                if (result.isSuccess) {
                    getUserPreferences()
                } else {
                    message.postValue(Result.failure(Throwable("Something went wrong.")))
                }
            }
        }
    }

    fun disableReminder() {
        isLoading.postValue(true)

        viewModelScope.launch {
            repository.disableReminder().collect { result ->
                isLoading.postValue(false)
                if (result.isSuccess) {
                    getUserPreferences()
                } else {
                    message.postValue(Result.failure(Throwable("Something went wrong.")))
                }
            }
        }
    }
}
