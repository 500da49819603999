/*
 * Fills the view fields of a MallOrderDetailsActivity from a view tree and later clears them.
 * Construction looks up each field's view by its resource id in a root view and assigns it, so the
 * activity's layout must already be in place or the lookups fail. unbind reverses this: it nulls
 * the same fields and drops the held target. It works once per binding, and a second call throws.
 */
package com.dralefen.salesman.activitys.mall.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.MyTitleBar;

/**
 * Implements the Unbinder contract, so the owner can keep this object and call unbind when the
 * bound views should be released.
 */
public class MallOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to mark that the bindings were
     * already cleared.
     */
    private MallOrderDetailsActivity target;

    /**
     * Binds against the window's decor view, the root of the whole window, so any id inside the
     * activity's content can be found.
     */
    @UiThread
    public MallOrderDetailsActivity_ViewBinding(MallOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallOrderDetailsActivity_ViewBinding(MallOrderDetailsActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the given class. A missing view or a
        // wrong type raises an exception carrying the field description string, so binding stops
        // at the first failing field and the later fields stay unassigned.
        target.viewTitle = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'viewTitle'", MyTitleBar.class);
        target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
        target.txtOrderWrite = Utils.findRequiredViewAsType(source, R.id.txt_order_write, "field 'txtOrderWrite'", TextView.class);
        target.recyclerViewGoods = Utils.findRequiredViewAsType(source, R.id.recyclerView_goods, "field 'recyclerViewGoods'", RecyclerView.class);
        target.txtOrderPriceXd = Utils.findRequiredViewAsType(source, R.id.txt_order_price_xd, "field 'txtOrderPriceXd'", TextView.class);
        target.txtOrderPriceSj = Utils.findRequiredViewAsType(source, R.id.txt_order_price_sj, "field 'txtOrderPriceSj'", TextView.class);
        target.txtOrderCountXd = Utils.findRequiredViewAsType(source, R.id.txt_order_count_xd, "field 'txtOrderCountXd'", TextView.class);
        target.txtOrderCountSj = Utils.findRequiredViewAsType(source, R.id.txt_order_count_sj, "field 'txtOrderCountSj'", TextView.class);
        target.txtOrderTypeXd = Utils.findRequiredViewAsType(source, R.id.txt_order_type_xd, "field 'txtOrderTypeXd'", TextView.class);
        target.txtOrderTypeSj = Utils.findRequiredViewAsType(source, R.id.txt_order_type_sj, "field 'txtOrderTypeSj'", TextView.class);
        target.txtOrderCount = Utils.findRequiredViewAsType(source, R.id.txt_order_count, "field 'txtOrderCount'", TextView.class);
        target.txtOrderTotal = Utils.findRequiredViewAsType(source, R.id.txt_order_total, "field 'txtOrderTotal'", TextView.class);
        target.txtOrderNum = Utils.findRequiredViewAsType(source, R.id.txt_order_num, "field 'txtOrderNum'", TextView.class);
        target.txtOrderCopy = Utils.findRequiredViewAsType(source, R.id.txt_order_copy, "field 'txtOrderCopy'", TextView.class);
        target.txtOrderXdtime = Utils.findRequiredViewAsType(source, R.id.txt_order_xdtime, "field 'txtOrderXdtime'", TextView.class);
        target.txtOrderSaler = Utils.findRequiredViewAsType(source, R.id.txt_order_saler, "field 'txtOrderSaler'", TextView.class);
        target.txtOrderStorehouse = Utils.findRequiredViewAsType(source, R.id.txt_order_storehouse, "field 'txtOrderStorehouse'", TextView.class);
        target.txtOrderSendStorehouse = Utils.findRequiredViewAsType(source, R.id.txt_order_send_storehouse, "field 'txtOrderSendStorehouse'", TextView.class);
        target.txtOrderGetStorehouse = Utils.findRequiredViewAsType(source, R.id.txt_order_get_storehouse, "field 'txtOrderGetStorehouse'", TextView.class);
        target.txtOrderUser = Utils.findRequiredViewAsType(source, R.id.txt_order_user, "field 'txtOrderUser'", TextView.class);
        target.txtOrderAddress = Utils.findRequiredViewAsType(source, R.id.txt_order_address, "field 'txtOrderAddress'", TextView.class);
        target.txtOrderPsremarks = Utils.findRequiredViewAsType(source, R.id.txt_order_psremarks, "field 'txtOrderPsremarks'", TextView.class);
        target.layoutPay = Utils.findRequiredViewAsType(source, R.id.layout_pay, "field 'layoutPay'", LinearLayout.class);
        target.txtStatusDel = Utils.findRequiredViewAsType(source, R.id.txt_status_del, "field 'txtStatusDel'", TextView.class);
        target.txtStatusWrite = Utils.findRequiredViewAsType(source, R.id.txt_status_write, "field 'txtStatusWrite'", TextView.class);
        // This field is cast to BorderTextView rather than TextView, so the view with id
        // txt_status_submit must be that custom class or this step fails.
        target.txtStatusSubmit = Utils.findRequiredViewAsType(source, R.id.txt_status_submit, "field 'txtStatusSubmit'", BorderTextView.class);
        target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", LinearLayout.class);
    }

    /**
     * Subclasses that override unbind must call this implementation, or the fields below keep
     * their views.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local so the field can be cleared first while the activity's
        // view fields are still reachable.
        MallOrderDetailsActivity target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // From here on, this object holds no reference to the activity.
        this.target = null;

        // Nulls exactly the 28 fields the constructor assigned, in the same order, so the activity
        // keeps no references to the old views. Any code that reads these fields afterwards sees
        // null.
        target.viewTitle = null;
        target.imgStatus = null;
        target.txtStatus = null;
        target.txtOrderWrite = null;
        target.recyclerViewGoods = null;
        target.txtOrderPriceXd = null;
        target.txtOrderPriceSj = null;
        target.txtOrderCountXd = null;
        target.txtOrderCountSj = null;
        target.txtOrderTypeXd = null;
        target.txtOrderTypeSj = null;
        target.txtOrderCount = null;
        target.txtOrderTotal = null;
        target.txtOrderNum = null;
        target.txtOrderCopy = null;
        target.txtOrderXdtime = null;
        target.txtOrderSaler = null;
        target.txtOrderStorehouse = null;
        target.txtOrderSendStorehouse = null;
        target.txtOrderGetStorehouse = null;
        target.txtOrderUser = null;
        target.txtOrderAddress = null;
        target.txtOrderPsremarks = null;
        target.layoutPay = null;
        target.txtStatusDel = null;
        target.txtStatusWrite = null;
        target.txtStatusSubmit = null;
        target.layoutStatus = null;
    }
}
