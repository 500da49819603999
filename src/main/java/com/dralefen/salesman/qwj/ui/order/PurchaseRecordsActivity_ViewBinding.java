/*
 * Butter Knife view binding for the purchase-records screen. The constructor assigns the title
 * bar, the store header texts and image, the refresh container and the record list from source.
 * The phone icon is the only click it wires, to the activity's no-argument onClick. unbind nulls
 * each field, detaches that listener, and throws if called a second time.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class PurchaseRecordsActivity_ViewBinding implements Unbinder {
  private PurchaseRecordsActivity target;

  private View imgStoreTelView;

  @UiThread
  public PurchaseRecordsActivity_ViewBinding(PurchaseRecordsActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseRecordsActivity_ViewBinding(final PurchaseRecordsActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.storeNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_name, "field 'storeNameTxt'", TextView.class);
    target.storePurchaseTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_purchase, "field 'storePurchaseTxt'", TextView.class);
    target.storeReceiveTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_receive, "field 'storeReceiveTxt'", TextView.class);
    target.storeCreditTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_credit, "field 'storeCreditTxt'", TextView.class);
    target.storeAccountTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_account, "field 'storeAccountTxt'", TextView.class);
    // The store image is bound by the generic id img.
    target.storeImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'storeImg'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'goodsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_store_tel, "method 'onClick'");
    imgStoreTelView = view;
    // The clicked view is dropped because the target method takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseRecordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.storeNameTxt = null;
    target.storePurchaseTxt = null;
    target.storeReceiveTxt = null;
    target.storeCreditTxt = null;
    target.storeAccountTxt = null;
    target.storeImg = null;
    target.refreshLayout = null;
    target.goodsList = null;

    // The phone icon has no activity field, so the binding keeps it only to clear its listener
    // here.
    imgStoreTelView.setOnClickListener(null);
    imgStoreTelView = null;
  }
}
