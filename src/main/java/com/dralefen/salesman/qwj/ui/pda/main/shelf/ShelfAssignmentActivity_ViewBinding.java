/*
 * Wires ShelfAssignmentActivity's fields and click handler to its layout through ButterKnife. The
 * constructor assigns the title, warehouse, input, refresh and list views. It attaches debouncing
 * listeners that forward clicks on the warehouse label, back image, filter image and scan image to
 * the activity's onClick. unbind clears all of them and may run only once.
 */
package com.dralefen.salesman.qwj.ui.pda.main.shelf;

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

public class ShelfAssignmentActivity_ViewBinding implements Unbinder {
  private ShelfAssignmentActivity target;

  private View view7f090357;

  private View view7f090124;

  private View view7f090127;

  private View view7f0901c5;

  /**
   * Binds against the window's decor view, so lookups cover the whole activity content.
   */
  @UiThread
  public ShelfAssignmentActivity_ViewBinding(ShelfAssignmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShelfAssignmentActivity_ViewBinding(final ShelfAssignmentActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleView'", TextView.class);
    // The warehouse label is both a field and a click target, so it is looked up once and then
    // cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.txt_warehouse, "field 'warehouseTxt' and method 'onClick'");
    target.warehouseTxt = Utils.castView(view, R.id.txt_warehouse, "field 'warehouseTxt'", TextView.class);
    // Kept, like the other three View fields, so unbind can remove the listener it set.
    view7f090357 = view;
    // Every listener here forwards to the same onClick, which tells the views apart by id.
    // Debouncing drops a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    view7f090124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sift, "method 'onClick'");
    view7f090127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'onClick'");
    view7f0901c5 = view;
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
    ShelfAssignmentActivity target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.warehouseTxt = null;
    target.inputEdt = null;
    target.refreshLayout = null;
    target.list = null;

    // Removing the listeners drops their references to the activity so it can be released.
    view7f090357.setOnClickListener(null);
    view7f090357 = null;
    view7f090124.setOnClickListener(null);
    view7f090124 = null;
    view7f090127.setOnClickListener(null);
    view7f090127 = null;
    view7f0901c5.setOnClickListener(null);
    view7f0901c5 = null;
  }
}
