/*
 * Sends order, delivery, address, payment and purchase-record requests through apiService and
 * reports each outcome to one ILoadView through loadData or loadFail. Every call carries a short
 * tag string such as "list", "detail" or "submit", so one screen can route several kinds of result
 * through the same two callbacks. Each public method takes or builds a request map, wraps the
 * returned observable in an anonymous CrmBaseObserver and registers it with addSubscription. The
 * callbacks run the base observer's handling first and then notify the view only while mvpView is
 * non-null. Paged queries keep their rows in ArrayList fields that last between calls: page 1
 * clears the list, later pages append, and the whole accumulated list goes to the view each time.
 * Several methods share a tag, so a screen that fires two of them must tell the results apart by
 * payload type.
 */
package com.dralefen.salesman.qwj.presenter;

import android.content.Context;

import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.customer.BizUserObject;
import com.dralefen.salesman.bean.customer.CollectMoneyAccountObject;
import com.dralefen.salesman.bean.mineIntent.AddressObject;
import com.dralefen.salesman.bean.mineIntent.OrderDetailGoodsObject;
import com.dralefen.salesman.bean.mineIntent.OrderDetailObject;
import com.dralefen.salesman.bean.mineIntent.OrderListObject;
import com.dralefen.salesman.bean.mineIntent.OrderObject;
import com.dralefen.salesman.bean.mineIntent.PurchaseRecordObject;
import com.dralefen.salesman.bean.mineIntent.PurchaseRecordSearchObject;
import com.dralefen.salesman.bean.order.DeliveryDetailObject;
import com.dralefen.salesman.bean.order.DeliveryScheduleListObject;
import com.dralefen.salesman.bean.order.DeliveryScheduleObject;
import com.dralefen.salesman.bean.order.OrderSolicitationListObject;
import com.dralefen.salesman.bean.order.OrderSolicitationObject;
import com.dralefen.salesman.bean.order.OrgBalanceObject;
import com.dralefen.salesman.bean.order.PartsMallPayObject;
import com.dralefen.salesman.bean.order.StorehouseObject;
import com.dralefen.salesman.bean.purchase.ActCollectMoneyObject;
import com.dralefen.salesman.bean.purchase.PaymentResultObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.qwj.base.BasePresenter;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One instance holds one view and one context for its whole life. The list fields below survive
 * between calls, so paging only accumulates rows when the same presenter serves every page; a new
 * presenter starts with empty lists.
 */
public class OrderPresenter extends BasePresenter<ILoadView> {

    /**
     * Rows that orderList has gathered across pages. The same instance is passed to loadData on
     * every page, and it is changed only inside that method's success callback.
     */
    private ArrayList<OrderListObject> orderListObject = new ArrayList<>();
    /**
     * Rows that saleOrderReturnList has gathered across pages. It is kept apart from
     * orderListObject, so paging one query never clears or appends to the other.
     */
    private ArrayList<OrderListObject> saleOrderListObject = new ArrayList<>();
    /**
     * Rows that deliverySchedule has gathered across pages. After each page this list is written
     * back into the response wrapper through setList.
     */
    private ArrayList<DeliveryScheduleListObject> deliveryScheduleListObjects = new ArrayList<>();
    /**
     * Rows that orderSolicitationList has gathered across pages. Like the delivery schedule rows,
     * it is put back into the response object before the view sees it.
     */
    private ArrayList<OrderSolicitationListObject> solicitationListObjects = new ArrayList<>();
    /**
     * Rows that purchaseSearchRecord has gathered across pages. They are goods-level
     * OrderDetailGoodsObject items, not order rows.
     */
    private ArrayList<OrderDetailGoodsObject> purchaseRecordSearchList=new ArrayList<>();
    /**
     * Rows that purchaseRecord has gathered across pages. The element type is the same as
     * orderListObject, but the list is filled from a different endpoint.
     */
    private ArrayList<OrderListObject> purchaseRecordList =new ArrayList<>();
    /**
     * The context passed here is the one handed to every CrmBaseObserver this presenter creates.
     * The view passed here is the one that receives each loadData and loadFail call.
     */
    public OrderPresenter(ILoadView mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * pageNo is used only to choose between clearing and appending, and it is never put into map.
     * Whatever paging value the server reads must already be in map when the caller passes it in.
     */
    public void orderList(int pageNo, Map<String, Object> map,boolean showLoadView){
        addSubscription(apiService.orderList(map),new CrmBaseObserver<OrderObject>(context,showLoadView) {


            @Override
            public void onSuccess(OrderObject o) {
                if (mvpView != null) {
                    ArrayList<OrderListObject> list = o.getList();
                    // Worked example: page 1 with 10 rows leaves 10 rows. Page 2 with 10 more
                    // makes 20. Page 3 with an empty or missing list shows the "no more data"
                    // dialog and still delivers the same 20 rows.
                    if (pageNo == 1) {
                        orderListObject.clear();
                    } else {
                        // Any pageNo other than 1, including 0, counts as a later page here. An
                        // empty first page clears the list without showing the dialog.
                        if (list == null || list.size() == 0) {
                            showTextDialog("没有更多数据");
                        }
                    }
                    if (list != null) {
                        orderListObject.addAll(list);
                    }
                    // The view gets the accumulated list, not the response object, so any other
                    // fields of OrderObject are not passed on.
                    mvpView.loadData(orderListObject, "list");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base observer handles the error first. The view then gets only the
                // exception's message, which Java returns as null for exceptions created without
                // one.
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(),"list");
                }
            }
        });
    }

    /**
     * Works like orderList but draws on the saleOrderReturnList endpoint and its own
     * saleOrderListObject. It reports under the same "list" tag, so the payload alone does not
     * show which query produced it.
     */
    public void saleOrderReturnList(int pageNo, Map<String, Object> map,boolean showLoading){
        addSubscription(apiService.saleOrderReturnList(map),new CrmBaseObserver<OrderObject>(context,showLoading) {


            @Override
            public void onSuccess(OrderObject o) {
                if (mvpView != null) {
                    ArrayList<OrderListObject> list = o.getList();
                    if (pageNo == 1) {
                        saleOrderListObject.clear();
                    } else {
                        if (list == null || list.size() == 0) {
                            showTextDialog("没有更多数据");
                        }
                    }
                    if (list != null) {
                        saleOrderListObject.addAll(list);
                    }
                    mvpView.loadData(saleOrderListObject, "list");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(),"list");
                }
            }
        });
    }

    /**
     * Sends the whole OrderDetailObject under "detail". The free flag goes straight to
     * CrmBaseObserver in the position where other methods pass showLoadView.
     */
    public void orderDetail(Map map,boolean free){
        addSubscription(apiService.orderDetail(map),new CrmBaseObserver<OrderDetailObject>(context,free) {
            @Override
            public void onSuccess(OrderDetailObject o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "detail");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(),"detail");
                }
            }
        });
    }

    /**
     * Gives the same payload type and tag as orderDetail, so one handler on the view can render
     * both a normal order and a return order.
     */
    public void orderReturnDetail(Map map,boolean free){
        addSubscription(apiService.orderReturnDetail(map),new CrmBaseObserver<OrderDetailObject>(context,free) {
            @Override
            public void onSuccess(OrderDetailObject o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "detail");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(),"detail");
                }
            }
        });
    }

    /**
     * The server body is ignored and the caller's position is returned under "recall", so the list
     * screen learns which row the finished request was for.
     */
    public void recallOrder(Map map, int position){
        addSubscription(apiService.recallOrder(map), new CrmBaseObserver<Object>(context, true) {

            @Override
            public void onSuccess(Object o) {
                if(mvpView != null){
                    mvpView.loadData(position, "recall");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(mvpView != null){
                    mvpView.loadFail(e.getMessage(), "recall");
                }
            }
        });
    }

    /**
     * Follows the same pattern as recallOrder: the view gets the position it passed in, an
     * Integer, under "delete".
     */
    public void delteOrder(Map map, int position){
        addSubscription(apiService.delteOrder(map), new CrmBaseObserver<Object>(context, true) {

            @Override
            public void onSuccess(Object o) {
                if(mvpView != null){
                    mvpView.loadData(position, "delete");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(mvpView != null){
                    mvpView.loadFail(e.getMessage(), "delete");
                }
            }
        });
    }

    /**
     * This overload calls apiService.submitOrder and returns the position. The one-argument
     * overload further down calls apiService.orderSubmit and returns the server body, yet both
     * report under "submit".
     */
    public void submitOrder(Map map, int position){
        addSubscription(apiService.submitOrder(map), new CrmBaseObserver<Object>(context, true) {

            @Override
            public void onSuccess(Object o) {
                if(mvpView != null){
                    mvpView.loadData(position, "submit");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(mvpView != null){
                    mvpView.loadFail(e.getMessage(), "submit");
                }
            }
        });
    }

    /**
     * Not paged and not accumulated: the single OrderListObject from the server goes straight to
     * the view under "list".
     */
    public void orderPartList(Map map){
        addSubscription(apiService.orderPartList(map),new CrmBaseObserver<OrderListObject>(context,true) {

            @Override
            public void onSuccess(OrderListObject o) {
                if(mvpView !=null){
                    mvpView.loadData(o,"list");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(mvpView != null){
                    mvpView.loadFail(e.getMessage(), "list");
                }
            }
        });
    }
    /**
     * Passes on the server body under "delete", the same tag delteOrder uses with an Integer
     * position. A view that handles both can tell them apart by the payload type.
     */
    public void orderPartDelete(Map map){
        addSubscription(apiService.orderPartDelete(map), new CrmBaseObserver<Object>(context, true) {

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
     * Reports the server body under "submit". The tag is shared with orderBillSubmit and both
     * submitOrder overloads.
     */
    public void orderPartSubmit(Map map){
        addSubscription(apiService.orderPartSubmit(map), new CrmBaseObserver<Object>(context, true) {

            @Override
            public void onSuccess(Object o) {
                if(mvpView != null){
                    mvpView.loadData(o, "submit");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(mvpView != null){
                    mvpView.loadFail(e.getMessage(), "submit");
                }
            }
        });
    }
    /**
     * Same callback pattern as orderPartSubmit, but it calls the orderBillSubmit endpoint.
     */
    public void orderBillSubmit(Map map){
        addSubscription(apiService.orderBillSubmit(map), new CrmBaseObserver<Object>(context, true) {

            @Override
            public void onSuccess(Object o) {
                if(mvpView != null){
                    mvpView.loadData(o, "submit");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(mvpView != null){
                    mvpView.loadFail(e.getMessage(), "submit");
                }
            }
        });
    }
    /**
     * Overload without a position. It calls apiService.orderSubmit rather than submitOrder and
     * passes on whatever object the server returns.
     */
    public void submitOrder(Map map){
        addSubscription(apiService.orderSubmit(map), new CrmBaseObserver<Object>(context, true) {

            @Override
            public void onSuccess(Object o) {
                if(mvpView != null){
                    mvpView.loadData(o, "submit");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(mvpView != null){
                    mvpView.loadFail(e.getMessage(), "submit");
                }
            }
        });
    }
    /**
     * Sends the server body under "cancelFreeze", a tag no other method here uses.
     */
    public void cancelFreeze(Map map){
        addSubscription(apiService.cancelFreeze(map), new CrmBaseObserver<Object>(context, true) {

            @Override
            public void onSuccess(Object o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "cancelFreeze");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "cancelFreeze");
                }
            }
        });
    }
    /**
     * Sends the AddressObject under the "submit" tag rather than a list tag. The free flag goes to
     * CrmBaseObserver as the loading argument.
     */
    public void addressList(Map map,boolean free){
        addSubscription(apiService.addressList(map),new CrmBaseObserver<AddressObject>(context,free) {
            @Override
            public void onSuccess(AddressObject o) {
                if (mvpView!=null){
                    mvpView.loadData(o,"submit");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView!=null){
                    mvpView.loadFail(e.getMessage(),"submit");
                }
            }
        });
    }

    /**
     * Always passes true to CrmBaseObserver and reports the server body under "add".
     */
    public void addAddress(Map map){
        addSubscription(apiService.addAddress(map), new CrmBaseObserver<Object>(context, true) {

            @Override
            public void onSuccess(Object o) {
                if(mvpView != null){
                    mvpView.loadData(o,"add");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "add");
                }
            }
        });
    }
    /**
     * Calls the updateAddres endpoint and reports the server body under "update".
     */
    public void updateAddress(Map map){
        addSubscription(apiService.updateAddres(map), new CrmBaseObserver<Object>(context, true) {

            @Override
            public void onSuccess(Object o) {
                if (mvpView != null) {
                    mvpView.loadData(o,"update");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "update");
                }
            }
        });
    }

    /**
     * Calls the deleteAddres endpoint. Its "delete" tag is also used by the order delete methods
     * of this presenter.
     */
    public void deleteAddress(Map map){
        addSubscription(apiService.deleteAddres(map), new CrmBaseObserver<Object>(context, true) {

            @Override
            public void onSuccess(Object o) {
                if (mvpView != null) {
                    mvpView.loadData(o,"delete");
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
     * 配件商城零件订单支付余额
     */
    public void partsMallPayObject(Map map){
        // From here on, most methods override onFail(String) instead of onError. The view then
        // receives the message the base observer supplies, not a Throwable's message. The
        // "balance" tag is shared with balance(), which delivers an OrgBalanceObject instead.
        addSubscription(apiService.partsMallBanlance(map),new CrmBaseObserver<PartsMallPayObject>(context,true) {
            @Override
            public void onSuccess(PartsMallPayObject o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "balance");
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if (mvpView != null) {
                    mvpView.loadFail(msg, "balance");
                }
            }
        });
    }

    /**
     * 预提申请
     */

    public void advancePay(Map map){
        // Supplies a fixed endpoint path and hands off to the two-argument overload. Callers that
        // need another path call that overload directly and get the same "pay" handling.
        advancePay("dms/cash-out/deposit-apply", map);
    }
    public void advancePay(String url,Map map){
        // The url is passed unchanged to apiService.advancePay together with the map. Success
        // gives a PaymentResultObject under "pay".
        addSubscription(apiService.advancePay(url,map), new CrmBaseObserver<PaymentResultObject>(context, true) {
            @Override
            public void onSuccess(PaymentResultObject paymentResultObject) {
                if (mvpView != null) {
                    mvpView.loadData(paymentResultObject, "pay");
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
     * 零件订单支付接口
     */
    public void orderPayApply(Map map){
        // Same result type as advancePay but under its own "payApply" tag, so a screen can start
        // both calls and still tell their replies apart.
        addSubscription(apiService.orderPayApply(map), new CrmBaseObserver<PaymentResultObject>(context, true) {
            @Override
            public void onSuccess(PaymentResultObject paymentResultObject) {
                if (mvpView != null) {
                    mvpView.loadData(paymentResultObject, "payApply");
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if (mvpView != null) {
                    mvpView.loadFail(msg, "payApply");
                }
            }
        });
    }
    /**
     * Returns a PartsMallPayObject, the same type partsMallPayObject delivers. The caller controls
     * the loading flag through free.
     */
    public void deliverySign(Map map,boolean free){
        addSubscription(apiService.queryDeliverySign(map), new CrmBaseObserver<PartsMallPayObject>(context, free){
            @Override
            public void onSuccess(PartsMallPayObject partsMallPayObject) {
                if(mvpView != null){
                    mvpView.loadData(partsMallPayObject,"deliverySign");
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if(mvpView!=null){
                    mvpView.loadFail(msg,"deliverySign");
                }
            }
        });
    }

    /**
     * The payment step that follows deliverySign. It always passes true to the observer and
     * reports a PaymentResultObject under "deliverySignPay".
     */
    public void deliverySignPay(Map map){
        addSubscription(apiService.queryDeliveryPay(map), new CrmBaseObserver<PaymentResultObject>(context, true) {
            @Override
            public void onSuccess(PaymentResultObject paymentResultObject) {
                if (mvpView != null) {
                    mvpView.loadData(paymentResultObject, "deliverySignPay");
                }
            }
            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if (mvpView != null) {
                    mvpView.loadFail(msg, "deliverySignPay");
                }
            }
        });
    }

    /**
     * Paged like orderList, but an empty later page shows no "no more data" dialog. The view gets
     * the response wrapper, not a bare list.
     */
    public void deliverySchedule(int pageNo,Map<String, Object> map,boolean showLoadView){
        addSubscription(apiService.deliverySchedule(map), new CrmBaseObserver<DeliveryScheduleObject>(context, showLoadView) {
            @Override
            public void onSuccess(DeliveryScheduleObject deliveryScheduleObject) {
                if (mvpView != null) {
                    ArrayList<DeliveryScheduleListObject> list = deliveryScheduleObject.getList();
                    if (pageNo == 1) {
                        deliveryScheduleListObjects.clear();
                    }
                    // The page's rows are appended when present; an absent list adds nothing.
                    if (list != null) {
                        deliveryScheduleListObjects.addAll(list);
                    }
                    // Writes the accumulated rows back into the response. The view thus gets the
                    // other fields of the latest page's wrapper together with every row loaded so
                    // far.
                    deliveryScheduleObject.setList(deliveryScheduleListObjects);
                    mvpView.loadData(deliveryScheduleObject, "list");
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

    public void deliveryDetail(Map map,boolean showLoadView){
        // The server payload is an ArrayList that is passed on as is under "detail". Nothing from
        // it is stored in the presenter.
        addSubscription(apiService.deliveryDetail(map), new CrmBaseObserver<ArrayList<DeliveryDetailObject>>(context, showLoadView) {
            @Override
            public void onSuccess(ArrayList<DeliveryDetailObject> arrayList) {
                if (mvpView != null) {
                    mvpView.loadData(arrayList, "detail");
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if (mvpView != null) {
                    mvpView.loadFail(msg, "detail");
                }
            }
        });
    }

    public void deliveryShare(Map map){
        // Sends the server body under "share". Failures come through onFail as a message string.
        addSubscription(apiService.deliveryShare(map), new CrmBaseObserver<Object>(context,true) {
            @Override
            public void onSuccess(Object o) {
                if(mvpView!=null){
                    mvpView.loadData(o,"share");
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if(mvpView!=null){
                    mvpView.loadFail(msg,"share");
                }
            }
        });
    }



    /**
     * Paging follows the same rules as deliverySchedule: page 1 clears the list, other pages
     * append, and an empty page shows no dialog.
     */
    public void orderSolicitationList(int pageNo,Map map,boolean showLoading){
        addSubscription(apiService.orderSolicitationList(map), new CrmBaseObserver<OrderSolicitationObject>(context, showLoading) {
            @Override
            public void onSuccess(OrderSolicitationObject orderSolicitationObject) {
                if(mvpView!=null){
                    ArrayList<OrderSolicitationListObject> list = orderSolicitationObject.getList();
                    if (pageNo==1){
                        solicitationListObjects.clear();
                    }
                    if (list != null) {
                        solicitationListObjects.addAll(list);
                    }
                    // The wrapper the view receives holds every row loaded so far, not only this
                    // page's rows.
                    orderSolicitationObject.setList(solicitationListObjects);
                    mvpView.loadData(orderSolicitationObject,"list");
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if(mvpView!=null){
                    mvpView.loadFail(msg,"list");
                }
            }
        });
    }

    public void orderSolicitationDetail(Map map,boolean showLoading){
        // The detail result has the same type as one row of the solicitation list, so a view can
        // reuse its row model for the detail screen.
        addSubscription(apiService.orderSolicitationDetail(map), new CrmBaseObserver<OrderSolicitationListObject>(context, showLoading) {
            @Override
            public void onSuccess(OrderSolicitationListObject orderSolicitationListObjects) {
                if(mvpView!=null){
                    mvpView.loadData(orderSolicitationListObjects,"detail");
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if(mvpView!=null){
                    mvpView.loadFail(msg,"detail");
                }
            }
        });
    }
    public void orderSolicitationSubmit(Map map){
        // The submit response is read as an OrderSolicitationListObject and passed on under
        // "submit".
        addSubscription(apiService.orderSolicitationSubmit(map), new CrmBaseObserver<OrderSolicitationListObject>(context, true) {
            @Override
            public void onSuccess(OrderSolicitationListObject orderSolicitationListObjects) {
                if(mvpView!=null){
                    mvpView.loadData(orderSolicitationListObjects,"submit");
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if(mvpView!=null){
                    mvpView.loadFail(msg,"submit");
                }
            }
        });
    }


    public void queryCustomerHeaderInfo(Map map){
        // Sends the CustomDetailsBean under "header". Failures are handled through onError rather
        // than onFail.
        addSubscription(apiService.queryCustomerHeaderInfo(map), new CrmBaseObserver<CustomDetailsBean>(context, true) {

            @Override
            public void onSuccess(CustomDetailsBean o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "header");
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
    public void purchaseRecordDefinite(Map map){
        // Not paged: the whole PurchaseRecordSearchObject is passed on under "list", and no field
        // of the presenter is changed.
        addSubscription(apiService.purchaseRecordDefinite(map),new CrmBaseObserver<PurchaseRecordSearchObject>(context,true) {

            @Override
            public void onSuccess(PurchaseRecordSearchObject o) {
                if(mvpView !=null){
                    mvpView.loadData(o,"list");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(mvpView != null){
                    mvpView.loadFail(e.getMessage(), "list");
                }
            }
        });
    }

    /**
     * Builds its own request instead of taking a map. customer_id comes from the argument and
     * org_id from ShareUtils.
     */
    public void colloctMoneyAccount(String id){
        Map<String, Object> map = new HashMap<>();
        // When StringUtils.isEmpty reports id as empty, an empty string is sent, so the key is
        // present in every request.
        map.put("customer_id", StringUtils.isEmpty(id) ? "" : id);
        // The organization id is read at call time, so a value changed in ShareUtils takes effect
        // on the next call.
        map.put("org_id", ShareUtils.getOrgId());
        addSubscription(apiService.colloctMoneyAccount(map), new CrmBaseObserver<ArrayList<CollectMoneyAccountObject>>(context,true) {
            @Override
            public void onSuccess(ArrayList<CollectMoneyAccountObject> collectMoneyAccountObjects) {
                if(mvpView !=null){
                    mvpView.loadData(collectMoneyAccountObjects,"account");
                }
            }
            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if(mvpView!=null){
                    mvpView.loadFail(msg,"account");
                }
            }
        });
    }

    public void colloctMoneyAccount(){
        // Overload with no parameters. It calls the parameterless colloctMoneyAccount endpoint,
        // and the view gets the result under the same "account" tag.
        addSubscription(apiService.colloctMoneyAccount(), new CrmBaseObserver<ArrayList<CollectMoneyAccountObject>>(context,true) {
            @Override
            public void onSuccess(ArrayList<CollectMoneyAccountObject> collectMoneyAccountObjects) {
                if(mvpView !=null){
                    mvpView.loadData(collectMoneyAccountObjects,"account");
                }
            }
            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if(mvpView!=null){
                    mvpView.loadFail(msg,"account");
                }
            }
        });
    }
    public void paymentResult(Map map,boolean showLoadView){
        // The server body is passed on unchanged under "result". The caller decides the loading
        // flag.
        addSubscription(apiService.paymentResult(map), new CrmBaseObserver<Object>(context, showLoadView) {
            @Override
            public void onSuccess(Object o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "result");
                }
            }
            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if (mvpView != null) {
                    mvpView.loadFail(msg, "result");
                }
            }
        });
    }

    public void payment(Map map){
        // Always passes true to the observer and sends a PaymentResultObject under "payment".
        addSubscription(apiService.payment(map), new CrmBaseObserver<PaymentResultObject>(context, true) {
            @Override
            public void onSuccess(PaymentResultObject paymentResultObject) {
                if (mvpView != null) {
                    mvpView.loadData(paymentResultObject, "payment");
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if (mvpView != null) {
                    mvpView.loadFail(msg, "payment");
                }
            }
        });
    }
    public void AddSalesOrder(Map<String,Object> map){
        // Saves a sales order and reports the server body under "addSalesOrder". Failures go
        // through onError and its exception message.
        addSubscription(apiService.querySaveSalesOrder(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "addSalesOrder");
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(), "addSalesOrder");
                }
            }
        });
    }

    /**
     * Takes no arguments and always sends the same request. The view gets the storehouse list
     * under "house".
     */
    public void warehouse(){
        Map<String,Object> map=new HashMap<>();
        // Each of the three query keys is set to the string "1". Callers cannot change them
        // without editing this method.
        map.put("only","1");
        map.put("org_id","1");
        map.put("selectMark","1");
        addSubscription(apiService.stockInfoStorehouse(map),new CrmBaseObserver<ArrayList<StorehouseObject>>(context,true) {
            @Override
            public void onSuccess(ArrayList<StorehouseObject> list) {
                if(mvpView != null){
                    mvpView.loadData(list,"house");
                }
            }
            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if(mvpView !=null){
                    mvpView.loadFail(msg,"house");
                }
            }
        });
    }
    public void actColloctMoneyAccount(Map map){
        // The server returns an ActCollectMoneyObject wrapper, but only part of it reaches the
        // view.
        addSubscription(apiService.actColloctMoneyAccount(map),new CrmBaseObserver<ActCollectMoneyObject>(context,true) {
            @Override
            public void onSuccess(ActCollectMoneyObject list) {
                if(mvpView != null){
                    // Only the accounts from getAccs() are delivered under "actAccount", and the
                    // rest of the wrapper is dropped.
                    mvpView.loadData(list.getAccs(),"actAccount");
                }
            }
            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if(mvpView !=null){
                    mvpView.loadFail(msg,"actAccount");
                }
            }
        });
    }

    public void balance(Map map){
        // Reports an OrgBalanceObject under "balance". That tag is shared with partsMallPayObject,
        // which delivers a PartsMallPayObject.
        addSubscription(apiService.balance(map), new CrmBaseObserver<OrgBalanceObject>(context,true) {
            @Override
            public void onSuccess(OrgBalanceObject o) {
                if(mvpView != null){
                    mvpView.loadData(o,"balance");
                }
            }
            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if(mvpView !=null){
                    mvpView.loadFail(msg,"balance");
                }
            }
        });
    }

    public void bizUserId(Map map){
        // Sends the BizUserObject under "biz". Failures come through onFail as a message string.
        addSubscription(apiService.bizUserId(map), new CrmBaseObserver<BizUserObject>(context,true) {
            @Override
            public void onSuccess(BizUserObject o) {
                if(mvpView != null){
                    mvpView.loadData(o,"biz");
                }
            }
            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if(mvpView !=null){
                    mvpView.loadFail(msg,"biz");
                }
            }
        });
    }
    /**
     * Same paging rules as orderList, including the "no more data" dialog for an empty later page.
     * The rows are OrderDetailGoodsObject items stored in purchaseRecordSearchList.
     */
    public void purchaseSearchRecord(int pageNo, Map map, boolean showLoadView){
        addSubscription(apiService.purchaseRecordSearchList(map),new CrmBaseObserver<PurchaseRecordObject>(context,showLoadView) {
            @Override
            public void onSuccess(PurchaseRecordObject o) {
                if (mvpView != null) {
                    ArrayList<OrderDetailGoodsObject> list = o.getList();
                    if (pageNo == 1) {
                        purchaseRecordSearchList.clear();
                    } else {
                        if (list == null || list.size() == 0) {
                            showTextDialog("没有更多数据");
                        }
                    }
                    if (list != null) {
                        purchaseRecordSearchList.addAll(list);
                    }
                    mvpView.loadData(purchaseRecordSearchList, "list");
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(),"list");
                }
            }
        });
    }
    public void purchaseRecord(int pageNo, Map map, boolean showLoadView){
        // Pages purchase records into purchaseRecordList by the orderList rules. It reports under
        // "list", the tag every other paged query here also uses.
        addSubscription(apiService.purchaseRecordList(map),new CrmBaseObserver<OrderObject>(context,showLoadView) {
            @Override
            public void onSuccess(OrderObject o) {
                if (mvpView != null) {
                    ArrayList<OrderListObject> list = o.getList();
                    if (pageNo == 1) {
                        purchaseRecordList.clear();
                    } else {
                        if (list == null || list.size() == 0) {
                            showTextDialog("没有更多数据");
                        }
                    }
                    if (list != null) {
                        purchaseRecordList.addAll(list);
                    }
                    mvpView.loadData(purchaseRecordList, "list");
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) {
                    mvpView.loadFail(e.getMessage(),"list");
                }
            }
        });
    }
}
