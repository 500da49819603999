package com.dralefen.salesman.crmhttputils;

import com.dralefen.salesman.bean.BannerBean;
import com.dralefen.salesman.bean.CrmBaseBean;
import com.dralefen.salesman.bean.CustomerVacaniesObject;
import com.dralefen.salesman.bean.SalesPromotionListBean;
import com.dralefen.salesman.bean.claim.CheckIncomeListObject;
import com.dralefen.salesman.bean.claim.CheckIncomeObject;
import com.dralefen.salesman.bean.claim.ClaimApplyDetailObject;
import com.dralefen.salesman.bean.claim.ClaimApplyListObject;
import com.dralefen.salesman.bean.claim.ClaimApplyStateObject;
import com.dralefen.salesman.bean.claim.ClaimGoodsObject;
import com.dralefen.salesman.bean.claim.ClaimQueryListObject;
import com.dralefen.salesman.bean.claim.ClaimStatusObject;
import com.dralefen.salesman.bean.creidt.CustomerCreditObject;
import com.dralefen.salesman.bean.creidt.CustomerCreditQuotaDetailObject;
import com.dralefen.salesman.bean.creidt.CustomerCreditQuotaObject;
import com.dralefen.salesman.bean.customer.AccountsReceivableObject;
import com.dralefen.salesman.bean.customer.AuditCollectMoneyObject;
import com.dralefen.salesman.bean.customer.BillDetailObject;
import com.dralefen.salesman.bean.customer.BizUserObject;
import com.dralefen.salesman.bean.customer.CloudCollectRecordObject;
import com.dralefen.salesman.bean.customer.CollectMoneyAccountObject;
import com.dralefen.salesman.bean.customer.CollectMoneyObject;
import com.dralefen.salesman.bean.goods.BackloggedMallObject;
import com.dralefen.salesman.bean.mainIntent.CrmSignDailyObject;
import com.dralefen.salesman.bean.mainIntent.CrmSignNewsDetailObject;
import com.dralefen.salesman.bean.mainIntent.CrmSignNewsObject;
import com.dralefen.salesman.bean.mainIntent.DealCustomerObject;
import com.dralefen.salesman.bean.mineIntent.AddressObject;
import com.dralefen.salesman.bean.order.OrgBalanceObject;
import com.dralefen.salesman.bean.purchase.ActCollectMoneyObject;
import com.dralefen.salesman.bean.purchase.CallBackObject;
import com.dralefen.salesman.bean.purchase.PaymentResultObject;
import com.dralefen.salesman.bean.salesReport.CompletionStatusItemObject;
import com.dralefen.salesman.bean.salesReport.CompletionStatusPoolObject;
import com.dralefen.salesman.bean.schedule.AgreementDetailObject;
import com.dralefen.salesman.bean.schedule.AgreementListObject;
import com.dralefen.salesman.bean.schedule.CooperateRankObject;
import com.dralefen.salesman.bean.schedule.CustomerScheduleInfoObject;
import com.dralefen.salesman.bean.schedule.DailyAccountObject;
import com.dralefen.salesman.bean.schedule.ScheduleVisitSelectBusinessBean;
import com.dralefen.salesman.bean.schedule.TaskDetailObject;
import com.dralefen.salesman.bean.schedule.TaskListObejct;
import com.dralefen.salesman.bean.sell.SalesPromotionObject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit endpoint declarations. Every response is wrapped in CrmBaseBean, with the payload type
 * given per method. No path starts with a slash, so each one resolves relative to the base URL's
 * path; a leading slash would resolve from the host root and drop any base path. With an RxJava2
 * call adapter, nothing is sent until subscription, and each new subscription sends the request
 * again.
 */
public interface CrmApiService {
    @GET("crm/common/banner")
    Observable<CrmBaseBean<List<BannerBean>>> banner();

    /**
     * QueryMap entries go into the URL query string using each value's toString. Retrofit rejects
     * a null map, a null key or a null value with IllegalArgumentException.
     */
    @GET("dms/sales-order-app/customer-address-select")
    Observable<CrmBaseBean<AddressObject>> addressList(@QueryMap Map<String, Object> params);

    /**
     * FormUrlEncoded methods send the FieldMap as the form body. A null map, key or value is
     * rejected the same way as for QueryMap, while an empty map sends an empty form body.
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/sales-order-unfreeze")
    Observable<CrmBaseBean<Object>> cancelFreeze(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("dms/sales-order-app/return-confirm")
    Observable<CrmBaseBean<String>> callBackStatus(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("dms/sales-order-app/return-list")
    Observable<CrmBaseBean<CallBackObject>> callBack(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("login/update-password")
    Observable<CrmBaseBean<Object>> changePsw(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("dms/purchase/app-credit")
    Observable<CrmBaseBean<AuditCollectMoneyObject>> auditCollectMoney(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("fin-account/act-account-rec")
    Observable<CrmBaseBean<ActCollectMoneyObject>> actColloctMoneyAccount(@FieldMap Map<String, Object> params);

    /**
     * The POST has no path, so actionUrl supplies it. A relative value resolves against the base
     * URL, and an absolute URL replaces the base URL entirely.
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<PaymentResultObject>> advancePay(@Url String actionUrl, @FieldMap Map<String, Object> params);

    @GET("dms/payment/check-pending")
    Observable<CrmBaseBean<Object>> checkPending(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("dms/sales-order-app/crm/customer-address/create")
    Observable<CrmBaseBean<Object>> addAddress(@FieldMap Map<String, Object> params);

    /**
     * The target path comes from actionUrl, resolved as in advancePay.
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<Object>> changeStorageLocation(@Url String actionUrl, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app/sales-order-app/payment-log")
    Observable<CrmBaseBean<CloudCollectRecordObject>> cloudCollectRecord(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app/pda/consolidated-shipment")
    Observable<CrmBaseBean<Object>> consolidatedShipment(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app/sales-order-app/add-log")
    Observable<CrmBaseBean<Object>> addLog(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("dms/payment/customer-account-store-list-record")
    Observable<CrmBaseBean<CollectMoneyObject>> billList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("dms/payment/customer-account-store-submit-record")
    Observable<CrmBaseBean<BillDetailObject>> confirmCollectMoney(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("fin-account/biz-user")
    Observable<CrmBaseBean<BizUserObject>> bizUserId(@FieldMap Map<String, Object> params);

    /**
     * There is neither a form annotation nor a body parameter, so this POST goes out with an empty
     * body. The overload with the same path further down sends form fields instead; callers pick
     * one by whether they pass parameters.
     */
    @POST("dms/payment/get-pay-way-tonglian")
    Observable<CrmBaseBean<ArrayList<CollectMoneyAccountObject>>> colloctMoneyAccount();

    @FormUrlEncoded
    @POST("store/sales-order-app/get-balance")
    Observable<CrmBaseBean<OrgBalanceObject>> balance(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("store/sales-order-app/store-activity-list")
    Observable<CrmBaseBean<SalesPromotionListBean>> customerSalesPromotionList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("store/sales-order-app/store-activity-detail")
    Observable<CrmBaseBean<SalesPromotionObject>> customerSalesPromotionDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("mall/mall-store/get-wx-code")
    Observable<CrmBaseBean<SalesPromotionObject>> customerSalesPromotionShare(@FieldMap Map<String, Object> params);

    /**
     * This is an empty-body POST, like colloctMoneyAccount without parameters.
     */
    @POST("crm/claim/status-list")
    Observable<CrmBaseBean<ArrayList<ClaimStatusObject>>> claimCheckSatus();

    @FormUrlEncoded
    @POST("crm/claim/report")
    Observable<CrmBaseBean<ClaimQueryListObject>> claimQueryList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("crm/claim/order-query")
    Observable<CrmBaseBean<ClaimGoodsObject>> claimRadioGoods(@FieldMap Map<String, Object> params);

    /**
     * This is also an empty-body POST.
     */
    @POST("crm/claim/aftersale-status-list")
    Observable<CrmBaseBean<ArrayList<ClaimStatusObject>>> aftersaleSatus();

    @FormUrlEncoded
    @POST("crm/claim/apply")
    Observable<CrmBaseBean<Object>> claimApply(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("crm/claim/list")
    Observable<CrmBaseBean<ClaimApplyListObject>> claimApplyList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("crm/claim/apply-params-status")
    Observable<CrmBaseBean<ClaimApplyStateObject>> claimApplyStates(@FieldMap Map<String, Object> params);

    /**
     * crm/claim/detail is also declared as checkIncomeDetail with a different payload type. The
     * payload is deserialized into whichever type the method declares, so the caller must use the
     * variant whose type matches the response it expects.
     */
    @FormUrlEncoded
    @POST("crm/claim/detail")
    Observable<CrmBaseBean<ClaimApplyDetailObject>> claimApplyDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("crm/claim/head-list")
    Observable<CrmBaseBean<CheckIncomeObject>> checkIncomeList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("crm/claim/head-close")
    Observable<CrmBaseBean<Object>> checkIncomeClose(@FieldMap Map<String, Object> params);

    /**
     * This is the same endpoint as claimApplyDetail, read into CheckIncomeListObject instead.
     */
    @FormUrlEncoded
    @POST("crm/claim/detail")
    Observable<CrmBaseBean<CheckIncomeListObject>> checkIncomeDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("crm/claim/check")
    Observable<CrmBaseBean<Object>> checkSubmit(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("dms/payment/cancel-account-task-record")
    Observable<CrmBaseBean<Object>> collectMoneyCancle(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("dms/sales-order-app/customer-list-detail")
    Observable<CrmBaseBean<CustomerVacaniesObject>> customerYe(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("ecrm/crm-store/have-money")
    Observable<CrmBaseBean<ArrayList<TaskDetailObject>>> collectMoneyList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("crm/customer/checking-info")
    Observable<CrmBaseBean<Object>> checkingInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("dms/over-stock-mall/list")
    Observable<CrmBaseBean<BackloggedMallObject>> backloggedMallGoods(@FieldMap Map<String, Object> params);

    /**
     * This is a POST without FormUrlEncoded, so the params travel in the URL query string and the
     * body is empty.
     */
    @POST("ecrm/crm-store/get-staff")
    Observable<CrmBaseBean<DailyAccountObject>> dailyAccountList(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("crm/work-daily/create")
    Observable<CrmBaseBean<Object>> create(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("app/sales-order-app/save-org-plan")
    Observable<CrmBaseBean<Object>> claimTalkChange(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("crm/chance-opening/create")
    Observable<CrmBaseBean<Object>> createOpenNew(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("crm/chance-expand/create")
    Observable<CrmBaseBean<Object>> createExpandProject(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("crm/chance-overturn/create")
    Observable<CrmBaseBean<Object>> createDumpingTray(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("crm/train/create")
    Observable<CrmBaseBean<Object>> createTrain(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("crm/meeting/create")
    Observable<CrmBaseBean<Object>> createConference(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("crm/customer-address/create")
    Observable<CrmBaseBean<Object>> createAddress(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("crm/customer-invoice/create")
    Observable<CrmBaseBean<Object>> createInvoice(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("crm/task/create")
    Observable<CrmBaseBean<Object>> createTask(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("crm/route/create")
    Observable<CrmBaseBean<Object>> createRoute(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("crm/visit/create-proxy")
    Observable<CrmBaseBean<Object>> createVisit(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("crm/chance-subject/create")
    Observable<CrmBaseBean<Object>> createProject(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("crm/chance-contract/create")
    Observable<CrmBaseBean<Object>> createContract(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("crm/chance-contract/follow")
    Observable<CrmBaseBean<Object>> contractFollow(@FieldMap Map<String, Object> params);

    /**
     * app/report/salesman-commission is declared twice, once expecting a list and once expecting a
     * single object. One response shape cannot satisfy both types, so each method only
     * deserializes when the server returns the matching shape for the params sent.
     */
    @FormUrlEncoded
    @POST("app/report/salesman-commission")
    Observable<CrmBaseBean<ArrayList<CompletionStatusItemObject>>> completionStatus(@FieldMap Map<String, Object> params);

    /**
     * This is the object-shaped reading of the same endpoint as completionStatus.
     */
    @FormUrlEncoded
    @POST("app/report/salesman-commission")
    Observable<CrmBaseBean<CompletionStatusPoolObject>> completionStatusPool(@FieldMap Map<String, Object> params);

    /**
     * This is an empty-body POST with no parameters.
     */
    @POST("app/report/salesman-commission-type")
    Observable<CrmBaseBean<Object>> completionType();

    /**
     * This overload of colloctMoneyAccount posts form fields to the same path. An empty map is
     * still form-encoded, which is not the same request as the no-argument version.
     */
    @FormUrlEncoded
    @POST("dms/payment/get-pay-way-tonglian")
    Observable<CrmBaseBean<ArrayList<CollectMoneyAccountObject>>> colloctMoneyAccount(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("dms/information/visit-notices")
    Observable<CrmBaseBean<CrmSignDailyObject>> crmDailyNews(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("dms/information/sign-notices")
    Observable<CrmBaseBean<CrmSignNewsObject>> crmSignNews(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("dms/information/sign-view")
    Observable<CrmBaseBean<CrmSignNewsDetailObject>> crmSignNewsDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("dms/information/read-notices")
    Observable<CrmBaseBean<Object>> crmSignNewsRead(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("dms/information/commit-notices")
    Observable<CrmBaseBean<CrmSignDailyObject>> crmDailyReviewNews(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("ecrm/crm-store/commit-list")
    Observable<CrmBaseBean<CrmSignDailyObject>> crmDailyReviewList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("ecrm/crm-store/commit-delete")
    Observable<CrmBaseBean<Object>> crmDailyReviewDelete(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("ecrm/crm-store/record-commit")
    Observable<CrmBaseBean<Object>> crmDailyReviewCommit(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("ecrm/crm-store/crm-sign")
    Observable<CrmBaseBean<Object>> crmSign(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("ecrm/crm-store/customer-template-list")
    Observable<CrmBaseBean<AgreementListObject>> agreementList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("ecrm/crm-store/app-rule-template-list")
    Observable<CrmBaseBean<AgreementListObject>> busList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("ecrm/crm-store/rule-template-detail")
    Observable<CrmBaseBean<AgreementListObject>> busDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("ecrm/crm-store/app-staff-work-info")
    Observable<CrmBaseBean<AgreementListObject>> agreementProtocolHeader(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("ecrm/crm-store/app-customer-template-list")
    Observable<CrmBaseBean<AgreementListObject>> agreementProtocol(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("ecrm/crm-store/customer-template-edit")
    Observable<CrmBaseBean<AgreementDetailObject>> agreementProtocolDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("ecrm/crm-store/app-staff-work-brand")
    Observable<CrmBaseBean<CooperateRankObject>> cooperateBrand(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("ecrm/crm-store/app-staff-work-category")
    Observable<CrmBaseBean<CooperateRankObject>> cooperateCategory(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("ecrm/crm-store/app-staff-work-parts")
    Observable<CrmBaseBean<CooperateRankObject>> cooperatePart(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("ecrm/crm-store/app-customer-detail")
    Observable<CrmBaseBean<CustomerScheduleInfoObject>> customerScheduleInfo(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("ecrm/crm-store/create-app-rule")
    Observable<CrmBaseBean<Object>> ScheduleVisitAddBusiness(@FieldMap Map<String, Object> params);

    /**
     * The target path comes from actionUrl, resolved as in advancePay.
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<List<ScheduleVisitSelectBusinessBean>>> ScheduleVisitSelectBusiness(@Url String actionUrl, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("ecrm/crm-store/update-rule")
    Observable<CrmBaseBean<Object>> ScheduleVisitUpdateBusiness(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("dms/sales-order-app/account-list")
    Observable<CrmBaseBean<AccountsReceivableObject>> accounts(@FieldMap Map<String, Object> params);

    /**
     * The target path comes from actionUrl, resolved as in advancePay.
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<DealCustomerObject>> customerDealCateBrand(@Url String actionUrl, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("dms/credit/view2")
    Observable<CrmBaseBean<CustomerCreditObject>> customerCreditQuota(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("dms/credit/adjust-check")
    Observable<CrmBaseBean<Object>> customerCreditQuotaAdjust(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("dms/credit/adjust-view")
    Observable<CrmBaseBean<CustomerCreditQuotaDetailObject>> customerCreditQuotaDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("dms/credit/adjust-check-list")
    Observable<CrmBaseBean<CustomerCreditQuotaObject>> customerCreditQuotaList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("dms/credit/reject")
    Observable<CrmBaseBean<Object>> customerCreditQuotaReject(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("dms/task/list")
    Observable<CrmBaseBean<TaskListObejct>> customerTaskList(@FieldMap Map<String, Object> params);
}
