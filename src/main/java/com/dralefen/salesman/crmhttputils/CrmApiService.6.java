package com.dralefen.salesman.crmhttputils;
import com.dralefen.salesman.bean.BusinessChoseProductGroupBean;
import com.dralefen.salesman.bean.BusinessProjectTypeBean;
import com.dralefen.salesman.bean.ContractFollowRecordBean;
import com.dralefen.salesman.bean.CrmBaseBean;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.CustomInvoiceInfoBean;
import com.dralefen.salesman.bean.CustomListBean;
import com.dralefen.salesman.bean.CustomQualityBean;
import com.dralefen.salesman.bean.CustomerAreaBean;
import com.dralefen.salesman.bean.CustomerDetailsHistoryFollowVisitBean;
import com.dralefen.salesman.bean.CustomerGradeObject;
import com.dralefen.salesman.bean.CustomerSalesAnalyseBean;
import com.dralefen.salesman.bean.CustomerSalesReceivablesBean;
import com.dralefen.salesman.bean.CustomerSalesStatisticsBean;
import com.dralefen.salesman.bean.CustomerShoppingCartBean;
import com.dralefen.salesman.bean.DailyRemarkBean;
import com.dralefen.salesman.bean.DeliveryModeBean;
import com.dralefen.salesman.bean.DeliveryNameBean;
import com.dralefen.salesman.bean.DeliveryPeopleBean;
import com.dralefen.salesman.bean.DeliveryReceiptFinishBean;
import com.dralefen.salesman.bean.DeliverySendFinishBean;
import com.dralefen.salesman.bean.DeliveryUnpaidCountBean;
import com.dralefen.salesman.bean.DeliveryUnpaidListBean;
import com.dralefen.salesman.bean.DiliverymanListBean;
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
import com.dralefen.salesman.bean.InvoiceDetailsBean;
import com.dralefen.salesman.bean.MainCustomerAddOrderBean;
import com.dralefen.salesman.bean.MainCustomerSearchBean;
import com.dralefen.salesman.bean.MainHeaderRecordBean;
import com.dralefen.salesman.bean.MallCarOrderDetailsBean;
import com.dralefen.salesman.bean.MallCarOrderSubmitBean;
import com.dralefen.salesman.bean.MallCarOrderWarehouseBean;
import com.dralefen.salesman.bean.MallCustomerEarningReportBean;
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
import com.dralefen.salesman.bean.PriceLevelBean;
import com.dralefen.salesman.bean.ProductGroupBean;
import com.dralefen.salesman.bean.ProjectDetailsBean;
import com.dralefen.salesman.bean.PurchasingRankingAreaBean;
import com.dralefen.salesman.bean.TreeDataDefaultBean;
import com.dralefen.salesman.bean.order.PartsMallPayObject;
import com.dralefen.salesman.bean.purchase.PaymentResultObject;
import com.dralefen.salesman.utils.DailyListEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit endpoints for customer, delivery, goods, mall, meeting and
 * project queries.
 */
public interface CrmApiService {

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
     * Sends store/sales-order-app/get-ticket with no parameters. It has no doc comment of its own;
     * the block above queryCustomerStatus names this path as well. Unlike the other list calls in
     * this interface, it declares ArrayList instead of List, so the converter must produce that
     * concrete class. Changing the declared type also changes what every caller receives. Items
     * are read as DeliveryModeBean, the same element type used by queryDeliveryMode,
     * queryDeliveryTime and queryDeliveryPayMethod. Editing that bean's fields therefore changes
     * how all four responses are parsed. The path starts with store/ while the status call next to
     * it starts with dms/, yet both resolve against the same base URL as every other relative path
     * here. As with the other calls, the request is only sent when the Observable is subscribed.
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

}
