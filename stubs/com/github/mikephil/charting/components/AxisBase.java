/*
 * Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components); MPAndroidChart
 * is not served by Maven Central (see ComponentBase). Holds what the callers set on an axis (line,
 * grid, labels, granularity, label count, value formatter); HorizontalBarChart draws from it.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Locale;

public abstract class AxisBase extends ComponentBase {

    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    /** Smallest step between two labels or grid lines; 0 means no minimum. */
    private float granularity = 0f;
    private int labelCount = 6;
    private IAxisValueFormatter valueFormatter;

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        if (granularity < 0f || Float.isNaN(granularity)) {
            throw new IllegalArgumentException("granularity must be >= 0, was " + granularity);
        }
        this.granularity = granularity;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int count) {
        labelCount = Math.max(1, count);
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The label for an axis position: the formatter's text, or the number itself. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        int digits = 0;
        if (value != Math.rint(value)) {
            digits = 1;
        }
        return String.format(Locale.getDefault(), "%." + digits + "f", value);
    }
}
