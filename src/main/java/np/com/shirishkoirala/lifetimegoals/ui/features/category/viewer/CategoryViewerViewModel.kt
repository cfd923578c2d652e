/*
 * Exposes one category's details, its goal count and its deletion to a screen through LiveData
 * fields that observers watch. Every method sets isLoading to true first and back to false when
 * its work ends. loadCategory queries the data source on the calling thread, while the goal count
 * and deletion run in viewModelScope coroutines. Results are wrapped in Result, so observers check
 * success or failure instead of null.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.category.viewer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import np.com.shirishkoirala.lifetimegoals.database.DataSource
import np.com.shirishkoirala.lifetimegoals.models.Category

class CategoryViewerViewModel(private val dataSource: DataSource) : ViewModel() {
    val message = MutableLiveData<Result<String>>()
    val isLoading = MutableLiveData<Boolean>()
    val category = MutableLiveData<Result<Category>>()
    val numberOfGoals = MutableLiveData<Int>()

    /**
     * The lookup is not launched in a coroutine, so it blocks whichever thread calls this method.
     * An unknown id posts a failure Result rather than null.
     */
    fun loadCategory(id: String) {
        isLoading.postValue(true)
        val fetchedCategory = dataSource.getCategory(id)
        if (fetchedCategory != null) {
            category.postValue(Result.success(fetchedCategory))
        } else {
            category.postValue(Result.failure(Throwable("Category cannot be found.")))
        }
        isLoading.postValue(false)
    }

    fun getNumberOfGoals(categoryId: String) {
        isLoading.postValue(true)
        viewModelScope.launch {
            numberOfGoals.postValue(dataSource.getCategoryAllGoalsCount(categoryId))
            isLoading.postValue(false)
        }
    }

    /**
     * The success message is posted only after deleteCategory returns. If that call throws,
     * neither the message nor isLoading false is posted.
     */
    fun deleteCategory(categoryId: String) {
        isLoading.postValue(true)
        viewModelScope.launch {
            dataSource.deleteCategory(categoryId)
            message.postValue(Result.success("Successfully deleted."))
            isLoading.postValue(false)
        }
    }
}
