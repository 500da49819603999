/*
 * Binds the eight @BindView fields of BulkPickDetailActivity to their views by id, and sets those
 * fields back to null on unbind.
 */
package com.dralefen.salesman.qwj.ui.pda.main.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class BulkPickDetailActivity_ViewBinding implements Unbinder {
  private BulkPickDetailActivity target;

  /**
   * Looks views up in the window's decor view, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public BulkPickDetailActivity_ViewBinding(BulkPickDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType uses the quoted field name in its error when a view is missing or has a
   * different type.
   */
  @UiThread
  public BulkPickDetailActivity_ViewBinding(BulkPickDetailActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.skuTxt = Utils.findRequiredViewAsType(source, R.id.txt_sku, "field 'skuTxt'", TextView.class);
    target.goodsTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods, "field 'goodsTxt'", TextView.class);
    target.pickTxt = Utils.findRequiredViewAsType(source, R.id.txt_pick, "field 'pickTxt'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottomLayout'", LinearLayout.class);
    target.saveLayout = Utils.findRequiredViewAsType(source, R.id.layout_save, "field 'saveLayout'", LinearLayout.class);
  }

  /**
   * Works only once: the target is cleared first, so a second call throws. Afterwards the
   * activity's bound fields are null and must not be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    BulkPickDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.refreshLayout = null;
    target.list = null;
    target.skuTxt = null;
    target.goodsTxt = null;
    target.pickTxt = null;
    target.bottomLayout = null;
    target.saveLayout = null;
  }
}
