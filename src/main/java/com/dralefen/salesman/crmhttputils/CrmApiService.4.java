package com.dralefen.salesman.crmhttputils;

import com.dralefen.salesman.bean.CrmBaseBean;
import com.dralefen.salesman.bean.order.PartsMallPayObject;
import com.dralefen.salesman.bean.pda.main.GoodLibraryBindObject;
import com.dralefen.salesman.bean.pda.main.LaidPickObject;
import com.dralefen.salesman.bean.pda.main.LaidPickReceiptsObject;
import com.dralefen.salesman.bean.pda.main.LocationInventoryGoodsObject;
import com.dralefen.salesman.bean.pda.main.LocationInventoryObject;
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
import com.dralefen.salesman.bean.pda.main.TakeStockItemObject;
import com.dralefen.salesman.bean.pda.salses.PdaSalesDetailObejct;
import com.dralefen.salesman.bean.pda.salses.PdaSalesObject;
import com.dralefen.salesman.bean.purchase.PaymentResultObject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface CrmApiService {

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
     * Outbound review submit, on to-reviewed-submit. This is a separate endpoint from
     * to-reviewed-complete, which pdaOutStockCheckReviewFinish calls, so the two methods are not
     * interchangeable. The payload is typed Object, so callers get no typed data back beyond the
     * CrmBaseBean wrapper.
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
     * Single-part lookup for the random stock count, on new-stock-count-one-detail. It parses into
     * OutStockCheckItemObject, the same type used by the barcode lookup and by the review,
     * picking, delivery, pending-review, shop inventory and queue one-detail calls. Its fields
     * must stay compatible with all of those responses.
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
     * Warehouse part detail lookup, on warehouse-parts-detail, parsed into GoodLibraryBindObject.
     * No other call here returns that type.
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
}
