/*
 * Finds the filter screen's views by id in the activity's view tree and assigns two time text
 * views and five check boxes to fields of OutStockReviewSiftActivity. It also sends clicks on five
 * views to the target's onClick through debouncing listeners. The views that carry listeners are
 * kept in their own fields so that unbind can detach them. unbind nulls every field it set and may
 * run only once.
 */
package com.dralefen.salesman.qwj.ui.pda.main.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class OutStockReviewSiftActivity_ViewBinding implements Unbinder {
    private OutStockReviewSiftActivity target;

    /**
     * These five fields keep the views that have click listeners. unbind can then detach each
     * listener without looking the view up again.
     */
    private View view2131299675;
    private View view2131299674;
    private View view2131297146;
    private View view2131299208;
    private View view2131299143;

    @UiThread
    public OutStockReviewSiftActivity_ViewBinding(OutStockReviewSiftActivity target) {
        // Uses the window's decor view as the search root, so lookups cover the whole activity
        // layout. The content view must therefore already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutStockReviewSiftActivity_ViewBinding(final OutStockReviewSiftActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the tree. The description string names
        // the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.txt_time_start, "field 'timeStartTxt' and method 'onClick'");
        target.timeStartTxt = Utils.castView(view, R.id.txt_time_start, "field 'timeStartTxt'", TextView.class);
        view2131299675 = view;
        //noinspection Convert2MethodRef
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_time_end, "field 'timeEndTxt' and method 'onClick'");
        target.timeEndTxt = Utils.castView(view, R.id.txt_time_end, "field 'timeEndTxt'", TextView.class);
        view2131299674 = view;
        //noinspection Convert2MethodRef
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The check boxes get fields but no listeners, so unbind only nulls them.
        target.payView = Utils.findRequiredViewAsType(source, R.id.view_pay, "field 'payView'", CheckBox.class);
        target.payOnLineView = Utils.findRequiredViewAsType(source, R.id.view_pay_online, "field 'payOnLineView'", CheckBox.class);
        target.uncheckView = Utils.findRequiredViewAsType(source, R.id.view_uncheck, "field 'uncheckView'", CheckBox.class);
        target.checkingView = Utils.findRequiredViewAsType(source, R.id.view_checking, "field 'checkingView'", CheckBox.class);
        target.checkedView = Utils.findRequiredViewAsType(source, R.id.view_checked, "field 'checkedView'", CheckBox.class);
        // The layout, clear and affirm views get a listener but no target field. All five click
        // routes call the same target.onClick, so the target must tell them apart by the view it
        // is passed.
        view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
        view2131297146 = view;
        //noinspection Convert2MethodRef
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_clear, "method 'onClick'");
        view2131299208 = view;
        //noinspection Convert2MethodRef
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_affirm, "method 'onClick'");
        view2131299143 = view;
        //noinspection Convert2MethodRef
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        OutStockReviewSiftActivity target = this.target;
        // A second unbind call throws here, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timeStartTxt = null;
        target.timeEndTxt = null;
        target.payView = null;
        target.payOnLineView = null;
        target.uncheckView = null;
        target.checkingView = null;
        target.checkedView = null;

        // Removing each listener drops the link from the view to the anonymous listener, which
        // captures target.
        view2131299675.setOnClickListener(null);
        view2131299675 = null;
        view2131299674.setOnClickListener(null);
        view2131299674 = null;
        view2131297146.setOnClickListener(null);
        view2131297146 = null;
        view2131299208.setOnClickListener(null);
        view2131299208 = null;
        view2131299143.setOnClickListener(null);
        view2131299143 = null;
    }
}
