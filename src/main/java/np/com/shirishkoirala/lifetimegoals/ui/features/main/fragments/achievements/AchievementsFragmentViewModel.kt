/*
 * Loads every achievement from the data source in a coroutine tied to the view model and posts the
 * list to LiveData for the fragment to observe.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.achievements

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import np.com.shirishkoirala.lifetimegoals.database.DataSource
import np.com.shirishkoirala.lifetimegoals.models.Achievement

class AchievementsFragmentViewModel(private val dataSource: DataSource) : ViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val achievementsLiveData = MutableLiveData<List<Achievement>>()

    fun getAchievements() {
        isLoading.postValue(false)
        viewModelScope.launch {
            // postValue allows delivery from whatever thread the coroutine resumes on. Each call
            // starts its own load.
            achievementsLiveData.postValue(dataSource.getAllAchievements())
        }
    }
}
