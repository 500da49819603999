/*
 * Binds the widgets of a parts-maintenance screen to fields of a PartsMaintainActivity and later
 * releases them. The constructor looks up each id under one root view and assigns the typed result
 * to the matching target field. No click listeners are attached, so the binding keeps no view
 * references of its own, only the target. unbind() nulls the same set of fields once, and a
 * repeated call throws.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class PartsMaintainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() relies on this to detect a repeated call.
   */
  private PartsMaintainActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must be inflated
   * before this runs.
   */
  @UiThread
  public PartsMaintainActivity_ViewBinding(PartsMaintainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below is required: a missing id or a widget of the wrong class throws, with the
   * quoted field name in the message. Binding therefore fails as a whole rather than leaving some
   * fields null.
   */
  @UiThread
  public PartsMaintainActivity_ViewBinding(PartsMaintainActivity target, View source) {
    this.target = target;

    // The title bar is the app's own MyTitleBar type, so the id must resolve to that class, not
    // just any view.
    target.mMyTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mMyTitleBar'", MyTitleBar.class);
    target.imgGoodsListLogo = Utils.findRequiredViewAsType(source, R.id.img_goods_list_logo, "field 'imgGoodsListLogo'", ImageView.class);
    target.tvGoodsListCarModel = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_car_model, "field 'tvGoodsListCarModel'", TextView.class);
    target.tvGoodsListVin = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_vin, "field 'tvGoodsListVin'", TextView.class);
    target.tvGoodsListCarModelDetails = Utils.findRequiredViewAsType(source, R.id.tv_goods_list_carModel_details, "field 'tvGoodsListCarModelDetails'", TextView.class);
    // The scroll container is a NestedScrollView, so the lookup must return exactly that class for
    // the cast to succeed.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvGearboxGearbox = Utils.findRequiredViewAsType(source, R.id.tv_gearbox_gearbox, "field 'tvGearboxGearbox'", TextView.class);
    target.tvGearboxModel = Utils.findRequiredViewAsType(source, R.id.tv_gearbox_model, "field 'tvGearboxModel'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvGearboxGravity = Utils.findRequiredViewAsType(source, R.id.tv_gearbox_gravity, "field 'tvGearboxGravity'", TextView.class);
    target.tvGearboxMachine = Utils.findRequiredViewAsType(source, R.id.tv_gearbox_machine, "field 'tvGearboxMachine'", TextView.class);
    target.tvGearboxJoin = Utils.findRequiredViewAsType(source, R.id.tv_gearbox_join, "field 'tvGearboxJoin'", TextView.class);
    target.imgGearboxJoin = Utils.findRequiredViewAsType(source, R.id.img_gearbox_join, "field 'imgGearboxJoin'", ImageView.class);
    target.imgGearboxInspectMouth = Utils.findRequiredViewAsType(source, R.id.img_gearbox_inspect_mouth, "field 'imgGearboxInspectMouth'", ImageView.class);
    target.imgGearboxCuring = Utils.findRequiredViewAsType(source, R.id.img_gearbox_curing, "field 'imgGearboxCuring'", ImageView.class);
    target.imgGearboxGearbox = Utils.findRequiredViewAsType(source, R.id.img_gearbox_gearbox, "field 'imgGearboxGearbox'", ImageView.class);
    target.tvGearboxInspectMouth = Utils.findRequiredViewAsType(source, R.id.tv_gearbox_inspect_mouth, "field 'tvGearboxInspectMouth'", TextView.class);
    target.tvGearboxCuring = Utils.findRequiredViewAsType(source, R.id.tv_gearbox_curing, "field 'tvGearboxCuring'", TextView.class);
    target.tvGearboxFillCapacity = Utils.findRequiredViewAsType(source, R.id.tv_gearbox_fillCapacity, "field 'tvGearboxFillCapacity'", TextView.class);
    target.tvGearboxGearboxImg = Utils.findRequiredViewAsType(source, R.id.tv_gearbox_gearbox_img, "field 'tvGearboxGearboxImg'", TextView.class);
    target.layoutRecyclerView = Utils.findRequiredViewAsType(source, R.id.layout_recyclerView, "field 'layoutRecyclerView'", LinearLayout.class);
    target.layoutImgGearboxJoin = Utils.findRequiredViewAsType(source, R.id.layout_img_gearbox_join, "field 'layoutImgGearboxJoin'", RelativeLayout.class);
    target.layoutImgGearboxInspectMouth = Utils.findRequiredViewAsType(source, R.id.layout_img_gearbox_inspect_mouth, "field 'layoutImgGearboxInspectMouth'", RelativeLayout.class);
    target.layoutImgGearboxCuring = Utils.findRequiredViewAsType(source, R.id.layout_img_gearbox_curing, "field 'layoutImgGearboxCuring'", RelativeLayout.class);
    target.layoutImgGearboxGearbox = Utils.findRequiredViewAsType(source, R.id.layout_img_gearbox_gearbox, "field 'layoutImgGearboxGearbox'", RelativeLayout.class);
    // Stored as a plain View with no type check, so any widget class at this id is accepted.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.layoutGearbox = Utils.findRequiredViewAsType(source, R.id.layout_gearbox, "field 'layoutGearbox'", LinearLayout.class);
    target.recyclerViewOil = Utils.findRequiredViewAsType(source, R.id.recyclerView_oil, "field 'recyclerViewOil'", RecyclerView.class);
    // The radio group and its two buttons are bound separately, so the activity can read the
    // group's selection and address each button directly.
    target.rgMaintain = Utils.findRequiredViewAsType(source, R.id.rg_maintain, "field 'rgMaintain'", RadioGroup.class);
    target.rbGearbox = Utils.findRequiredViewAsType(source, R.id.rb_gearbox, "field 'rbGearbox'", RadioButton.class);
    target.rbOil = Utils.findRequiredViewAsType(source, R.id.rb_oil, "field 'rbOil'", RadioButton.class);
    target.systemLayout = Utils.findRequiredViewAsType(source, R.id.layout_system, "field 'systemLayout'", LinearLayout.class);
    target.timingSystemList = Utils.findRequiredViewAsType(source, R.id.list_timing_system, "field 'timingSystemList'", RecyclerView.class);
    target.accessorySystemList = Utils.findRequiredViewAsType(source, R.id.list_accessory_system, "field 'accessorySystemList'", RecyclerView.class);
    // Empty-state TextViews are bound next to their RecyclerViews, so the activity can show one or
    // the other for the same section.
    target.trainDiagramEmptyTxt = Utils.findRequiredViewAsType(source, R.id.txt_train_diagram_empty, "field 'trainDiagramEmptyTxt'", TextView.class);
    target.trainDiagramList = Utils.findRequiredViewAsType(source, R.id.list_train_diagram, "field 'trainDiagramList'", RecyclerView.class);
    target.installEmptyTxt = Utils.findRequiredViewAsType(source, R.id.txt_install_empty, "field 'installEmptyTxt'", TextView.class);
    target.installList = Utils.findRequiredViewAsType(source, R.id.list_install, "field 'installList'", RecyclerView.class);
    target.optionTxt = Utils.findRequiredViewAsType(source, R.id.txt_option, "field 'optionTxt'", TextView.class);
  }

  /**
   * Only nulls fields, since no listeners were attached; calling it releases the activity's
   * references to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    PartsMaintainActivity target = this.target;
    // Throws on a second call because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here. A field added to the constructor
    // must also be cleared in this list, or its view stays referenced.
    target.mMyTitleBar = null;
    target.imgGoodsListLogo = null;
    target.tvGoodsListCarModel = null;
    target.tvGoodsListVin = null;
    target.tvGoodsListCarModelDetails = null;
    target.scrollView = null;
    target.tvGearboxGearbox = null;
    target.tvGearboxModel = null;
    target.recyclerView = null;
    target.tvGearboxGravity = null;
    target.tvGearboxMachine = null;
    target.tvGearboxJoin = null;
    target.imgGearboxJoin = null;
    target.imgGearboxInspectMouth = null;
    target.imgGearboxCuring = null;
    target.imgGearboxGearbox = null;
    target.tvGearboxInspectMouth = null;
    target.tvGearboxCuring = null;
    target.tvGearboxFillCapacity = null;
    target.tvGearboxGearboxImg = null;
    target.layoutRecyclerView = null;
    target.layoutImgGearboxJoin = null;
    target.layoutImgGearboxInspectMouth = null;
    target.layoutImgGearboxCuring = null;
    target.layoutImgGearboxGearbox = null;
    target.viewTop = null;
    target.layoutGearbox = null;
    target.recyclerViewOil = null;
    target.rgMaintain = null;
    target.rbGearbox = null;
    target.rbOil = null;
    target.systemLayout = null;
    target.timingSystemList = null;
    target.accessorySystemList = null;
    target.trainDiagramEmptyTxt = null;
    target.trainDiagramList = null;
    target.installEmptyTxt = null;
    target.installList = null;
    target.optionTxt = null;
  }
}
