/*
 * Binds the widgets of a parts-list query screen to the fields of a PartsListQueryActivity and
 * routes taps on seven of those widgets to its single onViewClicked(View) handler. The constructor
 * looks up every id under one root view, assigns the matching target fields, and keeps a private
 * reference to each clickable view. unbind() later walks the same set in reverse: it nulls every
 * target field and detaches every listener. The constructor must run before unbind(), and unbind()
 * may run only once per instance.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PartsListQueryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind(); a null value is what marks this binding
   * as already released.
   */
  private PartsListQueryActivity target;

  /**
   * Each click-target view is remembered here, separate from the activity fields, so unbind() can
   * remove its listener. This includes the title row, which has no activity field.
   */
  private View imgConvertClickView;
  private View linearFlowLayoutDefaultClickView;
  private View layoutPartsShowContentClickView;
  private View layoutCustomerClickView;
  private View layoutWareHouseClickView;
  private View tvPartsOrderClickView;
  private View linearTitleClickView;

  /**
   * Convenience constructor that binds against the window's decor view. The activity's content
   * view must already be set, or the required lookups below will not find their ids.
   */
  @UiThread
  public PartsListQueryActivity_ViewBinding(PartsListQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is "required": when an id is absent from the inflated layout, ButterKnife
   * throws and names the quoted field or method. A layout missing any one of these ids therefore
   * stops binding at that line.
   */
  @UiThread
  public PartsListQueryActivity_ViewBinding(final PartsListQueryActivity target, View source) {
    this.target = target;

    // Reused for each widget that needs a click listener, so the exact instance that was looked up
    // is the one that gets the listener.
    View view;
    target.tvPartsListTitle = Utils.findRequiredViewAsType(source, R.id.tv_partsList_title, "field 'tvPartsListTitle'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    // For widgets that are both a field and a click target, the untyped view is fetched first and
    // then cast. This lets the same object be stored in the field, remembered for unbind() and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.img_convert, "field 'imgConvert' and method 'onViewClicked'");
    target.imgConvert = Utils.castView(view, R.id.img_convert, "field 'imgConvert'", ImageView.class);
    imgConvertClickView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same handler, passing the tapped view, so the
        // activity must tell the sources apart from the view it receives.
        target.onViewClicked(v);
      }
    });
    target.tvPartsListTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_partsList_title_content, "field 'tvPartsListTitleContent'", TextView.class);
    target.linearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linearContent'", LinearLayout.class);
    target.flowLayoutDefault = Utils.findRequiredViewAsType(source, R.id.flowLayout_default, "field 'flowLayoutDefault'", TagFlowLayout.class);
    target.imgFlowLayoutArrow = Utils.findRequiredViewAsType(source, R.id.img_flowLayout_arrow, "field 'imgFlowLayoutArrow'", ImageView.class);
    // Unlike the arrow image and tag layout just bound, this container row is the tap target for
    // the default flow-layout section.
    view = Utils.findRequiredView(source, R.id.linear_flowLayout_default, "field 'linearFlowLayoutDefault' and method 'onViewClicked'");
    target.linearFlowLayoutDefault = Utils.castView(view, R.id.linear_flowLayout_default, "field 'linearFlowLayoutDefault'", LinearLayout.class);
    linearFlowLayoutDefaultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_parts_show_content, "field 'layoutPartsShowContent' and method 'onViewClicked'");
    target.layoutPartsShowContent = Utils.castView(view, R.id.layout_parts_show_content, "field 'layoutPartsShowContent'", LinearLayout.class);
    layoutPartsShowContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.recyclerViewParts = Utils.findRequiredViewAsType(source, R.id.recyclerView_parts, "field 'recyclerViewParts'", RecyclerView.class);
    target.tvSelectBrand = Utils.findRequiredViewAsType(source, R.id.tv_select_brand, "field 'tvSelectBrand'", TextView.class);
    target.recyclerViewPartsImages = Utils.findRequiredViewAsType(source, R.id.recyclerView_parts_images, "field 'recyclerViewPartsImages'", RecyclerView.class);
    target.tvPartsOem = Utils.findRequiredViewAsType(source, R.id.tv_parts_oem, "field 'tvPartsOem'", TextView.class);
    target.tvPartsOther = Utils.findRequiredViewAsType(source, R.id.tv_parts_other, "field 'tvPartsOther'", TextView.class);
    target.tvPartsMore = Utils.findRequiredViewAsType(source, R.id.tv_parts_more, "field 'tvPartsMore'", TextView.class);
    target.layoutPartsImages = Utils.findRequiredViewAsType(source, R.id.layout_parts_images, "field 'layoutPartsImages'", LinearLayout.class);
    target.tvPartsImage = Utils.findRequiredViewAsType(source, R.id.tv_parts_image, "field 'tvPartsImage'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.rightImg2 = Utils.findRequiredViewAsType(source, R.id.right_img2, "field 'rightImg2'", ImageView.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
    target.imgPartsMore = Utils.findRequiredViewAsType(source, R.id.img_parts_more, "field 'imgPartsMore'", ImageView.class);
    target.layoutRightImg = Utils.findRequiredViewAsType(source, R.id.layout_right_img, "field 'layoutRightImg'", LinearLayout.class);
    target.recyclerViewManagement = Utils.findRequiredViewAsType(source, R.id.recyclerView_management, "field 'recyclerViewManagement'", RecyclerView.class);
    target.radioGroupParts = Utils.findRequiredViewAsType(source, R.id.radioGroup_parts, "field 'radioGroupParts'", RadioGroup.class);
    target.tvGoodsQueryCustomer = Utils.findRequiredViewAsType(source, R.id.tv_goods_query_customer, "field 'tvGoodsQueryCustomer'", TextView.class);
    // Customer and warehouse rows follow the same pattern: the label TextView is only a field,
    // while its enclosing layout takes the tap.
    view = Utils.findRequiredView(source, R.id.layout_customer, "field 'layoutCustomer' and method 'onViewClicked'");
    target.layoutCustomer = Utils.castView(view, R.id.layout_customer, "field 'layoutCustomer'", LinearLayout.class);
    layoutCustomerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShowContent = Utils.findRequiredViewAsType(source, R.id.tv_show_content, "field 'tvShowContent'", TextView.class);
    target.layoutPartsMore = Utils.findRequiredViewAsType(source, R.id.layout_parts_more, "field 'layoutPartsMore'", LinearLayout.class);
    target.tvGoodsQueryWareHouse = Utils.findRequiredViewAsType(source, R.id.tv_goods_query_warehouse, "field 'tvGoodsQueryWareHouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_warehouse, "field 'layoutWareHouse' and method 'onViewClicked'");
    target.layoutWareHouse = Utils.castView(view, R.id.layout_warehouse, "field 'layoutWareHouse'", LinearLayout.class);
    layoutWareHouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPartsGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_parts_goods_money, "field 'tvPartsGoodsMoney'", TextView.class);
    target.tvPartsGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_parts_goods_type, "field 'tvPartsGoodsType'", TextView.class);
    target.tvPartsGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_parts_goods_count, "field 'tvPartsGoodsCount'", TextView.class);
    // The order button is both a field and a click target, so it is looked up, cast and wired the
    // same way as the image at the top.
    view = Utils.findRequiredView(source, R.id.tv_parts_order, "field 'tvPartsOrder' and method 'onViewClicked'");
    target.tvPartsOrder = Utils.castView(view, R.id.tv_parts_order, "field 'tvPartsOrder'", TextView.class);
    tvPartsOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutBottomLeft = Utils.findRequiredViewAsType(source, R.id.layout_bottom_left, "field 'layoutBottomLeft'", AutoLinearLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", AutoLinearLayout.class);
    // The title row is only a click target, with no activity field, so only the listener reference
    // is kept for later removal.
    view = Utils.findRequiredView(source, R.id.linear_title, "method 'onViewClicked'");
    linearTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the activity's view references and listeners, normally when its views are torn down.
   * Afterward the activity's bound fields are null and must not be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    PartsListQueryActivity target = this.target;
    // A second call finds target already null and throws, so callers must call unbind() exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so any later call hits the check above even if an exception
    // occurs below.
    this.target = null;

    // Nulling each field drops the activity's hold on its view tree, so widgets can be collected
    // while the activity object lives on.
    target.tvPartsListTitle = null;
    target.imgArrow = null;
    target.imgConvert = null;
    target.tvPartsListTitleContent = null;
    target.linearContent = null;
    target.flowLayoutDefault = null;
    target.imgFlowLayoutArrow = null;
    target.linearFlowLayoutDefault = null;
    target.layoutPartsShowContent = null;
    target.recyclerView = null;
    target.springView = null;
    target.recyclerViewParts = null;
    target.tvSelectBrand = null;
    target.recyclerViewPartsImages = null;
    target.tvPartsOem = null;
    target.tvPartsOther = null;
    target.tvPartsMore = null;
    target.layoutPartsImages = null;
    target.tvPartsImage = null;
    target.title = null;
    target.rightText = null;
    target.rightImg2 = null;
    target.leftLayout = null;
    target.imgPartsMore = null;
    target.layoutRightImg = null;
    target.recyclerViewManagement = null;
    target.radioGroupParts = null;
    target.tvGoodsQueryCustomer = null;
    target.layoutCustomer = null;
    target.tvShowContent = null;
    target.layoutPartsMore = null;
    target.tvGoodsQueryWareHouse = null;
    target.layoutWareHouse = null;
    target.tvPartsGoodsMoney = null;
    target.tvPartsGoodsType = null;
    target.tvPartsGoodsCount = null;
    target.tvPartsOrder = null;
    target.layoutBottomLeft = null;
    target.layoutBottom = null;

    // Each anonymous listener captured the activity, so clearing it from the view breaks the
    // view-to-activity reference. The stored view reference is then dropped as well.
    imgConvertClickView.setOnClickListener(null);
    imgConvertClickView = null;
    linearFlowLayoutDefaultClickView.setOnClickListener(null);
    linearFlowLayoutDefaultClickView = null;
    layoutPartsShowContentClickView.setOnClickListener(null);
    layoutPartsShowContentClickView = null;
    layoutCustomerClickView.setOnClickListener(null);
    layoutCustomerClickView = null;
    layoutWareHouseClickView.setOnClickListener(null);
    layoutWareHouseClickView = null;
    tvPartsOrderClickView.setOnClickListener(null);
    tvPartsOrderClickView = null;
    // The title row is cleared here even though it was never assigned to an activity field above.
    linearTitleClickView.setOnClickListener(null);
    linearTitleClickView = null;
  }
}
