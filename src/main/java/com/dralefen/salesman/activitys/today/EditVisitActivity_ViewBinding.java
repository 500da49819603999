/*
 * Finds EditVisitActivity's six views by id, assigns them to its fields, and sets those fields to
 * null on unbind. Each lookup throws when the id is missing or the view has a different type, and
 * unbind throws IllegalStateException if it is called twice.
 */
package com.dralefen.salesman.activitys.today;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class EditVisitActivity_ViewBinding implements Unbinder {
    private EditVisitActivity target;

    @UiThread
    public EditVisitActivity_ViewBinding(EditVisitActivity target) {
        // Looks views up from the decor view, so setContentView must have run first, as it does in
        // EditVisitActivity.onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditVisitActivity_ViewBinding(EditVisitActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // layoutLinearTitle later receives the state background colour in
        // EditVisitActivity.initData.
        target.layoutLinearTitle = Utils.findRequiredViewAsType(source, R.id.layout_linearTitle, "field 'layoutLinearTitle'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditVisitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity reference is dropped first and the fields are then set to null, so the
        // binding keeps nothing from the activity.
        this.target = null;

        target.titleBar = null;
        target.tvDate = null;
        target.etDescribe = null;
        target.tvType = null;
        target.tvName = null;
        target.layoutLinearTitle = null;
    }
}
