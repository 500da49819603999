/*
 * Connects SalesBillOrderDetailActivity's annotated fields and its bottom-bar click handler to the
 * views of its layout, and clears them on unbind. Views are found by id under the given root, or
 * under the window's decor view, and stored directly into the activity's package-visible fields.
 * The click handler receives the clicked view so the activity can switch on its id. unbind must
 * run only once, after construction.
 */
package com.dralefen.salesman.qwj.ui.finances;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class SalesBillOrderDetailActivity_ViewBinding implements Unbinder {

    private SalesBillOrderDetailActivity target;

    /**
     * Holds the bottom bar so unbind can detach its listener.
     */
    private View view2131297174;

    @UiThread
    public SalesBillOrderDetailActivity_ViewBinding(SalesBillOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesBillOrderDetailActivity_ViewBinding(final SalesBillOrderDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, when the id is absent or the view has
        // another type. The layout must therefore contain all six views.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
        target.statusImg = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'statusImg'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.basicList = Utils.findRequiredViewAsType(source, R.id.list_basic, "field 'basicList'", RecyclerView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        view2131297174 =  Utils.findRequiredView(source, R.id.layout_bottom, "method 'onClick'");
        // Debouncing ignores a quick repeat tap, so one double tap does not open the apply screen
        // twice.
        view2131297174.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SalesBillOrderDetailActivity target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleView = null;
        target.statusTxt = null;
        target.statusImg = null;
        target.refreshLayout = null;
        target.basicList = null;
        target.list = null;
        // Detaching the listener drops the anonymous listener's reference to the activity.
        view2131297174.setOnClickListener(null);
        view2131297174 = null;
    }
}
