/*
 * Stand-in for MPAndroidChart's ChartData (com.github.mikephil.charting.data); MPAndroidChart is
 * not served by Maven Central (see Entry). The data sets one chart shows, with their joint value
 * range.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {

    private final List<T> dataSets;

    protected ChartData(List<T> dataSets) {
        List<T> copy = new ArrayList<>();
        for (T set : dataSets) {
            if (set == null) {
                throw new IllegalArgumentException("data set must not be null");
            }
            copy.add(set);
        }
        this.dataSets = Collections.unmodifiableList(copy);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /** Switches value labels on or off for every data set. */
    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) {
            set.setDrawValues(enabled);
        }
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /** Smallest x over all entries, or 0 when there are none; likewise the three below. */
    public float getXMin() {
        float v = Float.POSITIVE_INFINITY;
        for (T set : dataSets) {
            if (set.getEntryCount() > 0) v = Math.min(v, set.getXMin());
        }
        return Float.isInfinite(v) ? 0f : v;
    }

    public float getXMax() {
        float v = Float.NEGATIVE_INFINITY;
        for (T set : dataSets) {
            if (set.getEntryCount() > 0) v = Math.max(v, set.getXMax());
        }
        return Float.isInfinite(v) ? 0f : v;
    }

    public float getYMin() {
        float v = Float.POSITIVE_INFINITY;
        for (T set : dataSets) {
            if (set.getEntryCount() > 0) v = Math.min(v, set.getYMin());
        }
        return Float.isInfinite(v) ? 0f : v;
    }

    public float getYMax() {
        float v = Float.NEGATIVE_INFINITY;
        for (T set : dataSets) {
            if (set.getEntryCount() > 0) v = Math.max(v, set.getYMax());
        }
        return Float.isInfinite(v) ? 0f : v;
    }
}
