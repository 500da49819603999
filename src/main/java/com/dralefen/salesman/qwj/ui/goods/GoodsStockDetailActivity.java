/*
 * Shows stock figures for one part and a list of per-location stock rows that can be switched
 * between three RadioButton tabs. Extras supply the part id, title and an optional summary object,
 * and initData fills the summary counts and then asks GoodsPresenter for detailed stock. The
 * presenter result comes back through loadData, which shows the first list at once and stores all
 * three lists in goodsStockObject. onClick then swaps the RecyclerView between three adapters that
 * each hold one list. goodsStockObject stays null until that result arrives, so tab taps made
 * earlier change nothing.
 */
package com.dralefen.salesman.qwj.ui.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.GoodsDetailStockObject;
import com.dralefen.salesman.bean.mineIntent.GoodsStockObject;
import com.dralefen.salesman.qwj.adapter.goods.GoodsStcokDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.GoodsPresenter;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoodsStockDetailActivity extends BaseMvpActivity<GoodsPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_goods_title)
    TextView goodsTitleTxt;
    @BindView(R.id.txt_goods_count)
    TextView goodsCountTxt;
    @BindView(R.id.txt_goods_bdcount)
    TextView goodsBdcountTxt;
    @BindView(R.id.txt_goods_gxcount)
    TextView goodsGxcountTxt;
    @BindView(R.id.txt_goods_fgscount)
    TextView goodsFgscountTxt;
    @BindView(R.id.txt_goods_zbcount)
    TextView goodsZbcountTxt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_goods_fgscount)
    LinearLayout layoutGoodsFgscount;
    @BindView(R.id.view_fgs)
    RadioButton viewFgs;
    private String title;
    private String partsId;
    private GoodsDetailStockObject goodsDetailStockObject;
    private GoodsStockObject goodsStockObject;
    /**
     * One adapter per tab, so switching tabs swaps the adapter on list instead of rebuilding rows.
     */
    private GoodsStcokDetailAdapter bdAdapter = new GoodsStcokDetailAdapter();
    private GoodsStcokDetailAdapter shareAdapter = new GoodsStcokDetailAdapter();
    private GoodsStcokDetailAdapter fgsAdapter = new GoodsStcokDetailAdapter();

    @Override
    protected GoodsPresenter createPresenter() {
        return new GoodsPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set and the fields bound before super.onCreate, so the views are already
        // non-null if the base class's onCreate reaches initData or setListener.
        setContentView(R.layout.activity_stock_detail);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("partsId")) {
            partsId = extras.getString("partsId");
        }
        if (extras.containsKey("title")) {
            title = extras.getString("title");
        }
        if (extras.containsKey("stock")) {
            goodsDetailStockObject = extras.getParcelable("stock");
        }
    }

    @Override
    protected void initData() {
        // When the org type is "3", the layoutGoodsFgscount row and the viewFgs tab are both
        // hidden, so that tab cannot be chosen.
        if (ShareUtils.getOrgType().equals("3")) {
            layoutGoodsFgscount.setVisibility(View.GONE);
            viewFgs.setVisibility(View.GONE);
        }

        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
        list.setLayoutManager(new LinearLayoutManager(this));

        // The summary counts come from the "stock" extra and stay unset when it was not passed.
        if (goodsDetailStockObject != null) {
            goodsCountTxt.setText(goodsDetailStockObject.getSum_stock());
            goodsBdcountTxt.setText(goodsDetailStockObject.getStore_stock());
            goodsGxcountTxt.setText(goodsDetailStockObject.getShare_stock());
            goodsFgscountTxt.setText(goodsDetailStockObject.getCompany_stock());
            goodsZbcountTxt.setText(goodsDetailStockObject.getOrg_stock());
        }
        goodsTitleTxt.setText(title);

        requestStock();
    }

    /**
     * The query is keyed by buy_org_id and parts_id; the reply is handled in loadData under the
     * "stock" flag.
     */
    private void requestStock() {
        Map<String, String> map = new HashMap<>();
        map.put("buy_org_id", ShareUtils.getOrgId());
        map.put("parts_id", partsId);
        mvpPresenter.goodsStock(map);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Only the "stock" flag is handled; any other flag is ignored.
     */
    @Override
    public void loadData(Object o, String flag) {
        switch (flag) {
            case "stock":
                GoodsStockObject stockObject = (GoodsStockObject) o;
                // A single header object is created and inserted at index 0 of all three lists.
                // The setter calls below mutate that same instance, so after this case it carries
                // all four labels, and each list's first row is the same object.
                GoodsStockObject.GoodsStockInfoObject goodsStockInfoObject = new GoodsStockObject.GoodsStockInfoObject();
                goodsStockInfoObject.setStore_name("仓库");
                goodsStockInfoObject.setStore_count("可用库存");

                // The lists returned by stockObject are changed in place by the inserts, then the
                // same lists are stored in goodsStockObject.
                ArrayList<GoodsStockObject.GoodsStockInfoObject> bdList = stockObject.getSelf_store_warehouse();
                bdList.add(0, goodsStockInfoObject);
                // The store list is shown right away, matching the view_bd tab; the other two
                // lists are only shown when their tabs are tapped.
                list.setAdapter(bdAdapter);
                bdAdapter.setNewData(bdList);


                goodsStockInfoObject.setStore_name("仓库");
                goodsStockInfoObject.setStore_count("可用库存");

                ArrayList<GoodsStockObject.GoodsStockInfoObject> fgsList = stockObject.getSelf_company_warehouse();
                fgsList.add(0, goodsStockInfoObject);


                goodsStockInfoObject.setWarehouse_org_name("门店");
                goodsStockInfoObject.setUseable_count("可用库存");

                ArrayList<GoodsStockObject.GoodsStockInfoObject> gxList  = stockObject.getShare_stores_stock();
                gxList.add(0, goodsStockInfoObject);

                // Assigned last, so the tab handler's null check keeps taps inert until all three
                // lists have their header row.
                goodsStockObject = new GoodsStockObject();
                goodsStockObject.setSelf_store_warehouse(bdList);
                goodsStockObject.setSelf_company_warehouse(fgsList);
                goodsStockObject.setShare_stores_stock(gxList);
                break;
        }
    }

    @Override
    public void loadFail(String msg, String flag) {

    }


    @OnClick({R.id.view_bd, R.id.view_gx, R.id.view_fgs})
    public void onClick(RadioButton view) {
        boolean checked = view.isChecked();
        switch (view.getId()) {
            case R.id.view_bd:
                // The list is swapped only when the tapped button ends up checked and the stock
                // data has arrived.
                if (checked && goodsStockObject != null) {
                    list.setAdapter(bdAdapter);
                    bdAdapter.setNewData(goodsStockObject.getSelf_store_warehouse());
                }
                break;
            case R.id.view_gx:
                // The share adapter's type is set on every tap of this tab, even when the button
                // ends up unchecked or no data has arrived yet.
                shareAdapter.setType("share");
                if (checked && goodsStockObject != null) {
                    list.setAdapter(shareAdapter);
                    shareAdapter.setNewData(goodsStockObject.getShare_stores_stock());
                }
                break;
            case R.id.view_fgs:
                if (checked && goodsStockObject != null) {
                    list.setAdapter(fgsAdapter);
                    fgsAdapter.setNewData(goodsStockObject.getSelf_company_warehouse());
                }
                break;
        }
    }
}
