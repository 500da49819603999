/*
 * Sends the customer, collection, billing and payment requests to apiService and passes each
 * result back to the view. Every public method hands a request observable and a CrmBaseObserver to
 * addSubscription. Success goes to mvpView.loadData and failure goes to mvpView.loadFail, and both
 * carry the same string tag, so the view tells responses apart by that tag. Some tags are shared,
 * such as "data", "confirm", "list", "pay", "account" and "history". Three paged queries,
 * cloudCollectRecord, historyBills and historyInvestBills, keep results in instance lists that
 * persist across calls, so their pages must be requested in order starting from page 1.
 */
package com.dralefen.salesman.qwj.presenter;

import android.content.Context;

import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.bean.CustomerVacaniesObject;
import com.dralefen.salesman.bean.PurchasingRankingAreaBean;
import com.dralefen.salesman.bean.PurchasingRankingManagerBean;
import com.dralefen.salesman.bean.customer.AccountsReceivableObject;
import com.dralefen.salesman.bean.customer.AuditCollectMoneyObject;
import com.dralefen.salesman.bean.customer.BillDetailObject;
import com.dralefen.salesman.bean.customer.BizUserObject;
import com.dralefen.salesman.bean.customer.CloudCollectRecordListObject;
import com.dralefen.salesman.bean.customer.CloudCollectRecordObject;
import com.dralefen.salesman.bean.customer.CollectMoneyAccountObject;
import com.dralefen.salesman.bean.customer.CollectMoneyObject;
import com.dralefen.salesman.bean.customer.CollectMoneyRecordObject;
import com.dralefen.salesman.bean.customer.SalesAccountDetailObject;
import com.dralefen.salesman.bean.customer.SalesAccountItemObject;
import com.dralefen.salesman.bean.customer.SalesAccountObject;
import com.dralefen.salesman.bean.purchase.ActCollectMoneyObject;
import com.dralefen.salesman.bean.purchase.PaymentResultObject;
import com.dralefen.salesman.bean.purchase.ShareInfoObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.qwj.base.BasePresenter;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A single presenter instance holds the three accumulation lists below, so paging state lasts as
 * long as the presenter and is shared by every caller of the matching method.
 */
public class CustomerPresenter extends BasePresenter<ILoadView> {
    /**
     * Holds the pages collected so far by cloudCollectRecord; it is cleared when page 1 arrives
     * and extended by each later page.
     */
    ArrayList<CloudCollectRecordListObject> collectRecordListObjects = new ArrayList<>();
    /**
     * Holds the pages collected so far by historyBills; it is reset on page 1 and appended to on
     * later pages.
     */
    ArrayList<BillDetailObject> billDetailObjects = new ArrayList<>();
    /**
     * Holds the pages collected so far by historyInvestBills, kept apart from billDetailObjects so
     * the two history queries do not mix rows even though both report under the "history" tag.
     */
    ArrayList<BillDetailObject> investObjects = new ArrayList<>();

    /**
     * Both arguments go straight to BasePresenter, which provides the mvpView, context and
     * apiService used by every request here.
     */
    public CustomerPresenter(ILoadView mvpView, Context context) {
        super(mvpView, context);
    }

    /**
     * Submits a payment-code request and reports the PaymentResultObject under "pay", the same tag
     * advancePay uses, so a view calling both cannot tell the two responses apart by tag.
     */
    public void alipayPaymentCode(Map param) {
        addSubscription(apiService.paymentCode(param), new CrmBaseObserver<PaymentResultObject>(context, true) {
            @Override
            public void onSuccess(PaymentResultObject paymentResultObject) {
                // The view reference is checked before each delivery, so a null view drops the
                // result instead of throwing.
                if (mvpView != null) {
                    mvpView.loadData(paymentResultObject, "pay");
                }
            }

            @Override
            protected void onFail(String message) {
                // The base observer's failure handling runs first, and only then is the view told,
                // under the same tag as success.
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "pay");
                }
            }
        });
    }


    /**
     * Loads the accounts for the act collection flow and reports them under "actAccount".
     */
    public void actColloctMoneyAccount(Map param) {
        addSubscription(apiService.actColloctMoneyAccount(param), new CrmBaseObserver<ActCollectMoneyObject>(context, true) {
            @Override
            public void onSuccess(ActCollectMoneyObject obj) {
                if (mvpView != null) {
                    // Only the accs part of the response reaches the view, not the whole
                    // ActCollectMoneyObject.
                    mvpView.loadData(obj.getAccs(), "actAccount");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "actAccount");
                }
            }
        });
    }

    /**
     * Requests one page of receivables and reports it under "list" with no accumulation; pageNo is
     * not sent or read here, so any paging must already be in param. The showDialog flag is passed
     * through as the observer's second argument.
     */
    public void accounts(int pageNo, Map param, boolean showDialog) {
        addSubscription(apiService.accounts(param), new CrmBaseObserver<AccountsReceivableObject>(context, showDialog) {
            @Override
            public void onSuccess(AccountsReceivableObject accountsReceivableObject) {
                if (mvpView != null) {
                    mvpView.loadData(accountsReceivableObject, "list");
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
     * Queries purchasing rankings by area and reports them under "area"; isShow is forwarded to
     * the observer.
     */
    public void queryCrmPurchasingRankingArea(Map param, boolean isShow) {
        addSubscription(apiService.queryCrmPurchasingRankingArea(param), new CrmBaseObserver<PurchasingRankingAreaBean>(context, isShow) {
            @Override
            public void onSuccess(PurchasingRankingAreaBean model) {
                if (mvpView != null) {
                    mvpView.loadData(model, "area");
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
     * Queries purchasing rankings through the manager endpoint but reports under "user", so the
     * view must match on "user" for this response.
     */
    public void queryCrmPurchasingRankingUser(Map param, boolean isShow) {
        addSubscription(apiService.queryCrmPurchasingRankingManager(param), new CrmBaseObserver<PurchasingRankingManagerBean>(context, isShow) {
            @Override
            public void onSuccess(PurchasingRankingManagerBean model) {
                if (mvpView != null) {
                    mvpView.loadData(model, "user");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "user");
                }
            }
        });

    }


    /**
     * Sends a pending check and reports the untyped result under "check"; the view receives
     * whatever Object the observer decoded.
     */
    public void checkPending(Map param) {
        addSubscription(apiService.checkPending(param), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object model) {
                if (mvpView != null) {
                    mvpView.loadData(model, "check");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "check");
                }
            }
        });
    }


    /**
     * Submits a collection audit and reports the AuditCollectMoneyObject under "money".
     */
    public void auditCollectMoney(Map param) {
        addSubscription(apiService.auditCollectMoney(param), new CrmBaseObserver<AuditCollectMoneyObject>(context, true) {
            @Override
            public void onSuccess(AuditCollectMoneyObject object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "money");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "money");
                }
            }
        });
    }


    /**
     * Loads the sales account list under "data", the same tag salesAccountDetail uses, so a view
     * using both needs another way to tell them apart.
     */
    public void salesAccountList(Map param) {
        addSubscription(apiService.salesAccountList(param), new CrmBaseObserver<SalesAccountObject>(context, true) {
            @Override
            public void onSuccess(SalesAccountObject obj) {
                if (mvpView != null) {
                    mvpView.loadData(obj, "data");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "data");
                }
            }
        });
    }

    /**
     * Loads one sales account's detail under "data"; unlike salesAccountList, the caller chooses
     * whether the observer is built with true or false.
     */
    public void salesAccountDetail(Map param, boolean isShow) {
        addSubscription(apiService.salesAccountDetail(param), new CrmBaseObserver<SalesAccountDetailObject>(context, isShow) {
            @Override
            public void onSuccess(SalesAccountDetailObject obj) {
                if (mvpView != null) {
                    mvpView.loadData(obj, "data");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "data");
                }
            }
        });
    }

    /**
     * Submits a sales account and reports the returned item under "confirm", a tag
     * confirmCollectMoney also uses with a different result type.
     */
    public void salesAccountSubmit(Map param) {
        addSubscription(apiService.salesAccountSubmit(param), new CrmBaseObserver<SalesAccountItemObject>(context, true) {
            @Override
            public void onSuccess(SalesAccountItemObject obj) {
                if (mvpView != null) {
                    mvpView.loadData(obj, "confirm");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "confirm");
                }
            }
        });
    }


    /**
     * Fetches a single collection record and reports it under "detail".
     */
    public void requestRecordDetail(Map param) {
        addSubscription(apiService.recordDetail(param), new CrmBaseObserver<CollectMoneyRecordObject>(context, true) {
            @Override
            public void onSuccess(CollectMoneyRecordObject object) {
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
     * Cancels a collection and reports the untyped response under "cancle", spelled exactly as the
     * view must match it.
     */
    public void collectMoneyCancle(Map param) {
        addSubscription(apiService.collectMoneyCancle(param), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "cancle");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "cancle");
                }
            }
        });
    }


    /**
     * Fetches the customer balance object and reports it under "ye".
     */
    public void customerYe(Map param) {
        addSubscription(apiService.customerYe(param), new CrmBaseObserver<CustomerVacaniesObject>(context, true) {
            @Override
            public void onSuccess(CustomerVacaniesObject object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "ye");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "ye");
                }
            }
        });
    }


    /**
     * Loads one page of cloud collection records and reports the combined list of all pages so far
     * under "list". For example, if page 1 brings 10 rows and page 2 brings 5, the view gets 15
     * rows after the second call. Pages must arrive in order, because any pageNo other than 1
     * appends to whatever is already stored.
     */
    public void cloudCollectRecord(int pageNo, Map param, boolean showDialog) {
        addSubscription(apiService.cloudCollectRecord(param), new CrmBaseObserver<CloudCollectRecordObject>(context, showDialog) {
            @Override
            public void onSuccess(CloudCollectRecordObject obj) {
                if (mvpView != null) {

                    ArrayList<CloudCollectRecordListObject> list = obj.getList();

                    // Page 1 starts a fresh result set. Without this reset, a refresh would add
                    // the first page again on top of the old rows.
                    if (pageNo == 1) {
                        collectRecordListObjects.clear();
                    }

                    // A null page list leaves the stored rows as they are, so the view still gets
                    // the earlier pages.
                    if (list != null) collectRecordListObjects.addAll(list);

                    // The response's own list is replaced by the combined list before delivery, so
                    // the view sees all pages collected so far rather than just this page.
                    obj.setList(collectRecordListObjects);
                    mvpView.loadData(obj, "list");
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
     * Takes no parameters and reports the status map under "status"; onSuccess takes a raw Map
     * even though the observer is declared for Map<String, String>.
     */
    public void payStatus() {
        addSubscription(apiService.payStatus(), new CrmBaseObserver<Map<String, String>>(context, true) {
            @Override
            public void onSuccess(Map stringStringMap) {
                if (mvpView != null) {
                    mvpView.loadData(stringStringMap, "status");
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
     * Requests bills for a single collection and reports the CollectMoneyObject under "bills".
     */
    public void monotonyCollectMoney(Map param) {
        addSubscription(apiService.monotonyCollectMoney(param), new CrmBaseObserver<CollectMoneyObject>(context, true) {
            @Override
            public void onSuccess(CollectMoneyObject object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "bills");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "bills");
                }
            }
        });
    }


    /**
     * Confirms a collection and reports the resulting BillDetailObject under "confirm".
     */
    public void confirmCollectMoney(Map param) {
        addSubscription(apiService.confirmCollectMoney(param), new CrmBaseObserver<BillDetailObject>(context, true) {
            @Override
            public void onSuccess(BillDetailObject object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "confirm");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "confirm");
                }
            }
        });
    }

    /**
     * Loads receivable bills and reports them under "ysBills", which keeps them apart from the
     * "bills" response of monotonyCollectMoney.
     */
    public void billList(Map param) {
        addSubscription(apiService.billList(param), new CrmBaseObserver<CollectMoneyObject>(context, true) {
            @Override
            public void onSuccess(CollectMoneyObject object) {
                if (mvpView != null) {
                    mvpView.loadData(object, "ysBills");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "ysBills");
                }
            }
        });
    }

    /**
     * Builds its own request map instead of taking one from the caller, and reports the account
     * list under "account", the same tag the no-argument overload uses.
     */
    public void colloctMoneyAccount(String custId) {
        Map<String, Object> param = new HashMap<>();
        // When StringUtils.isEmpty reports the id as empty, an empty string is sent instead, so
        // the customer_id key is always present in the map.
        param.put("customer_id", StringUtils.isEmpty(custId) ? "" : custId);
        // The organisation id is read from ShareUtils at call time, so it reflects whatever is
        // stored there when the request is built.
        param.put("org_id", ShareUtils.getOrgId());

        addSubscription(apiService.colloctMoneyAccount(param), new CrmBaseObserver<ArrayList<CollectMoneyAccountObject>>(context, true) {
            @Override
            public void onSuccess(ArrayList<CollectMoneyAccountObject> list) {
                if (mvpView != null) {
                    mvpView.loadData(list, "account");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "account");
                }
            }
        });
    }


    /**
     * Calls the parameterless colloctMoneyAccount endpoint and delivers under the same "account"
     * tag as the customer-specific overload.
     */
    public void colloctMoneyAccount() {

        addSubscription(apiService.colloctMoneyAccount(), new CrmBaseObserver<ArrayList<CollectMoneyAccountObject>>(context, true) {
            @Override
            public void onSuccess(ArrayList<CollectMoneyAccountObject> list) {
                if (mvpView != null) {
                    mvpView.loadData(list, "account");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "account");
                }
            }
        });
    }


    /**
     * Requests share information and reports it under "shareSuccess", a tag also used for the
     * failure callback.
     */
    public void shareInfo(Map param) {

        addSubscription(apiService.shareInfo(param), new CrmBaseObserver<ShareInfoObject>(context, true) {
            @Override
            public void onSuccess(ShareInfoObject o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "shareSuccess");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "shareSuccess");
                }
            }
        });
    }


    /**
     * Queries a payment result under "result"; showDialog lets a caller that polls repeatedly
     * choose the observer's second argument.
     */
    public void paymentResult(Map param, boolean showDialog) {
        addSubscription(apiService.paymentResult(param), new CrmBaseObserver<Object>(context, showDialog) {
            @Override
            public void onSuccess(Object o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "result");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "result");
                }
            }
        });
    }


    /**
     * The caller supplies the tag as type, so the same endpoint can answer several screens or
     * steps, each matched by its own tag.
     */
    public void bizUserId(Map param, String type) {
        addSubscription(apiService.bizUserId(param), new CrmBaseObserver<BizUserObject>(context, true) {
            @Override
            public void onSuccess(BizUserObject o) {
                if (mvpView != null) {
                    mvpView.loadData(o, type);
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, type);
                }
            }
        });
    }


    /**
     * Submits collection account details and reports the untyped response under "submit".
     */
    public void submitCollectAccount(Map param) {

        addSubscription(apiService.submitCollectAccount(param), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "submit");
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
     * Submits a payment and reports the PaymentResultObject under "payment", which is separate
     * from the "pay" tag used by alipayPaymentCode and advancePay.
     */
    public void payment(Map param) {
        addSubscription(apiService.payment(param), new CrmBaseObserver<PaymentResultObject>(context, true) {
            @Override
            public void onSuccess(PaymentResultObject o) {
                if (mvpView != null) {
                    mvpView.loadData(o, "payment");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "payment");
                }
            }
        });
    }

    /**
     * Convenience overload that sends the request to a fixed deposit-apply path through the
     * url-taking overload below.
     */
    public void advancePay(Map param) {
        advancePay("dms/cash-out/deposit-apply", param);
    }

    /**
     * The caller supplies the endpoint path, so several payment endpoints share one handler that
     * reports under "pay".
     */
    public void advancePay(String url, Map param) {
        addSubscription(apiService.advancePay(url, param), new CrmBaseObserver<PaymentResultObject>(context, true) {
            @Override
            public void onSuccess(PaymentResultObject t) {
                if (mvpView != null) {
                    mvpView.loadData(t, "pay");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);

                if (mvpView != null) {
                    mvpView.loadFail(message, "pay");
                }
            }
        });
    }

    /**
     * Submits the customer survey form and reports the untyped response under "survery", spelled
     * exactly as the view must match it.
     */
    public void dmsCustomerSurveyForm(Map param) {
        addSubscription(apiService.dmsCustomerSurveyForm(param), new CrmBaseObserver<Object>(context, true) {
            @Override
            public void onSuccess(Object t) {
                if (mvpView != null) {
                    mvpView.loadData(t, "survery");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "survery");
                }
            }
        });
    }

    /**
     * Uploads a survey image with false fixed as the observer's second argument, and reports the
     * CrmUploadImageBean under "uploadImg".
     */
    public void surveyFormUpdateImg(Map param) {
        addSubscription(apiService.surveyFormUpdateImg(param), new CrmBaseObserver<CrmUploadImageBean>(context, false) {
            @Override
            public void onSuccess(CrmUploadImageBean model) {
                if (mvpView != null) {
                    mvpView.loadData(model, "uploadImg");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "uploadImg");
                }
            }
        });
    }


    /**
     * Loads a page of bill history and reports the combined list under "history", using the same
     * reset-on-page-1 and append rule as cloudCollectRecord, with billDetailObjects as the store.
     */
    public void historyBills(int pageNo, Map param, boolean isShow) {
        addSubscription(apiService.historyBills(param), new CrmBaseObserver<CollectMoneyObject>(context, isShow) {
            @Override
            public void onSuccess(CollectMoneyObject object) {
                if (mvpView != null) {

                    ArrayList<BillDetailObject> list = object.getList();

                    // Page 1 clears the stored rows, so a pull-to-refresh that requests page 1
                    // replaces the earlier pages instead of adding to them.
                    if (pageNo == 1) {
                        billDetailObjects.clear();
                    }

                    // Unlike cloudCollectRecord, there is no null check before addAll here, so the
                    // page list is passed to addAll as returned.
                    billDetailObjects.addAll(list);

                    object.setList(billDetailObjects);


                    mvpView.loadData(object, "history");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "history");
                }
            }
        });
    }


    /**
     * Loads a page of deposit history into investObjects under the same paging rule. It reports
     * under "history" too, so a view that also calls historyBills cannot tell the two apart by
     * tag.
     */
    public void historyInvestBills(int pageNo, Map param, boolean isShow) {
        addSubscription(apiService.historyInvestBills(param), new CrmBaseObserver<CollectMoneyObject>(context, isShow) {
            @Override
            public void onSuccess(CollectMoneyObject object) {
                if (mvpView != null) {

                    ArrayList<BillDetailObject> list = object.getList();

                    if (pageNo == 1) {
                        investObjects.clear();
                    }

                    // This page is added after the rows already held, so for example pages of 20
                    // and 7 rows give 27 rows after the second call.
                    investObjects.addAll(list);

                    object.setList(investObjects);


                    // The view receives the response object, whose list is now the full
                    // investObjects collection rather than just this page.
                    mvpView.loadData(object, "history");
                }
            }

            @Override
            protected void onFail(String message) {
                super.onFail(message);
                if (mvpView != null) {
                    mvpView.loadFail(message, "history");
                }
            }
        });
    }
}
