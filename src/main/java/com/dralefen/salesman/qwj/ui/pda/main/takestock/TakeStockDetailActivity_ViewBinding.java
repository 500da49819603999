/*
 * Connects TakeStockDetailActivity's view fields to the views in its layout and wires three image
 * clicks to its onClick, then undoes all of it in unbind. The constructor looks up each view by id
 * and assigns the activity's fields. It keeps the three clicked views so their listeners can be
 * detached later. After unbind, the activity's view fields are null, and a second unbind throws.
 */
package com.dralefen.salesman.qwj.ui.pda.main.takestock;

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
import com.dralefen.salesman.views.BorderTextView;

public class TakeStockDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private TakeStockDetailActivity target;

    /**
     * Held only so unbind can remove their click listeners.
     */
    private View imgView;
    private View imgMainView;
    private View imgScanView;

    @UiThread
    public TakeStockDetailActivity_ViewBinding(TakeStockDetailActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's content can be
        // found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TakeStockDetailActivity_ViewBinding(final TakeStockDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description if the id is missing or the view is
        // not of the given type, so a layout mismatch shows up at bind time.
        target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
        target.typeTxt = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'typeTxt'", BorderTextView.class);
        target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
        target.warehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_warehouse, "field 'warehouseTxt'", TextView.class);
        target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
        target.hideTxt = Utils.findRequiredViewAsType(source, R.id.txt_hide, "field 'hideTxt'", TextView.class);
        target.lockTxt = Utils.findRequiredViewAsType(source, R.id.txt_lock, "field 'lockTxt'", TextView.class);
        target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
        target.numTxt = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'numTxt'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.checkTxt = Utils.findRequiredViewAsType(source, R.id.txt_check, "field 'checkTxt'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
        imgView = view;
        // DebouncingOnClickListener ignores a tap that comes too soon after one it has just
        // handled. All three images call the same onClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_main, "method 'onClick'");
        imgMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_scan, "method 'onClick'");
        imgScanView = view;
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
        // Reads the target into a local before clearing the field, so the nulling below reaches
        // the activity that was bound.
        TakeStockDetailActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.inputEdt = null;
        target.refreshLayout = null;
        target.customerTxt = null;
        target.typeTxt = null;
        target.statusTxt = null;
        target.warehouseTxt = null;
        target.dateTxt = null;
        target.hideTxt = null;
        target.lockTxt = null;
        target.countTxt = null;
        target.numTxt = null;
        target.list = null;
        target.checkTxt = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // back into the activity.
        imgView.setOnClickListener(null);
        imgView = null;
        imgMainView.setOnClickListener(null);
        imgMainView = null;
        imgScanView.setOnClickListener(null);
        imgScanView = null;
    }
}
