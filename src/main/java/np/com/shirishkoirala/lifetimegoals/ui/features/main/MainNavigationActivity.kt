/*
 * Hosts the main screen: a toolbar, a navigation drawer, a floating action button and an optional
 * banner ad around a fragment host. Drawer clicks either ask the view model for a page or start
 * separate activities. The view model's page LiveData drives onPageChange, which shows the page
 * and syncs the title, the checked drawer item and the button's action. Messages from child
 * activities, through activityResultLauncher, or from QuickAddFragment appear as snackbars above
 * the ad holder and trigger viewModel.refresh(). init must run first because binding and viewModel
 * are lateinit and every later step uses them.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.main

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import np.com.shirishkoirala.lifetimegoals.R
import np.com.shirishkoirala.lifetimegoals.app.Navigator
import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory
import np.com.shirishkoirala.lifetimegoals.databinding.ActivityMainNavigationBinding
import np.com.shirishkoirala.lifetimegoals.enums.MainNavigationPage
import np.com.shirishkoirala.lifetimegoals.ui.dialogs.ConformDialogs
import np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.quick_add.QuickAddFragment
import np.com.shirishkoirala.lifetimegoals.utilities.NetworkManager
import np.com.shirishkoirala.lifetimegoals.utilities.Notify

@AndroidEntryPoint(AppCompatActivity::class)
class MainNavigationActivity : Hilt_MainNavigationActivity(), QuickAddFragment.OnDataChangedListener {

    private lateinit var viewModel: MainNavigationActivityViewModel
    /**
     * Time in milliseconds of the last counted BACK press, or null until the first press.
     */
    private var mBackPressed: Long? = null
    private lateinit var toggle: ActionBarDrawerToggle
    private lateinit var binding: ActivityMainNavigationBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        handleNavigationItemClick()
        initializeAds()
        // Observing comes last, so binding, the drawer listener and the ad layout already exist
        // when the first page value arrives.
        viewModel.page.observe(this, ::onPageChange)
    }

    /**
     * Runs on every page emission; it rebuilds the button's click listener for that page instead
     * of keeping one shared listener.
     */
    private fun onPageChange(page: MainNavigationPage) {
        Navigator.showPage(this, page)
        binding.toolbar.title = page.title
        when (page) {
            MainNavigationPage.HOME ->
                binding.navigationView.setCheckedItem(R.id.drawer_menu_dashboard)
            MainNavigationPage.GOALS ->
                binding.navigationView.setCheckedItem(R.id.drawer_menu_goals)
            MainNavigationPage.ACHIEVEMENTS ->
                binding.navigationView.setCheckedItem(R.id.drawer_menu_achievements)
            MainNavigationPage.CATEGORIES ->
                binding.navigationView.setCheckedItem(R.id.drawer_menu_categories)
            MainNavigationPage.TRASH ->
                binding.navigationView.setCheckedItem(R.id.drawer_menu_trash)
            else -> {}
        }
        // The button is shown only for pages that declare a drawable. When buttonLabel is null,
        // the text set by an earlier page stays.
        if (page.drawable != null) {
            binding.fab.show()
            binding.fab.icon = ContextCompat.getDrawable(this, page.drawable)
            if (page.buttonLabel != null) {
                binding.fab.text = page.buttonLabel
            }
            // Setting a new listener replaces the previous one, so a click always acts on the page
            // current at that moment.
            binding.fab.setOnClickListener {
                // Pages that have a drawable but no branch here show the button, but clicking it
                // does nothing.
                when (page) {
                    MainNavigationPage.HOME -> {
                        Navigator.showQuickAddFragment(supportFragmentManager)
                    }
                    MainNavigationPage.GOALS -> {
                        Navigator.startGoalComposerActivity(
                            this@MainNavigationActivity,
                            activityResultLauncher
                        )
                    }
                    MainNavigationPage.CATEGORIES -> {
                        Navigator.launchAddCategories(this@MainNavigationActivity, activityResultLauncher)
                    }
                    MainNavigationPage.TRASH -> {
                        // viewModel.clearTrash runs only from the callback handed to the dialog,
                        // not at the moment the dialog opens.
                        ConformDialogs.TrashDialog.showConformEmptyTrash(this@MainNavigationActivity) { dialog, which ->
                            viewModel.clearTrash()
                        }
                    }
                    else -> {}
                }
            }
        } else {
            binding.fab.hide()
        }
    }

    /**
     * Order matters: binding is inflated before setContentView, and the toolbar becomes the action
     * bar before supportActionBar is used. The toggle listens to the drawer so the toolbar icon
     * follows it.
     */
    private fun init() {
        binding = ActivityMainNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        viewModel = ViewModelProvider(this, viewModelFactory)[MainNavigationActivityViewModel::class.java]
        toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            R.string.open,
            R.string.close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        // Makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState()
        val menu = binding.navigationView.menu
        // Marks the first drawer item as checked before any page has been observed.
        menu.getItem(0).isChecked = true
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initializeAds() {
        // With no network, the layout is left as inflated and no ad is requested.
        if (!NetworkManager.isNetworkAvailable(this)) return
        binding.adHolder.visibility = View.VISIBLE
        // The banner height in pixels is added as a bottom margin to the fragment host and to the
        // button, so neither is covered by the ad holder.
        val bannerHeight = AdSize.BANNER.getHeightInPixels(this)
        var params = binding.navHostFragment.layoutParams as CoordinatorLayout.LayoutParams
        params.setMargins(0, 0, 0, bannerHeight)
        binding.navHostFragment.layoutParams = params
        params = binding.fab.layoutParams as CoordinatorLayout.LayoutParams
        // Example: a 150 px banner plus a fabMargin of 48 px gives a bottom margin of 198 px.
        // getDimension returns pixels as a float, and toInt truncates it. Despite its name, this
        // value is used as the bottom margin.
        val marginTop = bannerHeight + resources.getDimension(R.dimen.fabMargin).toInt()
        params.setMargins(
            0,
            0,
            resources.getDimension(R.dimen.fabMargin).toInt(),
            marginTop
        )
        binding.fab.layoutParams = params
        binding.adView.loadAd(AdRequest
            .Builder()
            .build())
    }

    private fun handleNavigationItemClick() {
        // Each click closes the drawer first. Page items only update the view model, while the
        // remaining items start other activities.
        binding.navigationView.setNavigationItemSelectedListener { item: MenuItem ->
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            val id = item.itemId
            if (id == R.id.drawer_menu_dashboard) {
                viewModel.showPage(MainNavigationPage.HOME)
            } else if (id == R.id.drawer_menu_goals) {
                viewModel.showPage(MainNavigationPage.GOALS)
            } else if (id == R.id.drawer_menu_achievements) {
                viewModel.showPage(MainNavigationPage.ACHIEVEMENTS)
            } else if (id == R.id.drawer_menu_categories) {
                viewModel.showPage(MainNavigationPage.CATEGORIES)
            } else if (id == R.id.drawer_menu_trash) {
                viewModel.showPage(MainNavigationPage.TRASH)
            } else if (id == R.id.drawer_menu_settings) {
                Navigator.startSettingsActivity(this)
            } else if (id == R.id.drawer_menu_feedback) {
                Navigator.startSendFeedbackActivity(this)
            } else if (id == R.id.drawer_menu_help) {
                Navigator.startHelpActivity(this)
            } else if (id == R.id.drawer_menu_rate) {
                Navigator.startRatingActivity(this)
            }
            // Returning true for every item lets the drawer display the clicked item as selected.
            true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes the toolbar's home button to open or close the drawer. Other items
        // fall through to the default handling.
        return toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    // Exits only when BACK is pressed again within two seconds of the previous press.
    override fun onBackPressed() {
        // The very first press only records the time and shows nothing.
        if (mBackPressed == null) {
            mBackPressed = System.currentTimeMillis()
            return
        }
        // Example: a press at 10000 ms followed by one at 11500 ms exits, because 12000 > 11500. A
        // second press at 13000 ms instead opens the drawer, shows the hint and restarts the
        // window from 13000.
        if (mBackPressed!! + 2000 > System.currentTimeMillis()) {
            super.onBackPressed()
            return
        }
        binding.drawerLayout.openDrawer(GravityCompat.START)
        Notify.with(this)
            .type(Notify.Type.Snack)
            .on(binding.root)
            .above(binding.adHolder)
            .message("Please click BACK again to exit.")
            .show()
        mBackPressed = System.currentTimeMillis()
    }

    /*Start another activity*/
    val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Only a RESULT_OK result that carries a "MESSAGE" extra produces a snackbar. Any
            // other result is ignored.
            val data = result.data
            if (data != null && data.hasExtra("MESSAGE")) showMessage(data.getStringExtra("MESSAGE")!!)
        }
    }

    /**
     * Callback from QuickAddFragment, handled the same way as messages returned by child
     * activities.
     */
    override fun onDataChanged(message: String) {
        showMessage(message)
    }

    /**
     * Anchoring the snackbar above adHolder keeps it clear of the banner ad.
     */
    fun showMessage(message: String) {
        Notify.with(this)
            .type(Notify.Type.Snack)
            .on(binding.root)
            .above(binding.adHolder)
            .message(message)
            .show()
        // Every shown message also asks the view model to refresh, so the data on screen reloads
        // after a change.
        viewModel.refresh()
    }
}
