/*
 * Shows a paged list of mall goods that can be filtered by brand, category, keyword and a third
 * filter, which the "type" extra switches between source store (type "2") and shelf status. Each
 * filter change writes its value into the shared filter fields, resets pageNo to 1 and calls
 * mallGoods. mallGoods builds the request map from those fields and passes it to
 * PurchasePresenter. Results come back through loadData, tagged "brand" or "list", and failures
 * through loadFail. The brand list is fetched only on the first brand tap and then cached. A store
 * chosen in the tree screen arrives as an RxBus notice in dealRxbus.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.CarModel.SlidingBigPictureActivity;
import com.dralefen.salesman.activitys.tree_view.TreeStructureActivity;
import com.dralefen.salesman.bean.PartsMallGoodsListBrandBean;
import com.dralefen.salesman.bean.PartsMallGoodsListTypeBean;
import com.dralefen.salesman.bean.goods.BackLoggedMallGoodObject;
import com.dralefen.salesman.bean.goods.BackloggedMallImgObject;
import com.dralefen.salesman.bean.goods.BackloggedMallObject;
import com.dralefen.salesman.qwj.adapter.purchase.BackloggedMallAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.GoodBrandDialog;
import com.dralefen.salesman.qwj.dialog.GoodTypeDialog;
import com.dralefen.salesman.qwj.dialog.PullDownChooseDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.PurchasePresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackloggedMallFragment extends BaseMvpFragment<PurchasePresenter> implements ILoadView {

    @BindView(R.id.txt_brand)
    TextView brandTxt;
    @BindView(R.id.txt_type)
    TextView typeTxt;
    @BindView(R.id.txt_other)
    TextView otherTxt;
    @BindView(R.id.edt_input)
    EditText inputEdt; //关键字
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Brand id to checked state, shared with GoodBrandDialog so ticks survive between openings; an
     * empty map tells showBrandDialog to rebuild the flat brand list, and a category change
     * replaces it with an empty map.
     */
    private Map<String, Boolean> brandChecks = new HashMap<>();
    /**
     * Flat list of every brand from all groups in brandObjects, built by showBrandDialog and shown
     * by the brand dialog.
     */
    private List<PartsMallGoodsListBrandBean.ListBean> objects = new ArrayList<>();
    private List<PartsMallGoodsListBrandBean> brandObjects = new ArrayList<>(); //品牌列表
    /**
     * Set true after the first "brand" result, even an empty one, so later taps reuse brandObjects
     * instead of asking the presenter again.
     */
    private boolean isBrandSuccess = false; //是否成功获取品牌
    private List<PartsMallGoodsListTypeBean> mPartsMallGoodsListTypeListTop = new ArrayList<>();
    /**
     * Passed to GoodTypeDialog and replaced by its "isShow" result, so the dialog reopens in the
     * state it was left in.
     */
    private boolean isGoodTypePopupShow = true;
    private String categoryId = ""; //类型ID
    private String brandId = ""; //品牌ID
    /**
     * Empty means all statuses; otherwise the index of the chosen statusList entry as a string,
     * e.g. "3" for the fourth entry.
     */
    private String status = ""; //状态
    private String orgId = ""; //门店来源id

    /**
     * One-based page sent as "page": reset to 1 by refresh and every filter change, raised by
     * load-more.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private BackloggedMallAdapter adapter = new BackloggedMallAdapter();
    private String intentType;

    private ArrayList<String> statusList = new ArrayList<>();
    /**
     * Index into statusList of the last chosen status, handed to the pull-down dialog as its
     * current selection.
     */
    private int clickPos = 0;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_backlogged_mall;
    }

    @Override
    protected PurchasePresenter createPresenter() {
        return new PurchasePresenter(this, getContext());
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The extra is optional; when present, "2" selects source-store mode for the label, the
        // shelf_status value and the third filter's tap action.
        if (extras.containsKey("type")) {
            intentType = extras.getString("type");
        }
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // The same check on "2" is repeated in mallGoods and onClick, so label, request and tap
        // action stay consistent.
        otherTxt.setText(intentType.equals("2") ? "来源门店" : "状态");
        refreshLayout.setHeader(new DefaultHeader(getContext()));
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);

        // Order matters: index 0 maps to status "" (all), and indexes 1 to 4 are sent as the
        // shelf_status value itself.
        statusList.add("全部");
        statusList.add("上架");
        statusList.add("下架");
        statusList.add("审核中");
        statusList.add("审核拒绝");
    }

    private void mallGoods(boolean showLoading) {
        Map params = new HashMap<>();
        params.put("is_my", intentType);
        params.put("page", pageNo);
        params.put("count", pageSize);
        // In mode "2" only shelf status "1" is requested and the chosen status is ignored; other
        // modes send status, which is empty for all.
        params.put("shelf_status", intentType.equals("2") ? "1" : status);
        params.put("brand_id", brandId);
        // Keyword taken straight from the search box at request time, trimmed, so any search or
        // filter change uses the current text.
        params.put("kw", inputEdt.getText().toString().trim());
        params.put("category_id", categoryId);
        params.put("org_ids", orgId);
        // The page number is passed to the presenter both as an argument and inside the map under
        // "page".
        mvpPresenter.backloggedMallGoods(pageNo, params, showLoading);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void loadData(Object result, String tag2) {
        // Ends the pull-to-refresh animation for any result; the null check covers views that are
        // already unbound.
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();
        switch (tag2) {
            case "brand":
                // The brand result is cached and marked as fetched, then the dialog opens at once,
                // or a message shows if no brands came back.
                brandObjects = (List<PartsMallGoodsListBrandBean>) result;
                isBrandSuccess = true;
                if (brandObjects != null && brandObjects.size() != 0) {
                    showBrandDialog();
                } else {
                    showTextDialog("品牌列表为空");
                }
                break;
            case "list":
                BackloggedMallObject object = (BackloggedMallObject) result;
                ArrayList<BackLoggedMallGoodObject> resultList = object.getList();
                // The adapter's data is replaced by the returned list; an empty or null list also
                // gets the empty view.
                adapter.setNewData(resultList);
                if (resultList == null || resultList.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }

                // Stops load-more when the list is null or its size equals the total, parsed
                // through CommonUtils.getNumber: 20 items of total "20" ends loading, while 20 of
                // "45" calls loadMoreComplete so scrolling can request the next page.
                if (resultList == null || resultList.size() == Integer.parseInt(CommonUtils.getNumber(object.getTotal()))) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        //刷新、加载更多
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 without a loading dialog.
                pageNo = 1;
                mallGoods(false);
            }

            // Left empty because paging is driven by the adapter's load-more listener, not by
            // SpringView.
            @Override
            public void onLoadmore() {

            }
        });

        // 监听键盘完成键
        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // The keyboard search key restarts from page 1 with a loading dialog, using the
                // current text in inputEdt.
                pageNo = 1;
                mallGoods(true);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the tapped good's id and the current mode, so the
                // detail knows which mode it came from.
                BackLoggedMallGoodObject item = (BackLoggedMallGoodObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("goodId", item.getId());
                bundle.putString("type", intentType);
                readyGo(BackloggedMallDetailActivity.class, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BackLoggedMallGoodObject item = (BackLoggedMallGoodObject) adapter.getItem(position);
                // Collects every picture URL of the tapped good and opens the sliding viewer at
                // the first image.
                ArrayList<BackloggedMallImgObject> pics = item.getPicList();
                ArrayList<String> bigImageList = new ArrayList<>();
                for (BackloggedMallImgObject object : pics
                ) {
                    bigImageList.add(object.getUrl());
                }
                Intent intent = new Intent(getActivity(), SlidingBigPictureActivity.class);
                intent.putStringArrayListExtra("imageList", bigImageList);
                intent.putExtra("position", 0);
                startActivity(intent);

            }
        });
        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; loadFail here does not step it back.
                pageNo++;
                mallGoods(false);
            }
        }, list);
    }

    @OnClick({R.id.layout_brand, R.id.layout_type, R.id.layout_other})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_brand: //品牌
                // The first tap only asks the presenter for brands, and loadData's "brand" case
                // opens the dialog when they arrive; later taps use the cache, and an empty cache
                // shows the message without fetching again.
                if (isBrandSuccess) {
                    if (brandObjects == null || brandObjects.size() == 0) {
                        showTextDialog("品牌列表为空");
                        return;
                    }
                    showBrandDialog();
                } else {
                    mvpPresenter.goodsBrand();
                }
                break;
            case R.id.layout_type: //分类
                showTypeDialog();
                break;
            case R.id.layout_other: //来源门店 状态
                if (intentType.equals("2")) {
                    Intent intent = new Intent(getContext(), TreeStructureActivity.class);
                    // Opens the organization tree with type 2; the chosen store is picked up in
                    // dealRxbus under NoticeCode.STRUCTURE.
                    intent.putExtra("type", 2);
                    startActivityForResult(intent, 0);
                } else {
                    showStatusDialog(v);
                }
                break;
        }
    }

    public void showStatusDialog(View v) {
        new PullDownChooseDialog(getContext(), v, statusList, clickPos, otherTxt, new IDialogInterface() {
            @Override
            public void onConfirm(Object data, String tag) {
                // The dialog returns the chosen index: 0 clears the status filter, any other index
                // is sent as is, e.g. "下架" at index 2 becomes status "2".
                clickPos = (int) data;
                otherTxt.setText(statusList.get(clickPos));
                if (clickPos == 0) {
                    status = "";
                } else {
                    status = clickPos + "";
                }
                pageNo = 1;
                mallGoods(true);
            }
        });
    }

    //选择产品分类, 并获取分类id
    private void showTypeDialog() {
        new GoodTypeDialog(getActivity(), getContext(), typeTxt, isGoodTypePopupShow, mPartsMallGoodsListTypeListTop,
                new IDialogInterface() {
                    @Override
                    public void onConfirm(Object data, String tag) {
                        // The dialog returns a map holding "typeId", "list" and "isShow"; the list
                        // and flag are stored so the dialog can be rebuilt in the same state next
                        // time.
                        Map result = (Map) data;
                        categoryId = (String) result.get("typeId");
                        mPartsMallGoodsListTypeListTop = (List<PartsMallGoodsListTypeBean>) result.get("list");
                        isGoodTypePopupShow = (boolean) result.get("isShow");
                        // A new category clears the brand filter: a fresh empty brandChecks makes
                        // the next brand dialog rebuild the flat list with nothing ticked, and the
                        // label and brandId are reset.
                        brandChecks = new HashMap<>();
                        brandTxt.setText("品牌");
                        brandId = "";
                        pageNo = 1;
                        mallGoods(true);
                    }
                });
    }

    //品牌弹窗
    private void showBrandDialog() {
        // Builds the list only when no check state exists, i.e. on first open or after a category
        // change; each brand in each group is added unchecked.
        if (brandChecks.size() == 0) { //初始化选中列表
            objects.clear();
            if (brandObjects.size() > 0) { //展开分组,全部显示为list
                for (PartsMallGoodsListBrandBean bean : brandObjects) {
                    List<PartsMallGoodsListBrandBean.ListBean> brands = bean.getList();
                    for (PartsMallGoodsListBrandBean.ListBean object : brands) {
                        objects.add(object);
                        brandChecks.put(object.getId(), false);
                    }
                }
            }
        }
        // The dialog gets the same objects list and brandChecks map that this fragment keeps.
        new GoodBrandDialog(getActivity(), getContext(), brandTxt, objects, brandChecks, true, new IDialogInterface() {
            @Override
            public void onConfirm(Object data, String tag) {
                Map result = (Map) data;
                if (result.containsKey("brandId")) {
                    brandId = (String) result.get("brandId");
                    // A non-empty brandId comes back with one trailing character that is cut off,
                    // e.g. "12," becomes "12"; an empty value stays empty, meaning no brand
                    // filter.
                    if (StringUtils.isEmpty(brandId)) {
                        brandId = "";
                    } else {
                        brandId = brandId.substring(0, brandId.length() - 1);
                    }
                }
                if (result.containsKey("checkMap")) {
                    // Merged rather than replaced, so ids missing from checkMap keep their
                    // previous state.
                    brandChecks.putAll((Map) result.get("checkMap"));
                }
                pageNo = 1;
                mallGoods(true);
            }
        });
    }

    @Override
    public void loadFail(String errorCode, String message) {
        // Ends the refresh animation and marks load-more as failed, so the adapter can retry;
        // pageNo is left as it was.
        if (refreshLayout != null) refreshLayout.onFinishFreshAndLoad();
        adapter.loadMoreFail();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the presenter if it is missing, then reloads on each resume with the current
        // page and filters, so the list is fresh after returning from detail or picture screens.
        if (mvpPresenter == null) {
            mvpPresenter = new PurchasePresenter(this, getContext());
        }
        mallGoods(true);
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        switch (notice.type) {
            case NoticeCode.STRUCTURE:
                Intent intent = (Intent) notice.content;
                // An empty orgId or orgName clears the store filter and shows "全部组织"; otherwise
                // the chosen id and name are used. Both cases reload from page 1.
                if (intent.getExtras().get("orgId").equals("") || intent.getExtras().get("orgName").equals("")) {
                    orgId = "";
                    otherTxt.setText("全部组织");
                } else {
                    orgId = intent.getStringExtra("orgId");
                    otherTxt.setText(intent.getStringExtra("orgName"));
                }
                pageNo = 1;
                mallGoods(true);
                break;
        }
    }

}
