/*
 * Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting.components); MPAndroidChart is
 * not served by Maven Central (see ComponentBase). The value axis of HorizontalBarChart: the left
 * axis is drawn along the top of the plot, the right axis along the bottom.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
