/*
 * Form that collects a customer, a competitor brand and category, a brand and category, an amount
 * and a follow stage, then sends them in a createDumpingTray request. getExtras presets the
 * customer from the launching intent when it comes from a customer page; otherwise the user picks
 * one. Every other choice comes back from picker screens through onActivityResult, which stores
 * the returned ids in fields. The title bar's right button runs createNewDumpingTray, which checks
 * the inputs in a fixed order, builds a key/value map and posts it through Retrofit and RxJava. On
 * success it shows a toast and closes the screen; the request's observer is kept so onDestroy can
 * destroy it.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.today.CustomListSingleChose;
import com.dralefen.salesman.bean.BrandBean;
import com.dralefen.salesman.bean.BusinessChanceStageBean;
import com.dralefen.salesman.bean.CustomListBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class NewDumpingTrayActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.custom_name)
    TextView customName;
    @BindView(R.id.layout_customName)
    AutoLinearLayout layoutCustomName;
    @BindView(R.id.contend_brand)
    EditText contendBrand;
    @BindView(R.id.layout_contend_brand)
    AutoLinearLayout layoutContendBrand;
    @BindView(R.id.contend_category)
    TextView contendCategory;

    @BindView(R.id.layout_contend_category)
    AutoLinearLayout layoutContendCategory;
    @BindView(R.id.friend_name)
    EditText friendName;
    @BindView(R.id.dumping_brand)
    TextView dumpingBrand;
    @BindView(R.id.layout_dumping_brand)
    AutoLinearLayout layoutDumpingBrand;
    @BindView(R.id.dumping_category)
    TextView dumpingCategory;
    @BindView(R.id.layout_dumping_category)
    AutoLinearLayout layoutDumpingCategory;
    @BindView(R.id.money)
    EditText money;
    @BindView(R.id.tv_follow_stage)
    TextView tvFollowStage;
    @BindView(R.id.layout_follow_stage)
    AutoLinearLayout layoutFollowStage;

    /**
     * Request code shared by the customer picker and the follow-stage picker. onActivityResult
     * matches it as the literal 100 and tells the two apart by result code.
     */
    private int CUSTOM_CODE = 100;
    /**
     * Observer of the last submitted request, kept for onDestroy. It stays null until a submission
     * passes every check.
     */
    private CrmBaseObserver<Object> objectCrmBaseObserver;
    /**
     * These start as empty strings, but getExtras overwrites them with the intent's extras.
     * getStringExtra returns null for any extra the launcher did not supply.
     */
    private String customer_id="";
    private String user_id="";
    private String customer_name="";
    private String area_name;
    /**
     * When true, the customer comes from the intent and the customer row is disabled, so the
     * picker cannot replace it.
     */
    private boolean fromCustome;
    private CustomListBean.ListBean selectCustomBean;
    int selectPosition = -1;

    private PopupWindow mPopupWindow;
    /**
     * Each of these ids is filled by onActivityResult when its picker returns and is read by
     * createNewDumpingTray. Each stays null until then.
     */
    private String stage_id;
    private String contendCategoryId;
    private String dumpingCategoryId;
    private String dumpingBrand_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it already exists while the base class's
        // onCreate runs.
        setContentView(R.layout.activity_new_dumping_tray);
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads the customer from the launching intent. It writes to layoutCustomName and customName,
     * so the views must already be bound when this is called.
     */
    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        customer_id = intent.getStringExtra("customer_id");
        customer_name = intent.getStringExtra("customer_name");
        area_name = intent.getStringExtra("area_name");
        user_id = intent.getStringExtra("user_id");
        fromCustome = intent.getBooleanExtra("fromCustome", false);
        if (fromCustome){
            layoutCustomName.setEnabled(false);
            // The area goes in brackets before the name: area "North" and name "Shop A" give
            // "[North]Shop A".
            customName.setText("[" + area_name + "]" + customer_name);
        }else {
            // Without a preset customer the row stays clickable, and the customer picker fills
            // customer_id, user_id and customer_name later.
            layoutCustomName.setEnabled(true);
        }

    }

    @Override
    protected void initData() {

    }

    /**
     * Routes picker results into the form. The request code selects the field group and the result
     * code confirms that the picker returned a value. Any other pair, such as a cancelled picker,
     * leaves the form unchanged. data is read without a null check, so a matching result code must
     * arrive with an intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            // Request 100 serves two pickers, so the result code decides: 100 is a chosen
            // customer, 105 a chosen follow stage.
            case 100:
                if (resultCode==100){
                    selectCustomBean = (CustomListBean.ListBean) data.getSerializableExtra("customBean");
                    // The label shows the short name while customer_name keeps the full name. Of
                    // these values, only customer_id and user_id are sent.
                    customName.setText("[" + selectCustomBean.getArea_name() + "]" + selectCustomBean.getShort_name());
                    customer_id =selectCustomBean.getId();
                    user_id = selectCustomBean.getUser_id();
                    customer_name = selectCustomBean.getName();
                }else if (resultCode==105){
                    BusinessChanceStageBean.ListBean serializableExtra = (BusinessChanceStageBean.ListBean) data.getSerializableExtra("followStage");
                    stage_id = serializableExtra.getId();
                    tvFollowStage.setText(serializableExtra.getName());
                }
                break;
            // Competitor category. It comes from the same category picker as request 103, and both
            // answer with result 104, so only the request code tells them apart.
            case 101:
                if (resultCode==104){
                    String category_name = (String) data.getSerializableExtra("CategoryName");
                    contendCategoryId = (String) data.getSerializableExtra("CategoryId");
                    contendCategory.setText(category_name);
                }
                break;
            // The brand id is stored for submission and the brand's name_cn value is shown in the
            // row.
            case 102:
                if (resultCode==103){
                    BrandBean.ListBean serializableExtra = (BrandBean.ListBean) data.getSerializableExtra("BrandBean");
                    dumpingBrand.setText(serializableExtra.getName_cn());
                    dumpingBrand_id = serializableExtra.getId();
                }
                break;
            case 103:
                if (resultCode==104){
                    String category_name = (String) data.getSerializableExtra("CategoryName");
                    dumpingCategoryId = (String) data.getSerializableExtra("CategoryId");
                    dumpingCategory.setText(category_name);
                }
                break;
        }
        super.onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Validates and submits the form. Checks run in this order: customer, competitor brand,
     * competitor category, brand, category, amount, follow stage. The first check that fails shows
     * its dialog and nothing is sent. user_id and the friend name are optional and are added only
     * when present. For example, with a customer and competitor brand set but no competitor
     * category, the map gets customer_id and from_brand, the category dialog appears, and no
     * request is made.
     */
    private void createNewDumpingTray() {
        HashMap<String,Object> hashMap=new HashMap<>();
        if (!StringUtils.isEmpty(customer_id)){
            hashMap.put("customer_id",customer_id);

            if (!StringUtils.isEmpty(user_id)){
                hashMap.put("user_id",user_id);
            }
            // Typed text is trimmed before it is checked and before it is stored, so surrounding
            // spaces are never sent.
            if (!StringUtils.isEmpty(contendBrand.getText().toString().trim())){
                hashMap.put("from_brand",contendBrand.getText().toString().trim());

                if (!StringUtils.isEmpty(contendCategoryId)){
                    hashMap.put("from_category_id", contendCategoryId);

                    if (!StringUtils.isEmpty(friendName.getText().toString().trim())){
                        hashMap.put("from_name",friendName.getText().toString().trim());
                    }

                    if (!StringUtils.isEmpty(dumpingBrand_id)){
                        hashMap.put("brand_id", dumpingBrand_id);

                        if (!StringUtils.isEmpty(dumpingCategoryId)){
                            hashMap.put("category_id", dumpingCategoryId);

                            if (!StringUtils.isEmpty(money.getText().toString().trim())){
                                // The amount is sent as the trimmed text; it is not parsed into a
                                // number here.
                                hashMap.put("amount", money.getText().toString().trim());
                                if (!StringUtils.isEmpty(stage_id)){
                                    hashMap.put("stage_id", stage_id);

                                    // A new observer is built for each submission that passes
                                    // every check. onSuccess shows a toast and finishes the
                                    // activity.
                                    objectCrmBaseObserver = new CrmBaseObserver<Object>(this,true) {
                                        @Override
                                        public void onSuccess(Object model) {
                                            Toast.makeText(NewDumpingTrayActivity.this, "新建翻盘成功", Toast.LENGTH_SHORT).show();
                                            finish();
                                        }
                                    };
                                    // The request runs on the io scheduler and its result is
                                    // observed on the main thread, which the toast and finish in
                                    // onSuccess need.
                                    CrmRetrofitUtil.getInstance().getApiService()
                                            .createDumpingTray(hashMap)
                                            .subscribeOn(Schedulers.io())
                                            .unsubscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(objectCrmBaseObserver);
                                }else showTextDialog("请选择跟进阶段");
                            }else showTextDialog("请输入预计金额");
                        }else showTextDialog("请选择翻盘品类");
                    }else showTextDialog("请选择翻盘品牌");

                }else showTextDialog("请选择竞品品类");

            }else showTextDialog("请输入竞品品牌");

        }else showTextDialog("请选择客户名称");
    }

    @Override
    protected void setListener() {
        // The left title-bar button closes the screen without submitting.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The right title-bar button is the only caller of createNewDumpingTray.
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createNewDumpingTray();
            }
        });

        // getExtras disables this row when the customer came from the intent, so the picker opens
        // only when the user must choose a customer.
        layoutCustomName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(NewDumpingTrayActivity.this, CustomListSingleChose.class),CUSTOM_CODE);
            }
        });

        // Both category rows open the same picker. Request code 101 here, or 103 below, tells
        // onActivityResult which field to fill.
        layoutContendCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewDumpingTrayActivity.this, BusinessChoseCategoryActivity.class);
                startActivityForResult(intent,101);
            }
        });

        layoutDumpingBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewDumpingTrayActivity.this, BusinessChoseBrandActivity.class);
                startActivityForResult(intent,102);
            }
        });

        layoutDumpingCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewDumpingTrayActivity.this, BusinessChoseCategoryActivity.class);
                startActivityForResult(intent,103);
            }
        });

        // Reuses CUSTOM_CODE, so the stage result arrives under request 100 and is recognised by
        // result code 105.
        layoutFollowStage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(NewDumpingTrayActivity.this, BusinessChoseFollowStageActivity.class),CUSTOM_CODE);
            }
        });
    }

    /**
     * Destroys the observer of the most recent submission, if there was one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (objectCrmBaseObserver != null) {
            objectCrmBaseObserver.destroy();
        }
    }

}
