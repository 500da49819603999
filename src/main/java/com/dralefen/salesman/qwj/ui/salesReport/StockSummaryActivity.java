/*
 * Shows a paged stock summary list, with total and SKU figures, filtered by organization,
 * warehouse, category and brand. initData sets up the list and sends the first stockSummary
 * request. Each filter picker stores its new id in a field, resets pageNo to 1 and requests again:
 * the organization screen returns through onActivityResult, and warehouse, category and brand come
 * from dialogs. Responses reach loadData keyed "list" or "house" and failures reach loadFail, and
 * both first stop the refresh header. The warehouse picker needs an orgId first, and the brand
 * picker uses brandObjects taken from the latest list response.
 */
package com.dralefen.salesman.qwj.ui.salesReport;

import android.content.Intent;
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
import com.dralefen.salesman.activitys.tree_view.TreeStructureActivity;
import com.dralefen.salesman.bean.PartsMallGoodsListBrandBean;
import com.dralefen.salesman.bean.PartsMallGoodsListTypeBean;
import com.dralefen.salesman.bean.order.StorehouseObject;
import com.dralefen.salesman.bean.salesReport.StockSummaryListObject;
import com.dralefen.salesman.bean.salesReport.StockSummaryObject;
import com.dralefen.salesman.qwj.adapter.salesReport.StockSummaryAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.GoodBrandDialog;
import com.dralefen.salesman.qwj.dialog.GoodTypeDialog;
import com.dralefen.salesman.qwj.dialog.WareHouseDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.SalesReportPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockSummaryActivity extends BaseMvpActivity<SalesReportPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_group)
    TextView groupTxt;
    @BindView(R.id.txt_storehouse)
    TextView storehouseTxt;
    @BindView(R.id.txt_category)
    TextView categoryTxt;
    @BindView(R.id.txt_brand)
    TextView brandTxt;
    @BindView(R.id.txt_total)
    TextView totalTxt;
    @BindView(R.id.txt_sku)
    TextView skuTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    private StockSummaryAdapter adapter = new StockSummaryAdapter();
    /**
     * Filter ids sent with every stockSummary request; each stays an empty string until the user
     * picks a value.
     */
    private String categoryId = "";
    private String brandId = "";
    /**
     * Comma-separated warehouse ids from the warehouse dialog; showStorehouseDialog splits it on
     * commas to restore the check marks.
     */
    private String storehouseId = "";
    /**
     * Every refresh and filter change sets this back to 1, and each load-more request raises it by
     * one.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Brand id to checked state. It is filled on the first brand dialog and replaced with an empty
     * map when the category changes, which makes showBrandDialog rebuild it.
     */
    private Map<String, Boolean> brandChecks = new HashMap<>();
    /**
     * Flat list of brand entries shown by the brand dialog, rebuilt together with brandChecks.
     */
    private List<PartsMallGoodsListBrandBean.ListBean> objects = new ArrayList<>();
    /**
     * Replaced from every list response through getDatabrand, so the brand picker offers the
     * brands of the latest result.
     */
    private List<PartsMallGoodsListBrandBean> brandObjects = new ArrayList<>();
    /**
     * This list and isGoodTypePopupShow are handed to GoodTypeDialog and overwritten with what it
     * returns, so dialog state carries over between openings.
     */
    private List<PartsMallGoodsListTypeBean> mPartsMallGoodsListTypeListTop = new ArrayList<>();
    private boolean isGoodTypePopupShow = true;
    private boolean isStorehouseSuccess = false;
    private ArrayList<StorehouseObject> storehouseObjects = new ArrayList<>();
    /**
     * Empty until an organization is chosen; the warehouse button refuses to query while it is
     * empty.
     */
    private String orgId = "";

    @Override
    protected SalesReportPresenter createPresenter() {
        return new SalesReportPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_stock_summary);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarColor(R.color.white).init();
        refreshLayout.setHeader(new DefaultHeader(this));
        refreshLayout.setEnableFooter(false);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The divider height is 0.5dp, converted to pixels for the current screen density.
        list.addItemDecoration(CustomItemDecoration.createVertical(this, ConvertUtils.dp2px(0.5f)));
        list.setAdapter(adapter);

        // First load shows the progress indicator; later refresh and load-more calls pass false.
        stockSummary(true);
    }

    /**
     * Asks for the warehouses of the current orgId; the result returns to loadData under "house".
     */
    private void requestStorehouse(boolean isProgress) {
        Map<String, String> map = new HashMap<>();
        map.put("selectMark", "1");
        map.put("org_id", orgId);
        map.put("only", "1");
        mvpPresenter.stockInfoStorehouse(map, isProgress);
    }

    /**
     * Sends every current filter plus page and page size; pageNo is also passed separately to the
     * presenter. The response returns to loadData under "list".
     */
    public void stockSummary(boolean isProgress) {
        Map<String, Object> map = new HashMap<>();
        map.put("org_id", orgId);
        map.put("warehouse_id",storehouseId);
        map.put("brand_id", brandId);
        map.put("category_id", categoryId);
        map.put("page", pageNo);
        map.put("count", pageSize);
        mvpPresenter.stockSummaryList(pageNo, map, isProgress);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A pull refresh restarts from the first page without a progress dialog, since the
                // refresh header already shows activity.
                pageNo = 1;
                stockSummary(false);
            }

            // The SpringView footer is disabled, so paging runs only through the adapter's
            // load-more listener below.
            @Override
            public void onLoadmore() {
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances to the next page before requesting it.
                pageNo++;
                stockSummary(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object o, String url) {
        // refreshLayout becomes null once the binding's unbind runs, so a response arriving after
        // that must not touch it.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (url) {
            case "list":
                StockSummaryObject object = (StockSummaryObject) o;
                // The brand options are refreshed on every list response.
                brandObjects = object.getDatabrand();
                totalTxt.setText(object.getAgency_price());
                skuTxt.setText(object.getSku());
                ArrayList<StockSummaryListObject> arrayList = object.getList();
                // Replaces the adapter's contents with the rows of this response.
                adapter.setNewData(arrayList);
                if (arrayList == null || arrayList.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // Paging stops when the server total equals the rows held. For example, total "45"
                // with 45 rows calls loadMoreEnd, while 20 rows calls loadMoreComplete and allows
                // another page.
                if (arrayList == null || Integer.parseInt(object.getTotal()) == arrayList.size()){
                    adapter.loadMoreEnd();
                }else {
                    adapter.loadMoreComplete();
                }
                break;
            case "house":
                // An empty warehouse list shows a message and returns without opening the picker.
                storehouseObjects = (ArrayList) o;
                if (storehouseObjects.isEmpty()) {
                    showTextDialog("\u6682\u65e0\u4ed3\u5e93");
                    return;
                }
                showStorehouseDialog();
                break;
        }
    }

    private void showStorehouseDialog() {
        // Restores earlier picks: each warehouse id is compared with every stored id, so
        // storehouseId "3,7" checks the warehouses whose ids are 3 and 7.
        if (!storehouseId.isEmpty()) {
            for (int i = 0; i < storehouseObjects.size(); i++) {
                String[] strJson = storehouseId.split(",");
                for (int j = 0; j < strJson.length; j++) {
                    if (storehouseObjects.get(i).getId().equals(strJson[j])) {
                        storehouseObjects.get(i).setCheck(true);
                    }
                }
            }
        }
        new WareHouseDialog(this, this, storehouseObjects, new IDialogInterface() {
            @Override
            public void onConfirm(Object o, String s) {
                // Collects the ids and titles of the chosen warehouses. The ids are joined by
                // CommonUtils.listToString. The titles are joined with commas and the trailing
                // comma is dropped, so A and B give "A,B,", which becomes "A,B". With no choice a
                // fixed default label is shown.
                ArrayList<StorehouseObject> arr = (ArrayList<StorehouseObject>) o;
                ArrayList<String> ids = new ArrayList<>();
                StringBuffer names = new StringBuffer();
                for (StorehouseObject obj : arr) {
                    ids.add(obj.getId());
                    names.append(obj.getTitle()).append(",");
                }
                storehouseId = CommonUtils.listToString(ids);
                storehouseTxt.setText(names.toString().isEmpty() ? "\u5168\u90e8\u4ed3\u5e93" : names.deleteCharAt(names.length() - 1).toString());
                // The filter changed, so the list restarts at page 1.
                pageNo =1;
                stockSummary(true);
            }
        });
    }

    @Override
    public void loadFail(String s, String errorMsg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Marks the adapter's load-more footer as failed; pageNo keeps the value set before the
        // request.
        adapter.loadMoreFail();
    }

    @OnClick({R.id.layout_group, R.id.lauout_storehouse, R.id.layout_category, R.id.lauout_brand})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_group:
                // The chosen organization comes back in onActivityResult, which handles result
                // code 110.
                startActivityForResult(new Intent(this, TreeStructureActivity.class), 0);
                break;
            case R.id.lauout_storehouse://仓库
                // The warehouse query is keyed by org_id, so without an organization the code
                // shows a message and stops.
                if (orgId.isEmpty()) {
                    showTextDialog("\u8bf7\u9009\u62e9\u6240\u5c5e\u7ec4\u7ec7");
                    return;
                }
                requestStorehouse(true);
                break;
            case R.id.layout_category:
                showTypeDialog();
                break;
            case R.id.lauout_brand:
                // Brands come only from a list response, so the picker cannot open before one has
                // arrived with brands.
                if (brandObjects == null || brandObjects.size() == 0) {
                    showTextDialog("\u54c1\u724c\u5217\u8868\u4e3a\u7a7a");
                    return;
                }
                showBrandDialog();
                break;
        }
    }

    private void showTypeDialog() {
        new GoodTypeDialog(this, this, categoryTxt, isGoodTypePopupShow, mPartsMallGoodsListTypeListTop, new IDialogInterface() {
            @Override
            public void onConfirm(Object o, String s) {
                // The dialog returns a map holding typeId, list and isShow. Changing the category
                // also clears the brand filter, its label and brandChecks, so the next brand
                // dialog rebuilds from the current brandObjects.
                Map<String, Object> map = (Map<String, Object>) o;
                categoryId = (String) map.get("typeId");
                mPartsMallGoodsListTypeListTop = (List<PartsMallGoodsListTypeBean>) map.get("list");
                isGoodTypePopupShow = (boolean) map.get("isShow");
                brandChecks = new HashMap<>();
                brandTxt.setText("\u54c1\u724c");
                brandId = "";
                pageNo = 1;
                stockSummary(true);
            }
        });
    }

    private void showBrandDialog() {
        // The flat list and an all-unchecked map are built only when brandChecks is empty;
        // otherwise the previous list and checks are reused, so earlier selections stay visible.
        if (brandChecks.size() == 0) {
            objects.clear();
            if (brandObjects.size() > 0) {
                for (PartsMallGoodsListBrandBean bean : brandObjects) {
                    for (PartsMallGoodsListBrandBean.ListBean listBean : bean.getList()) {
                        objects.add(listBean);
                        brandChecks.put(listBean.getId(), false);
                    }
                }
            }
        }
        new GoodBrandDialog(this, this, brandTxt, objects, brandChecks, false, new IDialogInterface() {
            @Override
            public void onConfirm(Object o, String s) {
                Map<String, Object> map = (Map<String, Object>) o;
                // A non-empty brandId loses its last character, so "12,15," becomes "12,15"; an
                // empty or null value becomes "".
                if (map.containsKey("brandId")) {
                    brandId = (String) map.get("brandId");
                    if (StringUtils.isEmpty(brandId)) {
                        brandId = "";
                    } else {
                        brandId = brandId.substring(0, brandId.length() - 1);
                    }
                }
                // Merges the dialog's checks into brandChecks so the next opening shows the same
                // selection.
                if (map.containsKey("checkMap")) {
                    brandChecks.putAll((Map<? extends String, ? extends Boolean>) map.get("checkMap"));
                }
                pageNo = 1;
                stockSummary(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 110 is handled, whatever the request code.
        if (resultCode == 110) {
            // An empty orgId or orgName clears the organization, the warehouse ids, the warehouse
            // list and both labels.
            if (data.getExtras().get("orgId").equals("") || data.getExtras().get("orgName").equals("")) {
                orgId = "";
                groupTxt.setText("\u5168\u90e8\u7ec4\u7ec7");
                storehouseObjects = null;
                storehouseId = "";
                storehouseTxt.setText("\u5168\u90e8\u4ed3\u5e93");
            } else {
                String newOrgId = data.getStringExtra("orgId");
                // The warehouse selection is cleared only when the organization differs; picking
                // the same organization again keeps it.
                if (!newOrgId.equals(orgId)) {
                    storehouseId = "";
                    storehouseTxt.setText("\u5168\u90e8\u4ed3\u5e93");
                }
                orgId = newOrgId;
                groupTxt.setText(data.getStringExtra("orgName"));
            }
            // Any accepted result reloads from page 1 with the new organization.
            pageNo = 1;
            stockSummary(true);
        }
    }

}
