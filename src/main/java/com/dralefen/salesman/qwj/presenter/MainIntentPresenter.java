/*
 * Fetches list, detail and action results from apiService and hands them to an ILoadView. Most
 * public methods follow one path: build the call, wrap it in a CrmBaseObserver that carries the
 * context and a loading-indicator flag, and register it with addSubscription. On success or
 * failure they forward the result to loadData or loadFail with a string tag that tells the view
 * which request answered. Paged methods keep an accumulated list per feed in presenter fields: a
 * pageNum of 1 empties that list, each success appends the new page, and the whole list is put
 * back into the response before it reaches the view. Two of those fields are shared by several
 * methods, so a page-1 load on one of them resets rows that another method added.
 */
package com.dralefen.salesman.qwj.presenter;

import android.content.Context;

import com.dralefen.salesman.bean.PurchasingRankingAreaBean;
import com.dralefen.salesman.bean.SalesRateObject;
import com.dralefen.salesman.bean.mainIntent.CrmSignDailyDetailObject;
import com.dralefen.salesman.bean.mainIntent.CrmSignDailyObject;
import com.dralefen.salesman.bean.mainIntent.CrmSignNewsDetailObject;
import com.dralefen.salesman.bean.mainIntent.CrmSignNewsObject;
import com.dralefen.salesman.bean.mainIntent.DailyDifferDetailObject;
import com.dralefen.salesman.bean.mainIntent.DealCustomerObject;
import com.dralefen.salesman.bean.mainIntent.NewStoreDataObject;
import com.dralefen.salesman.bean.mainIntent.SalesStatisticsListObject;
import com.dralefen.salesman.bean.mainIntent.SalesStatisticsObject;
import com.dralefen.salesman.bean.mainIntent.StockAmountObject;
import com.dralefen.salesman.bean.mainIntent.StockAnalysisGoodsObject;
import com.dralefen.salesman.bean.mainIntent.StockAnalysisObject;
import com.dralefen.salesman.bean.mainIntent.StockRankObject;
import com.dralefen.salesman.bean.mainIntent.TaskManagerDetailObject;
import com.dralefen.salesman.bean.mainIntent.TaskManagerObject;
import com.dralefen.salesman.bean.mainIntent.TsakListObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.qwj.base.BasePresenter;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Presenter bound to an ILoadView; apiService, context, mvpView and addSubscription come from
 * BasePresenter. The list fields below live as long as the presenter, so accumulated pages persist
 * across calls until a page-1 load clears them.
 */
public class MainIntentPresenter extends BasePresenter<ILoadView> {

    /**
     * Hands the view and context to BasePresenter; that context is later passed to each
     * CrmBaseObserver created here.
     */
    public MainIntentPresenter(ILoadView iLoadView, Context context) {
        super(iLoadView, context);
    }

    //销售排行--类型
    ArrayList<SalesStatisticsListObject> categroyObjects = new ArrayList<>();
    //销售排行--商品
    ArrayList<SalesStatisticsListObject> goodsObjects = new ArrayList<>();

    /**
     * Loads one page of statistics and merges it into categroyObjects. A pageNum of 1 starts over
     * and any other value appends. For example, page 1 with 20 rows gives the view 20, then page 2
     * with 15 rows gives it 35, in the order received. The response's infoList is replaced with
     * the merged list before loadData, so the view sees every page loaded so far under tag "list".
     */
    public void salesStatisticsCategroy(int pageNum, Map map, boolean isShowLoading) {
        addSubscription(apiService.salesStatisticsCategroy(map), new CrmBaseObserver<SalesStatisticsObject>(context, isShowLoading) {
            @Override
            public void onSuccess(SalesStatisticsObject o) {
                // The merge runs only when a view is present; a response that arrives while
                // mvpView is null is dropped and categroyObjects keeps its previous rows.
                if (null != mvpView) {
                    // infoList must not be null, because ArrayList.addAll throws
                    // NullPointerException on a null collection; an empty list just leaves the
                    // accumulated rows unchanged.
                    ArrayList<SalesStatisticsListObject> infoList = o.getInfoList();
                    if (1 == pageNum) {
                        categroyObjects.clear();
                    }
                    categroyObjects.addAll(infoList);
                    o.setInfoList(categroyObjects);
                    mvpView.loadData(o, "list");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                // The base observer's onFail runs first, then the view gets the message under the
                // same "list" tag used for success, so it can match either outcome to this
                // request.
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "list");
                }
            }
        });
    }

    /**
     * Same paging rule as salesStatisticsCategroy, but over a different endpoint and its own
     * goodsObjects list, so paging one feed never mixes rows into the other; both report under
     * "list".
     */
    public void salesStatisticsGoods(int pageNum, Map map, boolean isShowLoading) {
        addSubscription(apiService.salesStatisticsGoods(map), new CrmBaseObserver<SalesStatisticsObject>(context, isShowLoading) {
            @Override
            public void onSuccess(SalesStatisticsObject o) {
                if (null != mvpView) {
                    ArrayList<SalesStatisticsListObject> infoList = o.getInfoList();
                    if (1 == pageNum) {
                        goodsObjects.clear();
                    }
                    goodsObjects.addAll(infoList);
                    o.setInfoList(goodsObjects);
                    mvpView.loadData(o, "list");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "list");
                }
            }
        });
    }

    /**
     * One-shot request with no paging or caching: the bean goes to the view as received under
     * "area", and failures go under the same tag.
     */
    public void queryCrmPurchasingRankingArea(Map map, boolean isShowLoading) {
        addSubscription(apiService.queryCrmPurchasingRankingArea(map), new CrmBaseObserver<PurchasingRankingAreaBean>(context, isShowLoading) {
            @Override
            public void onSuccess(PurchasingRankingAreaBean data) {
                if (null != mvpView) {
                    mvpView.loadData(data, "area");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "area");
                }
            }
        });
    }

    /**
     * Takes no parameters; the reply list is passed straight to the view under "group", letting a
     * screen that also calls queryCrmPurchasingRankingArea tell the two replies apart by tag.
     */
    public void queryGroup(boolean isShowLoading) {
        addSubscription(apiService.queryGroup(), new CrmBaseObserver<ArrayList<PurchasingRankingAreaBean.ListBean>>(context, isShowLoading) {
            @Override
            public void onSuccess(ArrayList<PurchasingRankingAreaBean.ListBean> data) {
                if (null != mvpView) {
                    mvpView.loadData(data, "group");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "group");
                }
            }
        });
    }

    //任务管理
    private ArrayList<TaskManagerObject> taskListObjects = new ArrayList<>();

    /**
     * Pages rows into taskListObjects with the same rule: page 1 clears, every page appends, and
     * the response's data is swapped for the full list before loadData with tag "list".
     */
    public void taskList(int pageNum, Map map, boolean isShowLoading, final String msg) {
        addSubscription(apiService.taskList(map), new CrmBaseObserver<TsakListObject>(context, isShowLoading) {
            @Override
            public void onSuccess(TsakListObject o) {
                if (null != mvpView) {
                    ArrayList<TaskManagerObject> data = o.getData();
                    if (1 == pageNum) {
                        taskListObjects.clear();
                    }
                    taskListObjects.addAll(data);
                    o.setData(taskListObjects);
                    mvpView.loadData(o, "list");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "list");
                }
            }
        });
    }

    /**
     * This and the detail or action calls below always pass true to CrmBaseObserver, so the
     * loading indicator is requested whatever the caller wants; each reports success and failure
     * under one tag.
     */
    public void taskDetail(Map map) {
        addSubscription(apiService.taskDetail(map), new CrmBaseObserver<TaskManagerDetailObject>(context, true) {
            @Override
            public void onSuccess(TaskManagerDetailObject o) {
                if (null != mvpView) {
                    mvpView.loadData(o, "detail");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "detail");
                }
            }
        });
    }

    /**
     * Shares the "detail" tag with taskDetail and crmSignNewsDetail, so a view wired to more than
     * one of them has to tell the replies apart by the data's type.
     */
    public void dailyDifferDetail(Map map) {
        addSubscription(apiService.dailyDifferDetail(map), new CrmBaseObserver<DailyDifferDetailObject>(context, true) {
            @Override
            public void onSuccess(DailyDifferDetailObject data) {
                if (null != mvpView) {
                    mvpView.loadData(data, "detail");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "detail");
                }
            }
        });
    }

    /**
     * The reply body is forwarded untyped as Object under "affirm"; failures use the same tag.
     */
    public void dailyDifferAffirm(Map map) {
        addSubscription(apiService.dailyDifferAffirm(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object data) {
                if (null != mvpView) {
                    mvpView.loadData(data, "affirm");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "affirm");
                }
            }
        });
    }

    /**
     * Success does nothing, and a failure goes only to the base observer's onFail, so the view
     * never receives loadData or loadFail from this call, although the loading indicator is still
     * requested.
     */
    public void taskRead(Map map) {
        addSubscription(apiService.taskRead(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object data) {
                // marking a task as read needs no view update
            }

            // Only the base class's failure handling runs here; without the super call that
            // handling would be skipped too.
            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
            }
        });
    }

    /**
     * The reply is forwarded as Object under "add", and failures go under the same tag.
     */
    public void taskAddRecord(Map map) {
        addSubscription(apiService.taskAddRecord(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object data) {
                if (null != mvpView) {
                    mvpView.loadData(data, "add");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "add");
                }
            }
        });
    }

    /**
     * Same shape as taskAddRecord, but it reports both outcomes under "finish".
     */
    public void taskFinish(Map map) {
        addSubscription(apiService.taskFinish(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object data) {
                if (null != mvpView) {
                    mvpView.loadData(data, "finish");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "finish");
                }
            }
        });
    }

    /**
     * Picks the endpoint path from stored settings before sending. The same map is sent to either
     * path, and the reply list goes to the view under "rate".
     */
    public void salesRates(Map map, boolean isShowLoading) {
        String salesRateUrl;
        // The first path is used when getManageShow() is true or the org type is exactly "3";
        // otherwise the head path is used. For example, manage-show false with org type "2"
        // selects get-head-sales-statics, while org type "3" selects get-sales-statics.
        // getOrgType() is only evaluated when getManageShow() is false, and then it must not
        // return null, since equals is called on it.
        if (ShareUtils.getManageShow() || ShareUtils.getOrgType().equals("3")) {
            salesRateUrl = "app/sales-order-app/get-sales-statics";
        } else {
            salesRateUrl = "app/sales-order-app/get-head-sales-statics";
        }
        addSubscription(apiService.salesRates(salesRateUrl, map), new CrmBaseObserver<ArrayList<SalesRateObject>>(context, isShowLoading) {
            @Override
            public void onSuccess(ArrayList<SalesRateObject> data) {
                if (null != mvpView) {
                    mvpView.loadData(data, "rate");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "rate");
                }
            }
        });
    }

    /**
     * The reply is forwarded as Object under "read"; unlike taskRead, this call reports both
     * outcomes to the view.
     */
    public void crmSignNewsRead(Map map) {
        addSubscription(apiService.crmSignNewsRead(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object data) {
                if (null != mvpView) {
                    mvpView.loadData(data, "read");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "read");
                }
            }
        });
    }

    //每日动态
    private ArrayList<CrmSignDailyDetailObject> dailyDetailObjects = new ArrayList<>();

    /**
     * Pages rows into dailyDetailObjects with the page-1 reset rule, replaces the reply's list
     * through setList, and reports under "daliy"; the view has to match that exact string.
     */
    public void crmDailyNews(int pageNum, Map map, boolean isShowLoading) {
        addSubscription(apiService.crmDailyNews(map), new CrmBaseObserver<CrmSignDailyObject>(context, isShowLoading) {
            @Override
            public void onSuccess(CrmSignDailyObject o) {
                if (null != mvpView) {
                    ArrayList<CrmSignDailyDetailObject> data = o.getList();
                    if (1 == pageNum) {
                        dailyDetailObjects.clear();
                    }
                    dailyDetailObjects.addAll(data);
                    o.setList(dailyDetailObjects);
                    mvpView.loadData(o, "daliy");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "daliy");
                }
            }
        });
    }

    //每日复盘
    private ArrayList<CrmSignDailyDetailObject> dailyReviewNewsObjects = new ArrayList<>();

    /**
     * Same flow as crmDailyNews, but with its own dailyReviewNewsObjects list and the "review"
     * tag; the two lists hold the same row type and never share entries.
     */
    public void crmDailyReviewNews(int pageNum, Map map, boolean isShowLoading) {
        addSubscription(apiService.crmDailyReviewNews(map), new CrmBaseObserver<CrmSignDailyObject>(context, isShowLoading) {
            @Override
            public void onSuccess(CrmSignDailyObject o) {
                if (null != mvpView) {
                    ArrayList<CrmSignDailyDetailObject> data = o.getList();
                    if (1 == pageNum) {
                        dailyReviewNewsObjects.clear();
                    }
                    dailyReviewNewsObjects.addAll(data);
                    o.setList(dailyReviewNewsObjects);
                    mvpView.loadData(o, "review");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "review");
                }
            }
        });
    }

    //签收
    private ArrayList<CrmSignNewsDetailObject> crmSignNewsDetailObjects = new ArrayList<>();

    /**
     * Pages into crmSignNewsDetailObjects and reports under "list"; the reply's list is replaced
     * by all pages loaded so far.
     */
    public void crmSignNews(int pageNum, Map map, boolean isShowLoading) {
        addSubscription(apiService.crmSignNews(map), new CrmBaseObserver<CrmSignNewsObject>(context, isShowLoading) {
            @Override
            public void onSuccess(CrmSignNewsObject o) {
                if (null != mvpView) {
                    ArrayList<CrmSignNewsDetailObject> data = o.getList();
                    if (1 == pageNum) {
                        crmSignNewsDetailObjects.clear();
                    }
                    crmSignNewsDetailObjects.addAll(data);
                    o.setList(crmSignNewsDetailObjects);
                    mvpView.loadData(o, "list");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "list");
                }
            }
        });
    }

    /**
     * Single detail fetch with the loading indicator always requested; both outcomes are reported
     * under "detail".
     */
    public void crmSignNewsDetail(Map map) {
        addSubscription(apiService.crmSignNewsDetail(map), new CrmBaseObserver<CrmSignNewsDetailObject>(context, true) {
            @Override
            public void onSuccess(CrmSignNewsDetailObject data) {
                if (null != mvpView) {
                    mvpView.loadData(data, "detail");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "detail");
                }
            }
        });
    }

    //成交客户
    private List<DealCustomerObject.DealCustomerItemObject> dealCustomerItemObjects = new ArrayList<>();

    /**
     * Pages into dealCustomerItemObjects: page 1 clears it, later pages append, and the view gets
     * the merged list under "list".
     */
    public void dealCustomerList(int pageNum, Map map, boolean isShowLoading) {
        addSubscription(apiService.dealCustomerList(map), new CrmBaseObserver<DealCustomerObject>(context, isShowLoading) {
            @Override
            public void onSuccess(DealCustomerObject o) {
                if (null != mvpView) {
                    List<DealCustomerObject.DealCustomerItemObject> data = o.getList();
                    if (1 == pageNum) {
                        dealCustomerItemObjects.clear();
                    }
                    dealCustomerItemObjects.addAll(data);
                    o.setList(dealCustomerItemObjects);
                    mvpView.loadData(o, "list");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "list");
                }
            }
        });
    }

    /**
     * Shared by customerDealCateBrand and dealCustomerGoods: a page-1 load from either one clears
     * rows the other added, and a later page from either one appends to the same list. For
     * example, 10 rows from customerDealCateBrand page 1 followed by dealCustomerGoods page 2 with
     * 5 rows leaves 15 rows in one list.
     */
    private List<DealCustomerObject.DealCustomerItemObject> dealCustomerGoodsItemObjects = new ArrayList<>();

    /**
     * The caller supplies the endpoint path in url; paging follows the same rule, using the shared
     * dealCustomerGoodsItemObjects list.
     */
    public void customerDealCateBrand(int pageNum, String url, Map map, boolean isShowLoading) {
        addSubscription(apiService.customerDealCateBrand(url, map), new CrmBaseObserver<DealCustomerObject>(context, isShowLoading) {
            @Override
            public void onSuccess(DealCustomerObject o) {
                if (null != mvpView) {
                    List<DealCustomerObject.DealCustomerItemObject> data = o.getList();
                    if (1 == pageNum) {
                        dealCustomerGoodsItemObjects.clear();
                    }
                    dealCustomerGoodsItemObjects.addAll(data);
                    o.setList(dealCustomerGoodsItemObjects);
                    mvpView.loadData(o, "list");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "list");
                }
            }
        });
    }

    /**
     * The url also comes from the caller. Starting at pageNum 1 clears any rows that
     * customerDealCateBrand left in the shared list.
     */
    public void dealCustomerGoods(int pageNum, String url, Map map, boolean isShowLoading) {
        addSubscription(apiService.dealCustomerGoods(url, map), new CrmBaseObserver<DealCustomerObject>(context, isShowLoading) {
            @Override
            public void onSuccess(DealCustomerObject o) {
                if (null != mvpView) {
                    List<DealCustomerObject.DealCustomerItemObject> data = o.getList();
                    if (1 == pageNum) {
                        dealCustomerGoodsItemObjects.clear();
                    }
                    dealCustomerGoodsItemObjects.addAll(data);
                    o.setList(dealCustomerGoodsItemObjects);
                    mvpView.loadData(o, "list");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "list");
                }
            }
        });
    }

    //库存金额
    private List<StockAmountObject.StockAmountItemObject> stockAmountItemObjects = new ArrayList<>();

    /**
     * Pages into stockAmountItemObjects with the page-1 reset rule and reports the merged list
     * under "list".
     */
    public void stockAmount(int pageNum, Map map, boolean isShowLoading) {
        addSubscription(apiService.stockAmount(map), new CrmBaseObserver<StockAmountObject>(context, isShowLoading) {
            @Override
            public void onSuccess(StockAmountObject o) {
                if (null != mvpView) {
                    List<StockAmountObject.StockAmountItemObject> data = o.getList();
                    if (1 == pageNum) {
                        stockAmountItemObjects.clear();
                    }
                    stockAmountItemObjects.addAll(data);
                    o.setList(stockAmountItemObjects);
                    mvpView.loadData(o, "list");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "list");
                }
            }
        });
    }

    //库存分析
    private List<StockAnalysisObject.StockAnalysisItemObject> stockAnalysisItemObjects = new ArrayList<>();

    /**
     * The endpoint path comes from the caller; pages go into stockAnalysisItemObjects and reach
     * the view under "list".
     */
    public void stockAnalysisList(int pageNum, String url, Map map, boolean isShowLoading) {
        addSubscription(apiService.stockAnalysisList(url, map), new CrmBaseObserver<StockAnalysisObject>(context, isShowLoading) {
            @Override
            public void onSuccess(StockAnalysisObject o) {
                if (null != mvpView) {
                    List<StockAnalysisObject.StockAnalysisItemObject> data = o.getList();
                    if (1 == pageNum) {
                        stockAnalysisItemObjects.clear();
                    }
                    stockAnalysisItemObjects.addAll(data);
                    o.setList(stockAnalysisItemObjects);
                    mvpView.loadData(o, "list");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "list");
                }
            }
        });
    }

    /**
     * Shared by stockAnalysisGoodsList, sellWellCategoryBrandList and
     * sellWellCategoryBrandGoodsList. A page-1 load from any of the three clears it, and later
     * pages from any of them append to it.
     */
    private List<StockAnalysisGoodsObject.StockAnalysisGoodsItemObject> stockAnalysisGoodsItemObjects = new ArrayList<>();

    /**
     * A cate_brand of 0 picks the category view path, and any other value, such as 1 or -1, picks
     * the brand view path; the page then goes into the shared stockAnalysisGoodsItemObjects list.
     */
    public void stockAnalysisGoodsList(int pageNum, int cate_brand, Map map, boolean isShowLoading) {
        String url = cate_brand == 0 ? "app/sales-order-app/stock-by-category-view" : "app/sales-order-app/stock-by-brand-view";
        addSubscription(apiService.stockAnalysisGoodsList(url, map), new CrmBaseObserver<StockAnalysisGoodsObject>(context, isShowLoading) {
            @Override
            public void onSuccess(StockAnalysisGoodsObject o) {
                if (null != mvpView) {
                    List<StockAnalysisGoodsObject.StockAnalysisGoodsItemObject> data = o.getList();
                    if (1 == pageNum) {
                        stockAnalysisGoodsItemObjects.clear();
                    }
                    stockAnalysisGoodsItemObjects.addAll(data);
                    o.setList(stockAnalysisGoodsItemObjects);
                    mvpView.loadData(o, "list");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "list");
                }
            }
        });
    }

    //排行：type 为 "1" 按机构，否则按区域
    public void stockRankList(String type, Map map, boolean isShowLoading) {
        // "1".equals(type) is false for null or any other string, so those values fall to the area
        // path; the list goes to the view unpaged under "items".
        String url = "1".equals(type) ? "app/sales-order-app/sales-by-org" : "app/sales-order-app/sales-by-area";
        addSubscription(apiService.stockRankList(url, map), new CrmBaseObserver<List<StockRankObject>>(context, isShowLoading) {
            @Override
            public void onSuccess(List<StockRankObject> o) {
                if (null != mvpView) {
                    mvpView.loadData(o, "items");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "items");
                }
            }
        });
    }

    //畅销品牌/品类
    public void sellWellCategoryBrandList(int pageNum, String type, Map map, boolean isShowLoading) {
        // Only the exact string "brand" picks the by-brand path, and null or any other value picks
        // by-category. Pages go into the shared stockAnalysisGoodsItemObjects list, so rows from
        // the other two methods are cleared only when this method starts at pageNum 1.
        String url = "brand".equals(type) ? "app/sales-order-app/sales-category-by-brand" : "app/sales-order-app/sales-category-by-category";
        addSubscription(apiService.sellWellCategoryBrandList(url, map), new CrmBaseObserver<StockAnalysisGoodsObject>(context, isShowLoading) {
            @Override
            public void onSuccess(StockAnalysisGoodsObject o) {
                if (null != mvpView) {
                    List<StockAnalysisGoodsObject.StockAnalysisGoodsItemObject> data = o.getList();
                    if (1 == pageNum) {
                        stockAnalysisGoodsItemObjects.clear();
                    }
                    stockAnalysisGoodsItemObjects.addAll(data);
                    o.setList(stockAnalysisGoodsItemObjects);
                    mvpView.loadData(o, "list");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "list");
                }
            }
        });
    }

    //畅销品牌/品类下的商品
    public void sellWellCategoryBrandGoodsList(int pageNum, Map map, boolean isShowLoading) {
        // Uses a fixed endpoint, with any filter carried in map. Pages go into the same shared
        // list as the two methods above and reach the view under "list".
        addSubscription(apiService.sellWellCategoryBrandGoodsList(map), new CrmBaseObserver<StockAnalysisGoodsObject>(context, isShowLoading) {
            @Override
            public void onSuccess(StockAnalysisGoodsObject o) {
                if (null != mvpView) {
                    List<StockAnalysisGoodsObject.StockAnalysisGoodsItemObject> data = o.getList();
                    if (1 == pageNum) {
                        stockAnalysisGoodsItemObjects.clear();
                    }
                    stockAnalysisGoodsItemObjects.addAll(data);
                    o.setList(stockAnalysisGoodsItemObjects);
                    mvpView.loadData(o, "list");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "list");
                }
            }
        });
    }

    /**
     * Not paged and not cached: the reply list goes straight to the view under "list", the same
     * tag the paged feeds use.
     */
    public void newStoreDataList(Map map, boolean isShowLoading) {
        addSubscription(apiService.newStoreDataList(map), new CrmBaseObserver<List<NewStoreDataObject>>(context, isShowLoading) {
            @Override
            public void onSuccess(List<NewStoreDataObject> newStoreDataObjects) {
                if (null != mvpView) {
                    mvpView.loadData(newStoreDataObjects, "list");
                }
            }

            @Override
            protected void onFail(String failMessage) {
                super.onFail(failMessage);
                if (null != mvpView) {
                    mvpView.loadFail(failMessage, "list");
                }
            }
        });
    }
}
