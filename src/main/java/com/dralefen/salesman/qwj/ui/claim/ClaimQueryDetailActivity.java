/*
 * Shows one claim record passed in as JSON and lets the user open its full application screen or
 * print a label for it. getBundleExtras parses the "data" extra into detailObject. initData pads
 * the title bar below the transparent status bar, then either closes the screen when there is no
 * record or calls loadData to fill every view from it. The click handler reads the same
 * detailObject. Printing uses the printer manager from CommonUtils, applies size and copy settings
 * from the "bluetooth" preferences store only when they belong to that printer, and offers the
 * setup screen when no printer is available.
 */
package com.dralefen.salesman.qwj.ui.claim;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.application.BaseApplication;
import com.dralefen.salesman.bean.claim.ClaimQueryObject;
import com.dralefen.salesman.bluetooth.BluetoothDeviceObject;
import com.dralefen.salesman.bluetooth.BluetoothSetActivity;
import com.dralefen.salesman.bluetooth.DeviceConnFactoryManager;
import com.dralefen.salesman.bluetooth.PrinterContent;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.ClaimPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;

public class ClaimQueryDetailActivity extends BaseMvpActivity<ClaimPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_customer_name)
    TextView customerNameTxt;
    @BindView(R.id.txt_store_name)
    TextView storeNameTxt;
    @BindView(R.id.txt_area)
    TextView areaTxt;
    @BindView(R.id.txt_goods_name)
    TextView goodsNameTxt;
    @BindView(R.id.txt_goods_code)
    TextView goodsCodeTxt;
    @BindView(R.id.txt_goods_count)
    TextView goodsCountTxt;
    @BindView(R.id.txt_goods_type)
    TextView goodsTypeTxt;
    @BindView(R.id.txt_ld)
    TextView ldTxt;
    @BindView(R.id.txt_sales_progress)
    TextView salesProgressTxt;
    @BindView(R.id.txt_check_progress)
    TextView checkProgressTxt;
    @BindView(R.id.txt_sales_sn)
    TextView salesSnTxt;
    @BindView(R.id.txt_bxsn)
    TextView bxsnTxt;
    @BindView(R.id.txt_stroe_check)
    TextView storeCheckTxt;
    @BindView(R.id.txt_ispeifu)
    TextView ispeifuTxt;
    @BindView(R.id.txt_warehouse_agress)
    TextView warehouseAgressTxt;
    @BindView(R.id.txt_warehouse_refuse)
    TextView warehouseRefuseTxt;
    @BindView(R.id.txt_warehouse_wait)
    TextView warehouseWaitTxt;
    @BindView(R.id.txt_factory_agress)
    TextView factoryAgressTxt;
    @BindView(R.id.txt_factory_refuse)
    TextView factoryRefuseTxt;
    @BindView(R.id.layout_time)
    LinearLayout timeLayout;
    /**
     * Each time stage is a pair of fields: the LinearLayout row is shown or hidden, and its
     * TextView holds the raw timestamp string.
     */
    @BindView(R.id.layout_sales_apply_at)
    LinearLayout salesApplyAtLayout;
    @BindView(R.id.txt_sales_apply_at)
    TextView salesApplyAtTxt;
    @BindView(R.id.layout_store_check_apply_at)
    LinearLayout salesCheckApplyAtLayout;
    @BindView(R.id.txt_store_check_apply_at)
    TextView salesCheckApplyAtTxt;
    @BindView(R.id.layout_store_check_at)
    LinearLayout salesCheckAtLayout;
    @BindView(R.id.txt_sales_check_at)
    TextView salesCheckAtTxt;
    @BindView(R.id.layout_send_at)
    LinearLayout sendAtLayout;
    @BindView(R.id.txt_send_at)
    TextView sendAtTxt;
    @BindView(R.id.layout_warehouse_at)
    LinearLayout warehouseAtLayout;
    @BindView(R.id.txt_warehouse_at)
    TextView warehouseAtTxt;
    @BindView(R.id.layout_warehouse_check_at)
    LinearLayout warehouseCheckAtLayout;
    @BindView(R.id.txt_warehouse_check_at)
    TextView warehouseCheckAtTxt;
    @BindView(R.id.layout_warehouse_return_at)
    LinearLayout warehouseReturnAtLayout;
    @BindView(R.id.txt_warehouse_return_at)
    TextView warehouseReturnAtTxt;
    @BindView(R.id.layout_check_finish_at)
    LinearLayout checkFinishAtLayout;
    @BindView(R.id.txt_check_finish_at)
    TextView checkFinishAtTxt;


    /**
     * The claim shown by this screen, parsed from the "data" extra. It stays null when the extra
     * is missing or empty, and initData then closes the activity before any view reads it.
     */
    private ClaimQueryObject detailObject;

    @Override
    protected ClaimPresenter createPresenter() {
        return new ClaimPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is installed before super.onCreate. The single-argument binding constructor
        // looks views up through the window's decor view, so the layout must already be in place
        // whenever binding runs.
        setContentView(R.layout.activity_claim_query_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(final Bundle extras) {
        super.getBundleExtras(extras);

        // Assumes extras is non-null. Gson throws JsonSyntaxException on malformed JSON, so a bad
        // payload fails here rather than leaving detailObject null.
        if (extras.containsKey("data")) {
            String dataStr = extras.getString("data");
            if (!StringUtils.isEmpty(dataStr)) {
                detailObject = new Gson().fromJson(dataStr, ClaimQueryObject.class);
            }

        }
    }

    @Override
    protected void initData() {
        BaseApplication.getInstance().saveActivity(this);

        //透明状态栏
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false).keyboardEnable(false)
                .statusBarDarkFont(true).autoDarkModeEnable(true).init();
        //给一个布局添加状态栏的高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        // fitsSystemWindows(false) lets content draw under the status bar, so the title bar is
        // pushed down by exactly the status bar height. The cast requires the title bar's parent
        // to be a LinearLayout.
        params.topMargin = ImmersionBar.getStatusBarHeight(this);
        titleView.setLayoutParams(params);

        // finish only schedules closing, so the method must return by itself. Without this return,
        // loadData would dereference the null claim.
        if (detailObject == null) {
            finish();
            return;
        }
        loadData();
    }

    private void loadData() {
        // The store name comes from ShareUtils.getOrgName, not from the claim record.
        storeNameTxt.setText(ShareUtils.getOrgName());
        customerNameTxt.setText(detailObject.getCustomer_name());
        areaTxt.setText(detailObject.getArea_name());
        // String concatenation renders a null part as the text "null". For example, a null brand
        // with the name "Pump" shows "null Pump".
        goodsNameTxt.setText(detailObject.getParts_brand() + " " + detailObject.getParts_name());
        goodsCountTxt.setText("x" + detailObject.getParts_count());
        goodsCodeTxt.setText(detailObject.getParts_order_code() + " | " + detailObject.getParts_factory_code());
        // With categories "A", "B" and "C", this label reads 品类:A-B-C. A missing level appears as
        // "null" within the dash-joined text.
        goodsTypeTxt.setText("品类:" + detailObject.getFirst_category_name() + "-"
                + detailObject.getSecond_category_name() + "-"
                + detailObject.getThird_category_name());
        ldTxt.setText(detailObject.getIs_loss());
        salesProgressTxt.setText(detailObject.getAftersale_schedule());
        checkProgressTxt.setText(detailObject.getStatus_name());
        salesSnTxt.setText(detailObject.getSn());
        bxsnTxt.setText(detailObject.getThird_sn());
        storeCheckTxt.setText(detailObject.getResult_status_name());
        // The three icons are loaded once and reused as left-hand icons below: img_title1 marks
        // agree or yes, img_title2 marks refuse or no, and img_title3 marks the pending count.
        Drawable img_title1 = getResources().getDrawable(R.mipmap.icon_ty);
        Drawable img_title2 = getResources().getDrawable(R.mipmap.icon_jj);
        Drawable img_title3 = getResources().getDrawable(R.mipmap.icon_dd);
        String isFundAdvance = detailObject.getIs_quick_claim();
        // Both the code "1" and the literal "是" count as yes. Any other value, such as "0" or an
        // empty string, takes the else branch and shows no.
        if (isFundAdvance.equals("1") || isFundAdvance.equals("是")) {
            ispeifuTxt.setCompoundDrawablesWithIntrinsicBounds(img_title1, null, null, null);
            ispeifuTxt.setText("先行赔付：是");
        } else {
            ispeifuTxt.setCompoundDrawablesWithIntrinsicBounds(img_title2, null, null, null);
            ispeifuTxt.setText("先行赔付：否");
        }
        warehouseAgressTxt.setCompoundDrawablesWithIntrinsicBounds(img_title1, null, null, null);
        warehouseAgressTxt.setText("同意:" + detailObject.getAgree_count());
        warehouseRefuseTxt.setCompoundDrawablesWithIntrinsicBounds(img_title2, null, null, null);
        warehouseRefuseTxt.setText("拒绝:" + detailObject.getReject_count());
        warehouseWaitTxt.setCompoundDrawablesWithIntrinsicBounds(img_title3, null, null, null);
        warehouseWaitTxt.setText("待鉴定:" + detailObject.getAwait_count());
        factoryAgressTxt.setCompoundDrawablesWithIntrinsicBounds(img_title1, null, null, null);
        factoryAgressTxt.setText("同意:" + detailObject.getFactory_agree_count());
        factoryRefuseTxt.setCompoundDrawablesWithIntrinsicBounds(img_title2, null, null, null);
        factoryRefuseTxt.setText("拒绝:" + detailObject.getFactory_reject_count());

        // The time block itself is always shown. Each row inside it is hidden when its timestamp
        // is null or empty, because StringUtils.isEmpty covers both cases, so only stages that
        // carry a time appear.
        timeLayout.setVisibility(View.VISIBLE);
        String apply_at = detailObject.getApply_at();
        String audit_at = detailObject.getAudit_at();
        String store_check_at = detailObject.getStore_check_at();
        String transport_at = detailObject.getTransport_at();
        String receive_at = detailObject.getReceive_at();
        String check_at = detailObject.getCheck_at();
        String to_factory_time = detailObject.getTo_factory_time();
        String check_complete_at = detailObject.getCheck_complete_at();
        salesApplyAtLayout.setVisibility(StringUtils.isEmpty(apply_at) ? View.GONE : View.VISIBLE);
        salesCheckApplyAtLayout.setVisibility(StringUtils.isEmpty(audit_at) ? View.GONE : View.VISIBLE);
        salesCheckAtLayout.setVisibility(StringUtils.isEmpty(store_check_at) ? View.GONE : View.VISIBLE);
        sendAtLayout.setVisibility(StringUtils.isEmpty(transport_at) ? View.GONE : View.VISIBLE);
        warehouseAtLayout.setVisibility(StringUtils.isEmpty(receive_at) ? View.GONE : View.VISIBLE);
        warehouseCheckAtLayout.setVisibility(StringUtils.isEmpty(check_at) ? View.GONE : View.VISIBLE);
        warehouseReturnAtLayout.setVisibility(StringUtils.isEmpty(to_factory_time) ? View.GONE : View.VISIBLE);
        checkFinishAtLayout.setVisibility(StringUtils.isEmpty(check_complete_at) ? View.GONE : View.VISIBLE);

        // Texts are set even for hidden rows. A null value leaves the TextView empty, so a hidden
        // row holds no stale text.
        salesApplyAtTxt.setText(apply_at);
        salesCheckApplyAtTxt.setText(audit_at);
        salesCheckAtTxt.setText(store_check_at);
        sendAtTxt.setText(transport_at);
        warehouseAtTxt.setText(receive_at);
        warehouseCheckAtTxt.setText(check_at);
        warehouseReturnAtTxt.setText(to_factory_time);
        checkFinishAtTxt.setText(check_complete_at);
    }

    @Override
    protected void setListener() {
        // The title bar's left area closes this screen without any further handling.
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.txt_look, R.id.txt_printer})
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.txt_look:
                Bundle bundle = new Bundle();
                // isLoss is re-encoded from the display value: "是" becomes "1", and anything else
                // becomes "0", including null, because "是".equals tolerates a null argument.
                // isShow is always passed as false from this screen.
                bundle.putString("id", detailObject.getId());
                bundle.putString("isLoss", "是".equals(detailObject.getIs_loss()) ? "1" : "0");
                bundle.putString("partsId", detailObject.getParts_id());
                bundle.putBoolean("isShow", false);
                readyGo(ClaimApplyDetailActivity.class, bundle);
                break;
            case R.id.txt_printer:
                // A null manager means no printer connection is available. Instead of printing,
                // the user is offered the Bluetooth setup screen.
                DeviceConnFactoryManager manager = CommonUtils.getPrintManage();
                if (manager == null) {
                    showDialog();
                    return;
                }
                // These defaults apply when no settings are saved or when the saved settings
                // belong to another printer.
                String spec = "1";
                int count = 1;
                if (!StringUtils.isEmpty(SPUtils.getInstance("bluetooth").getString("spec"))) {
                    Gson gson = new Gson();
                    BluetoothDeviceObject deviceObject = gson.fromJson(SPUtils.getInstance("bluetooth").getString("spec"),
                            BluetoothDeviceObject.class);
                    // The saved spec and count are used only when their MAC address matches the
                    // connected printer's. For example, settings saved for printer A are ignored
                    // while printer B is connected, and B prints with spec "1" and one copy.
                    if (deviceObject.getMacAddress().equals(manager.getMacAddress())) {
                        spec = deviceObject.getSpec();
                        count = deviceObject.getCount();
                    }
                }
                // The label content is built only from the claim's sn plus the chosen spec and
                // count. It is sent straight to the printer connection.
                manager.sendDataImmediately(PrinterContent.printLable(detailObject.getSn(),
                        spec, count));
                break;
        }
    }

    private void showDialog() {
        final MyMessageDialog dialog = new MyMessageDialog(this);
        dialog.setTitle("您还未设置打印机");
        // The confirm button opens the Bluetooth setup screen and dismisses the dialog. When the
        // user returns, they must tap print again.
        dialog.setYesOnclickListener("去设置", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                readyGo(BluetoothSetActivity.class);
                dialog.dismiss();
            }
        });
        // Both buttons dismiss the dialog, but only the confirm button also navigates.
        dialog.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Required by ILoadView. This screen draws everything from the passed-in claim, so a presenter
     * result leaves the views unchanged.
     */
    @Override
    public void loadData(Object t, String msg) {

    }

    /**
     * Like loadData, a presenter failure leaves the screen as it is and shows nothing to the user.
     */
    @Override
    public void loadFail(String s, String msg) {

    }
}
