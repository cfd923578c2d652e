/*
 * Lets the user pick one category in a bottom sheet. It asks its view model to load all
 * categories, observes the result and fills a list with them. Picking a row passes that category's
 * string to the registered callback and closes the sheet. A null result closes the sheet at once.
 */
package np.com.shirishkoirala.lifetimegoals.ui.botomsheets

import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory
import np.com.shirishkoirala.lifetimegoals.databinding.DialogCategoryChooserBinding
import np.com.shirishkoirala.lifetimegoals.models.Category
import np.com.shirishkoirala.lifetimegoals.ui.adapters.CategoryChooserListItemAdapter

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class CategoryChooserBottomSheet : Hilt_CategoryChooserBottomSheet() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: CategoryChooserViewModel

    private lateinit var binding: DialogCategoryChooserBinding
    private var onCategorySelected: ((String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCategoryChooserBinding.inflate(layoutInflater)
        // The view model is scoped to this fragment, so it and its loaded list live as long as the
        // sheet. The injected factory supplies the DataSource its constructor needs.
        viewModel = ViewModelProvider(this, viewModelFactory)[CategoryChooserViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getCategories()
        // Observing after the load has started still gets the result, because LiveData delivers
        // its latest value to a new observer.
        viewModel.categories.observe(viewLifecycleOwner) {
            onCategoryReceived(it)
        }
    }

    /**
     * Each non-null emission builds a fresh adapter over the received list.
     */
    private fun onCategoryReceived(optionalCategories: List<Category>?) {
        if(optionalCategories != null) {
            binding.rvCategory.adapter = CategoryChooserListItemAdapter(optionalCategories) {
                // If no listener was set, a pick only dismisses the sheet.
                onCategorySelected?.invoke(it)
                dismiss()
            }
        } else {
            dismiss()
        }
    }

    fun setOnCategorySelectedListener(onCategorySelected: (String) -> Unit) {
        this.onCategorySelected = onCategorySelected
    }
}
