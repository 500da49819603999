/*
 * Binds the title bar, refresh container, name label, search box and list of
 * BacklogDistributionDetailActivity to its fields, and nulls them in unbind. No click listeners
 * are set here, because the activity attaches its own in setListener.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class BacklogDistributionDetailActivity_ViewBinding implements Unbinder {
    private BacklogDistributionDetailActivity target;

    @UiThread
    public BacklogDistributionDetailActivity_ViewBinding(BacklogDistributionDetailActivity target) {
        // Searches the whole window by rooting lookups at the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BacklogDistributionDetailActivity_ViewBinding(BacklogDistributionDetailActivity target, View view) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type.
        target.titleView = Utils.findRequiredViewAsType(view, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.nameTxt = Utils.findRequiredViewAsType(view, R.id.txt_name, "field 'nameTxt'", TextView.class);
        target.inputEdt = Utils.findRequiredViewAsType(view, R.id.edt_input, "field 'inputEdt'", EditText.class);
        target.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BacklogDistributionDetailActivity target = this.target;
        // A second unbind throws, because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.refreshLayout = null;
        target.nameTxt = null;
        target.inputEdt = null;
        target.list = null;
    }
}
