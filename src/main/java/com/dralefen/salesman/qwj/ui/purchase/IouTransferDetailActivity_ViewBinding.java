/*
 * Connects the detail activity's layout to its fields and buttons. The constructor looks up each
 * view by id and writes it into the activity's fields, failing when a view is missing or has the
 * wrong type. It then sends taps on the save and return views to the activity's onClick. unbind
 * nulls those fields and removes both listeners, and it may run only once per instance.
 */
package com.dralefen.salesman.qwj.ui.purchase;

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

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class IouTransferDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private IouTransferDetailActivity target;

    /**
     * Both click views are kept so that unbind can detach their listeners.
     */
    private View view2131299582;
    private View view2131299560;

    @UiThread
    public IouTransferDetailActivity_ViewBinding(IouTransferDetailActivity target) {
        // Uses the window's decor view as the search root, so ids are resolved across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IouTransferDetailActivity_ViewBinding(final IouTransferDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not the given class.
        // The quoted text names the field in that error.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.userTxt = Utils.findRequiredViewAsType(source, R.id.txt_user, "field 'userTxt'", TextView.class);
        target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
        target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
        target.posLayout = Utils.findRequiredViewAsType(source, R.id.layout_pos, "field 'posLayout'", LinearLayout.class);
        target.yesView = Utils.findRequiredViewAsType(source, R.id.view_yes, "field 'yesView'", RadioButton.class);
        target.noView = Utils.findRequiredViewAsType(source, R.id.view_no, "field 'noView'", RadioButton.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottomLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_save, "method 'onClick'");
        view2131299582 = view;
        // The debouncing listener ignores a click that follows another too quickly, so one double
        // tap yields a single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_return, "method 'onClick'");
        view2131299560 = view;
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
        IouTransferDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.refreshLayout = null;
        target.userTxt = null;
        target.countTxt = null;
        target.moneyTxt = null;
        target.posLayout = null;
        target.yesView = null;
        target.noView = null;
        target.list = null;
        target.bottomLayout = null;

        // Listeners are removed so the views no longer hold anonymous objects that reference the
        // activity.
        view2131299582.setOnClickListener(null);
        view2131299582 = null;
        view2131299560.setOnClickListener(null);
        view2131299560 = null;
    }
}
