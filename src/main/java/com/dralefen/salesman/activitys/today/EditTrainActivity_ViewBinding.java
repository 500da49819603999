/*
 * Looks up each view of EditTrainActivity by id, stores it in the matching field, and clears those
 * fields again on unbind. Utils.findRequiredViewAsType throws when a required id is missing from
 * the layout or has a different view type. The layout must therefore contain all eleven ids with
 * these types.
 */
package com.dralefen.salesman.activitys.today;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class EditTrainActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are bound; it is set to null by unbind, which marks the binding as
     * cleared.
     */
    private EditTrainActivity target;

    @UiThread
    public EditTrainActivity_ViewBinding(EditTrainActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditTrainActivity_ViewBinding(EditTrainActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the exception message if the lookup fails.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
        target.trainName = Utils.findRequiredViewAsType(source, R.id.train_name, "field 'trainName'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.choseCustom = Utils.findRequiredViewAsType(source, R.id.chose_custom, "field 'choseCustom'", AutoLinearLayout.class);
        target.numCustom = Utils.findRequiredViewAsType(source, R.id.num_custom, "field 'numCustom'", TextView.class);
        target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
        target.listCustomNum = Utils.findRequiredViewAsType(source, R.id.list_customNum, "field 'listCustomNum'", TextView.class);
        target.customList = Utils.findRequiredViewAsType(source, R.id.custom_list, "field 'customList'", RecyclerView.class);
        target.linearCustom = Utils.findRequiredViewAsType(source, R.id.linear_custom, "field 'linearCustom'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditTrainActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity reference is dropped before the fields are cleared, so the binding no
        // longer holds the activity.
        this.target = null;

        target.titleBar = null;
        target.trainName = null;
        target.userName = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.choseCustom = null;
        target.numCustom = null;
        target.etDescribe = null;
        target.listCustomNum = null;
        target.customList = null;
        target.linearCustom = null;
    }
}
