/*
 * Shows one shelving task on a PDA: its header figures, a list of goods, and an action button
 * whose label and effect follow the task's status text. onResume and pull-to-refresh reload the
 * task by id and search keyword. The presenter answers through loadData with a text tag, and each
 * tag either redraws the screen or moves a step further. A scanned code comes from the hardware
 * scanner action or the camera and is turned into a good id through a chain of presenter calls and
 * loadData branches. scanGoodId, scanCode and freezeId carry state between those steps, and the
 * status decides which screen opens at the end.
 */
package com.dralefen.salesman.qwj.ui.pda.main.shelf;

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
import com.dralefen.salesman.bean.pda.main.ShelfAssignmentDetailObject;
import com.dralefen.salesman.bean.pda.main.ShelfAssignmentFreezeObject;
import com.dralefen.salesman.bean.pda.main.ShelfAssignmentGoodsObject;
import com.dralefen.salesman.bean.pda.main.ShelfAssignmentListObject;
import com.dralefen.salesman.qwj.adapter.pda.main.ShelfAssignmentGoodsAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShelfAssignmentDetailActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.txt_title)
    TextView titleView;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.txt_warehouse)
    TextView warehouseTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.txt_num)
    TextView numTxt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.txt_check)
    TextView checkTxt;

    private ShelfAssignmentGoodsAdapter adapter = new ShelfAssignmentGoodsAdapter();
    private String id;
    private ShelfAssignmentListObject taskDetail;
    /**
     * Maps each listed good's parts_id to its row id. It is rebuilt on every detail load, so a
     * repeated parts_id keeps the last row's id.
     */
    private Map<String, String> goodIds = new HashMap<>();
    /**
     * Good id resolved from the latest scan; sent as parts_id when the location screen opens.
     */
    private String scanGoodId = "";
    /**
     * Id used by readyGoActivity once the status reply arrives; an empty value opens the task list
     * screen instead of the location screen.
     */
    private String freezeId ="";
    /**
     * Raw text of the latest scan, kept so the fallback group lookup can reuse it after the first
     * lookup returns no id.
     */
    private String scanCode;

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
        // Without an id extra the field stays null, and that null goes into every request map.
        if (extras.containsKey("id")) {
            id = extras.getString("id");
        }
    }

    @Override
    protected void initData() {
        titleView.setText("上架任务详情");
        inputEdt.setHint("商品条码号");
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * isShow is passed straight to the presenter: the refresh gesture passes false, while onResume
     * and the keyboard search pass true. kw is the trimmed input text, which is empty when the box
     * is blank.
     */
    private void pdaShelfAssignmentDetail(boolean isShow) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("kw", inputEdt.getText().toString().trim());
        mvpPresenter.pdaShelfAssignmentDetail(map, isShow);
    }


    @Override
    protected void setListener() {
        KeyboardSearchUtils keyboardSearchUtils = new KeyboardSearchUtils(inputEdt, true);
        keyboardSearchUtils.setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pdaShelfAssignmentDetail(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                // Scanner path: the whole untrimmed input is treated as a code, then the box is
                // cleared so the next scan starts empty.
                String scanCode = inputEdt.getText().toString();
                scanSuccess(scanCode);
                inputEdt.setText("");
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pdaShelfAssignmentDetail(false);
            }

            // Load-more is left empty; only refresh reloads.
            @Override
            public void onLoadmore() {

            }
        });

        checkTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes an empty id, so a task that is neither pending shelving nor pending
                // confirmation opens the task list screen rather than the location screen.
                startShelf("");
            }
        });
    }

    /**
     * Needs taskDetail from an earlier "detail" reply. The request map always carries the task id;
     * the parameter only decides where readyGoActivity goes. For 待上架 the id is parked in freezeId
     * and a screen opens only after the "status" reply. For 待确认 a confirm request is sent and
     * nothing opens here. Any other status navigates at once.
     */
    private void startShelf(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", this.id);
        if (taskDetail.getStatusTxt().equals("待上架")) {
            freezeId = id;
            mvpPresenter.pdaShelfAssignmentStatus(map);
        } else if (taskDetail.getStatusTxt().equals("待确认")) {
            mvpPresenter.pdaShelfAssignmentConfirm(map);
        } else {
            readyGoActivity(id);
        }
    }

    private void readyGoActivity(String id) {
        Bundle bundle = new Bundle();
        // A non-empty id opens the location screen with the row id, the task id as put_id and the
        // last scanned good as parts_id. An empty or null id opens the task list for this task.
        if (!StringUtils.isEmpty(id)) {
            bundle.putString("id", id);
            bundle.putString("put_id", this.id);
            bundle.putString("parts_id", scanGoodId);
            readyGo(ShelfAssignmentGoodLocationActivity.class, bundle);
        } else {
            bundle.putString("id", this.id);
            readyGo(ShelfAssignmentListActivity.class, bundle);
        }
    }

    @Override
    public void loadData(Object object, String text) {
        // Every reply first ends any refresh animation. The null check covers a reply that arrives
        // after unbind has cleared the views.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (text) {
            case "detail":
                ShelfAssignmentDetailObject detailObject = (ShelfAssignmentDetailObject) object;
                taskDetail = detailObject.getPutTask();

                // 待确认 shows the confirm-and-shelve label; every other status shows the start
                // label.
                checkTxt.setText(taskDetail.getStatusTxt().equals("待确认")?"库位确认&上架":"开始上架");

                lodaHeader();
                loadParts(detailObject.getDetailList());
                break;
            // Reply to the status request made in startShelf; freezeId still holds the id stored
            // just before that request.
            case "status":
                readyGoActivity(freezeId);
                break;
            case "good":
                scanGoodId = (String) object;
                // A blank or "0" id from the plain lookup falls back to a group lookup with the
                // saved code. For example, scanCode "ABC" answered with "0" goes on to
                // pdaGroupGoodId("ABC").
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    mvpPresenter.pdaGroupGoodId(scanCode);
                } else {
                    detail(scanGoodId);
                }
                break;
            case "group":
                OutStockCheckItemObject checkItemObject = (OutStockCheckItemObject) object;
                scanGoodId = checkItemObject.getId();
                // Second and last lookup: if there is still no usable id, the code is rejected
                // with the not-in-task toast.
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    ToastUtils.show("不属于该任务下的商品");
                    CommonUtils.error(1000, this);
                } else {
                    detail(scanGoodId);
                }
                break;
            case "shelfId":
                ShelfAssignmentFreezeObject freezeObject = (ShelfAssignmentFreezeObject) object;
                // Last step of a scan. A non-empty id is stored in freezeId and passed to
                // startShelf, so the task's status decides what happens next.
                if(freezeObject == null || StringUtils.isEmpty(freezeObject.getId())){
                    ToastUtils.show("不属于该任务下的商品");
                    CommonUtils.error(1000, this);
                }else {
                    freezeId = freezeObject.getId();
                    startShelf(freezeId);
                }
                break;
        }
    }

    /**
     * Hands the list to the adapter even when it is null or empty, and shows the empty view in
     * that case. Otherwise it rebuilds goodIds from the rows.
     */
    private void loadParts(ArrayList<ShelfAssignmentGoodsObject> list) {
        goodIds.clear();
        adapter.setNewData(list);
        if (null == list || list.size() == 0) {
            adapter.setEmptyView(showEmptyView());
        } else {
            for (ShelfAssignmentGoodsObject object : list) {
                goodIds.put(object.getParts_id(), object.getId());
            }
        }
    }

    /**
     * Labels are filled as coded: the customer label gets the warehouse name, the date label
     * relate_sn, and the warehouse label order_sn. Counts read PDA figure over total; for example,
     * pda_sku 3 and sku 8 show "3/8". Status 已上架 greys the status and hides the action button; any
     * other status shows the button.
     */
    private void lodaHeader() {
        customerTxt.setText(taskDetail.getWarehouse_name());
        statusTxt.setText(taskDetail.getStatusTxt());
        if (taskDetail.getStatusTxt().equals("已上架")) {
            statusTxt.setTextColor(getResources().getColor(R.color.black999));
            checkTxt.setVisibility(View.GONE);
        } else {
             statusTxt.setTextColor(getResources().getColor(R.color.color_F19D01));
            checkTxt.setVisibility(View.VISIBLE);
        }
        dateTxt.setText(taskDetail.getRelate_sn());
        warehouseTxt.setText(taskDetail.getOrder_sn());
        countTxt.setText(taskDetail.getPda_sku() + "/" + taskDetail.getSku());
        numTxt.setText(taskDetail.getPda_count() + "/" + taskDetail.getCount());
    }

    /**
     * Asks for the task row of one good, with parts_id set to the good id and id set to the task
     * id.
     */
    public void detail(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("parts_id", id);
        map.put("id", this.id);
        mvpPresenter.pdaShelfAssignmentId(map);
    }

    /**
     * img closes the screen. img_main opens one of two home screens depending on the stored client
     * id. img_scan opens the camera scanner once the permission callback runs.
     */
    @OnClick({R.id.img, R.id.img_main, R.id.img_scan})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.img_main:
                if (ShareUtils.getClientId().equals("100")) {
                    CommonUtils.readyGoPdaMain();
                } else {
                    CommonUtils.readyGoMain();
                }
                break;
            case R.id.img_scan:
                new PermissionUtil(context, "scan", () -> {
                    startActivityForResult(new Intent(this, CaptureActivity.class), 28);
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 28 with RESULT_OK reads the code, and a null intent is ignored. A cancelled
        // result shows the cancel toast whatever the request code. Every other case, including an
        // OK result for another request code, shows the failure toast.
        if (requestCode == 28 && resultCode == RESULT_OK) {
            if (data != null) {
                scanSuccess(data.getStringExtra("codedContent"));
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, this);
        }
    }

    /**
     * Shared entry for both scanner paths. Blank input is ignored, and an empty list rejects the
     * code at once because nothing in the task can match. Otherwise the code is saved for the
     * fallback, then resolved locally for batch codes or by the presenter for all others.
     */
    private void scanSuccess(String result) {
        if (StringUtils.isEmpty(result)) {
            return;
        }
        if (adapter.getItemCount() == 0) {
            ToastUtils.show("不属于该任务下的商品");
            CommonUtils.error(1000, this);
            return;
        }
        scanCode = result;
        // batch barcodes carry the good id inside the code
        if (scanCode.startsWith("PC/") && scanCode.contains("-")) {
            String goodId = CommonUtils.getBatchGoodId(scanCode);
            goodDetail(goodId);
        } else {
            mvpPresenter.pdaGoodId(result);
        }
    }

    /**
     * Applies the same blank-or-"0" rule as the "good" branch of loadData to an id taken from a
     * batch code.
     */
    private void goodDetail(String id) {
        scanGoodId = id;
        if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
            mvpPresenter.pdaGroupGoodId(scanCode);
        } else {
            detail(scanGoodId);
        }
    }


    /**
     * Only stops the refresh animation; no message is shown and no state is reset, so a failed
     * step in a scan chain just ends there.
     */
    @Override
    public void loadFail(String text, String msg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
    }

    /**
     * Fetches the task again each time the screen comes back into view.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pdaShelfAssignmentDetail(true);
    }
}
