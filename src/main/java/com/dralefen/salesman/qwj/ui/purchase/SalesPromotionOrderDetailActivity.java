/*
 * Shows a single sales-promotion order, identified by the orderId extra. Each time the screen
 * resumes it asks PurchasePresenter for the order detail. The presenter's replies come back
 * through loadData, keyed by a method string: "detail" fills the header, status bar, gift list,
 * expandable goods list and order info, while "submit" and "delete" react to the user's actions.
 * detailObject, stored by the last "detail" reply, is the shared state the click handlers and
 * confirm dialog read. From here the user can copy the promotion number, open the linked mall
 * order, reopen the promotion purchase screen, or submit or delete the order after a confirmation.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mall.cart.MallOrderDetailsActivity;
import com.dralefen.salesman.bean.sell.SalesPromotionDetailListObject;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodObject;
import com.dralefen.salesman.bean.sell.SalesPromotionOrderDetailObject;
import com.dralefen.salesman.qwj.adapter.sell.SalesPromotionDetailAdapter;
import com.dralefen.salesman.qwj.adapter.sell.SalesPromotionDetailGiftAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.ConfirmDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.PurchasePresenter;
import com.dralefen.salesman.qwj.ui.sell.SalesPromotionBuyActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.work.widget.CustomExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SalesPromotionOrderDetailActivity extends BaseMvpActivity<PurchasePresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.img_status)
    ImageView statusImg;
    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.layout_order_ing)
    LinearLayout orderIngLayout;
    @BindView(R.id.txt_order_title)
    TextView orderTitleTxt;
    @BindView(R.id.txt_order_time)
    TextView orderTimeTxt;
    @BindView(R.id.layout_gift)
    LinearLayout giftLayout;
    @BindView(R.id.list_order_gift)
    RecyclerView orderGiftList;
    @BindView(R.id.list_order_goods)
    CustomExpandableListView orderGoodsList;
    @BindView(R.id.txt_order_num)
    TextView orderNumTxt;
    @BindView(R.id.txt_order_xdtime)
    TextView orderXdtimeTxt;
    @BindView(R.id.txt_order_storehouse)
    TextView orderStorehouseTxt;
    @BindView(R.id.txt_order_number)
    TextView orderNumberTxt;
    @BindView(R.id.txt_order_look)
    TextView orderLookTxt;
    @BindView(R.id.layout_status)
    LinearLayout statusLayout;

    /**
     * Both adapters are created once and reused; every "detail" reply only swaps their data, so
     * repeated resumes do not rebuild the lists.
     */
    private SalesPromotionDetailGiftAdapter giftAdapter = new SalesPromotionDetailGiftAdapter();
    private SalesPromotionDetailAdapter goodsAdapter = new SalesPromotionDetailAdapter();

    /**
     * Null until the first "detail" reply arrives.
     */
    private SalesPromotionOrderDetailObject detailObject;
    /**
     * Promotion order id sent as order_id in the detail request; it stays null if the extra was
     * missing.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate, so the view hierarchy already exists when
        // the base class's onCreate runs.
        setContentView(R.layout.activity_sales_promotion_order_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PurchasePresenter createPresenter() {
        return new PurchasePresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Only overwrites id when the key is present, so an intent without orderId leaves it null.
        if (extras.containsKey("orderId")) id = extras.getString("orderId");
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false).keyboardEnable(false)
                .statusBarDarkFont(true).autoDarkModeEnable(true).init();
        // The cast requires the title bar's parent to be a LinearLayout. Because the status bar is
        // transparent and fitsSystemWindows is false, content draws under it; a top margin equal
        // to the status bar height keeps the title below it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        params.topMargin = ImmersionBar.getStatusBarHeight(this);
        titleView.setLayoutParams(params);

        orderGiftList.setLayoutManager(new LinearLayoutManager(this));
        orderGiftList.setAdapter(giftAdapter);
        // Removes the default expand/collapse arrow, since the groups are kept permanently open.
        orderGoodsList.setGroupIndicator(null);
        orderGoodsList.setAdapter(goodsAdapter);
    }

    /**
     * Called from onResume, so the detail is fetched again on every return to this screen, for
     * example after editing on the purchase screen.
     */
    public void requestOrderDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", id);
        mvpPresenter.salesPromotionOrderDetail(map);
    }

    @Override
    public void loadData(Object dataobj, String method) {
        // Only the three method keys shown here are handled; any other key is ignored.
        switch (method) {
            case "detail":
                detailObject = (SalesPromotionOrderDetailObject) dataobj;
                orderTitleTxt.setText(detailObject.getTitle());
                // The countdown row is shown only when the time label equals the in-progress text
                // "进行中"; for any other label the row is hidden.
                if (detailObject.getTimeTxt().equals("进行中")) {
                    orderIngLayout.setVisibility(View.VISIBLE);
                    orderTimeTxt.setText(detailObject.getDistanceTxt());
                } else orderIngLayout.setVisibility(View.GONE);
                orderStatus(detailObject.getStatus());
                ArrayList<SalesPromotionGoodObject> giftlist = detailObject.getGiftlist();
                // A null or empty gift list hides the whole gift section instead of showing an
                // empty list.
                if (giftlist == null || giftlist.size() == 0) {
                    giftLayout.setVisibility(View.GONE);
                } else {
                    giftLayout.setVisibility(View.VISIBLE);
                    giftAdapter.setNewData(giftlist);
                }

                ArrayList<SalesPromotionDetailListObject> detaillist = detailObject.getDetaillist();
                goodsAdapter.setData(detaillist);
                goodsAdapter.notifyDataSetChanged();
                // Groups are expanded after the data swap because expandGroup only works on groups
                // the adapter already reports; with five groups this expands indexes 0 to 4.
                for (int i = 0; i < goodsAdapter.getGroupCount(); i++)
                    orderGoodsList.expandGroup(i);


                orderNumTxt.setText(detailObject.getPromotion_order_sn());
                orderXdtimeTxt.setText(detailObject.getCreate_time());
                orderNumberTxt.setText(detailObject.getOrder_sn());
                // The button for opening the mall order appears only when the linked order_sn is
                // non-empty. An empty order_sn gives empty text, which hides the button.
                if (StringUtils.isEmpty(orderNumberTxt.getText().toString())) {
                    orderLookTxt.setVisibility(View.GONE);
                } else orderLookTxt.setVisibility(View.VISIBLE);
                orderStorehouseTxt.setText(detailObject.getWarehouse_name());

                break;
            case "submit":
                ToastUtils.showShort("订单提交成功");
                // After a successful submit the status view is updated locally to "1" without
                // fetching the detail again; detailObject still holds the old status.
                orderStatus("1");
                break;
            case "delete":
                ToastUtils.showShort("已为您删除该订单");
                finish();
                break;
        }
    }

    /**
     * Status "0" shows the status bar with the pending icon and label. Any other value hides
     * statusLayout: "1" sets the submitted icon and label, and every remaining value sets the
     * cancelled ones, e.g. "2".
     */
    private void orderStatus(String status) {
        if (status.equals("0")) {
            statusLayout.setVisibility(View.VISIBLE);
            statusImg.setImageResource(R.mipmap.mall_icon_daitijiao);
            statusTxt.setText("待提交");
        } else {
            // The image and text below are still updated after statusLayout is hidden, so their
            // content stays consistent with the status.
            statusLayout.setVisibility(View.GONE);
            if (status.equals("1")) {
                statusImg.setImageResource(R.mipmap.mall_icon_comp);
                statusTxt.setText("已提交");
            } else {
                statusImg.setImageResource(R.mipmap.mall_icon_cancled);
                statusTxt.setText("已取消");
            }
        }
    }

    @Override
    public void loadFail(String path, String msg) {

    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // consume group clicks so the groups stay expanded
        orderGoodsList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }

    @OnClick({R.id.txt_order_copy, R.id.txt_order_look, R.id.txt_status_submit,
            R.id.txt_status_dlete, R.id.txt_status_write})
    public void onClick(View v) {
        // By default every navigation carries the promotion order's own id as orderId; the cases
        // below may overwrite it or add keys.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", detailObject.getId());
        switch (v.getId()) {
            case R.id.txt_order_copy:
                CommonUtils.copyMsg(this, detailObject.getPromotion_order_sn());
                break;
            case R.id.txt_order_look:
                // Replaces orderId with the mall order's id, because MallOrderDetailsActivity is
                // opened for the linked mall order, not the promotion order.
                bundle.putString("orderId", detailObject.getOrder_id());
                readyGo(MallOrderDetailsActivity.class, bundle);
                break;
            case R.id.txt_status_write:
                // The purchase screen receives both orderId (the promotion order) and id (the
                // parts promotion it belongs to).
                bundle.putString("id", detailObject.getParts_promotion_id());
                readyGo(SalesPromotionBuyActivity.class, bundle);
                break;
            case R.id.txt_status_submit:
                showDialog("确认提交", "提交后将进入已提交列表", "submit");
                break;
            case R.id.txt_status_dlete:
                showDialog("确认删除", "是否确认删除促销订单", "delete");
                break;
        }
    }

    private void showDialog(String title, String content, String operate) {
        new ConfirmDialog(this, title, content, new IDialogInterface() {
            @Override
            public void onConfirm(Object o, String s) {
                Map<String, Object> submap = new HashMap<>();
                submap.put("order_id", detailObject.getId());
                // Both actions send the same one-entry map with the current promotion order id;
                // operate only chooses which presenter call is made, and any other value sends
                // nothing.
                switch (operate) {
                    case "submit":
                        mvpPresenter.salesPromotionSubmit(submap, 0);
                        break;
                    case "delete":
                        mvpPresenter.salesPromontionDelteOrder(submap, 0);
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs after super.onResume; a screen that is reopened or returned to always
        // shows fresh data.
        requestOrderDetail();
    }
}
