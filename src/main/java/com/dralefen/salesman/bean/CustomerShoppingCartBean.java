/*
 * Represents a customer's shopping cart: an item count, a total amount and a list of line items.
 * Both the cart and its items implement Serializable so the whole object graph can be serialized.
 * None of the setters recomputes anything, so count and total_amount are only consistent with the
 * list if whoever fills the bean keeps them in step. Apart from getSales_price, which returns "0"
 * for an empty price, every getter returns the stored value unchanged.
 */
package com.dralefen.salesman.bean;

import com.dralefen.salesman.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class CustomerShoppingCartBean implements Serializable {

    /**
     * count is stored on its own rather than taken from list.size(), so after items are added or
     * removed it keeps its old value until setCount is called.
     */
    private int count;
    /**
     * Kept as text and never summed from the items' prices here.
     */
    private String total_amount;
    /**
     * For serialization to succeed, the List implementation passed to setList must itself be
     * serializable.
     */
    private List<ListBean> list;


    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the stored reference, so changes made through it alter this cart directly.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One cart line. It is a static nested class, so it holds no reference to a cart and can be
     * created or serialized on its own.
     */
    public static class ListBean implements Serializable{

        /**
         * id, car_id and parts_id are separate identifiers; nothing in this class links them
         * together or checks them.
         */
        private String id;
        private String car_id;
        private String parts_id;
        private String parts_name;
        private String parts_code;
        private String parts_factory_code;
        private String parts_specifications;
        private String supply_org_id;
        /**
         * Delivery contact and buyer details are stored on each line, not on the cart, so
         * different lines can carry different values.
         */
        private String address_contacts;
        private String address_mobile;
        private String address;
        private String buy_customer_name;
        private String buy_customer_id;
        /**
         * Prices and sums are strings; any arithmetic on sales_price, sales_price_sum, item_total
         * or last_sales_price must parse them first.
         */
        private String sales_price;
        private String parts_unit_id;
        private String parts_unit_name;
        private String parts_upc_code;
        private String parts_category_id;
        private String parts_category_name;
        private String parts_brand_id;
        private String parts_brand_name;
        private String minimum_package_count;
        private String parts_adaptable_vehicle;
        /**
         * Declared as Object, so it keeps whatever runtime type was assigned; callers must check
         * the type before casting.
         */
        private Object parts_e_code;
        /**
         * sales_count, deleted and store_count are ints, so any of them left unset read as 0, not
         * null.
         */
        private int sales_count;
        /**
         * deleted holds the code and deleted_name holds its text label; both are set separately,
         * and nothing keeps them consistent.
         */
        private int deleted;
        /**
         * Timestamps and user ids are stored as strings without parsing.
         */
        private String created_at;
        private String created_id;
        private String updated_at;
        private String updated_id;
        private String sales_price_sum;
        private String picurl; // 图片
        private int store_count; // 库存
        private String item_total;
        /**
         * parts_top, parts_bottom and minimum_package_count are package-related text values, none
         * of which is converted to a number here.
         */
        private String parts_top;
        private String parts_bottom; // 最小的包装
        private String showName;
        private String deleted_name;
        private String last_sales_price; //上次销售价格
        /**
         * Kept as a string, while store_count is an int, so the two stock figures have to be
         * compared after parsing.
         */
        private String intell_store_count; //安全库存

        public String getItem_total() {
            return item_total;
        }

        public void setItem_total(String item_total) {
            this.item_total = item_total;
        }

        public void setIntell_store_count(String intell_store_count) {
            this.intell_store_count = intell_store_count;
        }

        public String getIntell_store_count() {
            return intell_store_count;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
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

        public String getMinimum_package_count() {
            return minimum_package_count;
        }

        public void setMinimum_package_count(String minimum_package_count) {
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

        public Object getParts_e_code() {
            return parts_e_code;
        }

        public void setParts_e_code(Object parts_e_code) {
            this.parts_e_code = parts_e_code;
        }

        public String getParts_upc_code() {
            return parts_upc_code;
        }

        public void setParts_upc_code(String parts_upc_code) {
            this.parts_upc_code = parts_upc_code;
        }

        public String getSupply_org_id() {
            return supply_org_id;
        }

        public void setSupply_org_id(String supply_org_id) {
            this.supply_org_id = supply_org_id;
        }

        public String getAddress_contacts() {
            return address_contacts;
        }

        public void setAddress_contacts(String address_contacts) {
            this.address_contacts = address_contacts;
        }

        public String getAddress_mobile() {
            return address_mobile;
        }

        public void setAddress_mobile(String address_mobile) {
            this.address_mobile = address_mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBuy_customer_name() {
            return buy_customer_name;
        }

        public void setBuy_customer_name(String buy_customer_name) {
            this.buy_customer_name = buy_customer_name;
        }

        public String getBuy_customer_id() {
            return buy_customer_id;
        }

        public void setBuy_customer_id(String buy_customer_id) {
            this.buy_customer_id = buy_customer_id;
        }

        /**
         * When StringUtils.isEmpty flags the stored price, "0" is returned, so callers that parse
         * the result get a number rather than null. A set value such as "12.50" is returned
         * unchanged. The setter still stores the raw value, so the field itself can stay empty.
         */
        public String getSales_price() {
            return StringUtils.isEmpty(sales_price) ? "0" : sales_price;
        }

        public void setSales_price(String sales_price) {
            this.sales_price = sales_price;
        }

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

        public int getDeleted() {
            return deleted;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getCreated_id() {
            return created_id;
        }

        public void setCreated_id(String created_id) {
            this.created_id = created_id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getUpdated_id() {
            return updated_id;
        }

        public void setUpdated_id(String updated_id) {
            this.updated_id = updated_id;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public int getStore_count() {
            return store_count;
        }

        public void setStore_count(int store_count) {
            this.store_count = store_count;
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

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public String getDeleted_name() {
            return deleted_name;
        }

        public void setDeleted_name(String deleted_name) {
            this.deleted_name = deleted_name;
        }

        public String getLast_sales_price() {
            return last_sales_price;
        }

        public void setLast_sales_price(String last_sales_price) {
            this.last_sales_price = last_sales_price;
        }
    }
}
