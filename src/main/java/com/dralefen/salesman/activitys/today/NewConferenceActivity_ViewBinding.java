/*
 * Wires each annotated view field of NewConferenceActivity to the view with the matching id under
 * a source view, and sets them all back to null on unbind. The one-argument constructor uses the
 * activity window's decor view as the source. unbind may run only once, because target is cleared
 * on the first call.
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

public class NewConferenceActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private NewConferenceActivity target;

  @UiThread
  public NewConferenceActivity_ViewBinding(NewConferenceActivity target) {
    // The decor view is the root of the activity's window, so every id in the content layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewConferenceActivity_ViewBinding(NewConferenceActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view is of another
    // type, and names the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.conferenceName = Utils.findRequiredViewAsType(source, R.id.conference_name, "field 'conferenceName'", EditText.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDate'", TextView.class);
    target.layout_start_date = Utils.findRequiredViewAsType(source, R.id.layout_start_date, "field 'layout_start_date'", AutoLinearLayout.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.end_date, "field 'endDate'", TextView.class);
    target.layout_end_date = Utils.findRequiredViewAsType(source, R.id.layout_end_date, "field 'layout_end_date'", AutoLinearLayout.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.choseCustom = Utils.findRequiredViewAsType(source, R.id.chose_custom, "field 'choseCustom'", AutoLinearLayout.class);
    target.numCustom = Utils.findRequiredViewAsType(source, R.id.num_custom, "field 'numCustom'", TextView.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    target.listCustomNum = Utils.findRequiredViewAsType(source, R.id.list_customNum, "field 'listCustomNum'", TextView.class);
    target.customList = Utils.findRequiredViewAsType(source, R.id.custom_list, "field 'customList'", RecyclerView.class);
    target.linearCustom = Utils.findRequiredViewAsType(source, R.id.linear_custom, "field 'linearCustom'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewConferenceActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    target.titleBar = null;
    target.conferenceName = null;
    target.userName = null;
    target.startDate = null;
    target.layout_start_date = null;
    target.tvStartDate = null;
    target.endDate = null;
    target.layout_end_date = null;
    target.tvEndDate = null;
    target.choseCustom = null;
    target.numCustom = null;
    target.etDescribe = null;
    target.listCustomNum = null;
    target.customList = null;
    target.linearCustom = null;
  }
}
