/*
 * Connects views in GoodsStockDetailActivity's layout to the activity's fields, routes clicks on
 * three radio buttons to its onClick, and undoes all of it in unbind. The constructor looks up
 * each view by id through Butter Knife's Utils, which throws if a required view is missing or has
 * the wrong type. The three clickable views are kept in fields so that unbind can detach their
 * listeners later. unbind may run only once per binding, because a second call throws.
 */
package com.dralefen.salesman.qwj.ui.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class GoodsStockDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the bindings as cleared.
     */
    private GoodsStockDetailActivity target;

    /**
     * The clickable views are kept here only so unbind can remove their listeners.
     */
    private View fgsView;
    private View bdView;
    private View gxView;

    @UiThread
    public GoodsStockDetailActivity_ViewBinding(GoodsStockDetailActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsStockDetailActivity_ViewBinding(final GoodsStockDetailActivity target, View view) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(view, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.goodsTitleTxt = Utils.findRequiredViewAsType(view, R.id.txt_goods_title, "field 'goodsTitleTxt'", TextView.class);
        target.goodsCountTxt = Utils.findRequiredViewAsType(view, R.id.txt_goods_count, "field 'goodsCountTxt'", TextView.class);
        target.goodsBdcountTxt = Utils.findRequiredViewAsType(view, R.id.txt_goods_bdcount, "field 'goodsBdcountTxt'", TextView.class);
        target.goodsGxcountTxt = Utils.findRequiredViewAsType(view, R.id.txt_goods_gxcount, "field 'goodsGxcountTxt'", TextView.class);
        target.goodsFgscountTxt = Utils.findRequiredViewAsType(view, R.id.txt_goods_fgscount, "field 'goodsFgscountTxt'", TextView.class);
        target.goodsZbcountTxt = Utils.findRequiredViewAsType(view, R.id.txt_goods_zbcount, "field 'goodsZbcountTxt'", TextView.class);
        target.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
        target.layoutGoodsFgscount = Utils.findRequiredViewAsType(view, R.id.layout_goods_fgscount, "field 'layoutGoodsFgscount'", LinearLayout.class);

        // view_fgs is both bound to a field and given a click listener, so the error description
        // names both.
        View view1 = Utils.findRequiredView(view, R.id.view_fgs, "field 'viewFgs' and method 'onClick'");
        target.viewFgs = Utils.castView(view1, R.id.view_fgs, "field 'viewFgs'", RadioButton.class);
        fgsView = view1;
        // A debouncing listener collapses rapid repeated taps into a single doClick call.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // castParam casts the clicked view to RadioButton and throws if it is another
                // type, so onClick always receives a RadioButton.
                target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, RadioButton.class));
            }
        });

        // view_bd and view_gx are bound only for their clicks and not to a field, so unbind has no
        // field of theirs to clear.
        View view2 = Utils.findRequiredView(view, R.id.view_bd, "method 'onClick'");
        bdView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, RadioButton.class));
            }
        });

        View view3 = Utils.findRequiredView(view, R.id.view_gx, "method 'onClick'");
        gxView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(Utils.castParam(v, "doClick", 0, "onClick", 0, RadioButton.class));
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsStockDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail the null check above.
        this.target = null;

        target.titleView = null;
        target.goodsTitleTxt = null;
        target.goodsCountTxt = null;
        target.goodsBdcountTxt = null;
        target.goodsGxcountTxt = null;
        target.goodsFgscountTxt = null;
        target.goodsZbcountTxt = null;
        target.list = null;
        target.layoutGoodsFgscount = null;
        target.viewFgs = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the activity.
        fgsView.setOnClickListener(null);
        fgsView = null;
        bdView.setOnClickListener(null);
        bdView = null;
        gxView.setOnClickListener(null);
        gxView = null;
    }
}
