/*
 * Lets the user pick goods for a customer's order from a paged, filterable list, then either opens
 * the confirmation screen or returns the picks by event. When the partition list arrives, the
 * first partition is selected and goods are requested. Each change to partition, brand, category,
 * search text or the suggested-only toggle resets the page to 1 and requests again through
 * requstGoods. Picks live in checkMaps keyed by goods id, so they outlast page and filter changes.
 * goodsObjects holds only the page last shown, and the select-all box, count label and summary
 * dialog are kept in step with both.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PartsMallGoodsListBrandBean;
import com.dralefen.salesman.bean.PartsMallGoodsListTypeBean;
import com.dralefen.salesman.bean.mineIntent.RelenishAdviseObject;
import com.dralefen.salesman.qwj.adapter.customer_detail.SubregionListAdapter;
import com.dralefen.salesman.qwj.adapter.order.OrderChooseGoodsAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.ChooseGoodsListDialog;
import com.dralefen.salesman.qwj.dialog.GoodBrandDialog;
import com.dralefen.salesman.qwj.dialog.GoodTypeDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.CustomerDetailPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderGoodsChooseActivity extends BaseMvpActivity<CustomerDetailPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.list_subregion)
    RecyclerView subregionList;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.img_check)
    ImageView checkImg;
    @BindView(R.id.view_check_all)
    CheckBox checkAllView;
    @BindView(R.id.img_total)
    ImageView totalImg;
    @BindView(R.id.txt_total_number)
    TextView totalNumberTxt;
    @BindView(R.id.layout_bottom)
    LinearLayout bottomLayout;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.txt_goods_brand)
    TextView goodsBrandTxt;
    @BindView(R.id.txt_goods_type)
    TextView goodsTypeTxt;

    /**
     * Both come from the extras. customerId goes into every goods request; intentType is passed to
     * the presenter and on to the confirmation screen.
     */
    private String customerId, intentType;
    private String type;//为空时跳转确认订单，不为空时回传所选商品

    private SubregionListAdapter subregionAdapter = new SubregionListAdapter();
    private OrderChooseGoodsAdapter adapter = new OrderChooseGoodsAdapter();

    /**
     * An empty string means no filter of that kind. partition is set to the first partition
     * returned, or stays empty if there is none.
     */
    private String categoryId = "", brandId = "", partition = "";//分类id,品牌id,分区
    /**
     * pageNo is reset to 1 by every new search and refresh; only load-more raises it.
     */
    private int pageNo = 1, pageSize = 10;//页码,每页数量
    private boolean isAllCheck = false;//是否全选
    private ArrayList<RelenishAdviseObject.RelenishAdviseListObject> goodsObjects = new ArrayList<>();
    private boolean isNumber = true;//0：全部；1；建议进货；例：是建议进货传1，全部传0
    /**
     * Keyed by goods id, so ticking the same goods twice keeps a single entry. Entries persist
     * across pages and filters until they are unticked, deleted or cleared.
     */
    private Map<String, RelenishAdviseObject.RelenishAdviseListObject> checkMaps = new HashMap<>();//存放选择的商品

    /**
     * Both are filled once, from the first brand response that arrives while brandChecks is empty.
     * Later dialogs reuse them, so earlier ticks are kept.
     */
    private Map<String, Boolean> brandChecks = new HashMap<>();//存储品牌选择状态
    private List<PartsMallGoodsListBrandBean.ListBean> objects = new ArrayList<>();//选择品牌列表

    /**
     * Both are handed to GoodTypeDialog and replaced by what it returns, so the dialog reopens
     * where it was left.
     */
    private List<PartsMallGoodsListTypeBean> mPartsMallGoodsListTypeListTop = new ArrayList<>();//用于选择分类的父类
    private boolean isGoodTypePopupShow = true;//返回时是否显示父类,true显示

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so views exist for anything the base class does
        // with them during creation.
        setContentView(R.layout.activity_order_goods_choose);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CustomerDetailPresenter createPresenter() {
        return new CustomerDetailPresenter(this, this);
    }

    @Override
    protected void initData() {
        subregionList.setLayoutManager(new LinearLayoutManager(this));
        subregionList.setAdapter(subregionAdapter);
        refreshLayout.setHeader(new DefaultHeader(this));
        refreshLayout.setFooter(new DefaultFooter(this));

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        // Only partitions are requested here. Goods are requested later, when the partition list
        // reaches loadData.
        mvpPresenter.subregions(true);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // When the key is absent, type stays null, which submitData treats as empty and so opens
        // ConfirmOrderActivity.
        if (extras.containsKey("type")) {
            type = extras.getString("type");
        }

        if (extras.containsKey("customerId")) {
            customerId = extras.getString("customerId");
        }
        if (extras.containsKey("intentType")) {
            intentType = extras.getString("intentType");
        }
    }

    @Override
    public void loadData(Object object, String tag) {
        // Ends any refresh or load-more animation whatever the tag. The null check covers the view
        // field having been cleared.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "subregions":
                ArrayList<String> list = (ArrayList<String>) object;
                subregionAdapter.setNewData(list);

                // For example, partitions [A, B] select A. An empty list leaves partition empty,
                // and goods are still requested.
                partition = list.size() > 0 ? list.get(0) : "";
                requstGoods(true);
                break;
            case "list":
                // The response replaces goodsObjects, so select-all and checkAll act only on the
                // page last loaded.
                goodsObjects = (ArrayList<RelenishAdviseObject.RelenishAdviseListObject>) object;
                adapter.setCheckMaps(checkMaps);
                adapter.setNewData(goodsObjects);

                if (goodsObjects == null || goodsObjects.size() == 0) {
                    // With no goods, isAllCheck is not recomputed, so checkChange below shows its
                    // previous value.
                    adapter.setEmptyView(showEmptyView());
                } else {
                    //如果有商品则判断是否全选了
                    goodsIsAllCheck();
                }

                checkChange();

                // The count covers picks from every page and filter, not just the goods shown.
                totalNumberTxt.setText(checkMaps.size() + "");
                break;
            case "brand":
                List<PartsMallGoodsListBrandBean> brandBeans = (List<PartsMallGoodsListBrandBean>) object;
                showBrandDialog(brandBeans);
                break;
        }
    }

    /**
     * Starts at true and turns false on any unticked item; for example, three items with one
     * unticked give false. An empty list gives true, which is why loadData calls this only when
     * goods exist.
     */
    private void goodsIsAllCheck() {
        isAllCheck = true;
        for (int i = 0; i < goodsObjects.size(); i++) {
            if (!goodsObjects.get(i).isCheck()) {
                isAllCheck = false;
            }
        }
    }

    private void showBrandDialog(List<PartsMallGoodsListBrandBean> brandBeans) {
        // Brand lists are built only from the first response. Later responses are ignored, so
        // ticks saved in brandChecks still match the list.
        if (brandChecks.size() == 0) {
            if (brandBeans.size() > 0) {
                for (PartsMallGoodsListBrandBean bean : brandBeans) {
                    for (PartsMallGoodsListBrandBean.ListBean listBean : bean.getList()) {
                        objects.add(listBean);
                        brandChecks.put(listBean.getId(), false);
                    }
                }
            }
        }

        new GoodBrandDialog(this, this, goodsBrandTxt, objects, brandChecks, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String action) {
                Map map = (Map) object;
                if (map.containsKey("brandId")) {
                    brandId = (String) map.get("brandId");
                    // An empty id means no brand filter. Otherwise the last character of the
                    // returned string is dropped before it is sent as brand_id.
                    if (StringUtils.isEmpty(brandId)) {
                        brandId = "";
                    } else {
                        brandId = brandId.substring(0, brandId.length() - 1);
                    }
                }
                if (map.containsKey("checkMap")) {
                    // Merges the dialog's ticks so that it reopens with them.
                    brandChecks.putAll((Map<? extends String, ? extends Boolean>) map.get("checkMap"));
                }
                pageNo = 1;
                requstGoods(true);
            }
        });
    }

    @Override
    public void loadFail(String tag, String msg) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        if ("list".equals(msg) && pageNo > 1)
            pageNo--;
    }


    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The search key restarts at page 1. requstGoods reads the current input text itself.
        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                requstGoods(true);
            }
        });

        subregionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the highlight to the tapped partition. isAllCheck is cleared because a
                // different set of goods will load, and loadData recomputes it.
                subregionAdapter.setClickPos(position);
                subregionAdapter.notifyDataSetChanged();

                partition = adapter.getItem(position).toString();
                isAllCheck = false;
                pageNo = 1;
                requstGoods(true);
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A pull refresh reloads page 1 and a load-more asks for the next page; neither
                // shows the progress indicator.
                pageNo = 1;
                requstGoods(false);
            }

            @Override
            public void onLoadmore() {
                pageNo++;
                requstGoods(false);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Takes the adapter's current data, so the toggle acts on the row the user sees.
                goodsObjects = (ArrayList<RelenishAdviseObject.RelenishAdviseListObject>) adapter.getData();
                RelenishAdviseObject.RelenishAdviseListObject object = goodsObjects.get(position);
                object.setCheck(!object.isCheck());
                adapter.notifyItemChanged(position);

                String key = object.getId();
                boolean check = object.isCheck();

                // Both branches lead to the same result: a ticked item is stored under its id and
                // an unticked one is removed. Removing an absent key changes nothing.
                if (checkMaps.size() > 0) {
                    if (check) {
                        checkMaps.put(object.getId(), object);
                    } else {
                        if (checkMaps.containsKey(key)) {
                            checkMaps.remove(key);
                        }
                    }

                } else {
                    if (check) {
                        checkMaps.put(object.getId(), object);
                    }
                }
                totalNumberTxt.setText(checkMaps.size() + "");

                //判断是否全选了
                goodsIsAllCheck();

                checkChange();
            }
        });
    }

    /**
     * Copies isAllCheck to the select-all box, so it must run after each change to that flag.
     */
    private void checkChange() {
        checkAllView.setChecked(isAllCheck);
    }

    /**
     * Builds the query from the current filter state. For example, page 2 with suggested-only on
     * sends page=2, count=10 and is_proposal "1", plus the trimmed search text.
     */
    private void requstGoods(boolean isShowProgress) {
        Map<String, Object> map = new HashMap<>();
        map.put("customer_id", customerId);
        map.put("page", pageNo);
        map.put("count", pageSize);

        map.put("category_id", categoryId);
        map.put("brand_id", brandId);
        map.put("query", inputEdt.getText().toString().trim());
        map.put("partition", partition);//分区

        map.put("is_proposal", isNumber ? "1" : "0");

        // The presenter's answer comes back to loadData with tag "list", or to loadFail.
        mvpPresenter.relenishAdviceList(intentType, pageNo, map, isShowProgress);
    }

    @OnClick({R.id.layout_check, R.id.txt_submit, R.id.layout_check_all, R.id.layout_brand,
            R.id.layout_total, R.id.layout_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_check://是否只看建议进货
                // Flips the suggested-only filter, swaps the icon to match, and reloads from page
                // 1.
                isNumber = !isNumber;
                if (isNumber) {
                    checkImg.setImageResource(R.mipmap.write_icon_sel);
                } else {
                    checkImg.setImageResource(R.mipmap.write_icon_def);
                }
                pageNo = 1;
                requstGoods(true);
                break;
            case R.id.layout_brand://品牌
                mvpPresenter.goodsBrand();
                break;
            case R.id.layout_check_all://全选
                // Select-all is ignored while no goods are loaded.
                if (goodsObjects.size() <= 0) {
                    return;
                }
                isAllCheck = !isAllCheck;
                checkAll();
                break;
            case R.id.layout_total://底部汇总
                // The summary opens only when something is picked.
                if (checkMaps.size() > 0) {
                    showDialog();
                    totalImg.setImageResource(R.mipmap.icon_arrow_grayup);
                }
                break;
            case R.id.layout_type://商品分类
                // The dialog gets the parent list and show flag it last returned, so it can reopen
                // at the same level.
                new GoodTypeDialog(this, this, goodsTypeTxt, isGoodTypePopupShow,
                        mPartsMallGoodsListTypeListTop, new IDialogInterface() {
                    @Override
                    public void onConfirm(Object object, String action) {
                        Map map = (Map) object;
                        categoryId = (String) map.get("typeId");
                        mPartsMallGoodsListTypeListTop = (List<PartsMallGoodsListTypeBean>) map.get("list");

                        isGoodTypePopupShow = (boolean) map.get("isShow");

                        pageNo = 1;
                        requstGoods(true);
                    }
                });
                break;
            case R.id.txt_submit://提交订单
                if (checkMaps.size() > 0) {
                    submitData();
                } else {
                    showTextDialog("请先选择商品");
                }
                break;
        }
    }

    private void submitData() {
        if (checkMaps.size() > 0) {
            ArrayList<RelenishAdviseObject.RelenishAdviseListObject> objects = getCheckObjects();
            // With no type, opens the confirmation screen with the picked goods and customer,
            // passing intentType under "type". Otherwise it posts the picks as an
            // ORDER_CHOOSE_GOODS notice and closes.
            if (StringUtils.isEmpty(type)) {
                Bundle bundle = new Bundle();
                bundle.putString("customerId", customerId);
                bundle.putSerializable("goods", objects);
                bundle.putString("type", intentType);
                readyGo(ConfirmOrderActivity.class, bundle);
            } else {
                post(new Notice(NoticeCode.ORDER_CHOOSE_GOODS, objects));
                finish();
            }
        }
    }

    /**
     * Sets every loaded item to isAllCheck and adds or removes those items in checkMaps. Picks
     * from other pages are untouched; for example, two picks on page 1 followed by select-all and
     * then deselect-all on page 2 still leave those two.
     */
    private void checkAll() {
        for (int i = 0; i < goodsObjects.size(); i++) {
            goodsObjects.get(i).setCheck(isAllCheck);
        }
        adapter.notifyDataSetChanged();

        if (isAllCheck) {
            for (RelenishAdviseObject.RelenishAdviseListObject object : goodsObjects) {
                checkMaps.put(object.getId(), object);
            }
        } else {
            for (RelenishAdviseObject.RelenishAdviseListObject object : goodsObjects) {
                checkMaps.remove(object.getId());
            }
        }

        totalNumberTxt.setText(checkMaps.size() + "");
        checkChange();
    }

    private void showDialog() {
        // The dialog receives a snapshot list built by getCheckObjects at the moment it opens.
        new ChooseGoodsListDialog(this, isAllCheck, getCheckObjects(), new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String action) {
                switch (action) {
                    case "check"://全选
                        // Behaves like the select-all box: flips the flag and applies it to the
                        // loaded page.
                        isAllCheck = !isAllCheck;
                        checkAll();

                        totalImg.setImageResource(R.mipmap.icon_arrow_grayup);
                        break;
                    case "clear"://清空
                        // Unlike deselect-all, this drops picks from every page, then unticks the
                        // loaded rows.
                        isAllCheck = false;
                        checkMaps.clear();
                        goodsObjects = (ArrayList<RelenishAdviseObject.RelenishAdviseListObject>) adapter.getData();
                        for (int i = 0; i < goodsObjects.size(); i++) {
                            goodsObjects.get(i).setCheck(isAllCheck);
                        }
                        adapter.notifyDataSetChanged();

                        totalNumberTxt.setText("0");

                        checkChange();

                        totalImg.setImageResource(R.mipmap.icon_arrow_grayup);
                        break;
                    case "submit"://提交订单
                        submitData();
                        break;
                    case "hide"://隐藏dialog
                        totalImg.setImageResource(R.mipmap.icon_arrow_grayup);
                        break;
                    case "delete"://选择后的删除
                        // Removes one pick and unticks its row if that row is loaded. Select-all
                        // is cleared because at least one item is no longer picked.
                        RelenishAdviseObject.RelenishAdviseListObject chooseObject = (RelenishAdviseObject.RelenishAdviseListObject) object;
                        checkMaps.remove(chooseObject.getId());

                        for (int i = 0; i < goodsObjects.size(); i++) {
                            RelenishAdviseObject.RelenishAdviseListObject listObject = goodsObjects.get(i);
                            if (listObject.getId().equals(chooseObject.getId())) {
                                listObject.setCheck(false);
                                adapter.notifyItemChanged(i);
                            }
                        }
                        totalNumberTxt.setText(checkMaps.size() + "");

                        if (isAllCheck) {
                            isAllCheck = false;
                            checkChange();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Lists the picked goods in HashMap iteration order, which need not match the order they were
     * picked. A stock-up value that CommonUtils.getNumber turns into 0 is set to "1" on the stored
     * object itself, so the change also stays in checkMaps.
     */
    private ArrayList<RelenishAdviseObject.RelenishAdviseListObject> getCheckObjects() {
        ArrayList<RelenishAdviseObject.RelenishAdviseListObject> checkObjects = new ArrayList<>();
        for (String key : checkMaps.keySet()) {
            RelenishAdviseObject.RelenishAdviseListObject object = checkMaps.get(key);
            int stackUp = Integer.parseInt(CommonUtils.getNumber(object.getStock_up()));
            if (stackUp == 0) {//数量默认为1
                object.setStock_up("1");
            }
            checkObjects.add(checkMaps.get(key));
        }
        return checkObjects;
    }
}
