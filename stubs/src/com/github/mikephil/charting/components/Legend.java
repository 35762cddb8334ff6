// Stand-in for MPAndroidChart, written for this app: the chart's legend. The stand-in PieChart
// draws no legend, and the app turns it off.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
