/*
 * Binds the refresh layout, horizontal list and three line charts of CooperateTendencyFragment to
 * their views by resource id, and clears them again. Only a constructor that takes a source view
 * is provided, so the caller must pass the fragment's own root view. Each lookup checks the view's
 * type and names the field when it fails. unbind may run only once.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class CooperateTendencyFragment_ViewBinding implements Unbinder {
    private CooperateTendencyFragment target;

    @UiThread
    public CooperateTendencyFragment_ViewBinding(CooperateTendencyFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.fChart = Utils.findRequiredViewAsType(source, R.id.chart_f, "field 'fChart'", LineChart.class);
        target.mChart = Utils.findRequiredViewAsType(source, R.id.chart_m, "field 'mChart'", LineChart.class);
        target.salesChart = Utils.findRequiredViewAsType(source, R.id.chart_sales, "field 'salesChart'", LineChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CooperateTendencyFragment target = this.target;
        // Throws on a repeated unbind, since target was cleared to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All five view fields are nulled, so the fragment's loadData and loadFail null checks on
        // refreshLayout see the views as released.
        target.refreshLayout = null;
        target.list = null;
        target.fChart = null;
        target.mChart = null;
        target.salesChart = null;
    }
}
