/*
 * Shows the list of achievements and opens the detail screen for the one that is tapped.
 * onViewCreated builds the view model from the injected factory, observes its list and then
 * requests the first load. Each list it gets either shows the empty view or sets a new adapter. A
 * tap launches the detail activity through a result launcher. When that activity returns OK with a
 * MESSAGE or a true SHOULD_REFRESH extra, the fragment reloads the list and passes any message to
 * the host activity.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.achievements

import android.app.Activity
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import np.com.shirishkoirala.lifetimegoals.app.Navigator
import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory
import np.com.shirishkoirala.lifetimegoals.databinding.FragmentAchievementsBinding
import np.com.shirishkoirala.lifetimegoals.ui.adapters.AchievementListItemAdapter
import np.com.shirishkoirala.lifetimegoals.ui.features.main.MainNavigationActivity

@AndroidEntryPoint(Fragment::class)
class AchievementsFragment : Hilt_AchievementsFragment() {
    private lateinit var binding: FragmentAchievementsBinding
    private lateinit var viewModel: AchievementsFragmentViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Registered while the fragment is being built, since AndroidX allows registration only before
     * the fragment is started. The callback uses viewModel, which is set in onViewCreated.
     */
    private val achievementDetailActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // fetch result data
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    // A MESSAGE extra alone causes a reload. The text is shown only when the host
                    // is MainNavigationActivity and the string is non-null.
                    if (it.hasExtra("MESSAGE")) {
                        viewModel.getAchievements()
                        (activity as? MainNavigationActivity)?.let { mainActivity ->
                            it.getStringExtra("MESSAGE")?.let { message ->
                                mainActivity.showMessage(message)
                            }
                        }
                    }

                    // The default false means only an explicit true reloads. A result with both
                    // extras reloads twice.
                    if (it.hasExtra("SHOULD_REFRESH") && it.getBooleanExtra(
                            "SHOULD_REFRESH",
                            false
                        )
                    ) {
                        viewModel.getAchievements()
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAchievementsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[AchievementsFragmentViewModel::class.java]

        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.achievementsLiveData.observe(viewLifecycleOwner) { achievements ->
            if (achievements.isEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
                // Removing the adapter keeps old rows from staying visible behind the empty view.
                binding.activityAchievementRecyclerView.adapter = null
            } else {
                binding.emptyView.visibility = View.GONE
                binding.activityAchievementRecyclerView.adapter = AchievementListItemAdapter(
                    achievements
                ) { achievementId ->
                    if (activity != null) {
                        Navigator.launchAchievementDetailActivity(
                            requireContext(), achievementDetailActivityLauncher, achievementId
                        )
                    }
                }
            }
        }

        // Called after the observer is set up, so the first result updates the view.
        viewModel.getAchievements()
    }
}
