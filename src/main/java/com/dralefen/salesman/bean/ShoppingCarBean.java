/*
 * Models a shopping cart response as a total, a list of cart entries and a separate list of failed
 * entries, both using the same ListBean type. Each ListBean describes one part for a buying
 * customer with prices, counts, stock and address data, and may nest its own list of PartslistBean
 * entries. A PartslistBean has nearly the same fields plus last_sales_price and
 * intell_store_count. Only getTotal applies logic, substituting "0" for an empty total; every
 * other accessor stores or returns values as given, so unset strings and lists read as null and
 * unset ints as 0.
 */
package com.dralefen.salesman.bean;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class ShoppingCarBean {

    /**
     * Kept as the raw string that was set, including null or empty; only the getter replaces
     * those.
     */
    private String total;
    private List<ListBean> list;
    /**
     * Shares ListBean with list, so an entry carries the same fields whichever list holds it;
     * nothing here marks entries or moves them between the two lists.
     */
    private List<ListBean> fail_list;

    /**
     * Uses the blankj StringUtils.isEmpty test, which is true only for null or a zero-length
     * string. Null and "" both read as "0", while "12" is returned as "12". A blank "  " passes
     * through unchanged because its length is 2.
     */
    public String getTotal() {
        return StringUtils.isEmpty(total) ? "0" : total;
    }

    public void setTotal(String total) {
        // Stores the value as given, so a later setTotal(null) makes getTotal fall back to "0"
        // again.
        this.total = total;
    }

    public List<ListBean> getFail_list() {
        return fail_list;
    }

    public void setFail_list(List<ListBean> fail_list) {
        this.fail_list = fail_list;
    }

    /**
     * Unlike getTotal, both list getters return the stored reference with no default, so an unset
     * list reads as null and callers must check before iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One cart entry. Money values are strings, while counts and the deleted marker are ints.
     * Totals such as sales_price_sum are stored as given and never recomputed here: with
     * sales_price "2.5" and sales_count 4, sales_price_sum stays whatever was set, not "10.0".
     */
    public static class ListBean {
        /**
         * car_id and id are two separate identifiers held side by side; this class neither
         * requires them nor relates them.
         */
        private String car_id;
        private String id;
        private String buy_customer_id;
        private String buy_customer_name;
        private String parts_id;
        private String parts_name;
        private String parts_code;
        private String parts_unit_id;
        private String parts_unit_name;
        private String parts_factory_code;
        private String parts_brand_name;
        private String supply_org_id;
        private String address_contacts;
        private String address_mobile;
        /**
         * address, address_contacts and address_mobile are stored on each entry as plain strings,
         * so two entries for the same buyer can hold different address data.
         */
        private String address;
        private String sales_price;
        /**
         * An int, so an unset count reads 0, the same as an explicit zero.
         */
        private int sales_count;
        private String sales_price_sum;
        /**
         * Stored as an int next to deleted_name, a separate string; neither setter updates the
         * other.
         */
        private int deleted;
        private String picurl;
        private String created_at;
        /**
         * Stock as an int here, whereas PartslistBean also carries intell_store_count as a string.
         */
        private int store_count;
        private String stand_price;
        private String parts_top;
        private String parts_bottom;
        private String deleted_name;
        /**
         * Nested part entries under this cart entry, stored and returned by reference and possibly
         * null. Nothing checks them against this entry's own parts_id or buy_customer_id.
         */
        private List<PartslistBean> partslist;
        //当前输入框输入数量
        private int inputCount;
        //买家id
        private String buy_org_id;
        //买家名称
        private String buy_org_name;
        //买家价格
        private String buy_price;
        //买家备件数量
        private int buy_count;
        //买家价格小计
        private String buy_price_sum;

        /**
         * The buy_* group (id, name, price, count and price subtotal) is stored apart from the
         * buy_customer_* and sales_* fields. Setting buy_org_id does not touch buy_customer_id,
         * and buy_price_sum is not derived from buy_price and buy_count.
         */
        public String getBuy_org_id() {
            return buy_org_id;
        }

        public void setBuy_org_id(String buy_org_id) {
            this.buy_org_id = buy_org_id;
        }

        public String getBuy_org_name() {
            return buy_org_name;
        }

        public void setBuy_org_name(String buy_org_name) {
            this.buy_org_name = buy_org_name;
        }

        public String getBuy_price() {
            return buy_price;
        }

        public void setBuy_price(String buy_price) {
            this.buy_price = buy_price;
        }

        /**
         * Returns the int buy count, which is 0 when never set.
         */
        public int getBuy_count() {
            return buy_count;
        }

        public void setBuy_count(int buy_count) {
            this.buy_count = buy_count;
        }

        public String getBuy_price_sum() {
            return buy_price_sum;
        }

        public void setBuy_price_sum(String buy_price_sum) {
            this.buy_price_sum = buy_price_sum;
        }

        public String getCar_id() {
            return car_id;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        /**
         * Returns the input count as last set, defaulting to 0. Nothing here bounds it by
         * store_count or keeps it in step with sales_count or buy_count.
         */
        public int getInputCount() {
            return inputCount;
        }

        public void setInputCount(int inputCount) {
            this.inputCount = inputCount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getParts_factory_code() {
            return parts_factory_code;
        }

        public void setParts_factory_code(String parts_factory_code) {
            this.parts_factory_code = parts_factory_code;
        }

        public String getParts_brand_name() {
            return parts_brand_name;
        }

        public void setParts_brand_name(String parts_brand_name) {
            this.parts_brand_name = parts_brand_name;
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

        /**
         * Prices come back as the stored strings with no formatting or zero default, unlike the
         * cart total, so null can reach callers.
         */
        public String getSales_price() {
            return sales_price;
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

        /**
         * Returns the int deleted marker, 0 if never set; this class gives no meaning to any other
         * value.
         */
        public int getDeleted() {
            return deleted;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getStore_count() {
            return store_count;
        }

        public void setStore_count(int store_count) {
            this.store_count = store_count;
        }

        public String getStand_price() {
            return stand_price;
        }

        public void setStand_price(String stand_price) {
            this.stand_price = stand_price;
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

        public String getDeleted_name() {
            return deleted_name;
        }

        public void setDeleted_name(String deleted_name) {
            this.deleted_name = deleted_name;
        }

        /**
         * Returns the same list reference the setter stored, so edits through it change this
         * entry's nested parts.
         */
        public List<PartslistBean> getPartslist() {
            return partslist;
        }

        public void setPartslist(List<PartslistBean> partslist) {
            this.partslist = partslist;
        }

        /**
         * A nested part entry that repeats most ListBean fields, including its own car_id,
         * customer and address data, and adds last_sales_price and intell_store_count. Values are
         * not inherited from the parent ListBean, so each must be set on the nested bean itself.
         */
        public static class PartslistBean {
            private String car_id;
            private String parts_id;
            private String parts_name;
            private String parts_code;
            private String parts_unit_id;
            private String parts_unit_name;
            private String parts_factory_code;
            private String parts_brand_name;
            private String supply_org_id;
            private String address_contacts;
            private String address_mobile;
            private String address;
            private String buy_customer_id;
            private String buy_customer_name;
            private String sales_price;
            private int sales_count;
            /**
             * Held next to sales_price with no link between the two; setting one leaves the other
             * as it was.
             */
            private String last_sales_price;
            private String sales_price_sum;
            private int deleted;
            private String picurl;
            private String created_at;
            /**
             * An int stock count, while intell_store_count is a string, so comparing the two needs
             * parsing.
             */
            private int store_count;
            private String parts_top;
            private String parts_bottom;
            private String deleted_name;
            //当前输入框输入数量
            private int inputCount;
            private String id;
            //智配库存
            private String intell_store_count;

            public String getIntell_store_count() {
                return intell_store_count;
            }

            public void setIntell_store_count(String intell_store_count) {
                this.intell_store_count = intell_store_count;
            }

            public String getCar_id() {
                return car_id;
            }

            public void setCar_id(String car_id) {
                this.car_id = car_id;
            }

            /**
             * Like the parent's input count, this is an int defaulting to 0 and independent of
             * sales_count.
             */
            public int getInputCount() {
                return inputCount;
            }

            public void setInputCount(int inputCount) {
                this.inputCount = inputCount;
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

            public String getParts_factory_code() {
                return parts_factory_code;
            }

            public void setParts_factory_code(String parts_factory_code) {
                this.parts_factory_code = parts_factory_code;
            }

            public String getParts_brand_name() {
                return parts_brand_name;
            }

            public void setParts_brand_name(String parts_brand_name) {
                this.parts_brand_name = parts_brand_name;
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

            public String getSales_price() {
                return sales_price;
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


            /**
             * Returned as set, not recomputed from sales_price and sales_count.
             */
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

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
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

            public String getDeleted_name() {
                return deleted_name;
            }

            public void setDeleted_name(String deleted_name) {
                this.deleted_name = deleted_name;
            }

            /**
             * Returned as stored, so it reads null when no previous price was set.
             */
            public String getLast_sales_price() {
                return last_sales_price;
            }

            public void setLast_sales_price(String last_sales_price) {
                this.last_sales_price = last_sales_price;
            }
        }
    }
}
