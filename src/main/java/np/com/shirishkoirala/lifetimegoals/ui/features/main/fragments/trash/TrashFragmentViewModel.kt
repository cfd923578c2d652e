package np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.trash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import np.com.shirishkoirala.lifetimegoals.database.DataSource
import np.com.shirishkoirala.lifetimegoals.models.Goal

/**
 * Loads the trashed goals from dataSource for the trash page.
 */
class TrashFragmentViewModel(private val dataSource: DataSource) : ViewModel() {
    val trashedGoalsLiveData = MutableLiveData<List<Goal>>()

    fun getTrashedGoals() {
        viewModelScope.launch {
            trashedGoalsLiveData.postValue(dataSource.getAllTrashed())
        }
    }
}
