/*
 * Groups, for one buying customer, a total count, a car_info summary of quantity and amount, the
 * customer's credit and balance details, a list of part lines and a brand list. Accessors return
 * stored values as they are, with three exceptions: getBuy_customer_info never returns null, and
 * ListBean's getOrg_price and getIntell_store_count pass their values through
 * StringUtils.getZeroNullOrString. Money, rate and most stock values are Strings that callers must
 * parse, while counts and ids such as sales_count, stock_count and buy_customer_id are ints that
 * default to 0.
 */
package com.dralefen.salesman.bean;

import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class MainCustomerAddOrderBean {

    /**
     * Held as a CountBean rather than a bare int, so getCount returns null when it was never set,
     * and getCount().getTotal() needs a null check first.
     */
    private CountBean count;
    private BuyCustomerInfoBean buy_customer_info;
    private CarInfoBean car_info;
    private List<ListBean> list;
    /**
     * There is no setter for this field; getBrandList returns the stored reference, which is null
     * if it was never assigned.
     */
    private List<PartsMallGoodsListBrandBean> brandList; //品牌列表


    public List<PartsMallGoodsListBrandBean> getBrandList() {
        return brandList;
    }


    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public BuyCustomerInfoBean getBuy_customer_info() {
        // A null field yields a fresh BuyCustomerInfoBean that is not stored back, so each such
        // call returns a new object whose ints are 0 and whose Strings are null, and any change
        // made to it is lost; call setBuy_customer_info first if edits must be kept.
        return buy_customer_info == null?new BuyCustomerInfoBean():buy_customer_info ;
    }

    public void setBuy_customer_info(BuyCustomerInfoBean buy_customer_info) {
        this.buy_customer_info = buy_customer_info;
    }

    public CarInfoBean getCar_info() {
        return car_info;
    }

    public void setCar_info(CarInfoBean car_info) {
        this.car_info = car_info;
    }

    public List<ListBean> getList() {
        // Returns the stored list itself, or null if it was never set, so callers that loop over
        // it must check for null.
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * total defaults to 0 when unset, which cannot be told apart from a real zero.
     */
    public static class CountBean {

        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * The quantity is an int but the amount is text, and nothing here checks that the amount
     * agrees with the count.
     */
    public static class CarInfoBean {
        private int sales_count;
        private String sales_price_sum;

        public int getSales_count() {
            return sales_count;
        }

        public void setSales_count(int sales_count) {
            this.sales_count = sales_count;
        }

        public String getSales_price_sum() {
            return sales_price_sum;
        }

        public void setSales_price_sum(String sales_price_sum) {
            this.sales_price_sum = sales_price_sum;
        }
    }

    /**
     * The credit figures credit_limit, used_limit, freezing_amount, available_amount and balance
     * are all Strings stored as given; nothing here derives one from the others, so any sum or
     * comparison between them must parse each value first.
     */
    public static class BuyCustomerInfoBean {

        /**
         * As an int, the id defaults to 0, so a customer whose id was never set reads as id 0.
         */
        private int buy_customer_id;
        private String buy_customer_name;
        private String contact_number; // 联系人
        private String credit_mode;
        private String account_days;
        private String sales_money;
        private String credit_limit;
        /**
         * This flag is a String, so test it with "1".equals(...); setting_credit below has the
         * same 1/0 meaning but is an int tested with == 1, and "1".equals(setting_credit) still
         * compiles, boxes the int to an Integer and is always false.
         */
        private String is_unlimited_credit;//是否无限额 1是 0否
        private String freezing_amount;//冻结额度
        private String used_limit;//已用额度
        private String available_amount;//可用
        private String balance;//账户余额
        /**
         * Defaults to 0, so an instance where this value was never set reads as switched off.
         */
        private int setting_credit;//是否开启现金/预存款 1是 0否

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public int getSetting_credit() {
            return setting_credit;
        }

        public void setSetting_credit(int setting_credit) {
            this.setting_credit = setting_credit;
        }

        public String getIs_unlimited_credit() {
            return is_unlimited_credit;
        }

        public void setIs_unlimited_credit(String is_unlimited_credit) {
            this.is_unlimited_credit = is_unlimited_credit;
        }

        public String getCredit_limit() {
            return credit_limit;
        }

        public void setCredit_limit(String credit_limit) {
            this.credit_limit = credit_limit;
        }

        public String getFreezing_amount() {
            return freezing_amount;
        }

        public void setFreezing_amount(String freezing_amount) {
            this.freezing_amount = freezing_amount;
        }

        public String getUsed_limit() {
            return used_limit;
        }

        public void setUsed_limit(String used_limit) {
            this.used_limit = used_limit;
        }

        public String getAvailable_amount() {
            return available_amount;
        }

        public void setAvailable_amount(String available_amount) {
            this.available_amount = available_amount;
        }

        public String getCredit_mode() {
            return credit_mode;
        }

        public void setCredit_mode(String credit_mode) {
            this.credit_mode = credit_mode;
        }

        public String getAccount_days() {
            return account_days;
        }

        public void setAccount_days(String account_days) {
            this.account_days = account_days;
        }

        public String getSales_money() {
            return sales_money;
        }

        public void setSales_money(String sales_money) {
            this.sales_money = sales_money;
        }

        public int getBuy_customer_id() {
            return buy_customer_id;
        }

        public void setBuy_customer_id(int buy_customer_id) {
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
    }

    /**
     * One part line. Prices are kept both with tax (sales_price, sales_price_sum) and without tax
     * (sales_price_no, sales_price_sum_no) as separately stored strings, and nothing here
     * recomputes one from another or from sales_count and tax_rate.
     */
    public static class ListBean {
        /**
         * Being an int, the discount rate cannot hold a fractional value.
         */
        private int discount_rate;
        private String sales_price_sum;
        private String grade_price;//分级价格
        private String picurl;

        private String id;
        private String parts_name;
        private String name_en;
        private String parts_brand_id;
        private String parts_category_id;
        private String parts_category_name;
        private String parts_code;
        private String parts_e_code;
        private String parts_unit_id;
        private String parts_top;
        private String parts_bottom;
        private String propose_price;//本店指导价
        private String parts_brand_name;
        private String parts_unit_name;
        private String parts_specification;//配件规格
        private String oe_code;//配件OE码
        /**
         * Like is_org_price, org_price and intell_store_count below, this field has a getter but
         * no setter, so users of the class can read it but cannot change it through an accessor.
         */
        private String store_count;//配件库存
        private String stock_warning;
        private String minimum_package_count;//最小包装量
        private String range_price;//分销区间价格
        /**
         * The price with tax and the price without tax are set through separate setters, so
         * updating one leaves the other unchanged until its own setter is called.
         */
        private String sales_price; //购货单价（含税）
        private String sales_price_no; //购货单价（不含税）
        private String sales_price_sum_no; //购货总额（不含税）
        /**
         * sales_count, stock_count and stock_count_warehouse are ints that default to 0, while
         * store_count, store_inventory and intell_store_count are Strings that default to null, so
         * a missing quantity reads as 0 or as null depending on which getter is used.
         */
        private int sales_count;
        private String last_sales_price;
        private String store_inventory;
        private String repalce_num;
        private String parts_factory_code;
        private String tax_rate;//税率
        private String parts_adaptable_vehicle;//适用车型
        private int stock_count;
        private int stock_count_warehouse;
        private String is_org_price;//是否原厂价 1:是 0:否
        private String org_price;//原厂价
        private String intell_store_count;//智配仓库存


        public String getIs_org_price() {
            return is_org_price;
        }

        public String getOrg_price() {
            // Unlike most getters, this one does not return the stored value raw but passes it
            // through StringUtils.getZeroNullOrString, so callers get whatever that helper maps
            // the stored string to; getIntell_store_count below works the same way.
            return StringUtils.getZeroNullOrString(org_price);
        }

        public String getIntell_store_count() {
            return StringUtils.getZeroNullOrString(intell_store_count);
        }

        public String getStore_count() {
            // Returned raw, unlike intell_store_count, so a null stock string reaches the caller
            // unchanged.
            return store_count;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParts_name() {
            return parts_name;
        }

        public void setParts_name(String parts_name) {
            this.parts_name = parts_name;
        }

        public String getName_en() {
            return name_en;
        }

        public void setName_en(String name_en) {
            this.name_en = name_en;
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

        public String getParts_unit_name() {
            return parts_unit_name;
        }

        public void setParts_unit_name(String parts_unit_name) {
            this.parts_unit_name = parts_unit_name;
        }

        public String getParts_specification() {
            return parts_specification;
        }

        public void setParts_specification(String parts_specification) {
            this.parts_specification = parts_specification;
        }

        public String getOe_code() {
            return oe_code;
        }

        public void setOe_code(String oe_code) {
            this.oe_code = oe_code;
        }

        public String getParts_adaptable_vehicle() {
            return parts_adaptable_vehicle;
        }

        public void setParts_adaptable_vehicle(String parts_adaptable_vehicle) {
            this.parts_adaptable_vehicle = parts_adaptable_vehicle;
        }

        public String getMinimum_package_count() {
            return minimum_package_count;
        }

        public void setMinimum_package_count(String minimum_package_count) {
            this.minimum_package_count = minimum_package_count;
        }

        public String getPropose_price() {
            return propose_price;
        }

        public void setPropose_price(String propose_price) {
            this.propose_price = propose_price;
        }

        public String getParts_e_code() {
            return parts_e_code;
        }

        public void setParts_e_code(String parts_e_code) {
            this.parts_e_code = parts_e_code;
        }

        public String getParts_unit_id() {
            return parts_unit_id;
        }

        public void setParts_unit_id(String parts_unit_id) {
            this.parts_unit_id = parts_unit_id;
        }

        public String getStock_warning() {
            return stock_warning;
        }

        public void setStock_warning(String stock_warning) {
            this.stock_warning = stock_warning;
        }

        public int getStock_count() {
            return stock_count;
        }

        public void setStock_count(int stock_count) {
            this.stock_count = stock_count;
        }

        public int getStock_count_warehouse() {
            return stock_count_warehouse;
        }

        public void setStock_count_warehouse(int stock_count_warehouse) {
            this.stock_count_warehouse = stock_count_warehouse;
        }

        public String getTax_rate() {
            return tax_rate;
        }

        public void setTax_rate(String tax_rate) {
            this.tax_rate = tax_rate;
        }

        public String getRange_price() {
            return range_price;
        }

        public void setRange_price(String range_price) {
            this.range_price = range_price;
        }

        public String getSales_price() {
            return sales_price;
        }

        public void setSales_price(String sales_price) {
            this.sales_price = sales_price;
        }

        public String getSales_price_no() {
            return sales_price_no;
        }

        public void setSales_price_no(String sales_price_no) {
            this.sales_price_no = sales_price_no;
        }

        public int getSales_count() {
            // An unset quantity reads as 0 items, because the field is an int.
            return sales_count;
        }

        public void setSales_count(int sales_count) {
            this.sales_count = sales_count;
        }

        public int getDiscount_rate() {
            return discount_rate;
        }

        public void setDiscount_rate(int discount_rate) {
            this.discount_rate = discount_rate;
        }

        public String getSales_price_sum() {
            return sales_price_sum;
        }

        public void setSales_price_sum(String sales_price_sum) {
            this.sales_price_sum = sales_price_sum;
        }

        public String getSales_price_sum_no() {
            return sales_price_sum_no;
        }

        public void setSales_price_sum_no(String sales_price_sum_no) {
            this.sales_price_sum_no = sales_price_sum_no;
        }

        public String getLast_sales_price() {
            return last_sales_price;
        }

        public void setLast_sales_price(String last_sales_price) {
            this.last_sales_price = last_sales_price;
        }

        public String getStore_inventory() {
            return store_inventory;
        }

        public void setStore_inventory(String store_inventory) {
            this.store_inventory = store_inventory;
        }

        public String getRepalce_num() {
            return repalce_num;
        }

        public void setRepalce_num(String repalce_num) {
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

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getGrade_price() {
            // Stored apart from sales_price and range_price; this class does not choose between
            // them or derive one from another.
            return grade_price;
        }

        public void setGrade_price(String grade_price) {
            this.grade_price = grade_price;
        }
    }
}
