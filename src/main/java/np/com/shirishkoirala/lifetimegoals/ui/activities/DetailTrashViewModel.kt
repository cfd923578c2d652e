/*
 * Loads a single goal from DataSource and restores or permanently deletes it, each call in a
 * coroutine on viewModelScope. Each method sets isLoading to true before launching and back to
 * false after the DataSource call returns. postValue is used so these updates can come from any
 * thread and reach observers on the main thread.
 */
package np.com.shirishkoirala.lifetimegoals.ui.activities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import np.com.shirishkoirala.lifetimegoals.database.DataSource
import np.com.shirishkoirala.lifetimegoals.models.Goal

class DetailTrashViewModel(
    private val dataSource: DataSource
) : ViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    val goal = MutableLiveData<Goal>()
    val message = MutableLiveData<String>()

    fun getGoal(goalId: String) {
        isLoading.postValue(true)
        viewModelScope.launch {
            // The activity binds its views when this value is delivered.
            goal.postValue(dataSource.getGoal(goalId))
            isLoading.postValue(false)
        }
    }

    fun restoreGoal(goalId: String) {
        isLoading.postValue(true)
        viewModelScope.launch {
            dataSource.restore(goalId)
            isLoading.postValue(false)
        }
    }

    fun permanentlyDelete(goalId: String) {
        isLoading.postValue(true)
        viewModelScope.launch {
            dataSource.deleteGoal(goalId)
            isLoading.postValue(false)
        }
    }
}
