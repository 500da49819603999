/*
 * Binds LoginWayActivity's five sign-in images: it finds each one by id under a root view and
 * routes all of their clicks to target.onClick. Only the PDA image is also stored in an activity
 * field, pdaImg. Each clickable view is kept here so unbind can detach its listener later. The
 * one-argument constructor uses the window's decor view as the root. unbind nulls the target
 * first, so calling it twice throws IllegalStateException.
 */
package com.dralefen.salesman.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class LoginWayActivity_ViewBinding implements Unbinder {
  private LoginWayActivity target;

  private View imgPdaView;
  private View imgWechatView;
  private View imgZydView;
  private View imgJmdView;
  private View imgZmView;

  @UiThread
  public LoginWayActivity_ViewBinding(LoginWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginWayActivity_ViewBinding(final LoginWayActivity target, View source) {
    this.target = target;

    View view;
    // img_pda is both a field and a click source; the other four ids are looked up only to attach
    // listeners. A missing id throws with a message naming the field or method that needed it.
    view = Utils.findRequiredView(source, R.id.img_pda, "field 'pdaImg' and method 'onClick'");
    target.pdaImg = Utils.castView(view, R.id.img_pda, "field 'pdaImg'", ImageView.class);
    imgPdaView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All five listeners call the same onClick, which tells the buttons apart by view id.
    view = Utils.findRequiredView(source, R.id.img_wechat, "method 'onClick'");
    imgWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zyd, "method 'onClick'");
    imgZydView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jmd, "method 'onClick'");
    imgJmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zm, "method 'onClick'");
    imgZmView = view;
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
    LoginWayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdaImg = null;

    // Each listener is removed before its view reference is dropped, so the views no longer point
    // back at the activity after unbinding.
    imgPdaView.setOnClickListener(null);
    imgPdaView = null;
    imgWechatView.setOnClickListener(null);
    imgWechatView = null;
    imgZydView.setOnClickListener(null);
    imgZydView = null;
    imgJmdView.setOnClickListener(null);
    imgJmdView = null;
    imgZmView.setOnClickListener(null);
    imgZmView = null;
  }
}
