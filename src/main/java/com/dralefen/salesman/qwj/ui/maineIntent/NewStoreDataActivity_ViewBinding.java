/*
 * Finds the title bar, the two text views, the refresh layout and the list in
 * NewStoreDataActivity's layout and stores them in the activity's fields, and unbind nulls them
 * again. Each lookup throws if its id is missing or the view has the wrong type.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class NewStoreDataActivity_ViewBinding implements Unbinder
{
	private NewStoreDataActivity target;

	@UiThread
	public NewStoreDataActivity_ViewBinding(NewStoreDataActivity target)
	{
		// The decor view is the window's root, so every id in the activity's layout is reachable
		// from it.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public NewStoreDataActivity_ViewBinding(NewStoreDataActivity target, View source)
	{
		this.target = target;

		target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
		target.timeTxt = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'timeTxt'", TextView.class);
		target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
		target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind()
	{
		NewStoreDataActivity target = this.target;
		// target is nulled on the first unbind, so a second call throws instead of clearing the
		// fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling these fields drops the activity's references to its views once binding ends.
		target.titleView = null;
		target.timeTxt = null;
		target.dateTxt = null;
		target.refreshLayout = null;
		target.list = null;
	}
}
