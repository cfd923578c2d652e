/*
 * Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components).
 * MPAndroidChart is not served by Maven Central (it lives on JitPack only), so this app carries a
 * small chart library of its own, written from its callers (HomeFragment.kt and the old
 * activities/MainActivity.java) and offering only what they use.
 *
 * A chart component that can be switched off and has a text colour; the charts read both when
 * they draw.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {

    private boolean enabled = true;
    private int textColor = Color.BLACK;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }
}
