/*
 * Shows a goals dashboard with totals, a horizontal bar chart and an achieved-versus-remaining pie
 * chart, and sends taps on the total cards to other main pages. Page changes go through the
 * activity-scoped MainNavigationActivityViewModel. onCreateView inflates the binding and wires the
 * clicks, then onViewCreated runs init before getHomeData, because init creates the fragment's
 * view model and attaches its observers. Each homeDataModel emission either shows the empty layout
 * or fills the text fields and redraws both charts from the same model, while isLoading toggles
 * the loading indicator.
 */
package np.com.shirishkoirala.lifetimegoals.ui.features.main.fragments.home

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import np.com.shirishkoirala.lifetimegoals.R
import np.com.shirishkoirala.lifetimegoals.app.ViewModelFactory
import np.com.shirishkoirala.lifetimegoals.databinding.FragmentHomeBinding
import np.com.shirishkoirala.lifetimegoals.enums.MainNavigationPage
import np.com.shirishkoirala.lifetimegoals.models.BarGraphData
import np.com.shirishkoirala.lifetimegoals.ui.features.main.MainNavigationActivityViewModel

@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment() {
    /**
     * Hilt fills this field before the view is created, and init reads it to build
     * HomeFragmentViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned only in init, so any use before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: HomeFragmentViewModel

    private lateinit var binding: FragmentHomeBinding

    /**
     * Bars use their list index as x, so the formatter truncates the axis value and indexes
     * labels: a value of 2.0 gives labels[2] and 1.7 also gives labels[1]. The value must stay
     * inside the array's index range, or the array access throws.
     */
    class LabelFormatter(private val labels: Array<String>) : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            return labels[value.toInt()]
        }

        override fun getDecimalDigits(): Int = 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // The activityViewModels delegate is resolved at click time and gives the view model owned
        // by the host activity, so showPage acts on the activity's shared state. The
        // remaining-goals card below opens GOALS, the same page as this card.
        binding.totalGoalsCardView.setOnClickListener {
            activityViewModels<MainNavigationActivityViewModel>()
                .value
                .showPage(MainNavigationPage.GOALS)
        }
        binding.totalAchievedCardView.setOnClickListener {
            activityViewModels<MainNavigationActivityViewModel>()
                .value
                .showPage(MainNavigationPage.ACHIEVEMENTS)
        }
        binding.totalRemainingCardView.setOnClickListener {
            activityViewModels<MainNavigationActivityViewModel>()
                .value
                .showPage(MainNavigationPage.GOALS)
        }

        binding.totalCategoriesCardView.setOnClickListener {
            activityViewModels<MainNavigationActivityViewModel>()
                .value
                .showPage(MainNavigationPage.CATEGORIES)
        }
        binding.totalTrashedCardView.setOnClickListener {
            activityViewModels<MainNavigationActivityViewModel>()
                .value
                .showPage(MainNavigationPage.TRASH)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must come first because getHomeData is called on the view model that init assigns.
        init()
        viewModel.getHomeData()
    }

    private fun init() {
        // Scoped to this fragment. The observers use viewLifecycleOwner, so they are dropped when
        // the view is destroyed and re-attached on the next onViewCreated.
        viewModel = ViewModelProvider(this, viewModelFactory).get(HomeFragmentViewModel::class.java)
        viewModel.isLoading.observe(viewLifecycleOwner) {
            when (it) {
                true -> binding.loading.show()
                false -> binding.loading.hide()
            }
        }
        viewModel.homeDataModel.observe(viewLifecycleOwner) {
            // Zero or negative totals switch to the empty layout, and in that case the charts and
            // counters keep whatever they last showed.
            if (it.totalGoal <= 0) {
                binding.emptyDashboard.visibility = View.VISIBLE
                binding.nestedScrollView.visibility = View.GONE
            } else {
                binding.emptyDashboard.visibility = View.GONE
                binding.nestedScrollView.visibility = View.VISIBLE
                binding.totalGoal.text = it.totalGoal.toString()
                binding.totalAchieved.text = it.totalAchieved.toString()
                binding.totalRemaining.text = it.totalRemaining.toString()
                binding.totalTrashed.text = it.totalTrashed.toString()
                binding.totalCategories.text = it.totalCategories.toString()
                loadHorizontalBarChart(it.barGraphData)
                // Both counts are converted to Int because loadPieChart takes Int arguments and
                // uses them for its slices and centre text.
                loadPieChart(it.totalAchieved.toInt(), it.totalRemaining.toInt())
            }
        }
    }

    private fun loadPieChart(totalAchievementCount: Int, totalRemainingCount: Int) {
        // Zero durations make the pie appear without a visible animation on each update.
        binding.pieChart.animateXY(0, 0)
        binding.pieChart.setTouchEnabled(false)
        binding.pieChart.setUsePercentValues(true)
        binding.pieChart.transparentCircleRadius = 0f
        // The centre reads the count, a line break and "Achieved". The span covers only the
        // count's digits, so for 12 the first two characters are drawn at twice the size.
        binding.pieChart.centerText = SpannableString(
            totalAchievementCount.toString() +
                "\nAchieved"
        ).apply {
            // Enlarge only the count part of the centre text
            setSpan(
                RelativeSizeSpan(2f), 0, totalAchievementCount.toString().length,
                0
            )
        }
        // A hole of 80 percent of the radius leaves a thin ring around the centre text.
        binding.pieChart.holeRadius = 80f
        binding.pieChart.setCenterTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.pieChartCenterTextColor
            )
        )
        binding.pieChart.setCenterTextRadiusPercent(100f)
        binding.pieChart.setCenterTextSize(30f)

        binding.pieChart.legend.isEnabled = false
        binding.pieChart.description = Description().apply {
            text = ""
        }

        val pieEntries: ArrayList<PieEntry> = ArrayList()
        // Entry order must match the colors list below: achieved first, remaining second. For 3
        // achieved and 1 remaining, the slices take 75 and 25 percent of the ring.
        pieEntries.add(PieEntry(totalAchievementCount.toFloat()))
        pieEntries.add(PieEntry(totalRemainingCount.toFloat()))

        binding.pieChart.setHoleColor(Color.TRANSPARENT)
        val pieDataSet = PieDataSet(pieEntries, "")

        pieDataSet.colors = listOf(
            ContextCompat.getColor(
                requireContext(),
                R.color.achievedColor
            ),
            ContextCompat.getColor(
                requireContext(),
                R.color.remainingColor
            )
        )
        pieDataSet.setDrawValues(false)
        val pieData = PieData(pieDataSet)
        binding.pieChart.data = pieData
        // invalidate forces a redraw so the new data and styling show at once.
        binding.pieChart.invalidate()
    }

    private fun loadHorizontalBarChart(barGraphData: BarGraphData) {
        // Both axes animate over 2000 ms every time new home data arrives.
        binding.horizontalBarChart.animateXY(2000, 2000)
        binding.horizontalBarChart.legend.isEnabled = false
        binding.horizontalBarChart.description.isEnabled = false
        binding.horizontalBarChart.setTouchEnabled(false)

        binding.horizontalBarChart.setDrawValueAboveBar(false)

        val axisBottom = binding.horizontalBarChart.xAxis
        axisBottom.position = XAxis.XAxisPosition.BOTTOM
        axisBottom.setDrawAxisLine(false)
        axisBottom.setDrawGridLines(false)

        val axisLeft = binding.horizontalBarChart.axisLeft
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawGridLines(false)
        axisLeft.setDrawLabels(false)
        axisLeft.granularity = 1f

        val axisRight = binding.horizontalBarChart.axisRight
        axisRight.setDrawAxisLine(false)
        axisRight.setDrawGridLines(false)
        axisRight.setDrawLabels(false)
        axisRight.granularity = 1f

        // Each value becomes a bar at x equal to its position, so values, labels and colors pair
        // up by index.
        val yEntry: MutableList<BarEntry> = mutableListOf()
        barGraphData.values.forEachIndexed { index, value ->
            yEntry.add(BarEntry(index.toFloat(), value.toFloat()))
        }

        // Asking for one axis label per entry lets every bar get its own name from LabelFormatter.
        axisBottom.labelCount = barGraphData.labels.size
        axisBottom.valueFormatter = LabelFormatter(barGraphData.labels)
        axisBottom.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.titleTextColor
            )
        )

        val barDataSet = BarDataSet(yEntry, "BarDataSet")
        barDataSet.setDrawValues(true)
        // The colors array is spread into varargs and applied to the bars in order.
        barDataSet.setColors(*barGraphData.colors)

        val data = BarData(barDataSet)
        // The call on BarData applies to every data set it holds, so it overrides the earlier
        // setDrawValues(true) and the bar values are not drawn.
        data.setDrawValues(false)
        binding.horizontalBarChart.data = data
        binding.horizontalBarChart.invalidate()
    }
}
