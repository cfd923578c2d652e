/*
 * Lists categories for the user to pick one, each row showing the category's title and its icon on
 * a coloured background. The list and the selection callback are fixed at construction, and a tap
 * on a row calls the callback with that category's id.
 */
package np.com.shirishkoirala.lifetimegoals.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import np.com.shirishkoirala.lifetimegoals.databinding.ListItemCategoryChooserBinding
import np.com.shirishkoirala.lifetimegoals.models.Category
import np.com.shirishkoirala.lifetimegoals.utilities.IconManager

class CategoryChooserListItemAdapter(
    private val categories:List<Category>,
    private val onItemSelectedListener:(categoryId:String)-> Unit
): RecyclerView.Adapter<CategoryChooserListItemAdapter.CategoryListItemViewHolder>(){
    class CategoryListItemViewHolder(val binding: ListItemCategoryChooserBinding):RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):CategoryListItemViewHolder {
        val binding = ListItemCategoryChooserBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CategoryListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryListItemViewHolder, position: Int) {
        // Background, icon and click listener are all set on every bind, so a recycled row keeps
        // nothing from the category it showed before.
        val category = categories[position]
        holder.binding.apply {
            title.text = category.title
            imageView.background = IconManager.getBackground(root.context, category.color)
            imageView.setImageDrawable(IconManager.getIcon(root.context, category.icon))
            root.setOnClickListener {
                onItemSelectedListener(category.id)
            }
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }

}
