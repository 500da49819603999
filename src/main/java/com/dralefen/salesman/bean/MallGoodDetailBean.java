/*
 * Carries one goods item as flat String properties plus two nested objects: a StockInfoBean with
 * stock figures and a ReplaceInfoBean whose list of ListBean rows describes replacement items.
 * Each replacement row holds its own StockInfoBean, so one stock type serves both the item and its
 * replacements. Only StockInfoBean implements Serializable; the outer bean, ReplaceInfoBean and
 * ListBean do not, so of these objects only the stock one can go into a Bundle as a Serializable.
 * Setters store what they are given without any checks.
 */
package com.dralefen.salesman.bean;

import com.dralefen.salesman.bean.claim.ClaimStatusObject;

import java.io.Serializable;
import java.util.List;

/**
 * Details of a mall goods item with its stock and its replacement parts. images is the picture
 * URL; sales_count is the quantity bought at once.
 */
public class MallGoodDetailBean {

    /**
     * id and erpId are two separate identifiers; neither setter touches the other, so keeping them
     * in step is up to whoever fills the bean.
     */
    private String id;
    private String erpId;
    private String name_cn;
    /**
     * Each id is held next to its display name (brand_id with brand_name, and category_id with
     * category_name below); setting one never updates the other.
     */
    private String brand_id;
    private String brand_name;
    private String category_id;
    private String category_name;
    /**
     * code, factory_code, order_code and oe_code are four independent strings; none is derived
     * from another, so a search on one code must name which field it reads.
     */
    private String code;
    private String factory_code;
    private String order_code;
    private String oe_code;
    /**
     * A single String despite the plural name; a replacement row keeps its picture under picurl
     * instead, so code showing both must call different getters.
     */
    private String images;
    private String packing_instruction;
    /**
     * Unit id and unit name are stored side by side with no link kept between them.
     */
    private String parts_unit_id;
    private String parts_unit_name;
    private String adaptable_vehicle;
    private String specification;
    /**
     * The package count and the two prices are Strings, not numbers: arithmetic needs parsing
     * first, e.g. a buy_price of "12.50" must go through Double.parseDouble or new BigDecimal, and
     * a null or non-numeric value must be handled by the caller.
     */
    private String minimum_package_count;
    private String buy_price;
    private String last_buy_price;
    /**
     * The only int field of the item, so unlike the String fields it reads 0 rather than null when
     * never set, and an unset value can't be told apart from an explicit 0.
     */
    private int sales_count;
    /**
     * parts_top and parts_bottom are plain strings that each replacement row repeats; nothing here
     * computes or compares them.
     */
    private String parts_top;
    private String parts_bottom;
    /**
     * Null until set, so code reading a stock figure must check this object before calling its
     * getters.
     */
    private StockInfoBean stock_info;
    /**
     * Both this holder and the list inside it can be null, giving two levels to check before
     * iterating replacement rows.
     */
    private ReplaceInfoBean replace_info;
    /**
     * Holds ClaimStatusObject entries from the claim package; this bean only stores the list and
     * never inspects its elements.
     */
    private List<ClaimStatusObject> specification_info;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getErpId() {
        return erpId;
    }

    public void setErpId(String erpId) {
        this.erpId = erpId;
    }

    public String getName_cn() {
        return name_cn;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFactory_code() {
        return factory_code;
    }

    public void setFactory_code(String factory_code) {
        this.factory_code = factory_code;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getOe_code() {
        return oe_code;
    }

    public void setOe_code(String oe_code) {
        this.oe_code = oe_code;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getPacking_instruction() {
        return packing_instruction;
    }

    public void setPacking_instruction(String packing_instruction) {
        this.packing_instruction = packing_instruction;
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

    public String getAdaptable_vehicle() {
        return adaptable_vehicle;
    }

    public void setAdaptable_vehicle(String adaptable_vehicle) {
        this.adaptable_vehicle = adaptable_vehicle;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getMinimum_package_count() {
        return minimum_package_count;
    }

    public void setMinimum_package_count(String minimum_package_count) {
        this.minimum_package_count = minimum_package_count;
    }

    public String getBuy_price() {
        return buy_price;
    }

    public void setBuy_price(String buy_price) {
        this.buy_price = buy_price;
    }

    public String getLast_buy_price() {
        return last_buy_price;
    }

    public void setLast_buy_price(String last_buy_price) {
        this.last_buy_price = last_buy_price;
    }

    public int getSales_count() {
        return sales_count;
    }

    public void setSales_count(int sales_count) {
        this.sales_count = sales_count;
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

    public StockInfoBean getStock_info() {
        return stock_info;
    }

    public void setStock_info(StockInfoBean stock_info) {
        this.stock_info = stock_info;
    }

    public ReplaceInfoBean getReplace_info() {
        return replace_info;
    }

    public void setReplace_info(ReplaceInfoBean replace_info) {
        this.replace_info = replace_info;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this bean's list.
     */
    public List<ClaimStatusObject> getSpecification_info() {
        return specification_info;
    }

    public void setSpecification_info(List<ClaimStatusObject> specification_info) {
        this.specification_info = specification_info;
    }

    /**
     * Stock of the goods: this shop, shared, headquarters and company. Passed to the stock screen in
     * a Bundle (key "stock").
     */
    public static class StockInfoBean implements Serializable {

        /**
         * All four stock figures are Strings, so summing them needs parsing first: store_stock "3"
         * plus share_stock "5" gives 8 only after parsing, while string concatenation would give
         * "35".
         */
        private String store_stock;
        private String share_stock;
        private String org_stock;
        private String company_stock;

        public String getStore_stock() {
            return store_stock;
        }

        public void setStore_stock(String store_stock) {
            this.store_stock = store_stock;
        }

        public String getShare_stock() {
            return share_stock;
        }

        public void setShare_stock(String share_stock) {
            this.share_stock = share_stock;
        }

        public String getOrg_stock() {
            return org_stock;
        }

        public void setOrg_stock(String org_stock) {
            this.org_stock = org_stock;
        }

        public String getCompany_stock() {
            return company_stock;
        }

        public void setCompany_stock(String company_stock) {
            this.company_stock = company_stock;
        }
    }

    /**
     * Wraps the replacement rows in one list field; it does not implement Serializable even though
     * each row holds a Serializable StockInfoBean.
     */
    public static class ReplaceInfoBean {

        private List<ListBean> list;

        /**
         * Returns the same list object that the setter stored, so changes made through it show in
         * this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One replacement item, carrying a subset of the outer item's fields plus its own
         * stock_info; it has no category, unit or OE code fields.
         */
        public static class ListBean {

            private String id;
            private String picurl;
            private String name_cn;
            private String brand_name;
            private String code;
            private String factory_code;
            private String buy_price;
            private String last_buy_price;
            private String parts_top;
            private String parts_bottom;
            /**
             * Same StockInfoBean type as the item's own stock, so code that reads or passes one
             * kind can take the other unchanged.
             */
            private StockInfoBean stock_info;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public String getName_cn() {
                return name_cn;
            }

            public void setName_cn(String name_cn) {
                this.name_cn = name_cn;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getFactory_code() {
                return factory_code;
            }

            public void setFactory_code(String factory_code) {
                this.factory_code = factory_code;
            }

            public String getBuy_price() {
                return buy_price;
            }

            public void setBuy_price(String buy_price) {
                this.buy_price = buy_price;
            }

            public String getLast_buy_price() {
                return last_buy_price;
            }

            public void setLast_buy_price(String last_buy_price) {
                this.last_buy_price = last_buy_price;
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

            public StockInfoBean getStock_info() {
                return stock_info;
            }

            public void setStock_info(StockInfoBean stock_info) {
                this.stock_info = stock_info;
            }
        }
    }
}
