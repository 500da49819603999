/*
 * Reuses the inherited invoice form to edit an existing invoice. getInvoiceDetails loads the
 * record by id into the form and remembers its customer, and updateInvoice sends the edited fields
 * back. The right title-bar listener is replaced in setListener, so saving here goes to
 * updateInvoice. The screen closes only after a successful update, and onDestroy destroys
 * whichever of the two observers was created.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.view.View;
import android.widget.Toast;

import com.dralefen.salesman.bean.InvoiceDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Edits one invoice of a customer, chosen by the "invoiceId" extra (CustomEssentialInfoFragment's
 * invoice list). It is the CustomerAddInvoiceActivity form (layout, type choice, required fields);
 * the record is loaded on open, and the right title-bar action saves it and closes the screen.
 */
public class CustomerUpdateInvoiceActivity extends CustomerAddInvoiceActivity {

    private String invoiceId;
    /**
     * Filled by the loaded record; saving before it arrives sends no customer_id.
     */
    private String customerId;
    private CrmBaseObserver<InvoiceDetailsBean> invoiceDetailsObserver;
    private CrmBaseObserver<Object> updateObserver;

    @Override
    protected void getExtras() {
        // Only the invoice id is read; the customer id comes from the loaded record instead.
        invoiceId = getIntent().getStringExtra("invoiceId");
    }

    @Override
    protected void initData() {
        super.initData();
        // Set after super.initData, so this title wins over any title the parent set.
        titleBar.setTitle("编辑开票信息");
        getInvoiceDetails();
    }

    private void getInvoiceDetails() {
        invoiceDetailsObserver = new CrmBaseObserver<InvoiceDetailsBean>(this, true) {
            @Override
            public void onSuccess(InvoiceDetailsBean bean) {
                customerId = bean.getCustomer_id();
                // A type outside the list keeps the default "0".
                if (!StringUtils.isEmpty(bean.getType())) {
                    // A type is matched against list positions as text: type "2" selects entry 2
                    // of mInvoiceTypeList and shows its label.
                    for (int i = 0; i < mInvoiceTypeList.size(); i++) {
                        if (bean.getType().equals(i + "")) {
                            mInvoiceType = bean.getType();
                            tvInvoiceType.setText(mInvoiceTypeList.get(i));
                        }
                    }
                }
                // Runs after the type is settled, whether or not the loaded type matched an entry.
                setInvoiceType();
                // A null field in the record leaves the view empty, since TextView.setText treats
                // null as empty text.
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

    private void updateInvoice() {
        // No request is sent while setInvoiceInfoNotNull reports a problem.
        if (!setInvoiceInfoNotNull()) {
            return;
        }
        // Empty fields are left out of the request, as when adding an invoice.
        Map<String, Object> map = new HashMap<>();
        map.put("id", invoiceId);
        map.put("customer_id", customerId);
        map.put("contact_id", "0");
        map.put("type", mInvoiceType);
        // Each value is trimmed before the check, so a field holding only spaces is left out too,
        // and "  A Co  " is sent as "A Co".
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
                // On failure, finish is not reached, so the edits stay on screen.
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
        // Must come before the line below, so that this listener replaces any listener the parent
        // put on the right title-bar button.
        super.setListener();
        // Saving updates the record instead of creating one.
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
        // Either observer is null if its request never started.
        if (invoiceDetailsObserver != null) {
            invoiceDetailsObserver.destroy();
        }
        if (updateObserver != null) {
            updateObserver.destroy();
        }
    }
}
