/*
 * Binds the photo screen's title bar, list and add layout into the activity's fields, and sends
 * clicks on the finish text to the activity's onClick through a debouncing listener. unbind clears
 * those fields and detaches the listener. It may run only once, because the nulled target makes a
 * second call throw.
 */
package com.dralefen.salesman.qwj.ui.pda.main.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class ShopInventoryImageActivity_ViewBinding implements Unbinder {
    private ShopInventoryImageActivity target;

    @UiThread
    public ShopInventoryImageActivity_ViewBinding(ShopInventoryImageActivity target) {
        // Uses the window's decor view as the root, so every view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopInventoryImageActivity_ViewBinding(ShopInventoryImageActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.addLayout = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'addLayout'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.txt_finish, "method 'onClick'");
        // Kept in a field so unbind can remove the listener later.
        finishView = view;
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
        ShopInventoryImageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind fails at the check above.
        this.target = null;

        target.titleView = null;
        target.list = null;
        target.addLayout = null;

        // Detaching the listener drops its captured reference to the activity.
        finishView.setOnClickListener(null);
        finishView = null;
    }

    private View finishView;
}
