/*
 * Wraps the mall, purchase-order, message and delivery endpoints of apiService, turning each into
 * one call whose result or failure reaches the ILoadView under a fixed tag string. Every method
 * takes its request from apiService, wraps it in a CrmBaseObserver and registers it with
 * addSubscription. The observer runs its superclass callback first and notifies the view only
 * while mvpView is non-null. The methods up to mallOrderDetails report failures from onError with
 * the Throwable's message, and the rest report from onFail with a message string. No state is kept
 * between calls.
 */
package com.dralefen.salesman.qwj.presenter;

import android.content.Context;

import com.dralefen.salesman.bean.DeliveryReceiptFinishBean;
import com.dralefen.salesman.bean.DeliverySendFinishBean;
import com.dralefen.salesman.bean.DeliveryUnpaidListBean;
import com.dralefen.salesman.bean.MallCarOrderDetailsBean;
import com.dralefen.salesman.bean.MallGoodDetailBean;
import com.dralefen.salesman.bean.MallGoodsListBean;
import com.dralefen.salesman.bean.PartsMallGoodsListTypeBean;
import com.dralefen.salesman.bean.mainIntent.CrmSignDailyObject;
import com.dralefen.salesman.bean.mainIntent.CrmSignNewsObject;
import com.dralefen.salesman.bean.order.PurchaseOrderInfoObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.qwj.base.BasePresenter;
import com.dralefen.salesman.qwj.base.ILoadView;

import java.util.List;
import java.util.Map;

/**
 * 商城中的接口
 */
public class MallPresenter extends BasePresenter<ILoadView> {
    /**
     * Hands the view and context to BasePresenter. The mvpView, context and apiService used by
     * every method below are inherited, not declared here.
     */
    public MallPresenter(ILoadView mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * Fetches mall goods and hands the bean to the view under "goodsList" as received. Unlike the
     * finance lists, nothing is accumulated across pages here.
     */
    public void goodsList(int pageNo, Map map, boolean showLoading) {
        addSubscription(apiService.queryCrmMallGoodsList(map), new CrmBaseObserver<MallGoodsListBean>(context, showLoading) {
            @Override
            public void onSuccess(MallGoodsListBean bean) {
                // If mvpView is null when the response arrives, the result is dropped. The same
                // check guards every callback in this class.
                if (mvpView != null) {
                    mvpView.loadData(bean, "goodsList");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    // e.getMessage() can be null, so loadFail may receive a null message from any
                    // of the onError paths.
                    mvpView.loadFail(e.getMessage(), "goodsList");
                }
            }
        });
    }

    /**
     * Loads the goods categories as a list of PartsMallGoodsListTypeBean. An empty list is
     * forwarded like any other.
     */
    public void goodsCategory(Map map, boolean showLoading) {
        addSubscription(apiService.queryGoodsListType(map), new CrmBaseObserver<List<PartsMallGoodsListTypeBean>>(context, showLoading) {
            @Override
            public void onSuccess(List<PartsMallGoodsListTypeBean> bean) {
                if (mvpView != null) {
                    mvpView.loadData(bean, "goodsCategory");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "goodsCategory");
                }
            }
        });
    }

    /**
     * Adds an item to the mall cart under the tag "addMallCart", which differs from
     * GoodsPresenter's "add", so a view handling both cart calls can tell them apart.
     */
    public void addMallCart(Map map, boolean showLoading) {
        addSubscription(apiService.queryCrmMallAddCart(map), new CrmBaseObserver<Object>(context, showLoading) {
            @Override
            public void onSuccess(Object bean) {
                if (mvpView != null) {
                    mvpView.loadData(bean, "addMallCart");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "addMallCart");
                }
            }
        });
    }

    /**
     * Uses a raw CrmBaseObserver, so onSuccess takes a plain Object. The same holds for the next
     * three methods, whose results also reach the view untyped.
     */
    public void sendGoodsWarehouse(Map map, boolean showLoading) {
        addSubscription(apiService.queryMallOrderSendGoodsWarehouse(map), new CrmBaseObserver(context, showLoading) {
            @Override
            public void onSuccess(Object bean) {
                if (mvpView != null) {
                    mvpView.loadData(bean, "sendGoodsWarehouse");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "sendGoodsWarehouse");
                }
            }
        });
    }

    /**
     * Counterpart of sendGoodsWarehouse for getting goods, also passing the caller's showLoading
     * through.
     */
    public void getGoodsWarehouse(Map map, boolean showLoading) {
        addSubscription(apiService.queryMallOrderGetGoodsWarehouse(map), new CrmBaseObserver(context, showLoading) {
            @Override
            public void onSuccess(Object bean) {
                if (mvpView != null) {
                    mvpView.loadData(bean, "getGoodsWarehouse");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "getGoodsWarehouse");
                }
            }
        });
    }

    /**
     * Submits a mall order. The caller learns of success only through the "submitMallOrder" tag,
     * with the response passed as is.
     */
    public void submitMallOrder(Map map, boolean showLoading) {
        addSubscription(apiService.querySubmitMallOrder(map), new CrmBaseObserver(context, showLoading) {
            @Override
            public void onSuccess(Object bean) {
                if (mvpView != null) {
                    mvpView.loadData(bean, "submitMallOrder");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "submitMallOrder");
                }
            }
        });
    }

    /**
     * Updates an existing mall order. Success and failure share the tag "mallOrderUpdate".
     */
    public void mallOrderUpdate(Map map, boolean showLoading) {
        addSubscription(apiService.queryMallOrderUpdate(map), new CrmBaseObserver(context, showLoading) {
            @Override
            public void onSuccess(Object bean) {
                if (mvpView != null) {
                    mvpView.loadData(bean, "mallOrderUpdate");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "mallOrderUpdate");
                }
            }
        });
    }

    /**
     * Loads goods details under the tag "detail", the same tag GoodsPresenter uses for its detail
     * calls.
     */
    public void mallGoodsDetails(Map map, boolean showLoading) {
        addSubscription(apiService.queryCrmMallGoodsDetails(map), new CrmBaseObserver<MallGoodDetailBean>(context, showLoading) {
            @Override
            public void onSuccess(MallGoodDetailBean bean) {
                if (mvpView != null) {
                    mvpView.loadData(bean, "detail");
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
     * Takes no arguments and passes true to the observer. The supply data arrives untyped under
     * "supply".
     */
    public void queryMallSupply() {
        addSubscription(apiService.queryMallSupply(), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object bean) {
                if (mvpView != null) {
                    mvpView.loadData(bean, "supply");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "supply");
                }
            }
        });
    }

    /**
     * Loads the details of one mall order as a MallCarOrderDetailsBean.
     */
    public void mallOrderDetails(Map map, boolean showLoading) {
        addSubscription(apiService.queryMallOrderDetails(map), new CrmBaseObserver<MallCarOrderDetailsBean>(context, showLoading) {
            @Override
            public void onSuccess(MallCarOrderDetailsBean bean) {
                if (mvpView != null) {
                    mvpView.loadData(bean, "mallOrderDetails");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "mallOrderDetails");
                }
            }
        });
    }

    /**
     * Sends the view the caller's list position, not the server response, so the view knows which
     * row the call was made for.
     */
    public void purchaseDelteOrder(Map map, final int position) {
        addSubscription(apiService.purchaseDelteOrder(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object object) {
                if (mvpView != null) {
                    // position is final so the anonymous observer can capture it. It is boxed to
                    // an Integer when passed as the data object.
                    mvpView.loadData(position, "close");
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if (mvpView != null) {
                    mvpView.loadFail(msg, "close");
                }
            }
        });
    }

    /**
     * Same pattern as purchaseDelteOrder: on success the view receives position under "submit",
     * and on failure the message under the same tag.
     */
    public void purchaseSubmit(Map map, final int position) {
        addSubscription(apiService.purchaseSubmit(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object object) {
                if (mvpView != null) {
                    mvpView.loadData(position, "submit");
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if (mvpView != null) {
                    mvpView.loadFail(msg, "submit");
                }
            }
        });
    }

    /**
     * The PurchaseOrderInfoObject from the response goes to the view under "pay", and the
     * observer's second argument is fixed to true.
     */
    public void purchaseOrderPay(Map map) {
        addSubscription(apiService.purchaseOrderPay(map), new CrmBaseObserver<PurchaseOrderInfoObject>(context, true) {
            @Override
            public void onSuccess(PurchaseOrderInfoObject object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "pay");
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if (mvpView != null) {
                    mvpView.loadFail(msg, "pay");
                }
            }
        });
    }

    /**
     * Fetches message details, with showLoading taken from the caller and the response forwarded
     * untyped.
     */
    public void messageDetails(Map map, boolean showLoading) {
        addSubscription(apiService.queryMessageDetails(map), new CrmBaseObserver<Object>(context, showLoading) {
            @Override
            public void onSuccess(Object object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "messageDetails");
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if (mvpView != null) {
                    mvpView.loadFail(msg, "messageDetails");
                }
            }
        });
    }

    /**
     * Passes false to the observer, as do the two daily-news methods below. The rest of this class
     * passes either true or the caller's flag.
     */
    public void crmSignNews(Map map) {
        addSubscription(apiService.crmSignNews(map), new CrmBaseObserver<CrmSignNewsObject>(context, false) {
            @Override
            public void onSuccess(CrmSignNewsObject object) {
                if (mvpView != null) {
                    // Same "list" tag as the finance list calls, so the view distinguishes results
                    // by the object it receives.
                    mvpView.loadData(object, "list");
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if (mvpView != null) {
                    mvpView.loadFail(msg, "list");
                }
            }
        });
    }

    /**
     * The tag is spelled "daliy" on both paths, so the view must compare against that exact
     * string.
     */
    public void crmDailyNews(Map map) {
        addSubscription(apiService.crmDailyNews(map), new CrmBaseObserver<CrmSignDailyObject>(context, false) {
            @Override
            public void onSuccess(CrmSignDailyObject object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "daliy");
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if (mvpView != null) {
                    mvpView.loadFail(msg, "daliy");
                }
            }
        });
    }

    /**
     * Parses the same CrmSignDailyObject type as crmDailyNews but reports under "review", which is
     * the only thing that lets the view tell the two apart.
     */
    public void crmDailyReviewNews(Map map) {
        addSubscription(apiService.crmDailyReviewNews(map), new CrmBaseObserver<CrmSignDailyObject>(context, false) {
            @Override
            public void onSuccess(CrmSignDailyObject object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "review");
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if (mvpView != null) {
                    mvpView.loadFail(msg, "review");
                }
            }
        });
    }

    /**
     * Marks a message read and forwards the untyped response under "messageRead".
     */
    public void messageRead(Map map, boolean showLoading) {
        addSubscription(apiService.queryMessageRead(map), new CrmBaseObserver<Object>(context, showLoading) {
            @Override
            public void onSuccess(Object object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "messageRead");
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if (mvpView != null) {
                    mvpView.loadFail(msg, "messageRead");
                }
            }
        });
    }

    /**
     * deliveryUnpaidList and deliveryUndelivered both parse a DeliveryUnpaidListBean, and only the
     * tag differs, so the view must switch on the tag to know which list it received.
     */
    public void deliveryUnpaidList(Map map, boolean showLoading) {
        addSubscription(apiService.queryDeliveryUnpaidList(map), new CrmBaseObserver<DeliveryUnpaidListBean>(context, showLoading) {
            @Override
            public void onSuccess(DeliveryUnpaidListBean bean) {
                if (mvpView != null) {
                    mvpView.loadData(bean, "deliveryUnpaidList");
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if (mvpView != null) {
                    mvpView.loadFail(msg, "deliveryUnpaidList");
                }
            }
        });
    }

    public void deliveryUndelivered(Map map, boolean showLoading) {
        addSubscription(apiService.queryDeliveryUndelivered(map), new CrmBaseObserver<DeliveryUnpaidListBean>(context, showLoading) {
            @Override
            public void onSuccess(DeliveryUnpaidListBean bean) {
                if (mvpView != null) {
                    mvpView.loadData(bean, "deliveryUndelivered");
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if (mvpView != null) {
                    mvpView.loadFail(msg, "deliveryUndelivered");
                }
            }
        });
    }

    /**
     * Loads finished shipments as a DeliverySendFinishBean under "deliverySendFinish".
     */
    public void deliverySendFinish(Map map, boolean showLoading) {
        addSubscription(apiService.queryDeliverySendFinish(map), new CrmBaseObserver<DeliverySendFinishBean>(context, showLoading) {
            @Override
            public void onSuccess(DeliverySendFinishBean bean) {
                if (mvpView != null) {
                    mvpView.loadData(bean, "deliverySendFinish");
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if (mvpView != null) {
                    mvpView.loadFail(msg, "deliverySendFinish");
                }
            }
        });
    }

    /**
     * Passes true to the observer regardless of caller and forwards the untyped response under
     * "zero".
     */
    public void queryDeliverySendZero(Map map) {
        addSubscription(apiService.queryDeliverySendZero(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object bean) {
                if (mvpView != null) {
                    mvpView.loadData(bean, "zero");
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if (mvpView != null) {
                    mvpView.loadFail(msg, "zero");
                }
            }
        });
    }

    /**
     * Loads finished receipts as a DeliveryReceiptFinishBean and, like the other delivery calls,
     * forwards the bean as received.
     */
    public void deliveryReceiptFinish(Map map, boolean showLoading) {
        addSubscription(apiService.queryDeliveryReceiptFinish(map), new CrmBaseObserver<DeliveryReceiptFinishBean>(context, showLoading) {
            @Override
            public void onSuccess(DeliveryReceiptFinishBean bean) {
                if (mvpView != null) {
                    mvpView.loadData(bean, "deliveryReceiptFinish");
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if (mvpView != null) {
                    mvpView.loadFail(msg, "deliveryReceiptFinish");
                }
            }
        });
    }
}
