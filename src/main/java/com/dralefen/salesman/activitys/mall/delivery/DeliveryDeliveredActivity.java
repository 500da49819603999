/*
 * Collects shipping details for the orders whose ids arrive in the opening intent, then posts them
 * to the CRM server in one request. Each choosable field follows a fetch-then-pick flow: a tap
 * runs a Retrofit/RxJava query on the io scheduler, and the observer gets the list on the main
 * thread. It then either opens a bottom-sheet wheel picker or, in chained cases, fills in an entry
 * directly. Selections must come in order: a carrier needs a delivery mode, a shift needs a
 * carrier, and the vehicle row appears only for carriers whose is_own_logistics is "1". Each
 * selection is kept as an index, an id and the field's text, and is mirrored into an
 * IntentDeliveryInfoBean. Pay modes load once at start into a radio group, and the submit button
 * checks mode and carrier before sending everything and closing the screen.
 */
package com.dralefen.salesman.activitys.mall.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.DeliveryModeBean;
import com.dralefen.salesman.bean.DeliveryNameBean;
import com.dralefen.salesman.bean.DeliveryPeopleBean;
import com.dralefen.salesman.bean.IntentDeliveryInfoBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.MoneyValueFilter;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.BottomDialog;
import com.dralefen.salesman.views.MyRadioGroup;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Selection state is held per field as an index and an id. The index remembers the wheel position
 * between openings, the id is what gets submitted, and an empty id means nothing has been chosen.
 */
public class DeliveryDeliveredActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_delivered_method)
    TextView tvDeliveredMethod;
    @BindView(R.id.tv_delivered_name)
    TextView tvDeliveredName;
    @BindView(R.id.tv_delivered_time)
    TextView tvDeliveredTime;
    @BindView(R.id.tv_delivered_distributor)
    TextView tvDeliveredDistributor;
    @BindView(R.id.tv_delivered_frequency)
    TextView tvDeliveredFrequency;
    @BindView(R.id.et_delivered_order)
    EditText etDeliveredOrder;
    @BindView(R.id.et_delivered_remark)
    EditText etDeliveredRemark;
    @BindView(R.id.tv_delivered_ok)
    BorderTextView tvDeliveredOk;

    //收货地址信息
    @BindView(R.id.et_delivered_address_name)
    EditText etDeliveredAddressName;
    @BindView(R.id.et_delivered_address_phone)
    EditText etDeliveredAddressPhone;
    @BindView(R.id.et_delivered_address)
    EditText etDeliveredAddress;

    //配送费
    @BindView(R.id.et_delivered_amount)
    EditText etDeliveredAmount;

    //支付方式
    @BindView(R.id.layout_pay_method)
    LinearLayout layoutPayMethod;
    @BindView(R.id.rg_pay_mode)
    MyRadioGroup rgPayMode;
    /**
     * Pay modes as returned by the server. Each radio button's view id is its position in this
     * list, which is how the checked-change listener finds the matching bean.
     */
    private List<DeliveryModeBean> mDeliveryPayModeBeans;

    //车辆信息
    @BindView(R.id.layout_car_info)
    LinearLayout carInfoLayout;
    @BindView(R.id.txt_car_info)
    TextView carInfoTxt;

    /**
     * One sheet is shared by every picker. Each picker method replaces it unless one is still
     * showing, and each OK or cancel handler dismisses whatever this field holds when clicked.
     */
    private BottomDialog bottomDialog;
    private Intent mIntent;

    /**
     * Mirror of each confirmed selection's id and display name. Every place that sets or clears a
     * selection updates it too, so keep both in step when adding a field.
     */
    private IntentDeliveryInfoBean deliveryInfoBean;

    /**
     * Each query method assigns a fresh observer here for every request, so the field holds the
     * most recent one.
     */
    private CrmBaseObserver<List<DeliveryModeBean>> mDeliveryModeObserver;
    private CrmBaseObserver<DeliveryPeopleBean> mDeliveryPeopleObserver;
    private CrmBaseObserver<List<DeliveryModeBean>> mDeliveryTimeObserver;
    private CrmBaseObserver<List<DeliveryNameBean>> mDeliveryNameObserver;
    private CrmBaseObserver<List<String>> mDeliveryFrequencyObserver;
    private CrmBaseObserver<List<DeliveryModeBean>> mDeliveryPayModeObserver;
    private CrmBaseObserver<Object> mDeliverySubmitObserver;

    /**
     * Request parameters. A new HashMap is built before each request that needs one, so a map
     * already handed to an earlier request is not altered.
     */
    private Map<String, Object> mMap;

    /**
     * Wheel position last scrolled to in the mode picker, even in a cancelled one. It is used as
     * the starting item the next time the picker opens.
     */
    private int deliveryModeIndex = 0;
    private String deliveryModeId = "";
    /**
     * True when the carrier query comes from confirming a delivery mode. In that case the first
     * carrier is filled in automatically instead of showing the carrier picker.
     */
    private boolean isDeliveryMode = false;

    private int carIndex = 0;
    private String carId = "";
    /**
     * True when the vehicle query follows a mode or carrier choice, in which case the vehicle at
     * carIndex is filled in without a picker. It is false only after a direct tap on the vehicle
     * row.
     */
    private boolean isCarInfoMode = false;

    private int deliveryPeopleIndex = 0;
    private String deliveryPeopleId = "";

    private int deliveryTimeIndex = 0;
    /**
     * Filled from the time entry's value rather than its id.
     */
    private String deliveryTimeId = "";

    private int deliveryNameIndex = 0;
    private String deliveryNameId = "";

    private int deliveryFrequencyIndex = 0;
    /**
     * The shift query returns plain strings, so each shift's id is the shift string itself.
     */
    private String deliveryFrequencyId = "";

    /**
     * Pay-mode id sent on submit. It stays "1" if the checked-change listener never runs, for
     * example when no pay modes load and the section stays hidden.
     */
    private String mDeliveryPayModeId = "1";

    /**
     * Order ids from the opening intent, sent unchanged as idStr.
     */
    private String mOrderIds = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view and ButterKnife binding come before super.onCreate, so anything the
        // base class runs during its onCreate already sees the bound views.
        setContentView(R.layout.activity_delivery_delivered);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        mIntent = getIntent();
        // getStringExtra returns null when the extra is absent, and that value is passed as is
        // into the submit map.
        mOrderIds = mIntent.getStringExtra("orderIds");
    }

    @Override
    protected void initData() {
        // The pay-method section stays hidden until the pay-mode query returns at least one entry.
        layoutPayMethod.setVisibility(View.GONE);
        mDeliveryPayModeBeans = new ArrayList<>();
        // MoneyValueFilter limits the freight amount to two decimal places.
        etDeliveredAmount.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2)});
        deliveryInfoBean = new IntentDeliveryInfoBean();
        // Pay modes are fetched once here, while the other lists are fetched again on each tap.
        setDeliveryPayMethodData();
    }

    //查询配送方式
    private void setDeliveryModeData() {
        mDeliveryModeObserver = new CrmBaseObserver<List<DeliveryModeBean>>(this, true) {
            @Override
            public void onSuccess(List<DeliveryModeBean> data) {
                // An empty list clears any earlier mode in both the field and the mirror bean, so
                // the submit check asks for a mode again.
                if (data.isEmpty()){
                    showTextDialog("暂无配送方式");
                    deliveryModeId = "";
                    tvDeliveredMethod.setText("");
                    deliveryInfoBean.setDeliveryModeId(deliveryModeId);
                    deliveryInfoBean.setDeliveryModeName(tvDeliveredMethod.getText().toString());
                    return;
                }

                // Wheel labels are the mode names in the same order as data, so a wheel index maps
                // straight back to its bean.
                List<String> strings=new ArrayList<>();
                for (DeliveryModeBean bean:data){
                    strings.add(bean.getName());
                }
                setDeliveryModeWheelView(data,strings);
            }
        };

        // The request runs on the io scheduler and results arrive on the main thread, which the
        // observer needs because it writes to views.
        CrmRetrofitUtil.getInstance().getApiService().queryDeliveryMode()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDeliveryModeObserver);
    }

    //查询车辆信息
    private void setCarInfoData(){
        CrmBaseObserver<List<DeliveryModeBean>> observer = new CrmBaseObserver<List<DeliveryModeBean>>(this, true) {
            @Override
            public void onSuccess(List<DeliveryModeBean> data) {
                // An empty list clears carId and the row text. An empty carId keeps vehicle_id out
                // of the submit map.
                if (data.isEmpty()){
                    showTextDialog("暂无数据");
                    carId = "";
                    carInfoTxt.setText("");
                    return;
                }

                // Labels come from each entry's value, and the id is read from the same position
                // on confirm.
                List<String> strings=new ArrayList<>();
                for (DeliveryModeBean bean:data){
                    strings.add(bean.getValue());
                }

                // Chained from a carrier choice: take the entry at carIndex without a picker.
                // After a carrier tap carIndex is 0, so the first vehicle is used; after a mode
                // tap carIndex keeps its last value.
                if (isCarInfoMode){
                    carId = data.get(carIndex).getId();
                    carInfoTxt.setText(data.get(carIndex).getValue());
                    return;
                }
                setCarInfoWheelView(data,strings);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryCarInfo()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //查询承运人
    private void setDeliveryPeopleData(String id) {
        mMap = new HashMap<>();
        // distribution_method carries the chosen mode id, so the carrier list depends on the mode.
        // is_app is always 1 here.
        mMap.put("distribution_method", StringUtils.getNullOrString(id));
        mMap.put("is_app", 1);

        mDeliveryPeopleObserver = new CrmBaseObserver<DeliveryPeopleBean>(this, false) {
            @Override
            public void onSuccess(DeliveryPeopleBean data) {
                // With no carriers for this mode, the carrier id and name are cleared, so both
                // submit and the shift field ask for a carrier again.
                if (data.getList().isEmpty()){
                    showTextDialog("暂无承运人");
                    deliveryPeopleId = "";
                    tvDeliveredName.setText("");
                    deliveryInfoBean.setDeliveryPeopleId(deliveryPeopleId);
                    deliveryInfoBean.setDeliveryPeopleName(tvDeliveredName.getText().toString());
                    return;
                }

                // Chained from confirming a mode: the first carrier is chosen automatically and
                // the shift is cleared, because shifts are fetched per carrier.
                if (isDeliveryMode){
                    deliveryFrequencyId = "";
                    tvDeliveredFrequency.setText("");
                    deliveryPeopleId = data.getList().get(0).getId();
                    tvDeliveredName.setText(data.getList().get(0).getName());
                    deliveryInfoBean.setDeliveryPeopleId(deliveryPeopleId);
                    deliveryInfoBean.setDeliveryPeopleName(tvDeliveredName.getText().toString());
                    //是否显示车辆
                    carInfoLayout.setVisibility(View.GONE);
                    if (data.getList().get(0).getIs_own_logistics().equals("1")) {
                        carInfoLayout.setVisibility(View.VISIBLE);
                        setCarInfoData();
                    }
                    return;
                }

                // Otherwise the user tapped the carrier field, so every carrier name goes into the
                // picker.
                List<String> strings=new ArrayList<>();
                for (DeliveryPeopleBean.ListBean bean:data.getList()){
                 strings.add(bean.getName());
                }
                setDeliveryPeopleWheelView(data.getList(),strings);
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().queryDeliveryPeople(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDeliveryPeopleObserver);
    }

    /**
     * Delivery times take no parameters and do not depend on other selections.
     */
    private void setDeliveryTimeData() {

        mDeliveryTimeObserver = new CrmBaseObserver<List<DeliveryModeBean>>(this, false) {
            @Override
            public void onSuccess(List<DeliveryModeBean> data) {
                // An empty result clears the time selection and its mirror.
                if (data.isEmpty()){
                    showTextDialog("暂无配送时效");
                    deliveryTimeId="";
                    tvDeliveredTime.setText("");
                    deliveryInfoBean.setDeliveryTimeId(deliveryTimeId);
                    deliveryInfoBean.setDeliveryTimeName(tvDeliveredTime.getText().toString());
                    return;
                }

                List<String> strings=new ArrayList<>();
                for (DeliveryModeBean bean:data){
                    strings.add(bean.getName());
                }
                setDeliveryTimeWheelView(data,strings);
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().queryDeliveryTime()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDeliveryTimeObserver);
    }

    /**
     * The staff list takes no parameters. The chosen person's id is sent as logistics_user_id and
     * does not affect other fields.
     */
    private void setDeliveryNameData() {

        mDeliveryNameObserver = new CrmBaseObserver<List<DeliveryNameBean>>(this, false) {
            @Override
            public void onSuccess(List<DeliveryNameBean> data) {
                if (data.isEmpty()){
                    showTextDialog("暂无配送员");
                    deliveryNameId="";
                    tvDeliveredDistributor.setText("");
                    deliveryInfoBean.setDeliveryId(deliveryNameId);
                    deliveryInfoBean.setDeliveryName(tvDeliveredDistributor.getText().toString());
                    return;
                }

                List<String> strings=new ArrayList<>();
                for (DeliveryNameBean bean:data){
                    // Labels are each person's realname.
                    strings.add(bean.getRealname());
                }
                setDeliveryNameWheelView(data,strings);
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().queryDeliveryName()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDeliveryNameObserver);
    }

    /**
     * Shifts depend on the chosen carrier. logistics_id is the current deliveryPeopleId, and the
     * tap handler checks that it is non-empty before calling this.
     */
    private void setDeliveryFrequencyData() {

        mMap = new HashMap<>();
        mMap.put("logistics_id", deliveryPeopleId);

        mDeliveryFrequencyObserver = new CrmBaseObserver<List<String>>(this, false) {
            @Override
            public void onSuccess(List<String> data) {
                if (data.isEmpty()){
                    showTextDialog("暂无班次");
                    deliveryFrequencyId="";
                    tvDeliveredFrequency.setText("");
                    deliveryInfoBean.setDeliveryFrequencyId(deliveryFrequencyId);
                    deliveryInfoBean.setDeliveryFrequencyName(tvDeliveredFrequency.getText().toString());
                    return;
                }
                // The raw strings serve both as wheel labels and as the ids stored on confirm.
                setDeliveryFrequencyWheelView(data);
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().queryDeliveryFrequency(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDeliveryFrequencyObserver);
    }

    //查询运费支付方式
    private void setDeliveryPayMethodData() {

        mDeliveryPayModeObserver = new CrmBaseObserver<List<DeliveryModeBean>>(this, false) {
            @Override
            public void onSuccess(List<DeliveryModeBean> data) {
                // The list is stored even when empty, because the radio listener indexes into it.
                mDeliveryPayModeBeans = data;
               if (mDeliveryPayModeBeans.isEmpty()) return;

               layoutPayMethod.setVisibility(View.VISIBLE);

               // One radio button is added per pay mode. Its view id is its list position i, so
               // the group's checked id can be used directly as an index, and the first button
               // starts checked.
               for (int i = 0; i < mDeliveryPayModeBeans.size(); i++) {
                   RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                   // Margins and padding here are raw pixel values, not dp.
                   params.setMargins(12, 0, 0, 0);

                   RadioButton radioButton = new RadioButton(DeliveryDeliveredActivity.this);
                   radioButton.setBackgroundResource(R.drawable.shape_corners_delivered_14dp_bg);
                   radioButton.setPadding(12, 5, 12, 5);
                   radioButton.setId(i);
                   radioButton.setTextColor(getResources().getColorStateList(R.color.txt_goods_price_check));
                   // setButtonDrawable(0) removes the radio circle, so only the background and the
                   // text colour state list show which button is checked.
                   radioButton.setButtonDrawable(0);

                   radioButton.setText(mDeliveryPayModeBeans.get(i).getName());
                   if (i == 0) {
                       radioButton.setChecked(true);
                   }
                   rgPayMode.addView(radioButton, params);
               }
           }
        };

        CrmRetrofitUtil.getInstance().getApiService().queryDeliveryPayMethod()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDeliveryPayModeObserver);
    }

    //提交保存配送信息
    private void setDeliverySubmitData() {
        // Only mode and carrier are required, and every other field may be sent empty.
        if (tvDeliveredMethod.getText().toString().trim().isEmpty()){
            showTextDialog("请选择配送方式");
            return;
        }
        if (tvDeliveredName.getText().toString().trim().isEmpty()){
            showTextDialog("请选择承运人");
            return;
        }

        // Ids of unset selections go out as empty strings, and freight is the filtered text from
        // the amount field.
        mMap = new HashMap<>();
        mMap.put("logistics_order_sn",etDeliveredOrder.getText().toString().trim());
        mMap.put("idStr",mOrderIds);
        mMap.put("logistics_user_id",deliveryNameId);
        mMap.put("logistics_remark",etDeliveredRemark.getText().toString().trim());
        mMap.put("freight",etDeliveredAmount.getText().toString().trim());
        mMap.put("logistics_pay_type",mDeliveryPayModeId);
        mMap.put("logistics_id",deliveryPeopleId);
        mMap.put("distribution_timeliness",deliveryTimeId);
        mMap.put("distribution_method",deliveryModeId);
        // logistics_info joins the mode text and carrier text with no separator; for example, mode
        // "Express" and carrier "North" give "ExpressNorth".
        mMap.put("logistics_info",tvDeliveredMethod.getText().toString().trim()+tvDeliveredName.getText().toString().trim());
        mMap.put("flight",deliveryFrequencyId);
        // type is always 1 from this screen.
        mMap.put("type",1);
        mMap.put("consignee_address",etDeliveredAddress.getText().toString().trim());
        mMap.put("consignee_mobile",etDeliveredAddressPhone.getText().toString().trim());
        mMap.put("consignee_name",etDeliveredAddressName.getText().toString().trim());

        //车辆信息
        if (!StringUtils.isEmpty(carId)&& carInfoLayout.getVisibility()==View.VISIBLE){
            mMap.put("vehicle_id",carId);
        }

        mDeliverySubmitObserver = new CrmBaseObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object data) {
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.show("提交成功");
                // On success a centred toast is shown and the screen closes.
                finish();
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().queryDeliverySubmit(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDeliverySubmitObserver);

    }

    /**
     * Builds the wheel picker in a bottom sheet. Scrolling only records the index, and nothing is
     * applied until OK.
     */
    private void setDeliveryModeWheelView(final List<DeliveryModeBean> deliveryModeBeans, List<String> stringList) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_delivery, null);
        final WheelView wheelView = view.findViewById(R.id.wheelView);
        wheelView.setTextSize(18);
        wheelView.setCyclic(false);
        // Starts at the last scrolled index, so reopening the picker shows the previous position.
        wheelView.setCurrentItem(deliveryModeIndex);
        wheelView.setAdapter(new ArrayWheelAdapter(stringList));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                deliveryModeIndex = index;
            }
        });
        TextView ok_btn = view.findViewById(R.id.tv_ok);
        TextView cancel_btn = view.findViewById(R.id.tv_cancel);
        TextView title = view.findViewById(R.id.tv_title);

        title.setText("配送方式");

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                // Confirm maps the stored index back to the bean list and the wheel text, then
                // chains into the carrier query with the new mode id. Because isDeliveryMode is
                // true on this path, that query selects the first carrier automatically.
                deliveryModeId = deliveryModeBeans.get(deliveryModeIndex).getId();
                tvDeliveredMethod.setText(wheelView.getAdapter().getItem(deliveryModeIndex).toString());

                deliveryInfoBean.setDeliveryModeId(deliveryModeId);
                deliveryInfoBean.setDeliveryModeName(tvDeliveredMethod.getText().toString());

                setDeliveryPeopleData(deliveryModeId);
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        // If a sheet is already showing, this new view is dropped and the open sheet stays, so
        // repeated taps don't stack sheets.
        if (bottomDialog != null && bottomDialog.isShowing()) return;
        bottomDialog = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(view);
        bottomDialog.show();
    }

    private void setCarInfoWheelView(final List<DeliveryModeBean> carInfos, List<String> stringList) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_delivery, null);
        final WheelView wheelView = view.findViewById(R.id.wheelView);
        wheelView.setTextSize(18);
        wheelView.setCyclic(false);
        // Starts at carIndex, which is 0 after a carrier tap.
        wheelView.setCurrentItem(carIndex);
        wheelView.setAdapter(new ArrayWheelAdapter(stringList));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                carIndex = index;
            }
        });
        TextView ok_btn = view.findViewById(R.id.tv_ok);
        TextView cancel_btn = view.findViewById(R.id.tv_cancel);
        TextView title = view.findViewById(R.id.tv_title);

        title.setText("车辆信息");

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                // Checks for an empty list before indexing into it.
                if (carInfos.size() > 0) {
                    carId = carInfos.get(carIndex).getId();
                    carInfoTxt.setText(wheelView.getAdapter().getItem(carIndex).toString());
                }
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        if (bottomDialog != null && bottomDialog.isShowing()) return;
        bottomDialog = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(view);
        bottomDialog.show();
    }

    private void setDeliveryPeopleWheelView(final List<DeliveryPeopleBean.ListBean> listBeans, List<String> stringList) {
        // Unlike the other pickers, the carrier index resets to 0 every time, so the wheel always
        // opens on the first carrier.
        deliveryPeopleIndex = 0;
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_delivery, null);
        final WheelView wheelView = view.findViewById(R.id.wheelView);
        wheelView.setTextSize(18);
        wheelView.setCyclic(false);
        wheelView.setCurrentItem(deliveryPeopleIndex);
        wheelView.setAdapter(new ArrayWheelAdapter(stringList));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                deliveryPeopleIndex = index;
            }
        });
        TextView ok_btn = view.findViewById(R.id.tv_ok);
        TextView cancel_btn = view.findViewById(R.id.tv_cancel);
        TextView title = view.findViewById(R.id.tv_title);

        title.setText("承运人");

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                // Shifts belong to a carrier, so any earlier shift is cleared on confirm, even
                // when the same carrier is chosen again.
                deliveryFrequencyId = "";
                tvDeliveredFrequency.setText("");
                if (listBeans.size() > 0) {
                    deliveryPeopleId = listBeans.get(deliveryPeopleIndex).getId();
                    tvDeliveredName.setText(wheelView.getAdapter().getItem(deliveryPeopleIndex).toString());

                    deliveryInfoBean.setDeliveryPeopleId(deliveryPeopleId);
                    deliveryInfoBean.setDeliveryPeopleName(tvDeliveredName.getText().toString());

                    //车辆信息
                    //是否显示车辆
                    carInfoLayout.setVisibility(View.GONE);
                    // Same vehicle rule as the automatic path: hide the row, then show it and
                    // fetch vehicles only for is_own_logistics "1". isCarInfoMode is true from the
                    // carrier tap, so the vehicle at index 0 is filled in directly.
                    if (listBeans.get(deliveryPeopleIndex).getIs_own_logistics().equals("1")) {
                        carInfoLayout.setVisibility(View.VISIBLE);
                        setCarInfoData();
                    }
                }
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        if (bottomDialog != null && bottomDialog.isShowing()) return;
        bottomDialog = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(view);
        bottomDialog.show();
    }

    private void setDeliveryTimeWheelView(final List<DeliveryModeBean> deliveryTimeBeans, List<String> stringList) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_delivery, null);
        final WheelView wheelView = view.findViewById(R.id.wheelView);
        wheelView.setTextSize(18);
        wheelView.setCyclic(false);
        wheelView.setCurrentItem(deliveryTimeIndex);
        wheelView.setAdapter(new ArrayWheelAdapter(stringList));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                deliveryTimeIndex = index;
            }
        });
        TextView ok_btn = view.findViewById(R.id.tv_ok);
        TextView cancel_btn = view.findViewById(R.id.tv_cancel);
        TextView title = view.findViewById(R.id.tv_title);

        title.setText("配送时效");

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                // Stores the entry's value rather than its id, and that value is sent as
                // distribution_timeliness.
                deliveryTimeId = deliveryTimeBeans.get(deliveryTimeIndex).getValue();
                tvDeliveredTime.setText(wheelView.getAdapter().getItem(deliveryTimeIndex).toString());

                deliveryInfoBean.setDeliveryTimeId(deliveryTimeId);
                deliveryInfoBean.setDeliveryTimeName(tvDeliveredTime.getText().toString());
            }
        });
       cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        if (bottomDialog != null && bottomDialog.isShowing()) return;
        bottomDialog = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(view);
        bottomDialog.show();
    }

    private void setDeliveryNameWheelView(final List<DeliveryNameBean> deliveryNameBeans, List<String> stringList) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_delivery, null);
        final WheelView wheelView = view.findViewById(R.id.wheelView);
        wheelView.setTextSize(18);
        wheelView.setCyclic(false);
        wheelView.setCurrentItem(deliveryNameIndex);
        wheelView.setAdapter(new ArrayWheelAdapter(stringList));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                deliveryNameIndex = index;
            }
        });
        TextView ok_btn = view.findViewById(R.id.tv_ok);
        TextView cancel_btn = view.findViewById(R.id.tv_cancel);
        TextView title = view.findViewById(R.id.tv_title);

        title.setText("配送员");

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                // Stores the person's id, which is sent as logistics_user_id.
                deliveryNameId = deliveryNameBeans.get(deliveryNameIndex).getId();
                tvDeliveredDistributor.setText(wheelView.getAdapter().getItem(deliveryNameIndex).toString());

                deliveryInfoBean.setDeliveryId(deliveryNameId);
                deliveryInfoBean.setDeliveryName(tvDeliveredDistributor.getText().toString());
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        if (bottomDialog != null && bottomDialog.isShowing()) return;
        bottomDialog = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(view);
        bottomDialog.show();
    }

    private void setDeliveryFrequencyWheelView(final List<String> stringList) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_delivery, null);
        final WheelView wheelView = view.findViewById(R.id.wheelView);
        wheelView.setTextSize(18);
        wheelView.setCyclic(false);
        // The saved index can exceed a new carrier's shift list, for example index 3 with only two
        // shifts, so it falls back to 0 before the wheel is positioned.
        if (deliveryFrequencyIndex >= stringList.size()) deliveryFrequencyIndex = 0;
        wheelView.setCurrentItem(deliveryFrequencyIndex);
        wheelView.setAdapter(new ArrayWheelAdapter(stringList));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                deliveryFrequencyIndex = index;
            }
        });
        TextView ok_btn = view.findViewById(R.id.tv_ok);
        TextView cancel_btn = view.findViewById(R.id.tv_cancel);
        TextView title = view.findViewById(R.id.tv_title);

        title.setText("班次");

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                // The shift string is used as its own id and sent as flight.
                deliveryFrequencyId = stringList.get(deliveryFrequencyIndex);
                tvDeliveredFrequency.setText(wheelView.getAdapter().getItem(deliveryFrequencyIndex).toString());

                deliveryInfoBean.setDeliveryFrequencyId(deliveryFrequencyId);
                deliveryInfoBean.setDeliveryFrequencyName(tvDeliveredFrequency.getText().toString());
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        if (bottomDialog != null && bottomDialog.isShowing()) return;
        bottomDialog = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(view);
        bottomDialog.show();
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back closes the screen without submitting anything.
                finish();
            }
        });

        tvDeliveredMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the mode field starts the chain. Once a mode is confirmed, the carrier
                // and, where needed, the vehicle are filled in without further pickers.
                isDeliveryMode = true;
                isCarInfoMode = true;
                setDeliveryModeData();
            }
        });

        tvDeliveredName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the carrier field opens the carrier picker, but the vehicle still fills
                // in from index 0 once a carrier is confirmed.
                isDeliveryMode = false;
                isCarInfoMode = true;
                carIndex = 0;
                // A carrier list needs a mode id; without one only a prompt is shown.
                if (!StringUtils.isEmpty(deliveryModeId)){
                    setDeliveryPeopleData(deliveryModeId);
                }else {
                    showTextDialog("请选择配送方式");
                }
            }
        });

        carInfoTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a direct tap on the vehicle row opens the vehicle picker.
                isCarInfoMode = false;
                setCarInfoData();
            }
        });

        tvDeliveredTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDeliveryTimeData();
            }
        });

        tvDeliveredDistributor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDeliveryNameData();
            }
        });

        tvDeliveredFrequency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A shift can only be chosen after a carrier.
                if (deliveryPeopleId.isEmpty()){
                    showTextDialog("请选择承运人");
                }else {
                    setDeliveryFrequencyData();
                }
            }
        });

        rgPayMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Relies on each radio button's id equalling its list position; for example,
                // checking the second button gives id 1 and the bean at index 1.
                mDeliveryPayModeId = mDeliveryPayModeBeans.get(group.getCheckedRadioButtonId()).getId();
            }
        });

        tvDeliveredOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation and submission both happen in setDeliverySubmitData.
                setDeliverySubmitData();
            }
        });
    }
}
