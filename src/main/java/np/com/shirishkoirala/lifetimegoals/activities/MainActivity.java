/*
 * Shows a dashboard of goal statistics: five counts (goals, achieved, remaining, categories,
 * trashed), a horizontal bar chart built from the data source's bar data, and a pie chart of
 * achieved against remaining. onLtgCreate binds the views, wires clicks, shows a one-time
 * tap-target prompt, reserves room for a banner ad when a network is available, and then calls
 * updateUI. updateUI fills the count fields before loadPieChart runs, because the pie chart reads
 * them. onResume repeats updateUI, so returning from another screen shows fresh numbers. Card taps
 * replace this screen with a list screen, while fab taps open an add screen on top of it.
 */
package np.com.shirishkoirala.lifetimegoals.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import np.com.shirishkoirala.lifetimegoals.R;
import np.com.shirishkoirala.lifetimegoals.activities.bases.BaseTopLevelActivity;
import np.com.shirishkoirala.lifetimegoals.models.BarGraphData;
import np.com.shirishkoirala.lifetimegoals.utilities.NetworkManager;
import np.com.shirishkoirala.lifetimegoals.utilities.Preferences;
import np.com.shirishkoirala.lifetimegoals.utilities.RateMyApp;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * A single onClick serves the five cards and the two fab items, telling them apart by view id.
 */
public class MainActivity extends BaseTopLevelActivity implements View.OnClickListener{
    private NestedScrollView nestedScrollView;
    private FloatingActionMenu fabMenu;
    private FloatingActionButton fabAddNewGoal;
    private FloatingActionButton fabAddNewCategory;

    /**
     * These are filled by updateUI and kept as fields because loadPieChart reads the achieved and
     * remaining values after they are set.
     */
    private long totalGoalsCount;
    private long totalAchievementCount;
    private long totalRemainingCount;
    private long totalCategoryCount;
    private long totalTrashedCount;

    private TextView textViewTotalGoal;
    private TextView textViewTotalAchieved;
    private TextView textViewTotalRemaining;
    private TextView textViewTotalCategory;
    private TextView textViewTotalTrashed;


    @Override
    protected void onLtgCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);

        setNavigationDrawer(R.id.activity_main_drawerLayout,R.id.activity_main_navigationView);

        RateMyApp.appLaunched(this);

        nestedScrollView = (NestedScrollView) findViewById(R.id.activity_main_nestedScrollView);

        //init Fabs
        fabMenu = (FloatingActionMenu) findViewById(R.id.activity_main_fabMenu);

        fabAddNewGoal = (FloatingActionButton) findViewById(R.id.activity_main_fabNewAddNewGoal);
        fabAddNewCategory = (FloatingActionButton) findViewById(R.id.activity_main_fabAddNewCategory);
        fabAddNewGoal.setOnClickListener(this);
        fabAddNewCategory.setOnClickListener(this);

        textViewTotalGoal = (TextView) findViewById(R.id.activity_main_textViewTotalGoals);
        textViewTotalAchieved = (TextView) findViewById(R.id.activity_main_textViewTotalAchieved);
        textViewTotalRemaining = (TextView) findViewById(R.id.activity_main_textViewTotalRemaining);
        textViewTotalCategory = (TextView) findViewById(R.id.activity_main_textViewTotalCategories);
        textViewTotalTrashed = (TextView) findViewById(R.id.activity_main_textViewTotalTrashed);

        //for cardViews onclick listener
        findViewById(R.id.activity_main_cardViewTotalGoals).setOnClickListener(this);
        findViewById(R.id.activity_main_cardViewAchieved).setOnClickListener(this);
        findViewById(R.id.activity_main_cardViewRemaining).setOnClickListener(this);
        findViewById(R.id.activity_main_cardViewTotalCategories).setOnClickListener(this);
        findViewById(R.id.activity_main_cardViewTotalTrashed).setOnClickListener(this);

        // The first-time flag comes from preferences and falls back to the default held in a
        // string resource.
        boolean userFirstTime = Preferences.getBoolean(this, R.string.pref_user_first_time_show_case, R.string.pref_default_user_first_time_show_case);
        if (userFirstTime){

            // The fab menu is opened first so the add-goal button is on screen for the prompt to
            // point at.
            fabMenu.open(true);

            new MaterialTapTargetPrompt.Builder(MainActivity.this)
                    .setTarget(findViewById(R.id.activity_main_fabNewAddNewGoal))
                    .setPrimaryText("Get Started")
                    .setSecondaryText("Click here to add your first goal.")
                    .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                        @Override
                        public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
                            // showcase is not shown again once this state is reached
                            if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED)
                                Preferences.putBoolean(MainActivity.this, R.string.pref_user_first_time_show_case, false);
                        }
                    })
                    .show();
        }



        //show ads if network available
        View adViewHolder = findViewById(R.id.activity_main_linearLayoutAdViewHolder);

        AdView mAdView = (AdView) findViewById(R.id.activity_main_adView);

        // Create an ad request. Check logcat output for the hashed device ID to
        // get test ads on a physical device.
        final AdRequest adRequest = new AdRequest.Builder().addTestDevice("4DF98E9A8863BC925C93F30BE7C40250").build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);


        // The ad request above is made regardless of network. Only when a network is reported is
        // the holder made visible and space reserved for it.
        if (NetworkManager.isNetworkAvailable(this)){
           adViewHolder.setVisibility(View.VISIBLE);
            // This is the smart banner's height in pixels for this device, used both as the holder
            // height and as the offset for the content and the fab.
            int height = AdSize.SMART_BANNER.getHeightInPixels(this);

            // This converts 16dp to pixels; on a display with density 2.0 it gives 32.
            int margin = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16f,
                    getResources().getDisplayMetrics()
            );

            CoordinatorLayout.LayoutParams fabMenuParams = (CoordinatorLayout.LayoutParams) fabMenu.getLayoutParams();
            CoordinatorLayout.LayoutParams scrollViewParams = (CoordinatorLayout.LayoutParams) nestedScrollView.getLayoutParams();
            CoordinatorLayout.LayoutParams adViewHolderParams = (CoordinatorLayout.LayoutParams) adViewHolder.getLayoutParams();

            // The scroll view gets a bottom margin equal to the banner height so the last card is
            // not hidden under the ad. The fab is lifted by the banner height plus 16dp: a 100 px
            // banner and a 32 px margin give right 32 and bottom 132.
            scrollViewParams.setMargins(0,0,0,height);
            fabMenuParams.setMargins(0,0,margin, height+margin);
            adViewHolderParams.height = height;

            // The modified params are set back on each view so the new margins and height take
            // effect in layout.
            fabMenu.setLayoutParams(fabMenuParams);
            nestedScrollView.setLayoutParams(scrollViewParams);
            adViewHolder.setLayoutParams(adViewHolderParams);

        }


        // This is the first fill of charts and counts. onResume runs after creation as well, so
        // they are loaded again then.
        updateUI();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning false keeps the options menu from being shown on this screen.
        return false;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){
            case R.id.activity_main_cardViewAchieved:
                intent = new Intent(this, AchievementActivity.class);
                startActivity(intent);
                // finish removes the dashboard from the back stack, so backing out of the list
                // screen does not return here.
                finish();
                break;
            case R.id.activity_main_cardViewRemaining:
                intent  = new Intent(this, GoalsActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.activity_main_cardViewTotalTrashed:
                intent = new Intent(this, TrashActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.activity_main_cardViewTotalCategories:
                intent = new Intent(this, CategoriesActivity.class);
                startActivity(intent);
                finish();
                break;

            case R.id.activity_main_fabNewAddNewGoal:
                intent = new Intent(this, AddGoalActivity.class);
                startActivity(intent);
                // Unlike the cards, the dashboard stays open. The menu is closed, and onResume
                // refreshes the counts when the add screen returns.
                fabMenu.close(true);
                break;


            case R.id.activity_main_fabAddNewCategory:
                intent = new Intent(this, AddCategoryActivity.class);
                startActivity(intent);
                fabMenu.close(true);
                break;
        }
    }

    private void loadHorizontalBarChart()
    {
        HorizontalBarChart barChart = (HorizontalBarChart) findViewById(R.id.activity_main_horizontalBarChart);

        // Both axes are animated over 2000 ms. Touch is disabled below, so the chart is
        // display-only.
        barChart.animateXY(2000, 2000); // animate graph

        Legend legend = barChart.getLegend();
        legend.setEnabled(false);

        Description description = barChart.getDescription();
        description.setEnabled(false);

        barChart.setTouchEnabled(false);

        barChart.setDrawValueAboveBar(false);

        //get barGraphData
         BarGraphData barGraphData = dataSource.getBarGraphData();

        //customize x axis
         XAxis xAxis = barChart.getXAxis();
         xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
         xAxis.setDrawAxisLine(false);
         xAxis.setDrawGridLines(false);

        //customize left

        YAxis yLeft = barChart.getAxisLeft();
        yLeft.setDrawAxisLine(false);
        yLeft.setDrawGridLines(false);
        yLeft.setDrawLabels(false);
        // A granularity of 1 keeps axis steps at whole counts.
        yLeft.setGranularity(1f);

        //customize right

        YAxis yRight = barChart.getAxisRight();
        yRight.setDrawAxisLine(false);
        yRight.setDrawGridLines(false);
        yRight.setDrawLabels(false);
        yRight.setGranularity(1f);

        List<BarEntry> barEntries = new ArrayList<BarEntry>();
        int[] values = barGraphData.getValues();

        // Each entry's x is its array index, so values {3, 5} become entries (0, 3) and (1, 5),
        // and LabelFormatter maps x back to labels[x].
        for (int index = 0; index< values.length;index++ ){
            barEntries.add(new BarEntry(index,values[index]));
        }

        String[] labels = barGraphData.getLabels();
        // The label count is set to one label per bar, so each index can show its own label.
        xAxis.setLabelCount(labels.length);
        LabelFormatter labelFormatter = new LabelFormatter(labels);
        xAxis.setValueFormatter(labelFormatter);

        BarDataSet barDataSet = new BarDataSet(barEntries, "BarDataSet");
        barDataSet.setDrawValues(true);
        // The colors are applied to the bars in order.
        barDataSet.setColors(barGraphData.getColors());
        // BarData.setDrawValues applies to every data set it holds, so the call below overrides
        // the true set on the data set and no numbers are drawn on the bars.
        BarData data = new BarData(barDataSet);
        //show data in graph if only true
        data.setDrawValues(false);

        barChart.setData(data);

        barChart.invalidate();

    }

    private void updateUI() {
        loadHorizontalBarChart();


        // Remaining is derived as goals minus achievements; for example, 10 goals with 4 achieved
        // leaves 6.
        totalGoalsCount = dataSource.getGoalsNotTrashedCount();
        totalAchievementCount = dataSource.getAchievementsCount();
        //goals - achievement
        totalRemainingCount = totalGoalsCount-totalAchievementCount;

        totalCategoryCount = dataSource.getCategoriesCount();

        // The trashed count is the size of the full trashed list, not a separate count query.
        totalTrashedCount = dataSource.getAllTrashed().size();

        //pie chart uses the counts above
        loadPieChart();

        //set views with values;
        textViewTotalGoal.setText(String.valueOf(totalGoalsCount));
        textViewTotalAchieved.setText(String.valueOf(totalAchievementCount));
        textViewTotalRemaining.setText(String.valueOf(totalRemainingCount));
        textViewTotalCategory.setText(String.valueOf(totalCategoryCount));
        textViewTotalTrashed.setText(String.valueOf(totalTrashedCount));

    }

    private void loadPieChart()
    {
        PieChart pieChart = (PieChart) findViewById(R.id.activity_main_pieChart);
        pieChart.animateXY(2000, 2000);
        pieChart.setTouchEnabled(false);




        //center circles
        pieChart.setUsePercentValues(true);
        // A radius of 0 removes the translucent ring drawn around the hole.
        pieChart.setTransparentCircleRadius(0);
        // With 12 achievements, the center text reads "12" on one line and "Achieved" on the next.
        SpannableString centerText = new SpannableString(totalAchievementCount+"\nAchieved");
        // The span doubles the size of characters 0 to 2. For 12 that covers both digits; for 7 it
        // covers the digit and the newline.
        centerText.setSpan(new RelativeSizeSpan(2f), 0, 2, 0);
        pieChart.setCenterText(centerText);
        // A hole of 80 percent leaves a thin ring, and the center text may use the full hole
        // width.
        pieChart.setHoleRadius(80);
        pieChart.setCenterTextColor(ContextCompat.getColor(this, R.color.colorPieChartCenterText));
        pieChart.setCenterTextRadiusPercent(100f);
        pieChart.setCenterTextSize(30f);

        //code to remove color box and name

        Legend l = pieChart.getLegend();
        l.setEnabled(false);


        ////remove text on right bottom
        Description des = new Description();
        des.setText("");

        pieChart.setDescription(des);


        List<PieEntry> entries = new ArrayList<>();
        // The entries are added as achieved then remaining, matching the color order of accent
        // then background. With 4 and 6, the accent arc covers 40 percent.
        entries.add(new PieEntry(totalAchievementCount));
        entries.add(new PieEntry(totalRemainingCount));




        PieDataSet dataSet = new PieDataSet(entries,"");

        //set Color
        dataSet.setColors(new int[]{R.color.colorAccent, R.color.background}, this);
        // The colors above are resource ids, which this overload of setColors resolves through the
        // context. Slice values are hidden, so only the ring and the center text show.
        dataSet.setDrawValues(false);

        PieData data = new PieData(dataSet);

        pieChart.setData(data);

        pieChart.getLegend();

        pieChart.invalidate();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This skips the refresh when the text views have not been bound by onLtgCreate, since
        // updateUI writes to them.
        if (textViewTotalGoal!=null)
        updateUI();
    }

    /**
     * Maps a bar's x position on the axis to its label, relying on entries having been created
     * with x equal to the array index.
     */
    public class LabelFormatter implements IAxisValueFormatter
    {
        private String[] labels;

        public LabelFormatter(String[] labels)
        {
            this.labels = labels;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis)
        {

            // The axis value is cast to int, so 1.0 gives labels[1].
            return labels[(int)value];
        }

        @Override
        public int getDecimalDigits()
        {
            return 1;
        }
    }
}
