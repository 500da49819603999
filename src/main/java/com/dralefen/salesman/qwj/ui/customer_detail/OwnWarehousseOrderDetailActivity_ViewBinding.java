/*
 * Connects OwnWarehousseOrderDetailActivity's bound view fields and its click handler to views in
 * its layout, and releases them again. The one-argument constructor uses the window's decor view
 * as the search root. The two-argument constructor looks up each id, throws if a required view is
 * missing or has the wrong type, and routes clicks on the three buttons to target.onClick. unbind
 * may run only once: it nulls the target's fields and detaches the listeners, and a second call
 * throws.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class OwnWarehousseOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings are already cleared.
     */
    private OwnWarehousseOrderDetailActivity target;

    /**
     * The button views are kept so unbind can still detach their listeners after it has nulled the
     * target's fields.
     */
    private View click1View;
    private View click2View;
    private View click3View;


    @UiThread
    public OwnWarehousseOrderDetailActivity_ViewBinding(OwnWarehousseOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OwnWarehousseOrderDetailActivity_ViewBinding(final OwnWarehousseOrderDetailActivity target, View source) {
        this.target = target;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.stateImg = Utils.findRequiredViewAsType(source, R.id.img_state, "field 'stateImg'", ImageView.class);
        target.stateTxt = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'stateTxt'", TextView.class);
        target.basicList = Utils.findRequiredViewAsType(source, R.id.list_basic, "field 'basicList'", RecyclerView.class);
        target.goodsList = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'goodsList'", RecyclerView.class);
        target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
        target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
        // The view is looked up and cast in separate steps because the same view also receives the
        // listener. The description string names the field and method in the error raised when the
        // id is missing.
        View view = Utils.findRequiredView(source, R.id.txt_click1, "field 'click1Txt' and method 'onClick'");
        target.click1Txt = Utils.castView(view, R.id.txt_click1, "field 'click1Txt'", TextView.class);
        click1View = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // been handled, so a rapid double tap opens one dialog, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_click2, "field 'click2Txt' and method 'onClick'");
        target.click2Txt = Utils.castView(view, R.id.txt_click2, "field 'click2Txt'", TextView.class);
        click2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_click3, "field 'click3Txt' and method 'onClick'");
        target.click3Txt = Utils.castView(view, R.id.txt_click3, "field 'click3Txt'", TextView.class);
        click3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OwnWarehousseOrderDetailActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else so a repeated call hits the guard above.
        this.target = null;

        target.titleView = null;
        target.refreshLayout = null;
        target.stateImg = null;
        target.stateTxt = null;
        target.basicList = null;
        target.goodsList = null;
        target.countTxt = null;
        target.totalTxt = null;
        target.click1Txt = null;
        target.click2Txt = null;
        target.click3Txt = null;

        // The anonymous listeners capture the activity, so removing them releases that reference
        // once the screen is gone.
        click1View.setOnClickListener(null);
        click1View = null;
        click2View.setOnClickListener(null);
        click2View = null;
        click3View.setOnClickListener(null);
        click3View = null;
    }
}
