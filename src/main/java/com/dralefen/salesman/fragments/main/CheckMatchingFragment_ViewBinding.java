/*
 * Connects CheckMatchingFragment to its inflated layout: the constructor looks up the title bar
 * and six clickable views in the source view and routes each click to the fragment's
 * onViewClicked. Each clickable view is kept in a field so that unbind can detach its listener and
 * drop the reference. unbind can run only once per binding, since a second call throws.
 */
package com.dralefen.salesman.fragments.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class CheckMatchingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private CheckMatchingFragment target;

  /**
   * Each of these view fields holds one clickable view found in the constructor, kept only so
   * unbind can remove its listener later.
   */
  private View view2131297645;

  private View view2131297570;

  private View view2131297347;

  private View view2131299100;

  private View view2131297568;

  private View view2131297569;

  @UiThread
  public CheckMatchingFragment_ViewBinding(final CheckMatchingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if title_bar is absent from source or is not a MyTitleBar, so
    // a layout without it fails here rather than at first use.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    view = Utils.findRequiredView(source, R.id.linear_vin_scan, "method 'onViewClicked'");
    view2131297645 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a fast
    // double tap cannot launch the same activity twice; each listener passes the tapped view on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_vin_photo, "method 'onViewClicked'");
    view2131297570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_img_vin_input, "method 'onViewClicked'");
    view2131297347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vin_scan_record, "method 'onViewClicked'");
    view2131299100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_vin_car_model, "method 'onViewClicked'");
    view2131297568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_vin_goods_query, "method 'onViewClicked'");
    view2131297569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckMatchingFragment target = this.target;
    // Clearing target before anything else makes a second unbind throw at once instead of failing
    // on view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;

    // Listeners are removed before the references are dropped, so a later tap on a still-attached
    // view cannot call into the unbound fragment.
    view2131297645.setOnClickListener(null);
    view2131297645 = null;
    view2131297570.setOnClickListener(null);
    view2131297570 = null;
    view2131297347.setOnClickListener(null);
    view2131297347 = null;
    view2131299100.setOnClickListener(null);
    view2131299100 = null;
    view2131297568.setOnClickListener(null);
    view2131297568 = null;
    view2131297569.setOnClickListener(null);
    view2131297569 = null;
  }
}
