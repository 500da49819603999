/*
 * Butter Knife binding for CustomAddMoreInfoActivity: the constructor looks up each annotated view
 * by id under a root view and stores it in the activity's fields, and unbind clears those fields
 * again. Binding must run after the layout is set, because the lookups search the existing view
 * tree.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class CustomAddMoreInfoActivity_ViewBinding implements Unbinder {
  private CustomAddMoreInfoActivity target;

  @UiThread
  public CustomAddMoreInfoActivity_ViewBinding(CustomAddMoreInfoActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomAddMoreInfoActivity_ViewBinding(CustomAddMoreInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has a different class, so a mismatch between layout and fields shows up at binding
    // time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.layoutChoseDate = Utils.findRequiredViewAsType(source, R.id.layout_chose_date, "field 'layoutChoseDate'", AutoLinearLayout.class);
    target.etDateContent = Utils.findRequiredViewAsType(source, R.id.et_date_content, "field 'etDateContent'", EditText.class);
    target.layoutDate = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layoutDate'", AutoLinearLayout.class);
    target.etTextTitle = Utils.findRequiredViewAsType(source, R.id.et_text_title, "field 'etTextTitle'", EditText.class);
    target.etTextContent = Utils.findRequiredViewAsType(source, R.id.et_text_content, "field 'etTextContent'", EditText.class);
    target.layoutText = Utils.findRequiredViewAsType(source, R.id.layout_text, "field 'layoutText'", AutoLinearLayout.class);
    target.rbDate = Utils.findRequiredViewAsType(source, R.id.rb_date, "field 'rbDate'", RadioButton.class);
    target.rbText = Utils.findRequiredViewAsType(source, R.id.rb_text, "field 'rbText'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomAddMoreInfoActivity target = this.target;
    // A second unbind throws rather than passing quietly, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the activity's references to its views once unbinding is done.
    target.titleBar = null;
    target.tvStartDate = null;
    target.layoutChoseDate = null;
    target.etDateContent = null;
    target.layoutDate = null;
    target.etTextTitle = null;
    target.etTextContent = null;
    target.layoutText = null;
    target.rbDate = null;
    target.rbText = null;
    target.rgType = null;
  }
}
