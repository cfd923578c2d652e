/*
 * Exposes goal viewer state as LiveData: each action posts isLoading true, runs a DataSource call
 * in viewModelScope, then posts a goal or message and posts isLoading false.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.goals.viewer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import np.com.shirishkoirala.lifetimegoals.database.DataSource
import np.com.shirishkoirala.lifetimegoals.models.Goal

class GoalViewerViewModel(private val dataSource: DataSource) : ViewModel() {

    val message = MutableLiveData<Result<String>>()
    val isLoading = MutableLiveData<Boolean>()
    val goal = MutableLiveData<Result<Goal>>()
    val finishActivity = MutableLiveData<Boolean>()

    fun getGoal(goalId: String) {
        isLoading.postValue(true)
        viewModelScope.launch {
            // A null goal posts nothing, so observers keep the previous value and only the loading
            // flag changes.
            dataSource.getGoal(goalId)?.let {
                goal.postValue(Result.success(it))
            }
            isLoading.postValue(false)
        }
    }

    /**
     * Unlike moveToTrash, this never posts finishActivity, so the screen stays open after
     * archiving.
     */
    fun archiveGoal(goalId: String) {
        isLoading.postValue(true)
        viewModelScope.launch {
            dataSource.moveToAchievement(goalId)
            message.postValue(Result.success("Congratulation for your achievement."))
            isLoading.postValue(false)
        }
    }

    fun moveToTrash(goalId: String) {
        isLoading.postValue(true)
        viewModelScope.launch {
            dataSource.moveToTrash(goalId)
            message.postValue(Result.success("Successfully deleted."))
            isLoading.postValue(false)
            // Posted last, so the screen is told to close only after dataSource.moveToTrash has
            // returned and the message was posted.
            finishActivity.postValue(true)
        }
    }


}
