/*
 * Stand-in for MPAndroidChart's BarData (com.github.mikephil.charting.data); MPAndroidChart is not
 * served by Maven Central (see Entry). The data of a bar chart: one or more bar data sets.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;

public class BarData extends ChartData<IBarDataSet> {

    public BarData(IBarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }
}
