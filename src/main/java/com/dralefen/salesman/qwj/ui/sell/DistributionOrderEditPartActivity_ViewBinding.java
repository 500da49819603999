/*
 * Connects a DistributionOrderEditPartActivity to its layout. The constructors look up each
 * required view under a root view and store it in the activity's fields. They also attach click
 * listeners that all forward to the activity's single onClick, which must tell the three clickable
 * views apart by their ids. unbind reverses this by clearing the fields and listeners, and it may
 * run only once per instance; a second call throws IllegalStateException.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class DistributionOrderEditPartActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind so that a repeated unbind can be detected; null means the bindings are
     * already gone.
     */
    private DistributionOrderEditPartActivity target;

    /**
     * Kept only so unbind can detach the listeners from these three views; the add and save views
     * have no field on the activity.
     */
    private View storeTelImgView;
    private View addTxtView;
    private View saveTxtView;

    @UiThread
    public DistributionOrderEditPartActivity_ViewBinding(DistributionOrderEditPartActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DistributionOrderEditPartActivity_ViewBinding(final DistributionOrderEditPartActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception quoting this description if the id is missing from the
        // layout or the view has another type.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.storeNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_name, "field 'storeNameTxt'", TextView.class);
        View view;
        // The image is fetched once as a plain View so the same instance can be cast into the
        // field and also given the click listener.
        view = Utils.findRequiredView(source, R.id.img_store_tel, "field 'storeTelImg' and method 'onClick'");
        target.storeTelImg = Utils.castView(view, R.id.img_store_tel, "field 'storeTelImg'", ImageView.class);
        storeTelImgView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.storePurchaseTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_purchase, "field 'storePurchaseTxt'", TextView.class);
        target.storeReceiveTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_receive, "field 'storeReceiveTxt'", TextView.class);
        target.storeCreditTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_credit, "field 'storeCreditTxt'", TextView.class);
        target.storeAccountTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_account, "field 'storeAccountTxt'", TextView.class);
        target.goodsList = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'goodsList'", RecyclerView.class);
        target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
        target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_add, "method 'onClick'");
        addTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_save, "method 'onClick'");
        saveTxtView = view;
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
        DistributionOrderEditPartActivity target = this.target;
        // Guards against a second unbind, which would otherwise reach the already-nulled listener
        // views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.storeNameTxt = null;
        target.storeTelImg = null;
        target.storePurchaseTxt = null;
        target.storeReceiveTxt = null;
        target.storeCreditTxt = null;
        target.storeAccountTxt = null;
        target.goodsList = null;
        target.totalTxt = null;
        target.countTxt = null;

        // Removing the listeners matters because each anonymous listener captures the activity;
        // leaving them in place would keep the activity reachable from the views.
        storeTelImgView.setOnClickListener(null);
        storeTelImgView = null;
        addTxtView.setOnClickListener(null);
        addTxtView = null;
        saveTxtView.setOnClickListener(null);
        saveTxtView = null;
    }
}
