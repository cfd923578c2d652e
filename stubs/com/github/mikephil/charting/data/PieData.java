/*
 * Stand-in for MPAndroidChart's PieData (com.github.mikephil.charting.data); MPAndroidChart is not
 * served by Maven Central (see Entry). The data of a pie chart: exactly one pie data set.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.Collections;

public class PieData extends ChartData<IPieDataSet> {

    public PieData(IPieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }

    public IPieDataSet getDataSet() {
        return getDataSetByIndex(0);
    }
}
