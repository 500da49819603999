/*
 * Backs an edit form for a customer's essential details. It fills the views from a serialized
 * CustomDetailsBean argument and lets the user change grade, price level, business area, owner,
 * contact, visit dates and repetition; transmit() hands the result back as a
 * CustomEssentialInfoBean. getExtras reads the argument and must run before initData, which builds
 * the extra-info adapter over moreInfoList and starts the price, area, grade and salesperson
 * lookups using ids that getExtras set. Each lookup is an RxJava request whose main-thread
 * observer fills a list of display names for a later MyBottomPopup, and a pick maps its position
 * back into the matching response list to store an id. Repetition choices and extra-info rows
 * return through onActivityResult, and the ids, date strings and selection list are the shared
 * state that transmit() reads.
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
import com.dralefen.salesman.bean.CustomDetailsBean;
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

public class EditCustomEssentialInfoFragment extends BaseFragment {
    @BindView(R.id.tv_organization)
    TextView tvOrganization;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.custom_grade)
    TextView customGrade;
    @BindView(R.id.layout_custom_grade)
    AutoLinearLayout layoutCustomGrade;
    @BindView(R.id.tv_price_level)
    TextView tvPriceLevel;
    @BindView(R.id.layout_price_level)
    AutoLinearLayout layoutPriceLevel;
    @BindView(R.id.tv_business_area)
    TextView tvBusinessArea;
    @BindView(R.id.layout_business_area)
    AutoLinearLayout layoutBusinessArea;
    @BindView(R.id.tv_business_user)
    TextView tvBusinessUser;
    @BindView(R.id.layout_business_user)
    AutoLinearLayout layoutBusinessUser;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.cb_main_contact)
    CheckBox cbMainContact;
    @BindView(R.id.tv_chose_repetition)
    TextView tvChoseRepetition;
    @BindView(R.id.chose_repetition)
    AutoLinearLayout choseRepetition;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.layout_start_date)
    AutoLinearLayout layoutStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.layout_end_date)
    AutoLinearLayout layoutEndDate;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_add_moreInfo)
    TextView tvAddMoreInfo;
    @BindView(R.id.recyclerView_moreInfo)
    RecyclerView recyclerViewMoreInfo;


    /**
     * Names shown in the price popup; index i here matches entry i of priceLevelBean, which
     * supplies the id.
     */
    private List<String> priceList;
    /**
     * Area names, kept parallel by index to businessAreaBean.getList().
     */
    private List<String> areaList;
    /**
     * Names shown in the owner popup; setSalesData clears it before refilling from the salesperson
     * response, while getBusinessOwner only appends to it.
     */
    private List<String> ownerList;
    /**
     * Grade entries whose getValue() becomes customGradeId; parallel by index to customerStrList.
     */
    private List<CustomQualityBean.CustomerGradeBean> customGradeList;
    private CrmBaseObserver<List<PriceLevelBean>> priceLevelBaseObserver;
    private List<PriceLevelBean> priceLevelBean;
    private CrmBaseObserver<BusinessAreaBean> businessAreaBaseObserver;
    private BusinessAreaBean businessAreaBean;
    private CrmBaseObserver<BusinessOwnerBean> businessOwnerBaseObserver;
    private CrmBaseObserver<SalesManagerBean> SalesObserver;
    private CrmBaseObserver<CustomQualityBean> qualityBeanCrmBaseObserver;
    private String strDateStart;
    private String strDateEnd;
    private CustomMoreInfoAdapter customMoreInfoAdapter;
    private List<CustomEssentialInfoBean.extend_infos> moreInfoList;

    /**
     * Repetition mode label matched by string in onActivityResult and transmit; it stays null
     * until loaded or chosen, and the repetition screen gets extras only when it is set.
     */
    private String selectName;
    /**
     * Selected repetition indices, zero-based: a weekday from 0 to 6 or a day of the month minus
     * one; transmit sends them comma joined.
     */
    private List<Integer> selectId;
    /**
     * Created in initData; its current date seeds the initial selection of both date pickers.
     */
    private Calendar cal;
    //开始时间戳
    private long startTime = 0;
    //结束时间戳
    private long endTime = 0;
    /**
     * Ids of the current selections. They are filled from customDetails, overwritten by popup
     * picks, and sent unchanged by transmit.
     */
    private String businessAreaId;
    private String customGradeId;
    private String businessOwnerId;
    private String priceLevelId;
    private CustomDetailsBean customDetails;
    private List<String> customerStrList;
    /**
     * Set true after an area pick, so setSalesData fills the owner from that area; set false when
     * the owner row is tapped, so setSalesData shows the salesperson popup instead.
     */
    private boolean isFirst = true;
    /**
     * Owner value of the chosen area, compared with salesperson ids to decide whether the picked
     * owner is the area owner.
     */
    private String AreaId;
    /**
     * Sent through setMain in transmit; setSalesDataFirst and setSalesData set it according to
     * whether the stored owner matches a salesperson or the area owner.
     */
    private boolean isMain = true;
    /**
     * Position of the last area pick, reused when the owner row opens the salesperson popup.
     */
    private int mPosition = 0;

    @Override
    protected void getExtras() {
        // Reads the customer stored under "detailsBean", copying its ids into the selection fields
        // and its names into the labels, so picks the user leaves alone are submitted with their
        // original ids.
        customDetails = (CustomDetailsBean) getArguments().getSerializable("detailsBean");
        selectId = new ArrayList<>();
        moreInfoList = new ArrayList<>();
        customGradeId = customDetails.getGrade();
        priceLevelId = customDetails.getPrice_range();
        tvPriceLevel.setText(customDetails.getPrice_range_name());
        businessAreaId = customDetails.getArea_id();
        tvBusinessArea.setText(customDetails.getArea_name());
        businessOwnerId = customDetails.getUser_id();
        tvBusinessUser.setText(customDetails.getUser_name());
        etContactName.setText(customDetails.getContact());
        etContactPhone.setText(customDetails.getContact_number());
        // State "1" checks the main-contact box and "2" clears it; any other value leaves the box
        // as it was.
        switch (customDetails.getState()){
            case "1":
                cbMainContact.setChecked(true);
                break;
            case  "2":
                cbMainContact.setChecked(false);
                break;
        }
        tvOrganization.setText(customDetails.getOrg_name());
        tvDepartment.setText(customDetails.getOrg_department_name());
        etRemark.setText(customDetails.getRemark());
        strDateStart = customDetails.getVisit_plan().getStart_date();
        strDateEnd = customDetails.getVisit_plan().getEnd_date();
        // The visit plan is decoded only when a start date exists; otherwise the repetition label,
        // dates and selectId stay empty, and transmit then skips the visit fields.
        if (!StringUtils.isEmpty(strDateStart)) {
            // Loop type "d" maps to the monthly label and "w" to the weekly label, the inverse of
            // the mapping in transmit, so selectName matches what transmit and the repetition
            // screen compare against.
            switch (customDetails.getVisit_plan().getLoop_type()) {
                case "d":
                    selectName = "每月重复";
                    break;
                case "w":
                    selectName = "每周重复";
                    break;
            }
            // A parse failure is only printed, and the timestamp keeps its previous value, 0 at
            // first, which the date pickers treat as no date chosen.
            try {
                startTime = DateUtils.dateToStamp2(strDateStart);
                endTime = DateUtils.dateToStamp2(strDateEnd);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Loop includes are comma-separated integers, each parsed as one zero-based index, so
            // "0,4" gives [0, 4].
            for (String id : customDetails.getVisit_plan().getLoop_includes().split(",")) {
                selectId.add(Integer.parseInt(id));
            }
            switch (customDetails.getVisit_plan().getLoop_type()) {
                case "d":
                    // Monthly days are shown one-based with a day suffix: sorted [0, 4] appends
                    // 每月, then 1号, and 5号, and dropping the final comma leaves 每月1号,5号.
                    StringBuilder str = new StringBuilder();
                    Collections.sort(selectId);
                    str.append("每月");
                    for (int i = 0; i < selectId.size(); i++) {
                        str.append(selectId.get(i) + 1 + "号,");
                    }
                    if (str.length() > 0) {
                        str.deleteCharAt(str.length() - 1);
                    }
                    tvChoseRepetition.setText(str.toString().trim());
                    break;
                case "w":
                    // Weekly indices are sorted, then mapped 0 to 6 onto week labels starting with
                    // Sunday at 0; a value outside that range adds nothing, and the final comma is
                    // trimmed.
                    Collections.sort(selectId);
                    StringBuilder weekday = new StringBuilder();
                    for (int i = 0; i < selectId.size(); i++) {
                        switch (selectId.get(i)) {
                            case 0:
                                weekday.append("每周日,");
                                break;
                            case 1:
                                weekday.append("每周一,");
                                break;
                            case 2:
                                weekday.append("每周二,");
                                break;
                            case 3:
                                weekday.append("每周三,");
                                break;
                            case 4:
                                weekday.append("每周四,");
                                break;
                            case 5:
                                weekday.append("每周五,");
                                break;
                            case 6:
                                weekday.append("每周六,");
                                break;
                        }
                    }
                    if (weekday.length() > 0) {
                        weekday.deleteCharAt(weekday.length() - 1);
                    }
                    tvChoseRepetition.setText(weekday.toString().trim());
                    break;
            }
            // Each date is shown with the weekday from DateUtils.getWeek appended in parentheses.
            tvStartDate.setText(strDateStart + "(" + DateUtils.getWeek(strDateStart) + ")");
            tvEndDate.setText(strDateEnd + "(" + DateUtils.getWeek(strDateEnd) + ")");
        }
        // Extra-info rows are copied field by field into the submit bean type, so one list can
        // back the adapter and also be sent by transmit.
        List<CustomDetailsBean.ExtendInfosBean> extend_infos = customDetails.getExtend_infos();
        for (int i = 0; i < extend_infos.size(); i++) {
            CustomEssentialInfoBean.extend_infos extend_infos1 = new CustomEssentialInfoBean.extend_infos();
            extend_infos1.setId(extend_infos.get(i).getId());
            extend_infos1.setItem(extend_infos.get(i).getItem());
            extend_infos1.setContent(extend_infos.get(i).getContent());
            extend_infos1.setType(extend_infos.get(i).getType());
            moreInfoList.add(extend_infos1);
        }
    }

    @Override
    protected void initData() {
        // These labels are overwritten with the organization and department held by ShareUtils,
        // replacing the values copied from the customer.
        tvOrganization.setText(ShareUtils.getOrgName());
        tvDepartment.setText(ShareUtils.getDepartmentName());
        priceList = new ArrayList<>();
        areaList = new ArrayList<>();
        ownerList = new ArrayList<>();
        customGradeList = new ArrayList<>();
        customerStrList = new ArrayList<>();
        cal = Calendar.getInstance();
        // Nested scrolling is off so the list scrolls with its parent, and focusable false keeps
        // the list from taking focus.
        LinearLayoutManager layoutManagerGoal = new LinearLayoutManager(getContext());
        recyclerViewMoreInfo.setLayoutManager(layoutManagerGoal);
        recyclerViewMoreInfo.setNestedScrollingEnabled(false);
        recyclerViewMoreInfo.setHasFixedSize(true);
        recyclerViewMoreInfo.setFocusable(false);
        // The adapter wraps the same moreInfoList object that getExtras filled, so later adds and
        // removes on that list reach the adapter through setNewData.
        customMoreInfoAdapter = new CustomMoreInfoAdapter(R.layout.item_custom_more_info, moreInfoList);
        recyclerViewMoreInfo.setAdapter(customMoreInfoAdapter);
        // The four lookups have no order between them; getQuality and setSalesDataFirst take the
        // ids that getExtras read, which is why getExtras has to run first.
        getPriceLevel();
        getBusinessArea();
        getQuality(customGradeId);
        setSalesDataFirst(businessOwnerId);
    }

    /**
     * 价格等级
     */
    private void getPriceLevel() {
        // On success it keeps the raw list for id lookup and appends each name to priceList in the
        // same order, so one popup position indexes both lists.
        priceLevelBaseObserver = new CrmBaseObserver<List<PriceLevelBean>>(getContext(), true) {
            @Override
            public void onSuccess(List<PriceLevelBean> priceLevelBeanList) {
                priceLevelBean = priceLevelBeanList;
                for (int i = 0; i < priceLevelBeanList.size(); i++) {
                    String name = priceLevelBeanList.get(i).getName();
                    priceList.add(name);
                }
            }
        };
        // The request runs on an io thread and the result is delivered on the main thread, where
        // onSuccess can touch views and the lists the popups read; the other lookups below use the
        // same chain.
        CrmRetrofitUtil.getInstance()
                .getApiService()
                .queryPriceGrade()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(priceLevelBaseObserver);
    }

    private void getBusinessArea() {
        // Stores the response for id and owner lookup and appends each area name to areaList in
        // response order.
        businessAreaBaseObserver = new CrmBaseObserver<BusinessAreaBean>(getContext(), true) {
            @Override
            public void onSuccess(BusinessAreaBean businessAreaBeanList) {
                businessAreaBean = businessAreaBeanList;
                for (int i = 0; i < businessAreaBeanList.getList().size(); i++) {
                    String name = businessAreaBeanList.getList().get(i).getName();
                    areaList.add(name);
                }
            }
        };
        // Sends a count of 100 and the stored user id as the request parameters.
        HashMap<String, Object> params = new HashMap<>();
        params.put("count", 100);
        params.put("user_id", ShareUtils.getUserId());
        CrmRetrofitUtil.getInstance()
                .getApiService()
                .queryBusinessArea(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(businessAreaBaseObserver);
    }

    /**
     * Loads users for the current businessAreaId and shows them at once in a bottom popup; names
     * are appended to ownerList without clearing it first.
     */
    private void getBusinessOwner() {
        businessOwnerBaseObserver = new CrmBaseObserver<BusinessOwnerBean>(getContext(), true) {
            @Override
            public void onSuccess(BusinessOwnerBean businessOwnerBean) {
                for (int i = 0; i < businessOwnerBean.getUsers().size(); i++) {
                    String userName = businessOwnerBean.getUsers().get(i).getUser_name();
                    ownerList.add(userName);
                }
                // A new popup is built for each response and dismisses itself after a pick.
                MyBottomPopup myBottomPopup = new MyBottomPopup(getContext(), ownerList);
                myBottomPopup.showPopWindow();
                myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        tvBusinessUser.setText(businessOwnerBean.getUsers().get(position).getUser_name());
                        // Stores the chosen user's id as the owner. The position is shared by
                        // ownerList and getUsers() within this response.
                        businessOwnerId = businessOwnerBean.getUsers().get(position).getId();
                        myBottomPopup.dismissPop();
                    }
                });
            }
        };
        CrmRetrofitUtil.getInstance()
                .getApiService()
                .queryBusinessOwner(businessAreaId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(businessOwnerBaseObserver);
    }

    /**
     * Fetches all salespeople with an empty filter and sets isMain by whether the given owner id
     * equals any salesperson id, stopping at the first match. With ids 7 and 9 and an owner of 9,
     * the first pass sets false and the second sets true. An empty owner id gives false for a
     * non-empty list, and an empty list leaves isMain unchanged.
     */
    private void setSalesDataFirst(String businessOwnerId) {
        SalesObserver = new CrmBaseObserver<SalesManagerBean>(getActivity(), true) {
            @Override
            public void onSuccess(SalesManagerBean salesManagerBean) {
                for (int i = 0; i < salesManagerBean.getSaler().size(); i++) {
                    String accountId = salesManagerBean.getSaler().get(i).getId();
                    if (!StringUtils.isEmpty(businessOwnerId) && StringUtils.isEquals(businessOwnerId, accountId)) {
                        isMain = true;
                        break;
                    } else {
                        isMain = false;
                    }
                }
            }
        };
        CrmRetrofitUtil.getInstance()
                .getApiService()
                .querySalesPeople("")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SalesObserver);
    }

    /**
     * Runs the same salesperson query, then takes one of two paths chosen by isFirst. After an
     * area pick it fills the owner from the area at position and shows nothing. After a tap on the
     * owner row it lists salesperson real names and lets the user pick one.
     */
    private void setSalesData(final int position) {
        SalesObserver = new CrmBaseObserver<SalesManagerBean>(getActivity(), true) {
            @Override
            public void onSuccess(SalesManagerBean salesManagerBean) {
                // Cleared on every response, so repeated taps do not stack duplicate names.
                ownerList.clear();
                if (isFirst) {
                    // The area at position supplies the owner, so position must be a valid index
                    // into businessAreaBean.getList(); that owner counts as the main owner.
                    if (businessAreaBean.getList().size() > 0) {
                        isMain = true;
                        tvBusinessUser.setText(businessAreaBean.getList().get(position).getOwner_name());
                        businessOwnerId = businessAreaBean.getList().get(position).getOwner() + "";
                    }
                } else {
                    for (int i = 0; i < salesManagerBean.getSaler().size(); i++) {
                        String userName = salesManagerBean.getSaler().get(i).getRealname();
                        ownerList.add(userName);
                    }
                    MyBottomPopup myBottomPopup = new MyBottomPopup(getContext(), ownerList);
                    myBottomPopup.showPopWindow();
                    myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // A pick is applied only when areas were loaded. If the picked
                            // salesperson's id equals the chosen area's owner, the area owner's
                            // name and id at position are stored and isMain is true. Otherwise the
                            // salesperson's real name and account id are stored and isMain is
                            // false.
                            if (businessAreaBean.getList().size() > 0) {
                                if (!StringUtils.isEmpty(AreaId)
                                        && StringUtils.isEquals(AreaId, salesManagerBean.getSaler().get(i).getId())) {
                                    isMain = true;
                                    tvBusinessUser.setText(businessAreaBean.getList().get(position).getOwner_name());
                                    businessOwnerId = businessAreaBean.getList().get(position).getOwner() + "";
                                } else {
                                    isMain = false;
                                    tvBusinessUser.setText(salesManagerBean.getSaler().get(i).getRealname());
                                    businessOwnerId = salesManagerBean.getSaler().get(i).getAccount_id();
                                }
                            }
                            myBottomPopup.dismissPop();
                        }
                    });
                }

            }
        };
        CrmRetrofitUtil.getInstance()
                .getApiService()
                .querySalesPeople("")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SalesObserver);
    }

    /**
     * Loads the grade options and keeps them for id lookup, appending each name to
     * customerStrList. The grade label is set to the entry whose value equals the given grade; if
     * none match, the label keeps its text.
     */
    private void getQuality(final String grade) {
        qualityBeanCrmBaseObserver = new CrmBaseObserver<CustomQualityBean>(getContext(), true) {
            @Override
            public void onSuccess(CustomQualityBean qualityBean) {
                customGradeList = qualityBean.getCustomer_grade();
                for (int i = 0; i < qualityBean.getCustomer_grade().size(); i++) {
                    String name = qualityBean.getCustomer_grade().get(i).getName();
                    customerStrList.add(name);
                    if (StringUtils.isEquals(qualityBean.getCustomer_grade().get(i).getValue(), grade)) {
                        customGrade.setText(qualityBean.getCustomer_grade().get(i).getName());
                    }
                }
            }
        };
        CrmRetrofitUtil.getInstance()
                .getApiService()
                .queryQuality()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(qualityBeanCrmBaseObserver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode: 108 carries a repetition choice and 110 carries
        // an extra-info row.
        switch (resultCode) {
            case 108:
                // selectName and selectId are replaced together, so transmit and the next
                // repetition screen see a matching pair.
                selectName = data.getStringExtra("selectName");
                selectId = (List<Integer>) data.getSerializableExtra("selectId");
                switch (selectName) {
                    // 不重复 shows that label alone, and selectId is kept as returned.
                    case "不重复":
                        tvChoseRepetition.setText("不重复");
                        break;
                    case "每周重复":
                        // Builds the weekly label the same way getExtras does: sorted, mapped from
                        // Sunday at 0, comma joined and trimmed.
                        Collections.sort(selectId);
                        StringBuilder weekday = new StringBuilder();
                        for (int i = 0; i < selectId.size(); i++) {
                            switch (selectId.get(i)) {
                                case 0:
                                    weekday.append("每周日,");
                                    break;
                                case 1:
                                    weekday.append("每周一,");
                                    break;
                                case 2:
                                    weekday.append("每周二,");
                                    break;
                                case 3:
                                    weekday.append("每周三,");
                                    break;
                                case 4:
                                    weekday.append("每周四,");
                                    break;
                                case 5:
                                    weekday.append("每周五,");
                                    break;
                                case 6:
                                    weekday.append("每周六,");
                                    break;
                            }
                        }
                        if (weekday.length() > 0) {
                            weekday.deleteCharAt(weekday.length() - 1);
                        }
                        tvChoseRepetition.setText(weekday.toString().trim());
                        break;
                    case "每月重复":
                        // The monthly label here lists one-based days with no day suffix: [4, 0]
                        // sorts to [0, 4] and shows 每月1,5.
                        StringBuilder str = new StringBuilder();
                        Collections.sort(selectId);
                        str.append("每月");
                        for (int i = 0; i < selectId.size(); i++) {
                            str.append(selectId.get(i) + 1 + ",");
                        }
                        if (str.length() > 0) {
                            str.deleteCharAt(str.length() - 1);
                        }
                        tvChoseRepetition.setText(str.toString().trim());
                        break;
                }
                break;
            case 110:
                // The returned row is appended, and the adapter is handed the same list again so
                // it redraws.
                CustomEssentialInfoBean.extend_infos moreInfoBean = (CustomEssentialInfoBean.extend_infos) data.getSerializableExtra("moreInfoBean");
                moreInfoList.add(moreInfoBean);
                customMoreInfoAdapter.setNewData(moreInfoList);
                break;
        }

    }


    @Override
    protected void setListener() {
        // The start picker opens on today's date. With no end date, its earliest choice is now;
        // with an end date, it is limited to the three months ending on that date.
        layoutStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based, hence the +1, and the string has no
                        // zero padding, so picker month 0 and day 5 give "-1-5" after the year.
                        strDateStart = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        String date = DateUtils.getWeek(strDateStart);
                        tvStartDate.setText(strDateStart + "(" + date + ")");
                        try {
                            // startTime bounds the end-date picker; on a parse error it keeps its
                            // previous value.
                            startTime = DateUtils.dateToStamp2(strDateStart);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = dialog.getDatePicker();
                long date = new Date().getTime();
                if (endTime == 0) {
                    datePicker.setMinDate(date);
                } else {
                    Calendar calendar = Calendar.getInstance();
                    Date dt = new Date();
                    dt.setTime(endTime);// 把传递过来的Date值存起来
                    calendar.setTime(dt);// 把Date值转换成calender可计算的格式
                    // Calendar clamps the day when months differ in length, so a 31st moved back
                    // three months into a shorter month lands on that month's last day.
                    calendar.add(Calendar.MONTH, -3);// 日历类的add方法，可获取前1个月或后1个月或前1天等
                    dt = calendar.getTime();// 获取三个月前的Date格式时间
                    long dateAfter3month = dt.getTime();
                    datePicker.setMinDate(dateAfter3month);
                    datePicker.setMaxDate(endTime);
                }
                dialog.show();
            }
        });
        layoutEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no start date, the end picker's earliest choice is now and it has no upper
                // limit; otherwise it runs from the start date to three months after it.
                DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        strDateEnd = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        String date = DateUtils.getWeek(strDateEnd);
                        tvEndDate.setText(strDateEnd + "(" + date + ")");
                        try {
                            endTime = DateUtils.dateToStamp2(strDateEnd);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = dialog.getDatePicker();
                long date = new Date().getTime();
                // The three-month upper bound is computed even when startTime is 0, but it is used
                // only in the else branch.
                Calendar calendar = Calendar.getInstance();
                Date dt = new Date();
                dt.setTime(startTime);// 把传递过来的Date值存起来
                calendar.setTime(dt);// 把Date值转换成calender可计算的格式
                calendar.add(Calendar.MONTH, 3);// 日历类的add方法，可获取前1个月或后1个月或前1天等
                dt = calendar.getTime();// 获取三个月后的Date格式时间
                long dateMonth = dt.getTime();
                if (startTime == 0) {
                    datePicker.setMinDate(date);
                } else {
                    datePicker.setMaxDate(dateMonth);
                    datePicker.setMinDate(startTime);
                }
                dialog.show();
            }
        });
        choseRepetition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current mode and indices are passed only when a mode is set, so the first
                // visit opens the screen with nothing preselected; onActivityResult reads the
                // reply when the result code is 108.
                Intent intent = new Intent(getContext(), ScheduleRepetitionActivity.class);
                if (!StringUtils.isEmpty(selectName)) {
                    intent.putExtra("selectName", selectName);
                    intent.putExtra("selectId", (Serializable) selectId);
                }

                startActivityForResult(intent, 200);
            }
        });
        layoutCustomGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Popup positions index customerStrList and customGradeList together, and the
                // chosen entry's value becomes customGradeId.
                MyBottomPopup myBottomPopup = new MyBottomPopup(getContext(), customerStrList);
                myBottomPopup.showPopWindow();
                myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        customGrade.setText(customerStrList.get(position));
                        customGradeId = customGradeList.get(position).getValue();
                        myBottomPopup.dismissPop();
                    }
                });
            }
        });
        layoutPriceLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyBottomPopup myBottomPopup = new MyBottomPopup(getContext(), priceList);
                myBottomPopup.showPopWindow();
                myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        // The position into priceList also indexes priceLevelBean. This holds
                        // because names are appended in response order and the list is filled only
                        // once.
                        tvPriceLevel.setText(priceList.get(position));
                        priceLevelId = priceLevelBean.get(position).getId();
                        myBottomPopup.dismissPop();
                    }
                });
            }
        });
        // An area pick stores the area's id and owner and remembers its position. It also sets
        // isFirst, so setSalesData fills the owner from the area instead of showing a list.
        layoutBusinessArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyBottomPopup myBottomPopup = new MyBottomPopup(getContext(), areaList);
                myBottomPopup.showPopWindow();
                myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                        tvBusinessArea.setText(areaList.get(position));
                        businessAreaId = businessAreaBean.getList().get(position).getId();
                        AreaId = businessAreaBean.getList().get(position).getOwner();
                        myBottomPopup.dismissPop();
                        isFirst = true;
                        mPosition = position;
                        setSalesData(position);
                    }
                });
            }
        });
        layoutBusinessUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The owner list depends on a chosen area, so without an area id a prompt is
                // shown. Otherwise isFirst false makes setSalesData show the salesperson popup for
                // the last picked area position.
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
            public void onClick(View view) {
                // The new row comes back through onActivityResult under result code 110.
                Intent intent = new Intent(getContext(), CustomAddMoreInfoActivity.class);
                startActivityForResult(intent, 110);
            }
        });
        // Any child click on a row removes that row from moreInfoList, so transmit no longer sends
        // it.
        customMoreInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                moreInfoList.remove(position);
                customMoreInfoAdapter.setNewData(moreInfoList);
            }
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_create_custom_essential_info;
    }


    /*
     * 自定义提交信息
     * */
    public CustomEssentialInfoBean transmit() {
        // Assembles the submit bean from the stored ids, the current text of the inputs and the
        // visit plan; it only reads fields and sends nothing itself.
        CustomEssentialInfoBean bean = new CustomEssentialInfoBean();
        bean.setGrade(customGradeId);
        bean.setPrice_range(priceLevelId);
        bean.setArea_id(businessAreaId);
        bean.setUser_id(businessOwnerId);
        bean.setMain(isMain);
        bean.setContact(etContactName.getText().toString().trim());
        bean.setContact_number(etContactPhone.getText().toString().trim());
        // The checkbox maps back to status "1" or "2", the same values getExtras read from state.
        if (cbMainContact.isChecked()) {
            bean.setStatus("1");
        } else {
            bean.setStatus("2");
        }
        bean.setRemake(etRemark.getText().toString().trim());
        // Visit dates, days and loop type are set only when at least one index is selected.
        // Indices are sent zero-based in their current order, so [0, 4] becomes "0,4".
        if (selectId.size() > 0) {
            bean.setVisit_start_date(strDateStart);
            bean.setVisit_end_date(strDateEnd);
            StringBuilder str = new StringBuilder();
            for (int i = 0; i < selectId.size(); i++) {
                str.append(String.valueOf(selectId.get(i)) + ",");
            }
            if (str.length() > 0) {
                str.deleteCharAt(str.length() - 1);
            }
            bean.setVisit_loop_includes(str.toString().trim());
            // Weekly maps to "w" and monthly to "d"; any other mode leaves the loop type unset.
            switch (selectName) {
                case "每周重复":
                    bean.setVisit_loop_type("w");
                    break;
                case "每月重复":
                    bean.setVisit_loop_type("d");
                    break;
            }
        }
        // The live moreInfoList is passed, so the bean and the adapter hold the same list.
        bean.setExtend_infos(moreInfoList);

        return bean;
    }
}
