// Stand-in for MPAndroidChart, written for this app: the chart's description label. The app
// gives it no text and turns it off, so the stand-in PieChart draws none.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;
    private float textSize;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextSize(float size) {
        textSize = size;
    }
}
