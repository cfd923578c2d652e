/*
 * Holds the goal list for a goals screen, plus a loading flag, a filter chip title and a filter
 * flag. All goals can be loaded, narrowed to one category, or searched by title, and each writes
 * its result to the same `_goals`, so the last posted result is what observers see. A full load
 * sets the chip title to "All Categories" and a category filter sets it to that category's title.
 * A search leaves the title unchanged.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.goals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import np.com.shirishkoirala.lifetimegoals.database.DataSource
import np.com.shirishkoirala.lifetimegoals.models.Goal

class GoalsFragmentViewModel(
    private val dataSource: DataSource
) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _filterCategoryChipTitle = MutableLiveData<String>()
    val filterCategoryChipTitle: LiveData<String>
        get() = _filterCategoryChipTitle

    private val _goals = MutableLiveData<List<Goal>>()
    val goals: LiveData<List<Goal>>
        get() = _goals

    private val _isFilterApplied = MutableLiveData<Boolean>()
    val isFilterApplied: LiveData<Boolean>
        get() = _isFilterApplied

    fun getAllGoals() {
        _isLoading.postValue(true)
        viewModelScope.launch {
            _goals.postValue(dataSource.getAllGoals())
            _isLoading.postValue(false)
            // The chip title is posted after the loading flag turns false.
            _filterCategoryChipTitle.postValue("All Categories")
        }
    }

    fun filterGoalWithCategory(categoryId: String) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            // If `getAllGoals` returns null, nothing is posted and the previous list stays. Goals
            // without a category never match. For example, filtering by "c1" keeps only goals
            // whose category id is "c1".
            dataSource.getAllGoals()?.filter {
                it.category?.id == categoryId
            }?.let { _goals.postValue(it) }
            // The category title is fetched after the filtered list, so the chip updates after the
            // goals do.
            _filterCategoryChipTitle.postValue(dataSource.getCategory(categoryId).title)
            _isLoading.postValue(false)
        }
    }

    fun search(text: String) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            dataSource.getAllGoals()
                .filter {
                    // Both sides are lowercased, making this a case-insensitive substring match.
                    // For example, "RUN" matches "Run a marathon", and an empty text matches every
                    // goal.
                    it.title .lowercase().contains(text.lowercase())
                }
                .let { _goals.postValue(it) }
            _isLoading.postValue(false)
        }
    }
}
