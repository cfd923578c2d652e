package np.com.shirishkoirala.lifetimegoals.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Static access to the app's default shared preferences, the same store that infrastructure.Alarm
 * and the settings screen read. Keys and defaults are string resource ids: the key is
 * context.getString(key), and the default is the text of the default resource, parsed to the type
 * asked for (for example pref_default_sort_order "0" gives the int 0).
 */
public class Preferences {

    private static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The default is true only when the default resource reads "true" (case ignored); any other
     * text gives false.
     */
    public static boolean getBoolean(Context context, int key, int defaultValue) {
        return getPreferences(context).getBoolean(context.getString(key),
                Boolean.parseBoolean(context.getString(defaultValue)));
    }

    public static String getString(Context context, int key, int defaultValue) {
        return getPreferences(context).getString(context.getString(key),
                context.getString(defaultValue));
    }

    /**
     * A default resource that is not a whole number gives 0.
     */
    public static int getInt(Context context, int key, int defaultValue) {
        int defaultInt;
        try {
            defaultInt = Integer.parseInt(context.getString(defaultValue).trim());
        } catch (NumberFormatException e) {
            defaultInt = 0;
        }
        return getPreferences(context).getInt(context.getString(key), defaultInt);
    }

    /**
     * A default resource that is not a whole number gives 0.
     */
    public static long getLong(Context context, int key, int defaultValue) {
        long defaultLong;
        try {
            defaultLong = Long.parseLong(context.getString(defaultValue).trim());
        } catch (NumberFormatException e) {
            defaultLong = 0L;
        }
        return getPreferences(context).getLong(context.getString(key), defaultLong);
    }

    public static void putBoolean(Context context, int key, boolean value) {
        getPreferences(context).edit().putBoolean(context.getString(key), value).apply();
    }

    public static void putString(Context context, int key, String value) {
        getPreferences(context).edit().putString(context.getString(key), value).apply();
    }

    public static void putInt(Context context, int key, int value) {
        getPreferences(context).edit().putInt(context.getString(key), value).apply();
    }

    public static void putLong(Context context, int key, long value) {
        getPreferences(context).edit().putLong(context.getString(key), value).apply();
    }
}
