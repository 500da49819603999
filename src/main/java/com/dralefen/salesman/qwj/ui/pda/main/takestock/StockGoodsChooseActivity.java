/*
 * Lets the user search goods, pick some and add them to a stock-take sheet, with filters for
 * keyword, category and brand. Each filter change, keyboard search, pull-to-refresh and resume
 * sets pageNo back to 1 and calls pdaGoodList, which builds the query from the shared filter
 * fields and hands it to the presenter. Results and failures come back through loadData and
 * loadFail, keyed by the type strings "list", "brand" and "add". The brand list is fetched on the
 * first brand tap only and then cached. Tapping add sends the ids of the checked rows, and an
 * "add" response closes the screen.
 */
package com.dralefen.salesman.qwj.ui.pda.main.takestock;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PartsMallGoodsListBrandBean;
import com.dralefen.salesman.bean.PartsMallGoodsListTypeBean;
import com.dralefen.salesman.bean.pda.main.RandomStockGoodsDetailObject;
import com.dralefen.salesman.bean.pda.main.RandomStockGoodsObject;
import com.dralefen.salesman.qwj.adapter.pda.main.StockGoodsChooseAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.GoodBrandDialog;
import com.dralefen.salesman.qwj.dialog.GoodTypeDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockGoodsChooseActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.tv_goods_query_type)
    TextView categoryTxt;
    @BindView(R.id.tv_goods_query_brand)
    TextView brandTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    private StockGoodsChooseAdapter adapter = new StockGoodsChooseAdapter();
    /**
     * Page numbers start at 1 and go out as "page". Load-more adds one, and a failed later-page
     * list request takes one back off.
     */
    private int pageNo = 1;
    private int PAGESIZE = 20;
    /**
     * An empty string is sent as-is for each of these ids when no value has been set.
     */
    private String categoryId = "";
    private String brandId = "";
    private String warehouseId = "";
    private String sheetId = "";
    /**
     * Maps each brand id to whether it is checked. An empty map tells showBrandDialog to rebuild
     * the flat brand list, and a category change swaps in a new empty map.
     */
    private Map<String, Boolean> brandChecks = new HashMap<>();
    private List<PartsMallGoodsListBrandBean.ListBean> objects = new ArrayList<>();
    private List<PartsMallGoodsListBrandBean> brandObjects = new ArrayList<>();
    /**
     * Set on the first "brand" response even when it is empty, so later taps reuse brandObjects
     * and do not fetch again.
     */
    private boolean isBrandSuccess = false;  //品牌是否成功
  //商品分类
    private List<PartsMallGoodsListTypeBean> mPartsMallGoodsListTypeListTop = new ArrayList<>();
    /**
     * Passed into GoodTypeDialog and replaced with the value that dialog returns on confirm.
     */
    private boolean isGoodTypePopupShow = true;

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_stock_goods_choose);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The containsKey checks keep the default empty string when the caller did not supply the
        // extra.
        if (extras.containsKey("warehouseId")) {
            warehouseId = extras.getString("warehouseId");
        }
        if (extras.containsKey("sheetId")) {
            sheetId = extras.getString("sheetId");
        }
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

    }

    private void pdaGoodList(boolean isLoad) {
        Map<String, Object> params = new HashMap<>();
        params.put("kw", inputEdt.getText().toString().trim());
        params.put("page", pageNo);
        // "count" is the page size of 20, so page 3 asks for rows 41 to 60 of the result.
        params.put("count", PAGESIZE);
        params.put("warehouse_id", warehouseId);
        params.put("brand_id", brandId);
        params.put("category_id", categoryId);
        mvpPresenter.pdaRadmonStockGoods(pageNo, params, isLoad);
    }


    @Override
    protected void setListener() {
        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // A new keyword search must restart from the first page.
                pageNo = 1;
                pdaGoodList(true);
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                pdaGoodList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is stored on the row object itself. notifyItemChanged redraws only
                // that row.
                RandomStockGoodsDetailObject item = (RandomStockGoodsDetailObject) adapter.getItem(position);
                item.setCheck(!item.isCheck());
                adapter.notifyItemChanged(position);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request. loadFail undoes this on failure, so a
                // retry asks for the same page again.
                pageNo++;
                pdaGoodList(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object object, String type) {
        // Stops the refresh and load animation for every response type. The null check covers a
        // view that is no longer bound.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        switch (type) {
            case "list":
                RandomStockGoodsObject goodsObject = (RandomStockGoodsObject) object;
                ArrayList<RandomStockGoodsDetailObject> objList = goodsObject.getList();
                adapter.setNewData(objList);
                if (objList == null || objList.size() == 0)
                    adapter.setEmptyView(showEmptyView());
                // Load-more is ended when the number of rows received equals the parsed count. For
                // example, 20 rows with a count of 35 calls loadMoreComplete and keeps load-more
                // enabled, while 20 rows with a count of 20 calls loadMoreEnd.
                if (objList.size() == Integer.parseInt(CommonUtils.getNumber(goodsObject.getCount())))
                    adapter.loadMoreEnd();
                else
                    adapter.loadMoreComplete();
                break;
            case "brand":
                brandObjects = (List<PartsMallGoodsListBrandBean>) object;
                // The flag is set before the empty check. This means an empty brand list is not
                // requested again on the next tap.
                isBrandSuccess = true;
                if (brandObjects == null || brandObjects.size() == 0) {
                    showTextDialog("品牌列表为空");
                    return;
                }
                showBrandDialog();
                break;
            case "add":
                finish();
                break;
        }
    }

    @OnClick({R.id.layout_titleBar_back, R.id.layout_goods_query_type, R.id.layout_goods_query_brand, R.id.txt_add})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.layout_titleBar_back:
                finish();
                break;
            case R.id.layout_goods_query_type:  //商品分类
                showCategoryDialog();
                break;
            case R.id.layout_goods_query_brand:  //品牌选择
                // On the first tap this only starts the fetch, and the dialog then opens from
                // loadData once the "brand" response arrives.
                if (isBrandSuccess) {   //品牌数据是否加载成功
                    if (brandObjects == null || brandObjects.size() == 0) {
                        showTextDialog("品牌列表为空");
                        return;
                    }
                    showBrandDialog();
                } else {
                    mvpPresenter.goodsBrand();
                }
                break;
            case R.id.txt_add:
                // Collects the ids of the checked rows from the data the adapter currently holds.
                ArrayList<RandomStockGoodsDetailObject> data = (ArrayList) adapter.getData();
                ArrayList<String> list = new ArrayList<>();
                if (data.size() > 0) {
                    for (RandomStockGoodsDetailObject object : data) {
                        if (object.isCheck())
                            list.add(object.getId());
                    }
                }
                if (list.size() == 0) {
                    ToastUtils.show("请先选择商品");
                    return;
                }
                Map<String, Object> pams = new HashMap<>();
                pams.put("id", sheetId);
                pams.put("is_all", "0");
                // The checked ids are joined by CommonUtils.listToString and sent together with
                // the sheet id. A success returns type "add", which finishes the activity.
                pams.put("parts_str", CommonUtils.listToString(list));
                mvpPresenter.pdaBatchAddGood(pams);
                break;
        }
    }

    /*
     * 品牌选择
     * */
    private void showBrandDialog() {
        // The brand groups are flattened into objects only once, with every brand unchecked. While
        // brandChecks has entries this step is skipped, so earlier choices survive when the dialog
        // is reopened.
        if (brandChecks.size() == 0) {
            objects.clear();
            if (brandObjects.size() > 0) {
                for (PartsMallGoodsListBrandBean bean : brandObjects) {
                    for (PartsMallGoodsListBrandBean.ListBean bean1 : bean.getList()) {
                        objects.add(bean1);
                        brandChecks.put(bean1.getId(), false);
                    }
                }
            }
        }
        new GoodBrandDialog(this, this, brandTxt, objects, brandChecks, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String type) {
                Map<String, Object> map = (Map<String, Object>) object;
                if (map.containsKey("brandId")) {
                    brandId = (String) map.get("brandId");
                    if (StringUtils.isEmpty(brandId))
                        brandId = "";
                    else
                        brandId = brandId.substring(0, brandId.length() - 1);
                }
                if (map.containsKey("checkMap")) {
                    // Merges the dialog's check state so that reopening the dialog shows the same
                    // brands ticked.
                    brandChecks.putAll((Map<String, Boolean>) map.get("checkMap"));
                }
                pageNo = 1;
                pdaGoodList(true);
            }
        });
    }

    //商品分类
    private void showCategoryDialog() {
        new GoodTypeDialog(this, this, categoryTxt, isGoodTypePopupShow, mPartsMallGoodsListTypeListTop, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String type) {
                Map<String, Object> map = (Map<String, Object>) object;
                // Changing the category clears the brand filter: a new empty check map, the
                // default label and an empty brandId. The next brand dialog then rebuilds its
                // list.
                categoryId = (String) map.get("typeId");
                mPartsMallGoodsListTypeListTop = (List<PartsMallGoodsListTypeBean>) map.get("list");
                isGoodTypePopupShow = (boolean) map.get("isShow");
                brandChecks = new HashMap<>();
                brandTxt.setText("品牌");
                brandId = "";
                pageNo = 1;
                pdaGoodList(true);
            }
        });
    }

    @Override
    public void loadFail(String msg, String type) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        // Only a failed list request past page 1 rolls the page back. Page 1 stays at 1.
        if ("list".equals(type) && pageNo > 1)
            pageNo--;
        // loadMoreFail is called for every failure type, not only list failures.
        adapter.loadMoreFail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first show, so the initial list is loaded from here
        // rather than from initData.
        pageNo = 1;
        pdaGoodList(true);
    }
}
