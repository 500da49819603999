/*
 * Lets the user edit an existing dumping-tray record: the record arrives as a serialized intent
 * extra, its values prefill the form, and pickers launched for a result replace the selected
 * category, brand and follow stage. The chosen ids are kept in fields rather than read back from
 * views, so an untouched picker still submits the record's original id. Tapping the right side of
 * the title bar validates the form in a fixed order, sends the changes through the CRM API service
 * on an IO thread, and on success shows a toast and closes the screen. The observer for that
 * request is kept so onDestroy can release it.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.BrandBean;
import com.dralefen.salesman.bean.BusinessChanceStageBean;
import com.dralefen.salesman.bean.DumpingTrayDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class EditDumpingTrayActivity extends BaseActivity {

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
    private CrmBaseObserver<Object> objectCrmBaseObserver;
    /**
     * Record being edited; supplies the id sent with the update and the initial form values.
     */
    private DumpingTrayDetailsBean dumpingTrayDetailsBean;
    /**
     * Selected ids for the competing category, the dumping brand and category, and the follow
     * stage; each starts from the record and is overwritten only by a successful pick.
     */
    private String from_category_id;
    private String brand_id;
    private String category_id;
    private String stage_id;
    /**
     * Request code for the follow-stage picker; it is matched by the literal 100 case in
     * onActivityResult, so the two must change together.
     */
    private int CUSTOM_CODE = 100;
    private String amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so it is already in place for whatever the base
        // class's onCreate does with the views.
        setContentView(R.layout.activity_edit_dumping_tray);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void getExtras() {
        // Requires the intent to carry this extra with a non-null customer, since the lines below
        // dereference both without checks.
        dumpingTrayDetailsBean = (DumpingTrayDetailsBean) getIntent().getSerializableExtra("dumpingTrayDetailsBean");
        // Shows area then short name, e.g. area "North" and short name "Acme" give "[North]Acme".
        customName.setText("[" + dumpingTrayDetailsBean.getCustomer().getArea_name() + "]" + dumpingTrayDetailsBean.getCustomer().getShort_name());
        contendBrand.setText(dumpingTrayDetailsBean.getFrom_brand());
        contendCategory.setText(dumpingTrayDetailsBean.getFrom_category_name());
        // Each id is copied into its field next to its display text, so a submit without touching
        // that picker sends the original id.
        from_category_id = dumpingTrayDetailsBean.getFrom_category_id();
        friendName.setText(dumpingTrayDetailsBean.getFrom_name());
        dumpingBrand.setText(dumpingTrayDetailsBean.getBrand_name());
        brand_id = dumpingTrayDetailsBean.getBrand_id();
        dumpingCategory.setText(dumpingTrayDetailsBean.getCategory_name());
        category_id = dumpingTrayDetailsBean.getCategory_id();
        money.setText(dumpingTrayDetailsBean.getAmount());
        amount = dumpingTrayDetailsBean.getAmount();
        tvFollowStage.setText(dumpingTrayDetailsBean.getStage_name());
        stage_id = dumpingTrayDetailsBean.getStage_id();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each picker reports with its own result code, and the data intent is read only when the
        // code matches; a cancelled or other result leaves both the label and the stored id
        // unchanged.
        switch (requestCode) {
            //竞品品类
            case 101:
                if (resultCode == 104) {
                    String CategoryName = (String) data.getSerializableExtra("CategoryName");
                    from_category_id = (String) data.getSerializableExtra("CategoryId");
                    contendCategory.setText(CategoryName);
                }
                break;
            //翻盘品牌
            case 102:
                if (resultCode == 103) {
                    BrandBean.ListBean businessChanceBen = (BrandBean.ListBean) data.getSerializableExtra("BrandBean");
                    dumpingBrand.setText(businessChanceBen.getName_cn());
                    brand_id = businessChanceBen.getId();
                }
                break;
            //翻盘品类
            case 103:
                if (resultCode == 104) {
                    String CategoryName = (String) data.getSerializableExtra("CategoryName");
                    category_id = (String) data.getSerializableExtra("CategoryId");
                    dumpingCategory.setText(CategoryName);
                }
                break;
            case 100:
                if (resultCode == 105) {
                    BusinessChanceStageBean.ListBean followStage = (BusinessChanceStageBean.ListBean) data.getSerializableExtra("followStage");
                    stage_id = followStage.getId();
                    tvFollowStage.setText(followStage.getName());
                }
                break;
        }

        // The base class still receives every result after the local cases are handled.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without submitting, so any edits on the form are discarded.
                finish();
            }
        });

        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation happens inside editDumpingTray, so a tap may only show a prompt
                // instead of sending anything.
                editDumpingTray();
            }
        });

        layoutContendCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditDumpingTrayActivity.this, BusinessChoseCategoryActivity.class);
                startActivityForResult(intent, 101);
            }
        });

        layoutDumpingBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditDumpingTrayActivity.this, BusinessChoseBrandActivity.class);
                startActivityForResult(intent, 102);
            }
        });

        layoutDumpingCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditDumpingTrayActivity.this, BusinessChoseCategoryActivity.class);
                startActivityForResult(intent, 103);
            }
        });

        layoutFollowStage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditDumpingTrayActivity.this, BusinessChoseFollowStageActivity.class);
                startActivityForResult(intent, CUSTOM_CODE);
            }
        });
    }

    /**
     * 编辑翻盘
     */
    private void editDumpingTray() {
        // Builds the request body key by key; checks run in screen order and the first missing
        // required value shows its prompt and returns before any request, e.g. with an empty
        // competing brand the user sees only that prompt even if the stage is also missing.
        Map<String, Object> params = new HashMap<>();
        params.put("id", dumpingTrayDetailsBean.getId());
        //竞品品牌
        if (!StringUtils.isEmpty(contendBrand.getText().toString().trim())) {
            params.put("from_brand", contendBrand.getText().toString().trim());
        } else {
            showTextDialog("请输入竞品品牌");
            return;
        }

        //竞品品类
        if (!StringUtils.isEmpty(from_category_id)) {
            params.put("from_category_id", from_category_id);
        } else {
            showTextDialog("请选择竞品品类");
            return;
        }
        //对手姓名
        if (!StringUtils.isEmpty(friendName.getText().toString().trim())) {
            params.put("from_name", friendName.getText().toString().trim());
        }

        //翻盘品牌
        if (!StringUtils.isEmpty(brand_id)) {
            params.put("brand_id", brand_id);
        } else {
            showTextDialog("请选择翻盘品牌");
            return;
        }

        //翻盘品类
        if (!StringUtils.isEmpty(category_id)) {
            params.put("category_id", category_id);
        } else {
            showTextDialog("请选择翻盘品类");
            return;
        }

        //预计金额
        if (!StringUtils.isEmpty(money.getText().toString().trim())) {
            params.put("amount", money.getText().toString().trim());
        } else {
            showTextDialog("请输入预计金额");
            return;
        }

        //跟进阶段
        if (!StringUtils.isEmpty(stage_id)) {
            params.put("stage_id", stage_id);
        } else {
            showTextDialog("请选择跟进阶段");
            return;
        }


        // Each submit creates a new observer and stores it in the field so onDestroy can release
        // it; on success it confirms with a toast and finishes the screen.
        objectCrmBaseObserver = new CrmBaseObserver<Object>(this,true) {
            @Override
            public void onSuccess(Object obj) {
                Toast.makeText(EditDumpingTrayActivity.this, "编辑翻盘成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        };

        // The call runs and is unsubscribed on the IO scheduler while results are delivered on the
        // main thread, which the observer needs because onSuccess touches the UI.
        CrmRetrofitUtil.getInstance().getApiService().editDumpingTray(params).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectCrmBaseObserver);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The observer is still null if the user never submitted, hence the check.
        if (objectCrmBaseObserver != null)
            objectCrmBaseObserver.destroy();
    }
}
