/*
 * Runs a stock-taking screen for one customer's warehouse, with a subregion list and a paged goods
 * list filtered by the selected subregion. On start the presenter loads the subregions, and that
 * reply triggers the first goods request. Later requests come from a subregion tap, a pull
 * refresh, load-more, or a finished save or relocation. Every reply comes back through loadData
 * under "subregions", "stock", "saveStock" or "location". Count edits from the goods adapter are
 * held by parts id, laid over every freshly loaded page and sent together on save. The "type"
 * extra goes to the adapter and every presenter call, and picks the title, the save payload and
 * the record screen.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.StockGoodsObject;
import com.dralefen.salesman.qwj.adapter.customer_detail.StockCheckAdapter;
import com.dralefen.salesman.qwj.adapter.customer_detail.SubregionListAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.LocatorDialog;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.CustomerDetailPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ListConvertArrayUtils;
import com.dralefen.salesman.views.MyMessageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/*
 * 库存盘点
 */
public class StockCheckActivity extends BaseMvpActivity<CustomerDetailPresenter> implements ILoadView {

  @BindView(R.id.txt_title)
  TextView titleTxt;
  @BindView(R.id.list_subregion)
  RecyclerView subregionList;
  @BindView(R.id.layout_refresh)
  SpringView refreshLayout;
  @BindView(R.id.list)
  RecyclerView list;

  private SubregionListAdapter subregionAdapter = new SubregionListAdapter();
  /**
   * Built in initData rather than here because its constructor takes intentType, which is only
   * known after getBundleExtras.
   */
  private StockCheckAdapter checkAdapter;

  /**
   * area stays empty until the subregion list arrives; it is then sent as "partition" for every
   * goods request. customerId stays empty when the screen is opened without one (Mine tab).
   */
  private String customerId = "", intentType, area = "", location;
  /**
   * pageNo is 1-based and sent as "page"; pageSize is sent as "count" and also decides in loadData
   * whether another page may follow.
   */
  private int pageNo = 1, pageSize = 20;

  /**
   * Row whose location dialog is open; the dialog's confirm callback reads the parts id from here.
   */
  private StockGoodsObject goodsObject;
  /**
   * Pending count edits keyed by parts id, with the new count as text; only counts that differ
   * from the loaded count are kept, and the map is emptied after a successful save.
   */
  private Map<String, String> changeMaps = new HashMap<>();
  /**
   * Null until the "subregions" reply arrives; then used both as the filter values and as the
   * choices offered by LocatorDialog.
   */
  private ArrayList<String> subregionObjects;

  @Override
  protected CustomerDetailPresenter createPresenter() {
    return new CustomerDetailPresenter(this, this);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    setContentView(R.layout.activity_stock_check);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void getBundleExtras(Bundle extras) {
    super.getBundleExtras(extras);
    // Each extra is read only when present, so without "customerId" the field stays "" and without
    // "type" intentType stays null, which gives the 自有仓 title and the non-znc record screen.
    if (extras.containsKey("customerId"))
      customerId = extras.getString("customerId");
    if (extras.containsKey("type"))
      intentType = extras.getString("type");
  }

  @Override
  protected void initData() {
    ImmersionBar.with(this)
            .keyboardEnable(false)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .statusBarColor(R.color.white)
            .init();

    titleTxt.setText("znc".equals(intentType) ? "智能仓理货" : "自有仓理货");

    refreshLayout.setHeader(new DefaultHeader(this));
    subregionList.setLayoutManager(new LinearLayoutManager(this));
    checkAdapter = new StockCheckAdapter(intentType);
    subregionList.setAdapter(subregionAdapter);
    list.setLayoutManager(new LinearLayoutManager(this));
    list.setAdapter(checkAdapter);

    // Goods are not requested here; the first goods request waits for the subregion reply in
    // loadData.
    mvpPresenter.subregions(true);
  }

  @Override
  protected void setListener() {
    refreshLayout.setListener(new SpringView.OnFreshListener() {
      @Override
      public void onRefresh() {
        // Pull-down refresh restarts from page one without the loading indicator.
        pageNo = 1;
        requstGoods(false);
      }

      @Override
      public void onLoadmore() {

      }
    });

    subregionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Moves the selection highlight to the tapped row and redraws the list.
        subregionAdapter.setClickPos(position);
        subregionAdapter.notifyDataSetChanged();

        // The tapped subregion becomes the filter, and the goods list restarts at page one with
        // the loading indicator.
        area = subregionObjects.get(position);
        pageNo = 1;
        requstGoods(true);
      }
    });

    checkAdapter.setOnItemClickListener(new IAdapterItemInterface() {
      @Override
      public void onItemChanged(int position, Object obj) {
        // Called when a row's count is edited; obj carries the new count as an int.
        StockGoodsObject stockGoodsObject = (StockGoodsObject) checkAdapter.getItem(position);
        String id = stockGoodsObject.getParts_id();
        int param = (int) obj;
        // Any earlier edit for this part is dropped first, so the map holds at most one entry per
        // part.
        if (changeMaps.size() > 0) {
          Iterator<Map.Entry<String, String>> iterator =
                  changeMaps.entrySet().iterator();
          while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            if (entry.getKey().equals(id))
              iterator.remove();
          }
        }
        // An edit is stored only if it differs from the loaded count. With count "5", entering 7
        // stores "7", while entering 5 again leaves no entry, so save skips that part.
        if (param != Integer.parseInt(CommonUtils.getNumber(stockGoodsObject.getCount())))
          changeMaps.put(id, param + "");
      }

      @Override
      public void onItemClick(int position) {
        goodsObject = (StockGoodsObject) checkAdapter.getItem(position);
        // Current position as "partition-location", the form LocatorDialog takes and returns.
        location =
                goodsObject.getPartition() + "-" + goodsObject.getLocation();
        new LocatorDialog(StockCheckActivity.this, subregionObjects, location, new IDialogInterface() {
          @Override
          public void onConfirm(Object obj, String other) {
            location = obj.toString();
            Map<String, Object> params = new HashMap<>();
            params.put("customer_id", customerId);
            params.put("parts_id", goodsObject.getParts_id());
            params.put("id", goodsObject.getParts_id());
            // The confirmed value is split at its first "-": "A-03" gives partition "A" and
            // location "03". The same pair fills both the old and new keys.
            params.put("partition", location.substring(0, location.indexOf("-")));
            params.put("newpartition", location.substring(0, location.indexOf("-")));
            params.put("location", location.substring(location.indexOf("-") + 1, location.length()));
            params.put("newlocation", location.substring(location.indexOf("-") + 1, location.length()));
            mvpPresenter.changeStorageLocation(intentType, params);
          }
        });
      }
    });

    // The adapter asks for the next page when the list reaches its end, without the loading
    // indicator.
    checkAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        pageNo++;
        requstGoods(false);
      }
    }, list);
  }

  @Override
  public void loadData(Object obj, String fun) {
    // Ends any running refresh or load animation, whatever the reply.
    if (refreshLayout != null)
      refreshLayout.onFinishFreshAndLoad();
    switch (fun) {
      case "subregions":
        subregionObjects = (ArrayList<String>) obj;
        subregionAdapter.setNewData(subregionObjects);
        // The first subregion, if any, becomes the default filter.
        area = subregionObjects.isEmpty() ? "" : subregionObjects.get(0);
        requstGoods(true);
        break;
      case "stock":
        ArrayList<StockGoodsObject> arrayList = (ArrayList<StockGoodsObject>) obj;
        ArrayList<StockGoodsObject> objects = new ArrayList<>();
        for (StockGoodsObject stockGoodsObject : arrayList) {
          // Each row's shown number starts from its loaded count and is then replaced by any
          // pending edit for its part, so unsaved edits survive refreshes and paging.
          stockGoodsObject.setNumber(stockGoodsObject.getCount());
          if (changeMaps.size() > 0) {
            Set<String> keys = changeMaps.keySet();
            for (String key : keys) {
              if (stockGoodsObject.getParts_id().equals(key))
                stockGoodsObject.setNumber(changeMaps.get(key));
            }
          }
          objects.add(stockGoodsObject);
        }

        checkAdapter.setNewData(objects);

        if (objects.size() == 0)
          checkAdapter.setEmptyView(showEmptyView());
        // A full page keeps load-more open. On page 1, 20 rows gives 1 * 20 == 20 and
        // loadMoreComplete, while 13 rows gives loadMoreEnd.
        if (pageNo * pageSize == checkAdapter.getData().size()) {
          checkAdapter.loadMoreComplete();
        } else {
          checkAdapter.loadMoreEnd();
        }
        break;
      case "saveStock":
        // Edits are cleared before the reload so the reloaded rows show the saved counts, not
        // stale overrides.
        changeMaps.clear();
        pageNo = 1;
        requstGoods(false);
        saveHint();
        break;
      case "location":
        // After a relocation, starts a refresh on refreshLayout, whose listener reloads from page
        // one.
        refreshLayout.callFresh();
        break;
    }
  }

  /**
   * Builds one goods request from customerId, pageNo, pageSize and area; pageNo is also handed to
   * the presenter on its own.
   */
  private void requstGoods(boolean showLoading) {
    Map<String, Object> params = new HashMap<>();
    params.put("customer_id", customerId);
    params.put("page", pageNo);
    params.put("count", pageSize);
    params.put("partition", area);
    mvpPresenter.stockGoods(intentType, pageNo, params, showLoading);
  }

  @Override
  public void loadFail(String fun, String error) {
    if (refreshLayout != null)
      refreshLayout.onFinishFreshAndLoad();
    // Steps pageNo back when the error is "stock" and a later page was asked for, so the next
    // load-more asks for the same page again.
    if ("stock".equals(error) && pageNo > 1)
      pageNo--;
    checkAdapter.loadMoreFail();
  }

  @OnClick({R.id.img_back, R.id.txt_save, R.id.txt_record})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;
      case R.id.txt_record:
        Bundle bundle = new Bundle();
        bundle.putString("customerId", customerId);
        // znc opens the tabbed record screen and any other type opens OwnWarehouseStockActivity;
        // both get only the customer id.
        if ("znc".equals(intentType))
          readyGo(StockCheckRecordActivity.class, bundle);
        else
          readyGo(OwnWarehouseStockActivity.class, bundle);
        break;
      case R.id.txt_save:
        // Each pending edit becomes a StockGoodsObject holding only the parts id and the new
        // count.
        if (changeMaps.size() > 0) {
          ArrayList<StockGoodsObject> objects = new ArrayList<>();
          Set<String> keys = changeMaps.keySet();
          for (String key : keys) {
            StockGoodsObject changedGoods = new StockGoodsObject();
            changedGoods.setParts_id(key);
            changedGoods.setCount(changeMaps.get(key));
            objects.add(changedGoods);
          }

          Map<String, Object> params = new HashMap<>();
          params.put("customer_id", customerId);

          // zyc sends the list as "partsArr" together with fixed is_lock_stock, status and type
          // values; every other type sends it as "partsList" alone.
          if ("zyc".equals(intentType)) {
            params.put("is_lock_stock", 2);
            params.put("status", 3);
            params.put("type", 1);
            params.putAll(ListConvertArrayUtils.toMap("partsArr", objects));
          } else
            params.putAll(ListConvertArrayUtils.toMap("partsList", objects));
          mvpPresenter.saveStockNumber(intentType, params);
        } else {
          // With nothing edited, a dialog is shown and no request is sent.
          showTextDialog("您尚未修改库存数量无法保存");
        }
        break;
    }
  }

  /**
   * Confirms the submission. 知道了 only closes the dialog and keeps the screen, while 返回 closes it
   * and finishes the activity.
   */
  private void saveHint() {
    MyMessageDialog myMessageDialog = new MyMessageDialog(this);
    myMessageDialog.setTitle("提示");
    myMessageDialog.setMessage("盘点申请已提交");
    myMessageDialog.setYesOnclickListener("知道了", new MyMessageDialog.onYesOnclickListener() {
      @Override
      public void onYesClick() {
        myMessageDialog.dismiss();
      }
    });
    myMessageDialog.setNoOnclickListener("返回", new MyMessageDialog.onNoOnclickListener() {
      @Override
      public void onNoClick() {
        myMessageDialog.dismiss();
        finish();
      }
    });
    myMessageDialog.show();
  }
}
