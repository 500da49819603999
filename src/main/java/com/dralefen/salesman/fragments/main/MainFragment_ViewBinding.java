/*
 * Finds the fragment's views in an inflated layout and stores them in the fragment's fields, then
 * clears those fields again on unbind. The constructor keeps the fragment and fills each field
 * from the given root view, and unbind nulls every field it set. After unbind clears the stored
 * fragment, a second unbind call fails.
 */
package com.dralefen.salesman.fragments.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from the layout or the
    // view has another type, and the quoted text names the field in that error.
    target.tvChoseRole = Utils.findRequiredViewAsType(source, R.id.tv_chose_role, "field 'tvChoseRole'", TextView.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", AutoFrameLayout.class);
    target.imgChoseRole = Utils.findRequiredViewAsType(source, R.id.img_chose_role, "field 'imgChoseRole'", ImageView.class);
    target.layoutChoseRole = Utils.findRequiredViewAsType(source, R.id.layout_chose_role, "field 'layoutChoseRole'", AutoLinearLayout.class);
    target.imgScan = Utils.findRequiredViewAsType(source, R.id.img_scan, "field 'imgScan'", ImageView.class);
    target.layoutMessage = Utils.findRequiredViewAsType(source, R.id.layout_message, "field 'layoutMessage'", AutoRelativeLayout.class);
    target.img_news = Utils.findRequiredViewAsType(source, R.id.img_news, "field 'img_news'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // The fragment is copied to a local before the field is cleared, so a repeated unbind finds
    // null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChoseRole = null;
    target.contentFrame = null;
    target.imgChoseRole = null;
    target.layoutChoseRole = null;
    target.imgScan = null;
    target.layoutMessage = null;
    target.img_news = null;
  }
}
