/*
 * Sends report queries through apiService and passes each result to the view. Each public method
 * registers one request with addSubscription and a CrmBaseObserver. On success the observer calls
 * mvpView.loadData, and on failure it calls mvpView.loadFail, always with a short tag string. The
 * tag tells the view which kind of response arrived: "list", "area", "manage", "house", or a tag
 * the caller passes in. Four paged queries build up rows in instance fields across calls, so those
 * lists live as long as the presenter does.
 */
package com.dralefen.salesman.qwj.presenter;

import android.content.Context;

import com.dralefen.salesman.bean.CustomerPurchasingRankingBean;
import com.dralefen.salesman.bean.PurchasingRankingAreaBean;
import com.dralefen.salesman.bean.PurchasingRankingManagerBean;
import com.dralefen.salesman.bean.mainIntent.EstimatedRoyaltyObject;
import com.dralefen.salesman.bean.order.StorehouseObject;
import com.dralefen.salesman.bean.salesReport.CompletionStatusItemObject;
import com.dralefen.salesman.bean.salesReport.CompletionStatusPoolObject;
import com.dralefen.salesman.bean.salesReport.SalesSummaryListObject;
import com.dralefen.salesman.bean.salesReport.SalesSummaryObject;
import com.dralefen.salesman.bean.salesReport.StockSummaryListObject;
import com.dralefen.salesman.bean.salesReport.StockSummaryObject;
import com.dralefen.salesman.bean.sell.TargetsMetObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.qwj.base.BasePresenter;
import com.dralefen.salesman.qwj.base.ILoadView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesReportPresenter extends BasePresenter<ILoadView> {
    /**
     * Holds the targetsMet rows collected across pages. The same list is set back onto each
     * response, so the view receives this list rather than only the latest page.
     */
    private ArrayList<TargetsMetObject.TargetsMetListObject> targetsMetListObjects = new ArrayList<>();
    /**
     * Collects rows for regionPurchasingRanking, the same way the other three list fields collect
     * rows for their queries.
     */
    ArrayList<CustomerPurchasingRankingBean.ListBean> listBeanArrayList = new ArrayList<>();
    private ArrayList<SalesSummaryListObject> salesSummaryListObjects = new ArrayList<>();
    private ArrayList<StockSummaryListObject> stockSummaryListObjects = new ArrayList<>();

    public SalesReportPresenter(ILoadView mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * Passes the map to the API as it is. The loading flag goes to CrmBaseObserver along with the
     * context, and results are tagged "list".
     */
    public void completionStatusPool(Map map, boolean loading) {
        addSubscription(apiService.completionStatusPool(map), new CrmBaseObserver<CompletionStatusPoolObject>(context, loading) {
            @Override
            public void onSuccess(CompletionStatusPoolObject completionStatusPoolObject) {
                // When mvpView is null, the result is dropped and no other state changes.
                if (mvpView != null)
                    mvpView.loadData(completionStatusPoolObject, "list");
            }

            @Override
            protected void onFail(String message) {
                // The base observer's onFail runs first, so its own failure handling happens
                // before the view is notified.
                super.onFail(message);
                if (mvpView != null)
                    mvpView.loadFail(message, "list");
            }
        });
    }

    /**
     * Does the same as completionStatusPool, but the payload is a list of
     * CompletionStatusItemObject.
     */
    public void completionStatus(Map map, boolean loading) {
        addSubscription(apiService.completionStatus(map), new CrmBaseObserver<ArrayList<CompletionStatusItemObject>>(context, loading) {
            @Override
            public void onSuccess(ArrayList<CompletionStatusItemObject> completionStatusItemObjects) {
                if (mvpView != null)
                    mvpView.loadData(completionStatusItemObjects, "list");
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null)
                    mvpView.loadFail(message, "list");
            }
        });
    }

    /**
     * Unlike the other methods, the toString argument is used as the tag for both loadData and
     * loadFail. Callers can therefore run several of these requests and tell the replies apart.
     */
    public void salesCompletionStatusPool(String toString, Map map, boolean loading) {
        addSubscription(apiService.salesCompletionStatusPool(map), new CrmBaseObserver<CompletionStatusPoolObject>(context, loading) {
            @Override
            public void onSuccess(CompletionStatusPoolObject completionStatusPoolObject) {
                if (mvpView != null)
                    mvpView.loadData(completionStatusPoolObject, toString);
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null)
                    mvpView.loadFail(message, toString);
            }
        });
    }

    /**
     * Uses the same "list" tag as completionStatus and completionStatusPool. A view that listens
     * to more than one of these must tell them apart by the payload type.
     */
    public void salesCompletionStatus(Map map, boolean loading) {
        addSubscription(apiService.salesCompletionStatus(map), new CrmBaseObserver<ArrayList<CompletionStatusItemObject>>(context, loading) {
            @Override
            public void onSuccess(ArrayList<CompletionStatusItemObject> completionStatusItemObjects) {
                if (mvpView != null)
                    mvpView.loadData(completionStatusItemObjects, "list");
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null)
                    mvpView.loadFail(message, "list");
            }
        });
    }

    /**
     * Takes no parameters and always passes true for loading. The payload comes through as an
     * untyped Object.
     */
    public void completionType() {
        addSubscription(apiService.completionType(), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object object) {
                if (mvpView != null)
                    mvpView.loadData(object, "list");
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null)
                    mvpView.loadFail(message, "list");
            }
        });
    }

    /**
     * The type argument sets the paging mode: 1 starts over and any other value appends. For
     * example, type 1 with 10 rows leaves 10, then type 2 with 10 more leaves 20, then type 1 with
     * 5 leaves 5.
     */
    public void targetsMet(final int type, Map map, boolean loading) {
        addSubscription(apiService.targetsMet(map), new CrmBaseObserver<TargetsMetObject>(context, loading) {
            @Override
            public void onSuccess(TargetsMetObject object) {
                if (mvpView != null) {
                    // This page's rows must be non-null, because ArrayList.addAll throws on a null
                    // argument and would break onSuccess.
                    ArrayList<TargetsMetObject.TargetsMetListObject> list = object.getList();
                    // The clear happens only after a successful reply. A failed refresh leaves the
                    // earlier rows in place.
                    if (type == 1)
                        targetsMetListObjects.clear();
                    targetsMetListObjects.addAll(list);
                    // Replaces the page on the response with the whole collected list, so the view
                    // sees every row loaded so far.
                    object.setList(targetsMetListObjects);
                    mvpView.loadData(object, "list");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null)
                    mvpView.loadFail(message, "list");
            }
        });
    }

    public void estimatedRoyalty(Map map, boolean loading) {
        addSubscription(apiService.estimatedRoyalty(map), new CrmBaseObserver<EstimatedRoyaltyObject>(context, loading) {
            @Override
            public void onSuccess(EstimatedRoyaltyObject o) {
                if (mvpView != null)
                    mvpView.loadData(o, "list");
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null)
                    mvpView.loadFail(message, "list");
            }
        });
    }

    /**
     * Follows the targetsMet paging rule with listBeanArrayList. Here getList returns a List,
     * which addAll accepts as well.
     */
    public void regionPurchasingRanking(final int type, Map map, boolean loading) {
        addSubscription(apiService.regionPurchasingRanking(map), new CrmBaseObserver<CustomerPurchasingRankingBean>(context, loading) {
            @Override
            public void onSuccess(CustomerPurchasingRankingBean customerPurchasingRankingBean) {
                if (mvpView != null) {
                    List<CustomerPurchasingRankingBean.ListBean> list = customerPurchasingRankingBean.getList();
                    if (type == 1)
                        listBeanArrayList.clear();
                    // Rows from earlier calls stay unless type was 1. A repeated non-1 call with
                    // the same page therefore adds those rows twice.
                    listBeanArrayList.addAll(list);
                    customerPurchasingRankingBean.setList(listBeanArrayList);
                    mvpView.loadData(customerPurchasingRankingBean, "list");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null)
                    mvpView.loadFail(message, "list");
            }
        });
    }

    /**
     * Uses the tag "area", so its result is kept apart from the ranking rows tagged "list".
     */
    public void queryCrmPurchasingRankingArea(Map map, boolean loading) {
        addSubscription(apiService.queryCrmPurchasingRankingArea(map), new CrmBaseObserver<PurchasingRankingAreaBean>(context, loading) {
            @Override
            public void onSuccess(PurchasingRankingAreaBean purchasingRankingAreaBean) {
                if (mvpView != null)
                    mvpView.loadData(purchasingRankingAreaBean, "area");
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null)
                    mvpView.loadFail(message, "area");
            }
        });
    }

    /**
     * Always passes true for loading. The reply is a plain list of
     * PurchasingRankingManagerBean.ListBean tagged "manage".
     */
    public void salesmanList(Map map) {
        addSubscription(apiService.salesmanList(map), new CrmBaseObserver<ArrayList<PurchasingRankingManagerBean.ListBean>>(context, true) {
            @Override
            public void onSuccess(ArrayList<PurchasingRankingManagerBean.ListBean> listBeans) {
                if (mvpView != null)
                    mvpView.loadData(listBeans, "manage");
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null)
                    mvpView.loadFail(message, "manage");
            }
        });
    }

    /**
     * Builds its own request map with a single "id" entry set to rankingId, so callers do not
     * supply one.
     */
    public void reportUrl(String rankingId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", rankingId);
        // Uses the same "manage" tag as salesmanList. The view must check the payload type to know
        // which request answered.
        addSubscription(apiService.reportUrl(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object o) {
                if (mvpView != null)
                    mvpView.loadData(o, "manage");
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null)
                    mvpView.loadFail(message, "manage");
            }
        });
    }

    /**
     * Paged like targetsMet, with salesSummaryListObjects as the collected list and type 1 meaning
     * start over.
     */
    public void salesSummaryList(final int type, Map params, boolean loading) {
        addSubscription(apiService.salesSummaryList(params), new CrmBaseObserver<SalesSummaryObject>(context, loading) {
            @Override
            public void onSuccess(SalesSummaryObject object) {
                if (mvpView != null) {
                    ArrayList<SalesSummaryListObject> list = object.getList();
                    if (type == 1)
                        salesSummaryListObjects.clear();
                    salesSummaryListObjects.addAll(list);
                    // The response then points at the shared collected list rather than at this
                    // call's page.
                    object.setList(salesSummaryListObjects);
                    mvpView.loadData(object, "list");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null)
                    mvpView.loadFail(message, "list");
            }
        });
    }

    /**
     * Fetches storehouse entries tagged "house". No list is kept, so each reply is passed on
     * exactly as received.
     */
    public void stockInfoStorehouse(Map params, boolean loading) {
        addSubscription(apiService.stockInfoStorehouse(params), new CrmBaseObserver<ArrayList<StorehouseObject>>(context, loading) {
            @Override
            public void onSuccess(ArrayList<StorehouseObject> storehouseObjects) {
                if (mvpView != null)
                    mvpView.loadData(storehouseObjects, "house");
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null)
                    mvpView.loadFail(message, "house");
            }
        });
    }

    /**
     * Paged like salesSummaryList, collecting into stockSummaryListObjects. Type 1 clears the list
     * before this page is added.
     */
    public void stockSummaryList(final int type, Map params, boolean loading) {
        addSubscription(apiService.stockSummaryList(params), new CrmBaseObserver<StockSummaryObject>(context, loading) {
            @Override
            public void onSuccess(StockSummaryObject object) {
                if (mvpView != null) {
                    ArrayList<StockSummaryListObject> list = object.getList();
                    if (type == 1)
                        stockSummaryListObjects.clear();
                    stockSummaryListObjects.addAll(list);
                    // Returns the collected stock rows on the response object under the "list"
                    // tag, the same tag the other report queries use.
                    object.setList(stockSummaryListObjects);
                    mvpView.loadData(object, "list");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null)
                    mvpView.loadFail(message, "list");
            }
        });
    }
}
