package np.com.shirishkoirala.lifetimegoals.ui.features.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import np.com.shirishkoirala.lifetimegoals.ui.features.settings.repositories.UserPreferencesRepository

/**
 * Builds OnboardingActivityViewModel with the injected repository.
 */
class OnboardingActivityViewModelFactory @Inject constructor(
    private val repository: UserPreferencesRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(OnboardingActivityViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return OnboardingActivityViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
