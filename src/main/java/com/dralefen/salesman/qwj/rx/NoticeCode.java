/*
 * Groups integer codes as public static final constants with no behaviour of their own; each of
 * the 34 values is distinct, so one code picks out a single entry, though the numbers are not in
 * declaration order and 6, 11, 12 and 36 are skipped.
 */
package com.dralefen.salesman.qwj.rx;

public class NoticeCode {

    public static final int CALL_BACK_COUNT = 33;//回访统计

    public static final int ORDER_SEARCE = 1;//订单搜索

    public static final int ORDER_CHOOSE_GOODS = 5;//订单选择商品

    public static final int ADDRESS = 2;//更新地址

    public static final int SALE_ORDERTYPE = 3;//选择销售订单分类

    public static final int SALE_RETURN_ORDERTYPE = 4;//退货单选择

    public static final int MONOTONY_BILL = 8;//单调销售单

    public static final int SELLDEFINATE = 7;//销售定调单选择

    public static final int HISTORY_SIFT = 10;//销售记录分类筛选

    public static final int MONOTONY_SIFT = 9;//单调销售筛选

    public static final int STRUCTURE = 27;//架构

    public static final int SALES_ORDER_SEARCE = 13;//销售单查询

    public static final int SALEO_PROMOTION_ADD_GOODS = 14;//促销政策添加商品

    public static final int CHOOSE_GIFT = 15;//选择赠品

    /**
     * CHOOSE_GIFT_TYPE1 to CHOOSE_GIFT_TYPE3 carry the same trailing comment but the separate
     * values 16, 17 and 18, so code that uses them must pick the one that matches its own filter.
     */
    public static final int CHOOSE_GIFT_TYPE1 = 16;//选择赠品分类筛选

    public static final int CHOOSE_GIFT_TYPE2 = 17;//选择赠品分类筛选

    public static final int CHOOSE_GIFT_TYPE3 = 18;//选择赠品分类筛选

    public static final int PURCHAS_ORDER_SEARCE = 19;//采购订单查询

    /**
     * MAIN has no trailing comment; its value 21 sits between CHOOSE_CAR_MODEL (20) and
     * OUT_STOCK_SIFT (22) in the numbering.
     */
    public static final int MAIN = 21;

    public static final int CHOOSE_CAR_MODEL = 20;//车型选择

    public static final int OUT_STOCK_SIFT = 22;//出库筛选

    public static final int TAKE_STOCK_SIFT =24;//盘点筛选

    public static final int DAILY_SIFT =25;//日常进销存筛选

    public static final int PAID_CHECK_OUT_SIFT =26;//有偿出库筛选

    public static final int PAID_PICK_SIFT =23;//有偿取货筛选

    public static final int SALES_PICKUP_SIFT =28;//销售取货筛选

    public static final int SHOP_INVENTORY_SIFT =30;//商店盘点筛选

    public static final int SHELF_ASSIGNMENT_SIFT =31;//上架单分类

    public static final int PENDING_REVIEW_SIFT =29;//待审核

    public static final int LOGISTICS_MERGE = 32;//物流合并

    public static final int DISTRIBUTIOM_MANAGER_SEARCH =34;//配送工作台搜索

    public static final int SALES_PICKUP_GOODSCODE =35;//取货码输入

    public static final int OWN_WAREHOUSE_SIFT=37;//自有仓库盘点单筛选

    public static final int OWN_WAREHOUSE_SEARCH = 38;//自有仓库盘点搜索
}
