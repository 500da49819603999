/*
 * Collects invoice details for the customer whose id came in the intent and sends them with
 * createInvoice. initData fills the two-item type list that the bottom popup shows. Picking an
 * item displays its text and stores its list position as the type code. Saving checks the title
 * and tax number, adds the optional fields only when they are filled, and finishes the screen once
 * the request succeeds. The request observer is kept so onDestroy can destroy it.
 */
package com.dralefen.salesman.activitys.salesOrder;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewInvoiceActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.layout_invoice_type)
    AutoLinearLayout layoutInvoiceType;
    @BindView(R.id.et_rise)
    EditText etRise;
    @BindView(R.id.et_duty_paragraph)
    EditText etDutyParagraph;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.et_bank_num)
    EditText etBankNum;
    /**
     * Customer id from the intent, sent as customer_id.
     */
    private String customId;
    private List<String> typeList;
    private CrmBaseObserver<Object> objectCrmBaseObserver;
    /**
     * Position of the chosen invoice type as a string; it stays null until an item is picked.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_invoice);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        customId = getIntent().getStringExtra("customId");
    }

    @Override
    protected void initData() {
        //初始化发票类型
        typeList = new ArrayList<>();
        // The order matters: each entry's index is what is sent as type, so the first entry is "0"
        // and the second is "1".
        typeList.add("增值税普通发票");
        typeList.add("增值税专用发票");
    }

    @Override
    protected void setListener() {
        //选择发票类型
        layoutInvoiceType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final MyBottomPopup myBottomPopup = new MyBottomPopup(NewInvoiceActivity.this, typeList);
                myBottomPopup.showPopWindow();
                myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        tvInvoiceType.setText(typeList.get(position));
                        // For example, picking the second entry stores "1".
                        type = position + "";
                        myBottomPopup.dismissPop();
                    }
                });
            }
        });
        //点击返回
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //点击保存
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //调用新增发票信息保存的接口
                createNewInvoice();
            }
        });
    }

    private void createNewInvoice() {
        Map<String,Object> params = new HashMap<>();
        params.put("customer_id",customId);
        // contact_id is sent as the fixed string "0" on every request.
        params.put("contact_id","0");
        // Type is optional. If no entry was picked, the type key is left out rather than blocking
        // the save.
        if(!StringUtils.isEmpty(type)){
            params.put("type",type);
        }
        // Only the title and the tax number are required, checked in that order. The first empty
        // one shows its prompt and returns without a request. Values are trimmed first, so input
        // of only spaces counts as empty.
        if(!StringUtils.isEmpty(etRise.getText().toString().trim())){
            params.put("title",etRise.getText().toString().trim());
        }else {
            showTextDialog("请输入发票抬头");
            return;
        }
        if(!StringUtils.isEmpty(etDutyParagraph.getText().toString().trim())){
            params.put("code",etDutyParagraph.getText().toString().trim());
        }else {
            showTextDialog("请输入税号");
            return;
        }
        // Phone, address, bank and account number are added only when non-empty, so blank ones are
        // absent from the map rather than sent as empty strings.
        if(!StringUtils.isEmpty(etPhone.getText().toString().trim())){
            params.put("tel",etPhone.getText().toString().trim());
        }
        if(!StringUtils.isEmpty(etAddress.getText().toString().trim())){
            params.put("address",etAddress.getText().toString().trim());
        }
        if(!StringUtils.isEmpty(etBank.getText().toString().trim())){
            params.put("bank",etBank.getText().toString().trim());
        }
        if(!StringUtils.isEmpty(etBankNum.getText().toString().trim())){
            params.put("bank_card",etBankNum.getText().toString().trim());
        }
        // A new observer is made on each save; on success it shows a toast and closes the screen.
        objectCrmBaseObserver = new CrmBaseObserver<Object>(this,true) {
            @Override
            public void onSuccess(Object o) {
                Toast.makeText(NewInvoiceActivity.this,"新增发票信息成功",Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().createInvoice(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectCrmBaseObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The observer is null if saving never reached the request, hence the check.
        if(objectCrmBaseObserver!=null){
            objectCrmBaseObserver.destroy();
        }
    }
}
