/*
 * Describes one marketing order: name, code, images, start and end times, creator, review and
 * enable status with their labels, rule texts, the promoted parts, and a promotion flag with days
 * left. There are only getters, so each field keeps whatever value was written into it from
 * outside, or null by default. Status codes and their Txt labels are stored side by side, and
 * nothing here keeps them consistent.
 */
package com.dralefen.salesman.bean.order;

import com.dralefen.salesman.bean.sell.SalesPromotionGoodObject;

import java.util.ArrayList;

public class OrderSolicitationListObject {
    private String id;

    private String org_id;
    private String name; //营销单名称
    private String code; //营销单号
    private String image; //营销图片
    private String app_image; //封面图
    /**
     * Times are plain Strings, so comparing start_time with end_time needs parsing first.
     */
    private String start_time; //满减开始时间
    private String end_time; //满减结束时间
    private String promotion_remark; //营销简介
    private String operation_id; //创建营销单的人员id
    private String operation_name; //创建营销单的人员姓名
    private String created_at; //创建营销单的时间
    private String status; //单据状态（1：待审核；2：审核通过；3：审核不通过）
    private String enable_status; // 单据起用状态（1：可用；2：不可用）
    private String title;
    private String rules_introductions; //营销规则说明
    private String promotion_rules_one; //营销规则1
    private String promotion_rules_two; //营销规则2

    private String statusTxt;   //1：待审核；2：审核通过；3：审核不通过
    private String enable_statusTxt; //1：可用；2：不可用
    /**
     * getPartsList returns this list itself, so it may be null and changes made through it affect
     * this object.
     */
    private ArrayList<SalesPromotionGoodObject> partsList;
    private String showMark; //是否为促销活动营销派单
    /**
     * Stored as text; parse it before comparing or counting down.
     */
    private String showDay; //活动剩余天数

    public ArrayList<SalesPromotionGoodObject> getPartsList() {
        return partsList;
    }

    public String getId() {
        return id;
    }

    public String getOrg_id() {
        return org_id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getImage() {
        return image;
    }

    public String getApp_image() {
        return app_image;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getPromotion_remark() {
        return promotion_remark;
    }

    public String getOperation_id() {
        return operation_id;
    }

    public String getOperation_name() {
        return operation_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getStatus() {
        return status;
    }

    public String getEnable_status() {
        return enable_status;
    }

    public String getTitle() {
        return title;
    }

    public String getRules_introductions() {
        return rules_introductions;
    }

    public String getPromotion_rules_one() {
        return promotion_rules_one;
    }

    public String getPromotion_rules_two() {
        return promotion_rules_two;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public String getEnable_statusTxt() {
        return enable_statusTxt;
    }

    /**
     * Declared after the getters but handled like the other fields: read-only and null until
     * written from outside.
     */
    private String oneTxt;
    private String twoTxt;

    public String getOneTxt() {
        return oneTxt;
    }

    public String getTwoTxt() {
        return twoTxt;
    }

    public String getShowMark() {
        return showMark;
    }

    public String getShowDay() {
        return showDay;
    }
}
