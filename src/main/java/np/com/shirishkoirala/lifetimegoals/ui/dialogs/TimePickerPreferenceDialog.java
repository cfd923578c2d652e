/*
 * Stores a time of day as an hour:minute preference string, edits it in a TimePicker dialog, and
 * shows it as a 12-hour summary. toTime builds the stored form, and getHour and getMinute read it
 * back. On start, onSetInitialValue loads the saved or XML default time. Each confirmed dialog
 * then persists the picked time, notifies dependents and refreshes the summary.
 */
package np.com.shirishkoirala.lifetimegoals.ui.dialogs;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimePickerPreferenceDialog extends DialogPreference {

    private final String DEFAULT_VALUE = "00:00";
    private int mHour = 0;
    private int mMinute = 0;
    private TimePicker picker = null;

    /**
     * Takes the text before the first colon, so "9:5" gives 9. Non-numeric text makes parseInt
     * throw.
     */
    public static int getHour(String time) {
        String[] pieces = time.split(":");

        return (Integer.parseInt(pieces[0]));
    }

    /**
     * Needs a piece after the colon: "9" alone throws ArrayIndexOutOfBoundsException.
     */
    public static int getMinute(String time) {
        String[] pieces = time.split(":");

        return (Integer.parseInt(pieces[1]));
    }

    public TimePickerPreferenceDialog(Context context) {
        this(context, null);
    }

    public TimePickerPreferenceDialog(Context ctxt, AttributeSet attrs) {
        this(ctxt, attrs, 0);
    }

    public TimePickerPreferenceDialog(Context ctxt, AttributeSet attrs, int defStyle) {
        super(ctxt, attrs, defStyle);

        setPositiveButtonText("Set");
        setNegativeButtonText("Cancel");
    }

    /**
     * Persists the string, then makes dependents and the UI refresh. Callers update the summary
     * separately.
     */
    public void setTime(int hour, int minute) {
        mHour = hour;
        mMinute = minute;
        String time = toTime(mHour, mMinute);

        persistString(time);
        notifyDependencyChange(shouldDisableDependents());
        notifyChanged();
    }

    /**
     * Numbers are not zero-padded, so hour 9 and minute 5 give "9:5". getHour and getMinute still
     * split this back into 9 and 5.
     */
    public String toTime(int hour, int minute) {
        return String.valueOf(hour) + ":" + String.valueOf(minute);
    }

    public void updateSummary() {
        //get current summary
        String summary =  String.valueOf(mHour) + ":" + String.valueOf(mMinute);
        //update summary
        setSummary(time24to12(summary));
    }

    @Override
    protected View onCreateDialogView() {
        // A new picker is built each time the dialog view is created. onBindDialogView and
        // onDialogClosed both use this field.
        picker = new TimePicker(getContext());
        return (picker);
    }

    @Override
    protected void onBindDialogView(View v) {
        super.onBindDialogView(v);
        picker.setCurrentHour(mHour);
        picker.setCurrentMinute(mMinute);
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);

        if (positiveResult) {
            int hour = picker.getCurrentHour();
            int minute = picker.getCurrentMinute();
            // A change listener that returns false vetoes the new time, so nothing is persisted
            // and the summary keeps its old value.
            if (!callChangeListener(toTime(hour, minute))) {
                return;
            }
            setTime(hour, minute);
            updateSummary();
        }
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        String time = null;

        // When restoring, both branches use the persisted string, falling back to DEFAULT_VALUE.
        // Otherwise the XML default read by onGetDefaultValue is used.
        if (restoreValue) {
            if (defaultValue == null) {
                time = getPersistedString(DEFAULT_VALUE);
            } else {
                time = getPersistedString(DEFAULT_VALUE);
            }
        } else {
            time = defaultValue.toString();
        }

        setTime(getHour(time), getMinute(time));
        updateSummary();
    }

    /**
     * Parse string time to {@link Date} object
     * @param dateString input time in 24hr format
     * @return {@link Date} object or null if string is invalid
     */
    public static Date toDate(String dateString){
        //Setting SimpleDateFormat
        SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm", Locale.US);

        //Converting 24HR input string to Date object
        Date _24HourDt = null;
        try {
            _24HourDt = _24HourSDF.parse(dateString);
            return _24HourDt;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Convert time to 12hr format.
     * @param time input time in 24hr format
     * @return time in 12hr format. if input is invalid return time parameter unchanged
     */
    public static String time24to12(String time){

        //get date from input string
        Date _24HourDt = toDate(time);

        // Null means the text did not parse as HH:mm, so the input is returned unchanged.
        if(_24HourDt != null) {
            //Setting SimpleDateFormat
            SimpleDateFormat _12HourSDF = new SimpleDateFormat("hh:mm a", Locale.US);

            //Converting input string to 12hr format
            String _12HourStr = _12HourSDF.format(_24HourDt);

            return (_12HourStr);
        }

        //not a valid time
        return time;
    }
}
