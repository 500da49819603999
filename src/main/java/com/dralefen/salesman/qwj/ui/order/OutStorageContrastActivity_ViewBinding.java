/*
 * Binds the eighteen views of OutStorageContrastActivity's layout to its fields and clears them in
 * unbind. Every lookup is required, so the layout must contain each id with the declared view type
 * or construction fails. No click handlers are wired here, because the activity sets its own
 * listener in setListener. unbind may run only once, and afterwards all eighteen fields are null.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class OutStorageContrastActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private OutStorageContrastActivity target;

    @UiThread
    public OutStorageContrastActivity_ViewBinding(OutStorageContrastActivity target) {
        // Uses the window's decor view as root, so any id in the activity's content is reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OutStorageContrastActivity_ViewBinding(OutStorageContrastActivity target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException quoting the field when the id is missing or
        // the view has another type.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.xdpriceTxt = Utils.findRequiredViewAsType(source, R.id.txt_xdprice, "field 'xdpriceTxt'", TextView.class);
        target.fhpriceTxt = Utils.findRequiredViewAsType(source, R.id.txt_fhprice, "field 'fhpriceTxt'", TextView.class);
        target.xdcountTxt = Utils.findRequiredViewAsType(source, R.id.txt_xdcount, "field 'xdcountTxt'", TextView.class);
        // Field names need not match ids. fhCountTxt comes from txt_fhcount here, and below
        // deleteList comes from list_delete and numberTxt from txt_num, so renaming an id means
        // changing its lookup too.
        target.fhCountTxt = Utils.findRequiredViewAsType(source, R.id.txt_fhcount, "field 'fhCountTxt'", TextView.class);
        target.xdtypeTxt = Utils.findRequiredViewAsType(source, R.id.txt_xdtype, "field 'xdtypeTxt'", TextView.class);
        target.fhtypeTxt = Utils.findRequiredViewAsType(source, R.id.txt_fhtype, "field 'fhtypeTxt'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.deleteList = Utils.findRequiredViewAsType(source, R.id.list_delete, "field 'deleteList'", RecyclerView.class);
        target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
        target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
        target.numberTxt = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'numberTxt'", TextView.class);
        target.timeTxt = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'timeTxt'", TextView.class);
        target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
        target.storehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_storehouse, "field 'storehouseTxt'", TextView.class);
        target.wlpsTxt = Utils.findRequiredViewAsType(source, R.id.txt_wlps, "field 'wlpsTxt'", TextView.class);
        target.userTxt = Utils.findRequiredViewAsType(source, R.id.txt_user, "field 'userTxt'", TextView.class);
        target.remarksTxt = Utils.findRequiredViewAsType(source, R.id.txt_remarks, "field 'remarksTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OutStorageContrastActivity target = this.target;
        // Throws on a second call, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the check above catches any later call.
        this.target = null;

        target.titleView = null;
        target.xdpriceTxt = null;
        target.fhpriceTxt = null;
        target.xdcountTxt = null;
        target.fhCountTxt = null;
        target.xdtypeTxt = null;
        target.fhtypeTxt = null;
        target.list = null;
        target.deleteList = null;
        target.countTxt = null;
        target.totalTxt = null;
        target.numberTxt = null;
        target.timeTxt = null;
        target.statusTxt = null;
        target.storehouseTxt = null;
        target.wlpsTxt = null;
        target.userTxt = null;
        target.remarksTxt = null;
    }
}
