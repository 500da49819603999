/*
 * Connects RestickFragment to its inflated view: seven fields are looked up by id, and four
 * clickable views are routed to the fragment's onClick. Each clickable view is kept in a field so
 * that unbind can remove its listener. unbind first clears the target and throws if the bindings
 * were already cleared, then nulls every view field on the fragment.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class RestickFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    private RestickFragment target;

    /**
     * These clickable views are kept only so unbind can detach their listeners.
     */
    private View view2131297204;
    private View view2131297179;
    private View view2131297558;
    private View view2131299553;

    @UiThread
    public RestickFragment_ViewBinding(final RestickFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view has another type, and
        // names the field in the message.
        target.inputTypeEdt = Utils.findRequiredViewAsType(source, R.id.edt_input_type, "field 'inputTypeEdt'", EditText.class);
        target.checkImg = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'checkImg'", ImageView.class);
        target.goodsTypeTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_type, "field 'goodsTypeTxt'", TextView.class);
        target.goodsBrandTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_brand, "field 'goodsBrandTxt'", TextView.class);
        target.subregionList = Utils.findRequiredViewAsType(source, R.id.list_subregion, "field 'subregionList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.layout_check, "method 'onClick'");
        view2131297204 = view;
        // All four views forward to the same onClick, which tells them apart by id; the debouncing
        // listener drops a further click that arrives before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_brand, "method 'onClick'");
        view2131297179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_type, "method 'onClick'");
        view2131297558 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_relenish, "method 'onClick'");
        view2131299553 = view;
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
        RestickFragment target = this.target;
        // The target is checked and cleared before anything else, so a second call fails here
        // instead of touching nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields lets its loadData and loadFail see that the views are
        // gone.
        target.inputTypeEdt = null;
        target.checkImg = null;
        target.goodsTypeTxt = null;
        target.goodsBrandTxt = null;
        target.subregionList = null;
        target.refreshLayout = null;
        target.list = null;

        // Listeners are removed so the views no longer hold a reference to the fragment.
        view2131297204.setOnClickListener(null);
        view2131297204 = null;
        view2131297179.setOnClickListener(null);
        view2131297179 = null;
        view2131297558.setOnClickListener(null);
        view2131297558 = null;
        view2131299553.setOnClickListener(null);
        view2131299553 = null;
    }
}
