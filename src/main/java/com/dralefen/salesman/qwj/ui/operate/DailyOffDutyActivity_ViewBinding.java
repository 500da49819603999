/*
 * Binds DailyOffDutyActivity's title bar, refresh layout, list and bottom bar to their views by
 * id, and clears them on unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which
 * fails at bind time if the layout lacks the id or the view has another type; the quoted field
 * name appears in that error.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class DailyOffDutyActivity_ViewBinding implements Unbinder {
    private DailyOffDutyActivity target;

    @UiThread
    public DailyOffDutyActivity_ViewBinding(DailyOffDutyActivity target) {
        // The decor view is the search root when none is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DailyOffDutyActivity_ViewBinding(DailyOffDutyActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottomLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyOffDutyActivity target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.refreshLayout = null;
        target.list = null;
        target.bottomLayout = null;
    }
}
