/*
 * Shows one customer's credit bill for a period. Header text comes from the launch extras. The
 * summary and the list of bill rows come from one server request, and each row can be expanded to
 * load that day's entries into a nested list. The base activity's hooks getExtras, initData and
 * setListener split the work, and setListener dereferences the adapter that initData creates, so
 * it relies on initData having run first. Both requests share the map field for their parameters
 * and keep their observers in fields so onDestroy can release them.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.BillListAdapter;
import com.dralefen.salesman.adapters.ItemBillDetailsAdapter;
import com.dralefen.salesman.bean.BillListBean;
import com.dralefen.salesman.bean.BillListDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Values read from the intent are kept in plain fields and read later by the response callback;
 * for example, startTime and endTime are only drawn once the list response arrives.
 */
public class BillCreditCardDetailsActivity extends BaseActivity {


    /**
     * These view fields are filled by the binding class when ButterKnife.bind runs, stay null
     * until then and are set back to null on unbind.
     */
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_bill_details_customerName)
    TextView tvBillDetailsCustomerName;
    @BindView(R.id.tv_bill_details_start_end_time)
    TextView tvBillDetailsStartEndTime;
    @BindView(R.id.tv_bill_details_settleDay)
    TextView tvBillDetailsSettleDay;
    @BindView(R.id.tv_bill_details_pay_amount)
    TextView tvBillDetailsPayAmount;
    @BindView(R.id.tv_bill_details_settle_amount)
    TextView tvBillDetailsSettleAmount;
    @BindView(R.id.tv_bill_details_unSettle_amount)
    TextView tvBillDetailsUnSettleAmount;
    @BindView(R.id.tv_bill_details_purchase_count)
    TextView tvBillDetailsPurchaseCount;
    @BindView(R.id.tv_bill_details_purchase_total_amount)
    TextView tvBillDetailsPurchaseTotalAmount;
    @BindView(R.id.tv_bill_details_purchase_settle_amount)
    TextView tvBillDetailsPurchaseSettleAmount;
    @BindView(R.id.tv_bill_details_purchase_unSettle_amount)
    TextView tvBillDetailsPurchaseUnSettleAmount;
    @BindView(R.id.tv_bill_details_return_goods_count)
    TextView tvBillDetailsReturnGoodsCount;
    @BindView(R.id.tv_bill_details_return_goods_total_amount)
    TextView tvBillDetailsReturnGoodsTotalAmount;
    @BindView(R.id.tv_bill_details_return_goods_settle_amount)
    TextView tvBillDetailsReturnGoodsSettleAmount;
    @BindView(R.id.tv_bill_details_return_goods_unSettle_amount)
    TextView tvBillDetailsReturnGoodsUnSettleAmount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Request parameters, rebuilt as a new map at the start of each request method, so a
     * day-detail request never carries the months entry of the list request.
     */
    private HashMap<String, Object> map;
    /**
     * Observer of the current list request; setBillListData destroys the previous one before
     * assigning a new one.
     */
    private CrmBaseObserver<BillListBean> mBillListObserver;
    /**
     * Observer of the latest day-detail request; it stays null until a row is first expanded.
     */
    private CrmBaseObserver<BillListDetailsBean> mBillDetailsObserver;
    private Intent intent;
    private String customerId;
    /**
     * Period sent as the months parameter of the list request.
     */
    private String date;
    private String customerArea;
    private String customerName;
    /**
     * Strings shown as given in the summary header; an empty value is displayed as a dash.
     */
    private String startTime;
    private String endTime;
    private String settleTime;
    private String title;
    /**
     * Rows of the last list response; the same list is handed to the adapter as its data.
     */
    private List<BillListBean.ListBean> listBeanList;
    private BillListAdapter mBillListAdapter;


    /**
     * The layout is set and the views are bound before the superclass onCreate, so the bound
     * fields are already non-null for anything that call triggers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_bill_credit_card_details);

        ButterKnife.bind(this);

        super.onCreate(savedInstanceState);
    }

    /**
     * Absent string extras come back as null, and string concatenation would then show the text
     * "null" in the customer line. The title and customer line are set here, while the three time
     * strings are only stored for the list callback.
     */
    @Override
    protected void getExtras() {
        intent = getIntent();
        customerId = intent.getStringExtra("customerId");
        customerArea = intent.getStringExtra("customerArea");
        customerName = intent.getStringExtra("customerName");
        tvBillDetailsCustomerName.setText("[" + customerArea + "]" + customerName);

        date = intent.getStringExtra("date");

        title = intent.getStringExtra("title");
        titleBar.setTitle(title);

        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");
        settleTime = intent.getStringExtra("settleTime");

    }

    /**
     * The outer list starts with an adapter holding no data, so it stays empty until setNewData
     * delivers the rows.
     */
    @Override
    protected void initData() {
        listBeanList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        mBillListAdapter = new BillListAdapter(R.layout.item_bill_list_details, null);
        recyclerView.setAdapter(mBillListAdapter);


        setBillListData();


    }

    /**
     * Requests the bill list and summary for customerId and date, then fills the rows and the
     * summary fields from that one response.
     */
    private void setBillListData() {
        // Releases any earlier list observer before the field is replaced, so only the newest
        // request is referenced.
        if (mBillListObserver != null)
            mBillListObserver.destroy();

        map = new HashMap<>();
        map.put("purchase_org_id", customerId);
        map.put("months", date);

        // Fields that have been filled are set from this callback, which runs on the main thread
        // because of observeOn below.
        mBillListObserver = new CrmBaseObserver<BillListBean>(this, true) {
            @Override
            public void onSuccess(BillListBean bean) {
                listBeanList = bean.getList();
                mBillListAdapter.setNewData(listBeanList);

                // An empty startTime becomes a lone dash and an empty endTime also becomes a dash,
                // so missing both shows "--", while start "a" and end "b" show "a-b".
                SpanUtils spanUtils = new SpanUtils().append("账单周期：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append(StringUtils.isEmpty(startTime) ? "-" : startTime + "-").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black))
                        .append(StringUtils.isEmpty(endTime) ? "-" : endTime).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black));
                tvBillDetailsStartEndTime.setText(spanUtils.create());

                SpanUtils spanUtils1 = new SpanUtils().append("到期日：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append(StringUtils.isEmpty(settleTime) ? "-" : settleTime).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black));
                tvBillDetailsSettleDay.setText(spanUtils1.create());

                // Empty amounts count as zero; a non-numeric string would make parseDouble throw
                // inside the callback. Payable is the purchase order amount minus the return order
                // amount, for example 100.00 - 30.50 = 69.50.
                double purchaseAmount = Double.parseDouble(StringUtils.isEmpty(bean.getCount().getPurchase_order_amount())?"0.00":bean.getCount().getPurchase_order_amount());
                double returnAmount = Double.parseDouble(StringUtils.isEmpty(bean.getCount().getReturn_order_amount())?"0.00":bean.getCount().getReturn_order_amount());
                double payAmount = purchaseAmount - returnAmount;
                // Formats with exactly two decimals, so 69.5 is shown as 69.50 and a negative
                // result keeps its minus sign.
                DecimalFormat f = new DecimalFormat("0.00");
                SpanUtils spanUtils2 = new SpanUtils().append("应付金额：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append("¥" + f.format(payAmount)).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black));
                tvBillDetailsPayAmount.setText(spanUtils2.create());

                double purchaseSettleAmount = Double.parseDouble(StringUtils.isEmpty(bean.getCount().getPurchase_check_amount())?"0.00":bean.getCount().getPurchase_check_amount());
                double returnSettleAmount = Double.parseDouble(StringUtils.isEmpty(bean.getCount().getReturn_check_amount())?"0.00":bean.getCount().getReturn_check_amount());
                // Settled is the purchase check amount minus the return check amount, for example
                // 50.00 - 10.00 = 40.00.
                double settleAmount = purchaseSettleAmount - returnSettleAmount;
                SpanUtils spanUtils3 = new SpanUtils().append("已核销金额：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append("¥" + f.format(settleAmount)).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black));
                tvBillDetailsSettleAmount.setText(spanUtils3.create());

                // Unsettled is payable minus settled; with the numbers above, 69.50 - 40.00 =
                // 29.50, drawn in the accent color.
                double unSettleAmount = payAmount - settleAmount;
                SpanUtils spanUtils4 = new SpanUtils().append("未核销金额：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append("¥" + f.format(unSettleAmount)).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_F88A35));
                tvBillDetailsUnSettleAmount.setText(spanUtils4.create());

                // Order counts are shown as received inside the "共…单" pattern, with 0 for an empty
                // value.
                tvBillDetailsPurchaseCount.setText("共" + (StringUtils.isEmpty(bean.getCount().getPurchase_count())?"0":bean.getCount().getPurchase_count()) + "单");
                // The per-section amounts show the server strings as received, not through the
                // formatter, so their decimals follow the response.
                SpanUtils spanUtils5 = new SpanUtils().append("应付：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append("¥" + (StringUtils.isEmpty(bean.getCount().getPurchase_order_amount())?"0.00":bean.getCount().getPurchase_order_amount())).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black));
                tvBillDetailsPurchaseTotalAmount.setText(spanUtils5.create());
                SpanUtils spanUtils6 = new SpanUtils().append("已核销：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append("¥" + (StringUtils.isEmpty(bean.getCount().getPurchase_check_amount())?"0.00":bean.getCount().getPurchase_check_amount())).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black));
                tvBillDetailsPurchaseSettleAmount.setText(spanUtils6.create());
                SpanUtils spanUtils7 = new SpanUtils().append("未核销：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append("¥" + f.format(unSettleAmount)).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_F88A35));
                tvBillDetailsPurchaseUnSettleAmount.setText(spanUtils7.create());
                tvBillDetailsReturnGoodsCount.setText("共" + (StringUtils.isEmpty(bean.getCount().getReturn_count())?"0":bean.getCount().getReturn_count()) + "单");
                SpanUtils spanUtils8 = new SpanUtils().append("应付：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append("¥" + (StringUtils.isEmpty(bean.getCount().getReturn_order_amount())?"0.00":bean.getCount().getReturn_order_amount())).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black));
                tvBillDetailsReturnGoodsTotalAmount.setText(spanUtils8.create());
                SpanUtils spanUtils9 = new SpanUtils().append("已核销：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append("¥" + (StringUtils.isEmpty(bean.getCount().getReturn_check_amount())?"0.00":bean.getCount().getReturn_check_amount())).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black));
                tvBillDetailsReturnGoodsSettleAmount.setText(spanUtils9.create());


            }
        };
        // subscribeOn and unsubscribeOn keep the network work on the io pool. observeOn moves
        // onSuccess to the main thread, which the view updates there need.
        CrmRetrofitUtil.getInstance().getApiService()
                .queryBillCreditDetails(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBillListObserver);
    }

    // 获取某日的账单明细，显示在对应条目中
    private void setBillDetailsData(String time, int position) {
        if (mBillListObserver != null)
            mBillListObserver.destroy();

        // Asks for the detail entries of a single day: stime and etime both take the clicked row's
        // day string, and the fixed numeric parameters are sent unchanged.
        map = new HashMap<>();
        map.put("purchase_org_id", customerId);
        map.put("purchase_type", 4);
        map.put("time_type", 3);
        map.put("stime", time);
        map.put("etime", time);
        map.put("credit_mode", 2);

        mBillDetailsObserver = new CrmBaseObserver<BillListDetailsBean>(this, true) {
            @Override
            public void onSuccess(BillListDetailsBean bean) {
                // The entries are stored on the list adapter, and the nested adapter is built from
                // the list the adapter then returns.
                mBillListAdapter.setBillDetailsList(bean.getList());
                ItemBillDetailsAdapter mItemBillDetailsAdapter = new ItemBillDetailsAdapter(R.layout.item_bill_item_details, mBillListAdapter.getBillDetailsList());
                // The local variable shadows the activity's recyclerView field, hence the
                // qualified reference when searching the outer list for the row's nested list.
                RecyclerView recyclerView = (RecyclerView) mBillListAdapter.getViewByPosition(BillCreditCardDetailsActivity.this.recyclerView, position, R.id.recyclerView);
                // A layout manager, decoration and adapter are set on each expansion, replacing
                // the previous nested adapter.
                recyclerView.setLayoutManager(new LinearLayoutManager(BillCreditCardDetailsActivity.this));
                recyclerView.addItemDecoration(new SpacesItemDecoration(1));
                recyclerView.setAdapter(mItemBillDetailsAdapter);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .queryBillDetails(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBillDetailsObserver);
    }


    @Override
    protected void setListener() {


        // The back control in the title bar only closes this screen.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBillListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the row header toggle anything. Expanding shows the nested list,
                // turns the arrow to 180 degrees and fetches that day's entries again; collapsing
                // only hides the list and resets the arrow, with no request.
                if (view.getId() == R.id.layout_item_bill_details) {
                    RecyclerView rvBillDetails = (RecyclerView) mBillListAdapter.getViewByPosition(recyclerView, position, R.id.recyclerView);
                    ImageView imageView = (ImageView) mBillListAdapter.getViewByPosition(recyclerView, position, R.id.img_item_bill_details);
                    if (rvBillDetails.getVisibility() == View.VISIBLE) {
                        rvBillDetails.setVisibility(View.GONE);
                        imageView.setRotation(0f);
                    } else {
                        rvBillDetails.setVisibility(View.VISIBLE);
                        imageView.setRotation(180f);
                        setBillDetailsData(mBillListAdapter.getItem(position).getDays(), position);
                    }
                }
            }
        });

    }

    /**
     * Null checks cover requests never started, since the details observer exists only after a row
     * has been expanded.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBillListObserver != null)
            mBillListObserver.destroy();
        if (mBillDetailsObserver != null)
            mBillDetailsObserver.destroy();
    }
}
