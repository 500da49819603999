/*
 * Edit screen for one invoice record whose id arrives in the launching intent. It loads the record
 * from the server, fills the type label and six text fields, and then lets the user either save
 * changes or, after a confirm dialog, delete the record. Each of the three requests uses the same
 * RxJava chain, and each observer is kept in a field so onDestroy can release it. The customer id
 * and type from the loaded record are held in fields and sent back on save, so saving depends on
 * the load having succeeded first.
 */
package com.dralefen.salesman.activitys.salesOrder;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.InvoiceDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class EditInvoiceActivity extends BaseActivity {

    private CrmBaseObserver<InvoiceDetailsBean> invoiceDetailsBeanCrmBaseObserver;

    /**
     * Id of the invoice being edited, read in getExtras and sent as the id parameter of the load,
     * update and delete requests.
     */
    private String invoiceId;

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
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * Both are copied from the loaded record in onSuccess and stay null until that request
     * succeeds; updateInvoice resends them as customer_id and type.
     */
    private String customer_id;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_edit_invoice);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        invoiceId = getIntent().getStringExtra("invoiceId");
    }

    @Override
    protected void initData() {
        getInvoiceDetails();
    }

    /**
     * Loads the record by id and copies its fields into the form; initData triggers it once.
     */
    private void getInvoiceDetails() {
        invoiceDetailsBeanCrmBaseObserver = new CrmBaseObserver<InvoiceDetailsBean>(this, true) {
            @Override
            public void onSuccess(InvoiceDetailsBean invoiceDetailsBean) {
                customer_id = invoiceDetailsBean.getCustomer_id();
                type = invoiceDetailsBean.getType();
                // Maps the type code to one of two value-added tax invoice labels, ordinary for 0
                // and special for 1; any other code leaves the label unchanged.
                switch (invoiceDetailsBean.getType()) {
                    case "0":
                        tvInvoiceType.setText("增值税普通发票");
                        break;
                    case "1":
                        tvInvoiceType.setText("增值税专用发票");
                        break;
                }
                // Fields map one to one: title to etRise, code to etDutyParagraph, then tel,
                // address, bank and bank_card. updateInvoice sends them back under the same keys.
                etRise.setText(invoiceDetailsBean.getTitle());
                etDutyParagraph.setText(invoiceDetailsBean.getCode());
                etPhone.setText(invoiceDetailsBean.getTel());
                etAddress.setText(invoiceDetailsBean.getAddress());
                etBank.setText(invoiceDetailsBean.getBank());
                etBankNum.setText(invoiceDetailsBean.getBank_card());
            }
        };
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", invoiceId);
        // subscribeOn(io) runs the HTTP call off the main thread, and observeOn(mainThread)
        // delivers onSuccess on the UI thread so it can set view text.
        CrmRetrofitUtil.getInstance().getApiService()
                .queryInvoiceInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(invoiceDetailsBeanCrmBaseObserver);
    }


    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateInvoice();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion goes through a yes/no dialog; only the yes button calls deleteInvoice,
                // and both buttons dismiss the dialog.
                final MyMessageDialog messageDialog = new MyMessageDialog(EditInvoiceActivity.this);
                messageDialog.setTitle("提示");
                messageDialog.setMessage("是否要删除此条开票信息");
                messageDialog.setYesOnclickListener("确定", new MyMessageDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        // The request starts before the dialog closes; the screen itself closes
                        // later, in the delete observer's onSuccess.
                        deleteInvoice();
                        messageDialog.dismiss();
                    }
                });
                messageDialog.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        messageDialog.dismiss();
                    }
                });
                messageDialog.show();

            }
        });
    }

    private CrmBaseObserver<Object> deleteBaseObserver;

    /**
     * Deletes the record by id alone; on success it shows a toast and finishes this screen.
     */
    private void deleteInvoice() {
        deleteBaseObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                Toast.makeText(EditInvoiceActivity.this, "删除发票信息成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", invoiceId);
        CrmRetrofitUtil.getInstance().getApiService()
                .deleteInvoice(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleteBaseObserver);

    }

    private CrmBaseObserver<Object> objectCrmBaseObserver;

    /**
     * Builds the update body in order: fixed keys first, then the required fields, then the
     * optional ones, and subscribes only if both required fields pass.
     */
    private void updateInvoice() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", invoiceId);
        params.put("customer_id", customer_id);
        params.put("contact_id", "0");
        if (!StringUtils.isEmpty(type)) {
            params.put("type", type);
        }
        // Title and tax code are required: if either is empty after trimming, a message dialog is
        // shown and the method returns before any request is made. Example: a title of three
        // spaces trims to an empty string and stops here.
        if (StringUtils.isEmpty(etRise.getText().toString().trim())) {
            showTextDialog("请输入发票抬头");
            return;
        }
        params.put("title", etRise.getText().toString().trim());
        if (StringUtils.isEmpty(etDutyParagraph.getText().toString().trim())) {
            showTextDialog("请输入税号");
            return;
        }
        params.put("code", etDutyParagraph.getText().toString().trim());
        // The four optional fields are sent only when non-empty after trimming, so a cleared field
        // leaves its key out of the body rather than sending an empty string.
        if (!StringUtils.isEmpty(etPhone.getText().toString().trim())) {
            params.put("tel", etPhone.getText().toString().trim());
        }
        if (!StringUtils.isEmpty(etAddress.getText().toString().trim())) {
            params.put("address", etAddress.getText().toString().trim());
        }
        if (!StringUtils.isEmpty(etBank.getText().toString().trim())) {
            params.put("bank", etBank.getText().toString().trim());
        }
        if (!StringUtils.isEmpty(etBankNum.getText().toString().trim())) {
            params.put("bank_card", etBankNum.getText().toString().trim());
        }
        // Each save creates a new observer and stores it in the field; on success it shows a toast
        // and closes the screen.
        objectCrmBaseObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                Toast.makeText(EditInvoiceActivity.this, "编辑发票信息成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .updateInvoice(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectCrmBaseObserver);
    }

    @Override
    protected void onDestroy() {
        // Each observer stays null until its request has been started, hence the null checks;
        // destroy is called on each one that exists.
        super.onDestroy();
        if (deleteBaseObserver != null) {
            deleteBaseObserver.destroy();
        }
        if (invoiceDetailsBeanCrmBaseObserver != null) {
            invoiceDetailsBeanCrmBaseObserver.destroy();
        }
        if (objectCrmBaseObserver != null) {
            objectCrmBaseObserver.destroy();
        }
    }
}
