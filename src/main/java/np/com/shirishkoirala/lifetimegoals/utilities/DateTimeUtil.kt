/*
 * Holds two shared US-locale time formats: a 24-hour pattern such as 14:05, and a 12-hour pattern
 * with a marker such as 02:05 PM.
 */
package np.com.shirishkoirala.lifetimegoals.utilities

import android.annotation.SuppressLint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class DateTimeUtil {
    companion object {

        /**
         * The fixed US locale keeps the digits and the AM/PM text the same whatever the device
         * language is.
         */
        @SuppressLint("ConstantLocale")
        val inTimeFormat: DateFormat =
            SimpleDateFormat("HH:mm", Locale.US)
        @SuppressLint("ConstantLocale")
        val outTimeFormat: DateFormat =
            SimpleDateFormat("hh:mm a", Locale.US)

    }
}
