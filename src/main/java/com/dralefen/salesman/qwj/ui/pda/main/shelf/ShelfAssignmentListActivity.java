/*
 * Shows one shelving task: its header counts and the list of goods to shelve. The list is loaded
 * from the presenter using the task id from the extras and the search field as keyword, and it
 * reloads on every resume and pull-to-refresh. A scan, from the camera scanner or from the search
 * field's PDA action, is resolved in steps. First the code becomes a goods id, either parsed
 * locally from a batch code or looked up, with a set lookup as fallback. Then that id is checked
 * against the task, and a match opens ShelfAssignmentGoodLocationActivity. Each answer comes back
 * through loadData, whose cases start the next step, so scanCode and scanGoodId carry state
 * between them.
 */
package com.dralefen.salesman.qwj.ui.pda.main.shelf;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description：上架任务列表
 */
public class ShelfAssignmentListActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.txt_type)
    BorderTextView typeTxt;
    @BindView(R.id.txt_warehouse)
    TextView warehouseTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_hide)
    TextView hideTxt;
    @BindView(R.id.txt_lock)
    TextView lockTxt;
    @BindView(R.id.txt_sku)
    TextView skuTxt;
    @BindView(R.id.txt_goods)
    TextView goodsTxt;
    @BindView(R.id.txt_pick)
    TextView pickTxt;
    @BindView(R.id.list)
    RecyclerView list;


    /**
     * Its item count is what scanSuccess checks to reject a scan before any request is sent.
     */
    private ShelfAssignmentGoodsAdapter adapter = new ShelfAssignmentGoodsAdapter();

    private ShelfAssignmentListObject taskDetail;//任务详情
    /**
     * Sent as id with every detail, check and finish request, and passed on as put_id; it stays
     * null when the extras have no id key.
     */
    private String id;//任务记录id
    /**
     * Rebuilt by loadParts on each load, keyed by parts_id with the list item's id as value.
     */
    private Map<String, String> goodIds = new HashMap<>();//记录扫码所用的id
    /**
     * Kept past the first request because the set lookup, started later from loadData or
     * goodDetail, needs the full scanned text.
     */
    private String scanCode;//扫码内容
    /**
     * Last resolved goods id; readyGoActivity sends it as parts_id, so it must come from the same
     * scan as the shelf id being checked.
     */
    private String scanGoodId = "";//扫码结果

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_take_stock_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("id")) {
            id = extras.getString("id");
        }
    }

    @Override
    protected void initData() {
        titleView.setTitle("上架任务详情");
        typeTxt.setVisibility(View.GONE);
        inputEdt.setHint("商品条码号");
        pickTxt.setVisibility(View.GONE);

        refreshLayout.setHeader(new DefaultHeader(this));

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * 获取上架任务详情
     */
    private void pdaShelfAssignmentDetail(boolean showProgress) {
        // The keyword is the trimmed search text, so an empty field loads the whole task and typed
        // text narrows the list; showProgress is false only for pull-to-refresh.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("kw", inputEdt.getText().toString().trim());

        mvpPresenter.pdaShelfAssignmentDetail(map, showProgress);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner opens only through PermissionUtil's callback; request code 29 is
                // what onActivityResult matches on.
                new PermissionUtil(context, "scan", () -> {
                    Intent intent = new Intent(ShelfAssignmentListActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 29);
                });
            }
        });
        // The plain editor action reloads the task filtered by the typed keyword, while the PDA
        // action treats the field's text as a scanned code.
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pdaShelfAssignmentDetail(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                String result = inputEdt.getText().toString();
                Log.i("qwj", "扫描内容：" + result);
                scanSuccess(result);
                // Clearing matters because pdaShelfAssignmentDetail reads this field as its
                // keyword; a leftover code would filter the next refresh or the reload on resume.
                inputEdt.setText("");
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pdaShelfAssignmentDetail(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the location screen with the same three keys readyGoActivity uses after a
                // scan match, here taken straight from the tapped item.
                ShelfAssignmentGoodsObject goods = (ShelfAssignmentGoodsObject) adapter.getItem(position);

                Bundle bundle = new Bundle();
                bundle.putString("id", goods.getId());
                bundle.putString("put_id", id);
                bundle.putString("parts_id", goods.getParts_id());
                readyGo(ShelfAssignmentGoodLocationActivity.class, bundle);
            }
        });
        pickTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> map = new HashMap<>();
                map.put("id", id);

                // A successful reply arrives as the finish case, which shows a toast and closes
                // this screen.
                mvpPresenter.pdaShopInventoryFinish(map);
            }
        });
    }

    @Override
    public void loadData(Object obj, String type) {
        // Every result first stops the refresh animation; the null check covers replies that
        // arrive after unbind has cleared the views.
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();
        switch (type) {
            case "detail"://任务详情
                ShelfAssignmentDetailObject detail = (ShelfAssignmentDetailObject) obj;
                taskDetail = detail.getPutTask();
                lodaHeader();
                loadParts(detail.getDetailList());
                break;
            case "finish"://完成上架请求
                ToastUtils.show("上架成功");
                finish();
                break;
            case "good"://追溯id
                scanGoodId = (String) obj;
                // An empty id or "0" counts as no match, and the full scanCode is retried as a set
                // lookup; any other id is checked against the task by detail.
                if (StringUtils.isEmpty(scanGoodId)||scanGoodId.equals("0")){
                    mvpPresenter.pdaGroupGoodId(scanCode);
                }else {
                    detail(scanGoodId);
                }
                break;
            case "group"://套装追溯
                scanGoodId = ((OutStockCheckItemObject) obj).getId();
                // Last step of code resolution: with no id here, the scan is rejected with a toast
                // and CommonUtils.error.
                if (StringUtils.isEmpty(scanGoodId)||scanGoodId.equals("0")){
                    ToastUtils.show("不属于该任务下的商品");
                    CommonUtils.error(1000, this);
                }else {
                    detail(scanGoodId);
                }
                break;
            case "shelfId"://货位存在时请求
                ShelfAssignmentFreezeObject shelf = (ShelfAssignmentFreezeObject) obj;
                // A non-empty shelf id opens the location screen for the scanned goods; a null
                // object or an empty id is rejected like an unknown code.
                if (shelf != null && (!StringUtils.isEmpty(shelf.getId()))){
                    readyGoActivity(shelf.getId());
                }else {
                    ToastUtils.show("不属于该任务下的商品");
                    CommonUtils.error(1000, this);
                }

                break;
        }
    }

    /**
     * 加载配件列表
     */
    private void loadParts(ArrayList<ShelfAssignmentGoodsObject> data) {
        // Cleared first so entries from an earlier load or keyword never survive; with a repeated
        // parts_id the later item's id wins, and a null or empty list gets the empty view instead.
        goodIds.clear();
        adapter.setNewData(data);
        if (data == null || data.size() == 0) {
            adapter.setEmptyView(showEmptyView());
        } else {
            for (ShelfAssignmentGoodsObject entity : data) {
                goodIds.put(entity.getParts_id(), entity.getId());
            }
        }
    }

    /**
     * 加载头部信息
     */
    private void lodaHeader() {
        customerTxt.setText(taskDetail.getWarehouse_name());
        dateTxt.setText(taskDetail.getRelate_sn());
        warehouseTxt.setText(taskDetail.getOrder_sn());
        hideTxt.setVisibility(View.GONE);

        // Each line reads done/total, for example "SKU数  3/10".
        String sku = "SKU数  " + taskDetail.getPda_sku() + "/" + taskDetail.getSku();
        String count = "商品数  " + taskDetail.getPda_count() + "/" + taskDetail.getCount();

        // The start offsets skip the label: "SKU数  " is 6 characters and "商品数  " is 5, so both
        // spans cover only the counts, such as "3/10".
        skuTxt.setText(CommonUtils.getText(sku, 6, sku.length()));
        goodsTxt.setText(CommonUtils.getText(count, 5, count.length()));
    }

    /**
     * 跳转商品货位页面
     */
    private void readyGoActivity(String data) {
        Bundle bundle = new Bundle();
        bundle.putString("id", data);
        bundle.putString("put_id", id);
        // id here is the shelf id from the check, not the list item id that an item tap sends.
        bundle.putString("parts_id", scanGoodId);
        readyGo(ShelfAssignmentGoodLocationActivity.class, bundle);
    }

    /**
     * 获取是否存在货位
     */
    public void detail(String partsId) {
        // Checks partsId against this task using both ids; the shelfId case in loadData opens the
        // location screen when the reply carries an id.
        Map<String, String> map = new HashMap<>();
        map.put("parts_id", partsId);
        map.put("id", id);
        mvpPresenter.pdaShelfAssignmentId(map);
    }

    @Override
    public void loadFail(String code, String type) {
        // Only the data type shows the rejection; any other failure just ends the refresh.
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();
        if (type.equals("data")) {
            ToastUtils.show("不属于该任务下的商品");
            CommonUtils.error(1000, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also runs on return from the location screen, so the counts and the list
        // include shelving done there.
        pdaShelfAssignmentDetail(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply to request 29 is read as a scan, and a missing Intent is ignored.
        if (requestCode == 29 && resultCode == RESULT_OK) {//扫码
            if (data == null) {
                return;
            }
            scanSuccess(data.getStringExtra("codedContent"));
        } else {
            // Every other result lands here: a cancel gets its own toast, and anything else gets
            // the failure toast plus CommonUtils.error.
            if (resultCode == RESULT_CANCELED) {
                ToastUtils.show("扫描已取消");
            } else {
                ToastUtils.show("扫描失败");
                CommonUtils.error(1500, this);
            }
        }
    }

    /**
     * 扫描成功
     */
    private void scanSuccess(String result) {
        // Empty input is dropped silently, and an empty list means no code can belong to the task,
        // so it is rejected without a request.
        if (StringUtils.isEmpty(result)) return;
        if (adapter.getItemCount() == 0) {
            ToastUtils.show("不属于该任务下的商品");
            CommonUtils.error(1000, this);
            return;
        }

        Log.i("qwj", "result      " + result);
        scanCode = result;
        // Codes with a PC/ prefix and a hyphen are parsed locally by CommonUtils.getBatchGoodId
        // without a request; every other code goes to pdaGoodId.
        if (scanCode.startsWith("PC/") && scanCode.contains("-")) {
            String isBatchCode = CommonUtils.getBatchGoodId(scanCode);
            goodDetail(isBatchCode);
        } else {
            mvpPresenter.pdaGoodId(result);
        }
    }

    /**
     * 批号详情
     */
    private void goodDetail(String isBatchCode) {
        // Mirrors the good case of loadData, so a batch code that parses to empty or "0" still
        // gets the set lookup with the full scan.
        scanGoodId = isBatchCode;
        if (StringUtils.isEmpty(scanGoodId)||scanGoodId.equals("0")){
            mvpPresenter.pdaGroupGoodId(scanCode);
        }else {
            detail(scanGoodId);
        }
    }
}
