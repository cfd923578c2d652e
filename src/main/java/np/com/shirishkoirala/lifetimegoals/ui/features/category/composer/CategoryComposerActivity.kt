/*
 * Runs a screen that creates a new category, or edits one when the launching intent carries a
 * "CATEGORY_ID" extra. onCreate builds the layout, gets the view model, asks it for icons and
 * colors and, when editing, the category, then registers observers and listeners. Observers fill
 * the two spinners and the form; picking a spinner item redraws the preview from an asset image
 * and a tinted circle. Saving takes two steps: the title is sent to checkAvailability, and the
 * isTitleAvailable observer then updates, saves or reports a clash. A successful message result is
 * handed back to the caller through setResult before the screen finishes.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.category.composer

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import np.com.shirishkoirala.lifetimegoals.R
import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory
import np.com.shirishkoirala.lifetimegoals.databinding.ActivityCategoryEditorBinding
import np.com.shirishkoirala.lifetimegoals.models.Color
import np.com.shirishkoirala.lifetimegoals.models.Icon
import np.com.shirishkoirala.lifetimegoals.ui.adapters.ColorSpinnerItemAdapter
import np.com.shirishkoirala.lifetimegoals.ui.adapters.IconSpinnerItemAdapter
import np.com.shirishkoirala.lifetimegoals.ui.dialogs.ConformDialogs
import np.com.shirishkoirala.lifetimegoals.utilities.Notify

@AndroidEntryPoint(AppCompatActivity::class)
class CategoryComposerActivity : Hilt_CategoryComposerActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: ActivityCategoryEditorBinding
    private lateinit var viewModel: CategoryComposerViewModel
    /**
     * Null means create mode and non-null means edit mode; it is set once in onCreate from the
     * intent and later chooses between updateCategory and saveCategory.
     */
    private var categoryId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first because it assigns binding, which every listener and observer below
        // dereferences.
        setupUI()
        viewModel = ViewModelProvider(this, viewModelFactory)[CategoryComposerViewModel::class.java]
        categoryId = intent.getStringExtra("CATEGORY_ID")
        // The category observer reads colors.value and icons.value to choose spinner positions; if
        // either is still null when the category arrives, that selection is skipped.
        viewModel.loadIcons()
        viewModel.loadColors()
        categoryId?.let { viewModel.loadCategory(it) }
        setObservers()
        setupListeners()
    }

    private fun setupUI() {

        binding = ActivityCategoryEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = "Add New Category"
    }

    private fun setupListeners() {
        binding.spinnerIcon.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The cast holds because the icons observer installs an adapter built from Icon
                // items; this also fires for the initial selection, so the preview shows the first
                // icon.
                val selectedItem = parent.getItemAtPosition(position) as Icon
                updateIcon(selectedItem)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.spinnerColor.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            )
            {
                val selectedItem = parent.getItemAtPosition(position) as Color
                updateIconBackground(selectedItem.colorCode)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.fabSave.setOnClickListener {
            if (allRequiredFieldsAreFilled())
                // Nothing is written here; the result arrives through isTitleAvailable, whose
                // observer performs the save or update.
                viewModel.checkAvailability(binding.titleText.text.toString())
        }
    }

    private fun updateIcon(selectedItem: Icon) {
        var inputStream: InputStream? = null
        try {
            // imageName is treated as a path inside the app's assets; on IOException the stack
            // trace is printed and the preview keeps its previous image, and finally closes the
            // stream on both paths.
            inputStream = assets.open(selectedItem.imageName)
            val drawable = Drawable.createFromStream(inputStream, null)
            binding.iconPreview.setImageDrawable(drawable)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            inputStream?.close()
        }
    }

    private fun updateIconBackground(colorCode: String) {
        // parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything it cannot parse.
        val color = android.graphics.Color.parseColor(colorCode)
        val drawable = ContextCompat.getDrawable(applicationContext, R.drawable.shape_circle_background)
        // BlendModeColorFilter exists only from API 29, so older devices use the PorterDuff
        // overload; SRC_ATOP tints only the shape's opaque pixels and leaves its transparent
        // corners clear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable!!.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)

        } else {
            drawable!!.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
        binding.iconPreview.background = drawable
    }

    private fun setObservers() {

        viewModel.colors.observe(this) {
            it.onSuccess { colors ->
                val adapter = ColorSpinnerItemAdapter(this, resources, R.layout.spinner_item_color, colors)
                binding.spinnerColor.adapter = adapter
            }
        }

        viewModel.icons.observe(this) {
            it.onSuccess { icons ->
                val adapter = IconSpinnerItemAdapter(this, resources, R.layout.spinner_item_icon, icons)
                binding.spinnerIcon.adapter = adapter
            }
        }


        // A success with a non-null value returns RESULT_OK with the text under "MESSAGE"; a
        // success with a null value still finishes but sets no result. A failure shows the
        // exception text and keeps the screen open.
        viewModel.message.observe(this) {
            if (it.isSuccess) {
                it.getOrNull()?.let { message ->
                    val result = Intent()
                    result.putExtra("MESSAGE", message)
                    setResult(Activity.RESULT_OK, result)
                }
                finish()
            } else {
                it.exceptionOrNull()?.message?.let { message ->
                    showMessage(message)
                }
            }
        }

        viewModel.category.observe(this) { result ->
            result.onSuccess { category ->
                binding.titleText.setText(category.title)
                binding.description.setText(category.description)
                viewModel.colors.value?.getOrNull()?.let { colors ->
                    binding.spinnerColor.apply {
                        // indexOfFirst returns -1 when no color code matches; for example, if
                        // category.color equals the third entry's colorCode, the spinner moves to
                        // index 2.
                        setSelection(colors.indexOfFirst { it.colorCode == category.color })
                    }
                }

                viewModel.icons.value?.getOrNull()?.let { icons ->
                    binding.spinnerIcon.apply {
                        setSelection(icons.indexOfFirst { it.imageName == category.icon })
                    }
                }

            }
            // Every load failure shows the same generic text, whatever the exception says.
            result.onFailure {
                showMessage("Something went wrong.")
            }
        }

        // A non-null category means a category with this title already exists
        viewModel.isTitleAvailable.observe(this) {
            // Cases: a match whose id equals categoryId is the category being edited, so it is
            // updated; a match with any other id, or any match in create mode, is a duplicate
            // title; no match updates in edit mode and saves in create mode.
            it?.let {
                categoryId?.let { id ->
                    if (it.id == id) {
                        val title = binding.titleText.text.toString()
                        val description = binding.description.text.toString()
                        // These casts assume both spinners have a selected item, which is the case
                        // only once their adapters are set and not empty.
                        val color = (binding.spinnerColor.selectedItem as Color).colorCode
                        val icon = (binding.spinnerIcon.selectedItem as Icon).imageName
                        viewModel.updateCategory(id, title, description, color, icon)
                    } else showMessage("Category with this title already exists please enter another title.")
                }?: showMessage("Category with this title already exists please enter another title.")
            } ?: run {
                categoryId?.let { id ->
                    val title = binding.titleText.text.toString()
                    val description = binding.description.text.toString()
                    val color = (binding.spinnerColor.selectedItem as Color).colorCode
                    val icon = (binding.spinnerIcon.selectedItem as Icon).imageName
                    viewModel.updateCategory(id, title, description, color, icon)
                } ?: run {
                    val title = binding.titleText.text.toString()
                    val description = binding.description.text.toString()
                    val color = (binding.spinnerColor.selectedItem as Color).colorCode
                    val icon = (binding.spinnerIcon.selectedItem as Icon).imageName
                    viewModel.saveCategory(title, description, color, icon)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up button leaves at once only when title and description are both empty; otherwise a
        // confirmation dialog is shown. Returning true consumes every menu item, not just Up.
        if(item.itemId == android.R.id.home) {
            if (allFieldsAreEmpty())
                finish()
            else
                ConformDialogs.showChangesAreNotSaved(this)
        }
        return true
    }

    private fun allFieldsAreEmpty(): Boolean {
        // A length of zero or less is the same as empty, so this is true only when neither field
        // has any text.
        return binding.titleText.text.length <= 0 &&
                binding.description.text.length <= 0
    }

    private fun allRequiredFieldsAreFilled(): Boolean {
        // The title is checked before the description, so only the first missing field is
        // reported.
        if (binding.titleText.text.isEmpty()) {
            showMessage("Title cannot be empty.")
            return false
        }
        if (binding.description.text.isEmpty()) {
            showMessage("Description cannot be empty.")
            return false
        }
        return true
    }

    private fun showMessage(message: String) {
        message.let {
            // The snackbar is anchored to and placed above the save button so that it does not
            // cover it.
            Notify.with(this)
                .type(Notify.Type.Snack)
                .message(it)
                .on(binding.fabSave)
                .above(binding.fabSave)
                .show()
        }
    }


}
