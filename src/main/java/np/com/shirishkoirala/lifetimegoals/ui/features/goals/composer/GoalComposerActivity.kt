/*
 * Lets the user create a goal, or edit one when a "GOAL_ID" extra is present, with a title,
 * description, category and optional image. Camera and photo-picker results both go through the
 * cropper, and the crop result is kept in tempOutputFile, a single working image in the external
 * cache that the preview, clear button, empty check and save all read. The view model's LiveData
 * values, each wrapped in a Result, fill the form, supply the category list and decide whether the
 * screen finishes or shows an error. Any exit through finish deletes the working file, so the
 * goal's stored image changes only through the view model's save or update.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.goals.composer

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import np.com.shirishkoirala.lifetimegoals.R
import np.com.shirishkoirala.lifetimegoals.app.Navigator
import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory
import np.com.shirishkoirala.lifetimegoals.databinding.ActivityGoalEditorBinding
import np.com.shirishkoirala.lifetimegoals.models.Category
import np.com.shirishkoirala.lifetimegoals.ui.adapters.CategoryAutoCompleteItemAdapter
import np.com.shirishkoirala.lifetimegoals.ui.adapters.CategorySpinnerItemAdapter
import np.com.shirishkoirala.lifetimegoals.ui.dialogs.ConformDialogs
import np.com.shirishkoirala.lifetimegoals.ui.dialogs.ImageSourceChooserDialog
import np.com.shirishkoirala.lifetimegoals.utilities.ImageManager
import np.com.shirishkoirala.lifetimegoals.utilities.Notify

/**
 * Hilt generates the Hilt_GoalComposerActivity base class, which injects viewModelFactory during
 * super.onCreate, so the factory is ready before onCreate builds the view model.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class GoalComposerActivity : Hilt_GoalComposerActivity(), ImageSourceChooserDialog.ImageSourceChooserDialogListener {

    companion object {
        private var TAG: String = GoalComposerActivity::class.java.name
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: GoalComposerViewModel
    private lateinit var binding: ActivityGoalEditorBinding
    /**
     * Working image file; whether it exists counts as "the goal has an image" in
     * allFieldsAreEmpty, and it is handed to save or update either way.
     */
    private lateinit var tempOutputFile: File
    /**
     * Set by a dropdown pick or from a loaded goal; saveGoal dereferences it with !! only after
     * validation has checked it for null.
     */
    private var selectedCategory: Category? = null
    private var goalId: String? = null
    /**
     * True when onCreate received saved state; the goal observer uses it so a redelivered goal
     * does not overwrite an image the user has already cropped.
     */
    private var isRecreated = false

    /**
     * Launchers are registered as field initializers because registerForActivityResult has to run
     * before the activity is started; a picked uri becomes the crop input, and the crop output
     * goes to tempOutputFile.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                // Same crop settings as the camera path: guidelines shown, JPEG output at quality
                // 70, written to the working file.
                val cropImageOptions = CropImageOptions(
                    guidelines = CropImageView.Guidelines.ON,
                    customOutputUri = tempOutputFile.toUri(),
                    outputCompressFormat = Bitmap.CompressFormat.JPEG,
                    outputCompressQuality = 70
                )
                cropImage.launch(CropImageContractOptions(uri, cropImageOptions))
            } else {
                showMessage("No media selected.")
            }
        }

    /**
     * TakePicture writes the photo straight into the FileProvider uri built in onCameraSelected
     * and reports only a success flag, so a failed capture shows a generic error.
     */
    private var cameraLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { uriContentResult ->
            if (uriContentResult) {
                val cropImageOptions = CropImageOptions(
                    guidelines = CropImageView.Guidelines.ON,
                    customOutputUri = tempOutputFile.toUri(),
                    outputCompressFormat = Bitmap.CompressFormat.JPEG,
                    outputCompressQuality = 70
                )
                // Here the crop reads from tempOutputFile and writes back to the same file.
                cropImage.launch(
                    CropImageContractOptions(
                        tempOutputFile.toUri(),
                        cropImageOptions
                    )
                )
            } else {
                showMessage(getString(R.string.something_went_wrong))
            }
        }

    private val cropImage =
        registerForActivityResult(
            CropImageContract()
        ) { result ->
            // handle CropImage result
            if (result.isSuccessful) {
                // use the returned uri
                val imagePath = result.getUriFilePath(this, false)
                // A null path is ignored without any message, and the preview keeps its previous
                // state.
                if (imagePath != null) {
                    val croppedFile = File(imagePath)
                    if (croppedFile.exists()) {
                        // Copies the crop result into tempOutputFile, the fixed path that every
                        // later step reads.
                        ImageManager.copy(croppedFile, tempOutputFile)

                        binding.cardView.visibility = View.VISIBLE
                        binding.cardViewAddNewImage.visibility = View.GONE
                        // Clears the current drawable before the new bitmap is set.
                        binding.imageView.setImageResource(0)

                        // Decodes a downsampled bitmap, with 500 by 500 as the requested size, so
                        // a large photo is not loaded at full resolution just for the preview.
                        binding.imageView.setImageBitmap(
                            ImageManager.decodeSampledBitmapFactoryFormFile(tempOutputFile.path, 500, 500)
                        )

                        // The viewer gets the working path, so it shows the latest crop rather
                        // than the stored image.
                        binding.imageView.setOnClickListener {
                            Navigator.startImageViewer(
                                this@GoalComposerActivity,
                                tempOutputFile.path
                            )
                        }

                        croppedFile.delete()
                    }
                }
            } else {
                // an error occurred
                val exception = result.error
                showMessage(getString(R.string.something_went_wrong))
                // The user sees a generic message, and the actual exception goes only to the log.
                Log.e(TAG, "Image cropping error: $exception")
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isRecreated = savedInstanceState != null
        // setupUI must run first because it creates binding, which every later step touches.
        setupUI()

        // A null extra means create mode, and the "add new goal" title set in setupUI stays.
        goalId = intent.getStringExtra("GOAL_ID")

        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[GoalComposerViewModel::class.java]
        // Categories are requested before the goal, but the goal observer can set the category
        // only if the categories have already arrived.
        viewModel.getAllCategories()

        goalId?.let {
            viewModel.getGoal(it)
            binding.toolbar.title = "Update Goal"
        }

        // LiveData delivers values only once the activity is started, so tempOutputFile is
        // assigned below before any observer runs.
        setupObservers()

        setupClickListeners()

        // A fixed name in the external cache means a recreated activity finds the same working
        // image again.
        tempOutputFile = File(
            externalCacheDir,
            "temp_image.jpg"
        )
    }

    private fun setupUI() {
        binding = ActivityGoalEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.add_new_goal)
    }

    private fun setupClickListeners() {
        binding.clearImageButton.setOnClickListener {
            binding.cardView.visibility = View.GONE
            binding.cardViewAddNewImage.visibility = View.VISIBLE
            // Deleting the file removes the image: the empty check then sees no image, and save
            // receives a file that does not exist.
            tempOutputFile.delete()
        }

        binding.cardViewAddNewImage.setOnClickListener {
            // The dialog reports the user's choice back through onCameraSelected or
            // onGallerySelected.
            val chooser = ImageSourceChooserDialog()
            chooser.show(supportFragmentManager, "add_image_dialog")
        }

        binding.fabSave.setOnClickListener {
            saveGoal()
        }

        // The as? cast leaves selectedCategory null if the adapter item is not a Category.
        binding.category.setOnItemClickListener { parent, view, position, id ->
            selectedCategory = binding.category.adapter.getItem(
                position
            ) as? Category
        }

        binding.category.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {
                selectedCategory = binding.category.adapter.getItem(
                    position
                ) as? Category
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Clearing the selection here makes validation flag the category as missing.
                selectedCategory = null
            }
        }

        // Setting Item OnFocusChangeListener method call
        binding.category.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> binding.category.showDropDown() }
    }

    private fun setupObservers() {
        // Only a successful, non-null list replaces the adapter; a failed load leaves the field
        // without suggestions and shows no message.
        viewModel.categories.observe(this@GoalComposerActivity) { result ->
            if (result.isSuccess) {
                val categories = result.getOrNull()

                if (categories != null) {
                    val spinnerAdapter =
                        CategorySpinnerItemAdapter(
                            this@GoalComposerActivity,
                            resources,
                            R.layout.spinner_item_category,
                            categories
                        )
                    val autoCompleteAdapter =
                        CategoryAutoCompleteItemAdapter(
                            this@GoalComposerActivity,
                            categories
                        )

                    binding.category.setAdapter(autoCompleteAdapter)
                }
            }
        }

        // A successful Result finishes the screen; a failed one shows the exception message and
        // keeps the form open.
        viewModel.message.observe(this@GoalComposerActivity) { result ->

            val message = result.getOrNull() ?: result.exceptionOrNull()?.message
            if (result.isSuccess) {
                // For example, a successful Result carrying text in edit mode returns RESULT_OK
                // with both MESSAGE and GOAL_ID; a successful Result with null text finishes
                // without setting a result.
                if (message != null) {
                    val intent = Intent()
                    intent.putExtra("MESSAGE", message)
                    goalId?.let { intent.putExtra("GOAL_ID", it) }
                    setResult(Activity.RESULT_OK, intent)
                }

                finish()
            } else {
                if (message != null)
                    showMessage(message)
            }
        }

        viewModel.goal.observe(this@GoalComposerActivity) { result ->
            val goal = result.getOrNull()

            if (goal != null) {
                binding.editTextTitle.setText(goal.title)
                binding.editTextDescription.setText(goal.description)

                // The goal's category is only shown if categories have already loaded. One that
                // is missing from the loaded list is kept as the goal's own.
                val categoryResult = viewModel.categories.value
                if (categoryResult != null) {
                    val categories = categoryResult.getOrNull()
                    val selectedGoalCategory = goal.category

                    if(categories != null && selectedGoalCategory != null) {
                        // Prefers the loaded list's instance with the same id, so the goal and the
                        // dropdown share one object; if no id matches, the goal's own category is
                        // used.
                        selectedCategory = categories.firstOrNull { category -> category.id == selectedGoalCategory.id } ?: selectedGoalCategory
                        binding.category.setText(selectedCategory!!.title.toString())
                    }
                }

                val uniqueImageFileName = goal.image
                if (uniqueImageFileName != null) {
                    // Stored images are looked up by file name in the app's external Pictures
                    // directory.
                    val appDirectory = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                    val imageFile = File(appDirectory, uniqueImageFileName)
                    if (imageFile.exists()) {
                        // The stored image is copied into tempOutputFile, so cropping or clearing
                        // changes only the copy until the goal is saved. When the screen is
                        // recreated (a rotation redelivers the goal), a working image is kept.
                        if (!isRecreated || !tempOutputFile.exists()) ImageManager.copy(imageFile, tempOutputFile)

                        binding.cardView.visibility = View.VISIBLE
                        binding.cardViewAddNewImage.visibility = View.GONE
                        binding.imageView.setImageResource(0)

                        binding.imageView.setImageBitmap(
                            ImageManager.decodeSampledBitmapFactoryFormFile(tempOutputFile.path, 500, 500)
                        )

                        binding.imageView.setOnClickListener {
                            Navigator.startImageViewer(
                                this@GoalComposerActivity,
                                tempOutputFile.path
                            )
                        }
                    }
                }
            }
        }

        // Typing here only clears the error and does not change selectedCategory; blank text
        // requests focus, and the focus listener then opens the dropdown.
        binding.category.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.isNotBlank()) {
                        binding.categoryTextInputLayout.error = null
                    } else {
                        binding.category.requestFocus()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.editTextTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The error clears as soon as the text is non-blank; it is set again only by the
                // next save attempt.
                if (!s.isNullOrBlank()) {
                    binding.titleTextInputLayout.error = null
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.editTextDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrBlank()) {
                    binding.descriptionTextInputLayout.error = null
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.add, menu)
        return true
    }

    /**
     * Every item returns true, including ones not handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Back navigation skips the confirmation only when there is no title, no description
            // and no working image; the category is not considered.
            if (allFieldsAreEmpty())
                finish()
            else
                ConformDialogs.showChangesAreNotSavedEditGoal(this@GoalComposerActivity, null)
        } else if (item.itemId == R.id.menu_add_save) {
            saveGoal()
        } else if (item.itemId == R.id.menu_add_attach_image) {
            val chooser = ImageSourceChooserDialog()
            chooser.show(supportFragmentManager, "imageChooser")
        }

        return true
    }

    private fun saveGoal() {
        if (allRequiredFieldsAreFilled()) {
            // A non-null goalId selects update over create; both receive the same field values and
            // the working file.
            if (goalId != null) {
                val title = binding.editTextTitle.text.toString()
                val description = binding.editTextDescription.text.toString()
                // The !! relies on allRequiredFieldsAreFilled having just rejected a null
                // selectedCategory.
                viewModel.updateGoal(goalId!!, title, description, selectedCategory!!, tempOutputFile)
            } else {
                val title = binding.editTextTitle.text.toString()
                val description = binding.editTextDescription.text.toString()
                viewModel.saveGoal(title, description, selectedCategory!!, tempOutputFile)
            }
        } else {
            // Show an error message or provide necessary feedback
            showMessage("Please fill all the required fields")
        }
    }

    private fun allFieldsAreEmpty(): Boolean {
        // A category chosen on its own still counts as empty.
        return binding.editTextTitle.text.isEmpty() && binding.editTextDescription.text.isEmpty() && !tempOutputFile.exists()
    }

    private fun allRequiredFieldsAreFilled(): Boolean {
        // Every check runs instead of stopping at the first failure, so all missing fields show
        // their errors at once; isEmpty lets whitespace-only text pass.
        var result = true
        if (binding.editTextTitle.text.isEmpty()) {
            result = false
            binding.titleTextInputLayout.error = "Title cannot be empty."
        }

        if (binding.editTextDescription.text.isEmpty()) {
            result = false
            binding.descriptionTextInputLayout.error = "Description cannot be empty."
        }

        if (selectedCategory == null) {
            result = false
            binding.categoryTextInputLayout.error = "Please Select a Category."
        }

        return result
    }

    private fun showMessage(message: String) {
        // The snackbar is anchored on the save button so it appears above it.
        Notify.with(this)
            .type(Notify.Type.Snack)
            .message(message)
            .on(binding.fabSave)
            .above(binding.fabSave)
            .show()
    }

    override fun onCameraSelected() {
        // The authority is the package name plus ".provider", and FileProvider needs it to match a
        // provider declared in the manifest; the camera writes into tempOutputFile through this
        // uri.
        val authority = this.applicationContext.packageName + ".provider"
        cameraLauncher.launch(FileProvider.getUriForFile(this, authority, tempOutputFile))
    }

    override fun finish() {
        // Only the working copy is deleted; a goal's stored image in the Pictures directory stays
        // until the view model replaces it.
        tempOutputFile.delete()
        super.finish()
    }

    override fun onGallerySelected() {
        // Limits the system photo picker to images, so a video can never reach the cropper.
        pickMedia.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }
}
