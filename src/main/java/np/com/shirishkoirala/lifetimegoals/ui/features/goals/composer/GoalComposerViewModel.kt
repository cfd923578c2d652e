/*
 * Creates new goals and edits existing ones, and reports each outcome through the message and
 * isLoading fields. An image attachment is copied into the app's external Pictures directory under
 * the goal id plus ".jpg". Only the file name is stored on the goal, and the source file is
 * deleted after the copy. getAllCategories fills the category choices and getGoal loads a goal for
 * editing. None of these methods starts a coroutine, so every data source call runs on the
 * caller's thread.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.goals.composer

import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.io.IOException
import np.com.shirishkoirala.lifetimegoals.database.DataSource
import np.com.shirishkoirala.lifetimegoals.infrastructure.Application
import np.com.shirishkoirala.lifetimegoals.models.Category
import np.com.shirishkoirala.lifetimegoals.models.Goal
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime
import np.com.shirishkoirala.lifetimegoals.utilities.ImageManager

class GoalComposerViewModel(private val application: Application, private val dataSource: DataSource) :
    AndroidViewModel(application) {
    val message = MutableLiveData<Result<String>>()
    val isLoading = MutableLiveData<Boolean>()
    val categories = MutableLiveData<Result<List<Category>>>()
    val goal = MutableLiveData<Result<Goal>>()


    fun getAllCategories() {
        isLoading.postValue(true)

        categories.postValue(Result.success(dataSource.getAllCategories()))

        isLoading.postValue(false)
    }

    /**
     * The image name comes from the new Goal's own id, so a goal with id "abc" stores "abc.jpg". A
     * null or missing attachment still saves the goal, with no image.
     */
    fun saveGoal(title: String, description: String, category: Category, attachment: File?) {
        isLoading.postValue(true)

        val goal = Goal()
        val imageName: String = goal.id + ".jpg"
        goal.title = title
        goal.description = description
        goal.date = DateTime.getDateTimeNow()
        goal.category = category
        if (attachment != null && attachment.exists()) {
            try {
                val image = File(
                    application.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    imageName
                )
                // Copy first, then delete the source and set goal.image. A failed copy leaves the
                // attachment in place and saves no goal, so the user can try again.
                ImageManager.copy(attachment, image)
                goal.image = imageName
                attachment.delete()
            } catch (e: IOException) {
                e.printStackTrace()
                message.postValue(Result.failure(Throwable("Image could not be saved.")))
                isLoading.postValue(false)
                return
            }
        }
        dataSource.insertGoal(goal)

        message.postValue(Result.success("Goal successfully saved."))

        isLoading.postValue(false)
    }

    /**
     * Unlike the other methods, this does not touch isLoading. Both branches post to the same goal
     * field; the qualified this only names the class explicitly.
     */
    fun getGoal(goalId: String) {
        val fetchedGoal = dataSource.getGoal(goalId)
        if (fetchedGoal != null)
            this.goal.postValue(Result.success(fetchedGoal))
        else
            this@GoalComposerViewModel.goal.postValue(Result.failure(Throwable("Goal could not be found.")))
    }

    /**
     * Reusing id + ".jpg" means a new attachment overwrites the file the goal already pointed to,
     * with no change to the stored name.
     */
    fun updateGoal(id: String, title: String, description: String, category: Category, attachment: File) {
        isLoading.postValue(true)
        val goal = dataSource.getGoal(id)
        if (goal != null) {
            goal.title = title
            goal.description = description
            goal.category = category
            val imageName: String = id + ".jpg"
            // The attachment is not nullable here, so whether its file exists decides between
            // replacing the image and clearing it.
            if (attachment.exists()) {
                try {
                    val image = File(
                        application.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        imageName
                    )
                    ImageManager.copy(attachment, image)
                    attachment.delete()
                    goal.image = imageName
                } catch (e: IOException) {
                    e.printStackTrace()
                    message.postValue(Result.failure(Throwable("Image could not be saved.")))
                    isLoading.postValue(false)
                    return
                }
            } else {
                // A missing file clears the stored image name, so the goal keeps its image only
                // when the attachment exists at call time.
                goal.image = null
            }
            dataSource.updateGoal(goal)

            message.postValue(Result.success("Goal successfully Updated."))

            isLoading.postValue(false)
        } else {
            message.postValue(Result.failure(Throwable("Could not update goal.")))
            isLoading.postValue(false)
        }
    }

}
