/*
 * Stand-in for MPAndroidChart's HorizontalBarChart (com.github.mikephil.charting.charts);
 * MPAndroidChart is not served by Maven Central (see Chart). Each BarEntry is a horizontal bar:
 * its x picks the row (lowest x at the top), its y the length, measured from 0 on a value scale
 * that spans the data. Bar i of a data set takes the set's colour i. The x axis runs down the
 * side and labels each row through its value formatter; the left y axis runs along the top and the
 * right y axis along the bottom. Axis lines, grid lines and labels follow the axes' settings.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Draws each BarEntry as a horizontal bar in the row of its x, scaled on a value range that takes
 * in 0. The left y axis runs along the top and the right y axis along the bottom. The row grid,
 * value axes, bars, zero line and row labels are drawn in that order over a plot rectangle inset
 * to leave room for labels.
 */
public class HorizontalBarChart extends Chart<BarData> {

    /** Share of a row's height taken by its bars. */
    private static final float BAR_FRACTION = 0.8f;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawValueAboveBar = true;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HorizontalBarChart(Context context) {
        this(context, null);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setStyle(Paint.Style.FILL);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1f));
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Value labels outside the end of the bar (true) or just inside it (false). */
    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
        invalidate();
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area, BarData data) {
        // Rows: one per whole-number x from the smallest to the largest entry x.
        int firstRow = (int) Math.floor(data.getXMin());
        int lastRow = (int) Math.ceil(data.getXMax());
        int rows = Math.max(1, lastRow - firstRow + 1);

        // Value range, always including 0 so that bars grow from a common base line.
        float step = Math.max(axisLeft.getGranularity(), axisRight.getGranularity());
        float min = Math.min(0f, data.getYMin());
        float max = Math.max(0f, data.getYMax());
        if (step > 0f) {
            min = (float) (Math.floor(min / step) * step);
            max = (float) (Math.ceil(max / step) * step);
        }
        if (max <= min) {
            max = min + (step > 0f ? step : 1f);
        }

        // Row labels: only where some entry sits, thinned out to the axis's label count.
        List<Float> labelXs = rowLabelPositions(data);
        List<String> labels = new ArrayList<>();
        float labelWidth = 0f;
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        if (xLabels) {
            textPaint.setTextSize(dp(10f));
            for (float x : labelXs) {
                String label = xAxis.getFormattedLabel(x);
                labels.add(label);
                labelWidth = Math.max(labelWidth, textPaint.measureText(label));
            }
            labelWidth += dp(6f);
        }
        XAxis.XAxisPosition position = xAxis.getPosition();
        boolean inside = position == XAxis.XAxisPosition.TOP_INSIDE
                || position == XAxis.XAxisPosition.BOTTOM_INSIDE;
        boolean labelsLeft = xLabels && position != XAxis.XAxisPosition.TOP
                && position != XAxis.XAxisPosition.TOP_INSIDE;
        boolean labelsRight = xLabels && (position == XAxis.XAxisPosition.TOP
                || position == XAxis.XAxisPosition.TOP_INSIDE
                || position == XAxis.XAxisPosition.BOTH_SIDED);

        float textHeight = textPaint.getFontSpacing();
        boolean topLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        boolean bottomLabels = axisRight.isEnabled() && axisRight.isDrawLabelsEnabled();
        RectF plot = new RectF(
                area.left + (labelsLeft && !inside ? labelWidth : 0f),
                area.top + (topLabels ? textHeight : 0f),
                area.right - (labelsRight && !inside ? labelWidth : 0f),
                area.bottom - (bottomLabels ? textHeight : 0f));
        if (plot.width() <= 0f || plot.height() <= 0f) {
            return;
        }
        float rowHeight = plot.height() / rows;

        drawValueAxis(canvas, axisLeft, plot, min, max, plot.top, true);
        drawValueAxis(canvas, axisRight, plot, min, max, plot.bottom, false);

        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            // Grid lines here use a fixed translucent black, unlike MPAndroidChart, where each
            // axis's grid colour (grey by default) is used.
            linePaint.setColor(0x33000000);
            for (int r = 0; r <= rows; r++) {
                float y = plot.top + r * rowHeight;
                canvas.drawLine(plot.left, y, plot.right, y, linePaint);
            }
        }

        drawBars(canvas, data, plot, rowHeight, firstRow, min, max);

        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            // The axis line takes the axis's text colour here, while MPAndroidChart gives axis
            // lines their own colour, grey by default.
            linePaint.setColor(xAxis.getTextColor());
            float x = valueToPixel(0f, plot, min, max);
            canvas.drawLine(x, plot.top, x, plot.bottom, linePaint);
        }

        if (xLabels) {
            textPaint.setColor(xAxis.getTextColor());
            float centerOffset = (textPaint.descent() + textPaint.ascent()) / 2f;
            for (int i = 0; i < labelXs.size(); i++) {
                float rowCenter = plot.top + (Math.round(labelXs.get(i)) - firstRow + 0.5f) * rowHeight;
                float baseline = rowCenter - centerOffset;
                if (labelsLeft) {
                    textPaint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    float x = inside ? plot.left + dp(3f) : plot.left - dp(3f);
                    canvas.drawText(labels.get(i), x, baseline, textPaint);
                }
                if (labelsRight) {
                    textPaint.setTextAlign(inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    float x = inside ? plot.right - dp(3f) : plot.right + dp(3f);
                    canvas.drawText(labels.get(i), x, baseline, textPaint);
                }
            }
        }
    }

    private void drawBars(Canvas canvas, BarData data, RectF plot, float rowHeight,
                          int firstRow, float min, float max) {
        int sets = data.getDataSetCount();
        // Bars fill a fixed 80% of a row, shared among the data sets, unlike MPAndroidChart, where
        // BarData's bar width (0.85 by default) sets how thick a bar is.
        float barHeight = rowHeight * BAR_FRACTION / sets;
        float zero = valueToPixel(0f, plot, min, max);
        for (int s = 0; s < sets; s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float top = plot.top + (Math.round(entry.getX()) - firstRow) * rowHeight
                        + rowHeight * (1f - BAR_FRACTION) / 2f + s * barHeight;
                float end = valueToPixel(entry.getY(), plot, min, max);
                barPaint.setColor(set.getColor(i));
                canvas.drawRect(Math.min(zero, end), top, Math.max(zero, end), top + barHeight, barPaint);
                if (set.isDrawValuesEnabled()) {
                    drawBarValue(canvas, entry.getY(), zero, end, top + barHeight / 2f);
                }
            }
        }
    }

    private void drawBarValue(Canvas canvas, float value, float zero, float end, float centerY) {
        String text = formatValue(value);
        // Value labels take the x axis's text colour here, unlike MPAndroidChart, where each data
        // set's value text colour is used.
        textPaint.setColor(xAxis.getTextColor());
        float baseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2f;
        boolean growsRight = end >= zero;
        float gap = dp(4f);
        if (drawValueAboveBar) {
            textPaint.setTextAlign(growsRight ? Paint.Align.LEFT : Paint.Align.RIGHT);
            canvas.drawText(text, growsRight ? end + gap : end - gap, baseline, textPaint);
        } else {
            textPaint.setTextAlign(growsRight ? Paint.Align.RIGHT : Paint.Align.LEFT);
            canvas.drawText(text, growsRight ? end - gap : end + gap, baseline, textPaint);
        }
    }

    /** Grid lines, axis line and tick labels of one value axis, along the top or the bottom. */
    private void drawValueAxis(Canvas canvas, YAxis axis, RectF plot, float min, float max,
                               float edge, boolean labelsAbove) {
        if (!axis.isEnabled()) {
            return;
        }
        List<Float> ticks = ticks(axis, min, max);
        if (axis.isDrawGridLinesEnabled()) {
            linePaint.setColor(0x33000000);
            for (float t : ticks) {
                float x = valueToPixel(t, plot, min, max);
                canvas.drawLine(x, plot.top, x, plot.bottom, linePaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            linePaint.setColor(axis.getTextColor());
            canvas.drawLine(plot.left, edge, plot.right, edge, linePaint);
        }
        if (axis.isDrawLabelsEnabled()) {
            textPaint.setColor(axis.getTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            float baseline = labelsAbove ? edge - textPaint.descent() : edge - textPaint.ascent();
            for (float t : ticks) {
                canvas.drawText(axis.getFormattedLabel(t), valueToPixel(t, plot, min, max), baseline, textPaint);
            }
        }
    }

    /** Evenly spaced values from min to max: about labelCount steps, none finer than granularity. */
    private static List<Float> ticks(AxisBase axis, float min, float max) {
        // Ticks split the range into equal parts with no rounding, unlike MPAndroidChart, which
        // rounds the interval to a significant value.
        float step = (max - min) / Math.max(1, axis.getLabelCount());
        if (axis.getGranularity() > 0f && step < axis.getGranularity()) {
            step = axis.getGranularity();
        }
        List<Float> ticks = new ArrayList<>();
        if (step <= 0f) {
            return ticks;
        }
        int count = (int) Math.floor((max - min) / step + 1e-4f);
        for (int i = 0; i <= count; i++) {
            ticks.add(min + i * step);
        }
        return ticks;
    }

    /** The x of every row that holds an entry, keeping at most the axis's label count. */
    private List<Float> rowLabelPositions(BarData data) {
        TreeSet<Float> xs = new TreeSet<>();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                xs.add((float) Math.round(set.getEntryForIndex(i).getX()));
            }
        }
        int every = (int) Math.ceil(xs.size() / (double) Math.max(1, xAxis.getLabelCount()));
        List<Float> positions = new ArrayList<>();
        int index = 0;
        for (float x : xs) {
            if (index % Math.max(1, every) == 0) {
                positions.add(x);
            }
            index++;
        }
        return positions;
    }

    private static float valueToPixel(float value, RectF plot, float min, float max) {
        return plot.left + (value - min) / (max - min) * plot.width();
    }
}
