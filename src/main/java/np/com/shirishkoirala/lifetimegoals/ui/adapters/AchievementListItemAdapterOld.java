/*
 * Lists achievements in a RecyclerView, where each row shows the title, description, achieved date
 * and a circular category icon, and a tap opens the achievement detail screen. Rows are inflated
 * in onCreateViewHolder, their views are cached by ViewHolder, and they are filled in
 * onBindViewHolder from the held list. changeDataSetTo swaps the list contents and redraws.
 * DividerItemDecoration is a separate helper that a RecyclerView can attach to draw a line under
 * each row.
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
import np.com.shirishkoirala.lifetimegoals.enums.PutExtra;
import np.com.shirishkoirala.lifetimegoals.models.Achievement;
import np.com.shirishkoirala.lifetimegoals.ui.activities.DetailAchievementActivity;
import np.com.shirishkoirala.lifetimegoals.utilities.DateTime;

public class AchievementListItemAdapterOld extends RecyclerView.Adapter<AchievementListItemAdapterOld.ViewHolder>{
    private List<Achievement> achievementList;

    private Context context;

    /**
     * The list is held by reference, so changeDataSetTo and any outside change alter the same list
     * the adapter reads.
     */
    public AchievementListItemAdapterOld(Context context, List<Achievement> achievementList) {
        this.context = context;
        this.achievementList = achievementList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_layout_achievement, viewGroup, false);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {

        final Achievement achievement = achievementList.get(i);

        viewHolder.title.setText(achievement.getTitle());
        viewHolder.description.setText(achievement.getDescription());
        viewHolder.date.setText(DateTime.getDisplayDate(achievement.getDateAchieved()));

        // display background color
        int color = Color.parseColor(achievement.getCategory().getColor());
        // The colour parsed above by Color.parseColor must be text such as #RRGGBB or #AARRGGBB,
        // or it throws IllegalArgumentException. SRC_ATOP tints only the circle's painted pixels.
        Drawable drawable = ContextCompat.getDrawable(context,R.drawable.shape_circle_background);
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        viewHolder.icon.setBackground(drawable);

        InputStream ims = null;
        // display icons

        String iconName = achievement.getCategory().getIcon();
        // The icon is read from the app's assets, using the category's icon name as the path. If
        // opening fails, the exception is only printed and the ImageView keeps its current
        // drawable, which on a recycled row is the previous achievement's icon.
        try {
            // get input stream
            ims = context.getAssets().open(iconName);
            // load image as Drawable
            Drawable drawableIcon = Drawable.createFromStream(ims, null);
            // set image to ImageView
            viewHolder.icon.setImageDrawable(drawableIcon);
        }
        catch(IOException ex) {
            ex.printStackTrace();
        }
        finally{

            try {
                if(ims!=null)
                ims.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent detailIntent = new Intent(context, DetailAchievementActivity.class);
                // Only the achievement id is sent, keyed by the ACHIEVEMENT_ID enum name rather
                // than the whole parcelable.
                detailIntent.putExtra(PutExtra.ACHIEVEMENT_ID.name(), achievement.getAchievementId());
                context.startActivity(detailIntent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return achievementList.size();
    }

    public void changeDataSetTo(List<Achievement> achievements){

        // The new items are copied into the held list. Passing that same list in would empty it,
        // because clear runs before addAll reads from it.
        achievementList.clear();
        achievementList.addAll(achievements);
        // NOTIFY THE UI THAT DATA SET HAS CHANGED SO CHANGE AS WELL
        this.notifyDataSetChanged();
    }

    public static class DividerItemDecoration extends RecyclerView.ItemDecoration {
        private static final int[] ATTRS = new int[]{
                android.R.attr.listDivider
        };

        private Drawable mDivider;

        public DividerItemDecoration(Context context) {
            // Uses the current theme's listDivider drawable, and the TypedArray is recycled once
            // the drawable has been read.
            final TypedArray systemListDivider = context.obtainStyledAttributes(ATTRS);
            mDivider = systemListDivider.getDrawable(0);
            systemListDivider.recycle();
        }

        public DividerItemDecoration(Context context, int drawableId) {
            Drawable dividerDrawable = ContextCompat.getDrawable(context, drawableId);
            mDivider = dividerDrawable;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

            int left = 0;
            int right = parent.getWidth();

            int childCount = parent.getChildCount();
            // The loop stops one short of childCount, so no divider is drawn under the last
            // visible row; with three children, lines go under the first two only.
            for (int i = 0; i < childCount - 1; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Each line spans the full width, starts just below the row's bottom margin, and
                // is as tall as the drawable's intrinsic height.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only one pixel is reserved under each row, so unless margins add room, a taller
            // divider overlaps the next row; with a 3-pixel drawable, 2 pixels fall on it.
            outRect.bottom = 1;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public View view;
        public TextView title;
        public TextView description;
        public TextView date;
        public ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);

            view = itemView;
            title = (TextView)view.findViewById(R.id.layout_achievement_list_item_textViewTitle);
            description = (TextView)view.findViewById(R.id.layout_achievement_list_item_textViewDescription);
            date = (TextView)view.findViewById(R.id.layout_achievement_list_item_textViewDate);
            icon = (ImageView) view.findViewById(R.id.layout_achievement_list_item_imageViewIcon);
        }
    }
}
