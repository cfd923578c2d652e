package np.com.shirishkoirala.lifetimegoals.utilities;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Storage permission for the image and backup screens. The app itself only uses its own external
 * dirs (getExternalFilesDir, getExternalCacheDir), which need no permission. Only the old backup's
 * copy to the external-storage root needs WRITE_EXTERNAL_STORAGE, and from Android 10 (API 29)
 * that permission no longer grants such access, so it is asked for only below API 29.
 */
public class Permissions {

    /**
     * Matched in onRequestPermissionsResult of AddGoalActivity and EditGoalActivity.
     */
    public static final int REQUEST_CODE = 1;

    /**
     * Returns true when the app may write external storage. Otherwise it asks for the permission
     * with request code 1 and returns false; the answer arrives in the activity's
     * onRequestPermissionsResult.
     */
    public static boolean check(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return true;

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
        return false;
    }
}
