/*
 * Gives every subclass screen the application's event bus, an open DataSource, and a
 * toolbar-backed action bar with the Up button enabled. The bus is registered in onCreate and
 * unregistered in onDestroy. The data source is opened in onCreate and onResume and closed in
 * onPause, so it is closed whenever the screen is paused. Subclasses must call super.onCreate
 * before touching these fields.
 */
package np.com.shirishkoirala.lifetimegoals.ui.activities.bases;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.squareup.otto.Bus;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.database.DataSource;
import np.com.shirishkoirala.lifetimegoals.infrastructure.Application;

public abstract class BaseActivity extends AppCompatActivity {
    protected Bus bus;
    protected Application application;
    protected DataSource dataSource;
    protected Toolbar toolbar;
    protected ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (Application)getApplication();
        bus = application.getBus();
        dataSource = new DataSource(this);
        dataSource.open();

        bus.register(this);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Any layout set through this overload is expected to contain a view with the id toolbar,
        // which becomes the support action bar.
        setToolbar(R.id.toolbar);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        bus.unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        dataSource.close();
    }

    @Override
    protected void onResume() {
        super.onResume();
        dataSource.open();
    }

    protected void setToolbar(int toolbarResourceId){
        toolbar = (Toolbar) findViewById(toolbarResourceId);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if(actionBar!=null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }
}
