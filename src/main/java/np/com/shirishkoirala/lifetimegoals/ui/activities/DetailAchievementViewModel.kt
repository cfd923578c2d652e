/*
 * Holds the detail screen's LiveData and runs DataSource calls in viewModelScope. Each action sets
 * isLoading to true, launches a coroutine that calls the data source, then sets isLoading back to
 * false; getAchievement also posts the loaded result to achievement.
 */
package np.com.shirishkoirala.lifetimegoals.ui.activities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import np.com.shirishkoirala.lifetimegoals.database.DataSource
import np.com.shirishkoirala.lifetimegoals.models.Achievement

class DetailAchievementViewModel(private val dataSource: DataSource) : ViewModel() {

    val achievement = MutableLiveData<Achievement>()
    val message = MutableLiveData<String>()
    val isLoading = MutableLiveData<Boolean>()

    fun getAchievement(achievementId: String) {
        // postValue can be called from any thread; observers receive the value on the main thread.
        isLoading.postValue(true)
        viewModelScope.launch {
            achievement.postValue(dataSource.getAchievement(achievementId))
            isLoading.postValue(false)
        }
    }

    fun markAsNotAchieved(achievementId: String) {
        isLoading.postValue(true)
        viewModelScope.launch {
            dataSource.moveToGoal(achievementId)
            isLoading.postValue(false)
        }
    }

    fun moveToTrash(achievementId: String) {
        isLoading.postValue(true)
        viewModelScope.launch {
            dataSource.moveAchievementToTrash(achievementId)
            isLoading.postValue(false)
        }
    }

}
