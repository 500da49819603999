/*
 * Shows a sales analysis report as a list, filtered by a date range, a business area and a
 * salesperson, with a total row added at the bottom. Each filter keeps a pending value that its
 * popup edits and a confirmed value with the Ok suffix. Tapping OK copies pending into confirmed
 * and calls setData, which queries the report using only the confirmed values. The date popup and
 * the list popup share one popupWindow field, so only one can be open at a time. The salesperson
 * list is fetched at startup to set isManager, which later decides whether the area query is
 * limited to the current user.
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
import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.FormListPopupAdapter;
import com.dralefen.salesman.adapters.SalesmanSalesAnalyseAdapter;
import com.dralefen.salesman.bean.BusinessAreaBean;
import com.dralefen.salesman.bean.FormListPopupBean;
import com.dralefen.salesman.bean.SalesManagerBean;
import com.dralefen.salesman.bean.SalesmanSalesAnalyseBean;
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

public class SalesmanSalesAnalyseActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.layout_salesman_analyse_time)
    LinearLayout layoutSalesmanAnalyseTime;
    @BindView(R.id.tv_salesman_analyse_time)
    TextView tvSalesmanAnalyseTime;
    @BindView(R.id.img_salesman_analyse_time)
    ImageView imgSalesmanAnalyseTime;
    @BindView(R.id.layout_salesman_analyse_area)
    LinearLayout layoutSalesmanAnalyseArea;
    @BindView(R.id.tv_salesman_analyse_area)
    TextView tvSalesmanAnalyseArea;
    @BindView(R.id.img_salesman_analyse_area)
    ImageView imgSalesmanAnalyseArea;
    @BindView(R.id.layout_salesman_analyse_area_manager)
    LinearLayout layoutSalesmanAnalyseAreaManager;
    @BindView(R.id.tv_salesman_analyse_area_manager)
    TextView tvSalesmanAnalyseAreaManager;
    @BindView(R.id.img_salesman_analyse_area_manager)
    ImageView imgSalesmanAnalyseAreaManager;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private CrmBaseObserver<SalesmanSalesAnalyseBean> mSalesmanSalesAnalyseObserver;
    private CrmBaseObserver<BusinessAreaBean> businessAreaBaseObserver;//区域
    private CrmBaseObserver<SalesManagerBean> SalesObserver;//销售人员
    /**
     * Request parameters. setData and getBusinessArea each replace this with a new map, so
     * area-query keys never end up in a report query.
     */
    private Map<String, Object> map;
    private SalesmanSalesAnalyseAdapter mSalesmanSalesAnalyseAdapter;

    @BindView(R.id.tv_ctm_sales_sts_time_show)
    TextView tvCtmSalesStsTimeShow;

    /**
     * Non-null while a popup is showing. Each dismiss listener resets it to null, so the next
     * header tap can open a popup again.
     */
    private SupportPopupWindow popupWindow;
    /**
     * Pending dates edited inside the date popup. They are copied to the Ok fields only on OK, so
     * closing the popup another way leaves the queried range unchanged.
     */
    private String strDateStart;
    private String strDateEnd;
    /**
     * Confirmed dates that are sent as start_date and end_date and shown in the range label.
     */
    private String strDateStartOk;
    private String strDateEndOk;
    /**
     * Bounds for the date pickers, taken from the last picked dates. A value of 0 means no date
     * has been picked yet, so the other picker stays unbounded.
     */
    private long startTime = 0;
    private long endTime = 0;
    /**
     * Captured once when the activity is created. Every date picker opens on this date, not on the
     * currently selected one.
     */
    private Calendar calendar = Calendar.getInstance();
    private String mAreaId = "";//选择的地区id
    private String mAreaName = "";//选择的地区名
    /**
     * Confirmed ids start empty, so the first report query sends an empty area_id and staff_id.
     */
    private String mAreaIdOk = "";//确定的地区id
    private String mSalesmanId = "";//选择的销售
    private String mSalesmanName = "";//选择的销售名
    private String mSalesmanIdOk = "";//确定的销售id
    /**
     * Tells the shared list popup which filter it edits: true for area, false for salesperson.
     * Each header's click handler sets it before the fetch that opens the popup.
     */
    private boolean isArea = true;//默认是地区
    /**
     * Stays true until the salesperson header is tapped. Until then, the salesperson fetch started
     * from initData only updates isManager and opens no popup.
     */
    private boolean isFirst = true;//是否是第一次
    /**
     * Check flags keyed by list position. The list popup reuses this map and rebuilds it every
     * time it opens.
     */
    private Map<Integer,Boolean>isChecked = new HashMap<>();
    /**
     * Becomes true when the salesperson response marks the logged-in user as a manager. In that
     * case getBusinessArea sends no user_id.
     */
    boolean isManager = false;//是否是区域经理

    @Override
    protected void onCreate(Bundle bundle) {
        // The layout is set and views are bound before super.onCreate, so the bound fields already
        // exist when the base class's onCreate runs.
        setContentView(R.layout.activity_salesman_sales_analyse);
        ButterKnife.bind(this);
        super.onCreate(bundle);
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; they arrive in setData's response.
        mSalesmanSalesAnalyseAdapter = new SalesmanSalesAnalyseAdapter(R.layout.item_salesman_sales_analyse, null);
        recyclerView.setAdapter(mSalesmanSalesAnalyseAdapter);
        // The default range runs from the first day of the current month through today, both
        // formatted yyyy/MM/dd.
        strDateStart = TimeUtils.date2String(SalesOrderDateUtils.getBeginDayOfMonth(), new SimpleDateFormat("yyyy/MM/dd"));
        strDateEnd = TimeUtils.date2String(TimeUtils.getNowDate(), new SimpleDateFormat("yyyy/MM/dd"));
        // Pending and confirmed dates start equal, so the first date popup shows the default
        // range.
        strDateStartOk = strDateStart;
        strDateEndOk = strDateEnd;
        tvCtmSalesStsTimeShow.setText(strDateStartOk + "-" + strDateEndOk);
        // Loads the report with the default range and no area or salesperson filter. It then
        // fetches salespeople only to learn isManager.
        setData();
        setSalesData();

    }

    private void setData() {
        map = new HashMap<>();
        map.put("start_date", strDateStartOk);
        map.put("end_date", strDateEndOk);
        map.put("area_id", mAreaIdOk);
        map.put("staff_id", mSalesmanIdOk);
        mSalesmanSalesAnalyseObserver = new CrmBaseObserver<SalesmanSalesAnalyseBean>(this, true) {
            @Override
            public void onSuccess(SalesmanSalesAnalyseBean o) {
                // Appends a total row to the end of the server's list. It takes amount and agency
                // price from the response total and fills gross profit from the total's profit
                // field.
                List<SalesmanSalesAnalyseBean.ListBean>listBeans = o.getList();
                SalesmanSalesAnalyseBean.ListBean addBean = new SalesmanSalesAnalyseBean.ListBean();
                addBean.setArea_name("合计");
                addBean.setAmount(o.getTotal().getAmount());
                addBean.setAgency_price(o.getTotal().getAgency_price());
                addBean.setGross_profit(o.getTotal().getProfit());
                listBeans.add(addBean);
                mSalesmanSalesAnalyseAdapter.setNewData(listBeans);
            }
        };
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // where the adapter is updated.
        CrmRetrofitUtil.getInstance().getApiService().querySalesmanSalesAnalyse(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSalesmanSalesAnalyseObserver);
    }

    /**
     * 设置时间
     */
    private void setDatePopup() {
        // Ignores the tap while any popup, this one or the list popup, is still open.
        if (popupWindow != null) {
            return;
        }
        // Turns the arrow while the popup is open; the dismiss listener turns it back.
        imgSalesmanAnalyseTime.setRotation(180);
        //加载布局文件
        View view = LinearLayout.inflate(this, R.layout.popup_form_date, null);
        //1.构建一个popupWindow的实例
        popupWindow = new SupportPopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        TextView tvStartTime = view.findViewById(R.id.tv_popup_form_start_time);
        TextView tvEndTime = view.findViewById(R.id.tv_popup_form_end_time);
        TextView tvOk = view.findViewById(R.id.tv_popup_form_ok);
        View viewBg = view.findViewById(R.id.view_popup_form_bg);
        //点击外部可消失
        popupWindow.setFocusable(true);
        //设置可以点击
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(layoutSalesmanAnalyseTime, 0, 0);
        // Resets the pending dates to the confirmed ones, so picks abandoned in an earlier popup
        // are not carried over.
        strDateStart = strDateStartOk;
        strDateEnd = strDateEndOk;
        tvStartTime.setText(strDateStartOk);
        tvEndTime.setText(strDateEndOk);
        //获取日历
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStartTime(tvStartTime);
            }
        });
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEndTime(tvEndTime);
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commits the pending range, updates the label and reloads the report. The dismiss
                // call also clears popupWindow through the dismiss listener.
                strDateStartOk = strDateStart;
                strDateEndOk = strDateEnd;

                tvCtmSalesStsTimeShow.setText(strDateStartOk + "-" + strDateEndOk);
                popupWindow.dismiss();
                setData();

            }
        });
        // Tapping the dimmed background closes the popup without committing, so the confirmed
        // range keeps its old value.
        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the field lets the guard at the top of either popup method open a new
                // one.
                popupWindow = null;
                imgSalesmanAnalyseTime.setRotation(0);
            }
        });
    }

    //获取销售人员
    private void setSalesData() {
        // Fetches the salesperson list. The same response sets isManager and, once isFirst is
        // false, fills the list popup.
        SalesObserver = new CrmBaseObserver<SalesManagerBean>(this, true) {
            @Override
            public void onSuccess(SalesManagerBean o) {
                List<FormListPopupBean> formList = new ArrayList<>();
                for (SalesManagerBean.SalerBean salerBean : o.getSaler()) {
                    // Only a salesperson whose account id matches the logged-in user and whose
                    // is_manager equals "1" sets isManager. This code only ever sets it to true.
                    if (StringUtils.isEquals(salerBean.getAccount_id(),ShareUtils.getUserId()) && StringUtils.isEquals(salerBean.getIs_manager(),"1")){
                        //是区域经理
                        isManager = true;
                    }
                    FormListPopupBean formListPopupBean = new FormListPopupBean();
                    // Each popup item carries the salesperson id, which becomes staff_id after OK.
                    formListPopupBean.setId(salerBean.getId());
                    formListPopupBean.setName(salerBean.getRealname());
                    formList.add(formListPopupBean);
                }
                if (!isFirst){
                    setAreaPopup(formList);
                }

            }
        };
        CrmRetrofitUtil.getInstance().getApiService().querySalesPeople("")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SalesObserver);
    }


    //获取区域
    private void getBusinessArea(boolean isManager) {
        // Replaces the shared map with the area query parameters. setData builds its own map the
        // next time it runs.
        map = new HashMap();
        // A count of 100 and the organisation id are always sent.
        map.put("count", 100);
        map.put("org_id", ShareUtils.getOrgId());
        // Non-managers also send their user id, which narrows the area query to them. Managers
        // send no user_id.
        if (!isManager){
            map.put("user_id",ShareUtils.getUserId());
        }
        businessAreaBaseObserver = new CrmBaseObserver<BusinessAreaBean>(this, true) {
            @Override
            public void onSuccess(BusinessAreaBean businessAreaBean) {
                List<FormListPopupBean> formList = new ArrayList<>();
                for (int i = 0; i < businessAreaBean.getList().size(); i++) {
                    FormListPopupBean formListPopupBean = new FormListPopupBean();
                    formListPopupBean.setId(businessAreaBean.getList().get(i).getId());
                    formListPopupBean.setName(businessAreaBean.getList().get(i).getName());
                    formList.add(formListPopupBean);
                }
                // The area list is fetched again on every header tap before the popup is shown.
                setAreaPopup(formList);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryBusinessArea(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(businessAreaBaseObserver);
    }

    /**
     * 设置区域
     */
    private void setAreaPopup(List<FormListPopupBean> formList) {
        if (popupWindow != null) {
            return;
        }
        // Which arrow turns depends on isArea, and the dismiss listener restores the same arrow.
        if (isArea) {
            imgSalesmanAnalyseArea.setRotation(180);
        } else {
            imgSalesmanAnalyseAreaManager.setRotation(180);
        }

        //加载布局文件
        View view = LinearLayout.inflate(this, R.layout.popup_form_list, null);
        //1.构建一个popupWindow的实例
        popupWindow = new SupportPopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        //设置数据
        for (int i = 0; i < formList.size(); i++) {
            isChecked.put(i,false);
            if (isArea) {
                if (!StringUtils.isEmpty(mAreaIdOk)) {
                    if (mAreaIdOk.equals(formList.get(i).getId())){
                        isChecked.put(i,true);
                    }
                }
            } else {
                if (!StringUtils.isEmpty(mSalesmanIdOk)) {
                    if (mSalesmanIdOk.equals(formList.get(i).getId())){
                        isChecked.put(i,true);
                    }
                }
            }
        }
        RecyclerView recyclerViewPopup = view.findViewById(R.id.recyclerView);
        recyclerViewPopup.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewPopup.addItemDecoration(new SpacesItemDecoration(1));
        final FormListPopupAdapter formListPopupAdapter = new FormListPopupAdapter(R.layout.item_form_list_popup, null);
        recyclerViewPopup.setAdapter(formListPopupAdapter);
        formListPopupAdapter.setIsChecked(isChecked);
        formListPopupAdapter.setNewData(formList);

        TextView tvOk = view.findViewById(R.id.tv_popup_form_ok);
        View viewBg = view.findViewById(R.id.view_popup_form_bg);
        //点击外部可消失
        popupWindow.setFocusable(true);
        //设置可以点击
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The list popup is anchored below the area header for both the area and the salesperson
        // filter.
        popupWindow.showAsDropDown(layoutSalesmanAnalyseArea, 0, 0);
        // Single selection: clears every flag, checks the tapped position and stores that item as
        // the pending pick. The data is set again so the adapter redraws the checks.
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
                formListPopupAdapter.setIsChecked(isChecked);
                formListPopupAdapter.setNewData(formList);
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isArea) {
                    imgSalesmanAnalyseArea.setRotation(0);
                } else {
                    imgSalesmanAnalyseAreaManager.setRotation(0);
                }
                popupWindow = null;
            }
        });
        // Copies the pending id of the active filter into its confirmed id, shows the pending name
        // in green on that header and reloads the report.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isArea) {
                    mAreaIdOk = mAreaId;
                    tvSalesmanAnalyseArea.setText(mAreaName);
                    tvSalesmanAnalyseArea.setTextColor(getResources().getColor(R.color.green));
                } else {
                    mSalesmanIdOk = mSalesmanId;
                    tvSalesmanAnalyseAreaManager.setText(mSalesmanName);
                    tvSalesmanAnalyseAreaManager.setTextColor(getResources().getColor(R.color.green));
                }
                popupWindow.dismiss();
                setData();
            }
        });
        // Closing through the background keeps the confirmed id and header text unchanged.
        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }



    /**
     * 选择开始时间
     *
     * @param tvStartTime
     */

    private void setStartTime(TextView tvStartTime) {
        // Builds yyyy/MM/dd by zero-padding month and day. The picker's month is 0-based, so month
        // 0, day 5 of a year becomes year/01/05.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                int displayMonth = month + 1;
                //判断时间
                if (displayMonth > 9) {
                    if (dayOfMonth > 9) {
                        strDateStart = year + "/" +displayMonth + "/" + dayOfMonth;
                    } else {
                        strDateStart = year + "/" +displayMonth + "/0" + dayOfMonth;
                    }
                } else {
                    if (dayOfMonth > 9) {
                        strDateStart = year + "/0" +displayMonth + "/" + dayOfMonth;
                    } else {
                        strDateStart = year + "/0" +displayMonth + "/0" + dayOfMonth;
                    }
                }
                DateUtils.getWeek(strDateStart);
                tvStartTime.setText(strDateStart);
                try {
                    // Stores the start as a timestamp that setEndTime uses as the end picker's
                    // minimum. On a ParseException, startTime keeps its previous value.
                    startTime = (DateUtils.dateToStamp2(strDateStart));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = dialog.getDatePicker();
        // Stops the start from going past an end that has been picked. setMaxDate takes
        // milliseconds.
        if (endTime != 0) {
            datePicker.setMaxDate(endTime);
        }
        dialog.show();
    }


    /**
     * Mirrors setStartTime for the end date, and its timestamp becomes the start picker's maximum.
     */
    private void setEndTime(TextView tvEndTime) {
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                int displayMonth = month + 1;
                //判断时间
                if (displayMonth > 9) {
                    if (dayOfMonth > 9) {
                        strDateEnd = year + "/" + displayMonth + "/" + dayOfMonth;
                    } else {
                        strDateEnd = year + "/" + displayMonth + "/0" + dayOfMonth;
                    }
                } else {
                    if (dayOfMonth > 9) {
                        strDateEnd = year + "/0" + displayMonth + "/" + dayOfMonth;
                    } else {
                        strDateEnd = year + "/0" + displayMonth + "/0" + dayOfMonth;
                    }
                }
                DateUtils.getWeek(strDateEnd);
                tvEndTime.setText(strDateEnd);
                try {
                    // On a ParseException, endTime keeps its previous value, so the start picker's
                    // bound does not change.
                    endTime = (DateUtils.dateToStamp2(strDateEnd));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = dialog.getDatePicker();
        // Stops the end from going before a start that has been picked; before any pick the picker
        // has no minimum.
        if (startTime != 0) {
            datePicker.setMinDate(startTime);
        }
        dialog.show();
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layoutSalesmanAnalyseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDatePopup();
            }
        });
        layoutSalesmanAnalyseArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isArea must be set before the fetch, because the area response opens the shared
                // popup and reads it.
                isArea = true;
                // Passes the current isManager, which is still false if the startup salesperson
                // fetch has not returned yet.
                getBusinessArea(isManager);//地区

            }
        });
        layoutSalesmanAnalyseAreaManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isArea = false;
                // Clearing isFirst lets this and every later salesperson response open the list
                // popup.
                isFirst = false;
                setSalesData();//销售
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Each observer is destroyed only if it was created; the area observer exists only after
        // the area header has been tapped.
        super.onDestroy();
        // Every request observer is released here.
        if (mSalesmanSalesAnalyseObserver != null) {
            mSalesmanSalesAnalyseObserver.destroy();
        }
        if (businessAreaBaseObserver != null) {
            businessAreaBaseObserver.destroy();
        }
        if (SalesObserver != null) {
            SalesObserver.destroy();
        }
    }
}
