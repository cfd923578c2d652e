/*
 * Shows a small dialog that lets the user pick the camera or the gallery as an image source and
 * reports the pick to the host. onAttach runs before onCreateDialog, so the host is stored as the
 * listener before any click can happen. onCreateDialog inflates the layout, wires both rows to
 * notify the listener and then close, and wraps the view in a platform AlertDialog.
 */
package np.com.shirishkoirala.lifetimegoals.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import np.com.shirishkoirala.lifetimegoals.databinding.DialogImageSourceChooserBinding

class ImageSourceChooserDialog : DialogFragment() {
    private lateinit var binding: DialogImageSourceChooserBinding
    private lateinit var listener: ImageSourceChooserDialogListener

    /**
     * Needs an attached activity to build the AlertDialog; without one it throws
     * IllegalStateException instead of returning a dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            activity?.let {
                binding = DialogImageSourceChooserBinding.inflate(layoutInflater)
                binding.run {
                    dialogImageSourceChooserLinearLayoutGallery.setOnClickListener {
                        listener.onGallerySelected()
                        // The listener is told first, so the host has the choice before the dialog
                        // is removed.
                        dismiss()
                    }
                    dialogImageSourceChooserLinearLayoutCamera.setOnClickListener {
                        listener.onCameraSelected()
                        dismiss()
                    }

                    val builder = AlertDialog.Builder(it)
                    builder.setView(root)
                    builder.create()
                }
            } ?: throw IllegalStateException("Activity cannot be null.")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The attaching context must implement the listener interface; otherwise the cast
            // fails and a ClassCastException with a descriptive message is rethrown.
            listener = context as ImageSourceChooserDialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement NoticeDialogListener")
        }
    }

    /**
     * The host activity implements this to receive which source the user tapped.
     */
    interface ImageSourceChooserDialogListener {
        fun onCameraSelected()
        fun onGallerySelected()
    }
}
