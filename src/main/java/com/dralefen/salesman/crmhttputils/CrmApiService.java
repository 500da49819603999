/*
 * Declares, as one Retrofit interface, the HTTP calls the app makes for customers, visits and
 * schedules, sales and purchase orders, claims, payments, delivery, reports, and the warehouse
 * handheld work under the app/pda paths. Most methods either post a form built from a caller's Map
 * or put a Map into the query string of a GET; a few send a single @Field or @Query value, three
 * upload multipart parts, and one streams a file download. Methods with an @Url parameter carry no
 * path of their own, so the caller names the endpoint on every call. Several server paths are
 * bound by two or more methods that differ only in payload type, verb or parameter style, so the
 * method the caller picks decides how the same response is parsed. The interface holds no state;
 * Retrofit builds the implementation, and a method call only prepares an Observable.
 */
package com.dralefen.salesman.crmhttputils;

import com.dralefen.salesman.adapters.AreaSalesRankingBean;
import com.dralefen.salesman.bean.AccountInfoBean;
import com.dralefen.salesman.bean.AddCuscmeNewBean;
import com.dralefen.salesman.bean.AreaSalesTotalBean;
import com.dralefen.salesman.bean.AskProblemBean;
import com.dralefen.salesman.bean.BannerBean;
import com.dralefen.salesman.bean.BillCreditCardBean;
import com.dralefen.salesman.bean.BillListBean;
import com.dralefen.salesman.bean.BillListDetailsBean;
import com.dralefen.salesman.bean.BranchCompanySalesProgressBean;
import com.dralefen.salesman.bean.BrandBean;
import com.dralefen.salesman.bean.BusinessAreaBean;
import com.dralefen.salesman.bean.BusinessChanceStageBean;
import com.dralefen.salesman.bean.BusinessChangeLogsBean;
import com.dralefen.salesman.bean.BusinessChoseProductGroupBean;
import com.dralefen.salesman.bean.BusinessContractTyepBean;
import com.dralefen.salesman.bean.BusinessContractTypeDetailsBean;
import com.dralefen.salesman.bean.BusinessOwnerBean;
import com.dralefen.salesman.bean.BusinessProjectTypeBean;
import com.dralefen.salesman.bean.BusinessProjectTypeDetailsBean;
import com.dralefen.salesman.bean.CRMAppUpdateBean;
import com.dralefen.salesman.bean.CategroyBean;
import com.dralefen.salesman.bean.ChanceListBean;
import com.dralefen.salesman.bean.ChangeShopBean;
import com.dralefen.salesman.bean.CheckProblemBean;
import com.dralefen.salesman.bean.CoalitionBannerBean;
import com.dralefen.salesman.bean.CoalitionHomeStatisticsPromotionBean;
import com.dralefen.salesman.bean.ContactsDetailsBean;
import com.dralefen.salesman.bean.ContactsRolesBean;
import com.dralefen.salesman.bean.ContractDetailsBean;
import com.dralefen.salesman.bean.ContractFollowRecordBean;
import com.dralefen.salesman.bean.ContractHistoryBean;
import com.dralefen.salesman.bean.CrmBaseBean;
import com.dralefen.salesman.bean.CrmLoginBean;
import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.CustomHistoryBusinessFollowBean;
import com.dralefen.salesman.bean.CustomHistoryPlanFollowBean;
import com.dralefen.salesman.bean.CustomInvoiceInfoBean;
import com.dralefen.salesman.bean.CustomListBean;
import com.dralefen.salesman.bean.CustomQualityBean;
import com.dralefen.salesman.bean.CustomerAreaBean;
import com.dralefen.salesman.bean.CustomerDetailsHistoryFollowVisitBean;
import com.dralefen.salesman.bean.CustomerGradeObject;
import com.dralefen.salesman.bean.CustomerPurchasingRankingBean;
import com.dralefen.salesman.bean.CustomerSalesAnalyseBean;
import com.dralefen.salesman.bean.CustomerSalesReceivablesBean;
import com.dralefen.salesman.bean.CustomerSalesStatisticsBean;
import com.dralefen.salesman.bean.CustomerShoppingCartBean;
import com.dralefen.salesman.bean.CustomerVacaniesObject;
import com.dralefen.salesman.bean.DailyRemarkBean;
import com.dralefen.salesman.bean.DeliveryMessageCountObject;
import com.dralefen.salesman.bean.DeliveryModeBean;
import com.dralefen.salesman.bean.DeliveryNameBean;
import com.dralefen.salesman.bean.DeliveryPeopleBean;
import com.dralefen.salesman.bean.DeliveryReceiptFinishBean;
import com.dralefen.salesman.bean.DeliverySendFinishBean;
import com.dralefen.salesman.bean.DeliveryUnpaidCountBean;
import com.dralefen.salesman.bean.DeliveryUnpaidListBean;
import com.dralefen.salesman.bean.DiliverymanListBean;
import com.dralefen.salesman.bean.DiliverymanOrderBean;
import com.dralefen.salesman.bean.DistributeTalkObject;
import com.dralefen.salesman.bean.DumpingTrayDetailsBean;
import com.dralefen.salesman.bean.ExpandProjectDetailsBean;
import com.dralefen.salesman.bean.FinishContractsBean;
import com.dralefen.salesman.bean.FinishProjectBean;
import com.dralefen.salesman.bean.GearBoxBean;
import com.dralefen.salesman.bean.GoodsBrandBean;
import com.dralefen.salesman.bean.GoodsDetailsManagementBean;
import com.dralefen.salesman.bean.GoodsQueryBean;
import com.dralefen.salesman.bean.GoodsSelectWarehouseBean;
import com.dralefen.salesman.bean.HelperCodeBean;
import com.dralefen.salesman.bean.HomeAllApplicationBean;
import com.dralefen.salesman.bean.HomeApplicationBean;
import com.dralefen.salesman.bean.InvoiceDetailsBean;
import com.dralefen.salesman.bean.MainCustomerAddOrderBean;
import com.dralefen.salesman.bean.MainCustomerSearchBean;
import com.dralefen.salesman.bean.MainHeaderRecordBean;
import com.dralefen.salesman.bean.MallCarBean;
import com.dralefen.salesman.bean.MallCarOrderDetailsBean;
import com.dralefen.salesman.bean.MallCarOrderSubmitBean;
import com.dralefen.salesman.bean.MallCarOrderWarehouseBean;
import com.dralefen.salesman.bean.MallCategoryBrandListBean;
import com.dralefen.salesman.bean.MallCustomerEarningReportBean;
import com.dralefen.salesman.bean.MallGoodDetailBean;
import com.dralefen.salesman.bean.MallGoodsListBean;
import com.dralefen.salesman.bean.MallStatisticsPromotionBean;
import com.dralefen.salesman.bean.MeetingListBean;
import com.dralefen.salesman.bean.MessageDetailsBean;
import com.dralefen.salesman.bean.MorePriceBean;
import com.dralefen.salesman.bean.MultipleDetailsBean;
import com.dralefen.salesman.bean.MyPlanBean;
import com.dralefen.salesman.bean.MyTagsBean;
import com.dralefen.salesman.bean.OpenANewDetailsBean;
import com.dralefen.salesman.bean.OperateGoodsTypeBean;
import com.dralefen.salesman.bean.PartsMallGoodsListBrandBean;
import com.dralefen.salesman.bean.PartsMallGoodsListTypeBean;
import com.dralefen.salesman.bean.PartsMallListBean;
import com.dralefen.salesman.bean.PriceLevelBean;
import com.dralefen.salesman.bean.ProductGroupBean;
import com.dralefen.salesman.bean.ProjectDetailsBean;
import com.dralefen.salesman.bean.PurchasingRankingAreaBean;
import com.dralefen.salesman.bean.PurchasingRankingManagerBean;
import com.dralefen.salesman.bean.ReplacePartBean;
import com.dralefen.salesman.bean.SalesManagerBean;
import com.dralefen.salesman.bean.SalesOrderDetailsBean;
import com.dralefen.salesman.bean.SalesOrdersBean;
import com.dralefen.salesman.bean.SalesOrdersCountBean;
import com.dralefen.salesman.bean.SalesOrdersCustomerInfoBean;
import com.dralefen.salesman.bean.SalesPromotionListBean;
import com.dralefen.salesman.bean.SalesRateObject;
import com.dralefen.salesman.bean.SalesmanSalesAnalyseBean;
import com.dralefen.salesman.bean.SelectContactsBean;
import com.dralefen.salesman.bean.ShareWarehouseBean;
import com.dralefen.salesman.bean.ShippingAddressBean;
import com.dralefen.salesman.bean.ShippingAddressDetailsBean;
import com.dralefen.salesman.bean.ShippingAddressRegionBean;
import com.dralefen.salesman.bean.ShopSalesIncomeAnalysisBean;
import com.dralefen.salesman.bean.ShopWarehouseBean;
import com.dralefen.salesman.bean.ShoppingCarBean;
import com.dralefen.salesman.bean.SignKPIBean;
import com.dralefen.salesman.bean.StoreDailyOrgVisitBean;
import com.dralefen.salesman.bean.StoreDailyProblemBean;
import com.dralefen.salesman.bean.StoreDailyReportBean;
import com.dralefen.salesman.bean.StoreDailyStatisticsBean;
import com.dralefen.salesman.bean.StoreDailyVisitInfoBean;
import com.dralefen.salesman.bean.StoreManageBean;
import com.dralefen.salesman.bean.SwingProblemBean;
import com.dralefen.salesman.bean.TaskListBean;
import com.dralefen.salesman.bean.TeamLogBean;
import com.dralefen.salesman.bean.TenantObject;
import com.dralefen.salesman.bean.TrainListBean;
import com.dralefen.salesman.bean.TreeDataDefaultBean;
import com.dralefen.salesman.bean.VisitCircuitBean;
import com.dralefen.salesman.bean.VisitCircuitDetailsBean;
import com.dralefen.salesman.bean.VisitDetailsBean;
import com.dralefen.salesman.bean.VisitListBean;
import com.dralefen.salesman.bean.VisitTalkBean;
import com.dralefen.salesman.bean.WriteProblemBean;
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
import com.dralefen.salesman.bean.creidt.OrderCreditQuotaObject;
import com.dralefen.salesman.bean.customer.AccountsReceivableObject;
import com.dralefen.salesman.bean.customer.AuditCollectMoneyObject;
import com.dralefen.salesman.bean.customer.BillDetailObject;
import com.dralefen.salesman.bean.customer.BizUserObject;
import com.dralefen.salesman.bean.customer.CloudCollectRecordObject;
import com.dralefen.salesman.bean.customer.CollectMoneyAccountObject;
import com.dralefen.salesman.bean.customer.CollectMoneyObject;
import com.dralefen.salesman.bean.customer.CollectMoneyRecordObject;
import com.dralefen.salesman.bean.customer.DepositApplyObejct;
import com.dralefen.salesman.bean.customer.SalesAccountDetailObject;
import com.dralefen.salesman.bean.customer.SalesAccountItemObject;
import com.dralefen.salesman.bean.customer.SalesAccountObject;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseGoodsListeObject;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseGoodsObject;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseOrderDetailObject;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseOrderObject;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseStockDetailObject;
import com.dralefen.salesman.bean.finances.SalesBillManagerObject;
import com.dralefen.salesman.bean.finances.SalesBillOrderDetailObject;
import com.dralefen.salesman.bean.finances.SalesBillStockObject;
import com.dralefen.salesman.bean.goods.BackLoggedMallGoodObject;
import com.dralefen.salesman.bean.goods.BackloggedMallObject;
import com.dralefen.salesman.bean.goods.GoodsLimitObject;
import com.dralefen.salesman.bean.mainIntent.CrmSignDailyObject;
import com.dralefen.salesman.bean.mainIntent.CrmSignNewsDetailObject;
import com.dralefen.salesman.bean.mainIntent.CrmSignNewsObject;
import com.dralefen.salesman.bean.mainIntent.DailyDifferDetailObject;
import com.dralefen.salesman.bean.mainIntent.DealCustomerObject;
import com.dralefen.salesman.bean.mainIntent.EstimatedRoyaltyObject;
import com.dralefen.salesman.bean.mainIntent.ManageReportObject;
import com.dralefen.salesman.bean.mainIntent.NewStoreDataObject;
import com.dralefen.salesman.bean.mainIntent.SalesStatisticsObject;
import com.dralefen.salesman.bean.mainIntent.StockAmountObject;
import com.dralefen.salesman.bean.mainIntent.StockAnalysisGoodsObject;
import com.dralefen.salesman.bean.mainIntent.StockAnalysisObject;
import com.dralefen.salesman.bean.mainIntent.StockRankObject;
import com.dralefen.salesman.bean.mainIntent.TaskManagerDetailObject;
import com.dralefen.salesman.bean.mainIntent.TsakListObject;
import com.dralefen.salesman.bean.mineIntent.AddressObject;
import com.dralefen.salesman.bean.mineIntent.GoodDetailObject;
import com.dralefen.salesman.bean.mineIntent.GoodsStockObject;
import com.dralefen.salesman.bean.mineIntent.OrderDetailObject;
import com.dralefen.salesman.bean.mineIntent.OrderListObject;
import com.dralefen.salesman.bean.mineIntent.OrderObject;
import com.dralefen.salesman.bean.mineIntent.PurchaseRecordObject;
import com.dralefen.salesman.bean.mineIntent.PurchaseRecordSearchObject;
import com.dralefen.salesman.bean.mineIntent.RelenishAdviseObject;
import com.dralefen.salesman.bean.mineIntent.SellDefiniteObject;
import com.dralefen.salesman.bean.mineIntent.StockObject;
import com.dralefen.salesman.bean.mineIntent.StockRecordListObject;
import com.dralefen.salesman.bean.mineIntent.StockRecordObject;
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
import com.dralefen.salesman.bean.operate.ReturnApplyTicketObject;
import com.dralefen.salesman.bean.order.DeliveryDetailObject;
import com.dralefen.salesman.bean.order.DeliveryScheduleObject;
import com.dralefen.salesman.bean.order.OrderSolicitationListObject;
import com.dralefen.salesman.bean.order.OrderSolicitationObject;
import com.dralefen.salesman.bean.order.OrgBalanceObject;
import com.dralefen.salesman.bean.order.PartsMallPayObject;
import com.dralefen.salesman.bean.order.PurchaseOrderInfoObject;
import com.dralefen.salesman.bean.order.StorehouseObject;
import com.dralefen.salesman.bean.pda.main.GoodLibraryBindObject;
import com.dralefen.salesman.bean.pda.main.LaidPickDetailIObject;
import com.dralefen.salesman.bean.pda.main.LaidPickItemObject;
import com.dralefen.salesman.bean.pda.main.LaidPickObject;
import com.dralefen.salesman.bean.pda.main.LaidPickPrinterObject;
import com.dralefen.salesman.bean.pda.main.LaidPickReceiptsObject;
import com.dralefen.salesman.bean.pda.main.LibraryBindObject;
import com.dralefen.salesman.bean.pda.main.LocationInventoryDetailObject;
import com.dralefen.salesman.bean.pda.main.LocationInventoryGoodsObject;
import com.dralefen.salesman.bean.pda.main.LocationInventoryObject;
import com.dralefen.salesman.bean.pda.main.LogisticsCodeListObject;
import com.dralefen.salesman.bean.pda.main.LogisticsCodeObject;
import com.dralefen.salesman.bean.pda.main.LogisticsLaidDetailIObject;
import com.dralefen.salesman.bean.pda.main.LogisticsLaidPickObject;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bean.pda.main.OutStockCheckObject;
import com.dralefen.salesman.bean.pda.main.PackBoxObject;
import com.dralefen.salesman.bean.pda.main.PackGoodsListObject;
import com.dralefen.salesman.bean.pda.main.PackGoodsObject;
import com.dralefen.salesman.bean.pda.main.PackListObject;
import com.dralefen.salesman.bean.pda.main.PackObject;
import com.dralefen.salesman.bean.pda.main.PdaGoodDetailObject;
import com.dralefen.salesman.bean.pda.main.PdaGoodListObject;
import com.dralefen.salesman.bean.pda.main.PdaMainOrderObject;
import com.dralefen.salesman.bean.pda.main.PdaQueueSalesPickupListObject;
import com.dralefen.salesman.bean.pda.main.PdaSalesPickupItemObject;
import com.dralefen.salesman.bean.pda.main.PdaSalesPickupListObject;
import com.dralefen.salesman.bean.pda.main.PendingReviewItemObject;
import com.dralefen.salesman.bean.pda.main.PendingReviewObject;
import com.dralefen.salesman.bean.pda.main.QueueMegreLaidItemObject;
import com.dralefen.salesman.bean.pda.main.RandomStockGoodsObject;
import com.dralefen.salesman.bean.pda.main.ShelfAssignmentDetailObject;
import com.dralefen.salesman.bean.pda.main.ShelfAssignmentFreezeDetailObject;
import com.dralefen.salesman.bean.pda.main.ShelfAssignmentFreezeObject;
import com.dralefen.salesman.bean.pda.main.ShelfAssignmentObject;
import com.dralefen.salesman.bean.pda.main.ShopInventoryDetailObject;
import com.dralefen.salesman.bean.pda.main.TakeStockDetailIObject;
import com.dralefen.salesman.bean.pda.main.TakeStockItemObject;
import com.dralefen.salesman.bean.pda.main.TakeStockObject;
import com.dralefen.salesman.bean.pda.salses.PdaCustomerObject;
import com.dralefen.salesman.bean.pda.salses.PdaSalesDetailObejct;
import com.dralefen.salesman.bean.pda.salses.PdaSalesListObject;
import com.dralefen.salesman.bean.pda.salses.PdaSalesObject;
import com.dralefen.salesman.bean.pos.PosCollectRecordObject;
import com.dralefen.salesman.bean.pos.PosWindRecordObject;
import com.dralefen.salesman.bean.purchase.ActCollectMoneyObject;
import com.dralefen.salesman.bean.purchase.CallBackObject;
import com.dralefen.salesman.bean.purchase.InvestDetailObject;
import com.dralefen.salesman.bean.purchase.IouAreaObject;
import com.dralefen.salesman.bean.purchase.IouTransferCustomerObject;
import com.dralefen.salesman.bean.purchase.IouTransferListObject;
import com.dralefen.salesman.bean.purchase.IouTransferManagerObject;
import com.dralefen.salesman.bean.purchase.PaymentResultObject;
import com.dralefen.salesman.bean.purchase.ShareInfoObject;
import com.dralefen.salesman.bean.purchase.StoreObject;
import com.dralefen.salesman.bean.salesReport.CompletionStatusItemObject;
import com.dralefen.salesman.bean.salesReport.CompletionStatusPoolObject;
import com.dralefen.salesman.bean.salesReport.SalesSummaryObject;
import com.dralefen.salesman.bean.salesReport.StockSummaryObject;
import com.dralefen.salesman.bean.schedule.AddDailyListObject;
import com.dralefen.salesman.bean.schedule.AgreementDetailObject;
import com.dralefen.salesman.bean.schedule.AgreementListObject;
import com.dralefen.salesman.bean.schedule.CooperateRankObject;
import com.dralefen.salesman.bean.schedule.CustomerScheduleInfoObject;
import com.dralefen.salesman.bean.schedule.DailyAccountObject;
import com.dralefen.salesman.bean.schedule.DailyDetailObject;
import com.dralefen.salesman.bean.schedule.DailyListObject;
import com.dralefen.salesman.bean.schedule.ScheduleListObject;
import com.dralefen.salesman.bean.schedule.ScheduleStatisticsObject;
import com.dralefen.salesman.bean.schedule.ScheduleVisitAddBean;
import com.dralefen.salesman.bean.schedule.ScheduleVisitBusinessBean;
import com.dralefen.salesman.bean.schedule.ScheduleVisitContentBean;
import com.dralefen.salesman.bean.schedule.ScheduleVisitSelectBusinessBean;
import com.dralefen.salesman.bean.schedule.TaskAfterListObject;
import com.dralefen.salesman.bean.schedule.TaskDeliveryListObject;
import com.dralefen.salesman.bean.schedule.TaskDetailObject;
import com.dralefen.salesman.bean.schedule.TaskListObejct;
import com.dralefen.salesman.bean.schedule.TendencyHeaderObject;
import com.dralefen.salesman.bean.sell.DistributionListObject;
import com.dralefen.salesman.bean.sell.DistributionManagerObject;
import com.dralefen.salesman.bean.sell.DistributionOrderDetailObject;
import com.dralefen.salesman.bean.sell.SalesPromotionDetailObject;
import com.dralefen.salesman.bean.sell.SalesPromotionObject;
import com.dralefen.salesman.bean.sell.SalesPromotionOrderDetailObject;
import com.dralefen.salesman.bean.sell.SalesPromotionOrderObject;
import com.dralefen.salesman.bean.sell.StockInfoObject;
import com.dralefen.salesman.bean.sell.TargetsMetObject;
import com.dralefen.salesman.qwj.service.DistributeSpeechService;
import com.dralefen.salesman.utils.DailyListEntity;
import com.dralefen.salesman.views.work.entity.MenuEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit endpoint declarations. Every response is wrapped in CrmBaseBean, with the payload type
 * given per method. No path starts with a slash, so each one resolves relative to the base URL's
 * path; a leading slash would resolve from the host root and drop any base path. With an RxJava2
 * call adapter, nothing is sent until subscription, and each new subscription sends the request
 * again.
 *
 * Retrofit interface for the app's server calls. Each method returns a cold Observable: nothing is
 * sent until it is subscribed, and each new subscription sends the request again. Every response
 * is wrapped in CrmBaseBean, and the type argument names the model the payload is parsed into.
 *
 * Retrofit endpoint declarations. Each method posts or gets a request and returns
 * an observable wrapping a CrmBaseBean result.
 *
 * Every method returns a cold Observable, so no request is sent until something subscribes, and
 * each new subscription sends its own HTTP call. Resubscribing or retrying a submit, pay, close,
 * settle or delete call therefore sends that request to the server again.
 *
 * Retrofit endpoints for customer, delivery, goods, mall, meeting and
 * project queries.
 *
 * Retrofit builds this service. Every path here lacks a leading slash, so it resolves against the
 * base URL and keeps that URL's own path. Each call returns an Observable, and each subscription
 * sends its own request. Every body is read as a CrmBaseBean envelope around the type shown.
 * Methods that return Object only report success or failure through that envelope.
 *
 * Endpoint declarations, each mapping a request to an Observable
 * of a CrmBaseBean wrapper.
 */
public interface CrmApiService {
    /**
     * A GET with no parameters, so every subscription requests the same URL and nothing the caller
     * passes can vary the result; the payload is read as a List of BannerBean, and the interface
     * itself does no filtering or ordering of the items.
     */
    @GET("crm/common/banner")
    Observable<CrmBaseBean<List<BannerBean>>> banner();

    /**
     * The map becomes URL query parameters, each key and value percent-encoded by Retrofit, so
     * already encoded text is encoded a second time. A null map, a null key or a null value throws
     * IllegalArgumentException while the request is built, so callers leave absent filters out of
     * the map rather than put null.
     */
    @GET("dms/sales-order-app/customer-address-select")
    Observable<CrmBaseBean<AddressObject>> addressList(@QueryMap Map<String, Object> params);

    /**
     * Each map entry becomes one application/x-www-form-urlencoded field in the body, its value
     * turned into text by the converter, which by default calls toString(). A null key or null
     * value throws while the request is built. With an Object payload, any data the server returns
     * stays in the converter's generic form.
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/sales-order-unfreeze")
    Observable<CrmBaseBean<Object>> cancelFreeze(@FieldMap Map<String, Object> params);

    /**
     * Posts the form to return-confirm and types the payload as String. callBack, just below,
     * reads return-list from the same dms/sales-order-app prefix into CallBackObject, so these two
     * are the list and the confirm step on one set of server routes.
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/return-confirm")
    Observable<CrmBaseBean<String>> callBackStatus(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("dms/sales-order-app/return-list")
    Observable<CrmBaseBean<CallBackObject>> callBack(@FieldMap Map<String, Object> params);

    /**
     * The fields are sent in the request body, so they never appear in the URL query string or in
     * any logged request line. Any check on the values is left to the server, because the payload
     * is Object and nothing here validates the map.
     */
    @FormUrlEncoded
    @POST("login/update-password")
    Observable<CrmBaseBean<Object>> changePsw(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("dms/purchase/app-credit")
    Observable<CrmBaseBean<AuditCollectMoneyObject>> auditCollectMoney(@FieldMap Map<String, Object> params);

    /**
     * The path has no dms, crm or app prefix and starts at fin-account, the same as bizUserId, so
     * both resolve directly under the base URL's own path. The payload is parsed into
     * ActCollectMoneyObject.
     */
    @FormUrlEncoded
    @POST("fin-account/act-account-rec")
    Observable<CrmBaseBean<ActCollectMoneyObject>> actColloctMoneyAccount(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<PaymentResultObject>> advancePay(@Url String actionUrl, @FieldMap Map<String, Object> params);

    /**
     * A GET, so the map goes into the query string and nothing is sent in a body. The Object
     * payload leaves any data in the reply unmodelled.
     */
    @GET("dms/payment/check-pending")
    Observable<CrmBaseBean<Object>> checkPending(@QueryMap Map<String, Object> params);

    /**
     * Posts to dms/sales-order-app/crm/customer-address/create. createAddress posts to
     * crm/customer-address/create instead, so the two look alike in name but reach different
     * server routes; deleteAddres and updateAddres follow the same dms-prefixed path.
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/crm/customer-address/create")
    Observable<CrmBaseBean<Object>> addAddress(@FieldMap Map<String, Object> params);

    /**
     * The caller supplies the whole endpoint through actionUrl, resolved against the base URL
     * unless it is absolute. A null url throws NullPointerException when the request is built; an
     * empty string resolves to the base URL itself.
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<Object>> changeStorageLocation(@Url String actionUrl, @FieldMap Map<String, Object> params);

    /**
     * Posts under app/sales-order-app and parses CloudCollectRecordObject; most other payment
     * calls here post under dms/payment instead.
     */
    @FormUrlEncoded
    @POST("app/sales-order-app/payment-log")
    Observable<CrmBaseBean<CloudCollectRecordObject>> cloudCollectRecord(@FieldMap Map<String, Object> params);

    /**
     * Posts to app/pda/consolidated-shipment. logisticsMergeSend posts to
     * cloud/stock-task/consolidated-shipment, a different route that shares only the last segment,
     * so the two are not interchangeable.
     */
    @FormUrlEncoded
    @POST("app/pda/consolidated-shipment")
    Observable<CrmBaseBean<Object>> consolidatedShipment(@FieldMap Map<String, Object> params);

    /**
     * Form POST with an untyped result. taskAddRecord posts to dms/task-app/add-log, a different
     * path with the same last segment.
     */
    @FormUrlEncoded
    @POST("app/sales-order-app/add-log")
    Observable<CrmBaseBean<Object>> addLog(@FieldMap Map<String, Object> params);

    /**
     * Parses CollectMoneyObject, the same model historyBills, historyInvestBills and
     * monotonyCollectMoney use, so all four list results share one Java shape although they come
     * from four different paths.
     */
    @FormUrlEncoded
    @POST("dms/payment/customer-account-store-list-record")
    Observable<CrmBaseBean<CollectMoneyObject>> billList(@FieldMap Map<String, Object> params);

    /**
     * A submit that returns data: the reply is parsed into BillDetailObject rather than left as
     * Object, so the caller can read the resulting record from the same response.
     */
    @FormUrlEncoded
    @POST("dms/payment/customer-account-store-submit-record")
    Observable<CrmBaseBean<BillDetailObject>> confirmCollectMoney(@FieldMap Map<String, Object> params);

    /**
     * Posts to fin-account/biz-user and parses BizUserObject. Nothing in this method adds or
     * checks keys; the request carries exactly what the caller put in the map.
     */
    @FormUrlEncoded
    @POST("fin-account/biz-user")
    Observable<CrmBaseBean<BizUserObject>> bizUserId(@FieldMap Map<String, Object> params);

    @POST("dms/payment/get-pay-way-tonglian")
    Observable<CrmBaseBean<ArrayList<CollectMoneyAccountObject>>> colloctMoneyAccount();

    /**
     * Parses OrgBalanceObject from store/sales-order-app/get-balance; partsMallBanlance and
     * pdaSalesBanlance read their balance views from other paths into PartsMallPayObject instead.
     */
    @FormUrlEncoded
    @POST("store/sales-order-app/get-balance")
    Observable<CrmBaseBean<OrgBalanceObject>> balance(@FieldMap Map<String, Object> params);

    /**
     * Parses SalesPromotionListBean, the same type salesPromotionList reads from
     * dms/sales-order-app/activity-list, so both list calls produce one shape from two different
     * server routes.
     */
    @FormUrlEncoded
    @POST("store/sales-order-app/store-activity-list")
    Observable<CrmBaseBean<SalesPromotionListBean>> customerSalesPromotionList(@FieldMap Map<String, Object> params);

    /**
     * Reads one store activity into SalesPromotionObject, the type also used by
     * salesPromotionDetail and by customerSalesPromotionShare just below.
     */
    @FormUrlEncoded
    @POST("store/sales-order-app/store-activity-detail")
    Observable<CrmBaseBean<SalesPromotionObject>> customerSalesPromotionDetail(@FieldMap Map<String, Object> params);

    /**
     * Posts to mall/mall-store/get-wx-code yet types the payload as SalesPromotionObject, the same
     * class as the detail call above, so whatever the server returns here is read through that
     * model's fields.
     */
    @FormUrlEncoded
    @POST("mall/mall-store/get-wx-code")
    Observable<CrmBaseBean<SalesPromotionObject>> customerSalesPromotionShare(@FieldMap Map<String, Object> params);

    /**
     * A bodiless POST returning an ArrayList of ClaimStatusObject; aftersaleSatus reads the same
     * element type from aftersale-status-list.
     */
    @POST("crm/claim/status-list")
    Observable<CrmBaseBean<ArrayList<ClaimStatusObject>>> claimCheckSatus();

    /**
     * Posts to crm/claim/report and parses ClaimQueryListObject. salesAfterList posts to this same
     * path but parses TaskAfterListObject, so the method chosen, not the URL, fixes the model.
     */
    @FormUrlEncoded
    @POST("crm/claim/report")
    Observable<CrmBaseBean<ClaimQueryListObject>> claimQueryList(@FieldMap Map<String, Object> params);

    /**
     * Parses ClaimGoodsObject from crm/claim/order-query; goodsList also returns ClaimGoodsObject,
     * from cloud/parts/list.
     */
    @FormUrlEncoded
    @POST("crm/claim/order-query")
    Observable<CrmBaseBean<ClaimGoodsObject>> claimRadioGoods(@FieldMap Map<String, Object> params);

    /**
     * No parameters, so Retrofit posts an empty body; the reply is a list of ClaimStatusObject
     * like claimCheckSatus.
     */
    @POST("crm/claim/aftersale-status-list")
    Observable<CrmBaseBean<ArrayList<ClaimStatusObject>>> aftersaleSatus();

    /**
     * The body is form-encoded text only, so files cannot be sent through this method; the
     * multipart methods near the end of the interface are the ones that carry binary parts.
     */
    @FormUrlEncoded
    @POST("crm/claim/apply")
    Observable<CrmBaseBean<Object>> claimApply(@FieldMap Map<String, Object> params);

    /**
     * Posts the filters as form fields to crm/claim/list and parses the page into
     * ClaimApplyListObject; claimApplyDetail reads a single entry.
     */
    @FormUrlEncoded
    @POST("crm/claim/list")
    Observable<CrmBaseBean<ClaimApplyListObject>> claimApplyList(@FieldMap Map<String, Object> params);

    /**
     * Parses ClaimApplyStateObject from crm/claim/apply-params-status; the map is posted as form
     * fields even when the caller has no filters, in which case the body is empty.
     */
    @FormUrlEncoded
    @POST("crm/claim/apply-params-status")
    Observable<CrmBaseBean<ClaimApplyStateObject>> claimApplyStates(@FieldMap Map<String, Object> params);

    /**
     * Parses ClaimApplyDetailObject. checkIncomeDetail posts to this same crm/claim/detail path
     * but parses CheckIncomeListObject.
     */
    @FormUrlEncoded
    @POST("crm/claim/detail")
    Observable<CrmBaseBean<ClaimApplyDetailObject>> claimApplyDetail(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/claim/head-list and parses CheckIncomeObject; checkIncomeClose and checkSubmit
     * act under the same crm/claim prefix.
     */
    @FormUrlEncoded
    @POST("crm/claim/head-list")
    Observable<CrmBaseBean<CheckIncomeObject>> checkIncomeList(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/claim/head-close with an untyped result, so the caller gets no model back from
     * this step.
     */
    @FormUrlEncoded
    @POST("crm/claim/head-close")
    Observable<CrmBaseBean<Object>> checkIncomeClose(@FieldMap Map<String, Object> params);

    /**
     * Same path as claimApplyDetail, crm/claim/detail, but the payload is read as
     * CheckIncomeListObject, so the same server reply can be consumed through either model.
     */
    @FormUrlEncoded
    @POST("crm/claim/detail")
    Observable<CrmBaseBean<CheckIncomeListObject>> checkIncomeDetail(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/claim/check; the Object payload means no returned data is modelled.
     */
    @FormUrlEncoded
    @POST("crm/claim/check")
    Observable<CrmBaseBean<Object>> checkSubmit(@FieldMap Map<String, Object> params);

    /**
     * Posts to dms/payment/cancel-account-task-record with an untyped result; submitCollectAccount
     * posts to change-account-task-receivables-way under the same prefix.
     */
    @FormUrlEncoded
    @POST("dms/payment/cancel-account-task-record")
    Observable<CrmBaseBean<Object>> collectMoneyCancle(@FieldMap Map<String, Object> params);

    /**
     * Form POST to customer-list-detail, parsed into CustomerVacaniesObject.
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/customer-list-detail")
    Observable<CrmBaseBean<CustomerVacaniesObject>> customerYe(@FieldMap Map<String, Object> params);

    /**
     * Posts to ecrm/crm-store/have-money and expects the payload itself to be an ArrayList of
     * TaskDetailObject, a bare list rather than a wrapper object with paging fields.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/have-money")
    Observable<CrmBaseBean<ArrayList<TaskDetailObject>>> collectMoneyList(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/customer/checking-info; untyped result, so only the envelope around it carries
     * meaning for the caller.
     */
    @FormUrlEncoded
    @POST("crm/customer/checking-info")
    Observable<CrmBaseBean<Object>> checkingInfo(@FieldMap Map<String, Object> params);

    /**
     * Parses BackloggedMallObject from dms/over-stock-mall/list; mallGoodsDetail and
     * mallGoodsDetailUpdate read and change single entries under the same over-stock-mall prefix.
     */
    @FormUrlEncoded
    @POST("dms/over-stock-mall/list")
    Observable<CrmBaseBean<BackloggedMallObject>> backloggedMallGoods(@FieldMap Map<String, Object> params);

    @POST("ecrm/crm-store/get-staff")
    Observable<CrmBaseBean<DailyAccountObject>> dailyAccountList(@QueryMap Map<String, Object> params);

    /**
     * Posts to crm/work-daily/create; queryDailySubmit posts to the same path with the same
     * untyped result, so the two produce the same HTTP request for the same map.
     */
    @FormUrlEncoded
    @POST("crm/work-daily/create")
    Observable<CrmBaseBean<Object>> create(@FieldMap Map<String, Object> params);

    /**
     * Posts to app/sales-order-app/save-org-plan; distributeTalkChange posts to save-org, a
     * sibling path, and distributeTalkInfo reads from get-org-info.
     */
    @FormUrlEncoded
    @POST("app/sales-order-app/save-org-plan")
    Observable<CrmBaseBean<Object>> claimTalkChange(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/chance-opening/create; editOpenNew and openingFollow use update and follow
     * under the same prefix, and queryOpenANewDetails reads one entry with a GET by id.
     */
    @FormUrlEncoded
    @POST("crm/chance-opening/create")
    Observable<CrmBaseBean<Object>> createOpenNew(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/chance-expand/create; editExpandProject and expandFollow share the prefix, and
     * queryExpandProjectDetails reads one entry by id.
     */
    @FormUrlEncoded
    @POST("crm/chance-expand/create")
    Observable<CrmBaseBean<Object>> createExpandProject(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/chance-overturn/create; editDumpingTray and overturnFollow share the prefix,
     * and queryDumpingTrayDetails reads one entry by id.
     */
    @FormUrlEncoded
    @POST("crm/chance-overturn/create")
    Observable<CrmBaseBean<Object>> createDumpingTray(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/train/create; updateTrain and signTraint post under the same prefix, while
     * queryTrainDelete sends its id as a query parameter on an otherwise empty POST.
     */
    @FormUrlEncoded
    @POST("crm/train/create")
    Observable<CrmBaseBean<Object>> createTrain(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/meeting/create; updateConference and signMeeting share the prefix, and
     * queryMeetingDelete sends only an id in the query string.
     */
    @FormUrlEncoded
    @POST("crm/meeting/create")
    Observable<CrmBaseBean<Object>> createConference(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/customer-address/create; addAddress creates through
     * dms/sales-order-app/crm/customer-address/create, a separate route.
     */
    @FormUrlEncoded
    @POST("crm/customer-address/create")
    Observable<CrmBaseBean<Object>> createAddress(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/customer-invoice/create; updateInvoice and deleteInvoice post to update and
     * delete under the same prefix, and queryInvoiceInfo reads one entry with a GET.
     */
    @FormUrlEncoded
    @POST("crm/customer-invoice/create")
    Observable<CrmBaseBean<Object>> createInvoice(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/task/create; updateTask and signTask share the prefix, and queryTaskDelete
     * sends its id as a query parameter rather than a form field.
     */
    @FormUrlEncoded
    @POST("crm/task/create")
    Observable<CrmBaseBean<Object>> createTask(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/route/create; updateRoute shares the prefix, and deleteRoute posts a single id
     * field, which Retrofit leaves out of the body when the id is null.
     */
    @FormUrlEncoded
    @POST("crm/route/create")
    Observable<CrmBaseBean<Object>> createRoute(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/visit/create-proxy rather than crm/visit/create; updateVisit posts to
     * crm/visit/update.
     */
    @FormUrlEncoded
    @POST("crm/visit/create-proxy")
    Observable<CrmBaseBean<Object>> createVisit(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/chance-subject/create; editProject and subjectFollow share the prefix, and
     * queryProjectDetails reads one entry by id.
     */
    @FormUrlEncoded
    @POST("crm/chance-subject/create")
    Observable<CrmBaseBean<Object>> createProject(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/chance-contract/create; updateContract and contractFollow share the prefix, and
     * queryContractDetails reads one entry by id.
     */
    @FormUrlEncoded
    @POST("crm/chance-contract/create")
    Observable<CrmBaseBean<Object>> createContract(@FieldMap Map<String, Object> params);

    /**
     * Posts one follow record; queryContractFollowRecord reads the records back with a GET on
     * crm/chance-contract/follow-list, passing only the id.
     */
    @FormUrlEncoded
    @POST("crm/chance-contract/follow")
    Observable<CrmBaseBean<Object>> contractFollow(@FieldMap Map<String, Object> params);

    /**
     * Reads an ArrayList of CompletionStatusItemObject from app/report/salesman-commission.
     * completionStatusPool and estimatedRoyalty post to this same path with other payload types,
     * so only the method chosen decides which model the response is parsed into.
     */
    @FormUrlEncoded
    @POST("app/report/salesman-commission")
    Observable<CrmBaseBean<ArrayList<CompletionStatusItemObject>>> completionStatus(@FieldMap Map<String, Object> params);

    /**
     * Same path as completionStatus, parsed into one CompletionStatusPoolObject rather than a
     * list; salesCompletionStatusPool does the same for the salesman-commission-summary path.
     */
    @FormUrlEncoded
    @POST("app/report/salesman-commission")
    Observable<CrmBaseBean<CompletionStatusPoolObject>> completionStatusPool(@FieldMap Map<String, Object> params);

    /**
     * A bodiless POST to salesman-commission-type; the Object payload leaves whatever list or map
     * the server returns unmodelled.
     */
    @POST("app/report/salesman-commission-type")
    Observable<CrmBaseBean<Object>> completionType();

    @FormUrlEncoded
    @POST("dms/payment/get-pay-way-tonglian")
    Observable<CrmBaseBean<ArrayList<CollectMoneyAccountObject>>> colloctMoneyAccount(@FieldMap Map<String, Object> params);

    /**
     * Parses CrmSignDailyObject, which crmDailyReviewNews and crmDailyReviewList also use, so
     * notice, review and list replies from three paths share one shape.
     */
    @FormUrlEncoded
    @POST("dms/information/visit-notices")
    Observable<CrmBaseBean<CrmSignDailyObject>> crmDailyNews(@FieldMap Map<String, Object> params);

    /**
     * Parses CrmSignNewsObject from dms/information/sign-notices; crmSignNewsDetail reads one
     * entry from sign-view and crmSignNewsRead posts to read-notices.
     */
    @FormUrlEncoded
    @POST("dms/information/sign-notices")
    Observable<CrmBaseBean<CrmSignNewsObject>> crmSignNews(@FieldMap Map<String, Object> params);

    /**
     * Reads one entry from dms/information/sign-view into CrmSignNewsDetailObject; which entry
     * depends only on the fields the caller posts.
     */
    @FormUrlEncoded
    @POST("dms/information/sign-view")
    Observable<CrmBaseBean<CrmSignNewsDetailObject>> crmSignNewsDetail(@FieldMap Map<String, Object> params);

    /**
     * Form POST to dms/information/read-notices. queryMessageRead sends a GET to the same path
     * with a query map, so the parameters travel in the body here and in the URL there.
     */
    @FormUrlEncoded
    @POST("dms/information/read-notices")
    Observable<CrmBaseBean<Object>> crmSignNewsRead(@FieldMap Map<String, Object> params);

    /**
     * Posts to dms/information/commit-notices and reads CrmSignDailyObject, the same type as
     * crmDailyNews.
     */
    @FormUrlEncoded
    @POST("dms/information/commit-notices")
    Observable<CrmBaseBean<CrmSignDailyObject>> crmDailyReviewNews(@FieldMap Map<String, Object> params);

    /**
     * Posts to ecrm/crm-store/commit-list, again into CrmSignDailyObject; crmDailyReviewDelete and
     * crmDailyReviewCommit act under the same ecrm prefix.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/commit-list")
    Observable<CrmBaseBean<CrmSignDailyObject>> crmDailyReviewList(@FieldMap Map<String, Object> params);

    /**
     * Posts to ecrm/crm-store/commit-delete with an untyped result.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/commit-delete")
    Observable<CrmBaseBean<Object>> crmDailyReviewDelete(@FieldMap Map<String, Object> params);

    /**
     * Posts to ecrm/crm-store/record-commit with an untyped result.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/record-commit")
    Observable<CrmBaseBean<Object>> crmDailyReviewCommit(@FieldMap Map<String, Object> params);

    /**
     * Posts to ecrm/crm-store/crm-sign; signVisit posts to update-sign under the same prefix.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/crm-sign")
    Observable<CrmBaseBean<Object>> crmSign(@FieldMap Map<String, Object> params);

    /**
     * Parses AgreementListObject. The next four methods, through agreementProtocol, also parse
     * AgreementListObject from other paths, so that class is the shape for lists, a detail and a
     * header alike.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/customer-template-list")
    Observable<CrmBaseBean<AgreementListObject>> agreementList(@FieldMap Map<String, Object> params);

    /**
     * Posts to app-rule-template-list and parses AgreementListObject like agreementList.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/app-rule-template-list")
    Observable<CrmBaseBean<AgreementListObject>> busList(@FieldMap Map<String, Object> params);

    /**
     * A detail path, rule-template-detail, still parsed into AgreementListObject rather than a
     * detail type.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/rule-template-detail")
    Observable<CrmBaseBean<AgreementListObject>> busDetail(@FieldMap Map<String, Object> params);

    /**
     * Posts to app-staff-work-info and parses AgreementListObject, the same class as the list
     * calls around it.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/app-staff-work-info")
    Observable<CrmBaseBean<AgreementListObject>> agreementProtocolHeader(@FieldMap Map<String, Object> params);

    /**
     * Posts to app-customer-template-list; same payload type as agreementList, which uses
     * customer-template-list without the app- prefix.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/app-customer-template-list")
    Observable<CrmBaseBean<AgreementListObject>> agreementProtocol(@FieldMap Map<String, Object> params);

    /**
     * Posts to customer-template-edit but parses AgreementDetailObject, the single detail type in
     * this agreement group.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/customer-template-edit")
    Observable<CrmBaseBean<AgreementDetailObject>> agreementProtocolDetail(@FieldMap Map<String, Object> params);

    /**
     * Parses CooperateRankObject; cooperateCategory and cooperatePart read the same type from the
     * category and parts variants of this path.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/app-staff-work-brand")
    Observable<CrmBaseBean<CooperateRankObject>> cooperateBrand(@FieldMap Map<String, Object> params);

    /**
     * Same payload type as cooperateBrand, from the category variant of the path.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/app-staff-work-category")
    Observable<CrmBaseBean<CooperateRankObject>> cooperateCategory(@FieldMap Map<String, Object> params);

    /**
     * Same payload type as cooperateBrand, from the parts variant of the path.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/app-staff-work-parts")
    Observable<CrmBaseBean<CooperateRankObject>> cooperatePart(@FieldMap Map<String, Object> params);

    /**
     * Posts to app-customer-detail and parses CustomerScheduleInfoObject.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/app-customer-detail")
    Observable<CrmBaseBean<CustomerScheduleInfoObject>> customerScheduleInfo(@FieldMap Map<String, Object> params);

    /**
     * Posts to ecrm/crm-store/create-app-rule with an untyped result; ScheduleVisitUpdateBusiness
     * posts to update-rule and ScheduleVisitSelectBusiness takes its path from the caller.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/create-app-rule")
    Observable<CrmBaseBean<Object>> ScheduleVisitAddBusiness(@FieldMap Map<String, Object> params);

    /**
     * The caller supplies the endpoint through actionUrl, so the same List of
     * ScheduleVisitSelectBusinessBean can be read from any path the caller picks; a null url
     * throws when the request is built.
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<List<ScheduleVisitSelectBusinessBean>>> ScheduleVisitSelectBusiness(@Url String actionUrl, @FieldMap Map<String, Object> params);

    /**
     * Posts to ecrm/crm-store/update-rule with an untyped result.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/update-rule")
    Observable<CrmBaseBean<Object>> ScheduleVisitUpdateBusiness(@FieldMap Map<String, Object> params);

    /**
     * Posts to dms/sales-order-app/account-list and parses AccountsReceivableObject.
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/account-list")
    Observable<CrmBaseBean<AccountsReceivableObject>> accounts(@FieldMap Map<String, Object> params);

    /**
     * The endpoint comes from actionUrl; the payload is DealCustomerObject, the same type
     * dealCustomerList and dealCustomerGoods read, so the three can feed one model from different
     * paths.
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<DealCustomerObject>> customerDealCateBrand(@Url String actionUrl, @FieldMap Map<String, Object> params);

    /**
     * Posts to dms/credit/view2 and parses CustomerCreditObject; the adjust and reject calls below
     * work under the same dms/credit prefix.
     */
    @FormUrlEncoded
    @POST("dms/credit/view2")
    Observable<CrmBaseBean<CustomerCreditObject>> customerCreditQuota(@FieldMap Map<String, Object> params);

    /**
     * Posts to dms/credit/adjust-check with an untyped result.
     */
    @FormUrlEncoded
    @POST("dms/credit/adjust-check")
    Observable<CrmBaseBean<Object>> customerCreditQuotaAdjust(@FieldMap Map<String, Object> params);

    /**
     * Reads one adjustment from dms/credit/adjust-view into CustomerCreditQuotaDetailObject.
     */
    @FormUrlEncoded
    @POST("dms/credit/adjust-view")
    Observable<CrmBaseBean<CustomerCreditQuotaDetailObject>> customerCreditQuotaDetail(@FieldMap Map<String, Object> params);

    /**
     * Posts to dms/credit/adjust-check-list and parses CustomerCreditQuotaObject.
     */
    @FormUrlEncoded
    @POST("dms/credit/adjust-check-list")
    Observable<CrmBaseBean<CustomerCreditQuotaObject>> customerCreditQuotaList(@FieldMap Map<String, Object> params);

    /**
     * Posts to dms/credit/reject with an untyped result.
     */
    @FormUrlEncoded
    @POST("dms/credit/reject")
    Observable<CrmBaseBean<Object>> customerCreditQuotaReject(@FieldMap Map<String, Object> params);

    /**
     * Posts to dms/task/list and parses TaskListObejct. shopinventoryList posts to the same path
     * but reads TsakListObject, so the method chosen decides the model.
     */
    @FormUrlEncoded
    @POST("dms/task/list")
    Observable<CrmBaseBean<TaskListObejct>> customerTaskList(@FieldMap Map<String, Object> params);

    /**
     * Posts to dms/daily-report/detail and parses DailyDifferDetailObject; dailyDifferAffirm posts
     * to confirm under the same prefix.
     */
    @FormUrlEncoded
    @POST("dms/daily-report/detail")
    Observable<CrmBaseBean<DailyDifferDetailObject>> dailyDifferDetail(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to dms/daily-report/confirm with an untyped result.
     */
    @FormUrlEncoded
    @POST("dms/daily-report/confirm")
    Observable<CrmBaseBean<Object>> dailyDifferAffirm(@FieldMap Map<String, Object> argsMap);

    /**
     * A bodiless POST whose payload is an ArrayList of DailyReviewListObject, the element type
     * dailyReviewDetail returns as a single object.
     */
    @POST("ecrm/crm-store/get-department-list")
    Observable<CrmBaseBean<ArrayList<DailyReviewListObject>>> dailyDepartmentList();

    /**
     * Posts to ecrm/crm-store/record-list and parses DailyListObject; dailyDetail and dailySubmit
     * act under the same record- paths.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/record-list")
    Observable<CrmBaseBean<DailyListObject>> dailyList(@FieldMap Map<String, Object> argsMap);

    /**
     * Reads one record from record-detail into DailyDetailObject.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/record-detail")
    Observable<CrmBaseBean<DailyDetailObject>> dailyDetail(@FieldMap Map<String, Object> argsMap);


    /**
     * Posts to ecrm/crm-store/record-submit with an untyped result.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/record-submit")
    Observable<CrmBaseBean<Object>> dailySubmit(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to dms/daily-task/list and parses DailyReviewObject.
     */
    @FormUrlEncoded
    @POST("dms/daily-task/list")
    Observable<CrmBaseBean<DailyReviewObject>> dailyReviewList(@FieldMap Map<String, Object> argsMap);

    /**
     * Reads one entry from dms/daily-task/app-detail into DailyReviewListObject.
     */
    @FormUrlEncoded
    @POST("dms/daily-task/app-detail")
    Observable<CrmBaseBean<DailyReviewListObject>> dailyReviewDetail(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to dms/daily-task/audit-task with an untyped result.
     */
    @FormUrlEncoded
    @POST("dms/daily-task/audit-task")
    Observable<CrmBaseBean<Object>> dailyReview(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to dms/daily-task/holiday-add; dailyOffDutyEdit posts to holiday-edit with the same
     * untyped result.
     */
    @FormUrlEncoded
    @POST("dms/daily-task/holiday-add")
    Observable<CrmBaseBean<Object>> dailyOffDutyAdd(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to dms/daily-task/holiday-edit with an untyped result.
     */
    @FormUrlEncoded
    @POST("dms/daily-task/holiday-edit")
    Observable<CrmBaseBean<Object>> dailyOffDutyEdit(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to holiday-list and parses DailyOffDutyObject.
     */
    @FormUrlEncoded
    @POST("dms/daily-task/holiday-list")
    Observable<CrmBaseBean<DailyOffDutyObject>> dailyOffDutyList(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to holiday-staff-list and parses DailyOffDutyStaffObject.
     */
    @FormUrlEncoded
    @POST("dms/daily-task/holiday-staff-list")
    Observable<CrmBaseBean<DailyOffDutyStaffObject>> dailyOffDutyStaffList(@FieldMap Map<String, Object> argsMap);


    /**
     * Posts to delivery/sales-order/delivery-save with an untyped result.
     */
    @FormUrlEncoded
    @POST("delivery/sales-order/delivery-save")
    Observable<CrmBaseBean<Object>> deliveryServed(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to delivery-speed and parses DeliveryScheduleObject.
     */
    @FormUrlEncoded
    @POST("delivery/sales-order/delivery-speed")
    Observable<CrmBaseBean<DeliveryScheduleObject>> deliverySchedule(@FieldMap Map<String, Object> argsMap);

    /**
     * Expects the payload to be an ArrayList of DeliveryDetailObject, a bare list rather than a
     * paged wrapper.
     */
    @FormUrlEncoded
    @POST("delivery/sales-order/delivery-detail")
    Observable<CrmBaseBean<ArrayList<DeliveryDetailObject>>> deliveryDetail(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to delivery/sales-order/delivery-change; dispatchCheckUpdate posts to this same path
     * with the same untyped result.
     */
    @FormUrlEncoded
    @POST("delivery/sales-order/delivery-change")
    Observable<CrmBaseBean<Object>> deliveryChangeLocation(@FieldMap Map<String, Object> argsMap);

    /**
     * The path starts at pages/delivery and uses a camel-case last segment, unlike the hyphenated
     * paths elsewhere, and resolves under the base URL like all relative paths.
     */
    @FormUrlEncoded
    @POST("pages/delivery/deliverySchedule")
    Observable<CrmBaseBean<Object>> deliveryShare(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to cloud/system/general-manage-save with an untyped result.
     */
    @FormUrlEncoded
    @POST("cloud/system/general-manage-save")
    Observable<CrmBaseBean<Object>> deliveryGeneralManageSave(@FieldMap Map<String, Object> argsMap);

    /**
     * Parses TaskDeliveryListObject; deliverySignList reads the same type from delivery-sign-list.
     */
    @FormUrlEncoded
    @POST("dms/sales-order-delivery/delivery-list")
    Observable<CrmBaseBean<TaskDeliveryListObject>> deliveryList(@FieldMap Map<String, Object> argsMap);

    /**
     * Parses TaskDeliveryListObject from dms/sales-order-delivery/delivery-sign-list;
     * queryDeliveryUnpaidList posts to delivery/sales-order/delivery-sign-list, a different route.
     */
    @FormUrlEncoded
    @POST("dms/sales-order-delivery/delivery-sign-list")
    Observable<CrmBaseBean<TaskDeliveryListObject>> deliverySignList(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to delivery-all-sign with an untyped result.
     */
    @FormUrlEncoded
    @POST("dms/sales-order-delivery/delivery-all-sign")
    Observable<CrmBaseBean<Object>> deliverySign(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to store/distribution-app/order-list and parses DistributionManagerObject.
     */
    @FormUrlEncoded
    @POST("store/distribution-app/order-list")
    Observable<CrmBaseBean<DistributionManagerObject>> distributionManager(@FieldMap Map<String, Object> argsMap);

    /**
     * Reads one order from order-view into DistributionOrderDetailObject, the same type
     * distributionOrderPartsDetail reads.
     */
    @FormUrlEncoded
    @POST("store/distribution-app/order-view")
    Observable<CrmBaseBean<DistributionOrderDetailObject>> distributionOrderDetail(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to store/distribution-app/order-edit with an untyped result.
     */
    @FormUrlEncoded
    @POST("store/distribution-app/order-edit")
    Observable<CrmBaseBean<Object>> distributionEditBill(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to store-apply-add and, unlike most posts that add an entry, parses a
     * DistributionListObject from the reply.
     */
    @FormUrlEncoded
    @POST("store/distribution-app/store-apply-add")
    Observable<CrmBaseBean<DistributionListObject>> distributionApply(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to store/distribution-app/parts-save with an untyped result.
     */
    @FormUrlEncoded
    @POST("store/distribution-app/parts-save")
    Observable<CrmBaseBean<Object>> distributionEditParts(@FieldMap Map<String, Object> argsMap);

    /**
     * Parses OrderListObject from order-parts-list. distributionOrderPartsDetail posts to this
     * same path but reads DistributionOrderDetailObject.
     */
    @FormUrlEncoded
    @POST("store/distribution-app/order-parts-list")
    Observable<CrmBaseBean<OrderListObject>> distributionPartList(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to store-apply-submit with an untyped result.
     */
    @FormUrlEncoded
    @POST("store/distribution-app/store-apply-submit")
    Observable<CrmBaseBean<Object>> distributionSubmit(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to store-apply-close with an untyped result.
     */
    @FormUrlEncoded
    @POST("store/distribution-app/store-apply-close")
    Observable<CrmBaseBean<Object>> distributionCloseOrder(@FieldMap Map<String, Object> argsMap);

    /**
     * Same path as distributionPartList, parsed into DistributionOrderDetailObject instead of
     * OrderListObject.
     */
    @FormUrlEncoded
    @POST("store/distribution-app/order-parts-list")
    Observable<CrmBaseBean<DistributionOrderDetailObject>> distributionOrderPartsDetail(@FieldMap Map<String, Object> argsMap);

    /**
     * Expects an ArrayList of DispatchCheckListObject from mall/mall-task/task-detail;
     * dispatchCheckRecord has the same path and type.
     */
    @FormUrlEncoded
    @POST("mall/mall-task/task-detail")
    Observable<CrmBaseBean<ArrayList<DispatchCheckListObject>>> dispatchCheckDetail(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to delivery/sales-order/delivery-change, the same path as deliveryChangeLocation, not
     * under mall/mall-task like its neighbours.
     */
    @FormUrlEncoded
    @POST("delivery/sales-order/delivery-change")
    Observable<CrmBaseBean<Object>> dispatchCheckUpdate(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to mall/mall-task/task-start; dispatchCheckEnd posts to task-end.
     */
    @FormUrlEncoded
    @POST("mall/mall-task/task-start")
    Observable<CrmBaseBean<Object>> dispatchCheckFinish(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to mall/mall-task/task-end with an untyped result.
     */
    @FormUrlEncoded
    @POST("mall/mall-task/task-end")
    Observable<CrmBaseBean<Object>> dispatchCheckEnd(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to mall/mall-task/task-list and parses DispatchCheckObject.
     */
    @FormUrlEncoded
    @POST("mall/mall-task/task-list")
    Observable<CrmBaseBean<DispatchCheckObject>> dispatchCheckList(@FieldMap Map<String, Object> argsMap);

    /**
     * Same path and type as dispatchCheckDetail; the two produce the same request for the same
     * map, so any difference comes from the fields the caller posts.
     */
    @FormUrlEncoded
    @POST("mall/mall-task/task-detail")
    Observable<CrmBaseBean<ArrayList<DispatchCheckListObject>>> dispatchCheckRecord(@FieldMap Map<String, Object> argsMap);

    /**
     * Expects an ArrayList of DistributeTalkObject from app/sales-order-app/get-org-info.
     */
    @FormUrlEncoded
    @POST("app/sales-order-app/get-org-info")
    Observable<CrmBaseBean<ArrayList<DistributeTalkObject>>> distributeTalkInfo(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to app/sales-order-app/save-org with an untyped result.
     */
    @FormUrlEncoded
    @POST("app/sales-order-app/save-org")
    Observable<CrmBaseBean<Object>> distributeTalkChange(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to crm/logistics/delivery-end with an untyped result.
     */
    @FormUrlEncoded
    @POST("crm/logistics/delivery-end")
    Observable<CrmBaseBean<Object>> finished(@FieldMap Map<String, Object> argsMap);

    /**
     * A bodiless POST to dms/information/message-count parsed into DeliveryMessageCountObject.
     */
    @POST("dms/information/message-count")
    Observable<CrmBaseBean<DeliveryMessageCountObject>> deliveryMessageCount();

    /**
     * Same path as deliveryMessageCount, parsed instead into DistributeSpeechObject, a type nested
     * in DistributeSpeechService, so the same counts can be read into either model.
     */
    @POST("dms/information/message-count")
    Observable<CrmBaseBean<DistributeSpeechService.DistributeSpeechObject>> getMessageCount();

    /**
     * Posts to dms/information/change-delivery with an untyped result.
     */
    @FormUrlEncoded
    @POST("dms/information/change-delivery")
    Observable<CrmBaseBean<Object>> deleteDeliverySpeech(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to dms/information/change-plan with an untyped result.
     */
    @FormUrlEncoded
    @POST("dms/information/change-plan")
    Observable<CrmBaseBean<Object>> deleteClaimSpeech(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to dms/information/voice-delete; deleteChitSpeech posts to chit/chit-app/voice-delete,
     * a different route.
     */
    @FormUrlEncoded
    @POST("dms/information/voice-delete")
    Observable<CrmBaseBean<Object>> deleteDispatchSpeech(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to chit/chit-app/voice-delete with an untyped result.
     */
    @FormUrlEncoded
    @POST("chit/chit-app/voice-delete")
    Observable<CrmBaseBean<Object>> deleteChitSpeech(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to chit/chit-app/apply-add; the iouTransfer calls below all share the chit/chit-app
     * prefix.
     */
    @FormUrlEncoded
    @POST("chit/chit-app/apply-add")
    Observable<CrmBaseBean<Object>> iouTransferApply(@FieldMap Map<String, Object> argsMap);

    /**
     * Parses IouAreaObject from chit/chit-app/get-area.
     */
    @FormUrlEncoded
    @POST("chit/chit-app/get-area")
    Observable<CrmBaseBean<IouAreaObject>> iouTransferAreaList(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to chit/chit-app/apply-check with an untyped result.
     */
    @FormUrlEncoded
    @POST("chit/chit-app/apply-check")
    Observable<CrmBaseBean<Object>> iouTransferCheck(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to chit/chit-app/return-close with an untyped result.
     */
    @FormUrlEncoded
    @POST("chit/chit-app/return-close")
    Observable<CrmBaseBean<Object>> iouTransferClose(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to chit/chit-app/return-confirm with an untyped result.
     */
    @FormUrlEncoded
    @POST("chit/chit-app/return-confirm")
    Observable<CrmBaseBean<Object>> iouTransferConfirm(@FieldMap Map<String, Object> argsMap);

    /**
     * Parses IouTransferCustomerObject from chit/chit-app/customer-list.
     */
    @FormUrlEncoded
    @POST("chit/chit-app/customer-list")
    Observable<CrmBaseBean<IouTransferCustomerObject>> iouTransferCustomerList(@FieldMap Map<String, Object> argsMap);

    /**
     * Reads one entry from apply-detail into IouTransferListObject.
     */
    @FormUrlEncoded
    @POST("chit/chit-app/apply-detail")
    Observable<CrmBaseBean<IouTransferListObject>> iouTransferDetail(@FieldMap Map<String, Object> argsMap);

    /**
     * Parses IouTransferManagerObject from chit/chit-app/apply-list.
     */
    @FormUrlEncoded
    @POST("chit/chit-app/apply-list")
    Observable<CrmBaseBean<IouTransferManagerObject>> iouTransferManagerList(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to chit/chit-app/return-cancel with an untyped result.
     */
    @FormUrlEncoded
    @POST("chit/chit-app/return-cancel")
    Observable<CrmBaseBean<Object>> iouTransferRecall(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to chit/chit-app/apply-return with an untyped result.
     */
    @FormUrlEncoded
    @POST("chit/chit-app/apply-return")
    Observable<CrmBaseBean<Object>> iouTransferReturn(@FieldMap Map<String, Object> argsMap);

    /**
     * Parses CollectMoneyObject, the same type billList uses, from store-account-record-customer.
     */
    @FormUrlEncoded
    @POST("dms/payment/store-account-record-customer")
    Observable<CrmBaseBean<CollectMoneyObject>> historyBills(@FieldMap Map<String, Object> argsMap);


    /**
     * Third binding of app/report/salesman-commission, next to completionStatus and
     * completionStatusPool, here parsed into EstimatedRoyaltyObject.
     */
    @FormUrlEncoded
    @POST("app/report/salesman-commission")
    Observable<CrmBaseBean<EstimatedRoyaltyObject>> estimatedRoyalty(@FieldMap Map<String, Object> argsMap);

    /**
     * Parses CollectMoneyObject from dms/account/recharge-list, the same type as the bill lists
     * under dms/payment.
     */
    @FormUrlEncoded
    @POST("dms/account/recharge-list")
    Observable<CrmBaseBean<CollectMoneyObject>> historyInvestBills(@FieldMap Map<String, Object> argsMap);

    /**
     * Reads one entry from dms/account/recharge-one into InvestDetailObject; storeCollectDetail
     * posts to the same path with the same type.
     */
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
     * Parses DealCustomerObject, shared with customerDealCateBrand and dealCustomerGoods.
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
     * The leading slash makes Retrofit resolve this path from the host root of the base URL, so
     * any path segment the base URL carries is dropped for this call, unlike the other relative
     * paths here.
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

    /**
     * Posts to crm/customer-invoice/delete with an untyped result.
     */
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

    /**
     * A GET to crm/chance/list parsed into CustomHistoryBusinessFollowBean; queryChanceList reads
     * the same path into ChanceListBean.
     */
    @GET("crm/chance/list")
    Observable<CrmBaseBean<CustomHistoryBusinessFollowBean>> list(@QueryMap Map<String, Object> argsMap);

    /**
     * Posts to crm/chance-expand/follow; the argument name differs from its neighbours but the
     * request is built the same way.
     */
    @FormUrlEncoded
    @POST("crm/chance-expand/follow")
    Observable<CrmBaseBean<Object>> expandFollow(@FieldMap Map<String, Object> map);

    /**
     * Posts to crm/claim/head-audit; storeAudit posts to crm/claim/store-audit.
     */
    @FormUrlEncoded
    @POST("crm/claim/head-audit")
    Observable<CrmBaseBean<Object>> headquartersAudit(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to crm/claim/receive with an untyped result.
     */
    @FormUrlEncoded
    @POST("crm/claim/receive")
    Observable<CrmBaseBean<Object>> incomeReceive(@FieldMap Map<String, Object> argsMap);

    /**
     * Posts to cloud/stock-task/get-logistics-code with an Object payload; getLogisticsCode posts
     * to app/pda/get-logistics-code and parses LogisticsCodeObject.
     */
    @FormUrlEncoded
    @POST("cloud/stock-task/get-logistics-code")
    Observable<CrmBaseBean<Object>> getLogisticsInfoCode(@FieldMap Map<String, Object> argsMap);

    /**
     * Parses LogisticsCodeObject, also the type of logisticsInfo; logisticsInfoByCode reads a list
     * variant into LogisticsCodeListObject.
     */
    @FormUrlEncoded
    @POST("app/pda/get-logistics-code")
    Observable<CrmBaseBean<LogisticsCodeObject>> getLogisticsCode(@FieldMap Map<String, Object> ArgsMap);

    /**
     * Posts to app/pda/to-head-delivery-complete with an untyped result.
     */
    @FormUrlEncoded
    @POST("app/pda/to-head-delivery-complete")
    Observable<CrmBaseBean<Object>> headDeliveryComplete(@FieldMap Map<String, Object> ArgsMap);

    /**
     * Parses LaidPickItemObject, the element type printDelivery returns in a list.
     */
    @FormUrlEncoded
    @POST("app/pda/head-delivery-info")
    Observable<CrmBaseBean<LaidPickItemObject>> headDeliveryInfo(@FieldMap Map<String, Object> ArgsMap);

    /**
     * Posts to app/pda/photo-complete with an untyped result.
     */
    @FormUrlEncoded
    @POST("app/pda/photo-complete")
    Observable<CrmBaseBean<Object>> inventoryImageFinish(@FieldMap Map<String, Object> ArgsMap);

    /**
     * Returns the upload-image model but is form-encoded, so it carries only text fields; binary
     * parts go through the multipart upload methods.
     */
    @FormUrlEncoded
    @POST("app/pda/task-photo")
    Observable<CrmBaseBean<CrmUploadImageBean>> inventoryUploadImage(@FieldMap Map<String, Object> ArgsMap);

    //登录
    @FormUrlEncoded
    @POST("login")
    Observable<CrmBaseBean<CrmLoginBean>> login(@FieldMap Map<String, Object> map);

    /**
     * Takes Map<String, String>, so values are already text and go into the form unchanged apart
     * from encoding; logisticsUser reads a list of the same ContactsRolesBean.
     */
    @FormUrlEncoded
    @POST("crm/logistics/default-logistics")
    Observable<CrmBaseBean<ContactsRolesBean>> logisticsDefaultUser(@FieldMap Map<String, String> map);

    /**
     * Parses LogisticsCodeObject from app/pda/logistics-info.
     */
    @FormUrlEncoded
    @POST("app/pda/logistics-info")
    Observable<CrmBaseBean<LogisticsCodeObject>> logisticsInfo(@FieldMap Map<String, Object> map);

    /**
     * Parses LogisticsCodeListObject from app/pda/get-list-by-code.
     */
    @FormUrlEncoded
    @POST("app/pda/get-list-by-code")
    Observable<CrmBaseBean<LogisticsCodeListObject>> logisticsInfoByCode(@FieldMap Map<String, Object> map);

    // 云库合并发货
    @FormUrlEncoded
    @POST("cloud/stock-task/consolidated-shipment")
    Observable<CrmBaseBean<Object>> logisticsMergeSend(@FieldMap Map<String, Object> map);

    //云库单提交
    @FormUrlEncoded
    @POST("app/pda/logistics-submit")
    Observable<CrmBaseBean<Object>> logisticsSubmit(@FieldMap Map<String, Object> map);

    /**
     * Map<String, String> form POST to crm/logistics/search that expects an ArrayList of
     * ContactsRolesBean.
     */
    @FormUrlEncoded
    @POST("crm/logistics/search")
    Observable<CrmBaseBean<ArrayList<ContactsRolesBean>>> logisticsUser(@FieldMap Map<String, String> map);

    //日志
    @GET("crm/chance/logs")
    Observable<CrmBaseBean<BusinessChangeLogsBean>> logs(@QueryMap Map<String, Object> map);

    //首页日程列表
    @FormUrlEncoded
    @POST("ecrm/crm-store/mine-index-app")
    Observable<CrmBaseBean<ScheduleListObject>> mainScheduleList(@FieldMap Map<String, Object> map);

    //商城绑定 新建门店
    @FormUrlEncoded
    @POST("dms/customer/create-new-shop")
    Observable<CrmBaseBean<Object>> mallBind(@FieldMap Map<String, Object> map);

    //超储备件 详情
    @FormUrlEncoded
    @POST("dms/over-stock-mall/get-parts-info")
    Observable<CrmBaseBean<BackLoggedMallGoodObject>> mallGoodsDetail(@FieldMap Map<String, Object> map);

    //超储备件 修改详情
    @FormUrlEncoded
    @POST("dms/over-stock-mall/mod-pic-remark")
    Observable<CrmBaseBean<Object>> mallGoodsDetailUpdate(@FieldMap Map<String, Object> map);

    //超储备件 新增 展示
    @FormUrlEncoded
    @POST("dms/parts-out-listing/app-add")
    Observable<CrmBaseBean<Object>> mallGoodsDisplayAdd(@FieldMap Map<String, Object> map);

    //超储备件 展示接口
    @POST("dms/parts-out-listing/have-display")
    Observable<CrmBaseBean<Object>> mallGoodsHaveDisplay();

    //单调功能 收款
    @FormUrlEncoded
    @POST("dms/payment/app-store-account-receive-customer-uncheck")
    Observable<CrmBaseBean<CollectMoneyObject>> monotonyCollectMoney(@FieldMap Map<String, Object> map);

    //月度报告 公司
    @POST
    Observable<CrmBaseBean<List<ManageReportObject>>> monthCompany(@Url String url);

    //月度报告 客户
    @POST("app/sales-order-app/month-customer")
    Observable<CrmBaseBean<List<ManageReportObject>>> monthCustomer();

    //月度报告 报告
    @POST("app/sales-order-app/month-report")
    Observable<CrmBaseBean<List<ManageReportObject>>> monthReport();

    //月度报告 门店
    @POST("app/sales-order-app/store-list")
    Observable<CrmBaseBean<List<ManageReportObject>>> monthStore();

    //新增门店信息
    @FormUrlEncoded
    @POST("app/sales-order-app/store-list-detail")
    Observable<CrmBaseBean<List<NewStoreDataObject>>> newStoreDataList(@FieldMap Map<String, Object> map);

    /**
     * Posts to crm/chance-opening/follow with an untyped result.
     */
    @FormUrlEncoded
    @POST("crm/chance-opening/follow")
    Observable<CrmBaseBean<Object>> openingFollow(@FieldMap Map<String, Object> map);

    /**
     * Posts to report/operation/add with an untyped result.
     */
    @FormUrlEncoded
    @POST("report/operation/add")
    Observable<CrmBaseBean<Object>> operateRecordAdd(@FieldMap Map<String, Object> map);

    /**
     * Parses OpreateFormListObject, the same type operateRecordTemp reads from detail-temp.
     */
    @FormUrlEncoded
    @POST("report/operation/detail")
    Observable<CrmBaseBean<OpreateFormListObject>> operateRecordDetail(@FieldMap Map<String, Object> map);

    /**
     * Posts to report/operation/edit with an untyped result.
     */
    @FormUrlEncoded
    @POST("report/operation/edit")
    Observable<CrmBaseBean<Object>> operateRecordEdit(@FieldMap Map<String, Object> map);

    //运营表单列表
    @FormUrlEncoded
    @POST("report/operation/list")
    Observable<CrmBaseBean<OperateFormObject>> operateRecordList(@FieldMap Map<String, Object> map);

    //运营表单详情 表单模板
    @FormUrlEncoded
    @POST("report/operation/detail-temp")
    Observable<CrmBaseBean<OpreateFormListObject>> operateRecordTemp(@FieldMap Map<String, Object> map);

    /**
     * Posts to order-remark-edit with an untyped result.
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/order-remark-edit")
    Observable<CrmBaseBean<Object>> orderBillSubmit(@FieldMap Map<String, Object> map);

    // 订货额度 列表
    @FormUrlEncoded
    @POST("dms/credit-limit-apply/list")
    Observable<CrmBaseBean<OrderCreditQuotaObject>> orderCreditQuotaList(@FieldMap Map<String, Object> map);

    // 订货额度 审核
    @FormUrlEncoded
    @POST("dms/credit-limit-apply/status")
    Observable<CrmBaseBean<Object>> orderCreditQuotaStatus(@FieldMap Map<String, Object> map);

    //配件订单 详情
    @GET("dms/sales-order-app/order-view")
    Observable<CrmBaseBean<OrderDetailObject>> orderDetail(@QueryMap Map<String, Object> map);

    //配件订单 列表
    @FormUrlEncoded
    @POST("dms/sales-order-app/order-list")
    Observable<CrmBaseBean<OrderObject>> orderList(@FieldMap Map<String, Object> map);

    //提交到购物车 删除
    @FormUrlEncoded
    @POST("dms/sales-order-app/order-parts-delete")
    Observable<CrmBaseBean<Object>> orderPartDelete(@FieldMap Map<String, Object> map);

    //提交到购物车 列表
    @FormUrlEncoded
    @POST("dms/sales-order-app/order-parts-list")
    Observable<CrmBaseBean<OrderListObject>> orderPartList(@FieldMap Map<String, Object> map);

    //提交到购物车 修改
    @FormUrlEncoded
    @POST("dms/sales-order-app/order-parts-edit")
    Observable<CrmBaseBean<Object>> orderPartSubmit(@FieldMap Map<String, Object> map);

    //生成订货单之后，订货单用显示余额+线上支付的接口
    @FormUrlEncoded
    @POST("dms/sales-order-app/sales-order-pay-apply")
    Observable<CrmBaseBean<PaymentResultObject>> orderPayApply(@FieldMap Map<String, Object> map);

    //配件订单退货 详情
    @GET("dms/sales-order-app/order-return-detail")
    Observable<CrmBaseBean<OrderDetailObject>> orderReturnDetail(@QueryMap Map<String, Object> map);

    //订货征集 详情
    @GET("dms/sales-order-app/collect-promotion-view")
    Observable<CrmBaseBean<OrderSolicitationListObject>> orderSolicitationDetail(@QueryMap Map<String, Object> map);

    //订货征集 列表
    @GET("dms/sales-order-app/collect-promotion-list")
    Observable<CrmBaseBean<OrderSolicitationObject>> orderSolicitationList(@QueryMap Map<String, Object> map);

    //订货征集提交
    @FormUrlEncoded
    @POST("dms/sales-order-app/collect-order-submit")
    Observable<CrmBaseBean<OrderSolicitationListObject>> orderSolicitationSubmit(@FieldMap Map<String, Object> map);

    //提交订单
    @FormUrlEncoded
    @POST("dms/sales-order-app/order-submit-edit")
    Observable<CrmBaseBean<Object>> orderSubmit(@FieldMap Map<String, Object> map);

    //转换机会 跟进
    @FormUrlEncoded
    @POST("crm/chance-overturn/follow")
    Observable<CrmBaseBean<Object>> overturnFollow(@FieldMap Map<String, Object> map);

    //云库存商品 批次列表
    @FormUrlEncoded
    @POST("cloud/own-warehouse/parts-batch-list")
    Observable<CrmBaseBean<OwnWarehouseGoodsListeObject>> ownWarehouseGoods(@FieldMap Map<String, Object> map);

    //云库存商品 详情
    @FormUrlEncoded
    @POST("cloud/own-warehouse/get-parts-info")
    Observable<CrmBaseBean<OwnWarehouseGoodsObject>> ownWarehouseGoodsInfo(@FieldMap Map<String, Object> map);

    /**
     * The caller supplies the endpoint through url; this and the five ownWarehouseOrder methods
     * below take their paths from the caller, so the same form map can reach different routes.
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<Object>> ownWarehouseOrderClose(@Url String url, @FieldMap Map<String, Object> map);

    /**
     * Caller-supplied url; parses OwnWarehouseOrderDetailObject, the same type
     * ownWarehouseOrderUpdate returns.
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<OwnWarehouseOrderDetailObject>> ownWarehouseOrderDetail(@Url String url, @FieldMap Map<String, Object> map);

    /**
     * Caller-supplied url with an untyped result.
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<Object>> ownWarehouseOrderExamine(@Url String url, @FieldMap Map<String, Object> map);

    /**
     * Caller-supplied url; parses OwnWarehouseOrderObject, the type ownWarehouseStockList also
     * reads.
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<OwnWarehouseOrderObject>> ownWarehouseOrderList(@Url String url, @FieldMap Map<String, Object> map);

    /**
     * Caller-supplied url with an untyped result.
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<Object>> ownWarehouseOrderSubmit(@Url String url, @FieldMap Map<String, Object> map);

    /**
     * Caller-supplied url; returns OwnWarehouseOrderDetailObject, so the reply to an update is
     * read as a full detail.
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<OwnWarehouseOrderDetailObject>> ownWarehouseOrderUpdate(@Url String url, @FieldMap Map<String, Object> map);

    //云库存 销售库存商品列表
    @FormUrlEncoded
    @POST("cloud/own-warehouse/sales-stock-list")
    Observable<CrmBaseBean<OwnWarehouseGoodsListeObject>> ownWarehouseRaidoGoods(@FieldMap Map<String, Object> map);

    /**
     * Reads one stock count from cloud/own-warehouse/stock-count-view into
     * OwnWarehouseStockDetailObject.
     */
    @FormUrlEncoded
    @POST("cloud/own-warehouse/stock-count-view")
    Observable<CrmBaseBean<OwnWarehouseStockDetailObject>> ownWarehouseStockDetail(@FieldMap Map<String, Object> map);

    /**
     * Posts to cloud/own-warehouse/stock-count-review with an untyped result.
     */
    @FormUrlEncoded
    @POST("cloud/own-warehouse/stock-count-review")
    Observable<CrmBaseBean<Object>> ownWarehouseStockExamine(@FieldMap Map<String, Object> map);

    /**
     * Posts to stock-count-list but parses OwnWarehouseOrderObject, the same class as
     * ownWarehouseOrderList.
     */
    @FormUrlEncoded
    @POST("cloud/own-warehouse/stock-count-list")
    Observable<CrmBaseBean<OwnWarehouseOrderObject>> ownWarehouseStockList(@FieldMap Map<String, Object> map);

    //提交到购物车 判断库存
    @FormUrlEncoded
    @POST("dms/sales-order-app/parts-limit")
    Observable<CrmBaseBean<GoodsLimitObject>> partsLimit(@FieldMap Map<String, Object> map);

    //订货单支付 余额查看
    @FormUrlEncoded
    @POST("dms/sales-order-app/sales-order-pay-view")
    Observable<CrmBaseBean<PartsMallPayObject>> partsMallBanlance(@FieldMap Map<String, Object> map);

    //支付状态
    @POST("app/sales-order-app/pay-list")
    Observable<CrmBaseBean<Map<String,String>>> payStatus();

    //支付
    @FormUrlEncoded
    @POST("dms/cash-out/payment")
    Observable<CrmBaseBean<PaymentResultObject>> payment(@FieldMap Map<String, Object> map);

    //付款码支付
    @FormUrlEncoded
    @POST("dms/cash-out/payment")
    Observable<CrmBaseBean<PaymentResultObject>> paymentCode(@FieldMap Map<String, Object> map);

    //支付结果
    @FormUrlEncoded
    @POST("dms/cash-out/payment-result")
    Observable<CrmBaseBean<Object>> paymentResult(@FieldMap Map<String, Object> map);

    //批量新增商品
    @FormUrlEncoded
    @POST("app/pda/add-stock-count-parts")
    Observable<CrmBaseBean<Object>> pdaBatchAddGood(@FieldMap Map<String, Object> map);


    //拣货单据
    @POST("app/pda/head-stock-out-type")
    Observable<CrmBaseBean<ArrayList<ShareWarehouseBean>>> pdaBlukPickTask();

    //出库校验 单个比对
    @FormUrlEncoded
    @POST("app/pda/to-picked-one-detail")
    Observable<CrmBaseBean<OutStockCheckItemObject>> pdaCheckOut(@FieldMap Map<String, Object> map);

    //出库校验 清理
    @FormUrlEncoded
    @POST("app/pda/out-clearing")
    Observable<CrmBaseBean<Object>> pdaCheckOutClear(@FieldMap Map<String, Object> map);

    //出库校验 详情
    @FormUrlEncoded
    @POST("app/pda/to-delivery-view")
    Observable<CrmBaseBean<LaidPickDetailIObject>> pdaCheckOutDetail(@FieldMap Map<String, Object> map);

    //出库校验 商品列表
    @FormUrlEncoded
    @POST("app/pda/to-delivery-detail")
    Observable<CrmBaseBean<LaidPickObject>> pdaCheckOutDetailList(@FieldMap Map<String, Object> map);

    //出库校验 完成
    @FormUrlEncoded
    @POST("app/pda/to-delivery-complete")
    Observable<CrmBaseBean<Object>> pdaCheckOutFinish(@FieldMap Map<String, Object> map);

    //出库校验 列表
    @FormUrlEncoded
    @POST("app/pda/to-delivery-list")
    Observable<CrmBaseBean<LaidPickObject>> pdaCheckOutList(@FieldMap Map<String, Object> map);

    //出库校验 单据类型
    @POST("app/pda/stock-out-type")
    Observable<CrmBaseBean<ArrayList<ShareWarehouseBean>>> pdaCheckOutTask();

    //客户
    @FormUrlEncoded
    @POST("app/pda/customer-list")
    Observable<CrmBaseBean<PdaCustomerObject>> pdaChooseCustomer(@FieldMap Map<String, Object> map);

    //清理
    @FormUrlEncoded
    @POST("app/pda/clearing")
    Observable<CrmBaseBean<Object>> pdaClear(@FieldMap Map<String, Object> map);

    //商品详情
    @FormUrlEncoded
    @POST("app/pda/parts-detail")
    Observable<CrmBaseBean<PdaGoodDetailObject>> pdaGoodDetail(@FieldMap Map<String, Object> map);

    //根据条码获取商品id
    @FormUrlEncoded
    @POST("app/pda/get-partsid-by-barcode")
    Observable<CrmBaseBean<OutStockCheckItemObject>> pdaGoodId(@FieldMap Map<String, Object> map);

    //绑定库位的商品
    @FormUrlEncoded
    @POST("app/pda/warehouse-parts-new")
    Observable<CrmBaseBean<GoodLibraryBindObject>> pdaGoodLibraryBindList(@FieldMap Map<String, Object> map);

    //商品列表
    @FormUrlEncoded
    @POST("app/pda/parts-list")
    Observable<CrmBaseBean<PdaGoodListObject>> pdaGoodList(@FieldMap Map<String, Object> map);

    //新增库位
    @FormUrlEncoded
    @POST("app/pda/add-position")
    Observable<CrmBaseBean<Object>> pdaGoodsLibraryAdd(@FieldMap Map<String, Object> map);

    //删除库位
    @FormUrlEncoded
    @POST("cloud/parts-position/del-position")
    Observable<CrmBaseBean<Object>> pdaGoodsLibraryDelete(@FieldMap Map<String, Object> map);

    //库位详情
    @FormUrlEncoded
    @POST("app/pda/position-view")
    Observable<CrmBaseBean<PdaGoodDetailObject>> pdaGoodsLibraryDetail(@FieldMap Map<String, Object> map);

    //出库校验 单个商品
    @FormUrlEncoded
    @POST("app/pda/to-delivery-one-detail")
    Observable<CrmBaseBean<OutStockCheckItemObject>> pdaLaidPick(@FieldMap Map<String, Object> map);

    //拣货 详情
    @FormUrlEncoded
    @POST("app/pda/to-picked-view")
    Observable<CrmBaseBean<LaidPickDetailIObject>> pdaLaidPickDetail(@FieldMap Map<String, Object> map);

    //拣货 商品列表
    @FormUrlEncoded
    @POST("app/pda/to-picked-detail")
    Observable<CrmBaseBean<LaidPickObject>> pdaLaidPickDetailList(@FieldMap Map<String, Object> map);

    //拣货 完成
    @FormUrlEncoded
    @POST("app/pda/to-picked-complete")
    Observable<CrmBaseBean<Object>> pdaLaidPickFinish(@FieldMap Map<String, Object> map);

    //拣货列表
    @FormUrlEncoded
    @POST("app/pda/to-picked-list")
    Observable<CrmBaseBean<LaidPickObject>> pdaLaidPickList(@FieldMap Map<String, Object> map);

    //拣货 修改拣货状态
    @FormUrlEncoded
    @POST("app/pda/update-pda-picked-status")
    Observable<CrmBaseBean<Object>> pdaLaidPickStatus(@FieldMap Map<String, Object> map);

    //拣货 提交
    @FormUrlEncoded
    @POST("app/pda/to-picked-submit")
    Observable<CrmBaseBean<Object>> pdaLaidPickSubmit(@FieldMap Map<String, Object> map);

    //上架单据
    @POST("cloud/stock-order/stock-in-type1")
    Observable<CrmBaseBean<Map<String,String>>> pdaLaidPickTask();

    //绑定库位
    @FormUrlEncoded
    @POST("app/pda/ware-parts-add")
    Observable<CrmBaseBean<Object>> pdaLibraryAdd(@FieldMap Map<String, Object> map);

    //库位绑定列表
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<LibraryBindObject>> pdaLibraryBindList(@Url String url, @FieldMap Map<String, Object> map);

    //库位 仓库
    @POST("app/pda/ware-list")
    Observable<CrmBaseBean<ArrayList<StorehouseObject>>> pdaLibraryStorehouse();

    //库位盘点 单个比对 详情
    @FormUrlEncoded
    @POST("app/pda/location-stock-count")
    Observable<CrmBaseBean<LocationInventoryDetailObject>> pdaLocationInventoryDetail(@FieldMap Map<String, Object> map);

    //库位盘点 完成
    @FormUrlEncoded
    @POST("app/pda/location-stock-count-complete")
    Observable<CrmBaseBean<Object>> pdaLocationInventoryFinish(@FieldMap Map<String, Object> map);

    /**************仓管盘点主界面*****************/
    //配件盘点状态修改
    @FormUrlEncoded
    @POST("app/pda/location-start-counting")
    Observable<CrmBaseBean<Object>> pdaLocationInventoryStatus(@FieldMap Map<String, Object> map);

    //配件盘点列表
    @FormUrlEncoded
    @POST("app/pda/location-stock-count-list")
    Observable<CrmBaseBean<LocationInventoryObject>> pdaLocationInventoryList(@FieldMap Map<String, Object> map);
    //配件盘点详情
    @FormUrlEncoded
    @POST("app/pda/location-stock-count-detail")
    Observable<CrmBaseBean<ArrayList<LocationInventoryGoodsObject>>> pdaLocationInventoryGoodsList(@FieldMap Map<String, Object> map);
    //配件盘点详情
    @FormUrlEncoded
    @POST("app/pda/location-stock-count-detail-view")
    Observable<CrmBaseBean<LocationInventoryGoodsObject>> pdaLocationInventoryGoodsDetail(@FieldMap Map<String, Object> map);

    //配件盘点提交
    @FormUrlEncoded
    @POST("app/pda/location-stock-count-submit")
    Observable<CrmBaseBean<Object>> pdaLocationInventorySubmit(@FieldMap Map<String, Object> map);

    //订货列表
    @FormUrlEncoded
    @POST("app/pda/order-list")
    Observable<CrmBaseBean<PdaSalesObject>> pdaSalesOrderList(@FieldMap Map<String, Object> map);

    //订货单详情
    @FormUrlEncoded
    @POST("app/pda/sales-order-detail")
    Observable<CrmBaseBean<PdaSalesDetailObejct>> pdaSalesOrderDetail(@FieldMap Map<String, Object> map);

    //订货单删除商品
    @FormUrlEncoded
    @POST("app/pda/sales-order-detail")
    Observable<CrmBaseBean<PdaSalesDetailObejct>> pdaSalesOrderDeleteGoods(@FieldMap Map<String, Object> map);

    //商品详情
    @FormUrlEncoded
    @POST("app/pda/parts-query-one")
    Observable<CrmBaseBean<PdaGoodDetailObject>> pdaSalesGoodDetail(@FieldMap Map<String, Object> map);
    //订货商品详情
    @FormUrlEncoded
    @POST("app/pda/sales-parts-info")
    Observable<CrmBaseBean<PdaGoodDetailObject>> pdaSalesOrderGoodDetail(@FieldMap Map<String, Object> map);

    //订货单支付申请
    @FormUrlEncoded
    @POST("app/pda/sales-order-pay-apply")
    Observable<CrmBaseBean<PaymentResultObject>> pdaSalesOrderPayApply(@FieldMap Map<String, Object> map);

    //根据条码获取商品
    @FormUrlEncoded
    @POST("app/pda/get-bar-code")
    Observable<CrmBaseBean<OutStockCheckItemObject>> pdaMoreGoodId(@FieldMap Map<String, Object> map);

    //开始盘点
    @FormUrlEncoded
    @POST("app/pda/start-counting")
    Observable<CrmBaseBean<Object>> pdaShopInventoryStatus(@FieldMap Map<String, Object> map);

    /**************PDA出库复核*****************/
    //出库复核列表
    @FormUrlEncoded
    @POST("app/pda/to-reviewed-list")
    Observable<CrmBaseBean<OutStockCheckObject>> pdaOutStockCheck(@FieldMap Map<String, Object> map);

    //出库复核详情
    @FormUrlEncoded
    @POST("app/pda/to-reviewed-view")
    Observable<CrmBaseBean<OutStockCheckItemObject>> pdaOutStockCheckDetail(@FieldMap Map<String, Object> map);

    //出库复核需要绑定商品
    @FormUrlEncoded
    @POST("app/pda/to-reviewed-one-detail")
    Observable<CrmBaseBean<OutStockCheckItemObject>> pdaOutStockCheckReview(@FieldMap Map<String, Object> map);

    //出库复核详情列表
    @FormUrlEncoded
    @POST("app/pda/to-reviewed-detail")
    Observable<CrmBaseBean<OutStockCheckObject>> pdaOutStockCheckDetailList(@FieldMap Map<String, Object> map);

    //出库复核完成
    @FormUrlEncoded
    @POST("app/pda/to-reviewed-complete")
    Observable<CrmBaseBean<Object>> pdaOutStockCheckReviewFinish(@FieldMap Map<String, Object> map);

    //出库复核状态修改
    @FormUrlEncoded
    @POST("app/pda/update-pda-status")
    Observable<CrmBaseBean<Object>> pdaOutStockCheckStatus(@FieldMap Map<String, Object> map);
    /**
     * Posts to app/pda/to-reviewed-submit; pdaOutStockCheckReviewFinish posts to
     * to-reviewed-complete.
     */
    @FormUrlEncoded
    @POST("app/pda/to-reviewed-submit")
    Observable<CrmBaseBean<Object>> pdaOutStockCheckReviewSubmit(@FieldMap Map<String, Object> map);

    /**************抽盘*****************/
    //仓库配件列表
    @FormUrlEncoded
    @POST("app/pda/parts-for-warehouse")
    Observable<CrmBaseBean<RandomStockGoodsObject>> pdaRandomStockGoods(@FieldMap Map<String, Object> map);

    //抽盘提交
    @FormUrlEncoded
    @POST("app/pda/random-sampling-submit")
    Observable<CrmBaseBean<TakeStockItemObject>> pdaRandomStockAdd(@FieldMap Map<String, Object> map);

    /**
     * Parses OutStockCheckItemObject, the type many one-detail scan lookups here return.
     */
    @FormUrlEncoded
    @POST("app/pda/new-stock-count-one-detail")
    Observable<CrmBaseBean<OutStockCheckItemObject>> pdaRandomStockAddGoods(@FieldMap Map<String, Object> map);

    /**************PDA销售拣货*****************/
    //拣货列表
    @FormUrlEncoded
    @POST("app/pda/to-sales-picking")
    Observable<CrmBaseBean<PdaSalesPickupListObject>> pdaSalesPickupList(@FieldMap Map<String, Object> map);

    //拣货页面
    @FormUrlEncoded
    @POST("app/pda/to-sales-picking-view")
    Observable<CrmBaseBean<PdaSalesPickupItemObject>> pdaSalesPickupView(@FieldMap Map<String, Object> map);

    //拣货详情
    @FormUrlEncoded
    @POST("app/pda/to-sales-picking-detail")
    Observable<CrmBaseBean<PdaSalesPickupListObject>> pdaSalesPickupDetail(@FieldMap Map<String, Object> map);

    //拣货状态修改
    @FormUrlEncoded
    @POST("app/pda/update-sales-picking-pda-status")
    Observable<CrmBaseBean<Object>> pdaSalesPickupState(@FieldMap Map<String, Object> map);

    //拣货提交
    @FormUrlEncoded
    @POST("app/pda/to-sales-picking-submit")
    Observable<CrmBaseBean<Object>> pdaSalesPickupSubmit(@FieldMap Map<String, Object> map);

    //拣货完成
    @FormUrlEncoded
    @POST("app/pda/to-sales-picking-complete")
    Observable<CrmBaseBean<Object>> pdaSalesPickupFinish(@FieldMap Map<String, Object> map);

    //拣货需要绑定商品
    @FormUrlEncoded
    @POST("app/pda/to-sales-picking-one-detail")
    Observable<CrmBaseBean<OutStockCheckItemObject>> pdaSalesPickupOneDetail(@FieldMap Map<String, Object> map);

    //拣货完成提交
    @FormUrlEncoded
    @POST("app/pda/to-sales-picking-complete-submit")
    Observable<CrmBaseBean<PdaSalesPickupItemObject>> pdaSalesPickupFinishSubmit(@FieldMap Map<String, Object> map);

    /**************发货*****************/
    //pda待发货列表
    @FormUrlEncoded
    @POST("app/pda/logistics-task-list")
    Observable<CrmBaseBean<LogisticsLaidPickObject>> pdaLogisticsLaidPickList(@FieldMap Map<String, Object> map);

    //pda待发货详情
    @FormUrlEncoded
    @POST("app/pda/to-logistics-picked-view")
    Observable<CrmBaseBean<LogisticsLaidDetailIObject>> pdaLogisticsLaidPickDetail(@FieldMap Map<String, Object> map);

    //pda待发货详情列表
    @FormUrlEncoded
    @POST("app/pda/to-logistics-picked-detail")
    Observable<CrmBaseBean<LaidPickObject>> pdaLogisticsLaidPickDetailList(@FieldMap Map<String, Object> map);

    //pda待发货单据
    @FormUrlEncoded
    @POST("app/pda/to-logistics-picked-receipts")
    Observable<CrmBaseBean<LaidPickReceiptsObject>> pdaLogisticsLaidReceipts(@FieldMap Map<String, Object> map);

    //pda待发货扫描提交
    @FormUrlEncoded
    @POST("app/pda/to-logistics-picked-submit")
    Observable<CrmBaseBean<Object>> pdaLogisticsLaidSubmit(@FieldMap Map<String, Object> map);

    //pda待发货完成
    @FormUrlEncoded
    @POST("app/pda/to-logistics-picked-complete")
    Observable<CrmBaseBean<Object>> pdaLogisticsLaidFinish(@FieldMap Map<String, Object> map);

    //pda待发货筛选扫描详情
    @FormUrlEncoded
    @POST("app/pda/to-logistics-picked-one-detail")
    Observable<CrmBaseBean<OutStockCheckItemObject>> pdaLogisticsLaidOneDetail(@FieldMap Map<String, Object> map);



    /**************PDA打包复核*****************/
    //打包复核列表
    @FormUrlEncoded
    @POST("app/pda/to-delivery-packing-list")
    Observable<CrmBaseBean<PackObject>> pdaPackList(@FieldMap Map<String, Object> map);

    //打包复核详情
    @FormUrlEncoded
    @POST("app/pda/to-delivery-packing-detail")
    Observable<CrmBaseBean<PackGoodsObject>> pdaPackGoodsList(@FieldMap Map<String, Object> map);

    //打包复核需要绑定商品
    @FormUrlEncoded
    @POST("app/pda/to-delivery-packing-one-detail")
    Observable<CrmBaseBean<PackGoodsListObject>> pdaPackGoodsDetail(@FieldMap Map<String, Object> map);

    //打包复核提交
    @FormUrlEncoded
    @POST("app/pda/packing")
    Observable<CrmBaseBean<Object>> pdaPacking(@FieldMap Map<String, Object> map);

    //pda打包页面
    @FormUrlEncoded
    @POST("app/pda/to-delivery-packing-view")
    Observable<CrmBaseBean<PackListObject>> pdaPackDetail(@FieldMap Map<String, Object> map);

    //pda打包箱子编号
    @FormUrlEncoded
    @POST("app/pda/to-delivery-packing-detail-list")
    Observable<CrmBaseBean<ArrayList<PackBoxObject>>> pdaPackBoxList(@FieldMap Map<String, Object> map);

    //pda打包添加箱子编号
    @FormUrlEncoded
    @POST("app/pda/add-packing")
    Observable<CrmBaseBean<PackBoxObject>> pdaPackAddBox(@FieldMap Map<String, Object> map);

    //pda打包修改箱子的状态
    @FormUrlEncoded
    @POST("app/pda/set-pack-status")
    Observable<CrmBaseBean<Object>> pdaPackStatus(@FieldMap Map<String, Object> map);

    //pda打包完成
    @FormUrlEncoded
    @POST("app/pda/packing-complete")
    Observable<CrmBaseBean<Object>> pdaPackFinish(@FieldMap Map<String, Object> map);

    //pda打包显示箱子里所有商品
    @FormUrlEncoded
    @POST("app/pda/packing-detail")
    Observable<CrmBaseBean<ArrayList<PackGoodsListObject>>> pdaPackBoxGoodsList(@FieldMap Map<String, Object> map);

    //pda打包删除箱子里的商品
    @FormUrlEncoded
    @POST("app/pda/packing-remove")
    Observable<CrmBaseBean<Object>> pdaPackRemove(@FieldMap Map<String, Object> map);


    /**************PDA待评审*****************/
    //pda待评审列表
    @FormUrlEncoded
    @POST("app/pda/to-be-reviewed-list")
    Observable<CrmBaseBean<PendingReviewObject>> pdaPendingReviewList(@FieldMap Map<String, Object> map);

    //pda待评审详情列表
    @FormUrlEncoded
    @POST("app/pda/to-be-reviewed-detail")
    Observable<CrmBaseBean<OutStockCheckObject>> pdaPendingReviewDetailList(@FieldMap Map<String, Object> map);

    //pda待评审需要绑定商品
    @FormUrlEncoded
    @POST("app/pda/to-be-reviewed-one-detail")
    Observable<CrmBaseBean<OutStockCheckItemObject>> pdaPendingReviewOneDetail(@FieldMap Map<String, Object> map);

    //pda待评审详情
    @FormUrlEncoded
    @POST("app/pda/to-be-reviewed-view")
    Observable<CrmBaseBean<PendingReviewItemObject>> pdaPendingReviewDetail(@FieldMap Map<String, Object> map);

    //pda待评审完成出库
    @FormUrlEncoded
    @POST("app/pda/to-be-reviewed-complete")
    Observable<CrmBaseBean<Object>> pdaPendingReviewFinish(@FieldMap Map<String, Object> map);

    //pda待评审状态修改
    @FormUrlEncoded
    @POST("app/pda/update-to-be-reviewed-status")
    Observable<CrmBaseBean<Object>> pdaPendingReviewStatues(@FieldMap Map<String, Object> map);

    //pda待评审出库清空
    @FormUrlEncoded
    @POST("app/pda/to-be-reviewed-out-clearing")
    Observable<CrmBaseBean<Object>> pdaPendingReviewClear(@FieldMap Map<String, Object> map);

    //pda待评审提交
    @FormUrlEncoded
    @POST("app/pda/to-be-reviewed-submit")
    Observable<CrmBaseBean<Object>> pdaPendingReviewSubmit(@FieldMap Map<String, Object> map);

    /**************PDA上架*****************/
    /**************pda上架任务列表*****************/
    //pda主界面订单数量
    @POST("app/pda/index")
    Observable<CrmBaseBean<PdaMainOrderObject >> pdaOrderCount();

    //pda上架任务列表

    @FormUrlEncoded
    @POST("app/pda/put-task-list")
    Observable<CrmBaseBean<ShelfAssignmentObject>> pdaShelfAssignmentList(@FieldMap Map<String, Object> map);

    //pda上架任务状态修改
    @FormUrlEncoded
    @POST("app/pda/start-put")
    Observable<CrmBaseBean<Object>> pdaShelfAssignmentStatus(@FieldMap Map<String, Object> map);

    //pda上架任务详情
    @FormUrlEncoded
    @POST("app/pda/put-task-view")
    Observable<CrmBaseBean<ShelfAssignmentDetailObject>> pdaShelfAssignmentDetail(@FieldMap Map<String, Object> map);

    //pda上架商品信息
    @FormUrlEncoded
    @POST("app/pda/parts-info")
    Observable<CrmBaseBean<PdaGoodDetailObject>> pdaShelfGoodsInfo(@FieldMap Map<String, Object> map);

    //pda上架-----绑定货位
    @FormUrlEncoded
    @POST("app/pda/add-ware-parts")
    Observable<CrmBaseBean<Object>> pdaShelfAssignmentADdBind(@FieldMap Map<String, Object> map);

    //pda上架确认
    @FormUrlEncoded
    @POST("app/pda/confirm-put")
    Observable<CrmBaseBean<Object>> pdaShelfAssignmentConfirm(@FieldMap Map<String, Object> map);

    /**
     * Parses GoodLibraryBindObject, the same type pdaGoodLibraryBindList reads from
     * warehouse-parts-new.
     */
    @FormUrlEncoded
    @POST("app/pda/warehouse-parts-detail")
    Observable<CrmBaseBean<GoodLibraryBindObject>> pdaScanLibrary(@FieldMap Map<String, Object> map);

    /**************PDA商品冻结*****************/
    /**************pda商品冻结列表*****************/
    //pda冻结配件汇总
    @FormUrlEncoded
    @POST("app/pda/freeze-detail")
    Observable<CrmBaseBean<ShelfAssignmentFreezeDetailObject>> pdaShelfAssignmentFreeze(@FieldMap Map<String, Object> map);

    //pda调货单号
    @FormUrlEncoded
    @POST("app/pda/get-transfer-parts-id")
    Observable<CrmBaseBean<ShelfAssignmentFreezeObject>> pdaShelfAssignmentId(@FieldMap Map<String, Object> map);

    //pda商品冻结汇总列表
    @FormUrlEncoded
    @POST("app/pda/freeze-detail-view")
    Observable<CrmBaseBean<ShelfAssignmentFreezeObject>> pdaShelfAssignmentFreezeDetail(@FieldMap Map<String, Object> map);

    //pda商品冻结提交
    @FormUrlEncoded
    @POST("app/pda/submit-freeze-detail")
    Observable<CrmBaseBean<Object>> pdaShelfAssignmentSubmit(@FieldMap Map<String, Object> map);

    /**************PDA门店盘点*****************/
    /**************pda门店盘点详情*****************/
    //pda门店盘点详情
    @FormUrlEncoded
    @POST("app/pda/distribution-inventory-view")
    Observable<CrmBaseBean<ShopInventoryDetailObject>> pdaShopInventoryDetail(@FieldMap Map<String, Object> map);

    //pda门店盘点完成
    @FormUrlEncoded
    @POST("app/pda/to-inventory-complete")
    Observable<CrmBaseBean<Object>> pdaShopInventoryFinish(@FieldMap Map<String, Object> map);

    //pda门店盘点需要绑定商品
    @FormUrlEncoded
    @POST("app/pda/to-inventory-one-detail")
    Observable<CrmBaseBean<OutStockCheckItemObject>> pdaShopInventoryOneDetail(@FieldMap Map<String, Object> map);

    /**************PDA排队出库*****************/
    //排队出库列表
    @FormUrlEncoded
    @POST("app/pda/sales-picking-queue-list")
    Observable<CrmBaseBean<PdaQueueSalesPickupListObject>> pdaQueueSalesPickupList(@FieldMap Map<String, Object> map);

    //排队订货单
    @FormUrlEncoded
    @POST("app/pda/sales-detail-queue")
    Observable<CrmBaseBean<QueueMegreLaidItemObject>> pdaQueueSalesPickDetail(@FieldMap Map<String, Object> map);

    //排队订货提交
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<Object>> pdaQueueSalesPickSubmit(@Url String url, @FieldMap Map<String, Object> map);

    //排队订货详情
    @FormUrlEncoded
    @POST("app/pda/sales-order-queue-one-detail")
    Observable<CrmBaseBean<OutStockCheckItemObject>> pdaQueueSalesOneDetail(@FieldMap Map<String, Object> map);

    //排队订货出库完成
    @FormUrlEncoded
    @POST("app/pda/sales-order-queue-complete")
    Observable<CrmBaseBean<Object>> pdaQueueSalesPickFinish(@FieldMap Map<String, Object> map);

    //排队订货出库完成（最后一个）
    @FormUrlEncoded
    @POST("app/pda/sales-order-queue-complete-submit")
    Observable<CrmBaseBean<Object>> pdaQueueSalesPickFinishSubmit(@FieldMap Map<String, Object> map);

    //订单支付页面
    @FormUrlEncoded
    @POST("app/pda/sales-order-pay-view")
    Observable<CrmBaseBean<PartsMallPayObject>> pdaSalesBanlance(@FieldMap Map<String, Object> map);
    //挂单列表
    @FormUrlEncoded
    @POST("dms/head-sales/queue-list")
    Observable<CrmBaseBean<PdaQueueSalesPickupListObject>> pdaQueueList(@FieldMap Map<String, Object> map);
    //订单全关闭
    @FormUrlEncoded
    @POST("dms/head-sales/close-more")
    Observable<CrmBaseBean<Object>> pdaSalesOrderClose(@FieldMap Map<String, Object> map);
    //删除订单明细
    @GET("dms/head-sales/details-delete")
    Observable<CrmBaseBean<Object>> pdaSalesOrderGoodDetele(@QueryMap Map<String, Object> map);

    /**
     * ------------------------------------pda需求-----------------------------------------------
     * pda 仓库items
     */
    @FormUrlEncoded
    @POST("app/pda/get-warehouse")
    Observable<CrmBaseBean<ArrayList<ShareWarehouseBean>>> pdaWarehouse(@FieldMap Map<String, Object> param);

    /**
     * ------------------------------------pda需求-----------------------------------------------
     * pda 获取出入库类型
     */
    @FormUrlEncoded
    @POST("app/pda/get-stock-type")
    Observable<CrmBaseBean<ArrayList<SalesOrdersCountBean>>> pdaStockType(@FieldMap Map<String, Object> param);

    /**
     * ------------------------------------pda需求-----------------------------------------------
     * pda 提交手动出入库列表
     */
    @FormUrlEncoded
    @POST("app/pda/to-inventory-submit")
    Observable<CrmBaseBean<Object>> pdaShopInventorySubmit(@FieldMap Map<String, Object> param);

    /**
     * ------------------------------------pda需求-----------------------------------------------
     * pda 开始盘点
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<OutStockCheckItemObject>> pdaTakeStock(@Url String url1String, @FieldMap Map<String, Object> param);

    /**
     * ------------------------------------pda需求-----------------------------------------------
     * pda 盘点列表
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<TakeStockObject>> pdaTakeStockList(@Url String url1String, @FieldMap Map<String, Object> param);

    /**
     * ------------------------------------pda需求-----------------------------------------------
     * pda 有效状态设置
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<Object>> pdaTakeStockStatus(@Url String url1String, @FieldMap Map<String, Object> param);

    /**
     * ------------------------------------pda需求-----------------------------------------------
     * pda 盘点单完成
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<Object>> pdaTakeStockFinish(@Url String url1String, @FieldMap Map<String, Object> param);

    /**
     * ------------------------------------pda需求-----------------------------------------------
     * pda 盘点单提交
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<Object>> pdaTakeStockSubmit(@Url String url1String, @FieldMap Map<String, Object> param);

    /**
     * ------------------------------------pda需求-----------------------------------------------
     * pda 盘点明细列表
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<TakeStockDetailIObject>> pdaTakeStockDetail(@Url String url1String, @FieldMap Map<String, Object> param);

    /**
     * ------------------------------------pda需求-----------------------------------------------
     * pda 打印拣货单
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<LaidPickPrinterObject>> printPickOrder(@Url String url, @FieldMap Map<String, Object> param);
     /**
     * ------------------------------------pda需求-----------------------------------------------
     * pda 打印发货单
     */
    @FormUrlEncoded
    @POST("app/pda/print-delivery")
    Observable<CrmBaseBean<ArrayList<LaidPickItemObject>>> printDelivery(@FieldMap Map<String, Object> param); 

     /**
     * ------------------------------------订货需求需求-----------------------------------------------
     * 提交订单
     */
    @FormUrlEncoded
    @POST("store/sales-order-app/order-submit")
    Observable<CrmBaseBean<Object>> purchaseSubmit(@FieldMap Map<String, Object> param);
    /**
     * ------------------------------------订货需求需求-----------------------------------------------
     * 关闭订单
     */
    @FormUrlEncoded
    @POST("store/sales-order-app/order-close")
    Observable<CrmBaseBean<Object>> purchaseDelteOrder(@FieldMap Map<String, Object> param); 
     /**
     * ------------------------------------订货需求需求-----------------------------------------------
     * 查询订单列表
     */
    @FormUrlEncoded
    @POST("store/sales-order-app/order-list")
    Observable<CrmBaseBean<SalesPromotionOrderObject>> purchaseOrderList(@FieldMap Map<String, Object> param); 

    /**
     * ------------------------------------订货需求需求-----------------------------------------------
     * 订单支付
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/purchase-order-pay")
    Observable<CrmBaseBean<PurchaseOrderInfoObject>> purchaseOrderPay(@FieldMap Map<String, Object> param);
    /**
     * ------------------------------------订货需求需求--------------------------------
     * 一级商店记录查询
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/buy-list")
    Observable<CrmBaseBean<OrderObject>> purchaseRecordList(@FieldMap Map<String, Object> param); 
    /**
     * ------------------------------------订货需求需求--------------------------------
     * 二级商店查证订货记录
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/buy-list-query")
    Observable<CrmBaseBean<PurchaseRecordObject>> purchaseRecordSearchList(@FieldMap Map<String, Object> param); 
    /**
     * ------------------------------------订货需求需求--------------------------------
     * 确定二级商店订货
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/buy-list-detail")
    Observable<CrmBaseBean<PurchaseRecordSearchObject>> purchaseRecordDefinite(@FieldMap Map<String, Object> param); 

    /**
     * ------------------------------------pos需求-----------------------------------------------
     * pos 收款记录详情
     */
    @FormUrlEncoded
    @POST("dms/cash-out/order-detail")
    Observable<CrmBaseBean<PosCollectRecordObject>> posCollectRecordTraceno(@FieldMap Map<String, Object> param); 

    /**
     * ------------------------------------pos需求-----------------------------------------------
     * pos 查询历史记录
     */
    @FormUrlEncoded
    @POST("dms/cash-out/order-list")
    Observable<CrmBaseBean<PosCollectRecordObject>> posCollectRecord(@FieldMap Map<String, Object> param); 
    /**
     * ------------------------------------pos需求-----------------------------------------------
     * pos 提交录入记录 POS出款 
     */
    @FormUrlEncoded
    @POST("dms/pos-terminal/settle")
    Observable<CrmBaseBean<Object>> posWindAdd(@FieldMap Map<String, Object> param); 
    /**
     * ------------------------------------pos需求-----------------------------------------------
     * pos 提交录入记录 POS出款列表
     */
    @FormUrlEncoded
    @POST("dms/pos-terminal/logs")
    Observable<CrmBaseBean<PosWindRecordObject>> posWindHistory(@FieldMap Map<String, Object> param); 


    /**
     * ------------------------------------pda需求-----------------------------------------------
     * pda 查询历史记录
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<TakeStockObject>> pdaTakeStockDetailList(@Url String url1String, @FieldMap Map<String, Object> param);

    /**
     * 个人账户信息统计
     */
    @GET("dms/account/user")
    Observable<CrmBaseBean<AccountInfoBean>> queryAccountInfo(@QueryMap Map<String, Object> param);

    /**
     * 行政区划数据
     */
    @FormUrlEncoded
    @POST("area/items")
    Observable<CrmBaseBean<List<ShippingAddressRegionBean>>> queryArea(@FieldMap Map<String, Object> param);

    /**
     * 行政区域 -销售额排行榜
     */
    @GET("crm/report/area-gmv")
    Observable<CrmBaseBean<AreaSalesRankingBean>> queryAreaSalesRanking(@Query("type") String type);

    /**
     * 行政区域 -销售额总计
     */
    @GET("crm/report/area-gmv-total")
    Observable<CrmBaseBean<AreaSalesTotalBean>> queryAreaSalesTotal();

    /**
     * 责任人列表数据(创建销售机会时责任人查询)
     */
    @GET("crm/customer-area/info")
    Observable<CrmBaseBean<BusinessOwnerBean>> queryBusinessOwner(@Query("id") String id);

    /**
     * 车辆信息查询
     */
    @POST("crm/logistics/get-vehicle")
    Observable<CrmBaseBean<List<DeliveryModeBean>>> queryCarInfo();

    /**
     * 配件品牌列表
     */
    @GET("cloud/parts-brand/list")
    Observable<CrmBaseBean<BrandBean>> queryBrandList(@QueryMap Map<String, Object> param);

    /**
     * 配件分类列表
     */
    @GET("cloud/parts-category/list")
    Observable<CrmBaseBean<CategroyBean>> queryCategroyList(@QueryMap Map<String, Object> param);

    /**
     * 用户拜访详情
     */
    @GET("crm/visit/ask-list")
    Observable<CrmBaseBean<AskProblemBean>> queryAskProblem(@Query("visit_id") String visit_id);

    /**
     * 店面日常问题列表
     */
    @GET("crm/visit/ask-list")
    Observable<CrmBaseBean<StoreDailyProblemBean>> queryAskProblem(@QueryMap Map<String, Object> param);

    /**
     * 用户拜访查询签到状态
     */
    @GET("crm/visit/check-list")
    Observable<CrmBaseBean<CheckProblemBean>> queryCheckProblem(@Query("visit_id") String visit_id);

    /**
     * 用户拜访删除签到状态
     */
    @FormUrlEncoded
    @POST("crm/visit/delete-check")
    Observable<CrmBaseBean<Object>> queryCheckProblemDel(@FieldMap Map<String, Object> param);

    /********************************** drp *********************************/

    /**
     * (DRP) purchase同期添加历史
     * old_dealer          string  是   同期店编码
     * */
    @FormUrlEncoded
    @POST("dms/sales-order-app/add-history")
    Observable<CrmBaseBean<Object>> queryCrmAddCustomerHistory(@FieldMap Map<String, Object> param);

    /**
     * (DRP) purchase添加购物车
     * old_dealer           String  是   同期店编码
     * parts_code           Number  是   车队户号
     * goodsCount           Number  是   商品数量
     * remark               String  否   备注
     * */
    @FormUrlEncoded
    @POST("dms/sales-order-app/add-car")
    Observable<CrmBaseBean<Object>> queryAddShoppingCart(@FieldMap Map<String, Object> param);

    /**
     * (DRP) purchase删除购物车
     * dealer_code      String  是   商品表id
     * */
    @FormUrlEncoded
    @POST("dms/sales-order-app/car-clear")
    Observable<CrmBaseBean<Object>> queryCrmCartManagerDel(@FieldMap Map<String, Object> param);

    /**
     * 拜访线路列表
     * */
    @GET("crm/route/list")
    Observable<CrmBaseBean<VisitCircuitBean>> queryCircuitList(@QueryMap Map<String, Object> param);

    /**
     * 分公司销售 组织树
     * */
    @FormUrlEncoded
    @POST("app/sales-order-app/org-tree")
    Observable<CrmBaseBean<List<TreeDataDefaultBean.ListBean>>>queryBranchCompanySalesOrgTree(@FieldMap Map<String, Object> param);

    /**
     * 分公司销售进度
     * org_code           String  是   组织编码
     * view_month         Number  是   查看月份
     * */
    @FormUrlEncoded
    @POST("app/sales-order-app/branch-office")
    Observable<CrmBaseBean<BranchCompanySalesProgressBean>> queryBranchCompanySalesProgress(@FieldMap Map<String, Object> param);

    /**
     * (DRP) purchase同期首页banner
     * */
    @FormUrlEncoded
    @POST("app/sales-order-app/get-banner-list")
    Observable<CrmBaseBean<List<CoalitionBannerBean>>> queryCrmCoalitionBanner(@FieldMap Map<String, Object> param);
    /**
     * (DRP) purchase同期首页banner
     * */
    @POST("app/sales-order-app/get-banner-list")
    Observable<CrmBaseBean<List<CoalitionBannerBean>>> queryCrmCoalitionBanner();
    /**
     * (DRP) purchase同期首页 统计促销品
     * */
    @POST("app/sales-order-app/get-statics-promotion")
    Observable<CrmBaseBean<CoalitionHomeStatisticsPromotionBean>> queryCrmCoalitionHomeStatisticsPromotion();
    /**
     * (DRP) purchase同期首页 统计历史购买品
     * */
    @POST("app/sales-order-app/get-head-statics")
    Observable<CrmBaseBean<CoalitionHomeStatisticsPromotionBean>> queryCrmManageHomeStatisticsPromotion();

    /**
     * (DRP) purchase同期首页 查询应用 分组查询
     */
    @POST("app/sales-order-app/get-user-application")
    Observable<CrmBaseBean<List<HomeAllApplicationBean>>> queryCrmHomeAllApplication();
    /**
     * (DRP) purchase同期首页 查询应用
     */
    @POST("app/sales-order-app/get-home-application")
    Observable<CrmBaseBean<List<HomeApplicationBean>>> queryCrmHomeApplication();
    /**
     * (DRP) purchase同期首页 修改应用
     * ids         String  是   应用id
     */
    @FormUrlEncoded
    @POST("app/sales-order-app/mod-home-application")
    Observable<CrmBaseBean<Object>> queryCrmHomeUpdateApplication(@FieldMap Map<String, Object> param);
    /**
     * (DRP) purchase同期首页 品牌分类list
     * brand_id         Number  是   应用id
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/parts-fit-list")
    Observable<CrmBaseBean<PartsMallListBean>> queryCrmPartsList(@FieldMap Map<String, Object> param);

    /**
     * (DRP) purchase同期首页统计滚动排行
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<CustomerPurchasingRankingBean>> queryCrmCustomerPurchasingRanking(@Url String url, @FieldMap Map<String, Object> param);

    /**
     * (DRP) purchase同期商品 商品列表查询  精品商品  主营优势 等接口使用同一个接口换不同参数
     * brand_id         String  否   品牌id
     * cat_id         String  否   分类id
     * option         String  否   价格排序 asc升 desc降
     */
    @FormUrlEncoded
    @POST("store/sales-order-app/parts-list")
    Observable<CrmBaseBean<MallGoodsListBean>> queryCrmMallGoodsList(@FieldMap Map<String, Object> param);

    /**
     * (DRP) purchase同期商城 商品详情
     * */
    @FormUrlEncoded
    @POST("store/sales-order-app/parts-detail")
    Observable<CrmBaseBean<MallGoodDetailBean>> queryCrmMallGoodsDetails(@FieldMap Map<String, Object> param);

    /**
     * (DRP) purchase同期商城 品牌列表
     * */
    @FormUrlEncoded
    @POST("store/sales-order-app/store-brand-list")
    Observable<CrmBaseBean<List<MallCategoryBrandListBean>>> queryCrmMallBrandList(@FieldMap Map<String, Object> param);

    /**
     * (DRP) purchase同期商城 分类列表
     * */
    @FormUrlEncoded
    @POST("store/sales-order-app/store-category-list")
    Observable<CrmBaseBean<List<MallCategoryBrandListBean>>> queryCrmMallCategoryList(@FieldMap Map<String, Object> param);

    /**
     * (DRP) purchase同期商城 热销推荐 限量优惠 等分类先查
     * */
    @POST("store/sales-order-app/store-index")
    Observable<CrmBaseBean<MallStatisticsPromotionBean>> queryCrmMallStatisticsPromotion();

    /**
     * (DRP) purchase同期商城 购物车
     * */
    @FormUrlEncoded
    @POST("store/sales-order-app/shopping-list")
    Observable<CrmBaseBean<MallCarBean>> queryCrmMallCartList(@FieldMap Map<String, Object> param);

    /**
     * (DRP) purchase同期商城 添加商城购物车
     * */
    @FormUrlEncoded
    @POST("store/sales-order-app/add-shopping")
    Observable<CrmBaseBean<Object>> queryCrmMallAddCart(@FieldMap Map<String, Object> param);
    /**
     * (DRP) purchase同期数据统计 区域采购排行
     * */
    @FormUrlEncoded
    @POST("dms/sales-order-app/get-customer-area")
    Observable<CrmBaseBean<PurchasingRankingAreaBean>> queryCrmPurchasingRankingArea(@FieldMap Map<String, Object> param);
    /**
     * (DRP) purchase同期数据统计 责任人金额数量排行
     * */
    @FormUrlEncoded
    @POST("dms/sales-order-app/customer-contact")
    Observable<CrmBaseBean<PurchasingRankingManagerBean>> queryCrmPurchasingRankingManager(@FieldMap Map<String, Object> param);

    /**
     * 常规站位执行详情
     */
    @GET("crm/customer/info")
    Observable<CrmBaseBean<CustomDetailsBean>> queryCustomDetails(@QueryMap Map<String, Object> param);

    /**
     * 店面形象等级评估详情
     */
    @POST("crm/customer/view3")
    Observable<CrmBaseBean<CustomDetailsBean>> queryCustomDetailsAuth(@QueryMap Map<String, Object> param);

    /**
     * 拜访管理详情
     */
    @POST("crm/customer/view")
    Observable<CrmBaseBean<CustomDetailsBean>> queryCustomDetailsChange(@QueryMap Map<String, Object> param);

    /**
     * 数据查询详情
     */
    @POST("crm/customer/view1")
    Observable<CrmBaseBean<CustomDetailsBean>> queryCustomDetailsDataQuery(@QueryMap Map<String, Object> param);

    /**
     * 车队卡地址列表
     */
    @GET("crm/customer-address/list")
    Observable<CrmBaseBean<ShippingAddressBean>> queryAddressList(@QueryMap Map<String, Object> param);

    /**
     * 车队卡地址详情
     */
    @GET("crm/customer-address/info")
    Observable<CrmBaseBean<ShippingAddressDetailsBean>> queryAddressInfo(@QueryMap Map<String, Object> param);


    /**
     * 机会 历史跟进计划
     */
    @GET("crm/chance/plans")
    Observable<CrmBaseBean<CustomHistoryPlanFollowBean>> plans(@QueryMap Map<String, Object> param);

    /**
     * 跟进计划汇报
     */
    @FormUrlEncoded
    @POST("crm/task/report")
    Observable<CrmBaseBean<Object>> queryAddTaskReport(@FieldMap Map<String, Object> param);

    /**
     * SFA 通知 会议汇报
     */
    @FormUrlEncoded
    @POST("crm/meeting/report")
    Observable<CrmBaseBean<Object>> queryAddMeetingReport(@FieldMap Map<String, Object> param);

    /**
     * 机会
     */
    @GET("crm/chance/list")
    Observable<CrmBaseBean<ChanceListBean>> queryChanceList(@QueryMap Map<String, Object> param);

    /**
     * 客户联系人
     */
    @GET("crm/customer-contacts/info")
    Observable<CrmBaseBean<ContactsDetailsBean>> queryContactsDetails(@Query("id") String id);

    /**
     * 客户联系人执行职务
     */
    @GET("crm/customer-contacts/roles")
    Observable<CrmBaseBean<List<ContactsRolesBean>>> queryContactsRoles();

    /**
     * 客户联系人删除
     */
    @POST("crm/customer-contacts/delete")
    Observable<CrmBaseBean<Object>> queryContactsDelete(@Query("id") String id);

    /**
     * 业务区域列表
     */
    @GET("crm/customer-area/list")
    Observable<CrmBaseBean<BusinessAreaBean>> queryBusinessArea(@QueryMap Map<String, Object> param);

    /**
     * 合同详情
     */
    @GET("crm/chance-contract/info")
    Observable<CrmBaseBean<ContractDetailsBean>> queryContractDetails(@Query("id") String id);

    /**
     * 合同客户跟进
     */
    @GET("crm/chance-contract/follow-list")
    Observable<CrmBaseBean<ContractFollowRecordBean>> queryContractFollowRecord(@Query("id") String id);

    /**
     * 合同-车队卡订单数据
     */
    @GET("crm/chance-contract/hit-orders")
    Observable<CrmBaseBean<ContractHistoryBean>> queryContractHistory(@QueryMap Map<String, Object> param);

    /**
     * 合同类型
     */
    @GET("crm/chance-contract-type/list")
    Observable<CrmBaseBean<BusinessContractTyepBean>> queryContractTypeList(@QueryMap Map<String, Object> param);


    /**
     * 拜访计划  添加培训汇报
     */
    @FormUrlEncoded
    @POST("crm/train/report")
    Observable<CrmBaseBean<Object>> queryAddTrainReport(@FieldMap Map<String, Object> param);


    /**
     * DRP 销售轨迹 账单详情
     */
    @GET("dms/payment/head-account-receive-store")
    Observable<CrmBaseBean<BillListDetailsBean>> queryBillDetails(@QueryMap Map<String, Object> param);

    /**
     * DRP 销售轨迹 账单-（普通账单 循环帐单）列表
     */
    @GET("dms/payment/app-store-account-receive")
    Observable<CrmBaseBean<BillListBean>> queryBillListLog(@QueryMap Map<String, Object> param);
    /**
     * DRP 销售轨迹 账单-（授信账单）列表
     */
    @GET("dms/payment/app-store-credit-receive")
    Observable<CrmBaseBean<List<BillCreditCardBean>>> queryBillCreditLog(@QueryMap Map<String, Object> param);
    /**
     * DRP 销售轨迹 账单-（授信账单）详情
     */
    @GET("dms/payment/app-store-credit-receive-detail")
    Observable<CrmBaseBean<BillListBean>> queryBillCreditDetails(@QueryMap Map<String, Object> param);
    /**
     * 切换商店 数据
     */
    @FormUrlEncoded
    @POST("rbac/account-detail-menu-set-org-select")
    Observable<CrmBaseBean<List<ChangeShopBean>>> queryChangeShop(@FieldMap Map<String, Object> param);
    /**
     * 切换商店 登录
     */
    @FormUrlEncoded
    @POST("account/login-switch")
    Observable<CrmBaseBean<CrmLoginBean>> queryChangeShopLogin(@FieldMap Map<String, Object> param);
    /**
     * app 升级
     */
    @GET("crm/common/upgrade")
    Observable<CrmBaseBean<CRMAppUpdateBean>> queryAppUpDate(@QueryMap Map<String, Object> param);

    /**
     * 添加客户联系人
     */
    @FormUrlEncoded
    @POST("crm/customer-contacts/create")
    Observable<CrmBaseBean<Object>> queryAddCustomerContacts(@FieldMap Map<String, Object> param);

    /**
     * A GET to crm/kpi-area/my-plans; setMyPlan posts to set-my-plan.
     */
    @GET("crm/kpi-area/my-plans")
    Observable<CrmBaseBean<MyPlanBean>> queryMyPlan(@QueryMap Map<String, Object> paramsMap);

    /**
     * 获取客户等级信息
     */
    @GET("crm/customer/view-grade")
    Observable<CrmBaseBean<CustomerGradeObject>> queryCustomrGradeInfo(@QueryMap Map<String, Object> paramsMap);

    /**
     * 获取客户列表
     */
    @GET("crm/customer/listv2")
    Observable<CrmBaseBean<CustomListBean>> queryCustomList(@QueryMap Map<String, Object> paramsMap);

    /**
     * 获取客户详情
     */
    @POST("crm/customer/view2")
    Observable<CrmBaseBean<CustomDetailsBean>> queryCustomDetailsInfo(@QueryMap Map<String, Object> paramsMap);


    /**
     * 主订货-获取客户资料
     *
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/customer-detail")
    Observable<CrmBaseBean<CustomDetailsBean>> queryCustomerHeaderInfo(@FieldMap Map<String, Object> paramsMap);


    /**
     * 子订货-收货仓库列表
     */
    @FormUrlEncoded
    @POST("store/sales-order-app/receipt-warehouse-list")
    Observable<CrmBaseBean<List<MallCarOrderWarehouseBean>>> queryMallOrderGetGoodsWarehouse(@FieldMap Map<String, Object> paramsMap);

    /**
     * 子订货-发货仓库列表
     */
    @FormUrlEncoded
    @POST("store/sales-order-app/get-head-warehouse-list")
    Observable<CrmBaseBean<List<MallCarOrderWarehouseBean>>> queryMallOrderSendGoodsWarehouse(@FieldMap Map<String, Object> paramsMap);

    /**
     * 主订货-客户搜索-根据名称或编号
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/customer-list")
    Observable<CrmBaseBean<MainCustomerSearchBean>> queryMainCustomerSearch(@FieldMap Map<String, Object> paramsMap);


    /**
     * 主订货-添加订单列表
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/parts-add-list")
    Observable<CrmBaseBean<MainCustomerAddOrderBean>> queryMainCustomerAddOrder(@FieldMap Map<String, Object> paramsMap);

    /**
     * 获取发票列表
     */
    @GET("crm/customer-invoice/list")
    Observable<CrmBaseBean<CustomInvoiceInfoBean>> queryInvoiceList(@QueryMap Map<String, Object> paramsMap);

    /**
     * 获取发票详情
     */
    @GET("crm/customer-invoice/info")
    Observable<CrmBaseBean<InvoiceDetailsBean>> queryInvoiceInfo(@QueryMap Map<String, Object> paramsMap);


    /**
     * +
     * 获取裁柜详情
     */
    @GET("crm/chance-overturn/info")
    Observable<CrmBaseBean<DumpingTrayDetailsBean>> queryDumpingTrayDetails(@Query("id") String id);

    /**
     * +
     * 获取裁柜跟进记录
     */
    @GET("crm/chance-overturn/follow-list")
    Observable<CrmBaseBean<ContractFollowRecordBean>> queryOverTurnFollowRecord(@Query("id") String id);

    /**
     * +
     * 获取开新详情
     */
    @GET("crm/chance-opening/info")
    Observable<CrmBaseBean<OpenANewDetailsBean>> queryOpenANewDetails(@Query("id") String id);

    /**
     * +
     * 获取开新点跟进记录
     */
    @GET("crm/chance-opening/follow-list")
    Observable<CrmBaseBean<ContractFollowRecordBean>> queryOpeningNewFollowRecord(@Query("id") String id);

    /**
     * +
     * 获取项目详情
     */
    @GET("crm/chance-subject/info")
    Observable<CrmBaseBean<ProjectDetailsBean>> queryProjectDetails(@Query("id") String id);

    /**
     * +
     * 获取项目跟进记录
     */
    @GET("crm/chance-subject/follow-list")
    Observable<CrmBaseBean<ContractFollowRecordBean>> queryProjectFollowRecord(@Query("id") String id);

    /**
     * +
     * 获取回访计划列表
     */
    @GET("crm/chance/plans")
    Observable<CrmBaseBean<CustomerDetailsHistoryFollowVisitBean>> queryCustomerDetailsHistoryFollowVisit(@Query("customer_id") String id);

    /**
     * +
     * 获取项目类型列表
     */
    @GET("crm/chance-subject-item/list")
    Observable<CrmBaseBean<BusinessProjectTypeBean>> queryProjectTypeList(@QueryMap Map<String, Object> paramsMap);

    /**
     * +
     * 获取拓展点详情
     */
    @GET("crm/chance-expand/info")
    Observable<CrmBaseBean<ExpandProjectDetailsBean>> queryExpandProjectDetails(@Query("id") String id);

    /**
     * +
     * 获取拓展点跟进记录
     */
    @GET("crm/chance-expand/follow-list")
    Observable<CrmBaseBean<ContractFollowRecordBean>> queryExpandProjectFollowRecord(@Query("id") String id);

    /**
     * +
     * 获取完结项目列表
     */
    @GET("crm/chance-subject/list")
    Observable<CrmBaseBean<FinishProjectBean>> queryFinishProject(@QueryMap Map<String, Object> paramsMap);

    /**
     * +
     * 获取完结合同
     */
    @GET("crm/chance-contract/list")
    Observable<CrmBaseBean<FinishContractsBean>> queryFinishContracts(@QueryMap Map<String, Object> paramsMap);

    /**
     * 获取钉钉登录码
     */
    @GET("dingtalk/ding-code/login-token")
    Observable<CrmBaseBean<Object>> queryGetDingDingCode(@QueryMap Map<String, Object> paramsMap);


    /**
     * 零部件浏览時候-筛选品牌
     */
    @GET("dms/sales-order-app/brand-query")
    Observable<CrmBaseBean<List<GoodsBrandBean>>> queryGoodsBrand(@QueryMap Map<String, Object> paramsMap);

    /**
     * +
     * 获取价格等级
     */
    @GET("crm/price-grade/org-grade")
    Observable<CrmBaseBean<List<PriceLevelBean>>> queryPriceGrade();

    /**
     * +
     * 获取商品分组列表
     */
    @GET("crm/kpi-group/list")
    Observable<CrmBaseBean<BusinessChoseProductGroupBean>> queryProductList(@QueryMap Map<String, Object> paramsMap);

    /**
     * +
     * 获取商品分组
     */
    @GET("crm/chance-contract-type/groups")
    Observable<CrmBaseBean<ProductGroupBean>> queryProductGroup(@Query("type_id") String type_id);

    /**
     * +
     * 筛选拼音首字母,和汉字
     */
    @GET("common/pinyin")
    Observable<CrmBaseBean<HelperCodeBean>> queryHelperCode(@QueryMap Map<String, Object> paramsMap);

    /**
     * +
     * 获取零部件管理列表
     */
    @GET("dms/sales-order-app/parts-query")
    Observable<CrmBaseBean<GoodsQueryBean>> queryGoodsManagement(@QueryMap Map<String, Object> paramsMap);

    /**
     * +
     * 获取商品仓库列表
     */
    @GET("dms/sales-order-app/receipt-warehouse")
    Observable<CrmBaseBean<List<GoodsSelectWarehouseBean>>> queryGoodsSelectWarehouse();

    /**
     * +
     * 筛选类型
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/get-category-list")
    Observable<CrmBaseBean<List<PartsMallGoodsListTypeBean>>> queryGoodsListType(@FieldMap Map<String, Object> stringObjectMap);

    /**
     * +
     * 筛选品牌
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/get-brand-list")
    Observable<CrmBaseBean<List<PartsMallGoodsListBrandBean>>> queryGoodsListBrand(@FieldMap Map<String, Object> stringObjectMap);


    /**
     * +
     * 零部件商城-零部件查询
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/parts-data-list")
    Observable<CrmBaseBean<List<GearBoxBean.PartsBean>>> queryGoodsList(@FieldMap Map<String, Object> paramsMap);


    /**
     * +
     * 零部件商城-零部件详情
     */
    @GET("dms/sales-order-app/parts-details")
    Observable<CrmBaseBean<GoodsDetailsManagementBean>> queryGoodsDetailsManagement(@Query("parts_id") String parts_id);

    /**
     * +
     * 查询客户标签
     */
    @GET("crm/common/my-tags")
    Observable<CrmBaseBean<MyTagsBean>> queryMyTags();

    /**
     * +
     * 获取会议纪要列表
     */
    @GET("crm/meeting/list")
    Observable<CrmBaseBean<MeetingListBean>> queryMeetingList(@QueryMap Map<String, Object> paramsMap);

    /**
     * +
     * 获取会议纪要详情
     */
    @GET("crm/meeting/info")
    Observable<CrmBaseBean<MultipleDetailsBean>> queryMeetingDetails(@Query("id") String id);


    /**
     * +
     * 删除会议纪要
     */
    @POST("crm/meeting/delete")
    Observable<CrmBaseBean<Object>> queryMeetingDelete(@Query("id") String id);

    /**
     * +
     * 零部件商城-待发货
     */
    @FormUrlEncoded
    @POST("delivery/sales-order/delivery-parts-list")
    Observable<CrmBaseBean<DeliverySendFinishBean>> queryDeliverySendFinish(@FieldMap Map<String, Object> paramsMap);

    /**
     * +
     * 零部件商城-已到货
     */
    @FormUrlEncoded
    @POST("delivery/sales-order/delivery-arrive-list")
    Observable<CrmBaseBean<DeliveryReceiptFinishBean>> queryDeliveryReceiptFinish(@FieldMap Map<String, Object> paramsMap);

    /**
     * +
     * 零部件商城-到货签收
     */
    @FormUrlEncoded
    @POST("dms/sales-order-delivery/app-delivery-pay-view")
    Observable<CrmBaseBean<PartsMallPayObject>> queryDeliverySign(@FieldMap Map<String, Object> paramsMap);

    /**
     * +
     * 批量发货
     */
    @FormUrlEncoded
    @POST("delivery/sales-order/orders-batch")
    Observable<CrmBaseBean<Object>> queryDeliverySubmit(@FieldMap Map<String, Object> paramsMap);

    /**
     * +
     * 零部件商城-待配送
     */
    @FormUrlEncoded
    @POST("delivery/sales-order/delivery-list-info")
    Observable<CrmBaseBean<DeliveryUnpaidListBean>> queryDeliveryUndelivered(@FieldMap Map<String, Object>  map);

    /**
     * +
     * 获取配送方式列表
     */
    @POST("dms/head-sales/get-distribution")
    Observable<CrmBaseBean<List<DeliveryModeBean>>> queryDeliveryMode();


    /**
     * 获取日志列表
     */
    @GET("crm/work-daily/view")
    Observable<CrmBaseBean<DailyListEntity>> queryDailyList(@QueryMap Map<String, Object> map);

    /**
     * 获取日志备注列表
     */
    @GET("crm/work-daily/comment-list")
    Observable<CrmBaseBean<DailyRemarkBean>> queryDailyRemark(@Query("daily_id") String daily_id);


    /**
     * +
     * 零部件商城-待收货
     */
    @FormUrlEncoded
    @POST("delivery/sales-order/delivery-sign-list")
    Observable<CrmBaseBean<DeliveryUnpaidListBean>> queryDeliveryUnpaidList(@FieldMap Map<String, Object> paramsMap);

    /**
     * +
     * 零部件商城-零部件收货付款
     */
    @FormUrlEncoded
    @POST("dms/sales-order-delivery/app-delivery-pay-apply")
    Observable<CrmBaseBean<PaymentResultObject>> queryDeliveryPay(@FieldMap Map<String, Object> paramsMap);


    /**
     * +
     * 零部件商城-待收货集团对内按钮可以点击时候也是调用该接口
     */
    @FormUrlEncoded
    @POST("dms/sales-order-delivery/delivery-zero-sign")
    Observable<CrmBaseBean<Object>> queryDeliverySendZero(@FieldMap Map<String, Object> paramsMap);

    /**
     * +
     * 司机管理-待发货列表
     */
    @GET("delivery/sales-order/delivery-list-info")
    Observable<CrmBaseBean<DiliverymanListBean>> queryDiliverymanList(@QueryMap Map<String, Object> paramsMap);

    /**
     * +
     * 获取物流状态代办数量
     */
    @POST("delivery/sales-order/delivery-sign-count")
    Observable<CrmBaseBean<DeliveryUnpaidCountBean>> queryDeliveryUnpaidCount();

    /**
     * +
     * 下载文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> queryDownloadFile(@Url String url);


    /**
     * <p>
     * CRM获取跟进方式
     */
    @GET("crm/common/dicts")
    Observable<CrmBaseBean<CustomQualityBean>> queryQuality();
    /**
     * <p>
     * CRM获取所有人客户等级
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/get-grade")
    Observable<CrmBaseBean<List<CustomQualityBean.CustomerGradeBean>>> queryCustomerGrade(@FieldMap Map<String, Object> paramsMap);




    /**
     * +
     * 获取
     * dms/sales-order-app/get-status 所有人客户状态
     * store/sales-order-app/get-ticket 索取发票
     */

    @GET("dms/sales-order-app/get-status")
    Observable<CrmBaseBean<HelperCodeBean>> queryCustomerStatus();
    /**
     * Parses an ArrayList of DeliveryModeBean, the element type queryDeliveryMode and queryCarInfo
     * also read.
     */
    @GET("store/sales-order-app/get-ticket")
    Observable<CrmBaseBean<ArrayList<DeliveryModeBean>>> queryCustomerTicket();

    /**
     * +
     * 子订货-新增地址
     * crm/customer-contacts/update
     */
    @FormUrlEncoded
    @POST("crm/customer-contacts/update")
    Observable<CrmBaseBean<Object>> queryEditCustomerContacts(@FieldMap Map<String, Object> paramsMap);

    /**
     * +
     * 子订货-购物车列表
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/customer-car-list")
    Observable<CrmBaseBean<CustomerShoppingCartBean>> queryCustomerShoppingCart(@FieldMap Map<String, Object> paramsMap);

    /**
     * +
     * 子订货-购物车清空失效
     * store/sales-order-app/clear-fail
     */
    @FormUrlEncoded
    @POST("store/sales-order-app/clear-fail")
    Observable<CrmBaseBean<Object>> queryMallCartClearInvalid(@FieldMap Map<String, Object> paramsMap);

    /**
     * +
     * 子订货-购物车修改
     * store/sales-order-app/shopping-change
     */
    @FormUrlEncoded
    @POST("store/sales-order-app/shopping-change")
    Observable<CrmBaseBean<Object>> queryMallCartUpdate(@FieldMap Map<String, Object> paramsMap);


    /**
     * +
     * 子订货-购物车删除
     * store/sales-order-app/shopping-delete
     */
    @FormUrlEncoded
    @POST("store/sales-order-app/shopping-delete")
    Observable<CrmBaseBean<Object>> queryMallCartDel(@FieldMap Map<String, Object> paramsMap);


    /**
     * +
     * 查询主机物流时效
     */
    @POST("dms/head-sales/get-logistics-timeliness")
    Observable<CrmBaseBean<List<DeliveryModeBean>>> queryDeliveryTime();

    /**
     * +
     * 获取配送区域
     */
    @POST("app/sales-order-app/get-org-list")
    Observable<CrmBaseBean<ArrayList<PurchasingRankingAreaBean.ListBean>>> queryGroup();

    /**
     * +
     * 获取配送人员
     */
    @POST("dms/head-sales/get-deliveryman")
    Observable<CrmBaseBean<List<DeliveryNameBean>>> queryDeliveryName();

    /**
     * +
     * 获取城市区域
     */
    @GET("crm/customer-area/list")
    Observable<CrmBaseBean<CustomerAreaBean>> queryCustomerArea(@QueryMap Map<String, Object> paramsMap);

    /**
     * +
     * 获取客户通道
     */
    @GET("crm/customer-channel/tree")
    Observable<CrmBaseBean<Object>> queryCustomerChannel();

    /**
     * +
     * 获取部门
     */
    @GET("rbac/org-own-department-tree")
    Observable<CrmBaseBean<Object>> queryCustomerDepartment(@Query("org_id") String org_id);

    /**
     * +
     * 标记消息已读
     */
    @GET("dms/information/read-notices")
    Observable<CrmBaseBean<Object>> queryMessageRead(@QueryMap Map<String, Object> paramsMap);

    /**
     * +
     * 获取附加列表消息
     */
    @GET("dms/information/notices")
    Observable<CrmBaseBean<MessageDetailsBean>> queryMessageDetails(@QueryMap Map<String, Object> paramsMap);

    /**
     * +
     * 查询客户销售分析
     */
    @GET("crm/report/customer-sale-analyse")
    Observable<CrmBaseBean<CustomerSalesAnalyseBean>> queryCustomerSalesAnalyse(@QueryMap Map<String, Object> paramsMap);

    /**
     * +
     * 查询销售额情况
     */
    @GET("crm/customer/listv2")
    Observable<CrmBaseBean<CustomerSalesReceivablesBean>> queryCustomerSalesReceivables(@QueryMap Map<String, Object> paramsMap);

    /**
     * +
     * 查询销售情况
     */
    @GET("crm/report/customer-sale")
    Observable<CrmBaseBean<CustomerSalesStatisticsBean>> queryCustomerSalesStatistics(@QueryMap Map<String, Object> paramsMap);

    /**
     * +
     * 生成日志
     */
    @FormUrlEncoded
    @POST("crm/work-daily/create")
    Observable<CrmBaseBean<Object>> queryDailySubmit(@FieldMap Map<String, Object> paramsMap);

    /**
     * +
     * 提交日志评论
     */
    @FormUrlEncoded
    @POST("crm/work-daily/comment")
    Observable<CrmBaseBean<Object>> queryDailyRemarkSubmit(@FieldMap Map<String, Object> paramsMap);

    /**
     * +
     * 删除批准请求
     */
    @FormUrlEncoded
    @POST("crm/visit/delete-ask")
    Observable<CrmBaseBean<Object>> queryDeleteVisitAsk(@FieldMap Map<String, Object> paramsMap);

    /**
     * +
     * 获取到货频次
     */
    @FormUrlEncoded
    @POST("crm/logistics/shift-schedule")
    Observable<CrmBaseBean<List<String>>> queryDeliveryFrequency(@FieldMap Map<String, Object> paramsMap);

    /**
     * +
     * 获取物流公司列表
     */
    @FormUrlEncoded
    @POST("crm/logistics/list")
    Observable<CrmBaseBean<DeliveryPeopleBean>> queryDeliveryPeople(@FieldMap Map<String, Object> paramsMap);

    /**
     * +
     * 获取物流付款方式列表
     */
    @POST("common/logistics-pay-type")
    Observable<CrmBaseBean<List<DeliveryModeBean>>> queryDeliveryPayMethod();

    /**
     * +
     * 主订货-查历史
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/get-sales-record")
    Observable<CrmBaseBean<MainHeaderRecordBean>> queryMineHeaderRecord(@FieldMap Map<String, Object> paramsMap);

    /**
     * +
     * 主订货-重点订货-g更多价格
     */
    @GET("dms/sales-order-app/org-sales-price")
    Observable<CrmBaseBean<MorePriceBean>> queryMorePrice(@QueryMap Map<String, Object> paramsMap);

    /**
     * +
     * 获取机构树
     */
    @FormUrlEncoded
    @POST("cloud/org-base/tree-app")
    Observable<CrmBaseBean<TreeDataDefaultBean>> queryOrgTree(@FieldMap Map<String, Object> paramsMap);

    /**
     * 零部件商城-挖机配件
     * +
     * 获取主订货类型
     */
    @GET("dms/sales-order-app/get-data-cate-tree")
    Observable<CrmBaseBean<List<OperateGoodsTypeBean>>> queryPartsMallComponent();


    /**
     * +
     * 子订货-获取供应商仓库
     */
    @GET("store/sales-order-app/get-supply")
    Observable<CrmBaseBean<Object>> queryMallSupply();

    /**
     * 子订货-修改订单
     */
    @FormUrlEncoded
    @POST("dms/purchase/edit")
    Observable<CrmBaseBean<MallCarOrderSubmitBean>> queryMallOrderUpdate(@FieldMap Map<String, Object> paramsMap);


    /**
     * +
     * 子订货-获取收益汇报
     */
    @FormUrlEncoded
    @POST("app/sales-order-app/performance-report")
    Observable<CrmBaseBean<MallCustomerEarningReportBean>> queryMallCustomerEarningReport(@FieldMap Map<String, Object> paramsMap);


    /**
     * +
     * 子订货-订单详情
     */
    @FormUrlEncoded
    @POST("store/sales-order-app/order-detail")
    Observable<CrmBaseBean<MallCarOrderDetailsBean>> queryMallOrderDetails(@FieldMap Map<String, Object> paramsMap);

    /**
     * 替换件列表
     *
     * @return
     */
    @GET("dms/sales-order-app/parts-replace-list")
    Observable<CrmBaseBean<ReplacePartBean>> queryReplacePart(@QueryMap Map<String, Object> map);

    /**
     * 路线规划详情（切换类型）
     *
     * @return
     */
    @GET("crm/route/info")
    Observable<CrmBaseBean<VisitCircuitDetailsBean>> queryRouteDetails(@Query("id") String id);

    /**
     * 销售订单关闭订单接口
     * @return
     */
    @GET("dms/sales-order-app/order-close")
    Observable<CrmBaseBean<Object>> querySalesOrderColse(@Query("id") String id);

    /**
     * 销售订单客户信息
     * @return
     */
    @GET("dms/sales-order-app/order-apply")
    Observable<CrmBaseBean<SalesOrdersCustomerInfoBean>> querySalesOrderCustomerInfo(@Query("buy_customer_id") String customerId);

    /**
     * 销售订单删除接口
     * @return
     */
    @GET("dms/sales-order-app/order-delete")
    Observable<CrmBaseBean<Object>> querySalesOrderDel(@Query("id") String id);

    /**
     * 销售订单详情
     * @param map
     * @return
     */
    @GET("dms/sales-order-app/order-view")
    Observable<CrmBaseBean<SalesOrderDetailsBean>> querySalesOrderDetails(@QueryMap Map<String, Object> map);

    /**
     * 订单状态
     * @return
     */
    @GET("dms/sales-order-app/get-sales-order-status")
    Observable<CrmBaseBean<List<SalesOrdersCountBean>>> querySalesOrdersCount();

    /**
     * 销售订单列表
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/order-list")
    Observable<CrmBaseBean<SalesOrdersBean>> querySalesOrdersList(@FieldMap Map<String, Object> map);

    /**
     * 销售人员列表（我的组织的销售人员，我的下级组织的销售人员）
     *
     * @return
     */
    @GET("crm/common/org-sales")
    Observable<CrmBaseBean<SalesManagerBean>> querySalesPeople(@Query("date") String date);

    /**
     * 业务员列表（我的组织的销售人员，我的下级组织的销售人员）
     *
     * @return
     */
    @GET("crm/common/org-salesv2")
    Observable<CrmBaseBean<SalesManagerBean>> querySalesPeople2(@Query("date") String date);

    /**
     * 业务员销售分析查询
     *
     * @param map
     * @return
     */
    @GET("crm/report/salers")
    Observable<CrmBaseBean<SalesmanSalesAnalyseBean>> querySalesmanSalesAnalyse(@QueryMap Map<String, Object> map);

    /**
     * 新增销售订单
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/order-add")
    Observable<CrmBaseBean<Object>> querySaveSalesOrder(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST()
    Observable<CrmBaseBean<ScheduleVisitAddBean>> queryScheduleVisitAdd(@Url String url, @FieldMap Map<String, Object> map);

    /**
     * Posts to ecrm/crm-store/app-bus-list and parses ScheduleVisitBusinessBean.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/app-bus-list")
    Observable<CrmBaseBean<ScheduleVisitBusinessBean>> queryScheduleVisitBusiness(@FieldMap Map<String, Object> map);

    /**
     * Posts to ecrm/crm-store/have-item-list and parses ScheduleVisitContentBean.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/have-item-list")
    Observable<CrmBaseBean<ScheduleVisitContentBean>> queryScheduleVisitContent(@FieldMap Map<String, Object> map);

    /**
     * Posts to ecrm/crm-store/setting-order with an untyped result.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/setting-order")
    Observable<CrmBaseBean<Object>> queryScheduleVisitSave(@FieldMap Map<String, Object> map);

    /**
     * 选择联系人
     *
     * @return
     */
    @GET("crm/customer-contacts/list")
    Observable<CrmBaseBean<SelectContactsBean>> querySelectContacts(@Query("customer_id") String customerId);


    /**
     * 获取仓库中对应产品库存(查询共享仓库)
     *
     * @return
     */
    @GET("dms/sales-order-app/share-warehouse-stock")
    Observable<CrmBaseBean<List<ShareWarehouseBean>>> queryShareWarehouse(@QueryMap Map<String, Object> map);

    /**
     * 组织销售额分析
     *
     * @param map
     * @return
     */
    @GET("crm/report/org-sale")
    Observable<CrmBaseBean<ShopSalesIncomeAnalysisBean>> queryShopSalesIncomeAnalysis(@QueryMap Map<String, Object> map);

    /**
     * 获取仓库中对应产品库存
     *
     * @return
     */
    @GET("dms/sales-order-app/warehouse-stock")
    Observable<CrmBaseBean<ShopWarehouseBean>> queryShopWarehouse(@QueryMap Map<String, Object> map);

    /**
     * 购物车列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/car-list")
    Observable<CrmBaseBean<ShoppingCarBean>> queryShoppingCarList(@FieldMap Map<String, Object> map);

    /**
     * 清空购物车
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/clear-car-list")
    Observable<CrmBaseBean<Object>> queryShoppingCartClear(@FieldMap Map<String, Object> map);

    /**
     * 清空无效
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/clear-fail-list")
    Observable<CrmBaseBean<Object>> queryShoppingCartClearInvalid(@FieldMap Map<String, Object> map);

    /**
     * 删除购物车
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/car-delete")
    Observable<CrmBaseBean<Object>> queryShoppingCartDel(@FieldMap Map<String, Object> map);

    /**
     * 修改购物车单品信息
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/change-car")
    Observable<CrmBaseBean<Object>> queryShoppingCartUpdate(@FieldMap Map<String, Object> map);

    /**
     * 日签执行KPI
     *
     * @return
     */
    @GET("crm/work-daily/sale-day")
    Observable<CrmBaseBean<SignKPIBean>> querySignKPI();

    /**
     * 商机阶段列表
     *
     * @return
     */
    @GET("crm/chance-stages/list")
    Observable<CrmBaseBean<BusinessChanceStageBean>> queryStagesList();

    /**
     * 生成采购单
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("dms/purchase/add")
    Observable<CrmBaseBean<MallCarOrderSubmitBean>> querySubmitMallOrder(@FieldMap Map<String, Object> map);

    /**
     * 查询摇摆问题列表
     *
     * @param visitId
     * @return
     */
    @GET("crm/visit/put-list")
    Observable<CrmBaseBean<SwingProblemBean>> querySwingProblem(@Query("visit_id") String visitId);

    /**
     * Posts to crm/visit/delete-put; querySwingProblem reads put-list and queryVisitSwing posts
     * add-put.
     */
    @FormUrlEncoded
    @POST("crm/visit/delete-put")
    Observable<CrmBaseBean<Object>> querySwingProblemDel(@FieldMap Map<String, Object> map);

    /**
     * Posts to crm/visit/add-talk; queryVisitTalk reads talk-list and queryVisitTalkProblemDel
     * posts delete-talk.
     */
    @FormUrlEncoded
    @POST("crm/visit/add-talk")
    Observable<CrmBaseBean<Object>> queryTalkAdd(@FieldMap Map<String, Object> map);

    /**
     * 任务汇总
     *
     * @return
     */
    @POST("dms/task-app/index")
    Observable<CrmBaseBean<Object>> queryTaskCount();

    /**
     * 删除任务
     *
     * @param taskId
     * @return
     */
    @POST("crm/task/delete")
    Observable<CrmBaseBean<Object>> queryTaskDelete(@Query("id") String taskId);

    /**
     * A GET to crm/task/info by id into MultipleDetailsBean, the type queryMeetingDetails and
     * queryTrainDetails share; a null id is omitted from the URL.
     */
    @GET("crm/task/info")
    Observable<CrmBaseBean<MultipleDetailsBean>> queryTaskDetails(@Query("id") String id);

    /**
     * A GET to crm/task/list with query-map filters, parsed into TaskListBean.
     */
    @GET("crm/task/list")
    Observable<CrmBaseBean<TaskListBean>> queryTaskList(@QueryMap Map<String, Object> map);

    /**
     * 团队日志
     * @param map
     * @return
     */
    @GET("crm/work-daily/list")
    Observable<CrmBaseBean<TeamLogBean>> queryTeamLogList(@QueryMap Map<String, Object> map);

    /**
     * 查询是否填过今日拜访
     *
     * @return
     */
    @POST("ecrm/crm-store/have-record")
    Observable<CrmBaseBean<Object>> queryTodayDaily();

    /**
     * 增加培训拜访（删除）
     *
     * @param id
     * @return
     */
    @POST("crm/train/delete")
    Observable<CrmBaseBean<Object>> queryTrainDelete(@Query("id") String id);

    /**
     * A GET to crm/train/info by id into MultipleDetailsBean, shared with the task and meeting
     * detail calls.
     */
    @GET("crm/train/info")
    Observable<CrmBaseBean<MultipleDetailsBean>> queryTrainDetails(@Query("id") String id);

    /**
     * 培训拜访列表
     *
     * @param map
     * @return
     */
    @GET("crm/train/list")
    Observable<CrmBaseBean<TrainListBean>> queryTrainList(@QueryMap Map<String, Object> map);

    /**
     * 修改销售订单
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/order-edit")
    Observable<CrmBaseBean<Object>> queryUpDateSalesOrder(@FieldMap Map<String, Object> map);

    /**
     * Posts to crm/visit/add-ask; queryAskProblem reads ask-list, queryDeleteVisitAsk posts
     * delete-ask and replyAsk posts reply-ask.
     */
    @FormUrlEncoded
    @POST("crm/visit/add-ask")
    Observable<CrmBaseBean<Object>> queryVisitAsk(@FieldMap Map<String, Object> map);

    /**
     * Posts to crm/visit/add-check; queryCheckProblem reads check-list and queryCheckProblemDel
     * posts delete-check.
     */
    @FormUrlEncoded
    @POST("crm/visit/add-check")
    Observable<CrmBaseBean<Object>> queryVisitCheck(@FieldMap Map<String, Object> map);

    /**
     * 增加拜访（拜访记录删除）
     *
     * @param id
     * @return
     */
    @POST("crm/visit/delete")
    Observable<CrmBaseBean<Object>> queryVisitDel(@Query("id") String id);

    /**
     * 拜访详情（拜访记录详情）
     *
     * @param id
     * @return
     */
    @GET("crm/visit/info")
    Observable<CrmBaseBean<VisitDetailsBean>> queryVisitDetails(@Query("id") String id);

    /**
     * A GET to crm/visit/list with query-map filters, parsed into VisitListBean.
     */
    @GET("crm/visit/list")
    Observable<CrmBaseBean<VisitListBean>> queryVisitList(@QueryMap Map<String, Object> map);

    /**
     * Posts to crm/visit/add-put with an untyped result.
     */
    @FormUrlEncoded
    @POST("crm/visit/add-put")
    Observable<CrmBaseBean<Object>> queryVisitSwing(@FieldMap Map<String, Object> map);

    @GET("crm/visit/talk-list")
    Observable<CrmBaseBean<VisitTalkBean>> queryVisitTalk(@Query("visit_id") String visitId);

    /**
     * Posts to crm/visit/delete-talk with an untyped result.
     */
    @FormUrlEncoded
    @POST("crm/visit/delete-talk")
    Observable<CrmBaseBean<Object>> queryVisitTalkProblemDel(@FieldMap Map<String, Object> map);

    /**
     * Posts to crm/visit/add-write; queryWriteProblem reads write-list and queryWriteProblemDel
     * posts delete-write.
     */
    @FormUrlEncoded
    @POST("crm/visit/add-write")
    Observable<CrmBaseBean<Object>> queryVisitWrite(@FieldMap Map<String, Object> map);

    /**
     * 首页模块接口
     *
     * @param tag_id 1为小标签2为大标签全部为0
     * @return
     */
    @GET("crm/common/app-menu")
    Observable<CrmBaseBean<List<MenuEntity>>> queryWorkInfo(@Query("tag_id") String tag_id);

    /**
     * 设置常用模块
     *
     * @param menus 多个id以逗号隔开
     * @return
     */
    @FormUrlEncoded
    @POST("crm/common/app-menu-mark")
    Observable<CrmBaseBean<Object>> queryWorkMark(@Field("menus") String menus);

    /**
     * 查询未解决问题列表
     *
     * @param visitId
     * @return
     */
    @GET("crm/visit/write-list")
    Observable<CrmBaseBean<WriteProblemBean>> queryWriteProblem(@Query("visit_id") String visitId);

    /**
     * Posts to crm/visit/delete-write with an untyped result.
     */
    @FormUrlEncoded
    @POST("crm/visit/delete-write")
    Observable<CrmBaseBean<Object>> queryWriteProblemDel(@FieldMap Map<String, Object> map);

    /**
     * 快速创建客户
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("crm/customer/create")
    Observable<CrmBaseBean<AddCuscmeNewBean>> quickCreate(@FieldMap Map<String, Object> map);

    /**
     * 快速编辑
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("crm/customer/update")
    Observable<CrmBaseBean<Object>> quickEdit(@FieldMap Map<String, Object> map);

    /**
     * 采购点击撤销
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/order-cancel")
    Observable<CrmBaseBean<Object>> recallOrder(@FieldMap Map<String, Object> map);

    /**
     * 备货完成-点击收货
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("delivery/sales-order/start-send")
    Observable<CrmBaseBean<Object>> receipt(@FieldMap Map<String, Object> map);

    /**
     * Reads one record from dms/payment/account-record-view into CollectMoneyRecordObject.
     */
    @FormUrlEncoded
    @POST("dms/payment/account-record-view")
    Observable<CrmBaseBean<CollectMoneyRecordObject>> recordDetail(@FieldMap Map<String, Object> map);

    /**
     * 区域采购排名
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/area-info-list")
    Observable<CrmBaseBean<CustomerPurchasingRankingBean>> regionPurchasingRanking(@FieldMap Map<String, Object> map);

    /**
     * 配件申请深度\查看详情\自确订单等
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("intellect/cooperate/replenish-parts-sub")
    Observable<CrmBaseBean<Object>> relenishAdvice(@FieldMap Map<String, Object> map);

    /**
     * Caller-supplied url; parses RelenishAdviseObject. relenishCorfrimOrder below takes its path
     * the same way.
     */
    @FormUrlEncoded
    @POST()
    Observable<CrmBaseBean<RelenishAdviseObject>> relenishAdviceList(@Url String url,@FieldMap Map<String, Object> map);

    /**
     * 配款申请确认下单
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST()
    Observable<CrmBaseBean<Object>> relenishCorfrimOrder(@Url String url,@FieldMap Map<String, Object> map);

    /**
     * Posts to crm/visit/reply-ask with an untyped result.
     */
    @FormUrlEncoded
    @POST("crm/visit/reply-ask")
    Observable<CrmBaseBean<Object>> replyAsk(@FieldMap Map<String, Object> map);

    /**
     * 提交日签
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("crm/work-daily/org-report")
    Observable<CrmBaseBean<Object>> report(@FieldMap Map<String, Object> map);

    /**
     * 上报关键点
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/report/url")
    Observable<CrmBaseBean<Object>> reportUrl(@FieldMap Map<String, Object> map);

    /**
     * 新增退货申请单
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sale-return-apply/add")
    Observable<CrmBaseBean<ReturnApplyManagerItemObject>> returnApplyAdd(@FieldMap Map<String, Object> map);

    /**
     * 退货申请单审核
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sale-return-apply/check-confirm")
    Observable<CrmBaseBean<Object>> returnApplyExamine(@FieldMap Map<String, Object> map);

    /**
     * 退货申请单审核列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sale-return-apply/return-check-list")
    Observable<CrmBaseBean<ReturnApplyManagerObject>> returnApplyExamineManager(@FieldMap Map<String, Object> map);

    /**
     * 退货申请单品列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sale-return-apply/parts-list")
    Observable<CrmBaseBean<ReturnApplyOrderDetailObject>> returnApplyGoods(@FieldMap Map<String, Object> map);

    /**
     * 申请退货单列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sale-return-apply/return-apply-list")
    Observable<CrmBaseBean<ReturnApplyManagerObject>> returnApplyManager(@FieldMap Map<String, Object> map);

    /**
     * 申请缺件订单详情
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sale-return-apply/view")
    Observable<CrmBaseBean<ReturnApplyOrderDetailObject>> returnApplyOrderDetail(@FieldMap Map<String, Object> map);

    /**
     * 退货申请单订单选择单品列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sale-return-apply/return-parts-list")
    Observable<CrmBaseBean<ReturnApplyOrderDetailObject>> returnApplyOrderGoods(@FieldMap Map<String, Object> map);

    /**
     * 历史申请详情
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sale-return-apply/get-history")
    Observable<CrmBaseBean<ReturnApplyOrderDetailObject>> returnApplyReturnGoods(@FieldMap Map<String, Object> map);

    /**
     * 缺件申请单扫码查找
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sale-return-apply/get-parts")
    Observable<CrmBaseBean<ReturnApplyOrderGoodsObject>> returnApplyScanGoods(@FieldMap Map<String, Object> map);

    /**
     * 获取无票原因
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sale-return-apply/no-ticket")
    Observable<CrmBaseBean<ReturnApplyTicketObject>> returnApplyTicket(@FieldMap Map<String, Object> map);

    /**
     * 发货单直接退货
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("delivery/sales-order/return-send")
    Observable<CrmBaseBean<Object>> returnSend(@FieldMap Map<String, Object> map);

    /**
     * Parses OrderObject, shared with orderList and purchaseRecordList.
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/order-return-list")
    Observable<CrmBaseBean<OrderObject>> saleOrderReturnList(@FieldMap Map<String, Object> map);

    /**
     * 提交促销政策
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/sales-order-app/promotion-order-add")
    Observable<CrmBaseBean<Object>> salePromotionOrderAdd(@FieldMap Map<String, Object> map);

    /**
     * 编辑促销订单
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/sales-order-app/promotion-order-edit")
    Observable<CrmBaseBean<Object>> salePromotionOrderEdit(@FieldMap Map<String, Object> map);

    /**
     * Reads one record from dms/sales-account/app-view into SalesAccountDetailObject.
     */
    @FormUrlEncoded
    @POST("dms/sales-account/app-view")
    Observable<CrmBaseBean<SalesAccountDetailObject>> salesAccountDetail(@FieldMap Map<String, Object> map);

    /**
     * 销售台账列表查询
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sales-account/app-index")
    Observable<CrmBaseBean<SalesAccountObject>> salesAccountList(@FieldMap Map<String, Object> map);

    /**
     * 销售台账
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("dms/sales-account/app-submit")
    Observable<CrmBaseBean<SalesAccountItemObject>> salesAccountSubmit(@FieldMap Map<String, Object> map);

    /**
     * 售后单列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("crm/claim/report")
    Observable<CrmBaseBean<TaskAfterListObject>> salesAfterList(@FieldMap Map<String, Object> map);

    /**
     * 销售开票提交接口
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/bill/amount-create")
    Observable<CrmBaseBean<Object>> salesBillApply(@FieldMap Map<String, Object> map);

    /**
     * 销售开票申请管理列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/bill/list")
    Observable<CrmBaseBean<SalesBillManagerObject>> salesBillManager(@FieldMap Map<String, Object> map);

    /**
     * 销售开票订单详情
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/bill/view")
    Observable<CrmBaseBean<SalesBillOrderDetailObject>> salesBillOrderDetail(@FieldMap Map<String, Object> map);

    /**
     * 获取所有税率
     * @return
     */
    @POST("dms/payment/get-tax-rate")
    Observable<CrmBaseBean<Map<String,String>>> salesBillRaten();

    /**
     * 销售开票选择单品列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("cloud/bill/stock-list")
    Observable<CrmBaseBean<SalesBillStockObject>> salesBillStockList(@FieldMap Map<String, Object> map);

    /**
     * 销售完成情况列表
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/report/salesman-commission-summary")
    Observable<CrmBaseBean<ArrayList<CompletionStatusItemObject>>> salesCompletionStatus(@FieldMap Map<String, Object> map);

    /**
     * 提奖池信息
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("app/report/salesman-commission-summary")
    Observable<CrmBaseBean<CompletionStatusPoolObject>> salesCompletionStatusPool(@FieldMap Map<String, Object> map);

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

    /**
     * Expects an ArrayList of the nested PurchasingRankingManagerBean.ListBean type.
     */
    @FormUrlEncoded
    @POST("report/sales-achieving-rate-setting/salesman-list")
    Observable<CrmBaseBean<ArrayList<PurchasingRankingManagerBean.ListBean>>> salesmanList(@FieldMap Map<String, Object> params);

    /**
     * Caller-supplied url with an untyped result; a null url throws when the request is built.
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
     * Posts to crm/kpi-area/set-my-plan; queryMyPlan reads my-plans with a GET.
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
     * Posts to crm/meeting/sign with an untyped result.
     */
    @FormUrlEncoded
    @POST("crm/meeting/sign")
    Observable<CrmBaseBean<Object>> signMeeting(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/task/sign with an untyped result.
     */
    @FormUrlEncoded
    @POST("crm/task/sign")
    Observable<CrmBaseBean<Object>> signTask(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/train/sign with an untyped result.
     */
    @FormUrlEncoded
    @POST("crm/train/sign")
    Observable<CrmBaseBean<Object>> signTraint(@FieldMap Map<String, Object> params);

    /**
     * Posts to ecrm/crm-store/update-sign, not under crm/visit, with an untyped result.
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
     * Reads one count from dms/inventory-app/count-view into StockRecordListObject, the same type
     * stockRecordSyDetail returns.
     */
    @FormUrlEncoded
    @POST("dms/inventory-app/count-view")
    Observable<CrmBaseBean<StockRecordListObject>> stockRecordDetail(@FieldMap Map<String, Object> params);

    /**
     * Parses StockRecordObject from count-list; stockRecordSyList reads the same type from
     * profitloss-list.
     */
    @FormUrlEncoded
    @POST("dms/inventory-app/count-list")
    Observable<CrmBaseBean<StockRecordObject>> stockRecordList(@FieldMap Map<String, Object> params);
    /**
     * Same payload type as stockRecordDetail, from profitloss-view.
     */
    @FormUrlEncoded
    @POST("dms/inventory-app/profitloss-view")
    Observable<CrmBaseBean<StockRecordListObject>> stockRecordSyDetail(@FieldMap Map<String, Object> params);

    /**
     * Same payload type as stockRecordList, from profitloss-list.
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
     * Posts to crm/claim/store-audit; headquartersAudit posts to crm/claim/head-audit.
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
     * Posts to crm/chance-subject/follow with an untyped result.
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
     * Posts to dms/payment/change-account-task-receivables-way with an untyped result.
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
     * Returns CrmUploadImageBean but is form-encoded, so only text fields reach
     * mall/mall-store/add-photo.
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
     * Posts to dms/task-app/add-log; addLog posts to app/sales-order-app/add-log.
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
     * Posts to dms/task-app/complete with an untyped result.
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
     * Posts to dms/task-app/set-read with an untyped result.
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
     * Parses PdaSalesListObject; turnoverSalesOrderEdit reads the same type from the -edit path.
     */
    @FormUrlEncoded
    @POST("dms/head-sales/turnover-sales-order")
    Observable<CrmBaseBean<PdaSalesListObject>> turnoverSalesOrder(@FieldMap Map<String, Object> params);

    /**
     * Same payload type as turnoverSalesOrder, from turnover-sales-order-edit.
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
     * Posts to dms/sales-order-app/crm/customer-address/update; updateAddress posts to
     * crm/customer-address/update.
     */
    @FormUrlEncoded
    @POST("dms/sales-order-app/crm/customer-address/update")
    Observable<CrmBaseBean<Object>> updateAddres(@FieldMap Map<String, Object> params);

    /**
     * Posts to the crm route crm/customer-address/update with an untyped result.
     */
    @FormUrlEncoded
    @POST("crm/customer-address/update")
    Observable<CrmBaseBean<Object>> updateAddress(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/meeting/update with an untyped result.
     */
    @FormUrlEncoded
    @POST("crm/meeting/update")
    Observable<CrmBaseBean<Object>> updateConference(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/chance-contract/update with an untyped result.
     */
    @FormUrlEncoded
    @POST("crm/chance-contract/update")
    Observable<CrmBaseBean<Object>> updateContract(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/customer-invoice/update with an untyped result.
     */
    @FormUrlEncoded
    @POST("crm/customer-invoice/update")
    Observable<CrmBaseBean<Object>> updateInvoice(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/route/update with an untyped result.
     */
    @FormUrlEncoded
    @POST("crm/route/update")
    Observable<CrmBaseBean<Object>> updateRoute(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/task/update with an untyped result.
     */
    @FormUrlEncoded
    @POST("crm/task/update")
    Observable<CrmBaseBean<Object>> updateTask(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/train/update with an untyped result.
     */
    @FormUrlEncoded
    @POST("crm/train/update")
    Observable<CrmBaseBean<Object>> updateTrain(@FieldMap Map<String, Object> params);

    /**
     * Posts to crm/visit/update with an untyped result.
     */
    @FormUrlEncoded
    @POST("crm/visit/update")
    Observable<CrmBaseBean<Object>> updateVisit(@FieldMap Map<String, Object> params);

    // =============== Upload image manager ===============

    @Multipart
    @POST("common/upload-image-web")
    Observable<CrmBaseBean<List<CrmUploadImageBean>>> uploadFiles(@Part("type") String type, @Part MultipartBody.Part file);

    /**
     * The part name holds embedded quotes, so the header reads form-data;
     * name="file";filename="test.png", giving every upload that name and file name whatever the
     * body holds. The type String becomes a part through the converter.
     */
    @Multipart
    @POST("common/upload-image-web")
    Observable<CrmBaseBean<List<CrmUploadImageBean>>> uploadImages(@Part("type") String type, @Part("file\";filename=\"test.png") RequestBody file);

    /**
     * Each list element becomes one part after the type part. A null type is skipped, so a null
     * type with an empty list leaves no parts and OkHttp throws IllegalStateException.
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
