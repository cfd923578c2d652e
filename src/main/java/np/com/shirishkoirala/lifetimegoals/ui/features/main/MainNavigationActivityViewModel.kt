/*
 * Holds the main screen's state as LiveData: the shown page, a message result and whether the
 * floating action menu is open. Reloads work by posting the current page value again, so observers
 * of page fire and redraw without the page changing.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import np.com.shirishkoirala.lifetimegoals.database.DataSource
import np.com.shirishkoirala.lifetimegoals.enums.MainNavigationPage

class MainNavigationActivityViewModel(private val dataSource: DataSource) : ViewModel() {
    val page = MutableLiveData(MainNavigationPage.HOME)
    val message = MutableLiveData<Result<String>>()

    val isFabOpen = MutableLiveData(false)

    /**
     * Flips the flag from its current value, and treats an unset value as closed.
     */
    fun toggleFabMenu() {
        if (isFabOpen.value == true) {
            isFabOpen.postValue(false)
        } else {
            isFabOpen.postValue(true)
        }
    }

    fun showPage(page: MainNavigationPage) {
        viewModelScope.launch {
            this@MainNavigationActivityViewModel.page.postValue(page)
        }
    }

    fun clearTrash() {
        viewModelScope.launch {
            dataSource.deleteAllTrashedGoals()
            // Runs only after the trashed goals are deleted, so the page that observers reload no
            // longer shows them.
            page.postValue(page.value)
        }
    }

    fun refresh() {
        viewModelScope.launch {
            page.postValue(page.value)
        }
    }
}
