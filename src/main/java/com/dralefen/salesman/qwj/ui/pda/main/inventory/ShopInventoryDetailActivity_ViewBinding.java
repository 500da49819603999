/*
 * Binds the inventory detail screen's views into the activity's fields and sends clicks on three
 * image views to the activity's onClick. unbind reverses all of this. The one-argument constructor
 * searches the window's decor view, while the two-argument one searches any root view it is given.
 * Every lookup is required, so a missing id or a view of the wrong type fails while binding
 * instead of leaving a null field. unbind may run only once, because the cleared target makes a
 * second call throw.
 */
package com.dralefen.salesman.qwj.ui.pda.main.inventory;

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

public class ShopInventoryDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind. Null means the bindings are already cleared.
     */
    private ShopInventoryDetailActivity target;

    @UiThread
    public ShopInventoryDetailActivity_ViewBinding(ShopInventoryDetailActivity target) {
        // The decor view is the window's top view, so lookups under it reach every view in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopInventoryDetailActivity_ViewBinding(ShopInventoryDetailActivity target, View source) {
        this.target = target;

        target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
        target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
        target.warehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_warehouse, "field 'warehouseTxt'", TextView.class);
        target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
        target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
        target.numTxt = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'numTxt'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.checkTxt = Utils.findRequiredViewAsType(source, R.id.txt_check, "field 'checkTxt'", TextView.class);
        // One local is reused for each click view. Each view is also stored in its own field so
        // unbind can reach it.
        View view;
        view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
        imgView = view;
        // The debouncing listener drops a click that arrives while another debounced click is
        // still being handled. This guards against double taps starting the same action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three image views call the same onClick, so the activity has to tell them
                // apart by view id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_main, "method 'onClick'");
        imgMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_scan, "method 'onClick'");
        imgScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopInventoryDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are, so any later call to unbind hits the check
        // above and throws.
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbind.
        target.inputEdt = null;
        target.refreshLayout = null;
        target.customerTxt = null;
        target.statusTxt = null;
        target.warehouseTxt = null;
        target.dateTxt = null;
        target.countTxt = null;
        target.numTxt = null;
        target.list = null;
        target.checkTxt = null;

        // Removing each listener drops the view's reference to the anonymous listener, which
        // captures the target activity.
        imgView.setOnClickListener(null);
        imgView = null;
        imgMainView.setOnClickListener(null);
        imgMainView = null;
        imgScanView.setOnClickListener(null);
        imgScanView = null;
    }

    private View imgView;
    private View imgMainView;
    private View imgScanView;
}
