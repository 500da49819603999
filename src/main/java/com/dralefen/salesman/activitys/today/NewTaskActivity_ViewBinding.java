/*
 * ButterKnife view binding for NewTaskActivity: the constructor looks up each annotated view by id
 * under a root view and assigns it to the matching field, and unbind clears those fields again.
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

public class NewTaskActivity_ViewBinding implements Unbinder {
	private NewTaskActivity target;

	@UiThread
	public NewTaskActivity_ViewBinding(NewTaskActivity target) {
		// Uses the window's decor view as the root, so every id is searched across the whole
		// activity layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NewTaskActivity_ViewBinding(NewTaskActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is absent or the view is not of the given class,
		// and the quoted field name appears in that error message.
		target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
		target.taskName = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskName'", EditText.class);
		target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
		target.startDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDate'", TextView.class);
		target.layout_start_date = Utils.findRequiredViewAsType(source, R.id.layout_start_date, "field 'layout_start_date'", AutoLinearLayout.class);
		target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
		target.endDate = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'endDate'", TextView.class);
		target.layout_end_date = Utils.findRequiredViewAsType(source, R.id.layout_end_date, "field 'layout_end_date'", AutoLinearLayout.class);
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
		NewTaskActivity target = this.target;
		// A second unbind fails here instead of silently succeeding, because target is cleared
		// just below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The reference is dropped before the fields are cleared, so any later unbind hits the
		// check above and this binder no longer holds the activity.
		this.target = null;

		// Nulling every bound field releases the views, so the activity keeps no stale view
		// references after unbinding.
		target.titleBar = null;
		target.taskName = null;
		target.userName = null;
		target.startDate = null;
		target.layout_start_date = null;
		target.tvStartDate = null;
		target.endDate = null;
		target.layout_end_date = null;
		target.tvEndDate = null;
		target.choseCustom = null;
		target.numCustom = null;
		target.etDescribe = null;
		target.listCustomNum = null;
		target.customList = null;
		target.linearCustom = null;
	}
}
