/*
 * Holds one order record in three parts: a single header object (OrderListBean), a single task
 * record (TaskListBean) and a list of line items (PartsListBean), each a static nested class made
 * of private fields with plain get/set pairs. Values enter only through setters and leave only
 * through getters, and no method computes, parses, validates or cross-checks anything, so every
 * sum, count and status text stays exactly as the caller stored it. The three parts are not linked
 * in code, so the setters can be called in any order. Until it is set, each object field reads as
 * null and each int field reads as 0.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * Holds references to its three parts rather than copies. A getter hands back the very object
 * stored, so editing a returned PartsListBean or the returned list changes what this bean holds.
 * None of these classes overrides equals or hashCode, so two beans with the same values are still
 * unequal under equals, which compares identity. No field is volatile and no method is
 * synchronized, so a value set on one thread is only guaranteed visible on another if the callers
 * synchronize.
 */
public class DiliverymanOrderBean {
    /**
     * A single OrderListBean, not a collection, despite the field name. It stays null until
     * setOrder_list is called, so callers must check for null before reading nested values.
     */
    private OrderListBean order_list;
    /**
     * Null until setParts_list runs; an explicitly empty list and a never-set list are different
     * states, and only the second needs a null guard before iterating.
     */
    private List<PartsListBean> parts_list;

    public OrderListBean getOrder_list() {
        return order_list;
    }

    /**
     * Keeps the given reference as is; passing null clears the header, and nothing else in the
     * bean changes.
     */
    public void setOrder_list(OrderListBean order_list) {
        this.order_list = order_list;
    }

    /**
     * Declared between methods, which Java allows. With no initializer, its position changes
     * nothing, and it starts as null like the other references.
     */
    private TaskListBean task_list;

    public TaskListBean getTask_list() {
        return task_list;
    }

    /**
     * Replaces only the task part; the order header and parts list keep whatever they held before.
     */
    public void setTask_list(TaskListBean task_list) {
        this.task_list = task_list;
    }



    /**
     * Returns the stored list itself, not a copy. Adding or removing items through the result
     * changes this bean's contents, and a null result means the list was never set or was set to
     * null.
     */
    public List<PartsListBean> getParts_list() {
        return parts_list;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through getParts_list. No element check is made; null entries are kept.
     */
    public void setParts_list(List<PartsListBean> parts_list) {
        this.parts_list = parts_list;
    }

    /**
     * One line item. It is a static nested class, so it can be created with new
     * DiliverymanOrderBean.PartsListBean() without an outer instance. Money-like values are held
     * as String and most counts as int, and no method links one field to another.
     */
    public static class PartsListBean {

        /**
         * id and parts_id are separate fields with no rule that they match or differ; each is set
         * and read on its own.
         */
        private String id;
        private String parts_id;
        private String parts_name;
        private String parts_code;
        private String parts_factory_code;
        private String parts_specifications;
        /**
         * An int, so it reads 0 until set. Nothing checks that sales_count is a multiple of it;
         * with this at 10 and sales_count at 7, both values are simply kept.
         */
        private int minimum_package_count;
        private String parts_adaptable_vehicle;
        private String parts_unit_id;
        private String parts_unit_name;
        private String parts_category_id;
        private String parts_category_name;
        private String parts_brand_id;
        private String parts_brand_name;
        /**
         * Held as text, not as a number. Any arithmetic has to parse it first, and comparing two
         * prices as strings is lexical: "10.00".compareTo("9.50") is negative, so "10.00" sorts
         * before "9.50".
         */
        private String sales_price;
        /**
         * Stored as text, as with the prices, and never applied to any price field inside this
         * class.
         */
        private String tax_rate;
        private String sales_price_no;
        /**
         * sales_count, allot_count and final_count are independent ints. Setting sales_count to 5
         * leaves final_count at whatever it held, or 0 if it was never set; nothing enforces an
         * order between them.
         */
        private int sales_count;
        private int allot_count;
        private int final_count;
        /**
         * Not derived here. A sales_price of "2.00" with a sales_count of 3 does not produce
         * "6.00" in this field; it holds only what setSales_price_sum stored.
         */
        private String sales_price_sum;
        private String final_price_sum;
        private String sales_price_sum_no;
        private String remark;
        private String range_price;
        private String range_price_no;
        /**
         * An int, unlike the String sales_price, so it holds only whole numbers; a price carried
         * as "12.50" elsewhere has no exact counterpart in this field.
         */
        private int last_sales_price;
        /**
         * stock_count and share_count are ints defaulting to 0, while warehouse_inventory and
         * total_inventory below are Strings, so inventory figures in this class come in two types
         * and need different handling.
         */
        private int stock_count;
        private int share_count;
        private String stock_order_sn;
        private String warehouse_inventory;
        /**
         * A String, whereas sales_count is an int; code that adds the two has to parse this one,
         * and parsing fails on null or non-numeric text.
         */
        private String buy_count;
        private String total_inventory;
        /**
         * A String like the inventory fields; no method reads it or ties it to any count.
         */
        private String repalce_num;
        private String parts_top;

        /**
         * Placed before some field declarations; member order inside a class does not affect
         * access, so this getter works the same as the others.
         */
        public String getBuy_count() {
            return buy_count;
        }

        /**
         * Reads is_gift, declared further down. It is a String, so any yes/no meaning is carried
         * in its text, and it reads null until something assigns it.
         */
        public String getIs_gift() {
            return is_gift;
        }

        /**
         * parts_bottom and is_gift have no initializers and start as null, like the String fields
         * above.
         */
        private String parts_bottom;
        private String is_gift;

        /**
         * Stores the text as given, with no check that it holds a number.
         */
        public void setBuy_count(String buy_count) {
            this.buy_count = buy_count;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParts_id() {
            return parts_id;
        }

        public void setParts_id(String parts_id) {
            this.parts_id = parts_id;
        }

        public String getParts_name() {
            return parts_name;
        }

        public void setParts_name(String parts_name) {
            this.parts_name = parts_name;
        }

        public String getParts_code() {
            return parts_code;
        }

        public void setParts_code(String parts_code) {
            this.parts_code = parts_code;
        }

        public String getParts_factory_code() {
            return parts_factory_code;
        }

        public void setParts_factory_code(String parts_factory_code) {
            this.parts_factory_code = parts_factory_code;
        }

        public String getParts_specifications() {
            return parts_specifications;
        }

        public void setParts_specifications(String parts_specifications) {
            this.parts_specifications = parts_specifications;
        }

        public int getMinimum_package_count() {
            return minimum_package_count;
        }

        /**
         * Accepts any int, including 0 or negative values; no range check is made.
         */
        public void setMinimum_package_count(int minimum_package_count) {
            this.minimum_package_count = minimum_package_count;
        }

        public String getParts_adaptable_vehicle() {
            return parts_adaptable_vehicle;
        }

        public void setParts_adaptable_vehicle(String parts_adaptable_vehicle) {
            this.parts_adaptable_vehicle = parts_adaptable_vehicle;
        }

        public String getParts_unit_id() {
            return parts_unit_id;
        }

        public void setParts_unit_id(String parts_unit_id) {
            this.parts_unit_id = parts_unit_id;
        }

        public String getParts_unit_name() {
            return parts_unit_name;
        }

        public void setParts_unit_name(String parts_unit_name) {
            this.parts_unit_name = parts_unit_name;
        }

        public String getParts_category_id() {
            return parts_category_id;
        }

        public void setParts_category_id(String parts_category_id) {
            this.parts_category_id = parts_category_id;
        }

        public String getParts_category_name() {
            return parts_category_name;
        }

        public void setParts_category_name(String parts_category_name) {
            this.parts_category_name = parts_category_name;
        }

        public String getParts_brand_id() {
            return parts_brand_id;
        }

        public void setParts_brand_id(String parts_brand_id) {
            this.parts_brand_id = parts_brand_id;
        }

        public String getParts_brand_name() {
            return parts_brand_name;
        }

        public void setParts_brand_name(String parts_brand_name) {
            this.parts_brand_name = parts_brand_name;
        }

        public String getSales_price() {
            return sales_price;
        }

        /**
         * Stores the string unchanged, with no trimming or format check, so "abc", "" and null are
         * all accepted and returned as is by getSales_price.
         */
        public void setSales_price(String sales_price) {
            this.sales_price = sales_price;
        }

        public String getTax_rate() {
            return tax_rate;
        }

        public void setTax_rate(String tax_rate) {
            this.tax_rate = tax_rate;
        }

        public String getSales_price_no() {
            return sales_price_no;
        }

        public void setSales_price_no(String sales_price_no) {
            this.sales_price_no = sales_price_no;
        }

        public int getSales_count() {
            return sales_count;
        }

        /**
         * Takes any int; it does not update sales_price_sum or final_count, which must be set
         * separately if they should agree.
         */
        public void setSales_count(int sales_count) {
            this.sales_count = sales_count;
        }

        public int getAllot_count() {
            return allot_count;
        }

        public void setAllot_count(int allot_count) {
            this.allot_count = allot_count;
        }

        public int getFinal_count() {
            return final_count;
        }

        public void setFinal_count(int final_count) {
            // Independent of allot_count and sales_count; setting it has no side effects.
            this.final_count = final_count;
        }

        public String getSales_price_sum() {
            return sales_price_sum;
        }

        public void setSales_price_sum(String sales_price_sum) {
            // Overwrites only this text; the price and count fields are left as they were.
            this.sales_price_sum = sales_price_sum;
        }

        public String getFinal_price_sum() {
            return final_price_sum;
        }

        public void setFinal_price_sum(String final_price_sum) {
            this.final_price_sum = final_price_sum;
        }

        public String getSales_price_sum_no() {
            return sales_price_sum_no;
        }

        public void setSales_price_sum_no(String sales_price_sum_no) {
            this.sales_price_sum_no = sales_price_sum_no;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRange_price() {
            return range_price;
        }

        public void setRange_price(String range_price) {
            this.range_price = range_price;
        }

        public String getRange_price_no() {
            return range_price_no;
        }

        public void setRange_price_no(String range_price_no) {
            this.range_price_no = range_price_no;
        }

        public int getLast_sales_price() {
            return last_sales_price;
        }

        public void setLast_sales_price(int last_sales_price) {
            // Takes an int, so a caller holding a decimal price must convert it before calling,
            // and any fraction is lost in that conversion.
            this.last_sales_price = last_sales_price;
        }

        public int getStock_count() {
            return stock_count;
        }

        public void setStock_count(int stock_count) {
            // Any int is kept, including negative values; nothing compares it to sales_count.
            this.stock_count = stock_count;
        }

        public int getShare_count() {
            return share_count;
        }

        public void setShare_count(int share_count) {
            this.share_count = share_count;
        }

        public String getStock_order_sn() {
            return stock_order_sn;
        }

        public void setStock_order_sn(String stock_order_sn) {
            this.stock_order_sn = stock_order_sn;
        }

        public String getWarehouse_inventory() {
            return warehouse_inventory;
        }

        public void setWarehouse_inventory(String warehouse_inventory) {
            this.warehouse_inventory = warehouse_inventory;
        }

        public String getTotal_inventory() {
            return total_inventory;
        }

        public void setTotal_inventory(String total_inventory) {
            this.total_inventory = total_inventory;
        }

        public String getRepalce_num() {
            return repalce_num;
        }

        public void setRepalce_num(String repalce_num) {
            // Stores the text unchanged; no other field reads it.
            this.repalce_num = repalce_num;
        }

        public String getParts_top() {
            return parts_top;
        }

        public void setParts_top(String parts_top) {
            this.parts_top = parts_top;
        }

        public String getParts_bottom() {
            return parts_bottom;
        }

        public void setParts_bottom(String parts_bottom) {
            this.parts_bottom = parts_bottom;
        }
    }

    /**
     * One task record with many id or code fields beside a matching ...Txt field, such as status
     * and statusTxt. Each pair is stored independently, so setting one never updates its partner,
     * and a caller that changes a code must also set its text if the two should agree. Most fields
     * are Strings; count, final_count and sign_count are ints defaulting to 0.
     */
    public static class TaskListBean {

        private String id;
        private String order_sn;
        /**
         * clearing_method and clearing_methodTxt are separate strings; nothing here maps one to
         * the other.
         */
        private String clearing_method;
        private String clearing_methodTxt;
        private String sales_order_id;
        private String sales_order_sn;
        private String supply_org_id;
        private String supplier_name;
        private String buy_type;
        private String warehouse_id;
        private String buy_customer_id;
        private String buy_customer_name;
        private String buy_customer_short_name;
        private String created_id;
        private String created_name;
        /**
         * Dates and times in this class, such as created_at, pay_time and sign_time, are plain
         * Strings; no parsing or format check happens, so ordering them by string comparison
         * depends on the text format the caller used.
         */
        private String created_at;
        private String kind;
        private String final_kind;
        private String delivery_days;
        private String account_days;
        /**
         * count and final_count are ints with no enforced relation; for example, count 4 and
         * final_count 6 are both kept as set.
         */
        private int count;
        private int final_count;
        private String sign_kind;
        /**
         * sign_count is an int, while check_count further down is a String, so counts in this
         * class are not all numeric types.
         */
        private int sign_count;
        /**
         * Kept separate from total_amount and final_total_amount; none of the three amounts is
         * computed from another.
         */
        private String sign_total_amount;
        private String total_amount;
        private String total_amount_no;
        private String final_total_amount;
        private String pay_status;
        private String pay_time;
        private String distribution_method;
        private String distribution_methodTxt;
        private String consignee_name;
        private String consignee_mobile;
        private String consignee_address;
        private String distribution_timeliness;
        private String distribution_timelinessTxt;
        private String flight;
        private String logistics_order_sn;
        private String logistics_user_name;
        private String logistics_id;
        private String logistics_name;
        private String logistics_pay_type;
        private String logistics_pay_name;
        private String customer_area_id;
        private String area_name;
        private String send_order_name;
        private String send_order_time;
        private String delivery_time;
        private String scheduling_time;
        /**
         * sign_time and sign_time_txt are set and read separately; changing one leaves the other
         * stale.
         */
        private String sign_time;
        private String sign_time_txt;
        private String sign_status;
        private String check_money;
        private String check_money_status;
        private String check_count;
        private String check_count_status;
        private String hang_amount;
        private String cash_amount;
        /**
         * status and task_status are two distinct fields with their own setters; neither one
         * mirrors the other.
         */
        private String status;
        private String task_status;
        private String logistics_remark;
        private String statusTxt;
        private String sign_statusTxt;
        private String check_money_statusTxt;
        private String check_count_statusTxt;
        /**
         * A String, so any flag meaning lives in its text; null until set.
         */
        private String is_exceed;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getClearing_method() {
            return clearing_method;
        }

        public void setClearing_method(String clearing_method) {
            this.clearing_method = clearing_method;
        }

        public String getSales_order_id() {
            return sales_order_id;
        }

        public void setSales_order_id(String sales_order_id) {
            this.sales_order_id = sales_order_id;
        }

        public String getSales_order_sn() {
            return sales_order_sn;
        }

        public void setSales_order_sn(String sales_order_sn) {
            this.sales_order_sn = sales_order_sn;
        }

        public String getSupply_org_id() {
            return supply_org_id;
        }

        public void setSupply_org_id(String supply_org_id) {
            this.supply_org_id = supply_org_id;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getBuy_type() {
            return buy_type;
        }

        public void setBuy_type(String buy_type) {
            this.buy_type = buy_type;
        }

        public String getBuy_customer_id() {
            return buy_customer_id;
        }

        public void setBuy_customer_id(String buy_customer_id) {
            this.buy_customer_id = buy_customer_id;
        }

        public String getBuy_customer_name() {
            return buy_customer_name;
        }

        public void setBuy_customer_name(String buy_customer_name) {
            this.buy_customer_name = buy_customer_name;
        }

        public String getBuy_customer_short_name() {
            return buy_customer_short_name;
        }

        public void setBuy_customer_short_name(String buy_customer_short_name) {
            this.buy_customer_short_name = buy_customer_short_name;
        }

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public String getFinal_kind() {
            return final_kind;
        }

        public void setFinal_kind(String final_kind) {
            this.final_kind = final_kind;
        }

        /**
         * Returns 0 when count was never set, which cannot be told apart from an explicit 0.
         */
        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getFinal_count() {
            return final_count;
        }

        public void setFinal_count(int final_count) {
            this.final_count = final_count;
        }

        public String getSign_kind() {
            return sign_kind;
        }

        public void setSign_kind(String sign_kind) {
            this.sign_kind = sign_kind;
        }

        public int getSign_count() {
            return sign_count;
        }

        public void setSign_count(int sign_count) {
            this.sign_count = sign_count;
        }

        public String getSign_total_amount() {
            return sign_total_amount;
        }

        public void setSign_total_amount(String sign_total_amount) {
            this.sign_total_amount = sign_total_amount;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getTotal_amount_no() {
            return total_amount_no;
        }

        public void setTotal_amount_no(String total_amount_no) {
            this.total_amount_no = total_amount_no;
        }

        public String getFinal_total_amount() {
            return final_total_amount;
        }

        public void setFinal_total_amount(String final_total_amount) {
            this.final_total_amount = final_total_amount;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getDistribution_method() {
            return distribution_method;
        }

        public void setDistribution_method(String distribution_method) {
            this.distribution_method = distribution_method;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
        }

        public String getConsignee_mobile() {
            return consignee_mobile;
        }

        public void setConsignee_mobile(String consignee_mobile) {
            this.consignee_mobile = consignee_mobile;
        }

        public String getConsignee_address() {
            return consignee_address;
        }

        public void setConsignee_address(String consignee_address) {
            this.consignee_address = consignee_address;
        }

        public String getCreated_id() {
            return created_id;
        }

        public void setCreated_id(String created_id) {
            this.created_id = created_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getDistribution_timeliness() {
            return distribution_timeliness;
        }

        public void setDistribution_timeliness(String distribution_timeliness) {
            this.distribution_timeliness = distribution_timeliness;
        }

        public String getFlight() {
            return flight;
        }

        public void setFlight(String flight) {
            this.flight = flight;
        }

        public String getLogistics_order_sn() {
            return logistics_order_sn;
        }

        public void setLogistics_order_sn(String logistics_order_sn) {
            this.logistics_order_sn = logistics_order_sn;
        }

        public String getLogistics_user_name() {
            return logistics_user_name;
        }

        public void setLogistics_user_name(String logistics_user_name) {
            this.logistics_user_name = logistics_user_name;
        }

        public String getLogistics_id() {
            return logistics_id;
        }

        public void setLogistics_id(String logistics_id) {
            this.logistics_id = logistics_id;
        }

        public String getLogistics_name() {
            return logistics_name;
        }

        public void setLogistics_name(String logistics_name) {
            this.logistics_name = logistics_name;
        }

        public String getLogistics_pay_type() {
            return logistics_pay_type;
        }

        public void setLogistics_pay_type(String logistics_pay_type) {
            this.logistics_pay_type = logistics_pay_type;
        }

        public String getCustomer_area_id() {
            return customer_area_id;
        }

        public void setCustomer_area_id(String customer_area_id) {
            this.customer_area_id = customer_area_id;
        }

        public String getSend_order_name() {
            return send_order_name;
        }

        public void setSend_order_name(String send_order_name) {
            this.send_order_name = send_order_name;
        }

        public String getSend_order_time() {
            return send_order_time;
        }

        public void setSend_order_time(String send_order_time) {
            this.send_order_time = send_order_time;
        }

        public String getDelivery_time() {
            return delivery_time;
        }

        public void setDelivery_time(String delivery_time) {
            this.delivery_time = delivery_time;
        }

        public String getScheduling_time() {
            return scheduling_time;
        }

        public void setScheduling_time(String scheduling_time) {
            this.scheduling_time = scheduling_time;
        }

        public String getSign_time() {
            return sign_time;
        }

        public void setSign_time(String sign_time) {
            this.sign_time = sign_time;
        }

        public String getSign_status() {
            return sign_status;
        }

        public void setSign_status(String sign_status) {
            this.sign_status = sign_status;
        }

        public String getCheck_money() {
            return check_money;
        }

        public void setCheck_money(String check_money) {
            this.check_money = check_money;
        }

        public String getCheck_money_status() {
            return check_money_status;
        }

        public void setCheck_money_status(String check_money_status) {
            this.check_money_status = check_money_status;
        }

        public String getCheck_count() {
            return check_count;
        }

        /**
         * Takes text, unlike setSign_count which takes an int; code that compares the two has to
         * parse this value first.
         */
        public void setCheck_count(String check_count) {
            this.check_count = check_count;
        }

        public String getCheck_count_status() {
            return check_count_status;
        }

        public void setCheck_count_status(String check_count_status) {
            this.check_count_status = check_count_status;
        }

        public String getHang_amount() {
            return hang_amount;
        }

        public void setHang_amount(String hang_amount) {
            this.hang_amount = hang_amount;
        }

        public String getCash_amount() {
            return cash_amount;
        }

        public void setCash_amount(String cash_amount) {
            this.cash_amount = cash_amount;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Updates only status; statusTxt keeps its old text until setStatusTxt is called too.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getDelivery_days() {
            return delivery_days;
        }

        public void setDelivery_days(String delivery_days) {
            this.delivery_days = delivery_days;
        }

        public String getAccount_days() {
            return account_days;
        }

        public void setAccount_days(String account_days) {
            this.account_days = account_days;
        }

        public String getTask_status() {
            return task_status;
        }

        /**
         * Writes only task_status and leaves status untouched.
         */
        public void setTask_status(String task_status) {
            this.task_status = task_status;
        }

        public String getLogistics_remark() {
            return logistics_remark;
        }

        public void setLogistics_remark(String logistics_remark) {
            this.logistics_remark = logistics_remark;
        }

        public String getWarehouse_id() {
            return warehouse_id;
        }

        public void setWarehouse_id(String warehouse_id) {
            this.warehouse_id = warehouse_id;
        }

        public String getSign_time_txt() {
            return sign_time_txt;
        }

        /**
         * Stores the text form of the sign time on its own; sign_time is not touched.
         */
        public void setSign_time_txt(String sign_time_txt) {
            this.sign_time_txt = sign_time_txt;
        }

        public String getCreated_name() {
            return created_name;
        }

        public void setCreated_name(String created_name) {
            this.created_name = created_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getClearing_methodTxt() {
            return clearing_methodTxt;
        }

        public void setClearing_methodTxt(String clearing_methodTxt) {
            this.clearing_methodTxt = clearing_methodTxt;
        }

        public String getDistribution_methodTxt() {
            return distribution_methodTxt;
        }

        public void setDistribution_methodTxt(String distribution_methodTxt) {
            this.distribution_methodTxt = distribution_methodTxt;
        }

        public String getDistribution_timelinessTxt() {
            return distribution_timelinessTxt;
        }

        public void setDistribution_timelinessTxt(String distribution_timelinessTxt) {
            this.distribution_timelinessTxt = distribution_timelinessTxt;
        }

        public String getStatusTxt() {
            return statusTxt;
        }

        public void setStatusTxt(String statusTxt) {
            // Sets only the text; status is not touched, so the code and its text can disagree if
            // only one is updated.
            this.statusTxt = statusTxt;
        }

        public String getSign_statusTxt() {
            return sign_statusTxt;
        }

        public void setSign_statusTxt(String sign_statusTxt) {
            this.sign_statusTxt = sign_statusTxt;
        }

        public String getCheck_money_statusTxt() {
            return check_money_statusTxt;
        }

        public void setCheck_money_statusTxt(String check_money_statusTxt) {
            this.check_money_statusTxt = check_money_statusTxt;
        }

        public String getCheck_count_statusTxt() {
            return check_count_statusTxt;
        }

        public void setCheck_count_statusTxt(String check_count_statusTxt) {
            this.check_count_statusTxt = check_count_statusTxt;
        }

        public String getIs_exceed() {
            return is_exceed;
        }

        /**
         * Stores any string, including null, with no check on its value.
         */
        public void setIs_exceed(String is_exceed) {
            this.is_exceed = is_exceed;
        }

        public String getLogistics_pay_name() {
            return logistics_pay_name;
        }

        public void setLogistics_pay_name(String logistics_pay_name) {
            this.logistics_pay_name = logistics_pay_name;
        }
    }

    /**
     * The order header. It repeats some fields that TaskListBean also has, such as order_sn,
     * buy_customer_id and consignee_name, but no code keeps the copies equal, so the two records
     * can hold different values for the same name. It uses the same code plus ...Txt pairing, with
     * each half set on its own.
     */
    public static class OrderListBean {

        private String id;
        private String send_order_sn;
        /**
         * Also present in TaskListBean; setting it here does not change the task's order_sn.
         */
        private String order_sn;
        private String buy_customer_id;
        private String buy_customer_name;
        private String contact_number;
        private String buy_short_name;
        private String customer_area_id;
        private String customer_area_idTxt;
        private String sales_id;
        private String sales_name;
        private String sales_mobile;
        private String sales_remark;
        private String kind;
        private String final_kind;
        /**
         * count and final_count are ints defaulting to 0, with no enforced order between them, as
         * in the other classes.
         */
        private int count;
        private int final_count;
        private String total_amount;
        private String total_amount_no;
        /**
         * Independent of total_amount and total_amount_no; none of the three is computed from the
         * others.
         */
        private String final_total_amount;
        private String pay_status;
        private String pay_statusTxt;
        private String pay_time;
        private String distribution_method;
        private String distribution_methodTxt;
        private String logistics_id;
        private String logistics_name;
        private String distribution_timeliness;
        private String distribution_timelinessTxt;
        private String logistics_order_sn;
        private String logistics_pay_type;
        private String logistics_pay_typeTxt;
        /**
         * Held as text and not added into any total; final_total_amount does not change when this
         * does.
         */
        private String freight;
        private String logistics_remark;
        private String address_id;
        private String consignee_name;
        private String consignee_mobile;
        private String consignee_address;
        private String status;
        private String statusTxt;
        /**
         * created_at and created_atTime are separate strings; setting one does not fill in the
         * other.
         */
        private String created_at;
        private String created_atTime;
        private String warehouse_id;
        private String warehouse_name;
        private String warehouse_address;
        /**
         * A List<?> accepts a list of any element type, so List<String> and List<Integer> both
         * fit. Elements read back only as Object and must be cast by the caller, and only null can
         * be added through this reference.
         */
        private List<?> areaOne;
        private List<?> creditOne;
        private List<?> addressOne;
        private List<?> salesOne;
        private List<?> methodArr;

        /**
         * Reads send_warehouse_name, declared just below; placement does not matter in Java, and
         * the value is null until set.
         */
        public String getSend_warehouse_name() {
            return send_warehouse_name;
        }

        /**
         * Stored apart from warehouse_name; the two may differ, and neither setter touches the
         * other.
         */
        public void setSend_warehouse_name(String send_warehouse_name) {
            this.send_warehouse_name = send_warehouse_name;
        }

        /**
         * Declared after its getter and setter; it has no initializer, so it starts as null.
         */
        private String send_warehouse_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSend_order_sn() {
            return send_order_sn;
        }

        public void setSend_order_sn(String send_order_sn) {
            this.send_order_sn = send_order_sn;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        /**
         * Writes only this header's order_sn; the task record's copy keeps its own value.
         */
        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getBuy_customer_id() {
            return buy_customer_id;
        }

        public void setBuy_customer_id(String buy_customer_id) {
            this.buy_customer_id = buy_customer_id;
        }

        public String getBuy_customer_name() {
            return buy_customer_name;
        }

        public void setBuy_customer_name(String buy_customer_name) {
            this.buy_customer_name = buy_customer_name;
        }

        public String getContact_number() {
            return contact_number;
        }

        public void setContact_number(String contact_number) {
            this.contact_number = contact_number;
        }

        public String getBuy_short_name() {
            return buy_short_name;
        }

        public void setBuy_short_name(String buy_short_name) {
            this.buy_short_name = buy_short_name;
        }

        public String getCustomer_area_id() {
            return customer_area_id;
        }

        public void setCustomer_area_id(String customer_area_id) {
            this.customer_area_id = customer_area_id;
        }

        public String getCustomer_area_idTxt() {
            return customer_area_idTxt;
        }

        public void setCustomer_area_idTxt(String customer_area_idTxt) {
            this.customer_area_idTxt = customer_area_idTxt;
        }

        public String getSales_id() {
            return sales_id;
        }

        public void setSales_id(String sales_id) {
            this.sales_id = sales_id;
        }

        public String getSales_name() {
            return sales_name;
        }

        public void setSales_name(String sales_name) {
            this.sales_name = sales_name;
        }

        public String getSales_mobile() {
            return sales_mobile;
        }

        public void setSales_mobile(String sales_mobile) {
            this.sales_mobile = sales_mobile;
        }

        public String getSales_remark() {
            return sales_remark;
        }

        public void setSales_remark(String sales_remark) {
            this.sales_remark = sales_remark;
        }

        public String getKind() {
            return kind;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public String getFinal_kind() {
            return final_kind;
        }

        public void setFinal_kind(String final_kind) {
            this.final_kind = final_kind;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getFinal_count() {
            return final_count;
        }

        public void setFinal_count(int final_count) {
            this.final_count = final_count;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getTotal_amount_no() {
            return total_amount_no;
        }

        public void setTotal_amount_no(String total_amount_no) {
            this.total_amount_no = total_amount_no;
        }

        public String getFinal_total_amount() {
            return final_total_amount;
        }

        public void setFinal_total_amount(String final_total_amount) {
            this.final_total_amount = final_total_amount;
        }

        public String getPay_status() {
            return pay_status;
        }

        /**
         * Sets the code only; pay_statusTxt stays as it was until it is set separately.
         */
        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public String getPay_statusTxt() {
            return pay_statusTxt;
        }

        public void setPay_statusTxt(String pay_statusTxt) {
            this.pay_statusTxt = pay_statusTxt;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getDistribution_method() {
            return distribution_method;
        }

        public void setDistribution_method(String distribution_method) {
            this.distribution_method = distribution_method;
        }

        public String getDistribution_methodTxt() {
            return distribution_methodTxt;
        }

        public void setDistribution_methodTxt(String distribution_methodTxt) {
            this.distribution_methodTxt = distribution_methodTxt;
        }

        public String getLogistics_id() {
            return logistics_id;
        }

        public void setLogistics_id(String logistics_id) {
            this.logistics_id = logistics_id;
        }

        public String getLogistics_name() {
            return logistics_name;
        }

        public void setLogistics_name(String logistics_name) {
            this.logistics_name = logistics_name;
        }

        public String getDistribution_timeliness() {
            return distribution_timeliness;
        }

        public void setDistribution_timeliness(String distribution_timeliness) {
            this.distribution_timeliness = distribution_timeliness;
        }

        public String getDistribution_timelinessTxt() {
            return distribution_timelinessTxt;
        }

        public void setDistribution_timelinessTxt(String distribution_timelinessTxt) {
            this.distribution_timelinessTxt = distribution_timelinessTxt;
        }

        public String getLogistics_order_sn() {
            return logistics_order_sn;
        }

        public void setLogistics_order_sn(String logistics_order_sn) {
            this.logistics_order_sn = logistics_order_sn;
        }

        public String getLogistics_pay_type() {
            return logistics_pay_type;
        }

        /**
         * Sets only the code; logistics_pay_typeTxt has its own setter and is not derived from
         * this value.
         */
        public void setLogistics_pay_type(String logistics_pay_type) {
            this.logistics_pay_type = logistics_pay_type;
        }

        public String getLogistics_pay_typeTxt() {
            return logistics_pay_typeTxt;
        }

        public void setLogistics_pay_typeTxt(String logistics_pay_typeTxt) {
            this.logistics_pay_typeTxt = logistics_pay_typeTxt;
        }

        public String getFreight() {
            return freight;
        }

        /**
         * Stores the text as given, with no number check, and no total is recalculated.
         */
        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getLogistics_remark() {
            return logistics_remark;
        }

        public void setLogistics_remark(String logistics_remark) {
            this.logistics_remark = logistics_remark;
        }

        public String getAddress_id() {
            return address_id;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
        }

        public String getConsignee_mobile() {
            return consignee_mobile;
        }

        public void setConsignee_mobile(String consignee_mobile) {
            this.consignee_mobile = consignee_mobile;
        }

        public String getConsignee_address() {
            return consignee_address;
        }

        public void setConsignee_address(String consignee_address) {
            this.consignee_address = consignee_address;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Writes only status; statusTxt is left as it was.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusTxt() {
            return statusTxt;
        }

        public void setStatusTxt(String statusTxt) {
            this.statusTxt = statusTxt;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getCreated_atTime() {
            return created_atTime;
        }

        public void setCreated_atTime(String created_atTime) {
            this.created_atTime = created_atTime;
        }

        public String getWarehouse_id() {
            return warehouse_id;
        }

        public void setWarehouse_id(String warehouse_id) {
            this.warehouse_id = warehouse_id;
        }

        public String getWarehouse_name() {
            return warehouse_name;
        }

        public void setWarehouse_name(String warehouse_name) {
            this.warehouse_name = warehouse_name;
        }

        public String getWarehouse_address() {
            return warehouse_address;
        }

        public void setWarehouse_address(String warehouse_address) {
            this.warehouse_address = warehouse_address;
        }

        /**
         * Returns the stored list itself, so changes made through it show in this bean; elements
         * come back as Object, and the result is null if the list was never set.
         */
        public List<?> getAreaOne() {
            return areaOne;
        }

        /**
         * Keeps the caller's list reference; later changes by the caller show through getAreaOne.
         */
        public void setAreaOne(List<?> areaOne) {
            this.areaOne = areaOne;
        }

        public List<?> getCreditOne() {
            return creditOne;
        }

        public void setCreditOne(List<?> creditOne) {
            this.creditOne = creditOne;
        }

        public List<?> getAddressOne() {
            return addressOne;
        }

        public void setAddressOne(List<?> addressOne) {
            this.addressOne = addressOne;
        }

        public List<?> getSalesOne() {
            return salesOne;
        }

        public void setSalesOne(List<?> salesOne) {
            this.salesOne = salesOne;
        }

        public List<?> getMethodArr() {
            return methodArr;
        }

        /**
         * Accepts a list of any element type and stores the reference unchanged; null clears it.
         */
        public void setMethodArr(List<?> methodArr) {
            this.methodArr = methodArr;
        }
    }
}
