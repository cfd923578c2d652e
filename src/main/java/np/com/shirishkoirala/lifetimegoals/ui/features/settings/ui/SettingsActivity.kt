/*
 * Shows and edits the app's reminder, do-not-disturb and backup settings, and starts backup and
 * restore jobs in the background. The activity never changes preferences itself: clicks, dialogs
 * and pickers call SettingsViewModel, and the screen is redrawn only when userPreferencesData
 * emits. Backup and restore go through the system file pickers, then WorkManager jobs, whose
 * status the activity watches to show messages and reload preferences. onCreate fixes the order of
 * setup, because the binding, the time picker and the result launchers must exist before the
 * listeners and observers that use them.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.settings.ui

import android.Manifest.permission.POST_NOTIFICATIONS
import androidx.appcompat.app.AppCompatActivity
import android.app.TimePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TimePicker
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import np.com.shirishkoirala.lifetimegoals.R
import np.com.shirishkoirala.lifetimegoals.databinding.ActivityNewSettingsBinding
import np.com.shirishkoirala.lifetimegoals.infrastructure.Alarm
import np.com.shirishkoirala.lifetimegoals.ui.features.settings.models.UserPreferences
import np.com.shirishkoirala.lifetimegoals.ui.features.settings.ui.dialogs.ReminderIntervalTimeChooser
import np.com.shirishkoirala.lifetimegoals.ui.features.settings.ui.dialogs.ReminderIntervalTypeChooser
import np.com.shirishkoirala.lifetimegoals.ui.features.settings.viewmodels.SettingsViewModel
import np.com.shirishkoirala.lifetimegoals.ui.features.settings.viewmodels.SettingsViewModelFactory
import np.com.shirishkoirala.lifetimegoals.ui.features.settings.workers.BackupWork
import np.com.shirishkoirala.lifetimegoals.ui.features.settings.workers.RestoreWork
import np.com.shirishkoirala.lifetimegoals.utilities.AnimationManager
import np.com.shirishkoirala.lifetimegoals.utilities.Notify

@AndroidEntryPoint(AppCompatActivity::class)
class SettingsActivity : Hilt_SettingsActivity(),
    ReminderIntervalTypeChooser.SelectionListener {
    /**
     * Provided by Hilt, and only used to build viewModel in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: SettingsViewModelFactory
    /**
     * Single source of the settings state this screen shows. All toggles and choices are sent here
     * rather than applied to views directly.
     */
    lateinit var viewModel: SettingsViewModel
    private lateinit var binding: ActivityNewSettingsBinding
    /**
     * Opens the system content picker for the restore zip. It is registered in
     * createActivityLaunchers, which must run during onCreate.
     */
    private lateinit var requestActivityLauncher: ActivityResultLauncher<Intent>
    /**
     * Asks for POST_NOTIFICATIONS, which only exists as a runtime permission on API 33 (TIRAMISU)
     * and above.
     */
    private lateinit var requestNotificationPermissionForReminderLauncher: ActivityResultLauncher<String>
    /**
     * Built in setupUI. updateRemindersSection keeps its hour and minute in step with the saved
     * reminder time.
     */
    private lateinit var timePickerDialog: TimePickerDialog
    /**
     * Opens the system "create document" screen, so the user picks where the backup zip is
     * written.
     */
    private lateinit var requestActivityForBackupFileLocationLauncher: ActivityResultLauncher<Intent>
    /**
     * Replaced by a new instance in setupUI. The listeners and arguments set later apply to that
     * replacement.
     */
    private var reminderIntervalTypeChooser = ReminderIntervalTypeChooser()
    private var reminderIntervalTimeChooser = ReminderIntervalTimeChooser()

    /**
     * A single Bundle shared as the arguments of both choosers. updateRemindersSection overwrites
     * its two keys on every preference update.
     */
    private val bundle = Bundle()

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        // Must come before any use of viewModelFactory, because injection happens inside this
        // call.
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(SettingsViewModel::class.java)
        // Runs first because it inflates the binding and creates timePickerDialog, which the
        // observers and listeners below use.
        setupUI()
        // Asks for a fresh load. The result arrives later through userPreferencesData, after
        // setupObservers has attached.
        viewModel.getUserPreferences()
        // Result launchers have to be registered before the activity reaches STARTED, so this
        // stays inside onCreate.
        createActivityLaunchers()
        // Can switch reminders off before the first render if notifications are not allowed.
        checkPermissions()
        setupListeners()
        setupObservers()
    }

    /**
     * Turns reminders off when notifications cannot be shown. It never turns them on.
     */
    private fun checkPermissions() {
        // From API 33, posting needs the runtime permission. Below that, only the user's per-app
        // notification switch matters.
        if (Build.VERSION.SDK_INT >= TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                viewModel.disableReminder()
            }
        } else {
            val areNotificationsEnabled =
                NotificationManagerCompat.from(this)
                    .areNotificationsEnabled()

            if (!areNotificationsEnabled) {
                viewModel.disableReminder()
            }
        }
    }

    private fun createActivityLaunchers() {
        // The result arrives after the user answers the system dialog. Granting turns reminders
        // on, and refusing turns them off and points the user to App Settings.
        requestNotificationPermissionForReminderLauncher =
            registerForActivityResult(
                RequestPermission()
            ) { isGranted: Boolean ->
                if (isGranted) {
                    viewModel.enableReminder()
                } else {
                    viewModel.disableReminder()
                    Snackbar.make(
                        binding.root,
                        "Please grant Notification permission from App Settings",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }

        // Handles the zip chosen for restore. RESULT_OK with no data or no URI does nothing, and
        // any other result code reports "Nothing Selected".
        this.requestActivityLauncher =
            registerForActivityResult(
                StartActivityForResult(),
            ) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    val intent: Intent? = result.data
                    intent?.let {
                        val uri: Uri? = intent.data

                        // The copy goes to a fixed name under the app's external "Restore" folder.
                        // The worker then gets a plain file path instead of a content URI, which
                        // may only be readable by this activity.
                        uri?.let {
                            // Copy the picked archive into app storage before handing it to the worker
                            val file =
                                File(
                                    applicationContext.getExternalFilesDir(
                                        "Restore"
                                    ),
                                    "restore.zip"
                                )

                            val inputStream: InputStream? =
                                contentResolver.openInputStream(
                                    uri
                                )

                            inputStream?.let {
                                // The second argument, false, truncates any earlier restore.zip
                                // instead of appending to it.
                                FileOutputStream(
                                    file,
                                    false
                                ).use { outputStream1 ->
                                    val buf = ByteArray(4096)
                                    var len: Int
                                    // read returns -1 only at end of stream. Writing len bytes,
                                    // not the whole buffer, keeps the last short chunk exact: a
                                    // 10000-byte file is written as 4096, 4096 and then 1808
                                    // bytes.
                                    while (inputStream.read(buf)
                                            .also { len = it } != -1
                                    ) {
                                        outputStream1.write(
                                            buf,
                                            0,
                                            len
                                        )
                                    }
                                }
                                // use() closes only the output stream, so the input stream is
                                // closed here by hand.
                                inputStream.close()
                            }

                            if (file.exists()) {
                                // RestoreWork receives the path of the copied file under the key
                                // "TASK_ID".
                                val inputData: Data =
                                    Data.Builder()
                                        .putString(
                                            "TASK_ID",
                                            file.path
                                        )
                                        .build()

                                val myWork: OneTimeWorkRequest =
                                    OneTimeWorkRequest.Builder(
                                        RestoreWork::class.java
                                    )
                                        .setInputData(
                                            inputData
                                        )
                                        .build()

                                WorkManager.getInstance(
                                    this
                                )
                                    .enqueue(myWork)

                                // The observer is tied to this activity's lifecycle, so it stops
                                // when the activity is destroyed, even if the work is still
                                // running.
                                WorkManager.getInstance(
                                    this
                                )
                                    .getWorkInfoByIdLiveData(
                                        myWork.id
                                    )
                                    .observe(
                                        this
                                    ) { workInfo: WorkInfo ->
                                        when (workInfo.state) {
                                            // A finished restore may have changed the stored
                                            // preferences, so they are loaded again to redraw the
                                            // screen.
                                            WorkInfo.State.SUCCEEDED -> {
                                                viewModel.getUserPreferences()
                                            }

                                            WorkInfo.State.RUNNING -> {
                                                showMessage(
                                                    "Restore Process Started, Check notification for progress."
                                                )
                                            }

                                            WorkInfo.State.BLOCKED -> {
                                                showMessage("Blocked")
                                            }

                                            else -> {}
                                        }
                                    }
                            }
                        }
                    }
                } else {
                    showMessage("Nothing Selected")
                }
            }


        // Handles the backup target the user created. The URI is passed on as a string, because
        // WorkManager Data only holds simple values.
        this.requestActivityForBackupFileLocationLauncher =
            registerForActivityResult(
                StartActivityForResult(),
            ) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    val intent: Intent? = result.data
                    intent?.let {
                        val uri: Uri? = intent.data

                        uri?.let {
                            // BackupWork reads the destination from the key "BACKUP_FILE_URI".
                            val inputData: Data =
                                Data.Builder()
                                    .putString(
                                        "BACKUP_FILE_URI",
                                        uri.toString()
                                    )
                                    .build()

                            val myWork: OneTimeWorkRequest =
                                OneTimeWorkRequest.Builder(
                                    BackupWork::class.java
                                )
                                    .setInputData(inputData)
                                    .build()

                            WorkManager.getInstance(this)
                                .enqueue(myWork)

                            WorkManager.getInstance(this)
                                .getWorkInfoByIdLiveData(
                                    myWork.id
                                )
                                .observe(
                                    this
                                ) { workInfo: WorkInfo ->
                                    when (workInfo.state) {
                                        // Reloading after success lets the backup section show the
                                        // new lastBackupTime.
                                        WorkInfo.State.SUCCEEDED -> {
                                            viewModel.getUserPreferences()
                                        }

                                        WorkInfo.State.RUNNING -> {
                                            showMessage(
                                                "Backup Process Started, Check notification for progress."
                                            )
                                        }

                                        WorkInfo.State.FAILED -> {
                                            showMessage("Backup Failed")
                                        }

                                        WorkInfo.State.BLOCKED -> {
                                            showMessage("Blocked")
                                        }

                                        else -> {}
                                    }
                                }
                        }
                    }
                } else {
                    showMessage("Nothing Selected")
                }
            }
    }

    private fun setupObservers() {
        // Shows the horizontal progress bar only while the view model reports loading. GONE also
        // frees its layout space.
        viewModel.isLoading
            .observe(
                this
            ) { loading: Boolean ->
                binding.progressHorizontal.visibility =
                    if (loading) View.VISIBLE else View.GONE
            }

        // A failed Result or a null value gives null from getOrNull, and then the screen keeps
        // whatever it showed last.
        viewModel.userPreferencesData.observe(
            this
        ) { result: Result<UserPreferences?> ->
            val userPreferences = result.getOrNull()

            userPreferences?.let {
                updateRemindersSection(
                    userPreferences
                )
                updateDoNotDisturbSection(
                    userPreferences
                )
                updateBackupSection(
                    userPreferences
                )
            }
        }
    }

    /**
     * Shows the stored last backup time as given, without formatting it.
     */
    private fun updateBackupSection(
        userPreferences: UserPreferences,
    ) {
        binding.backupDescription.text = userPreferences.lastBackupTime
    }

    /**
     * The dependent options slide in only while do-not-disturb is on.
     */
    private fun updateDoNotDisturbSection(
        userPreferences: UserPreferences,
    ) {
        if (userPreferences.doNotDisturbModeEnabled) {
            binding.doNotDisturbDescription.text =
                getString(R.string.enabled)
            AnimationManager.slideIn(
                binding.doNotDisturbDependents
            )
        } else {
            binding.doNotDisturbDescription.text =
                getString(R.string.disabled)
            AnimationManager.slideOut(
                binding.doNotDisturbDependents
            )
        }
    }

    /**
     * Redraws everything under reminders and keeps the alarm in line with the saved flag. It is
     * called on every emission, so Alarm.start or Alarm.stop runs each time preferences change.
     */
    private fun updateRemindersSection(
        userPreferences: UserPreferences,
    ) {
        binding.reminderSwitch.isChecked =
            userPreferences.isRemaindersEnabled
        if (userPreferences.isRemaindersEnabled) {
            binding.reminderDescription.text = "On"
            AnimationManager.slideIn(
                binding.reminderDependent
            )
            Alarm.start(this)
        } else {
            binding.reminderDescription.text = "Off"
            AnimationManager.slideOut(
                binding.reminderDependent
            )
            Alarm.stop(this)
        }

        binding.doNotDisturbSwitch.isChecked =
            userPreferences.doNotDisturbModeEnabled

        // A reminder type that matches none of the three cases leaves the description and
        // sub-panels as they were.
        when (userPreferences.userReminderType) {
            Alarm.REMAINDER_TYPE_RANDOM -> {
                binding.reminderIntervalsTypeDescription.text =
                    "Random"
                AnimationManager.slideOut(
                    binding.reminderPeriodicallyDependent
                )
                AnimationManager.slideOut(
                    binding.reminderOnceADayDependent
                )
            }

            Alarm.REMAINDER_TYPE_PERIODICALLY -> {
                binding.reminderIntervalsTypeDescription.text =
                    "Periodically"
                AnimationManager.slideIn(
                    binding.reminderPeriodicallyDependent
                )
                AnimationManager.slideOut(
                    binding.reminderOnceADayDependent
                )
            }

            Alarm.REMAINDER_TYPE_ONCE -> {
                binding.reminderIntervalsTypeDescription.text =
                    "Once a day"
                AnimationManager.slideOut(
                    binding.reminderPeriodicallyDependent
                )
                AnimationManager.slideIn(
                    binding.reminderOnceADayDependent
                )
            }
        }

        // Keeps the dialog's starting time in step with storage, so reopening it shows the saved
        // time instead of 0:00.
        timePickerDialog.updateTime(
            userPreferences.reminderTimeHour,
            userPreferences.reminderTimeMinute
        )
        binding.reminderIntervalsTimeDescription.text =
            userPreferences.reminderTimeString

        // The keys come from string resources, so the choosers must read them with the same
        // resource names to preselect the current value.
        bundle.putString(
            getString(R.string.pref_list_reminder_types),
            userPreferences.userReminderType
        )
        bundle.putLong(
            getString(
                R.string.pref_list_reminder_interval
            ),
            userPreferences.reminderIntervals
        )
        reminderIntervalTypeChooser.arguments = bundle
        reminderIntervalTimeChooser.arguments = bundle

        // Maps the stored interval to a label. Any value not listed keeps the previous text.
        when (userPreferences.reminderIntervals) {
            Alarm.INTERVAL_FIFTEEN_MINUTE -> binding.reminderIntervalsValueDescription.text =
                "15 Min"

            Alarm.INTERVAL_THIRTY_MINUTE -> binding.reminderIntervalsValueDescription.text =
                "30 Min"

            Alarm.INTERVAL_ONE_HOUR -> binding.reminderIntervalsValueDescription.text =
                "1 Hour"

            Alarm.INTERVAL_THREE_HOUR -> binding.reminderIntervalsValueDescription.text =
                "3 Hours"

            Alarm.INTERVAL_TWELVE_HOUR -> binding.reminderIntervalsValueDescription.text =
                "12 Hours"
        }
    }

    private fun setupListeners() {
        // With notifications allowed, the reminder is toggled. Otherwise, API 33 and above ask for
        // the permission, and older versions cannot ask at runtime, so only a hint is shown.
        binding.reminder.setOnClickListener { v: View? ->
            val areNotificationsEnabled =
                NotificationManagerCompat.from(this)
                    .areNotificationsEnabled()

            if (areNotificationsEnabled) {
                viewModel.toggleReminder()
            } else {
                if (Build.VERSION.SDK_INT >= TIRAMISU) {
                    requestNotificationPermissionForReminderLauncher.launch(
                        POST_NOTIFICATIONS
                    )
                } else {
                    Snackbar.make(
                        binding.root,
                        "Please grant Notification permission from App Settings",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        }
        // Do-not-disturb needs no permission check and is toggled directly.
        binding.doNotDisturb.setOnClickListener { v: View? -> viewModel.toggleDoNotDisturb() }
        binding.reminderIntervalsType.setOnClickListener { v: View? ->
            reminderIntervalTypeChooser.show(
                supportFragmentManager,
                ReminderIntervalTypeChooser.TAG
            )
        }
        binding.reminderIntervalsTime.setOnClickListener { v: View? -> timePickerDialog.show() }
        binding.reminderIntervalsValue.setOnClickListener { v: View? -> reminderIntervalTimeChooser.show(supportFragmentManager, ReminderIntervalTimeChooser.TAG) }
        // Attached to the instance created in setupUI, which is why setupListeners must run after
        // setupUI.
        reminderIntervalTimeChooser.setListener(object : ReminderIntervalTimeChooser.SelectionListener {
            override fun onOptionSelected(
                value: Long,
            ) {
                viewModel.setReminderIntervalTime(value)
            }
        })
        // Missing notification permission only brings a warning. The backup still goes ahead,
        // since the notification is only used for progress.
        binding.backup.setOnClickListener { v: View? ->
            if (!NotificationManagerCompat.from(this)
                    .areNotificationsEnabled()
            ) {
                showMessage(
                    "Please grant Notification permission in order to see the progress."
                )
            }

            // CREATE_DOCUMENT returns a URI for a new, writable document with the suggested name
            // "BackupFile".
            val intent =
                Intent(Intent.ACTION_CREATE_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "application/zip"
            intent.putExtra(
                Intent.EXTRA_TITLE,
                "BackupFile"
            )

            requestActivityForBackupFileLocationLauncher.launch(
                intent
            )
        }
        // As with backup, the warning does not stop the restore.
        binding.restore.setOnClickListener { v: View? ->
            if (!NotificationManagerCompat.from(this)
                    .areNotificationsEnabled()
            ) {
                showMessage(
                    "Please grant Notification permission in order to see the progress."
                )
            }

            // GET_CONTENT shows only the zip MIME type. The chosen file is copied in the restore
            // launcher.
            val getRestoreFile =
                Intent(Intent.ACTION_GET_CONTENT)
            getRestoreFile.type = "application/zip"

            requestActivityLauncher.launch(
                getRestoreFile
            )
        }
        // Both links open their resource URL in whatever app handles ACTION_VIEW.
        binding.privacyPolicy.setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        getString(
                            R.string.url_privacy_policy
                        )
                    )
                )
            )
        }
        binding.about.setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.url_website))
                )
            )
        }
    }

    /**
     * Called once from onCreate, before anything reads binding or timePickerDialog.
     */
    private fun setupUI() {
        binding = ActivityNewSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = "Settings"
        reminderIntervalTypeChooser = ReminderIntervalTypeChooser()
        // The initial 0:00 is only a placeholder until the first preferences update. The false
        // selects 12-hour display, and a confirmed time is sent straight to the view model.
        timePickerDialog = TimePickerDialog(
            this,
            { view: TimePicker?, hourOfDay: Int, minute: Int ->
                viewModel.setReminderTime(
                    hourOfDay,
                    minute
                )
            },
            0, 0, false
        )
        reminderIntervalTimeChooser = ReminderIntervalTimeChooser()
    }

    /**
     * Called by ReminderIntervalTypeChooser, with this activity as its SelectionListener. The new
     * type comes back through userPreferencesData.
     */
    override fun onOptionSelected(value: String) {
        viewModel.setReminderType(value)
    }

    /**
     * Shows s with Notify as the Snack type, attached to the binding's root view. It therefore
     * needs setupUI to have run first.
     */
    fun showMessage(
        s: String,
    ) {
        Notify.with(this)
            .type(
                Notify.Type.Snack
            )
            .on(binding.root)
            .message(s)
            .show()
    }

    override fun onOptionsItemSelected(
        item: MenuItem,
    ): Boolean {
        // The toolbar's up arrow closes the screen. The event still reaches super, whose result is
        // returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        const val TAG = "SettingsActivity"
    }
}
