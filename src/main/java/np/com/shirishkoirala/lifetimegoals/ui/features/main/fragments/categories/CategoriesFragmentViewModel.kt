/*
 * Loads every category from the data source inside `viewModelScope`. It publishes the list, plus a
 * flag that is true while the load runs, as LiveData. A load starts only when `getCategories` is
 * called.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.categories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import np.com.shirishkoirala.lifetimegoals.database.DataSource
import np.com.shirishkoirala.lifetimegoals.models.Category

class CategoriesFragmentViewModel(
    private val dataSource: DataSource
) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    private val _categories = MutableLiveData<List<Category>>()

    fun getCategories() {
        // `postValue` lets this be called from any thread. The flag is set true before the
        // coroutine starts and false only after the list has been posted.
        _isLoading.postValue(true)
        viewModelScope.launch {
            _categories.postValue(dataSource.getAllCategories())
            _isLoading.postValue(false)
        }
    }

    // JVM name avoids a clash with getCategories()
    @get:JvmName("getCategoriesLiveData")
    val categories: MutableLiveData<List<Category>>
        get() = _categories

    /**
     * This exposes the mutable LiveData itself, so observers could also write to it.
     */
    val isLoading: MutableLiveData<Boolean>
        get() = _isLoading

}
