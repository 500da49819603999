/*
 * Turns screen requests for schedules, agreements, rankings, tasks and daily reports into calls on
 * the inherited apiService, and reports each outcome to an ILoadView through loadData or loadFail
 * with a string tag. Each public method builds or takes a request map, passes the service call and
 * an anonymous CrmBaseObserver to addSubscription, and each callback checks mvpView for null
 * before using it, so a detached view receives nothing. Paged list methods keep one buffer field
 * per list: page 1 empties it, every page appends to it, and the view is given the running total.
 * Tags are reused across methods ("list" most of all), so a view tells results apart by which
 * request it made, not by tag alone.
 */
package com.dralefen.salesman.qwj.presenter;

import android.content.Context;

import com.dralefen.salesman.bean.PartsMallGoodsListBrandBean;
import com.dralefen.salesman.bean.PartsMallGoodsListTypeBean;
import com.dralefen.salesman.bean.PurchasingRankingAreaBean;
import com.dralefen.salesman.bean.mainIntent.CrmSignDailyObject;
import com.dralefen.salesman.bean.operate.DailyReviewListObject;
import com.dralefen.salesman.bean.schedule.AddDailyListObject;
import com.dralefen.salesman.bean.schedule.AgreementDetailObject;
import com.dralefen.salesman.bean.schedule.AgreementListObject;
import com.dralefen.salesman.bean.schedule.CooperateRankObject;
import com.dralefen.salesman.bean.schedule.DailyAccountObject;
import com.dralefen.salesman.bean.schedule.DailyDetailObject;
import com.dralefen.salesman.bean.schedule.DailyItemObject;
import com.dralefen.salesman.bean.schedule.DailyListObject;
import com.dralefen.salesman.bean.schedule.ScheduleDetailObject;
import com.dralefen.salesman.bean.schedule.ScheduleListObject;
import com.dralefen.salesman.bean.schedule.ScheduleStatisticsObject;
import com.dralefen.salesman.bean.schedule.ScheduleVisitAddBean;
import com.dralefen.salesman.bean.schedule.ScheduleVisitSelectBusinessBean;
import com.dralefen.salesman.bean.schedule.TaskAfterListObject;
import com.dralefen.salesman.bean.schedule.TaskDeliveryListObject;
import com.dralefen.salesman.bean.schedule.TaskDeliveryObject;
import com.dralefen.salesman.bean.schedule.TaskDetailObject;
import com.dralefen.salesman.bean.schedule.TaskListObejct;
import com.dralefen.salesman.bean.schedule.TendencyHeaderObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.qwj.base.BasePresenter;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.utils.ShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binding the view type to ILoadView limits every result to the two callbacks loadData and
 * loadFail, so each response, whatever its class, reaches the view as a tagged object that the
 * view must cast itself.
 */
public class SchedulePresenter extends BasePresenter<ILoadView> {


    /**
     * Running total of rows loaded by scheduleList. Only that method's success callback changes
     * it.
     */
    ArrayList<ScheduleDetailObject> scheduleDetailObjects = new ArrayList();
    ArrayList<ScheduleDetailObject> scheduleWeekObjects = new ArrayList();
    ArrayList<ScheduleDetailObject> scheduleMonthObjects = new ArrayList();

    ArrayList<AgreementDetailObject> agreementDetailObjects = new ArrayList();
    ArrayList<AgreementDetailObject> busObjects = new ArrayList();

    /**
     * Buffer for scheduleRecordList. It is kept apart from scheduleDetailObjects so that loading
     * records never clears or grows the schedule list, even though both report under the "list"
     * tag.
     */
    ArrayList<ScheduleDetailObject> scheduleRecordObjects = new ArrayList();

    /**
     * Buffer for collectMoneyList. Unlike the other buffers, this list object itself is what the
     * view receives, because that endpoint returns a bare list with no wrapper to put it back
     * into.
     */
    ArrayList<TaskDetailObject> collectMoneyObjects = new ArrayList<TaskDetailObject>();

    /**
     * Buffers for the delivery, delivery sign, customer task, after sales and daily report lists.
     * There is one per paged endpoint, so paging through one list leaves the others' totals alone.
     */
    private ArrayList<TaskDeliveryObject> taskDeliveryObjects = new ArrayList<TaskDeliveryObject>();
    private ArrayList<TaskDeliveryObject> taskDeliverySignObjects = new ArrayList<TaskDeliveryObject>();
    private ArrayList<TaskDetailObject> taskDetailObjects = new ArrayList<>();
    private ArrayList<TaskAfterListObject.TaskAfterObject> taskAfterObjects = new ArrayList<>();
    private ArrayList<DailyItemObject> dailyItemObjects = new ArrayList<>();

    /**
     * Hands the view and context to BasePresenter. Every observer created below takes that context
     * as its first constructor argument.
     */
    public SchedulePresenter(ILoadView mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * Loads one page of schedules and gives the view every page loaded so far. pageNo is final
     * because the anonymous observer reads it once the response arrives. Example: page 1 with 20
     * rows gives a buffer of 20, page 2 with 20 more gives 40, page 3 with 5 gives 45, and
     * requesting page 1 again with 20 rows resets it to 20.
     */
    public void scheduleList(final int pageNo, Map map, boolean showDialog) {
        addSubscription(apiService.scheduleList(map), new CrmBaseObserver<ScheduleListObject>(context, showDialog) {
            @Override
            public void onSuccess(ScheduleListObject scheduleDetailObject) {
                if (mvpView != null) {
                    ArrayList<ScheduleDetailObject> list = scheduleDetailObject.getList();
                    // The clear has to come before the append. In the other order, a first page
                    // would be wiped out right after being added.
                    if (pageNo == 1) {
                        scheduleDetailObjects.clear();
                    }
                    // A null or empty page leaves the buffer as it was.
                    if (list != null) {
                        scheduleDetailObjects.addAll(list);
                    }
                    // The response's own list is swapped for the whole buffer. That way the view
                    // can draw all loaded rows from the one object it receives instead of merging
                    // pages itself.
                    scheduleDetailObject.setList(scheduleDetailObjects);
                    mvpView.loadData(scheduleDetailObject, "list");
                }
            }

            @Override
            protected void onFail(String message) {
                // The base observer's failure handling runs first. The buffer is left alone, so
                // rows from pages that already loaded are still there for the next successful
                // page.
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "list");
                }
            }
        });
    }


    /**
     * Passes the response through unchanged under the same "list" tag as scheduleList, with no
     * buffering. Every response here replaces what the view shows instead of adding to it.
     */
    public void scheduleUnionList(Map map, boolean showDialog) {
        addSubscription(apiService.scheduleUnionList(map), new CrmBaseObserver<ScheduleListObject>(context, showDialog) {
            @Override
            public void onSuccess(ScheduleListObject scheduleDetailObject) {
                if (mvpView != null) {
                    mvpView.loadData(scheduleDetailObject, "list");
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
     * Hands the weekly statistics object straight to the view under "list". No presenter buffer is
     * involved, whatever page the caller passes.
     */
    public void scheduleStatisticsWeek(final int pageNo, Map map, boolean showDialog) {
        addSubscription(apiService.scheduleStatisticsWeek(map), new CrmBaseObserver<ScheduleStatisticsObject>(context, showDialog) {
            @Override
            public void onSuccess(ScheduleStatisticsObject scheduleStatisticsObject) {
                if (mvpView != null) {
                    mvpView.loadData(scheduleStatisticsObject, "list");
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
     * Works the same way as scheduleStatisticsWeek, but calls the monthly endpoint. Both deliver a
     * ScheduleStatisticsObject under "list".
     */
    public void scheduleStatisticsMonth(final int pageNo, Map map, boolean showDialog) {
        addSubscription(apiService.scheduleStatisticsMonth(map), new CrmBaseObserver<ScheduleStatisticsObject>(context, showDialog) {
            @Override
            public void onSuccess(ScheduleStatisticsObject scheduleStatisticsObject) {
                if (mvpView != null) {
                    mvpView.loadData(scheduleStatisticsObject, "list");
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
     * Builds its own request from stored user settings instead of taking a map from the caller.
     * The observer flag is fixed at true.
     */
    public void areaList() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", ShareUtils.getUserId());
        // Maps the stored organisation type onto the request's type value: "3" becomes "1" and
        // anything else becomes "2". For example, an org type of "5" sends "2".
        map.put("type", ShareUtils.getOrgType().equals("3") ? "1" : "2");

        addSubscription(apiService.queryCrmPurchasingRankingArea(map), new CrmBaseObserver<PurchasingRankingAreaBean>(context, true) {
            @Override
            public void onSuccess(PurchasingRankingAreaBean purchasingRankingAreaBeans) {
                if (mvpView != null) {
                    mvpView.loadData(purchasingRankingAreaBeans, "area");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "area");
                }
            }
        });
    }


    /**
     * Reports under "header", the same tag tendencyHeader uses. A view that calls both has to keep
     * track of which request it sent.
     */
    public void agreementProtocolHeader(Map map, boolean showDialog) {
        addSubscription(apiService.agreementProtocolHeader(map), new CrmBaseObserver<AgreementListObject>(context, showDialog) {
            @Override
            public void onSuccess(AgreementListObject object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "header");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "header");
                }
            }
        });
    }

    /**
     * Delivers one agreement list response as is under "list". Nothing is accumulated, so each
     * call replaces the view's data.
     */
    public void agreementProtocol(Map map, boolean showDialog) {
        addSubscription(apiService.agreementProtocol(map), new CrmBaseObserver<AgreementListObject>(context, showDialog) {
            @Override
            public void onSuccess(AgreementListObject object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "list");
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
     * Always passes true as the observer flag, where the list methods leave that choice to the
     * caller. The result goes out under "detail".
     */
    public void agreementProtocolDetail(Map map) {
        addSubscription(apiService.agreementProtocolDetail(map), new CrmBaseObserver<AgreementDetailObject>(context, true) {
            @Override
            public void onSuccess(AgreementDetailObject scheduleDetailObject) {
                if (mvpView != null) {
                    mvpView.loadData(scheduleDetailObject, "detail");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "detail");
                }
            }
        });
    }

    /**
     * The response is a map from string keys to TendencyHeaderObject. It is handed to the view
     * whole, without being unpacked here.
     */
    public void tendencyHeader(Map map, boolean showDialog) {
        addSubscription(apiService.tendencyHeader(map), new CrmBaseObserver<Map<String, TendencyHeaderObject>>(context, showDialog) {
            @Override
            public void onSuccess(Map<String, TendencyHeaderObject> object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "header");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "header");
                }
            }
        });
    }


    /**
     * Delivers the list of TendencyHeaderObject under "sales". The same element type as
     * tendencyHeader arrives as a list here rather than a map.
     */
    public void tendencySales(Map map, boolean showDialog) {
        addSubscription(apiService.tendencySales(map), new CrmBaseObserver<ArrayList<TendencyHeaderObject>>(context, showDialog) {
            @Override
            public void onSuccess(ArrayList<TendencyHeaderObject> object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "sales");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "sales");
                }
            }
        });
    }

    /**
     * Sends an empty request map, so the result depends only on the endpoint. The brand list goes
     * to the view under "brand".
     */
    public void goodsBrand() {
        Map<String, Object> map = new HashMap<>();
        addSubscription(apiService.queryGoodsListBrand(map), new CrmBaseObserver<List<PartsMallGoodsListBrandBean>>(context, true) {
            @Override
            public void onSuccess(List<PartsMallGoodsListBrandBean> list) {
                if (mvpView != null) {
                    mvpView.loadData(list, "brand");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "brand");
                }
            }
        });
    }

    /**
     * Sends a map with one pid entry. The category list that comes back is delivered under
     * "category".
     */
    public void goodsCategory() {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", "");
        addSubscription(apiService.queryGoodsListType(map), new CrmBaseObserver<List<PartsMallGoodsListTypeBean>>(context, true) {
            @Override
            public void onSuccess(List<PartsMallGoodsListTypeBean> list) {
                if (mvpView != null) {
                    mvpView.loadData(list, "category");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "category");
                }
            }
        });
    }


    /**
     * cooperateCategory, cooperateBrand and cooperatePart all return a CooperateRankObject. Their
     * separate tags are the only way the view can tell the three results apart.
     */
    public void cooperateCategory(Map map, boolean showDialog) {
        addSubscription(apiService.cooperateCategory(map), new CrmBaseObserver<CooperateRankObject>(context, showDialog) {
            @Override
            public void onSuccess(CooperateRankObject object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "cooperateCategory");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "cooperateCategory");
                }
            }
        });
    }

    public void cooperateBrand(Map map, boolean showDialog) {
        addSubscription(apiService.cooperateBrand(map), new CrmBaseObserver<CooperateRankObject>(context, showDialog) {
            @Override
            public void onSuccess(CooperateRankObject object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "cooperateBrand");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "cooperateBrand");
                }
            }
        });
    }

    /**
     * Reports under "part", not "cooperatePart", unlike the two methods above that repeat their
     * own names as tags.
     */
    public void cooperatePart(Map map, boolean showDialog) {
        addSubscription(apiService.cooperatePart(map), new CrmBaseObserver<CooperateRankObject>(context, showDialog) {
            @Override
            public void onSuccess(CooperateRankObject object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "part");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "part");
                }
            }
        });
    }

    /**
     * Makes the same service call and uses the same "list" tag as agreementProtocol. From the
     * view's side, the two methods behave the same.
     */
    public void agreementList(Map map, boolean showDialog) {
        addSubscription(apiService.agreementProtocol(map), new CrmBaseObserver<AgreementListObject>(context, showDialog) {
            @Override
            public void onSuccess(AgreementListObject object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "list");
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
     * Sends the caller's map to busList, and the response is typed as an AgreementListObject. It
     * goes out unchanged under "list".
     */
    public void busList(Map map, boolean showDialog) {
        addSubscription(apiService.busList(map), new CrmBaseObserver<AgreementListObject>(context, showDialog) {
            @Override
            public void onSuccess(AgreementListObject object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "list");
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
     * Pages through schedule records in the same way scheduleList pages schedules, but into
     * scheduleRecordObjects. Switching between the two lists never mixes their rows.
     */
    public void scheduleRecordList(final int pageNo, Map map, boolean showDialog) {
        addSubscription(apiService.scheduleRecordList(map), new CrmBaseObserver<ScheduleListObject>(context, showDialog) {
            @Override
            public void onSuccess(ScheduleListObject scheduleDetailObject) {
                if (mvpView != null) {
                    ArrayList<ScheduleDetailObject> list = scheduleDetailObject.getList();
                    // A first page starts the record list over. Later pages keep what is already
                    // loaded and add to it.
                    if (pageNo == 1) {
                        scheduleRecordObjects.clear();
                    }
                    if (list != null) {
                        scheduleRecordObjects.addAll(list);
                    }
                    // The wrapper carries the full record buffer back to the view, not just this
                    // page's rows.
                    scheduleDetailObject.setList(scheduleRecordObjects);
                    mvpView.loadData(scheduleDetailObject, "list");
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
     * Fetches one item's detail, but the response is typed as an AgreementListObject. It is
     * reported under "detail" with the observer flag fixed at true.
     */
    public void busDetail(Map map) {
        addSubscription(apiService.busDetail(map), new CrmBaseObserver<AgreementListObject>(context, true) {
            @Override
            public void onSuccess(AgreementListObject object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "detail");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "detail");
                }
            }
        });
    }

    public void busStatus(Map map) {
        // Unlike visitAdd, the endpoint path is fixed here. Callers supply only the map, and the
        // list of ScheduleVisitSelectBusinessBean comes back under "status".
        addSubscription(apiService.ScheduleVisitSelectBusiness("ecrm/crm-store/get-chance-list", map), new CrmBaseObserver<List<ScheduleVisitSelectBusinessBean>>(context, true) {
            @Override
            public void onSuccess(List<ScheduleVisitSelectBusinessBean> scheduleVisitSelectBusinessBeans) {
                if (mvpView != null) {
                    mvpView.loadData(scheduleVisitSelectBusinessBeans, "status");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "status");
                }
            }
        });
    }


    /**
     * The caller picks both the endpoint URL and the map. Any endpoint that answers with a
     * ScheduleVisitAddBean can use this method, and every result is tagged "visitAdd".
     */
    public void visitAdd(String url, Map<String, Object> map) {
        addSubscription(apiService.queryScheduleVisitAdd(url, map), new CrmBaseObserver<ScheduleVisitAddBean>(context, true) {
            @Override
            public void onSuccess(ScheduleVisitAddBean object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "visitAdd");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "visitAdd");
                }
            }
        });
    }

    /**
     * Pages through collection tasks. The endpoint returns a bare ArrayList, so the buffer itself
     * is handed to the view rather than put back into a wrapper.
     */
    public void collectMoneyList(final int pageNo, Map map, boolean showDialog) {
        addSubscription(apiService.collectMoneyList(map), new CrmBaseObserver<ArrayList<TaskDetailObject>>(context, showDialog) {
            @Override
            public void onSuccess(ArrayList<TaskDetailObject> taskDetailObjects) {
                if (mvpView != null) {
                    // Page 1 empties the buffer so that a reload does not repeat rows. Other page
                    // numbers append to it.
                    if (pageNo == 1) {
                        collectMoneyObjects.clear();
                    }
                    collectMoneyObjects.addAll(taskDetailObjects);
                    // The argument is the presenter's buffer field itself, the same object every
                    // time this method succeeds.
                    mvpView.loadData(collectMoneyObjects, "list");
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
     * Pages deliveries into taskDeliveryObjects. The page is taken from the wrapper's list, and
     * the wrapper is then sent back holding the full buffer.
     */
    public void deliveryList(final int pageNo, Map map, boolean showDialog) {
        addSubscription(apiService.deliveryList(map), new CrmBaseObserver<TaskDeliveryListObject>(context, showDialog) {
            @Override
            public void onSuccess(TaskDeliveryListObject scheduleDetailObject) {
                if (mvpView != null) {
                    ArrayList<TaskDeliveryObject> list = scheduleDetailObject.getList();
                    if (pageNo == 1) {
                        taskDeliveryObjects.clear();
                    }
                    taskDeliveryObjects.addAll(list);
                    // After this, the wrapper's list holds every delivery row loaded since the
                    // last page 1, not only this response's rows.
                    scheduleDetailObject.setList(taskDeliveryObjects);
                    mvpView.loadData(scheduleDetailObject, "list");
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
     * Has the same paging as deliveryList, but calls the sign endpoint and uses its own buffer.
     * Loading one list leaves the other's total as it was.
     */
    public void deliverySignList(final int pageNo, Map map, boolean showDialog) {
        addSubscription(apiService.deliverySignList(map), new CrmBaseObserver<TaskDeliveryListObject>(context, showDialog) {
            @Override
            public void onSuccess(TaskDeliveryListObject scheduleDetailObject) {
                if (mvpView != null) {
                    ArrayList<TaskDeliveryObject> list = scheduleDetailObject.getList();
                    if (pageNo == 1) {
                        taskDeliverySignObjects.clear();
                    }
                    taskDeliverySignObjects.addAll(list);
                    scheduleDetailObject.setList(taskDeliverySignObjects);
                    mvpView.loadData(scheduleDetailObject, "list");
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
     * This wrapper exposes its rows through getData and setData rather than getList and setList.
     * Otherwise the paging matches scheduleList.
     */
    public void customerTaskList(final int pageNo, Map map, boolean showDialog) {
        addSubscription(apiService.customerTaskList(map), new CrmBaseObserver<TaskListObejct>(context, showDialog) {
            @Override
            public void onSuccess(TaskListObejct obejct) {
                if (mvpView != null) {
                    ArrayList<TaskDetailObject> data = obejct.getData();
                    if (pageNo == 1) {
                        taskDetailObjects.clear();
                    }
                    // A null data field adds nothing, so the buffer stays as it was and still goes
                    // back to the view.
                    if (data != null) {
                        taskDetailObjects.addAll(data);
                    }
                    obejct.setData(taskDetailObjects);
                    mvpView.loadData(obejct, "list");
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
     * Pages after-sales rows, which are the nested TaskAfterObject type, into taskAfterObjects.
     * Page 1 resets the list and later pages add to it.
     */
    public void salesAfterList(final int pageNo, Map map, boolean showDialog) {
        addSubscription(apiService.salesAfterList(map), new CrmBaseObserver<TaskAfterListObject>(context, showDialog) {
            @Override
            public void onSuccess(TaskAfterListObject taskDeliveryListObject) {
                if (mvpView != null) {
                    ArrayList<TaskAfterListObject.TaskAfterObject> list = taskDeliveryListObject.getList();
                    if (pageNo == 1) {
                        taskAfterObjects.clear();
                    }
                    taskAfterObjects.addAll(list);
                    // The wrapper goes back to the view holding the accumulated after-sales rows.
                    taskDeliveryListObject.setList(taskAfterObjects);
                    mvpView.loadData(taskDeliveryListObject, "list");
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
     * Pages daily report items into dailyItemObjects. Page 1 clears it, and the DailyListObject
     * carries the whole buffer back under "list".
     */
    public void dailyList(final int pageNo, Map map, boolean showDialog) {
        addSubscription(apiService.dailyList(map), new CrmBaseObserver<DailyListObject>(context, showDialog) {
            @Override
            public void onSuccess(DailyListObject dailyListObject) {
                if (mvpView != null) {
                    ArrayList<DailyItemObject> list = dailyListObject.getList();
                    if (pageNo == 1) {
                        dailyItemObjects.clear();
                    }
                    dailyItemObjects.addAll(list);
                    dailyListObject.setList(dailyItemObjects);
                    mvpView.loadData(dailyListObject, "list");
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
     * Reports under "detail", the same tag todayDailyDetail uses, even though the two return
     * different types (DailyDetailObject here).
     */
    public void dailyDetail(Map map, boolean showDialog) {
        addSubscription(apiService.dailyDetail(map), new CrmBaseObserver<DailyDetailObject>(context, showDialog) {
            @Override
            public void onSuccess(DailyDetailObject object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "detail");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "detail");
                }
            }
        });
    }

    /**
     * The response is typed only as Object and is passed on unread under "submit". The view gets
     * the tag as its signal that the call succeeded.
     */
    public void dailySubmit(Map map) {
        addSubscription(apiService.dailySubmit(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "submit");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "submit");
                }
            }
        });
    }

    /**
     * Returns an AddDailyListObject under "detail". The observer flag is fixed at true, where
     * dailyDetail lets the caller choose.
     */
    public void todayDailyDetail(Map map) {
        addSubscription(apiService.todayDailyDetail(map), new CrmBaseObserver<AddDailyListObject>(context, true) {
            @Override
            public void onSuccess(AddDailyListObject object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "detail");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "detail");
                }
            }
        });
    }


    /**
     * Like dailySubmit, the result is an untyped Object delivered under its own tag, "save".
     */
    public void todayDailySave(Map map) {
        addSubscription(apiService.todayDailySave(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "save");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "save");
                }
            }
        });
    }

    /**
     * This service call takes no request map. The list of DailyReviewListObject goes to the view
     * under "department".
     */
    public void dailyDepartmentList() {
        addSubscription(apiService.dailyDepartmentList(), new CrmBaseObserver<ArrayList<DailyReviewListObject>>(context, true) {
            @Override
            public void onSuccess(ArrayList<DailyReviewListObject> object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "department");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "department");
                }
            }
        });
    }

    /**
     * Sends a fresh empty map on every call, so callers cannot filter this request.
     */
    public void dailyAccountList() {
        addSubscription(apiService.dailyAccountList(new HashMap<>()), new CrmBaseObserver<DailyAccountObject>(context, true) {
            @Override
            public void onSuccess(DailyAccountObject object) {
                if (mvpView != null) {
                    // Only the inner list is delivered, not the DailyAccountObject wrapper. A view
                    // reading this "list" result gets whatever getList returns.
                    mvpView.loadData(object.getList(), "list");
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
     * Delivers the CrmSignDailyObject under "review". The caller's map is forwarded unchanged.
     */
    public void crmDailyReviewList(Map<String, Object> map) {
        addSubscription(apiService.crmDailyReviewList(map), new CrmBaseObserver<CrmSignDailyObject>(context, true) {
            @Override
            public void onSuccess(CrmSignDailyObject object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "review");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "review");
                }
            }
        });
    }

    /**
     * Reports both success and failure under "send". crmDailyReviewDelete uses the same tag.
     */
    public void crmDailyReviewCommit(Map<String, Object> map) {
        addSubscription(apiService.crmDailyReviewCommit(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "send");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "send");
                }
            }
        });
    }

    /**
     * Shares the "send" tag with crmDailyReviewCommit. A view that issues both must remember which
     * one it sent to understand a "send" result.
     */
    public void crmDailyReviewDelete(Map<String, Object> map) {
        addSubscription(apiService.crmDailyReviewDelete(map), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "send");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "send");
                }
            }
        });
    }

}
