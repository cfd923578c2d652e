/*
 * Loads all categories from DataSource in viewModelScope and exposes them, together with a loading
 * flag, as read-only LiveData.
 */
package np.com.shirishkoirala.lifetimegoals.ui.botomsheets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import np.com.shirishkoirala.lifetimegoals.database.DataSource
import np.com.shirishkoirala.lifetimegoals.models.Category

class CategoryChooserViewModel(private val dataSource: DataSource) : ViewModel() {
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    private val _categories = MutableLiveData<List<Category>>()
    val categories: LiveData<List<Category>>
        get() = _categories

    fun getCategories() {
        // postValue lets values be set off the main thread, and observers receive them later on
        // it. Each call starts a new load whose result replaces the list.
        _isLoading.postValue(true)
        viewModelScope.launch {
            _categories.postValue(dataSource.getAllCategories())
            _isLoading.postValue(false)
        }
    }
}
