/*
 * Lets the user enter invoice details for one customer and sends them to the CRM service as a new
 * invoice record. The customer id arrives in the "customId" intent extra. A bottom popup picks the
 * invoice type, and its list position becomes mInvoiceType, which decides both the required-field
 * markers and the validation. The title bar's right button checks the fields for the current type,
 * sends the non-empty ones through CrmRetrofitUtil, and on success shows a toast and closes the
 * screen.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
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

public class CustomerAddInvoiceActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_invoice_title)
    EditText tvInvoiceTitle;
    @BindView(R.id.tv_invoice_taxNumber)
    EditText tvInvoiceTaxNumber;
    @BindView(R.id.tv_invoice_address)
    EditText tvInvoiceAddress;
    @BindView(R.id.tv_invoice_phone)
    EditText tvInvoicePhone;
    @BindView(R.id.tv_invoice_bankName)
    EditText tvInvoiceBankName;
    @BindView(R.id.tv_invoice_bankAccount)
    EditText tvInvoiceBankAccount;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @BindView(R.id.tv_invoice_title_notNull)
    TextView tvInvoiceTitleNotNull;
    @BindView(R.id.tv_invoice_taxNumber_notNull)
    TextView tvInvoiceTaxNumberNotNull;
    @BindView(R.id.tv_invoice_address_notNull)
    TextView tvInvoiceAddressNotNull;
    @BindView(R.id.tv_invoice_phone_notNull)
    TextView tvInvoicePhoneNotNull;
    @BindView(R.id.tv_invoice_bankName_notNull)
    TextView tvInvoiceBankNameNotNull;
    @BindView(R.id.tv_invoice_bankAccount_notNull)
    TextView tvInvoiceBankAccountNotNull;
    /**
     * Null if the caller did not supply the extra; it is still sent as customer_id.
     */
    private String customId;
    /**
     * List position of the chosen invoice type as a string, "0" to "2"; it starts at "0", so the
     * first label is the default.
     */
    String mInvoiceType = "0";
    /**
     * Labels whose positions become the values of mInvoiceType.
     */
    List<String> mInvoiceTypeList;
    /**
     * Replaced with a new observer on every submit.
     */
    private CrmBaseObserver<Object> objectCrmBaseObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_customer_add_invoice);
        // Views are bound right after the layout is set and before the base onCreate, so the
        // fields are already filled when it runs.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        // Read once; every submit from this screen reuses the same id.
        customId = getIntent().getStringExtra("customId");
    }

    @Override
    protected void initData() {
        mInvoiceTypeList = new ArrayList<>();
        mInvoiceTypeList.add("增普票");
        mInvoiceTypeList.add("增专票");
        mInvoiceTypeList.add("O票");
        // Applies the markers for the default type, so the first screen matches mInvoiceType "0".
        setInvoiceType();

    }

    /**
     * Hides all six required markers, then shows the ones the current type needs: "0" marks title
     * and tax number, "1" marks all six, and "2" leaves all of them hidden. Call it after every
     * change of mInvoiceType so the markers stay in step with setInvoiceInfoNotNull.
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

    private void createNewInvoice() {
        // Validation runs before the request is built, so nothing is sent while a required field
        // is empty.
        if (!setInvoiceInfoNotNull()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // customer_id and contact_id are always present, and contact_id is fixed at "0".
        map.put("customer_id", customId);
        map.put("contact_id", "0");
        // This check always passes, since mInvoiceType starts at "0" and is only reassigned from a
        // list position.
        if (!StringUtils.isEmpty(mInvoiceType)) {
            map.put("type", mInvoiceType);
        }
        // Optional fields are sent trimmed and only when non-empty, so a blank field is left out
        // of the map rather than sent as an empty string.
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
        // Only success is handled here; anything else is left to CrmBaseObserver, which is given
        // the activity and true.
        objectCrmBaseObserver = new CrmBaseObserver<Object>(this, true) {

            @Override
            public void onSuccess(Object result) {
                // The screen closes only after the service accepts the record.
                Toast.makeText(CustomerAddInvoiceActivity.this, "新增发票信息成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the toast and finish may run.
        CrmRetrofitUtil.getInstance()
                .getApiService()
                .createInvoice(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectCrmBaseObserver);
    }

    // Returns false after showing a prompt when a required field of the chosen type is empty
    protected boolean setInvoiceInfoNotNull() {
        // Checks stop at the first empty field. Type "2" has no required fields and always passes.
        // Emptiness is tested on the trimmed text.
        if (mInvoiceType.equals("0")) {
            if (tvInvoiceTitle.getText().toString().trim().isEmpty()) {
                showTextDialog("请输入发票抬头");
                return false;
            } else if (tvInvoiceTaxNumber.getText().toString().trim().isEmpty()) {
                showTextDialog("请输入税号");
                return false;
            }
        } else if (mInvoiceType.equals("1")) {
            // Type "1" requires all six fields, checked in the order title, tax number, address,
            // phone, bank name, bank account.
            if (tvInvoiceTitle.getText().toString().trim().isEmpty()) {
                showTextDialog("请输入发票抬头");
                return false;
            } else if (tvInvoiceTaxNumber.getText().toString().trim().isEmpty()) {
                showTextDialog("请输入税号");
                return false;
            } else if (tvInvoiceAddress.getText().toString().trim().isEmpty()) {
                showTextDialog("请输入地址");
                return false;
            } else if (tvInvoicePhone.getText().toString().trim().isEmpty()) {
                showTextDialog("请输入电话");
                return false;
            } else if (tvInvoiceBankName.getText().toString().trim().isEmpty()) {
                showTextDialog("请输入开户银行");
                return false;
            } else if (tvInvoiceBankAccount.getText().toString().trim().isEmpty()) {
                showTextDialog("请输入银行账户");
                return false;
            }
        }
        return true;
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(view -> finish());
        // Each tap creates a new popup over mInvoiceTypeList and attaches the item listener after
        // it is shown.
        tvInvoiceType.setOnClickListener(view -> {
            MyBottomPopup chooseInvoiceTypePop = new MyBottomPopup(CustomerAddInvoiceActivity.this, mInvoiceTypeList);
            chooseInvoiceTypePop.showPopWindow();
            AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long l) {
                    tvInvoiceType.setText(mInvoiceTypeList.get(position));
                    // The position becomes the type code: picking the third label, position 2,
                    // sets "2", which hides every marker and makes every field optional.
                    mInvoiceType = position + "";
                    chooseInvoiceTypePop.dismissPop();
                    // Refreshing the markers here keeps them matched to the type that validation
                    // will use.
                    setInvoiceType();
                }
            };
            chooseInvoiceTypePop.setLvClickListener(onItemClickListener);
        });

        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createNewInvoice();
            }
        });
    }
}
