/*
 * Inflates the add menu resource into the options menu of every subclass screen before the
 * parent's menu handling runs.
 */
package np.com.shirishkoirala.lifetimegoals.ui.activities.bases;

import android.view.Menu;

import np.com.shirishkoirala.lifetimegoals.R;

public abstract class BaseAddActivity extends BaseActivity {
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
