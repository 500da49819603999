/*
 * Connects the activity's view fields to the views in its layout by id, and disconnects them
 * again. The one-argument constructor uses the window's decor view as the root and hands off to
 * the two-argument one. That constructor looks up each id under the root, casts it to the field's
 * type and assigns it straight into the activity's package-visible fields. unbind may run once per
 * binding; it drops the activity reference first and then nulls each field it set, sixteen in all.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

/**
 * Pairs one activity with its views; an instance holds that activity only until unbind.
 */
public class DetailsContactsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private DetailsContactsActivity target;

  /**
   * Shortcut for binding against the whole window content.
   */
  @UiThread
  public DetailsContactsActivity_ViewBinding(DetailsContactsActivity target) {
    // The activity's content view must already be set, or the required lookups below find nothing
    // and fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root, which must contain every id listed below.
   */
  @UiThread
  public DetailsContactsActivity_ViewBinding(DetailsContactsActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing under source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvAddContactsName = Utils.findRequiredViewAsType(source, R.id.tv_add_contacts_name, "field 'tvAddContactsName'", TextView.class);
    target.tvAddContactsSex = Utils.findRequiredViewAsType(source, R.id.tv_add_contacts_sex, "field 'tvAddContactsSex'", TextView.class);
    target.tvAddContactsPhone = Utils.findRequiredViewAsType(source, R.id.tv_add_contacts_phone, "field 'tvAddContactsPhone'", TextView.class);
    target.tvAddContactsTel = Utils.findRequiredViewAsType(source, R.id.tv_add_contacts_tel, "field 'tvAddContactsTel'", TextView.class);
    target.tvAddContactsTitle = Utils.findRequiredViewAsType(source, R.id.tv_add_contacts_title, "field 'tvAddContactsTitle'", TextView.class);
    target.tvAddContactsRole = Utils.findRequiredViewAsType(source, R.id.tv_add_contacts_role, "field 'tvAddContactsRole'", TextView.class);
    target.tvAddContactsHobby = Utils.findRequiredViewAsType(source, R.id.tv_add_contacts_hobby, "field 'tvAddContactsHobby'", TextView.class);
    target.etAddContactsWeChat = Utils.findRequiredViewAsType(source, R.id.et_add_contacts_relation_WeChat, "field 'etAddContactsWeChat'", EditText.class);
    target.switchAddContactsCharge = Utils.findRequiredViewAsType(source, R.id.switch_add_contacts_charge, "field 'switchAddContactsCharge'", Switch.class);
    target.switchAddContactsMain = Utils.findRequiredViewAsType(source, R.id.switch_add_contacts_main, "field 'switchAddContactsMain'", Switch.class);
    target.tvAddContactsRelationWeChat = Utils.findRequiredViewAsType(source, R.id.tv_add_contacts_relation_WeChat, "field 'tvAddContactsRelationWeChat'", TextView.class);
    target.switchAddContactsHelper = Utils.findRequiredViewAsType(source, R.id.switch_add_contacts_helper, "field 'switchAddContactsHelper'", Switch.class);
    target.tvAddContactsEmail = Utils.findRequiredViewAsType(source, R.id.tv_add_contacts_email, "field 'tvAddContactsEmail'", TextView.class);
    target.tvAddContactsAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_contacts_address, "field 'tvAddContactsAddress'", TextView.class);
    target.tvAddContactsRemarks = Utils.findRequiredViewAsType(source, R.id.tv_add_contacts_remarks, "field 'tvAddContactsRemarks'", TextView.class);
  }

  /**
   * Clears the views from the activity so it no longer holds them after this call.
   */
  @Override
  @CallSuper
  public void unbind() {
    DetailsContactsActivity target = this.target;
    // A second call finds the target already cleared and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops holding the activity and any later unbind
    // hits the check above.
    this.target = null;

    target.titleBar = null;
    target.tvAddContactsName = null;
    target.tvAddContactsSex = null;
    target.tvAddContactsPhone = null;
    target.tvAddContactsTel = null;
    target.tvAddContactsTitle = null;
    target.tvAddContactsRole = null;
    target.tvAddContactsHobby = null;
    target.etAddContactsWeChat = null;
    target.switchAddContactsCharge = null;
    target.switchAddContactsMain = null;
    target.tvAddContactsRelationWeChat = null;
    target.switchAddContactsHelper = null;
    target.tvAddContactsEmail = null;
    target.tvAddContactsAddress = null;
    target.tvAddContactsRemarks = null;
  }
}
