/*
 * Wires DeliveryDetailActivity's fields and its click handler to views found under a root view.
 * Each required view is looked up by id and cast to the field's type, and the four clickable views
 * get debounced listeners that forward to target.onClick. The one-argument constructor uses the
 * window's decor view as the root. unbind nulls the fields, detaches the listeners, and throws if
 * it is called a second time.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class DeliveryDetailActivity_ViewBinding implements Unbinder {
  private DeliveryDetailActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners.
   */
  private View viewImgRefresh;

  private View viewLayoutGps;

  private View viewLayoutTel;

  private View viewTxtShare;

  @UiThread
  public DeliveryDetailActivity_ViewBinding(DeliveryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryDetailActivity_ViewBinding(final DeliveryDetailActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes the lookup throw; the description string
    // names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'infoLayout'", LinearLayout.class);
    // The refresh image is both a field and a click source, so it is found once, then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.img_refresh, "field 'refreshImg' and method 'onClick'");
    target.refreshImg = Utils.castView(view, R.id.img_refresh, "field 'refreshImg'", ImageView.class);
    viewImgRefresh = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap does
    // not start two refreshes or two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stateTxt = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'stateTxt'", TextView.class);
    target.modeTxt = Utils.findRequiredViewAsType(source, R.id.txt_mode, "field 'modeTxt'", TextView.class);
    target.carnumberTxt = Utils.findRequiredViewAsType(source, R.id.txt_carnumber, "field 'carnumberTxt'", TextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameTxt'", TextView.class);
    target.typeImg = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'typeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_gps, "method 'onClick'");
    viewLayoutGps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tel, "method 'onClick'");
    viewLayoutTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_share, "method 'onClick'");
    viewTxtShare = view;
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
    DeliveryDetailActivity target = this.target;
    // target is cleared first, so a second unbind call fails here instead of touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.mapView = null;
    target.infoLayout = null;
    target.refreshImg = null;
    target.stateTxt = null;
    target.modeTxt = null;
    target.carnumberTxt = null;
    target.nameTxt = null;
    target.typeImg = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    viewImgRefresh.setOnClickListener(null);
    viewImgRefresh = null;
    viewLayoutGps.setOnClickListener(null);
    viewLayoutGps = null;
    viewLayoutTel.setOnClickListener(null);
    viewLayoutTel = null;
    viewTxtShare.setOnClickListener(null);
    viewTxtShare = null;
  }
}
