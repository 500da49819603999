/*
 * Wires a ClaimApplyDetailActivity to its layout. Each view id is looked up under a root view,
 * cast to the expected widget class and stored in the activity's field. Nine image views and four
 * text views also get click listeners that forward to the activity's onImgClick or onClick. Each
 * clickable view is kept in a field of this binding so that unbind can later detach its listener.
 * The order of use is: construct once on the UI thread, let the activity use its fields, then call
 * unbind once, after which all of the activity's bound fields are null.
 */
package com.dralefen.salesman.qwj.ui.claim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class ClaimApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills in; unbind sets it to null, and that null is how
   * a second unbind call is detected.
   */
  private ClaimApplyDetailActivity target;

  /**
   * The thirteen ClickView fields hold the same View objects that got listeners in the
   * constructor, so unbind can remove those listeners without looking the views up again.
   */
  private View carViewImgClickView;

  private View carMillageImgClickView;

  private View carXhImgClickView;

  private View carNumberImgClickView;

  private View goodsAllImgClickView;

  private View goodsBreakImgClickView;

  private View goodsBatchImgClickView;

  private View breakImgClickView;

  private View demageImgClickView;

  private View refuseTxtClickView;

  private View claimTxtClickView;

  private View identifyTxtClickView;

  private View carryTxtClickView;

  /**
   * Binds against the activity's window decor view, so every id below is searched for across the
   * whole window content rather than one subtree.
   */
  @UiThread
  public ClaimApplyDetailActivity_ViewBinding(ClaimApplyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source in layout order. A missing id, or a view of the wrong class,
   * makes the Utils lookup throw, and the quoted field description in the message names the
   * binding that failed. The layout and the activity's field types must therefore stay in step.
   */
  @UiThread
  public ClaimApplyDetailActivity_ViewBinding(final ClaimApplyDetailActivity target,
      View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, its cast and its listener
    // registration.
    View view;
    // Views with no click handling need only findRequiredViewAsType, which finds and casts in one
    // call.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.customerNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer_name, "field 'customerNameTxt'", TextView.class);
    target.storeNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_name, "field 'storeNameTxt'", TextView.class);
    target.ordersnTxt = Utils.findRequiredViewAsType(source, R.id.txt_ordersn, "field 'ordersnTxt'", TextView.class);
    target.goodsNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_name, "field 'goodsNameTxt'", TextView.class);
    target.goodsCodeTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_code, "field 'goodsCodeTxt'", TextView.class);
    target.goodsCountTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_count, "field 'goodsCountTxt'", TextView.class);
    target.goodsRemarksTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_remarks, "field 'goodsRemarksTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.moneyLayout = Utils.findRequiredViewAsType(source, R.id.layout_money, "field 'moneyLayout'", LinearLayout.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    target.carLayout = Utils.findRequiredViewAsType(source, R.id.layout_car, "field 'carLayout'", LinearLayout.class);
    // Clickable views are first found as a plain View and then cast separately, because the same
    // View object must also be saved in its ClickView field and given a listener.
    view = Utils.findRequiredView(source, R.id.img_car_vin, "field 'carViewImg' and method 'onImgClick'");
    target.carViewImg = Utils.castView(view, R.id.img_car_vin, "field 'carViewImg'", ImageView.class);
    carViewImgClickView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a fast double tap reaches onImgClick once. The tapped view is passed through, so
    // the activity must tell the nine images apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_car_millage, "field 'carMillageImg' and method 'onImgClick'");
    target.carMillageImg = Utils.castView(view, R.id.img_car_millage, "field 'carMillageImg'", ImageView.class);
    carMillageImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_car_xh, "field 'carXhImg' and method 'onImgClick'");
    target.carXhImg = Utils.castView(view, R.id.img_car_xh, "field 'carXhImg'", ImageView.class);
    carXhImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_car_number, "field 'carNumberImg' and method 'onImgClick'");
    target.carNumberImg = Utils.castView(view, R.id.img_car_number, "field 'carNumberImg'", ImageView.class);
    carNumberImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClick(p0);
      }
    });
    // The vin, model, engine and km rows each bind a LinearLayout container and the TextView
    // inside it, so the activity can show or hide a row and set its text separately.
    target.vinLayout = Utils.findRequiredViewAsType(source, R.id.layout_vin, "field 'vinLayout'", LinearLayout.class);
    target.carVinTxt = Utils.findRequiredViewAsType(source, R.id.txt_car_vin, "field 'carVinTxt'", TextView.class);
    target.carmodelLayout = Utils.findRequiredViewAsType(source, R.id.layout_carmodel, "field 'carmodelLayout'", LinearLayout.class);
    target.carModelTxt = Utils.findRequiredViewAsType(source, R.id.txt_car_model, "field 'carModelTxt'", TextView.class);
    target.carengineLayout = Utils.findRequiredViewAsType(source, R.id.layout_carengine, "field 'carengineLayout'", LinearLayout.class);
    target.carEngineTxt = Utils.findRequiredViewAsType(source, R.id.txt_car_engine, "field 'carEngineTxt'", TextView.class);
    target.carKmLayout = Utils.findRequiredViewAsType(source, R.id.layout_carkm, "field 'carKmLayout'", LinearLayout.class);
    target.carKmTxt = Utils.findRequiredViewAsType(source, R.id.txt_car_km, "field 'carKmTxt'", TextView.class);
    target.goodsInfoLayout = Utils.findRequiredViewAsType(source, R.id.layout_goods_info, "field 'goodsInfoLayout'", LinearLayout.class);
    // The three goods images follow the same find, cast, store and listen pattern and also route
    // to onImgClick.
    view = Utils.findRequiredView(source, R.id.img_goods_all, "field 'goodsAllImg' and method 'onImgClick'");
    target.goodsAllImg = Utils.castView(view, R.id.img_goods_all, "field 'goodsAllImg'", ImageView.class);
    goodsAllImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_goods_break, "field 'goodsBreakImg' and method 'onImgClick'");
    target.goodsBreakImg = Utils.castView(view, R.id.img_goods_break, "field 'goodsBreakImg'", ImageView.class);
    goodsBreakImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_goods_batch, "field 'goodsBatchImg' and method 'onImgClick'");
    target.goodsBatchImg = Utils.castView(view, R.id.img_goods_batch, "field 'goodsBatchImg'", ImageView.class);
    goodsBatchImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClick(p0);
      }
    });
    // Break time, install time, use km and break content are again bound as container plus text
    // pairs and have no click handling.
    target.breakTimeLayout = Utils.findRequiredViewAsType(source, R.id.layout_break_time, "field 'breakTimeLayout'", LinearLayout.class);
    target.breakTimeTxt = Utils.findRequiredViewAsType(source, R.id.txt_break_time, "field 'breakTimeTxt'", TextView.class);
    target.installTimeLayout = Utils.findRequiredViewAsType(source, R.id.layout_install_time, "field 'installTimeLayout'", LinearLayout.class);
    target.installTimeTxt = Utils.findRequiredViewAsType(source, R.id.txt_install_time, "field 'installTimeTxt'", TextView.class);
    target.carUsekmLayout = Utils.findRequiredViewAsType(source, R.id.layout_car_usekm, "field 'carUsekmLayout'", LinearLayout.class);
    target.carUsekmTxt = Utils.findRequiredViewAsType(source, R.id.txt_car_usekm, "field 'carUsekmTxt'", TextView.class);
    target.breakContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_break_content, "field 'breakContentLayout'", LinearLayout.class);
    target.breakContentTxt = Utils.findRequiredViewAsType(source, R.id.txt_break_content, "field 'breakContentTxt'", TextView.class);
    // breakImg is the eighth view that feeds onImgClick, so that handler must recognise
    // R.id.img_break as well.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'breakImg' and method 'onImgClick'");
    target.breakImg = Utils.castView(view, R.id.img_break, "field 'breakImg'", ImageView.class);
    breakImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClick(p0);
      }
    });
    target.damageContentLayout = Utils.findRequiredViewAsType(source, R.id.layout_damage_content, "field 'damageContentLayout'", LinearLayout.class);
    target.damageContentTxt = Utils.findRequiredViewAsType(source, R.id.txt_damage_content, "field 'damageContentTxt'", TextView.class);
    // The layout id img_damage is stored in the field demageImg and its listener in
    // demageImgClickView. The activity must use these exact names when it handles this image.
    view = Utils.findRequiredView(source, R.id.img_damage, "field 'demageImg' and method 'onImgClick'");
    target.demageImg = Utils.castView(view, R.id.img_damage, "field 'demageImg'", ImageView.class);
    demageImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClick(p0);
      }
    });
    target.remarkLayout = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'remarkLayout'", LinearLayout.class);
    target.remarksNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_remarks, "field 'remarksNameTxt'", TextView.class);
    // conclusionLayout is cast to RelativeLayout, unlike the LinearLayout sections above. If the
    // layout's element class changes but the field type does not, this cast throws.
    target.conclusionLayout = Utils.findRequiredViewAsType(source, R.id.layout_conclusion, "field 'conclusionLayout'", RelativeLayout.class);
    target.conclusionImg = Utils.findRequiredViewAsType(source, R.id.img_conclusion, "field 'conclusionImg'", ImageView.class);
    target.warehouseRemarksLayout = Utils.findRequiredViewAsType(source, R.id.layout_warehouse_remarks, "field 'warehouseRemarksLayout'", LinearLayout.class);
    // remarksEdt is the only editable widget bound here. Any text the activity reads from it has
    // to be read before unbind clears the field.
    target.remarksEdt = Utils.findRequiredViewAsType(source, R.id.edt_remarks, "field 'remarksEdt'", EditText.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottomLayout'", LinearLayout.class);
    // The four action texts at the bottom all share target.onClick. That method therefore has to
    // branch on the passed view's id to tell refuse, claim, identify and carry apart.
    view = Utils.findRequiredView(source, R.id.txt_refuse, "field 'refuseTxt' and method 'onClick'");
    target.refuseTxt = Utils.castView(view, R.id.txt_refuse, "field 'refuseTxt'", TextView.class);
    refuseTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // claimTxt, identifyTxt and carryTxt repeat the refuse pattern with their own ids and
    // ClickView fields.
    view = Utils.findRequiredView(source, R.id.txt_claim, "field 'claimTxt' and method 'onClick'");
    target.claimTxt = Utils.castView(view, R.id.txt_claim, "field 'claimTxt'", TextView.class);
    claimTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_identify, "field 'identifyTxt' and method 'onClick'");
    target.identifyTxt = Utils.castView(view, R.id.txt_identify, "field 'identifyTxt'", TextView.class);
    identifyTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_carry, "field 'carryTxt' and method 'onClick'");
    target.carryTxt = Utils.castView(view, R.id.txt_carry, "field 'carryTxt'", TextView.class);
    carryTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases every binding made by the constructor; a second call throws instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClaimApplyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later unbind call stops at the null check
    // above rather than repeating the work on views that are already detached.
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer holds its views; any
    // view access after unbind finds null.
    target.titleView = null;
    target.customerNameTxt = null;
    target.storeNameTxt = null;
    target.ordersnTxt = null;
    target.goodsNameTxt = null;
    target.goodsCodeTxt = null;
    target.goodsCountTxt = null;
    target.goodsRemarksTxt = null;
    target.dateTxt = null;
    target.moneyLayout = null;
    target.moneyTxt = null;
    target.carLayout = null;
    target.carViewImg = null;
    target.carMillageImg = null;
    target.carXhImg = null;
    target.carNumberImg = null;
    target.vinLayout = null;
    target.carVinTxt = null;
    target.carmodelLayout = null;
    target.carModelTxt = null;
    target.carengineLayout = null;
    target.carEngineTxt = null;
    target.carKmLayout = null;
    target.carKmTxt = null;
    target.goodsInfoLayout = null;
    target.goodsAllImg = null;
    target.goodsBreakImg = null;
    target.goodsBatchImg = null;
    target.breakTimeLayout = null;
    target.breakTimeTxt = null;
    target.installTimeLayout = null;
    target.installTimeTxt = null;
    target.carUsekmLayout = null;
    target.carUsekmTxt = null;
    target.breakContentLayout = null;
    target.breakContentTxt = null;
    target.breakImg = null;
    target.damageContentLayout = null;
    target.damageContentTxt = null;
    target.demageImg = null;
    target.remarkLayout = null;
    target.remarksNameTxt = null;
    target.conclusionLayout = null;
    target.conclusionImg = null;
    target.warehouseRemarksLayout = null;
    target.remarksEdt = null;
    target.bottomLayout = null;
    target.refuseTxt = null;
    target.claimTxt = null;
    target.identifyTxt = null;
    target.carryTxt = null;

    // Each listener captured the activity as a final variable. Detaching them keeps a late click
    // from calling onImgClick or onClick on an activity whose fields are already null.
    carViewImgClickView.setOnClickListener(null);
    carViewImgClickView = null;
    carMillageImgClickView.setOnClickListener(null);
    carMillageImgClickView = null;
    carXhImgClickView.setOnClickListener(null);
    carXhImgClickView = null;
    carNumberImgClickView.setOnClickListener(null);
    carNumberImgClickView = null;
    goodsAllImgClickView.setOnClickListener(null);
    goodsAllImgClickView = null;
    goodsBreakImgClickView.setOnClickListener(null);
    goodsBreakImgClickView = null;
    goodsBatchImgClickView.setOnClickListener(null);
    goodsBatchImgClickView = null;
    breakImgClickView.setOnClickListener(null);
    breakImgClickView = null;
    demageImgClickView.setOnClickListener(null);
    demageImgClickView = null;
    refuseTxtClickView.setOnClickListener(null);
    refuseTxtClickView = null;
    claimTxtClickView.setOnClickListener(null);
    claimTxtClickView = null;
    identifyTxtClickView.setOnClickListener(null);
    identifyTxtClickView = null;
    carryTxtClickView.setOnClickListener(null);
    carryTxtClickView = null;
  }
}
