/*
 * Stand-in for MPAndroidChart's IBarDataSet (com.github.mikephil.charting.interfaces.datasets);
 * MPAndroidChart is not served by Maven Central (see data/Entry).
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
