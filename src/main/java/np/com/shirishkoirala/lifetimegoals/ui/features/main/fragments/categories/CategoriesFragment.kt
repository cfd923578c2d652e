/*
 * Shows the categories in a recycler view and reloads them when a category detail screen returns.
 * After the view is created, `onViewCreated` gets the view model through the injected factory,
 * observes its category list and starts the first load. A tapped item's tag is used as the
 * category id to open the detail screen through `categoryViewerActivityLauncher`. When that screen
 * returns OK, the callback reloads the list and can pass a message to the host activity.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.categories

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import np.com.shirishkoirala.lifetimegoals.app.Navigator
import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory
import np.com.shirishkoirala.lifetimegoals.databinding.FragmentCategoriesBinding
import np.com.shirishkoirala.lifetimegoals.ui.adapters.CategoryListItemAdapter
import np.com.shirishkoirala.lifetimegoals.ui.features.main.MainNavigationActivity

@AndroidEntryPoint(Fragment::class)
class CategoriesFragment : Hilt_CategoriesFragment() {

    private lateinit var binding: FragmentCategoriesBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: CategoriesFragmentViewModel

    /**
     * The launcher is registered in a field initializer, so registration happens while the
     * fragment is being constructed. The Activity Result API needs this to happen before the
     * fragment is created.
     */
    private var categoryViewerActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    if (data.hasExtra("MESSAGE")) {
                        // A returned "MESSAGE" extra reloads the categories even if no refresh
                        // flag is set.
                        viewModel.getCategories()
                        //Show message
                        if (activity != null) {
                            // The message is shown only when the host is a
                            // `MainNavigationActivity`. Any other host still gets the reload, but
                            // no message.
                            if (activity is MainNavigationActivity) {
                                data.getStringExtra("MESSAGE")?.let { message ->
                                    (activity as MainNavigationActivity).showMessage(message)
                                }
                            }
                        }
                    }
                    // A refresh happens only when the extra is present and true. If it is missing,
                    // the default of false means no reload.
                    if (
                        data.hasExtra("SHOULD_REFRESH") &&
                        data.getBooleanExtra(
                            "SHOULD_REFRESH", false
                        )
                    ) {
                        viewModel.getCategories()
                    }
                }

            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false keeps the root detached from `container`, because the fragment manager
        // adds it to the container itself.
        binding = FragmentCategoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is scoped to this fragment, so the same view model comes back after the
        // view is recreated. `viewModelFactory` has been injected by this point.
        viewModel = ViewModelProvider(this, viewModelFactory)[CategoriesFragmentViewModel::class.java]
        // The observer is bound to the view's lifecycle, so it stops when the view is destroyed.
        // Each new list builds a fresh adapter instead of updating the existing one.
        viewModel.categories.observe(viewLifecycleOwner) { viewCategories ->
            binding.activityCategoryRecyclerView.adapter =
                CategoryListItemAdapter(requireContext(), viewCategories)
                { onCategoryClicked(it) }
        }
        // This runs on every view creation, so returning to the fragment reloads the categories.
        viewModel.getCategories()
    }

    private fun onCategoryClicked(categoryClicked: View) {
        val categoryId = categoryClicked.tag
        // Only a String tag is treated as an id. A null or non-String tag makes the click do
        // nothing.
        if (categoryId is String) {
            Navigator.startCategoryDetailActivity(
                requireContext(),
                categoryViewerActivityLauncher,
                categoryId
            )
        }
    }
}
