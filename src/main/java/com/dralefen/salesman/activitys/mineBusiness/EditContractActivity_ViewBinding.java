/*
 * Looks up each of the edit-contract screen's twenty views by resource id inside a root view and
 * stores it in the matching field of the activity, then clears those same fields on unbind. The
 * one-argument constructor uses the activity's window decor view as that root, so the activity's
 * layout must already be set when binding happens. Binding and unbinding touch the same field
 * list, so a view added to one must be added to the other or the activity keeps a stale reference
 * after unbind.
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

public class EditContractActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, non-null from construction until unbind; its null value is what marks
     * the bindings as already cleared.
     */
    private EditContractActivity target;

    @UiThread
    public EditContractActivity_ViewBinding(EditContractActivity target) {
        // Delegates with the decor view as the search root, so any id anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditContractActivity_ViewBinding(EditContractActivity target, View source) {
        // Stored first so that unbind can later reach the activity whose fields it must clear.
        this.target = target;

        // Each lookup fails with an exception naming the quoted field if the id is missing from
        // the source hierarchy or the view is not of the given class, so a layout change that
        // drops or retypes a view shows up here at bind time rather than later as a null field.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
        target.customName = Utils.findRequiredViewAsType(source, R.id.custom_name, "field 'customName'", TextView.class);
        target.tvContractCategory = Utils.findRequiredViewAsType(source, R.id.tv_contract_category, "field 'tvContractCategory'", TextView.class);
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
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
        EditContractActivity target = this.target;
        // A second call finds the target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding also drops its own reference to the activity.
        this.target = null;

        // Nulling every bound view lets the view tree be collected even if the activity object
        // outlives it; any later use of these fields in the activity gets null.
        target.titleBar = null;
        target.customName = null;
        target.tvContractCategory = null;
        target.tvDetails = null;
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
