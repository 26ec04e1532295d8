// Stand-in for MPAndroidChart's Easing (com.github.mikephil.charting.animation): only the option
// the app passes to PieChart.animateY; this stand-in does not animate.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad
    }
}
