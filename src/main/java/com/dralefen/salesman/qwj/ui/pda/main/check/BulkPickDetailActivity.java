/*
 * Runs a bulk-pick screen for one order. It loads the order's details, progress counts and item
 * list through the presenter, and lets the picker raise each row's picked count by scanning or by
 * selecting a row and saving. Scans come from the hardware scanner through the header field or
 * from the camera; scanSuccess turns the code into a goods id, and detail matches that id to a
 * loaded row, raises its count and submits it. Every presenter reply comes back through loadData,
 * keyed by a tag string. The shared isScan flag stops onResume and the submit reply from reloading
 * the list during a scan.
 */
package com.dralefen.salesman.qwj.ui.pda.main.check;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.LaidPickDetailIObject;
import com.dralefen.salesman.bean.pda.main.LaidPickItemObject;
import com.dralefen.salesman.bean.pda.main.LaidPickObject;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.qwj.adapter.pda.main.BulkPickDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.ui.pda.sales.PdaGoodBrandObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.TopLayoutManager;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 散拣
 */
public class BulkPickDetailActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;//标题
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;//可下拉刷新布局
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.txt_sku)
    TextView skuTxt;
    @BindView(R.id.txt_goods)
    TextView goodsTxt;
    @BindView(R.id.txt_pick)
    TextView pickTxt;
    @BindView(R.id.layout_bottom)
    LinearLayout bottomLayout;
    @BindView(R.id.layout_save)
    LinearLayout saveLayout;

    /**
     * Views inside the list header, found in addHeaderView instead of bound, because the header is
     * inflated on its own and added to the adapter.
     */
    private TextView customerTxt;
    private TextView brandTxt;
    private TextView statusTxt;
    private TextView laidupsnTxt;
    private TextView ordersnTxt;
    private TextView dateTxt;
    private TextView typeTxt;
    private TextView storeTxt;
    private LinearLayout msgLayout;
    private TextView count1Txt;
    private TextView count2Txt;
    private EditText inputEdt;


    /**
     * Order number from the extras; sent as order_sn with the detail, list, progress, submit and
     * completion requests.
     */
    private String orderNo;
    private String id;
    /**
     * Header data from the "detail" reply; loadBrand and loadCount read it, so they may run only
     * after it is set.
     */
    private LaidPickDetailIObject detailObject;
    /**
     * goodId, when passed in, is selected and counted once, after the first list load; rate sets
     * the amount each scan adds, and is emptied before each plain goods-id lookup so that scan
     * adds one.
     */
    private String goodId, rate;
    private BulkPickDetailAdapter adapter = new BulkPickDetailAdapter();

    /**
     * Reset to 1 before each reload and passed to the list request, while the request map itself
     * asks for page 1 of up to 1000 rows; load-more does nothing.
     */
    private int pageNo = 1;//列表页数
    private int PAGESIZE = 20;
    /**
     * An empty or "0" value here means the plain lookup found no goods, which triggers the group
     * lookup.
     */
    private String scanGoodId = "";//扫码获取被选中的的商品id
    /**
     * Last scanned code, kept so the group lookup can retry the same code after a plain lookup
     * finds nothing.
     */
    private String scanCode;
    /**
     * Data index of the selected row, read by the save button; detail sets it to -1 while
     * searching, and -1 there means no row matched.
     */
    private int checkPostion = 0;
    private LaidPickItemObject pickItemObject;
    /**
     * Set when a scan starts (scanner or camera result) and cleared by a reload or the save
     * button; while set, onResume skips its reload and a submit reply leaves the list alone.
     */
    private boolean isScan = false;

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the window already holds this layout when the base class
        // runs.
        setContentView(R.layout.activity_buli_detail);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void getBundleExtras(Bundle extras) {
        // Each value is read only when its key is present, so a missing key leaves that field
        // unchanged.
        super.getBundleExtras(extras);
        if (extras.containsKey("orderSn")) {
            orderNo = extras.getString("orderSn");
        }
        if (extras.containsKey("id")) {
            id = extras.getString("id");
        }
        if (extras.containsKey("goodId")) {
            goodId = extras.getString("goodId");
        }
        if (extras.containsKey("rate")) {
            rate = extras.getString("rate");
        }
    }


    @Override
    protected void initData() {
        titleView.setTitle("拣货");
        pickTxt.setText("拣货完成 ");
        refreshLayout.setHeader(new DefaultHeader(this));
        // The header is added before setAdapter, so it is in place when the list first attaches.
        list.setLayoutManager(new TopLayoutManager(this));
        addHeaderView();//添加头部布局
        list.setAdapter(adapter);
    }

    /**
     * Wires the header field's two actions: Enter reloads the list filtered by the field text, and
     * a scanner trigger treats the text as a scanned code, then empties the field so the next scan
     * starts clean.
     */
    private void addHeaderView() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.activity_bulk_pick_header, null);
        inputEdt = headerView.findViewById(R.id.edt_input);
        adapter.addHeaderView(headerView);
        KeyboardSearchUtils keyboardSearchUtils = new KeyboardSearchUtils(inputEdt, true);
        keyboardSearchUtils.setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {//回车
                pageNo = 1;
                pdaCheckOutDetail(true);
            }

            @Override
            public void setOnPdaEditorAction() {//手持机扫码触发
                String content = inputEdt.getText().toString();
                isScan = true;
                Log.i("qwj", "扫描内容：" + content);
                scanSuccess(content);
                inputEdt.setText("");

            }
        });
        customerTxt = headerView.findViewById(R.id.txt_customer);
        brandTxt = headerView.findViewById(R.id.txt_brand);
        statusTxt = headerView.findViewById(R.id.txt_status);
        laidupsnTxt = headerView.findViewById(R.id.txt_laidupsn);
        typeTxt = headerView.findViewById(R.id.txt_type);
        msgLayout = headerView.findViewById(R.id.layout_msg);
        storeTxt = headerView.findViewById(R.id.txt_store);
        ordersnTxt = headerView.findViewById(R.id.txt_ordersn);
        dateTxt = headerView.findViewById(R.id.txt_date);
        count1Txt = headerView.findViewById(R.id.txt_count1);
        count2Txt = headerView.findViewById(R.id.txt_count2);


    }

    /**
     * Refreshes the whole screen: order details, the item list filtered by the header text, and
     * the progress counts, whose replies all come back through loadData. It ends by clearing
     * isScan, so the next onResume reloads again.
     */
    private void pdaCheckOutDetail(boolean isShowLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNo);
        // The detail request is issued while the map holds only order_sn; the search and paging
        // keys are added afterwards for the list request.
        mvpPresenter.pdaCheckOutDetail(map, isShowLoading);
        map.put("kw", inputEdt.getText().toString().trim());
        map.put("page", 1);
        // Rows come as one page of up to 1000, so pick-complete checks and scan matching see every
        // row of an order up to that count.
        map.put("count", 1000);
        map.put("is_head", 1);
        mvpPresenter.pdaCheckOutDetailList(pageNo, map, isShowLoading);
        headDeliveryInfo(isShowLoading);
        isScan = false;

    }


    @Override
    protected void setListener() {
        //返回键监听
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BulkPickDetailActivity.this.finish();
            }
        });

        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera capture activity starts from the PermissionUtil callback, and its
                // result returns to onActivityResult under request code 39.
                PermissionUtil permissionUtil = new PermissionUtil(context, "scan", () -> {
                    Intent intent = new Intent(BulkPickDetailActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 39);
                });
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                pdaCheckOutDetail(false);

            }

            @Override
            public void onLoadmore() {
            }
        });
        //列表item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ArrayList<LaidPickItemObject> list = (ArrayList<LaidPickItemObject>) adapter.getData();
                checkPostion = position;
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setClick(true);
                    } else {
                        list.get(i).setClick(false);
                    }
                }
                adapter.notifyDataSetChanged();
                bottomLayout.setVisibility(View.GONE);
                saveLayout.setVisibility(View.VISIBLE);
            }
        });
        pickTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects rows whose expected count (parts_count) and picked count
                // (pda_good_count) differ as numbers. compareTo ignores scale, so "2" and "2.00"
                // count as equal. Both strings must be numeric, or BigDecimal throws. With no
                // differences the order completes at once; otherwise the picker is asked first.
                ArrayList<LaidPickItemObject> arrayList = (ArrayList<LaidPickItemObject>) adapter.getData();
                ArrayList<LaidPickItemObject> arrayList2 = new ArrayList<>();
                for (LaidPickItemObject item : arrayList) {

                    BigDecimal countBig = new BigDecimal(item.getParts_count());
                    BigDecimal countBig2 = new BigDecimal(item.getPda_good_count());

                    if (countBig.compareTo(countBig2) != 0) {
                        arrayList2.add(item);

                    }
                }

                if (arrayList2.size() == 0) {
                    finishLaid();
                } else {
                    showDialog(arrayList2);
                }
            }
        });
        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submits the selected row's picked count as it stands; clearing isScan makes the
                // "submit" reply restore the bottom bar and reload the list.
                LaidPickItemObject object = (LaidPickItemObject) adapter.getItem(checkPostion);
                if (object == null) {
                    return;
                }
                isScan = false;
                saveGoods(object);
            }
        });
    }

    /**
     * 保存每次扫描后的商品以及数量
     *
     * @param object
     */
    private void saveGoods(LaidPickItemObject object) {
        // Sends the absolute picked count already raised by detail, not an increment, together
        // with order_sn and parts_id.
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNo);
        map.put("parts_id", object.getParts_id());
        map.put("pda_good_count", object.getPda_good_count());
        mvpPresenter.pdaLaidPickSubmit(map, true);
    }

    /**
     * Marks the order's picking complete; the "finish" reply shows a toast and closes the screen.
     */
    public void finishLaid() {
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNo);
        mvpPresenter.headDeliveryComplete(map);
    }


    /**
     * Lists at most the first five mismatched rows with their expected, picked and difference
     * counts. With 7 mismatches it shows 5 lines and one "……" line. Only "是" goes on to
     * finishLaid.
     */
    public void showDialog(ArrayList<LaidPickItemObject> list) {
        MyMessageDialog myMessageDialog = new MyMessageDialog(context);
        myMessageDialog.setTitle("拣货完成");
        ArrayList<String> strings = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size() && i < 5; i++) {
            LaidPickItemObject string = list.get(i);
            String message = string.getParts_name() + "(" + string.getParts_code() + "/" + string.getParts_factory_code() + ")应拣数量" + string.getParts_count() + "，实拣数量" + string.getPda_good_count() + "，差异数量" + string.getDifference_count() + "；";
            builder.append(message).append("\n");
        }
        if (list.size() > 5) {
            builder.append("……").append("\n");
        }
        myMessageDialog.setMessage(builder.toString() + "是否确认拣货完成?");
        myMessageDialog.setYesOnclickListener("是", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                finishLaid();
                myMessageDialog.dismiss();
            }
        });
        myMessageDialog.setNoOnclickListener("否", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                myMessageDialog.dismiss();
            }
        });
        myMessageDialog.show();
    }

    @Override
    public void loadData(Object obj, String tag) {
        // Ends any pull-to-refresh animation before handling the reply, whatever its tag.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "list":
                LaidPickObject object = (LaidPickObject) obj;
                ArrayList<LaidPickItemObject> list = object.getList();
                adapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // A goodId from the extras is applied after the list arrives, because detail can
                // only match rows already in the adapter. Clearing it stops later reloads from
                // selecting and counting it again.
                if (!StringUtils.isEmpty(goodId)) {
                    detail(goodId);
                    goodId = "";
                }

                break;
            case "detail":
                detailObject = (LaidPickDetailIObject) obj;
                customerTxt.setText(detailObject.getPurchase_org_name());
                statusTxt.setText(detailObject.getPda_statusTxt());
                laidupsnTxt.setText(detailObject.getOrder_sn());
                typeTxt.setText(detailObject.getTask_typeTxt());
                dateTxt.setText(detailObject.getCreated_at());
                ordersnTxt.setText(detailObject.getSales_org_name());
                storeTxt.setText(detailObject.getWarehouse_name());
                loadBrand();
                break;
            case "good":
                // A plain lookup returned a goods id, so rate is emptied and a match adds one; an
                // empty or "0" id retries the same scanned code with the group lookup.
                scanGoodId = (String) obj;
                rate = "";
                if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
                    //重新调团队商品id接口
                    mvpPresenter.pdaGroupGoodId(scanCode);
                } else {
                    detail(scanGoodId);
                }
                break;
            case "group":
                // The group lookup supplies both the id and a rate, so the match adds the amount
                // taken from that rate instead of one.
                OutStockCheckItemObject groupItem = (OutStockCheckItemObject) obj;
                scanGoodId = groupItem.getId();
                rate = groupItem.getRate();
                detail(scanGoodId);
                break;
            case "data":
                CommonUtils.success();
                break;
            case "clear":
                pdaCheckOutDetail(false);
                break;

            case "info":
                // Shows progress as done/total in the header counters and in the bottom bar.
                // getText receives an offset just past each label: 6 for "SKU数  " and 5 for "商品数
                // ".
                pickItemObject = (LaidPickItemObject) obj;
                count1Txt.setText(pickItemObject.getPda_sku_count() + "/" + pickItemObject.getKind_count());
                count2Txt.setText(pickItemObject.getPda_good_count() + "/" + pickItemObject.getParts_count());
                String count = "SKU数  " + pickItemObject.getPda_sku_count() + "/" + pickItemObject.getKind_count();
                String good = "商品数  " + pickItemObject.getPda_good_count() + "/" + pickItemObject.getParts_count();
                skuTxt.setText(CommonUtils.getText(count, 6, count.length()));
                goodsTxt.setText(CommonUtils.getText(good, 5, good.length()));
                break;
            case "submit":
                // A save from the button (isScan false) restores the bottom bar and reloads. After
                // a scan-driven save the list is left as is, keeping the locally raised count and
                // the selection.
                if (!isScan) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    saveLayout.setVisibility(View.GONE);
                    pdaCheckOutDetail(true);
                } else {
                    isScan=true;
                }
                break;
            case "finish":
                ToastUtils.show("拣货成功");
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Joins the brand names from the detail reply, or shows "暂无" when there are none; it expects
     * getBrandArr to return a non-null list.
     */
    private void loadBrand() {
        List<PdaGoodBrandObject> list1 = detailObject.getBrandArr();
        if (list1.size() > 0) {
            List<String> list2 = new ArrayList<>();
            for (PdaGoodBrandObject goodBrandObject : list1) {
                list2.add(goodBrandObject.getParts_brand_name());
            }
            brandTxt.setText("品牌：" + CommonUtils.listToString(list2));
        } else {
            brandTxt.setText("品牌：" + "暂无");
        }
    }


    /**
     * Requests the order's progress counts by order_sn; every full refresh calls it.
     */
    public void headDeliveryInfo(boolean isShowLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_sn", orderNo);
        mvpPresenter.headDeliveryInfo(map, isShowLoading);
    }

    /**
     * 不属于该订单下的商品
     *
     * @param scanGoodId 团队商品id
     */
    private void noHaveGood(String scanGoodId) {
        // Reports only when the id is empty or "0"; loadFail passes "", so a failed "data" request
        // always shows the not-in-order toast and the error feedback.
        if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
        }
    }

    /**
     * 选中扫到的商品，增加实拣数量并保存
     */
    public void detail(String goodId) {
        // Matches goodId against each loaded row's parts_id and leaves only the match selected.
        // With no rows or no match, it reports the goods as not in this order and stops before
        // counting or saving.
        ArrayList<LaidPickItemObject> list = (ArrayList<LaidPickItemObject>) adapter.getData();
        if (list != null && list.size() != 0) {
            checkPostion = -1;
            for (int i = 0; i < list.size(); i++) {
                // If several rows share the id, the last one is used, because the loop keeps
                // overwriting checkPostion.
                if (goodId.equals(list.get(i).getParts_id())) {
                    checkPostion = i;
                    list.get(i).setClick(true);
                } else {
                    list.get(i).setClick(false);
                }
            }
            if (checkPostion == -1) {
                ToastUtils.show("不属于该订单下的商品");
                CommonUtils.error(1000, this);
                return;
            }
            CommonUtils.success();
            LaidPickItemObject object = list.get(checkPostion);
            BigDecimal count = new BigDecimal(object.getPda_good_count());
            // With no rate, each scan adds one; otherwise it adds the number taken from rate. For
            // example, a count of "3" becomes 4 with an empty rate, or 15 when rate yields 12.
            // Both values must be numbers, or BigDecimal throws.
            count = StringUtils.isEmpty(rate) ? count.add(BigDecimal.ONE) : count.add(new BigDecimal(CommonUtils.getNumber(rate)));
            object.setPda_good_count(count.toPlainString());
            // The raised count is submitted at once, then the data is set again so the row shows
            // its new count and selection.
            saveGoods(object);
            adapter.setNewData(list);
            // The +1 accounts for the header view, which takes adapter position 0, ahead of data
            // index 0.
            this.list.smoothScrollToPosition(checkPostion + 1);
            bottomLayout.setVisibility(View.GONE);
            saveLayout.setVisibility(View.VISIBLE);

        } else {
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
        }
    }


    /**
     * Brings a position to the top of the list. If the position is outside the visible range,
     * smoothScrollToPosition scrolls it into view. If it is visible, the list scrolls by that
     * child's top offset: with the first visible item at 3 and a target of 5, child index 2's top
     * is used.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
        }

    }

    /**
     * Builds the same bottom-bar counters as the "info" reply, but from the detail header fields,
     * so detailObject must be set first.
     */
    private void loadCount() {

        String count = "SKU数  " + detailObject.getPda_sku_count() + "/" + detailObject.getKind();
        String good = "商品数  " + detailObject.getPda_good_count() + "/" + detailObject.getCount();
        skuTxt.setText(CommonUtils.getText(count, 6, count.length()));
        goodsTxt.setText(CommonUtils.getText(good, 5, good.length()));
    }


    /**
     * 接口加载失败时，回传的接口加载失败异常信息和接口请求tag
     *
     * @param msg
     */
    @Override
    public void loadFail(String msg, String tag) {
        // Ends the refresh animation for any failed request; only a failed "data" request gets
        // feedback, through noHaveGood.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        if (tag.equals("data")) {
            noHaveGood("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A camera result sets isScan in onActivityResult, which runs before this, so coming back
        // from the camera does not reload and overwrite the scanned count.
        if (isScan) {
            return;
        }
        pageNo = 1;
        pdaCheckOutDetail(true);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set for every result, so even a cancelled or failed camera scan skips the reload on
        // resume.
        isScan = true;
        // Only request code 39 with RESULT_OK reads the code from the "codedContent" extra; any
        // other result that is not a cancel counts as a failed scan.
        if (requestCode == 39 && resultCode == RESULT_OK) {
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

    private void scanSuccess(String result) {
        // Empty input is ignored.
        if (StringUtils.isEmpty(result)) {
            return;
        }
        if (adapter.getItemCount() == 0) {
            //扫码获取的商品不属于该订单下
            noHaveGood(scanGoodId);
            return;
        }
        Log.i("qwj", "result      " + result);
        scanCode = result;

        //根据扫码内容前缀判断是扫散码，还是扫批次码
        if (scanCode.startsWith("PC/") && scanCode.contains("-")) {
            String goodId = CommonUtils.getBatchGoodId(scanCode);//批次码时只截取商品id
            goodDetail(goodId);
        } else {
            mvpPresenter.pdaGoodId(result);//散码 获取商品id
        }
    }

    /**
     * Handles an id the same way as the "good" reply: rate is emptied so the scan adds one, and an
     * empty or "0" id falls back to the group lookup with the scanned code.
     */
    private void goodDetail(String goodId) {
        scanGoodId = goodId;
        rate = "";
        if (StringUtils.isEmpty(scanGoodId) || scanGoodId.equals("0")) {
            //重新调团队商品id接口
            mvpPresenter.pdaGroupGoodId(scanCode);
        } else {
            detail(scanGoodId);
        }
    }

}
