/*
 * Shows one achievement, loaded by the ID passed in the launching intent's extras, and lets the
 * user send it back to goals or to trash. onCreate binds the layout, gets
 * DetailAchievementViewModel from the injected factory, requests the achievement, then fills the
 * views each time the view model's achievement LiveData emits. The floating button and the delete
 * menu item both ask the view model to change the record, return RESULT_OK with a MESSAGE extra,
 * and finish. The app bar starts collapsed and is only expanded when the achievement has an image.
 */
package np.com.shirishkoirala.lifetimegoals.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import np.com.shirishkoirala.lifetimegoals.R
import np.com.shirishkoirala.lifetimegoals.app.Navigator
import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory
import np.com.shirishkoirala.lifetimegoals.databinding.ActivityDetailAchievementBinding
import np.com.shirishkoirala.lifetimegoals.enums.PutExtra
import np.com.shirishkoirala.lifetimegoals.ui.dialogs.ConformDialogs
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime
import np.com.shirishkoirala.lifetimegoals.utilities.IconManager
import np.com.shirishkoirala.lifetimegoals.utilities.ImageManager
import androidx.lifecycle.ViewModelProvider
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class DetailAchievementActivity : Hilt_DetailAchievementActivity() {

    private var shouldRefreshListView: Boolean = false
    /**
     * Kept from the intent so the delete menu action can reach it; stays null when no
     * ACHIEVEMENT_ID extra was given.
     */
    private var achievementId: String? = null
    private lateinit var viewModel: DetailAchievementViewModel
    /**
     * Set by Hilt during super.onCreate, so it is ready before the ViewModelProvider call below.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory


    private lateinit var binding: ActivityDetailAchievementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailAchievementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        with(supportActionBar) {
            this?.setDisplayHomeAsUpEnabled(true)
            this?.setDisplayShowHomeEnabled(true)
            // Empties the toolbar title; the achievement title is shown in tvTitle instead.
            this?.title = ""
        }

        // Starts collapsed; the image branch in the observer expands it only when an image name is
        // present.
        binding.appBarLayout.setExpanded(false)

        viewModel = ViewModelProvider(this,viewModelFactory)
            .get(DetailAchievementViewModel::class.java)


        val bundle = intent.extras
        bundle?.let {
            // If the ACHIEVEMENT_ID extra is missing, no load is requested, so the observer below
            // never receives a value and the views stay empty.
            it.getString(PutExtra.ACHIEVEMENT_ID.name)?.let { id ->
                achievementId = id
                viewModel.getAchievement(id)
            }
        }

        // Runs for each posted achievement; the click listeners set inside are replaced on every
        // emission with ones bound to the latest achievement.
        viewModel.achievement.observe(this) { achievement ->

            with(binding) {

                tvTitle.text = achievement.title
                tvDescription.text = achievement.description
                tvAchievedDate.text =
                    DateTime(achievement.dateAchieved).fullFormattedDateTime
                dateCreated.text =
                    DateTime(achievement.date).fullFormattedDateTime

                // Category icon and background are only set when the achievement has a category.
                achievement.category?.let {

                    ivCategoryIcon.background = IconManager.getBackground(
                        this@DetailAchievementActivity,
                        it.color
                    )
                    ivCategoryIcon.setImageDrawable(
                        IconManager.getIcon(
                            this@DetailAchievementActivity,
                            it.icon
                        )
                    )

                }

                // The stored image name is resolved as a file inside the app's external Pictures
                // directory.
                achievement.image?.let { imageName ->

                    appBarLayout.setExpanded(true)

                    // reading image
                    val file = File(
                        this@DetailAchievementActivity.getExternalFilesDir(
                            Environment.DIRECTORY_PICTURES
                        ),
                        imageName
                    )
                    // Decodes the file sampled against 500 by 500 bounds rather than at full size.
                    featuredImage.setImageBitmap(
                        ImageManager.decodeSampledBitmapFactoryFormFile(
                            file.absolutePath,
                            500,
                            500
                        )
                    )


                    // load image on fullscreen
                    featuredImage.setOnClickListener {
                        // Passes the file's path, taken from a file URI built for it, as a string.
                        Navigator.startImageViewer(this@DetailAchievementActivity, Uri.fromFile(file).path.toString())
                    }

                }

                // setup onFABClickListener
                fab.setOnClickListener {
                    // The view model launches this work in a coroutine, so finish() below runs
                    // without waiting for it.
                    viewModel.markAsNotAchieved(achievement.achievementId)
                    val intent = Intent()
                    intent.putExtra(PutExtra.MESSAGE.name, "Successfully moved to Goals")
                    // The caller gets RESULT_OK with the MESSAGE extra as its result.
                    setResult(RESULT_OK, intent)
                    finish()
                }

            }

        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_activity_detail_achievement, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {

            // The up button just closes the screen, without setting a result.
            android.R.id.home -> finish()

            R.id.menu_detail_activity_detail_achievement_delete -> {

                // The move runs only inside the confirmation callback, and only when an ID was
                // read from the intent; otherwise confirming does nothing.
                ConformDialogs.AchievementsDialog.showConformMoveToTrash(this) {
                    achievementId?.let { id ->
                        viewModel.moveToTrash(id)
                        val intent = Intent()
                        intent.putExtra(PutExtra.MESSAGE.name, "Successfully moved to Trash")
                        setResult(RESULT_OK, intent)
                        finish()
                    }

                }


            }

        }

        // Every item, handled or not, still passes through to the superclass.
        return super.onOptionsItemSelected(item)
    }

}
