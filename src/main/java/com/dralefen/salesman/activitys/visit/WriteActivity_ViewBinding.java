/*
 * Connects WriteActivity's radio buttons, input fields and panels to views in its layout and later
 * releases them. Lookup goes by id from the decor view or from a given root, with type checks, and
 * unbind clears the references once.
 */
package com.dralefen.salesman.activitys.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class WriteActivity_ViewBinding implements Unbinder {
  private WriteActivity target;

  @UiThread
  public WriteActivity_ViewBinding(WriteActivity target) {
    // The decor-view root requires setContentView to have run, which WriteActivity does before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteActivity_ViewBinding(WriteActivity target, View source) {
    this.target = target;

    // Every field is required: a missing id or a wrong view type stops binding with an error
    // naming the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.rbMarket = Utils.findRequiredViewAsType(source, R.id.rb_market, "field 'rbMarket'", RadioButton.class);
    target.rbCompetitor = Utils.findRequiredViewAsType(source, R.id.rb_competitor, "field 'rbCompetitor'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.etProblem = Utils.findRequiredViewAsType(source, R.id.et_problem, "field 'etProblem'", EditText.class);
    target.linearMarket = Utils.findRequiredViewAsType(source, R.id.linear_market, "field 'linearMarket'", AutoLinearLayout.class);
    target.etCategory = Utils.findRequiredViewAsType(source, R.id.et_category, "field 'etCategory'", EditText.class);
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", EditText.class);
    target.etFriend = Utils.findRequiredViewAsType(source, R.id.et_friend, "field 'etFriend'", EditText.class);
    target.etExplain = Utils.findRequiredViewAsType(source, R.id.et_explain, "field 'etExplain'", EditText.class);
    target.linearCompetitor = Utils.findRequiredViewAsType(source, R.id.linear_competitor, "field 'linearCompetitor'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all eleven fields lets the views be released; any use after unbind sees null.
    target.titleBar = null;
    target.rbMarket = null;
    target.rbCompetitor = null;
    target.radioGroup = null;
    target.etProblem = null;
    target.linearMarket = null;
    target.etCategory = null;
    target.etBrand = null;
    target.etFriend = null;
    target.etExplain = null;
    target.linearCompetitor = null;
  }
}
