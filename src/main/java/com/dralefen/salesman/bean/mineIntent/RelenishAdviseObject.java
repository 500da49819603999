/*
 * Holds a list of RelenishAdviseListObject rows, each giving one part's codes, price, unit, counts
 * and a check flag. Row getters for text values pass through StringUtils.getNullOrString, and
 * count-like values pass through StringUtils.getZeroNullOrString. id, parts_id, unit_name and
 * brand_name come back unchanged. Only stock_up and the check flag have setters, so they are the
 * only values that can change once a row is filled.
 */
package com.dralefen.salesman.bean.mineIntent;

import com.dralefen.salesman.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 补货建议
 */
public class RelenishAdviseObject {
    private ArrayList<RelenishAdviseListObject> list;

    public ArrayList<RelenishAdviseListObject> getList() {
        return list;
    }

    /**
     * Serializable lets rows go through Java serialization. Every field is a String or a boolean,
     * and both serialize.
     */
    public static class RelenishAdviseListObject implements Serializable {
        /**
         * id : 1
         * parts_id : 8
         * parts_code : nianjia
         * parts_factory_code : nianjia
         * parts_name : 年假
         * agency_price : 0.00
         * unit : 60
         * count : 0
         * stock_up : 1
         * unit_txt : 片
         * proposal_count : 6
         */

        private String id;
        private String parts_id;
        private String parts_code;
        private String parts_factory_code;
        private String parts_name;
        private String agency_price;
        private String unit;
        private String count;
        private String stock_up;
        private String unit_txt;
        private String proposal_count;
        private String buy_count;
        private String unit_name;

        public String getBrand_name() {
            return brand_name;
        }

        private String brand_name;
        /**
         * Starts false by the Java default for booleans and changes only through setCheck. isCheck
         * is the only getter that reads it.
         */
        private boolean isCheck;

        /**
         * Stores the raw value. getStock_up reads it back through getZeroNullOrString rather than
         * returning it directly.
         */
        public void setStock_up(String stock_up) {
            this.stock_up = stock_up;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getId() {
            return id;
        }

        public String getParts_id() {
            return parts_id;
        }

        public String getParts_name() {
            return StringUtils.getNullOrString(parts_name);
        }

        public String getParts_code() {
            return StringUtils.getNullOrString(parts_code);
        }

        public String getParts_factory_code() {
            return StringUtils.getNullOrString(parts_factory_code);
        }


        public String getAgency_price() {
            return StringUtils.getNullOrString(agency_price);
        }

        public String getUnit() {
            return StringUtils.getNullOrString(unit);
        }

        public String getCount() {
            return StringUtils.getZeroNullOrString(count);
        }

        public String getStock_up() {
            return StringUtils.getZeroNullOrString(stock_up);
        }

        public String getProposal_count() {
            return StringUtils.getZeroNullOrString(proposal_count);
        }

        public String getUnit_txt() {
            return StringUtils.getNullOrString(unit_txt);
        }

        public String getBuy_count() {
            return StringUtils.getZeroNullOrString(buy_count);
        }

        public boolean isCheck() {
            return isCheck;
        }

        public String getUnit_name() {
            return unit_name;
        }
    }
}
