package com.dralefen.salesman.activitys.minecustom;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.InvoiceDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Edits one invoice of a customer, chosen by the "invoiceId" extra (CustomEssentialInfoFragment's
 * invoice list). The record is loaded on open into the same form CustomerAddInvoiceActivity uses,
 * and the right title-bar action saves it and closes the screen.
 */
public class CustomerUpdateInvoiceActivity extends BaseActivity {

    MyTitleBar titleBar;
    EditText tvInvoiceTitle;
    EditText tvInvoiceTaxNumber;
    EditText tvInvoiceAddress;
    EditText tvInvoicePhone;
    EditText tvInvoiceBankName;
    EditText tvInvoiceBankAccount;
    TextView tvInvoiceType;
    TextView tvInvoiceTitleNotNull;
    TextView tvInvoiceTaxNumberNotNull;
    TextView tvInvoiceAddressNotNull;
    TextView tvInvoicePhoneNotNull;
    TextView tvInvoiceBankNameNotNull;
    TextView tvInvoiceBankAccountNotNull;

    private String invoiceId;
    /**
     * Filled by the loaded record; saving before it arrives sends no customer_id.
     */
    private String customerId;
    /**
     * Index of the chosen entry in mInvoiceTypeList as a string, as CustomerAddInvoiceActivity
     * keeps it: "0", "1" or "2".
     */
    String mInvoiceType = "0";
    List<String> mInvoiceTypeList;
    private CrmBaseObserver<InvoiceDetailsBean> invoiceDetailsObserver;
    private CrmBaseObserver<Object> updateObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_customer_update_invoice);
        titleBar = findViewById(R.id.titleBar);
        tvInvoiceTitle = findViewById(R.id.tv_invoice_title);
        tvInvoiceTaxNumber = findViewById(R.id.tv_invoice_taxNumber);
        tvInvoiceAddress = findViewById(R.id.tv_invoice_address);
        tvInvoicePhone = findViewById(R.id.tv_invoice_phone);
        tvInvoiceBankName = findViewById(R.id.tv_invoice_bankName);
        tvInvoiceBankAccount = findViewById(R.id.tv_invoice_bankAccount);
        tvInvoiceType = findViewById(R.id.tv_invoice_type);
        tvInvoiceTitleNotNull = findViewById(R.id.tv_invoice_title_notNull);
        tvInvoiceTaxNumberNotNull = findViewById(R.id.tv_invoice_taxNumber_notNull);
        tvInvoiceAddressNotNull = findViewById(R.id.tv_invoice_address_notNull);
        tvInvoicePhoneNotNull = findViewById(R.id.tv_invoice_phone_notNull);
        tvInvoiceBankNameNotNull = findViewById(R.id.tv_invoice_bankName_notNull);
        tvInvoiceBankAccountNotNull = findViewById(R.id.tv_invoice_bankAccount_notNull);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        invoiceId = getIntent().getStringExtra("invoiceId");
    }

    @Override
    protected void initData() {
        titleBar.setTitle("编辑开票信息");
        mInvoiceTypeList = new ArrayList<>();
        mInvoiceTypeList.add("增普票");
        mInvoiceTypeList.add("增专票");
        mInvoiceTypeList.add("O票");
        setInvoiceType();
        getInvoiceDetails();
    }

    private void getInvoiceDetails() {
        invoiceDetailsObserver = new CrmBaseObserver<InvoiceDetailsBean>(this, true) {
            @Override
            public void onSuccess(InvoiceDetailsBean bean) {
                customerId = bean.getCustomer_id();
                // A type outside the list keeps the default "0".
                if (!StringUtils.isEmpty(bean.getType())) {
                    for (int i = 0; i < mInvoiceTypeList.size(); i++) {
                        if (bean.getType().equals(i + "")) {
                            mInvoiceType = bean.getType();
                            tvInvoiceType.setText(mInvoiceTypeList.get(i));
                        }
                    }
                }
                setInvoiceType();
                tvInvoiceTitle.setText(bean.getTitle());
                tvInvoiceTaxNumber.setText(bean.getCode());
                tvInvoicePhone.setText(bean.getTel());
                tvInvoiceAddress.setText(bean.getAddress());
                tvInvoiceBankName.setText(bean.getBank());
                tvInvoiceBankAccount.setText(bean.getBank_card());
            }
        };
        Map<String, Object> params = new HashMap<>();
        params.put("id", invoiceId);
        CrmRetrofitUtil.getInstance().getApiService()
                .queryInvoiceInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(invoiceDetailsObserver);
    }

    /**
     * Required markers per type, as in CustomerAddInvoiceActivity: title and tax number for "0",
     * all six fields for "1", none for "2".
     */
    final void setInvoiceType() {
        tvInvoiceTitleNotNull.setVisibility(View.GONE);
        tvInvoiceTaxNumberNotNull.setVisibility(View.GONE);
        tvInvoiceAddressNotNull.setVisibility(View.GONE);
        tvInvoicePhoneNotNull.setVisibility(View.GONE);
        tvInvoiceBankNameNotNull.setVisibility(View.GONE);
        tvInvoiceBankAccountNotNull.setVisibility(View.GONE);
        if (mInvoiceType.equals("0")) {
            tvInvoiceTitleNotNull.setVisibility(View.VISIBLE);
            tvInvoiceTaxNumberNotNull.setVisibility(View.VISIBLE);
        } else if (mInvoiceType.equals("1")) {
            tvInvoiceTitleNotNull.setVisibility(View.VISIBLE);
            tvInvoiceTaxNumberNotNull.setVisibility(View.VISIBLE);
            tvInvoiceAddressNotNull.setVisibility(View.VISIBLE);
            tvInvoicePhoneNotNull.setVisibility(View.VISIBLE);
            tvInvoiceBankNameNotNull.setVisibility(View.VISIBLE);
            tvInvoiceBankAccountNotNull.setVisibility(View.VISIBLE);
        }
    }

    // Returns false after showing a prompt when a required field of the chosen type is empty
    private boolean setInvoiceInfoNotNull() {
        if (mInvoiceType.equals("0")) {
            if (tvInvoiceTitle.getText().toString().isEmpty()) {
                showTextDialog("请输入发票抬头");
                return false;
            } else if (tvInvoiceTaxNumber.getText().toString().isEmpty()) {
                showTextDialog("请输入税号");
                return false;
            }
        } else if (mInvoiceType.equals("1")) {
            if (tvInvoiceTitle.getText().toString().isEmpty()) {
                showTextDialog("请输入发票抬头");
                return false;
            } else if (tvInvoiceTaxNumber.getText().toString().isEmpty()) {
                showTextDialog("请输入税号");
                return false;
            } else if (tvInvoiceAddress.getText().toString().isEmpty()) {
                showTextDialog("请输入地址");
                return false;
            } else if (tvInvoicePhone.getText().toString().isEmpty()) {
                showTextDialog("请输入电话");
                return false;
            } else if (tvInvoiceBankName.getText().toString().isEmpty()) {
                showTextDialog("请输入开户银行");
                return false;
            } else if (tvInvoiceBankAccount.getText().toString().isEmpty()) {
                showTextDialog("请输入银行账户");
                return false;
            }
        }
        return true;
    }

    private void updateInvoice() {
        if (!setInvoiceInfoNotNull()) {
            return;
        }
        // Empty fields are left out of the request, as when adding an invoice.
        Map<String, Object> map = new HashMap<>();
        map.put("id", invoiceId);
        map.put("customer_id", customerId);
        map.put("contact_id", "0");
        map.put("type", mInvoiceType);
        if (!StringUtils.isEmpty(tvInvoiceTitle.getText().toString().trim())) {
            map.put("title", tvInvoiceTitle.getText().toString().trim());
        }
        if (!StringUtils.isEmpty(tvInvoiceTaxNumber.getText().toString().trim())) {
            map.put("code", tvInvoiceTaxNumber.getText().toString().trim());
        }
        if (!StringUtils.isEmpty(tvInvoicePhone.getText().toString().trim())) {
            map.put("tel", tvInvoicePhone.getText().toString().trim());
        }
        if (!StringUtils.isEmpty(tvInvoiceAddress.getText().toString().trim())) {
            map.put("address", tvInvoiceAddress.getText().toString().trim());
        }
        if (!StringUtils.isEmpty(tvInvoiceBankName.getText().toString().trim())) {
            map.put("bank", tvInvoiceBankName.getText().toString().trim());
        }
        if (!StringUtils.isEmpty(tvInvoiceBankAccount.getText().toString().trim())) {
            map.put("bank_card", tvInvoiceBankAccount.getText().toString().trim());
        }
        updateObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object result) {
                Toast.makeText(CustomerUpdateInvoiceActivity.this, "编辑发票信息成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        CrmRetrofitUtil.getInstance()
                .getApiService()
                .updateInvoice(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updateObserver);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvInvoiceType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final MyBottomPopup chooseInvoiceTypePop = new MyBottomPopup(CustomerUpdateInvoiceActivity.this, mInvoiceTypeList);
                chooseInvoiceTypePop.showPopWindow();
                chooseInvoiceTypePop.setLvClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View itemView, int position, long l) {
                        tvInvoiceType.setText(mInvoiceTypeList.get(position));
                        mInvoiceType = position + "";
                        chooseInvoiceTypePop.dismissPop();
                        setInvoiceType();
                    }
                });
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateInvoice();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (invoiceDetailsObserver != null) {
            invoiceDetailsObserver.destroy();
        }
        if (updateObserver != null) {
            updateObserver.destroy();
        }
    }
}
