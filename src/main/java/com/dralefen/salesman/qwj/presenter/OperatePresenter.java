/*
 * Sends each screen request through apiService and routes the reply back to an ILoadView instead
 * of returning it. Every public method registers one request with addSubscription together with an
 * anonymous CrmBaseObserver. On success the observer passes the result to mvpView.loadData, and on
 * failure it passes a message to mvpView.loadFail, each with a string tag the view switches on.
 * Seven paged endpoints keep running collections in fields: page 1 empties its collection, other
 * pages append, and the merged collection is put back into the response before delivery.
 */
package com.dralefen.salesman.qwj.presenter;

import android.content.Context;

import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.operate.DailyOffDutyObject;
import com.dralefen.salesman.bean.operate.DailyOffDutyStaffObject;
import com.dralefen.salesman.bean.operate.DailyReviewListObject;
import com.dralefen.salesman.bean.operate.DailyReviewObject;
import com.dralefen.salesman.bean.operate.DispatchCheckListObject;
import com.dralefen.salesman.bean.operate.DispatchCheckObject;
import com.dralefen.salesman.bean.operate.OperateFormObject;
import com.dralefen.salesman.bean.operate.OpreateFormListObject;
import com.dralefen.salesman.bean.operate.ReturnApplyManagerItemObject;
import com.dralefen.salesman.bean.operate.ReturnApplyManagerObject;
import com.dralefen.salesman.bean.operate.ReturnApplyOrderDetailObject;
import com.dralefen.salesman.bean.operate.ReturnApplyOrderGoodsObject;
import com.dralefen.salesman.bean.purchase.CallBackObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.qwj.base.BasePresenter;
import com.dralefen.salesman.qwj.base.ILoadView;

import java.util.ArrayList;
import java.util.Map;

/**
 * Fixes the view type to ILoadView, so a screen gets its data through loadData or loadFail plus a
 * tag. Several methods share tags such as list, add, detail, goods, temp and finish.
 */
public class OperatePresenter extends BasePresenter<ILoadView> {

    /**
     * Running rows for returnApplyManager. It is emptied only when pageNo is 1 and grows with
     * every other page. The view receives this very list inside the response, so later pages
     * change what the view already holds.
     */
    private ArrayList<ReturnApplyManagerItemObject> returnApplyManagerItemObjects = new ArrayList<>();
    /**
     * Running goods rows for returnApplyGoods, reset on page 1 and appended otherwise.
     * returnApplyOrderGoods reports under the same tag but never reads or changes it.
     */
    private ArrayList<ReturnApplyOrderGoodsObject> applyOrderGoodsObjects = new ArrayList<>();
    /**
     * Running rows for returnApplyExamineManager. It is kept apart from
     * returnApplyManagerItemObjects so the two requests, which both report under the tag list,
     * never mix their rows.
     */
    private ArrayList<ReturnApplyManagerItemObject> returnApplyExamineManagerItemObjects = new ArrayList<>();
    /**
     * Running rows for dailyOffDutyList, holding the nested DailyOffDutyItemObject type taken from
     * each DailyOffDutyObject page.
     */
    private ArrayList<DailyOffDutyObject.DailyOffDutyItemObject> dailyOffDutyItemObjects = new ArrayList<>();
    /**
     * Running rows for dailyReviewList. dailyReviewDetail sends single items of the same type
     * under the same tag but does not add them here.
     */
    private ArrayList<DailyReviewListObject> dailyReviewListObjects = new ArrayList<>();
    /**
     * Running rows for dispatchCheckList. The parameter of the same name in dispatchCheckDetail
     * and dispatchCheckRecord hides this field, so those two calls leave it untouched.
     */
    private ArrayList<DispatchCheckListObject> dispatchCheckListObjects = new ArrayList<>();
    /**
     * Running rows for operateRecordList, filled from OperateFormObject pages.
     */
    private ArrayList<OpreateFormListObject> opreateFormListObjects = new ArrayList<>();

    /**
     * Passes the view and context up to BasePresenter. The mvpView, context and apiService that
     * every method below uses are inherited from it, not declared here.
     */
    public OperatePresenter(ILoadView mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * Requests the organisation tree with the caller's query map and forwards the untyped reply as
     * it is under the tag orgTree. isShow goes to CrmBaseObserver unchanged.
     */
    public void orgTree(Map map, boolean isShow) {
        addSubscription(apiService.queryOrgTree(map),
                new CrmBaseObserver<Object>(context, isShow) {
                    @Override
                    public void onSuccess(Object o) {
                        // Delivery happens only when mvpView is non-null, so a reply that arrives
                        // with no view set is dropped instead of throwing NullPointerException.
                        if (mvpView != null) {
                            mvpView.loadData(o, "orgTree");
                        }
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        // The base failure handling runs first, then the view is told under the
                        // same tag used for success, so one switch on the tag covers both
                        // outcomes.
                        super.onFail(errorMsg);
                        if (mvpView != null) {
                            mvpView.loadFail(errorMsg, "orgTree");
                        }
                    }
                });
    }

    /**
     * Same pass-through pattern as orgTree, aimed at the branch-company sales tree endpoint and
     * tagged branchCompanySalesOrgTree on both paths.
     */
    public void branchCompanySalesOrgTree(Map map, boolean isShow) {
        addSubscription(apiService.queryBranchCompanySalesOrgTree(map),
                new CrmBaseObserver<Object>(context, isShow) {
                    @Override
                    public void onSuccess(Object o) {
                        if (mvpView != null) {
                            mvpView.loadData(o, "branchCompanySalesOrgTree");
                        }
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        if (mvpView != null) {
                            mvpView.loadFail(errorMsg, "branchCompanySalesOrgTree");
                        }
                    }
                });
    }
    /**
     * Takes no query map and always passes true to CrmBaseObserver. Success and failure are both
     * tagged branchCompanySalesOrgTree, the tag branchCompanySalesOrgTree itself uses, so a view
     * that calls both can tell the replies apart only by their payload.
     */
    public void queryCustomerChannel() {
        addSubscription(apiService.queryCustomerChannel(),
                new CrmBaseObserver<Object>(context, true) {
                    @Override
                    public void onSuccess(Object object) {
                        if (mvpView != null) {
                            mvpView.loadData(object, "branchCompanySalesOrgTree");
                        }
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        if (mvpView != null) {
                            mvpView.loadFail(errorMsg, "branchCompanySalesOrgTree");
                        }
                    }
                });
    }

    /**
     * Fetches a customer's header data as a CustomDetailsBean and reports it under the tag header.
     * This method overrides onError(Throwable), not onFail. It reports e.getMessage(), which is
     * null for an exception built without a message.
     */
    public void queryCustomerHeaderInfo(Map map) {
        addSubscription(apiService.queryCustomerHeaderInfo(map),
                new CrmBaseObserver<CustomDetailsBean>(context, true) {
                    @Override
                    public void onSuccess(CustomDetailsBean customDetailsBean) {
                        if (mvpView != null) {
                            mvpView.loadData(customDetailsBean, "header");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base onError runs before the view is notified, keeping whatever
                        // handling CrmBaseObserver does for raw errors.
                        super.onError(e);
                        if (mvpView != null) {
                            mvpView.loadFail(e.getMessage(), "header");
                        }
                    }
                });
    }

    /**
     * Loads one page of return applications and merges it into returnApplyManagerItemObjects.
     * pageNo is captured by the observer. Only the value 1 resets the list, so asking for page 2
     * twice appends its rows twice. Example: page 1 brings 10 rows and the view gets 10; page 2
     * brings 10 and the view gets 20; a later page 1 with 8 rows leaves 8.
     */
    public void returnApplyManager(final int pageNo, Map map, boolean isShow) {
        addSubscription(apiService.returnApplyManager(map),
                new CrmBaseObserver<ReturnApplyManagerObject>(context, isShow) {
                    @Override
                    public void onSuccess(ReturnApplyManagerObject object) {
                        if (mvpView != null) {
                            // A null server list adds no rows.
                            ArrayList<ReturnApplyManagerItemObject> list = object.getList();
                            // Clearing comes before appending so that a refresh of page 1 replaces
                            // what was shown instead of extending it.
                            if (pageNo == 1) {
                                returnApplyManagerItemObjects.clear();
                            }
                            if (list != null) returnApplyManagerItemObjects.addAll(list);
                            // The response's own page is swapped for the whole running list, so
                            // the view sees every row loaded so far as one list inside the usual
                            // response object.
                            object.setList(returnApplyManagerItemObjects);
                            mvpView.loadData(object, "list");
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

    /**
     * Fetches one return order's detail and forwards it untouched under the tag detail. No running
     * list is involved.
     */
    public void returnApplyOrderDetail(Map map, boolean isShow) {
        addSubscription(apiService.returnApplyOrderDetail(map),
                new CrmBaseObserver<ReturnApplyOrderDetailObject>(context, isShow) {
                    @Override
                    public void onSuccess(ReturnApplyOrderDetailObject object) {
                        if (mvpView != null) {
                            mvpView.loadData(object, "detail");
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

    /**
     * Forwards the goods reply whole under the tag goods. returnApplyGoods uses the same tag but
     * sends merged pages, so a view using both gets a single response from this call and a
     * cumulative list from the other.
     */
    public void returnApplyOrderGoods(Map map, boolean isShow) {
        addSubscription(apiService.returnApplyOrderGoods(map),
                new CrmBaseObserver<ReturnApplyOrderDetailObject>(context, isShow) {
                    @Override
                    public void onSuccess(ReturnApplyOrderDetailObject object) {
                        if (mvpView != null) {
                            mvpView.loadData(object, "goods");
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

    /**
     * Paged goods list built the same way as returnApplyManager, but into applyOrderGoodsObjects.
     * The response is the same ReturnApplyOrderDetailObject type the detail calls return, with its
     * list of ReturnApplyOrderGoodsObject replaced by the running total.
     */
    public void returnApplyGoods(final int pageNo, Map map, boolean isShow) {
        addSubscription(apiService.returnApplyGoods(map),
                new CrmBaseObserver<ReturnApplyOrderDetailObject>(context, isShow) {
                    @Override
                    public void onSuccess(ReturnApplyOrderDetailObject object) {
                        if (mvpView != null && mvpView != null) {
                            ArrayList<ReturnApplyOrderGoodsObject> list = object.getList();
                            if (pageNo == 1) {
                                applyOrderGoodsObjects.clear();
                            }
                            // When a page's list is null, the running list keeps its size (for
                            // example 15 rows stay 15) and the view is still called with it.
                            if (list != null) applyOrderGoodsObjects.addAll(list);
                            object.setList(applyOrderGoodsObjects);
                            mvpView.loadData(object, "goods");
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

    // 申请退货-扫码
    public void returnApplyScanGoods(Map map) {
        // Sends the caller's map with a fixed true for CrmBaseObserver and hands back a single
        // ReturnApplyOrderGoodsObject under the tag scan. Nothing is added to
        // applyOrderGoodsObjects.
        addSubscription(apiService.returnApplyScanGoods(map),
                new CrmBaseObserver<ReturnApplyOrderGoodsObject>(context, true) {
                    @Override
                    public void onSuccess(ReturnApplyOrderGoodsObject object) {
                        if (mvpView != null && mvpView != null) {
                            mvpView.loadData(object, "scan");
                        }
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        if (mvpView != null) {
                            mvpView.loadFail(errorMsg, "scan");
                        }
                    }
                });
    }

    //申请退货-添加-商品
    public void returnApplyAdd(Map map) {
        // Posts a new return application and returns the created ReturnApplyManagerItemObject
        // under the tag add. returnApplyManagerItemObjects changes only on a later
        // returnApplyManager call, so the list does not show the new item until then.
        addSubscription(apiService.returnApplyAdd(map),
                new CrmBaseObserver<ReturnApplyManagerItemObject>(context, true) {
                    @Override
                    public void onSuccess(ReturnApplyManagerItemObject object) {
                        if (mvpView != null && mvpView != null) {
                            mvpView.loadData(object, "add");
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

    //申请退货详情-商品-查看
    public void returnApplyReturnGoods(Map map) {
        // Fetches the goods recorded on a return application and forwards the
        // ReturnApplyOrderDetailObject whole under the tag history, with no page merging.
        addSubscription(apiService.returnApplyReturnGoods(map),
                new CrmBaseObserver<ReturnApplyOrderDetailObject>(context, true) {
                    @Override
                    public void onSuccess(ReturnApplyOrderDetailObject object) {
                        if (mvpView != null && mvpView != null) {
                            mvpView.loadData(object, "history");
                        }
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        if (mvpView != null) {
                            mvpView.loadFail(errorMsg, "history");
                        }
                    }
                });
    }

    /**
     * Merges review-side pages into returnApplyExamineManagerItemObjects with the same rule as
     * returnApplyManager: page 1 resets, any other page appends, and the view gets the full list
     * under list.
     */
    public void returnApplyExamineManager(final int pageNo, Map map, boolean isShow) {
        addSubscription(apiService.returnApplyExamineManager(map),
                new CrmBaseObserver<ReturnApplyManagerObject>(context, isShow) {
                    @Override
                    public void onSuccess(ReturnApplyManagerObject object) {
                        if (mvpView != null) {
                            ArrayList<ReturnApplyManagerItemObject> list = object.getList();
                            if (pageNo == 1) {
                                returnApplyExamineManagerItemObjects.clear();
                            }
                            if (list != null) returnApplyExamineManagerItemObjects.addAll(list);
                            object.setList(returnApplyExamineManagerItemObjects);
                            mvpView.loadData(object, "list");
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

    // 申请退货审核
    public void returnApplyExamine(Map map) {
        // Submits a review decision and forwards the untyped reply under the tag examine, always
        // with true for CrmBaseObserver.
        addSubscription(apiService.returnApplyExamine(map),
                new CrmBaseObserver<Object>(context, true) {
                    @Override
                    public void onSuccess(Object o) {
                        if (mvpView != null) {
                            mvpView.loadData(o, "examine");
                        }
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        if (mvpView != null) {
                            mvpView.loadFail(errorMsg, "examine");
                        }
                    }
                });
    }

    /**
     * Paged leave list. Each DailyOffDutyObject page's nested items are merged into
     * dailyOffDutyItemObjects and sent back inside that object under list.
     */
    public void dailyOffDutyList(final int pageNo, Map map, boolean isShow) {
        addSubscription(apiService.dailyOffDutyList(map),
                new CrmBaseObserver<DailyOffDutyObject>(context, isShow) {
                    @Override
                    public void onSuccess(DailyOffDutyObject object) {
                        if (mvpView != null) {
                            ArrayList<DailyOffDutyObject.DailyOffDutyItemObject> list = object.getList();
                            if (pageNo == 1) {
                                dailyOffDutyItemObjects.clear();
                            }
                            if (list != null) dailyOffDutyItemObjects.addAll(list);
                            object.setList(dailyOffDutyItemObjects);
                            mvpView.loadData(object, "list");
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

    // 日报休假
    public void dailyOffDutyEdit(Map map, final String type) {
        // The caller chooses the tag: type goes unchanged to both loadData and loadFail, so one
        // view can tell its different edit actions apart. It is final because the observer
        // captures it.
        addSubscription(apiService.dailyOffDutyEdit(map),
                new CrmBaseObserver<Object>(context, true) {
                    @Override
                    public void onSuccess(Object o) {
                        if (mvpView != null) {
                            mvpView.loadData(o, type);
                        }
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        if (mvpView != null) {
                            mvpView.loadFail(errorMsg, type);
                        }
                    }
                });
    }

    // 日报同事列表
    public void dailyOffDutyStaffList(Map map) {
        // Fetches the colleague list as one DailyOffDutyStaffObject under the tag staff, with no
        // merging across calls.
        addSubscription(apiService.dailyOffDutyStaffList(map),
                new CrmBaseObserver<DailyOffDutyStaffObject>(context, true) {
                    @Override
                    public void onSuccess(DailyOffDutyStaffObject object) {
                        if (mvpView != null) {
                            mvpView.loadData(object, "staff");
                        }
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        if (mvpView != null) {
                            mvpView.loadFail(errorMsg, "staff");
                        }
                    }
                });
    }

    // 新增报备
    public void dailyOffDutyAdd(Map map) {
        // Submits a new report and forwards the untyped reply under add. returnApplyAdd,
        // operateRecordAdd and operateRecordEdit use the same tag.
        addSubscription(apiService.dailyOffDutyAdd(map),
                new CrmBaseObserver<Object>(context, true) {
                    @Override
                    public void onSuccess(Object o) {
                        if (mvpView != null) {
                            mvpView.loadData(o, "add");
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

    public void callBack(Map map, boolean isShow) {
        // Forwards the whole CallBackObject under list. Unlike the paged list methods it keeps no
        // running collection, so every reply stands alone.
        addSubscription(apiService.callBack(map),
                new CrmBaseObserver<CallBackObject>(context, isShow) {
                    @Override
                    public void onSuccess(CallBackObject object) {
                        if (mvpView != null) {
                            mvpView.loadData(object, "list");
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

    // 日报-获取日列表
    public void dailyReviewList(final int pageNo, Map map, boolean isShow) {
        // Paged daily review list merged into dailyReviewListObjects. Page 1 clears it, other
        // pages append, and the view gets the running total under list.
        addSubscription(apiService.dailyReviewList(map),
                new CrmBaseObserver<DailyReviewObject>(context, isShow) {
                    @Override
                    public void onSuccess(DailyReviewObject object) {
                        if (mvpView != null) {
                            ArrayList<DailyReviewListObject> list = object.getList();
                            if (pageNo == 1) {
                                dailyReviewListObjects.clear();
                            }
                            if (list != null) dailyReviewListObjects.addAll(list);
                            object.setList(dailyReviewListObjects);
                            mvpView.loadData(object, "list");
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

    // 日详情
    public void dailyReviewDetail(Map map, boolean isShow) {
        // Sends one DailyReviewListObject under list, the tag dailyReviewList uses for whole
        // pages, so a view handling both must check the payload type. Its success path calls
        // mvpView without checking, so the view must still be set when the reply arrives.
        addSubscription(apiService.dailyReviewDetail(map),
                new CrmBaseObserver<DailyReviewListObject>(context, isShow) {
                    @Override
                    public void onSuccess(DailyReviewListObject dailyReviewListObject) {
                        mvpView.loadData(dailyReviewListObject, "list");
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

    // 日报-评价
    public void dailyReview(Map map, boolean isShow) {
        // Sends a review and forwards the untyped reply under the tag review. As with
        // dailyReviewDetail, the success path needs mvpView to be non-null.
        addSubscription(apiService.dailyReview(map),
                new CrmBaseObserver<Object>(context, isShow) {
                    @Override
                    public void onSuccess(Object o) {
                        mvpView.loadData(o, "review");
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        if (mvpView != null) {
                            mvpView.loadFail(errorMsg, "review");
                        }
                    }
                });
    }

    // 派车-查询派车签收列表
    public void dispatchCheckList(final int pageNo, Map map, boolean isShow) {
        // Paged dispatch sign-off list merged into dispatchCheckListObjects with the page-1-resets
        // rule, delivered under list.
        addSubscription(apiService.dispatchCheckList(map),
                new CrmBaseObserver<DispatchCheckObject>(context, isShow) {
                    @Override
                    public void onSuccess(DispatchCheckObject object) {
                        if (mvpView != null) {
                            ArrayList<DispatchCheckListObject> list = object.getList();
                            if (pageNo == 1) {
                                dispatchCheckListObjects.clear();
                            }
                            if (list != null) dispatchCheckListObjects.addAll(list);
                            object.setList(dispatchCheckListObjects);
                            mvpView.loadData(object, "list");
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

    // 查询签收商品信息
    public void dispatchCheckDetail(Map map) {
        // The reply is a bare ArrayList, not a wrapper with setList, and goes to the view as it is
        // under detail. The parameter shares the field's name, so the field is not affected. The
        // success path needs mvpView to be set.
        addSubscription(apiService.dispatchCheckDetail(map),
                new CrmBaseObserver<ArrayList<DispatchCheckListObject>>(context, true) {
                    @Override
                    public void onSuccess(ArrayList<DispatchCheckListObject> dispatchCheckListObjects) {
                        mvpView.loadData(dispatchCheckListObjects, "detail");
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

    // 查询操作记录
    public void dispatchCheckRecord(Map map) {
        // Uses the same reply type and the same detail tag as dispatchCheckDetail, so a view that
        // issues both must track which request it made to read the result correctly.
        addSubscription(apiService.dispatchCheckRecord(map),
                new CrmBaseObserver<ArrayList<DispatchCheckListObject>>(context, true) {
                    @Override
                    public void onSuccess(ArrayList<DispatchCheckListObject> dispatchCheckListObjects) {
                        mvpView.loadData(dispatchCheckListObjects, "detail");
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

    // 完成签收
    public void dispatchCheckFinish(Map map) {
        // Completes a sign-off and forwards the untyped reply under finish. The success path calls
        // mvpView without a null check.
        addSubscription(apiService.dispatchCheckFinish(map),
                new CrmBaseObserver<Object>(context, true) {
                    @Override
                    public void onSuccess(Object obj) {
                        mvpView.loadData(obj, "finish");
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        if (mvpView != null) {
                            mvpView.loadFail(errorMsg, "finish");
                        }
                    }
                });
    }

    // 结束签收流程
    public void dispatchCheckEnd(Map map) {
        // Reports under finish exactly like dispatchCheckFinish, so the view reacts to ending and
        // finishing the flow the same way unless it records which call it made.
        addSubscription(apiService.dispatchCheckEnd(map),
                new CrmBaseObserver<Object>(context, true) {
                    @Override
                    public void onSuccess(Object obj) {
                        mvpView.loadData(obj, "finish");
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        if (mvpView != null) {
                            mvpView.loadFail(errorMsg, "finish");
                        }
                    }
                });
    }

    // 获取客户通话列表
    public void operateRecordList(final int pageNo, Map map, boolean isShow) {
        // Paged record list merged into opreateFormListObjects. Each OperateFormObject page's list
        // is added to the running total, which is then set back into the object and delivered
        // under list.
        addSubscription(apiService.operateRecordList(map),
                new CrmBaseObserver<OperateFormObject>(context, isShow) {
                    @Override
                    public void onSuccess(OperateFormObject object) {
                        if (mvpView != null) {
                            ArrayList<OpreateFormListObject> list = object.getList();
                            if (pageNo == 1) {
                                opreateFormListObjects.clear();
                            }
                            if (list != null) opreateFormListObjects.addAll(list);
                            object.setList(opreateFormListObjects);
                            mvpView.loadData(object, "list");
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

    // 编辑客户通话--获取编辑信息
    public void operateRecordTemp(Map map) {
        // Fetches the data for an edit form as one OpreateFormListObject under the tag temp, with
        // true passed to CrmBaseObserver.
        addSubscription(apiService.operateRecordTemp(map),
                new CrmBaseObserver<OpreateFormListObject>(context, true) {
                    @Override
                    public void onSuccess(OpreateFormListObject object) {
                        if (mvpView != null) {
                            mvpView.loadData(object, "temp");
                        }
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        if (mvpView != null) {
                            mvpView.loadFail(errorMsg, "temp");
                        }
                    }
                });
    }

    // 添加修改时--查看客户通话数据
    public void operateRecordDetail(Map map) {
        // Uses the same reply type and the same temp tag as operateRecordTemp, so the view fills
        // its form the same way from either call.
        addSubscription(apiService.operateRecordDetail(map),
                new CrmBaseObserver<OpreateFormListObject>(context, true) {
                    @Override
                    public void onSuccess(OpreateFormListObject object) {
                        if (mvpView != null) {
                            mvpView.loadData(object, "temp");
                        }
                    }

                    @Override
                    protected void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        if (mvpView != null) {
                            mvpView.loadFail(errorMsg, "temp");
                        }
                    }
                });
    }

    // 添加客户通话
    public void operateRecordAdd(Map map) {
        // Creates a record and forwards the untyped reply under add. opreateFormListObjects
        // changes only when operateRecordList loads pages again.
        addSubscription(apiService.operateRecordAdd(map),
                new CrmBaseObserver<Object>(context, true) {
                    @Override
                    public void onSuccess(Object object) {
                        if (mvpView != null) {
                            mvpView.loadData(object, "add");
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

    // 编辑客户通话
    public void operateRecordEdit(Map map) {
        // Saves changes to a record and reports under add, the same tag operateRecordAdd uses, so
        // the view treats a finished edit and a finished add alike.
        addSubscription(apiService.operateRecordEdit(map),
                new CrmBaseObserver<Object>(context, true) {
                    @Override
                    public void onSuccess(Object object) {
                        if (mvpView != null) {
                            mvpView.loadData(object, "add");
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


}
