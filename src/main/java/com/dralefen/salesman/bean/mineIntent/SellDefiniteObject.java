/*
 * Groups an order's rows with one customer record. The outer object holds a list of
 * SellDefiniteListObject rows and one SellDefiniteCustomerObject. Rows keep part, price and count
 * values as raw strings, plus a check flag. On a row, only agency_price and the check flag can
 * change after filling, and every customer field is read-only.
 */
package com.dralefen.salesman.bean.mineIntent;

import java.util.ArrayList;

/**
 * 订单详情
 */
public class SellDefiniteObject {
    /**
     * Null until assigned from outside. getList returns this same reference, so changes a caller
     * makes to rows, such as setCheck, are seen through this object.
     */
    private ArrayList<SellDefiniteListObject> list;

    private SellDefiniteCustomerObject customer;

    public SellDefiniteCustomerObject getCustomer() {
        return customer;
    }

    public ArrayList<SellDefiniteListObject> getList() {
        return list;
    }

    /**
     * As a static nested class, rows can exist without an outer SellDefiniteObject. Its getters
     * return raw fields, null included, with no StringUtils helper applied.
     */
    public static class SellDefiniteListObject {
        /**
         * id : 65
         * order_sn : BYCHSJ202101071614270001
         * customer_id : 8
         * type : 1
         * created_at : 2021-01-06 18:18:57
         * parts_name : 支付100个1元
         * parts_code : zhuce100
         * parts_factory_code : zhuce100
         */

        private String id;
        private String order_sn;
        private String customer_id;
        private String type;
        private String created_at;
        private String parts_name;
        private String parts_brand_name;
        private String parts_code;
        private String parts_factory_code;
        private String count;
        private String parts_unit_name;
        private String parts_id;
        private String agency_price;
        private String unit;
        private String stock_up;
        private String proposal_count;
        private String unit_txt;
        /**
         * Explicitly false at construction, matching the Java default. setCheck is the only way to
         * change it.
         */
        private boolean isCheck = false;

        /**
         * Replaces the stored price text. getAgency_price then returns exactly this new value,
         * null included.
         */
        public void setAgency_price(String agency_price) {
            this.agency_price = agency_price;
        }

        public String getParts_unit_name() {
            return parts_unit_name;
        }

        public String getParts_id() {
            return parts_id;
        }

        public String getAgency_price() {
            return agency_price;
        }

        public String getUnit() {
            return unit;
        }

        public String getStock_up() {
            return stock_up;
        }

        public String getProposal_count() {
            return proposal_count;
        }

        public String getUnit_txt() {
            return unit_txt;
        }


        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }


        public String getCustomer_id() {
            return customer_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getId() {
            return id;
        }


        public String getParts_brand_name() {
            return parts_brand_name;
        }

        public String getParts_name() {
            return parts_name;
        }

        public String getParts_code() {
            return parts_code;
        }

        public String getParts_factory_code() {
            return parts_factory_code;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getType() {
            return type;
        }

        public String getCount() {
            return count;
        }

        public String getTotal_price() {
            return total_price;
        }
        /**
         * An ordinary field, even though it is declared after its getter. Nothing in the row
         * computes it from count or price; it is only read.
         */
        private  String total_price;
    }

    /**
     * Not declared static, so by Java rules each instance belongs to an enclosing
     * SellDefiniteObject. It has no setters, so its fields are only read.
     */
    public class SellDefiniteCustomerObject {
        /**
         * id : 8
         * contact : null
         * contact_number : null
         * org_id : 1
         * org_name : admin
         */

        private String id;
        private String name;


        private String contact;

        private String contact_number;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getContact() {
            return contact;
        }

        public String getContact_number() {
            return contact_number;
        }

        public String getRegion_address() {
            return region_address;
        }

        public String getOrg_id() {
            return org_id;
        }

        public String getOrg_name() {
            return org_name;
        }

        /**
         * region_address, org_id and org_name are declared after their getters. Declaration order
         * has no effect on how they are read.
         */
        private String region_address;

        private String org_id;

        private String org_name;
    }
}
