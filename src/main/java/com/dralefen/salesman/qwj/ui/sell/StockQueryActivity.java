/*
 * Shows a paged stock list that can be filtered by storehouse, category and brand, plus the total
 * amount from the latest response. Requests go out through the presenter's stockInfo and
 * stockInfoStorehouse. Results come back through loadData, keyed by the tag "list" or "house", and
 * failures come back through loadFail. Each dialog's confirm callback updates the filter id
 * fields, resets pageNo to 1 and requests again. The storehouse list is fetched only on the first
 * tap of the storehouse row. The brand choices come from the brand list carried by the most recent
 * stock response.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PartsMallGoodsListBrandBean;
import com.dralefen.salesman.bean.PartsMallGoodsListTypeBean;
import com.dralefen.salesman.bean.order.StorehouseObject;
import com.dralefen.salesman.bean.sell.StockInfoListObject;
import com.dralefen.salesman.bean.sell.StockInfoObject;
import com.dralefen.salesman.qwj.adapter.sell.StockQueryAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.GoodBrandDialog;
import com.dralefen.salesman.qwj.dialog.GoodTypeDialog;
import com.dralefen.salesman.qwj.dialog.PullDownChooseDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.SellPresenter;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 库存查询
 */
public class StockQueryActivity extends BaseMvpActivity<SellPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_storehouse)
    TextView storehouseTxt;
    @BindView(R.id.txt_category)
    TextView categoryTxt;
    @BindView(R.id.txt_brand)
    TextView brandTxt;
    @BindView(R.id.txt_total)
    TextView totalTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * A single adapter serves every page. loadData replaces its whole data set with each
     * response's list instead of appending to it.
     */
    private StockQueryAdapter adapter = new StockQueryAdapter();
    /**
     * The filter ids start empty and are sent as they are. Choosing the "全部仓库" entry, which has id
     * "", puts the storehouse filter back to this starting value.
     */
    private String categoryId = "";
    private String brandId = "";
    private String storehouseId = "";
    /**
     * This is the row view the storehouse dialog is anchored to. onClick sets it before the dialog
     * can be shown, so it is null until the storehouse row is first tapped.
     */
    private View parentView;
    /**
     * The index of the chosen storehouse in storehouseObjects and titles. Index 0 is the inserted
     * "全部仓库" entry, so the default selection matches the empty storehouseId.
     */
    private int clickPosition = 0;
    /**
     * Page numbers start at 1. Refresh and every filter change set pageNo back to 1, and each
     * load-more request adds 1 to it.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private ArrayList<StorehouseObject> storehouseObjects;
    /**
     * Maps brand id to its checked state for the brand dialog. While it is empty, showBrandDialog
     * rebuilds it (all false) from brandObjects. Choosing a category replaces it with an empty map
     * so the next brand dialog starts over.
     */
    private Map<String, Boolean> brandChecks = new HashMap<>();
    /**
     * The flat list of brands shown in the brand dialog, filled from brandObjects. The local
     * variable of the same name in loadData shadows this field.
     */
    private List<PartsMallGoodsListBrandBean.ListBean> objects = new ArrayList<>();
    /**
     * Replaced on every "list" response. It can hold null if the response has no brand list, and
     * the brand row checks for that.
     */
    private List<PartsMallGoodsListBrandBean> brandObjects = new ArrayList<>();
    private ArrayList<String> titles;
    /**
     * The category tree returned by the category dialog. It is handed back to the dialog on the
     * next open, so earlier choices are shown again.
     */
    private List<PartsMallGoodsListTypeBean> mPartsMallGoodsListTypeListTop = new ArrayList<>();
    private boolean isGoodTypePopupShow = true; // 商品种类popup是否显示
    /**
     * Stays false until the first storehouse response arrives. onClick uses it to decide between
     * fetching the list and showing the dialog directly.
     */
    private boolean isStorehouseSuccess = false;

    @Override
    protected SellPresenter createPresenter() {
        return new SellPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before the base class's onCreate runs, so the views exist when that
        // code runs.
        setContentView(R.layout.activity_stock_query);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();

        refreshLayout.setHeader(new DefaultHeader(this));
        // The footer is disabled, so SpringView only handles pull-to-refresh. Paging comes from
        // the adapter's load-more listener.
        refreshLayout.setEnableFooter(false);

        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(CustomItemDecoration.createVertical(this, ConvertUtils.dp2px(0.5f)));
        // Page 1 is requested as soon as the list is ready. The storehouse list is left until the
        // user taps the storehouse row.
        list.setAdapter(adapter);

        // 请求数据
        requestStockInfo(true);
    }

    /**
     * 仓库列表
     */
    private void requestStorehouse(boolean dialog) {
        // These fixed flags, together with the organisation id, make up the whole storehouse
        // query. The reply reaches loadData with the tag "house".
        Map<String, Object> map = new HashMap<>();
        map.put("selectMark", "1");
        map.put("org_id", ShareUtils.getOrgId());
        map.put("only", "1");
        map.put("is_warehouse", "1");
        mvpPresenter.stockInfoStorehouse(map, dialog);
    }

    /**
     * 库存列表
     */
    public void requestStockInfo(boolean dialog) {
        Map<String, Object> map = new HashMap<>();
        // Each request reads the current filter fields, so it always reflects the latest dialog
        // choices. The reply reaches loadData with the tag "list".
        map.put("warehouse_id", storehouseId);
        map.put("brand_id", brandId);
        map.put("category_id", categoryId);
        map.put("page", pageNo);
        map.put("count", pageSize);
        // The flag passed in controls whether the presenter shows its loading dialog.
        // Pull-to-refresh and load-more pass false because they have their own indicators.
        mvpPresenter.stockInfo(pageNo, map, dialog);
    }

    /**
     * 设置我的监听
     */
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
                readyGo(StockQuerySearchActivity.class);
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                requestStockInfo(false);
            }

            // Left empty because the footer is disabled, and load-more is driven by the adapter
            // instead.
            @Override
            public void onLoadmore() {

            }
        });

        // Passing the RecyclerView lets the adapter trigger this listener when the list reaches
        // its end.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo += 1;
                requestStockInfo(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object object, String tag) {
        // The refresh indicator is stopped on every response, whatever its tag.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }

        ArrayList<StockInfoListObject> objects;
        switch (tag) {
            case "list":
                StockInfoObject stock = (StockInfoObject) object;
                // 获取品牌列表
                brandObjects = stock.getBrandList();
                // 商品总金额
                totalTxt.setText("¥" + stock.getTotal_price());
                // The adapter is given this list as its full contents, replacing what it showed
                // before.
                objects = stock.getList();
                adapter.setNewData(objects);
                if (objects == null || objects.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // Paging stops unless the response holds exactly pageNo × pageSize rows, so each
                // response is expected to carry all rows up to the current page. For example, page
                // 2 with 40 rows keeps load-more enabled, page 2 with 35 rows ends it, and a null
                // list ends it too.
                if (objects == null || pageNo * pageSize != objects.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
            case "house":
                storehouseObjects = (ArrayList<StorehouseObject>) object;
                // A "全部仓库" entry with id "" is inserted at index 0. titles is built in the same
                // order, so a position picked in the dialog indexes both lists the same way.
                StorehouseObject allObj = new StorehouseObject();
                allObj.setId("");
                allObj.setTitle("全部仓库");
                storehouseObjects.add(0, allObj);
                titles = new ArrayList<>();
                for (StorehouseObject storehouseObject : storehouseObjects) {
                    titles.add(storehouseObject.getTitle());
                }
                // The first response came from a tap on the storehouse row, so the dialog opens
                // right away. Later responses only refresh the lists.
                if (!isStorehouseSuccess) {
                    showStorehouseDialog();
                }
                isStorehouseSuccess = true;
                break;
        }
    }

    private void showStorehouseDialog() {
        // The dialog receives the current clickPosition as its starting selection and the
        // storehouse TextView, and it returns the chosen index through onConfirm.
        new PullDownChooseDialog(this, parentView, titles, clickPosition, storehouseTxt, new IDialogInterface() {
            @Override
            public void onConfirm(Object o, String str) {
                clickPosition = (int) o;
                // The id is looked up by the same index as the title the user picked. This relies
                // on titles and storehouseObjects staying aligned.
                storehouseId = storehouseObjects.get(clickPosition).getId();

                // 请求库存
                pageNo = 1;
                // pageNo has just been reset, so a filter change always starts again from page 1.
                requestStockInfo(true);
            }
        });
    }

    private void showBrandDialog() {
        // The flat list is rebuilt only while brandChecks is empty. Checks therefore survive
        // reopening the dialog until a category change clears them.
        if (brandChecks.size() == 0) {
            objects.clear();
            if (brandObjects.size() > 0) {
                for (PartsMallGoodsListBrandBean brandBean : brandObjects) {
                    List<PartsMallGoodsListBrandBean.ListBean> list = brandBean.getList();
                    for (PartsMallGoodsListBrandBean.ListBean listBean : list) {
                        objects.add(listBean);
                        brandChecks.put(listBean.getId(), false);
                    }
                }
            }
        }

        new GoodBrandDialog(this, this, brandTxt, objects, brandChecks, new IDialogInterface() {
            @Override
            public void onConfirm(Object o, String str) {
                // The dialog may return "brandId", "checkMap" or both. Each key is applied only if
                // it is present.
                Map<String, Object> map = (Map<String, Object>) o;
                if (map.containsKey("brandId")) {
                    brandId = (String) map.get("brandId");
                    // StringUtils.isEmpty treats null as empty, so a missing value becomes "".
                    // Otherwise the final character of the returned string is dropped.
                    if (StringUtils.isEmpty(brandId)) {
                        brandId = "";
                    } else {
                        brandId = brandId.substring(0, brandId.length() - 1);
                    }
                }

                if (map.containsKey("checkMap")) {
                    // The returned checks are merged into the existing map, so brands the dialog
                    // leaves out keep their previous state.
                    brandChecks.putAll((Map<String, Boolean>) map.get("checkMap"));
                }

                pageNo = 1;
                requestStockInfo(true);
            }
        });
    }

    @Override
    public void loadFail(String code, String errorMsg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // The adapter shows its load-more retry state. A failed list page steps pageNo back to the
        // value it had before the request; the second argument is the tag.
        if ("list".equals(errorMsg) && pageNo > 1) {
            pageNo -= 1;
        }
        // The adapter switches to its load-more failure state even when the failure came from a
        // refresh or a first-page request.
        adapter.loadMoreFail();
    }

    @OnClick({R.id.lauout_storehouse, R.id.layout_category, R.id.lauout_brand})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lauout_storehouse:
                parentView = view;
                // The first tap only sends the storehouse request, with a loading dialog. The
                // dialog itself opens from loadData once the list arrives.
                if (!isStorehouseSuccess) {
                    requestStorehouse(true);
                } else {
                    if (titles != null && titles.size() != 0) {
                        showStorehouseDialog();
                    } else {
                        showTextDialog("仓库列表为空");
                    }
                }
                break;
            case R.id.layout_category:
                showTypeDialog();
                break;
            case R.id.lauout_brand:
                // The brand list comes only from the latest stock response. It is empty or null
                // until a "list" response has carried brands.
                if (brandObjects == null || brandObjects.size() == 0) {
                    showTextDialog("品牌列表为空");
                    return;
                }
                showBrandDialog();
                break;
        }
    }

    /**
     * 商品分类
     */
    private void showTypeDialog() {
        // The dialog receives the stored category tree and popup flag, and hands back the new ones
        // along with the chosen type id.
        new GoodTypeDialog(this, this, categoryTxt, isGoodTypePopupShow, mPartsMallGoodsListTypeListTop, new IDialogInterface() {
            @Override
            public void onConfirm(Object data, String str) {
                Map<String, Object> map = (Map<String, Object>) data;
                categoryId = (String) map.get("typeId");
                mPartsMallGoodsListTypeListTop = (List<PartsMallGoodsListTypeBean>) map.get("list");
                // Unboxing this value throws if the dialog does not return an "isShow" Boolean.
                isGoodTypePopupShow = (Boolean) map.get("isShow");

                // 重置品牌选中状态
                brandChecks = new HashMap<>();

                // 品牌置空
                brandTxt.setText("品牌");
                // Changing the category clears the brand filter, its label and its checks. The
                // next stock request therefore carries only the storehouse and the new category.
                brandId = "";

                pageNo = 1;
                requestStockInfo(true);
            }
        });
    }
}
