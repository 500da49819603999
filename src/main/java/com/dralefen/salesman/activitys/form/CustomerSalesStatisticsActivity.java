/*
 * Shows a list of customer sales statistics, filtered by a date range, a business area, a salesman
 * and a customer-name search, and adds a total row to every result. initData sets the range from
 * the first day of the current month to today, then starts the list query and a salesman query.
 * Each filter control opens a popup or date picker; confirming it copies the pending value into
 * its committed counterpart and calls setData to query again. The date popup and the list popup
 * share one popupWindow field, so only one can be open at a time, and each dismiss listener clears
 * it. The three observers are kept in fields and destroyed in onDestroy.
 */
package com.dralefen.salesman.activitys.form;

import android.app.DatePickerDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.CustomerSalesStatisticsAdapter;
import com.dralefen.salesman.adapters.FormListPopupAdapter;
import com.dralefen.salesman.bean.BusinessAreaBean;
import com.dralefen.salesman.bean.CustomerSalesStatisticsBean;
import com.dralefen.salesman.bean.FormListPopupBean;
import com.dralefen.salesman.bean.SalesManagerBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.SalesOrderDateUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.SupportPopupWindow;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:客户销售统计
 */
public class CustomerSalesStatisticsActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_ctm_sales_sts_time)
    TextView tvCtmSalesStsTime;
    @BindView(R.id.img_ctm_sales_sts_time)
    ImageView imgCtmSalesStsTime;
    @BindView(R.id.layout_tv_ctm_sales_sts_time)
    LinearLayout layoutTvCtmSalesStsTime;
    @BindView(R.id.tv_ctm_sales_sts_area)
    TextView tvCtmSalesStsArea;
    @BindView(R.id.img_ctm_sales_sts_area)
    ImageView imgCtmSalesStsArea;
    @BindView(R.id.layout_ctm_sales_sts_area)
    LinearLayout layoutCtmSalesStsArea;
    @BindView(R.id.tv_ctm_sales_sts_salesman)
    TextView tvCtmSalesStsSalesman;
    @BindView(R.id.img_ctm_sales_sts_salesman)
    ImageView imgCtmSalesStsSalesman;
    @BindView(R.id.layout_ctm_sales_sts_salesman)
    LinearLayout layoutCtmSalesStsSalesman;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_ctm_sales_sts_time_show)
    TextView tvCtmSalesStsTimeShow;
    @BindView(R.id.input_content)
    EditText inputContent;

    /**
     * Created with null data in initData; every successful query replaces its contents through
     * setNewData.
     */
    private CustomerSalesStatisticsAdapter mCustomerSalesStatisticsAdapter;

    /**
     * strDateStart and strDateEnd hold the range being edited in the date popup. The Ok versions
     * hold the committed range, which is sent as start_date and end_date and shown in the header.
     * All four use yyyy/MM/dd with a zero-padded month and day.
     */
    private String strDateStart, strDateEnd, strDateStartOk, strDateEndOk;
    /**
     * Millisecond stamps of the dates last picked in the two pickers; 0 means nothing has been
     * picked yet, and then the opposite picker gets no bound. Closing the popup does not reset
     * them, so later pickers still use them.
     */
    private long startTime = 0;
    private long endTime = 0;
    /**
     * Captured once when the activity is created, so every picker opens on this day, not on the
     * selected date.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Used by both the date popup and the list popup. It is non-null only while one of them shows,
     * because both openers return early when it is set and both dismiss listeners set it back to
     * null.
     */
    private SupportPopupWindow popupWindow;

    /**
     * mAreaId and mAreaName hold the row last tapped in the list popup; mAreaIdOk is the committed
     * value sent as area_id. All start empty, so the first query sends an empty area_id.
     */
    private String mAreaId = "", mAreaName = "", mAreaIdOk = "";
    /**
     * Same pending/committed pair for the salesman filter; mSalesmanIdOk is sent as staff_id.
     */
    private String mSalesmanId = "", mSalesmanName = "", mSalesmanIdOk = "";

    /**
     * Chooses which field set, arrow and label setAreaPopup and its listeners use. The click
     * handlers set it before fetching, so it is read only when the asynchronous response arrives.
     */
    private boolean isArea = true;//true 代表当前为业务区域条件
    /**
     * Stays true until the salesman filter is first tapped, so the salesman fetch started from
     * initData only computes isManager and opens no popup.
     */
    private boolean isFirst = true;//是否是第一次加载

    // checkBox集合
    private Map<Integer, Boolean> isChecked = new HashMap<>();

    private CrmBaseObserver<BusinessAreaBean> businessAreaBaseObserver;
    private CrmBaseObserver<SalesManagerBean> SalesObserver;
    private CrmBaseObserver<CustomerSalesStatisticsBean> mCustomerSalesStatisticsObserver;

    /**
     * Request parameters, rebuilt from scratch by setData and by getBusinessArea before each
     * request.
     */
    private Map<String, Object> map;
    /**
     * Set to true by the salesman response when the current user is listed as a manager, and never
     * reset. The area click reads it; if the area filter is tapped before that response arrives,
     * it is still false.
     */
    boolean isManager = false;

    @Override
    protected void getExtras() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views are bound before the base onCreate runs, because initData and setListener use
        // these fields wherever the base class calls them.
        setContentView(R.layout.activity_customer_sales_statistics);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        inputContent.setHint("请输入客户全称、客户简称搜索");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCustomerSalesStatisticsAdapter = new CustomerSalesStatisticsAdapter(R.layout.item_customer_sales_statistics, null);
        recyclerView.setAdapter(mCustomerSalesStatisticsAdapter);

        // The default range runs from the first day of the current month to today, in the same
        // format the pickers produce.
        strDateStart = TimeUtils.date2String(SalesOrderDateUtils.getBeginDayOfMonth(), new SimpleDateFormat("yyyy/MM/dd"));
        strDateEnd = TimeUtils.date2String(TimeUtils.getNowDate(), new SimpleDateFormat("yyyy/MM/dd"));
        // The defaults are committed at once, so the first query and the header use them.
        strDateStartOk = strDateStart;
        strDateEndOk = strDateEnd;
        tvCtmSalesStsTimeShow.setText(strDateStartOk + "-" + strDateEndOk);
        // setData starts the list query. setSalesData here only sets isManager, because isFirst is
        // still true.
        setData();
        setSalesData();
    }

    private void setData() {
        // The map is built only from committed values and the trimmed search text, so dates or
        // rows picked in an open popup but not confirmed never reach the query.
        map = new HashMap<>();
        map.put("start_date", strDateStartOk);
        map.put("end_date", strDateEndOk);
        map.put("area_id", mAreaIdOk);
        map.put("staff_id", mSalesmanIdOk);
        map.put("customer_name", inputContent.getText().toString().trim());
        // The text watcher calls setData on every edit. Destroying the old observer before
        // replacing it keeps only the latest one in the field that onDestroy cleans up.
        if (mCustomerSalesStatisticsObserver != null) {
            mCustomerSalesStatisticsObserver.destroy();
        }

        mCustomerSalesStatisticsObserver = new CrmBaseObserver<CustomerSalesStatisticsBean>(this, false) {
            @Override
            public void onSuccess(CustomerSalesStatisticsBean t) {
                //在列表末尾添加一个合计项
                List<CustomerSalesStatisticsBean.ListBean> list = t.getList();
                // The total row puts its label in the area_name column and copies amount and gross
                // profit from the response total. It is appended to the returned list, so it
                // renders last; two customer rows show as three.
                CustomerSalesStatisticsBean.ListBean totalItem = new CustomerSalesStatisticsBean.ListBean();
                totalItem.setArea_name("合计");
                totalItem.setAmount(t.getTotal().getAmount());
                totalItem.setGross_profit(t.getTotal().getProfit());
                list.add(totalItem);
                mCustomerSalesStatisticsAdapter.setNewData(list);

            }
        };
        // The request runs on the io scheduler and results are delivered on the main thread, so
        // onSuccess can update the adapter.
        CrmRetrofitUtil.getInstance().getApiService().queryCustomerSalesStatistics(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCustomerSalesStatisticsObserver);
    }

    private void setDatePopup() {
        // If a date or list popup is already showing, the tap is ignored.
        if (popupWindow != null) {
            return;
        }
        // The arrow is flipped while the popup is open and turned back in the dismiss listener.
        imgCtmSalesStsTime.setRotation(180);
        View view = LinearLayout.inflate(this, R.layout.popup_form_date, null);
        popupWindow = new SupportPopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // These local TextViews hide the long fields of the same name. The click handlers pass the
        // TextViews, while setStartTime and setEndTime write the long fields.
        final TextView startTime = view.findViewById(R.id.tv_popup_form_start_time);
        final TextView endTime = view.findViewById(R.id.tv_popup_form_end_time);
        TextView tvPopupOk = view.findViewById(R.id.tv_popup_form_ok);
        final View viewPopupBg = view.findViewById(R.id.view_popup_form_bg);

        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(layoutTvCtmSalesStsTime, 0, 0);
        // Each opening resets the pending dates to the committed ones. Dates picked and then
        // dropped by tapping the background therefore do not carry over.
        strDateStart = strDateStartOk;
        strDateEnd = strDateEndOk;
        startTime.setText(strDateStartOk);
        endTime.setText(strDateEndOk);
        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStartTime(startTime);
            }
        });
        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEndTime(endTime);
            }
        });
        tvPopupOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ok commits the pending range, updates the header, closes the popup and queries
                // again.
                strDateStartOk = strDateStart;
                strDateEndOk = strDateEnd;
                tvCtmSalesStsTimeShow.setText(strDateStartOk + "-" + strDateEndOk);
                popupWindow.dismiss();
                setData();
            }
        });
        // Tapping the background closes the popup without committing anything.
        viewPopupBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the field lets the next tap open a popup again.
                popupWindow = null;
                imgCtmSalesStsTime.setRotation(0);

            }
        });
    }

    private void setSalesData() {
        SalesObserver = new CrmBaseObserver<SalesManagerBean>(this, true) {
            @Override
            public void onSuccess(SalesManagerBean t) {
                // Each salesperson becomes a generic popup bean holding id and realname, the same
                // shape the area list uses.
                List<FormListPopupBean> formList = new ArrayList<>();

                for (SalesManagerBean.SalerBean salerBean : t.getSaler()) {
                    // isManager is set only when one entry both has the current user's account id
                    // and has is_manager equal to "1".
                    if (StringUtils.isEquals(salerBean.getAccount_id(), ShareUtils.getUserId())
                            && StringUtils.isEquals(salerBean.getIs_manager(), "1")) {
                        isManager = true;
                    }
                    FormListPopupBean bean = new FormListPopupBean();
                    bean.setId(salerBean.getId());
                    bean.setName(salerBean.getRealname());
                    formList.add(bean);
                }
                // On the first load only isManager matters. Later calls come from the salesman
                // click, which has set isArea to false, so the list opens as the salesman popup.
                if (!isFirst) {
                    setAreaPopup(formList);
                }

            }
        };
        // Salespeople are queried with an empty argument.
        CrmRetrofitUtil.getInstance().getApiService().querySalesPeople("")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SalesObserver);
    }

    private void getBusinessArea(boolean isManager) {
        map = new HashMap<String, Object>();
        // Sends count 100 and the organisation id. user_id is added only when isManager is false.
        map.put("count", 100);
        map.put("org_id", ShareUtils.getOrgId());
        if (!isManager) {
            map.put("user_id", ShareUtils.getUserId());
        }
        businessAreaBaseObserver = new CrmBaseObserver<BusinessAreaBean>(this, true) {

            @Override
            public void onSuccess(BusinessAreaBean t) {
                // Each area is converted to an id/name popup bean, and then the list popup opens.
                List<FormListPopupBean> formListPopupBeans = new ArrayList<>();
                for (int i = 0; i < t.getList().size(); i++) {
                    FormListPopupBean bean = new FormListPopupBean();
                    bean.setId(t.getList().get(i).getId());
                    bean.setName(t.getList().get(i).getName());
                    formListPopupBeans.add(bean);
                }
                setAreaPopup(formListPopupBeans);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryBusinessArea(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(businessAreaBaseObserver);
    }

    private void setAreaPopup(final List<FormListPopupBean> formList) {
        // If another popup is already open, the fetched list is dropped.
        if (popupWindow != null) {
            return;
        }
        // Only the arrow of the filter being edited is flipped.
        if (isArea) {
            imgCtmSalesStsArea.setRotation(180);
        } else {
            imgCtmSalesStsSalesman.setRotation(180);
        }

        View view = LinearLayout.inflate(this, R.layout.popup_form_list, null);
        popupWindow = new SupportPopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // Rows are preselected by matching the committed id. If mAreaIdOk is "7" and the area at
        // position 2 has id "7", only key 2 is true. An empty committed id selects nothing.
        for (int i = 0; i < formList.size(); i++) {
            isChecked.put(i, false);
            if (isArea) {
                if (!StringUtils.isEmpty(mAreaIdOk) && mAreaIdOk.equals(formList.get(i).getId())) {
                    isChecked.put(i, true);
                }
            } else {
                if (!StringUtils.isEmpty(mSalesmanIdOk) && mSalesmanIdOk.equals(formList.get(i).getId())) {
                    isChecked.put(i, true);
                }
            }

        }
        RecyclerView popupRecyclerView = view.findViewById(R.id.recyclerView);
        popupRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        popupRecyclerView.addItemDecoration(new SpacesItemDecoration(1));
        final FormListPopupAdapter formListPopupAdapter = new FormListPopupAdapter(R.layout.item_form_list_popup, null);
        popupRecyclerView.setAdapter(formListPopupAdapter);
        formListPopupAdapter.setIsChecked(isChecked);
        formListPopupAdapter.setNewData(formList);

        final TextView tvPopupOk = view.findViewById(R.id.tv_popup_form_ok);
        final View viewPopupBg = view.findViewById(R.id.view_popup_form_bg);
        // Single selection: every position is cleared, then the tapped one is marked. The pending
        // id and name are updated, but nothing is committed until Ok.
        formListPopupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < formList.size(); i++) {
                    isChecked.put(i, false);
                }
                isChecked.put(position, true);
                if (isArea) {
                    mAreaId = formListPopupAdapter.getItem(position).getId();
                    mAreaName = formListPopupAdapter.getItem(position).getName();
                } else {
                    mSalesmanId = formListPopupAdapter.getItem(position).getId();
                    mSalesmanName = formListPopupAdapter.getItem(position).getName();
                }
                // Binding the same list again redraws the check marks from the updated map.
                formListPopupAdapter.setIsChecked(isChecked);
                formListPopupAdapter.setNewData(formList);
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The popup is anchored under the area layout in both modes.
        popupWindow.showAsDropDown(layoutCtmSalesStsArea, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isArea) {
                    imgCtmSalesStsArea.setRotation(0);
                } else {
                    imgCtmSalesStsSalesman.setRotation(0);
                }
                popupWindow = null;
            }
        });
        // Ok commits whatever id and name were last tapped in this or an earlier list popup. It
        // turns the label green, closes the popup and queries again.
        tvPopupOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isArea) {
                    mAreaIdOk = mAreaId;
                    tvCtmSalesStsArea.setText(mAreaName);
                    tvCtmSalesStsArea.setTextColor(getResources().getColor(R.color.green));
                } else {
                    mSalesmanIdOk = mSalesmanId;
                    tvCtmSalesStsSalesman.setText(mSalesmanName);
                    tvCtmSalesStsSalesman.setTextColor(getResources().getColor(R.color.green));
                }
                popupWindow.dismiss();
                setData();
            }
        });
        // Tapping the background closes the popup without committing anything.
        viewPopupBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layoutTvCtmSalesStsTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDatePopup();
            }
        });
        // Each tap fetches the area list again, filtered by the current isManager value.
        layoutCtmSalesStsArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isArea = true;
                getBusinessArea(isManager);
            }
        });
        layoutCtmSalesStsSalesman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFirst is cleared before the fetch, so its response opens the popup.
                isArea = false;
                isFirst = false;
                setSalesData();
            }
        });
        inputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the search text queries again at once, with the trimmed text as
                // customer_name.
                setData();
            }
        });
    }

    /**
     * The chosen day becomes the pending start date and its stamp, and the end picker later uses
     * that stamp as its lower bound.
     */
    private void setStartTime(final TextView tv_startTime) {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            /**
             * @param view
             * @param year 年
             * @param monthOfYear 月
             * @param dayOfMonth 日
             */
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The picker month is zero-based, so 1 is added, and single digits get a leading
                // zero. Month index 2 and day 5 give "Y/03/05".
                int month = monthOfYear + 1;
                if (month > 9) {
                    if (dayOfMonth > 9) {
                        strDateStart = year + "/" + month + "/" + dayOfMonth;
                    } else {
                        strDateStart = year + "/" + month + "/0" + dayOfMonth;
                    }
                } else {
                    if (dayOfMonth > 9) {
                        strDateStart = year + "/0" + month + "/" + dayOfMonth;
                    } else {
                        strDateStart = year + "/0" + month + "/0" + dayOfMonth;
                    }
                }
                DateUtils.getWeek(strDateStart);
                tv_startTime.setText(strDateStart);
                try {
                    // The stamp bounds the end picker. If parsing fails, the previous stamp stays.
                    startTime = DateUtils.dateToStamp2(strDateStart);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, calendar.get(Calendar.YEAR), // 传入年份
                calendar.get(Calendar.MONTH), // 传入月份
                calendar.get(Calendar.DAY_OF_MONTH) // 传入天数
        );
        DatePicker datePicker = dialog.getDatePicker();
        // A previously picked end date caps the start picker, so start cannot pass end.
        if (endTime != 0) {
            datePicker.setMaxDate(endTime);
        }
        dialog.show();
    }

    /**
     * Mirror of setStartTime: it sets the pending end date and a stamp that becomes the start
     * picker's upper bound.
     */
    private void setEndTime(final TextView tv_endTime) {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // The same zero-based month correction and zero padding as the start picker.
                int month = monthOfYear + 1;
                if (month > 9) {
                    if (dayOfMonth > 9) {
                        strDateEnd = year + "/" + month + "/" + dayOfMonth;
                    } else {
                        strDateEnd = year + "/" + month + "/0" + dayOfMonth;
                    }
                } else {
                    if (dayOfMonth > 9) {
                        strDateEnd = year + "/0" + month + "/" + dayOfMonth;
                    } else {
                        strDateEnd = year + "/0" + month + "/0" + dayOfMonth;
                    }
                }
                DateUtils.getWeek(strDateEnd);
                tv_endTime.setText(strDateEnd);
                try {
                    endTime = DateUtils.dateToStamp2(strDateEnd);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, calendar.get(Calendar.YEAR), // 传入年份
                calendar.get(Calendar.MONTH), // 传入月份
                calendar.get(Calendar.DAY_OF_MONTH) // 传入天数

        );
        DatePicker datePicker = dialog.getDatePicker();
        // A previously picked start date is the lowest date this picker allows.
        if (startTime != 0) {
            datePicker.setMinDate(startTime);
        }
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each observer that was created is destroyed after the base teardown. A null check covers
        // any request that was never started.
        if (mCustomerSalesStatisticsObserver != null) {
            mCustomerSalesStatisticsObserver.destroy();
        }
        if (SalesObserver != null) {
            SalesObserver.destroy();
        }
        if (businessAreaBaseObserver != null) {
            businessAreaBaseObserver.destroy();
        }
    }
}
