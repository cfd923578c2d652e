/*
 * Shows three reminder-type choices (once a day, periodically, random) in an AlertDialog and
 * reports the picked Alarm type string to its host before dismissing. Unlike the interval chooser,
 * the listener is taken from the context in onAttach, so the hosting context must implement
 * SelectionListener or attaching fails. The current type arrives as a String argument keyed by the
 * pref_list_reminder_types string resource and is used only to pre-check a radio button.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.settings.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import np.com.shirishkoirala.lifetimegoals.R
import np.com.shirishkoirala.lifetimegoals.databinding.DialogReminderIntervalChooserBinding
import np.com.shirishkoirala.lifetimegoals.infrastructure.Alarm

class ReminderIntervalTypeChooser : DialogFragment() {
    interface SelectionListener {
        fun onOptionSelected(value: String)
    }

    private lateinit var binding: DialogReminderIntervalChooserBinding

    /**
     * Assigned in onAttach, which runs before onCreateDialog, so the click handlers normally see a
     * non-null value.
     */
    private var listener: SelectionListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        if (activity != null) {
            binding = DialogReminderIntervalChooserBinding.inflate(layoutInflater)
            val savedOption = this.arguments?.getString(getString(R.string.pref_list_reminder_types))
            // A null or unrecognised saved string matches no branch, leaving every option
            // unchecked.
            when (savedOption) {
                Alarm.REMAINDER_TYPE_RANDOM -> binding.radioRandom.isChecked = true
                Alarm.REMAINDER_TYPE_PERIODICALLY -> binding.radioPeriodically.isChecked = true
                Alarm.REMAINDER_TYPE_ONCE -> binding.radioOnceADay.isChecked = true
            }
            binding.radioOnceADay.setOnClickListener {
                listener?.onOptionSelected(Alarm.REMAINDER_TYPE_ONCE)
                dismiss()
            }
            binding.radioPeriodically.setOnClickListener {
                listener?.onOptionSelected(Alarm.REMAINDER_TYPE_PERIODICALLY)
                dismiss()
            }
            binding.radioRandom.setOnClickListener {
                listener?.onOptionSelected(Alarm.REMAINDER_TYPE_RANDOM)
                dismiss()
            }

            val builder = AlertDialog.Builder(activity)
            builder.setView(binding.root)

            // Create the AlertDialog object and return it
            return builder.create()
        } else throw IllegalStateException("Activity cannot be null.")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A failed cast is rethrown as a ClassCastException that carries the context in its
        // message, so the attach stops there.
        try {
            // Use the host as the SelectionListener so we can send events to it
            listener = context as SelectionListener
        } catch (e: ClassCastException) {
            // The context doesn't implement the interface, throw exception
            throw ClassCastException(("$context must implement NoticeDialogListener"))
        }
    }

    companion object {
        /**
         * Declared var, so unlike the interval chooser's const TAG it can be reassigned at
         * runtime.
         */
        var TAG = "ReminderIntervalChooser"
    }
}
