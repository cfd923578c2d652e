/*
 * Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting.data). MPAndroidChart is not
 * served by Maven Central (it lives on JitPack only), so this app carries a small chart library of
 * its own, written from its callers (HomeFragment.kt and the old activities/MainActivity.java) and
 * offering only what they use. One data point: x is its position, y its value.
 */
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
