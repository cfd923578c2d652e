/*
 * Gives dialog fragments the app's Application object, read in onCreate so subclasses can use it
 * from then on; the cast needs the activity's application to be that Application class.
 */
package np.com.shirishkoirala.lifetimegoals.ui.dialogs;

import android.app.DialogFragment;
import android.os.Bundle;

import np.com.shirishkoirala.lifetimegoals.infrastructure.Application;

public abstract class BaseDialogFragment extends DialogFragment {

    protected Application application;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.application = (Application) getActivity().getApplication();
    }

}
