package com.dralefen.salesman.crmhttputils;

import com.dralefen.salesman.bean.BusinessContractTypeDetailsBean;
import com.dralefen.salesman.bean.BusinessProjectTypeDetailsBean;
import com.dralefen.salesman.bean.CrmBaseBean;
import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.bean.DiliverymanOrderBean;
import com.dralefen.salesman.bean.MallCarOrderWarehouseBean;
import com.dralefen.salesman.bean.PurchasingRankingManagerBean;
import com.dralefen.salesman.bean.SalesPromotionListBean;
import com.dralefen.salesman.bean.SalesRateObject;
import com.dralefen.salesman.bean.StoreDailyVisitInfoBean;
import com.dralefen.salesman.bean.StoreManageBean;
import com.dralefen.salesman.bean.TenantObject;
import com.dralefen.salesman.bean.customer.DepositApplyObejct;
import com.dralefen.salesman.bean.mainIntent.SalesStatisticsObject;
import com.dralefen.salesman.bean.mainIntent.StockAmountObject;
import com.dralefen.salesman.bean.mainIntent.StockAnalysisGoodsObject;
import com.dralefen.salesman.bean.mainIntent.StockAnalysisObject;
import com.dralefen.salesman.bean.mainIntent.StockRankObject;
import com.dralefen.salesman.bean.mainIntent.TaskManagerDetailObject;
import com.dralefen.salesman.bean.mainIntent.TsakListObject;
import com.dralefen.salesman.bean.mineIntent.SellDefiniteObject;
import com.dralefen.salesman.bean.mineIntent.StockObject;
import com.dralefen.salesman.bean.mineIntent.StockRecordListObject;
import com.dralefen.salesman.bean.mineIntent.StockRecordObject;
import com.dralefen.salesman.bean.order.StorehouseObject;
import com.dralefen.salesman.bean.pda.salses.PdaSalesListObject;
import com.dralefen.salesman.bean.purchase.InvestDetailObject;
import com.dralefen.salesman.bean.purchase.ShareInfoObject;
import com.dralefen.salesman.bean.purchase.StoreObject;
import com.dralefen.salesman.bean.salesReport.SalesSummaryObject;
import com.dralefen.salesman.bean.salesReport.StockSummaryObject;
import com.dralefen.salesman.bean.schedule.AddDailyListObject;
import com.dralefen.salesman.bean.schedule.ScheduleListObject;
import com.dralefen.salesman.bean.schedule.ScheduleStatisticsObject;
import com.dralefen.salesman.bean.schedule.TendencyHeaderObject;
import com.dralefen.salesman.bean.sell.SalesPromotionDetailObject;
import com.dralefen.salesman.bean.sell.SalesPromotionObject;
import com.dralefen.salesman.bean.sell.SalesPromotionOrderDetailObject;
import com.dralefen.salesman.bean.sell.SalesPromotionOrderObject;
import com.dralefen.salesman.bean.sell.StockInfoObject;
import com.dralefen.salesman.bean.sell.TargetsMetObject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Endpoint declarations, each mapping a request to an Observable
 * of a CrmBaseBean wrapper.
 */
public interface CrmApiService {
    // =============== Promotion activity ===============

    /**
     * Sales promotion order delete
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/sales-order-app/promotion-order-delete")
    Observable<CrmBaseBean<Object>> salesPromontionDelteOrder(@FieldMap Map<String, Object> params);

    /**
     * Promotion activity detail
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/activity-detail")
    Observable<CrmBaseBean<SalesPromotionObject>> salesPromotionDetail(@FieldMap Map<String, Object> params);

    /**
     * Promotion activity general warehouse
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/sales-order-app/get-head-warehouse")
    Observable<CrmBaseBean<ArrayList<StorehouseObject>>> salesPromotionGeneralStorehouse(@FieldMap Map<String, Object> params);

    /**
     * Add goods for promotions
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/sales-order-app/promotion-add-view")
    Observable<CrmBaseBean<SalesPromotionDetailObject>> salesPromotionGoods(@FieldMap Map<String, Object> params);

    /**
     * Promotion activity list
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/activity-list")
    Observable<CrmBaseBean<SalesPromotionListBean>> salesPromotionList(@FieldMap Map<String, Object> params);

    /**
     * Promotion order detail
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/sales-order-app/promotion-order-view")
    Observable<CrmBaseBean<SalesPromotionOrderDetailObject>> salesPromotionOrderDetail(@FieldMap Map<String, Object> params);

    /**
     * Sales promotion order list
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("dms/parts-promotion/promotion-order-list")
    Observable<CrmBaseBean<SalesPromotionOrderObject>> salesPromotionOrderList(@FieldMap Map<String, Object> params);

    /**
     * Promotion activity warehouse
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/sales-order-app/get-warehouse")
    Observable<CrmBaseBean<ArrayList<MallCarOrderWarehouseBean>>> salesPromotionStorehouse(@FieldMap Map<String, Object> params);

    /**
     * Commit a promotion order
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/sales-order-app/submit")
    Observable<CrmBaseBean<Object>> salesPromotionSubmit(@FieldMap Map<String, Object> params);

    // =============== Sales rate manager ===============

    /**
     * Sales rate manager list
     *
     * @param params
     * @return
     */
    @GET
    Observable<CrmBaseBean<ArrayList<SalesRateObject>>> salesRates(@Url String url, @QueryMap Map<String, Object> params);

    // =============== Sales statistics ===============

    /**
     * Sales statistics categroy
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/sales-order-app/sales-statistics")
    Observable<CrmBaseBean<SalesStatisticsObject>> salesStatisticsCategroy(@FieldMap Map<String, Object> params);

    /**
     * Sales statistics goods
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/sales-order-app/sales-statistics-by-parts")
    Observable<CrmBaseBean<SalesStatisticsObject>> salesStatisticsGoods(@FieldMap Map<String, Object> params);

    // =============== Sales report manager ===============

    /**
     * Sales summary list
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/sales-order-app/get-sales")
    Observable<CrmBaseBean<SalesSummaryObject>> salesSummaryList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("report/sales-achieving-rate-setting/salesman-list")
    Observable<CrmBaseBean<ArrayList<PurchasingRankingManagerBean.ListBean>>> salesmanList(@FieldMap Map<String, Object> params);

    /**
     * The caller passes the path, or the full address, at call time. Retrofit resolves a relative
     * value against the base URL and lets an absolute one replace it. The url argument must not be
     * null, or Retrofit rejects the call.
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<Object>> saveStockNumber(@Url String url,@FieldMap Map<String, Object> params);

    /**
     * Schedule list
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/mine-work-app")
    Observable<CrmBaseBean<ScheduleListObject>> scheduleList(@FieldMap Map<String, Object> params);

    /**
     * Schedule record list
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/mine-record")
    Observable<CrmBaseBean<ScheduleListObject>> scheduleRecordList(@FieldMap Map<String, Object> params);

    /**
     * Schedule statistics month
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/work-date-month")
    Observable<CrmBaseBean<ScheduleStatisticsObject>> scheduleStatisticsMonth(@FieldMap Map<String, Object> params);

    /**
     * Schedule statistics week
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/work-date-week")
    Observable<CrmBaseBean<ScheduleStatisticsObject>> scheduleStatisticsWeek(@FieldMap Map<String, Object> params);

    /**
     * Schedule dms union list
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/app-mobile-order-list")
    Observable<CrmBaseBean<ScheduleListObject>> scheduleUnionList(@FieldMap Map<String, Object> params);

    // --------------- Sell goods definite ---------------

    /**
     * Check sell goods definite
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("intellect/cooperate/sales-parts-check")
    Observable<CrmBaseBean<SellDefiniteObject>> sellDefinite(@FieldMap Map<String, Object> params);

    /**
     * Sell goods definite list
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("intellect/cooperate/sales-parts")
    Observable<CrmBaseBean<SellDefiniteObject>> sellDefiniteList(@FieldMap Map<String, Object> params);

    /**
     * Submit sell goods definite
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("intellect/cooperate/sales-parts-sub")
    Observable<CrmBaseBean<Object>> sellDefiniteSubmit(@FieldMap Map<String, Object> params);

    // --------------- Sell category manager ---------------

    /**
     * Sell category brand goods list
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/sales-order-app/sales-category-by-brand-view")
    Observable<CrmBaseBean<StockAnalysisGoodsObject>> sellWellCategoryBrandGoodsList(@FieldMap Map<String, Object> params);

    /**
     * Sell category brand list
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<StockAnalysisGoodsObject>> sellWellCategoryBrandList(@Url String url, @FieldMap Map<String, Object> params);

    /**
     * This saves the user's own plan on the crm/kpi-area route. The response body is not typed, so
     * only the wrapper is read.
     */
    @FormUrlEncoded
    @POST("crm/kpi-area/set-my-plan")
    Observable<CrmBaseBean<Object>> setMyPlan(@FieldMap Map<String, Object> params);

    // =============== Share manager ===============

    /**
     * Share info
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/order-view-share")
    Observable<CrmBaseBean<ShareInfoObject>> shareInfo(@FieldMap Map<String, Object> params);

    // =============== Shop manager ===============

    /**
     * Shop inventory list
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("dms/task/list")
    Observable<CrmBaseBean<TsakListObject>> shopinventoryList(@FieldMap Map<String, Object> params);

    /**
     * This signs in to a meeting. The payload is untyped Object, so callers check only the
     * CrmBaseBean wrapper for success.
     */
    @FormUrlEncoded
    @POST("crm/meeting/sign")
    Observable<CrmBaseBean<Object>> signMeeting(@FieldMap Map<String, Object> params);

    /**
     * This signs in to a task under the crm/task routes. It is separate from the dms/task-app
     * calls further down.
     */
    @FormUrlEncoded
    @POST("crm/task/sign")
    Observable<CrmBaseBean<Object>> signTask(@FieldMap Map<String, Object> params);

    /**
     * This signs in to a training session, on the crm/train route that updateTrain also uses.
     */
    @FormUrlEncoded
    @POST("crm/train/sign")
    Observable<CrmBaseBean<Object>> signTraint(@FieldMap Map<String, Object> params);

    /**
     * This visit sign-in sits under ecrm/crm-store, unlike the meeting, task and train sign-ins,
     * which sit under crm/.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/update-sign")
    Observable<CrmBaseBean<Object>> signVisit(@FieldMap Map<String, Object> params);

    // =============== Stock goods ===============

    /**
     * Stock amount
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/sales-order-app/stock-by-warehouse")
    Observable<CrmBaseBean<StockAmountObject>> stockAmount(@FieldMap Map<String, Object> params);

    /**
     * Stock analysis goods list
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<StockAnalysisGoodsObject>> stockAnalysisGoodsList(@Url String url, @FieldMap Map<String, Object> params);

    /**
     * Stock analysis list
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<StockAnalysisObject>> stockAnalysisList(@Url String url, @FieldMap Map<String, Object> params);

    /**
     * Check stock goods
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<StockObject>> stockGoods(@Url String url, @FieldMap Map<String, Object> params);

    /**
     * Stock information
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/stock-info-list")
    Observable<CrmBaseBean<StockInfoObject>> stockInfo(@FieldMap Map<String, Object> params);

    /**
     * Stock information search
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("dms/cash-out/deposit-apply")
    Observable<CrmBaseBean<DepositApplyObejct>> stockInfoSearch(@FieldMap Map<String, Object> params);

    /**
     * Stock information warehouse
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/warehouse/tree")
    Observable<CrmBaseBean<ArrayList<StorehouseObject>>> stockInfoStorehouse(@FieldMap Map<String, Object> params);

    /**
     * Stock rank list
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<List<StockRankObject>>> stockRankList(@Url String url, @FieldMap Map<String, Object> params);

    /**
     * This is the detail view of one count (stocktake) record. It returns the same
     * StockRecordListObject type as stockRecordSyDetail, so a screen can show both kinds with one
     * parser.
     */
    @FormUrlEncoded
    @POST("dms/inventory-app/count-view")
    Observable<CrmBaseBean<StockRecordListObject>> stockRecordDetail(@FieldMap Map<String, Object> params);

    /**
     * This is the paged list of count records. It shares StockRecordObject with the profit and
     * loss list below.
     */
    @FormUrlEncoded
    @POST("dms/inventory-app/count-list")
    Observable<CrmBaseBean<StockRecordObject>> stockRecordList(@FieldMap Map<String, Object> params);
    /**
     * This is the profit and loss counterpart of stockRecordDetail. The request shape matches, and
     * only the profitloss route differs.
     */
    @FormUrlEncoded
    @POST("dms/inventory-app/profitloss-view")
    Observable<CrmBaseBean<StockRecordListObject>> stockRecordSyDetail(@FieldMap Map<String, Object> params);

    /**
     * This is the profit and loss counterpart of stockRecordList, and it returns the same
     * StockRecordObject.
     */
    @FormUrlEncoded
    @POST("dms/inventory-app/profitloss-list")
    Observable<CrmBaseBean<StockRecordObject>> stockRecordSyList(@FieldMap Map<String, Object> params);

    /**
     * Stock summary list
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/sales-order-app/get-stock")
    Observable<CrmBaseBean<StockSummaryObject>> stockSummaryList(@FieldMap Map<String, Object> params);

    /**
     * This sends a store audit for a claim. Success is judged from the CrmBaseBean wrapper,
     * because the payload is Object.
     */
    @FormUrlEncoded
    @POST("crm/claim/store-audit")
    Observable<CrmBaseBean<Object>> storeAudit(@FieldMap Map<String, Object> params);

    // =============== Store Manager ===============

    /**
     * Store collect detail
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("dms/account/recharge-one")
    Observable<CrmBaseBean<InvestDetailObject>> storeCollectDetail(@FieldMap Map<String, Object> params);

    /**
     * Store detail
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/org-view")
    Observable<CrmBaseBean<StoreObject.StoreItemObject>> storeDetail(@FieldMap Map<String, Object> params);

    /**
     * Store list
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/org-list")
    Observable<CrmBaseBean<StoreObject>> storeList(@FieldMap Map<String, Object> params);

    // =============== Store manager ===============

    /**
     * Store manage
     *
     * @param params
     * @return
     */
    @GET("crm/report/org-stat")
    Observable<CrmBaseBean<StoreManageBean>> storeManage(@QueryMap Map<String, Object> params);

    /**
     * This follows a chance subject, on the same crm/chance-subject family that subjectTypeInfo
     * reads from.
     */
    @FormUrlEncoded
    @POST("crm/chance-subject/follow")
    Observable<CrmBaseBean<Object>> subjectFollow(@FieldMap Map<String, Object> params);

    /**
     * Subject manager type detail
     *
     * @param id
     * @return
     */
    @GET("crm/chance-subject-item/info")
    Observable<CrmBaseBean<BusinessProjectTypeDetailsBean>> subjectTypeInfo(@Query("id") String id);

    /**
     * This changes the receivables way of a collection task account. The result is untyped.
     */
    @FormUrlEncoded
    @POST("dms/payment/change-account-task-receivables-way")
    Observable<CrmBaseBean<Object>> submitCollectAccount(@FieldMap Map<String, Object> params);

    /**
     * Submit add order
     *
     * @return
     */
    @GET("dms/sales-order-app/order-submit-edit")
    Observable<CrmBaseBean<Object>> submitOrder(@QueryMap Map<String, Object> params);

    /**
     * Partition warehouse
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("dms/inventory-app/partition")
    Observable<CrmBaseBean<List<String>>> subregions(@FieldMap Map<String, Object> params);

    /**
     * Although the name mentions images, this is form-urlencoded, not multipart. Any image
     * reference has to travel as a plain form field. File bytes go through the upload-image-web
     * methods instead.
     */
    @FormUrlEncoded
    @POST("mall/mall-store/add-photo")
    Observable<CrmBaseBean<CrmUploadImageBean>> surveyFormUpdateImg(@FieldMap Map<String, Object> params);

    // =============== Targets met manager ===============

    /**
     * Targets met
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("app/report/salesman-performance")
    Observable<CrmBaseBean<TargetsMetObject>> targetsMet(@FieldMap Map<String, Object> params);

    /**
     * This appends a log entry to a task in dms/task-app, the same family as taskDetail and
     * taskList.
     */
    @FormUrlEncoded
    @POST("dms/task-app/add-log")
    Observable<CrmBaseBean<Object>> taskAddRecord(@FieldMap Map<String, Object> params);

    /**
     * Task manager detail
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("dms/task-app/detail")
    Observable<CrmBaseBean<TaskManagerDetailObject>> taskDetail(@FieldMap Map<String, Object> params);

    /**
     * This marks a dms/task-app task complete. Callers learn the outcome only from the wrapper.
     */
    @FormUrlEncoded
    @POST("dms/task-app/complete")
    Observable<CrmBaseBean<Object>> taskFinish(@FieldMap Map<String, Object> params);

    /**
     * Task manager list
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("dms/task-app/list")
    Observable<CrmBaseBean<TsakListObject>> taskList(@FieldMap Map<String, Object> params);

    /**
     * This marks a dms/task-app task as read. The result is untyped, like the other task state
     * changes.
     */
    @FormUrlEncoded
    @POST("dms/task-app/set-read")
    Observable<CrmBaseBean<Object>> taskRead(@FieldMap Map<String, Object> params);

    /**
     * Tenant list
     *
     * @param params
     * @return
     */
    @GET("crm/customer/listv2")
    Observable<CrmBaseBean<TenantObject>> tenantList(@QueryMap Map<String, Object> params);

    /**
     * Tendency header
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/staff-work-sales")
    Observable<CrmBaseBean<Map<String, TendencyHeaderObject>>> tendencyHeader(@FieldMap Map<String, Object> params);

    /**
     * Tendency sales
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/staff-work-sale")
    Observable<CrmBaseBean<ArrayList<TendencyHeaderObject>>> tendencySales(@FieldMap Map<String, Object> params);

    /**
     * Today daily detail
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/record-content-detail")
    Observable<CrmBaseBean<AddDailyListObject>> todayDailyDetail(@FieldMap Map<String, Object> params);

    /**
     * Today daily save
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/record-edit")
    Observable<CrmBaseBean<Object>> todayDailySave(@FieldMap Map<String, Object> params);

    /**
     * This turns over a head sales order. The response is parsed as PdaSalesListObject, the same
     * type the edit call below returns.
     */
    @FormUrlEncoded
    @POST("dms/head-sales/turnover-sales-order")
    Observable<CrmBaseBean<PdaSalesListObject>> turnoverSalesOrder(@FieldMap Map<String, Object> params);

    /**
     * This is the edit variant of turnoverSalesOrder. It has the same field map style and the same
     * PdaSalesListObject result.
     */
    @FormUrlEncoded
    @POST("dms/head-sales/turnover-sales-order-edit")
    Observable<CrmBaseBean<PdaSalesListObject>> turnoverSalesOrderEdit(@FieldMap Map<String, Object> params);

    /**
     * Type detail
     *
     * @param id
     * @return
     */
    @GET("crm/chance-contract-type/info")
    Observable<CrmBaseBean<BusinessContractTypeDetailsBean>> typeInfo(@Query("id") String id);

    /**
     * This differs from updateAddress only by the dms/sales-order-app prefix on the same
     * crm/customer-address/update path. The two calls reach different routes, so swapping one for
     * the other changes which backend handles the request.
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/crm/customer-address/update")
    Observable<CrmBaseBean<Object>> updateAddres(@FieldMap Map<String, Object> params);

    /**
     * This is the plain crm route for an address update. Compare updateAddres above, which sends
     * the same kind of request through the dms/sales-order-app prefix.
     */
    @FormUrlEncoded
    @POST("crm/customer-address/update")
    Observable<CrmBaseBean<Object>> updateAddress(@FieldMap Map<String, Object> params);

    /**
     * This updates a meeting through the crm/<entity>/update pattern shared by the update methods
     * that follow, all returning an untyped payload.
     */
    @FormUrlEncoded
    @POST("crm/meeting/update")
    Observable<CrmBaseBean<Object>> updateConference(@FieldMap Map<String, Object> params);

    /**
     * This updates a chance contract, on the same crm/chance-contract family that typeInfo's
     * contract types belong to.
     */
    @FormUrlEncoded
    @POST("crm/chance-contract/update")
    Observable<CrmBaseBean<Object>> updateContract(@FieldMap Map<String, Object> params);

    /**
     * This updates a customer invoice record.
     */
    @FormUrlEncoded
    @POST("crm/customer-invoice/update")
    Observable<CrmBaseBean<Object>> updateInvoice(@FieldMap Map<String, Object> params);

    /**
     * This updates a route.
     */
    @FormUrlEncoded
    @POST("crm/route/update")
    Observable<CrmBaseBean<Object>> updateRoute(@FieldMap Map<String, Object> params);

    /**
     * This updates a task on the crm/task route, not on dms/task-app.
     */
    @FormUrlEncoded
    @POST("crm/task/update")
    Observable<CrmBaseBean<Object>> updateTask(@FieldMap Map<String, Object> params);

    /**
     * This updates a training session on the crm/train route used by signTraint.
     */
    @FormUrlEncoded
    @POST("crm/train/update")
    Observable<CrmBaseBean<Object>> updateTrain(@FieldMap Map<String, Object> params);

    /**
     * This updates a visit on the crm/visit route. The visit sign-in above uses ecrm/crm-store
     * instead.
     */
    @FormUrlEncoded
    @POST("crm/visit/update")
    Observable<CrmBaseBean<Object>> updateVisit(@FieldMap Map<String, Object> params);

    // =============== Upload image manager ===============

    @Multipart
    @POST("common/upload-image-web")
    Observable<CrmBaseBean<List<CrmUploadImageBean>>> uploadFiles(@Part("type") String type, @Part MultipartBody.Part file);

    /**
     * The part name smuggles extra header text: Retrofit writes it into Content-Disposition as
     * name="...", so the embedded quote closes the name and adds filename="test.png". The server
     * therefore sees a file part called "file", and every upload sent this way carries the
     * filename test.png whatever the body holds.
     */
    @Multipart
    @POST("common/upload-image-web")
    Observable<CrmBaseBean<List<CrmUploadImageBean>>> uploadImages(@Part("type") String type, @Part("file\";filename=\"test.png") RequestBody file);

    /**
     * Each MultipartBody.Part carries its own name and headers, so no name goes on this
     * annotation. Retrofit adds the list's parts in order after "type". An empty list sends a
     * request with only the type part.
     */
    @Multipart
    @POST("common/upload-image-web")
    Observable<CrmBaseBean<List<CrmUploadImageBean>>> uploadMoreFiles(@Part("type") String type, @Part List<MultipartBody.Part> files);

    // =============== Delivery manager ===============

    /**
     * View
     *
     * @param id
     * @return
     */
    @GET("delivery/sales-order/delivery-list-detail")
    Observable<CrmBaseBean<DiliverymanOrderBean>> view(@Query("id") String id);

    /**
     * Visit info list
     *
     * @param params
     * @return
     */
    @GET("crm/work-daily/view-proxy")
    Observable<CrmBaseBean<List<StoreDailyVisitInfoBean>>> visitInfoList(@QueryMap Map<String, Object> params);
}
