/*
 * Connects the fields of NewContractActivity to the views in its layout, and later releases them.
 * The constructor looks up each view by resource id under one root view and stores it straight
 * into the activity's field, so those fields can be used as soon as construction returns. unbind
 * sets every one of those fields back to null, and it can succeed only once for each binding
 * object.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class NewContractActivity_ViewBinding implements Unbinder {
	/**
	 * The activity being bound. It becomes null once unbind runs, and unbind uses that to detect a
	 * second call.
	 */
	private NewContractActivity target;

	@UiThread
	public NewContractActivity_ViewBinding(NewContractActivity target) {
		// Uses the window's decor view as the search root, so every id below must already be
		// somewhere in the activity's content when this runs. Otherwise the required lookups fail.
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Binds against an explicit root view. All lookups search only under source, which suits views
	 * that live outside the activity window.
	 */
	@UiThread
	public NewContractActivity_ViewBinding(NewContractActivity target, View source) {
		this.target = target;

		// Each lookup is required. ButterKnife throws an IllegalStateException naming the quoted
		// field if the id is missing under source or the view is not of the given class. A layout
		// change that drops or retypes one of these views therefore fails here rather than at
		// first use.
		target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
		target.customName = Utils.findRequiredViewAsType(source, R.id.custom_name, "field 'customName'", TextView.class);
		target.layoutCustomName = Utils.findRequiredViewAsType(source, R.id.layout_customName, "field 'layoutCustomName'", AutoLinearLayout.class);
		target.tvContractCategory = Utils.findRequiredViewAsType(source, R.id.tv_contract_category, "field 'tvContractCategory'", TextView.class);
		target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
		target.layoutContractCategory = Utils.findRequiredViewAsType(source, R.id.layout_contract_category, "field 'layoutContractCategory'", AutoLinearLayout.class);
		target.followStage = Utils.findRequiredViewAsType(source, R.id.follow_stage, "field 'followStage'", TextView.class);
		target.tvFollowStage = Utils.findRequiredViewAsType(source, R.id.tv_follow_stage, "field 'tvFollowStage'", TextView.class);
		target.layoutFollowStage = Utils.findRequiredViewAsType(source, R.id.layout_follow_stage, "field 'layoutFollowStage'", AutoLinearLayout.class);
		target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
		target.startDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDate'", AutoLinearLayout.class);
		target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
		target.endDate = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'endDate'", AutoLinearLayout.class);
		target.productList = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'productList'", RecyclerView.class);
		target.linearProduct = Utils.findRequiredViewAsType(source, R.id.linear_product, "field 'linearProduct'", AutoLinearLayout.class);
		target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
		target.followExplain = Utils.findRequiredViewAsType(source, R.id.follow_explain, "field 'followExplain'", EditText.class);
		target.layoutFollowExplain = Utils.findRequiredViewAsType(source, R.id.layout_follow_explain, "field 'layoutFollowExplain'", AutoLinearLayout.class);
		target.policy = Utils.findRequiredViewAsType(source, R.id.policy, "field 'policy'", EditText.class);
		target.layoutPolicy = Utils.findRequiredViewAsType(source, R.id.layout_policy, "field 'layoutPolicy'", AutoLinearLayout.class);
		target.uploadImg = Utils.findRequiredViewAsType(source, R.id.upload_img, "field 'uploadImg'", MyGridView.class);
		target.stageTrue = Utils.findRequiredViewAsType(source, R.id.stage_true, "field 'stageTrue'", AutoLinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NewContractActivity target = this.target;
		// A second call finds target already null and throws, so each binding may be unbound at
		// most once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Dropping the reference first means the binding object no longer keeps the activity
		// reachable, even if the binding itself lives on.
		this.target = null;

		// With the view fields nulled, any later use of them by the activity fails with a
		// NullPointerException instead of touching views that are no longer bound.
		target.titleBar = null;
		target.customName = null;
		target.layoutCustomName = null;
		target.tvContractCategory = null;
		target.tvDetails = null;
		target.layoutContractCategory = null;
		target.followStage = null;
		target.tvFollowStage = null;
		target.layoutFollowStage = null;
		target.tvStartDate = null;
		target.startDate = null;
		target.tvEndDate = null;
		target.endDate = null;
		target.productList = null;
		target.linearProduct = null;
		target.totalMoney = null;
		target.followExplain = null;
		target.layoutFollowExplain = null;
		target.policy = null;
		target.layoutPolicy = null;
		target.uploadImg = null;
		target.stageTrue = null;
	}
}
