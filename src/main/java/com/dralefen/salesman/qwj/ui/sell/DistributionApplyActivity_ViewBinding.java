/*
 * Binds the distribution-apply screen's views into the activity's fields and routes taps on the
 * date, write, submit and save views to the activity's one onClick handler. The one-argument
 * constructor searches the window's decor view, while the two-argument one searches any given
 * root. Either must run after the layout is inflated, because every lookup is required and a
 * missing id throws. The four clickable views are kept in fields so unbind can detach their
 * listeners; unbind clears every bound field and can succeed only once.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyTitleBar;

public class DistributionApplyActivity_ViewBinding implements Unbinder {
	/**
	 * Held only until unbind; null marks the bindings as already cleared.
	 */
	private DistributionApplyActivity target;
	/**
	 * Kept only so unbind can remove the view's click listener; the three view fields below serve
	 * the same purpose.
	 */
	private View dateTxtView;
	private View writeTxtView;
	private View submitTxtView;
	private View saveTxtView;

	@UiThread
	public DistributionApplyActivity_ViewBinding(DistributionApplyActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DistributionApplyActivity_ViewBinding(final DistributionApplyActivity target, View source) {
		this.target = target;

		View view;
		target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
		target.storeNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_name, "field 'storeNameTxt'", TextView.class);
		target.storeTelImg = Utils.findRequiredViewAsType(source, R.id.img_store_tel, "field 'storeTelImg'", ImageView.class);
		target.storePurchaseTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_purchase, "field 'storePurchaseTxt'", TextView.class);
		target.storeReceiveTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_receive, "field 'storeReceiveTxt'", TextView.class);
		target.storeCreditTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_credit, "field 'storeCreditTxt'", TextView.class);
		target.storeAccountTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_account, "field 'storeAccountTxt'", TextView.class);
		// The date view is both a bound field and a click target, so it is looked up once as a
		// plain View, cast for the field, and reused for the listener.
		view = Utils.findRequiredView(source, R.id.txt_date, "field 'dateTxt' and method 'onClick'");
		target.dateTxt = Utils.castView(view, R.id.txt_date, "field 'dateTxt'", TextView.class);
		dateTxtView = view;
		// The debouncing listener drops taps that follow each other too quickly. Every listener
		// here passes the tapped view on, so the shared onClick receives which view was hit.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", MyGridView.class);
		target.remarksEdt = Utils.findRequiredViewAsType(source, R.id.edt_remarks, "field 'remarksEdt'", EditText.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'mRecyclerView'", RecyclerView.class);
		target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
		target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
		// The write, submit and save views are click targets only, with no activity field, so no
		// cast is needed.
		view = Utils.findRequiredView(source, R.id.txt_write, "method 'onClick'");
		writeTxtView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_submit, "method 'onClick'");
		submitTxtView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_save, "method 'onClick'");
		saveTxtView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		DistributionApplyActivity target = this.target;
		// A second call fails here instead of reaching the view fields, which the first call set
		// to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleView = null;
		target.storeNameTxt = null;
		target.storeTelImg = null;
		target.storePurchaseTxt = null;
		target.storeReceiveTxt = null;
		target.storeCreditTxt = null;
		target.storeAccountTxt = null;
		target.dateTxt = null;
		target.list = null;
		target.remarksEdt = null;
		target.mRecyclerView = null;
		target.totalTxt = null;
		target.countTxt = null;

		// Removing the listeners stops these views from holding the anonymous listeners, which
		// reference the activity.
		dateTxtView.setOnClickListener(null);
		dateTxtView = null;
		writeTxtView.setOnClickListener(null);
		writeTxtView = null;
		submitTxtView.setOnClickListener(null);
		submitTxtView = null;
		saveTxtView.setOnClickListener(null);
		saveTxtView = null;
	}
}
