/*
 * Stand-in for MPAndroidChart's Chart base view (com.github.mikephil.charting.charts). MPAndroidChart
 * is not served by Maven Central (it lives on JitPack only), so this app carries a small chart
 * library of its own, written from its callers (HomeFragment.kt and the old
 * activities/MainActivity.java) and offering only what they use.
 *
 * A plain View that keeps its data, legend and description and draws them in onDraw; the chart
 * body is drawn by the subclass. animateXY does not animate: it redraws the final chart.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.Locale;

public abstract class Chart<T extends ChartData<?>> extends View {

    private static final String NO_DATA_TEXT = "No chart data available.";

    private T data;
    private final Legend legend = new Legend();
    private Description description = new Description();
    private boolean touchEnabled = true;

    protected final float density;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint keyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(dp(10f));
        keyPaint.setStyle(Paint.Style.FILL);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description != null ? description : new Description();
        invalidate();
    }

    /** When off, touches are left to the views behind the chart. */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** The stand-in draws the final state at once; the durations are not used. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF content = new RectF(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setColor(Color.DKGRAY);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, content.centerX(), content.centerY(), textPaint);
            return;
        }
        float bottomBand = 0f;
        if (legend.isEnabled() || hasDescription()) {
            bottomBand = textPaint.getFontSpacing() + dp(4f);
        }
        RectF body = new RectF(content.left, content.top, content.right, content.bottom - bottomBand);
        if (body.height() > 0) {
            drawChart(canvas, body, data);
        }
        float baseline = content.bottom - textPaint.descent() - dp(2f);
        if (legend.isEnabled()) {
            drawLegend(canvas, content.left, baseline);
        }
        if (hasDescription()) {
            textPaint.setColor(description.getTextColor());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), content.right, baseline, textPaint);
        }
    }

    /** Draws the chart itself into {@code area}. */
    protected abstract void drawChart(Canvas canvas, RectF area, T data);

    private boolean hasDescription() {
        return description.isEnabled() && description.getText() != null
                && !description.getText().isEmpty();
    }

    /** One key per data set: a square in its first colour and its label. */
    private void drawLegend(Canvas canvas, float left, float baseline) {
        float size = textPaint.getTextSize();
        float x = left;
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (IDataSet<?> set : data.getDataSets()) {
            keyPaint.setColor(set.getColor(0));
            canvas.drawRect(x, baseline - size, x + size, baseline, keyPaint);
            x += size + dp(4f);
            String label = set.getLabel() != null ? set.getLabel() : "";
            canvas.drawText(label, x, baseline, textPaint);
            x += textPaint.measureText(label) + dp(12f);
        }
    }

    protected float dp(float value) {
        return value * density;
    }

    /** A value as written on a chart: whole numbers without decimals, others with one. */
    protected static String formatValue(float value) {
        if (value == Math.rint(value) && !Float.isInfinite(value)) {
            return String.format(Locale.getDefault(), "%.0f", value);
        }
        return String.format(Locale.getDefault(), "%.1f", value);
    }
}
