/*
 * Stand-in for MPAndroidChart's IAxisValueFormatter (com.github.mikephil.charting.formatter);
 * MPAndroidChart is not served by Maven Central (see components/ComponentBase). Both callers
 * (HomeFragment.kt and activities/MainActivity.java) override getDecimalDigits(); it is a default
 * method so that an implementation without it compiles as well.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {

    /** The label to draw for the given position on the axis. */
    String getFormattedValue(float value, AxisBase axis);

    /** Decimal digits of the labels this formatter produces; 0 when it does not say. */
    default int getDecimalDigits() {
        return 0;
    }
}
