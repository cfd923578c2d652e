/*
 * Backs a quick-add goal screen by loading categories when created and saving new goals, with
 * results published through LiveData for the UI to observe. Each operation posts isLoading true,
 * runs the data source call in a viewModelScope coroutine, then posts false. Saving combines the
 * given text, the current date-time and the category looked up by id.
 */
package np.com.shirishkoirala.lifetimegoals.ui.goals.quick_add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import np.com.shirishkoirala.lifetimegoals.database.DataSource
import np.com.shirishkoirala.lifetimegoals.models.Category
import np.com.shirishkoirala.lifetimegoals.models.Goal
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime

class QuickAddFragmentViewModel(
    private val dataSource: DataSource
) : ViewModel() {

    fun getMessage(): MutableLiveData<Result<String>> = message

    private val message: MutableLiveData<Result<String>> = MutableLiveData()

    fun isLoading(): MutableLiveData<Boolean> = isLoading

    private val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    fun getCategories(): MutableLiveData<List<Category>> = categories

    private val categories: MutableLiveData<List<Category>> = MutableLiveData()

    fun getGoal(): MutableLiveData<Result<Goal>> = goal

    private val goal: MutableLiveData<Result<Goal>> = MutableLiveData()

    /**
     * Categories start loading at construction, before any observer attaches; LiveData delivers
     * the last posted list to observers that attach later.
     */
    init {
        getAllCategories()
    }

    fun getAllCategories() {
        isLoading.postValue(true)
        viewModelScope.launch {
            categories.postValue(dataSource.getAllCategories())
            isLoading.postValue(false)
        }
    }

    fun saveGoal(title: String, description: String, categoryId: String) {
        isLoading.postValue(true)
        viewModelScope.launch {
            val goal = Goal().apply {
                this.title = title
                this.description = description
                this.date = DateTime.getDateTimeNow()
                // The category lookup is suspended inside the coroutine, so the insert below runs
                // only after it returns.
                this.category = dataSource.getCategory(categoryId)
            }
            dataSource.insertGoal(goal)
            // The only value this class ever posts to message is this success Result.
            message.postValue(Result.success("Goal successfully saved."))
            isLoading.postValue(false)
        }
    }

}
