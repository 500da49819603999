/*
 * Turns each PDA sales action (barcode lookup, sales order and customer lists, order editing,
 * balances, payment submission, collection accounts) into one request on the inherited apiService,
 * registered through addSubscription with a CrmBaseObserver. Every callback reports back to the
 * single ILoadView, with loadData(result, tag) on success and loadFail(message, tag) on failure,
 * so the view tells requests apart only by the tag string. Several methods share a tag, among them
 * "list", "detail", "balance", "payApply" and "order", so a view that issues more than one of them
 * has to know which call is pending. The two paged lists are kept in fields that build up across
 * pages.
 */
package com.dralefen.salesman.qwj.presenter;

import android.content.Context;

import com.dralefen.salesman.bean.ShareWarehouseBean;
import com.dralefen.salesman.bean.customer.CollectMoneyAccountObject;
import com.dralefen.salesman.bean.order.PartsMallPayObject;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bean.pda.main.PdaGoodDetailObject;
import com.dralefen.salesman.bean.pda.salses.PdaCustomerObject;
import com.dralefen.salesman.bean.pda.salses.PdaSalesDetailObejct;
import com.dralefen.salesman.bean.pda.salses.PdaSalesListObject;
import com.dralefen.salesman.bean.pda.salses.PdaSalesObject;
import com.dralefen.salesman.bean.purchase.PaymentResultObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.qwj.base.BasePresenter;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PdaSalesPresenter extends BasePresenter<ILoadView> {
    /**
     * Sales orders gathered over all pages loaded so far by pdaSalesOrderList. It is cleared only
     * when a page-1 reply arrives, and each successful reply reaches the view carrying this list
     * in place of its own page.
     */
    ArrayList<PdaSalesListObject> salesListObjects = new ArrayList<>();
    /**
     * Customers gathered across pages by pdaChooseCustomer, kept apart from the sales-order rows
     * so the two paged queries don't mix, even though both report under the "list" tag.
     */
    private ArrayList<PdaCustomerObject.PdaCustomerListObject> customerListObjects = new ArrayList<>();
    public PdaSalesPresenter(ILoadView mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * 获取PDA单次商品信息
     * bar_code
     */
    public void pdaGoodId(String barCode){
        // The scanned text is passed through CommonUtils.getScanCode, and that result is what is
        // sent as bar_code.
        Map<String,Object> map = new HashMap<>();
        map.put("bar_code", CommonUtils.getScanCode(barCode));
        // Only the id of the looked-up item reaches the view under "good", unlike pdaGroupGoodId,
        // which hands over the whole OutStockCheckItemObject.
        addSubscription(apiService.pdaGoodId(map),new CrmBaseObserver<OutStockCheckItemObject>(context,true) {
            @Override
            public void onSuccess(OutStockCheckItemObject object) {
                // The view can be gone by the time the reply arrives; with a null mvpView the
                // result is simply dropped.
                if (mvpView != null){
                    mvpView.loadData(object.getId(),"good");
                }
            }

            @Override
            protected void onFail(String message) {
                // The base observer's failure handling runs first, and it runs even when no view
                // is attached; only the view callback is skipped.
                super.onFail(message);
                if (mvpView != null){
                    mvpView.loadFail(message,"good");
                }
            }
        });
    }

    /**
     * 获取PDA多次商品信息
     * bar_code
     */
    public void pdaGroupGoodId(String barCode){
        Map<String,Object > map = new HashMap<>();
        map.put("bar_code", CommonUtils.getScanCode(barCode));
        // Same request shape as pdaGoodId, but against the multi-item endpoint, and the whole
        // response object is passed on under "group".
        addSubscription(apiService.pdaMoreGoodId(map),new CrmBaseObserver<OutStockCheckItemObject>(context,true) {
            @Override
            public void onSuccess(OutStockCheckItemObject object) {
                if (mvpView != null){
                    mvpView.loadData(object,"group");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null){
                    mvpView.loadFail(message,"group");
                }
            }
        });
    }
    /**
     * 获取销售单列表
     */
    public void pdaSalesOrderList(int pageNo, Map map, boolean isLoading){
        // pageNo only decides whether to reset the gathered rows; it is not put into map here, so
        // any paging fields sent come from the caller's map.
        addSubscription(apiService.pdaSalesOrderList(map),new CrmBaseObserver<PdaSalesObject>(context,isLoading) {
            @Override
            public void onSuccess(PdaSalesObject object) {
                if (mvpView != null){

                    ArrayList<PdaSalesListObject> list = object.getList();
                    // Page 1 starts a fresh list and any other page number appends. For example,
                    // pages 1 and 2 returning 20 rows each leave 40 rows, and requesting page 1
                    // again resets to that page's 20.
                    if (pageNo == 1){
                        salesListObjects.clear();
                    }
                    // A missing page list adds nothing, but a page-1 reply has already cleared the
                    // old rows, so in that case the view receives an empty list.
                    if (list != null) {
                        salesListObjects.addAll(list);
                    }
                    // The response object is reused as the carrier, with its list swapped for the
                    // gathered one, so the view can redraw everything loaded so far from one
                    // object.
                    object.setList(salesListObjects);
                    mvpView.loadData(object,"list");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null){
                    mvpView.loadFail(message,"list");
                }
            }
        });
    }

    /**
     * 选择客户
     */
    public void pdaChooseCustomer(int pageNo, Map map, boolean isLoading){
        // Mirrors pdaSalesOrderList for customers, with the same page-1 reset and append rules,
        // but into customerListObjects, and it also reports under "list".
        addSubscription(apiService.pdaChooseCustomer(map),new CrmBaseObserver<PdaCustomerObject>(context,isLoading) {
            @Override
            public void onSuccess(PdaCustomerObject object) {
                if (mvpView != null){
                    ArrayList<PdaCustomerObject.PdaCustomerListObject> list = object.getList();
                    if (pageNo == 1){
                        customerListObjects.clear();
                    }
                    if (list != null) {
                        customerListObjects.addAll(list);
                    }
                    object.setList(customerListObjects);
                    mvpView.loadData(object,"list");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null){
                    mvpView.loadFail(message,"list");
                }
            }
        });
    }

    /**
     * 新建销售单，商品详情
     */
    public void pdaSalesGoodDetail(Map map){
        // Shares the "detail" tag with pdaSalesOrderDetail, though the payload type differs:
        // PdaGoodDetailObject here, PdaSalesDetailObejct there.
        addSubscription(apiService.pdaSalesGoodDetail(map),new CrmBaseObserver<PdaGoodDetailObject>(context,true) {
            @Override
            public void onSuccess(PdaGoodDetailObject object) {
                if (mvpView != null){
                    mvpView.loadData(object,"detail");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null){
                    mvpView.loadFail(message,"detail");
                }
            }
        });
    }

    /**
     * 销售单，商品详情
     */
    public void pdaSalesOrderGoodDetail(Map map){
        // Reports under "orderGood", so the view can keep an existing order's item detail apart
        // from the new-order item detail sent as "detail".
        addSubscription(apiService.pdaSalesOrderGoodDetail(map),new CrmBaseObserver<PdaGoodDetailObject>(context,true) {
            @Override
            public void onSuccess(PdaGoodDetailObject object) {
                if (mvpView != null){
                    mvpView.loadData(object,"orderGood");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null){
                    mvpView.loadFail(message,"orderGood");
                }
            }
        });
    }

    /**
     * 删除销售单商品
     */
    public void pdaSalesOrderGoodDetele(Map map){
        // The reply body is not inspected; reaching onSuccess is the only signal the view gets
        // that the delete succeeded, under the "detele" tag.
        addSubscription(apiService.pdaSalesOrderGoodDetele(map),new CrmBaseObserver<Object>(context,true) {
            @Override
            public void onSuccess(Object object) {
                if (mvpView != null){
                    mvpView.loadData(object,"detele");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null){
                    mvpView.loadFail(message,"detele");
                }
            }
        });
    }

    /**
     * 开单，保存销售单
     */
    public void turnoverSalesOrder(Map map){
        // Creating and editing an order both report the returned PdaSalesListObject under "order",
        // so the view handles the saved order the same way in either case.
        addSubscription(apiService.turnoverSalesOrder(map),new CrmBaseObserver<PdaSalesListObject>(context,true) {
            @Override
            public void onSuccess(PdaSalesListObject object) {
                if (mvpView != null){
                    mvpView.loadData(object,"order");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null){
                    mvpView.loadFail(message,"order");
                }
            }
        });
    }

    /**
     * 编辑销售单
     */
    public void turnoverSalesOrderEdit(Map map){
        addSubscription(apiService.turnoverSalesOrderEdit(map),new CrmBaseObserver<PdaSalesListObject>(context,true) {
            @Override
            public void onSuccess(PdaSalesListObject object) {
                if (mvpView != null){
                    mvpView.loadData(object,"order");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null){
                    mvpView.loadFail(message,"order");
                }
            }
        });
    }
    /**
     * 获取仓库列表
     */
    public void pdaWarehouse(){
        // The warehouse list takes no filters; an empty map is still sent because the endpoint
        // method takes one.
        Map<String,Object > map = new HashMap<>();
        addSubscription(apiService.pdaWarehouse(map),new CrmBaseObserver<ArrayList<ShareWarehouseBean>>(context,true) {
            @Override
            public void onSuccess(ArrayList<ShareWarehouseBean> object) {
                if (mvpView != null){
                    mvpView.loadData(object,"warehouse");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null){
                    mvpView.loadFail(message,"warehouse");
                }
            }
        });
    }

    /**
     * 商品中心，账户余额
     */
    public void partsMallPayObject(Map map){
        // Queries the partsMallBanlance endpoint but answers under the same "balance" tag and type
        // as pdaSalesBanlance, so the reply alone doesn't show which balance it is.
        addSubscription(apiService.partsMallBanlance(map),new CrmBaseObserver<PartsMallPayObject>(context,true) {
            @Override
            public void onSuccess(PartsMallPayObject object) {
                if (mvpView != null){

                    mvpView.loadData(object,"balance");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null){
                    mvpView.loadFail(message,"balance");
                }
            }
        });
    }
    /**
     * 新建销售单，账户余额
     */
    public void pdaSalesBanlance(Map map){
        addSubscription(apiService.pdaSalesBanlance(map),new CrmBaseObserver<PartsMallPayObject>(context,true) {
            @Override
            public void onSuccess(PartsMallPayObject object) {
                if (mvpView != null){
                    mvpView.loadData(object,"balance");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null){
                    mvpView.loadFail(message,"balance");
                }
            }
        });
    }

     /**
     * 销售单详情
     */
    public void pdaSalesOrderDetail(Map map,boolean isLoading){
        // Unlike the other single-record lookups, the caller decides isLoading here and it is
        // passed through to CrmBaseObserver, as in the paged list methods.
        addSubscription(apiService.pdaSalesOrderDetail(map),new CrmBaseObserver<PdaSalesDetailObejct>(context,isLoading) {
            @Override
            public void onSuccess(PdaSalesDetailObejct object) {
                if (mvpView != null){
                    mvpView.loadData(object,"detail");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null){
                    mvpView.loadFail(message,"detail");
                }
            }
        });
    }

    /**
     * 关闭销售单
     */
    public void pdaSalesOrderClose(Map map){
        // As with the delete call, only success or failure matters; the body is forwarded
        // untouched under "close".
        addSubscription(apiService.pdaSalesOrderClose(map),new CrmBaseObserver<Object>(context,true) {
            @Override
            public void onSuccess(Object object) {
                if (mvpView != null){
                    mvpView.loadData(object,"close");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null){
                    mvpView.loadFail(message,"close");
                }
            }
        });
    }

    /**
     * 推送到收银台
     */
    public void orderPayApply(Map map){
        // orderPayApply and pdaSalesOrderPayApply hit different endpoints, yet both answer with a
        // PaymentResultObject under "payApply".
        addSubscription(apiService.orderPayApply(map),new CrmBaseObserver<PaymentResultObject>(context,true) {
            @Override
            public void onSuccess(PaymentResultObject object) {
                if (mvpView != null){
                    mvpView.loadData(object,"payApply");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null){
                    mvpView.loadFail(message,"payApply");
                }
            }
        });
    }

    /**
     * 推送到收银台
     */
    public void pdaSalesOrderPayApply(Map map){
        addSubscription(apiService.pdaSalesOrderPayApply(map),new CrmBaseObserver<PaymentResultObject>(context,true) {
            @Override
            public void onSuccess(PaymentResultObject object) {
                if (mvpView != null){
                    mvpView.loadData(object,"payApply");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null){
                    mvpView.loadFail(message,"payApply");
                }
            }
        });
    }

    /**
     * 收银台
     */
    public void payment(Map map){
        // The payment step reports under its own "payment" tag, separate from the "payApply"
        // replies of the two push methods.
        addSubscription(apiService.payment(map),new CrmBaseObserver<PaymentResultObject>(context,true) {
            @Override
            public void onSuccess(PaymentResultObject object) {
                if (mvpView != null){
                    mvpView.loadData(object,"payment");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null){
                    mvpView.loadFail(message,"payment");
                }
            }
        });
    }

    /**
     * 获取当前机构、当前客户的收款账户
     */
    public void colloctMoneyAccount(String customerId){
        Map<String,Object> map = new HashMap<>();
        // A null or empty customerId is sent as an empty string rather than left out, so the map
        // always holds a customer_id entry.
        map.put("customer_id",StringUtils.isEmpty(customerId) ? "" : customerId );
        // The organisation comes from ShareUtils.getOrgId(), so the accounts returned depend on
        // the stored organisation as well as on the customer.
        map.put("org_id", ShareUtils.getOrgId());
        addSubscription(apiService.colloctMoneyAccount(map),new CrmBaseObserver<ArrayList<CollectMoneyAccountObject>>(context,true) {
            @Override
            public void onSuccess(ArrayList<CollectMoneyAccountObject> object) {
                if (mvpView != null){
                    mvpView.loadData(object,"account");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null){
                    mvpView.loadFail(message,"account");
                }
            }
        });
    }

}
