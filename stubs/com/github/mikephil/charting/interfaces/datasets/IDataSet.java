/*
 * Stand-in for MPAndroidChart's IDataSet (com.github.mikephil.charting.interfaces.datasets);
 * MPAndroidChart is not served by Maven Central (see data/Entry). What a chart reads from a data
 * set when it draws.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();

    List<Integer> getColors();

    /** The colour of entry {@code index}; colours repeat when there are fewer than entries. */
    int getColor(int index);

    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();
}
