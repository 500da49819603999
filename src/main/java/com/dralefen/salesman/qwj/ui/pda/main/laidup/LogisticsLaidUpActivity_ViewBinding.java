/*
 * Binds LogisticsLaidUpActivity's view fields from a root view and routes clicks on img and
 * img_scan to its onClick; unbind undoes both. Each lookup uses ButterKnife's required-view
 * helpers, which throw if an id is missing or has the wrong type. The click listeners are
 * DebouncingOnClickListener, so rapid repeat taps are dropped. The two clicked views are kept in
 * fields so that unbind can detach their listeners.
 */
package com.dralefen.salesman.qwj.ui.pda.main.laidup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class LogisticsLaidUpActivity_ViewBinding implements Unbinder {
    private LogisticsLaidUpActivity target;

    private View view2131296848;
    private View view2131296951;

    @UiThread
    public LogisticsLaidUpActivity_ViewBinding(LogisticsLaidUpActivity target) {
        // The activity's decor view is the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LogisticsLaidUpActivity_ViewBinding(final LogisticsLaidUpActivity target, View source) {
        // target is kept so that unbind can reach the same activity.
        this.target = target;

        View view;
        target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
        target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
        target.codeTxt = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'codeTxt'", TextView.class);
        target.warehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_take_warehouse, "field 'warehouseTxt'", TextView.class);
        target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_sku, "field 'countTxt'", TextView.class);
        target.numTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods, "field 'numTxt'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.checkTxt = Utils.findRequiredViewAsType(source, R.id.txt_pick, "field 'checkTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
        view2131296848 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_scan, "method 'onClick'");
        view2131296951 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsLaidUpActivity target = this.target;
        // target also serves as the bound flag: unbind nulls it, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, refreshLayout is null, which loadData and loadFail check before stopping the
        // refresh.
        target.inputEdt = null;
        target.refreshLayout = null;
        target.customerTxt = null;
        target.dateTxt = null;
        target.codeTxt = null;
        target.warehouseTxt = null;
        target.countTxt = null;
        target.numTxt = null;
        target.list = null;
        target.checkTxt = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // into the activity.
        view2131296848.setOnClickListener(null);
        view2131296848 = null;
        view2131296951.setOnClickListener(null);
        view2131296951 = null;
    }
}
