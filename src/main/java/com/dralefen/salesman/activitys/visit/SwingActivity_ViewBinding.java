/*
 * Binds the activity's title bar, problem text field and grid fields to the views with matching
 * IDs in a source view, which defaults to the window's decor view. unbind clears them.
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

public class SwingActivity_ViewBinding implements Unbinder {
    private SwingActivity target;

    @UiThread
    public SwingActivity_ViewBinding(SwingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SwingActivity_ViewBinding(SwingActivity target, View source) {
        this.target = target;

        // Each lookup requires its view to exist with the given type, and the quoted text names
        // the field in any error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
        target.etProblem = Utils.findRequiredViewAsType(source, R.id.et_problem, "field 'etProblem'", EditText.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SwingActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.etProblem = null;
        target.gridView = null;
    }
}
