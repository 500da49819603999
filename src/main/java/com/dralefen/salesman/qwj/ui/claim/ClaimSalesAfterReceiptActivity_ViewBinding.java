/*
 * Connects a ClaimSalesAfterReceiptActivity to the views of its layout. The constructor finds each
 * view by resource id, stores it in a field of the activity, and gives ten of them debouncing
 * click listeners that pass taps to the activity's onClick or onTimeClick. Those ten clickable
 * views are also kept in this object's own fields, so unbind can later detach their listeners.
 * Calls must run in order: construct once on the UI thread, then unbind at most once, since a
 * second unbind throws.
 */
package com.dralefen.salesman.qwj.ui.claim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.AddImageView;
import com.dralefen.salesman.views.MyTitleBar;

/**
 * Holds the one activity it was built for, plus the clickable views, until unbind clears both.
 */
public class ClaimSalesAfterReceiptActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, and that null is the signal that a repeated
   * unbind checks for.
   */
  private ClaimSalesAfterReceiptActivity target;

  /**
   * The views that got a listener are kept here only so unbind can remove that listener; minus,
   * add, choose-model and submit have no field on the activity, so this is their only reference.
   */
  private View customerNameClickView;
  private View goodsTypeClickView;
  private View countClickView;
  private View buyDateClickView;
  private View breakTimeClickView;
  private View installTimeClickView;
  private View minusClickView;
  private View addClickView;
  private View chooseModelClickView;
  private View submitClickView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * the required lookups below will fail.
   */
  @UiThread
  public ClaimSalesAfterReceiptActivity_ViewBinding(ClaimSalesAfterReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: ButterKnife's Utils raises an error when an id is missing or the view
   * has the wrong class, and the quoted description string names the field or method in that
   * message.
   */
  @UiThread
  public ClaimSalesAfterReceiptActivity_ViewBinding(final ClaimSalesAfterReceiptActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a listener, so one lookup serves
    // both.
    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    // The view is found once and then cast, rather than found with findRequiredViewAsType, because
    // the same untyped view is also needed below to attach the listener.
    view = Utils.findRequiredView(source, R.id.txt_customer_name, "field 'customerNameTxt' and method 'onClick'");
    target.customerNameTxt = Utils.castView(view, R.id.txt_customer_name, "field 'customerNameTxt'", TextView.class);
    customerNameClickView = view;
    // A DebouncingOnClickListener drops clicks that come in before ButterKnife re-enables clicking
    // on the main thread, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Several views share this single onClick entry, so the activity must tell them apart by
        // the id of the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_goods_type, "field 'goodsTypeTxt' and method 'onClick'");
    target.goodsTypeTxt = Utils.castView(view, R.id.txt_goods_type, "field 'goodsTypeTxt'", TextView.class);
    goodsTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no listener are found and cast in one step; a layout whose view has another class
    // fails here at bind time, not later on first use.
    target.goodsLayout = Utils.findRequiredViewAsType(source, R.id.layout_goods, "field 'goodsLayout'", LinearLayout.class);
    target.goodsNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_name, "field 'goodsNameTxt'", TextView.class);
    target.goodsCodeTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_code, "field 'goodsCodeTxt'", TextView.class);
    target.changeLayout = Utils.findRequiredViewAsType(source, R.id.layout_change, "field 'changeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_count, "field 'countTxt' and method 'onClick'");
    target.countTxt = Utils.castView(view, R.id.txt_count, "field 'countTxt'", TextView.class);
    countClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goodsRemarksTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_remarks, "field 'goodsRemarksTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.buyDateLayout = Utils.findRequiredViewAsType(source, R.id.layout_buy_date, "field 'buyDateLayout'", LinearLayout.class);
    // Buy date, break time and install time all go to onTimeClick, so one handler serves the three
    // date fields and learns which one from its argument.
    view = Utils.findRequiredView(source, R.id.txt_buy_date, "field 'buyDateTxt' and method 'onTimeClick'");
    target.buyDateTxt = Utils.castView(view, R.id.txt_buy_date, "field 'buyDateTxt'", TextView.class);
    buyDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked View into the TextView that onTimeClick takes; the view was
        // already cast to TextView above, so the cast matches.
        target.onTimeClick(Utils.castParam(p0, "doClick", 0, "onTimeClick", 0, TextView.class));
      }
    });
    target.moneyLayout = Utils.findRequiredViewAsType(source, R.id.layout_money, "field 'moneyLayout'", LinearLayout.class);
    target.checkView = Utils.findRequiredViewAsType(source, R.id.view_check, "field 'checkView'", CheckBox.class);
    target.moneyEdt = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'moneyEdt'", EditText.class);
    target.carLayout = Utils.findRequiredViewAsType(source, R.id.layout_car, "field 'carLayout'", LinearLayout.class);
    target.carViewImg = Utils.findRequiredViewAsType(source, R.id.img_car_vin, "field 'carViewImg'", AddImageView.class);
    target.carMillageImg = Utils.findRequiredViewAsType(source, R.id.img_car_millage, "field 'carMillageImg'", AddImageView.class);
    target.carXhImg = Utils.findRequiredViewAsType(source, R.id.img_car_xh, "field 'carXhImg'", AddImageView.class);
    target.carNumberImg = Utils.findRequiredViewAsType(source, R.id.img_car_number, "field 'carNumberImg'", AddImageView.class);
    target.vinLayout = Utils.findRequiredViewAsType(source, R.id.layout_vin, "field 'vinLayout'", LinearLayout.class);
    target.carVinEdt = Utils.findRequiredViewAsType(source, R.id.edt_car_vin, "field 'carVinEdt'", EditText.class);
    target.carmodelLayout = Utils.findRequiredViewAsType(source, R.id.layout_carmodel, "field 'carmodelLayout'", LinearLayout.class);
    target.carModelEdt = Utils.findRequiredViewAsType(source, R.id.edt_car_model, "field 'carModelEdt'", EditText.class);
    target.carengineLayout = Utils.findRequiredViewAsType(source, R.id.layout_carengine, "field 'carengineLayout'", LinearLayout.class);
    target.carEngineEdt = Utils.findRequiredViewAsType(source, R.id.edt_car_engine, "field 'carEngineEdt'", EditText.class);
    target.carKmLayout = Utils.findRequiredViewAsType(source, R.id.layout_carkm, "field 'carKmLayout'", LinearLayout.class);
    target.carKmEdt = Utils.findRequiredViewAsType(source, R.id.edt_car_km, "field 'carKmEdt'", EditText.class);
    target.goodsAllImg = Utils.findRequiredViewAsType(source, R.id.img_goods_all, "field 'goodsAllImg'", AddImageView.class);
    target.goodsBreakImg = Utils.findRequiredViewAsType(source, R.id.img_goods_break, "field 'goodsBreakImg'", AddImageView.class);
    target.goodsBatchImg = Utils.findRequiredViewAsType(source, R.id.img_goods_batch, "field 'goodsBatchImg'", AddImageView.class);
    target.breakTimeLayout = Utils.findRequiredViewAsType(source, R.id.layout_break_time, "field 'breakTimeLayout'", LinearLayout.class);
    // Same pattern as the buy date: field, stored click view, and a listener that forwards the
    // TextView to onTimeClick.
    view = Utils.findRequiredView(source, R.id.txt_break_time, "field 'breakTimeTxt' and method 'onTimeClick'");
    target.breakTimeTxt = Utils.castView(view, R.id.txt_break_time, "field 'breakTimeTxt'", TextView.class);
    breakTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick(Utils.castParam(p0, "doClick", 0, "onTimeClick", 0, TextView.class));
      }
    });
    target.installTimeLayout = Utils.findRequiredViewAsType(source, R.id.layout_install_time, "field 'installTimeLayout'", LinearLayout.class);
    // The third onTimeClick view; its listener is removed in unbind like the other two.
    view = Utils.findRequiredView(source, R.id.txt_install_time, "field 'installTimeTxt' and method 'onTimeClick'");
    target.installTimeTxt = Utils.castView(view, R.id.txt_install_time, "field 'installTimeTxt'", TextView.class);
    installTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick(Utils.castParam(p0, "doClick", 0, "onTimeClick", 0, TextView.class));
      }
    });
    target.carUsekmLayout = Utils.findRequiredViewAsType(source, R.id.layout_car_usekm, "field 'carUsekmLayout'", LinearLayout.class);
    target.carUsekmEdt = Utils.findRequiredViewAsType(source, R.id.edt_car_usekm, "field 'carUsekmEdt'", EditText.class);
    // This id is bound as an EditText even though its name starts with txt, so the layout must
    // declare an EditText (or subclass) here.
    target.breakContentEdt = Utils.findRequiredViewAsType(source, R.id.txt_break_content, "field 'breakContentEdt'", EditText.class);
    target.breakImg = Utils.findRequiredViewAsType(source, R.id.img_break, "field 'breakImg'", AddImageView.class);
    target.damageContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_damage_content, "field 'damageContentLayout'", LinearLayout.class);
    target.damageContentEdt = Utils.findRequiredViewAsType(source, R.id.txt_damage_content, "field 'damageContentEdt'", EditText.class);
    target.demageImg = Utils.findRequiredViewAsType(source, R.id.img_damage, "field 'demageImg'", AddImageView.class);
    target.remarksNameEdt = Utils.findRequiredViewAsType(source, R.id.txt_remarks, "field 'remarksNameEdt'", EditText.class);
    // A method-only binding: no activity field is set, and the view stays reachable only through
    // minusClickView.
    view = Utils.findRequiredView(source, R.id.txt_minus, "method 'onClick'");
    minusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like minus, this view goes to the shared onClick with no activity field, so onClick must
    // recognise it by id.
    view = Utils.findRequiredView(source, R.id.txt_add, "method 'onClick'");
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Also forwarded to the shared onClick; kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.txt_choose_model, "method 'onClick'");
    chooseModelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit is bound last but goes to the same onClick; the debounce above limits a quick double
    // tap to one call.
    view = Utils.findRequiredView(source, R.id.txt_submit, "method 'onClick'");
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Marked CallSuper, so a subclass that overrides it must still call this version to clear the
   * bindings.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field nulled before any clearing, so a second call
    // finds null and throws instead of clearing twice.
    ClaimSalesAfterReceiptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled, so after unbind the activity keeps no
    // reference to these views.
    target.titleView = null;
    target.customerNameTxt = null;
    target.goodsTypeTxt = null;
    target.goodsLayout = null;
    target.goodsNameTxt = null;
    target.goodsCodeTxt = null;
    target.changeLayout = null;
    target.countTxt = null;
    target.goodsRemarksTxt = null;
    target.dateTxt = null;
    target.buyDateLayout = null;
    target.buyDateTxt = null;
    target.moneyLayout = null;
    target.checkView = null;
    target.moneyEdt = null;
    target.carLayout = null;
    target.carViewImg = null;
    target.carMillageImg = null;
    target.carXhImg = null;
    target.carNumberImg = null;
    target.vinLayout = null;
    target.carVinEdt = null;
    target.carmodelLayout = null;
    target.carModelEdt = null;
    target.carengineLayout = null;
    target.carEngineEdt = null;
    target.carKmLayout = null;
    target.carKmEdt = null;
    target.goodsAllImg = null;
    target.goodsBreakImg = null;
    target.goodsBatchImg = null;
    target.breakTimeLayout = null;
    target.breakTimeTxt = null;
    target.installTimeLayout = null;
    target.installTimeTxt = null;
    target.carUsekmLayout = null;
    target.carUsekmEdt = null;
    target.breakContentEdt = null;
    target.breakImg = null;
    target.damageContentLayout = null;
    target.damageContentEdt = null;
    target.demageImg = null;
    target.remarksNameEdt = null;

    // Each listener closes over the activity, so it is removed before the reference is dropped;
    // otherwise a view that outlives this binding would still keep the activity reachable and
    // forward clicks to it.
    customerNameClickView.setOnClickListener(null);
    customerNameClickView = null;
    goodsTypeClickView.setOnClickListener(null);
    goodsTypeClickView = null;
    countClickView.setOnClickListener(null);
    countClickView = null;
    buyDateClickView.setOnClickListener(null);
    buyDateClickView = null;
    breakTimeClickView.setOnClickListener(null);
    breakTimeClickView = null;
    installTimeClickView.setOnClickListener(null);
    installTimeClickView = null;
    // The four method-only views are cleared the same way, even though the activity never held
    // them.
    minusClickView.setOnClickListener(null);
    minusClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    chooseModelClickView.setOnClickListener(null);
    chooseModelClickView = null;
    // Submit is cleared last; once this runs, no view bound here still points at the activity
    // through a listener.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
