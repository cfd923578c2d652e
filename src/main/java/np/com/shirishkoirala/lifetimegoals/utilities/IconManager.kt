package np.com.shirishkoirala.lifetimegoals.utilities

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.content.ContextCompat
import np.com.shirishkoirala.lifetimegoals.R
import java.io.IOException
import java.io.InputStream

object IconManager {

    /**
     * Prepares the background for badges which is in circular shape - Dynamic
     * @param context - context,
     * @param colorCode - Source color code of background in string
     * @return - background to be set in the badge(s)
     */
    fun getBackground(context: Context, colorCode: String): Drawable? {

        // Throws IllegalArgumentException for unparsable input. Accepts forms like "#FF5722" or
        // "#80FF5722".
        val color: Int = Color.parseColor(colorCode)
        val drawable = ContextCompat.getDrawable(context, R.drawable.shape_circle_background)

        // BlendModeColorFilter needs API 29. SRC_ATOP tints only the opaque pixels of the circle,
        // so the transparent corners stay clear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable?.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            @Suppress("DEPRECATION")
            drawable?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }

        return drawable
    }

    /**
     * Returns badges in drawable from assets
     */
    fun getIcon(context: Context, imageName: String): Drawable? {
        // Returns null when the asset is missing, unreadable or not decodable. The IOException is
        // printed, not rethrown.
        var drawable: Drawable? = null
        var inputStream: InputStream? = null
        try {
            inputStream = context.assets.open(imageName)
            drawable = Drawable.createFromStream(inputStream, null)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Closed in finally, so the stream is released on both success and failure.
            inputStream?.close()
        }
        return drawable
    }

}
