/*
 * Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting.components); MPAndroidChart is
 * not served by Maven Central (see ComponentBase). In HorizontalBarChart the x axis runs down the
 * side of the chart: BOTTOM puts its labels on the left, TOP on the right, BOTH_SIDED on both, and
 * the INSIDE variants draw them inside the plot area.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        if (position == null) {
            throw new IllegalArgumentException("position must not be null");
        }
        this.position = position;
    }
}
