/*
 * Connects GoodsCarModelActivity's view fields to views in a view tree and clears them again,
 * through the butterknife Unbinder contract. The one-argument constructor searches the activity's
 * window decor view. The two-argument constructor looks up each of the five ids and casts it to
 * the matching field type. Calling unbind releases the activity reference and nulls every bound
 * field.
 */
package com.dralefen.salesman.qwj.ui.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.work.widget.CustomExpandableListView;

public class GoodsCarModelActivity_ViewBinding implements Unbinder {
  private GoodsCarModelActivity target;

  @UiThread
  public GoodsCarModelActivity_ViewBinding(GoodsCarModelActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCarModelActivity_ViewBinding(GoodsCarModelActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.goodsTitleTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_title, "field 'goodsTitleTxt'", TextView.class);
    target.goodsCodeTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_code, "field 'goodsCodeTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", CustomExpandableListView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.linear_dataEmpty, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCarModelActivity target = this.target;
    // The target is nulled right after this check, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.goodsTitleTxt = null;
    target.goodsCodeTxt = null;
    target.list = null;
    target.emptyLayout = null;
  }
}
