/*
 * Describes one customer row of receivables: due, undue, returned and dead amounts, time to due
 * date, name, area, and used and total limits. Every value is a string with a getter only, so no
 * arithmetic or formatting happens here.
 */
package com.dralefen.salesman.bean.purchase;

import java.io.Serializable;

public class CallBackListObject implements Serializable {
    private String due_rec;
    private String undue_rec;
    private String back_rec;
    private String dead_rec;
    private String end_time;
    private String short_name;
    private String area_name;
    /**
     * used_limit and total_limit are not covered by the block comment below; both are plain
     * strings with no empty-to-zero fallback.
     */
    private String used_limit;
    private String total_limit;

    /*
        due_rec 到期应收款
        undue_rec 未到期应收款
        back_rec 累计返款
        dead_rec 死账
        end_time 距离到期时间
        short_name 客户名称
        area_name 区域
        */

    public String getDue_rec() {
        return due_rec;
    }

    public String getUndue_rec() {
        return undue_rec;
    }

    public String getBack_rec() {
        return back_rec;
    }

    public String getDead_rec() {
        return dead_rec;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getShort_name() {
        return short_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getUsed_limit() {
        return used_limit;
    }

    public String getTotal_limit() {
        return total_limit;
    }
}
