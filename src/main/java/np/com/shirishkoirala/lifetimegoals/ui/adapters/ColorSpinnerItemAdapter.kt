/*
 * Shows colours as filled circles in a spinner. The closed spinner and the drop-down share one row
 * built by getCustomView. It reuses the recycled row when given and tints it from the Color at
 * that position.
 */
package np.com.shirishkoirala.lifetimegoals.ui.adapters

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import np.com.shirishkoirala.lifetimegoals.databinding.SpinnerItemColorBinding
import np.com.shirishkoirala.lifetimegoals.models.Color
import np.com.shirishkoirala.lifetimegoals.utilities.IconManager

/**
 * Spinner of colours; each row is a circle filled with its colour. Items are Color objects in the
 * order of the given list.
 */
class ColorSpinnerItemAdapter(
    context: Context,
    @Suppress("UNUSED_PARAMETER") resources: Resources,
    private val layoutRes: Int,
    colors: List<Color>
) : ArrayAdapter<Color>(context, layoutRes, colors) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is rebound without inflating; only rows made from layoutRes pass the
        // binding's lookups.
        val binding = SpinnerItemColorBinding.bind(
            convertView ?: LayoutInflater.from(context).inflate(layoutRes, parent, false)
        )
        // A null Color or a null code sets the background to null, so a reused row never keeps the
        // previous colour's circle.
        binding.layoutSpinnerItemColorView.background =
            getItem(position)?.colorCode?.let { colorCode ->
                IconManager.getBackground(context, colorCode)
            }
        return binding.root
    }
}
