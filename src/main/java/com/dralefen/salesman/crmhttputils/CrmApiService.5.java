package com.dralefen.salesman.crmhttputils;

import com.dralefen.salesman.adapters.AreaSalesRankingBean;
import com.dralefen.salesman.bean.AccountInfoBean;
import com.dralefen.salesman.bean.AreaSalesTotalBean;
import com.dralefen.salesman.bean.AskProblemBean;
import com.dralefen.salesman.bean.BillCreditCardBean;
import com.dralefen.salesman.bean.BillListBean;
import com.dralefen.salesman.bean.BillListDetailsBean;
import com.dralefen.salesman.bean.BranchCompanySalesProgressBean;
import com.dralefen.salesman.bean.BrandBean;
import com.dralefen.salesman.bean.BusinessAreaBean;
import com.dralefen.salesman.bean.BusinessContractTyepBean;
import com.dralefen.salesman.bean.BusinessOwnerBean;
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
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.CustomHistoryPlanFollowBean;
import com.dralefen.salesman.bean.CustomerPurchasingRankingBean;
import com.dralefen.salesman.bean.DeliveryModeBean;
import com.dralefen.salesman.bean.HomeAllApplicationBean;
import com.dralefen.salesman.bean.HomeApplicationBean;
import com.dralefen.salesman.bean.MallCarBean;
import com.dralefen.salesman.bean.MallCategoryBrandListBean;
import com.dralefen.salesman.bean.MallGoodDetailBean;
import com.dralefen.salesman.bean.MallGoodsListBean;
import com.dralefen.salesman.bean.MallStatisticsPromotionBean;
import com.dralefen.salesman.bean.PartsMallListBean;
import com.dralefen.salesman.bean.PurchasingRankingAreaBean;
import com.dralefen.salesman.bean.PurchasingRankingManagerBean;
import com.dralefen.salesman.bean.SalesOrdersCountBean;
import com.dralefen.salesman.bean.ShareWarehouseBean;
import com.dralefen.salesman.bean.ShippingAddressBean;
import com.dralefen.salesman.bean.ShippingAddressDetailsBean;
import com.dralefen.salesman.bean.ShippingAddressRegionBean;
import com.dralefen.salesman.bean.StoreDailyProblemBean;
import com.dralefen.salesman.bean.TreeDataDefaultBean;
import com.dralefen.salesman.bean.VisitCircuitBean;
import com.dralefen.salesman.bean.mineIntent.OrderObject;
import com.dralefen.salesman.bean.mineIntent.PurchaseRecordObject;
import com.dralefen.salesman.bean.mineIntent.PurchaseRecordSearchObject;
import com.dralefen.salesman.bean.order.PurchaseOrderInfoObject;
import com.dralefen.salesman.bean.pda.main.LaidPickItemObject;
import com.dralefen.salesman.bean.pda.main.LaidPickPrinterObject;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bean.pda.main.TakeStockDetailIObject;
import com.dralefen.salesman.bean.pda.main.TakeStockObject;
import com.dralefen.salesman.bean.pos.PosCollectRecordObject;
import com.dralefen.salesman.bean.pos.PosWindRecordObject;
import com.dralefen.salesman.bean.sell.SalesPromotionOrderObject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Every method returns a cold Observable, so no request is sent until something subscribes, and
 * each new subscription sends its own HTTP call. Resubscribing or retrying a submit, pay, close,
 * settle or delete call therefore sends that request to the server again.
 */
public interface CrmApiService {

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

}
