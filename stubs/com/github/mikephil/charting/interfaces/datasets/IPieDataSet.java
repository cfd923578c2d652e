/*
 * Stand-in for MPAndroidChart's IPieDataSet (com.github.mikephil.charting.interfaces.datasets);
 * MPAndroidChart is not served by Maven Central (see data/Entry).
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
}
