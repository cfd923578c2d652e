/*
 * Shows asset icons in a spinner and draws the closed spinner and the drop-down rows the same way
 * through getCustomView. It reuses a recycled row when one is offered and sets the image from the
 * Icon at that position.
 */
package np.com.shirishkoirala.lifetimegoals.ui.adapters

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import np.com.shirishkoirala.lifetimegoals.databinding.SpinnerItemIconBinding
import np.com.shirishkoirala.lifetimegoals.models.Icon
import np.com.shirishkoirala.lifetimegoals.utilities.IconManager

/**
 * Spinner of icons loaded from assets. Items are Icon objects in the order of the given list, so a
 * position is also the icon's index in that list.
 */
class IconSpinnerItemAdapter(
    context: Context,
    @Suppress("UNUSED_PARAMETER") resources: Resources,
    private val layoutRes: Int,
    icons: List<Icon>
) : ArrayAdapter<Icon>(context, layoutRes, icons) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is rebound without inflating; only rows made from layoutRes pass the
        // binding's lookups.
        val binding = SpinnerItemIconBinding.bind(
            convertView ?: LayoutInflater.from(context).inflate(layoutRes, parent, false)
        )
        // A missing Icon or name passes null, which clears the image a reused row held instead of
        // showing the previous icon.
        binding.layoutSpinnerItemIconImageView.setImageDrawable(
            getItem(position)?.imageName?.let { imageName ->
                IconManager.getIcon(context, imageName)
            }
        )
        return binding.root
    }
}
