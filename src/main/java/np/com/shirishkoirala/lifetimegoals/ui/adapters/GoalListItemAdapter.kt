/*
 * Shows a fixed list of goals in a RecyclerView. Each row gives the goal's title, description and
 * display date, plus its category icon on the category's background when the goal has a category.
 * onCreateViewHolder inflates a row binding without attaching it to the parent, and
 * onBindViewHolder fills it from goals by position. A tap on a row passes that goal's id to the
 * callback given at construction.
 */
package np.com.shirishkoirala.lifetimegoals.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import np.com.shirishkoirala.lifetimegoals.databinding.ListItemGoalsBinding
import np.com.shirishkoirala.lifetimegoals.models.Goal
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime
import np.com.shirishkoirala.lifetimegoals.utilities.IconManager

class GoalListItemAdapter(
    private val goals:List<Goal>,
    private val onItemSelectedListener:(goalId:String)-> Unit
):RecyclerView.Adapter<GoalListItemAdapter.GoalListItemViewHolder>() {

    inner class GoalListItemViewHolder(val binding: ListItemGoalsBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalListItemAdapter.GoalListItemViewHolder {
        /**
         * attachToRoot is false because the RecyclerView adds the row to itself when it lays the
         * row out.
         */
        val binding = ListItemGoalsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)

        return GoalListItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return goals.size
    }

    override fun onBindViewHolder(holder: GoalListItemAdapter.GoalListItemViewHolder, position: Int) {

        val goal = goals[position]
        holder.binding.apply {

            layoutGoalsListItemTextViewTitle.text = goal.title
            layoutGoalsListItemTextViewDescription.text = goal.description
            layoutGoalsListItemTextViewDate.text = DateTime.getDisplayDate(goal.date)

            // Without a category, the icon view and its background are left empty, so a recycled
            // holder shows nothing of an earlier bind.
            layoutGoalsListItemImageViewIcon.background = null
            layoutGoalsListItemImageViewIcon.setImageDrawable(null)
            goal.category?.let {
                layoutGoalsListItemImageViewIcon.background =
                    IconManager.getBackground(root.context, it.color)

                layoutGoalsListItemImageViewIcon.setImageDrawable(
                    IconManager.getIcon(root.context, it.icon))
            }

            // The listener is set on every bind, so a reused holder reports the goal now at its
            // position.
            root.setOnClickListener {
                onItemSelectedListener(goal.id)
            }

        }

    }

}
