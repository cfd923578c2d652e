/*
 * Opens the intro screen as soon as it is created and finishes itself, so pressing back never
 * returns to the splash.
 */
package np.com.shirishkoirala.lifetimegoals.activities;

import android.content.Intent;
import android.os.Bundle;

import np.com.shirishkoirala.lifetimegoals.ui.activities.bases.BaseActivity;

public class SplashScreen extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //open intro screen
        Intent intent = new Intent(this, IntroActivity.class);
        startActivity(intent);

        finish();
    }
}
