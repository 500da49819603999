/*
 * Sends sales-management requests through apiService and reports each outcome to one ILoadView.
 * The requests cover stock, mall promotion goods and orders, purchase orders, transfer (调拨)
 * orders, parts lists and the customer header. Every method pairs a request with a CrmBaseObserver
 * inside addSubscription. Its onSuccess passes the body to mvpView.loadData with a string tag, and
 * its failure hook passes a message to mvpView.loadFail with the same tag, so the view tells calls
 * apart only by tag. Three paged lists keep rows in fields across calls: page 1 empties the buffer
 * and later pages append.
 */
package com.dralefen.salesman.qwj.presenter;

import android.content.Context;

import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.MallCarOrderWarehouseBean;
import com.dralefen.salesman.bean.SalesPromotionListBean;
import com.dralefen.salesman.bean.mineIntent.OrderListObject;
import com.dralefen.salesman.bean.order.PurchaseOrderInfoObject;
import com.dralefen.salesman.bean.order.StorehouseObject;
import com.dralefen.salesman.bean.sell.DistributionListObject;
import com.dralefen.salesman.bean.sell.DistributionManagerObject;
import com.dralefen.salesman.bean.sell.DistributionOrderDetailObject;
import com.dralefen.salesman.bean.sell.SalesPromotionDetailObject;
import com.dralefen.salesman.bean.sell.SalesPromotionObject;
import com.dralefen.salesman.bean.sell.SalesPromotionOrderListObject;
import com.dralefen.salesman.bean.sell.SalesPromotionOrderObject;
import com.dralefen.salesman.bean.sell.StockInfoListObject;
import com.dralefen.salesman.bean.sell.StockInfoObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.qwj.base.BasePresenter;
import com.dralefen.salesman.qwj.base.ILoadView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分销管理 presenter
 */
public class SellPresenter extends BasePresenter<ILoadView> {
    /**
     * Stock rows from every stockInfo page received since the last successful page-1 response; it
     * lives as long as this presenter, so pages build on each other.
     */
    private ArrayList<StockInfoListObject> stockInfoListObjects = new ArrayList<>();
    /**
     * Purchase-order rows for purchaseOrderList, kept the same way; each paged list has its own
     * buffer, so paging one list never changes the rows of another.
     */
    private ArrayList<SalesPromotionOrderListObject> purchaseOrderList = new ArrayList<>();
    /**
     * Transfer-order rows for distributionManager, emptied only when a page-1 response succeeds.
     */
    private ArrayList<DistributionListObject> distributionListObjects = new ArrayList<>();

    public SellPresenter(ILoadView mvpView, Context context) {
        super(mvpView, context);
    }

    //库存查看
    public void stockInfo(final int pageNo, Map paramMap, boolean especially) {
        // Loads one page of stock; especially is handed straight to the CrmBaseObserver
        // constructor. On success the page's rows are merged into stockInfoListObjects and the
        // response's list is replaced by that buffer, so the view gets every row loaded so far
        // under tag "list". Example: page 1 returns 20 rows, giving 20; page 2 returns 15, giving
        // 35. Requesting page 2 with no prior page 1, or the same page twice, appends onto
        // whatever the buffer already holds.
        addSubscription(apiService.stockInfo(paramMap), new CrmBaseObserver<StockInfoObject>(context, especially) {
            @Override
            public void onSuccess(StockInfoObject data) {
                if (mvpView != null) {
                    ArrayList<StockInfoListObject> temp = data.getList();
                    // The reset happens in the success callback, not when the request is sent, so
                    // a page-1 refresh that fails leaves the earlier rows in the buffer.
                    if (pageNo == 1) {
                        stockInfoListObjects.clear();
                    }
                    stockInfoListObjects.addAll(temp);
                    // The view receives the accumulated buffer in place of the rows the server
                    // sent for this page.
                    data.setList(stockInfoListObjects);
                    mvpView.loadData(data, "list");
                }
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                // Failures carry the same "list" tag as successes, so the view can end the loading
                // state of the list it asked for.
                if (mvpView != null) {
                    mvpView.loadFail(errorMsg, "list");
                }
            }
        });

    }

    //库存查看仓库列表
    public void stockInfoStorehouse(Map paramMap, boolean especially) {
        // Warehouse choices for the stock screen, passed on as received under "house" so they are
        // not mixed up with the "list" results of stockInfo on the same presenter.
        addSubscription(apiService.stockInfoStorehouse(paramMap), new CrmBaseObserver<ArrayList<StorehouseObject>>(context, especially) {
            @Override
            public void onSuccess(ArrayList<StorehouseObject> data) {
                if (mvpView != null) {
                    mvpView.loadData(data, "house");
                }
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                if (mvpView != null) {
                    mvpView.loadFail(errorMsg, "house");
                }
            }
        });
    }


    //商城 获取商品列表
    public void salesPromotionList(Map paramMap) {
        // Not paged: the response goes to the view as received. salesPromotionList and
        // customerSalesPromotionList both report a SalesPromotionListBean under "promotionList",
        // so a view that calls both cannot tell from the tag which one answered.
        addSubscription(apiService.salesPromotionList(paramMap), new CrmBaseObserver<SalesPromotionListBean>(context, true) {

            @Override
            public void onSuccess(SalesPromotionListBean data) {
                if (mvpView != null) {
                    mvpView.loadData(data, "promotionList");
                }
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                if (mvpView != null) {
                    mvpView.loadFail(errorMsg, "promotionList");
                }
            }
        });
    }

    //商城 进入商城列表
    public void customerSalesPromotionList(Map paramMap) {
        // Same flow as salesPromotionList against the customer endpoint. The observer flag is
        // fixed at true here, while the stock and order-list methods let the caller choose it.
        addSubscription(apiService.customerSalesPromotionList(paramMap), new CrmBaseObserver<SalesPromotionListBean>(context, true) {

            @Override
            public void onSuccess(SalesPromotionListBean data) {
                if (mvpView != null) {
                    mvpView.loadData(data, "promotionList");
                }
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                if (mvpView != null) {
                    mvpView.loadFail(errorMsg, "promotionList");
                }
            }
        });
    }


    //商城 获取某一个商品详情
    public void salesPromotionDetail(Map paramMap) {
        // Tag "detail" is shared with customerSalesPromotionDetail and also with
        // distributionOrderDetail and distributionOrderPartsDetail, whose data is a
        // DistributionOrderDetailObject. A view using both kinds must know which it requested
        // before casting.
        addSubscription(apiService.salesPromotionDetail(paramMap), new CrmBaseObserver<SalesPromotionObject>(context, true) {

            @Override
            public void onSuccess(SalesPromotionObject data) {
                if (mvpView != null) {
                    mvpView.loadData(data, "detail");
                }
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                if (mvpView != null) {
                    mvpView.loadFail(errorMsg, "detail");
                }
            }
        });
    }

    // 商城客户 获取某一个商品详情
    public void customerSalesPromotionDetail(Map paramMap) {
        // Customer-side version of salesPromotionDetail, with the same data type and tag.
        addSubscription(apiService.customerSalesPromotionDetail(paramMap), new CrmBaseObserver<SalesPromotionObject>(context, true) {

            @Override
            public void onSuccess(SalesPromotionObject data) {
                if (mvpView != null) {
                    mvpView.loadData(data, "detail");
                }
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                if (mvpView != null) {
                    mvpView.loadFail(errorMsg, "detail");
                }
            }
        });
    }

    // 商城客户 商品分享
    public void customerSalesPromotionShare(Map paramMap) {
        // The share result is a SalesPromotionObject, like the detail calls, but is tagged "share"
        // so the view can handle it apart from "detail".
        addSubscription(apiService.customerSalesPromotionShare(paramMap), new CrmBaseObserver<SalesPromotionObject>(context, true) {

            @Override
            public void onSuccess(SalesPromotionObject data) {
                if (mvpView != null) {
                    mvpView.loadData(data, "share");
                }
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                if (mvpView != null) {
                    mvpView.loadFail(errorMsg, "share");
                }
            }
        });
    }


    //商城 查询总部仓库
    public void sendGoodsWarehouse() {
        // Sends an empty parameter map. The MallCarOrderWarehouseBean list is tagged "general",
        // the same tag salesPromotionGeneralStorehouse uses for a list of StorehouseObject, so the
        // element type depends on which of the two methods was called.
        HashMap<String, Object> map = new HashMap<>();
        addSubscription(apiService.queryMallOrderSendGoodsWarehouse(map), new CrmBaseObserver<List<MallCarOrderWarehouseBean>>(context, true) {
            @Override
            public void onSuccess(List<MallCarOrderWarehouseBean> data) {
                if (mvpView != null) {
                    mvpView.loadData(data, "general");
                }
            }

            // Overrides onError(Throwable) instead of onFail(String), so the text given to the
            // view is e.getMessage(), which Throwable allows to be null.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "general");
                }
            }
        });
    }


    //商城 获取总部仓库
    public void salesPromotionGeneralStorehouse() {
        HashMap<String, Object> map = new HashMap<>();
        // Also sends an empty map; the StorehouseObject list reaches the view under "general", the
        // tag sendGoodsWarehouse also uses.
        addSubscription(apiService.salesPromotionGeneralStorehouse(map), new CrmBaseObserver<ArrayList<StorehouseObject>>(context, true) {
            @Override
            public void onSuccess(ArrayList<StorehouseObject> temp) {
                if (mvpView != null) {
                    mvpView.loadData(temp, "general");
                }
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                if (mvpView != null) {
                    mvpView.loadFail(errorMsg, "general");
                }
            }
        });
    }


    //商城 获取仓库列表
    public void salesPromotionStorehouse() {
        Map map = new HashMap();
        // The warehouse list for the mall comes back as MallCarOrderWarehouseBean rows under
        // "shop", kept apart from the "general" headquarters results.
        addSubscription(apiService.salesPromotionStorehouse(map), new CrmBaseObserver<ArrayList<MallCarOrderWarehouseBean>>(context, true) {
            @Override
            public void onSuccess(ArrayList<MallCarOrderWarehouseBean> type) {
                if (mvpView != null) {
                    mvpView.loadData(type, "shop");
                }
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                if (mvpView != null) {
                    mvpView.loadFail(errorMsg, "shop");
                }

            }
        });
    }

    //商城 获取促销商品
    public void salesPromotionGoods(Map paramMap) {
        // Promotion goods arrive as one SalesPromotionDetailObject under "goods"; the caller's
        // paramMap goes to the endpoint unchanged.
        addSubscription(apiService.salesPromotionGoods(paramMap), new CrmBaseObserver<SalesPromotionDetailObject>(context, true) {

            @Override
            public void onSuccess(SalesPromotionDetailObject data) {
                if (mvpView != null) {
                    mvpView.loadData(data, "goods");
                }
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                if (mvpView != null) {
                    mvpView.loadFail(errorMsg, "goods");
                }
            }
        });
    }

    //商城 新增销售单
    public void salePromotionOrderAdd(Map map) {
        // The response body is untyped (Object) and is forwarded as is. Add and
        // salePromotionOrderEdit both use tag "add", so the view handles a saved new order and a
        // saved edit the same way.
        addSubscription(apiService.salePromotionOrderAdd(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object data) {
                if (mvpView != null) {
                    mvpView.loadData(data, "add");
                }
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                if (mvpView != null) {
                    mvpView.loadFail(errorMsg, "add");
                }
            }
        });
    }

    //商城 编辑销售单详情
    public void salePromotionOrderEdit(Map map) {
        // Same flow as salePromotionOrderAdd against the edit endpoint.
        addSubscription(apiService.salePromotionOrderEdit(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object data) {
                if (mvpView != null) {
                    mvpView.loadData(data, "add");
                }
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                if (mvpView != null) {
                    mvpView.loadFail(errorMsg, "add");
                }
            }
        });
    }

    //采购单列表
    public void purchaseOrderList(final int pageNo, Map<String, Object> map, boolean especially) {
        // Pages purchase orders exactly as stockInfo pages stock: page 1 clears purchaseOrderList
        // on success, any other page appends, and the view gets the whole buffer under "list".
        // Example: 10 rows then 10 more gives 20.
        addSubscription(apiService.purchaseOrderList(map), new CrmBaseObserver<SalesPromotionOrderObject>(context, especially) {
            @Override
            public void onSuccess(SalesPromotionOrderObject data) {
                if (mvpView != null) {
                    ArrayList<SalesPromotionOrderListObject> temp = data.getList();
                    if (pageNo == 1) {
                        purchaseOrderList.clear();
                    }
                    purchaseOrderList.addAll(temp);
                    data.setList(purchaseOrderList);
                    mvpView.loadData(data, "list");
                }
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                if (mvpView != null) {
                    mvpView.loadFail(errorMsg, "list");
                }
            }
        });
    }

    //取消采购单
    public void purchaseDelteOrder(Map map, final int position) {
        // On success the view receives the caller's position instead of the response body, telling
        // it which list index the cancel was for. distributionCloseOrder sends its position under
        // the same "close" tag.
        addSubscription(apiService.purchaseDelteOrder(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object type) {
                if (mvpView != null) {
                    mvpView.loadData(position, "close");
                }
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                if (mvpView != null) {
                    mvpView.loadFail(errorMsg, "close");
                }
            }
        });
    }

    //提交审核采购单
    public void purchaseSubmit(Map map, final int position) {
        // Like purchaseDelteOrder, only the position is forwarded, here under "submit";
        // distributionSubmit uses the same tag.
        addSubscription(apiService.purchaseSubmit(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object type) {
                if (mvpView != null) {
                    mvpView.loadData(position, "submit");
                }
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                if (mvpView != null) {
                    mvpView.loadFail(errorMsg, "submit");
                }
            }
        });
    }

    //采购单支付
    public void purchaseOrderPay(Map map) {
        // Payment returns a PurchaseOrderInfoObject that is passed on under "pay".
        addSubscription(apiService.purchaseOrderPay(map), new CrmBaseObserver<PurchaseOrderInfoObject>(context, true) {
            @Override
            public void onSuccess(PurchaseOrderInfoObject data) {
                if (mvpView != null) {
                    mvpView.loadData(data, "pay");
                }
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                if (mvpView != null) {
                    mvpView.loadFail(errorMsg, "pay");
                }
            }
        });
    }

    //调拨单列表
    public void distributionManager(final int pageNo, Map<String, Object> map, boolean especially) {
        // Pages transfer orders into distributionListObjects like the other paged lists. Unlike
        // them, it tolerates a response with no list: page 1 then just clears the buffer. Example:
        // 12 rows loaded, then page 2 with a null list leaves 12, and the view still gets a "list"
        // update.
        addSubscription(apiService.distributionManager(map), new CrmBaseObserver<DistributionManagerObject>(context, especially) {
            @Override
            public void onSuccess(DistributionManagerObject data) {
                if (mvpView != null) {
                    ArrayList<DistributionListObject> temp = data.getList();
                    if (pageNo == 1) {
                        distributionListObjects.clear();
                    }
                    // A null page is skipped rather than merged, so the data sent to the view
                    // never holds a null list after setList.
                    if (temp != null) {
                        distributionListObjects.addAll(temp);
                    }
                    data.setList(distributionListObjects);
                    mvpView.loadData(data, "list");
                }
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                if (mvpView != null) {
                    mvpView.loadFail(errorMsg, "list");
                }
            }
        });
    }

    // 取消调拨单
    public void distributionCloseOrder(Map map, final int position) {
        // Forwards only position under "close", the same tag as purchaseDelteOrder.
        addSubscription(apiService.distributionCloseOrder(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object type) {
                if (mvpView != null) {
                    mvpView.loadData(position, "close");
                }
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                if (mvpView != null) {
                    mvpView.loadFail(errorMsg, "close");
                }
            }
        });
    }

    //提交审核调拨单
    public void distributionSubmit(Map map, final int position) {
        // Forwards only position under "submit", matching purchaseSubmit.
        addSubscription(apiService.distributionSubmit(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object type) {
                if (mvpView != null) {
                    mvpView.loadData(position, "submit");
                }
            }

            @Override
            protected void onFail(String errorMsg) {
                super.onFail(errorMsg);
                if (mvpView != null) {
                    mvpView.loadFail(errorMsg, "submit");
                }
            }
        });
    }

    //调拨单详情
    public void distributionOrderDetail(Map map, boolean show) {
        // show is handed to the CrmBaseObserver constructor. Failures are handled in onError, so
        // the view's message comes from the Throwable.
        addSubscription(apiService.distributionOrderDetail(map), new CrmBaseObserver<DistributionOrderDetailObject>(context, show) {
            @Override
            public void onSuccess(DistributionOrderDetailObject data) {
                if (mvpView != null) {
                    mvpView.loadData(data, "detail");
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

    //配件调拨单详情
    public void distributionOrderPartsDetail(Map map, boolean show) {
        // Same data type, tag and error path as distributionOrderDetail, against the parts
        // endpoint, so the view cannot tell the two answers apart by tag.
        addSubscription(apiService.distributionOrderPartsDetail(map), new CrmBaseObserver<DistributionOrderDetailObject>(context, show) {
            @Override
            public void onSuccess(DistributionOrderDetailObject data) {
                if (mvpView != null) {
                    mvpView.loadData(data, "detail");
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

    //调拨编辑单
    public void distributionEditBill(Map map) {
        // The untyped response body is forwarded under "save", which distributionEditParts also
        // uses.
        addSubscription(apiService.distributionEditBill(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object type) {
                if (mvpView != null) {
                    mvpView.loadData(type, "save");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "save");
                }
            }
        });
    }

    //调拨编辑配件
    public void distributionEditParts(Map map) {
        // Same flow as distributionEditBill for parts, sharing the "save" tag.
        addSubscription(apiService.distributionEditParts(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object type) {
                if (mvpView != null) {
                    mvpView.loadData(type, "save");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "save");
                }
            }
        });
    }

    //客户详情头部
    public void queryCustomerHeaderInfo(Map map) {
        // The customer header arrives as a CustomDetailsBean under "header".
        addSubscription(apiService.queryCustomerHeaderInfo(map), new CrmBaseObserver<CustomDetailsBean>(context, true) {
            @Override
            public void onSuccess(CustomDetailsBean type) {
                if (mvpView != null) {
                    mvpView.loadData(type, "header");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "header");
                }
            }
        });
    }

    //申请调拨
    public void distributionApply(Map map) {
        // The result is a single DistributionListObject, the same type as one row of the transfer
        // list, but it is not added to distributionListObjects; it goes to the view under "apply".
        addSubscription(apiService.distributionApply(map), new CrmBaseObserver<DistributionListObject>(context, true) {
            @Override
            public void onSuccess(DistributionListObject type) {
                if (mvpView != null) {
                    mvpView.loadData(type, "apply");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "apply");
                }
            }
        });
    }

    // 配件列表
    public void distributionPartList(Map map) {
        // Tagged "list" like the paged methods but not buffered: each response goes to the view as
        // received, replacing nothing, so a view mixing this with a paged "list" call must know
        // which it made.
        addSubscription(apiService.distributionPartList(map), new CrmBaseObserver<OrderListObject>(context, true) {
            @Override
            public void onSuccess(OrderListObject type) {
                if (mvpView != null) {
                    mvpView.loadData(type, "list");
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
}
