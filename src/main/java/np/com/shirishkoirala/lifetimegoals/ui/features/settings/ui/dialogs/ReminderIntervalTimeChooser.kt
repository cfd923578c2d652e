/*
 * Shows five reminder-interval choices in an AlertDialog built from a view binding. Tapping one
 * passes its Alarm constant to the registered SelectionListener and dismisses the dialog. The
 * caller supplies the current value as a Long in the arguments bundle, keyed by the
 * pref_list_reminder_interval string resource. The caller should call setListener before the user
 * can tap, because a tap with no listener only dismisses.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.settings.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import np.com.shirishkoirala.lifetimegoals.R
import np.com.shirishkoirala.lifetimegoals.databinding.DialogReminderIntervalTimeBinding
import np.com.shirishkoirala.lifetimegoals.infrastructure.Alarm

class ReminderIntervalTimeChooser : DialogFragment() {
    interface SelectionListener {
        fun onOptionSelected(value: Long)
    }

    /**
     * Stays null until setListener runs; every click handler uses a safe call, so a missing
     * listener is skipped.
     */
    private var listener: SelectionListener? = null

    private lateinit var binding: DialogReminderIntervalTimeBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = DialogReminderIntervalTimeBinding.inflate(layoutInflater)
        // Each handler reports the value first and dismisses afterwards, so the listener gets the
        // choice before the dialog closes.
        binding.interval15Minutes.setOnClickListener {
            listener?.onOptionSelected(Alarm.INTERVAL_FIFTEEN_MINUTE)
            dismiss()
        }
        binding.interval30Minutes.setOnClickListener {
            listener?.onOptionSelected(Alarm.INTERVAL_THIRTY_MINUTE)
            dismiss()
        }
        binding.interval1Hour.setOnClickListener {
            listener?.onOptionSelected(Alarm.INTERVAL_ONE_HOUR)
            dismiss()
        }
        binding.interval3Hours.setOnClickListener {
            listener?.onOptionSelected(Alarm.INTERVAL_THREE_HOUR)
            dismiss()
        }
        binding.interval12Hours.setOnClickListener {
            listener?.onOptionSelected(Alarm.INTERVAL_TWELVE_HOUR)
            dismiss()
        }

        activity?.let {
            // With no arguments bundle this is null and no option is pre-checked; a value matching
            // none of the five constants also leaves all options unchecked.
            val savedOption = this.arguments?.getLong(getString(R.string.pref_list_reminder_interval))
            when(savedOption) {
                // Setting isChecked does not fire the click listeners above, so pre-selecting the
                // saved option reports nothing to the listener.
                Alarm.INTERVAL_FIFTEEN_MINUTE -> binding.interval15Minutes.isChecked = true
                Alarm.INTERVAL_THIRTY_MINUTE -> binding.interval30Minutes.isChecked = true
                Alarm.INTERVAL_ONE_HOUR -> binding.interval1Hour.isChecked = true
                Alarm.INTERVAL_THREE_HOUR -> binding.interval3Hours.isChecked = true
                Alarm.INTERVAL_TWELVE_HOUR -> binding.interval12Hours.isChecked = true
            }

            val builder = AlertDialog.Builder(activity)
            builder.setView(binding.root)
            return builder.create()

        } ?: throw IllegalStateException("Activity cannot be null.")
    }

    fun setListener(listener: SelectionListener) {
        this.listener = listener
    }

    companion object {
        const val TAG = "ReminderIntervalTimeChooser"
    }
}
