// Stand-in for MPAndroidChart, written for this app: the easings MainActivity names. The
// stand-in charts do not animate, so these only name the curve.
package com.github.mikephil.charting.animation;

public enum Easing {
    EaseInBack, EaseOutBack, EaseInOutBack
}
