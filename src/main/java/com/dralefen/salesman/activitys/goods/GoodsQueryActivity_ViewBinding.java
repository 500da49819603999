/*
 * Wires the goods query screen's views into its activity and routes taps on four of them to one
 * handler. A constructor finds each view by id under a root view, checks it against the field's
 * type and stores it on the activity. For the clickable views it also keeps the view locally and
 * installs a debounced listener that calls onViewClicked with the tapped view. unbind nulls the
 * activity's fields, removes those listeners and drops the link to the activity, so it can run
 * only once for each binding.
 */
package com.dralefen.salesman.activitys.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class GoodsQueryActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards means the bindings are already
     * cleared.
     */
    private GoodsQueryActivity target;

    /**
     * Kept here as well as on the activity so unbind can detach the listeners after the activity's
     * fields are nulled.
     */
    private View layoutCustomerView;
    private View selectBrandView;
    private View layoutWarehouseView;
    private View partsOrderView;

    @UiThread
    public GoodsQueryActivity_ViewBinding(GoodsQueryActivity target) {
        // The decor view is the search root, so the activity's content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsQueryActivity_ViewBinding(final GoodsQueryActivity target, View source) {
        this.target = target;

        // Missing ids or wrong view types throw here, with the quoted field name in the message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
        target.rgGoodsQuery = Utils.findRequiredViewAsType(source, R.id.rg_goods_query, "field 'rgGoodsQuery'", RadioGroup.class);
        target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
        target.etGoodsQuerySearch = Utils.findRequiredViewAsType(source, R.id.et_goods_query_search, "field 'etGoodsQuerySearch'", EditText.class);
        target.tvGoodsQueryCustomer = Utils.findRequiredViewAsType(source, R.id.tv_goods_query_customer, "field 'tvGoodsQueryCustomer'", TextView.class);
        // Reused for each clickable view, because the raw view is needed both for the cast and for
        // the listener.
        View view;
        // Looked up without a cast first; the message names both the field and onViewClicked, so a
        // missing id points to both uses.
        view = Utils.findRequiredView(source, R.id.layout_customer, "field 'layoutCustomer' and method 'onViewClicked'");
        // The cast checks the view's type and throws, naming the field, if it is not a
        // LinearLayout.
        target.layoutCustomer = Utils.castView(view, R.id.layout_customer, "field 'layoutCustomer'", LinearLayout.class);
        layoutCustomerView = view;
        // The debouncing listener drops a further click that arrives before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same handler, so onViewClicked must tell the views
                // apart by the id of v.
                target.onViewClicked(v);
            }
        });
        // The same pattern repeats for the select-brand text: find it, cast it, keep it and attach
        // the shared handler.
        view = Utils.findRequiredView(source, R.id.tv_goods_query_select_brand, "field 'tvGoodsQuerySelectBrand' and method 'onViewClicked'");
        target.tvGoodsQuerySelectBrand = Utils.castView(view, R.id.tv_goods_query_select_brand, "field 'tvGoodsQuerySelectBrand'", TextView.class);
        selectBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound without a listener; brand selection taps reach the handler only through the
        // select-brand view above.
        target.layoutGoodsQueryBrand = Utils.findRequiredViewAsType(source, R.id.layout_goods_query_brand, "field 'layoutGoodsQueryBrand'", LinearLayout.class);
        target.tvGoodsQueryWareHouse = Utils.findRequiredViewAsType(source, R.id.tv_goods_query_warehouse, "field 'tvGoodsQueryWareHouse'", TextView.class);
        // Warehouse row: cast to LinearLayout and routed to the shared handler.
        view = Utils.findRequiredView(source, R.id.layout_warehouse, "field 'layoutWareHouse' and method 'onViewClicked'");
        target.layoutWareHouse = Utils.castView(view, R.id.layout_warehouse, "field 'layoutWareHouse'", LinearLayout.class);
        layoutWarehouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerViewGoodsManagement = Utils.findRequiredViewAsType(source, R.id.recyclerView_goods_management, "field 'recyclerViewGoodsManagement'", RecyclerView.class);
        target.rbGoodsQueryManagement = Utils.findRequiredViewAsType(source, R.id.rb_goods_query_management, "field 'rbGoodsQueryManagement'", RadioButton.class);
        target.rbGoodsQueryCloud = Utils.findRequiredViewAsType(source, R.id.rb_goods_query_cloud, "field 'rbGoodsQueryCloud'", RadioButton.class);
        target.recyclerViewCloudGoods = Utils.findRequiredViewAsType(source, R.id.recyclerView_cloud_goods, "field 'recyclerViewCloudGoods'", RecyclerView.class);
        target.tvGoodsQuery = Utils.findRequiredViewAsType(source, R.id.tv_goods_query, "field 'tvGoodsQuery'", TextView.class);
        target.tvPartsGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_parts_goods_money, "field 'tvPartsGoodsMoney'", TextView.class);
        target.tvPartsGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_parts_goods_type, "field 'tvPartsGoodsType'", TextView.class);
        target.tvPartsGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_parts_goods_count, "field 'tvPartsGoodsCount'", TextView.class);
        // Parts order text: the last clickable view, also routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_parts_order, "field 'tvPartsOrder' and method 'onViewClicked'");
        target.tvPartsOrder = Utils.castView(view, R.id.tv_parts_order, "field 'tvPartsOrder'", TextView.class);
        partsOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsQueryActivity target = this.target;
        // Throws on a second call rather than nulling fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rgGoodsQuery = null;
        target.springView = null;
        target.etGoodsQuerySearch = null;
        target.tvGoodsQueryCustomer = null;
        target.layoutCustomer = null;
        target.tvGoodsQuerySelectBrand = null;
        target.layoutGoodsQueryBrand = null;
        target.tvGoodsQueryWareHouse = null;
        target.layoutWareHouse = null;
        target.recyclerViewGoodsManagement = null;
        target.rbGoodsQueryManagement = null;
        target.rbGoodsQueryCloud = null;
        target.recyclerViewCloudGoods = null;
        target.tvGoodsQuery = null;
        target.tvPartsGoodsMoney = null;
        target.tvPartsGoodsType = null;
        target.tvPartsGoodsCount = null;
        target.tvPartsOrder = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture the activity; otherwise a view still in use could call onViewClicked after the
        // fields above are null.
        layoutCustomerView.setOnClickListener(null);
        layoutCustomerView = null;
        selectBrandView.setOnClickListener(null);
        selectBrandView = null;
        layoutWarehouseView.setOnClickListener(null);
        layoutWarehouseView = null;
        partsOrderView.setOnClickListener(null);
        partsOrderView = null;
    }
}
