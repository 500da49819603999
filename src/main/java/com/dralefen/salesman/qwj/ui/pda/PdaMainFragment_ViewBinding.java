/*
 * Connects a PdaMainFragment to the views inside its inflated layout and sends taps on ten
 * clickable containers to the fragment's single onClick(View). The constructor runs once per
 * inflated view. It fills the fragment's view fields and attaches one listener per container,
 * keeping each clicked container here. unbind() reverses this: it clears the fragment's fields and
 * detaches every listener, and it can run only once per binding.
 */
package com.dralefen.salesman.qwj.ui.pda;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class PdaMainFragment_ViewBinding implements Unbinder {
  private PdaMainFragment target;

  /**
   * Each of these ten fields keeps a container that has a listener, so unbind can detach it later.
   * Only checkOutView and shelfView are also stored in fields on the fragment.
   */
  private View checkOutView;
  private View shelfView;
  private View checkView;
  private View pickView;
  private View takeView;
  private View salesPickView;
  private View pendingReviewView;
  private View stockQueryView;
  private View shopInventoryView;
  private View libraryView;

  /**
   * source must be the fragment's inflated root. Every lookup is required, so a missing id throws
   * during construction instead of leaving a null field. The quoted description names the field or
   * method in that error message.
   */
  @UiThread
  public PdaMainFragment_ViewBinding(final PdaMainFragment target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", MyTitleBar.class);
    // view is reused for each clickable id. The view is looked up, cast into a fragment field
    // where one exists, kept in this binding and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.layout_check_out, "field 'checkOutLayout' and method 'onClick'");
    // castView checks the widget type, so a layout that declares a different class for
    // layout_check_out fails here rather than at first use.
    target.checkOutLayout = Utils.castView(view, R.id.layout_check_out, "field 'checkOutLayout'", LinearLayout.class);
    checkOutView = view;
    // The debouncing listener filters out rapid repeat taps and then calls doClick. doClick passes
    // the tapped view on, so the fragment's one onClick can tell the containers apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shelf, "field 'shelfLayout' and method 'onClick'");
    target.shelfLayout = Utils.castView(view, R.id.layout_shelf, "field 'shelfLayout'", LinearLayout.class);
    shelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Labels and the list have no listener, so no extra reference is kept for them.
    target.shelfTxt = Utils.findRequiredViewAsType(source, R.id.txt_shelf, "field 'shelfTxt'", TextView.class);
    target.checkTxt = Utils.findRequiredViewAsType(source, R.id.txt_check, "field 'checkTxt'", TextView.class);
    target.pickTxt = Utils.findRequiredViewAsType(source, R.id.txt_pick, "field 'pickTxt'", TextView.class);
    target.takeTxt = Utils.findRequiredViewAsType(source, R.id.txt_take, "field 'takeTxt'", TextView.class);
    target.checkOutTxt = Utils.findRequiredViewAsType(source, R.id.txt_check_out, "field 'checkOutTxt'", TextView.class);
    target.salesPickTxt = Utils.findRequiredViewAsType(source, R.id.txt_sales_pick, "field 'salesPickTxt'", TextView.class);
    target.pendingReviewTxt = Utils.findRequiredViewAsType(source, R.id.txt_pending_review, "field 'pendingReviewTxt'", TextView.class);
    target.inventoryTxt = Utils.findRequiredViewAsType(source, R.id.txt_inventory, "field 'inventoryTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // From here on, the containers get only a listener and no fragment field.
    view = Utils.findRequiredView(source, R.id.layout_check, "method 'onClick'");
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pick, "method 'onClick'");
    pickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_take, "method 'onClick'");
    takeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sales_pick, "method 'onClick'");
    salesPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pending_review, "method 'onClick'");
    pendingReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_stock_query, "method 'onClick'");
    stockQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shop_inventory, "method 'onClick'");
    shopInventoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_library, "method 'onClick'");
    libraryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * The local copy of target is taken and the field cleared before any other work. A second call
   * therefore finds null and throws IllegalStateException instead of running the cleanup twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    PdaMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to views that belong to the discarded
    // layout.
    target.layout = null;
    target.titleTxt = null;
    target.checkOutLayout = null;
    target.shelfLayout = null;
    target.shelfTxt = null;
    target.checkTxt = null;
    target.pickTxt = null;
    target.takeTxt = null;
    target.checkOutTxt = null;
    target.salesPickTxt = null;
    target.pendingReviewTxt = null;
    target.inventoryTxt = null;
    target.list = null;

    // Each anonymous listener captures target, so clearing the listener removes the link from the
    // view back to the fragment. Each one is cleared before the view reference is dropped, in the
    // same order the listeners were bound.
    checkOutView.setOnClickListener(null);
    checkOutView = null;
    shelfView.setOnClickListener(null);
    shelfView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    pickView.setOnClickListener(null);
    pickView = null;
    takeView.setOnClickListener(null);
    takeView = null;
    salesPickView.setOnClickListener(null);
    salesPickView = null;
    pendingReviewView.setOnClickListener(null);
    pendingReviewView = null;
    stockQueryView.setOnClickListener(null);
    stockQueryView = null;
    shopInventoryView.setOnClickListener(null);
    shopInventoryView = null;
    libraryView.setOnClickListener(null);
    libraryView = null;
  }
}
