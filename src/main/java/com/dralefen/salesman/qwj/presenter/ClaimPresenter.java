/*
 * Sends claim API requests and passes each result to the view through loadData or loadFail, with a
 * string tag such as "radio", "list", "detail", "audit", "uploadImg" or "scan" so one view can
 * tell the replies apart. Every request goes through addSubscription with a CrmBaseObserver built
 * from the shared context, and every callback checks mvpView for null before using it. Four paged
 * queries keep their rows in instance lists. Each list is cleared when page 1 returns and grows
 * with each later page, and it replaces the response's own list before the view receives it.
 */
package com.dralefen.salesman.qwj.presenter;

import android.content.Context;

import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.bean.claim.ClaimApplyDetailObject;
import com.dralefen.salesman.bean.claim.ClaimApplyImageObject;
import com.dralefen.salesman.bean.claim.ClaimApplyListObject;
import com.dralefen.salesman.bean.claim.ClaimApplyStateObject;
import com.dralefen.salesman.bean.claim.ClaimGoodsListObject;
import com.dralefen.salesman.bean.claim.ClaimGoodsObject;
import com.dralefen.salesman.bean.claim.ClaimQueryListObject;
import com.dralefen.salesman.bean.claim.ClaimQueryObject;
import com.dralefen.salesman.bean.claim.ClaimStatusObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.qwj.base.BasePresenter;
import com.dralefen.salesman.qwj.base.ILoadView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 售后
 */

public class ClaimPresenter extends BasePresenter<ILoadView> {
    /**
     * Rows gathered by claimRadioGoods across pages and set into each response it passes on.
     */
    ArrayList<ClaimGoodsListObject> radioGoods = new ArrayList<>();
    /**
     * Rows gathered by goodsList, kept apart from radioGoods so the two searches never mix their
     * rows.
     */
    ArrayList<ClaimGoodsListObject> chooseGoods = new ArrayList<>();
    /**
     * Rows gathered by claimApplyList across pages.
     */
    ArrayList<ClaimApplyDetailObject> detailObjects = new ArrayList<>();
    /**
     * Rows gathered by claimQueryList. A scan lookup with pageNo -1 never touches this list.
     */
    ArrayList<ClaimQueryObject> queryObjects = new ArrayList<>();

    public ClaimPresenter(ILoadView mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * 商品订单查询
     */
    public void claimRadioGoods(final int pageNo, Map params, boolean showLoading) {
        // Page 1 must be requested first, because any other pageNo, including 0, appends to the
        // rows already held without checking them. Requesting the same page twice therefore shows
        // its rows twice.
        addSubscription(apiService.claimRadioGoods(params), new CrmBaseObserver<ClaimGoodsObject>(context, showLoading) {
            @Override
            public void onSuccess(ClaimGoodsObject data) {
                if (mvpView != null) {
                    ArrayList<ClaimGoodsListObject> list = data.getList();
                    // Clear before addAll, or a refresh to page 1 would repeat rows. Example:
                    // pages of 20 give the view 20, then 40 rows. A null list adds no rows.
                    if (pageNo == 1) radioGoods.clear();
                    if (list != null) radioGoods.addAll(list);
                    data.setList(radioGoods);
                    // The reply carries every row gathered so far, not just this page. Example:
                    // two pages of 20 give the view 40 rows.
                    mvpView.loadData(data, "radio");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                // The base failure handling runs first, then the view hears about the failure
                // under the same tag a success would use.
                if (mvpView != null) mvpView.loadFail(message, "radio");
            }
        });
    }

    /**
     * 查找商品
     */
    public void goodsList(final int pageNo, Map params, boolean showLoading) {
        // Uses the same paging rules as claimRadioGoods but fills chooseGoods instead. Both
        // methods report under the "radio" tag, so the view handles them in one branch.
        addSubscription(apiService.goodsList(params), new CrmBaseObserver<ClaimGoodsObject>(context, showLoading) {
            @Override
            public void onSuccess(ClaimGoodsObject data) {
                if (mvpView != null) {
                    ArrayList<ClaimGoodsListObject> list = data.getList();
                    if (pageNo == 1) chooseGoods.clear();
                    if (list != null) chooseGoods.addAll(list);
                    data.setList(chooseGoods);
                    mvpView.loadData(data, "radio");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) mvpView.loadFail(message, "radio");
            }
        });
    }

    /**
     * 获取售后申请列表
     */
    public void claimApplyList(final int pageNo, Map params, boolean showLoading) {
        // Uses the same page-1 reset and append rules, applied to detailObjects, and reports under
        // "list".
        addSubscription(apiService.claimApplyList(params), new CrmBaseObserver<ClaimApplyListObject>(context, showLoading) {
            @Override
            public void onSuccess(ClaimApplyListObject data) {
                if (mvpView != null) {
                    ArrayList<ClaimApplyDetailObject> list = data.getList();
                    if (pageNo == 1) detailObjects.clear();
                    if (list != null) detailObjects.addAll(list);
                    data.setList(detailObjects);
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
     * Fetches a single record with no paging state. It passes true to the observer where the paged
     * calls pass showLoading.
     */
    public void claimApplyDetail(Map params) {
        addSubscription(apiService.claimApplyDetail(params), new CrmBaseObserver<ClaimApplyDetailObject>(context, true) {
            @Override
            public void onSuccess(ClaimApplyDetailObject data) {
                if (mvpView != null) mvpView.loadData(data, "detail");
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) mvpView.loadFail(message, "detail");
            }
        });
    }

    /**
     * The server reply is ignored. On success the view gets back the caller's own result string
     * under "audit", so it knows which decision was sent.
     */
    public void headquartersAudit(final String result, Map params) {
        addSubscription(apiService.headquartersAudit(params), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object data) {
                if (mvpView != null) mvpView.loadData(result, "audit");
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) mvpView.loadFail(message, "audit");
            }
        });
    }

    /**
     * Handles the reply like headquartersAudit but calls the store audit endpoint. Both report
     * under "audit", so the tag alone does not show which one finished.
     */
    public void storeAudit(final String result, Map params) {
        addSubscription(apiService.storeAudit(params), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object data) {
                if (mvpView != null) mvpView.loadData(result, "audit");
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) mvpView.loadFail(message, "audit");
            }
        });
    }

    /**
     * Passes the reply object to the view unchanged under "state".
     */
    public void claimApplyStates(Map params) {
        addSubscription(apiService.claimApplyStates(params), new CrmBaseObserver<ClaimApplyStateObject>(context, true) {
            @Override
            public void onSuccess(ClaimApplyStateObject data) {
                if (mvpView != null) mvpView.loadData(data, "state");
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) mvpView.loadFail(message, "state");
            }
        });
    }

    /**
     * Passes the raw reply object to the view unchanged under "apply".
     */
    public void claimApply(Map params) {
        addSubscription(apiService.claimApply(params), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object data) {
                if (mvpView != null) mvpView.loadData(data, "apply");
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) mvpView.loadFail(message, "apply");
            }
        });
    }

    /**
     * reqCode goes out with the upload and comes back inside a ClaimApplyImageObject together with
     * the returned image beans. This lets the caller tell which request a reply belongs to. False
     * is passed to the observer, unlike the other single calls.
     */
    public void uploadImg(final int reqCode, MultipartBody.Part part) {
        addSubscription(apiService.uploadFiles("4", part), new CrmBaseObserver<List<CrmUploadImageBean>>(context, false) {
            @Override
            public void onSuccess(List<CrmUploadImageBean> data) {
                if (mvpView != null) {
                    ClaimApplyImageObject imageObject = new ClaimApplyImageObject();
                    imageObject.setImageBeans(data);
                    imageObject.setReqCode(reqCode);
                    mvpView.loadData(imageObject, "uploadImg");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) mvpView.loadFail(message, "uploadImg");
            }
        });
    }

    /**
     * 客户售后处理状态
     */
    public void aftersaleSatus() {
        // Takes no parameters and passes the status list to the view unchanged under "sales", with
        // false passed to the observer.
        addSubscription(apiService.aftersaleSatus(), new CrmBaseObserver<ArrayList<ClaimStatusObject>>(context, false) {
            @Override
            public void onSuccess(ArrayList<ClaimStatusObject> data) {
                if (mvpView != null) mvpView.loadData(data, "sales");
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) mvpView.loadFail(message, "sales");
            }
        });
    }

    /**
     * 总部审核售后处理状态
     */
    public void claimCheckSatus() {
        // Works the same way as aftersaleSatus but calls the check-status endpoint and reports
        // under "check".
        addSubscription(apiService.claimCheckSatus(), new CrmBaseObserver<ArrayList<ClaimStatusObject>>(context, false) {
            @Override
            public void onSuccess(ArrayList<ClaimStatusObject> data) {
                if (mvpView != null) mvpView.loadData(data, "check");
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) mvpView.loadFail(message, "check");
            }
        });
    }

    /**
     * 获取售后查询列表
     */
    public void claimQueryList(final int pageNo, Map params, boolean showLoading) {
        // With pageNo -1 the queryObjects list is skipped, so a scan leaves the paged rows as they
        // are. A failed scan still reports under "list", the same tag as a failed page load.
        addSubscription(apiService.claimQueryList(params), new CrmBaseObserver<ClaimQueryListObject>(context, showLoading) {
            @Override
            public void onSuccess(ClaimQueryListObject data) {
                if (mvpView != null) {
                    // pageNo 为 -1 时返回扫码结果，不参与分页
                    if (pageNo == -1) {
                        mvpView.loadData(data, "scan");
                    } else {
                        ArrayList<ClaimQueryObject> list = data.getList();
                        if (pageNo == 1) queryObjects.clear();
                        if (list != null) queryObjects.addAll(list);
                        data.setList(queryObjects);
                        mvpView.loadData(data, "list");
                    }
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) mvpView.loadFail(message, "list");
            }
        });
    }
}
