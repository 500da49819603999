/*
 * Connects TakeStockActivity to its layout by looking up its four required views by id and storing
 * them in the activity's fields. It also attaches click listeners to the back, filter and scan
 * images, all of which forward to the activity's onClick. unbind reverses both steps and may be
 * called only once.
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

/**
 * 盘点
 */
public class TakeStockActivity_ViewBinding implements Unbinder {
    private TakeStockActivity target;

    private View imgView;
    private View imgSiftView;
    private View imgScanView;

    @UiThread
    public TakeStockActivity_ViewBinding(TakeStockActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TakeStockActivity_ViewBinding(final TakeStockActivity target, View source) {
        this.target = target;

        // Each lookup is required: it throws if the id is missing or the view has the wrong type,
        // and names the field in the message.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleView'", TextView.class);
        target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source,
                R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        View view;
        // Click views are kept in fields so unbind can detach their listeners;
        // DebouncingOnClickListener ignores rapid repeat clicks.
        view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
        imgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_sift, "method 'onClick'");
        imgSiftView = view;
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
        TakeStockActivity target = this.target;
        // The first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is why the activity checks refreshLayout for null before using it
        // in callbacks.
        target.titleView = null;
        target.inputEdt = null;
        target.refreshLayout = null;
        target.list = null;

        imgView.setOnClickListener(null);
        imgView = null;
        imgSiftView.setOnClickListener(null);
        imgSiftView = null;
        imgScanView.setOnClickListener(null);
        imgScanView = null;
    }
}
