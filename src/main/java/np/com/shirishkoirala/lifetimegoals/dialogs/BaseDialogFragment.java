package np.com.shirishkoirala.lifetimegoals.dialogs;

import android.app.DialogFragment;
import android.os.Bundle;

import np.com.shirishkoirala.lifetimegoals.infrastructure.Application;

/**
 * Base class from which all custom dialogs extend from.
 * Keeps a reference to {@link np.com.shirishkoirala.lifetimegoals.infrastructure.Application} for
 * easy access.
 *
 * @see android.app.DialogFragment
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Application application;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity's Application must be this app's Application subclass, or the cast throws.
        // The field stays null until onCreate runs.
        application = (Application) getActivity().getApplication();
    }
}
