/*
 * Butter Knife view binding for DiliverymanFragment. The constructor fetches every annotated view
 * from the inflated layout by id, type-checks it and assigns it to the fragment field. unbind()
 * nulls those fields. Binding must finish before initData or setListener touch views like
 * tabLayout or gridView. A second unbind() throws.
 */
package com.dralefen.salesman.fragments.main.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class DiliverymanFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind(), which uses that null to reject
     * repeat calls.
     */
    private DiliverymanFragment target;
    /**
     * Must run on the UI thread against a source view holding all thirteen ids below. A missing id
     * or a mismatched type throws at once, naming the field in the message.
     */
    @UiThread
    public DiliverymanFragment_ViewBinding(DiliverymanFragment target, View source) {
        this.target = target;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", MyGridView.class);
        target.rbWaitingOrder = Utils.findRequiredViewAsType(source, R.id.rb_waiting_order, "field 'rbWaitingOrder'", RadioButton.class);
        target.rbDistribution = Utils.findRequiredViewAsType(source, R.id.rb_distribution, "field 'rbDistribution'", RadioButton.class);
        target.rbDelivered = Utils.findRequiredViewAsType(source, R.id.rb_delivered, "field 'rbDelivered'", RadioButton.class);
        target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
        target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
        target.tvDilivery = Utils.findRequiredViewAsType(source, R.id.tv_dilivery, "field 'tvDilivery'", TextView.class);
        // tvRefresh is bound as an AutoRelativeLayout despite its name, so the layout entry with
        // id tv_refresh must be that class.
        target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", AutoRelativeLayout.class);
        target.layoutDilivery = Utils.findRequiredViewAsType(source, R.id.layout_dilivery, "field 'layoutDilivery'", AutoLinearLayout.class);
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", AutoRelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiliverymanFragment target = this.target;
        // Reached on a second unbind(), since the first one set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears each field the constructor set, so the fragment drops its view references after
        // its view is destroyed.
        target.banner = null;
        target.gridView = null;
        target.rbWaitingOrder = null;
        target.rbDistribution = null;
        target.rbDelivered = null;
        target.rgTab = null;
        target.contentFrame = null;
        target.scrollView = null;
        target.tvDilivery = null;
        target.tvRefresh = null;
        target.layoutDilivery = null;
        target.layoutRefresh = null;
        target.tabLayout = null;
    }
}
