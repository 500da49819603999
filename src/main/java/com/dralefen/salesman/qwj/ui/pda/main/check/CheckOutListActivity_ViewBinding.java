/*
 * Binds the picking screen's 14 views by resource id into the activity's fields, and clears them
 * again. Each lookup is required and type-checked, so a missing view or a view of the wrong class
 * fails at binding time with the field name in the message. unbind must run only once for each
 * binding.
 */
package com.dralefen.salesman.qwj.ui.pda.main.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class CheckOutListActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which nulls it so a second unbind can be detected.
     */
    private CheckOutListActivity target;

    @UiThread
    public CheckOutListActivity_ViewBinding(CheckOutListActivity target) {
        // Without an explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckOutListActivity_ViewBinding(CheckOutListActivity target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message when this id is absent or its
        // view is not of the given type.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
        target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
        target.laidupsnTxt = Utils.findRequiredViewAsType(source, R.id.txt_laidupsn, "field 'laidupsnTxt'", TextView.class);
        target.typeTxt = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'typeTxt'", TextView.class);
        target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
        target.msgLayout = Utils.findRequiredViewAsType(source, R.id.layout_msg, "field 'msgLayout'", LinearLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.skuTxt = Utils.findRequiredViewAsType(source, R.id.txt_sku, "field 'skuTxt'", TextView.class);
        target.goodsTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods, "field 'goodsTxt'", TextView.class);
        target.pickTxt = Utils.findRequiredViewAsType(source, R.id.txt_pick, "field 'pickTxt'", TextView.class);
        target.printTxt = Utils.findRequiredViewAsType(source, R.id.txt_print, "field 'printTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckOutListActivity target = this.target;
        // A second call finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field lets the activity drop its references to the view tree after
        // unbinding.
        target.titleView = null;
        target.inputEdt = null;
        target.refreshLayout = null;
        target.customerTxt = null;
        target.statusTxt = null;
        target.laidupsnTxt = null;
        target.typeTxt = null;
        target.dateTxt = null;
        target.msgLayout = null;
        target.list = null;
        target.skuTxt = null;
        target.goodsTxt = null;
        target.pickTxt = null;
        target.printTxt = null;
    }
}
