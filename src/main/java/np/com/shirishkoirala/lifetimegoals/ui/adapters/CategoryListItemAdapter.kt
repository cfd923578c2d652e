package np.com.shirishkoirala.lifetimegoals.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import np.com.shirishkoirala.lifetimegoals.R
import np.com.shirishkoirala.lifetimegoals.models.Category
import np.com.shirishkoirala.lifetimegoals.utilities.IconManager

/**
 * Lists categories with their icon, title and description. A click hands the row view to
 * onItemSelected, with the category id as the view's tag.
 */
class CategoryListItemAdapter(
    private val context: Context,
    private val categories: List<Category>,
    private val onItemSelected: (View) -> Unit
) : RecyclerView.Adapter<CategoryListItemAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView =
            itemView.findViewById<ImageView>(R.id.layout_category_list_item_imageView)!!
        val textViewTitle: TextView =
            itemView.findViewById<TextView>(R.id.layout_category_list_item_textViewTitle)!!
        val textViewDescription: TextView =
            itemView.findViewById<TextView>(R.id.layout_category_list_item_textViewDescription)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.list_item_category, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        holder.textViewTitle.text = category.title
        holder.textViewDescription.text = category.description

        // The icon is drawn in a circle tinted with the category colour; without a colour the
        // layout's own circle stays.
        category.color?.let { color ->
            holder.imageView.background = IconManager.getBackground(context, color)
        }
        category.icon?.let { icon ->
            holder.imageView.setImageDrawable(IconManager.getIcon(context, icon))
        }

        holder.itemView.tag = category.id
        holder.itemView.setOnClickListener { view ->
            onItemSelected(view)
        }
    }
}
