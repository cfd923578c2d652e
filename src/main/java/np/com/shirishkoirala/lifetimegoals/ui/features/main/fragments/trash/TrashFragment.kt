/*
 * Shows the trashed goals and reacts to the detail screen's result. onViewCreated finds the list
 * and empty views, gets the view model from the injected factory, observes trashedGoalsLiveData,
 * and then requests the goals. Each emission rebuilds the adapter and switches between the list
 * and the empty view. A row click launches the detail activity through a launcher registered at
 * construction. An OK result that carries a message or a true refresh flag requests the goals
 * again.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.trash

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import np.com.shirishkoirala.lifetimegoals.R
import np.com.shirishkoirala.lifetimegoals.app.Navigator
import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory
import np.com.shirishkoirala.lifetimegoals.ui.adapters.TrashListItemAdapter
import np.com.shirishkoirala.lifetimegoals.ui.features.main.MainNavigationActivity

/**
 * The trash page: lists the trashed goals; a row opens DetailTrashActivity, whose result reloads
 * the list.
 */
@AndroidEntryPoint(Fragment::class)
class TrashFragment : Hilt_TrashFragment() {
    private lateinit var viewModel: TrashFragmentViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyView: View

    /**
     * Hilt fills this when the fragment attaches, before onViewCreated reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Being a property initializer, the launcher is registered before the fragment is created, as
     * the Activity Result API requires. Results are delivered once the fragment is started, which
     * is after onViewCreated has set viewModel.
     */
    private val trashDetailActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    // A message means the trash changed, so the list is reloaded, and the message
                    // is shown only when the host is the main navigation activity.
                    if (it.hasExtra("MESSAGE")) {
                        viewModel.getTrashedGoals()
                        (activity as? MainNavigationActivity)?.let { mainActivity ->
                            it.getStringExtra("MESSAGE")?.let { message ->
                                mainActivity.showMessage(message)
                            }
                        }
                    }

                    if (it.hasExtra("SHOULD_REFRESH") && it.getBooleanExtra(
                            "SHOULD_REFRESH",
                            false
                        )
                    ) {
                        viewModel.getTrashedGoals()
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_trash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById<RecyclerView>(R.id.rv_trash)!!
        emptyView = view.findViewById<View>(R.id.empty_view)!!
        viewModel = ViewModelProvider(this, viewModelFactory)[TrashFragmentViewModel::class.java]

        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // does not stack observers.
        viewModel.trashedGoalsLiveData.observe(viewLifecycleOwner) { goals ->
            // The adapter is replaced on every emission, so an emptied trash shows no stale rows.
            recyclerView.adapter = TrashListItemAdapter(goals) { goalId ->
                if (activity != null) {
                    // Launching only while activity is non-null keeps requireContext from throwing
                    // after the fragment has been detached.
                    Navigator.launchTrashDetailActivity(
                        requireContext(), trashDetailActivityLauncher, goalId
                    )
                }
            }
            // With zero goals the list is hidden and the empty view shown; with one or more goals
            // the reverse holds.
            if (goals.isEmpty()) {
                recyclerView.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
            } else {
                emptyView.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            }
        }

        viewModel.getTrashedGoals()
    }
}
