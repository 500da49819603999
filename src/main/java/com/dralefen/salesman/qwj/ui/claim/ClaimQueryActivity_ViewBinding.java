/*
 * Connects ClaimQueryActivity's annotated fields and click handler to its layout. The constructor
 * finds each required view in the source view, assigns it to the activity, and wires five
 * clickable views to the activity's onClick through debouncing listeners, keeping those views in
 * fields. unbind reverses all of this, nulls the target, and may run only once.
 */
package com.dralefen.salesman.qwj.ui.claim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class ClaimQueryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ClaimQueryActivity target;

  /**
   * This and the four fields below hold the clicked views, so unbind can detach their listeners.
   */
  private View view2131299591;

  private View view2131296951;

  private View view2131297477;

  private View view2131297209;

  private View view2131297204;

  @UiThread
  public ClaimQueryActivity_ViewBinding(ClaimQueryActivity target) {
    // The window's decor view is the lookup root, so every view of the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimQueryActivity_ViewBinding(final ClaimQueryActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    // One lookup serves both the field and the click wiring. The description string names them in
    // the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.txt_search_type, "field 'searchTypeTxt' and method 'onClick'");
    target.searchTypeTxt = Utils.castView(view, R.id.txt_search_type, "field 'searchTypeTxt'", TextView.class);
    view2131299591 = view;
    // Each debouncing listener forwards to the same onClick, where the view id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.saleProgressTxt = Utils.findRequiredViewAsType(source, R.id.txt_sale_progress, "field 'saleProgressTxt'", TextView.class);
    target.checkProgressTXt = Utils.findRequiredViewAsType(source, R.id.txt_check_progress, "field 'checkProgressTXt'", TextView.class);
    target.checkView = Utils.findRequiredViewAsType(source, R.id.view_check, "field 'checkView'", CheckBox.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'onClick'");
    view2131296951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sale_progress, "method 'onClick'");
    view2131297477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_check_progress, "method 'onClick'");
    view2131297209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_check, "method 'onClick'");
    view2131297204 = view;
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
    ClaimQueryActivity target = this.target;
    // A second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.searchTypeTxt = null;
    target.inputEdt = null;
    target.saleProgressTxt = null;
    target.checkProgressTXt = null;
    target.checkView = null;
    target.refreshLayout = null;
    target.list = null;

    // Detaching the listeners stops the released views from calling back into the activity.
    view2131299591.setOnClickListener(null);
    view2131299591 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
    view2131297477.setOnClickListener(null);
    view2131297477 = null;
    view2131297209.setOnClickListener(null);
    view2131297209 = null;
    view2131297204.setOnClickListener(null);
    view2131297204 = null;
  }
}
