/*
 * Shows a list of achievements in a RecyclerView, one inflated row binding per view holder.
 * onCreateViewHolder inflates a row against the parent without attaching it, and onBindViewHolder
 * fills in the title, description and formatted date and, when a category is present, its icon and
 * background. A tap on a row passes the achievement's id to the click callback, which can be given
 * at construction or set later.
 */
package np.com.shirishkoirala.lifetimegoals.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import np.com.shirishkoirala.lifetimegoals.databinding.ListItemLayoutAchievementBinding
import np.com.shirishkoirala.lifetimegoals.models.Achievement
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime
import np.com.shirishkoirala.lifetimegoals.utilities.IconManager

class AchievementListItemAdapter(
    private var achievementList: List<Achievement>?=null,
    private var onItemClickListener: ((achievementId: String)->Unit)?=null) :
    RecyclerView.Adapter<AchievementListItemAdapter.ViewHolder>() {

    class ViewHolder(val binding:ListItemLayoutAchievementBinding) :
            RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding =
            ListItemLayoutAchievementBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }
    override fun getItemCount(): Int {
        // A null list counts as empty, so the view shows no rows.
        return achievementList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding

        achievementList?.get(position)?.let { achievement ->
            binding.layoutAchievementListItemTextViewTitle.text = achievement.title
            binding.layoutAchievementListItemTextViewDescription.text = achievement.description
            binding.layoutAchievementListItemTextViewDate.text = DateTime.getDisplayDate(achievement.dateAchieved)

            achievement.category?.let { category ->
                binding.layoutAchievementListItemImageViewIcon.background =
                    IconManager.getBackground(binding.root.context, category.color)

                binding.layoutAchievementListItemImageViewIcon.setImageDrawable(
                    IconManager.getIcon(binding.root.context, category.icon))
            }

            // The listener is set again on every bind, so a recycled row reports the achievement
            // it now shows rather than the one it was first bound to.
            binding.root.setOnClickListener {
                // If no callback has been set, the tap does nothing.
                onItemClickListener?.invoke(achievement.achievementId)
            }
        }
    }

    /**
     * Replaces any callback given to the constructor, and rows that are already bound pick it up,
     * because their listeners read this field at tap time.
     */
    fun setOnItemClickListener(onItemClickListener: (achievementId: String)->Unit){
        this.onItemClickListener = onItemClickListener
    }
}
