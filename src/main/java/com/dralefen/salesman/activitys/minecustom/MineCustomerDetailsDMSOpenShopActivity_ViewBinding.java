/*
 * Binds the view fields of MineCustomerDetailsDMSOpenShopActivity to views found by id in its
 * layout, and releases them again. The one-argument constructor uses the activity window's decor
 * view as the search root and passes it to the two-argument one, which looks up each field in
 * turn. Every lookup is required: ButterKnife's findRequiredViewAsType throws
 * IllegalStateException when an id is missing from the layout or the view has another type, naming
 * the field in the message. unbind may run once and nulls every field the constructor set.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

/**
 * Holds the activity until unbind; a null target means the bindings are already cleared.
 */
public class MineCustomerDetailsDMSOpenShopActivity_ViewBinding implements Unbinder {
  private MineCustomerDetailsDMSOpenShopActivity target;

  @UiThread
  public MineCustomerDetailsDMSOpenShopActivity_ViewBinding(
      MineCustomerDetailsDMSOpenShopActivity target) {
    // The decor view is the window root, so every id in the content layout can be found from it;
    // the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCustomerDetailsDMSOpenShopActivity_ViewBinding(
      MineCustomerDetailsDMSOpenShopActivity target, View source) {
    // The target is stored first so that unbind can later reach the same activity.
    this.target = target;

    // The description string is only used in the exception message, so it must name the field for
    // a missing view to be traced.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    // TextViews under the tv_dms_mall_customer_* ids.
    target.tvDmsMallCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_customer_name, "field 'tvDmsMallCustomerName'", TextView.class);
    target.tvDmsMallCustomerContacts = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_customer_contacts, "field 'tvDmsMallCustomerContacts'", TextView.class);
    target.tvDmsMallCustomerOrg = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_customer_org, "field 'tvDmsMallCustomerOrg'", TextView.class);
    target.tvDmsMallCustomerManager = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_customer_manager, "field 'tvDmsMallCustomerManager'", TextView.class);
    // The radio group and its four buttons are bound separately, so code can read either the
    // group's checked id or each button.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.rbDmsMallShopCustomerType01 = Utils.findRequiredViewAsType(source, R.id.rb_dms_mall_shop_customer_type_01, "field 'rbDmsMallShopCustomerType01'", RadioButton.class);
    target.rbDmsMallShopCustomerType02 = Utils.findRequiredViewAsType(source, R.id.rb_dms_mall_shop_customer_type_02, "field 'rbDmsMallShopCustomerType02'", RadioButton.class);
    target.rbDmsMallShopCustomerType03 = Utils.findRequiredViewAsType(source, R.id.rb_dms_mall_shop_customer_type_03, "field 'rbDmsMallShopCustomerType03'", RadioButton.class);
    target.rbDmsMallShopCustomerType04 = Utils.findRequiredViewAsType(source, R.id.rb_dms_mall_shop_customer_type_04, "field 'rbDmsMallShopCustomerType04'", RadioButton.class);
    // Already-open-shop section: a container layout, text views for its name, address, legal
    // person and manager, and an info layout.
    target.layoutDmsMallAlreadyOpenShop = Utils.findRequiredViewAsType(source, R.id.layout_dms_mall_already_open_shop, "field 'layoutDmsMallAlreadyOpenShop'", LinearLayout.class);
    target.tvDmsMallAlreadyOpenShop = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_already_open_shop, "field 'tvDmsMallAlreadyOpenShop'", TextView.class);
    target.tvDmsMallAlreadyOpenShopName = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_already_open_shop_name, "field 'tvDmsMallAlreadyOpenShopName'", TextView.class);
    target.tvDmsMallAlreadyOpenShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_already_open_shop_address, "field 'tvDmsMallAlreadyOpenShopAddress'", TextView.class);
    target.tvDmsMallAlreadyOpenShopLegalPerson = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_already_open_shop_legal_person, "field 'tvDmsMallAlreadyOpenShopLegalPerson'", TextView.class);
    target.tvDmsMallAlreadyOpenShopManagerPerson = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_already_open_shop_manager_person, "field 'tvDmsMallAlreadyOpenShopManagerPerson'", TextView.class);
    target.layoutDmsMallAlreadyOpenShopInfo = Utils.findRequiredViewAsType(source, R.id.layout_dms_mall_already_open_shop_info, "field 'layoutDmsMallAlreadyOpenShopInfo'", LinearLayout.class);
    // The bind-shop section follows the same pattern. The field tvDmsMallShopBindAddress is bound
    // to tv_dms_mall_bind_shop_address and layoutDmsMallBindOpenShopInfo to
    // layout_dms_mall_bind_shop_info, so search by id rather than by field name when renaming.
    target.layoutDmsMallBindShop = Utils.findRequiredViewAsType(source, R.id.layout_dms_mall_bind_shop, "field 'layoutDmsMallBindShop'", LinearLayout.class);
    target.tvDmsMallBindSelectShop = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_bind_select_shop, "field 'tvDmsMallBindSelectShop'", TextView.class);
    target.tvDmsMallBindShopName = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_bind_shop_name, "field 'tvDmsMallBindShopName'", TextView.class);
    target.tvDmsMallShopBindAddress = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_bind_shop_address, "field 'tvDmsMallShopBindAddress'", TextView.class);
    target.tvDmsMallBindShopLegalPerson = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_bind_shop_legal_person, "field 'tvDmsMallBindShopLegalPerson'", TextView.class);
    target.tvDmsMallBindShopManagerPerson = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_bind_shop_manager_person, "field 'tvDmsMallBindShopManagerPerson'", TextView.class);
    target.layoutDmsMallBindOpenShopInfo = Utils.findRequiredViewAsType(source, R.id.layout_dms_mall_bind_shop_info, "field 'layoutDmsMallBindOpenShopInfo'", LinearLayout.class);
    // Manager list: a layout wrapping a RecyclerView. The binding only finds the list and sets no
    // adapter or layout manager on it.
    target.layoutDmsMallBindShopManager = Utils.findRequiredViewAsType(source, R.id.layout_dms_mall_bind_shop_manager, "field 'layoutDmsMallBindShopManager'", LinearLayout.class);
    target.recyclerViewShopManager = Utils.findRequiredViewAsType(source, R.id.recyclerView_shop_manager, "field 'recyclerViewShopManager'", RecyclerView.class);
    // Open-shop form: a container layout followed by its input fields.
    target.layoutDmsMallOpenShop = Utils.findRequiredViewAsType(source, R.id.layout_dms_mall_open_shop, "field 'layoutDmsMallOpenShop'", LinearLayout.class);
    target.etDmsMallShopName = Utils.findRequiredViewAsType(source, R.id.et_dms_mall_shop_name, "field 'etDmsMallShopName'", EditText.class);
    target.etDmsMallShopCode = Utils.findRequiredViewAsType(source, R.id.et_dms_mall_shop_code, "field 'etDmsMallShopCode'", EditText.class);
    // The address is a TextView, unlike the EditText fields around it, so the type given here must
    // stay TextView or the lookup throws.
    target.tvDmsMallShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_shop_address, "field 'tvDmsMallShopAddress'", TextView.class);
    target.etDmsMallShopDetailedAddress = Utils.findRequiredViewAsType(source, R.id.et_dms_mall_shop_detailed_address, "field 'etDmsMallShopDetailedAddress'", EditText.class);
    target.etDmsMallShopLegalPerson = Utils.findRequiredViewAsType(source, R.id.et_dms_mall_shop_legal_person, "field 'etDmsMallShopLegalPerson'", EditText.class);
    target.etDmsMallShopLegalPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_dms_mall_shop_legal_person_phone, "field 'etDmsMallShopLegalPersonPhone'", EditText.class);
    target.etDmsMallShopManager = Utils.findRequiredViewAsType(source, R.id.et_dms_mall_shop_manager, "field 'etDmsMallShopManager'", EditText.class);
    target.etDmsMallShopManagerPhone = Utils.findRequiredViewAsType(source, R.id.et_dms_mall_shop_manager_phone, "field 'etDmsMallShopManagerPhone'", EditText.class);
    // Account name, phone and account fields, all EditText.
    target.etDmsMallAccountName = Utils.findRequiredViewAsType(source, R.id.et_dms_mall_account_name, "field 'etDmsMallAccountName'", EditText.class);
    target.etDmsMallAccountPhone = Utils.findRequiredViewAsType(source, R.id.et_dms_mall_account_phone, "field 'etDmsMallAccountPhone'", EditText.class);
    target.etDmsMallAccount = Utils.findRequiredViewAsType(source, R.id.et_dms_mall_account, "field 'etDmsMallAccount'", EditText.class);
    // Confirm text and the layout that wraps it.
    target.tvDmsMallShopOpenOk = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_shop_open_ok, "field 'tvDmsMallShopOpenOk'", TextView.class);
    target.layoutDmsMallShopOpenOk = Utils.findRequiredViewAsType(source, R.id.layout_dms_mall_shop_open_ok, "field 'layoutDmsMallShopOpenOk'", LinearLayout.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version so these fields
   * still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineCustomerDetailsDMSOpenShopActivity target = this.target;
    // A second call throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the check above catches any later call.
    this.target = null;

    // Each field set in the constructor is nulled so the activity no longer holds its views after
    // unbind; this list must stay in step with the lookups above.
    target.titleBar = null;
    target.tvDmsMallCustomerName = null;
    target.tvDmsMallCustomerContacts = null;
    target.tvDmsMallCustomerOrg = null;
    target.tvDmsMallCustomerManager = null;
    target.mRadioGroup = null;
    target.rbDmsMallShopCustomerType01 = null;
    target.rbDmsMallShopCustomerType02 = null;
    target.rbDmsMallShopCustomerType03 = null;
    target.rbDmsMallShopCustomerType04 = null;
    target.layoutDmsMallAlreadyOpenShop = null;
    target.tvDmsMallAlreadyOpenShop = null;
    target.tvDmsMallAlreadyOpenShopName = null;
    target.tvDmsMallAlreadyOpenShopAddress = null;
    target.tvDmsMallAlreadyOpenShopLegalPerson = null;
    target.tvDmsMallAlreadyOpenShopManagerPerson = null;
    target.layoutDmsMallAlreadyOpenShopInfo = null;
    target.layoutDmsMallBindShop = null;
    target.tvDmsMallBindSelectShop = null;
    target.tvDmsMallBindShopName = null;
    target.tvDmsMallShopBindAddress = null;
    target.tvDmsMallBindShopLegalPerson = null;
    target.tvDmsMallBindShopManagerPerson = null;
    target.layoutDmsMallBindOpenShopInfo = null;
    target.layoutDmsMallBindShopManager = null;
    target.recyclerViewShopManager = null;
    target.layoutDmsMallOpenShop = null;
    target.etDmsMallShopName = null;
    target.etDmsMallShopCode = null;
    target.tvDmsMallShopAddress = null;
    target.etDmsMallShopDetailedAddress = null;
    target.etDmsMallShopLegalPerson = null;
    target.etDmsMallShopLegalPersonPhone = null;
    target.etDmsMallShopManager = null;
    target.etDmsMallShopManagerPhone = null;
    target.etDmsMallAccountName = null;
    target.etDmsMallAccountPhone = null;
    target.etDmsMallAccount = null;
    target.tvDmsMallShopOpenOk = null;
    target.layoutDmsMallShopOpenOk = null;
  }
}
