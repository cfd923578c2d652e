/*
 * Backs the category create and edit screen by exposing LiveData that the screen observes. Each
 * action posts isLoading true, does its work, posts the result or a message, and then posts false.
 * Icons and colors come from in-memory providers. Saving and the title check run in viewModelScope
 * coroutines, while loading and updating call the data source directly on the calling thread.
 * postValue is used throughout, so the calls can be made from any thread.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.category.composer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import np.com.shirishkoirala.lifetimegoals.database.DataSource
import np.com.shirishkoirala.lifetimegoals.models.Category
import np.com.shirishkoirala.lifetimegoals.models.Color
import np.com.shirishkoirala.lifetimegoals.models.Icon
import np.com.shirishkoirala.lifetimegoals.providers.ColorDataProvider
import np.com.shirishkoirala.lifetimegoals.providers.IconDataProvider
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime

class CategoryComposerViewModel(private val dataSource: DataSource) : ViewModel() {
    val message = MutableLiveData<Result<String>>()
    val isLoading = MutableLiveData<Boolean>()
    val icons = MutableLiveData<Result<List<Icon>>>()
    val colors = MutableLiveData<Result<List<Color>>>()
    val category = MutableLiveData<Result<Category>>()
    /**
     * Holds whatever getCategoryWithName returns for a title, not a boolean.
     */
    val isTitleAvailable = MutableLiveData<Category>()

    fun loadIcons() {
        isLoading.postValue(true)
        // Because postValue delivers only the latest pending value, observers may see only the
        // final false and never this true.
        icons.postValue(Result.success(IconDataProvider.icons))
        isLoading.postValue(false)
    }

    fun loadColors() {
        isLoading.postValue(true)
        colors.postValue(Result.success(ColorDataProvider.colors))
        isLoading.postValue(false)
    }

    /**
     * The new Category gets no id here, so it keeps whatever default Category supplies.
     */
    fun saveCategory(title: String, description: String, colorCode: String, iconName: String) {
        isLoading.postValue(true)
        viewModelScope.launch {
            val category = Category()
            category.title = title
            category.description = description
            category.color = colorCode
            category.icon = iconName
            // The creation time is stamped here, not passed in by the caller.
            category.date = DateTime.getDateTimeNow()
            dataSource.insertCategory(category)
            message.postValue(Result.success("Category successfully created."))
            isLoading.postValue(false)
        }
    }

    fun loadCategory(categoryId: String) {
        isLoading.postValue(true)
        // The lookup is always wrapped as success; a failure thrown by getCategory propagates to
        // the caller.
        category.postValue(Result.success(dataSource.getCategory(categoryId)))
        isLoading.postValue(false)
    }

    fun updateCategory(id: String, title: String, description: String, colorCode: String, iconName: String) {
        isLoading.postValue(true)
        // A fresh object replaces the stored one, so any field not set here keeps the Category
        // default, and the date is reset to the time of the update.
        val category = Category()
        category.id = id
        category.title = title
        category.description = description
        category.color = colorCode
        category.icon = iconName
        category.date = DateTime.getDateTimeNow()
        dataSource.updateCategory(category)
        message.postValue(Result.success("Category successfully updated."))
        isLoading.postValue(false)
    }

    fun checkAvailability(title: String) {
        isLoading.postValue(true)
        viewModelScope.launch {
            // A coroutine is used so a suspending or slow lookup doesn't block the caller.
            isTitleAvailable.postValue(dataSource.getCategoryWithName(title))
            isLoading.postValue(false)
        }
    }
}
