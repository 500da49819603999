/*
 * Sends purchase-related requests through the base class's apiService and hands each result to the
 * attached ILoadView. Each request method subscribes one call with addSubscription and a
 * CrmBaseObserver built on the shared context. On success it calls mvpView.loadData with the
 * result and a short tag string; on failure it calls mvpView.loadFail with the message and the
 * same tag; both are skipped while mvpView is null. The view tells replies apart only by these
 * tags, and several methods share "detail" or "list". Five paged list methods each keep their own
 * accumulating field list: page 1 clears it, later pages append, and the view receives the whole
 * list so far.
 */
package com.dralefen.salesman.qwj.presenter;

import android.content.Context;

import com.dralefen.salesman.bean.PartsMallGoodsListBrandBean;
import com.dralefen.salesman.bean.goods.BackLoggedMallGoodObject;
import com.dralefen.salesman.bean.goods.BackloggedMallObject;
import com.dralefen.salesman.bean.purchase.InvestDetailObject;
import com.dralefen.salesman.bean.purchase.IouAreaObject;
import com.dralefen.salesman.bean.purchase.IouTransferCustomerListObject;
import com.dralefen.salesman.bean.purchase.IouTransferCustomerObject;
import com.dralefen.salesman.bean.purchase.IouTransferListObject;
import com.dralefen.salesman.bean.purchase.IouTransferManagerObject;
import com.dralefen.salesman.bean.purchase.StoreObject;
import com.dralefen.salesman.bean.sell.SalesPromotionOrderDetailObject;
import com.dralefen.salesman.bean.sell.SalesPromotionOrderListObject;
import com.dralefen.salesman.bean.sell.SalesPromotionOrderObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.qwj.base.BasePresenter;
import com.dralefen.salesman.qwj.base.ILoadView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 采购相关接口
 */
public class PurchasePresenter extends BasePresenter<ILoadView> {
    /**
     * Accumulates backloggedMallGoods pages. The same list instance is set back into every
     * response, so the view keeps a live reference that later page-1 calls clear and later pages
     * extend.
     */
    private ArrayList<BackLoggedMallGoodObject> backloggedMallGoodObjects = new ArrayList<>();
    /**
     * Accumulates storeList pages; the view receives this same instance on every reply.
     */
    ArrayList<StoreObject.StoreItemObject> storeItemObjects = new ArrayList<>();
    /**
     * Accumulates iouTransferManagerList pages, cleared on page 1 and appended to on later pages.
     */
    private ArrayList<IouTransferListObject> iouTransferListObjects = new ArrayList<>();
    /**
     * Accumulates iouTransferCustomerList pages, cleared on page 1 and appended to on later pages.
     */
    private ArrayList<IouTransferCustomerListObject> iouTransferCustomerListObjects = new ArrayList<>();
    /**
     * Accumulates salesPromotionOrderList pages, cleared on page 1 and appended to on later pages.
     */
    private ArrayList<SalesPromotionOrderListObject> orderListObject = new ArrayList<>();

    /**
     * Hands the view and context to BasePresenter, which supplies the mvpView, context and
     * apiService used by every request below.
     */
    public PurchasePresenter(ILoadView loadView, Context context) {
        super(loadView, context);
    }

    /**
     * Loads one mall goods record from the caller's parameter map and reports it under the tag
     * "detail".
     */
    public void mallGoodsDetail(Map map) {
        // The observer flag is fixed to true here, while the paged requests take it from their
        // isloading argument.
        addSubscription(apiService.mallGoodsDetail(map), new CrmBaseObserver<BackLoggedMallGoodObject>(context, true) {
            @Override
            public void onSuccess(BackLoggedMallGoodObject backLoggedMallGoodObject) {
                // A reply that arrives while mvpView is null is dropped, and nothing is stored for
                // later delivery.
                if (mvpView != null) {
                    mvpView.loadData(backLoggedMallGoodObject, "detail");
                }
            }

            // Failures for this request are taken from onError as a Throwable, and its getMessage
            // text goes to the view; super runs first so the base observer's own handling is kept.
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
     * Saves edited mall goods data and reports the server's reply unchanged under the tag "save".
     */
    public void mallGoodsDetailUpdate(Map map) {
        // Unlike mallGoodsDetail, this request passes false as the observer flag.
        addSubscription(apiService.mallGoodsDetailUpdate(map), new CrmBaseObserver<Object>(context, false) {
            @Override
            public void onSuccess(Object o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "save");
                }
            }

            // Failures here arrive as a message string through onFail rather than through onError.
            @Override
            protected void onFail(String e) {
                super.onFail(e);
                if (mvpView != null) {
                    mvpView.loadFail(e, "save");
                }
            }

        });
    }

    /**
     * 待采商品列表
     */
    public void backloggedMallGoods(final int pageNo, Map map, boolean isloading) {
        // The caller's isloading flag is passed straight to the observer, so a refresh and a page
        // load can choose it separately.
        addSubscription(apiService.backloggedMallGoods(map), new CrmBaseObserver<BackloggedMallObject>(context, isloading) {
            @Override
            public void onSuccess(BackloggedMallObject backloggedMallObject) {
                if (mvpView != null) {
                    // The local backLoggedMallGoodObjects holds only this page, while the field
                    // backloggedMallGoodObjects differs only in the capital L and holds every page
                    // so far.
                    ArrayList<BackLoggedMallGoodObject> backLoggedMallGoodObjects = backloggedMallObject.getList();
                    // Page 1 starts a fresh list. Any other pageNo appends, so pages must be
                    // requested in order, starting from 1.
                    if (pageNo == 1) {
                        backloggedMallGoodObjects.clear();
                    } else {
                        // An empty or missing page after the first shows the no-more-data text
                        // dialog. loadData is still called below, with the accumulated list
                        // unchanged.
                        if (backLoggedMallGoodObjects == null || backLoggedMallGoodObjects.size() == 0) {
                            showTextDialog("没有更多数据");
                        }
                    }
                    // A null page list adds nothing, so the accumulated list is never replaced by
                    // null.
                    if (backLoggedMallGoodObjects != null) {
                        backloggedMallGoodObjects.addAll(backLoggedMallGoodObjects);
                    }
                    // The response's list is replaced by the full accumulation. For example, a
                    // first page of 20 and a second page of 20 give the view 40 items after the
                    // second call.
                    backloggedMallObject.setList(backloggedMallGoodObjects);
                    mvpView.loadData(backloggedMallObject, "list");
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
     * 品牌列表
     */
    public void goodsBrand() {
        // Brands are requested with an empty parameter map, and the plain list from the server is
        // passed through under the tag "brand".
        addSubscription(apiService.queryGoodsListBrand(new HashMap<>()), new CrmBaseObserver<List<PartsMallGoodsListBrandBean>>(context, true) {
            @Override
            public void onSuccess(List<PartsMallGoodsListBrandBean> partsMallGoodsListBrandBeans) {
                if (mvpView != null) {
                    mvpView.loadData(partsMallGoodsListBrandBeans, "brand");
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
     * 寄存仓列表
     */
    public void storeList(final int pageNo, Map map, boolean isloading) {
        // Paged like backloggedMallGoods, but an empty later page shows no dialog.
        addSubscription(apiService.storeList(map), new CrmBaseObserver<StoreObject>(context, isloading) {
            @Override
            public void onSuccess(StoreObject storeObject) {
                if (mvpView != null) {
                    // item is this page only, and storeItemObjects is the running total.
                    ArrayList<StoreObject.StoreItemObject> item = storeObject.getList();
                    if (pageNo == 1) {
                        storeItemObjects.clear();
                    }
                    if (item != null) {
                        storeItemObjects.addAll(item);
                    }
                    // For example, a page 1 of 10 items followed by a page 2 of 3 items gives the
                    // view 13 items after the second call.
                    storeObject.setList(storeItemObjects);
                    mvpView.loadData(storeObject, "list");
                }
            }

            // Failures arrive here through onFail as a message string, not through onError as in
            // the mall goods detail and list requests above.
            @Override
            protected void onFail(String e) {
                super.onFail(e);
                if (mvpView != null) {
                    mvpView.loadFail(e, "list");
                }
            }
        });
    }

    /**
     * Shares the endpoint with the one-argument overload below, but decodes the reply as
     * StoreObject.StoreItemObject and lets the caller set the flag.
     */
    public void storeCollectDetail(Map map, boolean isloading) {
        addSubscription(apiService.storeCollectDetail(map), new CrmBaseObserver<StoreObject.StoreItemObject>(context, isloading) {
            @Override
            public void onSuccess(StoreObject.StoreItemObject storeItemObject) {
                if (mvpView != null) {
                    mvpView.loadData(storeItemObject, "detail");
                }
            }

            @Override
            protected void onFail(String e) {
                super.onFail(e);
                if (mvpView != null) {
                    mvpView.loadFail(e, "detail");
                }
            }
        });
    }

    /**
     * Same endpoint as the two-argument overload, but the reply is typed as InvestDetailObject and
     * the flag is fixed to true. The view gets the same "detail" tag from both overloads, so it
     * has to know which one it called.
     */
    public void storeCollectDetail(Map map) {
        addSubscription(apiService.storeCollectDetail(map), new CrmBaseObserver<InvestDetailObject>(context, true) {
            @Override
            public void onSuccess(InvestDetailObject strings) {
                if (mvpView != null) {
                    mvpView.loadData(strings, "detail");
                }
            }

            @Override
            protected void onFail(String e) {
                super.onFail(e);
                if (mvpView != null) {
                    mvpView.loadFail(e, "detail");
                }
            }
        });
    }

    /**
     * Reports its InvestDetailObject under "detail", the same tag the storeCollectDetail overloads
     * use.
     */
    public void investDetail(Map map) {
        addSubscription(apiService.investDetail(map), new CrmBaseObserver<InvestDetailObject>(context, true) {
            @Override
            public void onSuccess(InvestDetailObject investDetailObject) {
                if (mvpView != null) {
                    mvpView.loadData(investDetailObject, "detail");
                }
            }

            @Override
            protected void onFail(String e) {
                super.onFail(e);
                if (mvpView != null) {
                    mvpView.loadFail(e, "detail");
                }
            }
        });
    }

    /**
     * Sends a cancel request for a collection and passes the server reply through under the tag
     * "cancle", spelled as the view expects.
     */
    public void collectMoneyCancle(Map map) {
        addSubscription(apiService.collectMoneyCancle(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object s) {
                if (mvpView != null) {
                    mvpView.loadData(s, "cancle");
                }
            }

            @Override
            protected void onFail(String e) {
                super.onFail(e);
                if (mvpView != null) {
                    mvpView.loadFail(e, "cancle");
                }
            }
        });
    }

    /**
     * 欠款管理列表
     */
    public void iouTransferManagerList(final int pageNo, Map map, boolean isLoading) {
        // Paged with the same clear-on-page-1, append-otherwise rule as storeList, using
        // iouTransferListObjects.
        addSubscription(apiService.iouTransferManagerList(map), new CrmBaseObserver<IouTransferManagerObject>(context, isLoading) {
            @Override
            public void onSuccess(IouTransferManagerObject iouTransferManagerObject) {
                if (mvpView != null) {
                    ArrayList<IouTransferListObject> item = iouTransferManagerObject.getList();
                    if (pageNo == 1) {
                        iouTransferListObjects.clear();
                    }
                    if (item != null) {
                        iouTransferListObjects.addAll(item);
                    }
                    // The view receives the running list, not just the page that just arrived.
                    iouTransferManagerObject.setList(iouTransferListObjects);
                    mvpView.loadData(iouTransferManagerObject, "list");
                }
            }

            @Override
            protected void onFail(String e) {
                super.onFail(e);
                if (mvpView != null) {
                    mvpView.loadFail(e, "list");
                }
            }
        });
    }

    /**
     * 欠款管理详情
     */
    public void iouTransferDetail(Map map, boolean isLoading) {
        // The reply type IouTransferListObject is the element type of the manager list, so one
        // list row and its detail share a model.
        addSubscription(apiService.iouTransferDetail(map), new CrmBaseObserver<IouTransferListObject>(context, isLoading) {
            @Override
            public void onSuccess(IouTransferListObject iouTransferListObject) {
                if (mvpView != null) {
                    mvpView.loadData(iouTransferListObject, "detail");
                }
            }

            @Override
            protected void onFail(String e) {
                super.onFail(e);
                if (mvpView != null) {
                    mvpView.loadFail(e, "detail");
                }
            }
        });
    }

    /**
     * 欠款转让申请
     */
    public void iouTransferApply(Map map) {
        // The IOU transfer actions from apply through confirm share one pattern: fixed true flag,
        // the reply passed on unchanged, and a tag named after the action.
        addSubscription(apiService.iouTransferApply(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "apply");
                }
            }

            @Override
            protected void onFail(String e) {
                super.onFail(e);
                if (mvpView != null) {
                    mvpView.loadFail(e, "apply");
                }
            }
        });
    }

    /**
     * 欠款转让审核
     */
    public void iouTransferCheck(Map map) {
        // Reports the outcome under "check", both on success and on failure.
        addSubscription(apiService.iouTransferCheck(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "check");
                }
            }

            @Override
            protected void onFail(String e) {
                super.onFail(e);
                if (mvpView != null) {
                    mvpView.loadFail(e, "check");
                }
            }
        });
    }

    /**
     * 欠款转让关闭
     */
    public void iouTransferClose(Map map) {
        // Reports the outcome under "close", both on success and on failure.
        addSubscription(apiService.iouTransferClose(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "close");
                }
            }

            @Override
            protected void onFail(String e) {
                super.onFail(e);
                if (mvpView != null) {
                    mvpView.loadFail(e, "close");
                }
            }
        });
    }

    /**
     * 欠款转让退回
     */
    public void iouTransferReturn(Map map) {
        // Reports the outcome under "return", both on success and on failure.
        addSubscription(apiService.iouTransferReturn(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "return");
                }
            }

            @Override
            protected void onFail(String e) {
                super.onFail(e);
                if (mvpView != null) {
                    mvpView.loadFail(e, "return");
                }
            }
        });
    }

    /**
     * 欠款转让撤回
     */
    public void iouTransferRecall(Map map) {
        // Reports the outcome under "recall", both on success and on failure.
        addSubscription(apiService.iouTransferRecall(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "recall");
                }
            }

            @Override
            protected void onFail(String e) {
                super.onFail(e);
                if (mvpView != null) {
                    mvpView.loadFail(e, "recall");
                }
            }
        });
    }

    /**
     * 欠款转让确认
     */
    public void iouTransferConfirm(Map map) {
        // Reports the outcome under "confirm", both on success and on failure.
        addSubscription(apiService.iouTransferConfirm(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "confirm");
                }
            }

            @Override
            protected void onFail(String e) {
                super.onFail(e);
                if (mvpView != null) {
                    mvpView.loadFail(e, "confirm");
                }
            }
        });
    }

    /**
     * 欠款转让选择客户列表
     */
    public void iouTransferCustomerList(final int pageNo, Map map, boolean isLoading) {
        // Paged customer list used when picking a transfer target, accumulated in
        // iouTransferCustomerListObjects.
        addSubscription(apiService.iouTransferCustomerList(map), new CrmBaseObserver<IouTransferCustomerObject>(context, isLoading) {
            @Override
            public void onSuccess(IouTransferCustomerObject iouTransferCustomerObject) {
                if (mvpView != null) {
                    ArrayList<IouTransferCustomerListObject> item = iouTransferCustomerObject.getList();
                    if (pageNo == 1) {
                        iouTransferCustomerListObjects.clear();
                    }
                    // Here the page list is added directly, without the null check used in
                    // storeList.
                    iouTransferCustomerListObjects.addAll(item);
                    iouTransferCustomerObject.setList(iouTransferCustomerListObjects);
                    mvpView.loadData(iouTransferCustomerObject, "list");
                }
            }

            @Override
            protected void onFail(String e) {
                super.onFail(e);
                if (mvpView != null) {
                    mvpView.loadFail(e, "list");
                }
            }
        });
    }

    /**
     * Loads area data with the flag fixed to true and reports it under "area", a tag no other
     * request uses.
     */
    public void iouTransferAreaList(Map map) {
        addSubscription(apiService.iouTransferAreaList(map), new CrmBaseObserver<IouAreaObject>(context, true) {
            @Override
            public void onSuccess(IouAreaObject iouAreaObject) {
                if (mvpView != null) {
                    mvpView.loadData(iouAreaObject, "area");
                }
            }

            @Override
            protected void onFail(String e) {
                super.onFail(e);
                if (mvpView != null) {
                    mvpView.loadFail(e, "area");
                }
            }
        });
    }

    /**
     * Promotion order detail is typed as SalesPromotionOrderDetailObject and reported under
     * "detail".
     */
    public void salesPromotionOrderDetail(Map map) {
        addSubscription(apiService.salesPromotionOrderDetail(map), new CrmBaseObserver<SalesPromotionOrderDetailObject>(context, true) {
            @Override
            public void onSuccess(SalesPromotionOrderDetailObject s) {
                if (mvpView != null) {
                    mvpView.loadData(s, "detail");
                }

            }

            @Override
            protected void onFail(String e) {
                super.onFail(e);
                if (mvpView != null) {
                    mvpView.loadFail(e, "detail");
                }
            }
        });
    }


    /**
     * Deletes a promotion order. position is not sent anywhere; it is only kept for the success
     * callback.
     */
    public void salesPromontionDelteOrder(Map map, int position) {
        addSubscription(apiService.salesPromontionDelteOrder(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object s) {
                if (mvpView != null) {
                    // The view receives the caller's position instead of the server reply, so it
                    // learns which row was deleted.
                    mvpView.loadData(position, "delete");
                }
            }

            @Override
            protected void onFail(String e) {
                super.onFail(e);
                if (mvpView != null) {
                    mvpView.loadFail(e, "delete");
                }
            }
        });
    }


    /**
     * 促销订单提交
     */
    public void salesPromotionSubmit(Map map, int position) {
        // Submits a promotion order and, like the delete above, keeps position for the callback.
        addSubscription(apiService.salesPromotionSubmit(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object o) {
                if (mvpView != null) {
                    // On success the caller's position is passed on under "submit", and the server
                    // reply object is discarded.
                    mvpView.loadData(position, "submit");
                }
            }

            @Override
            protected void onFail(String e) {
                super.onFail(e);
                if (mvpView != null) {
                    mvpView.loadFail(e, "submit");
                }
            }
        });
    }

    /**
     * 促销订单列表
     */
    public void salesPromotionOrderList(final int pageNo, Map<String, Object> map, boolean isloading) {
        // Paged promotion order list; it is the only paged method here whose map is typed
        // Map<String, Object>.
        addSubscription(apiService.salesPromotionOrderList(map), new CrmBaseObserver<SalesPromotionOrderObject>(context, isloading) {
            @Override
            public void onSuccess(SalesPromotionOrderObject salesPromotionOrderList) {
                if (mvpView != null) {
                    ArrayList<SalesPromotionOrderListObject> item = salesPromotionOrderList.getList();
                    if (pageNo == 1) {
                        orderListObject.clear();
                    }
                    // The page is appended as is, and the view then receives orderListObject
                    // holding every page since the last page 1.
                    orderListObject.addAll(item);
                    salesPromotionOrderList.setList(orderListObject);
                    mvpView.loadData(salesPromotionOrderList, "list");
                }
            }

            @Override
            protected void onFail(String e) {
                super.onFail(e);
                if (mvpView != null) {
                    mvpView.loadFail(e, "list");
                }
            }
        });
    }

    /**
     * Uses a different endpoint from storeCollectDetail but the same StoreObject.StoreItemObject
     * type and the same "detail" tag.
     */
    public void storeDetail(Map map, boolean isloading) {
        addSubscription(apiService.storeDetail(map), new CrmBaseObserver<StoreObject.StoreItemObject>(context, isloading) {
            @Override
            public void onSuccess(StoreObject.StoreItemObject item) {
                if (mvpView != null) {
                    mvpView.loadData(item, "detail");
                }
            }

            @Override
            protected void onFail(String e) {
                super.onFail(e);
                if (mvpView != null) {
                    mvpView.loadFail(e, "detail");
                }
            }
        });
    }
}
