/*
 * Connects the recyclerView and springView fields of a SalesOrderCloseAlreadyFragment to views
 * under a root and later releases them. Each lookup is required and typed, so a missing or
 * mistyped view throws during binding. unbind nulls both fields, which the fragment's response
 * callbacks check before touching springView, and a second unbind throws.
 */
package com.dralefen.salesman.fragments.salesOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

/**
 * 销售订单列表已关单
 */
public class SalesOrderCloseAlreadyFragment_ViewBinding implements Unbinder {
	private SalesOrderCloseAlreadyFragment target;

	@UiThread
	public SalesOrderCloseAlreadyFragment_ViewBinding(SalesOrderCloseAlreadyFragment target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SalesOrderCloseAlreadyFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.recyclerView = null;
		target.springView = null;
	}
}
