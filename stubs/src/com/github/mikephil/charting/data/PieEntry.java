// Stand-in for MPAndroidChart, written for this app: one slice value of a pie chart. The
// stand-in chart draws no entry labels, so the label is not kept.
package com.github.mikephil.charting.data;

public class PieEntry {
    private final float value;

    public PieEntry(float value, String label) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
