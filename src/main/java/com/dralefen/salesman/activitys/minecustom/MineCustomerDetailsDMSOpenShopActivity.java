/*
 * Screen that links a customer record, passed in as the "data" extra, to a DMS store, either by
 * binding an existing store picked in MineCustomerDetailsSelectShopActivity or by posting the shop
 * form to the ERP mallBind call. getExtras fills the customer header and prefills the form from
 * that customer. initData hides the bind panels and, when the customer has a region code, resolves
 * it to province, city and area codes and names. The region can also be picked level by level in a
 * popup, where setAddress and setProvinceData share the title, area, mOnLickNumber and
 * mProvince/mCity/mArea fields until a level returns no children. Each request builds a fresh map
 * in the shared mMap field, runs on the io scheduler and delivers its result on the main thread,
 * and both submit paths close the screen on success.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.DmsMallShopManagerAdapter;
import com.dralefen.salesman.adapters.ShopPopupAdapter;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.DMSShopAddressBean;
import com.dralefen.salesman.bean.DMSShopListBean;
import com.dralefen.salesman.bean.DMSShopManagerBean;
import com.dralefen.salesman.bean.DMSShopRegionBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.ErpRetrofitUtil;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.DMSRetrofitUtil;
import com.dralefen.salesman.utils.SoftKeyBoardListener;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.GridItemDecoration;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开通店铺
 */

public class MineCustomerDetailsDMSOpenShopActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.layout_dms_mall_open_shop)  //开通新门店
            LinearLayout layoutDmsMallOpenShop;
    @BindView(R.id.layout_dms_mall_bind_shop) //绑定已有
            LinearLayout layoutDmsMallBindShop;
    @BindView(R.id.tv_dms_mall_bind_select_shop) //选择已有DMS门店
            TextView tvDmsMallBindSelectShop;
    @BindView(R.id.layout_dms_mall_already_open_shop_info)
    LinearLayout layoutDmsMallAlreadyOpenShopInfo;
    @BindView(R.id.tv_dms_mall_already_open_shop_name)
    TextView tvDmsMallAlreadyOpenShopName;
    @BindView(R.id.tv_dms_mall_already_open_shop_address)
    TextView tvDmsMallAlreadyOpenShopAddress;
    @BindView(R.id.tv_dms_mall_already_open_shop_legal_person)
    TextView tvDmsMallAlreadyOpenShopLegalPerson;
    @BindView(R.id.tv_dms_mall_already_open_shop_manager_person)
    TextView tvDmsMallAlreadyOpenShopManagerPerson;
    @BindView(R.id.layout_dms_mall_bind_shop_info)
    LinearLayout layoutDmsMallBindOpenShopInfo;
    @BindView(R.id.tv_dms_mall_bind_shop_name)
    TextView tvDmsMallBindShopName;
    @BindView(R.id.tv_dms_mall_bind_shop_address)
    TextView tvDmsMallShopBindAddress;
    @BindView(R.id.tv_dms_mall_bind_shop_legal_person)
    TextView tvDmsMallBindShopLegalPerson;
    @BindView(R.id.tv_dms_mall_bind_shop_manager_person)
    TextView tvDmsMallBindShopManagerPerson;
    @BindView(R.id.tv_dms_mall_already_open_shop)
    TextView tvDmsMallAlreadyOpenShop;
    @BindView(R.id.layout_dms_mall_already_open_shop)
    LinearLayout layoutDmsMallAlreadyOpenShop;
    @BindView(R.id.et_dms_mall_shop_name)
    EditText etDmsMallShopName;
    @BindView(R.id.et_dms_mall_shop_code)
    EditText etDmsMallShopCode;
    @BindView(R.id.tv_dms_mall_shop_address)  //所在地区
            TextView tvDmsMallShopAddress;
    @BindView(R.id.recyclerView_shop_manager)
    RecyclerView recyclerViewShopManager;
    @BindView(R.id.et_dms_mall_shop_detailed_address)
    EditText etDmsMallShopDetailedAddress;
    @BindView(R.id.et_dms_mall_shop_manager)
    EditText etDmsMallShopManager;
    @BindView(R.id.et_dms_mall_shop_legal_person)
    EditText etDmsMallShopLegalPerson;
    @BindView(R.id.et_dms_mall_shop_legal_person_phone)
    EditText etDmsMallShopLegalPersonPhone;
    @BindView(R.id.et_dms_mall_shop_manager_phone)
    EditText etDmsMallShopManagerPhone;
    @BindView(R.id.et_dms_mall_account_name)
    EditText etDmsMallAccountName;
    @BindView(R.id.et_dms_mall_account_phone)
    EditText etDmsMallAccountPhone;
    @BindView(R.id.et_dms_mall_account)
    EditText etDmsMallAccount;
    @BindView(R.id.tv_dms_mall_shop_open_ok) //开通店铺
            TextView tvDmsMallShopOpenOk;

    @BindView(R.id.tv_dms_mall_customer_name)
    TextView tvDmsMallCustomerName;
    @BindView(R.id.tv_dms_mall_customer_contacts)
    TextView tvDmsMallCustomerContacts;
    @BindView(R.id.tv_dms_mall_customer_org)
    TextView tvDmsMallCustomerOrg;
    @BindView(R.id.tv_dms_mall_customer_manager)
    TextView tvDmsMallCustomerManager;
    @BindView(R.id.layout_dms_mall_bind_shop_manager)  //绑定门店管理员
            LinearLayout layoutDmsMallBindShopManager;
    @BindView(R.id.layout_dms_mall_shop_open_ok)
    LinearLayout layoutDmsMallShopOpenOk;
    @BindView(R.id.rb_dms_mall_shop_customer_type_01)
    RadioButton rbDmsMallShopCustomerType01;
    @BindView(R.id.rb_dms_mall_shop_customer_type_02)
    RadioButton rbDmsMallShopCustomerType02;
    @BindView(R.id.rb_dms_mall_shop_customer_type_03)
    RadioButton rbDmsMallShopCustomerType03;
    @BindView(R.id.rb_dms_mall_shop_customer_type_04)
    RadioButton rbDmsMallShopCustomerType04;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    /**
     * Holds the incoming intent first; the select-shop click listeners later reuse the field for
     * the outgoing intents.
     */
    private Intent mIntent;
    private CustomDetailsBean mCustomDetailsBean;
    private SoftKeyBoardListener mSoftKeyBoardListener;
    /**
     * Current level shown in the region popup, replaced by each setProvinceData result and used as
     * the starting list of the next popup adapter.
     */
    private List<DMSShopAddressBean> provinceItems = new ArrayList<>();//省
    private PopupWindow popupWindow;
    private ShopPopupAdapter shopAdapter;
    /**
     * Parent id requested for the top level of the region popup; nothing in this screen changes it
     * from 0.
     */
    private int province = 0;
    /**
     * Names and ids of the regions picked so far in the popup, each followed by one space, so both
     * strings always end in a space until setProvinceData trims them.
     */
    private String title, area;// 标题
    /**
     * Region codes sent with the shop form, set by the region-code lookup or by a completed popup
     * pick and cleared each time the popup opens.
     */
    private String mProvince = "", mCity = "", mArea = "";//地址
    private BaseObserver<DMSShopRegionBean> mDMSShopReginonDateObserver;
    private BaseObserver<List<DMSShopAddressBean>> mAddressObserver;
    /**
     * Shared by every request builder here; each one assigns a new map, so a later request
     * replaces the earlier map rather than adding to it.
     */
    private Map<String, Object> mMap;
    private BaseObserver<Object> DMSOpenShopObserver;
    private BaseObserver<List<DMSShopManagerBean>> mDMSShopManagerObserver;
    private BaseObserver<Object> mDmsBindShopObserver;
    /**
     * Union id of the already opened store returned for request 1, required by setDMSOPenShopData
     * when the fourth customer type is checked.
     */
    private String mOpenShopUnionId;
    private String mBindShopUnionId;
    /**
     * Id of the store picked for binding through request 0; the submit button refuses the first
     * customer type while it is empty.
     */
    private String mBindShopId;
    private String mManagerId;

    private List<DMSShopManagerBean> mShopManagerList;
    private DmsMallShopManagerAdapter mDmsMallShopManagerAdapter;
    /**
     * Number of picks made in the open region popup; it decides which id the next level is
     * requested with.
     */
    private int mOnLickNumber = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and views are bound before super.onCreate; getExtras, initData and
        // setListener all read bound views or the adapter, so they must not run before this point.
        setContentView(R.layout.activity_dms_open_shop);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {

        mIntent = getIntent();
        // The "data" extra is required: the methods below read mCustomDetailsBean without a null
        // check.
        mCustomDetailsBean = (CustomDetailsBean) mIntent.getSerializableExtra("data");
        tvDmsMallCustomerName.setText(mCustomDetailsBean.getName());
        // An empty contact or number shows "无" in its place, so a contact with no number reads as
        // "name/无".
        String contacts = StringUtils.isEmpty(mCustomDetailsBean.getContact()) ? "无" : mCustomDetailsBean.getContact();
        String phone = StringUtils.isEmpty(mCustomDetailsBean.getContact_number()) ? "无" : mCustomDetailsBean.getContact_number();
        tvDmsMallCustomerContacts.setText(contacts + "/" + phone);
        tvDmsMallCustomerOrg.setText(StringUtils.isEmpty(mCustomDetailsBean.getOrg_name()) ? "无" : mCustomDetailsBean.getOrg_name());

        Gson gson_01 = new Gson();
        // Round-tripping services through Gson turns it into a JsonObject so keys can be read by
        // name. If services or "_whole_business" is absent or not a plain value, "无" is shown.
        JsonElement jsonElement_01 = gson_01.fromJson(gson_01.toJson(mCustomDetailsBean.getServices()), JsonElement.class);
        JsonElement managerElement_01 = jsonElement_01 != null && jsonElement_01.isJsonObject() ? jsonElement_01.getAsJsonObject().get("_whole_business") : null;
        JsonPrimitive _whole_business_01 = managerElement_01 != null && managerElement_01.isJsonPrimitive() ? managerElement_01.getAsJsonPrimitive() : null;
        tvDmsMallCustomerManager.setText(_whole_business_01 == null || StringUtils.isEmpty(_whole_business_01.getAsString()) ? "无" : _whole_business_01.getAsString());


        // The form is prefilled from the customer: the contact fills both the shop manager and the
        // account holder, and the contact number serves as manager phone, account phone and
        // account name.
        etDmsMallShopName.setText(mCustomDetailsBean.getName());
        etDmsMallShopCode.setText(mCustomDetailsBean.getCode());
        etDmsMallShopManager.setText(mCustomDetailsBean.getContact());
        etDmsMallShopManagerPhone.setText(mCustomDetailsBean.getContact_number());

        etDmsMallAccountName.setText(mCustomDetailsBean.getContact());
        etDmsMallAccountPhone.setText(mCustomDetailsBean.getContact_number());
        etDmsMallAccount.setText(mCustomDetailsBean.getContact_number());


    }

    @Override
    protected void initData() {

        // The bind info, already-open info and manager grid are made visible again only after
        // onActivityResult receives a picked shop.
        layoutDmsMallBindShop.setVisibility(View.GONE);
        layoutDmsMallBindOpenShopInfo.setVisibility(View.GONE);
        layoutDmsMallAlreadyOpenShopInfo.setVisibility(View.GONE);
        layoutDmsMallBindShopManager.setVisibility(View.GONE);

        // Managers show four per row with 5dp spacing; the adapter starts with no data and is
        // filled by setShopManagerData.
        recyclerViewShopManager.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewShopManager.addItemDecoration(new GridItemDecoration(ConvertUtils.dp2px(5f)));
        mDmsMallShopManagerAdapter = new DmsMallShopManagerAdapter(R.layout.item_dms_mall_shop_manager, null);
        recyclerViewShopManager.setAdapter(mDmsMallShopManagerAdapter);


        // The code is looked up only when it is non-empty and not "0"; otherwise the region text
        // stays blank and setParam blocks any submit until a region is picked in the popup.
        if (!StringUtils.isEmpty(StringUtils.getNullOrString(mCustomDetailsBean.getRegion_code())) && !mCustomDetailsBean.getRegion_code().equals("0")) {

            setDMSShopRegionData(StringUtils.getNullOrString(mCustomDetailsBean.getRegion_code()), StringUtils.getNullOrString(mCustomDetailsBean.getContact_address()));


        }

        setSoftKeyBoardListener();


    }

    /**
     * Resolves a region code to its province, city and area codes and names, and fills the
     * detailed address once the lookup succeeds.
     */
    private void setDMSShopRegionData(String code, String address) {


        mMap = new HashMap<>();
        mMap.put("code", code);


        mDMSShopReginonDateObserver = new BaseObserver<DMSShopRegionBean>(this, true) {
            @Override
            public void onSuccess(DMSShopRegionBean response) {
                // Codes go to mProvince/mCity/mArea for submission, while the names, joined by
                // spaces, go to the region text that setParam checks.
                mProvince = response.getProvince();
                mCity = response.getCity();
                mArea = response.getArea();
                tvDmsMallShopAddress.setText(response.getProvinceName() + " " + response.getCityName() + " " + response.getAreaName());
                // The contact address is written only in onSuccess, so a failed lookup leaves the
                // detailed address field as it was.
                etDmsMallShopDetailedAddress.setText(address);

            }
        };


        // The request runs on the io scheduler and the observer is called on the main thread,
        // which is why onSuccess can touch views directly.
        DMSRetrofitUtil
                .getInstance()
                .getApiService()
                .queryDMSShopRegionDate(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDMSShopReginonDateObserver);


    }


    /////////////////////////////////地址弹窗区域//////////////////////////////
    private void setAddress() {
        // The top level is requested before shopAdapter is created below; this works because the
        // result is delivered on the main thread only after this method has returned.
        setProvinceData(province);
        // Restarts the path and the level count and clears the shown region and the region codes;
        // they are filled again only when a pick reaches a level with no children.
        mOnLickNumber = 0;
        title = "";
        area = "";
        mProvince = "";
        mCity = "";
        mArea = "";
        tvDmsMallShopAddress.setText("");
        // The popup fills the whole screen; a tap on its background view acts the same as cancel.
        View mContentView = View.inflate(this, R.layout.item_popup_shop_address, null);
        TextView tv = (TextView) mContentView.findViewById(R.id.tv_popup_address);
        TextView cancel = (TextView) mContentView.findViewById(R.id.tv_popup_cancel);
        View view = mContentView.findViewById(R.id.view_popup_bg);
        RecyclerView recyclerView = (RecyclerView) mContentView.findViewById(R.id.recyclerView);
        popupWindow = new PopupWindow(mContentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The new adapter starts on the current provinceItems, which still holds the last list of
        // the previous popup until the top-level result replaces it.
        shopAdapter = new ShopPopupAdapter(R.layout.item_shop_address, provinceItems);
        recyclerView.setAdapter(shopAdapter);


        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The first two picks request the children of the picked item, the third requests
                // id 98 instead, and from the fourth on no request is made, so the list stays as
                // it is while the path keeps growing.
                mOnLickNumber++;

                if (mOnLickNumber <= 3) {

                    if (mOnLickNumber == 3) {
                        setProvinceData(98);

                    } else {
                        setProvinceData(shopAdapter.getItem(position).getId());

                    }

                }

                // Each pick appends its name and id with a trailing space, e.g. ids 11 then 1101
                // give area "11 1101 "; setProvinceData trims that last space once a leaf is
                // reached.
                title = title + shopAdapter.getItem(position).getName() + " ";
                area = area + shopAdapter.getItem(position).getId() + " ";
                tv.setText(title);
            }
        });

        popupWindow.setFocusable(true);
        popupWindow.getAnimationStyle();

        popupWindow.showAtLocation(cancel,
                Gravity.BOTTOM, 0, 0);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel resets only the count and the ids; since setAddress already cleared the
                // region text and codes, a cancelled pick leaves no region and setParam will ask
                // for one.
                mOnLickNumber = 0;
                area = "";
                popupWindow.dismiss();

            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset as cancel, for a tap outside the list.
                mOnLickNumber = 0;
                area = "";
                popupWindow.dismiss();

            }
        });


    }

    /**
     * Requests the child regions of the given parent id and shows them in the popup; an empty
     * result is taken to mean the last pick was a leaf.
     */
    private void setProvinceData(int id) {
        // Only one address observer is kept: the earlier one is destroyed before the field is
        // replaced.
        if (mAddressObserver != null)
            mAddressObserver.destroy();


        mAddressObserver = new BaseObserver<List<DMSShopAddressBean>>(this, true) {
            @Override
            public void onSuccess(List<DMSShopAddressBean> response) {
                // The response also becomes provinceItems, so the next popup opens on this list.
                provinceItems = response;
                shopAdapter.setNewData(provinceItems);

                // An empty child list closes the popup and turns the path built in setAddress into
                // the selected region.
                if (shopAdapter.getData().size() == 0) {
                    if (popupWindow != null) {
                        mOnLickNumber = 0;
                        popupWindow.dismiss();

                        // With no picks made the title is empty and nothing is set, so the region
                        // stays cleared.
                        if (!StringUtils.isEmpty(title)) {
                            tvDmsMallShopAddress.setText(title.substring(0, title.length() - 1));
                            // Tracing area "11 1101 110101 ": the last space is cut and the split
                            // gives mProvince 11, mCity 1101, mArea 110101; a two-level path
                            // leaves mArea as the empty string set in setAddress, and ids past the
                            // third are ignored.
                            area = area.substring(0, area.length() - 1);
                            String[] split = area.split(" ");


                            for (int i = 0; i < split.length; i++) {
                                switch (i) {
                                    case 0:
                                        mProvince = split[0];
                                        break;
                                    case 1:
                                        mCity = split[1];
                                        break;
                                    case 2:

                                        mArea = split[2];
                                        break;
                                }
                            }


                            Log.e("area: ", "省：" + mProvince + "市：" + mCity + "区：" + mArea);
                        }
                    }


                }

            }
        };


        DMSRetrofitUtil
                .getInstance()
                .getApiService()
                .queryDMSyShopAddress(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mAddressObserver);
    }


    /**
     * Validates the form and sends the full DMS open-shop request; on success it runs mallBind,
     * which validates again and posts the ERP binding.
     */
    private void setDMSOPenShopData() {
        mMap = new HashMap<>();


        //判断开通门店类型
        if (rbDmsMallShopCustomerType04.isChecked()) {
            if (StringUtils.isEmpty(mOpenShopUnionId)) {
                showTextDialog("请选择DMS门店");
                return;
            }
            mMap.put("unionID", mOpenShopUnionId);

        }

        // The union id check comes first, so a missing store is reported before any empty form
        // field.
        if (setParam() == false) {
            return;
        }

        mMap.put("erpCustomerID", mCustomDetailsBean.getId());
        mMap.put("erpCustomerName", mCustomDetailsBean.getName());
        mMap.put("erpOrgID", mCustomDetailsBean.getOrg_id());
        mMap.put("erpOrgName", mCustomDetailsBean.getOrg_name());

        // The customer's services are converted to a JsonObject so "whole_business" can be read by
        // name and sent as the ERP manager id.
        Gson gson = new Gson();
        JsonObject jsonObject = gson.fromJson(gson.toJson(mCustomDetailsBean.getServices()), JsonElement.class).getAsJsonObject();
        JsonPrimitive whole_business = jsonObject.getAsJsonPrimitive("whole_business");
        mMap.put("erpManagerID", whole_business.getAsString());


        Gson gson_01 = new Gson();
        JsonObject jsonObject_01 = gson_01.fromJson(gson_01.toJson(mCustomDetailsBean.getServices()), JsonElement.class).getAsJsonObject();
        JsonPrimitive _whole_business = jsonObject_01.getAsJsonPrimitive("_whole_business");
        // "_whole_business" is read as "name phone" split on a space. A non-empty value with no
        // space gives an empty phone.
        mMap.put("erpManagerName", StringUtils.isEmpty(_whole_business.getAsString()) ? "" : _whole_business.getAsString().split(" ")[0]);
        mMap.put("erpManagerPhone", StringUtils.isEmpty(_whole_business.getAsString()) || _whole_business.getAsString().split(" ").length < 2 ? "" : _whole_business.getAsString().split(" ")[1]);


        mMap.put("shopName", etDmsMallShopName.getText().toString().trim());
        mMap.put("shopCode", etDmsMallShopCode.getText().toString().trim());
        // The region is sent as the codes held in mProvince/mCity/mArea, not the names shown in
        // the region text.
        mMap.put("province", mProvince);
        mMap.put("city", mCity);
        mMap.put("area", mArea);
        mMap.put("address", etDmsMallShopDetailedAddress.getText().toString().trim());
        mMap.put("legalPersonName", etDmsMallShopLegalPerson.getText().toString().trim());
        mMap.put("legalPersonMobile", etDmsMallShopLegalPersonPhone.getText().toString().trim());
        mMap.put("name", etDmsMallAccountName.getText().toString().trim());
        mMap.put("phone", etDmsMallAccountPhone.getText().toString().trim());
        mMap.put("accountName", etDmsMallAccount.getText().toString().trim());
        mMap.put("contactor", etDmsMallShopManager.getText().toString().trim());
        mMap.put("contactorPhone", etDmsMallShopManagerPhone.getText().toString().trim());


        // The observer shows a waiting message while the request runs; the screen can close only
        // after this call and the following ERP binding both succeed.
        DMSOpenShopObserver = new BaseObserver<Object>(this, true, "开通过程大约需要1分钟左右，请您耐心等待，不要退出") {
            @Override
            public void onSuccess(Object response) {

                mallBind();

            }
        };


        DMSRetrofitUtil
                .getInstance()
                .getApiService()
                .queryDMSOpenShop(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DMSOpenShopObserver);


    }

    /**
     * Posts the shop form to the ERP mallBind call and closes the screen on success; the submit
     * button uses it for every customer type except the first.
     */
    private void mallBind() {

        // Validation runs before the map is rebuilt, so a failed check leaves mMap as the previous
        // request built it.
        if (setParam() == false) {
            return;
        }

        mMap = new HashMap<>();


        // Unlike the DMS requests, this one names the customer by customer_id and sends no ERP org
        // or manager fields.
        mMap.put("customer_id", mCustomDetailsBean.getId());
        mMap.put("dms_system", "1");
        mMap.put("dms_custype", "2");


        mMap.put("shopName", etDmsMallShopName.getText().toString().trim());
        mMap.put("shopCode", etDmsMallShopCode.getText().toString().trim());
        mMap.put("province", mProvince);
        mMap.put("city", mCity);
        mMap.put("area", mArea);
        mMap.put("address", etDmsMallShopDetailedAddress.getText().toString().trim());
        mMap.put("name", etDmsMallAccountName.getText().toString().trim());
        mMap.put("accountName", etDmsMallAccount.getText().toString().trim());
        mMap.put("phone", etDmsMallAccountPhone.getText().toString().trim());
        mMap.put("contactor", etDmsMallShopManager.getText().toString().trim());
        mMap.put("contactorPhone", etDmsMallShopManagerPhone.getText().toString().trim());


        mMap.put("legalPersonName", etDmsMallShopLegalPerson.getText().toString().trim());
        mMap.put("legalPersonMobile", etDmsMallShopLegalPersonPhone.getText().toString().trim());


        // This call goes through ErpRetrofitUtil and is observed with CrmBaseObserver, unlike the
        // DMS calls in this screen, and shows the same waiting message.
        CrmBaseObserver<Object> dmsBindShop = new CrmBaseObserver<Object>(this, true, "开通过程大约需要1分钟左右，请您耐心等待，不要退出") {
            @Override
            public void onSuccess(Object response) {
                finish();
            }
        };


        ErpRetrofitUtil
                .getInstance()
                .getApiService()
                .mallBind(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dmsBindShop);
    }

    /**
     * Checks the required fields in screen order, stops at the first empty one with its prompt and
     * returns false; the region is judged by its displayed text, so the codes themselves are not
     * checked, and shop code and detailed address are not required.
     */
    private boolean setParam() {
        if (StringUtils.isEmpty(etDmsMallShopName.getText().toString().trim())) {

            showTextDialog("请输入门店名称");
            return false;
        }
        if (StringUtils.isEmpty(tvDmsMallShopAddress.getText().toString().trim())) {

            showTextDialog("请选择所在地区");
            return false;
        }

        if (StringUtils.isEmpty(etDmsMallShopLegalPerson.getText().toString().trim())) {
            showTextDialog("请输入法人姓名");
            return false;
        }
        if (StringUtils.isEmpty(etDmsMallShopLegalPersonPhone.getText().toString().trim())) {
            showTextDialog("请输入法人手机");
            return false;
        }
        if (StringUtils.isEmpty(etDmsMallShopManager.getText().toString().trim())) {
            showTextDialog("请输入门店负责人");
            return false;
        }
        if (StringUtils.isEmpty(etDmsMallShopManagerPhone.getText().toString().trim())) {
            showTextDialog("请输入负责人手机");
            return false;
        }
        if (StringUtils.isEmpty(etDmsMallAccountName.getText().toString().trim())) {

            showTextDialog("请输入姓名");
            return false;
        }
        if (StringUtils.isEmpty(etDmsMallAccountPhone.getText().toString().trim())) {

            showTextDialog("请输入手机");
            return false;
        }
        if (StringUtils.isEmpty(etDmsMallAccount.getText().toString().trim())) {

            showTextDialog("请输入账号");
            return false;
        }
        return true;
    }


    /**
     * Loads the administrators of the given shop into the manager grid with every entry unchecked.
     */
    private void setShopManagerData(String unionId) {

        mMap = new HashMap<>();
        mMap.put("shopId", unionId);


        mDMSShopManagerObserver = new BaseObserver<List<DMSShopManagerBean>>(this, true) {
            @Override
            public void onSuccess(List<DMSShopManagerBean> response) {
                mShopManagerList = response;
                // Flags are cleared because setBindShopData sends whichever entries are checked,
                // so a new shop never starts with a selection.
                for (int i = 0; i < mShopManagerList.size(); i++) {
                    response.get(i).setChecked(false);
                }
                mDmsMallShopManagerAdapter.setNewData(mShopManagerList);
            }
        };


        DMSRetrofitUtil
                .getInstance()
                .getApiService()
                .queryDMSShopManager(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDMSShopManagerObserver);


    }

    /**
     * Binds the store picked through request 0 to this customer together with the checked
     * administrators, then closes the screen.
     */
    private void setBindShopData() {
        mMap = new HashMap<>();
        mMap.put("shopId", mBindShopId);


        //增加参数
        mMap.put("erpCustomerID", mCustomDetailsBean.getId());
        mMap.put("erpCustomerName", mCustomDetailsBean.getName());
        mMap.put("erpOrgID", mCustomDetailsBean.getOrg_id());
        mMap.put("erpOrgName", mCustomDetailsBean.getOrg_name());

        // As in setDMSOPenShopData, "whole_business" from the services object becomes the ERP
        // manager id and "_whole_business" gives the name and phone.
        Gson gson = new Gson();
        JsonObject jsonObject = gson.fromJson(gson.toJson(mCustomDetailsBean.getServices()), JsonElement.class).getAsJsonObject();
        JsonPrimitive whole_business = jsonObject.getAsJsonPrimitive("whole_business");
        mMap.put("erpManagerID", whole_business.getAsString());


        Gson gson_01 = new Gson();
        JsonObject jsonObject_01 = gson_01.fromJson(gson_01.toJson(mCustomDetailsBean.getServices()), JsonElement.class).getAsJsonObject();
        JsonPrimitive _whole_business = jsonObject_01.getAsJsonPrimitive("_whole_business");
        mMap.put("erpManagerName", StringUtils.isEmpty(_whole_business.getAsString()) ? "" : _whole_business.getAsString().split(" ")[0]);
        mMap.put("erpManagerPhone", StringUtils.isEmpty(_whole_business.getAsString()) || _whole_business.getAsString().split(" ").length < 2 ? "" : _whole_business.getAsString().split(" ")[1]);

        // Rebuilt on each submit: each checked manager adds "id,", e.g. ids 7 and 9 give "7,9,"
        // and the trailing comma is cut before sending "7,9".
        mManagerId = "";

        for (DMSShopManagerBean shopManagerBean : mDmsMallShopManagerAdapter.getData()) {
            if (shopManagerBean.isChecked()) {
                mManagerId = mManagerId + shopManagerBean.getId() + ",";
            }

        }


        // With nothing checked no request is sent, even though the ERP fields are already in mMap.
        if (StringUtils.isEmpty(mManagerId)) {
            showTextDialog("请设置门店管理员");
            return;
        }
        mMap.put("administratorsId", mManagerId.substring(0, mManagerId.length() - 1));


        mDmsBindShopObserver = new BaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object response) {
                finish();
            }
        };


        DMSRetrofitUtil
                .getInstance()
                .getApiService()
                .queryDMSBindShop(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDmsBindShopObserver);


    }


    @Override
    protected void setListener() {

        //返回
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //绑定已有DMS门店
        tvDmsMallBindSelectShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request 0 with type 0 picks an existing store to bind, passing the customer's
                // region code.
                mIntent = new Intent(MineCustomerDetailsDMSOpenShopActivity.this, MineCustomerDetailsSelectShopActivity.class);
                mIntent.putExtra("type", 0);
                mIntent.putExtra("code", StringUtils.getNullOrString(mCustomDetailsBean.getRegion_code()));
                startActivityForResult(mIntent, 0);
            }
        });

        //设置已选择的门店
        tvDmsMallAlreadyOpenShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request 1 with type 1 picks an already opened store; its result only fills the
                // info panel and mOpenShopUnionId.
                mIntent = new Intent(MineCustomerDetailsDMSOpenShopActivity.this, MineCustomerDetailsSelectShopActivity.class);
                mIntent.putExtra("type", 1);
                mIntent.putExtra("code", StringUtils.getNullOrString(mCustomDetailsBean.getRegion_code()));
                startActivityForResult(mIntent, 1);
            }
        });
        //--------------开通店铺--------------
        //设置地址弹窗
        tvDmsMallShopAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                setAddress();

            }
        });


        //开通店铺事件
        tvDmsMallShopOpenOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The first customer type binds the store picked through request 0 and needs its
                // id; every other type goes straight to mallBind without a store.
                if (rbDmsMallShopCustomerType01.isChecked()) {


                    if (StringUtils.isEmpty(mBindShopId)) {
                        showTextDialog("请选择DMS门店");
                        return;
                    }
                    setBindShopData();


                } else {


                    mallBind();

                }


            }
        });


        //绑定门店管理员状态切换
        mDmsMallShopManagerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped manager's flag and redraws the whole grid; setBindShopData
                // reads these flags on submit.
                if (mDmsMallShopManagerAdapter.getItem(position).isChecked()) {
                    mDmsMallShopManagerAdapter.getItem(position).setChecked(false);
                } else {
                    mDmsMallShopManagerAdapter.getItem(position).setChecked(true);
                }

                mDmsMallShopManagerAdapter.notifyDataSetChanged();
            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 200 carries a shop; any other result, including backing out, changes
        // nothing, and a 200 result must include the "shopListBean" extra since data is read
        // without a null check.
        if (resultCode == 200) {

            DMSShopListBean.ItemsBean shopListBean = (DMSShopListBean.ItemsBean) data.getSerializableExtra("shopListBean");


            switch (requestCode) {
                case 0:
                    //绑定门店
                    tvDmsMallBindShopName.setText(shopListBean.getShopName());
                    tvDmsMallShopBindAddress.setText(shopListBean.getProvinceName() + " " + shopListBean.getCityName() + " " + shopListBean.getAreaName() + " " + shopListBean.getAddress());
                    tvDmsMallBindShopLegalPerson.setText(StringUtils.getNullOrString(shopListBean.getLegalPersonName()) + " / " + StringUtils.getNullOrString(shopListBean.getLegalPersonMobile()));
                    tvDmsMallBindShopManagerPerson.setText(shopListBean.getContactor() + " / " + shopListBean.getContactorPhone());
                    layoutDmsMallBindOpenShopInfo.setVisibility(View.VISIBLE);
                    layoutDmsMallBindShopManager.setVisibility(View.VISIBLE);
                    // Both ids are kept, but the manager lookup and the bind request use the plain
                    // id.
                    mBindShopUnionId = shopListBean.getUnionID();
                    mBindShopId = shopListBean.getId();

                    // Picking another store reloads its managers, dropping any earlier selection.
                    setShopManagerData(mBindShopId);

                    break;
                case 1:
                    //已开门店
                    tvDmsMallAlreadyOpenShopName.setText(shopListBean.getShopName());
                    tvDmsMallAlreadyOpenShopAddress.setText(shopListBean.getProvinceName() + " " + shopListBean.getCityName() + " " + shopListBean.getAreaName() + " " + shopListBean.getAddress());
                    tvDmsMallAlreadyOpenShopLegalPerson.setText(StringUtils.getNullOrString(shopListBean.getLegalPersonName()) + " / " + StringUtils.getNullOrString(shopListBean.getLegalPersonMobile()));
                    tvDmsMallAlreadyOpenShopManagerPerson.setText(shopListBean.getContactor() + " / " + shopListBean.getContactorPhone());
                    layoutDmsMallAlreadyOpenShopInfo.setVisibility(View.VISIBLE);
                    // This union id is what setDMSOPenShopData requires for the fourth customer
                    // type.
                    mOpenShopUnionId = shopListBean.getUnionID();
                    break;

            }
        }
    }


    /**
     * Hides the bottom submit bar while the soft keyboard is up and shows it again once the
     * keyboard closes.
     */
    private void setSoftKeyBoardListener() {
        mSoftKeyBoardListener = new SoftKeyBoardListener(this);
        //软键盘状态监听
        mSoftKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //软键盘显示
                layoutDmsMallShopOpenOk.setVisibility(View.GONE);

            }

            @Override
            public void keyBoardHide(int height) {
                //软件盘隐藏
                layoutDmsMallShopOpenOk.setVisibility(View.VISIBLE);

            }
        });

    }
}
