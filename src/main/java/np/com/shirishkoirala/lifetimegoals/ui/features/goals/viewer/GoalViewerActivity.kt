/*
 * Shows one goal, chosen by the "GOAL_ID" extra, and lets the user edit, trash or archive it.
 * onCreate builds the layout, asks the view model for the goal, then observes its goal, loading,
 * message and finish streams, and each update reshapes the screen. A failed goal load closes the
 * activity. Edits go through the composer launcher, whose result reloads the goal by the id it
 * hands back. Edit, trash and archive each set shouldRefreshGoalsView, which goes back to the
 * caller as "SHOULD_REFRESH" when the user leaves through the up button.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.goals.viewer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import np.com.shirishkoirala.lifetimegoals.R
import np.com.shirishkoirala.lifetimegoals.app.Navigator
import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory
import np.com.shirishkoirala.lifetimegoals.databinding.ActivityGoalDetailBinding
import np.com.shirishkoirala.lifetimegoals.models.Goal
import np.com.shirishkoirala.lifetimegoals.ui.dialogs.ConformDialogs
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime
import np.com.shirishkoirala.lifetimegoals.utilities.IconManager
import np.com.shirishkoirala.lifetimegoals.utilities.Notify

@AndroidEntryPoint(AppCompatActivity::class)
class GoalViewerActivity : Hilt_GoalViewerActivity() {
    private lateinit var binding: ActivityGoalDetailBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: GoalViewerViewModel

    /**
     * Stays false until an edit is opened, a trash is confirmed or an archive starts; it is read
     * only when the up button is pressed.
     */
    private var shouldRefreshGoalsView = false
    private var goalId:String? =  null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoalDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        supportActionBar?.setDisplayShowHomeEnabled(true);
        supportActionBar?.title = ""
        viewModel = ViewModelProvider(this, viewModelFactory).get(GoalViewerViewModel::class.java)

        // Without this extra goalId stays null, so nothing loads and the edit, delete and archive
        // actions do nothing to any goal.
        goalId = intent.getStringExtra("GOAL_ID")
        goalId?.let {
            viewModel.getGoal(it)
        }
        viewModel.goal.observe(this) {
            onGoalReceived(it)
        }

        viewModel.isLoading.observe(this) {
            isLoading(it)
        }

        viewModel.message.observe(this) {
            onMessageReceived(it)
        }

        binding.fabAchieved.setOnClickListener(this::onArchived)

        // Only an explicit true closes the screen; false or null leaves it open.
        viewModel.finishActivity.observe(this) {
            if (it == true) {
                finish()
            }
        }
    }

    private fun isLoading(isLoading: Boolean) {
        binding.progressHorizontal.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun onGoalReceived(result: Result<Goal?>) {
        // A success carrying a null goal leaves the screen as it was; only a failure finishes the
        // activity.
        if (result.isSuccess) {
            result.getOrNull()?.let { goal ->
                goal.image?.let { imageName ->

                    // show app bar
                    binding.appBarLayout.setExpanded(true)
                    val file = File(
                        getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        imageName
                    )
                    val options = BitmapFactory.Options()
                    // ARGB_8888 keeps full colour and alpha at four bytes per pixel, so a 1000 by
                    // 1000 picture takes about 4 MB in memory.
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
                    binding.featuredImage.setImageBitmap(bitmap)
                    binding.featuredImage.setOnClickListener {
                        // The path of a file URI is the file's own path; the null check keeps the
                        // viewer from being started without one.
                        val ref = Uri.fromFile(file).path
                        if (ref != null) {
                            Navigator.startImageViewer(this, ref)
                        }
                    }
                } ?: run {
                    // With no image, any earlier bitmap is cleared and the bar collapsed, so a
                    // reload after the picture was removed shows no stale image.
                    binding.featuredImage.setImageBitmap(null)
                    binding.appBarLayout.setExpanded(false)
                }
                binding.title.text = goal.title
                binding.description.text = goal.description
                binding.date.text = DateTime(goal.date).getFullFormattedDateTime()

                // With no category, the icon views keep whatever they showed before.
                goal.category?.let { category ->
                    binding.categoryIconImage.background =
                        IconManager.getBackground(this, category.color)
                    binding.categoryIconImage.setImageDrawable(
                        IconManager.getIcon(this, category.icon)
                    )
                }
            }

        } else {
            finish()
        }

    }

    /**
     * Registered while the activity is being constructed, since result launchers must exist before
     * the activity reaches STARTED.
     */
    private val goalComposerActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    if (data.hasExtra("MESSAGE")) {
                        // The !! assumes the extra is a non-null string; an extra of another type,
                        // or a null one, would throw here.
                        showMessage(data.getStringExtra("MESSAGE")!!)
                    }
                    if (data.hasExtra("GOAL_ID")) {
                        data.extras?.getString("GOAL_ID")?.let {
                            viewModel.getGoal(it)
                        }
                    }

                }
            }
        }

    /**
     * Success only stores a result for whoever opened this screen, with "Success" when no text
     * came; a failure without a message is dropped.
     */
    private fun onMessageReceived(result: Result<String?>) {
        if (result.isSuccess) {
            val intent = Intent()
            intent.putExtra("MESSAGE", result.getOrNull() ?: "Success")
            setResult(Activity.RESULT_OK, intent)
        } else {
            result.exceptionOrNull()?.message?.let { showMessage(it) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_activity_detail_goal, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button returns RESULT_OK with the refresh flag, replacing any message result
        // stored earlier by onMessageReceived.
        if (item.itemId == android.R.id.home) {
            val intent = Intent()
            intent.putExtra("SHOULD_REFRESH", shouldRefreshGoalsView)
            setResult(RESULT_OK, intent)
            finish()
        } else if (item.itemId == R.id.menu_detail_activity_detail_goal_edit) {
            goalId?.let {
                Navigator.startGoalComposerActivity(
                    context = this, activityResultLauncher = goalComposerActivityLauncher, goalId = it
                )
                // The flag is set as soon as the composer opens, even if the user then cancels the
                // edit.
                shouldRefreshGoalsView = true
            }
        } else if (item.itemId == R.id.menu_detail_activity_detail_goal_delete) {
            goalId?.let { id ->
                ConformDialogs.GoalsDialog.showConformMoveToTrash(this@GoalViewerActivity) { _, _ ->
                    viewModel.moveToTrash(id)
                    shouldRefreshGoalsView = true
                }
            }
        }
        // Items handled above still pass through to the superclass.
        return super.onOptionsItemSelected(item)
    }

    private fun onArchived(view: View) {
        binding.animationView.visibility = View.VISIBLE
        // swallow touches while the animation is shown
        binding.animationView.setOnTouchListener { _, event ->
            true
        }
        // A new single-thread scheduler closes the screen two seconds later so the animation can
        // play; the archive request below is sent right away, without waiting.
        Executors.newSingleThreadScheduledExecutor().schedule({

            finish()
        }, 2000, TimeUnit.MILLISECONDS)
        // Without an id the animation and close still happen, but nothing is archived.
        goalId?.let { id ->
            viewModel.archiveGoal(id)
            shouldRefreshGoalsView = true
        }

    }

    private fun showMessage(message: String) {
        // The snackbar is anchored to the archive button.
        Notify.with(this)
            .type(Notify.Type.Snack)
            .message(message)
            .on(binding.fabAchieved)
            .show()
    }

}
