/*
 * Connects StockCheckActivity to its layout. The constructor looks up the title, subregion list,
 * refresh layout and goods list by id and stores them in the activity's fields. It then gives the
 * back, save and record views listeners that all call the activity's onClick. unbind reverses this
 * by nulling the fields and removing the three listeners.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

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

public class StockCheckActivity_ViewBinding implements Unbinder {
  private StockCheckActivity target;

  /**
   * Views with click bindings, kept so unbind can detach their listeners.
   */
  private View view2131296856;

  private View view2131299582;

  private View view2131299548;

  @UiThread
  public StockCheckActivity_ViewBinding(StockCheckActivity target) {
    // The one-argument form uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockCheckActivity_ViewBinding(final StockCheckActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing or the view has another type, naming the
    // field in the message.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", TextView.class);
    target.subregionList = Utils.findRequiredViewAsType(source, R.id.list_subregion, "field 'subregionList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131296856 = view;
    // All three listeners forward to the same onClick, which tells the views apart by id;
    // debouncing drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_save, "method 'onClick'");
    view2131299582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_record, "method 'onClick'");
    view2131299548 = view;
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
    StockCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws instead of nulling fields again.
    this.target = null;

    target.titleTxt = null;
    target.subregionList = null;
    target.refreshLayout = null;
    target.list = null;

    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131299582.setOnClickListener(null);
    view2131299582 = null;
    view2131299548.setOnClickListener(null);
    view2131299548 = null;
  }
}
