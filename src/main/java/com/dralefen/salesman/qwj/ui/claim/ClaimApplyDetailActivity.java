/*
 * Shows one after-sales application and lets the user audit it. getBundleExtras reads the record
 * id and three other extras, and initData then sends two presenter requests whose answers come
 * back through loadData. The "state" answer sets which fields and images are visible from "1"/"0"
 * flags. The "detail" answer fills the texts and images and stores the status through loadStatus.
 * That status decides what the refuse and carry buttons confirm, and a confirmed choice goes to
 * storeAudit or headquartersAudit, whose "audit" answer closes the screen.
 */
package com.dralefen.salesman.qwj.ui.claim;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.application.BaseApplication;
import com.dralefen.salesman.bean.claim.ClaimApplyDetailObject;
import com.dralefen.salesman.bean.claim.ClaimApplyStateObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.OperationSuccessDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.ClaimPresenter;
import com.dralefen.salesman.qwj.utils.HintDialogUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyImageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;

/**
 * 售后申请详情
 */

public class ClaimApplyDetailActivity extends BaseMvpActivity<ClaimPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_store_name)
    TextView storeNameTxt;
    @BindView(R.id.txt_customer_name)
    TextView customerNameTxt;
    @BindView(R.id.txt_ordersn)
    TextView ordersnTxt;
    @BindView(R.id.txt_goods_name)
    TextView goodsNameTxt;
    @BindView(R.id.txt_goods_count)
    TextView goodsCountTxt;
    @BindView(R.id.txt_goods_code)
    TextView goodsCodeTxt;
    @BindView(R.id.txt_goods_remarks)
    TextView goodsRemarksTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_money)
    TextView moneyTxt;
    @BindView(R.id.layout_money)
    LinearLayout moneyLayout;

    //车辆信息
    @BindView(R.id.img_car_vin)
    ImageView carViewImg;
    @BindView(R.id.img_car_millage)
    ImageView carMillageImg;
    @BindView(R.id.img_car_xh)
    ImageView carXhImg;
    @BindView(R.id.img_car_number)
    ImageView carNumberImg;
    @BindView(R.id.layout_car)
    LinearLayout carLayout;
    @BindView(R.id.layout_vin)
    LinearLayout vinLayout;
    @BindView(R.id.txt_car_vin)
    TextView carVinTxt;
    @BindView(R.id.layout_carmodel)
    LinearLayout carmodelLayout;
    @BindView(R.id.txt_car_model)
    TextView carModelTxt;
    @BindView(R.id.layout_carengine)
    LinearLayout carengineLayout;
    @BindView(R.id.txt_car_engine)
    TextView carEngineTxt;
    @BindView(R.id.layout_carkm)
    LinearLayout carKmLayout;
    @BindView(R.id.txt_car_km)
    TextView carKmTxt;
    //货物信息
    @BindView(R.id.layout_goods_info)
    LinearLayout goodsInfoLayout;
    @BindView(R.id.img_goods_all)
    ImageView goodsAllImg;
    @BindView(R.id.img_goods_break)
    ImageView goodsBreakImg;
    @BindView(R.id.img_goods_batch)
    ImageView goodsBatchImg;
    @BindView(R.id.layout_install_time)
    LinearLayout installTimeLayout;
    @BindView(R.id.txt_install_time)
    TextView installTimeTxt;
    @BindView(R.id.layout_car_usekm)
    LinearLayout carUsekmLayout;
    @BindView(R.id.txt_car_usekm)
    TextView carUsekmTxt;
    @BindView(R.id.layout_break_time)
    LinearLayout breakTimeLayout;
    @BindView(R.id.txt_break_time)
    TextView breakTimeTxt;
    @BindView(R.id.layout_break_content)
    LinearLayout breakContentLayout;
    @BindView(R.id.txt_break_content)
    TextView breakContentTxt;
    @BindView(R.id.layout_damage_content)
    LinearLayout damageContentLayout;
    @BindView(R.id.txt_damage_content)
    TextView damageContentTxt;
    @BindView(R.id.img_break)
    ImageView breakImg;
    @BindView(R.id.img_damage)
    ImageView demageImg;
    @BindView(R.id.layout_remark)
    LinearLayout remarkLayout;
    @BindView(R.id.txt_remarks)
    TextView remarksNameTxt;
    @BindView(R.id.edt_remarks)
    EditText remarksEdt;

    @BindView(R.id.txt_claim)
    TextView claimTxt;
    @BindView(R.id.txt_identify)
    TextView identifyTxt;
    @BindView(R.id.txt_refuse)
    TextView refuseTxt;
    @BindView(R.id.layout_conclusion)
    RelativeLayout conclusionLayout;
    @BindView(R.id.img_conclusion)
    ImageView conclusionImg;
    @BindView(R.id.layout_warehouse_remarks)
    LinearLayout warehouseRemarksLayout;
    @BindView(R.id.txt_carry)
    TextView carryTxt;
    @BindView(R.id.layout_bottom)
    LinearLayout bottomLayout;

    /**
     * Record id from the extras, sent as "id" in the detail and both audit requests; when it is
     * empty, initData finishes before any request.
     */
    private String id;
    /**
     * Defaults to true when the extra is absent; loadStatus reads it to show or hide the bottom
     * action bar.
     */
    private boolean isShow = true;
    /**
     * Null until the "detail" answer arrives; onImgClick returns early while it is null.
     */
    private ClaimApplyDetailObject detailObject;
    /**
     * Sent only in the state request as "is_loss"; stays null when the extra is missing, and
     * HashMap accepts the null value.
     */
    private String isLoss;
    /**
     * Sent only in the state request as "parts_id", with the same null behaviour as isLoss.
     */
    private String partsId;
    /**
     * Visibility flags from the "state" answer; every flag is compared against the strings "1" or
     * "0".
     */
    private ClaimApplyStateObject stateObject;
    /**
     * Set by loadStatus from the detail answer and read later by onClick and by the "audit" branch
     * of loadData.
     */
    private String status; 

    @Override
    protected ClaimPresenter createPresenter() {
        return new ClaimPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_claim_sales_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each key is checked on its own, so a missing extra leaves its field at the default: null
        // for the strings, true for isShow.
        if (extras.containsKey("id")){
            id = extras.getString("id");
        }
        if (extras.containsKey("isLoss")){
            isLoss = extras.getString("isLoss");
        }
        if (extras.containsKey("partsId")){
            partsId = extras.getString("partsId");
        }
        if (extras.containsKey("isShow")){
            isShow = extras.getBoolean("isShow");
        }
    }

    @Override
    protected void initData() {
        BaseApplication.getInstance().saveActivity(this);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        // The status bar is transparent and fitsSystemWindows is false, so the title bar is pushed
        // down by the status bar height; without this it would sit under the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)titleView.getLayoutParams();
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        titleView.setLayoutParams(layoutParams);
        // The status bar setup runs first, and the empty id check comes after it; on an empty id
        // the toast shows and the activity finishes without sending any request.
        if (StringUtils.isEmpty(id)){
            ToastUtils.showShort("售后单id为空");
            finish();
            return;
        }
        // Two requests go out: the state answer only decides what is visible, and the detail
        // answer fills the content.
        claimApplyStates();
        claimApplyDetail();
    }

    public void claimApplyStates(){
        Map<String, String> map = new HashMap<>();
        map.put("is_loss",isLoss);
        map.put("parts_id",partsId);
        mvpPresenter.claimApplyStates(map);
    }

    private void claimApplyDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        mvpPresenter.claimApplyDetail(map);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    
    @Override
    public void loadData(Object models, String flag) {
        // The flag names the request the answer belongs to; an unknown flag falls through the
        // switch and does nothing.
        switch (flag) {
            case "state":
                stateObject = (ClaimApplyStateObject) models;
                // The loss amount row shows only for exactly "1"; any other value, including an
                // empty string, hides it.
                moneyLayout.setVisibility(stateObject.getLoss_amount().equals("1") ? View.VISIBLE : View.GONE);

                //车辆资料
                if (stateObject.getVin_img().equals("0") & stateObject.getOdo_img().equals("0") & stateObject.getEngine_img().equals("0") & stateObject.getVin().equals("0") &
                        stateObject.getVehicle_info().equals("0") & stateObject.getEngine().equals("0") & stateObject.getOdo().equals("0") & stateObject.getLicense_plate_img().equals("0")) {
                    // The whole car section hides only when all eight flags are "0". The
                    // non-short-circuit & evaluates every getter. Example: vin "1" and the rest
                    // "0" keeps the section with only the VIN row shown. A value that is neither
                    // "0" nor "1" keeps the section visible but hides that item.
                    carLayout.setVisibility(View.GONE);
                } else {
                    carLayout.setVisibility(View.VISIBLE);
                }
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
                // Only install time and use mileage rows are toggled here; breakTimeLayout and
                // breakContentLayout keep the visibility they have in the layout.
                installTimeLayout.setVisibility(stateObject.getInstall_time().equals("1") ? View.VISIBLE : View.GONE);
                carUsekmLayout.setVisibility(stateObject.getUse_odo().equals("1") ? View.VISIBLE : View.GONE);

                //损坏描述
                if (stateObject.getLoss_des().equals("0") & stateObject.getLoss_img().equals("0")){
                    // Same rule as the car section: the damage block hides only when both the
                    // description flag and the image flag are "0".
                    damageContentLayout.setVisibility(View.GONE);
                }else {
                    damageContentLayout.setVisibility(View.VISIBLE);
                }
                damageContentTxt.setVisibility(stateObject.getLoss_des().equals("1") ? View.VISIBLE : View.GONE);
                demageImg.setVisibility(stateObject.getLoss_img().equals("1") ? View.VISIBLE : View.GONE);
                break;
            case "detail": //售后详情
                // Stored before loadStatus runs, because loadStatus reads result_status from this
                // field.
                detailObject = (ClaimApplyDetailObject) models;
                //订单状态
                loadStatus(detailObject.getStatus());

                // The store name comes from ShareUtils rather than from the response.
                storeNameTxt.setText(ShareUtils.getOrgName());
                customerNameTxt.setText(detailObject.getCustomer_name());
                ordersnTxt.setText(detailObject.getSn());
                // Brand and name are joined with a space, and the count gets an "x" prefix, so a
                // count of 2 shows as "x2".
                goodsNameTxt.setText(detailObject.getParts_brand() + " " + detailObject.getParts_name());
                goodsCountTxt.setText("x" + detailObject.getParts_count());
                // Order code and factory code are separated by " | ".
                goodsCodeTxt.setText(detailObject.getParts_order_code() + " | " + detailObject.getParts_factory_code());
                // When specifications is empty, "暂无" is shown after the label instead.
                goodsRemarksTxt.setText("车型备注:" + (StringUtils.isEmpty(detailObject.getSpecifications()) ? "暂无" : detailObject.getSpecifications()));
                dateTxt.setText("购买日期：" + detailObject.getBuy_at());
                moneyTxt.setText(detailObject.getLoss_amount());

                //车辆资料
                loadCarInfo(detailObject);
                //货物资料
                loadGoodsInfo(detailObject);

                break;
            case "audit":
                // In this branch the answer object is a String result.
                String result = (String) models;
                // At status "1" any result toasts and closes. At status "2", result "1" shows the
                // success dialog and closes three seconds later, and other results toast and close
                // at once. Any other status does nothing.
                if (status.equals("1")){
                    ToastUtils.showShort("提交成功");
                    finish();
                }else if (status.equals("2")) {
                    if (result.equals("1")) {
                        OperationSuccessDialog operationSuccessDialog = new OperationSuccessDialog(ClaimApplyDetailActivity.this,"执行成功");
                        dialogDismiss(operationSuccessDialog);
                    } else {
                        ToastUtils.showShort("提交成功");
                        finish();
                    }
                }
                break;
        }
    }

    public void dialogDismiss(OperationSuccessDialog dialog) {
        // The Timer runs the task once after 3000 ms on its own thread; cancelling it inside run
        // ends that thread after the single task. The task then dismisses the dialog and closes
        // the activity.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                dialog.dialogDismiss();
                finish();
            }
        },3000);
    }

    /**
     * Each image URL is loaded with a center crop and the pic_def_bj placeholder. Whether each
     * view is visible was already set by the state flags, so URLs are loaded even into hidden
     * views.
     */
    private void loadGoodsInfo(@NotNull ClaimApplyDetailObject detailObject) {
        String product_img1 = detailObject.getProduct_img1();
        String product_img2 = detailObject.getProduct_img2();
        String product_img3 = detailObject.getProduct_img3();
        String fault_time = detailObject.getFault_time();
        String install_time = detailObject.getInstall_time();
        String use_odo = detailObject.getUse_odo();
        //问题描述
        String describe_content = detailObject.getDescribe_content();
        String falut_img = detailObject.getFalut_img();
        String loss_des = detailObject.getLoss_des();
        String loss_img = detailObject.getLoss_img();
        String remark = detailObject.getRemark();
        Glide.with(this).load(product_img1).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.pic_def_bj)).into(goodsAllImg);
        Glide.with(this).load(product_img2).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.pic_def_bj)).into(goodsBreakImg);
        Glide.with(this).load(product_img3).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.pic_def_bj)).into(goodsBatchImg);
        Glide.with(this).load(falut_img).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.pic_def_bj)).into(breakImg);
        Glide.with(this).load(loss_img).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.pic_def_bj)).into(demageImg);
        breakTimeTxt.setText(fault_time);
        installTimeTxt.setText(install_time);
        // The mileage text gets a "公里" suffix: use_odo "1200" shows as "1200公里".
        carUsekmTxt.setText(use_odo + "公里");
        breakContentTxt.setText(describe_content);
        damageContentTxt.setText(loss_des);
        remarksNameTxt.setText(remark);



    }

    /**
     * Works like loadGoodsInfo for the four car images and four car texts; which of them are
     * visible depends on the state answer, not on this method.
     */
    private void loadCarInfo(ClaimApplyDetailObject detailObject) {
        String vin_img = detailObject.getVin_img();
        String odo_img = detailObject.getOdo_img();
        String engine_img = detailObject.getEngine_img();
        String license_plate_img = detailObject.getLicense_plate_img();
        String vin = detailObject.getVin();
        String vehicle_info = detailObject.getVehicle_info();
        String engine = detailObject.getEngine();
        String odo = detailObject.getOdo();
        Glide.with(this).load(vin_img).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.pic_def_bj)).into(carViewImg);
        Glide.with(this).load(odo_img).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.pic_def_bj)).into(carMillageImg);
        Glide.with(this).load(engine_img).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.pic_def_bj)).into(carXhImg);
        Glide.with(this).load(license_plate_img).apply(new RequestOptions().centerCrop().placeholder(R.mipmap.pic_def_bj)).into(carNumberImg);
        carVinTxt.setText(vin);
        carModelTxt.setText(vehicle_info);
        carEngineTxt.setText(engine);
        // Same suffix rule as the goods mileage: odo "5000" becomes "5000公里".
        carKmTxt.setText(odo + "公里");

    }

    /**
     * 售后状态
     * 1、返厂鉴定
     * 2、执行
     */
    private void loadStatus(String status) {
        // The four status-dependent views are hidden first, so only the matching branch shows them
        // again. A status other than "1" or "2" leaves all four hidden and carryTxt's text
        // unchanged. refuseTxt is never hidden here.
        this.status = status;
        conclusionLayout.setVisibility(View.GONE);//鉴定结果
        warehouseRemarksLayout.setVisibility(View.GONE);//仓库备注
        claimTxt.setVisibility(View.GONE);//客情索赔
        identifyTxt.setVisibility(View.GONE);//返仓鉴定
        switch (status){
            case "1": //返厂鉴定
                // Status "1" shows the claim and identify buttons and labels the carry button for
                // factory return.
                claimTxt.setVisibility(View.VISIBLE);
                identifyTxt.setVisibility(View.VISIBLE);
                carryTxt.setText("返厂鉴定");
                break;
            case "2": //执行
                //鉴定结果
                conclusionLayout.setVisibility(View.VISIBLE);
                //结果状态 1 返厂 2 返仓 3 客情索赔 4 拒绝
                String result_status = detailObject.getResult_status();
                // The result_status codes "1" to "4" each pick one conclusion image; any other
                // value leaves the image as the layout defines it.
                switch (result_status){
                    case "1":
                        conclusionImg.setImageResource(R.mipmap.table_fanchang);
                        break;
                    case "2":
                        conclusionImg.setImageResource(R.mipmap.table_fancang);
                        break;
                    case "3":
                        conclusionImg.setImageResource(R.mipmap.table_keqing);
                        break;
                    case "4":
                        conclusionImg.setImageResource(R.mipmap.table_jujue);
                        break;
                }
                //仓库备注
                warehouseRemarksLayout.setVisibility(View.VISIBLE);
                carryTxt.setText("执行");
                break;
        }
        // The bottom action bar is set here on every detail load, using the isShow extra.
        if (isShow){
            bottomLayout.setVisibility(View.VISIBLE);
        }else{
            bottomLayout.setVisibility(View.GONE);
        }
    }
    
    @OnClick({R.id.img_break, R.id.img_damage,
                R.id.img_car_vin, R.id.img_car_millage, R.id.img_car_xh, R.id.img_car_number,
                R.id.img_goods_all, R.id.img_goods_break, R.id.img_goods_batch})
    public void onImgClick(View view) {
        // imgUrl starts empty, so an id with no matching case leads to no preview.
        String imgUrl = "";
        if (detailObject == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_break:
                imgUrl = detailObject.getFalut_img();
                break;
            case R.id.img_damage:
                imgUrl = detailObject.getLoss_img();
                break;
            case R.id.img_car_vin: //vin码
                imgUrl = detailObject.getVin_img();
                break;
            case R.id.img_car_millage: //里程数
                imgUrl = detailObject.getOdo_img();
                break;
            case R.id.img_car_xh: //发动机号
                imgUrl = detailObject.getEngine_img();
                break;
            case R.id.img_car_number: //车牌号
                imgUrl = detailObject.getLicense_plate_img();
                break;
            case R.id.img_goods_all:
                imgUrl = detailObject.getProduct_img1();
                break;
            case R.id.img_goods_break:
                imgUrl = detailObject.getProduct_img2();
                break;
            case R.id.img_goods_batch:
                imgUrl = detailObject.getProduct_img3();
                break;

        }
        // A preview dialog opens only for a non-empty URL.
        if (!StringUtils.isEmpty(imgUrl)){
            new MyImageDialog(context,imgUrl).show();

        }

    }
    
    @OnClick({R.id.txt_claim, R.id.txt_identify, R.id.txt_refuse, R.id.txt_carry})
    public void onClick(View view) {
        // Each button passes a result code to showDialog: claim "3" and identify "2". Refuse sends
        // "4" at status "1" and "-1" at status "2". Carry sends "1" at status "1" and "0" at
        // status "2". Refuse and carry do nothing for any other status.
        switch (view.getId()) {
            case R.id.txt_claim:
                showDialog("确定要客情索赔吗?", "3");
                break;
            case R.id.txt_identify:
                showDialog("确定要返仓鉴定吗?", "2");
                break;
            case R.id.txt_refuse:
                if (status.equals("1")) {
                    showDialog("确定要拒绝申请吗?", "4");
                } else if (status.equals("2")) {
                    showDialog("确定要拒绝申请吗?", "-1");
                }
                break;
            case R.id.txt_carry:
                if (status.equals("1")) {
                    showDialog("确定要返厂鉴定吗?", "1");
                } else if (status.equals("2")) {
                    showDialog("确定执行该申请吗?", "0");
                }
                break;
        }
    }

    /**
     * The dialog runs the action only on confirm. "-1" and "0" are internal markers that become
     * the head office results "2" and "1". Every other code goes to storeAudit unchanged, which
     * matches the 1 to 4 result codes noted in loadStatus. Example: refuse at status "2" sends
     * "-1", which becomes headquartersAudit("2").
     */
    private void showDialog(String message,String result) {
        HintDialogUtils.showHintDialog(context, message, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String data) {
                if (result.equals("-1")){ //拒绝
                    headquartersAudit("2");
                }else if (result.equals("0")){ //执行
                    headquartersAudit("1");
                }else{
                    storeAudit(result);
                }
            }
        });
    }

    
    
    /**
     * 总部审核
     */
    public void headquartersAudit(String result){
        // The remark field is trimmed and added as "head_audit_remark" only when something
        // remains, so a blank remark is not sent.
        Map<String, String> params = new HashMap<>();
        params.put("id",id);
        params.put("result",result);
        String remark = remarksEdt.getText().toString().trim();
        if (!StringUtils.isEmpty(remark)){
            params.put("head_audit_remark",remark);
        }
        mvpPresenter.headquartersAudit(result,params);
        
    }

    /**
     * 门店审核
     */
    public void storeAudit(String resultStatus){
        // The store audit sends only the id and result_status; the remark field is not included.
        Map<String, String> params = new HashMap<>();
        params.put("id",id);
        params.put("result_status",resultStatus);
        mvpPresenter.storeAudit(resultStatus,params);
    }

    @Override
    public void loadFail(String flag, String errMsg) {

    }
}
