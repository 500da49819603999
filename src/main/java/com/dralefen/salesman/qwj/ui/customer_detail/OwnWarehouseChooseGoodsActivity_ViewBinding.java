/*
 * Binds the views of OwnWarehouseChooseGoodsActivity by id for Butter Knife and connects the
 * submit button to the activity's onClick. unbind undoes all of this. The one-argument constructor
 * searches the activity's decor view, so it has to run after the layout is set.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class OwnWarehouseChooseGoodsActivity_ViewBinding implements Unbinder {
  private OwnWarehouseChooseGoodsActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View submitView;

  @UiThread
  public OwnWarehouseChooseGoodsActivity_ViewBinding(OwnWarehouseChooseGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnWarehouseChooseGoodsActivity_ViewBinding(final OwnWarehouseChooseGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from the layout or the view is of another
    // type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'submitTxt' and method 'onClick'");
    target.submitTxt = Utils.castView(view, R.id.txt_submit, "field 'submitTxt'", TextView.class);
    submitView = view;
    // A debouncing listener, so several taps in quick succession call onClick only once.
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
    OwnWarehouseChooseGoodsActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.inputEdt = null;
    target.refreshLayout = null;
    target.list = null;
    target.submitTxt = null;

    // Removing the listener drops its reference to the activity along with the view.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
