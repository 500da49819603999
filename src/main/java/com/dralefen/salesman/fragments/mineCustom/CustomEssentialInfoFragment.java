/*
 * Shows one customer's detail record as collapsible sections: plain text fields, image grids that
 * open a full-screen viewer, custom extra fields, shipping addresses, contacts and invoice
 * entries. The starting record comes from the fragment arguments under "bean". setFragmentLoad
 * asks the server for fresh details by that record's id. updateData then fills every view from the
 * response and starts two smaller lookups, the helper code and the grade name, which fill their
 * own fields later. Click handlers open the add and edit screens, passing along the customer id
 * that updateData stored. onDestroy releases the request observers.
 */
package com.dralefen.salesman.fragments.mineCustom;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.CarModel.SlidingBigPictureActivity;
import com.dralefen.salesman.activitys.minecustom.AddCustomerContactsActivity;
import com.dralefen.salesman.activitys.minecustom.CustomerAddInvoiceActivity;
import com.dralefen.salesman.activitys.minecustom.CustomerUpdateInvoiceActivity;
import com.dralefen.salesman.activitys.minecustom.DetailsContactsActivity;
import com.dralefen.salesman.activitys.minecustom.MineCustomDetailsActivity;
import com.dralefen.salesman.activitys.minecustom.NewVersionUpdateCustomerActivity;
import com.dralefen.salesman.activitys.salesOrder.EditShippingAddressActivity;
import com.dralefen.salesman.activitys.salesOrder.NewShippingAddressActivity;
import com.dralefen.salesman.adapters.CustomInvoiceInfoAdapter;
import com.dralefen.salesman.adapters.CustomMoreInfoAdapter;
import com.dralefen.salesman.adapters.CustomShippingAddressAdapter;
import com.dralefen.salesman.adapters.CustomerInfoContactsAdapter;
import com.dralefen.salesman.adapters.VisitProblemGridViewAdapter;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.CustomEssentialInfoBean;
import com.dralefen.salesman.bean.CustomInvoiceInfoBean;
import com.dralefen.salesman.bean.CustomQualityBean;
import com.dralefen.salesman.bean.DepartmentBean;
import com.dralefen.salesman.bean.HelperCodeBean;
import com.dralefen.salesman.bean.ShippingAddressBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the views bound by id, the list adapters built in initData, the observers of the requests
 * still running, and parity counters for the section toggles.
 */
public class CustomEssentialInfoFragment extends BaseFragment {

    @BindView(R.id.txt_cutomer_state)
    TextView cutomerStateTxt;
    @BindView(R.id.tv_custom_price_people)
    TextView pricePeople;
    @BindView(R.id.tv_custom_price_area)
    TextView tvArea;
    @BindView(R.id.tv_custom_price_people_type)
    TextView peopleType;
    @BindView(R.id.tv_custom_price_people_phone)
    TextView tvPeoplePhone;
    @BindView(R.id.txt_channel)
    TextView channleTxt;
    @BindView(R.id.tv_custom_price_people__email)
    TextView tvEmail;
    @BindView(R.id.tv_custom_address)
    TextView tvCustomAddress;
    @BindView(R.id.recyclerView_more_info)
    RecyclerView recyclerViewMoreInfo;
    @BindView(R.id.recyclerView_shipping_address)
    RecyclerView recyclerViewShippingAddress;
    @BindView(R.id.tv_add_shipping_address)
    RelativeLayout tvAddShippingAddress;
    @BindView(R.id.recyclerView_billing_info)
    RecyclerView recyclerViewBillingInfo;
    @BindView(R.id.tv_add_billing_info)
    RelativeLayout tvAddBillingInfo;
    @BindView(R.id.tv_custom_area)
    TextView tvCustomArea;
    @BindView(R.id.tv_custom_code)
    TextView tvCustomCode;
    @BindView(R.id.tv_custom_type)
    TextView tvCustomType;
    @BindView(R.id.tv_custom_grade)
    TextView tvCustomGrade;
    @BindView(R.id.tv_custom_price_level)
    TextView tvCustomPriceLevel;
    @BindView(R.id.tv_name_code)
    TextView tvNameCode;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_organization)
    TextView tvOrganization;
    @BindView(R.id.tv_parent_company)
    TextView tvParentCompany;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_short_name)
    TextView tvShortName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.tv_car_vin)
    TextView tvCarVin;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.gv_persom_idCard)
    MyGridView gvPersomIdCard;
    @BindView(R.id.gv_persom_driving_licence)
    MyGridView gvPersomDrivingLicence;
    @BindView(R.id.gv_coba)
    MyGridView gvCoba;
    @BindView(R.id.gv_business_license)
    MyGridView gvBusinessLicense;
    @BindView(R.id.tv_licnese_no)
    TextView tvLicneseNo;
    @BindView(R.id.tv_quality)
    TextView tvQuality;

    @BindView(R.id.tv_total_sales)
    TextView tvTotalSales;
    @BindView(R.id.tv_stations)
    TextView tvStations;
    @BindView(R.id.tv_employees)
    TextView tvEmployees;

    @BindView(R.id.layout_update_customer)
    RelativeLayout layout_update_customer;
    @BindView(R.id.tv_major_car)
    TextView tvMajorCar;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_chose_repetition)
    TextView tvChoseRepetition;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;

    @BindView(R.id.layout_customer_details_basicInfo)
    LinearLayout layoutCustomerDetailsBasicInfo;
    @BindView(R.id.tv_customer_details_basicInfo)
    TextView tvCustomerDetailsBasicInfo;
    @BindView(R.id.layout_customer_details_authenticationInfo)
    LinearLayout layoutCustomerDetailsAuthenticationInfo;
    @BindView(R.id.tv_customer_details_authenticationInfo)
    TextView tvCustomerDetailsAuthenticationInfo;
    @BindView(R.id.layout_customer_details_enterpriseInfo)
    LinearLayout layoutCustomerDetailsEnterpriseInfo;
    @BindView(R.id.tv_customer_details_enterpriseInfo)
    TextView tvCustomerDetailsEnterpriseInfo;
    @BindView(R.id.layout_customer_details_businessInfo)
    LinearLayout layoutCustomerDetailsBusinessInfo;
    @BindView(R.id.tv_customer_details_businessInfo)
    TextView tvCustomerDetailsBusinessInfo;
    @BindView(R.id.layout_customer_details_visitInfo)
    LinearLayout layoutCustomerDetailsVisitInfo;
    @BindView(R.id.tv_customer_details_visitInfo)
    TextView tvCustomerDetailsVisitInfo;
    @BindView(R.id.layout_customer_details_addressInfo)
    LinearLayout layoutCustomerDetailsAddressInfo;
    @BindView(R.id.tv_customer_details_addressInfo)
    TextView tvCustomerDetailsAddressInfo;
    @BindView(R.id.layout_customer_details_invoiceInfo)
    LinearLayout layoutCustomerDetailsInvoiceInfo;
    @BindView(R.id.tv_customer_details_invoiceInfo)
    TextView tvCustomerDetailsInvoiceInfo;
    @BindView(R.id.layout_customer_details_customizeInfo)
    LinearLayout layoutCustomerDetailsCustomizeInfo;
    @BindView(R.id.tv_customer_details_customizeInfo)
    TextView tvCustomerDetailsCustomizeInfo;
    @BindView(R.id.tv_customer_details_contacts)
    TextView tv_customer_details_contacts;

    @BindView(R.id.tv_isGroup)
    TextView tvIsGroup;
    @BindView(R.id.layout_customer_details_contacts)
    LinearLayout layout_customer_details_contacts;
    @BindView(R.id.recyclerView_shipping_contacts)
    RecyclerView recyclerView_shipping_contacts;
    @BindView(R.id.tv_add_shipping_contacts)
    RelativeLayout tv_add_shipping_contacts;
    Unbinder unbinder;

    /**
     * One list reused for every refresh: updateData clears it and refills it from the details
     * response before handing it to the shipping-address adapter.
     */
    private List<ShippingAddressBean.ListBean> mShippingAddressList;
    private CustomShippingAddressAdapter customShippingAddressAdapter;
    private CustomInvoiceInfoAdapter customInvoiceInfoAdapter;
    private CustomerInfoContactsAdapter mCustomerInfoContactsAdapter;

    /**
     * Each field keeps only the most recent observer of its kind, because every request method
     * assigns a new one. A repeated call therefore replaces the reference, and onDestroy reaches
     * only the latest observer.
     */
    private CrmBaseObserver<ShippingAddressBean> addressBeanCrmBaseObserver;
    private CrmBaseObserver<CustomInvoiceInfoBean> invoiceBeanCrmBaseObserver;
    private CrmBaseObserver<HelperCodeBean> helperCodeBeanCrmBaseObserver;
    private CrmBaseObserver<CustomQualityBean> qualityBeanCrmBaseObserver;
    private CrmBaseObserver<List<DepartmentBean>> mDepartmentObserver;
    private CrmBaseObserver<CustomDetailsBean> customDetailsBeanCrmBaseObserver;

    /**
     * Set only by updateData, so it stays null until the first details response arrives; the
     * add-address and add-invoice buttons refuse to act while it is empty.
     */
    private String customId;
    /**
     * Starts as the argument bean from getExtras and is replaced by each successful details
     * response. The update-customer and add-contact buttons read it.
     */
    private CustomDetailsBean customDetails;

    /**
     * Click counters for the section headers. An even value means the next click collapses the
     * section and an odd value means it expands it. Each starts at 0, so the first click
     * collapses.
     */
    private long mBasicInfo = 0;
    private long mAuthenticationInfo = 0;
    private long mEnterpriseInfo = 0;
    private long mBusinessInfo = 0;
    private long mVisitInfo = 0;
    private long mAddressInfo = 0;
    private long mInvoiceInfo = 0;
    private long mCustomizeInfo = 0;
    private String selectName;
    private List<Integer> selectId;
    private CustomMoreInfoAdapter customMoreInfoAdapter;
    /**
     * Buffer of extra fields converted from the details bean into the type that
     * CustomMoreInfoAdapter takes; it is cleared before each refill.
     */
    private List<CustomEssentialInfoBean.extend_infos> moreInfoList;

    /**
     * Adapters for the four image grids. updateData creates them anew each time the matching image
     * string is non-empty.
     */
    private VisitProblemGridViewAdapter imageCobaAdapter;
    private VisitProblemGridViewAdapter imagePersonDirvingAdapter;
    private VisitProblemGridViewAdapter imageLicenseAdapter;
    private VisitProblemGridViewAdapter imagePersonIDCardAdapter;
    private String strDateStart;
    private String strDateEnd;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_custom_essential_info;
    }

    @Override
    protected void getExtras() {
        // Needs arguments that hold a Serializable CustomDetailsBean under "bean". Without
        // arguments, getArguments() returns null and this line throws.
        customDetails = (CustomDetailsBean) getArguments().getSerializable("bean");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Refreshes only when the hosting activity's static indexShow equals 3. In that case it
     * reloads the argument bean, so customDetails has an id, and then requests the full details.
     */
    public void setFragmentLoad() {
        if (MineCustomDetailsActivity.indexShow == 3) {
            getExtras();
            setCustomerInfoData();
        }
    }

    @Override
    protected void initData() {

        // These lists must exist before updateData runs, because it calls clear() on them without
        // a null check.
        mShippingAddressList = new ArrayList<>();
        selectId = new ArrayList<>();
        moreInfoList = new ArrayList<>();

        //收货地址
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerViewShippingAddress.setLayoutManager(manager);
        recyclerViewShippingAddress.setNestedScrollingEnabled(false);
        recyclerViewShippingAddress.setHasFixedSize(true);
        recyclerViewShippingAddress.setFocusable(false);
        // Starts with no data. The adapter is created here because setListener attaches item
        // clicks to it, so initData has to run before setListener.
        customShippingAddressAdapter = new CustomShippingAddressAdapter(R.layout.item_custom_shipping_address, null);
        recyclerViewShippingAddress.setAdapter(customShippingAddressAdapter);

        //开票信息
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        recyclerViewBillingInfo.setLayoutManager(manager1);
        recyclerViewBillingInfo.setNestedScrollingEnabled(false);
        recyclerViewBillingInfo.setHasFixedSize(true);
        recyclerViewBillingInfo.setFocusable(false);
        // The invoice list reuses the shipping-address item layout; the invoice adapter binds its
        // own fields into it.
        customInvoiceInfoAdapter = new CustomInvoiceInfoAdapter(R.layout.item_custom_shipping_address, null);
        recyclerViewBillingInfo.setAdapter(customInvoiceInfoAdapter);


        //联系人
        recyclerView_shipping_contacts.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView_shipping_contacts.addItemDecoration(new SpacesItemDecoration(2));
        recyclerView_shipping_contacts.setNestedScrollingEnabled(false);
        recyclerView_shipping_contacts.setHasFixedSize(true);
        recyclerView_shipping_contacts.setFocusable(false);
        mCustomerInfoContactsAdapter = new CustomerInfoContactsAdapter(R.layout.activity_customer_contacts, null);
        recyclerView_shipping_contacts.setAdapter(mCustomerInfoContactsAdapter);
    }

    //收货地址
    private void getAddress() {
        addressBeanCrmBaseObserver = new CrmBaseObserver<ShippingAddressBean>(context, false) {
            @Override
            public void onSuccess(ShippingAddressBean shippingAddressBean) {
                customShippingAddressAdapter.setNewData(shippingAddressBean.getList());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("customer_id", customId);
        // The count goes as the string "100", not as an int.
        map.put("count", "100");
        // The request runs on the io scheduler and results come back on the Android main thread,
        // so onSuccess can touch views directly. This is the same chain every request in this
        // class uses.
        CrmRetrofitUtil.getInstance().getApiService().queryAddressList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addressBeanCrmBaseObserver);
    }

    //开票信息
    private void getInvoice() {
        invoiceBeanCrmBaseObserver = new CrmBaseObserver<CustomInvoiceInfoBean>(context, false) {
            @Override
            public void onSuccess(CustomInvoiceInfoBean customInvoiceInfoBean) {
                customInvoiceInfoAdapter.setNewData(customInvoiceInfoBean.getList());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("customer_id", customId);
        map.put("count", "100");
        CrmRetrofitUtil.getInstance().getApiService().queryInvoiceList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(invoiceBeanCrmBaseObserver);
    }

    //客户基本信息
    private void setCustomerInfoData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", customDetails.getId());
        // Unlike the smaller lookups, this observer is built with getActivity() and true as its
        // second argument.
        customDetailsBeanCrmBaseObserver = new CrmBaseObserver<CustomDetailsBean>(getActivity(), true) {
            @Override
            public void onSuccess(CustomDetailsBean customDetailsBean) {
                // The field is replaced before updateData runs because updateData reads contacts
                // and invoices from customDetails, not from its parameter.
                customDetails = customDetailsBean;
                updateData(customDetailsBean);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryCustomDetailsInfo(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customDetailsBeanCrmBaseObserver);

    }

    /**
     * Fills all sections from bean and records its id in customId. Contacts and invoices come from
     * the customDetails field. When called from setCustomerInfoData the two are the same object. A
     * caller passing a different bean gets that bean's text but the field's contacts and invoices.
     */
    public void updateData(CustomDetailsBean bean) {
        customId = bean.getId();
        //基本信息
        tvShortName.setText(bean.getShort_name());
        tvName.setText(bean.getName());
        tvCustomCode.setText(bean.getCode());
        // The helper-code lookup is sent the helper code when one is present and otherwise the
        // customer name. Its response later overwrites tvNameCode.
        if (!StringUtils.isEmpty(bean.getHelper_code())) {
            getHelperCode(bean.getHelper_code());
        } else {
            getHelperCode(bean.getName());
        }
        tvArea.setText(bean.getArea_name());
        pricePeople.setText(bean.getUser_name());
        cutomerStateTxt.setText(bean.getStatusTxt());
        peopleType.setText(bean.getCategory_name());
        tvPeoplePhone.setText(bean.getMobile());
        tvEmail.setText(bean.getEmail());
        // Region and contact address go through getNullOrString, which turns a null into a
        // displayable string; the other fields are passed to setText as they come.
        tvCustomArea.setText(StringUtils.getNullOrString(bean.getRegion_address()));
        tvCustomAddress.setText(StringUtils.getNullOrString(bean.getContact_address()));
        // tvNameCode first shows the customer code. It keeps that only until the helper-code
        // response replaces it.
        tvNameCode.setText(bean.getCode());
        tvCustomPriceLevel.setText(bean.getPrice_range_name());
        channleTxt.setText(bean.getChannel_name());
        tvOrganization.setText(bean.getOrg_name());
        tvDepartment.setText(bean.getOrg_department_name());
        tvRemark.setText(bean.getRemark());
        // tvPhone and tvPeoplePhone both show the same mobile number.
        tvPhone.setText(bean.getMobile());



        tvCarNo.setText(bean.getCar_number());
        tvCarVin.setText(bean.getCar_vin());
        tvIdCard.setText(bean.getId_card_no());
        // Image fields are comma-separated strings. For example, "a.jpg,b.jpg" becomes a two-item
        // list, and tapping the second thumbnail opens the viewer at position 1.
        final String image = bean.getId_card_images();
        //身份证
        if (!StringUtils.isEmpty(image)) {
            String[] split = image.split(",");
            // The list is final because the anonymous click listener below captures it and passes
            // it to the viewer.
            final ArrayList<String> allDatePersonIDCard = new ArrayList<>();
            for (int i = 0; i < split.length; i++) {
                allDatePersonIDCard.add(split[i]);
            }
            imagePersonIDCardAdapter = new VisitProblemGridViewAdapter(getContext(), allDatePersonIDCard);
            gvPersomIdCard.setAdapter(imagePersonIDCardAdapter);
            gvPersomIdCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Opens the full-screen picture viewer with the whole image list and the
                    // tapped index, so the user can swipe through the other images from there.
                    Intent intent = new Intent(getActivity(), SlidingBigPictureActivity.class);
                    intent.putStringArrayListExtra("imageList", allDatePersonIDCard);
                    intent.putExtra("position", position);
                    startActivity(intent);
                    // Swaps the transition animations for this launch and hides the soft keyboard
                    // in case it was open.
                    getActivity().overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
                    KeyboardUtils.hideSoftInput(getActivity());
                }
            });
        }

        //驾照
        final String image_driving = bean.getDrivers_license();
        if (!StringUtils.isEmpty(image_driving)) {
            String[] split_driving = image_driving.split(",");
            final ArrayList<String> allDatePersonDriving = new ArrayList<>();
            for (int i = 0; i < split_driving.length; i++) {
                allDatePersonDriving.add(split_driving[i]);
            }
            imagePersonDirvingAdapter = new VisitProblemGridViewAdapter(getContext(), allDatePersonDriving);
            gvPersomDrivingLicence.setAdapter(imagePersonDirvingAdapter);
            gvPersomDrivingLicence.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(getActivity(), SlidingBigPictureActivity.class);
                    intent.putStringArrayListExtra("imageList", allDatePersonDriving);
                    intent.putExtra("position", position);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
                    KeyboardUtils.hideSoftInput(getActivity());
                }
            });
        }


        //企业信息
        tvGroupName.setText(bean.getGroup_name());
        tvParentCompany.setText(bean.getParent_company());
        tvAddress.setText(bean.getContact_address());

        // The signboard images use the same pattern and feed the gvCoba grid.
        final String image_coba = bean.getSignboard();
        if (!StringUtils.isEmpty(image_coba)) {
            String[] split_coba = image_coba.split(",");
            final ArrayList<String> allDateCoba = new ArrayList<>();
            for (int i = 0; i < split_coba.length; i++) {
                allDateCoba.add(split_coba[i]);
            }
            imageCobaAdapter = new VisitProblemGridViewAdapter(getContext(), allDateCoba);
            gvCoba.setAdapter(imageCobaAdapter);
            gvCoba.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(getActivity(), SlidingBigPictureActivity.class);
                    intent.putStringArrayListExtra("imageList", allDateCoba);
                    intent.putExtra("position", position);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
                    KeyboardUtils.hideSoftInput(getActivity());
                }
            });
        }


        tvLicneseNo.setText(bean.getLicense_no());
        tvQuality.setText(bean.getQuality());
        // The grade arrives as a code. getQuality fetches the grade list and writes the matching
        // display name into tvCustomGrade once the response arrives.
        getQuality(bean.getGrade());

        tvTotalSales.setText(bean.getTotal_sales());
        tvStations.setText(bean.getStations());
        tvEmployees.setText(bean.getEmployees());
        // The business licence images use the same pattern and feed the gvBusinessLicense grid.
        final String image_business = bean.getLicense();
        if (!StringUtils.isEmpty(image_business)) {
            String[] split_business = image_business.split(",");
            final ArrayList<String> allDateLicense = new ArrayList<>();
            for (int i = 0; i < split_business.length; i++) {
                allDateLicense.add(split_business[i]);
            }
            imageLicenseAdapter = new VisitProblemGridViewAdapter(getContext(), allDateLicense);
            gvBusinessLicense.setAdapter(imageLicenseAdapter);
            gvBusinessLicense.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(getActivity(), SlidingBigPictureActivity.class);
                    intent.putStringArrayListExtra("imageList", allDateLicense);
                    intent.putExtra("position", position);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
                    KeyboardUtils.hideSoftInput(getActivity());
                }
            });
        }


        //动态添加的更多选项
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerViewMoreInfo.setLayoutManager(manager);
        recyclerViewMoreInfo.setNestedScrollingEnabled(false);
        recyclerViewMoreInfo.setHasFixedSize(true);
        recyclerViewMoreInfo.setFocusable(false);
        // Extend infos and the address list are iterated without null checks, so the response must
        // carry both lists, even if they are empty.
        List<CustomDetailsBean.ExtendInfosBean> extendInfos = bean.getExtend_infos();
        // Cleared first so that repeated refreshes replace the entries instead of appending
        // duplicates.
        moreInfoList.clear();
        for (int i = 0; i < extendInfos.size(); i++) {
            CustomEssentialInfoBean.extend_infos bean_ex = new CustomEssentialInfoBean.extend_infos();
            bean_ex.setId(extendInfos.get(i).getId());
            bean_ex.setItem(extendInfos.get(i).getItem());
            bean_ex.setContent(extendInfos.get(i).getContent());
            bean_ex.setType(extendInfos.get(i).getType());
            moreInfoList.add(bean_ex);
        }
        // A new adapter is built each time, over the same moreInfoList instance.
        customMoreInfoAdapter = new CustomMoreInfoAdapter(R.layout.item_custom_more_info, moreInfoList);
        customMoreInfoAdapter.setDetails(true);
        recyclerViewMoreInfo.setAdapter(customMoreInfoAdapter);
        // Each address from the details response is copied field by field into the
        // ShippingAddressBean.ListBean type that CustomShippingAddressAdapter displays.
        List<CustomDetailsBean.AddresslistBean> addresslist = bean.getAddresslist();
        mShippingAddressList.clear();

        for (int i = 0; i < addresslist.size(); i++) {
            ShippingAddressBean.ListBean listBean = new ShippingAddressBean.ListBean();
            listBean.setAddress(addresslist.get(i).getAddress());
            listBean.setContact(addresslist.get(i).getContact());
            listBean.setContact_number(addresslist.get(i).getContact_number());
            listBean.setCreated_at(addresslist.get(i).getCreated_at());
            listBean.setId(addresslist.get(i).getId());
            listBean.setCustomer_id(addresslist.get(i).getCustomer_id());
            listBean.setIs_default(addresslist.get(i).getIs_default());
            listBean.setName(addresslist.get(i).getName());
            listBean.setRegion_address(addresslist.get(i).getRegion_address());
            listBean.setRegion_code(addresslist.get(i).getRegion_code());
            listBean.setUpdated_at(addresslist.get(i).getUpdated_at());
            listBean.setZip_code(addresslist.get(i).getZip_code());
            mShippingAddressList.add(listBean);
        }
        // The same list instance is passed on every refresh; its contents were rebuilt just above.
        customShippingAddressAdapter.setNewData(mShippingAddressList);

        //联系人
        mCustomerInfoContactsAdapter.setNewData(customDetails.getContacts());

        //开票信息
        customInvoiceInfoAdapter.setNewData(customDetails.getInvoicelist());

    }



    /**
     * Loads the full grade list and compares each entry's value with grade using
     * StringUtils.isEquals.
     */
    private void getQuality(final String grade) {
        qualityBeanCrmBaseObserver = new CrmBaseObserver<CustomQualityBean>(getActivity(), false) {
            @Override
            public void onSuccess(CustomQualityBean qualityBean) {
                // Each match overwrites the text, so with duplicate values the last matching entry
                // wins. With no match the text view keeps its earlier content.
                for (int i = 0; i < qualityBean.getCustomer_grade().size(); i++) {
                    if (StringUtils.isEquals(qualityBean.getCustomer_grade().get(i).getValue(), grade)) {
                        tvCustomGrade.setText(qualityBean.getCustomer_grade().get(i).getName());
                    }

                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryQuality()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(qualityBeanCrmBaseObserver);
    }


    /**
     * Sends s under the key "s" and shows the response's pinyin field in tvNameCode, replacing the
     * code written there by updateData.
     */
    private void getHelperCode(String s) {
        helperCodeBeanCrmBaseObserver = new CrmBaseObserver<HelperCodeBean>(getActivity(), false) {
            @Override
            public void onSuccess(HelperCodeBean helperCodeBean) {
                tvNameCode.setText(helperCodeBean.getPinyin());
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("s", s);
        CrmRetrofitUtil.getInstance().getApiService().queryHelperCode(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(helperCodeBeanCrmBaseObserver);
    }

    @Override
    protected void setListener() {
        //添加收获地址
        tvAddShippingAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // customId is empty until the first details response, so before then this shows a
                // dialog instead of opening the new-address screen.
                if (StringUtils.isEmpty(customId)) {
                    showTextDialog("客户数据为空,无法添加收货地址");
                } else {
                    Intent intent = new Intent(getContext(), NewShippingAddressActivity.class);
                    intent.putExtra("customId", customId);
                    startActivity(intent);
                }
            }
        });

        //添加开票信息
        tvAddBillingInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard for invoices; without a customer id the new-invoice screen is not
                // opened.
                if (StringUtils.isEmpty(customId)) {
                    showTextDialog("客户数据为空,无法添加开票信息");
                } else {
                    Intent intent = new Intent(getContext(), CustomerAddInvoiceActivity.class);
                    intent.putExtra("customId", customId);
                    startActivity(intent);
                }
            }
        });

        //修改收货地址
        customShippingAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), EditShippingAddressActivity.class);
                // Only the tapped address's id is passed; the edit screen works from that id.
                intent.putExtra("shippingAddressId", customShippingAddressAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

        //修改开票信息
        customInvoiceInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), CustomerUpdateInvoiceActivity.class);
                // Only the tapped invoice's id is passed to the update screen.
                intent.putExtra("invoiceId", customInvoiceInfoAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

        //基本信息
        tvCustomerDetailsBasicInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parity decides the action: at 0 the click hides the body and shows the down
                // arrow, at 1 it shows the body and the up arrow, and so on. The counter is
                // incremented after either branch.
                if (mBasicInfo % 2 == 0) {
                    layoutCustomerDetailsBasicInfo.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_icon_arrowdown);
                    tvCustomerDetailsBasicInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    layoutCustomerDetailsBasicInfo.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_icon_arrowup);
                    tvCustomerDetailsBasicInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                mBasicInfo++;
            }
        });

        //证件信息
        tvCustomerDetailsAuthenticationInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The other section headers below use the same parity toggle, each with its own
                // counter.
                if (mAuthenticationInfo % 2 == 0) {
                    layoutCustomerDetailsAuthenticationInfo.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_icon_arrowdown);
                    tvCustomerDetailsAuthenticationInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    layoutCustomerDetailsAuthenticationInfo.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_icon_arrowup);
                    tvCustomerDetailsAuthenticationInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                mAuthenticationInfo++;
            }
        });

        //企业信息
        tvCustomerDetailsEnterpriseInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEnterpriseInfo % 2 == 0) {
                    layoutCustomerDetailsEnterpriseInfo.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_icon_arrowdown);
                    tvCustomerDetailsEnterpriseInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    layoutCustomerDetailsEnterpriseInfo.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_icon_arrowup);
                    tvCustomerDetailsEnterpriseInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                mEnterpriseInfo++;
            }
        });

        //经营状况
        tvCustomerDetailsBusinessInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBusinessInfo % 2 == 0) {
                    layoutCustomerDetailsBusinessInfo.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_icon_arrowdown);
                    tvCustomerDetailsBusinessInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    layoutCustomerDetailsBusinessInfo.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_icon_arrowup);
                    tvCustomerDetailsBusinessInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                mBusinessInfo++;
            }
        });

        //拜访信息
        tvCustomerDetailsVisitInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVisitInfo % 2 == 0) {
                    layoutCustomerDetailsVisitInfo.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_icon_arrowdown);
                    tvCustomerDetailsVisitInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    layoutCustomerDetailsVisitInfo.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_icon_arrowup);
                    tvCustomerDetailsVisitInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                mVisitInfo++;
            }
        });

        //收货地址
        tvCustomerDetailsAddressInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAddressInfo % 2 == 0) {
                    layoutCustomerDetailsAddressInfo.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_icon_arrowdown);
                    tvCustomerDetailsAddressInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    layoutCustomerDetailsAddressInfo.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_icon_arrowup);
                    tvCustomerDetailsAddressInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                mAddressInfo++;
            }
        });

        //开票信息
        tvCustomerDetailsInvoiceInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInvoiceInfo % 2 == 0) {
                    layoutCustomerDetailsInvoiceInfo.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_icon_arrowdown);
                    tvCustomerDetailsInvoiceInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    layoutCustomerDetailsInvoiceInfo.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_icon_arrowup);
                    tvCustomerDetailsInvoiceInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                mInvoiceInfo++;
            }
        });

        //定制化信息
        tvCustomerDetailsCustomizeInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCustomizeInfo % 2 == 0) {
                    layoutCustomerDetailsCustomizeInfo.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_icon_arrowdown);
                    tvCustomerDetailsCustomizeInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    layoutCustomerDetailsCustomizeInfo.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_icon_arrowup);
                    tvCustomerDetailsCustomizeInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
                mCustomizeInfo++;
            }
        });
        //联系人
        tv_customer_details_contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The contacts header checks the layout's current visibility instead of a counter,
                // so it stays correct whatever state the layout starts in.
                if (layout_customer_details_contacts.getVisibility() == View.VISIBLE) {
                    layout_customer_details_contacts.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_icon_arrowdown);
                    tv_customer_details_contacts.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    layout_customer_details_contacts.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.rb_icon_arrowup);
                    tv_customer_details_contacts.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
            }
        });

        //修改客户
        layout_update_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // customDetails is null only if the arguments lacked "bean". The edit screen gets
                // the whole bean and the edit flag.
                if (customDetails != null) {
                    Intent intent = new Intent(getActivity(), NewVersionUpdateCustomerActivity.class);
                    intent.putExtra("detailsBean", customDetails);
                    intent.putExtra("edit", true);
                    startActivity(intent);
                } else {
                    showTextDialog("数据异常,无法编辑");
                }
            }
        });
//添加联系人
        tv_add_shipping_contacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customDetails != null) {
                    Intent intent = new Intent(getActivity(), AddCustomerContactsActivity.class);
                    // The customer id is read from customDetails, not from customId, so this
                    // button works before any details response has arrived.
                    intent.putExtra("customer_id", customDetails.getId());
                    startActivity(intent);
                } else {
                    showTextDialog("数据异常,无法编辑");
                }
            }
        });
        //联系人详情
        mCustomerInfoContactsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), DetailsContactsActivity.class);
                // getItem reads the contact at the tapped position from the adapter's current
                // data, which updateData set from customDetails.
                CustomDetailsBean.ContactsBean item = mCustomerInfoContactsAdapter.getItem(position);
                intent.putExtra("contacts_id", item.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (addressBeanCrmBaseObserver != null) {
            addressBeanCrmBaseObserver.destroy();
        }
        if (invoiceBeanCrmBaseObserver != null) {
            invoiceBeanCrmBaseObserver.destroy();
        }
        if (helperCodeBeanCrmBaseObserver != null) {
            helperCodeBeanCrmBaseObserver.destroy();
        }
        if (qualityBeanCrmBaseObserver != null) {
            qualityBeanCrmBaseObserver.destroy();
        }
        if (customDetailsBeanCrmBaseObserver != null) {
            customDetailsBeanCrmBaseObserver.destroy();
        }
    }
}
