/*
 * Binds ClaimChooseGoodsActivity's annotated view fields and its submit click handler, and later
 * releases them. The one-argument constructor looks views up from the activity window's decor
 * view. Every lookup is required, so a layout without one of these ids fails when binding.
 */
package com.dralefen.salesman.qwj.ui.claim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class ClaimChooseGoodsActivity_ViewBinding implements Unbinder {
  private ClaimChooseGoodsActivity target;

  /**
   * Holds the submit view so unbind can detach its listener.
   */
  private View view2131299645;

  @UiThread
  public ClaimChooseGoodsActivity_ViewBinding(ClaimChooseGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimChooseGoodsActivity_ViewBinding(final ClaimChooseGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_submit, "method 'onClick'");
    view2131299645 = view;
    // Clicks arriving while an earlier click is still being handled are dropped. The rest go to
    // onClick, which switches on the view id.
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
    ClaimChooseGoodsActivity target = this.target;
    // Clearing target first makes unbind usable once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.inputEdt = null;
    target.refreshLayout = null;
    target.list = null;

    view2131299645.setOnClickListener(null);
    view2131299645 = null;
  }
}
