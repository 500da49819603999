/*
 * Binds the login screen's views to LoginActivity fields and clears them again. It looks up eleven
 * views by id under a root view and stores each one in the matching field of LoginActivity. The
 * one-argument constructor uses the activity window's decor view as that root. Each lookup is
 * required, so a missing id or a view of the wrong class throws, with a message naming the field.
 * unbind nulls the target before anything else, so a second call throws instead of running again.
 */
package com.dralefen.salesman.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the window's top view, so the lookups only succeed once the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.imgLookPassword = Utils.findRequiredViewAsType(source, R.id.img_look_password, "field 'imgLookPassword'", ImageView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.ddLoginLayout = Utils.findRequiredViewAsType(source, R.id.layout_ddlogin, "field 'ddLoginLayout'", LinearLayout.class);
    target.imgFinish = Utils.findRequiredViewAsType(source, R.id.img_finish, "field 'imgFinish'", ImageView.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.tvPasswordTitle = Utils.findRequiredViewAsType(source, R.id.tv_password_title, "field 'tvPasswordTitle'", TextView.class);
    target.checlView = Utils.findRequiredViewAsType(source, R.id.view_check, "field 'checlView'", CheckBox.class);
    target.pricacyTxt = Utils.findRequiredViewAsType(source, R.id.txt_pricacy, "field 'pricacyTxt'", TextView.class);
    target.agreeTxt = Utils.findRequiredViewAsType(source, R.id.txt_agree, "field 'agreeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled first; the null check at the top is
    // what makes a repeated unbind fail fast.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference keeps the activity from holding its views after unbinding.
    target.etAccount = null;
    target.etPassword = null;
    target.imgLookPassword = null;
    target.tvLogin = null;
    target.ddLoginLayout = null;
    target.imgFinish = null;
    target.tvGetCode = null;
    target.tvPasswordTitle = null;
    target.checlView = null;
    target.pricacyTxt = null;
    target.agreeTxt = null;
  }
}
