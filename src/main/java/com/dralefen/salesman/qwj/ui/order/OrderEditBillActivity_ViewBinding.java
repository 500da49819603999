/*
 * Connects OrderEditBillActivity's view fields and click handler to its layout. The constructor
 * finds each view by id and assigns it to the matching activity field. It then forwards clicks on
 * the address row and on the save button to the activity's onClick. unbind may run only once: it
 * clears the fields, detaches both listeners and throws on a second call.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class OrderEditBillActivity_ViewBinding implements Unbinder {
  private OrderEditBillActivity target;

  private View layoutAddressView;
  private View txtSaveView;

  @UiThread
  public OrderEditBillActivity_ViewBinding(OrderEditBillActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderEditBillActivity_ViewBinding(final OrderEditBillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or its view has another type, and names
    // the field in the message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.addressShowLayout = Utils.findRequiredViewAsType(source, R.id.layout_address_show, "field 'addressShowLayout'", LinearLayout.class);
    target.addressNoneTxt = Utils.findRequiredViewAsType(source, R.id.txt_address_none, "field 'addressNoneTxt'", TextView.class);
    target.userinfoTXT = Utils.findRequiredViewAsType(source, R.id.txt_userinfo, "field 'userinfoTXT'", TextView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'addressTxt'", TextView.class);
    target.psremarksEdt = Utils.findRequiredViewAsType(source, R.id.edt_psremarks, "field 'psremarksEdt'", EditText.class);
    target.xsremarksEdt = Utils.findRequiredViewAsType(source, R.id.edt_xsremarks, "field 'xsremarksEdt'", EditText.class);
    // The two clickable views are kept in fields so unbind can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.layout_address, "method 'onClick'");
    layoutAddressView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so quick repeated taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_save, "method 'onClick'");
    txtSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderEditBillActivity target = this.target;
    // target also marks whether views are bound: it is nulled first, so a repeated unbind throws
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.addressShowLayout = null;
    target.addressNoneTxt = null;
    target.userinfoTXT = null;
    target.addressTxt = null;
    target.psremarksEdt = null;
    target.xsremarksEdt = null;

    layoutAddressView.setOnClickListener(null);
    layoutAddressView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
  }
}
