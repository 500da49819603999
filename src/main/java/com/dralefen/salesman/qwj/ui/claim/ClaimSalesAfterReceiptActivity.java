/*
 * Drives the after-sales claim form in two modes chosen by the "receipt" extra: with a receipt,
 * goods come from the chosen customer's orders and carry their own buying date and returnable
 * limit, and without one, any goods are picked and the buying date is typed in. Picking goods runs
 * loadGoods, which asks the presenter which fields apply, and loadData("state") then shows or
 * hides each field group. Each picture is uploaded as soon as it is picked, and the answer's
 * reqCode puts the returned URL back into the right AddImageView slot. submit sends every field at
 * once, and a successful "apply" answer closes the screen.
 */
package com.dralefen.salesman.qwj.ui.claim;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.SelectCustomerActivity;
import com.dralefen.salesman.bean.EventCarInfoBean;
import com.dralefen.salesman.bean.claim.ClaimApplyImageObject;
import com.dralefen.salesman.bean.claim.ClaimApplyStateObject;
import com.dralefen.salesman.bean.claim.ClaimGoodsListObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.AmountDialog;
import com.dralefen.salesman.qwj.presenter.ClaimPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.AddImageView;
import com.dralefen.salesman.views.MyTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 销后理赔申请, with receipt ("receipt" true: the goods are picked from the customer's orders) or
 * without (false: any goods, with the buying date entered by hand). After the goods are chosen the
 * server says which vehicle, goods and loss fields the claim needs; pictures are uploaded as they
 * are taken, and the claim is submitted with all entered values.
 */
public class ClaimSalesAfterReceiptActivity extends BaseMvpActivity<ClaimPresenter> implements ILoadView {

    /**
     * Request codes for the customer and goods pickers; onActivityResult tells their results apart
     * by resultCode (100, or 5 and 6) rather than by these codes.
     */
    private static final int REQ_CUSTOMER = 1;
    private static final int REQ_GOODS = 2;
    /**
     * Request codes of the picture slots (their addRequestCode in the layout).
     */
    private static final int IMG_VIN = 101, IMG_ODO = 102, IMG_ENGINE = 103, IMG_PLATE = 104,
            IMG_PRODUCT1 = 105, IMG_PRODUCT2 = 106, IMG_PRODUCT3 = 107, IMG_FAULT = 108, IMG_LOSS = 109;

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_customer_name)
    TextView customerNameTxt;
    @BindView(R.id.txt_goods_type)
    TextView goodsTypeTxt;
    @BindView(R.id.layout_goods)
    LinearLayout goodsLayout;
    @BindView(R.id.txt_goods_name)
    TextView goodsNameTxt;
    @BindView(R.id.txt_goods_code)
    TextView goodsCodeTxt;
    @BindView(R.id.layout_change)
    LinearLayout changeLayout;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.txt_goods_remarks)
    TextView goodsRemarksTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.layout_buy_date)
    LinearLayout buyDateLayout;
    @BindView(R.id.txt_buy_date)
    TextView buyDateTxt;
    @BindView(R.id.layout_money)
    LinearLayout moneyLayout;
    /**
     * Loss checkbox: checked sends is_loss "1", unchecked "2", both when asking for field states
     * and when submitting.
     */
    @BindView(R.id.view_check)
    CheckBox checkView;
    /**
     * Loss amount entry, inside moneyLayout, which shows only when the state answer's loss_amount
     * flag is "1".
     */
    @BindView(R.id.edt_money)
    EditText moneyEdt;
    @BindView(R.id.layout_car)
    LinearLayout carLayout;
    @BindView(R.id.img_car_vin)
    AddImageView carViewImg;
    @BindView(R.id.img_car_millage)
    AddImageView carMillageImg;
    @BindView(R.id.img_car_xh)
    AddImageView carXhImg;
    @BindView(R.id.img_car_number)
    AddImageView carNumberImg;
    @BindView(R.id.layout_vin)
    LinearLayout vinLayout;
    @BindView(R.id.edt_car_vin)
    EditText carVinEdt;
    @BindView(R.id.layout_carmodel)
    LinearLayout carmodelLayout;
    @BindView(R.id.edt_car_model)
    EditText carModelEdt;
    @BindView(R.id.layout_carengine)
    LinearLayout carengineLayout;
    @BindView(R.id.edt_car_engine)
    EditText carEngineEdt;
    @BindView(R.id.layout_carkm)
    LinearLayout carKmLayout;
    @BindView(R.id.edt_car_km)
    EditText carKmEdt;
    @BindView(R.id.img_goods_all)
    AddImageView goodsAllImg;
    @BindView(R.id.img_goods_break)
    AddImageView goodsBreakImg;
    @BindView(R.id.img_goods_batch)
    AddImageView goodsBatchImg;
    @BindView(R.id.layout_break_time)
    LinearLayout breakTimeLayout;
    @BindView(R.id.txt_break_time)
    TextView breakTimeTxt;
    @BindView(R.id.layout_install_time)
    LinearLayout installTimeLayout;
    @BindView(R.id.txt_install_time)
    TextView installTimeTxt;
    @BindView(R.id.layout_car_usekm)
    LinearLayout carUsekmLayout;
    @BindView(R.id.edt_car_usekm)
    EditText carUsekmEdt;
    @BindView(R.id.txt_break_content)
    EditText breakContentEdt;
    @BindView(R.id.img_break)
    AddImageView breakImg;
    @BindView(R.id.layout_damage_content)
    LinearLayout damageContentLayout;
    @BindView(R.id.txt_damage_content)
    EditText damageContentEdt;
    /**
     * demageImg is the loss-picture slot (IMG_LOSS), sent as loss_img.
     */
    @BindView(R.id.img_damage)
    AddImageView demageImg;
    @BindView(R.id.txt_remarks)
    EditText remarksNameEdt;

    /**
     * true: 有票 (goods from the customer's orders); false: 无票.
     */
    private boolean isReceipt;
    /**
     * Null until a customer is picked; submit needs it, and in receipt mode so does picking goods.
     */
    private String customerId;
    /**
     * Null until goods are picked; with a receipt it is an order line read through the parts_*
     * getters, without one a plain goods record read through the other getters.
     */
    private ClaimGoodsListObject goods;
    /**
     * Starts at 1 and is reset to 1 by loadGoods; setCount changes it only within its limits.
     */
    private int count = 1;

    @Override
    protected ClaimPresenter createPresenter() {
        return new ClaimPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_claim_sales_after_receipt);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("receipt")) {
            isReceipt = extras.getBoolean("receipt");
        }
    }

    @Override
    protected void initData() {
        // White status bar with the content laid out below it rather than under it.
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarColor(R.color.white).init();
        titleView.setTitle(isReceipt ? "销后理赔（有票）" : "销后理赔（无票）");
        goodsTypeTxt.setText(isReceipt ? "调单选货" : "选择商品");
        // With a receipt the buying date comes from the order; without one it is entered here.
        buyDateLayout.setVisibility(isReceipt ? View.GONE : View.VISIBLE);
        // Goods details and the count row stay hidden until loadGoods fills them.
        goodsLayout.setVisibility(View.GONE);
        changeLayout.setVisibility(View.GONE);
        countTxt.setText("" + count);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The listener is set here rather than in the layout so it can query again only once goods
        // exist, because getPartsId needs goods.
        checkView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Whether a loss was caused changes the fields the claim needs.
                if (goods != null) {
                    claimApplyStates();
                }
            }
        });
    }

    @OnClick({R.id.txt_customer_name, R.id.txt_goods_type, R.id.txt_count, R.id.txt_minus, R.id.txt_add,
            R.id.txt_choose_model, R.id.txt_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_customer_name:
                // The picked customer comes back with resultCode 100 and the extras customer_id
                // and customer_name.
                Intent intent = new Intent(this, SelectCustomerActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, REQ_CUSTOMER);
                break;
            case R.id.txt_goods_type:
                // Only receipt mode needs the customer first, since its goods list is that
                // customer's orders; without a receipt customerId may still be null when passed
                // on.
                if (isReceipt && StringUtils.isEmpty(customerId)) {
                    ToastUtils.showShort("请先选择客户");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("receipt", isReceipt);
                bundle.putString("customerId", customerId);
                // The picker answers with resultCode 5 (order goods) or 6 (chosen goods) and a
                // "goods" parcelable.
                readyGoForResult(ClaimChooseGoodsActivity.class, bundle, REQ_GOODS);
                break;
            case R.id.txt_count:
                // Typed text is reduced to its number by CommonUtils.getNumber and then passes
                // setCount's limits, so typing 5 when 3 can be returned only shows the toast and
                // keeps the old count.
                new AmountDialog(this, "" + count).setAmount(new AmountDialog.AmountInterface() {
                    @Override
                    public void setAmount(String str) {
                        setCount(Integer.parseInt(CommonUtils.getNumber(str)));
                    }
                });
                break;
            case R.id.txt_minus:
                // At 1 this asks for 0, which setCount ignores, so the count never drops below 1.
                setCount(count - 1);
                break;
            case R.id.txt_add:
                setCount(count + 1);
                break;
            case R.id.txt_choose_model:
                // The chosen model comes back as Notice 20.
                readyGo(ChooseCarModelActivity.class);
                break;
            case R.id.txt_submit:
                submit();
                break;
        }
    }

    /**
     * At least 1; with a receipt at most the order's returnable count.
     */
    private void setCount(int number) {
        // Zero and negative values are ignored without any message.
        if (number < 1) {
            return;
        }
        // Example: returnable count "3" and count 3, so pressing add asks for 4, shows the toast
        // and keeps 3. Without a receipt there is no upper limit.
        if (isReceipt && goods != null && number > Integer.parseInt(CommonUtils.getNumber(goods.getReturnable_count()))) {
            ToastUtils.showShort("数量不能大于可退数量" + goods.getReturnable_count());
            return;
        }
        count = number;
        countTxt.setText("" + count);
    }

    @OnClick({R.id.txt_buy_date, R.id.txt_break_time, R.id.txt_install_time})
    public void onTimeClick(final TextView view) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // DatePicker months run from 0, hence month + 1; the result reads year-month-day
                // with two-digit month and day, the form later sent as buy_at, fault_time or
                // install_time.
                view.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Only valid once goods is set; with a receipt the goods id is the order's id (sent as
     * origin_order_id) and the part is parts_id, while without one the goods id is the part
     * itself.
     */
    private String getPartsId() {
        return isReceipt ? goods.getParts_id() : goods.getId();
    }

    /**
     * Asks which fields this goods needs; the answer comes back as "state".
     */
    private void claimApplyStates() {
        // is_loss goes with the part because the loss checkbox changes which fields the claim
        // needs.
        Map<String, String> map = new HashMap<>();
        map.put("is_loss", checkView.isChecked() ? "1" : "2");
        map.put("parts_id", getPartsId());
        mvpPresenter.claimApplyStates(map);
    }

    /**
     * Replaces any earlier goods, so the count goes back to 1 and the field states are asked for
     * again for the new part.
     */
    private void loadGoods(ClaimGoodsListObject goodsObject) {
        goods = goodsObject;
        count = 1;
        countTxt.setText("" + count);
        goodsLayout.setVisibility(View.VISIBLE);
        changeLayout.setVisibility(View.VISIBLE);
        if (isReceipt) {
            // Receipt goods show their order's buying date in dateTxt; goods picked without a
            // receipt hide it, because the hand-entered buy date field is used instead.
            goodsNameTxt.setText(goods.getParts_brand_name() + " " + goods.getParts_name() + " " + goods.getParts_unit_name());
            goodsCodeTxt.setText(goods.getParts_code() + " | " + goods.getParts_factory_code());
            goodsRemarksTxt.setText("车型备注:" + (StringUtils.isEmpty(goods.getParts_specifications()) ? "暂无" : goods.getParts_specifications()));
            dateTxt.setVisibility(View.VISIBLE);
            dateTxt.setText("购买日期：" + goods.getBuy_at());
        } else {
            goodsNameTxt.setText(goods.getBrand_name() + " " + goods.getName_cn() + " " + goods.getUnit_name());
            goodsCodeTxt.setText(goods.getCode() + " | " + goods.getFactory_code());
            goodsRemarksTxt.setText("车型备注:" + (StringUtils.isEmpty(goods.getAdaptable_vehicle()) ? "暂无" : goods.getAdaptable_vehicle()));
            dateTxt.setVisibility(View.GONE);
        }
        claimApplyStates();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without choosing returns no Intent, so nothing changes.
        if (data == null) {
            return;
        }
        // Switches on resultCode because each picker answers with its own code; requestCode only
        // matters for images, where it names the slot.
        switch (resultCode) {
            case 100: //客户
                String newCustomerId = data.getStringExtra("customer_id");
                // Order goods belong to one customer; another customer drops them.
                if (isReceipt && goods != null && !StringUtils.isEquals(newCustomerId, customerId)) {
                    goods = null;
                    goodsLayout.setVisibility(View.GONE);
                    changeLayout.setVisibility(View.GONE);
                }
                // Replaced even when it is the same customer, so the name is refreshed either way.
                customerId = newCustomerId;
                customerNameTxt.setText(data.getStringExtra("customer_name"));
                break;
            case 5: //调单商品
            case 6: //选择商品
                ClaimGoodsListObject goodsObject = data.getParcelableExtra("goods");
                if (goodsObject != null) {
                    loadGoods(goodsObject);
                }
                break;
            case ImagePicker.RESULT_CODE_ITEMS:
                // Only the first picked image is used, since each slot holds one picture.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null && images.size() > 0) {
                    File file = new File(images.get(0).path);
                    RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
                    // Sent as the multipart form field "file" with the picture's own file name.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
                    // requestCode is the slot's IMG_ code; the "uploadImg" answer's getReqCode is
                    // looked up in getImageView, so these codes must match the constants.
                    mvpPresenter.uploadImg(requestCode, part);
                }
                break;
        }
    }

    /**
     * Maps an IMG_ code back to its picture slot; an unknown code gives null and loadData then
     * drops that upload.
     */
    private AddImageView getImageView(int reqCode) {
        switch (reqCode) {
            case IMG_VIN:
                return carViewImg;
            case IMG_ODO:
                return carMillageImg;
            case IMG_ENGINE:
                return carXhImg;
            case IMG_PLATE:
                return carNumberImg;
            case IMG_PRODUCT1:
                return goodsAllImg;
            case IMG_PRODUCT2:
                return goodsBreakImg;
            case IMG_PRODUCT3:
                return goodsBatchImg;
            case IMG_FAULT:
                return breakImg;
            case IMG_LOSS:
                return demageImg;
            default:
                return null;
        }
    }

    private void submit() {
        if (StringUtils.isEmpty(customerId)) {
            ToastUtils.showShort("请先选择客户");
            return;
        }
        if (goods == null) {
            ToastUtils.showShort("请先选择商品");
            return;
        }
        // Every field is sent whether or not the state answer showed it, so untouched text fields
        // go as empty strings.
        Map<String, Object> map = new HashMap<>();
        map.put("customer_id", customerId);
        map.put("parts_id", getPartsId());
        map.put("parts_count", count);
        if (isReceipt) {
            map.put("origin_order_id", goods.getId());
            map.put("buy_at", StringUtils.getNullOrString(goods.getBuy_at()));
        } else {
            // Without a receipt the buying date is whatever onTimeClick wrote into the field.
            map.put("buy_at", buyDateTxt.getText().toString());
        }
        map.put("is_loss", checkView.isChecked() ? "1" : "2");
        map.put("loss_amount", moneyEdt.getText().toString().trim());
        map.put("loss_des", damageContentEdt.getText().toString().trim());
        map.put("loss_img", demageImg.getImgUrl());
        map.put("vin", carVinEdt.getText().toString().trim());
        map.put("vin_img", carViewImg.getImgUrl());
        map.put("vehicle_info", carModelEdt.getText().toString().trim());
        map.put("engine", carEngineEdt.getText().toString().trim());
        map.put("engine_img", carXhImg.getImgUrl());
        map.put("odo", carKmEdt.getText().toString().trim());
        map.put("odo_img", carMillageImg.getImgUrl());
        map.put("license_plate_img", carNumberImg.getImgUrl());
        map.put("product_img1", goodsAllImg.getImgUrl());
        map.put("product_img2", goodsBreakImg.getImgUrl());
        map.put("product_img3", goodsBatchImg.getImgUrl());
        map.put("fault_time", breakTimeTxt.getText().toString());
        map.put("install_time", installTimeTxt.getText().toString());
        map.put("use_odo", carUsekmEdt.getText().toString().trim());
        map.put("describe_content", breakContentEdt.getText().toString().trim());
        // The key falut_img is spelled this way in the request and in the state flags.
        map.put("falut_img", breakImg.getImgUrl());
        map.put("remark", remarksNameEdt.getText().toString().trim());
        mvpPresenter.claimApply(map);
    }

    @Override
    public void loadData(Object models, String flag) {
        // "state" answers claimApplyStates, "uploadImg" answers an image upload, and "apply"
        // answers submit.
        switch (flag) {
            case "state":
                ClaimApplyStateObject stateObject = (ClaimApplyStateObject) models;
                // A field shows only when its flag is "1".
                moneyLayout.setVisibility(stateObject.getLoss_amount().equals("1") ? View.VISIBLE : View.GONE);
                //车辆资料
                if (stateObject.getVin_img().equals("0") & stateObject.getOdo_img().equals("0") & stateObject.getEngine_img().equals("0") & stateObject.getVin().equals("0") &
                        stateObject.getVehicle_info().equals("0") & stateObject.getEngine().equals("0") & stateObject.getOdo().equals("0") & stateObject.getLicense_plate_img().equals("0")) {
                    // The whole vehicle block hides only when all eight vehicle flags are "0"; if
                    // only vin is "1", the block shows with just the VIN row inside it.
                    carLayout.setVisibility(View.GONE);
                } else {
                    carLayout.setVisibility(View.VISIBLE);
                }
                // Inside a shown block each item still needs its own flag to be "1".
                carViewImg.setVisibility(stateObject.getVin_img().equals("1") ? View.VISIBLE : View.GONE);
                carMillageImg.setVisibility(stateObject.getOdo_img().equals("1") ? View.VISIBLE : View.GONE);
                carXhImg.setVisibility(stateObject.getEngine_img().equals("1") ? View.VISIBLE : View.GONE);
                carNumberImg.setVisibility(stateObject.getLicense_plate_img().equals("1") ? View.VISIBLE : View.GONE);
                vinLayout.setVisibility(stateObject.getVin().equals("1") ? View.VISIBLE : View.GONE);
                carmodelLayout.setVisibility(stateObject.getVehicle_info().equals("1") ? View.VISIBLE : View.GONE);
                carengineLayout.setVisibility(stateObject.getEngine().equals("1") ? View.VISIBLE : View.GONE);
                carKmLayout.setVisibility(stateObject.getOdo().equals("1") ? View.VISIBLE : View.GONE);
                //货物资料
                goodsAllImg.setVisibility(stateObject.getProduct_img1().equals("1") ? View.VISIBLE : View.GONE);
                goodsBreakImg.setVisibility(stateObject.getProduct_img2().equals("1") ? View.VISIBLE : View.GONE);
                goodsBatchImg.setVisibility(stateObject.getProduct_img3().equals("1") ? View.VISIBLE : View.GONE);
                installTimeLayout.setVisibility(stateObject.getInstall_time().equals("1") ? View.VISIBLE : View.GONE);
                breakTimeLayout.setVisibility(stateObject.getFault_time().equals("1") ? View.VISIBLE : View.GONE);
                carUsekmLayout.setVisibility(stateObject.getUse_odo().equals("1") ? View.VISIBLE : View.GONE);
                breakImg.setVisibility(stateObject.getFalut_img().equals("1") ? View.VISIBLE : View.GONE);
                //损坏描述
                if (stateObject.getLoss_des().equals("0") & stateObject.getLoss_img().equals("0")) {
                    // Same rule as the vehicle block, for the two loss flags.
                    damageContentLayout.setVisibility(View.GONE);
                } else {
                    damageContentLayout.setVisibility(View.VISIBLE);
                }
                damageContentEdt.setVisibility(stateObject.getLoss_des().equals("1") ? View.VISIBLE : View.GONE);
                demageImg.setVisibility(stateObject.getLoss_img().equals("1") ? View.VISIBLE : View.GONE);
                break;
            case "uploadImg":
                ClaimApplyImageObject imageObject = (ClaimApplyImageObject) models;
                AddImageView imageView = getImageView(imageObject.getReqCode());
                // Uses the first returned URL; an empty answer or an unknown slot leaves the
                // picture as it was.
                if (imageView != null && imageObject.getImageBeans() != null && imageObject.getImageBeans().size() > 0) {
                    imageView.setImg(imageObject.getImageBeans().get(0).getUrl());
                }
                break;
            case "apply":
                ToastUtils.showShort("提交成功");
                // Closes the form only after the server accepts the claim; a failed submit keeps
                // the entered values.
                finish();
                break;
        }
    }

    @Override
    public void loadFail(String code, String message) {

    }

    @Override
    protected boolean isBindRxBusHere() {
        // This screen gets the car model chosen in ChooseCarModelActivity through dealRxbus, so it
        // answers true here.
        return true;
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        // 20: the car model chosen in ChooseCarModelActivity.
        if (notice.type == NoticeCode.CHOOSE_CAR_MODEL) {
            EventCarInfoBean carInfoBean = (EventCarInfoBean) notice.content;
            // Overwrites whatever model was typed by hand with the chosen model's text.
            carModelEdt.setText(carInfoBean.getContent());
        }
    }
}
