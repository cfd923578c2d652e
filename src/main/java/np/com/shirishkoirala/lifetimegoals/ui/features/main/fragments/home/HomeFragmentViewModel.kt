/*
 * Collects dashboard figures from the DataSource in one coroutine and publishes them together as a
 * single HomeDataModel through LiveData. isLoading is posted true before the work starts and false
 * after the model is posted.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import np.com.shirishkoirala.lifetimegoals.database.DataSource
import np.com.shirishkoirala.lifetimegoals.models.BarGraphData

class HomeFragmentViewModel(private val dataSource: DataSource) : ViewModel() {
    val homeDataModel = MutableLiveData<HomeDataModel>()
    val isLoading = MutableLiveData<Boolean>()

    fun getHomeData() {
        // Posted before the coroutine starts, so observers see loading while the queries run.
        isLoading.postValue(true)
        viewModelScope.launch {
            val goalsCount = dataSource.getGoalsNotTrashedCount()
            val achievementsCount = dataSource.getAchievementsCount()
            // Remaining is derived rather than queried: 10 non-trashed goals and 4 achievements
            // give 6.
            val notAchievedCount = goalsCount - achievementsCount
            val trashedCount = dataSource.getAllTrashed().size.toLong()
            val categoryCount = dataSource.getCategoriesCount()
            val barGraphData = dataSource.getBarGraphData()
            // Argument order follows the constructor, so categoryCount fills totalCategories and
            // trashedCount fills totalTrashed.
            homeDataModel.postValue(
                HomeDataModel(
                    goalsCount, achievementsCount, notAchievedCount, categoryCount, trashedCount, barGraphData
                )
            )
            isLoading.postValue(false)
        }
    }

    data class HomeDataModel(
        val totalGoal: Long,
        val totalAchieved: Long,
        val totalRemaining: Long,
        val totalCategories: Long,
        val totalTrashed: Long,
        val barGraphData: BarGraphData
    )
}
