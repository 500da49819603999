/*
 * Looks up AddReportActivity's title bar, report editor and image grid by id in a view tree and
 * assigns them to its fields. unbind clears them again.
 */
package com.dralefen.salesman.activitys.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyTitleBar;

public class AddReportActivity_ViewBinding implements Unbinder {
    private AddReportActivity target;

    @UiThread
    public AddReportActivity_ViewBinding(AddReportActivity target) {
        // With no view given, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddReportActivity_ViewBinding(AddReportActivity target, View source) {
        this.target = target;

        // Required lookups throw if the id is missing or the view has another type, naming the
        // field in the message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
        target.etProblem = Utils.findRequiredViewAsType(source, R.id.et_problem, "field 'etProblem'", EditText.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddReportActivity target = this.target;
        // A second unbind call throws, because the target is set to null on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.etProblem = null;
        target.gridView = null;
    }
}
