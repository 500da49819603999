/*
 * Shows one outbound order under review: a header with the order's customer, status and progress
 * counts, and a paged, keyword-filtered list of its goods. Every load sends two presenter
 * requests, and their results come back through loadData keyed by a label string, which drives
 * both the display and a multi-step scan flow. A scan is resolved to a goods id by a chain of
 * requests ("good", then "group" if needed, then "data"). The resolved id is carried in scanGoodId
 * until startCheck either opens the review screen directly or first waits for the "status"
 * response. onResume reloads page one, so the header and list refresh whenever the screen comes
 * back to the front.
 */
package com.dralefen.salesman.qwj.ui.pda.main.review;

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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bean.pda.main.OutStockCheckObject;
import com.dralefen.salesman.qwj.adapter.pda.main.OutStockCheckDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.ui.pda.StartReviewActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 出库单复核详情
 */
public class OutStockReviewDetailActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.txt_ordersn)
    TextView ordersnTxt;
    @BindView(R.id.txt_type)
    TextView typeTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_store)
    TextView storeTxt;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.txt_num)
    TextView numTxt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.txt_check)
    TextView checkTxt;

    /**
     * Adapter shared by the list and the row clear button; its item count also decides whether a
     * scan is accepted at all.
     */
    private OutStockCheckDetailAdapter adapter = new OutStockCheckDetailAdapter();
    /**
     * Current page of the goods list, starting at 1. It is reset on search, refresh and resume,
     * raised by load-more, and lowered again by loadFail when a later page fails.
     */
    private int pageNo = 1;
    private int PAGESIZE = 20;
    /**
     * Order id and order number from the launching bundle; a missing key leaves the field null,
     * and it is then sent as a null value.
     */
    private String id;
    private String orderNo;
    /**
     * Rebuilt from the parts_id of each row whenever a list response arrives.
     */
    private ArrayList<String> goodIds = new ArrayList<>();
    /**
     * Goods id from the scan chain, kept across asynchronous responses so the "status" response
     * can still pass it on; an empty value means the whole review list opens instead of one goods
     * item.
     */
    private String scanGoodId = "";
    /**
     * Rate of a goods matched through its group; it is reset to empty for a direct goods id and
     * forwarded to StartReviewActivity.
     */
    private String rate;

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate so the views exist for anything the base class
        // does during its onCreate.
        setContentView(R.layout.activity_out_stock_check_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);

        if (bundle.containsKey("orderSn")) {
            orderNo = bundle.getString("orderSn");
        }
        if (bundle.containsKey("id")) {
            id = bundle.getString("id");
        }
    }

    @Override
    protected void initData() {
        // Header and footer enable pull-to-refresh and pull-up load-more, which setListener
        // handles.
        refreshLayout.setHeader(new DefaultHeader(this));
        refreshLayout.setFooter(new DefaultFooter(this));

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    private void pdaOutStockCheckDetail(boolean isLoading) {
        //获取出库单商品详情
        Map<String, Object> map = new HashMap<>();
        // The detail request carries only the order number. The keyword, page and page size are
        // then added for the list request, and the keyword is whatever the input field holds at
        // the time of the call.
        map.put("order_sn", orderNo);
        mvpPresenter.pdaOutStockCheckDetail(map, isLoading);

        //获取出库单商品列表
        map.put("kw", inputEdt.getText().toString().trim());
        map.put("page", pageNo);
        map.put("count", PAGESIZE);
        mvpPresenter.pdaOutStockCheckDetailList(pageNo, map, isLoading);
    }

    @Override
    protected void setListener() {

        // The field takes two kinds of input: a keyboard search and a scanner entry.
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // A new keyword starts again from the first page.
                pageNo = 1;
                pdaOutStockCheckDetail(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                // The text is read before the field is cleared, and clearing it also keeps the
                // scanned code out of the next search keyword.
                String scanResult = inputEdt.getText().toString();
                Log.i("qwj", "扫描内容：" + scanResult);
                scanSuccess(scanResult);
                inputEdt.setText("");
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                pdaOutStockCheckDetail(false);
            }

            @Override
            public void onLoadmore() {
                // The page is advanced before the request; loadFail undoes this if that page
                // fails.
                pageNo++;
                pdaOutStockCheckDetail(false);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OutStockCheckItemObject item = (OutStockCheckItemObject) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.txt_clear:
                        // Clearing a row sends its parts id, the order id and clear type "2"; the
                        // "clear" response then reloads the current page.
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", item.getParts_id());
                        map.put("order_id", id);
                        map.put("clear_type", "2");
                        mvpPresenter.pdaClear(map, position);
                        break;
                }
            }
        });
        checkTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty goods id makes readyGoActivity open the whole review list instead of
                // one goods item.
                startCheck("");
            }
        });
    }

    /**
     * While the status text is exactly "待复核", the order's status is updated first. The "status"
     * response then opens the next screen with the goodId passed here.
     */
    private void startCheck(String goodId){
        // Stored before the request so that the "status" branch in loadData can read it after the
        // round trip.
        scanGoodId = goodId;
        if (statusTxt.getText().toString().equals("待复核")) {
            Map<String, Object> map = new HashMap<>();
            map.put("order_sn", orderNo);
            mvpPresenter.pdaOutStockCheckStatus(map);
        }else {
            readyGoActivity(goodId);
        }
    }

    /**
     * With a goods id, opens StartReviewActivity for that item with isSaveCount set and the
     * current rate; without one, opens ReviewListActivity with the order id. Both screens get the
     * order number and clear type "2".
     */
    private void readyGoActivity(String goodId){
        Bundle bundle = new Bundle();
        bundle.putString("orderSn", orderNo);
        bundle.putString("clearType", "2");
        if (!StringUtils.isEmpty(goodId)){
            bundle.putString("id", goodId);
            bundle.putBoolean("isSaveCount", true);
            bundle.putString("rate", rate);
            readyGo(StartReviewActivity.class, bundle);
        }else {
            bundle.putString("id", id);
            readyGo(ReviewListActivity.class, bundle);
        }
    }

    @Override
    public void loadData(Object response, String label) {
        // Ends any refresh or load-more animation for every response label, before branching.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }

        switch (label) {
            case "detail":
                OutStockCheckItemObject check = (OutStockCheckItemObject) response;
                customerTxt.setText(check.getBuy_customer_name());
                String statusMsg = check.getPda_statusTxt();
                // Only the exact text "已复核" hides the check button and greys the status; any other
                // status keeps the button visible and shows the status in the highlight colour.
                if(statusMsg.equals("已复核")){
                    statusTxt.setTextColor(getResources().getColor(R.color.black999));
                    checkTxt.setVisibility(View.GONE);
                }else {
                    statusTxt.setTextColor(getResources().getColor(R.color.color_F19D01));
                    checkTxt.setVisibility(View.VISIBLE);
                }
                statusTxt.setText(statusMsg);
                ordersnTxt.setText(check.getOrder_sn());
                typeTxt.setText(check.getClearing_methodTxt());
                dateTxt.setText(check.getPull_time());
                storeTxt.setText(check.getWarehouse_name());
                // Progress is shown as done over total; for example, a pda_sku_count of 3 and a
                // kind of 5 give "3/5".
                countTxt.setText(check.getPda_sku_count() + "/" + check.getKind());
                numTxt.setText(check.getPda_good_count() + "/" + check.getCount());
                adapter.setStatus(statusMsg);
                break;
            case "list":
                goodIds.clear();
                ArrayList<OutStockCheckItemObject> list = ((OutStockCheckObject) response).getList();
                // The response list replaces the adapter's data on every page, including pages
                // fetched by load-more.
                adapter.setNewData(list);

                if (list != null && list.size() != 0) {
                    for(OutStockCheckItemObject item : list){
                        goodIds.add(item.getParts_id());
                    }
                }else {
                    // An empty or null list shows the empty view, and goodIds then stays empty.
                    adapter.setEmptyView(showEmptyView());
                }
                break;
            case "clear":
                pdaOutStockCheckDetail(false);
                break;
            case "status":
                // Reached only after startCheck has updated a pending order's status; it continues
                // with the goods id saved there.
                readyGoActivity(scanGoodId);
                break;
            case "good":
                scanGoodId = (String)response;
                rate = "";

                // An empty id or "0" means the scanned code matched no goods directly, so the same
                // code is checked against group goods before giving up.
                if(StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")){
                    //查询是否属于该分组商品
                    mvpPresenter.pdaGroupGoodId(scanCode);
                    // Returns early because the "group" response continues the chain.
                    return;
                }
                detail(scanGoodId);
                break;
            case "group":
                OutStockCheckItemObject item = (OutStockCheckItemObject)response;
                // A group match supplies both the goods id and its rate. An empty id or "0" ends
                // the scan with a toast saying the goods does not belong to this order.
                scanGoodId = item.getId();
                rate = item.getRate();
                if(StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")){
                    ToastUtils.show("不属于该订单下的商品");
                    CommonUtils.error(1000, this);
                    return;
                }
                detail(scanGoodId);
                break;
            case "data":
                // The review request succeeded, so the scanned goods is confirmed for this order
                // and the check starts with its id.
                CommonUtils.success();
                startCheck(scanGoodId);
                break;
        }
    }

    /**
     * Asks whether a goods id belongs to this order. Success arrives in loadData as "data", and
     * failure arrives in loadFail with the label "data".
     */
    public void detail(String id){
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNo);
        map.put("parts_id", id);
        mvpPresenter.pdaOutStockCheckReview(map, true);
    }

    @OnClick({R.id.img, R.id.img_main, R.id.img_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.img_main:
                CommonUtils.readyGoPdaMain();
                break;
            case R.id.img_scan:
                // The scanner opens only once the scan permission callback runs; request code 13
                // ties its result back to onActivityResult.
                new PermissionUtil(context, "scan", () -> {
                    Intent intent = new Intent(OutStockReviewDetailActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 13);
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request 13 is handled as a scan. A cancel with any request
        // code shows the cancel toast, and every other result shows the failure toast with error
        // feedback.
        if (resultCode == RESULT_OK && requestCode == 13) {
            if (data != null) {
                String scanResult = data.getStringExtra("codedContent");
                scanSuccess(scanResult);
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, this);
        }
    }

    /**
     * Raw code of the latest scan, kept so the group lookup in the "good" branch and in goodDetail
     * can send it again.
     */
    private String scanCode;
    private void scanSuccess(String scanResult){
        if (StringUtils.isEmpty(scanResult)) {
            return;
        }

        // With no goods loaded, any scan is rejected without sending a request.
        if(adapter.getItemCount() == 0){
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
            return;
        }
        Log.i("qwj", "result      " + scanResult);
        scanCode = scanResult;
        // A code starting with "PC/" and containing "-" yields its goods id locally through
        // CommonUtils.getBatchGoodId; any other code needs the server lookup, which is answered as
        // "good".
        if(scanCode.startsWith("PC/") && scanCode.contains("-")){
            goodDetail(CommonUtils.getBatchGoodId(scanCode));
        }else {
            //根据Sn查询商品ID
            mvpPresenter.pdaGoodId(scanResult);
        }
    }

    /**
     * Makes the same decision as the "good" branch of loadData, for ids taken from the code
     * itself: an empty id or "0" falls back to the group lookup, and anything else goes to detail.
     */
    private void goodDetail(String id){
        scanGoodId = id;
        rate = "";
        if(StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")){
            //查询是否属于该分组商品
            mvpPresenter.pdaGroupGoodId(scanCode);
            return;
        }
        detail(scanGoodId);
    }

    @Override
    public void loadFail(String msg, String label) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Undoes the load-more increment so the next load-more asks for the failed page again. For
        // example, if page 3 fails, pageNo returns to 2 and the next pull requests page 3.
        if ("list".equals(label) && pageNo > 1) {
            pageNo--;
        }

        // A failed review request means the scanned goods is not in this order.
        if(label.equals("data")){
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again on return from the review screens, so the counts and
        // list are reloaded from page one each time.
        pageNo = 1;
        pdaOutStockCheckDetail(true);
    }
}
