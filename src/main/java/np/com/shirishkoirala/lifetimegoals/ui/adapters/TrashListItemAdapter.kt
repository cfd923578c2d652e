/*
 * Shows goals as rows of the trash list layout, with each row's title, description, formatted date
 * and category icon on a colored background. The list is fixed when the adapter is built. A click
 * on a row passes that goal's id to whatever listener is stored at the moment of the click.
 */
package np.com.shirishkoirala.lifetimegoals.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import np.com.shirishkoirala.lifetimegoals.databinding.ListItemTrashBinding
import np.com.shirishkoirala.lifetimegoals.models.Goal
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime
import np.com.shirishkoirala.lifetimegoals.utilities.IconManager

class TrashListItemAdapter(
    private var goalsList: List<Goal>? = null,
    private var onItemClickListener: ((String) -> Unit)? = null,
) : RecyclerView.Adapter<TrashListItemAdapter.ViewHolder>() {
    class ViewHolder(val binding: ListItemTrashBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemTrashBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * A null list counts as empty, so onBindViewHolder is never called while the list is null.
     */
    override fun getItemCount(): Int = goalsList?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            goalsList?.get(position)?.let { goal ->
                layoutTrashListItemTextViewTitle.text = goal.title
                layoutTrashListItemTextViewDescription.text = goal.description
                layoutTrashListItemTextViewDate.text = DateTime.getDisplayDate(goal.date)

                // A recycled holder first drops the icon of an earlier goal.
                layoutTrashListItemImageViewIcon.background = null
                layoutTrashListItemImageViewIcon.setImageDrawable(null)
                // Only a goal with a category gets an icon. Without one, the view stays blank from
                // the reset above. Color and icon are read from the category inside apply.
                goal.category?.apply {
                    layoutTrashListItemImageViewIcon.background =
                        IconManager.getBackground(root.context, color)
                    layoutTrashListItemImageViewIcon.setImageDrawable(
                        IconManager.getIcon(
                            root.context,
                            icon
                        )
                    )
                }

                // The listener is replaced on every bind and captures this goal's id, so a
                // recycled row reports the goal it now shows.
                root.setOnClickListener {
                    onItemClickListener?.invoke(goal.id)
                }
            }
        }
    }

    /**
     * This can be called after rows are bound, because each row looks up the listener only when
     * clicked.
     */
    fun setOnItemClickListener(onItemClickListener: (String) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }
}
