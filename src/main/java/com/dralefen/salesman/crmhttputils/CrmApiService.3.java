package com.dralefen.salesman.crmhttputils;

import com.dralefen.salesman.bean.BusinessChangeLogsBean;
import com.dralefen.salesman.bean.ContactsRolesBean;
import com.dralefen.salesman.bean.CrmBaseBean;
import com.dralefen.salesman.bean.CrmLoginBean;
import com.dralefen.salesman.bean.ShareWarehouseBean;
import com.dralefen.salesman.bean.creidt.OrderCreditQuotaObject;
import com.dralefen.salesman.bean.customer.CollectMoneyObject;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseGoodsListeObject;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseGoodsObject;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseOrderDetailObject;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseOrderObject;
import com.dralefen.salesman.bean.customer_detail.OwnWarehouseStockDetailObject;
import com.dralefen.salesman.bean.goods.BackLoggedMallGoodObject;
import com.dralefen.salesman.bean.goods.GoodsLimitObject;
import com.dralefen.salesman.bean.mainIntent.ManageReportObject;
import com.dralefen.salesman.bean.mainIntent.NewStoreDataObject;
import com.dralefen.salesman.bean.mineIntent.OrderDetailObject;
import com.dralefen.salesman.bean.mineIntent.OrderListObject;
import com.dralefen.salesman.bean.mineIntent.OrderObject;
import com.dralefen.salesman.bean.operate.OperateFormObject;
import com.dralefen.salesman.bean.operate.OpreateFormListObject;
import com.dralefen.salesman.bean.order.OrderSolicitationListObject;
import com.dralefen.salesman.bean.order.OrderSolicitationObject;
import com.dralefen.salesman.bean.order.PartsMallPayObject;
import com.dralefen.salesman.bean.order.StorehouseObject;
import com.dralefen.salesman.bean.pda.main.GoodLibraryBindObject;
import com.dralefen.salesman.bean.pda.main.LaidPickDetailIObject;
import com.dralefen.salesman.bean.pda.main.LaidPickObject;
import com.dralefen.salesman.bean.pda.main.LibraryBindObject;
import com.dralefen.salesman.bean.pda.main.LocationInventoryDetailObject;
import com.dralefen.salesman.bean.pda.main.LogisticsCodeListObject;
import com.dralefen.salesman.bean.pda.main.LogisticsCodeObject;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bean.pda.main.PdaGoodDetailObject;
import com.dralefen.salesman.bean.pda.main.PdaGoodListObject;
import com.dralefen.salesman.bean.pda.salses.PdaCustomerObject;
import com.dralefen.salesman.bean.purchase.PaymentResultObject;
import com.dralefen.salesman.bean.schedule.ScheduleListObject;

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
 * Retrofit endpoint declarations. Each method posts or gets a request and returns
 * an observable wrapping a CrmBaseBean result.
 */
public interface CrmApiService {
    //登录
    @FormUrlEncoded
    @POST("login")
    Observable<CrmBaseBean<CrmLoginBean>> login(@FieldMap Map<String, Object> map);

    /**
     * Values here are String, unlike most methods, which take Object. Object values go through the
     * converter's string conversion, normally toString, so an Integer 3 is sent as "3".
     */
    @FormUrlEncoded
    @POST("crm/logistics/default-logistics")
    Observable<CrmBaseBean<ContactsRolesBean>> logisticsDefaultUser(@FieldMap Map<String, String> map);

    /**
     * Posts to app/pda/logistics-info and returns a single LogisticsCodeObject. The by-code
     * variant below goes to a different path and returns a list object.
     */
    @FormUrlEncoded
    @POST("app/pda/logistics-info")
    Observable<CrmBaseBean<LogisticsCodeObject>> logisticsInfo(@FieldMap Map<String, Object> map);

    /**
     * Posts to app/pda/get-list-by-code. The result type is LogisticsCodeListObject, so it cannot
     * be swapped with logisticsInfo without changing the caller.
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
     * Returns a list of ContactsRolesBean, while logisticsDefaultUser returns a single one. The
     * map holds String values only, and a null value makes Retrofit throw before any request is
     * made.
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
     * Posts to crm/chance-opening/follow and ignores the data part of the response, since it is
     * typed as Object. The caller can only use the status fields of CrmBaseBean.
     */
    @FormUrlEncoded
    @POST("crm/chance-opening/follow")
    Observable<CrmBaseBean<Object>> openingFollow(@FieldMap Map<String, Object> map);

    /**
     * Posts to report/operation/add. The response data is typed Object and is not parsed into a
     * model.
     */
    @FormUrlEncoded
    @POST("report/operation/add")
    Observable<CrmBaseBean<Object>> operateRecordAdd(@FieldMap Map<String, Object> map);

    /**
     * Posts to report/operation/detail. It returns OpreateFormListObject, the same type as
     * operateRecordTemp, so a saved record and a template must share one JSON shape.
     */
    @FormUrlEncoded
    @POST("report/operation/detail")
    Observable<CrmBaseBean<OpreateFormListObject>> operateRecordDetail(@FieldMap Map<String, Object> map);

    /**
     * Posts to report/operation/edit. The response data is typed Object, so only the CrmBaseBean
     * status is meaningful to callers.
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
     * Posts to dms/sales-order-app/order-remark-edit, whatever the method name says. The response
     * data is typed Object.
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

    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<Object>> ownWarehouseOrderClose(@Url String url, @FieldMap Map<String, Object> map);

    /**
     * The url argument supplies the whole endpoint. The response is parsed as
     * OwnWarehouseOrderDetailObject, the same type that ownWarehouseOrderUpdate returns, so both
     * calls must get the same JSON shape back.
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<OwnWarehouseOrderDetailObject>> ownWarehouseOrderDetail(@Url String url, @FieldMap Map<String, Object> map);

    /**
     * The url argument supplies the endpoint. Every map entry is sent as a form field. Retrofit
     * throws IllegalArgumentException before sending if the map is null or holds a null key or
     * value, so drop empty entries rather than putting null.
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<Object>> ownWarehouseOrderExamine(@Url String url, @FieldMap Map<String, Object> map);

    /**
     * The url argument supplies the endpoint. The result is OwnWarehouseOrderObject, which
     * ownWarehouseStockList also returns, so a change to that class affects both lists.
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<OwnWarehouseOrderObject>> ownWarehouseOrderList(@Url String url, @FieldMap Map<String, Object> map);

    /**
     * The url argument supplies the endpoint, and the map is form-encoded. Like every method here,
     * the returned Observable is cold: nothing is sent until it is subscribed, and each new
     * subscription sends the request again.
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<Object>> ownWarehouseOrderSubmit(@Url String url, @FieldMap Map<String, Object> map);

    /**
     * The url argument supplies the endpoint. An update returns OwnWarehouseOrderDetailObject
     * rather than Object, so the response body has to parse into that type.
     */
    @FormUrlEncoded
    @POST
    Observable<CrmBaseBean<OwnWarehouseOrderDetailObject>> ownWarehouseOrderUpdate(@Url String url, @FieldMap Map<String, Object> map);

    //云库存 销售库存商品列表
    @FormUrlEncoded
    @POST("cloud/own-warehouse/sales-stock-list")
    Observable<CrmBaseBean<OwnWarehouseGoodsListeObject>> ownWarehouseRaidoGoods(@FieldMap Map<String, Object> map);

    /**
     * Posts to cloud/own-warehouse/stock-count-view. The path is fixed here, unlike the order
     * calls above, which take a url argument.
     */
    @FormUrlEncoded
    @POST("cloud/own-warehouse/stock-count-view")
    Observable<CrmBaseBean<OwnWarehouseStockDetailObject>> ownWarehouseStockDetail(@FieldMap Map<String, Object> map);

    /**
     * Posts to cloud/own-warehouse/stock-count-review. The response data is typed Object, so
     * callers can read only the status.
     */
    @FormUrlEncoded
    @POST("cloud/own-warehouse/stock-count-review")
    Observable<CrmBaseBean<Object>> ownWarehouseStockExamine(@FieldMap Map<String, Object> map);

    /**
     * Posts to cloud/own-warehouse/stock-count-list. It returns OwnWarehouseOrderObject, which
     * ownWarehouseOrderList also uses, so stock-count rows must parse into the order list model.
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

}
