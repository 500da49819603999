/*
 * Shows a customer sales analysis list for a date range, fetched from the CRM service, with a
 * total row appended at the end. The range starts as the first day of the current month through
 * today. A dropdown popup with two date pickers edits a working pair of dates
 * (strDateStart/strDateEnd); only its OK button copies them into the confirmed pair
 * (strDateStartOk/strDateEndOk), updates the range label and requests the data again. setData()
 * sends the working pair, and it keeps one observer at a time, destroying the old one before
 * making a new one and again in onDestroy().
 */
package com.dralefen.salesman.activitys.form;

import android.app.DatePickerDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.CustomerSalesAnalyseAdapter;
import com.dralefen.salesman.bean.CustomerSalesAnalyseBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.SalesOrderDateUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.SupportPopupWindow;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 客户销售额分析列表
 */

public class CustomerSalesAnalyseActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_sm_sales_als_time)
    TextView tvSmSalesAlsTime;
    @BindView(R.id.img_sm_sales_als_time)
    ImageView imgSmSalesAlsTime;
    @BindView(R.id.layout_sm_sales_als_time)
    LinearLayout layoutSmSalesAlsTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_ctm_sales_sts_time_show)
    TextView tvCtmSalesStsTimeShow;
    /**
     * Non-null only while the date popup is showing; setDatePopup() uses it as a guard against
     * opening a second popup, and the dismiss listener resets it.
     */
    private SupportPopupWindow popupWindow;

    private CustomerSalesAnalyseAdapter mCustomerSalesAnalyseAdapter;
    /**
     * Observer of the latest request; destroyed before being replaced and when the activity is
     * destroyed.
     */
    private CrmBaseObserver<CustomerSalesAnalyseBean> mCustomerSalesAnalyseObserver;
    private Map<String, Object> map;
    /**
     * Working range in yyyy/MM/dd form: edited by the pickers and sent by setData().
     */
    private String strDateStart;
    private String strDateEnd;
    /**
     * Confirmed range, shown in tvCtmSalesStsTimeShow; the popup resets the working range to this
     * each time it opens.
     */
    private String strDateStartOk;
    private String strDateEndOk;
    /**
     * Epoch values from DateUtils.dateToStamp2 for the picked dates; 0 means nothing picked yet,
     * and a non-zero value bounds the other picker.
     */
    private long startTime = 0;
    private long endTime = 0;
    /**
     * Captured when the activity is created; both pickers open at this date, whatever range is
     * already chosen.
     */
    private Calendar calendar = Calendar.getInstance();

    /**
     * The layout is set before super.onCreate, so the base class's onCreate already finds the
     * content view in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_customer_sales_analyse);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {

    }

    /**
     * The adapter starts with null data; the list is filled only when the first response arrives.
     */
    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCustomerSalesAnalyseAdapter = new CustomerSalesAnalyseAdapter(R.layout.item_sales_customer_analyse,null);
        recyclerView.setAdapter(mCustomerSalesAnalyseAdapter);
        //本月时间段
        strDateStart = TimeUtils.date2String(SalesOrderDateUtils.getBeginDayOfMonth(),new SimpleDateFormat("yyyy/MM/dd"));
        strDateEnd = TimeUtils.date2String(TimeUtils.getNowDate(),new SimpleDateFormat("yyyy/MM/dd"));
        // Working and confirmed ranges start equal, so the first request and the label use the
        // same default month-to-date range.
        strDateStartOk = strDateStart;
        strDateEndOk = strDateEnd;
        tvCtmSalesStsTimeShow.setText(strDateStartOk+"-"+strDateEndOk);
        setData();
    }

    /**
     * The request carries the working dates plus org_id and user_id from ShareUtils; each call
     * builds a fresh map.
     */
    private void setData() {
        map = new HashMap<>();
        map.put("start_date",strDateStart);
        map.put("end_date",strDateEnd);
        map.put("org_id", ShareUtils.getOrgId());
        map.put("user_id", ShareUtils.getUserId());
        if (mCustomerSalesAnalyseObserver != null) {
            mCustomerSalesAnalyseObserver.destroy();
        }
        mCustomerSalesAnalyseObserver = new CrmBaseObserver<CustomerSalesAnalyseBean>(this,false) {
            @Override
            public void onSuccess(CustomerSalesAnalyseBean customerSalesAnalyseBean) {
                // Appends one "合计" row to the returned list, holding the server's total sale and
                // return amounts. The net amount is sale minus return, formatted to two decimals:
                // "1200.5" and "200" give 1000.50. The amounts are strings and are parsed with
                // Double.parseDouble.
                List<CustomerSalesAnalyseBean.ListBean> list = customerSalesAnalyseBean.getList();
                CustomerSalesAnalyseBean.ListBean listBean = new CustomerSalesAnalyseBean.ListBean();
                listBean.setArea_name("合计");
                listBean.setSale_amount(customerSalesAnalyseBean.getTotal().getSale_amount());
                listBean.setReturn_amount(customerSalesAnalyseBean.getTotal().getReturn_amount());
                double amount = Double.parseDouble(customerSalesAnalyseBean.getTotal().getSale_amount()) - Double.parseDouble(customerSalesAnalyseBean.getTotal().getReturn_amount());
                DecimalFormat df = new DecimalFormat("0.00");
                listBean.setAmount(df.format(amount));
                list.add(listBean);
                mCustomerSalesAnalyseAdapter.setNewData(list);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils.showShort(msg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showShort(e.getMessage());
            }
        };
        // The request runs on the io scheduler and its result is observed on the main thread, so
        // the adapter update and the toasts happen on the UI thread.
        CrmRetrofitUtil.getInstance().getApiService().queryCustomerSalesAnalyse(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCustomerSalesAnalyseObserver);
    }

    /**
     * Opens the date popup unless one is already open. The arrow image turns 180 degrees while the
     * popup is open and goes back on dismiss.
     */
    private void setDatePopup() {
        if (popupWindow != null) {
            return;
        }
        imgSmSalesAlsTime.setRotation(180);
        View popView = LinearLayout.inflate(this, R.layout.popup_form_date, null);
        popupWindow = new SupportPopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView tv_startTime = popView.findViewById(R.id.tv_popup_form_start_time);
        TextView tv_endTime = popView.findViewById(R.id.tv_popup_form_end_time);
        TextView tv_ok = popView.findViewById(R.id.tv_popup_form_ok);
        View view_bg = popView.findViewById(R.id.view_popup_form_bg);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Full-screen popup anchored below the time row; the dim view_bg area behind the content
        // catches taps outside it.
        popupWindow.showAsDropDown(layoutSmSalesAlsTime, 0, 0);
        strDateStart = strDateStartOk;
        strDateEnd = strDateEndOk;
        tv_startTime.setText(strDateStartOk);
        tv_endTime.setText(strDateEndOk);
        tv_startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStartTime(tv_startTime);
            }
        });
        tv_endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEndTime(tv_endTime);
            }
        });
        // Commits the working range, then dismisses, then reloads, so setData() sends exactly the
        // dates now shown in the label.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                strDateStartOk = strDateStart;
                strDateEndOk = strDateEnd;
                tvCtmSalesStsTimeShow.setText(strDateStartOk+"-"+strDateEndOk);
                popupWindow.dismiss();
                setData();
            }
        });
        // A tap on the background closes the popup without committing; any picks made stay in the
        // working fields until the next open resets them.
        view_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Clearing popupWindow here lets the next tap on the time row build a new popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow = null;
                imgSmSalesAlsTime.setRotation(0);
            }
        });
    }
    /**
     * The title bar's left area closes the activity, and the time row opens the date popup.
     */
    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layoutSmSalesAlsTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDatePopup();
            }
        });
    }

    /**
     * Shows a date picker for the range start. The chosen date becomes a zero-padded yyyy/MM/dd
     * string; DatePicker months are 0-based, so index 2 becomes 3 and is written as 03, while days
     * and months of 10 or more get no leading zero. When an end date has been picked, it is the
     * picker's max date, so the start cannot come after it.
     */
    private void setStartTime(final TextView tv_startTime) {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                int mouth = month + 1;
                if (mouth > 9) {
                    if (dayOfMonth > 9) {
                        strDateStart = year + "/" + mouth + "/" + dayOfMonth;
                    } else {
                        strDateStart = year + "/" + mouth + "/0" + dayOfMonth;
                    }
                } else {
                    if (dayOfMonth > 9) {
                        strDateStart = year + "/0" + mouth + "/" + dayOfMonth;
                    } else {
                        strDateStart = year + "/0" + mouth + "/0" + dayOfMonth;
                    }
                }
                DateUtils.getWeek(strDateStart);
                tv_startTime.setText(strDateStart);
                try {
                    // If parsing fails, startTime keeps its previous value, and the end picker's
                    // lower bound stays unchanged.
                    startTime = DateUtils.dateToStamp2(strDateStart);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = dialog.getDatePicker();
        if (endTime != 0) {
            datePicker.setMaxDate(endTime);
        }
        dialog.show();
    }

    /**
     * Mirror of setStartTime for the range end: the same zero-padded format, and when a start has
     * been picked it is the picker's minimum date.
     */
    private void setEndTime(final TextView tv_endTime) {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                int mouth = month + 1;
                if (mouth > 9) {
                    if (dayOfMonth > 9) {
                        strDateEnd = year + "/" + mouth + "/" + dayOfMonth;
                    } else {
                        strDateEnd = year + "/" + mouth + "/0" + dayOfMonth;
                    }
                } else {
                    if (dayOfMonth > 9) {
                        strDateEnd = year + "/0" + mouth + "/" + dayOfMonth;
                    } else {
                        strDateEnd = year + "/0" + mouth + "/0" + dayOfMonth;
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

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = dialog.getDatePicker();
        if (startTime != 0) {
            datePicker.setMinDate(startTime);
        }
        dialog.show();
    }

    /**
     * Destroys the pending observer once the activity is gone, so no callback from it updates this
     * screen afterward.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mCustomerSalesAnalyseObserver != null){
            mCustomerSalesAnalyseObserver.destroy();
        }
    }
}
