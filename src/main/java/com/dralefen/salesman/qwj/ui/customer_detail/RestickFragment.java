/*
 * Lists replenishment suggestions for one customer, filtered by subregion, keyword, category,
 * brand and a suggestion-only toggle, and can pass a full result on to order confirmation. When
 * first visible it sets up both lists and asks the presenter for subregions; that reply makes the
 * first subregion the partition and sends the first goods request. Each filter change resets
 * pageNo to 1 and calls requstGoods, which packs all filter state into one parameter map; replies
 * come back through loadData or loadFail, keyed by method name. The isImport flag is shared by the
 * replenish dialog, loadData and loadFail, and decides whether the next "list" reply fills the
 * list or opens ConfirmOrderActivity.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PartsMallGoodsListBrandBean;
import com.dralefen.salesman.bean.PartsMallGoodsListTypeBean;
import com.dralefen.salesman.qwj.adapter.customer_detail.RelenishAdviseAdapter;
import com.dralefen.salesman.qwj.adapter.customer_detail.SubregionListAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.GoodBrandDialog;
import com.dralefen.salesman.qwj.dialog.GoodTypeDialog;
import com.dralefen.salesman.qwj.dialog.RelenishChooseDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.CustomerDetailPresenter;
import com.dralefen.salesman.utils.KeyboardSearchUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RestickFragment extends BaseMvpFragment<CustomerDetailPresenter> implements ILoadView {

    private SubregionListAdapter subregionAdapter = new SubregionListAdapter();
    private RelenishAdviseAdapter adapter = new RelenishAdviseAdapter();

    /**
     * 1-based page index; every filter change resets it to 1, and only the adapter's load-more
     * callback increments it.
     */
    private int pageNo = 1;
    /**
     * Rows per page; loadData compares pageNo * pageSize with the adapter's row count to decide
     * whether more pages may exist.
     */
    private int pageSize = 20;
    /**
     * While true, requests send is_proposal "1"; it starts true and the layout_check toggle flips
     * it together with its icon.
     */
    private boolean isNumber = true;
    /**
     * Set by the replenish choice and cleared after the next "list" reply or failure; while true,
     * that reply goes to ConfirmOrderActivity and the list keeps its rows.
     */
    private boolean isImport = false;

    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list_subregion)
    RecyclerView subregionList;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.edt_input_type)
    EditText inputTypeEdt;
    @BindView(R.id.img_check)
    ImageView checkImg;
    @BindView(R.id.txt_goods_type)
    TextView goodsTypeTxt;
    @BindView(R.id.txt_goods_brand)
    TextView goodsBrandTxt;

    private String customerId;
    private String intentType;
    /**
     * Subregion names from the presenter, also used as the adapter's data; a click reads the
     * partition from here by position.
     */
    private ArrayList<String> subregionObjects;
    /**
     * Filter ids start as empty strings, so requests send "" rather than null until the user picks
     * a category, brand or subregion.
     */
    private String categoryId = "";
    private String brandId = "";
    private String partition = "";
    /**
     * Maps brand id to its checked flag; it is filled once with false for every brand and then
     * shared with GoodBrandDialog, so checks survive between openings.
     */
    private Map<String, Boolean> brandChecks = new HashMap<>();
    private List<PartsMallGoodsListBrandBean.ListBean> objects = new ArrayList<>();//品牌

    /**
     * Category state given to GoodTypeDialog and replaced on confirm by what it returns, together
     * with isGoodTypePopupShow, so the dialog reopens as the user left it.
     */
    private List<PartsMallGoodsListTypeBean> mPartsMallGoodsListTypeListTop = new ArrayList<>();
    private boolean isGoodTypePopupShow = true;


    @Override
    protected CustomerDetailPresenter createPresenter() {
        return new CustomerDetailPresenter(this, getContext());
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Both keys are optional; a missing key leaves the field null, and that null is then sent
        // as customer_id or passed to the presenter as the type.
        if (extras.containsKey("customerId")) {
            customerId = extras.getString("customerId");
        }
        if (extras.containsKey("type")) {
            intentType = extras.getString("type");
        }
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarColor(R.color.white).init();
        refreshLayout.setHeader(new DefaultHeader(getContext()));
        subregionList.setLayoutManager(new LinearLayoutManager(getContext()));
        subregionList.setAdapter(subregionAdapter);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);

        // No goods are requested here; the "subregions" reply in loadData sets the partition and
        // sends the first goods request.
        mvpPresenter.subregions(true);

    }

    @Override
    protected void setListener() {

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1; paging is handled by the adapter's
                // load-more listener below, so onLoadmore stays empty.
                pageNo = 1;
                requstGoods(false);
            }

            @Override
            public void onLoadmore() {
            }
        });

        new KeyboardSearchUtils(inputTypeEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // The keyboard search action reruns the query from page 1 with the current text.
                pageNo = 1;
                requstGoods(true);
            }
        });

        subregionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter stores the highlighted row and the whole list is redrawn, then the
                // clicked name becomes the partition filter.
                subregionAdapter.setClickPos(position);
                subregionAdapter.notifyDataSetChanged();
                partition = subregionObjects.get(position);
                pageNo = 1;
                requstGoods(true);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more asks for the next page and leaves all filters unchanged.
                pageNo++;
                requstGoods(false);
            }
        }, list);
    }

    /**
     * Builds the request from current state only, so callers must set pageNo and the filters
     * first. The trimmed search text is sent twice, as app_kw and as query, and both flags become
     * "1" or "0".
     */
    private void requstGoods(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", pageSize);
        map.put("customer_id", customerId);
        map.put("app_kw", inputTypeEdt.getText().toString().trim());
        map.put("query", inputTypeEdt.getText().toString().trim());
        map.put("partition", partition);
        map.put("category_id", categoryId);
        map.put("brand_id", brandId);
        map.put("is_proposal", isNumber ? "1" : "0");
        map.put("is_all", isImport ? "1" : "0");
        // intentType and pageNo are passed to the presenter on their own as well as inside the
        // map.
        mvpPresenter.relenishAdviceList(intentType, pageNo, map, isRefresh);
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_relenish_advise;
    }


    @OnClick({R.id.layout_check, R.id.layout_brand, R.id.layout_type, R.id.txt_relenish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_check:
                // Flipping the suggestion-only flag swaps the check icon and reloads page 1.
                isNumber = !isNumber;
                if (isNumber) {
                    checkImg.setImageResource(R.mipmap.write_icon_sel);
                } else {
                    checkImg.setImageResource(R.mipmap.write_icon_def);
                }
                pageNo = 1;
                requstGoods(true);

                break;
            case R.id.layout_brand:
                // This only fetches brands; the dialog opens when the "brand" reply reaches
                // loadData.
                mvpPresenter.goodsBrand();
                break;
            case R.id.layout_type:
                new GoodTypeDialog(getActivity(), getContext(), goodsTypeTxt
                        , isGoodTypePopupShow, mPartsMallGoodsListTypeListTop, new IDialogInterface() {
                    @Override
                    public void onConfirm(Object data, String cancel) {
                        // The dialog returns a map with typeId, list and isShow; all three are
                        // stored so the next opening restores the dialog's state.
                        Map<String, Object> map = (Map<String, Object>) data;
                        categoryId = (String) map.get("typeId");
                        mPartsMallGoodsListTypeListTop = (List<PartsMallGoodsListTypeBean>) map.get("list");
                        isGoodTypePopupShow = (boolean) map.get("isShow");
                        pageNo = 1;
                        requstGoods(true);
                    }
                });
                break;
            case R.id.txt_relenish:
                // The bundle is built before the choice dialog opens, so the "choose" branch can
                // open OrderGoodsChooseActivity with this customer and type.
                Bundle bundle = new Bundle();
                bundle.putString("customerId", customerId);
                bundle.putString("intentType", intentType);
                new RelenishChooseDialog(getContext(), new IDialogInterface() {
                    @Override
                    public void onConfirm(Object data, String cancel) {
                        switch (cancel) {
                            case "relenish":
                                // With isImport set, the request sends is_all "1" and loadData
                                // forwards the reply instead of showing it; pageNo is not reset,
                                // so the current page number is sent.
                                isImport = true;
                                requstGoods(true);
                                break;
                            case "choose":
                                readyGo(OrderGoodsChooseActivity.class, bundle);
                                break;
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void loadData(Object object, String method) {
        // View fields are null after unbinding, so a late reply stops the refresh animation only
        // while the layout still exists.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        switch (method) {
            case "subregions":
                subregionObjects = (ArrayList<String>) object;
                subregionAdapter.setNewData(subregionObjects);

                // The first subregion, if any, becomes the default partition, and the first goods
                // request follows.
                partition = subregionObjects.isEmpty() ? "" : subregionObjects.get(0);
                requstGoods(true);

                break;
            case "list":
                ArrayList datas = (ArrayList) object;

                // An import reply goes to ConfirmOrderActivity as a serializable "goods" list, and
                // the flag is cleared before returning, so the list keeps its current rows.
                if (isImport) {
                    Bundle imports = new Bundle();
                    imports.putSerializable("goods", datas);
                    imports.putString("customerId", customerId);
                    imports.putString("type", intentType);
                    readyGo(ConfirmOrderActivity.class, imports);
                    isImport = false;
                    return;
                }

                adapter.setNewData(datas);
                if (datas == null || datas.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // Paging stays open only while the adapter holds exactly pageNo * pageSize rows.
                // On page 1, 20 rows gives 20 == 20 and loadMoreComplete; 13 rows gives
                // loadMoreEnd.
                if (pageNo * pageSize != adapter.getData().size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }

                break;
            // Stock replies are ignored on this screen.
            case "stock":
                break;
            case "brand":
                List<PartsMallGoodsListBrandBean> brands = (List<PartsMallGoodsListBrandBean>) object;
                showBrandDialog(brands);


                break;
        }
    }

    private void showBrandDialog(List<PartsMallGoodsListBrandBean> brands) {
        // Brands are flattened into objects and brandChecks only on the first non-empty reply;
        // later replies reuse the stored lists, so the dialog keeps showing the first brand set.
        if (brandChecks.size() == 0 && brands.size() > 0) {
            for (PartsMallGoodsListBrandBean brand : brands) {
                for (PartsMallGoodsListBrandBean.ListBean l : brand.getList()) {
                    objects.add(l);//合并成了一个
                    brandChecks.put(l.getId(), false);
                }
            }
        }

        new GoodBrandDialog(getActivity(), getContext(), goodsBrandTxt, objects, brandChecks, new IDialogInterface() {
            @Override
            public void onConfirm(Object data, String cancel) {
                Map<String, Object> map = (Map<String, Object>) data;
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

                // Returned checks are merged into the shared map instead of replacing it, so
                // brands missing from checkMap keep their previous state.
                if (map.containsKey("checkMap")) {
                    brandChecks.putAll((Map<String, Boolean>) map.get("checkMap"));
                }
                pageNo = 1;
                requstGoods(true);
            }

        });
    }

    @Override
    public void loadFail(String message, String method) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        // A failed list request clears isImport, so the next list reply fills the list again.
        if ("list".equals(method))
            isImport = false;
        showTextDialog(message);
    }
}
