/*
 * Binds the title bar, refresh container and list of CrmDailyNewsActivity to its fields, and nulls
 * them again in unbind. Listeners are attached by the activity itself rather than here.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class CrmDailyNewsActivity_ViewBinding implements Unbinder {
    private CrmDailyNewsActivity target;

    @UiThread
    public CrmDailyNewsActivity_ViewBinding(CrmDailyNewsActivity target) {
        // Rooting at the decor view lets the lookups cover the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CrmDailyNewsActivity_ViewBinding(CrmDailyNewsActivity target, View view) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(view, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CrmDailyNewsActivity target = this.target;
        // The bindings can be cleared only once; a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.refreshLayout = null;
        target.list = null;
    }
}
