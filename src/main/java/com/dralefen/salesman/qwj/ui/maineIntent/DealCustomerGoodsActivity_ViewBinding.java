/*
 * Binds the views of DealCustomerGoodsActivity's layout into the activity's fields and sends taps
 * on four layouts to the activity's onClick. unbind undoes all of it. The one-argument constructor
 * searches the window's decor view and hands off to the two-argument one. Each required lookup
 * throws if the id is missing or the view has the wrong type. The clicked views are also kept in
 * this object so that unbind can detach their listeners, and unbind may run only once.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class DealCustomerGoodsActivity_ViewBinding implements Unbinder
{
	private DealCustomerGoodsActivity target;

	/**
	 * These four fields are the views that got click listeners. unbind needs them to clear those
	 * listeners, and each is null after unbind.
	 */
	private View view2131297455;
	private View view2131297478;
	private View view2131297514;
	private View view2131297231;

	@UiThread
	public DealCustomerGoodsActivity_ViewBinding(DealCustomerGoodsActivity target)
	{
		// The decor view is the root of the whole window, so every id in the activity's layout can
		// be found under it.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DealCustomerGoodsActivity_ViewBinding(final DealCustomerGoodsActivity target, View source)
	{
		this.target = target;

		// view is reused for each layout that takes a click, so it always holds the view whose
		// listener is being set.
		View view;
		target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
		target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
		target.categoryTxt = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'categoryTxt'", TextView.class);
		target.brandTxt = Utils.findRequiredViewAsType(source, R.id.txt_brand, "field 'brandTxt'", TextView.class);
		target.salesTxt = Utils.findRequiredViewAsType(source, R.id.txt_sales, "field 'salesTxt'", TextView.class);
		target.skuTxt = Utils.findRequiredViewAsType(source, R.id.txt_sku, "field 'skuTxt'", TextView.class);
		target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
		target.sales1Txt = Utils.findRequiredViewAsType(source, R.id.txt_sales1, "field 'sales1Txt'", TextView.class);
		target.sku1Txt = Utils.findRequiredViewAsType(source, R.id.txt_sku1, "field 'sku1Txt'", TextView.class);
		target.count1Txt = Utils.findRequiredViewAsType(source, R.id.txt_count1, "field 'count1Txt'", TextView.class);
		target.profitTxt = Utils.findRequiredViewAsType(source, R.id.txt_profit, "field 'profitTxt'", TextView.class);
		// layout_profit is both a field and a click target. It is found once as a plain View and
		// then cast, so one lookup serves both.
		view = Utils.findRequiredView(source, R.id.layout_profit, "field 'profitLayout' and method 'onClick'");
		target.profitLayout = Utils.castView(view, R.id.layout_profit, "field 'profitLayout'", LinearLayout.class);
		view2131297455 = view;
		// Each listener hands the clicked view to target.onClick, so that one handler serves all
		// four layouts. DebouncingOnClickListener drops rapid repeat taps.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
		target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
		// layout_sales, layout_sku and layout_count are click targets only. The activity has no
		// fields for them, so only this object keeps them.
		view = Utils.findRequiredView(source, R.id.layout_sales, "method 'onClick'");
		view2131297478 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.layout_sku, "method 'onClick'");
		view2131297514 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.layout_count, "method 'onClick'");
		view2131297231 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		DealCustomerGoodsActivity target = this.target;
		// target is nulled on the first unbind, so a second call throws instead of clearing the
		// fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing these fields releases the activity's references to the views once binding ends.
		target.titleView = null;
		target.customerTxt = null;
		target.categoryTxt = null;
		target.brandTxt = null;
		target.salesTxt = null;
		target.skuTxt = null;
		target.countTxt = null;
		target.sales1Txt = null;
		target.sku1Txt = null;
		target.count1Txt = null;
		target.profitTxt = null;
		target.profitLayout = null;
		target.refreshLayout = null;
		target.list = null;

		// The listeners also go, because each anonymous listener captured target and would
		// otherwise keep the activity reachable from its view.
		view2131297455.setOnClickListener(null);
		view2131297455 = null;
		view2131297478.setOnClickListener(null);
		view2131297478 = null;
		view2131297514.setOnClickListener(null);
		view2131297514 = null;
		view2131297231.setOnClickListener(null);
		view2131297231 = null;
	}
}
