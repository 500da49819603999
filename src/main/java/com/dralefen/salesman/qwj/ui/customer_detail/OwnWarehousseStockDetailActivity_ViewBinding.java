/*
 * Fills each bound view field of OwnWarehousseStockDetailActivity by finding its id in a source
 * view and checking its type, and clears those fields again in unbind. The one-argument
 * constructor uses the window's decor view as the source, so the activity's layout has to be set
 * before binding.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class OwnWarehousseStockDetailActivity_ViewBinding implements Unbinder {
    private OwnWarehousseStockDetailActivity target;

    @UiThread
    public OwnWarehousseStockDetailActivity_ViewBinding(OwnWarehousseStockDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OwnWarehousseStockDetailActivity_ViewBinding(OwnWarehousseStockDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing from the source
        // or the view has a different type.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.stateImg = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'stateImg'", ImageView.class);
        target.stateTxt = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'stateTxt'", TextView.class);
        target.basicList = Utils.findRequiredViewAsType(source, R.id.list_basic, "field 'basicList'", RecyclerView.class);
        target.goodsList = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'goodsList'", RecyclerView.class);
        target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottomLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OwnWarehousseStockDetailActivity target = this.target;
        // target is nulled before the fields are, so a second unbind call fails here instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, which the refreshLayout null checks in
        // loadData and loadFail allow for.
        target.titleView = null;
        target.refreshLayout = null;
        target.stateImg = null;
        target.stateTxt = null;
        target.basicList = null;
        target.goodsList = null;
        target.countTxt = null;
        target.bottomLayout = null;
    }
}
