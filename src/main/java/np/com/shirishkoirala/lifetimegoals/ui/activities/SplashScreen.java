/*
 * Initialises the ads SDK, then waits for update information and either shows an update dialog or
 * moves on to onboarding. The observer compares the reported version code with this build's
 * VERSION_CODE. A forced update offers only OK, which opens the update URL and finishes the
 * screen. An optional update adds Cancel, which goes to onboarding, and an up-to-date build goes
 * straight on.
 */
package np.com.shirishkoirala.lifetimegoals.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.MobileAds;

import np.com.shirishkoirala.lifetimegoals.BuildConfig;
import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.app.Navigator;
import np.com.shirishkoirala.lifetimegoals.ui.activities.bases.BaseActivity;
import np.com.shirishkoirala.lifetimegoals.utilities.ForceUpdateUtils;

public class SplashScreen extends BaseActivity {
    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        MobileAds.initialize(this);

        ForceUpdateUtils.INSTANCE.checkIfUpdateAvailable(this).isUpdateAvailable().observe(this, updateInfo -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(SplashScreen.this);
            builder.setMessage(updateInfo.getMessage());
            builder.setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                Navigator.INSTANCE.openUrl(SplashScreen.this, updateInfo.getUrl());
                finish();
            });
            builder.setIcon(R.drawable.ic_info);
            // A non-cancelable dialog cannot be dismissed with back or an outside touch, so in the
            // forced case OK is the only way out.
            builder.setCancelable(false);
            builder.setOnCancelListener(dialogInterface -> {
                Navigator.INSTANCE.startOnBoardingActivity(SplashScreen.this);
                finish();
            });

            // For example, a reported version of 12 against a build of 10 shows a dialog, while a
            // reported 10 or lower skips it.
            if (updateInfo.getCurrentVersion() > BuildConfig.VERSION_CODE) {
                if (updateInfo.isForceUpdateRequired()) {
                    builder.setTitle("Update Required").setIcon(R.drawable.ic_warning).show();
                } else {
                    builder.setTitle("Update Available").setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> {
                        Navigator.INSTANCE.startOnBoardingActivity(SplashScreen.this);
                        finish();
                    }).show();
                }
            } else {
                Navigator.INSTANCE.startOnBoardingActivity(SplashScreen.this);
                finish();
            }
        });
    }
}
