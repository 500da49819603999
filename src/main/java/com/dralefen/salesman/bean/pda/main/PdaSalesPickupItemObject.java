/*
 * Describes one sales pickup row for the PDA: task and order headers, the picking status and who
 * picks, and the part's codes, counts and shelf positions. Every field is a string, and the class
 * has no setters, so values are only read here. A few getters adjust values before returning them.
 * sales_count and picking_count fall back to "0" when empty. parts_count, position_code and
 * parts_position pass through the project's StringUtils helpers. The same row type appears in
 * PdaSalesPickupListObject and in the detailList of QueueMegreLaidItemObject.
 */
package com.dralefen.salesman.bean.pda.main;

import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;

/**
 * 备注:PDA-销售拣货
 **/
public class PdaSalesPickupItemObject {
    private String id;  //任务id
    private String order_sn;  //销售单号
    private String warehouse_name;  //出货网点
    private String created_at;  //单据日期
    private String kind;  //类型
    private String picking_count;  //捡货数量
    private String count;
    private String picking_kind;
    private String check_sign;
    private String buy_customer_name;
    private String picking_status;  //状态:拣货状态 1自动待分配 2手动待分配 3拣货中 4拣货完结
    private String picking_statusTxt;
    private String picking_user_id;
    private String picking_user_name;
    private String picking_time;
    private String bar_code;
    private String difference_count;
    private String parts_code;
    private String parts_factory_code;
    private String parts_id;
    private String parts_brand_name;

    private String parts_name;
    private String parts_position;
    private String sales_count;
    private String total_amount;
    private String position_code;

    private String parts_count;

    private String queue_sn;
    private String pda_good_count;
    private String stock_count;

    /**
     * Starts as "0", so getIs_location returns "0" rather than null when no value is ever
     * assigned.
     */
    private String is_location = "0";
    /**
     * Candidate locations for this part. The getter returns this same list instance, so callers
     * that modify it change this row.
     */
    private ArrayList<GoodLocationObject> positionList;

    /**
     * Sends the raw value through StringUtils.getZeroNullOrString instead of returning it
     * directly, so callers get whatever that helper yields for an unset value.
     */
    public String getParts_count() {
        return StringUtils.getZeroNullOrString(parts_count);
    }

    public String getPda_good_count() {
        return pda_good_count;
    }

    public String getStock_count() {
        return stock_count;
    }

    public String getQueue_sn() {
        return queue_sn;
    }

    public String getIs_location() {
        return is_location;
    }

    /**
     * Unlike most getters here, this one passes position_code through StringUtils.getNullOrString
     * before returning it; getParts_position does the same for parts_position.
     */
    public String getPosition_code() {
        return StringUtils.getNullOrString(position_code);
    }

    public ArrayList<GoodLocationObject> getPositionList() {
        return positionList;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getParts_id() {
        return parts_id;
    }

    public String getParts_factory_code() {
        return parts_factory_code;
    }

    public String getParts_code() {
        return parts_code;
    }

    public String getParts_brand_name() {
        return parts_brand_name;
    }

    public String getParts_name() {
        return parts_name;
    }

    /**
     * Returns "0" when the project's StringUtils.isEmpty flags sales_count as empty, otherwise the
     * stored string; for example, a stored "5" comes back as "5".
     */
    public String getSales_count() {
        return StringUtils.isEmpty(sales_count)?"0":sales_count;
    }

    public String getParts_position() {
        return StringUtils.getNullOrString(parts_position);
    }

    public String getDifference_count() {
        return difference_count;
    }

    public String getCheck_sign() {
        return check_sign;
    }

    public String getBar_code() {
        return bar_code;
    }

    public String getId() {
        return id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getBuy_customer_name() {
        return buy_customer_name;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getPicking_status() {
        return picking_status;
    }

    public String getPicking_kind() {
        return picking_kind;
    }

    public String getKind() {
        return kind;
    }

    /**
     * Uses the same fallback as getSales_count, so a picking_count that isEmpty flags reaches
     * callers as "0" instead of an empty value.
     */
    public String getPicking_count() {
        return StringUtils.isEmpty(picking_count)?"0":picking_count;
    }

    public String getCount() {
        return count;
    }

    public String getPicking_user_id() {
        return picking_user_id;
    }

    public String getPicking_user_name() {
        return picking_user_name;
    }

    public String getPicking_time() {
        return picking_time;
    }

    public String getPicking_statusTxt() {
        return picking_statusTxt;
    }
}
