/*
 * Binds ReturnApplyActivity's ten view fields from a root view and routes five clickable views to
 * its single onClick, which picks the action by view id. The lookups run once in the constructor.
 * unbind() nulls every field, detaches all five listeners and throws if called a second time.
 */
package com.dralefen.salesman.qwj.ui.operate;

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
import com.dralefen.salesman.utils.MyTextView;
import com.dralefen.salesman.views.MyTitleBar;

public class ReturnApplyActivity_ViewBinding implements Unbinder {
    private ReturnApplyActivity target;

    /**
     * These five fields hold the add, reason, image, save and submit views, in that order, so
     * unbind can detach their listeners.
     */
    private View view2131299132;
    private View view2131297459;
    private View view2131297339;
    private View view2131299582;
    private View view2131299645;

    @UiThread
    public ReturnApplyActivity_ViewBinding(ReturnApplyActivity target) {
        // Searches the window's decor view, so the activity's content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnApplyActivity_ViewBinding(final ReturnApplyActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another class; countTxt must be
        // a MyTextView.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.storeNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_name, "field 'storeNameTxt'", TextView.class);
        target.storeTelImg = Utils.findRequiredViewAsType(source, R.id.img_store_tel, "field 'storeTelImg'", ImageView.class);
        target.storePurchaseTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_purchase, "field 'storePurchaseTxt'", TextView.class);
        target.storeReceiveTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_receive, "field 'storeReceiveTxt'", TextView.class);
        target.storeCreditTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_credit, "field 'storeCreditTxt'", TextView.class);
        target.storeAccountTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_account, "field 'storeAccountTxt'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'list'", RecyclerView.class);
        target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
        target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", MyTextView.class);
        view = Utils.findRequiredView(source, R.id.txt_add, "method 'onClick'");
        view2131299132 = view;
        // All five listeners call the same target.onClick. The switch there on view id decides the
        // action, and the debouncing drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_reason, "method 'onClick'");
        view2131297459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_img, "method 'onClick'");
        view2131297339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_save, "method 'onClick'");
        view2131299582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_submit, "method 'onClick'");
        view2131299645 = view;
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
        ReturnApplyActivity target = this.target;
        // this.target is nulled next, so any second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.storeNameTxt = null;
        target.storeTelImg = null;
        target.storePurchaseTxt = null;
        target.storeReceiveTxt = null;
        target.storeCreditTxt = null;
        target.storeAccountTxt = null;
        target.list = null;
        target.totalTxt = null;
        target.countTxt = null;

        // Removing the listeners lets the views drop the anonymous objects that reference the
        // activity.
        view2131299132.setOnClickListener(null);
        view2131299132 = null;
        view2131297459.setOnClickListener(null);
        view2131297459 = null;
        view2131297339.setOnClickListener(null);
        view2131297339 = null;
        view2131299582.setOnClickListener(null);
        view2131299582 = null;
        view2131299645.setOnClickListener(null);
        view2131299645 = null;
    }
}
