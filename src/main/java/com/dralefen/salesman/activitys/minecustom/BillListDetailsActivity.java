/*
 * Shows one customer's bill summary and bill list, filtered by a date range and by settle states
 * chosen in a popup, with each row able to expand into per-day details. getExtras takes the
 * customer from the launching intent, and initData sets up the list and makes the first query
 * through setBillListData. The popup writes its choices into the shared fields strDateStart,
 * strDateEnd and mSettleState. Its OK and cancel buttons then run setBillListData again, which
 * turns those fields into request parameters and fills the summary views and the adapter from the
 * response. Tapping a row calls setBillDetailsData, which loads that row's day and puts the result
 * into the nested list inside the row.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.SupportPopupWindow;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillListDetailsActivity extends BaseActivity {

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
     * Adapter for the top-level bill rows; it also holds the detail list for the most recently
     * expanded row.
     */
    private BillListAdapter mBillListAdapter;
    private com.dralefen.salesman.crmhttputils.CrmBaseObserver<BillListBean> mBillListObserver;

    /**
     * Selected settle states as a bracketed index list with no spaces, such as "[0,2]", or empty
     * when nothing has been chosen; it is sent as check_status in both requests.
     */
    private String mSettleState = "";
    /**
     * Parameters of the most recent request; each query replaces it with a new map.
     */
    private HashMap<String, Object> map;
    /**
     * Start and end dates as zero-padded year-month-day text, or empty when no range is set; they
     * are sent as stime and etime.
     */
    private String strDateStart = "";
    private String strDateEnd = "";
    private SupportPopupWindow mPopupWindow;
    private String customerName;
    private String customerArea;
    private String customerId;
    private List<BillListBean.ListBean> listBeanList;
    private Intent intent;
    /**
     * Timestamps of the chosen start and end dates, used to limit the other date picker; 0 means
     * not set.
     */
    private long startTime = 0L;
    private long endTime = 0L;
    /**
     * Flag behind the "infinite" toggle in the popup; it decides whether that box starts checked
     * when the popup opens.
     */
    private boolean infinite = false;
    /**
     * Created once in onCreate, so both date pickers always open on the day the activity was
     * created, not on a date picked earlier.
     */
    private Calendar calendar;
    private CrmBaseObserver<BillListDetailsBean> mBillDetailsObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout, view binding and the calendar are set up before super.onCreate, so anything the
        // base class runs from onCreate can already use the bound views and the calendar.
        setContentView(R.layout.activity_bill_list_details);
        ButterKnife.bind(this);
        calendar = Calendar.getInstance();

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        // The customer id is the purchase_org_id in every request made here; if an extra is
        // missing, Java string concatenation prints "null" in the header.
        customerId = intent.getStringExtra("customerId");
        customerArea = intent.getStringExtra("customerArea");
        customerName = intent.getStringExtra("customerName");
        tvBillDetailsCustomerName.setText("[" + customerArea + "]" + customerName);
    }

    @Override
    protected void initData() {
        listBeanList = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        // Created with no data; rows arrive later through setNewData when the list request
        // succeeds.
        mBillListAdapter = new BillListAdapter(R.layout.item_bill_list_details, null);
        recyclerView.setAdapter(mBillListAdapter);


        setBillListData();

    }


    /**
     * Builds the list request from the current filter fields, with empty strings sent as they are
     * when no date or state is chosen. On success it replaces the adapter data and fills all
     * summary views.
     */
    private void setBillListData() {
        // The previous list observer is destroyed before a new request starts, so each filter
        // change leaves only one list observer in use.
        if (mBillListObserver != null) {
            mBillListObserver.destroy();
        }
        map = new HashMap<>();
        map.put("purchase_org_id", customerId);
        map.put("stime", strDateStart);
        map.put("etime", strDateEnd);
        map.put("check_status", mSettleState);

        mBillListObserver = new CrmBaseObserver<BillListBean>(this, true) {
            @Override
            public void onSuccess(BillListBean bean) {
                listBeanList = bean.getList();
                mBillListAdapter.setNewData(listBeanList);

                // Empty account-day and due-day values from the server are shown as "-".
                SpanUtils spanUtils1 = new SpanUtils()
                        .append("账期：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append(StringUtils.isEmpty(bean.getCount().getAccount_day()) ? "-" : bean.getCount().getAccount_day()).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black));
                tvBillDetailsStartEndTime.setText(spanUtils1.create());

                SpanUtils spanUtils2 = new SpanUtils()
                        .append("到期日：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append(StringUtils.isEmpty(bean.getCount().getRecently_day()) ? "-" : bean.getCount().getRecently_day()).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black));
                tvBillDetailsSettleDay.setText(spanUtils2.create());

                // Payable equals purchase order amount minus return order amount, with empty
                // strings read as 0.00. For example, purchase "1000.00" and return "200.00" give
                // 800.00. A non-empty value that is not a number makes Double.parseDouble throw.
                double purchaseOrderAmount = Double.parseDouble(StringUtils.isEmpty(bean.getCount().getPurchase_order_amount()) ? "0.00" : bean.getCount().getPurchase_order_amount())
                        - Double.parseDouble(StringUtils.isEmpty(bean.getCount().getReturn_order_amount()) ? "0.00" : bean.getCount().getReturn_order_amount());

                SpanUtils spanUtils3 = new SpanUtils()
                        .append("应付金额：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append("¥" + new DecimalFormat("0.00").format(purchaseOrderAmount)).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black));
                tvBillDetailsPayAmount.setText(spanUtils3.create());


                // Settled amount is computed the same way: purchase check "500" minus return check
                // "50" gives 450.00.
                double checkAmount = Double.parseDouble(StringUtils.isEmpty(bean.getCount().getPurchase_check_amount()) ? "0.00" : bean.getCount().getPurchase_check_amount())
                        - Double.parseDouble(StringUtils.isEmpty(bean.getCount().getReturn_check_amount()) ? "0.00" : bean.getCount().getReturn_check_amount());

                SpanUtils spanUtils4 = new SpanUtils()
                        .append("已核销金额：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append("¥" + new DecimalFormat("0.00").format(checkAmount)).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black));
                tvBillDetailsSettleAmount.setText(spanUtils4.create());

                // Unsettled equals payable minus settled, so the example above gives 800.00 -
                // 450.00 = 350.00, formatted with two decimals.
                double noCheckAmount = purchaseOrderAmount - checkAmount;

                SpanUtils spanUtils5 = new SpanUtils()
                        .append("未核销金额：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append("¥" + new DecimalFormat("0.00").format(noCheckAmount)).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_F88A35));
                tvBillDetailsUnSettleAmount.setText(spanUtils5.create());

                

                // Purchase order count, shown as 0 when the server sends an empty value.
                tvBillDetailsPurchaseCount.setText("共" + (StringUtils.isEmpty(bean.getCount().getPurchase_count()) ? "0" : bean.getCount().getPurchase_count()) + "单");

                // Unlike the summary above, the per-section amounts show the server strings as
                // they are, without passing through DecimalFormat.
                SpanUtils spanUtils6 = new SpanUtils()
                        .append("应付：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append("¥" + (StringUtils.isEmpty(bean.getCount().getPurchase_order_amount()) ? "0.00" : bean.getCount().getPurchase_order_amount())).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black));
                tvBillDetailsPurchaseTotalAmount.setText(spanUtils6.create());

                SpanUtils spanUtils7 = new SpanUtils()
                        .append("已核销：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append("¥" + (StringUtils.isEmpty(bean.getCount().getPurchase_check_amount()) ? "0.00" : bean.getCount().getPurchase_check_amount())).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black));
                tvBillDetailsPurchaseSettleAmount.setText(spanUtils7.create());

                // Reuses noCheckAmount from the summary instead of computing a purchase-only
                // figure.
                SpanUtils spanUtils8 = new SpanUtils()
                        .append("未核销：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append("¥" + new DecimalFormat("0.00").format(noCheckAmount)).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_F88A35));
                tvBillDetailsPurchaseUnSettleAmount.setText(spanUtils8.create());


                // Return section: count and the raw return order and check amounts, with empty
                // values shown as 0 and 0.00.
                tvBillDetailsReturnGoodsCount.setText("共" + (StringUtils.isEmpty(bean.getCount().getReturn_count()) ? "0" : bean.getCount().getReturn_count()) + "单");
                SpanUtils spanUtils9 = new SpanUtils()
                        .append("应付：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append("¥" + (StringUtils.isEmpty(bean.getCount().getReturn_order_amount()) ? "0.00" : bean.getCount().getReturn_order_amount())).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black));
                tvBillDetailsReturnGoodsTotalAmount.setText(spanUtils9.create());
                SpanUtils spanUtils10 = new SpanUtils()
                        .append("已核销：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append("¥" + (StringUtils.isEmpty(bean.getCount().getReturn_check_amount()) ? "0.00" : bean.getCount().getReturn_check_amount())).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black));
                tvBillDetailsReturnGoodsSettleAmount.setText(spanUtils10.create());


            }
        };
        // The request runs on the io scheduler and the observer's callbacks run on the main
        // thread, which the view updates in onSuccess need.
        CrmRetrofitUtil.getInstance().getApiService().queryBillListLog(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mBillListObserver);
    }

    /**
     * Loads details for one expanded row. The row's days value is sent as both stime and etime, so
     * the query covers that single day. position is used to find the nested RecyclerView inside
     * that row.
     */
    private void setBillDetailsData(String days, final int position) {

        if (mBillListObserver != null) {
            mBillListObserver.destroy();
        }
        map = new HashMap<>();
        map.put("purchase_org_id", customerId);
        // Fixed purchase_type and credit_mode values are sent with every details request; the
        // current settle filter is also applied.
        map.put("purchase_type", 4);
        map.put("stime", days);
        map.put("etime", days);
        map.put("credit_mode", 1);
        map.put("check_status", mSettleState);

        mBillDetailsObserver = new CrmBaseObserver<BillListDetailsBean>(this, true) {
            @Override
            public void onSuccess(BillListDetailsBean bean) {
                //将数据传递给adapter
                mBillListAdapter.setBillDetailsList(bean.getList());
                //设置支付信息的adapter
                ItemBillDetailsAdapter itemAdapter = new ItemBillDetailsAdapter(R.layout.item_bill_item_details, mBillListAdapter.getBillDetailsList());
                // getViewByPosition looks up the nested list in the row's current view, so the
                // details appear only in the row at position.
                RecyclerView item_rc = (RecyclerView) mBillListAdapter.getViewByPosition(recyclerView, position, R.id.recyclerView);
                item_rc.setLayoutManager(new LinearLayoutManager(BillListDetailsActivity.this));
                item_rc.addItemDecoration(new SpacesItemDecoration(1));
                item_rc.setAdapter(itemAdapter);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryBillDetails(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mBillDetailsObserver);
    }

    /**
     * Builds and shows the filter popup, wiring the date pickers, the infinite toggle, the state
     * tags and the OK and cancel buttons to the shared filter fields. It returns early when the
     * popup is already showing, so repeated title taps do not stack windows.
     */
    private void setBillPopupWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return;
        }
        View view = LinearLayout.inflate(this, R.layout.popup_bill_list_details, null);
        View bgView = view.findViewById(R.id.view_bill_details_bg);
        final TextView pv_startTime = view.findViewById(R.id.tv_popup_bill_details_startTime);
        final TextView pv_endTime = view.findViewById(R.id.tv_popup_bill_details_endTime);
        TextView pv_cancel = view.findViewById(R.id.tv_popup_bill_details_cancel);
        TextView pv_ok = view.findViewById(R.id.tv_popup_bill_details_ok);
        final CheckedTextView pv_infinite = view.findViewById(R.id.tv_popup_bill_details_infinite);

        // The infinite box starts checked only when the flag is set and no start date is stored;
        // after a date range is picked it starts unchecked.
        if (infinite && StringUtils.isEmpty(strDateStart)) {
            pv_infinite.setChecked(true);
        } else {
            pv_infinite.setChecked(false);
        }
        //时间回显
        pv_startTime.setText(strDateStart);
        pv_endTime.setText(strDateEnd);

        // The window fills the screen below the title bar; bgView is the area outside the content,
        // and tapping it only dismisses the popup without running a query.
        mPopupWindow = new SupportPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setContentView(view);
        // A background drawable plus focus let the PopupWindow receive touch and back-key events
        // so it can be dismissed.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.showAsDropDown(titleBar, 0, 0);

        bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        pv_startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final DatePickerDialog dialog = new DatePickerDialog(BillListDetailsActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months run from 0, so the value is shifted to 1-12 before
                        // formatting.
                        month = month + 1;

                        // Month and day are padded to two digits. For example, month index 2 and
                        // day 5 become month 3, and the string ends in "-03-05", which matches
                        // what dateToStamp2 parses.
                        if (month > 9) {
                            if (day > 9) {
                                strDateStart = year + "-" + month + "-" + day;
                            } else {
                                strDateStart = year + "-" + month + "-" + "0" + day;
                            }

                        } else {
                            if (day > 9) {
                                strDateStart = year + "-" + "0" + month + "-" + day;
                            } else {
                                strDateStart = year + "-" + "0" + month + "-" + "0" + day;
                            }
                        }

                        DateUtils.getWeek(strDateStart);
                        pv_startTime.setText(strDateStart);


                        // Once both dates exist, picking a start date sets the infinite flag and
                        // clears the toggle box.
                        if (!StringUtils.isEmpty(strDateStart) && !StringUtils.isEmpty(strDateEnd)) {
                            infinite = true;
                            pv_infinite.setChecked(false);
                        }

                        try {
                            // Stored so the end picker cannot go earlier than this date; if
                            // parsing fails, the previous timestamp is kept.
                            startTime = DateUtils.dateToStamp2(strDateStart);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                DatePicker datePicker = dialog.getDatePicker();
                // Limits the start picker to the chosen end date, so the range cannot be reversed.
                if (endTime != 0L) {
                    datePicker.setMaxDate(endTime);
                }
                dialog.show();
            }
        });
        pv_endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final DatePickerDialog dialog = new DatePickerDialog(BillListDetailsActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        month = month + 1;

                        if (month > 9) {
                            if (day > 9) {
                                strDateEnd = year + "-" + month + "-" + day;
                            } else {
                                strDateEnd = year + "-" + month + "-" + "0" + day;
                            }

                        } else {
                            if (day > 9) {
                                strDateEnd = year + "-" + "0" + month + "-" + day;
                            } else {
                                strDateEnd = year + "-" + "0" + month + "-" + "0" + day;
                            }
                        }

                        DateUtils.getWeek(strDateEnd);
                        pv_endTime.setText(strDateEnd);

                        // After an end date is picked with a start date already present, the
                        // infinite flag is cleared.
                        if (!StringUtils.isEmpty(strDateStart) && !StringUtils.isEmpty(strDateEnd)) {
                            infinite = false;
                            pv_infinite.setChecked(false);
                        }

                        try {
                            // Stored as the upper limit for the start picker.
                            endTime = DateUtils.dateToStamp2(strDateEnd);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = dialog.getDatePicker();
                // Limits the end picker to dates on or after the chosen start date.
                if (startTime != 0L) {
                    datePicker.setMinDate(startTime);
                }

                dialog.show();
            }
        });
        // Cancel clears the state and date filters, reloads the unfiltered list, then closes the
        // popup. The picker limits in startTime and endTime are left as they are.
        pv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSettleState = "";
                strDateStart = "";
                strDateEnd = "";
                setBillListData();
                mPopupWindow.dismiss();
            }
        });
        pv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Validation reads the dates shown in the popup: exactly one date set shows a
                // prompt and keeps the popup open; both dates or neither run the query.
                if (StringUtils.isEmpty(pv_startTime.getText().toString()) && !StringUtils.isEmpty(pv_endTime.getText().toString())) {
                    showTextDialog("请选择开始时间");
                } else if (!StringUtils.isEmpty(pv_startTime.getText().toString()) && StringUtils.isEmpty(pv_endTime.getText().toString())) {
                    showTextDialog("请选择结束时间");
                } else {
                    // mSettleState was already updated by the tag select listener, so this only
                    // needs to run the query again.
                    setBillListData();
                    mPopupWindow.dismiss();
                }


            }
        });
        // CheckedTextView does not toggle itself on click, so the handler flips both the box and
        // the flag by hand. Either way, both dates are cleared in the fields and on screen.
        pv_infinite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strDateStart = "";
                strDateEnd = "";
                pv_endTime.setText("");
                pv_startTime.setText("");
                if (pv_infinite.isChecked()) {
                    pv_infinite.setChecked(false);
                    infinite = false;
                } else {
                    pv_infinite.setChecked(true);
                    infinite = true;
                }

            }
        });

        // The three settle-state labels; their positions 0, 1 and 2 are what the select listener
        // writes into mSettleState.
        List<String> list = new ArrayList<>();
        list.add("未核销");
        list.add("部分核销");
        list.add("已核销");
        setFlwLayoutChassisNum(view, list);
    }

    private TagFlowLayout popup_flowLayout_chassisNumber;

    /**
     * Fills the tag layout with the given labels, records each selection change in mSettleState,
     * and restores the previous selection when the popup opens again.
     */
    private void setFlwLayoutChassisNum(View popupView, final List<String> chassisNumberList) {
        //状态
        popup_flowLayout_chassisNumber = popupView.findViewById(R.id.tagFlowLayout);
        popup_flowLayout_chassisNumber.setAdapter(new TagAdapter<String>(chassisNumberList) {
            TextView tv;

            @Override
            public View getView(FlowLayout parent, int position, String chassisNumber) {
                // A new TextView is inflated for each tag, and the label text is shown unchanged.
                tv = (TextView) getLayoutInflater().inflate(R.layout.car_model_type, popup_flowLayout_chassisNumber, false);
                tv.setText(chassisNumber);
                return tv;
            }
        });
        popup_flowLayout_chassisNumber.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.e("onSelected: ", selectPosSet.toString());
                // A selected-position set such as [0, 2] becomes "[0,2]" once spaces are removed,
                // and that string is sent as check_status.
                mSettleState = selectPosSet.toString().replaceAll(" ", "");
            }
        });
        // Restores the earlier selection by reversing that format: "[0,2]" loses its brackets, is
        // split on commas, and becomes the set {0, 2}.
        if (!mSettleState.equals("")) {
            Set<Integer> set = new HashSet<>();
            String[] selectedIndexes = mSettleState.replaceAll("]", "").replaceAll("\\[", "").split(",");
            for (int i = 0; i < selectedIndexes.length; i++) {
                set.add(Integer.parseInt(selectedIndexes[i]));
            }
            popup_flowLayout_chassisNumber.getAdapter().setSelectedList(set);
        }
    }

    @Override
    protected void setListener() {
        // The left title button closes the screen, and the right one opens the filter popup.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBillPopupWindow();
            }
        });
        mBillListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                // Only taps on the row header expand or collapse a row; other child views are
                // ignored.
                if (view.getId() == R.id.layout_item_bill_details) {

                    RecyclerView rv_billDetails = (RecyclerView) mBillListAdapter.getViewByPosition(recyclerView, position, R.id.recyclerView);
                    ImageView img_arrow_billDetails = (ImageView) mBillListAdapter.getViewByPosition(recyclerView, position, R.id.img_item_bill_details);
                    // A visible detail list collapses and its arrow resets to 0 degrees. Otherwise
                    // the list is shown, the arrow turns 180 degrees, and that row's day is
                    // fetched again on every expand.
                    if (rv_billDetails.getVisibility() == View.VISIBLE) {
                        rv_billDetails.setVisibility(View.GONE);
                        img_arrow_billDetails.setRotation(0);
                    } else {
                        rv_billDetails.setVisibility(View.VISIBLE);
                        img_arrow_billDetails.setRotation(180);
                        setBillDetailsData(mBillListAdapter.getItem(position).getDays(), position);
                    }
                }
            }
        });


    }


    @Override
    protected void onDestroy() {
        // Both observers are destroyed when the activity goes away, so list and detail requests
        // still in flight are not left holding it.
        super.onDestroy();
        if (mBillListObserver != null) {
            mBillListObserver.destroy();
        }
        if (mBillDetailsObserver != null) {
            mBillDetailsObserver.destroy();
        }
    }
}
