/*
 * Connects CollectMoneyMethodActivity's title bar, amount text, account text and share row to its
 * fields, and wires five clickable views to its two onClick methods. The account text calls the
 * no-argument onClick() that opens the account picker. The four payment rows call onClick(View),
 * which switches on the tapped view's id. Each clickable view is kept in a field so unbind() can
 * remove its debouncing listener. unbind() also clears the activity's fields and throws if called
 * a second time.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class CollectMoneyMethodActivity_ViewBinding implements Unbinder {
    private CollectMoneyMethodActivity target;

    private View view2131299131;
    private View view2131297538;
    private View view2131297161;
    private View view2131297585;
    private View view2131297504;

    @UiThread
    public CollectMoneyMethodActivity_ViewBinding(CollectMoneyMethodActivity target) {
        // Lookups start from the window's decor view, so the activity's content view has to be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectMoneyMethodActivity_ViewBinding(final CollectMoneyMethodActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
        // The account text is bound as a field and also as a click target, so the same view is
        // cast for the field and then kept for listener removal.
        view = Utils.findRequiredView(source, R.id.txt_account, "field 'accountTxt' and method 'onClick'");
        target.accountTxt = Utils.castView(view, R.id.txt_account, "field 'accountTxt'", TextView.class);
        view2131299131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The view is not passed on, because the account picker handler takes no argument.
                target.onClick();
            }
        });
        // The share row is bound as a field only; the activity switches its visibility, while taps
        // go to the separate share view.
        target.shareLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'shareLayout'", LinearLayout.class);
        // The order of these bindings does not matter, because onClick(View) tells the four rows
        // apart by view id.
        view = Utils.findRequiredView(source, R.id.layout_sys, "method 'onClick'");
        view2131297538 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_apliy, "method 'onClick'");
        view2131297161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_wechat, "method 'onClick'");
        view2131297585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_share, "method 'onClick'");
        view2131297504 = view;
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
        CollectMoneyMethodActivity target = this.target;
        // A second unbind fails here, before any field or listener is changed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the four view fields are cleared; the activity's other state, such as its timer and
        // account lists, is left untouched.
        target.titleView = null;
        target.moneyTxt = null;
        target.accountTxt = null;
        target.shareLayout = null;

        // Each listener is removed before its view reference is dropped; without this a detached
        // view could still call into the activity.
        view2131299131.setOnClickListener(null);
        view2131299131 = null;
        view2131297538.setOnClickListener(null);
        view2131297538 = null;
        view2131297161.setOnClickListener(null);
        view2131297161 = null;
        view2131297585.setOnClickListener(null);
        view2131297585 = null;
        view2131297504.setOnClickListener(null);
        view2131297504 = null;
    }
}
