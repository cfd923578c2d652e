/*
 * Binds the dialog_reminder_interval_chooser layout: a LinearLayoutCompat root with three
 * AppCompatRadioButton children for once-a-day, periodic and random choices. The inflate overloads
 * produce the view tree and pass it to bind, which resolves the radio buttons by id and only then
 * constructs the binding. Nothing here groups the buttons or tracks which one is checked; that
 * state stays in the views themselves.
 */
package np.com.shirishkoirala.lifetimegoals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import np.com.shirishkoirala.lifetimegoals.R;

public final class DialogReminderIntervalChooserBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot, typed as LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatRadioButton radioOnceADay;

    @NonNull
    public final AppCompatRadioButton radioPeriodically;

    @NonNull
    public final AppCompatRadioButton radioRandom;

    private DialogReminderIntervalChooserBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatRadioButton radioOnceADay, @NonNull AppCompatRadioButton radioPeriodically,
            @NonNull AppCompatRadioButton radioRandom) {
        this.rootView = rootView;
        this.radioOnceADay = radioOnceADay;
        this.radioPeriodically = radioPeriodically;
        this.radioRandom = radioRandom;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReminderIntervalChooserBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent; the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReminderIntervalChooserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value, so bind sees the layout's own
        // top view; attaching follows only when requested.
        View root = inflater.inflate(R.layout.dialog_reminder_interval_chooser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReminderIntervalChooserBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Checked in the order once-a-day, periodically, random; if the first two were both
            // absent, the message would name radio_once_a_day.
            id = R.id.radio_once_a_day;
            AppCompatRadioButton radioOnceADay = ViewBindings.findChildViewById(rootView, id);
            if (radioOnceADay == null) {
                break missingId;
            }

            id = R.id.radio_periodically;
            AppCompatRadioButton radioPeriodically = ViewBindings.findChildViewById(rootView, id);
            if (radioPeriodically == null) {
                break missingId;
            }

            id = R.id.radio_random;
            AppCompatRadioButton radioRandom = ViewBindings.findChildViewById(rootView, id);
            if (radioRandom == null) {
                break missingId;
            }

            return new DialogReminderIntervalChooserBinding((LinearLayoutCompat) rootView,
                    radioOnceADay, radioPeriodically, radioRandom);
        }
        // Reached only through a break, so id is the lookup that failed; resolving its name can
        // itself throw if the id is not in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
