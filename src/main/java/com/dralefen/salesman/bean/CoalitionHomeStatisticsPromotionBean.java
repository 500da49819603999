/*
 * Holds the figures for a home statistics screen: sales, profit, visit and outbound counts for the
 * day, month and year, a nested block of KA figures, and a list of promotion entries. Data flows
 * in through setters or direct field writes and out through getters, some of which normalise empty
 * values. The four day and month sales and profit getters pass their value through
 * StringUtils.getZeroNullOrString, the two head_ getters substitute "0" for empty values, and all
 * other getters return the stored value unchanged. The ka_data object is created along with the
 * outer bean, so it exists before any data arrives.
 */
package com.dralefen.salesman.bean;

import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class CoalitionHomeStatisticsPromotionBean {

    /**
     * The setters for these four strings store the value exactly as given, but the getters send it
     * through StringUtils.getZeroNullOrString, so a value read back can differ from the one that
     * was set.
     */
    private String sales_money_day; // 日销量
    private String sales_profit_day; //日利润
    private String sales_money_month; // 月销量
    private String sales_profit_month; //月利润
    /**
     * These counters are plain ints, so any counter that is never set reads as 0 rather than null.
     */
    private int customer_day; //日拜访客户数
    private int customer_month; //月拜访客户数
    private int sku_day; //日出库品牌
    private int sku_month; //月出库品牌
    /**
     * Stays null until setList is called; getList hands back this same reference, so a caller that
     * edits the returned list changes this bean's contents.
     */
    private List<ListBean> list;

    /**
     * No field from here down to sku_year has a setter, so in Java they can only be written
     * reflectively; any left unset read as null (String) or 0 (int).
     */
    private String stock_store; //旧月平均库存金额
    private String sales_agency_price_month; //调拨金额
    private String sales_money_year; //新年销量
    private String e_sales_money_day; //日电商
    private String e_sales_money_month; //月电商
    private String head_sales_money_day; //日总部
    private String head_sales_money_month; //月总部
    private String sales_profit_year; //年利润
    private int customer_year;            //年拜访客户数
    private int sku_year;                    //年出库网点

    /**
     * Created by a field initializer when the outer bean is constructed, so getKa_data returns a
     * usable object whose values are all "0" until they are assigned otherwise.
     */
    private StatisticsKaObject ka_data = new StatisticsKaObject();
    /**
     * A non-static inner class, so each instance is tied to an outer bean and cannot be built
     * without one. Every field starts as the string "0", not null, and only getters are declared.
     */
    public class StatisticsKaObject {
        /**
         * Actual figures sit next to their targets in pairs: sales_amount with sales_kpi, ka_sales
         * with ka_kpi, and profit_amount with profit_kpi. Any comparison between them is done
         * outside this class.
         */
        private String sales_amount = "0"; //连锁KA实际出货
        private String sales_kpi = "0";            //连锁KA出货目标
        private String ka_sales = "0";            //KA系统实际营销
        private String ka_kpi = "0";            //KA系统营销目标
        private String profit_amount = "0";        //连锁KA实际利润
        private String over_due_cus = "0";        //超期客户
        private String min_debtors = "0";            //最低欠款
        private String rec_ratio = "0";            //代收款率
        private String profit_kpi = "0";            //连锁KA利润目标
        private String eur_kpi = "0";            //KA系统拜访目标
        private String confirm_amount = "0";
        private String confirm_profit = "0";

        public String getConfirm_amount() {
            return confirm_amount;
        }

        public String getConfirm_profit() {
            return confirm_profit;
        }

        public String getProfit_kpi() {
            return profit_kpi;
        }

        public String getEur_kpi() {
            return eur_kpi;
        }

        public String getProfit_amount() {
            return profit_amount;
        }

        public String getOver_due_cus() {
            return over_due_cus;
        }

        public String getMin_debtors() {
            return min_debtors;
        }

        public String getRec_ratio() {
            return rec_ratio;
        }

        public String getSales_kpi() {
            return sales_kpi;
        }

        public String getSales_amount() {
            return sales_amount;
        }

        public String getKa_sales() {
            return ka_sales;
        }

        public String getKa_kpi() {
            return ka_kpi;
        }
    }

    public String getSales_agency_price_month() {
        return sales_agency_price_month;
    }

    public String getSales_profit_year() {
        return sales_profit_year;
    }

    public String getSales_money_year() {
        return sales_money_year;
    }

    public int getCustomer_year() {
        return customer_year;
    }

    public int getSku_year() {
        return sku_year;
    }

    public String getStock_store() {
        return stock_store;
    }

    /**
     * Returns the live nested object, not a copy, so changes made through it are visible to every
     * other reader of this bean.
     */
    public StatisticsKaObject getKa_data() {
        return ka_data;
    }

    public String getE_sales_money_day() {
        return e_sales_money_day;
    }

    public String getE_sales_money_month() {
        return e_sales_money_month;
    }

    /**
     * When StringUtils.isEmpty flags the stored value, "0" is returned instead. Any other value,
     * such as "1200", is returned unchanged. The field itself is never modified.
     */
    public String getHead_sales_money_day() {
        return StringUtils.isEmpty(head_sales_money_day) ? "0" : head_sales_money_day;
    }

    /**
     * Uses the same empty-to-"0" substitution as the daily head figure.
     */
    public String getHead_sales_money_month() {
        return StringUtils.isEmpty(head_sales_money_month) ? "0" : head_sales_money_month;
    }

    /**
     * Reads are normalised by StringUtils.getZeroNullOrString, while setSales_money_day stores the
     * raw value.
     */
    public String getSales_money_day() {
        return StringUtils.getZeroNullOrString(sales_money_day);
    }

    public void setSales_money_day(String sales_money_day) {
        this.sales_money_day = sales_money_day;
    }

    public String getSales_profit_day() {
        return StringUtils.getZeroNullOrString(sales_profit_day);
    }

    public void setSales_profit_day(String sales_profit_day) {
        this.sales_profit_day = sales_profit_day;
    }

    public String getSales_money_month() {
        return StringUtils.getZeroNullOrString(sales_money_month);
    }

    public void setSales_money_month(String sales_money_month) {
        this.sales_money_month = sales_money_month;
    }

    public String getSales_profit_month() {
        return StringUtils.getZeroNullOrString(sales_profit_month);
    }

    public void setSales_profit_month(String sales_profit_month) {
        this.sales_profit_month = sales_profit_month;
    }

    public int getCustomer_day() {
        return customer_day;
    }

    public void setCustomer_day(int customer_day) {
        this.customer_day = customer_day;
    }

    public int getCustomer_month() {
        return customer_month;
    }

    public void setCustomer_month(int customer_month) {
        this.customer_month = customer_month;
    }

    public int getSku_day() {
        return sku_day;
    }

    public void setSku_day(int sku_day) {
        this.sku_day = sku_day;
    }

    public int getSku_month() {
        return sku_month;
    }

    public void setSku_month(int sku_month) {
        this.sku_month = sku_month;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One promotion entry in the list. It is a static nested class, so it keeps no reference to an
     * outer bean and can be created on its own. Every field is a String that is stored and
     * returned unchanged.
     */
    public static class ListBean {

        private String id;
        private String name;
        private String app_image;
        /**
         * start_time and end_time are kept as text; nothing in this class parses them or compares
         * them with each other.
         */
        private String start_time;
        private String end_time;
        private String title;
        private String rules_introductions;
        private String time; // 红包存不存在可领取时间
        private String timeTxt; // 时间
        private String distanceTxt; // 促销活动距离

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getApp_image() {
            return app_image;
        }

        public void setApp_image(String app_image) {
            this.app_image = app_image;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRules_introductions() {
            return rules_introductions;
        }

        public void setRules_introductions(String rules_introductions) {
            this.rules_introductions = rules_introductions;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTimeTxt() {
            return timeTxt;
        }

        public void setTimeTxt(String timeTxt) {
            this.timeTxt = timeTxt;
        }

        public String getDistanceTxt() {
            return distanceTxt;
        }

        public void setDistanceTxt(String distanceTxt) {
            this.distanceTxt = distanceTxt;
        }
    }
}
