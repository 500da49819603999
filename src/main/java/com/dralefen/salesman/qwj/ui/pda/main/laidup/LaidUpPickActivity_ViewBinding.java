/*
 * Binds the radio group of LaidUpPickActivity and wires three image views to its onClick, which
 * tells them apart by view id. The clickable views are kept in fields so unbind can remove their
 * listeners as well as clear the activity's field.
 */
package com.dralefen.salesman.qwj.ui.pda.main.laidup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class LaidUpPickActivity_ViewBinding implements Unbinder {
  private LaidUpPickActivity target;

  /**
   * References kept only so unbind can detach the listeners; the activity has no fields for these
   * views.
   */
  private View imgView;
  private View imgScanView;
  private View imgSiftView;

  @UiThread
  public LaidUpPickActivity_ViewBinding(LaidUpPickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaidUpPickActivity_ViewBinding(LaidUpPickActivity target, View source) {
    this.target = target;

    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.view_group, "field 'radioGroup'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    imgView = view;
    // The debouncing listener drops clicks that come in quick succession, so for example a double
    // tap on scan starts the scanner once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'onClick'");
    imgScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sift, "method 'onClick'");
    imgSiftView = view;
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
    LaidUpPickActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;

    // Removing the listeners stops a view that outlives this binding from calling onClick on the
    // released activity.
    imgView.setOnClickListener(null);
    imgView = null;
    imgScanView.setOnClickListener(null);
    imgScanView = null;
    imgSiftView.setOnClickListener(null);
    imgSiftView = null;
  }
}
