/*
 * Shows one trashed goal and lets the user restore it or delete it for good, then finishes with a
 * result for the screen that started it. The goal id comes in the "GOAL_ID" extra and is passed to
 * the view model. When the load completes, the observer fills the title, dates, category icon and
 * optional header image. Restore and permanent delete each go through a confirmation dialog, call
 * the view model and return RESULT_OK with "SHOULD_REFRESH" set, so the caller can reload its
 * list.
 */
package np.com.shirishkoirala.lifetimegoals.ui.activities

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import np.com.shirishkoirala.lifetimegoals.R
import np.com.shirishkoirala.lifetimegoals.app.Navigator
import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory
import np.com.shirishkoirala.lifetimegoals.databinding.ActivityDetailTrashBinding
import np.com.shirishkoirala.lifetimegoals.models.Category
import np.com.shirishkoirala.lifetimegoals.ui.dialogs.ConformDialogs
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime
import np.com.shirishkoirala.lifetimegoals.utilities.IconManager
import np.com.shirishkoirala.lifetimegoals.utilities.ImageManager

@AndroidEntryPoint(AppCompatActivity::class)
class DetailTrashActivity : Hilt_DetailTrashActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Sent back as the "SHOULD_REFRESH" extra; every path that reads it sets it to true first.
     */
    private var shouldRefreshListView: Boolean = false
    /**
     * Kept for the delete menu action, which runs outside the goal observer; if the extra is
     * missing it stays null and a confirmed delete does nothing.
     */
    private var goalId: String? = null
    private lateinit var viewModel: DetailTrashViewModel
    private lateinit var binding: ActivityDetailTrashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailTrashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = ""
        }

        // Starts collapsed so the header image area is hidden; the observer expands it only when
        // the goal has an image.
        binding.appBarLayout.setExpanded(false)

        // The factory supplies the DataSource the view model's constructor needs; the provider
        // hands back the same instance after a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory).get(DetailTrashViewModel::class.java)

        // With no extras or no "GOAL_ID", no load starts and the screen stays empty.
        intent.extras?.let {
            it.getString("GOAL_ID")?.let { id ->
                goalId = id
                viewModel.getGoal(id)
            }
        }

        // Fires on the main thread once getGoal's postValue lands; a null goal leaves every view
        // untouched.
        viewModel.goal.observe(this) { goal ->
            goal?.let {
                binding.activityDetailTrashTextViewTitle.text = it.title
                binding.activityDetailTrashTextViewDescription.text = it.description
                // The view named for the achieved date shows when the goal was trashed.
                binding.activityDetailTrashTextViewAchievedDate.text = DateTime(it.dateTrashed).getFullFormattedDateTime()
                binding.activityDetailTrashTextViewDate.text = DateTime(it.date).getFullFormattedDateTime()

                it.category?.let { category: Category ->
                    binding.activityDetailTrashImageViewCategoryIcon.background =
                        IconManager.getBackground(this, category.color)
                    binding.activityDetailTrashImageViewCategoryIcon.setImageDrawable(
                        IconManager.getIcon(this, category.icon)
                    )

                }
                // The image is stored by file name under the app's external Pictures directory and
                // is requested at 500 by 500 for the header; tapping it passes the file's path to
                // the image viewer.
                it.image?.let { imageName ->
                    binding.appBarLayout.setExpanded(true)
                    val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageName)
                    val bitmap =
                        ImageManager.decodeSampledBitmapFactoryFormFile(file.absolutePath, 500, 500)
                    binding.activityDetailTrashImageViewMain.setImageBitmap(bitmap)
                    binding.activityDetailTrashImageViewMain.setOnClickListener {
                        Navigator.startImageViewer(this, Uri.fromFile(file).path.toString())
                    }
                }
                // Set inside the observer, so restore only works after a goal has loaded, and it
                // uses the loaded goal's id rather than goalId.
                binding.activityDetailTrashFabUnDelete.setOnClickListener {
                    ConformDialogs.GoalsDialog.showConformRestore(this) {
                        viewModel.restoreGoal(goal.id)
                        // finish() follows right after restoreGoal launches its coroutine and does
                        // not wait for the restore to complete.
                        val data = Intent()
                        data.putExtra("MESSAGE", "Successfully restored Goal")
                        data.putExtra("SHOULD_REFRESH", true)
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_activity_detail_trash, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow also reports a refresh, even though nothing was changed on this path.
            android.R.id.home -> {
                shouldRefreshListView = true
                val data = Intent()
                data.putExtra("SHOULD_REFRESH", shouldRefreshListView)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
            R.id.menu_detail_activity_detail_trash_delete -> {
                // The same result pattern as restore, but the id comes from the intent extra
                // rather than the loaded goal.
                ConformDialogs.GoalsDialog.showConformDelete(this) {
                    goalId?.let {
                        viewModel.permanentlyDelete(it)
                        shouldRefreshListView = true
                        val data = Intent()
                        data.putExtra("MESSAGE", "Permanently deleted Goal")
                        data.putExtra("SHOULD_REFRESH", shouldRefreshListView)
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
