/*
 * Builds the app's ViewModels by hand, passing the injected DataSource into each constructor. A
 * ViewModelProvider given this factory calls create with the requested class and its
 * CreationExtras. create checks the class against a fixed list of ViewModels and constructs the
 * first one that matches. Only GoalComposerViewModel also gets the Application, which is taken
 * from the extras. A class that is not in the list makes creation fail with
 * IllegalArgumentException.
 */
package np.com.shirishkoirala.lifetimegoals.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Inject
import np.com.shirishkoirala.lifetimegoals.database.DataSource
import np.com.shirishkoirala.lifetimegoals.infrastructure.Application
import np.com.shirishkoirala.lifetimegoals.ui.activities.DetailAchievementViewModel
import np.com.shirishkoirala.lifetimegoals.ui.activities.DetailTrashViewModel
import np.com.shirishkoirala.lifetimegoals.ui.botomsheets.CategoryChooserViewModel
import np.com.shirishkoirala.lifetimegoals.ui.features.category.composer.CategoryComposerViewModel
import np.com.shirishkoirala.lifetimegoals.ui.features.category.viewer.CategoryViewerViewModel
import np.com.shirishkoirala.lifetimegoals.ui.features.goals.composer.GoalComposerViewModel
import np.com.shirishkoirala.lifetimegoals.ui.features.goals.viewer.GoalViewerViewModel
import np.com.shirishkoirala.lifetimegoals.ui.features.main.MainNavigationActivityViewModel
import np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.achievements.AchievementsFragmentViewModel
import np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.categories.CategoriesFragmentViewModel
import np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.goals.GoalsFragmentViewModel
import np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.home.HomeFragmentViewModel
import np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.trash.TrashFragmentViewModel
import np.com.shirishkoirala.lifetimegoals.ui.goals.quick_add.QuickAddFragmentViewModel

/**
 * DataSource arrives by constructor injection, and AppModule binds it as a singleton, so every
 * ViewModel this factory builds shares that one instance.
 */
class ViewModelFactory @Inject constructor(
    private val dataSource: DataSource,
) : ViewModelProvider.Factory {

    /**
     * Overrides the CreationExtras variant of create, which receives the Application key that the
     * code below reads.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {

        // checkNotNull throws IllegalStateException when the extras carry no Application. This
        // runs before any branch is matched, so the request fails even for ViewModels that never
        // use the Application.
        val application = checkNotNull(extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
        with(modelClass) {
            // isAssignableFrom is true when modelClass is the listed class or one of its
            // supertypes. For example, a request for ViewModel::class.java matches the first
            // branch and returns a GoalsFragmentViewModel, so the order of branches matters only
            // in such overlaps.
            return when {
                isAssignableFrom(GoalsFragmentViewModel::class.java) -> {
                    GoalsFragmentViewModel(dataSource)
                }
                isAssignableFrom(MainNavigationActivityViewModel::class.java) -> {
                    MainNavigationActivityViewModel(dataSource)
                }
                isAssignableFrom(CategoriesFragmentViewModel::class.java) -> {
                    CategoriesFragmentViewModel(dataSource)
                }
                isAssignableFrom(AchievementsFragmentViewModel::class.java) -> {
                    AchievementsFragmentViewModel(dataSource)
                }
                isAssignableFrom(TrashFragmentViewModel::class.java) -> {
                    TrashFragmentViewModel(dataSource)
                }
                isAssignableFrom(HomeFragmentViewModel::class.java) -> {
                    HomeFragmentViewModel(dataSource)
                }
                isAssignableFrom(GoalComposerViewModel::class.java) -> {
                    // The cast to the infrastructure Application class throws ClassCastException
                    // if the Application in the extras is of any other type.
                    GoalComposerViewModel(application as Application,dataSource)
                }
                isAssignableFrom(GoalViewerViewModel::class.java) -> {
                    GoalViewerViewModel(dataSource)
                }
                isAssignableFrom(CategoryViewerViewModel::class.java) -> {
                    CategoryViewerViewModel(dataSource)
                }
                isAssignableFrom(CategoryComposerViewModel::class.java) -> {
                    CategoryComposerViewModel(dataSource)
                }
                isAssignableFrom(DetailAchievementViewModel::class.java) -> {
                    DetailAchievementViewModel(dataSource)
                }
                isAssignableFrom(DetailTrashViewModel::class.java) -> {
                    DetailTrashViewModel(dataSource)
                }
                isAssignableFrom(QuickAddFragmentViewModel::class.java) -> {
                    QuickAddFragmentViewModel(dataSource)
                }
                isAssignableFrom(CategoryChooserViewModel::class.java) -> {
                    CategoryChooserViewModel(dataSource)
                }
                else -> throw IllegalArgumentException("Forgot to add ViewModel to ViewModelFactory")
            } as T
        }
    }
}
