/*
 * Shows one customer's DMS mall status and lets the user open or close the store, unbind the shop
 * or change the shop's user. The customer bean arrives as an intent extra and fills the header
 * once. Every resume queries shop details from the DMS service at the customer's dms_system_url
 * and re-reads the customer from the CRM service. Confirm dialogs start the switch and unbind
 * requests, and each successful change re-queries the shop details to refresh the screen. mMap is
 * rebuilt for every request, and mDMSShopDetailsBean keeps the last shop details, which the switch
 * and change-user requests read.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.DMSShopDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.DMSRetrofitUtil;
import com.dralefen.salesman.qwj.dialog.MallChangeUserDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CustomerDetailsDMSMallActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.img_store_tel)
    ImageView imgStoreTel;
    @BindView(R.id.tv_dms_mall_open_shop)
    TextView tvDmsMallOpenShop;
    @BindView(R.id.tv_dms_mall_go_opening)
    TextView tvDmsMallGoOpening;
    @BindView(R.id.layout_open)
    LinearLayout layoutOpen;
    @BindView(R.id.tv_dms_mall_customer_name)
    TextView tvDmsMallCustomerName;
    @BindView(R.id.tv_dms_mall_customer_contacts)
    TextView tvDmsMallCustomerContacts;
    @BindView(R.id.tv_dms_mall_customer_org)
    TextView tvDmsMallCustomerOrg;
    @BindView(R.id.tv_dms_mall_customer_manager)
    TextView tvDmsMallCustomerManager;
    @BindView(R.id.tv_dms_mall_isOpen)
    TextView tvDmsMallIsOpen;
    @BindView(R.id.tv_dms_mall_shop_name)
    TextView tvDmsMallShopName;
    @BindView(R.id.tv_dms_mall_shop_address)
    TextView tvDmsMallShopAddress;
    @BindView(R.id.tv_dms_mall_shop_person)
    TextView tvDmsMallShopPerson;
    @BindView(R.id.tv_dms_mall_shop_phone)
    TextView tvDmsMallShopPhone;
    @BindView(R.id.tv_dms_mall_shop_unBind)
    TextView tvDmsMallShopUnBind;
    @BindView(R.id.layout_user)
    LinearLayout userLayout;
    /**
     * Taken from the "bean" extra in getExtras() and reused for every request id and for the
     * open-shop screen.
     */
    private CustomDetailsBean mCustomDetailsBean;
    private Intent mIntent;
    private Map<String, Object> mMap;
    @BindView(R.id.layout_customer_name_phone)
    LinearLayout layoutCustomerNamePhone;
    @BindView(R.id.tv_dms_mall_dms)
    TextView dmsMallDmsTxt;
    private BaseObserver<DMSShopDetailsBean> mDMSShopDetailsObserver;
    /**
     * Latest response of the shop-details query, replaced on each success; the switch, user dialog
     * and changeUser read shop and user ids from it.
     */
    private DMSShopDetailsBean mDMSShopDetailsBean;
    private BaseObserver<Object> DMSSwitchShopStateObserver;
    private BaseObserver<Object> mDmsUnBindShopObserver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view and bindings are set before super.onCreate, so any setup the superclass
        // runs already sees the bound fields.
        setContentView(R.layout.fragment_dms_mall);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        mIntent = getIntent();
        // Requires a "bean" extra: a missing extras bundle throws here, and a value of another
        // type fails the cast.
        mCustomDetailsBean = (CustomDetailsBean) mIntent.getExtras().getSerializable("bean");
        tvDmsMallCustomerName.setText(mCustomDetailsBean.getName());

        // Empty contact or number becomes the "无" placeholder, so a contact with no number shows
        // as "contact/无".
        String contacts = StringUtils.isEmpty(mCustomDetailsBean.getContact()) ? "无" : mCustomDetailsBean.getContact();
        String phone = StringUtils.isEmpty(mCustomDetailsBean.getContact_number()) ? "无" : mCustomDetailsBean.getContact_number();
        tvDmsMallCustomerContacts.setText(contacts + "/" + phone);

        String orgName = StringUtils.isEmpty(mCustomDetailsBean.getOrg_name()) ? "无" : mCustomDetailsBean.getOrg_name();
        tvDmsMallCustomerOrg.setText(orgName);

        // The account manager is read from the "_whole_business" entry of the services object
        Gson gson = new Gson();
        // Round-trips services through JSON so one key can be read without knowing its type. If
        // services or "_whole_business" is absent or not a plain value, the placeholder is shown.
        String serviceJson = gson.toJson(mCustomDetailsBean.getServices());
        JsonElement jsonElement = gson.fromJson(serviceJson, JsonElement.class);
        JsonElement managerElement = jsonElement != null && jsonElement.isJsonObject() ? jsonElement.getAsJsonObject().get("_whole_business") : null;
        JsonPrimitive asJsonPrimitive = managerElement != null && managerElement.isJsonPrimitive() ? managerElement.getAsJsonPrimitive() : null;
        // An empty string counts as absent too, so the placeholder is shown for both a missing and
        // an empty manager.
        String serviceName = asJsonPrimitive == null || StringUtils.isEmpty(asJsonPrimitive.getAsString()) ? "无" : asJsonPrimitive.getAsString();
        tvDmsMallCustomerManager.setText(serviceName);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so coming back from the open-shop screen or the call
        // screen reloads the status. They run independently and may complete in either order.
        setDMSShopDetailsData();
        getCustomDetails();
    }

    private void setDMSShopDetailsData() {
        mMap = new HashMap<>();
        mMap.put("erpCustomerID", mCustomDetailsBean.getId());

        // Hands BaseObserver this activity and true; onSuccess below runs on the main thread
        // because of observeOn.
        mDMSShopDetailsObserver = new BaseObserver<DMSShopDetailsBean>(this, true) {
            @Override
            public void onSuccess(DMSShopDetailsBean dmsShopDetailsBean) {
                mDMSShopDetailsBean = dmsShopDetailsBean;
                // A shop bound to the ERP customer shows the details block and hides the open-shop
                // entry; an unbound one shows only the open-shop entry.
                if (dmsShopDetailsBean.isIsBindErp()) {
                    layoutOpen.setVisibility(View.VISIBLE);
                    tvDmsMallOpenShop.setVisibility(View.GONE);

                    // The not-opened texts are set first and then replaced when the store is open.
                    // The close text set below is the marker that the click listener and
                    // setSwitchShopStateData compare against, so changing that text breaks the
                    // open/close toggle.
                    tvDmsMallIsOpen.setText("未开通商城");
                    tvDmsMallGoOpening.setText("点击重新开通，打通供应链快速下单");
                    if (dmsShopDetailsBean.isIsOpenStore()) {
                        tvDmsMallIsOpen.setText("已开通商城");

                        tvDmsMallGoOpening.setText("点击关闭");
                    }

                    tvDmsMallShopName.setText(dmsShopDetailsBean.getShopInfo().getShopName());
                    // Province, area and street come from shopInfo but the city comes from the
                    // top-level bean; the parts are joined by single spaces.
                    tvDmsMallShopAddress.setText(dmsShopDetailsBean.getShopInfo().getProvinceName() + " " + dmsShopDetailsBean.getCityName() + " " + dmsShopDetailsBean.getShopInfo().getAreaName() + " "
                            + dmsShopDetailsBean.getShopInfo().getAddress());
                    tvDmsMallShopPerson.setText("负责人: " + dmsShopDetailsBean.getUsers().getName());
                    tvDmsMallShopPhone.setText("手机: " + dmsShopDetailsBean.getUsers().getPhone());
                } else {
                    tvDmsMallOpenShop.setVisibility(View.VISIBLE);
                    layoutOpen.setVisibility(View.GONE);
                }
            }
        };

        DMSRetrofitUtil dmsRetrofitUtil = DMSRetrofitUtil.getInstance();
        // Points the shared DMS client at this customer's system. The later requests here call
        // getInstance() without setUrl, so they use whatever URL the singleton was last given.
        dmsRetrofitUtil.setUrl(mCustomDetailsBean.getDms_system_url());
        dmsRetrofitUtil.getApiService()
                .queryDMSShopDetails(mMap)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDMSShopDetailsObserver);
    }

    private void setSwitchShopStateData() {
        mMap = new HashMap<>();
        mMap.put("shopID", mDMSShopDetailsBean.getShopInfo().getId());
        mMap.put("erpCustomerID", mCustomDetailsBean.getId());
        // The direction is read from the label: the close text (store open) sends isBindErp 0, any
        // other text sends 1.
        if (StringUtils.isEquals("点击关闭", tvDmsMallGoOpening.getText().toString())) {
            mMap.put("isBindErp", 0);
        } else {
            mMap.put("isBindErp", 1);
        }

        DMSSwitchShopStateObserver = new BaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object object) {
                // Re-queries the details after success, so the labels and the next toggle
                // direction reflect the server's new state.
                setDMSShopDetailsData();
            }
        };
        DMSRetrofitUtil.getInstance().getApiService()
                .queryDMSSwitchShopState(mMap)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DMSSwitchShopStateObserver);
    }

    private void setUnBindShopData() {
        mMap = new HashMap<>();
        mMap.put("erpCustomerID", mCustomDetailsBean.getId());

        mDmsUnBindShopObserver = new BaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object object) {
                setDMSShopDetailsData();
            }
        };
        DMSRetrofitUtil.getInstance().getApiService()
                .queryDMSUnBindShop(mMap)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDmsUnBindShopObserver);
    }

    /**
     * type 0 and 1 both lead to setSwitchShopStateData, which picks the direction from the label,
     * and 2 leads to unbind. Any other type only closes the dialog.
     */
    private void setSubmitHint(final int type, String hint) {
        final MyMessageDialog myMessageDialog = new MyMessageDialog(this);
        myMessageDialog.setTitle("提示");
        myMessageDialog.setMessage(hint);
        myMessageDialog.setYesOnclickListener("确定", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                switch (type) {
                    case 0:
                    case 1:
                        setSwitchShopStateData();
                        break;
                    case 2:
                        setUnBindShopData();
                        break;
                }

                // Closes the dialog right after the request starts and does not wait for its
                // result.
                myMessageDialog.dismiss();
            }
        });
        myMessageDialog.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                myMessageDialog.dismiss();
            }
        });
        myMessageDialog.show();
    }


    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvDmsMallOpenShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reuses mIntent for the open-shop screen and passes the bean under "data", not
                // under the "bean" key this screen was started with.
                mIntent = new Intent(CustomerDetailsDMSMallActivity.this, MineCustomerDetailsDMSOpenShopActivity.class);
                mIntent.putExtra("data", mCustomDetailsBean);
                startActivity(mIntent);

            }
        });


        tvDmsMallGoOpening.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same label check as setSwitchShopStateData, so the prompt and the
                // request agree on whether the store is being closed or opened.
                if (StringUtils.isEquals("点击关闭", tvDmsMallGoOpening.getText().toString())) {
                    setSubmitHint(0, "确定要关闭商城吗");
                } else {
                    setSubmitHint(1, "开通门店");
                }
            }
        });

        tvDmsMallShopUnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSubmitHint(2, "确定要解绑门店吗");
            }
        });

        layoutCustomerNamePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no contact number the user gets a toast and no dialler opens.
                if (StringUtils.isEmpty(mCustomDetailsBean.getContact_number())) {
                    ToastUtils.showShort("该客户无联系电话");
                    return;
                }
                PhoneUtils.dial(mCustomDetailsBean.getContact_number());
            }
        });


        userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is prefilled with the current user's name and phone, and its confirm
                // callback sends the edited values to changeUser.
                DMSShopDetailsBean.ShopInfoBean users = mDMSShopDetailsBean.getUsers();
                new MallChangeUserDialog(context, users.getName(), users.getPhone(), new IDialogInterface() {
                    @Override
                    public void onConfirm(Object userName, String phone) {
                        // The name arrives as Object and is turned into text with toString().
                        changeUser(userName.toString(), phone);
                    }
                });
            }
        });
    }

    private void changeUser(String userName, String phone) {
        mMap = new HashMap<>();
        mMap.put("name", userName);
        mMap.put("phone", phone);
        // Identifies the user by the id from the last shop-details response; only the name and
        // phone are changed.
        mMap.put("userId", mDMSShopDetailsBean.getUsers().getId());
        BaseObserver changeUserObserver = new BaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                setDMSShopDetailsData();
            }
        };
        DMSRetrofitUtil.getInstance().getApiService().changeMallUser(mMap)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(changeUserObserver);
    }

    /**
     * Only the DMS system label is taken from this CRM response. The other header fields stay as
     * read from the intent bean in getExtras().
     */
    private void getCustomDetails() {
        CrmBaseObserver baseObserver = new CrmBaseObserver<CustomDetailsBean>(this, true) {
            @Override
            public void onSuccess(CustomDetailsBean bean) {
                dmsMallDmsTxt.setText("DMS系统：" + bean.getDms_systemTxt());
            }
        };

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mCustomDetailsBean.getId());
        CrmRetrofitUtil.getInstance().getApiService()
                .queryCustomDetailsChange(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
}
