/*
 * Shows the goal list and connects its search field, category and sort chips, filter panel and
 * pull-to-refresh to GoalsFragmentViewModel. onViewCreated creates the view model, asks it for all
 * goals, then observes its goals, isLoading and filterCategoryChipTitle LiveData. The observers
 * only update views. User actions call back into the view model (getAllGoals, search,
 * filterGoalWithCategory), and the view model answers through those same LiveData. binding and
 * viewModel are lateinit and set in onCreateView and onViewCreated, so every handler depends on
 * both having run.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.goals

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import np.com.shirishkoirala.lifetimegoals.R
import np.com.shirishkoirala.lifetimegoals.app.Navigator
import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory
import np.com.shirishkoirala.lifetimegoals.databinding.FragmentGoalsBinding
import np.com.shirishkoirala.lifetimegoals.models.Goal
import np.com.shirishkoirala.lifetimegoals.ui.adapters.GoalListItemAdapter
import np.com.shirishkoirala.lifetimegoals.ui.dialogs.SortByDialog
import np.com.shirishkoirala.lifetimegoals.ui.features.main.MainNavigationActivity

@AndroidEntryPoint(Fragment::class)
class GoalsFragment : Hilt_GoalsFragment() {

    private lateinit var binding: FragmentGoalsBinding
    private lateinit var viewModel: GoalsFragmentViewModel

    /**
     * Hilt injects this before onViewCreated runs; onViewCreated uses it to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Refreshes the list and shows any message returned by the goal viewer
    private val goalViewerActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // A null result intent does nothing here, even with RESULT_OK.
            activityResult.data?.let { intent ->
                if (intent.hasExtra("MESSAGE")) {
                    // The reload runs whenever the MESSAGE extra exists, even if its value is
                    // null. The message is shown only when the host is a MainNavigationActivity
                    // and the string is non-null.
                    viewModel.getAllGoals()
                    (activity as? MainNavigationActivity)?.let { mainActivity ->
                        intent.getStringExtra("MESSAGE")?.apply {
                            mainActivity.showMessage(this)
                        }
                    }
                }

                // If both extras come back and SHOULD_REFRESH is true, getAllGoals runs twice for
                // one result.
                if (intent.hasExtra("SHOULD_REFRESH")) {
                    if (intent.getBooleanExtra("SHOULD_REFRESH", false)) {
                        viewModel.getAllGoals()
                    }
                }
            }
        }
    }
    /**
     * Stays null until onViewCreated. If the service is unavailable,
     * clearFocusFromSearchInputField simply skips hiding the keyboard.
     */
    private var inputMethodManager: InputMethodManager? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGoalsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(GoalsFragmentViewModel::class.java)
        inputMethodManager =
            ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
        viewModel.getAllGoals()

        // Binding to viewLifecycleOwner removes these observers when the view is destroyed, so
        // recreating the view does not stack duplicate observers.
        viewModel.goals.observe(viewLifecycleOwner, ::onGoalsReceived)
        viewModel.isLoading.observe(viewLifecycleOwner, ::onLoading)
        viewModel.filterCategoryChipTitle.observe(
            viewLifecycleOwner,
            ::onCategoryChipNameReceived
        )

        binding.goalsSwipeToRefresh.setOnRefreshListener(::swipeToRefreshListener)
        binding.recyclerView.addOnScrollListener(OnScrollListener())
        binding.chipCategories.setOnClickListener(::onCategoryChipClickListener)
        binding.chipSort.setOnClickListener(::onSortChipClickListener)
        binding.textInputLayoutSearch.setEndIconOnClickListener(::onFilterSelected)
        binding.chipActiveFilters.setOnClickListener(::onFilterClearSelected)
        // Only onTextChanged does anything, so the search runs on every character change.
        binding.textInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                onSearchQueryEntered(p0, p1, p2, p3)
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
    }

    /**
     * For non-empty text, the start icon becomes a close icon that clears the field and reloads
     * all goals. For empty text, only the search icon is restored and the view model is not
     * called.
     */
    private fun onSearchQueryEntered(text: CharSequence?, start: Int, before: Int, count: Int) {
        if (text != null && text.isNotEmpty()) {
            binding.textInputLayoutSearch.startIconDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.close_fill_dynamic)
            binding.textInputLayoutSearch.isStartIconCheckable = true
            // Each keystroke replaces this click listener rather than adding another one.
            binding.textInputLayoutSearch.setStartIconOnClickListener {
                binding.textInputEditText.text?.clear()
                viewModel.getAllGoals()
            }
            viewModel.search(text.toString())
        } else {
            binding.textInputLayoutSearch.isStartIconCheckable = false
            binding.textInputLayoutSearch.startIconDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.search_fill_dynamic)
        }
    }

    /**
     * Resets the category chip label to a fixed string and hides the filter panel after asking for
     * the full list again.
     */
    private fun onFilterClearSelected(view: View) {
        viewModel.getAllGoals()
        binding.chipCategories.text = "All Categories"
        binding.filterContainer.visibility = View.GONE
    }

    /**
     * Null titles are ignored, so the chip keeps its current text.
     */
    private fun onCategoryChipNameReceived(title: String?) {
        title?.apply {
            binding.chipCategories.text = this
            binding.chipCategories.isChecked = true
        }
    }

    /**
     * Toggles the filter panel on each tap of the search field's end icon.
     */
    private fun onFilterSelected(view: View) {
        if (binding.filterContainer.visibility == View.VISIBLE) {
            binding.filterContainer.visibility = View.GONE
        } else {
            binding.filterContainer.visibility = View.VISIBLE
        }
    }


    /**
     * The keyboard is hidden first so it does not cover the bottom sheet. The selected category id
     * goes straight to the view model.
     */
    private fun onCategoryChipClickListener(view: View) {
        clearFocusFromSearchInputField()
        Navigator.BottomSheets.showCategoryChooser(parentFragmentManager)
            .setOnCategorySelectedListener { categoryId ->
                viewModel.filterGoalWithCategory(categoryId)
            }
    }

    /**
     * SortByDialog saves the chosen order, and the list is then reloaded in that order.
     */
    private fun onSortChipClickListener(view: View) {
        clearFocusFromSearchInputField()
        // super.onClick runs first, so the dialog's own handling finishes before the list is
        // reloaded.
        object : SortByDialog(requireContext(), SortByDialog.ITEM_TYPE_GOAL) {
            override fun onClick(dialog: DialogInterface, which: Int) {
                super.onClick(dialog, which)
                viewModel.getAllGoals()
            }
        }.show()
    }

    /**
     * Mirrors the view model's loading flag onto the refresh spinner, including loads that were
     * not started by a swipe.
     */
    private fun onLoading(isLoading: Boolean) {
        binding.goalsSwipeToRefresh.isRefreshing = isLoading
    }

    /**
     * Clearing the text fires onTextChanged with empty text, which restores the search icon before
     * the unfiltered reload.
     */
    private fun swipeToRefreshListener() {
        binding.textInputEditText.text?.clear()
        viewModel.getAllGoals()
    }

    /**
     * Each emission installs a new layout manager and adapter, so the list is rebuilt from the
     * top. Tapping an item opens the goal viewer through goalViewerActivityLauncher, so its result
     * comes back to the callback above.
     */
    private fun onGoalsReceived(goals: List<Goal>) {
        if (goals.isNotEmpty()) {
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = GoalListItemAdapter(goals) {
                Navigator.launchGoalViewer(requireContext(), goalViewerActivityLauncher, it)
            }

            binding.emptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
    }

    private fun clearFocusFromSearchInputField() {
        // If the view is already gone, the window token is null. The flags value 0 requests no
        // special hide behaviour.
        inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
        binding.textInputEditText.clearFocus()
    }

    /**
     * Hides the keyboard and drops search focus as soon as the user starts dragging the list.
     */
    inner class OnScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                clearFocusFromSearchInputField()
            }
        }
    }
}
