/*
 * Holds the full detail of one part as strings: identity, brand, category, codes, unit, bar code,
 * batch, position, counts, and a block of price and tax fields. It also holds nested stock totals,
 * per-store stock entries and recent sale prices, carried by the three nested types at the end.
 * The warehouse entry type is a static class with setters; the stock and recent-price types are
 * inner classes with getters only. Because the class implements Serializable, java.io
 * serialization can write it whole, but only when every object reachable from its fields also
 * supports serialization.
 */
package com.dralefen.salesman.bean.pda.main;

import java.io.Serializable;
import java.util.ArrayList;

public class PdaGoodDetailObject implements Serializable {
    /**
     * Holds GoodLocationObject entries. There is only a getter, so this list stays null unless it
     * is set outside these methods.
     */
    private ArrayList<GoodLocationObject> code_detail;

    /**
     * id, name, name_cn, code, factory_code, brand_name and category_name sit beside the
     * parts_-prefixed fields with similar names. They are separate fields with separate accessors,
     * and nothing here copies one set into the other.
     */
    private String id;
    private String name;
    private String parts_id;
    private String parts_brand_name;
    private String parts_code;
    private String parts_factory_code;
    private String parts_name;
    private String allot_count; // 在途库存
    private String discount_rate;
    private String parts_info;

    /**
     * The accessors keep the leading underscore, as get_ban_online and set_ban_online, so their
     * names match the field exactly; _grade_id follows the same pattern.
     */
    private String _ban_online;
    private String parts_specifications;//	规格

    private String parts_category_id;
    private String parts_category_name;
    private String parts_brand_id;
    private String parts_adaptable_vehicle;//	适用车型
    private String minimum_package_count;//	最小包装数量

    private String name_cn;
    private String brand_name;
    private String category_name;
    private String code;
    private String factory_code;
    private String parts_unit_id;
    private String parts_unit_name;
    private String bar_code;
    private String batch_order_sn;//	实物码
    private String batch_time;//	批次
    private String position_code;

    /**
     * is_have is a string, not a boolean, and has a getter but no setter, so callers compare its
     * text themselves.
     */
    private String is_have;//	是否可用

    /**
     * store_count and count are separate fields with their own setters and getters, and setting
     * one never updates the other.
     */
    private String store_count;//	可用数
    private String count;//	可用数

    public String getIs_have() {
        return is_have;
    }

    public ArrayList<GoodLocationObject> getCode_detail() {
        return code_detail;
    }

    public String getParts_specifications() {
        return parts_specifications;
    }

    public void setParts_specifications(String parts_specifications) {
        this.parts_specifications = parts_specifications;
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

    /**
     * showName is declared further down, among the price fields; Java lets a method use a field
     * wherever it is declared in the class body.
     */
    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getParts_adaptable_vehicle() {
        return parts_adaptable_vehicle;
    }

    public void setParts_adaptable_vehicle(String parts_adaptable_vehicle) {
        this.parts_adaptable_vehicle = parts_adaptable_vehicle;
    }

    public void setMinimum_package_count(String minimum_package_count) {
        this.minimum_package_count = minimum_package_count;
    }

    public String getDiscount_rate() {
        return discount_rate;
    }

    public void setDiscount_rate(String discount_rate) {
        this.discount_rate = discount_rate;
    }

    public String getAllot_count() {
        return allot_count;
    }

    public void setAllot_count(String allot_count) {
        this.allot_count = allot_count;
    }

    public String getMinimum_package_count() {
        return minimum_package_count;
    }

    //卖品价
    private String sales_price;
    /**
     * Every price, rate, share and limit value below is kept as text, and no accessor parses or
     * rounds it. Any arithmetic on these values has to parse them first and deal with null or
     * empty strings.
     */
    private String sales_price_no;
    //平台提成
    private String agency_price;
    private String share_count;//	分成
    private String sales_count; //可分成合计


    private String tax_rate;        //税率
    private String sales_price_is_limit;//	是库否低于市场价
    private String last_buy_price;        //最后一次采购价
    private String buy_price;        //中心库采购价
    private String bottom_price;
    private String standard_price;//	市场价
    private String _grade_id;
    private String top_price;
    private String price_method;
    private String price_message;
    private String showName;


    public void setSales_price_no(String sales_price_no) {
        this.sales_price_no = sales_price_no;
    }

    public void setAgency_price(String agency_price) {
        this.agency_price = agency_price;
    }

    public void setParts_name(String parts_name) {
        this.parts_name = parts_name;
    }

    public void setShare_count(String share_count) {
        this.share_count = share_count;
    }

    public void setTax_rate(String tax_rate) {
        this.tax_rate = tax_rate;
    }

    public void set_ban_online(String _ban_online) {
        this._ban_online = _ban_online;
    }

    public void setSales_price_is_limit(String sales_price_is_limit) {
        this.sales_price_is_limit = sales_price_is_limit;
    }

    public void setLast_buy_price(String last_buy_price) {
        this.last_buy_price = last_buy_price;
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public void setBottom_price(String bottom_price) {
        this.bottom_price = bottom_price;
    }

    public void setStandard_price(String standard_price) {
        this.standard_price = standard_price;
    }

    public void set_grade_id(String _grade_id) {
        this._grade_id = _grade_id;
    }

    public void setTop_price(String top_price) {
        this.top_price = top_price;
    }

    public void setPrice_method(String price_method) {
        this.price_method = price_method;
    }

    public void setPrice_message(String price_message) {
        this.price_message = price_message;
    }

    public void setParts_id(String parts_id) {
        this.parts_id = parts_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParts_brand_name(String parts_brand_name) {
        this.parts_brand_name = parts_brand_name;
    }

    public void setParts_code(String parts_code) {
        this.parts_code = parts_code;
    }

    public void setParts_factory_code(String parts_factory_code) {
        this.parts_factory_code = parts_factory_code;
    }

    public void setParts_info(String parts_info) {
        this.parts_info = parts_info;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFactory_code(String factory_code) {
        this.factory_code = factory_code;
    }

    public void setParts_unit_id(String parts_unit_id) {
        this.parts_unit_id = parts_unit_id;
    }

    public void setParts_unit_name(String parts_unit_name) {
        this.parts_unit_name = parts_unit_name;
    }

    public void setBar_code(String bar_code) {
        this.bar_code = bar_code;
    }

    public void setBatch_order_sn(String batch_order_sn) {
        this.batch_order_sn = batch_order_sn;
    }

    public void setBatch_time(String batch_time) {
        this.batch_time = batch_time;
    }

    public void setPosition_code(String position_code) {
        this.position_code = position_code;
    }

    /**
     * The passed stock block is stored, not copied, so later changes to that object show through
     * getStock_info.
     */
    public void setStock_info(PdaGoodStockInfo stock_info) {
        this.stock_info = stock_info;
    }

    /**
     * The list reference is stored as given, so adding to or clearing that list later changes what
     * getSelf_store_warehouse returns.
     */
    public void setSelf_store_warehouse(ArrayList<PdaGoodWarehouseInfo> self_store_warehouse) {
        this.self_store_warehouse = self_store_warehouse;
    }

    public void setLately_price(ArrayList<PdaGoodLatelyPriceObject> lately_price) {
        this.lately_price = lately_price;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object's data.
     */
    public ArrayList<PdaGoodLatelyPriceObject> getLately_price() {
        return lately_price;
    }

    public String getPosition_code() {
        return position_code;
    }

    public String getParts_name() {
        return parts_name;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setStore_count(String store_count) {
        this.store_count = store_count;
    }

    public void setSales_price(String sales_price) {
        this.sales_price = sales_price;
    }

    /**
     * lately_price, self_store_warehouse and stock_info each stay null until their setter runs;
     * nothing here creates an empty default.
     */
    private ArrayList<PdaGoodLatelyPriceObject> lately_price;
    private ArrayList<PdaGoodWarehouseInfo> self_store_warehouse;
    private PdaGoodStockInfo stock_info;

    public void setSales_count(String sales_count) {
        this.sales_count = sales_count;
    }

    public String getSales_price() {
        return sales_price;
    }

    public String getSales_price_no() {
        return sales_price_no;
    }

    public String getAgency_price() {
        return agency_price;
    }


    public String getCount() {
        return count;
    }

    public String getShare_count() {
        return share_count;
    }

    public String getSales_count() {
        return sales_count;
    }

    public String getStore_count() {
        return store_count;
    }

    public String getTax_rate() {
        return tax_rate;
    }

    public String get_ban_online() {
        return _ban_online;
    }

    public String getSales_price_is_limit() {
        return sales_price_is_limit;
    }

    public String getLast_buy_price() {
        return last_buy_price;
    }

    public String getBuy_price() {
        return buy_price;
    }

    public String getBottom_price() {
        return bottom_price;
    }

    public String getStandard_price() {
        return standard_price;
    }

    public String get_grade_id() {
        return _grade_id;
    }

    public String getTop_price() {
        return top_price;
    }

    public String getPrice_method() {
        return price_method;
    }

    public String getPrice_message() {
        return price_message;
    }


    public String getName() {
        return name;
    }

    public String getParts_id() {
        return parts_id;
    }

    public String getParts_brand_name() {
        return parts_brand_name;
    }

    public String getParts_code() {
        return parts_code;
    }

    public String getParts_factory_code() {
        return parts_factory_code;
    }

    public String getParts_info() {
        return parts_info;
    }


    public String getBar_code() {
        return bar_code;
    }

    public String getBatch_order_sn() {
        return batch_order_sn;
    }

    public String getBatch_time() {
        return batch_time;
    }

    public String getId() {
        return id;
    }

    public String getName_cn() {
        return name_cn;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCode() {
        return code;
    }


    public String getFactory_code() {
        return factory_code;
    }

    public String getParts_unit_id() {
        return parts_unit_id;
    }

    public String getParts_unit_name() {
        return parts_unit_name;
    }


    public PdaGoodStockInfo getStock_info() {
        return stock_info;
    }

    public ArrayList<PdaGoodWarehouseInfo> getSelf_store_warehouse() {
        return self_store_warehouse;
    }

    /**
     * This is a non-static inner class, so each instance carries a hidden reference to an
     * enclosing PdaGoodDetailObject. Creating one outside that class needs an outer instance, and
     * serializing one also writes the enclosing object. The fields come in pairs, a value and a
     * matching _all value, for store, company, org, share and sum.
     */
    public class PdaGoodStockInfo implements Serializable {
        private String store_stock_all;
        private String store_stock;
        private String company_stock_all;
        private String company_stock;
        private String org_stock_all;
        private String org_stock;
        private String share_stock_all;
        private String share_stock;
        private String sum_stock_all;
        private String sum_stock;

        public String getStore_stock() {
            return store_stock;
        }

        public String getStore_stock_all() {
            return store_stock_all;
        }

        public String getCompany_stock() {
            return company_stock;
        }

        public String getCompany_stock_all() {
            return company_stock_all;
        }

        public String getShare_stock() {
            return share_stock;
        }

        public String getShare_stock_all() {
            return share_stock_all;
        }

        public String getOrg_stock() {
            return org_stock;
        }

        public String getOrg_stock_all() {
            return org_stock_all;
        }

        public String getSum_stock() {
            return sum_stock;
        }

        public String getSum_stock_all() {
            return sum_stock_all;
        }
    }

    /**
     * Declared static, so its instances need no enclosing PdaGoodDetailObject and can be built
     * alone and filled through the setters. Each entry pairs a store name with store_count and
     * store_count_all.
     */
    public static class PdaGoodWarehouseInfo implements Serializable {
        private String store_count;
        private String store_count_all;
        private String store_name;

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public void setStore_count(String store_count) {
            this.store_count = store_count;
        }

        public String getStore_count_all() {
            return store_count_all;
        }

        public void setStore_count_all(String store_count_all) {
            this.store_count_all = store_count_all;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_count() {
            return store_count;
        }
    }

    /**
     * Like PdaGoodStockInfo, this is a non-static inner class, so each entry belongs to an outer
     * PdaGoodDetailObject instance. It holds one sales price and its created_at text, and both are
     * read-only through these methods.
     */
    public class PdaGoodLatelyPriceObject implements Serializable {
        private String sales_price;
        private String created_at;

        public String getSales_price() {
            return sales_price;
        }

        public String getCreated_at() {
            return created_at;
        }
    }

}
