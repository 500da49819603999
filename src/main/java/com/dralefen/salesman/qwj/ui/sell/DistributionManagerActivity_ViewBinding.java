/*
 * Binds the manager screen's title bar, search box, tab strip, pager and bottom bar into the
 * activity's fields, searching the decor view unless a root is given. Every lookup is required, so
 * the layout must already contain each id when the constructor runs. unbind sets the five fields
 * and the stored target to null, and a second call throws IllegalStateException.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class DistributionManagerActivity_ViewBinding implements Unbinder {
	private DistributionManagerActivity target;

	@UiThread
	public DistributionManagerActivity_ViewBinding(DistributionManagerActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DistributionManagerActivity_ViewBinding(DistributionManagerActivity target, View source) {
		this.target = target;

		target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
		target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
		target.tabView = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'tabView'", SlidingTabLayout.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_viewpager, "field 'viewPager'", ViewPager.class);
		target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottomLayout'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DistributionManagerActivity target = this.target;
		// target doubles as the cleared flag: null means unbind already ran.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleView = null;
		target.inputEdt = null;
		target.tabView = null;
		target.viewPager = null;
		target.bottomLayout = null;
	}
}
