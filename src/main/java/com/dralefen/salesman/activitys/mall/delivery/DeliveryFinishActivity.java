/*
 * Shows the goods of one delivery order, lets the user set how many of each item were signed for,
 * and keeps difference and signed totals in step with those counts. initData asks MallPresenter
 * for the order lines. The reply arrives in loadData, which fills the adapter and uses pay_status
 * to decide whether edits are allowed. Every edit path (clear all, receive all, the count dialog
 * and the adapter's count callback) writes sign_count and then calls setComputeTotal, which
 * recomputes all totals from the adapter's data. The next-step button passes those rows and totals
 * to DeliverySignActivity. The zero button confirms, then requests a zero sign-off, and the screen
 * closes on the "zero" reply.
 */
package com.dralefen.salesman.activitys.mall.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.DeliveryFinishAdapter;
import com.dralefen.salesman.bean.DeliverySendFinishBean;
import com.dralefen.salesman.bean.DeliverySignSettleBean;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.AmountDialog;
import com.dralefen.salesman.qwj.presenter.MallPresenter;
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配送完成
 */

public class DeliveryFinishActivity extends BaseMvpActivity<MallPresenter> implements ILoadView {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_finish_clear)
    TextView tvFinishClear;
    @BindView(R.id.tv_finish_count)
    TextView tvFinishCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_finish)
    BorderTextView tvFinish;
    @BindView(R.id.tv_zero)
    BorderTextView tvZero;
    @BindView(R.id.tv_finish_difference_count)
    TextView tvFinishDifferenceCount;
    @BindView(R.id.tv_finish_difference_amount)
    TextView tvFinishDifferenceAmount;
    @BindView(R.id.tv_finish_sign_count)
    TextView tvFinishSignCount;
    @BindView(R.id.tv_finish_sign_amount)
    TextView tvFinishSignAmount;

    /**
     * Passed to the presenter as the show-dialog flag of the list request; nothing in this class
     * changes it.
     */
    private boolean isShowDialog = true;
    private Intent mIntent;
    /**
     * Holds the rows from the last deliverySendFinish reply. Clear-all and receive-all edit this
     * list and then set it on the adapter again.
     */
    private List<DeliverySendFinishBean.DataBean> mDeliverySendFinishList = new ArrayList<>();
    private DeliveryFinishAdapter mDeliveryFinishAdapter;
    private String mOrderId = "";
    private String mOrder_sn = "";
    private String mPayMode = "";
    /**
     * Request parameters, created in deliverySendFinish and reused by the zero-sign confirmation.
     * That confirmation only overwrites "id", so it relies on this map having been built by the
     * list request sent from initData.
     */
    private Map<String, Object> mMap;
    /**
     * Working values of setComputeTotal. The per-row ones keep only the last row's numbers after a
     * pass, and all of them are reset at its start, so only the totals and SKU counts are
     * meaningful outside it.
     */
    int deliveryCount = 0;                              //配货数量
    int differenceCount = 0;                            //差异数量
    int signCount = 0;                                  //签收数量
    double signAmount = 0;                              //签收金额
    double price = 0;                                   //单价
    int differenceTotalCount = 0;                       //差异数量合计
    double differenceTotalAmount = 0;                   //差异金额合计
    int signTotalCount = 0;                             //签收数量合计
    double signTotalAmount = 0;                         //签收金额合计
    int signSKUCount = 0;                               //签收SKU数量
    int differenceSKUCount = 0;                         //差异SKU数量
    /**
     * False when the order's pay_status is "3". In that case every edit handler returns early and
     * the adapter is told that changes are off. The value is also forwarded to the signing screen
     * as "isChange".
     */
    private boolean isClick = true;

    @Override
    protected MallPresenter createPresenter() {
        // The activity is passed both as context and as ILoadView, so the presenter's replies come
        // back through loadData and loadFail.
        return new MallPresenter(DeliveryFinishActivity.this, this);
    }

    @Override
    protected void getExtras() {
        super.getExtras();
        mIntent = getIntent();
        // Extras may be absent. A null mOrderId is turned into an empty string by null2Length0
        // before every request.
        mOrderId = mIntent.getStringExtra("orderId");
        mOrder_sn = mIntent.getStringExtra("order_sn");
        mPayMode = mIntent.getStringExtra("payMode");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set and the views bound before super.onCreate, so the bound fields already
        // exist when the base class runs its own setup.
        setContentView(R.layout.activity_mall_delivery_finish);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        // The adapter starts empty; rows only arrive with the deliverySendFinish reply.
        mDeliveryFinishAdapter = new DeliveryFinishAdapter(R.layout.item_mall_delivery_finish, null);
        recyclerView.setAdapter(mDeliveryFinishAdapter);
        // Sent only after the adapter exists, because the reply handler writes into it.
        deliverySendFinish();
    }

    private void deliverySendFinish() {
        mMap = new HashMap<>();
        mMap.put("id", StringUtils.null2Length0(mOrderId));
        mMap.put("editMark", 1);
        mvpPresenter.deliverySendFinish(mMap, isShowDialog);
    }

    @Override
    public void loadData(Object result, String method) {
        // Dispatches on the method key that the presenter returns; any other key is ignored.
        switch (method) {
            case "zero":
                // A zero-sign reply closes the screen without refreshing anything.
                finish();
                break;
            case "deliverySendFinish":
                DeliverySendFinishBean deliverySendFinishBean = (DeliverySendFinishBean) result;
                mDeliverySendFinishList = deliverySendFinishBean.getData();
                // getCount() and its pay_status must be present here, or this line throws. A
                // pay_status of "3" locks editing; any other value allows it.
                isClick = !deliverySendFinishBean.getCount().getPay_status().equals("3");
                mDeliveryFinishAdapter.setChange(isClick);
                // Shows the fresh rows; setComputeTotal then derives each row's difference and
                // signed sum from them.
                mDeliveryFinishAdapter.setNewData(mDeliverySendFinishList);
                setComputeTotal();
                break;
        }
    }

    /**
     * 合计数量总和
     */
    private void setComputeTotal() {
        // Resetting everything first lets this method run after every edit and recompute from
        // scratch, instead of adding onto earlier totals.
        deliveryCount = 0;
        differenceCount = 0;
        signCount = 0;
        signAmount = 0;
        price = 0;
        differenceTotalCount = 0;
        differenceTotalAmount = 0;
        signTotalCount = 0;
        signTotalAmount = 0;
        signSKUCount = 0;
        differenceSKUCount = 0;
        for (int i = 0; i < mDeliveryFinishAdapter.getData().size(); i++) {
            deliveryCount = mDeliveryFinishAdapter.getData().get(i).getSales_count();
            signCount = mDeliveryFinishAdapter.getData().get(i).getSign_count();
            // A null or empty price counts as 0.00. A non-numeric price would make Double.valueOf
            // throw NumberFormatException.
            price = Double.valueOf(StringUtils.isEmpty(StringUtils.null2Length0(mDeliveryFinishAdapter.getData().get(i).getSales_price())) ? "0.00" : mDeliveryFinishAdapter.getData().get(i).getSales_price());
            // Example: sales_count 10, sign_count 7 and price 2.50 give a difference of 3, a
            // difference amount of 7.50 and a signed amount of 17.50.
            differenceCount = deliveryCount - signCount;
            differenceTotalCount += differenceCount;
            differenceTotalAmount += (differenceCount * price);
            signTotalCount += signCount;
            signAmount = signCount * price;
            signTotalAmount += signAmount;
            // Writes the derived difference and the two-decimal signed sum back onto the row so
            // that the adapter can display them.
            mDeliveryFinishAdapter.getData().get(i).setDiff_count(differenceCount);
            mDeliveryFinishAdapter.getData().get(i).setSign_price_sum(new DecimalFormat("0.00").format(signAmount));
            // A row with nothing signed counts as a difference SKU; any other sign_count, even a
            // partial one, counts as a signed SKU. Each row raises exactly one of the two, so
            // together they equal the row count.
            if (mDeliveryFinishAdapter.getData().get(i).getSign_count() == 0) {
                differenceSKUCount += 1;
            } else {
                signSKUCount += 1;
            }
        }
        // Sets the same data again so that the rows redraw with their updated difference and sum
        // fields.
        mDeliveryFinishAdapter.setNewData(mDeliveryFinishAdapter.getData());
        // The difference figures get a 13-size dark label and a 16-size orange number; the signed
        // totals below are plain text.
        SpanUtils spannableString = new SpanUtils().append("差异数量合计 ").setFontSize(13, true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C))
                .append("" + differenceTotalCount).setFontSize(16, true).setForegroundColor(getResources().getColor(R.color.color_FF4F00));
        tvFinishDifferenceCount.setText(spannableString.create());
        SpanUtils spannableString2 = new SpanUtils().append("差异金额合计 ").setFontSize(13, true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C))
                .append(new DecimalFormat("0.00").format(differenceTotalAmount)).setFontSize(16, true).setForegroundColor(getResources().getColor(R.color.color_FF4F00));
        tvFinishDifferenceAmount.setText(spannableString2.create());
        tvFinishSignCount.setText("签收数量合计 " + signTotalCount);
        tvFinishSignAmount.setText("签收金额合计 " + new DecimalFormat("0.00").format(signTotalAmount));
    }

    @Override
    public void loadFail(String result, String method) {

    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(v -> finish());
        tvFinishClear.setOnClickListener(new View.OnClickListener() { //清零
            @Override
            public void onClick(View v) {
                // Clear-all does nothing while editing is locked.
                if (!isClick) {
                    return;
                }
                // Sets every sign_count to 0, so each row's difference becomes its sales_count.
                // Writing the same object back with set changes nothing by itself.
                for (int i = 0; i < mDeliverySendFinishList.size(); i++) {
                    mDeliverySendFinishList.get(i).setSign_count(0);
                    mDeliverySendFinishList.set(i, mDeliverySendFinishList.get(i));
                }
                mDeliveryFinishAdapter.setNewData(mDeliverySendFinishList);
                setComputeTotal();
            }
        });

        tvFinishCount.setOnClickListener(new View.OnClickListener() { //全收
            @Override
            public void onClick(View v) {
                if (!isClick) {
                    return;
                }
                for (int i = 0; i < mDeliverySendFinishList.size(); i++) {
                    // Receive-all copies sales_count into sign_count for each row, so every
                    // difference becomes 0 and every row with a nonzero sales_count counts as
                    // signed.
                    mDeliverySendFinishList.get(i).setSign_count(mDeliverySendFinishList.get(i).getSales_count());
                    mDeliverySendFinishList.set(i, mDeliverySendFinishList.get(i));
                }
                mDeliveryFinishAdapter.setNewData(mDeliverySendFinishList);
                setComputeTotal();
            }
        });

        tvFinish.setOnClickListener(v -> {//下一步(去签收)
            // Copies the rows into a new ArrayList, which is itself Serializable, for the cast
            // below. The row objects in it are the same instances the adapter holds.
            List<DeliverySendFinishBean.DataBean> data = new ArrayList<>();
            for (int i = 0; i < mDeliveryFinishAdapter.getData().size(); i++) {
                data.add(mDeliveryFinishAdapter.getData().get(i));
            }
            Bundle bundle = new Bundle();
            DeliverySignSettleBean deliverySignSettleBean = new DeliverySignSettleBean();
            // These are the values from the last setComputeTotal run, which follows every edit, so
            // they match the figures on screen. They are sent as strings, with the amount in two
            // decimals.
            deliverySignSettleBean.setDifferenceSKUCount(differenceSKUCount + "");
            deliverySignSettleBean.setDifferenceTotalCount(differenceTotalCount + "");
            deliverySignSettleBean.setSignSKUCount(signSKUCount + "");
            deliverySignSettleBean.setSignTotalCount(signTotalCount + "");
            deliverySignSettleBean.setSignAmount(new DecimalFormat("0.00").format(signTotalAmount));
            deliverySignSettleBean.setOrderId(mOrderId);
            deliverySignSettleBean.setOrder_sn(mOrder_sn);
            deliverySignSettleBean.setPayMode(mPayMode);
            bundle.putSerializable("intentData", deliverySignSettleBean);
            bundle.putSerializable("jsonData", (Serializable) data);
            bundle.putBoolean("isChange", isClick);
            readyGo(DeliverySignActivity.class, bundle);
        });
        tvZero.setOnClickListener(new View.OnClickListener() { //零签收
            @Override
            public void onClick(View v) {
                // Unlike the edit handlers, zero sign-off is not blocked by isClick.
                zero();
            }
        });
        mDeliveryFinishAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isClick) {
                    return;
                }
                // Only taps on the count view open the dialog, which is prefilled with the row's
                // current sign_count.
                if (view.getId() == R.id.tv_delivery_goods_count) {
                    new AmountDialog(DeliveryFinishActivity.this, mDeliveryFinishAdapter.getItem(position).getSign_count() + "").setAmount(new AmountDialog.AmountInterface() {
                        @Override
                        public void setAmount(String number) {
                            // An entry above sales_count is capped to sales_count: with
                            // sales_count 5, an input of 8 stores 5 and an input of 3 stores 3.
                            // Any value not above sales_count, including 0, is stored as entered.
                            // Integer.valueOf throws on text that is empty or not a number.
                            if (Integer.valueOf(number) > mDeliveryFinishAdapter.getItem(position).getSales_count() && Integer.valueOf(number) > 0) {
                                mDeliveryFinishAdapter.getItem(position).setSign_count(mDeliveryFinishAdapter.getItem(position).getSales_count());
                            } else {
                                mDeliveryFinishAdapter.getItem(position).setSign_count(Integer.valueOf(number));
                            }
                            // Redraws the rows, then recomputes the totals from the edited data.
                            mDeliveryFinishAdapter.notifyDataSetChanged();
                            setComputeTotal();
                        }
                    });
                }
            }
        });

        mDeliveryFinishAdapter.setDeliveryFinishGoodsCount(new DeliveryFinishAdapter.DeliveryFinishGoodsInterface() {
            @Override
            public void setDeliveryFinishGoodsListener(int position, int number) {
                if (!isClick) {
                    return;
                }
                // Acts only when the number really changes, so a repeated callback with the same
                // value skips the redraw and recompute.
                if (mDeliveryFinishAdapter.getItem(position).getSign_count() != number) {
                    mDeliveryFinishAdapter.getItem(position).setSign_count(number);
                    mDeliveryFinishAdapter.notifyDataSetChanged();

                    DeliverySendFinishBean.DataBean dataBean = new DeliverySendFinishBean.DataBean();
                    dataBean.setId(mDeliveryFinishAdapter.getItem(position).getId());
                    dataBean.setSign_count(mDeliveryFinishAdapter.getItem(position).getSign_count());

                    mDeliveryFinishAdapter.notifyDataSetChanged();
                    setComputeTotal();
                }
            }
        });
    }

    /**
     * Asks for confirmation. Only "是" sends the zero-sign request, and the "zero" reply in
     * loadData then closes the screen.
     */
    private void zero() {
        MyMessageDialog zeroDialog = new MyMessageDialog(DeliveryFinishActivity.this);
        zeroDialog.setTitle("确认要零签收吗？");
        zeroDialog.setYesOnclickListener("是", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                zeroDialog.dismiss();
                // mMap is the map built in deliverySendFinish, so the request also carries that
                // map's editMark entry along with the id.
                mMap.put("id", StringUtils.null2Length0(mOrderId));
                mvpPresenter.queryDeliverySendZero(mMap);
            }
        });
        zeroDialog.setNoOnclickListener("否", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                zeroDialog.dismiss();
            }
        });
        zeroDialog.show();
    }
}
