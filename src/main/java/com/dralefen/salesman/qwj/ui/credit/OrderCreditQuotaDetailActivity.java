/*
 * Shows one credit-quota application and lets the reviewer pass or refuse it. The application
 * arrives as a serialized object in the launch extras, and initData fills the header from it
 * before asking CreditPresenter for the linked order. The order's number, total and goods list are
 * handled in loadData under the tag "detail". Tapping pass or refuse builds a status request, asks
 * for confirmation and sends it through the presenter. The "status" result then shows a one-button
 * notice that closes the screen, while the application's status field decides whether the action
 * bar or the review outcome is visible.
 */
package com.dralefen.salesman.qwj.ui.credit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.creidt.OrderCreditQuotaListObject;
import com.dralefen.salesman.bean.mineIntent.OrderDetailObject;
import com.dralefen.salesman.qwj.adapter.credit.OrderCreditQuotaGoodsAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.CreditPresenter;
import com.dralefen.salesman.qwj.utils.HintDialogUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 授信额度申请--单据详情
 */
public class OrderCreditQuotaDetailActivity extends BaseMvpActivity<CreditPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.txt_org)
    TextView orgTxt;
    @BindView(R.id.txt_quota)
    TextView quotaTxt;
    @BindView(R.id.txt_day)
    TextView dayTxt;
    @BindView(R.id.txt_remarks)
    TextView remarksTxt;
    @BindView(R.id.layout_verify)
    LinearLayout verifyLayout;
    @BindView(R.id.txt_verify_date)
    TextView verifyDateTxt;
    @BindView(R.id.txt_verify_status)
    TextView verifyStatusTxt;
    @BindView(R.id.txt_ordersn)
    TextView ordersnTxt;
    @BindView(R.id.txt_money)
    TextView moneyTxt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_bottom)
    LinearLayout bottomLayout;

    /**
     * Attached to the list in initData and refilled when the order detail arrives.
     */
    private OrderCreditQuotaGoodsAdapter adapter = new OrderCreditQuotaGoodsAdapter();
    /**
     * Starts as an empty instance so the field is non-null when the launch extras lack a "data"
     * entry; getBundleExtras replaces it when the entry is present.
     */
    private OrderCreditQuotaListObject quotaListObject = new OrderCreditQuotaListObject();

    @Override
    protected CreditPresenter createPresenter() {
        // Passes this activity for both constructor arguments; as an ILoadView it receives results
        // by tag in loadData and loadFail.
        return new CreditPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is installed before super.onCreate, so it is already in the window when the
        // base class's onCreate runs.
        setContentView(R.layout.activity_order_credit_quota_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Without a "data" entry the empty default object stays in place.
        if (extras.containsKey("data")) {
            quotaListObject = (OrderCreditQuotaListObject) extras.getSerializable("data");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarColor(R.color.white).init();

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        // The header comes from the passed-in object at once, while the order section waits on the
        // request.
        loadHeader();
        orderDetail(true);
    }

    private void loadHeader() {
        // Creator name and creation time are joined with a slash, the same way the review line
        // joins reviewer and check time.
        dateTxt.setText(quotaListObject.getCreated_user_name() + "/" + quotaListObject.getCreated_time());
        customerTxt.setText(quotaListObject.getOrg_name());
        orgTxt.setText(quotaListObject.getCreated_org_namd());
        quotaTxt.setText(quotaListObject.getApply_amount());
        dayTxt.setText(quotaListObject.getDays());
        // An empty remark is shown as 暂无 rather than left blank.
        remarksTxt.setText(StringUtils.isEmpty(quotaListObject.getRemark()) ? "暂无" : quotaListObject.getRemark());

        // Only status "2" shows the bottom bar holding the pass and refuse buttons; every other
        // status hides it and shows the reviewer, check time and status name.
        if (quotaListObject.getStatus().equals("2")) {
            bottomLayout.setVisibility(View.VISIBLE);
            verifyLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.GONE);
            verifyLayout.setVisibility(View.VISIBLE);
            verifyDateTxt.setText(quotaListObject.getUpdated_user_name() + "/" + quotaListObject.getChecked_time());
            verifyStatusTxt.setText(quotaListObject.getStatus_name());
            // Status "3", the value the pass button sends, uses the app color; any other reviewed
            // status, such as "4" from refuse, uses the orange-red color.
            verifyStatusTxt.setTextColor(getResources().getColor(quotaListObject.getStatus().equals("3") ? R.color.app : R.color.color_FF4F00));
        }
    }

    /**
     * Looks the order up by its order id, not by the application id used for status changes, and
     * forwards isShow unchanged.
     */
    public void orderDetail(boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", quotaListObject.getOrder_id());

        mvpPresenter.orderDetail(map, isShow);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Both buttons share this handler and differ only in the status they send.
     */
    @OnClick({R.id.txt_refuse, R.id.txt_pass})
    public void onClick(View view) {
        String status = "";
        Map<String, Object> map = new HashMap<>();
        // The application id goes under "ids", whereas the order lookup sends the order id under
        // "id".
        map.put("ids", quotaListObject.getId());

        switch (view.getId()) {
            // Pass maps to "3" and refuse to "4", the same values that loadHeader and loadData
            // test.
            case R.id.txt_pass:
                status = "3";
                break;
            case R.id.txt_refuse:
                status = "4";
                break;
        }

        map.put("status", status);
        // Nothing is sent yet, because the request waits for confirmation in the dialog.
        showHintDialog(map, status);
    }

    private void showHintDialog(Map<String, Object> map, String status) {
        // The prompt follows the status: "4" asks whether to refuse, and anything else asks
        // whether to pass.
        HintDialogUtils.showHintDialog(context,
                "4".equals(status) ? "是否拒绝该申请？" : "是否通过该申请？",
                new IDialogInterface() {
                    @Override
                    public void onConfirm(Object object, String content) {
                        // Only the confirm callback submits the prepared map and status.
                        mvpPresenter.orderCreditQuotaStatus(map, status);
                    }
                });
    }

    @Override
    public void loadData(Object object, String tag) {
        // Results are told apart by tag, and any other tag is ignored.
        switch (tag) {
            case "detail":
                OrderDetailObject orderDetailObject = (OrderDetailObject) object;
                ordersnTxt.setText("(" + orderDetailObject.getOrder_sn());
                // The total is shown as received, prefixed with the yuan sign and not reformatted.
                moneyTxt.setText("¥" + orderDetailObject.getTotal_amount());

                adapter.setNewData(orderDetailObject.getPartsList());
                break;
            case "status":
                // The status result is a String; "4" shows the refusal success text, and any other
                // value shows the pass success text.
                String status = (String) object;
                saveHint(status.equals("4") ? "审核拒绝成功" : "审核通过成功");
                break;
        }
    }

    /**
     * Shows a single-button notice; acknowledging it dismisses the dialog and closes this screen.
     */
    private void saveHint(String msg) {
        final MyMessageDialog myMessageDialog = new MyMessageDialog(this);
        myMessageDialog.setTitle(msg);
        myMessageDialog.setMessage("");
        // Hides the second button, so only the 知道了 button remains.
        myMessageDialog.setBtnNoGone(true);
        myMessageDialog.setYesOnclickListener("知道了", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                myMessageDialog.dismiss();

                // finish comes after dismiss, so the dialog is closed before the activity goes
                // away.
                finish();
            }
        });
        myMessageDialog.show();
    }

    @Override
    public void loadFail(String msg, String tag) {

    }
}
