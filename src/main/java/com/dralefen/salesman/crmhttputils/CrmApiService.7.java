package com.dralefen.salesman.crmhttputils;

import com.dralefen.salesman.bean.AddCuscmeNewBean;
import com.dralefen.salesman.bean.BusinessChanceStageBean;
import com.dralefen.salesman.bean.CrmBaseBean;
import com.dralefen.salesman.bean.CustomerPurchasingRankingBean;
import com.dralefen.salesman.bean.MallCarOrderSubmitBean;
import com.dralefen.salesman.bean.MultipleDetailsBean;
import com.dralefen.salesman.bean.ReplacePartBean;
import com.dralefen.salesman.bean.SalesManagerBean;
import com.dralefen.salesman.bean.SalesOrderDetailsBean;
import com.dralefen.salesman.bean.SalesOrdersBean;
import com.dralefen.salesman.bean.SalesOrdersCountBean;
import com.dralefen.salesman.bean.SalesOrdersCustomerInfoBean;
import com.dralefen.salesman.bean.SalesmanSalesAnalyseBean;
import com.dralefen.salesman.bean.SelectContactsBean;
import com.dralefen.salesman.bean.ShareWarehouseBean;
import com.dralefen.salesman.bean.ShopSalesIncomeAnalysisBean;
import com.dralefen.salesman.bean.ShopWarehouseBean;
import com.dralefen.salesman.bean.ShoppingCarBean;
import com.dralefen.salesman.bean.SignKPIBean;
import com.dralefen.salesman.bean.SwingProblemBean;
import com.dralefen.salesman.bean.TaskListBean;
import com.dralefen.salesman.bean.TeamLogBean;
import com.dralefen.salesman.bean.TrainListBean;
import com.dralefen.salesman.bean.VisitCircuitDetailsBean;
import com.dralefen.salesman.bean.VisitDetailsBean;
import com.dralefen.salesman.bean.VisitListBean;
import com.dralefen.salesman.bean.VisitTalkBean;
import com.dralefen.salesman.bean.WriteProblemBean;
import com.dralefen.salesman.bean.customer.CollectMoneyRecordObject;
import com.dralefen.salesman.bean.customer.SalesAccountDetailObject;
import com.dralefen.salesman.bean.customer.SalesAccountItemObject;
import com.dralefen.salesman.bean.customer.SalesAccountObject;
import com.dralefen.salesman.bean.finances.SalesBillManagerObject;
import com.dralefen.salesman.bean.finances.SalesBillOrderDetailObject;
import com.dralefen.salesman.bean.finances.SalesBillStockObject;
import com.dralefen.salesman.bean.mineIntent.OrderObject;
import com.dralefen.salesman.bean.mineIntent.RelenishAdviseObject;
import com.dralefen.salesman.bean.operate.ReturnApplyManagerItemObject;
import com.dralefen.salesman.bean.operate.ReturnApplyManagerObject;
import com.dralefen.salesman.bean.operate.ReturnApplyOrderDetailObject;
import com.dralefen.salesman.bean.operate.ReturnApplyOrderGoodsObject;
import com.dralefen.salesman.bean.operate.ReturnApplyTicketObject;
import com.dralefen.salesman.bean.salesReport.CompletionStatusItemObject;
import com.dralefen.salesman.bean.salesReport.CompletionStatusPoolObject;
import com.dralefen.salesman.bean.schedule.ScheduleVisitAddBean;
import com.dralefen.salesman.bean.schedule.ScheduleVisitBusinessBean;
import com.dralefen.salesman.bean.schedule.ScheduleVisitContentBean;
import com.dralefen.salesman.bean.schedule.TaskAfterListObject;
import com.dralefen.salesman.views.work.entity.MenuEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit builds this service. Every path here lacks a leading slash, so it resolves against the
 * base URL and keeps that URL's own path. Each call returns an Observable, and each subscription
 * sends its own request. Every body is read as a CrmBaseBean envelope around the type shown.
 * Methods that return Object only report success or failure through that envelope.
 */
public interface CrmApiService {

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
     * This fetches the business list for a scheduled visit, with the filters posted as form
     * fields. The body is parsed into ScheduleVisitBusinessBean.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/app-bus-list")
    Observable<CrmBaseBean<ScheduleVisitBusinessBean>> queryScheduleVisitBusiness(@FieldMap Map<String, Object> map);

    /**
     * This fetches the content items for a scheduled visit as ScheduleVisitContentBean. The
     * filters are sent as a form body from the map.
     */
    @FormUrlEncoded
    @POST("ecrm/crm-store/have-item-list")
    Observable<CrmBaseBean<ScheduleVisitContentBean>> queryScheduleVisitContent(@FieldMap Map<String, Object> map);

    /**
     * This saves the scheduled visit settings as a form post. Callers can only learn success or
     * failure from the envelope, because the data part is untyped.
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
     * This removes an entry created through add-put and listed by put-list. It is a form POST, so
     * the identifying fields travel in the map with keys the caller names. The map must contain no
     * null keys or values.
     */
    @FormUrlEncoded
    @POST("crm/visit/delete-put")
    Observable<CrmBaseBean<Object>> querySwingProblemDel(@FieldMap Map<String, Object> map);

    /**
     * This adds a talk item to a visit, and the item later shows up in talk-list. Every field is
     * sent through the map as a form body.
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
     * Task details are parsed into MultipleDetailsBean, the same type used for train details. A
     * null id leaves the id parameter out of the query string.
     */
    @GET("crm/task/info")
    Observable<CrmBaseBean<MultipleDetailsBean>> queryTaskDetails(@Query("id") String id);

    /**
     * Each map entry is sent as one query parameter, using the value's text form. A null value
     * makes Retrofit throw instead of skipping the entry. An empty map fetches the list with no
     * filters.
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
     * Train details share MultipleDetailsBean with task details, so any change to that bean
     * affects both screens. A null id is dropped from the query instead of being sent empty.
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
     * This adds an ask entry to a visit, and reply-ask answers it later. The fields are posted as
     * a form, and the response has no typed body.
     */
    @FormUrlEncoded
    @POST("crm/visit/add-ask")
    Observable<CrmBaseBean<Object>> queryVisitAsk(@FieldMap Map<String, Object> map);

    /**
     * This adds a check entry to a visit. It posts the map as a form and returns only the
     * envelope.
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
     * The visit list is filtered entirely through the map, so the caller chooses the key names. As
     * with the other query maps, null values are rejected rather than dropped.
     */
    @GET("crm/visit/list")
    Observable<CrmBaseBean<VisitListBean>> queryVisitList(@QueryMap Map<String, Object> map);

    /**
     * This adds an item that put-list returns and delete-put removes. The fields go as a form
     * body, and the response carries no data beyond the envelope.
     */
    @FormUrlEncoded
    @POST("crm/visit/add-put")
    Observable<CrmBaseBean<Object>> queryVisitSwing(@FieldMap Map<String, Object> map);

    @GET("crm/visit/talk-list")
    Observable<CrmBaseBean<VisitTalkBean>> queryVisitTalk(@Query("visit_id") String visitId);

    /**
     * This removes an entry created through add-talk and listed by talk-list, with the fields
     * posted as a form. Only the envelope's success state is returned.
     */
    @FormUrlEncoded
    @POST("crm/visit/delete-talk")
    Observable<CrmBaseBean<Object>> queryVisitTalkProblemDel(@FieldMap Map<String, Object> map);

    /**
     * This adds an item that write-list returns and delete-write removes. The fields are taken
     * from the map and posted as a form.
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
     * This removes an entry created through add-write and listed by write-list. The identifying
     * fields are sent as form fields from the map.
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
     * This reads one record even though the request is a POST. The lookup fields go in the form
     * body rather than the query string, and the body is parsed into CollectMoneyRecordObject.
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
     * This answers an entry created through add-ask. The fields are posted as a form, and the
     * result only signals success or failure.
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
     * This returns the order list for returns, parsed into OrderObject. The filters go in the form
     * body rather than in query parameters.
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
     * This reads one sales account entry, parsed into SalesAccountDetailObject. It sits beside
     * app-index, which lists entries, and app-submit. Lookup fields are posted as a form.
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
}
