/*
 * Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components);
 * MPAndroidChart is not served by Maven Central (see ComponentBase). A chart draws the text in its
 * bottom-right corner while the description is enabled and the text is not empty.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "Description";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
