// Stand-in for MPAndroidChart's PieChart, written for this app: a plain view that draws each
// entry of its data set as a slice of its share of the total, in the set's colours, with the
// value on the slice and the centre text in a hole in the middle. It does not animate.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private CharSequence centerText;
    private float centerTextSize = 12f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
        invalidate();
    }

    /** In sp. */
    public void setCenterTextSize(float size) {
        centerTextSize = size;
        invalidate();
    }

    /** No animation: the chart is redrawn at once in its final state. */
    public void animateY(int durationMillis, Easing easing) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0;
        for (PieEntry e : entries) {
            total += e.getValue();
        }
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float r = Math.min(w, h) / 2;
        float cx = getPaddingLeft() + w / 2, cy = getPaddingTop() + h / 2;
        if (total > 0 && r > 0) {
            oval.set(cx - r, cy - r, cx + r, cy + r);
            // The gap is a width in dp; at the rim it spans this angle.
            float gap = entries.size() > 1 ? (float) Math.toDegrees(px(TypedValue.COMPLEX_UNIT_DIP, set.getSliceSpace()) / r) : 0;
            paint.setTextSize(px(TypedValue.COMPLEX_UNIT_SP, set.getValueTextSize()));
            float start = 270;
            for (int i = 0; i < entries.size(); i++) {
                float value = entries.get(i).getValue();
                float sweep = 360 * value / total;
                paint.setColor(set.getColor(i));
                canvas.drawArc(oval, start + gap / 2, Math.max(sweep - gap, 0), true, paint);
                if (value > 0) {
                    // Values sit between the hole and the rim, at the middle of their slice.
                    double mid = Math.toRadians(start + sweep / 2);
                    paint.setColor(set.getValueTextColor());
                    canvas.drawText(value == (int) value ? String.valueOf((int) value) : String.valueOf(value),
                            cx + (float) Math.cos(mid) * r * 0.75f, cy + (float) Math.sin(mid) * r * 0.75f + paint.getTextSize() / 3, paint);
                }
                start += sweep;
            }
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, r / 2, paint);
        if (centerText != null) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(px(TypedValue.COMPLEX_UNIT_SP, centerTextSize));
            canvas.drawText(centerText.toString(), cx, cy + paint.getTextSize() / 3, paint);
        }
    }

    private float px(int unit, float value) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }
}
