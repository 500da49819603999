/*
 * Connects NewVisitActivity's annotated view fields to views in its layout and clears them again.
 * The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor looks up each id in source, casts the view to the field's type and throws if a
 * required view is absent. unbind nulls the target and every field, and a second call throws
 * because the target is already gone.
 */
package com.dralefen.salesman.activitys.today;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class NewVisitActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private NewVisitActivity target;

  @UiThread
  public NewVisitActivity_ViewBinding(NewVisitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewVisitActivity_ViewBinding(NewVisitActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception raised when the id is missing or the view has
    // the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.mExecuteDate = Utils.findRequiredViewAsType(source, R.id.execute_date, "field 'mExecuteDate'", TextView.class);
    target.layout_execute_date = Utils.findRequiredViewAsType(source, R.id.layout_execute_date, "field 'layout_execute_date'", AutoLinearLayout.class);
    target.tv_Date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_Date'", TextView.class);
    target.mChoseCustom = Utils.findRequiredViewAsType(source, R.id.chose_custom, "field 'mChoseCustom'", AutoLinearLayout.class);
    target.numCustom = Utils.findRequiredViewAsType(source, R.id.num_custom, "field 'numCustom'", TextView.class);
    target.et_Describe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'et_Describe'", EditText.class);
    target.mListCustomNum = Utils.findRequiredViewAsType(source, R.id.list_customNum, "field 'mListCustomNum'", TextView.class);
    target.mCustomList = Utils.findRequiredViewAsType(source, R.id.custom_list, "field 'mCustomList'", RecyclerView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.linearCustom = Utils.findRequiredViewAsType(source, R.id.linear_custom, "field 'linearCustom'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVisitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    // Dropping each view reference leaves the activity holding none of its bound views after
    // unbinding.
    target.titleBar = null;
    target.mExecuteDate = null;
    target.layout_execute_date = null;
    target.tv_Date = null;
    target.mChoseCustom = null;
    target.numCustom = null;
    target.et_Describe = null;
    target.mListCustomNum = null;
    target.mCustomList = null;
    target.userName = null;
    target.linearCustom = null;
  }
}
