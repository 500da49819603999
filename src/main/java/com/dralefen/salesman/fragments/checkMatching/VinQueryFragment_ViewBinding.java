/*
 * Connects VinQueryFragment to its layout by finding the scan area, the photo button and the input
 * button by id, storing them in the fragment's fields and giving each a click listener that calls
 * onViewClicked. unbind clears those fields and listeners and may run only once per binding.
 */
package com.dralefen.salesman.fragments.checkMatching;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.zhy.autolayout.AutoLinearLayout;

public class VinQueryFragment_ViewBinding implements Unbinder {
  private VinQueryFragment target;

  /**
   * The three clicked views are kept so unbind can remove their listeners.
   */
  private View view2131297645;

  private View view2131296971;

  private View view2131296970;

  @UiThread
  public VinQueryFragment_ViewBinding(final VinQueryFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view, for the error raised
    // when the layout lacks it.
    view = Utils.findRequiredView(source, R.id.linear_vin_scan, "field 'linearVinScan' and method 'onViewClicked'");
    target.linearVinScan = Utils.castView(view, R.id.linear_vin_scan, "field 'linearVinScan'", AutoLinearLayout.class);
    view2131297645 = view;
    // The debouncing listener drops rapid repeat clicks before passing the view to onViewClicked,
    // where it is matched by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_vin_photo, "field 'imgVinPhoto' and method 'onViewClicked'");
    target.imgVinPhoto = Utils.castView(view, R.id.img_vin_photo, "field 'imgVinPhoto'", ImageView.class);
    view2131296971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_vin_input, "field 'imgVinInput' and method 'onViewClicked'");
    target.imgVinInput = Utils.castView(view, R.id.img_vin_input, "field 'imgVinInput'", ImageView.class);
    view2131296970 = view;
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
    VinQueryFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearVinScan = null;
    target.imgVinPhoto = null;
    target.imgVinInput = null;

    // Removing the listeners stops the views from holding references back to the fragment.
    view2131297645.setOnClickListener(null);
    view2131297645 = null;
    view2131296971.setOnClickListener(null);
    view2131296971 = null;
    view2131296970.setOnClickListener(null);
    view2131296970 = null;
  }
}
