/*
 * Connects the activity's view fields and click handler to the views under a root view; the
 * one-argument constructor uses the window's decor view. Each required view is looked up and cast
 * to its field type. The scan icon and the back icon both send clicks to target.onClick through a
 * debouncing listener. unbind clears the fields and detaches both listeners, and a second call
 * throws IllegalStateException.
 */
package com.dralefen.salesman.qwj.ui.pda.main.shelf;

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

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class ShelfAssignmentGoodLocationActivity_ViewBinding implements Unbinder {
  private ShelfAssignmentGoodLocationActivity target;

  /**
   * Both views that carry click listeners are kept so unbind can detach them.
   */
  private View view2131296951;

  private View view2131296848;

  @UiThread
  public ShelfAssignmentGoodLocationActivity_ViewBinding(ShelfAssignmentGoodLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShelfAssignmentGoodLocationActivity_ViewBinding(final ShelfAssignmentGoodLocationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the error thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_scan, "field 'scanImg' and method 'onClick'");
    target.scanImg = Utils.castView(view, R.id.img_scan, "field 'scanImg'", ImageView.class);
    view2131296951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.count1Txt = Utils.findRequiredViewAsType(source, R.id.txt_count1, "field 'count1Txt'", TextView.class);
    target.count2Txt = Utils.findRequiredViewAsType(source, R.id.txt_count2, "field 'count2Txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    view2131296848 = view;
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
    ShelfAssignmentGoodLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated call hit the check above instead of running
    // twice.
    this.target = null;

    target.scanImg = null;
    target.inputEdt = null;
    target.refreshLayout = null;
    target.list = null;
    target.count1Txt = null;
    target.count2Txt = null;

    view2131296951.setOnClickListener(null);
    view2131296951 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
  }
}
