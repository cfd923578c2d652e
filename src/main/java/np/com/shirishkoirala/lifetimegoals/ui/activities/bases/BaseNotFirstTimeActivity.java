/*
 * Sends first-time users to the intro screen and closes itself, and for everyone else calls
 * onLtgCreate. Subclasses put their setup in onLtgCreate instead of overriding onCreate, so that
 * setup never runs for a first-time user.
 */
package np.com.shirishkoirala.lifetimegoals.ui.activities.bases;

import android.content.Intent;
import android.os.Bundle;

import np.com.shirishkoirala.lifetimegoals.ui.activities.IntroActivity;

public abstract class BaseNotFirstTimeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(application.getAuth().getUser().isFirstTime(this)){
            startActivity(new Intent(this, IntroActivity.class));
            finish();
        } else {
            onLtgCreate(savedInstanceState);
        }

    }

    protected abstract void onLtgCreate(Bundle savedInstanceState);
}
