/*
 * Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts); MPAndroidChart is
 * not served by Maven Central (see Chart). Draws the entries of its one data set as slices of a
 * ring (or of a full disc when the hole radius is 0) in the data set's colours, starting at the
 * top and going clockwise, fills the hole with the hole colour, and writes the centre text (spans
 * such as RelativeSizeSpan apply) across the hole. Sizes: hole and transparent-circle radii are
 * percent of the pie radius, the centre text size is in dp.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.Locale;

/**
 * Each drawChart call sums the absolute y values of the one data set and paints in a fixed order,
 * so later layers cover earlier ones: slices, then the optional see-through band and the hole,
 * then value labels halfway across the ring, then the centre text. A slice sweeps 360 times its
 * share of that total, so values 1, 1 and 2 give 90, 90 and 180 degrees. With a total of 0, only
 * the hole and centre text are drawn. Every setter stores its value and calls invalidate(), so the
 * next draw uses it.
 */
public class PieChart extends Chart<PieData> {

    private boolean usePercentValues;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private int holeColor = Color.WHITE;
    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK;
    private float centerTextRadiusPercent = 100f;
    private float centerTextSizeDp = 12f;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint centerTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        holePaint.setStyle(Paint.Style.FILL);
        valuePaint.setColor(Color.WHITE);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(dp(12f));
    }

    /** Value labels show each slice's share of the total in percent instead of its value. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text != null ? text : "";
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
        invalidate();
    }

    /** Width of the centre text as percent of the hole's diameter. */
    public void setCenterTextRadiusPercent(float percent) {
        centerTextRadiusPercent = percent;
        invalidate();
    }

    public void setCenterTextSize(float sizeDp) {
        centerTextSizeDp = sizeDp;
        invalidate();
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area, PieData data) {
        IPieDataSet set = data.getDataSet();
        float cx = area.centerX();
        float cy = area.centerY();
        float radius = Math.min(area.width(), area.height()) / 2f;
        float holeR = radius * clampPercent(holeRadius) / 100f;

        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getY());
        }

        if (total > 0f) {
            drawSlices(canvas, set, total, cx, cy, radius, holeR);
        }

        if (holeR > 0f) {
            float transparentR = radius * clampPercent(transparentCircleRadius) / 100f;
            if (transparentR > holeR) {
                // A see-through band around the hole, in the hole colour at reduced opacity.
                holePaint.setStyle(Paint.Style.STROKE);
                holePaint.setColor(holeColor);
                // The band uses the hole colour with its alpha capped at 100 in this stub, unlike
                // MPAndroidChart, which colours it with its own transparent-circle colour and
                // alpha (100 by default), set apart from the hole colour.
                holePaint.setAlpha(Math.min(Color.alpha(holeColor), 100));
                holePaint.setStrokeWidth(transparentR - holeR);
                canvas.drawCircle(cx, cy, (transparentR + holeR) / 2f, holePaint);
            }
            holePaint.setStyle(Paint.Style.FILL);
            holePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, holeR, holePaint);
        }

        if (total > 0f && set.isDrawValuesEnabled()) {
            drawValues(canvas, set, total, cx, cy, (radius + holeR) / 2f);
        }

        drawCenterText(canvas, cx, cy, holeR > 0f ? holeR : radius);
    }

    private void drawSlices(Canvas canvas, IPieDataSet set, float total,
                            float cx, float cy, float radius, float holeR) {
        float angle = -90f;
        if (holeR > 0f) {
            // Ring segments: a thick arc between the hole and the outer edge.
            float mid = (radius + holeR) / 2f;
            RectF oval = new RectF(cx - mid, cy - mid, cx + mid, cy + mid);
            slicePaint.setStyle(Paint.Style.STROKE);
            slicePaint.setStrokeCap(Paint.Cap.BUTT);
            slicePaint.setStrokeWidth(radius - holeR);
            for (int i = 0; i < set.getEntryCount(); i++) {
                float sweep = 360f * Math.abs(set.getEntryForIndex(i).getY()) / total;
                slicePaint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle, sweep, false, slicePaint);
                angle += sweep;
            }
        } else {
            RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            slicePaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                float sweep = 360f * Math.abs(set.getEntryForIndex(i).getY()) / total;
                slicePaint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle, sweep, true, slicePaint);
                angle += sweep;
            }
        }
    }

    private void drawValues(Canvas canvas, IPieDataSet set, float total,
                            float cx, float cy, float labelRadius) {
        float angle = -90f;
        float textOffset = (valuePaint.descent() + valuePaint.ascent()) / 2f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = 360f * Math.abs(entry.getY()) / total;
            if (sweep > 0f) {
                double middle = Math.toRadians(angle + sweep / 2f);
                float x = cx + (float) (labelRadius * Math.cos(middle));
                float y = cy + (float) (labelRadius * Math.sin(middle));
                String text = usePercentValues
                        ? String.format(Locale.getDefault(), "%.1f %%", 100f * Math.abs(entry.getY()) / total)
                        : formatValue(entry.getY());
                canvas.drawText(text, x, y - textOffset, valuePaint);
            }
            angle += sweep;
        }
    }

    private void drawCenterText(Canvas canvas, float cx, float cy, float innerRadius) {
        if (centerText.length() == 0) {
            return;
        }
        int width = (int) (2f * innerRadius * Math.max(1f, centerTextRadiusPercent) / 100f);
        if (width <= 0) {
            return;
        }
        centerTextPaint.setColor(centerTextColor);
        centerTextPaint.setTextSize(dp(centerTextSizeDp));
        StaticLayout layout = StaticLayout.Builder
                .obtain(centerText, 0, centerText.length(), centerTextPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build();
        canvas.save();
        canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    private static float clampPercent(float percent) {
        return Math.max(0f, Math.min(100f, percent));
    }
}
