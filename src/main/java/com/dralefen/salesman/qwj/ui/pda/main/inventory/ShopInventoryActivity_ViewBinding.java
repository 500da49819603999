/*
 * Connects ShopInventoryActivity to its layout by looking up five views by id and storing them in
 * the activity's fields. It also routes clicks on the back and sift images to the activity's
 * onClick through DebouncingOnClickListener. unbind undoes all of this, and it may run only once.
 */
package com.dralefen.salesman.qwj.ui.pda.main.inventory;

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

public class ShopInventoryActivity_ViewBinding implements Unbinder {
  private ShopInventoryActivity target;

  /**
   * Keeps the R.id.img view so unbind can detach its click listener.
   */
  private View view2131296848;

  /**
   * Keeps the R.id.img_sift view so unbind can detach its click listener.
   */
  private View view2131296955;

  @UiThread
  public ShopInventoryActivity_ViewBinding(ShopInventoryActivity target) {
    // With only the activity given, lookups start from its window's decor view, so the whole
    // content tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInventoryActivity_ViewBinding(final ShopInventoryActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if a view is missing or of the wrong type. The quoted
    // text names the field or method in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleView'", TextView.class);
    target.scanImg = Utils.findRequiredViewAsType(source, R.id.img_scan, "field 'scanImg'", ImageView.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sift, "method 'onClick'");
    view2131296955 = view;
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
    ShopInventoryActivity target = this.target;
    // A second unbind finds target already null and throws, so the method must be called once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.scanImg = null;
    target.inputEdt = null;
    target.refreshLayout = null;
    target.list = null;

    // Listeners are removed so the views no longer call back into the released activity.
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
  }
}
