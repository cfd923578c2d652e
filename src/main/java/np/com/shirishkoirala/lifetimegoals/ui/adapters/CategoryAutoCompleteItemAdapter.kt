/*
 * Feeds category suggestions to an auto-complete text field and draws each entry with its icon,
 * coloured background and title. Two copies of the given list are kept. categoriesAll stays the
 * full set, while categories holds what is shown and is what getCount, getItem and the row views
 * read. The filter builds a matching list from categoriesAll in performFiltering, then
 * publishResults replaces the shown list and notifies the field. Picking an entry writes its title
 * into the field through convertResultToString.
 */
package np.com.shirishkoirala.lifetimegoals.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import np.com.shirishkoirala.lifetimegoals.R
import np.com.shirishkoirala.lifetimegoals.databinding.ItemAutoCompleteCagegoryBinding
import np.com.shirishkoirala.lifetimegoals.models.Category
import np.com.shirishkoirala.lifetimegoals.utilities.IconManager

class CategoryAutoCompleteItemAdapter(
    context: Context,
    categories: List<Category>
) : ArrayAdapter<Category>(context, R.layout.item_auto_complete_cagegory, categories) {

    private var categories: MutableList<Category> = categories.toMutableList()
    /**
     * This full set is never changed, so each filter pass starts from all categories however
     * narrow the last one was.
     */
    private var categoriesAll = categories.toMutableList()

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    /**
     * Serves both the closed view and the drop-down rows; a given convertView is rebound rather
     * than inflated again.
     */
    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val category = categories[position]

        val binding = if(convertView!=null)
            ItemAutoCompleteCagegoryBinding.bind(convertView)
        else
            ItemAutoCompleteCagegoryBinding.inflate(LayoutInflater.from(parent.context))

        category.let { cat ->
            cat.icon?.let { icon ->
                binding.image.setImageDrawable(
                    IconManager.getIcon(parent.context, icon)
                )
            }

            cat.color?.let {color ->
                binding.image.setBackgroundDrawable(IconManager.getBackground(parent.context, color))
            }

            binding.text.text = cat.title
            // The row's tag carries the category id, so the id can be read back from the view
            // itself.
            binding.root.tag = cat.id
        }

        return binding.root
    }


    /**
     * getCount and getItem read this adapter's own shown list, not the list handed to the
     * superclass.
     */
    override fun getCount(): Int {
        return categories.size
    }

    override fun getItem(position: Int): Category? {
        return categories[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so the same category gets a different id after a filter drops the
        // entries before it.
        return position.toLong()
    }

    override fun getFilter(): Filter {
        return object :Filter(){
            override fun convertResultToString(resultValue: Any?): CharSequence {
                return (resultValue as Category).title
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {

                val results = FilterResults()

                val suggestions = ArrayList<Category>()

                // Matching is a case-insensitive test on the start of the title: typing "fi" keeps
                // "Fitness" but not "Life". A null or blank constraint keeps every category.
                if(constraint!=null){
                    if(constraint.isNotBlank()){

                        suggestions.addAll(categoriesAll.filter { category ->
                            category.title.lowercase().startsWith(constraint.toString().lowercase())
                        })

                    }else{
                        suggestions.addAll(categoriesAll)
                    }
                }else{
                    //If constraint is null, set all again
                    suggestions.addAll(categoriesAll)
                }

                results.values = suggestions
                results.count = suggestions.size

                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                categories.clear()

                if(results!=null){
                    // When nothing matched, the full list is shown instead of an empty drop-down,
                    // so typing "zz" still lists all categories.
                    if(results.count>0){
                        for(obj in results.values as List<*>){
                            if(obj is Category) categories.add(obj)
                        }
                    }else{
                        categories.addAll(categoriesAll)
                    }
                }else{
                    categories.addAll(categoriesAll)
                }

                notifyDataSetChanged()
            }
        }
    }
}
