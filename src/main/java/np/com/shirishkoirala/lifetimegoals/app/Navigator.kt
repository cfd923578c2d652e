/*
 * Navigation helpers for the app's screens, with no state of their own. Most methods build an
 * explicit Intent for a target Activity and may attach an ID extra under a string key that the
 * target reads. The Intent then either goes to a caller-owned ActivityResultLauncher, so the
 * caller gets a result callback, or is started directly. showPage swaps the main screen's fragment
 * inside the nav_host_fragment container, and the dialog helpers show fragments on a given
 * FragmentManager. Links to other apps use ACTION_VIEW intents inside try/catch, so a missing
 * handler shows a toast or falls back instead of crashing.
 */
package np.com.shirishkoirala.lifetimegoals.app

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import np.com.shirishkoirala.lifetimegoals.R
import np.com.shirishkoirala.lifetimegoals.enums.MainNavigationPage
import np.com.shirishkoirala.lifetimegoals.ui.activities.DetailAchievementActivity
import np.com.shirishkoirala.lifetimegoals.ui.activities.DetailTrashActivity
import np.com.shirishkoirala.lifetimegoals.ui.activities.ImageViewer
import np.com.shirishkoirala.lifetimegoals.ui.botomsheets.CategoryChooserBottomSheet
import np.com.shirishkoirala.lifetimegoals.ui.features.category.composer.CategoryComposerActivity
import np.com.shirishkoirala.lifetimegoals.ui.features.category.viewer.CategoryViewerActivity
import np.com.shirishkoirala.lifetimegoals.ui.features.goals.composer.GoalComposerActivity
import np.com.shirishkoirala.lifetimegoals.ui.features.goals.viewer.GoalViewerActivity
import np.com.shirishkoirala.lifetimegoals.ui.features.main.MainNavigationActivity
import np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.achievements.AchievementsFragment
import np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.categories.CategoriesFragment
import np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.goals.GoalsFragment
import np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.home.HomeFragment
import np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.quick_add.QuickAddFragment
import np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.trash.TrashFragment
import np.com.shirishkoirala.lifetimegoals.ui.features.onboarding.OnboardingActivity
import np.com.shirishkoirala.lifetimegoals.ui.features.settings.ui.SettingsActivity

object Navigator {

    /**
     * Opens the goal composer with no GOAL_ID extra; the caller's launcher receives the result
     * when the composer finishes.
     */
    fun startGoalComposerActivity(
        context: Context,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        val goalComposerIntent = Intent(context, GoalComposerActivity::class.java)
        activityResultLauncher.launch(goalComposerIntent)
    }

    /**
     * Like the overload above, but puts goalId under the "GOAL_ID" key, which is the same key
     * launchGoalViewer and launchTrashDetailActivity use.
     */
    fun startGoalComposerActivity(
        context: Context,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        goalId: String
    ) {
        val goalComposerIntent = Intent(context, GoalComposerActivity::class.java)
        goalComposerIntent.putExtra("GOAL_ID", goalId)
        activityResultLauncher.launch(goalComposerIntent)
    }

    /**
     * Builds the same Intent as startSettingsActivity and starts it without waiting for a result,
     * so the two can be used interchangeably.
     */
    fun launchSettingsActivity(context: Context) {
        val settingsIntent = Intent(context, SettingsActivity::class.java)
        context.startActivity(settingsIntent)
    }

    /**
     * Each call maps the page to a newly created fragment and swaps it into
     * R.id.nav_host_fragment, so the previous page's fragment is removed along with any state held
     * in its fields. A page with no branch here leaves the current fragment in place.
     */
    fun showPage(activity: AppCompatActivity, navigationPage: MainNavigationPage) {
        when (navigationPage) {
            MainNavigationPage.HOME -> {
                replaceFragment(
                    activity.supportFragmentManager,
                    R.id.nav_host_fragment,
                    HomeFragment()
                )
            }
            MainNavigationPage.GOALS -> {
                replaceFragment(
                    activity.supportFragmentManager,
                    R.id.nav_host_fragment,
                    GoalsFragment()
                )
            }
            MainNavigationPage.ACHIEVEMENTS -> {
                replaceFragment(
                    activity.supportFragmentManager,
                    R.id.nav_host_fragment,
                    AchievementsFragment()
                )
            }
            MainNavigationPage.CATEGORIES -> {
                replaceFragment(
                    activity.supportFragmentManager,
                    R.id.nav_host_fragment,
                    CategoriesFragment()
                )
            }
            MainNavigationPage.TRASH -> {
                replaceFragment(
                    activity.supportFragmentManager,
                    R.id.nav_host_fragment,
                    TrashFragment()
                )
            }
            else -> {

            }
        }
    }

    /**
     * commit() schedules the swap for a later main-thread pass rather than running it at once. The
     * transaction is not added to the back stack, so Back does not return to the previous page.
     * commit() throws IllegalStateException if it is called after the activity has saved its
     * state.
     */
    private fun replaceFragment(
        fragmentManager: FragmentManager,
        containerFragmentId: Int,
        fragmentToReplaceWith: Fragment
    ) {
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.apply {
            replace(containerFragmentId, fragmentToReplaceWith)
            commit()
        }
    }

    /**
     * showCategoryChooser returns the sheet it just showed, so the caller keeps a reference to the
     * exact instance on screen.
     */
    object BottomSheets {
        fun showCategoryChooser(supportFragmentManager: FragmentManager): CategoryChooserBottomSheet {
            val categoryChooserBottomSheet =
                CategoryChooserBottomSheet()
            // The tag lets the FragmentManager find this sheet again through findFragmentByTag.
            categoryChooserBottomSheet.show(supportFragmentManager, "ChooseCategoryBottomSheet")
            return categoryChooserBottomSheet
        }
    }

    fun startRatingActivity(context: Context) {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + context.packageName)
                )
            )
        } catch (e: Exception) {
            Toast.makeText(context, "Google Play Store not found.", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * Uses the same fallback as startRatingActivity, but the URI comes from the url_store_listing
     * string resource instead of the package name.
     */
    fun startHelpActivity(context: Context) {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(context.getString(R.string.url_store_listing))
                )
            )
        } catch (e: Exception) {
            Toast.makeText(context, "Google Play Store not found.", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    fun startSendFeedbackActivity(context: Context) {
        val intent = Intent(Intent.ACTION_SEND)
        // The type is set twice and the later "message/rfc822" value is the one the intent
        // carries, so the chooser offers apps that handle that MIME type.
        intent.type = "plain/text"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@app.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback on Lifetime Goals")
        intent.putExtra(Intent.EXTRA_TEXT, "")
        intent.type = "message/rfc822"
        // createChooser makes the system show a picker each time instead of a remembered default.
        // Nothing is caught here, so a failure from startActivity reaches the caller.
        context.startActivity(Intent.createChooser(intent, "Choose an email client"))
    }

    fun startSettingsActivity(context: Context) {
        val settingsIntent = Intent(context, SettingsActivity::class.java)
        context.startActivity(settingsIntent)
    }

    /**
     * Passes categoryId under "CATEGORY_ID", and the result comes back through the caller's
     * categoryViewerActivityLauncher.
     */
    fun startCategoryDetailActivity(
        context: Context,
        categoryViewerActivityLauncher: ActivityResultLauncher<Intent>,
        categoryId: String
    ) {
        val intent = Intent(context, CategoryViewerActivity::class.java)
        intent.putExtra("CATEGORY_ID", categoryId)
        categoryViewerActivityLauncher.launch(intent)
    }

    /**
     * Opens the category composer with no CATEGORY_ID extra, whereas startCategoryComposer passes
     * one.
     */
    fun launchAddCategories(
        context: Context,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        val intent = Intent(context, CategoryComposerActivity::class.java)
        activityResultLauncher.launch(intent)
    }

    /**
     * Shows a new QuickAddFragment as a dialog tagged "QuickAddFragment". Nothing is returned, so
     * that tag is the only way to find the fragment again.
     */
    fun showQuickAddFragment(supportFragmentManager: FragmentManager) {
        QuickAddFragment()
            .show(supportFragmentManager, "QuickAddFragment")
    }

    fun launchGoalViewer(
        context: Context,
        goalViewerActivityLauncher: ActivityResultLauncher<Intent>,
        goalId: String
    ) {
        val intent = Intent(context, GoalViewerActivity::class.java)
        intent.putExtra("GOAL_ID", goalId)
        goalViewerActivityLauncher.launch(intent)
    }

    /**
     * Uses the "ACHIEVEMENT_ID" key, which is separate from the "GOAL_ID" key the goal screens
     * read.
     */
    fun launchAchievementDetailActivity(
        context: Context,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        achievementId: String
    ) {
        val intent = Intent(context, DetailAchievementActivity::class.java)
        intent.putExtra("ACHIEVEMENT_ID", achievementId)
        activityResultLauncher.launch(intent)
    }

    fun launchTrashDetailActivity(
        context: Context,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        goalId: String
    ) {
        val intent = Intent(context, DetailTrashActivity::class.java)
        intent.putExtra("GOAL_ID", goalId)
        activityResultLauncher.launch(intent)
    }

    /**
     * Besides direct calls, openUrl also uses this as its fallback when no app can open a link.
     */
    fun startOnBoardingActivity(context: Context) {
        val intent = Intent(context, OnboardingActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * Only ActivityNotFoundException is caught, and in that case onboarding starts instead. Other
     * exceptions reach the caller, unlike startRatingActivity, which catches every Exception.
     */
    fun openUrl(context:Context,url:String){
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            startOnBoardingActivity(context)
        }
    }

    /**
     * No Intent flags are set, so the main activity is pushed on top of the current task rather
     * than replacing it.
     */
    fun startMainActivity(context: Context) {
        val intent = Intent(context, MainNavigationActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * The image location travels as a plain String under the "URI" key, not as a Uri object.
     */
    fun startImageViewer(context:Context,uri:String){
        val intent = Intent(context, ImageViewer::class.java)
        intent.putExtra("URI",uri)
        context.startActivity(intent)
    }

    /**
     * Sets "CATEGORY_ID", the same key startCategoryDetailActivity sends to the viewer.
     */
    fun startCategoryComposer(context: Context,activityResultLauncher: ActivityResultLauncher<Intent>,categoryId:String){
        val intent = Intent(context, CategoryComposerActivity::class.java)
        intent.putExtra("CATEGORY_ID",categoryId)
        activityResultLauncher.launch(intent)
    }

}
