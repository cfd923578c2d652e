/*
 * Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components); MPAndroidChart is
 * not served by Maven Central (see ComponentBase). The callers only switch it off; while it is
 * enabled the chart draws one colour key per data set along its bottom edge.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
