/*
 * Finds the title bar, tab strip and pager in ManageRateActivity's layout and stores them in the
 * activity's fields, and unbind nulls them again. The one-argument constructor searches the
 * window's decor view. Each lookup throws if its id is missing or the view has the wrong type.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.NoScrollViewPager;

public class ManageRateActivity_ViewBinding implements Unbinder
{
	private ManageRateActivity target;

	@UiThread
	public ManageRateActivity_ViewBinding(ManageRateActivity target)
	{
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ManageRateActivity_ViewBinding(ManageRateActivity target, View source)
	{
		this.target = target;

		target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
		target.tabView = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'tabView'", SlidingTabLayout.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_viewpager, "field 'viewPager'", NoScrollViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		ManageRateActivity target = this.target;
		// target is nulled on the first unbind, so a second call throws instead of clearing the
		// fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleView = null;
		target.tabView = null;
		target.viewPager = null;
	}
}
