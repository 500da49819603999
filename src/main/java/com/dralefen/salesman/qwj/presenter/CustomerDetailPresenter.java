/*
 * Turns customer-detail screen actions into stock, replenishment, sales-detail, stock-record and
 * own-warehouse requests, each sent through the inherited apiService and registered with
 * addSubscription using a CrmBaseObserver. Most methods first pick an endpoint path from a source
 * or type argument, then pass the caller's parameter map on unchanged. Every result reaches the
 * single ILoadView through loadData or loadFail with a string tag. Several methods share tags such
 * as "list", "detail", "submit", "examine" and "goods", so the view must track which call it
 * issued. Paged queries keep their rows in presenter fields that a page 1 response clears and
 * later pages extend, so pages of one list must be requested in order.
 */
package com.dralefen.salesman.qwj.presenter;

import android.content.Context;

import com.dralefen.salesman.bean.PartsMallGoodsListBrandBean;
import com.dralefen.salesman.bean.ShippingAddressBean;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseGoodsListeObject;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseGoodsObject;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseOrderDetailObject;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseOrderListObject;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseOrderObject;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseStockDetailObject;
import com.dralefen.salesman.bean.mineIntent.RelenishAdviseObject;
import com.dralefen.salesman.bean.mineIntent.SellDefiniteObject;
import com.dralefen.salesman.bean.mineIntent.StockGoodsObject;
import com.dralefen.salesman.bean.mineIntent.StockObject;
import com.dralefen.salesman.bean.mineIntent.StockRecordListObject;
import com.dralefen.salesman.bean.mineIntent.StockRecordObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.qwj.base.BasePresenter;
import com.dralefen.salesman.qwj.base.ILoadView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one accumulating list per paged query, and hands that same list object to the view on
 * every page, so the view sees each new page appended in place rather than receiving only the new
 * rows.
 */
public class CustomerDetailPresenter extends BasePresenter<ILoadView> {
    /**
     * Rows gathered by stockGoods across pages; only a response to a page 1 request empties it.
     */
    private ArrayList<StockGoodsObject> stockGoodsObjects = new ArrayList<>();
    /**
     * Rows gathered by relenishAdviceList; cleared when a page 1 response arrives, otherwise
     * extended.
     */
    private ArrayList<RelenishAdviseObject.RelenishAdviseListObject> relenishAdviceList = new ArrayList<>();
    /**
     * Rows gathered by sellDefiniteList across pages.
     */
    private ArrayList<SellDefiniteObject.SellDefiniteListObject> sellDefiniteListObjects = new ArrayList<>();
    /**
     * Rows gathered by stockRecordList; kept apart from the Sy list so the two record queries
     * never mix, even though both report under the "list" tag.
     */
    private ArrayList<StockRecordListObject> stockRecordListObjects = new ArrayList<>();
    /**
     * Rows gathered by stockSyRecordList, separate from the plain stock record rows.
     */
    private ArrayList<StockRecordListObject> stockRecordSyListObjects = new ArrayList<>();
    /**
     * Rows gathered by ownWarehouseOrderList for both the "in" and the out type, so switching type
     * without a page 1 request would append rows of the other type to the old ones.
     */
    private List<OwnWarehouseOrderListObject>  ownWarehouseOrderListObjects = new ArrayList<>();
    /**
     * Rows gathered by ownWarehouseGoods; ownWarehouseRaidoGoods does not touch this list.
     */
    private List<OwnWarehouseGoodsObject>  ownWarehouseGoodsObjects = new ArrayList<>();
    /**
     * Rows gathered by ownWarehouseStockList across pages.
     */
    private ArrayList<OwnWarehouseOrderListObject> ownWarehouseStockObjects = new ArrayList<>();


    /**
     * Passes the view and context to BasePresenter; every observer below is built with that
     * context, and every callback checks mvpView for null before reporting.
     */
    public CustomerDetailPresenter(ILoadView mvpView, Context context) {
        super(mvpView, context);
    }


    /**
     * Loads one page of stock goods: source "znc" selects the intelligent-stock inventory path and
     * any other value, null included, selects the own-warehouse stock list. The equals call is
     * made on the literal, so a null source is accepted here.
     */
    public void stockGoods(String source, final int p, Map map, boolean isLoading) {
        String url;
        if ("znc".equals(source)) {
            url = "dms/inventory-app/intell-stock";
        } else {
            url = "cloud/own-warehouse/stock-list";
        }

        // isLoading is handed to the observer so the caller decides whether this request shows a
        // loading state, for example false on a silent refresh.
        addSubscription(apiService.stockGoods(url, map), new CrmBaseObserver<StockObject>(context, isLoading) {

            @Override
            public void onSuccess(StockObject stockObject) {
                // The page rows are read before the view check, so the response object itself is
                // dereferenced even when the view is gone.
                ArrayList<StockGoodsObject> list = stockObject.getList();
                if (mvpView != null) {
                    // Paging example: a page 1 response with 20 rows leaves 20, a page 2 response
                    // with 20 more gives 40, and a page 3 response with no rows shows the
                    // no-more-data dialog and keeps 40.
                    if (p == 1) stockGoodsObjects.clear();
                    else if (list == null || list.size() == 0) {
                        // The dialog is shown only for pages after the first; an empty page 1
                        // simply clears the list and reports it empty.
                        showTextDialog("没有更多数据");
                    }
                    if (list != null) stockGoodsObjects.addAll(list);
                    // The accumulated list is sent even when the page added nothing, so the view
                    // always refreshes with the full set under the "stock" tag.
                    mvpView.loadData(stockGoodsObjects, "stock");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base observer's error handling runs first, then the view receives the
                // throwable's message, which may be null, under the same tag as success.
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "stock");
                }
            }
        });
    }

    /**
     * Fetches sub-region names with an empty parameter map; the result is a flat list of strings
     * passed straight to the view under "subregions", with no paging or accumulation.
     */
    public void subregions(boolean isLoading) {
        Map map = new HashMap();
        addSubscription(apiService.subregions(map), new CrmBaseObserver<List<String>>(context, isLoading) {

            @Override
            public void onSuccess(List<String> list) {
                if (mvpView != null) {
                    mvpView.loadData(list, "subregions");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "subregions");
                }
            }
        });
    }

    /**
     * Changes a storage location: source "znc" selects the inventory location path, any other
     * value or null selects the own-warehouse partition location update. The observer is always
     * built with loading shown.
     */
    public void changeStorageLocation(String source, Map<String, Object> map) {
        String url;
        if ("znc".equals(source)) {
            url = "dms/inventory-app/mod-location";
        } else {
            url = "cloud/own-warehouse/update-partition-location-by-app";
        }
        addSubscription(apiService.changeStorageLocation(url, map), new CrmBaseObserver<Object>(context, true) {

            @Override
            public void onSuccess(Object object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "location");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "location");
                }
            }
        });
    }

    /**
     * Queries goods brands with an empty parameter map and reports the brand list under "brand",
     * always with loading shown.
     */
    public void goodsBrand() {
        Map map = new HashMap();
        addSubscription(apiService.queryGoodsListBrand(map), new CrmBaseObserver<List<PartsMallGoodsListBrandBean>>(context, true) {

            @Override
            public void onSuccess(List<PartsMallGoodsListBrandBean> goodsListBrandBeans) {
                if (mvpView != null) {
                    mvpView.loadData(goodsListBrandBeans, "brand");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "brand");
                }
            }
        });

    }

    /**
     * Loads a page of replenishment advice. source must be non-null because equals is called on
     * it; "znc" selects the replenish-parts path and anything else the same own-warehouse
     * stock-list path that stockGoods uses, read here as replenishment advice.
     */
    public void relenishAdviceList(String source, int p, Map map, boolean isLoading) {
        String url;
        if (source.equals("znc")) {
            url = "intellect/cooperate/replenish-parts";
        } else {
            url = "cloud/own-warehouse/stock-list";
        }
        addSubscription(apiService.relenishAdviceList(url, map), new CrmBaseObserver<RelenishAdviseObject>(context, isLoading) {

            @Override
            public void onSuccess(RelenishAdviseObject object) {
                if (mvpView != null) {
                    ArrayList<RelenishAdviseObject.RelenishAdviseListObject> list = object.getList();
                    // Unlike the other paged lists, an empty later page shows no dialog; the
                    // unchanged list is just sent again.
                    if (p == 1) relenishAdviceList.clear();
                    if (list != null) relenishAdviceList.addAll(list);
                    // Reported under the shared "list" tag, the same tag as the sales and stock
                    // record lists.
                    mvpView.loadData(relenishAdviceList, "list");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "list");
                }
            }
        });
    }

    /**
     * Loads a page of sales details from a single fixed endpoint, with no source switch.
     */
    public void sellDefiniteList(int p, Map map, boolean isLoading) {
        addSubscription(apiService.sellDefiniteList(map), new CrmBaseObserver<SellDefiniteObject>(context, isLoading) {

            @Override
            public void onSuccess(SellDefiniteObject object) {
                if (mvpView != null) {
                    ArrayList<SellDefiniteObject.SellDefiniteListObject> list = object.getList();
                    // Same paging rule as stockGoods: page 1 clears, an empty later page shows the
                    // no-more-data dialog and keeps the rows already loaded.
                    if (p == 1) sellDefiniteListObjects.clear();
                    else if (list == null || list.size() == 0) {
                        showTextDialog("没有更多数据");
                    }
                    if (list != null) sellDefiniteListObjects.addAll(list);
                    mvpView.loadData(sellDefiniteListObjects, "list");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "list");
                }
            }
        });
    }

    /**
     * Fetches one sales-detail object, not a page, and reports it under "data" without touching
     * the accumulated rows.
     */
    public void sellDefinite(Map map) {
        addSubscription(apiService.sellDefinite(map), new CrmBaseObserver<SellDefiniteObject>(context, true) {

            @Override
            public void onSuccess(SellDefiniteObject object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "data");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "data");
                }
            }
        });
    }

    /**
     * Submits sales details; "submit" is also used by relenishCorfrimOrder and
     * ownWarehouseOrderSubmit, so the view must know which of these it started.
     */
    public void sellDefiniteSubmit(Map map) {
        addSubscription(apiService.sellDefiniteSubmit(map), new CrmBaseObserver<Object>(context, true) {

            @Override
            public void onSuccess(Object o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "submit");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "submit");
                }
            }
        });
    }

    /**
     * Saves stock-count numbers: source "znc" selects the inventory add-count path, anything else
     * or null the own-warehouse count submit; reported under "saveStock".
     */
    public void saveStockNumber(String source, Map map) {
        String url;
        if ("znc".equals(source)) {
            url = "dms/inventory-app/add-count";
        } else {
            url = "cloud/own-warehouse/app-stock-count-submit";
        }
        addSubscription(apiService.saveStockNumber(url, map), new CrmBaseObserver<Object>(context, true) {

            @Override
            public void onSuccess(Object o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "saveStock");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "saveStock");
                }
            }
        });
    }

    /**
     * Loads a page of stock records into stockRecordListObjects, using the same clear, append and
     * empty-page dialog rule as stockGoods.
     */
    public void stockRecordList(int p, Map<String, Object> map, boolean isLoading) {
        addSubscription(apiService.stockRecordList(map), new CrmBaseObserver<StockRecordObject>(context, isLoading) {

            @Override
            public void onSuccess(StockRecordObject object) {
                if (mvpView != null) {
                    ArrayList<StockRecordListObject> list = object.getList();
                    if (p == 1) stockRecordListObjects.clear();
                    else if (list == null || list.size() == 0) {
                        showTextDialog("没有更多数据");
                    }
                    if (list != null) stockRecordListObjects.addAll(list);
                    mvpView.loadData(stockRecordListObjects, "list");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "list");
                }
            }
        });
    }

    /**
     * Loads a page of Sy stock records from its own endpoint into its own list, so the two record
     * lists page independently.
     */
    public void stockSyRecordList(int p, Map<String, Object> map, boolean isLoading) {
        addSubscription(apiService.stockRecordSyList(map), new CrmBaseObserver<StockRecordObject>(context, isLoading) {

            @Override
            public void onSuccess(StockRecordObject object) {
                if (mvpView != null) {
                    ArrayList<StockRecordListObject> list = object.getList();
                    if (p == 1) stockRecordSyListObjects.clear();
                    else if (list == null || list.size() == 0) {
                        showTextDialog("没有更多数据");
                    }
                    if (list != null) stockRecordSyListObjects.addAll(list);
                    mvpView.loadData(stockRecordSyListObjects, "list");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "list");
                }
            }
        });
    }

    /**
     * Fetches one stock record; "detail" is shared with stockRecordSyDetail,
     * ownWarehouseOrderDetail and ownWarehouseStockDetail.
     */
    public void stockRecordDetail(Map map, boolean isLoading) {
        addSubscription(apiService.stockRecordDetail(map), new CrmBaseObserver<StockRecordListObject>(context, isLoading) {

            @Override
            public void onSuccess(StockRecordListObject object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "detail");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "detail");
                }
            }
        });
    }

    /**
     * Fetches one Sy stock record from its own endpoint, reported under "detail" like the plain
     * record detail.
     */
    public void stockRecordSyDetail(Map map, boolean isLoading) {
        addSubscription(apiService.stockRecordSyDetail(map), new CrmBaseObserver<StockRecordListObject>(context, isLoading) {

            @Override
            public void onSuccess(StockRecordListObject object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "detail");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "detail");
                }
            }
        });
    }

    /**
     * Queries the shipping address list with the caller's map and passes the whole response under
     * "address".
     */
    public void reqAddress(Map map) {
        addSubscription(apiService.queryAddressList(map), new CrmBaseObserver<ShippingAddressBean>(context, true) {

            @Override
            public void onSuccess(ShippingAddressBean addressInfoBean) {
                if (mvpView != null) {
                    mvpView.loadData(addressInfoBean, "address");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "address");
                }
            }
        });
    }

    /**
     * Confirms a replenishment order. source must be non-null; "znc" selects the replenish-parts
     * submit path, anything else the own-warehouse conversion to a sales quotation order.
     */
    public void relenishCorfrimOrder(String source, Map<String, Object> map) {
        String url;
        if (source.equals("znc")) {
            url = "intellect/cooperate/replenish-parts-sub";
        } else {
            url = "cloud/own-warehouse/app-to-sales-quotation-order";
        }
        addSubscription(apiService.relenishCorfrimOrder(url,map), new CrmBaseObserver<Object>(context, true) {

            @Override
            public void onSuccess(Object o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "submit");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "submit");
                }
            }
        });
    }

    /**
     * 自有库出入库列表
     * @param type
     * @param p
     * @param map
     * @param isLoading
     */
    public void ownWarehouseOrderList(String type,int p, Map map, boolean isLoading) {
        // type must be non-null; "in" selects the in-stock order list and any other value the
        // out-stock order list.
        String url;
        if (type.equals("in")) {
            url = "cloud/own-warehouse/stock-order-list";
        } else {
            url = "cloud/own-warehouse/out-stock-order-list";
        }
        addSubscription(apiService.ownWarehouseOrderList(url,map), new CrmBaseObserver<OwnWarehouseOrderObject>(context, isLoading) {

            @Override
            public void onSuccess(OwnWarehouseOrderObject o) {
                if (mvpView != null) {
                    List<OwnWarehouseOrderListObject> data = o.getList();
                    // Both types share one list field, so a change of type needs a page 1 request
                    // to start a fresh list.
                    if (p == 1) ownWarehouseOrderListObjects.clear();
                    if (data != null) ownWarehouseOrderListObjects.addAll(data);
                    // The response's own page rows are replaced by the accumulated rows, so the
                    // view gets this response's other fields with every row so far; for example
                    // pages of 10 and then 5 rows arrive as one object holding 15.
                    o.setList(ownWarehouseOrderListObjects);
                    mvpView.loadData(o, "list");
                }
            }

            // Failures are reported from the observer's onFail hook with its message string rather
            // than from onError, so loadFail here carries that message under "list".
            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "list");
                }
            }
        });
    }

    /**
     * 自由库出入库关闭
     * @param type
     * @param map
     */
    public void ownWarehouseOrderClose(String type, Map map) {
        // Closes an in-stock order when type is "in" and an out-stock order otherwise; type must
        // be non-null.
        String url;
        if (type.equals("in")) {
            url = "cloud/own-warehouse/in-stock-close";
        } else {
            url = "cloud/own-warehouse/out-stock-close";
        }
        addSubscription(apiService.ownWarehouseOrderClose(url,map), new CrmBaseObserver<Object>(context, true) {

            @Override
            public void onSuccess(Object o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "close");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "close");
                }
            }
        });
    }


    /**
     * 自由库出入库审核完成
     * @param type
     * @param map
     */
    public void ownWarehouseOrderExamine(String type, Map map) {
        // Marks an in-stock or out-stock order as examined, by the same "in" test; reported under
        // "examine", which ownWarehouseStockExamine also uses.
        String url;
        if (type.equals("in")) {
            url = "cloud/own-warehouse/examine";
        } else {
            url = "cloud/own-warehouse/out-examine";
        }
        addSubscription(apiService.ownWarehouseOrderExamine(url,map), new CrmBaseObserver<Object>(context, true) {

            @Override
            public void onSuccess(Object o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "examine");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "examine");
                }
            }
        });
    }

    /**
     * 自由库出入库提交
     * @param type
     * @param map
     */
    public void ownWarehouseOrderSubmit(String type, Map map) {
        // Submits an in-stock or out-stock order chosen by the "in" test; reported under "submit".
        String url;
        if (type.equals("in")) {
            url = "cloud/own-warehouse/stock-order-submit";
        } else {
            url = "cloud/own-warehouse/out-stock-order-submit";
        }
        addSubscription(apiService.ownWarehouseOrderSubmit(url,map), new CrmBaseObserver<Object>(context, true) {

            @Override
            public void onSuccess(Object o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "submit");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "submit");
                }
            }
        });
    }

    /**
     * 自由库出入库删除
     * @param type
     * @param map
     */
    public void ownWarehouseOrderDelete(String type, Map map) {
        // Deletes an in-stock or out-stock order chosen by the "in" test; success and failure are
        // both reported under "delete".
        String url;
        if (type.equals("in")) {
            url = "cloud/own-warehouse/stock-order-del";
        } else {
            url = "cloud/own-warehouse/out-stock-order-del";
        }
        addSubscription(apiService.ownWarehouseOrderSubmit(url,map), new CrmBaseObserver<Object>(context, true) {

            @Override
            public void onSuccess(Object o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "delete");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "delete");
                }
            }
        });
    }

    /**
     * 自有出入库详情
     * @param type
     * @param map
     * @param isLoading
     */
    public void ownWarehouseOrderDetail(String type, Map map, boolean isLoading) {
        // Fetches the detail of an in-stock or out-stock order chosen by the "in" test, reported
        // under "detail".
        String url;
        if (type.equals("in")) {
            url = "cloud/own-warehouse/stock-order-view";
        } else {
            url = "cloud/own-warehouse/out-stock-order-view";
        }
        addSubscription(apiService.ownWarehouseOrderDetail(url, map), new CrmBaseObserver<OwnWarehouseOrderDetailObject>(context, isLoading) {

            @Override
            public void onSuccess(OwnWarehouseOrderDetailObject o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "detail");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "detail");
                }
            }
        });
    }


    /**
     *  自有库商品列表
      * @param p
     * @param map
     * @param isLoading
     */
    public void ownWarehouseGoods(int p,Map map, boolean isLoading) {
        // Loads a page of own-warehouse goods; page 1 clears the rows, later pages append, and an
        // empty page shows no dialog.
        addSubscription(apiService.ownWarehouseGoods(map), new CrmBaseObserver<OwnWarehouseGoodsListeObject>(context, isLoading) {

            @Override
            public void onSuccess(OwnWarehouseGoodsListeObject o) {
                if (mvpView != null) {
                    List<OwnWarehouseGoodsObject> data = o.getList();
                    if (p == 1) ownWarehouseGoodsObjects.clear();
                    if (data != null) ownWarehouseGoodsObjects.addAll(data);
                    // As with the order list, the response carries the accumulated rows rather
                    // than only this page's rows when it reaches the view under "goods".
                    o.setList(ownWarehouseGoodsObjects);
                    mvpView.loadData(o, "goods");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "goods");
                }
            }
        });
    }

    /**
     * 保存或修改
     * @param type
     * @param map
     */
    public void ownWarehouseOrderUpdate(String type, Map map) {
        // Saves a new or changed order, in-stock for "in" and out-stock otherwise; the returned
        // order detail is reported under "update" and failures come through onFail.
        String url;
        if (type.equals("in")) {
            url = "cloud/own-warehouse/stock-order-add";
        } else {
            url = "cloud/own-warehouse/out-stock-order-add";
        }
        addSubscription(apiService.ownWarehouseOrderUpdate(url,map), new CrmBaseObserver<OwnWarehouseOrderDetailObject>(context, true) {

            @Override
            public void onSuccess(OwnWarehouseOrderDetailObject o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "update");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "update");
                }
            }
        });
    }

    /**
     * 根据SKU扫描
     * @param map
     */
    public void ownWarehouseGoodsInfo(Map map) {
        // Looks up a single goods record from the caller's map, shows loading, and reports it
        // under "scan"; failures come through onFail.
        addSubscription(apiService.ownWarehouseGoodsInfo(map), new CrmBaseObserver<OwnWarehouseGoodsObject>(context, true) {

            @Override
            public void onSuccess(OwnWarehouseGoodsObject o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "scan");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "scan");
                }
            }
        });
    }

    /**
     * 单选商品
     * @param map
     * @param isLoading
     */
    public void ownWarehouseRaidoGoods(Map map, boolean isLoading) {
        // Loads goods for single selection without paging or accumulation: the response is passed
        // as received, under the same "goods" tag as ownWarehouseGoods.
        addSubscription(apiService.ownWarehouseRaidoGoods(map), new CrmBaseObserver<OwnWarehouseGoodsListeObject>(context, isLoading) {

            @Override
            public void onSuccess(OwnWarehouseGoodsListeObject o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "goods");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "goods");
                }
            }
        });
    }


    /**
     * 自由库盘货列表
     * @param p
     * @param map
     * @param isLoading
     */
    public void ownWarehouseStockList(int p,Map map, boolean isLoading) {
        // Loads a page of own-warehouse stock-count orders into ownWarehouseStockObjects and hands
        // back the response holding all rows so far under "list"; an empty later page shows no
        // dialog.
        addSubscription(apiService.ownWarehouseStockList(map), new CrmBaseObserver<OwnWarehouseOrderObject>(context, isLoading) {

            @Override
            public void onSuccess(OwnWarehouseOrderObject o) {
                if (mvpView != null) {
                    List<OwnWarehouseOrderListObject> data = o.getList();
                    if (p == 1) ownWarehouseStockObjects.clear();
                    if (data != null) ownWarehouseStockObjects.addAll(data);
                    o.setList(ownWarehouseStockObjects);
                    mvpView.loadData(o, "list");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "list");
                }
            }
        });
    }


    /**
     * 自由库盘货详情
     * @param map
     * @param isLoading
     */
    public void ownWarehouseStockDetail(Map map, boolean isLoading) {
        // Fetches one stock-count detail and reports it under "detail", with failures taken from
        // onError.
        addSubscription(apiService.ownWarehouseStockDetail(map), new CrmBaseObserver<OwnWarehouseStockDetailObject>(context, isLoading) {

            @Override
            public void onSuccess(OwnWarehouseStockDetailObject o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "detail");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "detail");
                }
            }
        });
    }


    /**
     * 自有库盘货审核完成
     * @param map
     */
    public void ownWarehouseStockExamine(Map map) {
        // Marks a stock count as examined with loading shown; reported under "examine", shared
        // with ownWarehouseOrderExamine.
        addSubscription(apiService.ownWarehouseStockExamine(map), new CrmBaseObserver<Object>(context, true) {

            @Override
            public void onSuccess(Object o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "examine");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "examine");
                }
            }
        });
    }

}
