package np.com.shirishkoirala.lifetimegoals.utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates are stored as text in the pattern {@link #PATTERN_DATE_TIME} ("2024-03-05 14:07:09"), with
 * fixed-width, zero-padded fields, so the database can sort them as strings (ORDER BY date DESC)
 * and still get time order. Stored values are written and read with Locale.US, so the digits do
 * not depend on the device locale. Display text uses the device locale.
 */
public class DateTime {

    public static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_DATE = "yyyy-MM-dd";

    private static final String PATTERN_FULL = "EEEE, MMMM d, yyyy 'at' h:mm a";
    private static final String PATTERN_DISPLAY_DATE = "MMM d, yyyy";
    private static final String PATTERN_SHORT_MONTH_WITH_DATE = "MMM d";

    /**
     * Tried in this order. The date-only form is what getPastSevenDaysDate returns.
     */
    private static final String[] STORED_PATTERNS = {PATTERN_DATE_TIME, "yyyy-MM-dd HH:mm", PATTERN_DATE};

    /**
     * Null when the text given to the constructor was null or could not be read.
     */
    private final Date date;

    /**
     * Accepts a stored date (either pattern above). Null or unreadable text is allowed; the
     * formatted getters then return an empty string.
     */
    public DateTime(String dateTime) {
        this.date = parse(dateTime);
    }

    /**
     * The current time in the stored pattern, for example "2024-03-05 14:07:09".
     */
    public static String getDateTimeNow() {
        return new SimpleDateFormat(PATTERN_DATE_TIME, Locale.US).format(new Date());
    }

    /**
     * A short display date such as "Mar 5, 2024". Null gives an empty string, and text that is not
     * a stored date is returned unchanged.
     */
    public static String getDisplayDate(String dateTime) {
        if (dateTime == null) return "";

        Date parsed = parse(dateTime);
        if (parsed == null) return dateTime;

        return new SimpleDateFormat(PATTERN_DISPLAY_DATE, Locale.getDefault()).format(parsed);
    }

    /**
     * The last seven days in the pattern {@link #PATTERN_DATE}, oldest first and today last.
     */
    public static String[] getPastSevenDaysDate() {
        String[] days = new String[7];
        SimpleDateFormat format = new SimpleDateFormat(PATTERN_DATE, Locale.US);

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -(days.length - 1));
        for (int i = 0; i < days.length; i++) {
            days[i] = format.format(calendar.getTime());
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        return days;
    }

    /**
     * Puts the time of day read from time (with pattern, for example "HH:mm" and "22:0") on
     * today's date, with the milliseconds cleared. When nextDayIfPassed is true and that moment is
     * already earlier than the current minute, the calendar is moved to the same time tomorrow.
     * The current minute itself counts as not passed, so passing the current "HH:mm" with true
     * gives today.
     *
     * @throws ParseException when time is null or does not match pattern
     */
    public static Calendar setTimeToCalendar(String pattern, String time, boolean nextDayIfPassed) throws ParseException {
        if (time == null) throw new ParseException("time is null", 0);

        Date parsed = new SimpleDateFormat(pattern, Locale.US).parse(time);
        Calendar parsedCalendar = Calendar.getInstance();
        parsedCalendar.setTime(parsed);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, parsedCalendar.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, parsedCalendar.get(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, parsedCalendar.get(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, 0);

        if (nextDayIfPassed) {
            Calendar currentMinute = Calendar.getInstance();
            currentMinute.set(Calendar.SECOND, 0);
            currentMinute.set(Calendar.MILLISECOND, 0);

            if (calendar.before(currentMinute)) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }
        }

        return calendar;
    }

    /**
     * For example "Tuesday, March 5, 2024 at 2:07 PM"; empty when the date is unknown.
     */
    public String getFullFormattedDateTime() {
        return format(PATTERN_FULL);
    }

    /**
     * For example "Mar 5"; empty when the date is unknown.
     */
    public String getFormattedShortMonthWithDate() {
        return format(PATTERN_SHORT_MONTH_WITH_DATE);
    }

    private String format(String pattern) {
        if (date == null) return "";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    private static Date parse(String dateTime) {
        if (dateTime == null) return null;

        for (String pattern : STORED_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                return format.parse(dateTime.trim());
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }
}
