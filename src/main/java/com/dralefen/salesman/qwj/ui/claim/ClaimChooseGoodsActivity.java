/*
 * Shows a searchable, paged list of goods and returns the one the user picked to the calling
 * screen. The "receipt" extra switches between two modes: receipt mode uses RadioGoodsAdapter and
 * the presenter's claimRadioGoods request filtered by customer, and the other mode uses
 * ChooseGoodsAdapter and goodsList. Search, pull-to-refresh and load-more all change the shared
 * pageNo and then call requestGoods. The presenter answers through loadData or loadFail, which
 * update both adapters and end the refresh state. Submitting finds the checked row and hands it
 * back with result code 5 or 6.
 */
package com.dralefen.salesman.qwj.ui.claim;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.claim.ClaimGoodsListObject;
import com.dralefen.salesman.bean.claim.ClaimGoodsObject;
import com.dralefen.salesman.qwj.adapter.claim.ChooseGoodsAdapter;
import com.dralefen.salesman.qwj.adapter.claim.RadioGoodsAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.ClaimPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Description:选择商品
 */

public class ClaimChooseGoodsActivity extends BaseMvpActivity<ClaimPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Both adapters always exist, but only the one chosen in initData is attached to the list,
     * while loadData, loadFail and the load-more wiring act on both.
     */
    private RadioGoodsAdapter radioGoodsAdapter = new RadioGoodsAdapter();
    private ChooseGoodsAdapter chooseGoodsAdapter = new ChooseGoodsAdapter();

    /**
     * The page number is 1-based. Search and pull-to-refresh reset it to 1, load-more increments
     * it before requesting, and loadFail steps it back.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Set only from the "receipt" extra and false when that extra is absent. It picks the title,
     * hint, adapter, request and result code.
     */
    private boolean isRecript;//true:调单商品
    /**
     * Sent as purchase_org_id only in receipt mode, and stays null when the "customerId" extra is
     * absent.
     */
    private String customerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_claim_choose_goods);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ClaimPresenter createPresenter() {
        return new ClaimPresenter(this, this);
    }

    /**
     * Configures the list and the mode-specific title, hint and adapter, then loads the first page
     * with the loading indicator shown.
     */
    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        // Draws a 0.5dp vertical divider between rows, converted to pixels for the device.
        list.addItemDecoration(CustomItemDecoration.createVertical(this, ConvertUtils.dp2px(0.5f)));
        if (isRecript) {
            titleView.setTitle("调单选货");
            inputEdt.setHint("请输入商品名称、单号、规格型号、出厂编码");
            list.setAdapter(radioGoodsAdapter);
        } else {
            titleView.setTitle("选择商品");
            inputEdt.setHint("车型、商品名称、品牌、规格型号、出厂编码");
            list.setAdapter(chooseGoodsAdapter);
        }
        requestGoods(true);
    }

    /**
     * Builds the query from the current pageNo and the search text. For example, on page 3 the map
     * holds page=3 and count=20, plus purchase_org_id and query in receipt mode, or keyword
     * otherwise.
     */
    public void requestGoods(boolean isShowLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", pageSize);
        if (isRecript) {
            map.put("purchase_org_id", customerId);
            map.put("query", inputEdt.getText().toString());
            mvpPresenter.claimRadioGoods(pageNo, map, isShowLoading);
        } else {
            map.put("keyword", inputEdt.getText().toString());
            mvpPresenter.goodsList(pageNo, map, isShowLoading);
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each key is read only when present, so a missing extra leaves the field at its default.
        if (extras.containsKey("receipt")) {
            isRecript = extras.getBoolean("receipt");
        }
        if (extras.containsKey("customerId")) {
            customerId = extras.getString("customerId");
        }
    }

    @Override
    public void loadData(Object object, String code) {
        // The refresh or load animation is stopped before the result code is checked, so codes
        // other than "radio" still clear it.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (code) {
            case "radio":
                ClaimGoodsObject claimGoodsObject = (ClaimGoodsObject) object;
                ArrayList<ClaimGoodsListObject> list = claimGoodsObject.getList();
                radioGoodsAdapter.setNewData(list);
                chooseGoodsAdapter.setNewData(list);
                if (list == null || list.size() == 0) {
                    // Both adapters get an empty view when no rows arrive, whichever one is on
                    // screen.
                    radioGoodsAdapter.setEmptyView(showEmptyView());
                    chooseGoodsAdapter.setEmptyView(showEmptyView());
                }
                // Paging ends when the rows loaded so far reach the reported total. For
                // example, a total of 20 with a full page of 20 calls loadMoreEnd; a total of 45
                // with 20 rows keeps load-more open.
                int loaded = isRecript ? radioGoodsAdapter.getData().size() : chooseGoodsAdapter.getData().size();
                if (loaded >= Integer.parseInt(CommonUtils.getNumber(claimGoodsObject.getCount().getTotal()))) {
                    radioGoodsAdapter.loadMoreEnd();
                    chooseGoodsAdapter.loadMoreEnd();
                } else {
                    radioGoodsAdapter.loadMoreComplete();
                    chooseGoodsAdapter.loadMoreComplete();
                }
                break;
        }
    }

    @Override
    public void loadFail(String msg, String code) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Undoes the increment from load-more so the next attempt asks for the same page. Page 1
        // is never decreased below 1.
        if (pageNo > 1) {
            pageNo--;
        }
        radioGoodsAdapter.loadMoreFail();
        chooseGoodsAdapter.loadMoreFail();
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // A keyboard search restarts from page 1 with the new text.
                pageNo = 1;
                requestGoods(true);
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                requestGoods(true);
            }

            @Override
            public void onLoadmore() {
            }
        });

        radioGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap position is stored in the adapter, and the whole list is redrawn so the
                // previous selection also updates.
                radioGoodsAdapter.setClickPos(position);
                radioGoodsAdapter.notifyDataSetChanged();
            }
        });
        chooseGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                chooseGoodsAdapter.setClickPos(position);
                chooseGoodsAdapter.notifyDataSetChanged();
            }
        });

        radioGoodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page before requesting it; a failed request is rolled back in
                // loadFail.
                pageNo++;
                requestGoods(true);
            }
        }, list);
        chooseGoodsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                requestGoods(true);
            }
        }, list);
    }

    /**
     * Reads rows from the adapter that matches the mode and scans every row. If several are
     * checked, the last one in list order is returned.
     */
    @OnClick(R.id.txt_submit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_submit:
                ArrayList<ClaimGoodsListObject> goodsList = new ArrayList<>();
                if (isRecript) {
                    goodsList = (ArrayList) radioGoodsAdapter.getData();
                } else {
                    goodsList = (ArrayList) chooseGoodsAdapter.getData();
                }

                // With no rows at all, nothing happens and the screen stays open.
                if (goodsList.size() > 0) {
                    ClaimGoodsListObject goods = null;
                    for (ClaimGoodsListObject goodsObject : goodsList) {
                        if (goodsObject.isCheck()) {
                            goods = goodsObject;
                        }
                    }
                    if (goods == null) {
                        ToastUtils.showShort("请先选择商品");
                        return;
                    }
                    // The chosen row travels under the "goods" extra. The caller tells the two
                    // modes apart by result code: 5 for receipt mode and 6 otherwise.
                    Intent intent = new Intent();
                    intent.putExtra("goods", goods);
                    if (isRecript) {
                        setResult(5, intent);
                    } else {
                        setResult(6, intent);
                    }
                    finish();
                }
                break;
        }
    }
}
