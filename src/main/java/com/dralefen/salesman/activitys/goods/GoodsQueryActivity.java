/*
 * Lets a user search goods in two modes, a paged catalogue from the CRM service filtered by
 * customer, warehouse and search text, and a paged cloud catalogue, with a radio group deciding
 * which list is visible. The visible RecyclerView decides which request a refresh, a load-more or
 * the query button sends, and both requests share the page counter mPageNum and the map of request
 * parameters. On start the warehouse list loads first, its first entry becomes the default, and
 * only then does the first goods page load. Quantities typed into rows are merged by goods id into
 * SaveAllGoodsMap, which outlives page loads and customer changes and feeds the totals bar. The
 * order button passes the positive-quantity entries to NewSalesOrderActivity when the menu entry
 * fetched in setWorkInfoData allows it.
 */
package com.dralefen.salesman.activitys.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.salesOrder.NewSalesOrderActivity;
import com.dralefen.salesman.activitys.today.CustomListSingleChose;
import com.dralefen.salesman.adapters.CloudGoodsAdapter;
import com.dralefen.salesman.adapters.GoodsQueryAdapter;
import com.dralefen.salesman.bean.CloudGoodsBean;
import com.dralefen.salesman.bean.CustomListBean;
import com.dralefen.salesman.bean.GoodsQueryBean;
import com.dralefen.salesman.bean.GoodsSelectWarehouseBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.qwj.ui.goods.GoodsDetailActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.work.entity.MenuEntity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsQueryActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.rg_goods_query)
    RadioGroup rgGoodsQuery;
    @BindView(R.id.rb_goods_query_cloud)
    RadioButton rbGoodsQueryCloud;
    @BindView(R.id.rb_goods_query_management)
    RadioButton rbGoodsQueryManagement;
    @BindView(R.id.et_goods_query_search)
    EditText etGoodsQuerySearch;
    @BindView(R.id.tv_goods_query)
    TextView tvGoodsQuery;
    @BindView(R.id.layout_warehouse)
    LinearLayout layoutWareHouse;
    @BindView(R.id.tv_goods_query_warehouse)
    TextView tvGoodsQueryWareHouse;
    @BindView(R.id.layout_customer)
    LinearLayout layoutCustomer;
    @BindView(R.id.tv_goods_query_customer)
    TextView tvGoodsQueryCustomer;
    @BindView(R.id.recyclerView_goods_management)
    RecyclerView recyclerViewGoodsManagement;
    @BindView(R.id.recyclerView_cloud_goods)
    RecyclerView recyclerViewCloudGoods;
    @BindView(R.id.tv_parts_goods_type)
    TextView tvPartsGoodsType;
    @BindView(R.id.tv_parts_goods_count)
    TextView tvPartsGoodsCount;
    @BindView(R.id.tv_parts_goods_money)
    TextView tvPartsGoodsMoney;
    @BindView(R.id.tv_parts_order)
    TextView tvPartsOrder;
    @BindView(R.id.layout_goods_query_brand)
    LinearLayout layoutGoodsQueryBrand;
    @BindView(R.id.tv_goods_query_select_brand)
    TextView tvGoodsQuerySelectBrand;
    @BindView(R.id.springView)
    SpringView springView;

    /**
     * One Intent shared by several click handlers; setClass and putExtra act on whatever this
     * field currently holds, so extras from an earlier use can stay on it.
     */
    private Intent intent;

    private GoodsQueryAdapter mGoodsQueryAdapter;
    private List<GoodsQueryBean.ListBean> mGoodsQueryList;
    private List<CloudGoodsBean.ListBean> mCloudGoodsList;
    private CrmBaseObserver<GoodsQueryBean> mGoodsQueryObserver;
    private CrmBaseObserver<List<GoodsSelectWarehouseBean>> mGoodsSelectWarehouseObserver;
    private BaseObserver<CloudGoodsBean> mCloudGoodsObserver;
    private CloudGoodsAdapter mCloudGoodsAdapter;
    /**
     * Stays empty until the warehouse list or the warehouse picker supplies an id; it is sent with
     * every management query and with a new sales order.
     */
    private String warehouse_id = "";
    /**
     * Empty means no customer is chosen; totals then use the propose price, otherwise the range
     * price.
     */
    private String customer_id = "";
    /**
     * Rebuilt from scratch before each goods request, so keys from one catalogue never reach the
     * other's request.
     */
    private HashMap<String, Object> map;
    /**
     * Number of the next page to request: reset to 1 for a fresh load and raised only after a
     * non-empty page, so an empty later page keeps the same number.
     */
    private int mPageNum = 1;
    /**
     * Keyed by goods id and holding the last row object seen with its entered count; entries
     * survive paging and customer changes and are cleared only when the warehouse changes.
     */
    private Map<String, GoodsQueryBean.ListBean> SaveAllGoodsMap;
    private List<GoodsQueryBean.ListBean> SaveGoodsList;
    private String tags_id = "";
    /**
     * Ordering is allowed only when this holds "0"; the default "1" blocks it until the menu
     * response sets a value.
     */
    private String isSalesOrder = "1";
    private CrmBaseObserver<List<MenuEntity>> mWorkInfoObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before calling super, so the views already exist when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_goods_query);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = new Intent();
    }

    @Override
    protected void initData() {
        CommonUtils.addPlain("3");
        mGoodsQueryList = new ArrayList<>();
        SaveGoodsList = new ArrayList<>();
        SaveAllGoodsMap = new HashMap<>();
        recyclerViewGoodsManagement.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on this empty list; responses later replace or extend its data
        // through setNewData and addData.
        mGoodsQueryAdapter = new GoodsQueryAdapter(R.layout.item_goods_query, mGoodsQueryList);
        recyclerViewGoodsManagement.setAdapter(mGoodsQueryAdapter);
        recyclerViewCloudGoods.setLayoutManager(new LinearLayoutManager(this));
        mCloudGoodsAdapter = new CloudGoodsAdapter(R.layout.item_cloud_goods_query, mCloudGoodsList);
        recyclerViewCloudGoods.setAdapter(mCloudGoodsAdapter);

        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        // Both callbacks send whichever request matches the visible list.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1; load-more keeps mPageNum, which already points at
                // the page after the last one received.
                mPageNum = 1;
                if (recyclerViewGoodsManagement.getVisibility() == View.VISIBLE) {
                    setGoodsManagementData();
                } else {
                    setCloudGoodsData();
                }
            }

            @Override
            public void onLoadmore() {
                if (recyclerViewGoodsManagement.getVisibility() == View.VISIBLE) {
                    setGoodsManagementData();
                } else {
                    setCloudGoodsData();
                }
            }
        });

        // The warehouse response starts the first goods load, so the default warehouse is in place
        // before goods are queried.
        setGoodsSelectWarehouseData();

        setWorkInfoData();
    }

    /**
     * 配件管理商品查询仓库列表
     */
    private void setGoodsSelectWarehouseData() {
        mGoodsSelectWarehouseObserver = new CrmBaseObserver<List<GoodsSelectWarehouseBean>>(this, true) {
            @Override
            public void onSuccess(List<GoodsSelectWarehouseBean> queryGoodsSelectWareHouseBeans) {
                // The first warehouse becomes the default; on an empty or null list warehouse_id
                // is left as it was and the goods query still runs.
                if (queryGoodsSelectWareHouseBeans != null && queryGoodsSelectWareHouseBeans.size() > 0) {
                    warehouse_id = queryGoodsSelectWareHouseBeans.get(0).getId();
                    tvGoodsQueryWareHouse.setText(queryGoodsSelectWareHouseBeans.get(0).getName());
                }
                // Called on every success, so the goods list loads even without a warehouse.
                setGoodsManagementData();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryGoodsSelectWarehouse()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(mGoodsSelectWarehouseObserver);
    }

    /**
     * 配件管理  商品查询
     */
    private void setGoodsManagementData() {
        // The previous observer is destroyed before a new one replaces it in the field, leaving
        // only the newest request's observer referenced.
        if (mGoodsQueryObserver != null) {
            mGoodsQueryObserver.destroy();
        }
        // The brand bar stays hidden until a non-empty page arrives.
        layoutGoodsQueryBrand.setVisibility(View.GONE);
        map = new HashMap<>();
        map.put("buy_customer_id", customer_id);
        map.put("query", etGoodsQuerySearch.getText().toString());
        // Ten goods per page; page comes from mPageNum, so page 3 covers rows 21 to 30 of the
        // result.
        map.put("page", mPageNum);
        map.put("count", 10);
        map.put("big_info", "");
        map.put("warehouse_id", warehouse_id);
        mGoodsQueryObserver = new CrmBaseObserver<GoodsQueryBean>(this, true) {

            @Override
            public void onSuccess(GoodsQueryBean goodsQueryBean) {
                // Stops the refresh or load-more animation whatever the response holds.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                // The adapter gets the current customer id before rows are bound.
                mGoodsQueryAdapter.setCustomer(customer_id);
                mGoodsQueryList = goodsQueryBean.getList();
                for (int i = 0; i < mGoodsQueryList.size(); i++) {
                    GoodsQueryBean.ListBean listBean = mGoodsQueryList.get(i);
                    // Each row is reset to count 0 with its submit price taken from the range
                    // price, and then gets back any count saved for its id in SaveAllGoodsMap; for
                    // example, if goods "A" was saved with count 3, a reload that returns "A" with
                    // count 0 ends with 3 again.
                    listBean.setGoods_count("0");
                    listBean.setSubmit_price(mGoodsQueryList.get(i).getRange_price());
                    mGoodsQueryList.set(i, listBean);

                    if (SaveAllGoodsMap.size() > 0) {
                        for (String key : SaveAllGoodsMap.keySet()) {
                            if (key.equals(mGoodsQueryList.get(i).getId())) {
                                GoodsQueryBean.ListBean listBeans = mGoodsQueryList.get(i);
                                listBeans.setGoods_count(SaveAllGoodsMap.get(key).getGoods_count());
                                mGoodsQueryList.set(i, listBeans);
                            }
                        }
                    }

                }

                // A non-empty first page replaces the adapter data and a later one is appended;
                // either way mPageNum moves on so the next load-more fetches the following page.
                if (mGoodsQueryList.size() > 0) {
                    if (mPageNum == 1) {
                        mGoodsQueryAdapter.setNewData(mGoodsQueryList);
                    } else {
                        mGoodsQueryAdapter.addData(mGoodsQueryList);
                    }
                    mPageNum++;
                    layoutGoodsQueryBrand.setVisibility(View.VISIBLE);
                } else {
                    layoutGoodsQueryBrand.setVisibility(View.GONE);
                    // An empty first page clears the list and shows the empty view; an empty later
                    // page only shows a no-more-data message and leaves the current rows in place.
                    if (mPageNum == 1) {
                        mGoodsQueryAdapter.setNewData(mGoodsQueryList);
                        setEmptyLayout();
                    } else {
                        showTextDialog("没有更多数据");
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // The spring animation has to be stopped on failure as well, or the header or
                // footer would stay open.
                super.onFailure(msg);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Same as for failure: the animation is stopped after a thrown error.
                super.onError(e);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryGoodsManagement(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(mGoodsQueryObserver);

    }

    /**
     * 配件管理  云商
     */
    private void setCloudGoodsData() {
        // Mirrors the management query, but goes through RetrofitUtil with different parameter
        // keys and restores no saved quantities.
        if (mCloudGoodsObserver != null) {
            mCloudGoodsObserver.destroy();
        }
        layoutGoodsQueryBrand.setVisibility(View.GONE);
        map = new HashMap<>();
        // The search text goes out as condition, with pageSize 10 and pageIndex taken from
        // mPageNum.
        map.put("condition", etGoodsQuerySearch.getText().toString());
        map.put("pageSize", 10);
        map.put("pageIndex", mPageNum);
        mCloudGoodsObserver = new BaseObserver<CloudGoodsBean>(this, true) {
            @Override
            public void onSuccess(CloudGoodsBean cloudGoodsBean) {
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                mCloudGoodsList = cloudGoodsBean.getList();
                // Same paging rule as the management list: page 1 replaces, later pages append,
                // and mPageNum moves on only after a non-empty page.
                if (mCloudGoodsList.size() > 0) {
                    if (mPageNum == 1) {
                        mCloudGoodsAdapter.setNewData(mCloudGoodsList);
                    } else {
                        mCloudGoodsAdapter.addData(mCloudGoodsList);
                    }
                    mPageNum++;
                    layoutGoodsQueryBrand.setVisibility(View.VISIBLE);
                } else {
                    layoutGoodsQueryBrand.setVisibility(View.GONE);
                    // An empty first page clears the cloud list and shows the empty view; an empty
                    // later page shows the no-more-data message.
                    if (mPageNum == 1) {
                        mCloudGoodsAdapter.setNewData(mCloudGoodsList);
                        setEmptyLayout();
                    } else {
                        showTextDialog("没有更多数据");
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                // Stops the animation on a failed response.
                super.onFailure(msg);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Stops the animation after an error.
                super.onError(e);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }
        };
        RetrofitUtil.getInstance().getApiService().queryCloudGoods(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(mCloudGoodsObserver);
    }

    /**
     * 空布局
     */
    private void setEmptyLayout() {
        // A new empty view is inflated on each call and given the search-empty text and icon.
        View emptyView = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView tv_empty = emptyView.findViewById(R.id.tv_dataEmpty);
        tv_empty.setText("暂无匹配配件信息，配件数据持续完善中");
        ImageView img_empty = emptyView.findViewById(R.id.img_dataEmpty);
        img_empty.setBackgroundResource(R.mipmap.search_icon_empty);
        // Attached to whichever list is currently visible, the same check that chose the request.
        if (recyclerViewGoodsManagement.getVisibility() == View.VISIBLE) {
            mGoodsQueryAdapter.setEmptyView(emptyView);
        } else {
            mCloudGoodsAdapter.setEmptyView(emptyView);
        }
    }

    private void setWorkInfoData() {
        if (mWorkInfoObserver != null) {
            mWorkInfoObserver.destroy();
        }
        // The stored user role is sent as the tags id of the menu query.
        tags_id = ShareUtils.getUserRole();
        mWorkInfoObserver = new CrmBaseObserver<List<MenuEntity>>(this, false) {
            @Override
            public void onSuccess(List<MenuEntity> menuEntities) {
                // Scans every menu entry; if several carry the code reporting_icon_bill, the last
                // one's is_hidden value wins.
                if (menuEntities.size() > 0) {
                    for (MenuEntity entity : menuEntities) {
                        if (StringUtils.isEquals(entity.getCode(), "reporting_icon_bill")) {
                            isSalesOrder = entity.getIs_hidden();
                        }
                    }
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryWorkInfo(tags_id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(mWorkInfoObserver);
    }

    @Override
    protected void setListener() {

        // The left title-bar button closes the screen.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //子类 点击
        mGoodsQueryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The shared intent is first pointed at the management detail screen with id,
                // customer, type 0 and name, but only the replace case starts it; the other cases
                // build their own intents.
                intent.setClass(GoodsQueryActivity.this, GoodsQueryManagementDetailsActivity.class);
                intent.putExtra("id", mGoodsQueryAdapter.getItem(position).getId());
                intent.putExtra("customerId", customer_id);
                intent.putExtra("type", 0);
                intent.putExtra("goodsName", mGoodsQueryAdapter.getItem(position).getName_cn()); //商品名称
                switch (view.getId()) {
                    case R.id.layout_goods_top: //点击详情单独跳转

                        // The row header opens GoodsDetailActivity with the row position put under
                        // the key "type".
                        Intent detailIntent = new Intent(GoodsQueryActivity.this,
                                GoodsDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", position);
                        detailIntent.putExtras(bundle);
                        startActivity(detailIntent);

                        break;
                    case R.id.tv_item_goods_branch_shop_warehouse: //分店仓库

                        // The branch-shop, shop and shared warehouse cases store their new intent
                        // in the field, so the next child click calls setClass on that intent,
                        // which still carries its id extra.
                        GoodsQueryActivity.this.intent = new Intent(GoodsQueryActivity.this, BranchShopWarehouseActivity.class);
                        GoodsQueryActivity.this.intent.putExtra("id", mGoodsQueryAdapter.getItem(position).getId());
                        startActivity(GoodsQueryActivity.this.intent);

                        break;
                    case R.id.tv_item_goods_replace: //替代

                        // Replace reuses the prefilled intent with type overwritten to 1.
                        intent.putExtra("type", 1);
                        startActivity(intent);

                        break;
                    case R.id.tv_item_goods_shop_warehouse: //门店仓库

                        GoodsQueryActivity.this.intent = new Intent(GoodsQueryActivity.this, ShopWarehouseActivity.class);
                        GoodsQueryActivity.this.intent.putExtra("id", mGoodsQueryAdapter.getItem(position).getId());
                        startActivity(GoodsQueryActivity.this.intent);

                        break;
                    case R.id.tv_item_goods_warehouse: //共享仓库

                        GoodsQueryActivity.this.intent = new Intent(GoodsQueryActivity.this, ShareWarehouseActivity.class);
                        GoodsQueryActivity.this.intent.putExtra("id", mGoodsQueryAdapter.getItem(position).getId());
                        startActivity(GoodsQueryActivity.this.intent);

                        break;
                    default:
                        break;
                }
            }
        });

        //云商 点击
        mCloudGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Cloud rows open the cloud detail screen through the shared intent with the part
                // id and name.
                intent.setClass(GoodsQueryActivity.this, GoodsCloudDetailsActivity.class);
                intent.putExtra("partsId", mCloudGoodsAdapter.getItem(position).getId());
                intent.putExtra("partsName", mCloudGoodsAdapter.getItem(position).getName());
                startActivity(intent);
            }
        });

        mGoodsQueryAdapter.setOnAmountChangeListener(new GoodsQueryAdapter.OnAmountChangeListener() {
            @Override
            public void onAmountChange(int position, int number) {
                // The count is kept as a string on the row object, which is the object later
                // stored in SaveAllGoodsMap.
                mGoodsQueryAdapter.getData().get(position).setGoods_count(number + "");
                // The minus button is looked up only if its row is on screen; a null return means
                // the row is not bound and its drawable is left alone.
                TextView tv_reduce = (TextView) mGoodsQueryAdapter.getViewByPosition(recyclerViewGoodsManagement, position, R.id.tv_item_goods_minus);
                if (tv_reduce != null) {
                    // The pre drawable is shown at count 0 and the def drawable at any other
                    // count.
                    if (mGoodsQueryAdapter.getData().get(position).getGoods_count().equals("0")) {
                        tv_reduce.setBackgroundDrawable(getResources().getDrawable(R.mipmap.goods_icon_subtract_pre));
                    } else {
                        tv_reduce.setBackgroundDrawable(getResources().getDrawable(R.mipmap.goods_icon_subtract_def));
                    }
                }

                int goodsMinType = 0;
                int goodsMinCount = 0;
                double goodsMoneyCount = 0;
                // Every row currently loaded is written into the map by id, which also stores rows
                // at count 0 and overwrites older objects for the same id.
                for (int i = 0; i < mGoodsQueryAdapter.getData().size(); i++) {
                    SaveAllGoodsMap.put(mGoodsQueryAdapter.getData().get(i).getId(), mGoodsQueryAdapter.getData().get(i));
                }
                // Totals are taken over the whole map, not just the visible page; goods_count and
                // the price strings must parse as numbers or this throws.
                if (SaveAllGoodsMap.size() > 0) {
                    for (String key : SaveAllGoodsMap.keySet()) {
                        if (Integer.parseInt(SaveAllGoodsMap.get(key).getGoods_count()) > 0) {
                            SaveGoodsList.add(SaveAllGoodsMap.get(key));
                            goodsMinCount += Integer.parseInt(SaveAllGoodsMap.get(key).getGoods_count());
                            // Worked example with a customer set: counts 2 and 3 at range prices
                            // "10.5" and "4" give 2 kinds, 5 pieces and 2*10.5+3*4 = 33.
                            if (StringUtils.isEmpty(customer_id)) {//公海
                                goodsMoneyCount += Double.parseDouble(SaveAllGoodsMap.get(key).getPropose_price()) * Integer.parseInt(SaveAllGoodsMap.get(key).getGoods_count());
                            } else {//私海
                                goodsMoneyCount += Double.parseDouble(SaveAllGoodsMap.get(key).getRange_price()) * Integer.parseInt(SaveAllGoodsMap.get(key).getGoods_count());
                            }
                            goodsMinType++;
                        }
                    }
                }
                // Kinds, pieces and money go to the totals bar; the order button later reads the
                // kinds label.
                tvPartsGoodsType.setText(goodsMinType + "");
                tvPartsGoodsCount.setText(goodsMinCount + "");
                // Two decimals, so 33 shows as "33.00".
                tvPartsGoodsMoney.setText(new DecimalFormat("0.00").format(goodsMoneyCount));
            }
        });

        //类型选择
        rgGoodsQuery.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching mode resets the page, the customer and the search text before loading,
                // so the new query starts from page 1 with an empty search; warehouse_id is kept.
                mPageNum = 1;
                customer_id = "";
                tvGoodsQueryCustomer.setText("");
                etGoodsQuerySearch.setText("");

                switch (checkedId) {
                    case R.id.rb_goods_query_management: //配件管理
                        // Management mode shows its list plus the customer and warehouse filters.
                        recyclerViewGoodsManagement.setVisibility(View.VISIBLE);
                        recyclerViewCloudGoods.setVisibility(View.GONE);
                        layoutCustomer.setVisibility(View.VISIBLE);
                        layoutWareHouse.setVisibility(View.VISIBLE);
                        setGoodsManagementData();
                        break;
                    case R.id.rb_goods_query_cloud: //云商
                        // Cloud mode shows its list and hides the customer and warehouse filters,
                        // whose values its request does not send.
                        recyclerViewGoodsManagement.setVisibility(View.GONE);
                        recyclerViewCloudGoods.setVisibility(View.VISIBLE);
                        layoutCustomer.setVisibility(View.GONE);
                        layoutWareHouse.setVisibility(View.GONE);
                        setCloudGoodsData();
                        break;
                }
            }
        });

        //查询
        tvGoodsQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search always restarts at page 1 of the visible list with the current text.
                mPageNum = 1;
                if (recyclerViewGoodsManagement.getVisibility() == View.VISIBLE) {
                    setGoodsManagementData();
                } else {
                    setCloudGoodsData();
                }
            }
        });

    }

    @OnClick({R.id.layout_warehouse, R.id.layout_customer, R.id.tv_parts_order, R.id.tv_goods_query_select_brand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_warehouse: //仓库选择
                // The picker receives the current warehouse id; both pickers use request code 0,
                // and onActivityResult tells them apart by result code.
                intent = new Intent(new Intent(this, GoodsSelectWarehouseActivity.class));
                intent.putExtra("id", warehouse_id);
                startActivityForResult(this.intent, 0);
                break;
            case R.id.layout_customer: //客户选择
                Intent mIntent = new Intent(this, CustomListSingleChose.class);
                startActivityForResult(mIntent, 0);
                break;
            //开单
            case R.id.tv_parts_order:
                // Ordering needs the menu flag "0", a chosen customer and a kinds label other than
                // "0"; otherwise a message dialog is shown instead.
                if (StringUtils.isEquals(isSalesOrder, "0")) {
                    if (StringUtils.isEmpty(customer_id)) {
                        showTextDialog("请选择开单客户及商品");
                    } else if (StringUtils.isEquals(tvPartsGoodsType.getText().toString(), "0")) {
                        showTextDialog("请选择开单客户及商品");
                    } else {
                        // Only saved entries with a positive count go into the order, taken from
                        // the map across all pages loaded.
                        List<GoodsQueryBean.ListBean> salesOrderData = new ArrayList<>();
                        for (String key : SaveAllGoodsMap.keySet()) {
                            if (Integer.parseInt(SaveAllGoodsMap.get(key).getGoods_count()) > 0) {
                                salesOrderData.add(SaveAllGoodsMap.get(key));
                            }
                        }
                        intent = new Intent(this, NewSalesOrderActivity.class);
                        // The list is passed as a Serializable extra together with the customer
                        // and warehouse ids.
                        intent.putExtra("salesOrderData", (Serializable) salesOrderData);
                        intent.putExtra("customerId", customer_id);
                        intent.putExtra("warehouseId", warehouse_id);
                        startActivity(intent);
                    }
                } else {
                    showTextDialog("您没有权限");
                }
                break;
            // The brand entry has no action yet.
            case R.id.tv_goods_query_select_brand: //品牌信息

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart by result code: 100 from the customer picker, 800 from the
        // warehouse picker; both cases read extras from data without a null check.
        switch (resultCode) {
            //客户
            case 100:
                CustomListBean.ListBean customListBean = (CustomListBean.ListBean) data.getSerializableExtra("customBean");
                // The customer label reads "[area]short name".
                tvGoodsQueryCustomer.setText("[" + customListBean.getArea_name() + "]" + customListBean.getShort_name());
                customer_id = customListBean.getId();
                double goodsMoneyCount = 0;
                for (String key : SaveAllGoodsMap.keySet()) {
                    int goodsCount = Integer.parseInt(SaveAllGoodsMap.get(key).getGoods_count());
                    if (goodsCount > 0) {
                        // Money is recomputed with the new customer's pricing; since customer_id
                        // was just set, this normally picks the range price. The kinds and pieces
                        // labels keep their values because quantities are unchanged.
                        goodsMoneyCount += Double.parseDouble(StringUtils.isEmpty(customer_id) ? SaveAllGoodsMap.get(key).getPropose_price() : SaveAllGoodsMap.get(key).getRange_price()) * goodsCount;
                    }
                }
                tvPartsGoodsMoney.setText(new DecimalFormat("0.00").format(goodsMoneyCount));
                // The list reloads from page 1 so rows are shown for the new customer.
                mPageNum = 1;
                setGoodsManagementData();
                break;
            //仓库
            case 800:
                // Nothing happens when the same warehouse is picked again.
                if (!warehouse_id.equals(StringUtils.getNullOrString(data.getStringExtra("warehouseId")))) {
                    // A warehouse change drops all saved quantities and zeroes the totals before
                    // the new warehouse is stored and its page 1 is loaded.
                    SaveAllGoodsMap.clear();
                    tvPartsGoodsType.setText("0");
                    tvPartsGoodsCount.setText("0");
                    tvPartsGoodsMoney.setText(new DecimalFormat("0.00").format(0));
                    warehouse_id = StringUtils.getNullOrString(data.getStringExtra("warehouseId"));
                    tvGoodsQueryWareHouse.setText(StringUtils.getNullOrString(data.getStringExtra("warehouseName")));
                    mPageNum = 1;
                    setGoodsManagementData();
                }
                break;
            default:
                break;
        }
    }

}
