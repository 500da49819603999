/*
 * Binds DailyDutyStaffActivity's title bar, search box and list to their views by id, and clears
 * them again on unbind. The constructors assign straight into the activity's package-visible
 * fields, so those fields must keep their names and types to match.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class DailyDutyStaffActivity_ViewBinding implements Unbinder {
    private DailyDutyStaffActivity target;

    @UiThread
    public DailyDutyStaffActivity_ViewBinding(DailyDutyStaffActivity target) {
        // With no root given, the window's decor view is searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DailyDutyStaffActivity_ViewBinding(DailyDutyStaffActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DailyDutyStaffActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.inputEdt = null;
        target.list = null;
    }
}
