/*
 * Shows trashed goals in a RecyclerView. Each row gets the goal's title, description and trashed
 * date, plus a category icon drawn over a circle tinted with the category color. Tapping a row
 * opens DetailTrashActivity with the goal passed as an extra. The adapter reads from the list it
 * was given, and changeDataSetTo refills that same list in place before rebinding every row. The
 * nested DividerItemDecoration can be added to the RecyclerView to draw a line and a one-pixel gap
 * below rows.
 */
package np.com.shirishkoirala.lifetimegoals.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.models.Goal;
import np.com.shirishkoirala.lifetimegoals.ui.activities.DetailTrashActivity;
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime;

public class TrashListItemAdapterOld extends RecyclerView.Adapter<TrashListItemAdapterOld.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied; changeDataSetTo clears and refills this same list, so the
     * caller's list changes too.
     */
    private List<Goal> goalList;

    public TrashListItemAdapterOld(Context context, List<Goal> goalList) {
        this.context = context;
        this.goalList = goalList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so the RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are built for it.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_trash, parent, false);
        return new ViewHolder(view);

    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener below captures the goal at this position.
        final Goal goal = goalList.get(position);

        holder.title.setText(goal.getTitle());
        holder.description.setText(goal.getDescription());
        holder.date.setText(DateTime.getDisplayDate(goal.getDateTrashed()));

        // The category color is a string such as "#FF0000"; Color.parseColor throws
        // IllegalArgumentException if it cannot be parsed.
        int color = Color.parseColor(goal.getCategory().getColor());
        Drawable background = ContextCompat.getDrawable(context, R.drawable.shape_circle_background);
        // SRC_ATOP paints the category color only where the circle shape is opaque, so the shape
        // keeps its outline.
        background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        holder.icon.setBackground(background);

        InputStream inputStream = null;
        // The icon path is relative to the app's assets folder. If it cannot be opened, the stack
        // trace is printed and the image view keeps whatever drawable it had, which for a recycled
        // holder is the previous row's icon.
        String iconPath = goal.getCategory().getIcon();
        try {
            inputStream = context.getAssets().open(iconPath);
            Drawable drawable = Drawable.createFromStream(inputStream, null);
            holder.icon.setImageDrawable(drawable);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether or not decoding succeeded; inputStream stays null when
            // open failed.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // A new listener is set on every bind, replacing the one from the holder's previous
        // position.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, DetailTrashActivity.class);
                // The goal travels as an extra under this key, so Goal must be Serializable or
                // Parcelable for this putExtra overload to compile.
                i.putExtra("put_extra_goal_key", goal);
                context.startActivity(i);
            }
        });

    }


    @Override
    public int getItemCount() {
        return goalList.size();
    }


    /**
     * Copies the given items into the held list, then notifyDataSetChanged rebinds all rows.
     */
    public void changeDataSetTo(List<Goal> goalList){
        this.goalList.clear();
        this.goalList.addAll(goalList);
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public TextView title;
        public TextView description;
        public TextView date;
        public ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);

            this.view = itemView;
            title = (TextView) view.findViewById(R.id.layout_trash_list_item_textViewTitle);
            description = (TextView) view.findViewById(R.id.layout_trash_list_item_textViewDescription);
            date = (TextView) view.findViewById(R.id.layout_trash_list_item_textViewDate);
            icon = (ImageView) view.findViewById(R.id.layout_trash_list_item_imageViewIcon);

        }
    }


    /**
     * {@link RecyclerView.ItemDecoration} useful for dividing items,
     * which can be used in {@link RecyclerView}.
     * This class draws a line below each item and adds a space between items.
     */
    public static class DividerItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Theme attribute for the platform list divider, resolved by the one-argument constructor.
         */
        private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

        private Drawable mDivider;

        /**
         * Default divider will be used.
         */
        public DividerItemDecoration(Context context) {
            // Resolves the divider from the context's theme; the TypedArray is recycled right
            // after reading index 0.
            final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
            mDivider = styledAttributes.getDrawable(0);
            styledAttributes.recycle();
        }

        /**
         * Custom divider (for example "android.R.drawable ..." drawable) will be used.
         */
        public DividerItemDecoration(Context context, int resId) {
            mDivider = ContextCompat.getDrawable(context, resId);
        }

        /**
         * Method which draw simple line divider
         */
        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Each divider spans from x 0 to the parent's full width, ignoring padding.
            final int right = parent.getWidth();

            final int childCount = parent.getChildCount();
            // childCount - 1 leaves out the last visible child, so with 5 children on screen 4
            // lines are drawn. Each line starts below the child's bottom margin and is as tall as
            // the divider's intrinsic height.
            for (int i = 0; i < childCount - 1; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + mDivider.getIntrinsicHeight();
                mDivider.setBounds(0, top, right, bottom);
                mDivider.draw(c);
            }
        }

        /**
         * Method that draw space between parent items
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every item gets 1 pixel of extra bottom space, separate from the divider height
            // drawn in onDraw.
            int spaceHeight = 1;
            outRect.bottom = spaceHeight;
        }
    }
}
