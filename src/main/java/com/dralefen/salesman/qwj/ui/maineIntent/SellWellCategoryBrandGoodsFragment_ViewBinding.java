/*
 * Binds the fragment's three header text views, the refresh layout and the list from a root view.
 * It also routes taps on the sales and count layouts to the fragment's onClick through
 * DebouncingOnClickListener. unbind reverses both steps by clearing those fields and detaching the
 * two listeners.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class SellWellCategoryBrandGoodsFragment_ViewBinding implements Unbinder {
  private SellWellCategoryBrandGoodsFragment target;

  /**
   * Both click-target views are kept so that unbind can detach their listeners later.
   */
  private View view2131297478;

  private View view2131297231;

  @UiThread
  public SellWellCategoryBrandGoodsFragment_ViewBinding(
      final SellWellCategoryBrandGoodsFragment target, View source) {
    this.target = target;

    View view;
    // The quoted string names the field in the error raised when the id is missing or the view has
    // another type.
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameTxt'", TextView.class);
    target.salesTxt = Utils.findRequiredViewAsType(source, R.id.txt_sales, "field 'salesTxt'", TextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_sales, "method 'onClick'");
    view2131297478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_count, "method 'onClick'");
    view2131297231 = view;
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
    SellWellCategoryBrandGoodsFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is why the fragment checks refreshLayout for null before using it in
    // loadData and loadFail.
    target.nameTxt = null;
    target.salesTxt = null;
    target.countTxt = null;
    target.refreshLayout = null;
    target.list = null;

    view2131297478.setOnClickListener(null);
    view2131297478 = null;
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
  }
}
