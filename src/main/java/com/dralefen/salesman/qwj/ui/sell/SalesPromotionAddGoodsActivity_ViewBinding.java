/*
 * Binds the add-goods screen's title bar, two lists and count text to its fields and routes taps
 * on the confirm button to its onClick; unbind clears them so the binding no longer links the
 * activity to these views.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class SalesPromotionAddGoodsActivity_ViewBinding implements Unbinder {
    private SalesPromotionAddGoodsActivity target;

    /**
     * Kept only so unbind can detach the confirm button's listener.
     */
    private View affrimView;

    @UiThread
    public SalesPromotionAddGoodsActivity_ViewBinding(SalesPromotionAddGoodsActivity target) {
        // Searches under the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesPromotionAddGoodsActivity_ViewBinding(final SalesPromotionAddGoodsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, naming the field in
        // the message.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.groupList = Utils.findRequiredViewAsType(source, R.id.list_group, "field 'groupList'", RecyclerView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);

        affrimView = Utils.findRequiredView(source, R.id.txt_affrim, "method 'onClick'");
        // Debouncing ignores further taps until the current one has been handled, so a double tap
        // does not post twice.
        affrimView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        SalesPromotionAddGoodsActivity target = this.target;
        // Clearing target first makes a second unbind fail with IllegalStateException instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.groupList = null;
        target.list = null;
        target.countTxt = null;

        affrimView.setOnClickListener(null);
        affrimView = null;
    }
}
