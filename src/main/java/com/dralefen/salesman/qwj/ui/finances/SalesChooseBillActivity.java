/*
 * Lets the user pick sales stock bills for one customer from a paged, searchable and filterable
 * server list, then hands the checked bills back to the calling screen. The extras supply the
 * customer id and the bills that were already chosen. Resuming the screen, a keyboard search, a
 * pull-to-refresh and confirming the filter dialog each reset to page one and call
 * salesBillStockList. That method builds the request map for FinancesPresenter, which answers
 * through loadData or loadFail. Tapping a row toggles its check unless the bill is already among
 * the chosen ones. Submit copies each checked bill with its computed amount into the result
 * intent.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.finances.SalesBillStockItemObject;
import com.dralefen.salesman.bean.finances.SalesBillStockObject;
import com.dralefen.salesman.qwj.adapter.finances.SalesChooseBillAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.DailyReviewSiftDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.FinancesPresenter;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SalesChooseBillActivity extends BaseMvpActivity<FinancesPresenter> implements ILoadView {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.txt_add)
    TextView addTxt;

    private SalesChooseBillAdapter adapter = new SalesChooseBillAdapter();
    /**
     * The 1-based page index. Load-more increments it before requesting, and loadFail steps it
     * back so the same page is retried.
     */
    private int pageNo = 1;
    /**
     * Sent as the request's count. loadData also uses it to decide whether more pages may exist.
     */
    private int PAGESIZE = 20;
    private MonotonySiftObject siftObject = new MonotonySiftObject();
    private String customerId;
    /**
     * Bills chosen before this screen opened. Their stock_order_id values block re-checking the
     * same bill here. It can be replaced with null from the extras, which the click handler
     * tolerates.
     */
    private ArrayList<SalesBillStockItemObject> checkObjects = new ArrayList<>();

    @Override
    protected FinancesPresenter createPresenter() {
        return new FinancesPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_return_apply_manager);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("customerId")) {
            customerId = extras.getString("customerId");
        }
        if (extras.containsKey("data")) {
            // Unchecked cast: the caller must put an ArrayList of SalesBillStockItemObject under
            // "data".
            checkObjects = (ArrayList<SalesBillStockItemObject>) extras.getSerializable("data");
        }
    }

    @Override
    protected void initData() {
        titleView.setTitle("选择单据");
        inputEdt.setHint("请输入出入库单号查询");
        addTxt.setText("提交");
        // This default is sent as bill_status until the filter dialog replaces siftObject.
        siftObject.setCheckStatus("0,2");
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * Reads pageNo, the search box text and the current filter at call time, so callers set pageNo
     * first. The page number is also passed to the presenter on its own, next to the map.
     */
    private void salesBillStockList(boolean showDialog) {
        Map<String, Object> token = new HashMap<>();
        token.put("_party", "sales");
        token.put("_more", "1");
        token.put("_party", "sales");
        token.put("cancelled", "2");
        token.put("party_id", customerId);
        token.put("page", pageNo);
        token.put("count", PAGESIZE);
        token.put("order_sn", inputEdt.getText().toString());
        token.put("bill_status", siftObject.getCheckStatus());
        token.put("end_date", siftObject.getStime());
        token.put("end_time", siftObject.getEtime());
        mvpPresenter.salesBillStockList(pageNo, token, showDialog);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSiftDialog();
            }
        });
        KeyboardSearchUtils keyboardSearchUtils = new KeyboardSearchUtils(inputEdt);
        keyboardSearchUtils.setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // A new search starts over at page one and shows the progress dialog.
                pageNo = 1;
                salesBillStockList(true);
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads page one without a dialog, because the pull header already shows
                // progress.
                pageNo = 1;
                salesBillStockList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SalesBillStockItemObject contactObject = (SalesBillStockItemObject) adapter.getItem(position);
                int isCheck = -1;
                // Linear scan by stock_order_id. A match means the bill was chosen earlier, so it
                // is not toggled and a toast is shown instead.
                if (checkObjects != null && checkObjects.size() > 0) {
                    for (int i = 0; i < checkObjects.size(); i++) {
                        if (contactObject.getStock_order_id().equals(checkObjects.get(i).getStock_order_id())) {
                            isCheck = 1;
                            break;
                        }
                    }
                }
                if (isCheck == -1) {
                    contactObject.setCheck(!contactObject.isCheck());
                    // Redraws the whole list so the changed check mark appears.
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show("该单据已存在");
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances before the request. A failed request is rolled back in loadFail.
                pageNo++;
                salesBillStockList(false);
            }
        }, list);
        addTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<SalesBillStockItemObject> adapterData = (ArrayList<SalesBillStockItemObject>) adapter.getData();
                ArrayList<SalesBillStockItemObject> objects = new ArrayList<>();
                // With no rows loaded, the screen closes without setting a result.
                if (adapterData != null && adapterData.size() > 0) {
                    for (SalesBillStockItemObject item : adapterData) {
                        if (item.isCheck()) {
                            // Both prices arrive as strings. A non-numeric value makes the
                            // BigDecimal constructor throw NumberFormatException.
                            BigDecimal finalTotal = new BigDecimal(item.getFinal_total_price_app());
                            BigDecimal fee = new BigDecimal(item.getBill_amount());
                            // The amount is the final total minus the bill amount, e.g. "150.00" −
                            // "50.00" gives "100.00" (BigDecimal keeps the scale of 2).
                            BigDecimal subtract = finalTotal.subtract(fee);
                            item.setAmount("" + subtract);
                            item.setStock_id(item.getStock_order_id());
                            objects.add(item);
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("data", objects);
                    // Result code 0x30 with the checked bills under "data". The list may be empty
                    // if nothing was checked.
                    setResult(0x30, intent);
                }
                finish();
            }
        });
    }

    private void showSiftDialog() {
        String[] strings = new String[]{"未开票", "部分开票"};
        // The dialog receives the current filter object and two status labels. On confirm, the
        // returned object replaces siftObject and the list restarts at page one.
        new DailyReviewSiftDialog(this, this, siftObject, strings, new IDialogInterface() {
            @Override
            public void onConfirm(Object o, String msg) {
                siftObject = (MonotonySiftObject) o;
                pageNo = 1;
                salesBillStockList(true);
            }
        });
    }

    @Override
    public void loadData(Object o, String tag) {
        if (refreshLayout != null) {
            // Stops the pull-to-refresh or load-more spinner whether or not the tag matches.
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "list":
                SalesBillStockObject stockObject = (SalesBillStockObject) o;
                ArrayList<SalesBillStockItemObject> stockList = stockObject.getList();
                // setNewData replaces the entire list rather than appending, even for later pages.
                adapter.setNewData(stockList);
                // Load-more stays enabled only when the row count equals pageNo × PAGESIZE. For
                // example, page 2 with 40 rows stays enabled, while 35 rows or a null list marks
                // the end.
                if (stockList != null && pageNo * PAGESIZE == stockList.size()) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                // The null check runs first, so a missing list also shows the empty view.
                if (stockList == null || stockList.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
        }
    }

    @Override
    public void loadFail(String tag, String msg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Page one is never decremented, so pageNo stays at least 1.
        if (pageNo > 1) {
            pageNo--;
        }
        adapter.loadMoreFail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page one every time the screen resumes. The first list request of the screen
        // comes from here.
        pageNo = 1;
        salesBillStockList(true);
    }
}
