/*
 * Shows one category, chosen by the CATEGORY_ID extra, and lets the user edit or delete it.
 * onCreate reads the id, asks the view model to load it and reacts to its LiveData values.
 * Deleting takes two steps: the menu item requests the goal count, and the numberOfGoals observer
 * opens a confirm dialog that calls deleteCategory. The shouldRefreshListView flag records edits
 * and delete attempts and goes back to the caller in the SHOULD_REFRESH extra.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.category.viewer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import np.com.shirishkoirala.lifetimegoals.R
import np.com.shirishkoirala.lifetimegoals.app.Navigator
import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory
import np.com.shirishkoirala.lifetimegoals.databinding.ActivityCategoryViewerBinding
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime
import np.com.shirishkoirala.lifetimegoals.utilities.IconManager
import np.com.shirishkoirala.lifetimegoals.utilities.Notify

@AndroidEntryPoint(AppCompatActivity::class)
class CategoryViewerActivity : Hilt_CategoryViewerActivity() {
    private lateinit var binding: ActivityCategoryViewerBinding

    var categoryId: String? = null
    private var shouldRefreshListView = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: CategoryViewerViewModel

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. The category is reloaded only when the editor sends a MESSAGE extra,
     * but any RESULT_OK marks the list as stale.
     */
    private val categoryEditorActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null && result.data!!.hasExtra("MESSAGE")) {
                    showMessage(result.data!!.getStringExtra("MESSAGE"))
                    categoryId?.let {
                        viewModel.loadCategory(it)
                    }
                }
                shouldRefreshListView = true
            }
        }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCategoryViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = ""

        categoryId = intent.getStringExtra("CATEGORY_ID")

        viewModel = ViewModelProvider(this, viewModelFactory)[CategoryViewerViewModel::class.java]
        // With no id the activity asks to finish, but the rest of onCreate still runs, so the
        // observers are still attached.
        categoryId?.let {
            viewModel.loadCategory(it)
        } ?: finish()

        // getOrDefault(null) turns a failed Result into null, so failures leave the views
        // unchanged here; error text comes through the message stream instead.
        viewModel.category.observe(this) { c ->
            val category = c.getOrDefault(null)
            if (c.isSuccess && category != null) {
                binding.title.text = category.title
                binding.description.text = category.description
                binding.date.text = DateTime(category.date).fullFormattedDateTime
                binding.categoryIconImage.background = IconManager.getBackground(this, category.color)
                binding.categoryIconImage.setImageDrawable(IconManager.getIcon(this, category.icon))
            }
        }
        // A failed message shows a snackbar and keeps the screen open. A successful one closes the
        // activity, and it sets a result only when the success value is non-null.
        viewModel.message.observe(this) { message ->
            if (message.isFailure) {
                message.exceptionOrNull()?.message?.let {
                    showMessage(it)
                }
            } else {
                message.getOrDefault(null)?.let {
                    val data = Intent()
                    data.putExtra("MESSAGE", it)
                    data.putExtra("SHOULD_REFRESH", shouldRefreshListView)
                    setResult(Activity.RESULT_OK, data)
                }
                finish()
            }
        }
        viewModel.isLoading.observe(this) { isLoading ->
            binding.progressHorizontal.visibility =
                if (isLoading) View.VISIBLE else View.GONE
        }

        // The goal count picks the dialog text. For example, 3 gives a warning that 3 goals will
        // become uncategorized, and 0 gives a plain confirmation. Both confirm actions delete the
        // category, and rejecting does nothing.
        viewModel.numberOfGoals.observe(this) { numberOfGoals ->
            if (numberOfGoals > 0) {
                Notify.with(this)
                    .type(Notify.Type.Dialog)
                    .message("This category has $numberOfGoals goal(s). If you delete it, all the goals will be uncategorized.")
                    .onConfirm {
                        categoryId?.let {
                            viewModel.deleteCategory(it)
                        }
                    }
                    .onReject { }
                    .show()
            } else {
                Notify.with(this)
                    .type(Notify.Type.Dialog)
                    .message("Are you sure you want to delete this category?")
                    .onConfirm {
                        categoryId?.let {
                            viewModel.deleteCategory(it)
                        }
                    }
                    .onReject { }
                    .show()
            }
        }

        binding.fab.setOnClickListener {
            categoryId?.let {
                Navigator.startCategoryComposer(this, categoryEditorActivityLauncher, it)
                // The flag is set as soon as the editor opens, so the caller is told to refresh
                // even if the edit is cancelled.
                shouldRefreshListView = true
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Items are inflated straight into the toolbar rather than into the menu passed in.
        binding.toolbar.inflateMenu(R.menu.menu_activity_detail_category)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up navigation always returns RESULT_OK with the refresh flag but no MESSAGE, and
                // the super call below still runs after finish.
                val data = Intent()
                data.putExtra("SHOULD_REFRESH", shouldRefreshListView)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
            R.id.menu_activity_detail_category_delete -> {
                categoryId?.let {
                    viewModel.getNumberOfGoals(it)
                }
                // The flag is set before the user confirms, so a rejected delete still reports
                // that a refresh is needed.
                shouldRefreshListView = true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showMessage(message: String?) {
        // A null message is ignored; otherwise it is shown as a snackbar on the root view.
        message?.let { msg ->
            Notify.with(this)
                .type(Notify.Type.Snack)
                .on(binding.root)
                .message(msg)
                .show()
        }
    }
}
