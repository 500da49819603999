/*
 * Shows a paged list of sales orders fetched from the CRM API. The list is filtered by a date
 * range chosen either through three preset tags or through start and end date pickers, by a
 * free-text query, and by a customer id and name read from the host activity's intent. Every fetch
 * goes through setSalesOrdersData, which builds the request from shared state (mStartTime and
 * mEndTime for a tag, the two date text views, customerName, customerId) and pages with mPageNum.
 * The first load waits, through lazyLoad, until the view exists and the page is visible. Refresh
 * and the query button restart at page 1, load-more continues, and picking a tag or a manual date
 * clears the other source.
 */
package com.dralefen.salesman.fragments.salesOrder;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.salesOrder.EditSalesOrderActivity;
import com.dralefen.salesman.activitys.salesOrder.NewSalesOrderActivity;
import com.dralefen.salesman.activitys.salesOrder.SalesOrderDetailsActivity;
import com.dralefen.salesman.adapters.SalesOrderAdapter;
import com.dralefen.salesman.bean.SalesOrdersBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.SalesOrderDateUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.SpacesItemDecoration;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SalesOrderAllFragment extends BaseFragment {
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.et_sales_order_search)
    EditText etSalesOrderSearch;
    @BindView(R.id.tv_sales_order_start_time)
    TextView tvSalesOrderStartTime;
    @BindView(R.id.tv_sales_order_end_time)
    TextView tvSalesOrderEndTime;
    @BindView(R.id.tv_sales_order_query)
    TextView tvSalesOrderQuery;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springView;
    private List<String> mTagFlowList;
    private List<SalesOrdersBean.ListBean> mSalesOrderList;
    private CrmBaseObserver<SalesOrdersBean> mSalesOrdersObserver;
    private SalesOrderAdapter mSalesOrderAdapter;
    private Intent intent;
    /**
     * This is the next page to request. It starts at 1, is reset to 1 by lazyLoad, refresh and the
     * query button, and advances only after a page comes back non-empty.
     */
    private int mPageNum = 1;
    /**
     * isUIVisible follows setUserVisibleHint, and isViewVisible becomes true in onViewCreated.
     * lazyLoad fetches only when both are true, and isFirstVisible lets the visibility hint start
     * that load only once.
     */
    private boolean isUIVisible;
    private boolean isViewVisible;
    private boolean isFirstVisible = true;
    /**
     * The request parameters are rebuilt from nothing on every call to setSalesOrdersData, so no
     * key from an earlier filter carries over.
     */
    private HashMap<String, Object> map;
    private String strDateStart;
    private String strDateEnd;
    /**
     * These hold the selected tag's range as yyyy-MM-dd. When both are empty no tag is selected,
     * and the date text views are sent instead.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * These are stamps of the manually picked start and end dates, passed to the other picker as
     * its bound. A value of 0 means that date has not been picked.
     */
    private long startTime = 0;
    private long endTime = 0;
    /**
     * The Calendar is captured once when the fragment object is created, so both pickers open on
     * that day rather than on the day of the click.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * A non-empty customerName means a search by customer name is pending, and setSalesOrdersData
     * then sends no date keys. Selecting a tag or opening either date picker clears it.
     */
    private String customerName = "";
    private String customerId = "";

    /**
     * When the page first becomes visible this tries lazyLoad. That call still does nothing until
     * onViewCreated has run.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            if (isFirstVisible) {
                lazyLoad();
                isFirstVisible = false;
            }
        } else {
            isUIVisible = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the page is already visible, this call makes the first load.
        isViewVisible = true;
        lazyLoad();

    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }


    /**
     * The page resets to 1 only when the load runs. Because it is called from three places, a
     * created and visible fragment reloads page 1 on every resume.
     */
    private void lazyLoad() {
        // If either flag is false there is no view to fill or the page is not shown, so the
        // request is skipped.
        if (!isUIVisible || !isViewVisible) {
            return;
        }
        mPageNum = 1;
        setSalesOrdersData();
    }

    @Override
    protected void getExtras() {
        // customerName and customerId come from the host activity's intent. A missing extra
        // becomes "" because customerName.equals is called elsewhere and customerId is sent on
        // every request.
        intent = getActivity().getIntent();
        customerName = intent.getStringExtra("customerName");
        customerId = intent.getStringExtra("customerId");
        if (customerId == null) {
            customerId = "";
        }
        if (customerName == null) {
            customerName = "";
        }
    }


    @Override
    protected int initLayoutId() {
        return R.layout.fragment_sales_order_all;
    }

    @Override
    protected void initData() {
        // The order of the tags matters, because onSelected maps position 0 to the last seven
        // days, 1 to this month and 2 to today.
        mTagFlowList = new ArrayList<>();
        mTagFlowList.add("最近七天");
        mTagFlowList.add("本月");
        mTagFlowList.add("今日");

        // setTagFlowLayout reads customerName, so getExtras must have run before this point.
        setTagFlowLayout();

        mSalesOrderList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        // setListener attaches a click listener to this adapter, so initData must run before
        // setListener.
        mSalesOrderAdapter = new SalesOrderAdapter(R.layout.item_sales_order, mSalesOrderList);
        recyclerView.setAdapter(mSalesOrderAdapter);
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));
        // Refresh reloads page 1. Load-more requests mPageNum, which already points one past the
        // last non-empty page received.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                //刷新加载
                mPageNum = 1;
                setSalesOrdersData();
            }

            @Override
            public void onLoadmore() {
                //上拉加载
                setSalesOrdersData();
            }
        });
    }

    /**
     * 获取销售单列表
     */
    private void setSalesOrdersData() {
        // Any observer from an earlier request is destroyed before the field is replaced with a
        // new one.
        if (mSalesOrdersObserver != null) mSalesOrdersObserver.destroy();
        map = new HashMap<>();
        // A pending customer name takes first place: no stime or etime is sent, and the name is
        // copied into the search box so it goes out as query. Otherwise a selected tag's range is
        // used, and otherwise the two date text views are sent, which may both be empty.
        if (!customerName.equals("")) {
            etSalesOrderSearch.setText(customerName);
        } else if (!StringUtils.isEmpty(mStartTime) && !StringUtils.isEmpty(mEndTime)) {//时间标签选中：stime，etime填tag标签的时间
            map.put("stime", mStartTime);
            map.put("etime", mEndTime);
        } else {//时间标签未选中：stime，etime填选择的时间
            map.put("stime", tvSalesOrderStartTime.getText().toString());
            map.put("etime", tvSalesOrderEndTime.getText().toString());
        }
        // customerId goes out on every request, and it is "" when the intent had none.
        map.put("buy_customer_id", customerId);
        map.put("query", etSalesOrderSearch.getText().toString());
        map.put("status", ""); //销售单状态
        // Each page holds 10 orders. For example, after two non-empty pages mPageNum is 3, and
        // load-more asks for page 3.
        map.put("page", mPageNum);//第几页
        map.put("count", 10);  //每一页的数量

        mSalesOrdersObserver = new CrmBaseObserver<SalesOrdersBean>(getActivity(), true) {
            @Override
            public void onSuccess(SalesOrdersBean salesOrdersBean) {
                // The field is reassigned to the page just received. After a later page is
                // appended to the adapter, the field holds only that page and not the whole list.
                mSalesOrderList = salesOrdersBean.getList();
                // springView is checked for null before the header or footer animation is stopped,
                // in case the callback arrives without a bound view.
                if (springView != null) springView.onFinishFreshAndLoad();
                // An empty page 1 clears the list and shows the empty view. An empty later page
                // only shows a "no more data" dialog and leaves mPageNum unchanged, so another
                // pull-up asks for the same page again.
                if (mSalesOrderList.size() > 0) {
                    if (mPageNum == 1) {
                        mSalesOrderAdapter.setNewData(mSalesOrderList);
                    } else {
                        mSalesOrderAdapter.addData(mSalesOrderList);
                    }
                    mPageNum += 1;
                } else {
                    if (mPageNum == 1) {
                        mSalesOrderAdapter.setNewData(mSalesOrderList);
                        setEmptyLayout();
                    } else {
                        showTextDialog("没有更多数据");
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (springView != null) springView.onFinishFreshAndLoad();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (springView != null) springView.onFinishFreshAndLoad();
            }
        };
        // The request runs on an io thread and the callbacks run on the main thread, where they
        // touch the adapter and the views.
        CrmRetrofitUtil.getInstance().getApiService().querySalesOrdersList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSalesOrdersObserver);

    }

    private void setTagFlowLayout() {
        // Tag ranges use zero-padded yyyy-MM-dd, unlike the manually picked dates.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // With no customer name from the intent, the first tag's range is set here directly, so
        // the first load has it without relying on the select listener. With a customer name the
        // range stays empty, and the first load searches by name.
        if (customerName.equals("")) {
            // The start is getFrontDay of the current time with an offset of 6, and the end is
            // today.
            mStartTime = TimeUtils.date2String(SalesOrderDateUtils.getFrontDay(new Date(System.currentTimeMillis()), 6), format);
            mEndTime = TimeUtils.date2String(TimeUtils.getNowDate(), format);
        }
        tagFlowLayout.setAdapter(new TagAdapter<String>(mTagFlowList) {
            TextView tv;
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // The view is inflated against the flow layout with attachToRoot false. This keeps
                // the item's XML layout parameters while the adapter returns the view unattached.
                tv = (TextView) getLayoutInflater().inflate(R.layout.sales_order_date,tagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Any change to the tag selection ends a pending customer-name search.
                customerName = "";
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                if (selectPosSet.size()>0) {
                    // Only the first position the set yields is used, and the cases match the tag
                    // order built in initData.
                    switch (selectPosSet.iterator().next()) {
                        case 0:
                            mStartTime = TimeUtils.date2String(SalesOrderDateUtils.getFrontDay(new Date(System.currentTimeMillis()), 6), format);
                            mEndTime = TimeUtils.date2String(TimeUtils.getNowDate(), format);
                            break;
                        case 1:
                            mStartTime = TimeUtils.date2String(SalesOrderDateUtils.getBeginDayOfMonth(), format);
                            mEndTime = TimeUtils.date2String(SalesOrderDateUtils.getEndDayOfMonth(), format);
                            break;
                        case 2:
                            mStartTime = TimeUtils.date2String(TimeUtils.getNowDate(), format);
                            mEndTime = TimeUtils.date2String(TimeUtils.getNowDate(), format);
                            break;
                    }

                    // The date text views are emptied so only the tag range is in effect. This
                    // also means the query button's start and end check never sees a half-filled
                    // manual range left over.
                    tvSalesOrderStartTime.setText("");
                    tvSalesOrderEndTime.setText("");
                }else {
                    // With no tag selected there is no tag range, so the next load falls back to
                    // the date text views.
                    mStartTime = "";
                    mEndTime = "";
                }
            }
        });
        // This marks the last-seven-days tag as selected, matching the mStartTime and mEndTime set
        // above.
        if (customerName.equals("")) {
            Set<Integer> set = new HashSet<>();
            set.add(0);
            tagFlowLayout.getAdapter().setSelectedList(set);
        }

    }

    private void setEmptyLayout() {
        // The empty view is built and set on the adapter each time page 1 comes back empty, and
        // the adapter shows it while it has no items.
        View noDataView = LinearLayout.inflate(getActivity(), R.layout.empty_layout, null);
        TextView textView = (TextView) noDataView.findViewById(R.id.tv_dataEmpty);
        textView.setText("暂无结果");
        ((ImageView) noDataView.findViewById(R.id.img_dataEmpty)).setBackgroundResource(R.mipmap.search_icon_empty);
        mSalesOrderAdapter.setEmptyView(noDataView);
    }

    @Override
    protected void setListener() {
        tvSalesOrderQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page is reset before validation, so even a rejected query leaves mPageNum at
                // 1.
                mPageNum = 1;
                // If exactly one of the two dates is filled, the user is prompted for the missing
                // one. If both are filled or both are empty, the query goes ahead.
                if (StringUtils.isEmpty(tvSalesOrderStartTime.getText().toString()) && !StringUtils.isEmpty(tvSalesOrderEndTime.getText().toString())) {
                    showTextDialog("请选择开始时间");
                } else if (StringUtils.isEmpty(tvSalesOrderEndTime.getText().toString()) && !StringUtils.isEmpty(tvSalesOrderStartTime.getText().toString())) {
                    showTextDialog("请选择结束时间");
                } else {
                    // When there is no tag and no manual start date, the search text becomes
                    // customerName, so the request carries it with no stime or etime. For example,
                    // the text abc with nothing selected sends query abc alone. Empty text keeps
                    // customerName "", and empty stime and etime are sent.
                    if (mStartTime.equals("") && tvSalesOrderStartTime.getText().toString().equals("")) {
                        customerName = etSalesOrderSearch.getText().toString();
                        etSalesOrderSearch.setSelection(etSalesOrderSearch.getText().length());
                    } else {
                        customerName = "";
                    }
                    setSalesOrdersData();
                }
            }
        });

        // The card top opens the order's details, add opens a new order for that order's buying
        // customer, and update opens the editor for that order. The intent field is reused for
        // each launch.
        mSalesOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.layout_sales_order_top:
                        intent = new Intent(getActivity(), SalesOrderDetailsActivity.class);
                        intent.putExtra("salesOrderId", mSalesOrderAdapter.getItem(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.tv_item_add_order:
                        intent = new Intent(getActivity(), NewSalesOrderActivity.class);
                        intent.putExtra("customerId", mSalesOrderAdapter.getItem(position).getBuy_customer_id());
                        startActivity(intent);
                        break;
                    case R.id.tv_item_update_order:
                        intent = new Intent(getActivity(), EditSalesOrderActivity.class);
                        intent.putExtra("salesOrderId", mSalesOrderAdapter.getItem(position).getId());
                        startActivity(intent);
                        break;
                }
            }
        });

        tvSalesOrderStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the picker ends any pending customer-name search, even if the dialog is
                // then cancelled.
                customerName = "";
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // The picker's month is 0-based, so 1 is added. The parts are not
                        // zero-padded.
                        strDateStart = year + "-" + (month + 1) + "-" + dayOfMonth;
                        DateUtils.getWeek(strDateStart);
                        tvSalesOrderStartTime.setText(strDateStart);
                        // Picking a manual date deselects every tag and clears the tag range, so
                        // setSalesOrdersData uses the text views.
                        tagFlowLayout.getAdapter().setSelectedList(new HashSet<Integer>());
                        mStartTime = mEndTime = "";
                        // If parsing fails, startTime keeps its previous value.
                        try {
                            startTime = DateUtils.dateToStamp2(strDateStart);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = dialog.getDatePicker();
                // Once an end date has been picked, the start picker cannot go past it.
                if (endTime != 0) {
                    datePicker.setMaxDate(endTime);
                }
                dialog.show();
            }
        });

        tvSalesOrderEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar.getInstance();
                customerName = "";
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        strDateEnd = year + "-" + (month + 1) + "-" + dayOfMonth;
                        DateUtils.getWeek(strDateEnd);
                        tvSalesOrderEndTime.setText(strDateEnd);
                        tagFlowLayout.getAdapter().setSelectedList(new HashSet<Integer>());
                        mStartTime = mEndTime = "";
                        try {
                            endTime = DateUtils.dateToStamp2(strDateEnd);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = dialog.getDatePicker();
                // Once a start date has been picked, the end picker cannot go before it.
                if (startTime != 0) {
                    datePicker.setMinDate(startTime);
                }
                dialog.show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This destroys the observer of any request still pending when the view goes away.
        if (mSalesOrdersObserver != null) mSalesOrdersObserver.destroy();
    }
}
