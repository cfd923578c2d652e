/*
 * Turns on reminders by collecting the repository's enableReminder flow in viewModelScope, so
 * collection stops when the ViewModel is cleared. The outcome is reported through two LiveData
 * fields.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import np.com.shirishkoirala.lifetimegoals.ui.features.settings.repositories.UserPreferencesRepository

class OnboardingActivityViewModel @Inject constructor(
    private val repository: UserPreferencesRepository
) : ViewModel() {
    private val message = MutableLiveData<Result<String>>()
    private val isLoading = MutableLiveData<Boolean>()

    fun getMessage(): MutableLiveData<Result<String>> = message
    fun isLoading(): MutableLiveData<Boolean> = isLoading

    fun enableNotification() {
        viewModelScope.launch {
            // Each emission clears the loading flag. A success holding null posts no message, and
            // any failure posts a generic one. postValue accepts updates from a background thread.
            repository.enableReminder().collect {
                isLoading.postValue(false)
                if (it.isSuccess) {
                    it.getOrNull()?.let {
                        message.postValue(Result.success("Notification is now Enabled"))
                    }
                } else {
                    message.postValue(Result.failure(Throwable("Something went wrong.")))
                }
            }
        }
    }
}
