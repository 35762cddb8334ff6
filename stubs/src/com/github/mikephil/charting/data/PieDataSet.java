// Stand-in for MPAndroidChart, written for this app: the entries of a pie with their slice
// colours (used in turn, from the first slice), value text style and gap between slices. The
// label names the set in a legend, which the stand-in chart does not draw, so it is not kept.
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import java.util.List;

public class PieDataSet {
    private final List<PieEntry> entries;
    private int[] colors = {Color.GRAY};
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 12f;
    private float sliceSpace;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    /** Resolves the colour resource ids against the context. */
    public void setColors(int[] colorRes, Context context) {
        colors = new int[colorRes.length];
        for (int i = 0; i < colorRes.length; i++) {
            colors[i] = ContextCompat.getColor(context, colorRes[i]);
        }
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    /** In sp. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    /** In dp. */
    public void setSliceSpace(float space) {
        sliceSpace = space;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }
}
