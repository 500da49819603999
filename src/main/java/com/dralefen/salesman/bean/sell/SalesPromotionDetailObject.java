/*
 * Holds a sales promotion's details as strings plus two lists, promotion rules and goods groups,
 * all exposed only through getters. No shown method assigns any field, so each getter returns the
 * stored value or null. The two lists are returned by reference, so edits to them change this
 * object. Some fields are declared below the getters that read them, which Java allows, so
 * reordering changes nothing.
 */
package com.dralefen.salesman.bean.sell;

import java.util.ArrayList;

public class SalesPromotionDetailObject {
    private String id;
    private String title;
    private String timeTxt;
    private String distanceTxt;
    /**
     * maximum and is_money are kept as raw text, and this class neither parses nor checks them, so
     * callers decide any numeric or yes/no meaning.
     */
    private String maximum;
    private String is_money;
    private String rules_introductions;
    private String promotion_content;
    private String app_image;
    private String price_way;
    private String is_same;
    private String customer_channelTxt;
    private String customer_categoryTxt;
    private String customer_gradeTxt;

    public String getIs_same() {
        return is_same;
    }

    public String getCustomer_gradeTxt() {
        return customer_gradeTxt;
    }

    public String getCustomer_categoryTxt() {
        return customer_categoryTxt;
    }

    public String getCustomer_channelTxt() {
        return customer_channelTxt;
    }

    public String getWarehouse_id() {
        return warehouse_id;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    private String warehouse_id;
    private String warehouse_name;
    private String remark;
    private String emergency_status;
    private String consignee_name;
    private String consignee_mobile;
    private String consignee_address;
    /**
     * send_warehouse_id and send_warehouse_name are stored separately from warehouse_id and
     * warehouse_name, and no method here picks one pair over the other.
     */
    private String send_warehouse_id;

    public String getRemark() {
        return remark;
    }

    public String getEmergency_status() {
        return emergency_status;
    }

    public String getConsignee_name() {
        return consignee_name;
    }

    public String getConsignee_mobile() {
        return consignee_mobile;
    }

    public String getConsignee_address() {
        return consignee_address;
    }

    public String getSend_warehouse_id() {
        return send_warehouse_id;
    }

    public String getSend_warehouse_name() {
        return send_warehouse_name;
    }

    private String send_warehouse_name;
    /**
     * promotion_rules_one and promotion_rules_two are plain strings held beside the
     * promotion_rules list, and nothing here builds either from that list.
     */
    private String promotion_rules_one;
    private String promotion_rules_two;

    public String getMaximum() {
        return maximum;
    }

    public String getIs_money() {
        return is_money;
    }

    private ArrayList<SalesPromotionRulesObject> promotion_rules;
    private ArrayList<SalesPromotionGoodsGroupObject> promotion_parts_group;

    public ArrayList<SalesPromotionRulesObject> getPromotion_rules() {
        return promotion_rules;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTimeTxt() {
        return timeTxt;
    }

    public String getDistanceTxt() {
        return distanceTxt;
    }

    public String getRules_introductions() {
        return rules_introductions;
    }

    public String getPromotion_content() {
        return promotion_content;
    }

    public String getApp_image() {
        return app_image;
    }

    public String getPromotion_rules_one() {
        return promotion_rules_one;
    }

    public String getPromotion_rules_two() {
        return promotion_rules_two;
    }

    public String getPrice_way() {
        return price_way;
    }

    public ArrayList<SalesPromotionGoodsGroupObject> getPromotion_parts_group() {
        return promotion_parts_group;
    }
}
