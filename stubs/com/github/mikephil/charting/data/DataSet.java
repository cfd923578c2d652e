/*
 * Stand-in for MPAndroidChart's DataSet (com.github.mikephil.charting.data); MPAndroidChart is not
 * served by Maven Central (see Entry). A labelled list of entries with the colours to paint them
 * (entry i takes colour i, cycling when there are fewer colours than entries) and whether their
 * values are written on the chart.
 */
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    private static final int DEFAULT_COLOR = Color.rgb(64, 140, 220);

    private final List<T> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;

    protected DataSet(List<T> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<T>();
        this.label = label;
        colors.add(DEFAULT_COLOR);
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public List<Integer> getColors() {
        return colors;
    }

    @Override
    public int getColor(int index) {
        return colors.get(Math.abs(index) % colors.size());
    }

    /** Colour values (not resource ids). */
    public void setColors(List<Integer> colors) {
        replaceColors(colors);
    }

    /** Colour values (not resource ids). */
    public void setColors(int... colors) {
        List<Integer> list = new ArrayList<>();
        if (colors != null) {
            for (int color : colors) {
                list.add(color);
            }
        }
        replaceColors(list);
    }

    /** Colour resource ids, resolved with the given context. */
    public void setColors(int[] colorResIds, Context context) {
        List<Integer> list = new ArrayList<>();
        if (colorResIds != null) {
            for (int id : colorResIds) {
                list.add(ContextCompat.getColor(context, id));
            }
        }
        replaceColors(list);
    }

    private void replaceColors(List<Integer> newColors) {
        // Copied first: the argument may be the list getColors() returned.
        List<Integer> copy = newColors != null ? new ArrayList<>(newColors) : new ArrayList<Integer>();
        colors.clear();
        for (Integer color : copy) {
            if (color != null) {
                colors.add(color);
            }
        }
        // Never leave the set without a colour to paint with.
        if (colors.isEmpty()) {
            colors.add(DEFAULT_COLOR);
        }
    }

    @Override
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public float getXMin() {
        float min = Float.POSITIVE_INFINITY;
        for (T e : entries) {
            min = Math.min(min, e.getX());
        }
        return min;
    }

    @Override
    public float getXMax() {
        float max = Float.NEGATIVE_INFINITY;
        for (T e : entries) {
            max = Math.max(max, e.getX());
        }
        return max;
    }

    @Override
    public float getYMin() {
        float min = Float.POSITIVE_INFINITY;
        for (T e : entries) {
            min = Math.min(min, e.getY());
        }
        return min;
    }

    @Override
    public float getYMax() {
        float max = Float.NEGATIVE_INFINITY;
        for (T e : entries) {
            max = Math.max(max, e.getY());
        }
        return max;
    }
}
