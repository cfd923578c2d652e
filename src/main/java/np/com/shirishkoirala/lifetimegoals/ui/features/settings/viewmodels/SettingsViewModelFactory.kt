package np.com.shirishkoirala.lifetimegoals.ui.features.settings.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import np.com.shirishkoirala.lifetimegoals.ui.features.settings.repositories.UserPreferencesRepository

/**
 * Builds SettingsViewModel with the injected repository.
 */
class SettingsViewModelFactory @Inject constructor(
    private val repository: UserPreferencesRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SettingsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SettingsViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
