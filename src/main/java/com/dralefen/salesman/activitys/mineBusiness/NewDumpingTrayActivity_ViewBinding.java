/*
 * Connects the fields of NewDumpingTrayActivity to the views in its layout, and clears them again.
 * The constructor finds each view by resource id under one root view and assigns it directly to
 * the activity's field. getExtras and setListener in the activity depend on those fields being set
 * first. unbind sets the same fields to null and succeeds only once for each binding.
 */
package com.dralefen.salesman.activitys.mineBusiness;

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

public class NewDumpingTrayActivity_ViewBinding implements Unbinder {
	/**
	 * Null once unbind has run, which is how a repeated unbind is detected.
	 */
	private NewDumpingTrayActivity target;

	/**
	 * Searches from the activity's decor view, so the layout must already be set on the window
	 * when this runs.
	 */
	@UiThread
	public NewDumpingTrayActivity_ViewBinding(NewDumpingTrayActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Binds against the given root. Each lookup throws an IllegalStateException naming the field
	 * if the id is absent or the view is of another type.
	 */
	@UiThread
	public NewDumpingTrayActivity_ViewBinding(NewDumpingTrayActivity target, View source) {
		this.target = target;

		target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
		target.customName = Utils.findRequiredViewAsType(source, R.id.custom_name, "field 'customName'", TextView.class);
		target.layoutCustomName = Utils.findRequiredViewAsType(source, R.id.layout_customName, "field 'layoutCustomName'", AutoLinearLayout.class);
		target.contendBrand = Utils.findRequiredViewAsType(source, R.id.contend_brand, "field 'contendBrand'", EditText.class);
		target.layoutContendBrand = Utils.findRequiredViewAsType(source, R.id.layout_contend_brand, "field 'layoutContendBrand'", AutoLinearLayout.class);
		target.contendCategory = Utils.findRequiredViewAsType(source, R.id.contend_category, "field 'contendCategory'", TextView.class);
		target.layoutContendCategory = Utils.findRequiredViewAsType(source, R.id.layout_contend_category, "field 'layoutContendCategory'", AutoLinearLayout.class);
		target.friendName = Utils.findRequiredViewAsType(source, R.id.friend_name, "field 'friendName'", EditText.class);
		target.dumpingBrand = Utils.findRequiredViewAsType(source, R.id.dumping_brand, "field 'dumpingBrand'", TextView.class);
		target.layoutDumpingBrand = Utils.findRequiredViewAsType(source, R.id.layout_dumping_brand, "field 'layoutDumpingBrand'", AutoLinearLayout.class);
		target.dumpingCategory = Utils.findRequiredViewAsType(source, R.id.dumping_category, "field 'dumpingCategory'", TextView.class);
		target.layoutDumpingCategory = Utils.findRequiredViewAsType(source, R.id.layout_dumping_category, "field 'layoutDumpingCategory'", AutoLinearLayout.class);
		target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
		target.tvFollowStage = Utils.findRequiredViewAsType(source, R.id.tv_follow_stage, "field 'tvFollowStage'", TextView.class);
		target.layoutFollowStage = Utils.findRequiredViewAsType(source, R.id.layout_follow_stage, "field 'layoutFollowStage'", AutoLinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NewDumpingTrayActivity target = this.target;
		// Because target was cleared by the first call, calling unbind again throws instead of
		// running twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this the activity's view fields are null, so using them later fails at once rather
		// than touching views that are no longer bound.
		target.titleBar = null;
		target.customName = null;
		target.layoutCustomName = null;
		target.contendBrand = null;
		target.layoutContendBrand = null;
		target.contendCategory = null;
		target.layoutContendCategory = null;
		target.friendName = null;
		target.dumpingBrand = null;
		target.layoutDumpingBrand = null;
		target.dumpingCategory = null;
		target.layoutDumpingCategory = null;
		target.money = null;
		target.tvFollowStage = null;
		target.layoutFollowStage = null;
	}
}
