/*
 * Stand-in for MPAndroidChart's PieEntry (com.github.mikephil.charting.data); MPAndroidChart is not
 * served by Maven Central (see Entry). One slice: its size is the value (kept as y).
 */
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    public PieEntry(float value) {
        super(0f, value);
    }
}
