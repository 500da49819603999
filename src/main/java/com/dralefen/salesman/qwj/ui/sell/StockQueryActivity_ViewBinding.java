/*
 * Connects StockQueryActivity's fields to the views in its layout and sends taps on the
 * storehouse, category and brand rows to the activity's onClick. unbind undoes all of it. Every
 * lookup is required, so the layout must already be set when a binding is constructed.
 */
package com.dralefen.salesman.qwj.ui.sell;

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
import com.dralefen.salesman.views.MyTitleBar;

public class StockQueryActivity_ViewBinding implements Unbinder {
  private StockQueryActivity target;

  /**
   * The clickable views are kept in fields only so unbind can detach their listeners.
   */
  private View view7f090379;

  private View view7f0903ad;

  private View view7f090376;

  @UiThread
  public StockQueryActivity_ViewBinding(StockQueryActivity target) {
    // With no source view given, the window's decor view is used, so lookups search the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockQueryActivity_ViewBinding(final StockQueryActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is not of the given class. The
    // quoted field name appears in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.storehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_storehouse, "field 'storehouseTxt'", TextView.class);
    target.categoryTxt = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'categoryTxt'", TextView.class);
    target.brandTxt = Utils.findRequiredViewAsType(source, R.id.txt_brand, "field 'brandTxt'", TextView.class);
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lauout_storehouse, "method 'onClick'");
    view7f090379 = view;
    // All three rows share the activity's onClick, which switches on the view id. The debouncing
    // listener drops clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_category, "method 'onClick'");
    view7f0903ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lauout_brand, "method 'onClick'");
    view7f090376 = view;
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
    StockQueryActivity target = this.target;
    // A second call to unbind fails loudly, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.storehouseTxt = null;
    target.categoryTxt = null;
    target.brandTxt = null;
    target.totalTxt = null;
    target.refreshLayout = null;
    target.list = null;

    // Detaching the listeners drops their references to the activity along with the view fields.
    view7f090379.setOnClickListener(null);
    view7f090379 = null;
    view7f0903ad.setOnClickListener(null);
    view7f0903ad = null;
    view7f090376.setOnClickListener(null);
    view7f090376 = null;
  }
}
