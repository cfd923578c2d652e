/*
 * Runs a four-slide AppIntro onboarding flow and uses a stored first-time flag to decide whether
 * to show it. onCreate builds the ViewModel from the injected factory and sends returning users to
 * the main screen. It schedules the reminder alarm only when that broadcast is not already
 * registered, then adds the slides and, on Android 13 and later, a notification permission
 * request. Any permission answer ends onboarding through onDonePressed, and a grant also asks the
 * ViewModel to turn reminders on.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.onboarding

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.github.appintro.AppIntro
import com.github.appintro.AppIntroFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import np.com.shirishkoirala.lifetimegoals.R
import np.com.shirishkoirala.lifetimegoals.app.Navigator
import np.com.shirishkoirala.lifetimegoals.infrastructure.Alarm
import np.com.shirishkoirala.lifetimegoals.receivers.AlarmBroadcastReceiver
import np.com.shirishkoirala.lifetimegoals.utilities.Preferences

@AndroidEntryPoint(AppIntro::class)
class OnboardingActivity : Hilt_OnboardingActivity() {

    /**
     * Hilt fills this in during super.onCreate, so the ViewModelProvider call must come after the
     * super call.
     */
    @Inject
    lateinit var viewModelFactory: OnboardingActivityViewModelFactory

    private lateinit var viewModel: OnboardingActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[OnboardingActivityViewModel::class.java]
        setSkipButtonEnabled(false)
        // A false flag means onboarding already finished once, because onDonePressed writes false.
        // The default resource gives the answer before anything has been written.
        if (
            !Preferences.getBoolean(this, R.string.pref_user_first_time, R.string.pref_default_user_first_time)
        ) {
            startMainActivity()
        }

        // Only schedule the alarm when no matching broadcast is registered yet
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            7954,
            Intent(this, AlarmBroadcastReceiver::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
        )
        // FLAG_NO_CREATE returns null instead of creating one, so null means nothing matches
        // Alarm's request code 7954 and this receiver.
        if (pendingIntent == null) {
            Alarm.start(this)
        }
        // All four slides share the same colour and fonts. Their order sets the slide positions
        // that askForPermission refers to.
        addSlide(
            AppIntroFragment.newInstance(
                title = resources.getString(R.string.intro_title_1),
                description = resources.getString(R.string.intro_desc_1),
                imageDrawable = R.drawable.goals_trophy,
                backgroundColor = ContextCompat.getColor(this, R.color.colorPrimaryDark),
                titleTypefaceFontRes = R.font.roboto_slab_semi_bold,
                descriptionTypefaceFontRes = R.font.montserrat_regular
            )
        )

        addSlide(
            AppIntroFragment.newInstance(
                title = resources.getString(R.string.intro_title_2),
                description = resources.getString(R.string.intro_desc_2),
                imageDrawable = R.drawable.organizing_projects,
                backgroundColor = ContextCompat.getColor(this, R.color.colorPrimaryDark),
                titleTypefaceFontRes = R.font.roboto_slab_semi_bold,
                descriptionTypefaceFontRes = R.font.montserrat_regular
            )
        )

        addSlide(
            AppIntroFragment.newInstance(
                title = resources.getString(R.string.intro_title_3),
                description = resources.getString(R.string.intro_desc_3),
                imageDrawable = R.drawable.achievement_illustration,
                backgroundColor = ContextCompat.getColor(this, R.color.colorPrimaryDark),
                titleTypefaceFontRes = R.font.roboto_slab_semi_bold,
                descriptionTypefaceFontRes = R.font.montserrat_regular
            )
        )

        addSlide(
            AppIntroFragment.newInstance(
                title = resources.getString(R.string.intro_title_4),
                description = resources.getString(R.string.intro_desc_4),
                imageDrawable = R.drawable.enable_notification,
                backgroundColor = ContextCompat.getColor(this, R.color.colorPrimaryDark),
                titleTypefaceFontRes = R.font.roboto_slab_semi_bold,
                descriptionTypefaceFontRes = R.font.montserrat_regular
            )
        )

        askForPermission()
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices get no
     * request. The 4 ties the request to the fourth slide, and false makes granting optional.
     */
    private fun askForPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            askForPermissions(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), 4, false)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked because one permission is requested. An empty array, as
        // when the request is interrupted, gives null and counts as not granted.
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            viewModel.enableNotification()
        }
        // A denial also ends onboarding, so the first-time flag is cleared either way.
        onDonePressed(null)
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        // Written before navigating so the next launch takes the early exit in onCreate.
        Preferences.putBoolean(this, R.string.pref_user_first_time, false)
        startMainActivity()
    }

    /**
     * Unlike onDonePressed, this leaves the first-time flag unchanged and does not call finish.
     * The skip button is disabled in onCreate.
     */
    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        Navigator.startMainActivity(this)
    }

    private fun startMainActivity() {
        Navigator.startMainActivity(this)
        finish()
    }

}
