/*
 * Renders categories in a spinner, using one row layout for both the closed spinner and its
 * drop-down list. getView and getDropDownView both go through getCustomView. It reuses a recycled
 * row when one is offered, binds it, and fills it from the category at that position.
 */
package np.com.shirishkoirala.lifetimegoals.ui.adapters

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import np.com.shirishkoirala.lifetimegoals.databinding.SpinnerItemCategoryBinding
import np.com.shirishkoirala.lifetimegoals.models.Category
import np.com.shirishkoirala.lifetimegoals.utilities.IconManager

/**
 * Spinner of categories; each row shows the category icon in its colour and the title.
 */
class CategorySpinnerItemAdapter(
    context: Context,
    @Suppress("UNUSED_PARAMETER") resources: Resources,
    private val layoutRes: Int,
    categories: List<Category>
) : ArrayAdapter<Category>(context, layoutRes, categories) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is bound again rather than inflated, so it must come from
        // layoutRes; a row from another layout would fail the binding's id lookups.
        val binding = SpinnerItemCategoryBinding.bind(
            convertView ?: LayoutInflater.from(context).inflate(layoutRes, parent, false)
        )
        val category = getItem(position)
        binding.layoutSpinnerItemCategoryTextView.text = category?.title
        // Background and image are set even when they are null, which clears what a reused row
        // showed: a category with no colour or icon shows no circle or image instead of the
        // previous row's.
        binding.layoutSpinnerItemCategoryImageView.background =
            category?.color?.let { color -> IconManager.getBackground(context, color) }
        binding.layoutSpinnerItemCategoryImageView.setImageDrawable(
            category?.icon?.let { icon -> IconManager.getIcon(context, icon) }
        )
        return binding.root
    }
}
