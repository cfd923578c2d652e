/*
 * Stand-in for MPAndroidChart's BarEntry (com.github.mikephil.charting.data); MPAndroidChart is not
 * served by Maven Central (see Entry). One bar: x is its slot, y its length.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
