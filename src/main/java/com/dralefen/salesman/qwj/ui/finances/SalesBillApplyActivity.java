/*
 * Lets the user build or adjust a sales invoice application for one customer from a list of chosen
 * documents. With an orderId extra, it loads the existing application through FinancesPresenter
 * and fills the form in loadData's "detail" case. Otherwise it fills the customer and header from
 * the "item" extra, with default type and rate. Items arrive from SalesChooseBillActivity through
 * onActivityResult, and each add, edit or removal reruns loadTotal so the amount field is
 * recomputed from the adapter's list. saveOrder validates the form, copies the on-screen values
 * into request parameters and sends them; a reply tagged "add" closes the screen.
 */
package com.dralefen.salesman.qwj.ui.finances;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MainCustomerSearchBean;
import com.dralefen.salesman.bean.finances.SalesBillOrderDetailObject;
import com.dralefen.salesman.bean.finances.SalesBillStockItemObject;
import com.dralefen.salesman.qwj.adapter.finances.SalesBillApplyAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.presenter.FinancesPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.BottomWheelView;
import com.dralefen.salesman.views.MyTitleBar;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 销售开票申请
 */
public class SalesBillApplyActivity extends BaseMvpActivity<FinancesPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.txt_type)
    TextView typeTxt;
    @BindView(R.id.txt_money)
    TextView moneyTxt;
    @BindView(R.id.txt_tax)
    TextView taxtTxt;
    @BindView(R.id.edt_content)
    EditText contentEdt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.txt_header)
    TextView headerTxt;

    private SalesBillApplyAdapter adapter = new SalesBillApplyAdapter();
    /**
     * Replaced by the "item" extra when present; otherwise an empty bean whose name and title fill
     * the new-application form.
     */
    private MainCustomerSearchBean.ListBean customDetailsBean = new MainCustomerSearchBean.ListBean();
    /**
     * The two invoice type labels offered by the type wheel, added in initData; position 0
     * corresponds to taxType "1".
     */
    private ArrayList<String> taxTypes = new ArrayList<>();
    /**
     * Sent as party_id and passed to the chooser. It comes from the "item" extra or, in adjustment
     * mode, from the loaded detail.
     */
    private String customerId;
    /**
     * When set, the screen works in adjustment mode and saveOrder sends it as "id".
     */
    private String orderId;
    /**
     * Invoice type code sent as i_type: "1" for the first label and "2" for the second. The
     * default matches the first label, which new mode displays.
     */
    private String taxType = "1";
    /**
     * Rate labels shown by the rate wheel, refilled from each "rate" reply.
     */
    private ArrayList<String> taxRates = new ArrayList<>();


    @Override
    protected FinancesPresenter createPresenter() {
        return new FinancesPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_sales_bill_apply);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Both keys are optional; a missing "item" leaves the default empty bean and a null
        // customerId.
        if(extras.containsKey("orderId")){
            orderId = extras.getString("orderId");
        }

        if (extras.containsKey("item")) {
            customDetailsBean = extras.getParcelable("item");
            customerId = customDetailsBean.getId();
        }
    }

    @Override
    protected void initData() {
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        taxTypes.add("增值税普通发票");
        taxTypes.add("增值税专用发票");

        // A non-empty orderId switches to adjustment mode and leaves the form empty until the
        // "detail" reply fills it.
        if (!StringUtils.isEmpty(orderId)) {
            titleView.setTitle("销售开票调整");
            Map<String, Object> params = new HashMap<>();
            params.put("id", orderId);
            mvpPresenter.salesBillOrderDetail(params, true);
        } else {
            titleView.setTitle("销售开票申请");
            customerTxt.setText(customDetailsBean.getName());
            headerTxt.setText(customDetailsBean.getTitle());
            typeTxt.setText("增值税普通发票");
            // A new application starts with amount "0", the same text loadTotal gives for an empty
            // list.
            moneyTxt.setText("0");
            // The rate is shown with a percent sign, which saveOrder strips before sending.
            taxtTxt.setText("13%");
        }
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter.setOnItemClickListener(new IAdapterItemInterface() {
            @Override
            public void onItemChanged(int position, Object o) {
                // After an item edit, the total is recomputed first and then the whole list is
                // redrawn.
                loadTotal();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position) {
                // Removal comes before loadTotal so the removed item no longer counts toward the
                // total.
                adapter.remove(position);
                loadTotal();
            }
        });
    }

    private void loadTotal() {

        // Sums every item's amount as BigDecimal starting from zero, so an empty or null list
        // shows "0".
        ArrayList<SalesBillStockItemObject> mlist = (ArrayList<SalesBillStockItemObject>) adapter.getData();
        BigDecimal totalAmount = new BigDecimal(0);
        if (null != mlist && mlist.size() > 0) {
            for (SalesBillStockItemObject object : mlist) {
                totalAmount = totalAmount.add(new BigDecimal(object.getAmount()));
            }
        }
        moneyTxt.setText(totalAmount + "");
    }

    @OnClick({R.id.txt_type, R.id.txt_tax, R.id.txt_choose, R.id.layout_bottom})
    public void onClick(View v) {
        // One Bundle serves every case, but only the chooser case fills and uses it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {

            case R.id.txt_choose:
                bundle.putString("customerId",customerId);
                // The current items are sent along with the customer id; request code 0 is not
                // checked when the result returns.
                bundle.putSerializable("data",(ArrayList) adapter.getData());
                readyGoForResult(SalesChooseBillActivity.class,bundle,0);
                break;

            case R.id.layout_bottom:
                saveOrder();
                break;

            //选择发票类型
            case R.id.txt_type:
                showDialog(false);
                break;

            //选择税率
            case R.id.txt_tax:
                // The rate wheel opens only once the presenter answers with the tag "rate".
                mvpPresenter.salesBillRaten();
                break;
        }
    }

    @Override
    public void loadData(Object data, String tag) {
        switch (tag) {

            case "add":
                finish();
                // After a successful save, also asks CommonUtils to finish the activity it knows
                // as SelectCustomerActivity.
                CommonUtils.finishActivity("SelectCustomerActivity");
                break;

            case "detail":
                SalesBillOrderDetailObject object = (SalesBillOrderDetailObject) data;
                // Fills the form from the loaded application. The amount comes straight from the
                // reply, not from loadTotal.
                customerId = object.getParty_id();
                customerTxt.setText(object.getParty_name());
                headerTxt.setText(object.getTitle());
                typeTxt.setText(object.getI_type().equals("1") ? "增值税普通发票" : "增值税专用发票");
                // i_type "1" maps to "1"; any other value is treated as the second type and stored
                // as "2".
                taxType = object.getI_type().equals("1") ? "1" : "2";
                moneyTxt.setText(object.getAmount());
                taxtTxt.setText(object.getTax_rate() + "%");
                contentEdt.setText(object.getRemark());
                ArrayList<SalesBillStockItemObject> mlist = object.getStocks_list();
                adapter.setNewData(mlist);
                break;

            case "rate":
                // Only the map's values are kept, in the map's iteration order, and they replace
                // the previous rates; the keys are dropped.
                Map<Integer, String> rateResultList = (Map<Integer, String>) data;
                taxRates.clear();
                for (String rate : rateResultList.values()) {
                    taxRates.add(rate);
                }
                showDialog(true);
                break;
        }
    }

    @Override
    public void loadFail(String tag, String msg) {

    }

    public void showDialog(boolean isRate) {
        new BottomWheelView(this, isRate ? taxtTxt : typeTxt, isRate ? taxRates : taxTypes)
                .setWheelViewOKListener(new BottomWheelView.WheelViewOK() {
                    @Override
                    public void ok(String text, int position) {
                        // Only the type wheel updates taxType, mapping position 0 to "1" and any
                        // other position to "2"; saveOrder reads the rate from taxtTxt's text
                        // instead.
                        if (!isRate) {
                            taxType = position == 0 ? "1" : "2";
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 48 is handled, and the request code is ignored. The chosen items are
        // appended to the current list, not swapped for it.
        if (resultCode == 48){
            ArrayList<SalesBillStockItemObject> mlist = (ArrayList<SalesBillStockItemObject>) data.getSerializableExtra("data");
            adapter.addData(mlist);
            loadTotal();
        }
    }

    private void saveOrder() {
        // The checks run in order and stop at the first failure: no items shows a dialog, and each
        // empty text field shows a toast.
        if (adapter.getData().size() == 0) {
            showTextDialog("请选择单据");
            return;
        }

        if (StringUtils.isEmpty(headerTxt.getText().toString())) {
            ToastUtils.show("发票抬头不能为空");
            return;
        }

        if (StringUtils.isEmpty(typeTxt.getText().toString())) {
            ToastUtils.show("请选择发票类型");
            return;
        }

        if (StringUtils.isEmpty(taxtTxt.getText().toString())) {
            ToastUtils.show("税率不能为空");
            return;
        }

        if (StringUtils.isEmpty(contentEdt.getText().toString())) {
            ToastUtils.show("发票内容不能为空");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        // These fixed values and blank fields go unchanged with every save; created_at is
        // formatted by DateUtils with the yyyy-MM-dd HH:mm:ss pattern.
        params.put("is_erp", "1");
        params.put("party_type", "2");
        params.put("status", "");
        params.put("cancelled", "2");
        params.put("updated_at", "");
        params.put("opened_at", "");
        params.put("confirmed_at", "");
        params.put("confirmed_user", "");
        params.put("updated_user", "");
        params.put("created_at", DateUtils.getDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        params.put("created_org_id", ShareUtils.getOrgId());
        params.put("i_type", taxType);
        params.put("amount", moneyTxt.getText().toString());
        params.put("title", headerTxt.getText().toString());
        params.put("remark", contentEdt.getText().toString());
        // Strips the percent sign, so "13%" is sent as "13".
        params.put("tax_rate", taxtTxt.getText().toString().replace("%", ""));
        params.put("party_id", customerId);
        params.put("party_name", customerTxt.getText().toString());
        // Only adjustment mode sends an id, which tells the request apart from a new application.
        if (!StringUtils.isEmpty(orderId)) {
            params.put("id", orderId);
        }

        ArrayList<SalesBillStockItemObject> mlist = (ArrayList<SalesBillStockItemObject>) adapter.getData();
        // Each item's type and stock_id are overwritten in place from order_type and
        // stock_order_id, before the list is serialized to JSON as stocks_info.
        for (SalesBillStockItemObject object : mlist) {
            object.setType(object.getOrder_type());
            object.setStock_id(object.getStock_order_id());
        }
        params.put("stocks_info", new Gson().toJson(mlist));
        mvpPresenter.salesBillApply(params);
    }

}
