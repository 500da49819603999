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

/**
 * Finds each of the activity's eleven bound views in a root view and assigns it to the matching
 * field, then clears those fields again in unbind. Each view id is paired with one field, and the
 * class and field description are passed along so a missing view or wrong type fails with a
 * message naming that field.
 */
public class EditConferenceActivity_ViewBinding implements Unbinder {
  private EditConferenceActivity target;

  @UiThread
  public EditConferenceActivity_ViewBinding(EditConferenceActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditConferenceActivity_ViewBinding(EditConferenceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the root or the view is not of the
    // given class, so every field here must exist in the layout.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.conferenceName = Utils.findRequiredViewAsType(source, R.id.conference_name, "field 'conferenceName'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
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
    EditConferenceActivity target = this.target;
    // A second unbind call throws, because the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so the binding stops holding
    // the activity after unbinding.
    this.target = null;

    target.titleBar = null;
    target.conferenceName = null;
    target.userName = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.choseCustom = null;
    target.numCustom = null;
    target.etDescribe = null;
    target.listCustomNum = null;
    target.customList = null;
    target.linearCustom = null;
  }
}
