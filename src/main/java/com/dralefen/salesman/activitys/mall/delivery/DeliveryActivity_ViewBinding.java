/*
 * Binds DeliveryActivity's view fields to the views in its layout and clears them again. Each
 * constructor looks up each id in a source view, which defaults to the window's decor view, and
 * casts it to the field's type; findRequiredViewAsType throws, naming the field, if a required
 * view is missing or of the wrong type. unbind sets every field to null and drops the target, so a
 * second call throws IllegalStateException.
 */
package com.dralefen.salesman.activitys.mall.delivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.dralefen.salesman.R;
import com.dralefen.salesman.utils.MyTextView;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyScrollView;

public class DeliveryActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings have already
     * been released.
     */
    private DeliveryActivity target;

    @UiThread
    public DeliveryActivity_ViewBinding(DeliveryActivity target) {
        // Searches the whole window, so the layout must already be set, as
        // DeliveryActivity.onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeliveryActivity_ViewBinding(DeliveryActivity target, View source) {
        this.target = target;

        // Each lookup uses the same id as the field's @BindView in DeliveryActivity, and the
        // quoted text names that field in the error if the view is absent.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", MyGridView.class);
        target.rbWaitingOrder = Utils.findRequiredViewAsType(source, R.id.rb_waiting_order, "field 'rbWaitingOrder'", RadioButton.class);
        target.rbDistribution = Utils.findRequiredViewAsType(source, R.id.rb_distribution, "field 'rbDistribution'", RadioButton.class);
        target.rbDelivered = Utils.findRequiredViewAsType(source, R.id.rb_delivered, "field 'rbDelivered'", RadioButton.class);
        target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
        target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
        target.tvDilivery = Utils.findRequiredViewAsType(source, R.id.tv_dilivery, "field 'tvDilivery'", TextView.class);
        target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", RelativeLayout.class);
        target.layoutDilivery = Utils.findRequiredViewAsType(source, R.id.layout_dilivery, "field 'layoutDilivery'", LinearLayout.class);
        target.layoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'layoutRefresh'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.tvUnpaidCount = Utils.findRequiredViewAsType(source, R.id.tv_unpaid_count, "field 'tvUnpaidCount'", MyTextView.class);
        target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", RelativeLayout.class);
        target.leftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
        target.siftImg = Utils.findRequiredViewAsType(source, R.id.img_sift, "field 'siftImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeliveryActivity target = this.target;
        // Guards against unbinding twice, since the target has already been released after the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every field to null drops the activity's references to its views once unbound.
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
        target.tvUnpaidCount = null;
        target.layoutRight = null;
        target.leftLayout = null;
        target.siftImg = null;
    }
}
