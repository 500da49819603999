/*
 * Shows stock for one part. Counts passed in by the calling screen appear at once, then a stock
 * request is sent and its three warehouse lists are loaded into a single RecyclerView. initData
 * relies on the partsId, title and StockInfoBean fields that getBundleExtras fills from the
 * extras. When loadData receives the "stock" result, it adds a header row to each list, shows the
 * first list, and saves all three in goodsStockObject. Three radio buttons then swap the
 * RecyclerView between one adapter per list, and they do nothing until that result has arrived.
 */
package com.dralefen.salesman.activitys.mall.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MallGoodDetailBean;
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

/**
 * @Purpose 商品库存详情
 */
public class MallGoodsStockDetailActivity extends BaseMvpActivity<GoodsPresenter>
    implements ILoadView {
  @BindView(R.id.view_title)
  MyTitleBar titleView;
  @BindView(R.id.txt_goods_title)
  TextView goodsTitleTxt;
  @BindView(R.id.txt_goods_bdcount)
  TextView goodsBdcountTxt;
  @BindView(R.id.txt_goods_gxcount)
  TextView goodsGxcountTxt;
  @BindView(R.id.txt_goods_zbcount)
  TextView goodsZbcountTxt;
  @BindView(R.id.list)
  RecyclerView list;
  /**
   * Comes only from extras and is sent in the stock request as parts_id.
   */
  private String partsId;
  private String title;
  /**
   * Holds the caller's summary counts; stays null when the "stock" extra is absent.
   */
  private MallGoodDetailBean.StockInfoBean goodsDetailStockObject;
  /**
   * One adapter per list, created once and reused, so switching tabs only swaps the adapter and
   * replaces its data.
   */
  private GoodsStcokDetailAdapter bdAdapter = new GoodsStcokDetailAdapter();
  private GoodsStcokDetailAdapter shareAdapter = new GoodsStcokDetailAdapter();
  private GoodsStcokDetailAdapter fgsAdapter = new GoodsStcokDetailAdapter();
  /**
   * Stays null until the "stock" result arrives; onClick checks it, so tab taps before then are
   * ignored.
   */
  private GoodsStockObject goodsStockObject;

  @Override
  protected GoodsPresenter createPresenter() {
    return new GoodsPresenter(this, this);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // The layout is set before super.onCreate, so the views already exist when the base class's
    // onCreate runs.
    setContentView(R.layout.activity_mall_stock_detail);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void getBundleExtras(Bundle extras) {
    super.getBundleExtras(extras);
    // Each key is read only if present, so a missing extra leaves its field null.
    if (extras.containsKey("partsId")) {
      partsId = extras.getString("partsId");
    }
    if (extras.containsKey("title")) {
      title = extras.getString("title");
    }
    if (extras.containsKey("stock")) {
      goodsDetailStockObject =
          (MallGoodDetailBean.StockInfoBean) extras.getSerializable("stock");
    }
  }

  @Override
  protected void initData() {
    ImmersionBar.with(this)
        .keyboardEnable(false)
        .fitsSystemWindows(true)
        .autoDarkModeEnable(true)
        .statusBarColor(R.color.white)
        .init();
    list.setLayoutManager(new LinearLayoutManager(this));
    // Without the stock extra, the three count texts keep whatever the layout gives them.
    if (goodsDetailStockObject != null) {
      goodsBdcountTxt.setText(goodsDetailStockObject.getStore_stock());
      goodsGxcountTxt.setText(goodsDetailStockObject.getShare_stock());
      goodsZbcountTxt.setText(goodsDetailStockObject.getOrg_stock());
    }
    goodsTitleTxt.setText(title);

    requestStock();
  }

  /**
   * Sends buy_org_id from ShareUtils.getOrgId() together with parts_id; a null partsId goes into
   * the map as a null value.
   */
  private void requestStock() {
    Map<String, String> stockMap = new HashMap<>();
    stockMap.put("buy_org_id", ShareUtils.getOrgId());
    stockMap.put("parts_id", partsId);
    mvpPresenter.goodsStock(stockMap);
  }

  @Override
  protected void setListener() {
    titleView.setLeftLayoutClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
  }

  @Override
  public void loadData(Object object, String type) {
    // Only the "stock" type is acted on; any other type falls through with no effect.
    switch (type) {
      case "stock":
        GoodsStockObject stockObject = (GoodsStockObject) object;
        // One header row object is shared by all three lists
        GoodsStockObject.GoodsStockInfoObject titleObject = new GoodsStockObject.GoodsStockInfoObject();
        titleObject.setStore_name("仓库");
        titleObject.setStore_count("可用库存");
        ArrayList<GoodsStockObject.GoodsStockInfoObject> self_store_warehouse =
            stockObject.getSelf_store_warehouse();
        // Inserting at index 0 puts the header row first and changes the very list object that
        // stockObject returned.
        self_store_warehouse.add(0, titleObject);
        // The store warehouse list is shown right away, so it is what the screen displays before
        // any tab is tapped.
        list.setAdapter(bdAdapter);
        bdAdapter.setNewData(self_store_warehouse);
        titleObject.setStore_name("仓库");
        titleObject.setStore_count("可用库存");
        ArrayList<GoodsStockObject.GoodsStockInfoObject> self_company_warehouse =
            stockObject.getSelf_company_warehouse();
        self_company_warehouse.add(0, titleObject);
        // Because the header object is shared, these setters also change the header row already
        // placed in the first two lists.
        titleObject.setWarehouse_org_name("门店");
        titleObject.setUseable_count("可用库存");
        ArrayList<GoodsStockObject.GoodsStockInfoObject> share_stores_stock =
            stockObject.getShare_stores_stock();
        share_stores_stock.add(0, titleObject);
        // The three lists, each with its header, are kept so onClick can show them later without
        // another request.
        goodsStockObject = new GoodsStockObject();
        goodsStockObject.setSelf_store_warehouse(self_store_warehouse);
        goodsStockObject.setSelf_company_warehouse(self_company_warehouse);
        goodsStockObject.setShare_stores_stock(share_stores_stock);
        break;
    }
  }

  @Override
  public void loadFail(String string, String message) {

  }

  @OnClick({ R.id.view_bd, R.id.view_gx, R.id.view_fgs })
  public void onClick(RadioButton view) {
    // A RadioButton's checked state is already updated when its click handler runs, so checked is
    // true for the button just tapped.
    boolean checked = view.isChecked();
    switch (view.getId()) {
      case R.id.view_bd:
        if (checked && goodsStockObject != null) {
          list.setAdapter(bdAdapter);
          bdAdapter.setNewData(goodsStockObject.getSelf_store_warehouse());
        }
        break;
      case R.id.view_fgs:
        if (checked && goodsStockObject != null) {
          list.setAdapter(fgsAdapter);
          fgsAdapter.setNewData(goodsStockObject.getSelf_company_warehouse());
        }
        break;
      case R.id.view_gx:
        // The share type is set on every tap of this button, even when it is unchecked or the data
        // has not loaded.
        shareAdapter.setType("share");
        if (checked && goodsStockObject != null) {
          list.setAdapter(shareAdapter);
          shareAdapter.setNewData(goodsStockObject.getShare_stores_stock());
        }
        break;
    }
  }
}
