/*
 * Wraps five finance endpoints of apiService so that each response or failure message reaches an
 * ILoadView under a fixed tag string naming the call. Every request goes to addSubscription with a
 * CrmBaseObserver. Its callbacks run the superclass handler first and then notify the view only
 * while mvpView is non-null. The two paged list calls keep their rows in fields of this presenter,
 * so results build up across pages as long as the same instance is reused.
 */
package com.dralefen.salesman.qwj.presenter;

import android.content.Context;

import com.dralefen.salesman.bean.finances.SalesBillManagerItemObject;
import com.dralefen.salesman.bean.finances.SalesBillManagerObject;
import com.dralefen.salesman.bean.finances.SalesBillOrderDetailObject;
import com.dralefen.salesman.bean.finances.SalesBillStockItemObject;
import com.dralefen.salesman.bean.finances.SalesBillStockObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.qwj.base.BasePresenter;
import com.dralefen.salesman.qwj.base.ILoadView;

import java.util.ArrayList;
import java.util.Map;

/**
 * The accumulated lists below live as long as the presenter, so a new presenter starts both paged
 * lists from empty.
 */
public class FinancesPresenter extends BasePresenter<ILoadView> {

    /**
     * Rows gathered by salesBillManager across pages. The same list object is set back into every
     * response, so the view receives this instance, not a separate list built per response.
     */
    private ArrayList<SalesBillManagerItemObject> salesBillManagerItemObjects = new ArrayList<>();
    /**
     * Same role as the field above, but for salesBillStockList, kept separate so the two paged
     * lists never mix rows.
     */
    private ArrayList<SalesBillStockItemObject> salesBillStockItemObjects = new ArrayList<>();

    public FinancesPresenter(ILoadView mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * Loads one page of sales bills and delivers the running total of all pages loaded so far. For
     * example, page 1 returning 10 rows gives the view 10, and page 2 returning 8 then gives 18.
     * pageNo is only compared with 1, and any other value appends.
     */
    public void salesBillManager(final int pageNo, Map map, boolean showLoading) {
        addSubscription(apiService.salesBillManager(map), new CrmBaseObserver<SalesBillManagerObject>(context, showLoading) {
            @Override
            public void onSuccess(SalesBillManagerObject object) {
                if (mvpView != null) {
                    ArrayList<SalesBillManagerItemObject> addItem = object.getList();
                    // Page 1 starts a fresh list. Without this clear, a refresh would show the old
                    // rows followed by the new ones.
                    if (pageNo == 1) {
                        salesBillManagerItemObjects.clear();
                    }
                    // A null page list adds nothing, but the response still gets the accumulated
                    // list, so the view sees the earlier pages rather than null.
                    if (addItem != null) salesBillManagerItemObjects.addAll(addItem);
                    object.setList(salesBillManagerItemObjects);
                    // salesBillStockList reports under the same "list" tag, so a view that uses
                    // both cannot tell them apart by the tag alone.
                    mvpView.loadData(object, "list");
                }
            }

            @Override
            protected void onFail(String msg) {
                // The base handler runs before the view hears of the failure, in this and every
                // other onFail here.
                super.onFail(msg);
                if (mvpView != null) {
                    mvpView.loadFail(msg, "list");
                }
            }
        });
    }

    /**
     * Submits a bill application and passes the raw response to the view under "add". The
     * observer's second argument is fixed to true here, while the paged calls take it from the
     * caller.
     */
    public void salesBillApply(Map map) {
        addSubscription(apiService.salesBillApply(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "add");
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if (mvpView != null) {
                    mvpView.loadFail(msg, "add");
                }
            }
        });
    }

    /**
     * Paged stock list that accumulates like salesBillManager: page 1 clears, later pages append,
     * and the view receives the combined list.
     */
    public void salesBillStockList(final int pageNo, Map map, boolean showLoading) {
        addSubscription(apiService.salesBillStockList(map), new CrmBaseObserver<SalesBillStockObject>(context, showLoading) {
            @Override
            public void onSuccess(SalesBillStockObject object) {
                if (mvpView != null) {
                    ArrayList<SalesBillStockItemObject> addItem = object.getList();
                    if (pageNo == 1) {
                        salesBillStockItemObjects.clear();
                    }
                    if (addItem != null) salesBillStockItemObjects.addAll(addItem);
                    object.setList(salesBillStockItemObjects);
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
     * Fetches one order detail and forwards it unchanged under "detail".
     */
    public void salesBillOrderDetail(Map map, boolean showLoading) {
        addSubscription(apiService.salesBillOrderDetail(map), new CrmBaseObserver<SalesBillOrderDetailObject>(context, showLoading) {
            @Override
            public void onSuccess(SalesBillOrderDetailObject object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "detail");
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

    /**
     * Takes no parameters. The response is read as a String-to-String map and passed on whole
     * under "rate".
     */
    public void salesBillRaten() {
        addSubscription(apiService.salesBillRaten(), new CrmBaseObserver<Map<String, String>>(context, true) {
            @Override
            public void onSuccess(Map<String, String> result) {
                if (mvpView != null) {
                    mvpView.loadData(result, "rate");
                }
            }

            @Override
            protected void onFail(String msg) {
                super.onFail(msg);
                if (mvpView != null) {
                    mvpView.loadFail(msg, "rate");
                }
            }
        });
    }
}
