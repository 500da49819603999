/*
 * Shows one inventory task's header and its item list, fetched by the task id received in the
 * extras, and lets the user count goods by scanning. A scanned code, from a PDA keyboard action or
 * the camera, is turned into a goods id in one of three ways: locally for batch codes, by a goods
 * lookup, or by a group lookup when that yields nothing. The goods id is accepted only if it is
 * among the parts ids of the listed items. An accepted scan, or the check button, goes through
 * startInventory. When the task status is "1", startInventory first sends a status request and
 * navigates on its reply. scanGoodId, scanCode and rate carry the scan's state across these
 * asynchronous replies.
 */
package com.dralefen.salesman.qwj.ui.pda.main.inventory;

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

import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bean.pda.main.ShopInventoryDetailObject;
import com.dralefen.salesman.bean.pda.main.TakeStockItemObject;
import com.dralefen.salesman.bean.schedule.TaskDetailObject;
import com.dralefen.salesman.qwj.adapter.pda.main.ShopInventoryDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.ui.pda.StartReviewActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 铺货清点详情
 */
public class ShopInventoryDetailActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {


    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.txt_check)
    TextView checkTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_warehouse)
    TextView warehouseTxt;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.txt_num)
    TextView numTxt;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    private ShopInventoryDetailAdapter adapter = new ShopInventoryDetailAdapter();

    /**
     * The task id from the extras. It is sent as "id" in the detail and status requests and
     * forwarded as "orderSn".
     */
    private String id;
    //扫码得到的商品id
    private String scanGoodId = "";
    /**
     * Set by each "detail" reply. startInventory and lodaHeader read it, so they depend on a
     * detail reply having arrived.
     */
    private TaskDetailObject taskDetail;

    /**
     * The parts ids of the listed items, rebuilt on every detail reply. detail() checks scanned
     * ids against it.
     */
    private ArrayList<String> goodIds = new ArrayList<>();
    /**
     * The raw last scanned code. It is kept so the group lookup can still be made with it after
     * the goods lookup returns empty or "0".
     */
    private String scanCode;
    /**
     * Set only from a group lookup and cleared on the single-goods paths. It is forwarded to
     * StartReviewActivity.
     */
    private String rate;

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_shop_inventory_detail);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Without an "id" extra, id stays null and is sent as such.
        if (extras.containsKey("id")) {
            id = extras.getString("id");
        }
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    private void pdaShopInventoryDetail(boolean isSwipe) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("kw", inputEdt.getText().toString().trim());
        mvpPresenter.pdaShopInventoryDetail(params, isSwipe);
    }

    @Override
    protected void setListener() {
        // The search action refreshes the list with the typed keyword. The PDA action treats the
        // box text as a scanned code, then clears the box so the next scan starts empty.
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pdaShopInventoryDetail(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                String goodId = inputEdt.getText().toString();
                scanSuccess(goodId);
                inputEdt.setText("");
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pdaShopInventoryDetail(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        checkTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty id makes readyGoActivity open the task-wide ShopInventoryListActivity
                // instead of a single goods review.
                startInventory("");
            }
        });
    }

    /**
     * Status "1" first triggers a status request. Its "status" response then navigates using the
     * scanGoodId field, which is set here from this parameter.
     */
    private void startInventory(String id) {
        if (taskDetail.getInventory_status().equals("1")) {
            scanGoodId = id;
            Map<String, Object> params = new HashMap<>();
            params.put("id", this.id);
            mvpPresenter.pdaShopInventoryStatus(params);
        } else {
            // Any status other than "1" navigates right away, with no status request.
            readyGoActivity(id);
        }
    }

    /**
     * A goods id selects StartReviewActivity, which gets that id together with isSaveCount true,
     * clearType "14" and the current rate. An empty id selects ShopInventoryListActivity, which
     * gets the task id as both "orderSn" and "id".
     */
    private void readyGoActivity(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", this.id);
        if (!StringUtils.isEmpty(id)) {
            bundle.putString("id", id);
            bundle.putBoolean("isSaveCount", true);
            bundle.putString("clearType", "14");
            bundle.putString("rate", rate);
            readyGo(StartReviewActivity.class, bundle);
        } else {
            bundle.putString("id", this.id);
            readyGo(ShopInventoryListActivity.class, bundle);
        }
    }


    @Override
    public void loadData(Object object, String type) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (type) {
            case "detail":
                ShopInventoryDetailObject detailObject = (ShopInventoryDetailObject) object;
                taskDetail = detailObject.getTask();
                lodaHeader();
                loadParts(detailObject.getList());
                break;
            case "status":
                // The status request has completed, so navigation continues with the id
                // startInventory stored before sending it.
                readyGoActivity(scanGoodId);
                break;
            case "good":
                scanGoodId = (String) object;
                rate = "";
                // An empty or "0" goods id means the code did not match a single goods item, so
                // the raw code is tried as a group. rate was cleared first because only a group
                // result supplies one.
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    mvpPresenter.pdaGroupGoodId(scanCode);
                } else {
                    detail(scanGoodId);
                }
                break;
            case "group":
                OutStockCheckItemObject goodId = (OutStockCheckItemObject) object;
                scanGoodId = goodId.getId();
                rate = goodId.getRate();
                // If even the group lookup gives no id, the scan is rejected with a toast and
                // CommonUtils.error(1000, this).
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    ToastUtils.show("不属于该订单下的商品");
                    CommonUtils.error(1000, this);
                } else {
                    detail(scanGoodId);
                }
                break;
        }
    }

    private void loadParts(ArrayList<TakeStockItemObject> temp) {
        // The id set is cleared first so ids from an earlier fetch cannot accept scans. An empty
        // list leaves it empty and shows the empty view.
        goodIds.clear();
        adapter.setNewData(temp);
        if (temp == null || temp.size() == 0) {
            adapter.setEmptyView(showEmptyView());
        } else {
            for (TakeStockItemObject itemObject : temp) {
                goodIds.add(itemObject.getParts_id());
            }
        }
    }

    private void lodaHeader() {
        customerTxt.setText(taskDetail.getCustomer_name());
        statusTxt.setText(taskDetail.getInventory_statusTxt());
        // Status "3" shows grey text and hides the check button. Every other status shows orange
        // text and keeps the button visible.
        if (taskDetail.getInventory_status().equals("3")) {
            statusTxt.setTextColor(getResources().getColor(R.color.black999));
            checkTxt.setVisibility(View.GONE);
        } else {
            statusTxt.setTextColor(getResources().getColor(R.color.color_F19D01));
            checkTxt.setVisibility(View.VISIBLE);
        }

        dateTxt.setText(taskDetail.getStart_time() + "-" + taskDetail.getEnd_time());
        warehouseTxt.setText(taskDetail.getName());
        // Progress is shown as done/total, so inventory_sku 3 with sku 10 reads "3/10".
        countTxt.setText(taskDetail.getInventory_sku() + "/" + taskDetail.getSku());
        numTxt.setText(taskDetail.getInventory_goods() + "/" + taskDetail.getCount());
    }

    public void detail(String scanGoodId) {
        // Membership in goodIds is the only test of whether a scan belongs to this task. A match
        // calls CommonUtils.success and then continues into startInventory.
        if (goodIds.contains(scanGoodId)) {
            CommonUtils.success();
            startInventory(scanGoodId);
        } else {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
        }
    }

    @OnClick({R.id.img, R.id.img_main, R.id.img_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.img_main:
                // Client id "100" returns to the PDA main screen, and any other client id returns
                // to the standard main screen.
                if (ShareUtils.getClientId().equals("100")) {
                    CommonUtils.readyGoPdaMain();
                } else {
                    CommonUtils.readyGoMain();
                }
                break;
            case R.id.img_scan:
                // The camera scanner opens only through PermissionUtil's callback. Request code 26
                // is matched in onActivityResult.
                new PermissionUtil(context, "scan", () -> startActivityForResult(new Intent(this, CaptureActivity.class), 26));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned text is read from the "codedContent" extra. A RESULT_CANCELED result only
        // shows a toast, while the remaining cases also call CommonUtils.error(1500, this).
        if (requestCode == 26 && resultCode == RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("codedContent");
                scanSuccess(result);
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, this);
        }
    }

    private void scanSuccess(String goodId) {
        // Empty input is ignored. An empty list rejects the scan at once, since no id could match.
        if (StringUtils.isEmpty(goodId)) {
            return;
        }
        if (adapter.getItemCount() == 0) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
            return;
        }
        scanCode = goodId;
        // A code that starts with "PC/" and contains "-" is resolved locally by
        // CommonUtils.getBatchGoodId, with no goods request. All other codes go to the presenter's
        // goods lookup, which answers under "good".
        if (scanCode.startsWith("PC/") && scanCode.contains("-")) {
            goodDetail(CommonUtils.getBatchGoodId(scanCode));
        } else {
            mvpPresenter.pdaGoodId(goodId);
        }
    }

    /**
     * Follows the same rules as the "good" reply: an empty or "0" id falls back to the group
     * lookup with scanCode, and any other id is checked by detail().
     */
    private void goodDetail(String goodId) {
        scanGoodId = goodId;
        rate = "";
        if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
            mvpPresenter.pdaGroupGoodId(scanCode);
        } else {
            detail(scanGoodId);
        }
    }

    @Override
    public void loadFail(String type, String message) {
        // On failure only the refresh spinner is stopped, and the header and list keep their
        // previous contents.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The detail is fetched again on every return, so the header counts and list reflect any
        // counting done in screens opened from here.
        pdaShopInventoryDetail(true);
    }
}
