/*
 * Feeds a RecyclerView one card per goal from a list it holds by reference. onCreateViewHolder
 * inflates a row, and ViewHolder looks up its four views once. onBindViewHolder fills them from
 * the goal at that position and sets the click. changeDataSetTo swaps the contents of that same
 * list and redraws every row.
 */
package np.com.shirishkoirala.lifetimegoals.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.activities.DetailGoalActivity;
import np.com.shirishkoirala.lifetimegoals.models.Goal;
import np.com.shirishkoirala.lifetimegoals.ui.adapters.TrashListItemAdapterOld;
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime;
import np.com.shirishkoirala.lifetimegoals.utilities.IconManager;

/**
 * Lists active goals. Tapping a row opens DetailGoalActivity for that goal.
 */
public class GoalListItemAdapter extends RecyclerView.Adapter<GoalListItemAdapter.ViewHolder> {

    private final Context context;
    /**
     * The caller's list itself, not a copy. changeDataSetTo clears and refills it, so it must be
     * mutable, and the caller sees the change.
     */
    private final List<Goal> goalList;

    public GoalListItemAdapter(Context context, List<Goal> goalList) {
        this.context = context;
        this.goalList = goalList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_goals, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Goal goal = goalList.get(position);
        holder.title.setText(goal.getTitle());
        holder.description.setText(goal.getDescription());
        holder.date.setText(DateTime.getDisplayDate(goal.getDate()));
        // getCategory() must not be null here, or binding this row throws NullPointerException.
        holder.icon.setBackground(IconManager.INSTANCE.getBackground(context, goal.getCategory().getColor()));
        holder.icon.setImageDrawable(IconManager.INSTANCE.getIcon(context, goal.getCategory().getIcon()));
        // The whole goal travels in the intent as a Parcelable under put_extra_goal_key, the key
        // the detail screen must read.
        holder.itemView.setOnClickListener(v ->
                context.startActivity(new Intent(context, DetailGoalActivity.class).putExtra("put_extra_goal_key", goal)));
    }

    @Override
    public int getItemCount() {
        return goalList.size();
    }

    /**
     * Replaces the contents in place, like the other list adapters.
     */
    public void changeDataSetTo(List<Goal> goalList) {
        this.goalList.clear();
        this.goalList.addAll(goalList);
        // Redraws every row, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;
        final TextView date;
        final ImageView icon;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.layout_goals_list_item_textViewTitle);
            description = itemView.findViewById(R.id.layout_goals_list_item_textViewDescription);
            date = itemView.findViewById(R.id.layout_goals_list_item_textViewDate);
            icon = itemView.findViewById(R.id.layout_goals_list_item_imageViewIcon);
        }
    }

    /**
     * The same divider as the other list adapters.
     */
    public static class DividerItemDecoration extends TrashListItemAdapterOld.DividerItemDecoration {
        /**
         * Adds nothing of its own; it only gives this adapter's name to that divider.
         */
        public DividerItemDecoration(Context context) {
            super(context);
        }
    }
}
