/*
 * Builds and shows a one-off user notification as a toast, a snackbar or an alert dialog. An
 * instance comes from with(context) and is set up by chained setters, each of which stores one
 * field and returns the same instance. show() then reads those fields and branches on type. Style
 * picks the snackbar icon and decides whether a dialog can be dismissed without a button. The
 * confirm and reject listeners become the snackbar action or the dialog buttons. A message must be
 * set before show(), and a snackbar also needs on(view).
 */
package np.com.shirishkoirala.lifetimegoals.utilities

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import np.com.shirishkoirala.lifetimegoals.R
import kotlin.jvm.JvmStatic

/**
 * The constructor is private, so instances come only from the companion's with(context). The
 * context is used for toasts, dialogs, drawables, colors and display metrics.
 */
class Notify private constructor(private val context: Context) {
    /**
     * Without calls to type() or style(), show() produces an Info-styled toast.
     */
    private var type: Type = Type.Toast
    private var style: Style = Style.Info
    private var message: String? = null
    private var title: String? = null
    /**
     * These labels are used when the label-less onConfirm or onReject overloads are called.
     */
    private var confirmButtonText: String = "Okay"
    private var rejectButtonText: String = "Cancel"
    /**
     * Needed only for the Snack type, as the view that Snackbar.make starts from.
     */
    private var view: View? = null
    /**
     * Optional; when set, it is passed to setAnchorView so the snackbar appears above this view.
     */
    private var anchorView: View? = null
    private var confirmListener: (() -> Unit)? = null
    private var rejectListener: (() -> Unit)? = null

    fun above(anchorView: View?): Notify {
        this.anchorView = anchorView
        return this
    }

    fun message(message: String): Notify {
        this.message = message
        return this
    }

    fun on(view: View): Notify {
        this.view = view
        return this
    }

    /**
     * Stores the listener through the one-argument overload, then replaces the default button
     * label.
     */
    fun onConfirm(label: String, confirmListener: () -> Unit): Notify {
        this.onConfirm(confirmListener)
        this.confirmButtonText = label
        return this
    }

    fun onConfirm(confirmListener: () -> Unit): Notify {
        this.confirmListener = confirmListener
        return this
    }

    fun onReject(label: String, rejectListener: () -> Unit): Notify {
        this.rejectButtonText = label
        this.onReject(rejectListener)
        return this
    }

    fun onReject(rejectListener: () -> Unit): Notify {
        this.rejectListener = rejectListener
        return this
    }


    fun style(style: Style): Notify {
        this.style = style
        return this
    }

    fun title(title: String): Notify {
        this.title = title
        return this
    }

    fun type(type: Type): Notify {
        this.type = type
        return this
    }

    /**
     * Throws IllegalArgumentException when no message was set, before anything is shown.
     */
    fun show() {
        if (this.message == null) {
            throw IllegalArgumentException("Notify should always have a message.")
        }
        when (this.type) {
            Type.Toast -> {
                // Toasts ignore title, style, view and both listeners.
                Toast.makeText(context, message!!, Toast.LENGTH_SHORT).show()
            }
            Type.Snack -> {
                // view is null unless on() was called, so snackbar stays null and the next line
                // throws.
                val snackbar = view?.let { Snackbar.make(it, message!!, Snackbar.LENGTH_LONG) }
                if (snackbar == null) throw IllegalArgumentException("Notify with type snack must have .on(View view) called.")
                snackbar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_SLIDE
                val textView =
                    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                // Puts the style icon, tinted white, to the left of the snackbar text.
                textView.setCompoundDrawablesWithIntrinsicBounds(getDrawable(), null, null, null)
                textView.compoundDrawablePadding = convertDpToPx(context, 10F).toInt()

                // The action button appears only when a confirm listener was set; snackbars never
                // use the reject listener.
                confirmListener?.let { listener ->
                    snackbar.setAction(this.confirmButtonText) {
                        listener()
                    }
                }

                anchorView?.let {
                    snackbar.setAnchorView(it)
                }
                snackbar.show()
            }
            Type.Dialog -> {
                val builder = AlertDialog.Builder(context)
                builder.setTitle(title)
                builder.setMessage(message)
                if (confirmListener != null) {
                    // The handler reads the field when the button is clicked, so it runs whatever
                    // listener the field holds at that moment.
                    builder.setPositiveButton(confirmButtonText) { dialog: DialogInterface?, which ->
                        this.confirmListener!!()
                    }
                }
                if (rejectListener != null) {
                    builder.setNegativeButton(rejectButtonText) { dialog: DialogInterface?, which ->
                        this.rejectListener!!()
                    }
                }
                // setCancelable(false) stops a back press or an outside touch from closing a
                // Confirmation dialog; other styles stay cancelable.
                if (style == Style.Confirmation) {
                    builder.setCancelable(false)
                }
                builder.create().show()
            }
            else -> {}
        }
    }


    /**
     * Used only by the snackbar branch, which tints the style icon with the platform white color.
     */
    private fun getDrawable(): Drawable? {
        return getDrawable(android.R.color.white)
    }

    /**
     * Picks a bundled icon for each style and tints it with the given color resource. If the
     * drawable cannot be loaded, it returns null and the text shows no icon.
     */
    private fun getDrawable(color: Int): Drawable? {
        return when (style) {
            Style.Confirmation -> {
                val drawable = ContextCompat.getDrawable(context, R.drawable.check_circle_fill)
                drawable?.setTint(ContextCompat.getColor(context, color))
                drawable
            }

            Style.Error -> {
                val drawable = ContextCompat.getDrawable(context, R.drawable.x_circle_fill)
                drawable?.setTint(ContextCompat.getColor(context, color))
                drawable

            }

            Style.Warning -> {
                val drawable = ContextCompat.getDrawable(context, R.drawable.warning)
                drawable?.setTint(ContextCompat.getColor(context, color))
                drawable
            }

            Style.Info -> {
                val drawable = ContextCompat.getDrawable(context, R.drawable.info)
                drawable?.setTint(ContextCompat.getColor(context, color))
                drawable
            }
        }
    }

    enum class Type {
        Toast, Snack, Dialog
    }

    enum class Style {
        Error, Confirmation, Info, Warning
    }

    /**
     * Converts density-independent pixels to pixels using the screen density. At a density of 2.0,
     * 10 dp becomes 20 px, which show() truncates to an Int padding.
     */
    private fun convertDpToPx(context: Context, dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        )
    }

    companion object {
        @JvmStatic
        fun with(context: Context): Notify {
            return Notify(context)
        }
    }
}
