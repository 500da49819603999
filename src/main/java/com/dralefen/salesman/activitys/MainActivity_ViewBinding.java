/*
 * Fills MainActivity's annotated view fields from a view tree. The constructor looks up the
 * content frame, the five tab buttons and the tab group by id and casts each to its type; a
 * missing or mistyped view fails with a message that names the field. The one-argument constructor
 * uses the window's decor view as the root. unbind clears the fields and the target, and a second
 * call throws IllegalStateException.
 */
package com.dralefen.salesman.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.zhy.autolayout.AutoFrameLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mContentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'mContentFrame'", AutoFrameLayout.class);
    target.rbMain = Utils.findRequiredViewAsType(source, R.id.rb_main, "field 'rbMain'", RadioButton.class);
    target.rb_Check = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'rb_Check'", RadioButton.class);
    target.rb_Mall = Utils.findRequiredViewAsType(source, R.id.rb_mall, "field 'rb_Mall'", RadioButton.class);
    target.rb_Cart = Utils.findRequiredViewAsType(source, R.id.rb_cart, "field 'rb_Cart'", RadioButton.class);
    target.rb_Mine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rb_Mine'", RadioButton.class);
    target.rg_Tab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rg_Tab'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target is what makes the check above reject a repeated unbind.
    this.target = null;

    target.mContentFrame = null;
    target.rbMain = null;
    target.rb_Check = null;
    target.rb_Mall = null;
    target.rb_Cart = null;
    target.rb_Mine = null;
    target.rg_Tab = null;
  }
}
