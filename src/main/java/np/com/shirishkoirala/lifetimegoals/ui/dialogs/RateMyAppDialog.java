/*
 * Asks the user to rate the app with three buttons. No stores a flag so the prompt is not shown
 * again. Later stores the current time under the first-launch preference. Now tries to open the
 * app's store page and also stores the do-not-show flag. The dialog is not cancelable, so only
 * these buttons close it.
 */
package np.com.shirishkoirala.lifetimegoals.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.utilities.Preferences;

public class RateMyAppDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Appended to the market details URI opened by the Now button.
     */
    private static final String APP_PACKAGE_NAME = "com.shirishkoirala.lifetimegoals";

    private AlertDialog dialog;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_rate_my_app, null, false);

        View no = view.findViewById(R.id.dialog_rate_my_app_buttonNo);
        View later = view.findViewById(R.id.dialog_rate_my_app_buttonLater);
        View now = view.findViewById(R.id.dialog_rate_my_app_buttonNow);

        no.setOnClickListener(this);
        later.setOnClickListener(this);
        now.setOnClickListener(this);


        dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setCancelable(false)
                .show();

        return dialog;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_rate_my_app_buttonNo) {
            Preferences.putBoolean(getActivity(), R.string.pref_rate_my_app_do_not_show_again, true);

            dismiss();
        } else if (v.getId() == R.id.dialog_rate_my_app_buttonLater) {
            // Overwrites the stored first-launch time with the current time in milliseconds since
            // the epoch.
            Preferences.putLong(getActivity(), R.string.pref_rate_my_app_first_launch, System.currentTimeMillis());

            dismiss();
        } else if (v.getId() == R.id.dialog_rate_my_app_buttonNow) {
            // Needs an app that handles the market scheme. Without one, a toast says so and
            // the preference below is still written.
            try {
                getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APP_PACKAGE_NAME)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), "Google Play Store not found.", Toast.LENGTH_SHORT).show();
            }
            Preferences.putBoolean(getActivity(), R.string.pref_rate_my_app_do_not_show_again, true);

            dismiss();
        }
    }

}
