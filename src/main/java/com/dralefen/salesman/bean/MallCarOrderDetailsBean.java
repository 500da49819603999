/*
 * Models one order detail. The wrapper holds a single ListBean object with order-level strings
 * (amounts, counts, status texts, warehouses, consignee) and a partsList whose elements are
 * MallCarBean.ListBean rows. A nested PartsListBean, with its own StockInfoBean, declares a
 * similar but different set of row fields. No accessor here adds a default, conversion or check,
 * so every getter returns null for a value that was never set. Instances share no state and need
 * no call order.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * Neither this class nor its ListBean implements Serializable, so only the MallCarBean.ListBean
 * elements inside partsList can pass through Java object serialization on their own.
 */
public class MallCarOrderDetailsBean {

    /**
     * list holds one ListBean object, not a collection, and getList returns null until setList is
     * called.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * final_total_amount and total_amount are independent strings; nothing here derives either
         * from the other or from the partsList rows.
         */
        private String final_total_amount;
        private String id;
        private String order_sn;
        /**
         * At order level buy_count and final_count are strings, while the row types declare an int
         * buy_count. For example, summing rows with buy_count 2 and 3 gives the int 5, which
         * compares with this field only after Integer.parseInt turns "5" into 5.
         */
        private String buy_count;
        private String final_count;
        private String total_amount;
        private String kind;
        private String final_kind;
        private String buy_remark;
        /**
         * pay_statusTxt, statusTxt and emergency_status_txt are stored as finished text; no code
         * here maps them from status codes.
         */
        private String pay_statusTxt;
        private String statusTxt;
        private String emergency_status_txt;
        /**
         * created_at and created_atTime are two separate strings; neither is parsed or checked
         * against the other here.
         */
        private String created_at;
        private String created_atTime;
        /**
         * Two warehouse id and name pairs are kept, send_warehouse_* and warehouse_*, and no link
         * between an id and its name is enforced.
         */
        private String send_warehouse_id;
        private String send_warehouse_name;
        private String warehouse_id;
        private String warehouse_name;
        /**
         * The consignee fields belong to the order, separate from the address_contacts,
         * address_mobile and address values each MallCarBean.ListBean row can carry.
         */
        private String consignee_address;
        private String consignee_mobile;
        private String consignee_name;
        private String supply_org_name;

        /**
         * The elements are MallCarBean.ListBean, so rows read from here expose that class's
         * accessors and its Serializable MallCarBean.StockInfoBean, not PartsListBean or its
         * nested StockInfoBean.
         */
        private List<MallCarBean.ListBean> partsList;


        public String getSupply_org_name() {
            return supply_org_name;
        }

        public void setSupply_org_name(String supply_org_name) {
            this.supply_org_name = supply_org_name;
        }

        public String getFinal_total_amount() {
            return final_total_amount;
        }

        public void setFinal_total_amount(String final_total_amount) {
            this.final_total_amount = final_total_amount;
        }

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

        public String getBuy_count() {
            return buy_count;
        }

        public void setBuy_count(String buy_count) {
            this.buy_count = buy_count;
        }

        public String getFinal_count() {
            return final_count;
        }

        public void setFinal_count(String final_count) {
            this.final_count = final_count;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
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

        public String getPay_statusTxt() {
            return pay_statusTxt;
        }

        public void setPay_statusTxt(String pay_statusTxt) {
            this.pay_statusTxt = pay_statusTxt;
        }

        public String getStatusTxt() {
            return statusTxt;
        }

        public void setStatusTxt(String statusTxt) {
            this.statusTxt = statusTxt;
        }

        public String getEmergency_status_txt() {
            return emergency_status_txt;
        }

        public void setEmergency_status_txt(String emergency_status_txt) {
            this.emergency_status_txt = emergency_status_txt;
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

        public String getSend_warehouse_id() {
            return send_warehouse_id;
        }

        public void setSend_warehouse_id(String send_warehouse_id) {
            this.send_warehouse_id = send_warehouse_id;
        }

        public String getSend_warehouse_name() {
            return send_warehouse_name;
        }

        public void setSend_warehouse_name(String send_warehouse_name) {
            this.send_warehouse_name = send_warehouse_name;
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

        public String getConsignee_address() {
            return consignee_address;
        }

        public void setConsignee_address(String consignee_address) {
            this.consignee_address = consignee_address;
        }

        public String getConsignee_mobile() {
            return consignee_mobile;
        }

        public void setConsignee_mobile(String consignee_mobile) {
            this.consignee_mobile = consignee_mobile;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
        }

        public String getBuy_remark() {
            return buy_remark;
        }

        public void setBuy_remark(String buy_remark) {
            this.buy_remark = buy_remark;
        }

        /**
         * This returns the stored list reference, so adding or removing rows through it changes
         * this order's list, and it is null until set.
         */
        public List<MallCarBean.ListBean> getPartsList() {
            return partsList;
        }

        public void setPartsList(List<MallCarBean.ListBean> partsList) {
            this.partsList = partsList;
        }

        /**
         * PartsListBean differs from MallCarBean.ListBean, the type partsList holds. It is not
         * Serializable, has no address, buyer-org, deleted, tax_rate or created_at fields, and
         * adds row-level supply_org_name and final_total_amount.
         */
        public static class PartsListBean {
            private String id;
            private String parts_id;
            private String parts_name;
            private String parts_code;
            private String parts_factory_code;
            private String parts_specifications;
            private String minimum_package_count;
            private String parts_adaptable_vehicle;
            private String parts_unit_id;
            private String parts_unit_name;
            private String parts_category_id;
            private String parts_category_name;
            private String parts_brand_id;
            private String parts_brand_name;
            private String buy_price;
            /**
             * buy_count is an int that defaults to 0, while final_count beside it is a string.
             * Comparing requested and final quantities, such as buy_count 4 against final_count
             * "3", therefore needs a parse first.
             */
            private int buy_count;
            private String final_count;
            private String buy_price_sum;
            private String final_price_sum;
            private String supply_org_name;
            private String picurl;
            /**
             * The type is the nested PartsListBean.StockInfoBean, a class unrelated to
             * MallCarBean.StockInfoBean, so an instance of one cannot be assigned to the other
             * even though their fields match.
             */
            private StockInfoBean stock_info;
            private String parts_top;
            private String parts_bottom;
            /**
             * The row-level final_total_amount is stored as given and is not computed from
             * final_price_sum or final_count.
             */
            private String final_total_amount;

            public String getFinal_total_amount() {
                return final_total_amount;
            }

            public void setFinal_total_amount(String final_total_amount) {
                this.final_total_amount = final_total_amount;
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

            public String getBuy_price() {
                return buy_price;
            }

            public void setBuy_price(String buy_price) {
                this.buy_price = buy_price;
            }

            public int getBuy_count() {
                return buy_count;
            }

            public void setBuy_count(int buy_count) {
                this.buy_count = buy_count;
            }

            public String getFinal_count() {
                return final_count;
            }

            public void setFinal_count(String final_count) {
                this.final_count = final_count;
            }

            public String getBuy_price_sum() {
                return buy_price_sum;
            }

            public void setBuy_price_sum(String buy_price_sum) {
                this.buy_price_sum = buy_price_sum;
            }

            public String getFinal_price_sum() {
                return final_price_sum;
            }

            public void setFinal_price_sum(String final_price_sum) {
                this.final_price_sum = final_price_sum;
            }

            public String getSupply_org_name() {
                return supply_org_name;
            }

            public void setSupply_org_name(String supply_org_name) {
                this.supply_org_name = supply_org_name;
            }

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public StockInfoBean getStock_info() {
                return stock_info;
            }

            public void setStock_info(StockInfoBean stock_info) {
                this.stock_info = stock_info;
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

            /**
             * This StockInfoBean has the same five string fields as MallCarBean.StockInfoBean but
             * does not implement Serializable. Because the two types are unrelated, converting
             * between them means copying each field through the getters and setters.
             */
            public static class StockInfoBean {

                /**
                 * store_stock:本仓库存
                 * company_stock:公司可调库存
                 * share_stock:分享库存
                 * org_stock:企业库存
                 * sum_stock:总库存
                 */

                private String store_stock;
                private String company_stock;
                private String share_stock;
                private String org_stock;
                private String sum_stock;

                /**
                 * Values come back exactly as stored, null for any figure never set, with no
                 * fallback like the "0" that MallCarBean.getTotal supplies.
                 */
                public String getStore_stock() {
                    return store_stock;
                }

                public void setStore_stock(String store_stock) {
                    this.store_stock = store_stock;
                }

                public String getCompany_stock() {
                    return company_stock;
                }

                public void setCompany_stock(String company_stock) {
                    this.company_stock = company_stock;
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

                /**
                 * sum_stock is not recomputed from the other four figures; this returns whatever
                 * was last set.
                 */
                public String getSum_stock() {
                    return sum_stock;
                }

                public void setSum_stock(String sum_stock) {
                    this.sum_stock = sum_stock;
                }
            }
        }
    }
}
