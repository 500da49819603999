/*
 * Connects a customer-details screen to its layout by finding eighteen views by id and storing
 * each in a field of the activity, then clears those fields again on unbind. The activity
 * constructor uses the window's whole view tree as the place to search. The two-argument
 * constructor does the actual lookups. unbind ends the binding, and it may run only once per
 * binding object.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class CustomerDetailsDMSMallActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept so unbind can reach its fields; once set to null it marks this
   * binding as cleared.
   */
  private CustomerDetailsDMSMallActivity target;

  @UiThread
  public CustomerDetailsDMSMallActivity_ViewBinding(CustomerDetailsDMSMallActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerDetailsDMSMallActivity_ViewBinding(CustomerDetailsDMSMallActivity target,
      View source) {
    // Stored before any lookup, so unbind knows which activity to clear.
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class; a missing id
    // or a wrong type throws, and the quoted field name goes into the error message.
    target.tvDmsMallOpenShop = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_open_shop, "field 'tvDmsMallOpenShop'", TextView.class);
    target.tvDmsMallIsOpen = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_isOpen, "field 'tvDmsMallIsOpen'", TextView.class);
    target.tvDmsMallGoOpening = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_go_opening, "field 'tvDmsMallGoOpening'", TextView.class);
    target.tvDmsMallShopName = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_shop_name, "field 'tvDmsMallShopName'", TextView.class);
    target.tvDmsMallShopUnBind = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_shop_unBind, "field 'tvDmsMallShopUnBind'", TextView.class);
    target.tvDmsMallShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_shop_address, "field 'tvDmsMallShopAddress'", TextView.class);
    target.userLayout = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'userLayout'", LinearLayout.class);
    target.tvDmsMallShopPerson = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_shop_person, "field 'tvDmsMallShopPerson'", TextView.class);
    target.tvDmsMallShopPhone = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_shop_phone, "field 'tvDmsMallShopPhone'", TextView.class);
    target.layoutOpen = Utils.findRequiredViewAsType(source, R.id.layout_open, "field 'layoutOpen'", LinearLayout.class);
    target.tvDmsMallCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_customer_name, "field 'tvDmsMallCustomerName'", TextView.class);
    target.tvDmsMallCustomerContacts = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_customer_contacts, "field 'tvDmsMallCustomerContacts'", TextView.class);
    target.tvDmsMallCustomerOrg = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_customer_org, "field 'tvDmsMallCustomerOrg'", TextView.class);
    target.tvDmsMallCustomerManager = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_customer_manager, "field 'tvDmsMallCustomerManager'", TextView.class);
    target.imgStoreTel = Utils.findRequiredViewAsType(source, R.id.img_store_tel, "field 'imgStoreTel'", ImageView.class);
    target.layoutCustomerNamePhone = Utils.findRequiredViewAsType(source, R.id.layout_customer_name_phone, "field 'layoutCustomerNamePhone'", LinearLayout.class);
    // Bound as the app's own title bar view type, so the layout must use that class at this id for
    // the cast to succeed.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    // The field name differs from the id here: the id tv_dms_mall_dms fills dmsMallDmsTxt.
    target.dmsMallDmsTxt = Utils.findRequiredViewAsType(source, R.id.tv_dms_mall_dms, "field 'dmsMallDmsTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDetailsDMSMallActivity target = this.target;
    // A second call finds target already null and fails instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the null check above catches any later call.
    this.target = null;

    // Nulling every field drops the activity's references to the views, so the views are not held
    // through these fields after unbinding.
    target.tvDmsMallOpenShop = null;
    target.tvDmsMallIsOpen = null;
    target.tvDmsMallGoOpening = null;
    target.tvDmsMallShopName = null;
    target.tvDmsMallShopUnBind = null;
    target.tvDmsMallShopAddress = null;
    target.userLayout = null;
    target.tvDmsMallShopPerson = null;
    target.tvDmsMallShopPhone = null;
    target.layoutOpen = null;
    target.tvDmsMallCustomerName = null;
    target.tvDmsMallCustomerContacts = null;
    target.tvDmsMallCustomerOrg = null;
    target.tvDmsMallCustomerManager = null;
    target.imgStoreTel = null;
    target.layoutCustomerNamePhone = null;
    target.titleBar = null;
    target.dmsMallDmsTxt = null;
  }
}
