package np.com.shirishkoirala.lifetimegoals.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The image viewer's full-size image view, inflated from activity_image_viewer.
 */
class CustomImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
