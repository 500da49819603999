/*
 * Declares the HTTP endpoints the app calls: stores and regions, parts and category lookups, car
 * brand, series and model lookups, VIN queries and scan records, error-correction reports,
 * questions and notices, version checks and image upload. Retrofit builds the implementation from
 * the annotations. GET methods put their map or single value into the query string, form-encoded
 * POSTs send them as form fields, and the upload sends a multipart body. Every method returns an
 * RxJava Observable of BaseBean around the typed payload, so a BaseObserver for that payload type
 * can subscribe and split success from failure by the response code. No request is sent until
 * something subscribes.
 */
package com.dralefen.salesman.httputils;

import com.dralefen.salesman.bean.AppUpdateBean;
import com.dralefen.salesman.bean.BagDataPartsListBean;
import com.dralefen.salesman.bean.BaseBean;
import com.dralefen.salesman.bean.CarBrandBean;
import com.dralefen.salesman.bean.CarFactoryBean;
import com.dralefen.salesman.bean.CarModelGroupBean;
import com.dralefen.salesman.bean.CarModelListBean;
import com.dralefen.salesman.bean.CarModelListVagueBean;
import com.dralefen.salesman.bean.CarSeriesBean;
import com.dralefen.salesman.bean.CarSeriesListBean;
import com.dralefen.salesman.bean.CloudGoodsBean;
import com.dralefen.salesman.bean.DMSShopAddressBean;
import com.dralefen.salesman.bean.DMSShopDetailsBean;
import com.dralefen.salesman.bean.DMSShopListBean;
import com.dralefen.salesman.bean.DMSShopManagerBean;
import com.dralefen.salesman.bean.DMSShopRegionBean;
import com.dralefen.salesman.bean.ErpInfoBean;
import com.dralefen.salesman.bean.ErrorCorrectionDatailsBean;
import com.dralefen.salesman.bean.GearBoxBean;
import com.dralefen.salesman.bean.GoodsList4SPrice;
import com.dralefen.salesman.bean.MineMessageNumBean;
import com.dralefen.salesman.bean.MyErrorCorrectionBean;
import com.dralefen.salesman.bean.NewsBigBean;
import com.dralefen.salesman.bean.NewsDetailsBean;
import com.dralefen.salesman.bean.OneCategoryBean;
import com.dralefen.salesman.bean.PartsBrandBean;
import com.dralefen.salesman.bean.PartsDetailsBean;
import com.dralefen.salesman.bean.PartsInfoBean;
import com.dralefen.salesman.bean.PartsListBean;
import com.dralefen.salesman.bean.PartsMallCarBrandSeriesModelBean;
import com.dralefen.salesman.bean.PartsMallOneComponentBean;
import com.dralefen.salesman.bean.PartsMallTwoComponentBean;
import com.dralefen.salesman.bean.PartsMallVINBean;
import com.dralefen.salesman.bean.PartsMallVINMoreCarModelBean;
import com.dralefen.salesman.bean.PopularBrandBean;
import com.dralefen.salesman.bean.QuestionAnsweringInfoBean;
import com.dralefen.salesman.bean.QuestionAnsweringListBean;
import com.dralefen.salesman.bean.SystemObject;
import com.dralefen.salesman.bean.TwoCategoryBean;
import com.dralefen.salesman.bean.UploadImageBean;
import com.dralefen.salesman.bean.VINBean;
import com.dralefen.salesman.bean.VINOrCarModelRecordBean;
import com.dralefen.salesman.bean.VINScanRecordBean;
import com.dralefen.salesman.bean.VinDetailsBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * retrofit2的API接口文件
 *
 */

public interface ApiService {
    /**
     * 查询DMS门店列表
     *
     * @param parames
     * @return
     */
    @GET("store/shopList")
    Observable<BaseBean<DMSShopListBean>> queryDMSShopList(@QueryMap Map<String, Object> parames);

    /**
     * 开通门店
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("store/createNewShop")
    Observable<BaseBean<Object>> queryDMSOpenShop(@FieldMap Map<String, Object> parames);


    /**
     * 切换门店状态
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("store/switchStore")
    Observable<BaseBean<Object>> queryDMSSwitchShopState(@FieldMap Map<String, Object> parames);

    /**
     * 绑定DMS门店&修改DMS门店信息
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("store/bindDmsStore")
    Observable<BaseBean<Object>> queryDMSBindShop(@FieldMap Map<String, Object> parames);

    /**
     * 解绑DMS门店
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("store/unBindDms")
    Observable<BaseBean<Object>> queryDMSUnBindShop(@FieldMap Map<String, Object> parames);

    /**
     * 查询DMS门店Region
     *
     * @param parames
     * @return
     */
    @GET("store/getRegionData")
    Observable<BaseBean<DMSShopRegionBean>> queryDMSShopRegionDate(@QueryMap Map<String, Object> parames);

    /**
     * 查询DMS门店地址
     *
     * @param parentId
     * @return
     */
    @GET("store/getRegion")
    Observable<BaseBean<List<DMSShopAddressBean>>> queryDMSyShopAddress(@Query("id") int parentId);

    /**
     * 获取门店信息
     *
     * @param parames
     * @return
     */
    @GET("store/getShopInfo")
    Observable<BaseBean<DMSShopDetailsBean>> queryDMSShopDetails(@QueryMap Map<String, Object> parames);

    /**
     * 获取门店信息店管理人员
     *
     * @param parames
     * @return
     */
    @GET("store/shopUserList")
    Observable<BaseBean<List<DMSShopManagerBean>>> queryDMSShopManager(@QueryMap Map<String, Object> parames);


    /**
     * 查询热门品牌
     *
     * @return
     */
    @POST("matching/queryHotBrandsForErp")
    Observable<BaseBean<List<PopularBrandBean>>> queryPopularBrand();

    /**
     * 查询品牌列表
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryPartsBrands")
    Observable<BaseBean<List<PartsBrandBean>>> queryPartsBrand(@FieldMap Map<String, Object> parames);

    /**
     * 查询搜索汽配零件列表(分页)
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryManagementPartsList")
    Observable<BaseBean<PartsListBean>> queryManagementPartsList(@FieldMap Map<String, Object> parames);

    /**
     * 查询搜索非汽配零件列表(分页)
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryNotManagementPartsList")
    Observable<BaseBean<PartsListBean>> queryPartsList(@FieldMap Map<String, Object> parames);

    /**
     * 查询零件整合详情
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryGroupComponentInfo")
    Observable<BaseBean<PartsInfoBean>> queryPartsInfo(@FieldMap Map<String, Object> parames);

    /**
     * 查询防伪信息
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryManagementPartsListForErp")
    Observable<BaseBean<ErpInfoBean>> queryErpInfo(@FieldMap Map<String, Object> parames);

    /**
     * 查询油品信息
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryOilInfoByGroupID")
    Observable<BaseBean<List<String[]>>> queryPartsOil(@FieldMap Map<String, Object> parames);

    /**
     * 查询管理件详情
     *
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryPartDetail")
    Observable<BaseBean<PartsDetailsBean>> queryPartsDetails(@Field("id") String code);

    /**
     * 查询非管理件详情
     *
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryPartDetail")
    Observable<BaseBean<PartsDetailsBean>> queryUnManagementPartsDetails(@Field("id") String code);

    /**
     * 查询一级类目成分
     *
     * @return
     */
    @POST("matching/queryTopComponentList")
    Observable<BaseBean<List<OneCategoryBean>>> queryOneCategory();

    /**
     * 查询二级类目成分
     *
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryBottomComponentList")
    Observable<BaseBean<List<TwoCategoryBean>>> queryTwoCategory(@Field("componentCode") String code);

    /**
     * VIN扫描匹配车载
     *
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryCarModelByVin")
    Observable<BaseBean<List<VINBean>>> queryVIN(@Field("vin") String code);

    /**
     * 查询云端数据
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryCompanyAllPartsList")
    Observable<BaseBean<CloudGoodsBean>> queryCloudGoods(@FieldMap Map<String, Object> parames);

    /**
     * 查询变速箱
     *
     * @param groupId
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryGearbox")
    Observable<BaseBean<GearBoxBean>> queryGearBox(@Field("groupId") String groupId);

    /**
     * 查询车载详情
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryCarmodelBynLevelID")
    Observable<BaseBean<VinDetailsBean>> queryPartsMallVinLiYangDetails(@FieldMap Map<String, Object> parames);

    /**
     * 系统匹配
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryTimingAndAppend")
    Observable<BaseBean<SystemObject>> querySystem(@FieldMap Map<String, Object> parames);

    /**
     * 查询搜索汽配件商城零件列表(分页)
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryPartsListUnify")
    Observable<BaseBean<BagDataPartsListBean>> queryPartsMallList(@FieldMap Map<String, Object> parames);

    /**
     * 根据车系获取车型列表
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryCarModel")
    Observable<BaseBean<List<CarSeriesListBean>>> queryCarSeriesList(@FieldMap Map<String, Object> parames);

    /**
     * 根据车型获取车组列表
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryCarGroupList")
    Observable<BaseBean<List<CarModelListBean>>> queryCarModelList(@FieldMap Map<String, Object> parames);

    /**
     * 获取车组相关信息GRoupID
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("matching/querySearchDic")
    Observable<BaseBean<CarModelGroupBean>> queryCarModelGroup(@FieldMap Map<String, Object> parames);

    /**
     * 查询一级类目成分
     *
     * @return
     */
    @POST("matching/queryTopComponentList")
    Observable<BaseBean<List<PartsMallOneComponentBean>>> queryPartsMallOneComponent();

    /**
     * 搜索模糊car_group表
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryCarGroupListVague")
    Observable<BaseBean<CarModelListVagueBean>> queryCarModelListVague(@FieldMap Map<String, Object> parames);

    /**
     * 查询一级类目成分
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("mallGoodsController/queryTopComponentList")
    Observable<BaseBean<List<PartsMallOneComponentBean>>> queryPartsMallOneComponent(@FieldMap Map<String, Object> parames);

    /**
     * 查询二级类目成分
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryBottomComponentList")
    Observable<BaseBean<List<PartsMallTwoComponentBean>>> queryPartsMallTwoComponent(@FieldMap Map<String, Object> parames);

    /**
     * 汽配扫描VIN
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryCarModelGroupByVinAggregation")
    Observable<BaseBean<List<PartsMallVINBean>>> queryPartsMallVIN(@FieldMap Map<String, Object> parames);

    /**
     * 车型查询配套数据页不全，VIN查询车套数据
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("matching/querySecondCarGroupListByIds")
    Observable<BaseBean<List<PartsMallVINMoreCarModelBean>>> queryPartsMallVINMoreCarModel(@FieldMap Map<String, Object> parames);

    /**
     * 汽配扫描车型查询零件类目
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryCarModelGroupPackage")
    Observable<BaseBean<PartsMallCarBrandSeriesModelBean>> queryPartsMallCarBrandSeriesModel(@FieldMap Map<String, Object> parames);


    /**
     * 查询车载详情
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryCarModelDetail")
    Observable<BaseBean<VinDetailsBean>> queryVinDetails(@Field("id") String id);

    /**
     * 查询VIN扫描记录
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryVinScanningList")
    Observable<BaseBean<VINScanRecordBean>> queryVINScanRecord(@FieldMap Map<String, Object> parames);

    /**
     * 模糊查询VIN扫描记录
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryVinScanningListVague")
    Observable<BaseBean<VINScanRecordBean>> queryVinScanningRecordVague(@FieldMap Map<String, Object> parames);

    /**
     * 添加VIN扫描记录
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("matching/saveVinScanning")
    Observable<BaseBean<Object>> queryAddVINScanRecord(@FieldMap Map<String, Object> parames);


    /**
     * 查询车型VIN手动输入记录
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("matching/queryCarmodelQueryVague")
    Observable<BaseBean<VINOrCarModelRecordBean>> queryVINOrCarModelRecordVague(@FieldMap Map<String, Object> parames);

    /**
     * 添加车型VIN手动输入记录
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("matching/savaCarmodelQuery")
    Observable<BaseBean<Object>> queryAddVINOrCarModelRecord(@FieldMap Map<String, Object> parames);

    /**
     * 添加VIN纠错记录
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("errcheck/saveVIN")
    Observable<BaseBean<Object>> queryAddVINErrorRecovery(@FieldMap Map<String, Object> parames);

    /**
     * 添加零件详情纠错记录
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("errcheck/savePart")
    Observable<BaseBean<Object>> queryAddPartsDetailsGoodsNameErrorRecovery(@FieldMap Map<String, Object> parames);

    /**
     * 添加零件列表纠错记录
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("errcheck/SaveMatching")
    Observable<BaseBean<Object>> queryAddPartsListErrorRecovery(@FieldMap Map<String, Object> parames);

    /**
     * 根据汽车品牌查询车厂
     *
     * @param brand
     * @return
     */
    @FormUrlEncoded
    @POST("/matching/queryCarFactoryList")
    Observable<BaseBean<List<CarFactoryBean>>> queryCarFactor(@Field("brand") String brand);

    /**
     * 修改商城用户信息
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("store/updateUserDetail")
    Observable<BaseBean<Object>> changeMallUser(@FieldMap Map<String, Object> parames);

    /**
     * 查询更新
     *
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("user/queryAppVersion")
    Observable<BaseBean<AppUpdateBean>> getNewestVersionUpdate(@Field("type") int type);

    /**
     * 上传图片
     *
     * @param body
     * @param file
     * @return
     */
    @Multipart
    @POST("upload/uploadImgBatch")
    Observable<BaseBean<UploadImageBean>> uploadFile(@Part("type") RequestBody body,
                                                     @Part List<MultipartBody.Part> file);

    /**
     * Takes no arguments and has no FormUrlEncoded annotation, so the POST carries no form fields.
     * Retrofit sends it with an empty body, and the payload is the list parsed into CarBrandBean
     * items.
     */
    @POST("matching/queryCarBrandList")
    Observable<BaseBean<List<CarBrandBean>>> queryCarBrand();

    /**
     * Each map entry becomes one form field, and Retrofit converts each value to a string. A null
     * key or null value in the map makes Retrofit reject the call with an IllegalArgumentException
     * instead of sending it, and the Observable delivers that to onError.
     */
    @FormUrlEncoded
    @POST("matching/queryCarSeries")
    Observable<BaseBean<List<CarSeriesBean>>> queryCarSeries(@FieldMap Map<String, Object> parames);

    /**
     * 查询4S店价格
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("matching/query4SPrice")
    Observable<BaseBean<List<GoodsList4SPrice>>> query4SPrice(@FieldMap Map<String, Object> parames);

    /**
     * 查询新未解决的问题
     *
     * @return
     */
    @FormUrlEncoded
    @POST("questions/queryQuestions")
    Observable<BaseBean<QuestionAnsweringListBean>> queryQuestions(@FieldMap Map<String, Object> parames);

    /**
     * 查询问题详情
     *
     * @return
     */
    @FormUrlEncoded
    @POST("questions/queryQuestionsInfo")
    Observable<BaseBean<QuestionAnsweringInfoBean>> queryQuestionsInfo(@FieldMap Map<String, Object> parames);

    /**
     * 更新问答回复数量
     *
     * @return
     */
    @FormUrlEncoded
    @POST("questions/updateQuestions")
    Observable<BaseBean<Object>> updateQuestions(@FieldMap Map<String, Object> parames);

    /**
     * 更新问题检查状态
     *
     * @return
     */
    @FormUrlEncoded
    @POST("questions/updateQuestionsCheck")
    Observable<BaseBean<Object>> updateQuestionsCheck(@FieldMap Map<String, Object> parames);

    /**
     * 发布问题
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("questions/insertQuestions")
    Observable<BaseBean<Object>> queryReleasePerblem(@FieldMap Map<String, Object> parames);


    /**
     * 提交回复
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("questions/insertQuestionsReply")
    Observable<BaseBean<Object>> insertQuestionsReply(@FieldMap Map<String, Object> parames);

    /**
     * 采纳回复
     *
     * @return
     */
    @FormUrlEncoded
    @POST("questions/updateAccept")
    Observable<BaseBean<Object>> updateAccept(@FieldMap Map<String, Object> parames);

    /**
     * 更新回复点赞数量
     *
     * @return
     */
    @FormUrlEncoded
    @POST("questions/updateQuestionsReplyPraise")
    Observable<BaseBean<Object>> updateQuestionsReplyPraise(@FieldMap Map<String, Object> parames);

    /**
     * 查询问题类型
     *
     * @return
     */
    @POST("questions/queryLookNoticesForQuestionBigClassifi")
    Observable<BaseBean<List<NewsBigBean>>> queryLookNoticesForQuestionBigClassifi();

    /**
     * 查询资讯详情
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("questions/queryLookNoticesForQuestionSmallClassifi")
    Observable<BaseBean<List<NewsDetailsBean>>> queryLookNoticesForQuestionSmallClassifi(@FieldMap Map<String, Object> parames);

    /**
     * 查询未读信息数量
     *
     * @return
     */
    @POST("questions/queryHasNoLookNotice")
    Observable<BaseBean<MineMessageNumBean>> queryHasNoLookNotice();

    /**
     * 修改查看状态
     *
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("questions/lookNotice")
    Observable<BaseBean<Object>> lookNotice(@Field("type") String type);

    /**
     * 查询我的纠错详情
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("errcheck/getDetail")
    Observable<BaseBean<ErrorCorrectionDatailsBean>> GetJiucuoDetail(@FieldMap Map<String, Object> parames);

    /**
     * 查询我的纠错列表
     *
     * @param parames
     * @return
     */
    @FormUrlEncoded
    @POST("errcheck/query")
    Observable<BaseBean<MyErrorCorrectionBean>> Query(@FieldMap Map<String, Object> parames);



}
