/*
 * Bottom-sheet form for adding a goal with a title, a description and a category picked from an
 * autocomplete list. Categories arrive through the ViewModel's LiveData, and picking one stores
 * the clicked row's tag as the category id. The add button validates all three fields, saves
 * through the ViewModel, reports a message to the hosting activity through OnDataChangedListener,
 * then dismisses the sheet.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.quick_add

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory
import np.com.shirishkoirala.lifetimegoals.databinding.FragmentQuickAddGoalBinding
import np.com.shirishkoirala.lifetimegoals.ui.adapters.CategoryAutoCompleteItemAdapter
import np.com.shirishkoirala.lifetimegoals.ui.goals.quick_add.QuickAddFragmentViewModel

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class QuickAddFragment : Hilt_QuickAddFragment() {
    private lateinit var binding: FragmentQuickAddGoalBinding
    private lateinit var viewModel: QuickAddFragmentViewModel
    private var selectedCategoryId: String? = null
    /**
     * Assigned in onAttach from the host activity, so it is set before onCreateView installs the
     * add button that uses it.
     */
    private lateinit var mListener: OnDataChangedListener

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface fails here with a message naming the
        // activity, rather than later on the first save.
        try {
            mListener = activity as OnDataChangedListener
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString() + " must implement OnDataChangedListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuickAddGoalBinding.inflate(inflater, container, false)
        viewModel =
            ViewModelProvider(this, viewModelFactory)[QuickAddFragmentViewModel::class.java]
        // Each new category list replaces the adapter wholesale.
        viewModel.getCategories().observe(viewLifecycleOwner) { list ->
            binding.category.setAdapter(CategoryAutoCompleteItemAdapter(requireContext(), list!!))
        }
        // The category id comes from the clicked row view's tag, so the adapter must tag each row;
        // choosing one also clears the category error.
        binding.category.setOnItemClickListener { _, view, _, _ ->
            selectedCategoryId = view!!.tag.toString()
            binding.categoryTextInputLayout.error = null
        }
        // Both watchers only clear an error once the text is non-blank and never set one, so
        // errors appear only when the add button runs isFormValid.
        binding.description.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (!s.isBlank()) {
                        binding.descriptionTextInputLayout.error = null
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.title.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (!s.isBlank()) {
                        binding.titleTextInputLayout.error = null
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.addButton.setOnClickListener {
            if (isFormValid()) {
                // selectedCategoryId is non-null here because isFormValid returns false when it is
                // null.
                viewModel.saveGoal(
                    binding.title.text.toString(),
                    binding.description.text.toString(),
                    selectedCategoryId!!
                )
                // The host is notified and the sheet dismissed right after saveGoal returns,
                // without checking any result from the save.
                mListener.onDataChanged("Successfully added")
                dismiss()
            }
        }
        return binding.root
    }

    /**
     * Checks every field instead of stopping at the first failure, so all errors show at once; for
     * example, an empty title and description with no category sets three errors and returns
     * false.
     */
    private fun isFormValid(): Boolean {
        var isValid = true
        if (selectedCategoryId == null) {
            binding.categoryTextInputLayout.error = "Category not selected"
            isValid = false
        }
        if (binding.title.text.toString().isBlank()) {
            binding.titleTextInputLayout.error = "Title cannot be empty"
            isValid = false
        }
        if (binding.description.text.toString().isBlank()) {
            binding.descriptionTextInputLayout.error = "Description cannot be empty"
            isValid = false
        }
        return isValid
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    interface OnDataChangedListener {
        fun onDataChanged(message: String)
    }
}
