/*
 * Shows a rating prompt built from a layout with three buttons, No, Later and Now, and records the
 * choice in preferences. onCreateDialog inflates the layout and routes all three buttons to
 * onClick, which writes a preference for the pressed button and then dismisses the dialog.
 */
package np.com.shirishkoirala.lifetimegoals.dialogs;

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

/**
 * Asks the user to rate the app: now, later or never.
 */
public class RateMyAppDialog extends BaseDialogFragment implements View.OnClickListener {

    private AlertDialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        View dialogRateMyAppView = getActivity().getLayoutInflater().inflate(R.layout.dialog_rate_my_app, null, false);
        View buttonNo = dialogRateMyAppView.findViewById(R.id.dialog_rate_my_app_buttonNo);
        View buttonLater = dialogRateMyAppView.findViewById(R.id.dialog_rate_my_app_buttonLater);
        View buttonNow = dialogRateMyAppView.findViewById(R.id.dialog_rate_my_app_buttonNow);

        buttonNo.setOnClickListener(this);
        buttonLater.setOnClickListener(this);
        buttonNow.setOnClickListener(this);

        dialog = new AlertDialog.Builder(getActivity())
                .setView(dialogRateMyAppView)
                .setCancelable(false)
                .show();
        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_rate_my_app_buttonNo:
                // No stores true under the do-not-show-again key and leaves the first-launch time
                // untouched.
                Preferences.putBoolean(getActivity(), R.string.pref_rate_my_app_do_not_show_again, true);
                dismiss();
                break;
            case R.id.dialog_rate_my_app_buttonLater:
                // Later leaves the do-not-show-again flag unset and overwrites the first-launch
                // value with the current time in milliseconds.
                Preferences.putLong(getActivity(), R.string.pref_rate_my_app_first_launch, System.currentTimeMillis());
                dismiss();
                break;
            case R.id.dialog_rate_my_app_buttonNow:
                // Opens the store listing through the market: scheme, then stops further prompts
                // just as No does.
                // Without a store app a toast says so instead.
                try {
                    getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=np.com.shirishkoirala.lifetimegoals")));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), "Google Play Store not found.", Toast.LENGTH_SHORT).show();
                }
                // Placed after the try, so the flag is set whether or not the store could be
                // opened.
                Preferences.putBoolean(getActivity(), R.string.pref_rate_my_app_do_not_show_again, true);
                dismiss();
                break;
        }
    }
}
