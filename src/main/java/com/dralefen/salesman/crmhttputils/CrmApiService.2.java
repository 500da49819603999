package com.dralefen.salesman.crmhttputils;

import com.dralefen.salesman.bean.CrmBaseBean;
import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.bean.CustomHistoryBusinessFollowBean;
import com.dralefen.salesman.bean.DeliveryMessageCountObject;
import com.dralefen.salesman.bean.DistributeTalkObject;
import com.dralefen.salesman.bean.StoreDailyOrgVisitBean;
import com.dralefen.salesman.bean.StoreDailyReportBean;
import com.dralefen.salesman.bean.StoreDailyStatisticsBean;
import com.dralefen.salesman.bean.claim.ClaimGoodsObject;
import com.dralefen.salesman.bean.customer.CollectMoneyObject;
import com.dralefen.salesman.bean.mainIntent.DailyDifferDetailObject;
import com.dralefen.salesman.bean.mainIntent.DealCustomerObject;
import com.dralefen.salesman.bean.mainIntent.EstimatedRoyaltyObject;
import com.dralefen.salesman.bean.mineIntent.GoodDetailObject;
import com.dralefen.salesman.bean.mineIntent.GoodsStockObject;
import com.dralefen.salesman.bean.mineIntent.OrderListObject;
import com.dralefen.salesman.bean.operate.DailyOffDutyObject;
import com.dralefen.salesman.bean.operate.DailyOffDutyStaffObject;
import com.dralefen.salesman.bean.operate.DailyReviewListObject;
import com.dralefen.salesman.bean.operate.DailyReviewObject;
import com.dralefen.salesman.bean.operate.DispatchCheckListObject;
import com.dralefen.salesman.bean.operate.DispatchCheckObject;
import com.dralefen.salesman.bean.order.DeliveryDetailObject;
import com.dralefen.salesman.bean.order.DeliveryScheduleObject;
import com.dralefen.salesman.bean.pda.main.LaidPickItemObject;
import com.dralefen.salesman.bean.pda.main.LogisticsCodeObject;
import com.dralefen.salesman.bean.purchase.InvestDetailObject;
import com.dralefen.salesman.bean.purchase.IouAreaObject;
import com.dralefen.salesman.bean.purchase.IouTransferCustomerObject;
import com.dralefen.salesman.bean.purchase.IouTransferListObject;
import com.dralefen.salesman.bean.purchase.IouTransferManagerObject;
import com.dralefen.salesman.bean.schedule.DailyDetailObject;
import com.dralefen.salesman.bean.schedule.DailyListObject;
import com.dralefen.salesman.bean.schedule.TaskDeliveryListObject;
import com.dralefen.salesman.bean.sell.DistributionListObject;
import com.dralefen.salesman.bean.sell.DistributionManagerObject;
import com.dralefen.salesman.bean.sell.DistributionOrderDetailObject;
import com.dralefen.salesman.qwj.service.DistributeSpeechService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit interface for the app's server calls. Each method returns a cold Observable: nothing is
 * sent until it is subscribed, and each new subscription sends the request again. Every response
 * is wrapped in CrmBaseBean, and the type argument names the model the payload is parsed into.
 */
public interface CrmApiService {

    @FormUrlEncoded
    @POST("dms/daily-report/detail")
    Observable<CrmBaseBean<DailyDifferDetailObject>> dailyDifferDetail(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("dms/daily-report/confirm")
    Observable<CrmBaseBean<Object>> dailyDifferAffirm(@FieldMap Map<String, Object> argsMap);

    @POST("ecrm/crm-store/get-department-list")
    Observable<CrmBaseBean<ArrayList<DailyReviewListObject>>> dailyDepartmentList();

    @FormUrlEncoded
    @POST("ecrm/crm-store/record-list")
    Observable<CrmBaseBean<DailyListObject>> dailyList(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("ecrm/crm-store/record-detail")
    Observable<CrmBaseBean<DailyDetailObject>> dailyDetail(@FieldMap Map<String, Object> argsMap);


    @FormUrlEncoded
    @POST("ecrm/crm-store/record-submit")
    Observable<CrmBaseBean<Object>> dailySubmit(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("dms/daily-task/list")
    Observable<CrmBaseBean<DailyReviewObject>> dailyReviewList(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("dms/daily-task/app-detail")
    Observable<CrmBaseBean<DailyReviewListObject>> dailyReviewDetail(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("dms/daily-task/audit-task")
    Observable<CrmBaseBean<Object>> dailyReview(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("dms/daily-task/holiday-add")
    Observable<CrmBaseBean<Object>> dailyOffDutyAdd(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("dms/daily-task/holiday-edit")
    Observable<CrmBaseBean<Object>> dailyOffDutyEdit(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("dms/daily-task/holiday-list")
    Observable<CrmBaseBean<DailyOffDutyObject>> dailyOffDutyList(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("dms/daily-task/holiday-staff-list")
    Observable<CrmBaseBean<DailyOffDutyStaffObject>> dailyOffDutyStaffList(@FieldMap Map<String, Object> argsMap);


    /**
     * Writes delivery data on the server. Each subscription posts again, so re-subscribing after a
     * retry can save twice.
     */
    @FormUrlEncoded
    @POST("delivery/sales-order/delivery-save")
    Observable<CrmBaseBean<Object>> deliveryServed(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("delivery/sales-order/delivery-speed")
    Observable<CrmBaseBean<DeliveryScheduleObject>> deliverySchedule(@FieldMap Map<String, Object> argsMap);

    /**
     * The payload type is a list, so the response data must be an array; a single object here
     * would fail to parse.
     */
    @FormUrlEncoded
    @POST("delivery/sales-order/delivery-detail")
    Observable<CrmBaseBean<ArrayList<DeliveryDetailObject>>> deliveryDetail(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("delivery/sales-order/delivery-change")
    Observable<CrmBaseBean<Object>> deliveryChangeLocation(@FieldMap Map<String, Object> argsMap);

    /**
     * The path starts with pages/ instead of a service prefix, but it is still resolved against
     * the same base URL as the other relative paths.
     */
    @FormUrlEncoded
    @POST("pages/delivery/deliverySchedule")
    Observable<CrmBaseBean<Object>> deliveryShare(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("cloud/system/general-manage-save")
    Observable<CrmBaseBean<Object>> deliveryGeneralManageSave(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("dms/sales-order-delivery/delivery-list")
    Observable<CrmBaseBean<TaskDeliveryListObject>> deliveryList(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("dms/sales-order-delivery/delivery-sign-list")
    Observable<CrmBaseBean<TaskDeliveryListObject>> deliverySignList(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("dms/sales-order-delivery/delivery-all-sign")
    Observable<CrmBaseBean<Object>> deliverySign(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("store/distribution-app/order-list")
    Observable<CrmBaseBean<DistributionManagerObject>> distributionManager(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("store/distribution-app/order-view")
    Observable<CrmBaseBean<DistributionOrderDetailObject>> distributionOrderDetail(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("store/distribution-app/order-edit")
    Observable<CrmBaseBean<Object>> distributionEditBill(@FieldMap Map<String, Object> argsMap);

    /**
     * Unlike the other distribution writes, this one returns a typed DistributionListObject rather
     * than Object, so the caller receives the created record's data.
     */
    @FormUrlEncoded
    @POST("store/distribution-app/store-apply-add")
    Observable<CrmBaseBean<DistributionListObject>> distributionApply(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("store/distribution-app/parts-save")
    Observable<CrmBaseBean<Object>> distributionEditParts(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("store/distribution-app/order-parts-list")
    Observable<CrmBaseBean<OrderListObject>> distributionPartList(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("store/distribution-app/store-apply-submit")
    Observable<CrmBaseBean<Object>> distributionSubmit(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("store/distribution-app/store-apply-close")
    Observable<CrmBaseBean<Object>> distributionCloseOrder(@FieldMap Map<String, Object> argsMap);

    /**
     * Same endpoint as distributionPartList, but read as DistributionOrderDetailObject instead of
     * OrderListObject. Both models have to stay compatible with the one response.
     */
    @FormUrlEncoded
    @POST("store/distribution-app/order-parts-list")
    Observable<CrmBaseBean<DistributionOrderDetailObject>> distributionOrderPartsDetail(@FieldMap Map<String, Object> argsMap);

    /**
     * Returns a list of DispatchCheckListObject directly, unlike dispatchCheckList, which wraps
     * its rows in DispatchCheckObject.
     */
    @FormUrlEncoded
    @POST("mall/mall-task/task-detail")
    Observable<CrmBaseBean<ArrayList<DispatchCheckListObject>>> dispatchCheckDetail(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to the same path as deliveryChangeLocation, so both methods reach one server action
     * and take the same fields.
     */
    @FormUrlEncoded
    @POST("delivery/sales-order/delivery-change")
    Observable<CrmBaseBean<Object>> dispatchCheckUpdate(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("mall/mall-task/task-start")
    Observable<CrmBaseBean<Object>> dispatchCheckFinish(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("mall/mall-task/task-end")
    Observable<CrmBaseBean<Object>> dispatchCheckEnd(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("mall/mall-task/task-list")
    Observable<CrmBaseBean<DispatchCheckObject>> dispatchCheckList(@FieldMap Map<String, Object> argsMap);

    /**
     * Same path and same return type as dispatchCheckDetail, so the two methods send an identical
     * request under different names.
     */
    @FormUrlEncoded
    @POST("mall/mall-task/task-detail")
    Observable<CrmBaseBean<ArrayList<DispatchCheckListObject>>> dispatchCheckRecord(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("app/sales-order-app/get-org-info")
    Observable<CrmBaseBean<ArrayList<DistributeTalkObject>>> distributeTalkInfo(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("app/sales-order-app/save-org")
    Observable<CrmBaseBean<Object>> distributeTalkChange(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("crm/logistics/delivery-end")
    Observable<CrmBaseBean<Object>> finished(@FieldMap Map<String, Object> argsMap);

    @POST("dms/information/message-count")
    Observable<CrmBaseBean<DeliveryMessageCountObject>> deliveryMessageCount();

    /**
     * Hits the same endpoint as deliveryMessageCount but parses the body into
     * DistributeSpeechService.DistributeSpeechObject. Both models must keep matching the one
     * server response, so a change to that response affects both callers.
     */
    @POST("dms/information/message-count")
    Observable<CrmBaseBean<DistributeSpeechService.DistributeSpeechObject>> getMessageCount();

    @FormUrlEncoded
    @POST("dms/information/change-delivery")
    Observable<CrmBaseBean<Object>> deleteDeliverySpeech(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("dms/information/change-plan")
    Observable<CrmBaseBean<Object>> deleteClaimSpeech(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("dms/information/voice-delete")
    Observable<CrmBaseBean<Object>> deleteDispatchSpeech(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("chit/chit-app/voice-delete")
    Observable<CrmBaseBean<Object>> deleteChitSpeech(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("chit/chit-app/apply-add")
    Observable<CrmBaseBean<Object>> iouTransferApply(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("chit/chit-app/get-area")
    Observable<CrmBaseBean<IouAreaObject>> iouTransferAreaList(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("chit/chit-app/apply-check")
    Observable<CrmBaseBean<Object>> iouTransferCheck(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("chit/chit-app/return-close")
    Observable<CrmBaseBean<Object>> iouTransferClose(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("chit/chit-app/return-confirm")
    Observable<CrmBaseBean<Object>> iouTransferConfirm(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("chit/chit-app/customer-list")
    Observable<CrmBaseBean<IouTransferCustomerObject>> iouTransferCustomerList(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("chit/chit-app/apply-detail")
    Observable<CrmBaseBean<IouTransferListObject>> iouTransferDetail(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("chit/chit-app/apply-list")
    Observable<CrmBaseBean<IouTransferManagerObject>> iouTransferManagerList(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("chit/chit-app/return-cancel")
    Observable<CrmBaseBean<Object>> iouTransferRecall(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("chit/chit-app/apply-return")
    Observable<CrmBaseBean<Object>> iouTransferReturn(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("dms/payment/store-account-record-customer")
    Observable<CrmBaseBean<CollectMoneyObject>> historyBills(@FieldMap Map<String, Object> argsMap);


    @FormUrlEncoded
    @POST("app/report/salesman-commission")
    Observable<CrmBaseBean<EstimatedRoyaltyObject>> estimatedRoyalty(@FieldMap Map<String, Object> argsMap);

    /**
     * Shares CollectMoneyObject with historyBills although the two endpoints differ. That model
     * has to fit both responses.
     */
    @FormUrlEncoded
    @POST("dms/account/recharge-list")
    Observable<CrmBaseBean<CollectMoneyObject>> historyInvestBills(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("dms/account/recharge-one")
    Observable<CrmBaseBean<InvestDetailObject>> investDetail(@FieldMap Map<String, Object> argsMap);

    //分销商新增客户调查表
    @FormUrlEncoded
    @POST("mall/mall-store/apply-dms")
    Observable<CrmBaseBean<Object>> dmsCustomerSurveyForm(@FieldMap Map<String, Object> argsMap);

    //删除客户地址
    @FormUrlEncoded
    @POST("dms/sales-order-app/crm/customer-address/delete")
    Observable<CrmBaseBean<Object>> deleteAddres(@FieldMap Map<String, Object> argsMap);

    //取消订单
    @GET("dms/sales-order-app/order-close")
    Observable<CrmBaseBean<Object>> delteOrder(@QueryMap Map<String, Object> argsMap);

    /**
     * Returns the same model as dealCustomerGoods, which posts to a caller-supplied URL. A change
     * to DealCustomerObject affects both calls.
     */
    @FormUrlEncoded
    @POST("app/sales-order-app/customer-sales")
    Observable<CrmBaseBean<DealCustomerObject>> dealCustomerList(@FieldMap Map<String, Object> argsMap);

    //车模
    @FormUrlEncoded
    @POST("dms/sales-order-app/get-car-model")
    Observable<CrmBaseBean<GoodDetailObject>> goodsCarmodel(@FieldMap Map<String, Object> argsMap);

    //获取商品详情
    @FormUrlEncoded
    @POST("dms/sales-order-app/parts-detail")
    Observable<CrmBaseBean<GoodDetailObject>> goodsDetail(@FieldMap Map<String, Object> argsMap);

    //获取商品库存
    @FormUrlEncoded
    @POST("dms/sales-order-app/get-stock-info")
    Observable<CrmBaseBean<GoodsStockObject>> goodsStock(@FieldMap Map<String, Object> argsMap);

    //商品 批量加入
    @FormUrlEncoded
    @POST("dms/sales-order-app/add-price")
    Observable<CrmBaseBean<Object>> goodsAddFeedPrice(@FieldMap Map<String, Object> argsMap);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segments
     * in the base URL are dropped for this call only. Every other path here is relative and keeps
     * them.
     */
    @FormUrlEncoded
    @POST("/cloud/parts/list")
    Observable<CrmBaseBean<ClaimGoodsObject>> goodsList(@FieldMap Map<String, Object> argsMap);

    //营业日报超管列表
    @FormUrlEncoded
    @POST("crm/work-daily/list-org")
    Observable<CrmBaseBean<StoreDailyReportBean>> listOrg(@FieldMap Map<String, Object> argsMap);

    //营业日报详情
    @GET("crm/work-daily/org-visit")
    Observable<CrmBaseBean<StoreDailyOrgVisitBean>> dailyVisit(@QueryMap Map<String, Object> argsMap);

    //营业日报详情
    @GET("crm/work-daily/org-data")
    Observable<CrmBaseBean<StoreDailyStatisticsBean>> dailyStatistics(@QueryMap Map<String, Object> argsMap);

    //根据url 获取 请求的数据
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<DealCustomerObject>> dealCustomerGoods(@Url String url, @FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("crm/customer-invoice/delete")
    Observable<CrmBaseBean<Object>> deleteInvoice(@FieldMap Map<String, Object> argsMap);

    //编辑扩充项目
    @FormUrlEncoded
    @POST("crm/chance-expand/update")
    Observable<CrmBaseBean<Object>> editExpandProject(@FieldMap Map<String, Object> argsMap);

    //编辑开新拓展
    @FormUrlEncoded
    @POST("crm/chance-opening/update")
    Observable<CrmBaseBean<Object>> editOpenNew(@FieldMap Map<String, Object> argsMap);

    //删除地址
    @FormUrlEncoded
    @POST("crm/customer-address/delete")
    Observable<CrmBaseBean<Object>> deleteAddress(@FieldMap Map<String, Object> argsMap);

    //编辑翻盘址
    @FormUrlEncoded
    @POST("crm/chance-overturn/update")
    Observable<CrmBaseBean<Object>> editDumpingTray(@FieldMap Map<String, Object> argsMap);

    //编辑项目
    @FormUrlEncoded
    @POST("crm/chance-subject/update")
    Observable<CrmBaseBean<Object>> editProject(@FieldMap Map<String, Object> argsMap);

    /*
     * @param 删除路线
     * @page request body: id
     * */
    @FormUrlEncoded
    @POST("crm/route/delete")
    Observable<CrmBaseBean<Object>> deleteRoute(@Field("id") String id);

    @GET("crm/chance/list")
    Observable<CrmBaseBean<CustomHistoryBusinessFollowBean>> list(@QueryMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("crm/chance-expand/follow")
    Observable<CrmBaseBean<Object>> expandFollow(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("crm/claim/head-audit")
    Observable<CrmBaseBean<Object>> headquartersAudit(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("crm/claim/receive")
    Observable<CrmBaseBean<Object>> incomeReceive(@FieldMap Map<String, Object> argsMap);

    @FormUrlEncoded
    @POST("cloud/stock-task/get-logistics-code")
    Observable<CrmBaseBean<Object>> getLogisticsInfoCode(@FieldMap Map<String, Object> argsMap);

    /**
     * Same logistics-code name as getLogisticsInfoCode but a different path, and it returns a
     * typed LogisticsCodeObject instead of an untyped Object.
     */
    @FormUrlEncoded
    @POST("app/pda/get-logistics-code")
    Observable<CrmBaseBean<LogisticsCodeObject>> getLogisticsCode(@FieldMap Map<String, Object> ArgsMap);

    @FormUrlEncoded
    @POST("app/pda/to-head-delivery-complete")
    Observable<CrmBaseBean<Object>> headDeliveryComplete(@FieldMap Map<String, Object> ArgsMap);

    @FormUrlEncoded
    @POST("app/pda/head-delivery-info")
    Observable<CrmBaseBean<LaidPickItemObject>> headDeliveryInfo(@FieldMap Map<String, Object> ArgsMap);

    @FormUrlEncoded
    @POST("app/pda/photo-complete")
    Observable<CrmBaseBean<Object>> inventoryImageFinish(@FieldMap Map<String, Object> ArgsMap);

    /**
     * The image is posted as a form field inside the map, not as a multipart part, so its content
     * has to be encoded as text by the caller. The response gives back a CrmUploadImageBean.
     */
    @FormUrlEncoded
    @POST("app/pda/task-photo")
    Observable<CrmBaseBean<CrmUploadImageBean>> inventoryUploadImage(@FieldMap Map<String, Object> ArgsMap);
}
