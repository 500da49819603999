/*
 * Shows the details of one car model and lets the user choose how to browse its parts. The
 * launching Intent supplies a VIN, a group id, the model as a JSON string and a string list.
 * initData parses the JSON with Gson to fill the header and spec rows. The two option rows forward
 * those same values to either PartsTypeGearboxActivity or PartsListQueryActivity. A title-bar
 * popup offers VinScanActivity, CarModelActivity, GoodsQueryActivity or a return to MainActivity,
 * and every activity result is handed to CommonUtils.onVinResult.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.activitys.goods.GoodsQueryActivity;
import com.dralefen.salesman.bean.QuestionAnsweringModelBean;
import com.dralefen.salesman.fragments.checkMatching.CarModelActivity;
import com.dralefen.salesman.ocrvin.VinScanActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

/**
 * 配件种类查询-配件类型选择
 */
public class CarModelPartsTypeActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_carModel_name)
    TextView tvCarModelName;
    @BindView(R.id.tv_parts_type_carYear)
    TextView tvPartsTypeCarYear;
    @BindView(R.id.tv_parts_type_carSalesName)
    TextView tvPartsTypeCarSalesName;
    @BindView(R.id.tv_parts_type_carChassisNumber)
    TextView tvPartsTypeCarChassisNumber;
    @BindView(R.id.tv_parts_type_carVariator)
    TextView tvPartsTypeCarVariator;
    @BindView(R.id.tv_parts_type_carGearNumber)
    TextView tvPartsTypeCarGearNumber;
    @BindView(R.id.tv_parts_type_carYearStart_stop)
    TextView tvPartsTypeCarYearStartStop;
    @BindView(R.id.tv_parts_type_carFuelType)
    TextView tvPartsTypeCarFuelType;
    @BindView(R.id.tv_parts_type_carEngineNumber)
    TextView tvPartsTypeCarEngineNumber;
    @BindView(R.id.tv_parts_type_carMAXPower)
    TextView tvPartsTypeCarMAXPower;

    @BindView(R.id.linear_parts_type_01)
    AutoLinearLayout linearPartsType01;
    @BindView(R.id.linear_parts_type_02)
    AutoLinearLayout linearPartsType02;

    /**
     * Extras from the launching Intent, kept as received so they can be passed on unchanged;
     * carModelContent is the JSON form of a QuestionAnsweringModelBean.
     */
    private String vin;
    private String groupId;
    private String carModelContent;
    private ArrayList<String> CarModelList;

    /**
     * This is the launching Intent object itself, not a copy; onViewClicked retargets and re-sends
     * this same object, so every extra it arrived with travels on to the next screen.
     */
    private Intent intent;
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so its views already exist while the superclass
        // onCreate runs.
        setContentView(R.layout.activity_car_model_parts_type);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        vin = intent.getStringExtra("vin");
        groupId = intent.getStringExtra("groupId");
        carModelContent = intent.getStringExtra("carModelContent");
        // getStringArrayListExtra gives null when the caller put no list, and that null is
        // forwarded as is.
        CarModelList = intent.getStringArrayListExtra("CarModelList");
    }

    @Override
    protected void initData() {
        gson = new Gson();
        // Parses the model JSON once; every row below reads from this one bean.
        QuestionAnsweringModelBean carModelBean = gson.fromJson(carModelContent, QuestionAnsweringModelBean.class);
        // The header is manufacturer, model and the production-to-discontinuation year range, e.g.
        // "Maker Model (2010-2015)".
        tvCarModelName.setText(carModelBean.getManufactor() + " " + carModelBean.getCar_model() + " (" + carModelBean.getProduction_year() + "-" + carModelBean.getDiscontinuation_year() + ")");
        // Names longer than 15 characters are cut to their first 14 plus an ellipsis, so a
        // 20-character name becomes 14 characters and "...", 17 in all; a name of exactly 15 is
        // shown whole.
        if (tvCarModelName.getText().toString().length() > 15) {
            titleBar.setTitle(tvCarModelName.getText().toString().substring(0, 14) + "...");
        } else {
            titleBar.setTitle(tvCarModelName.getText().toString());
        }
        //年款
        tvPartsTypeCarYear.setText(carModelBean.getAnnual_money() + "款 ");
        //车型名
        tvPartsTypeCarSalesName.setText(carModelBean.getSale_name());
        //底盘号
        if (!StringUtils.isEmpty(carModelBean.getChassis_num())) {
            // This row is shown only for a non-empty chassis number; the else branch uses GONE, so
            // the row takes no space instead of leaving a blank line.
            tvPartsTypeCarChassisNumber.setText(carModelBean.getChassis_num());
            tvPartsTypeCarChassisNumber.setVisibility(View.VISIBLE);
        } else {
            tvPartsTypeCarChassisNumber.setVisibility(View.GONE);
        }
        //变速器
        tvPartsTypeCarVariator.setText(carModelBean.getTransmission_description());
        //档位数
        tvPartsTypeCarGearNumber.setText("模拟" + carModelBean.getGears_num() + "档");
        //起始年份
        tvPartsTypeCarYearStartStop.setText("(" + carModelBean.getProduction_year() + "-" + carModelBean.getDiscontinuation_year() + ")");
        //燃料类型
        tvPartsTypeCarFuelType.setText(carModelBean.getFuel_type());
        //发动机型号
        if (!StringUtils.isEmpty(carModelBean.getEngine_model())) {
            // The engine row follows the same show-or-GONE rule as the chassis row.
            tvPartsTypeCarEngineNumber.setText(carModelBean.getEngine_model());
            tvPartsTypeCarEngineNumber.setVisibility(View.VISIBLE);
        } else {
            tvPartsTypeCarEngineNumber.setVisibility(View.GONE);
        }
        //最大功率kw
        tvPartsTypeCarMAXPower.setText(carModelBean.getMax_power() + "KW");


    }

    @Override
    protected void setListener() {
        //标题栏左按钮点击事件
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The left title button only closes this screen, returning to whatever launched
                // it.
                finish();
            }
        });
        //标题栏右按钮点击事件
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //标题栏切换
                PopupWindow popupWindow = new PopupWindow();
                // A new popup is built on every tap of the right button, and WRAP_CONTENT sizes it
                // to the inflated menu.
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                // A non-null background together with focusable lets a tap outside or the back key
                // dismiss the popup.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setFocusable(true);
                ViewGroup contentView = (ViewGroup) LayoutInflater.from(CarModelPartsTypeActivity.this).inflate(R.layout.popup_parts_list_convert, null);
                popupWindow.setContentView(contentView);
                // The popup is anchored directly under the title bar's second right image with no
                // offset; the item views are looked up in contentView, not in the activity.
                popupWindow.showAsDropDown(titleBar.getRightImage2(), 0, 0);
                TextView tvPopupVin = (TextView) contentView.findViewById(R.id.tv_popup_VIN);
                TextView tvPopupCarModel = (TextView) contentView.findViewById(R.id.tv_popup_carModel);
                TextView tvPopupGoods = (TextView) contentView.findViewById(R.id.tv_popup_goods);
                TextView tvPopupBackHome = (TextView) contentView.findViewById(R.id.tv_popup_back_home);
                //VIN码快查
                tvPopupVin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //VIN码快查
                        popupWindow.dismiss();
                        // Each option dismisses the popup first. Here the scanner starts only from
                        // the PermissionUtil callback, with request code 11001, and its result
                        // comes back through onActivityResult.
                        new PermissionUtil(context, "vin", () -> {
                            startActivityForResult(new Intent(context, VinScanActivity.class), 11001);
                        });
                    }
                });
                //手动查找车型
                tvPopupCarModel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        startActivity(new Intent(CarModelPartsTypeActivity.this, CarModelActivity.class));
                    }
                });
                //配件快速查询
                tvPopupGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        startActivity(new Intent(CarModelPartsTypeActivity.this, GoodsQueryActivity.class));
                    }
                });
                //返回主页
                tvPopupBackHome.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        //关闭所有Activity
                        ActivityUtils.finishAllActivities();
                        // finishAllActivities closes the whole stack, this screen included, before
                        // MainActivity is started from this finishing activity.
                        startActivity(new Intent(CarModelPartsTypeActivity.this, MainActivity.class));
                    }
                });
            }
        });
    }


    @OnClick({R.id.linear_parts_type_01, R.id.linear_parts_type_02})
    public void onViewClicked(View view) {
        // Both rows reuse the launching Intent, and setClass only swaps the target. Extras not put
        // again here, such as vin on the gearbox path, still ride along from the original Intent.
        switch (view.getId()) {
            case R.id.linear_parts_type_01:
                //选择变速箱（跳转变速箱列表）
                intent.setClass(CarModelPartsTypeActivity.this, PartsTypeGearboxActivity.class);
                intent.putExtra("groupId", groupId);
                intent.putExtra("carModelContent", carModelContent);
                intent.putStringArrayListExtra("CarModelList", CarModelList);
                startActivity(intent);
                break;
            case R.id.linear_parts_type_02:
                //所有配件（跳转配件列表）
                intent.setClass(CarModelPartsTypeActivity.this, PartsListQueryActivity.class);
                intent.putExtra("carModelContent", carModelContent);
                intent.putExtra("groupId", groupId);
                intent.putExtra("vin", vin);
                intent.putStringArrayListExtra("CarModelList", CarModelList);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to CommonUtils.onVinResult with its requestCode, including the
        // 11001 scan started from the popup.
        CommonUtils.onVinResult(context, requestCode, data);
    }
}
