/** Stand-in for MPAndroidChart v3.0.x (com.github.mikephil.charting): only the members this app calls. Charts keep their data and settings and draw nothing. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/** A bar chart lying on its side: the x axis runs up the chart's height, from the bottom. */
public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xFraction(float px, float py) {
        return getHeight() == 0 ? 0f : (getHeight() - py) / getHeight();
    }
}
