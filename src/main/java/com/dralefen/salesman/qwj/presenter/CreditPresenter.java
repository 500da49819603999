/*
 * Sends customer and order credit API requests and passes each result to the view through loadData
 * or loadFail, tagged "list", "detail", "status" or "quota". Two paged queries keep their rows in
 * instance lists. Each list is cleared when page 1 returns and grows with each later page, and it
 * replaces the response's own list before the view receives it. The adjust, reject and
 * order-status calls all report success under "status". orderDetail handles errors through onError
 * instead of onFail.
 */
package com.dralefen.salesman.qwj.presenter;

import android.content.Context;

import com.dralefen.salesman.bean.creidt.CustomerCreditObject;
import com.dralefen.salesman.bean.creidt.CustomerCreditQuotaDetailObject;
import com.dralefen.salesman.bean.creidt.CustomerCreditQuotaListObject;
import com.dralefen.salesman.bean.creidt.CustomerCreditQuotaObject;
import com.dralefen.salesman.bean.creidt.OrderCreditQuotaListObject;
import com.dralefen.salesman.bean.creidt.OrderCreditQuotaObject;
import com.dralefen.salesman.bean.mineIntent.OrderDetailObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.qwj.base.BasePresenter;
import com.dralefen.salesman.qwj.base.ILoadView;

import java.util.ArrayList;
import java.util.Map;

/**
 * 客户授信
 */

public class CreditPresenter extends BasePresenter<ILoadView> {
    /**
     * Customer credit rows gathered across pages by customerCreditQuotaList.
     */
    private ArrayList<CustomerCreditQuotaListObject> customerCreditQuotaListObjects = new ArrayList<>();
    /**
     * Order credit rows gathered across pages by orderCreditQuotaList.
     */
    private ArrayList<OrderCreditQuotaListObject> orderCreditQuotaListObjects = new ArrayList<>();

    public CreditPresenter(ILoadView mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * Page 1 must come first. Any other pageNo appends without checking for rows already held, so
     * the same page requested twice shows its rows twice.
     */
    public void customerCreditQuotaList(final int pageNo, Map params, boolean showLoading) {
        addSubscription(apiService.customerCreditQuotaList(params), new CrmBaseObserver<CustomerCreditQuotaObject>(context, showLoading) {
            @Override
            public void onSuccess(CustomerCreditQuotaObject data) {
                if (mvpView != null) {
                    ArrayList<CustomerCreditQuotaListObject> list = data.getList();
                    // Clearing on page 1 before appending stops a refresh from repeating rows.
                    // A null list adds no rows.
                    if (pageNo == 1) {
                        customerCreditQuotaListObjects.clear();
                    }
                    if (list != null) customerCreditQuotaListObjects.addAll(list);
                    data.setList(customerCreditQuotaListObjects);
                    // The view receives every row gathered so far. Example: pages of 10 give it
                    // 10, then 20 rows.
                    mvpView.loadData(data, "list");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) mvpView.loadFail(message, "list");
            }
        });
    }

    /**
     * Fetches one customer's credit detail and reports it under "detail", passing true to the
     * observer.
     */
    public void customerCreditQuotaDetail(Map params) {
        addSubscription(apiService.customerCreditQuotaDetail(params), new CrmBaseObserver<CustomerCreditQuotaDetailObject>(context, true) {
            @Override
            public void onSuccess(CustomerCreditQuotaDetailObject data) {
                mvpView.loadData(data, "detail");
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) mvpView.loadFail(message, "detail");
            }
        });
    }

    /**
     * Passes the raw reply under "status", the tag also used by reject and order status, so the
     * view cannot tell from the tag which action finished.
     */
    public void customerCreditQuotaAdjust(Map params) {
        addSubscription(apiService.customerCreditQuotaAdjust(params), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object data) {
                mvpView.loadData(data, "status");
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) mvpView.loadFail(message, "status");
            }
        });
    }

    /**
     * Handles the reply like customerCreditQuotaAdjust but calls the reject endpoint.
     */
    public void customerCreditQuotaReject(Map params) {
        addSubscription(apiService.customerCreditQuotaReject(params), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object data) {
                mvpView.loadData(data, "status");
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) mvpView.loadFail(message, "status");
            }
        });
    }

    /**
     * Passes the returned credit object to the view under "quota".
     */
    public void customerCreditQuota(Map params) {
        addSubscription(apiService.customerCreditQuota(params), new CrmBaseObserver<CustomerCreditObject>(context, true) {
            @Override
            public void onSuccess(CustomerCreditObject data) {
                mvpView.loadData(data, "quota");
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) mvpView.loadFail(message, "quota");
            }
        });
    }

    /**
     * Uses the same page-1 reset and append rules, applied to orderCreditQuotaListObjects. It
     * shares the "list" tag with the customer list, so a view should use only one of the two.
     */
    public void orderCreditQuotaList(final int pageNo, Map params, boolean showLoading) {
        addSubscription(apiService.orderCreditQuotaList(params), new CrmBaseObserver<OrderCreditQuotaObject>(context, showLoading) {
            @Override
            public void onSuccess(OrderCreditQuotaObject data) {
                if (mvpView != null) {
                    ArrayList<OrderCreditQuotaListObject> list = data.getList();
                    if (pageNo == 1) {
                        orderCreditQuotaListObjects.clear();
                    }
                    if (list != null) orderCreditQuotaListObjects.addAll(list);
                    data.setList(orderCreditQuotaListObjects);
                    mvpView.loadData(data, "list");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) mvpView.loadFail(message, "list");
            }
        });
    }

    /**
     * 获取订单详情
     *
     * @param params
     */
    public void orderDetail(Map params, boolean showLoading) {
        // Overrides onError instead of onFail. After the base handling runs, the throwable's
        // message goes to the view under "detail", the same tag customerCreditQuotaDetail uses.
        addSubscription(apiService.orderDetail(params), new CrmBaseObserver<OrderDetailObject>(context, showLoading) {
            @Override
            public void onSuccess(OrderDetailObject data) {
                if (mvpView != null) mvpView.loadData(data, "detail");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mvpView != null) mvpView.loadFail(e.getMessage(), "detail");
            }
        });
    }

    /**
     * 订单授信状态
     *
     * @param params
     */
    public void orderCreditQuotaStatus(Map params, final String status) {
        // The reply is ignored. On success the view gets the caller's own status string, so it
        // learns which status was applied.
        addSubscription(apiService.orderCreditQuotaStatus(params), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object data) {
                mvpView.loadData(status, "status");
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) mvpView.loadFail(message, "status");
            }
        });
    }
}
