/*
 * Collects the basic-information part of a new customer form and packs it into a
 * CustomEssentialInfoBean when transmit() is called. initData fires three CRM requests at once,
 * for price levels, business areas and customer grades, and each response fills a list of display
 * names that a MyBottomPopup later shows. Each picker's click handler stores the id from the
 * matching bean list at the same position, so each name list and its bean list must stay in the
 * same order. Choosing an area triggers a salesperson request that fills in the area's owner.
 * Visit dates, the repeat rule and extra entries come from date dialogs and two child activities
 * whose results arrive in onActivityResult.
 */
package com.dralefen.salesman.fragments.mineCustom;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.CustomAddMoreInfoActivity;
import com.dralefen.salesman.activitys.today.ScheduleRepetitionActivity;
import com.dralefen.salesman.adapters.CustomMoreInfoAdapter;
import com.dralefen.salesman.bean.BusinessAreaBean;
import com.dralefen.salesman.bean.BusinessOwnerBean;
import com.dralefen.salesman.bean.CustomEssentialInfoBean;
import com.dralefen.salesman.bean.CustomQualityBean;
import com.dralefen.salesman.bean.PriceLevelBean;
import com.dralefen.salesman.bean.SalesManagerBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateCustomEssentialInfoFragment extends BaseFragment {
    @BindView(R.id.tv_organization)//机构
            TextView tvOrganization;
    @BindView(R.id.tv_department)//部门
            TextView tvDepartment;
    @BindView(R.id.layout_start_date)
    AutoLinearLayout layoutStartDate;
    @BindView(R.id.layout_end_date)
    AutoLinearLayout layoutEndDate;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.chose_repetition)//选择重复
            AutoLinearLayout choseRepetition;
    @BindView(R.id.tv_chose_repetition)
    TextView tvChoseRepetition;
    @BindView(R.id.layout_custom_grade)//客户等级
            AutoLinearLayout layoutCustomGrade;
    @BindView(R.id.custom_grade)
    TextView customGrade;
    @BindView(R.id.layout_price_level)
    AutoLinearLayout layoutPriceLevel;//客户价格等级
    @BindView(R.id.tv_price_level)
    TextView tvPriceLevel;
    @BindView(R.id.layout_business_area)//所在业务区域
            AutoLinearLayout layoutBusinessArea;
    @BindView(R.id.tv_business_area)
    TextView tvBusinessArea;
    @BindView(R.id.layout_business_user)//客户所属商务
            AutoLinearLayout layoutBusinessUser;
    @BindView(R.id.tv_business_user)
    TextView tvBusinessUser;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.cb_main_contact)
    CheckBox cbMainContact;
    @BindView(R.id.tv_add_moreInfo)
    TextView tvAddMoreInfo;//添加更多信息
    @BindView(R.id.recyclerView_moreInfo)
    RecyclerView recyclerViewMoreInfo; //更多信息
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Names in the same order as priceLevelBean, so a popup position picks the matching bean in
     * the price level click handler.
     */
    private List<String> priceList;//客户价格等级列表
    private List<PriceLevelBean> priceLevelBean;
    private BusinessAreaBean businessAreaBean;
    /**
     * Names in the same order as businessAreaBean.getList(), so one popup position indexes both.
     */
    private List<String> areaList;//业务区域列表
    /**
     * Shared by the salesperson lookups and cleared before each refill, so a popup never shows
     * names from an earlier response.
     */
    private List<String> ownerList;
    /**
     * businessOwnerId starts as the current user id, so transmit sends that id if no owner is ever
     * picked. AreaId holds the owner of the chosen area and is compared with salesperson ids in
     * setSalesData.
     */
    private String businessAreaId, businessOwnerId = ShareUtils.getUserId(), AreaId;
    /**
     * Day indices from the repetition screen. It stays null until that screen returns result code
     * 108, and transmit only fills the visit fields when it is non-null.
     */
    private List<Integer> selectId;
    private CrmBaseObserver<List<PriceLevelBean>> priceLevelBaseObserver;
    private CrmBaseObserver<BusinessAreaBean> businessAreaBaseObserver;
    private CrmBaseObserver<BusinessOwnerBean> businessOwnerBaseObserver;
    private CrmBaseObserver<SalesManagerBean> SalesObserver;
    private CrmBaseObserver<CustomQualityBean> qualityBeanCrmBaseObserver;
    private CustomMoreInfoAdapter customMoreInfoAdapter;//自定义更多信息
    private Calendar cal;//获取开始日期和结束日期
    private String strDateStart, strDateEnd, priceLevelId, customGradeId, selectName;
    private List<CustomEssentialInfoBean.extend_infos> moreInfoList; //自定义更多信息列表
    private List<CustomQualityBean.CustomerGradeBean> customGradeList;//客户等级列表
    private List<String> customerStrList;//客户等级字符数组
    /**
     * Epoch times from DateUtils.dateToStamp2 for the chosen start and end dates. Zero means not
     * chosen yet, and each date picker then falls back to a floor of today.
     */
    private long startTime = 0, endTime = 0;
    /**
     * True when setSalesData runs after an area pick, which fills in the area owner silently.
     * False when the user opens the owner picker, which shows the salesperson list instead.
     */
    private boolean isFirst = true;
    /**
     * Sent as the main flag in transmit. It is true whenever the chosen owner is the owner of the
     * selected area.
     */
    private boolean isMain = true;
    /**
     * Index of the chosen area in businessAreaBean's list. It is reused when the owner picker is
     * opened later.
     */
    private int mPosition = 0;


    @Override
    protected void getExtras() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_create_custom_essential_info;
    }

    @Override
    protected void initData() {
        tvOrganization.setText(ShareUtils.getOrgName());
        tvDepartment.setText(ShareUtils.getDepartmentName());
        priceList = new ArrayList<>();
        areaList = new ArrayList<>();
        ownerList = new ArrayList<>();
        moreInfoList = new ArrayList<>();
        customGradeList = new ArrayList<>();
        customerStrList = new ArrayList<>();
        cal = Calendar.getInstance();
        // The list of extra info entries starts empty because the adapter gets null data. Entries
        // appear only once onActivityResult or the delete handler passes moreInfoList to
        // setNewData.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewMoreInfo.setLayoutManager(linearLayoutManager);
        recyclerViewMoreInfo.setNestedScrollingEnabled(false);
        recyclerViewMoreInfo.setHasFixedSize(true);
        recyclerViewMoreInfo.setFocusable(false);
        customMoreInfoAdapter = new CustomMoreInfoAdapter(R.layout.item_custom_more_info, null);
        recyclerViewMoreInfo.setAdapter(customMoreInfoAdapter);
        // The three requests run in parallel with no ordering between them. A picker opened before
        // its response arrives shows a shorter or empty list.
        getPriceLevel();
        getBusinessArea();
        getQuality();
    }

    /**
     * 客户价格等级
     */
    private void getPriceLevel() {
        priceLevelBaseObserver =
                new CrmBaseObserver<List<PriceLevelBean>>(getContext(), true) {
                    @Override
                    public void onSuccess(List<PriceLevelBean> priceBean) {
                        priceLevelBean = priceBean;
                        // Names are appended without clearing first, which is consistent only
                        // while this request is made once, from initData.
                        for (int i = 0; i < priceBean.size(); i++) {
                            String priceName = priceBean.get(i).getName();
                            priceList.add(priceName);
                        }
                    }
                };
        CrmRetrofitUtil.getInstance().getApiService()
                .queryPriceGrade()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(priceLevelBaseObserver);
    }

    /**
     * 业务区域
     */
    private void getBusinessArea() {
        businessAreaBaseObserver = new CrmBaseObserver<BusinessAreaBean>(getContext(), true) {
            @Override
            public void onSuccess(BusinessAreaBean bean) {
                businessAreaBean = bean;
                // Copies each area name in list order, keeping areaList index-aligned with
                // businessAreaBean.getList().
                for (int i = 0; i < bean.getList().size(); i++) {
                    areaList.add(bean.getList().get(i).getName());
                }
            }
        };
        // The area query sends a count of 100 and the logged-in user's id.
        Map<String, Object> params = new HashMap<>();
        params.put("count", 100);
        params.put("user_id", ShareUtils.getUserId());
        CrmRetrofitUtil.getInstance().getApiService().queryBusinessArea(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(businessAreaBaseObserver);

    }

    /**
     * 业务负责人
     */
    private void getBusinessOwner() {
        businessOwnerBaseObserver = new CrmBaseObserver<BusinessOwnerBean>(getContext(),
                true) {
            @Override
            public void onSuccess(BusinessOwnerBean ownerBean) {
                for (int i = 0; i < ownerBean.getUsers().size(); i++) {
                    ownerList.add(ownerBean.getUsers().get(i).getUser_name());
                }
                MyBottomPopup bottomPopup1 = new MyBottomPopup(getContext(), (List) ownerList);
                bottomPopup1.showPopWindow();
                bottomPopup1.setLvClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        tvBusinessUser.setText(ownerBean.getUsers().get(position).getUser_name());
                        businessOwnerId = ownerBean.getUsers().get(position).getId();
                        bottomPopup1.dismissPop();
                    }
                });
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryBusinessOwner(businessAreaId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(businessOwnerBaseObserver);

    }

    /**
     * 业务负责人数据
     */
    private void setSalesData(final int position) {
        // Fetches all salespeople and then, depending on isFirst, either fills in the selected
        // area's owner or shows a picker of salesperson names. The position argument is only used
        // in the isFirst branch, to index the area list.
        SalesObserver = new CrmBaseObserver<SalesManagerBean>(getActivity(), true) {
            @Override
            public void onSuccess(final SalesManagerBean bean) {
                // Cleared in both branches, so a silent area-owner fill-in also drops names left
                // from a previous picker.
                ownerList.clear();
                // Picker mode: the popup lists real names in response order, so the clicked
                // position indexes bean.getSaler().
                if (!isFirst) {
                    for (int i = 0; i < bean.getSaler().size(); i++) {
                        ownerList.add(bean.getSaler().get(i).getRealname());
                    }
                    MyBottomPopup bottomPopup1 = new MyBottomPopup(getContext(), (List) ownerList);
                    bottomPopup1.showPopWindow();
                    bottomPopup1.setLvClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            if (businessAreaBean.getList().size() > 0) {
                                // When the picked salesperson's id equals the selected area's
                                // owner, the area's own owner name and owner id are used and
                                // isMain is true. For example, with an area owner id of 7, picking
                                // the salesperson with id 7 stores the area owner, while any other
                                // pick stores that salesperson's account_id with isMain false.
                                if (!StringUtils.isEmpty(AreaId) && StringUtils.isEquals(AreaId, bean.getSaler().get(position).getId())) {
                                    isMain = true;
                                    tvBusinessUser.setText(businessAreaBean.getList().get(mPosition).getOwner_name());
                                    businessOwnerId = businessAreaBean.getList().get(mPosition).getOwner() + "";
                                } else {
                                    isMain = false;
                                    tvBusinessUser.setText(bean.getSaler().get(position).getRealname());
                                    businessOwnerId = bean.getSaler().get(position).getAccount_id();

                                }
                            }
                            bottomPopup1.dismissPop();
                        }
                    });
                } else {
                    // Silent mode after an area pick: the area's owner becomes the business owner
                    // and is marked main, without showing a popup.
                    if (businessAreaBean.getList().size() > 0) {
                        isMain = true;
                        tvBusinessUser.setText(businessAreaBean.getList().get(position).getOwner_name());
                        businessOwnerId = businessAreaBean.getList().get(position).getOwner() + "";
                    }
                }
            }
        };
        // Asks for salespeople with an empty filter string, so the same full list serves both
        // modes.
        CrmRetrofitUtil.getInstance().getApiService().querySalesPeople("")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SalesObserver);
    }

    /**
     * 获取客户概况数据
     */
    private void getQuality() {
        qualityBeanCrmBaseObserver = new CrmBaseObserver<CustomQualityBean>(getContext(),
                true) {
            @Override
            public void onSuccess(CustomQualityBean bean) {
                // Replaces the grade beans and rebuilds the name list from them, so both lists
                // have the same length and order for the grade picker.
                customGradeList = bean.getCustomer_grade();
                customerStrList.clear();
                for (int i = 0; i < bean.getCustomer_grade().size(); i++) {
                    customerStrList.add(bean.getCustomer_grade().get(i).getName());
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryQuality()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(qualityBeanCrmBaseObserver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 108 comes back from the repetition screen, which is started with request
        // code 200. Only the result code is checked here. The extras give the chosen rule name and
        // the selected indices.
        if (resultCode == 108) {
            selectName = data.getStringExtra("selectName");
            selectId = (List) data.getSerializableExtra("selectId");
            switch (selectName) {
                case "不重复":
                    tvChoseRepetition.setText("不重复");
                    break;
                case "每周重复":
                    // Sorting happens in place, so transmit also sends the days in ascending
                    // order. Index 0 is Sunday. For example, a selection of [3, 1] becomes [1, 3]
                    // and then reads as Monday, Wednesday, with the trailing comma cut off at the
                    // end.
                    Collections.sort(selectId);
                    StringBuilder strResult = new StringBuilder();
                    for (int i = 0; i < selectId.size(); i++) {
                        switch (selectId.get(i)) {
                            case 0:
                                strResult.append("每周日,");
                                break;
                            case 1:
                                strResult.append("每周一,");
                                break;
                            case 2:
                                strResult.append("每周二,");
                                break;
                            case 3:
                                strResult.append("每周三,");
                                break;
                            case 4:
                                strResult.append("每周四,");
                                break;
                            case 5:
                                strResult.append("每周五,");
                                break;
                            case 6:
                                strResult.append("每周六,");
                                break;
                        }
                    }
                    // Each day label ends with a comma, so the last character is removed. The
                    // check skips this when the selection is empty.
                    if (strResult.length() > 0) {
                        strResult.deleteCharAt(strResult.length() - 1);
                    }
                    tvChoseRepetition.setText(strResult.toString().trim());
                    break;
                // Monthly indices are zero-based days, so one is added for display. For example,
                // [4, 0] is sorted to [0, 4] and shown as the month prefix followed by "1,5".
                case "每月重复":
                    StringBuilder strText = new StringBuilder();
                    Collections.sort(selectId);
                    strText.append("每月");
                    for (int i = 0; i < selectId.size(); i++) {
                        strText.append((selectId.get(i) + 1) + ",");
                    }
                    if (strText.length() > 0) {
                        strText.deleteCharAt(strText.length() - 1);
                    }
                    tvChoseRepetition.setText(strText.toString().trim());
                    break;
            }
        } else if (resultCode == 110) {
            CustomEssentialInfoBean.extend_infos moreInfoBean = (CustomEssentialInfoBean.extend_infos) data.getSerializableExtra("moreInfoBean");
            moreInfoList.add(moreInfoBean);
            customMoreInfoAdapter.setNewData(moreInfoList);
        }
    }

    @Override
    protected void setListener() {
        layoutStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens on the date captured when initData created cal, not on a
                // previously chosen start date.
                final DatePickerDialog dialog = new DatePickerDialog(getContext(),
                        new DatePickerDialog.OnDateSetListener() {
                            public void onDateSet(DatePicker view, int year, int month,
                                                  int dayOfMonth) {
                                // DatePicker months are zero-based, hence the +1. The string has
                                // no zero padding and is both shown, with its weekday, and parsed
                                // into startTime.
                                strDateStart = year + "-" + (month + 1) + "-" + dayOfMonth;
                                String weekDay = DateUtils.getWeek(strDateStart);
                                tvStartDate.setText(strDateStart + "(" + weekDay + ")");
                                try {
                                    // If parsing fails, startTime keeps its previous value and the
                                    // label still shows the new date.
                                    startTime = DateUtils.dateToStamp2(strDateStart);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = dialog.getDatePicker();
                long nowdate = new Date().getTime();
                // With no end date, the earliest start is now. Otherwise the floor is three months
                // before the end date, but never earlier than now. For example, an end date five
                // months ahead gives a start floor two months ahead. Together with the end
                // picker's cap, this keeps the start and end dates at most three months apart.
                if (endTime == 0) {
                    datePicker.setMinDate(nowdate);
                } else {
                    Calendar calendar = Calendar.getInstance();
                    Date myDate = new Date();
                    myDate.setTime(endTime);
                    calendar.setTime(myDate);
                    calendar.add(Calendar.MONTH, -3);
                    Date date = calendar.getTime();
                    long time = date.getTime();
                    if (time > nowdate) {
                        datePicker.setMinDate(time);
                    } else {
                        datePicker.setMinDate(nowdate);
                    }
                }
                dialog.show();
            }
        });
        layoutEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final DatePickerDialog dialog = new DatePickerDialog(getContext(),
                        new DatePickerDialog.OnDateSetListener() {
                            public void onDateSet(DatePicker view, int year, int month,
                                                  int dayOfMonth) {
                                // Built the same way as the start date. endTime then becomes the
                                // anchor for the start picker's floor.
                                strDateEnd = year + "-" + (month + 1) + "-" + dayOfMonth;
                                String weekDay = DateUtils.getWeek(strDateEnd);
                                tvEndDate.setText(strDateEnd + "(" + weekDay + ")");
                                try {
                                    endTime = DateUtils.dateToStamp2(strDateEnd);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = dialog.getDatePicker();
                long nowdate = new Date().getTime();
                Calendar calendar = Calendar.getInstance();
                Date myDate = new Date();
                myDate.setTime(startTime);
                calendar.setTime(myDate);
                calendar.add(Calendar.MONTH, 3);
                Date date = calendar.getTime();
                long time = date.getTime();
                // With no start date only a floor of today is set. Once a start date exists, the
                // start date is the floor and start plus three months is the ceiling. For example, a
                // start date one month ahead caps the end date at four months ahead.
                if (startTime == 0) {
                    datePicker.setMinDate(nowdate);
                } else {
                    datePicker.setMinDate(startTime);
                    datePicker.setMaxDate(time);
                }
                dialog.show();
            }
        });
        choseRepetition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(getContext(), ScheduleRepetitionActivity.class);
                // Passes back any earlier choice so the repetition screen can start from it.
                // Request code 200 is not checked on return.
                if (!StringUtils.isEmpty(selectName)) {
                    intent1.putExtra("selectName", selectName);
                    intent1.putExtra("selectId", (Serializable) selectId);
                }
                startActivityForResult(intent1, 200);
            }
        });
        layoutCustomGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup lists grade names, and the clicked position reads the id from
                // customGradeList. getQuality keeps the two lists aligned.
                final MyBottomPopup bottomPopup1 = new MyBottomPopup(getContext(), (List) customerStrList);
                bottomPopup1.showPopWindow();
                bottomPopup1.setLvClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        customGrade.setText(customerStrList.get(position));
                        customGradeId = customGradeList.get(position).getValue();
                        bottomPopup1.dismissPop();
                    }
                });
            }
        });
        layoutPriceLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position indexes both priceList and priceLevelBean, which getPriceLevel
                // filled in the same order.
                final MyBottomPopup bottomPopup = new MyBottomPopup(getContext(), (List) priceList);
                bottomPopup.showPopWindow();
                bottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        tvPriceLevel.setText(priceList.get(position));
                        priceLevelId = priceLevelBean.get(position).getId();
                        bottomPopup.dismissPop();
                    }
                });
            }
        });
        layoutBusinessArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final MyBottomPopup bottomPopup1 = new MyBottomPopup(getContext(),
                        (List) areaList);
                bottomPopup1.showPopWindow();
                bottomPopup1.setLvClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Stores the area id, its index and its owner before calling setSalesData.
                        // isFirst is set to true first, so the salesperson response fills in this
                        // area's owner instead of showing a picker.
                        tvBusinessArea.setText(areaList.get(position));
                        businessAreaId = businessAreaBean.getList().get(position).getId();
                        mPosition = position;
                        AreaId = businessAreaBean.getList().get(position).getOwner();
                        bottomPopup1.dismissPop();
                        isFirst = true;
                        setSalesData(position);
                    }
                });
            }
        });
        layoutBusinessUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The owner picker needs an area first. Setting isFirst to false makes
                // setSalesData show the salesperson list for the area at mPosition.
                if (StringUtils.isEmpty(businessAreaId)) {
                    showTextDialog("请先选择业务区域");
                } else {
                    ownerList.clear();
                    isFirst = false;
                    setSalesData(mPosition);
                }
            }
        });
        tvAddMoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(getContext(), CustomAddMoreInfoActivity.class);
                // onActivityResult takes entries whose result code is 110, so the add screen has
                // to finish with that result code for its bean to be added.
                startActivityForResult(intent1, 110);
            }
        });
        customMoreInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child view click in a row deletes that row's entry and then refreshes the
                // adapter from the shortened list.
                moreInfoList.remove(position);
                customMoreInfoAdapter.setNewData(moreInfoList);

            }
        });
    }

    /**
     * 将基本信息返回到新建客户中
     */
    public CustomEssentialInfoBean transmit() {
        // Reads the current field values at call time. Ids are null for any picker the user never
        // used, except businessOwnerId, which defaults to the current user.
        CustomEssentialInfoBean infoBean = new CustomEssentialInfoBean();
        infoBean.setGrade(customGradeId);//客户等级
        infoBean.setPrice_range(priceLevelId);//客户价格等级
        infoBean.setArea_id(businessAreaId);//业务区域
        infoBean.setUser_id(businessOwnerId);//业务负责人
        infoBean.setMain(isMain);//重要标识
        infoBean.setContact(etContactName.getText().toString().trim());
        infoBean.setContact_number(etContactPhone.getText().toString().trim());
        // Status is "1" when the main contact box is checked and "2" otherwise.
        if (cbMainContact.isChecked()) {
            infoBean.setStatus("1");
        } else {
            infoBean.setStatus("2");
        }
        infoBean.setRemake(etRemark.getText().toString().trim());
        // Visit dates and repeat data are sent only after the repetition screen has returned. The
        // dates may still be null if no date was picked.
        if (selectId != null) {
            infoBean.setVisit_start_date(strDateStart);
            infoBean.setVisit_end_date(strDateEnd);
            StringBuilder strText1 = new StringBuilder();
            // The indices are joined with commas in list order, which is sorted for weekly and
            // monthly rules. For example, a weekly rule of [1, 3] gives "1,3" with loop type "w".
            for (int i = 0; i < selectId.size(); i++) {
                strText1.append(String.valueOf(selectId.get(i)) + ",");
            }
            if (strText1.length() > 0) {
                strText1.deleteCharAt(strText1.length() - 1);
            }
            infoBean.setVisit_loop_includes(strText1.toString().trim());
            // The weekly rule maps to "w" and the monthly rule to "d". The no-repeat rule sets no
            // loop type but still sends the joined indices.
            switch (selectName) {
                case "不重复":
                    break;
                case "每周重复":
                    infoBean.setVisit_loop_type("w");
                    break;
                case "每月重复":
                    infoBean.setVisit_loop_type("d");
                    break;
            }
        }
        // The list is passed as it is, so later adds or removals in the fragment change the same
        // list the bean holds.
        infoBean.setExtend_infos(moreInfoList);
        return infoBean;
    }
}
