/*
 * Binds the dialog_reminder_interval_time layout, a LinearLayoutCompat root holding five
 * AppCompatRadioButton children for interval choices from 15 minutes to 12 hours. Every instance
 * is built by bind, whether it is reached from an inflate overload or called directly on an
 * existing view. Each of the five ids must resolve, or bind throws before any binding exists. The
 * fields only hold the views; mapping a checked button to a duration is left to the caller.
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

public final class DialogReminderIntervalTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Fields are declared in name order (12 hours, 15 minutes, 1 hour, 30 minutes, 3 hours), not
     * in order of duration, and bind checks them in that same order.
     */
    @NonNull
    public final AppCompatRadioButton interval12Hours;

    @NonNull
    public final AppCompatRadioButton interval15Minutes;

    @NonNull
    public final AppCompatRadioButton interval1Hour;

    @NonNull
    public final AppCompatRadioButton interval30Minutes;

    @NonNull
    public final AppCompatRadioButton interval3Hours;

    private DialogReminderIntervalTimeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatRadioButton interval12Hours, @NonNull AppCompatRadioButton interval15Minutes,
            @NonNull AppCompatRadioButton interval1Hour, @NonNull AppCompatRadioButton interval30Minutes,
            @NonNull AppCompatRadioButton interval3Hours) {
        this.rootView = rootView;
        this.interval12Hours = interval12Hours;
        this.interval15Minutes = interval15Minutes;
        this.interval1Hour = interval1Hour;
        this.interval30Minutes = interval30Minutes;
        this.interval3Hours = interval3Hours;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReminderIntervalTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout's root attributes are not applied as LayoutParams
        // until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReminderIntervalTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach so it returns the new root; with true it would return the
        // parent instead, which bind could not use.
        View root = inflater.inflate(R.layout.dialog_reminder_interval_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReminderIntervalTimeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Because lookups follow name order, a layout missing both interval_15_minutes and
            // interval_3_hours fails naming interval_15_minutes, the earlier of the two checked.
            id = R.id.interval_12_hours;
            AppCompatRadioButton interval12Hours = ViewBindings.findChildViewById(rootView, id);
            if (interval12Hours == null) {
                break missingId;
            }

            id = R.id.interval_15_minutes;
            AppCompatRadioButton interval15Minutes = ViewBindings.findChildViewById(rootView, id);
            if (interval15Minutes == null) {
                break missingId;
            }

            id = R.id.interval_1_hour;
            AppCompatRadioButton interval1Hour = ViewBindings.findChildViewById(rootView, id);
            if (interval1Hour == null) {
                break missingId;
            }

            id = R.id.interval_30_minutes;
            AppCompatRadioButton interval30Minutes = ViewBindings.findChildViewById(rootView, id);
            if (interval30Minutes == null) {
                break missingId;
            }

            id = R.id.interval_3_hours;
            AppCompatRadioButton interval3Hours = ViewBindings.findChildViewById(rootView, id);
            if (interval3Hours == null) {
                break missingId;
            }

            // All five lookups have passed at this point; a root that is not a LinearLayoutCompat
            // fails here with ClassCastException.
            return new DialogReminderIntervalTimeBinding((LinearLayoutCompat) rootView,
                    interval12Hours, interval15Minutes, interval1Hour, interval30Minutes,
                    interval3Hours);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
