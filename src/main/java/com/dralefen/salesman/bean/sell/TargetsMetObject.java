/*
 * One page of target-achievement rows: a TotalObject count and a list of TargetsMetListObject.
 * Each row holds an org id, area id and name, owner name, sales amount, two KPI values and a
 * receivable rate, all as strings with getters only.
 */
package com.dralefen.salesman.bean.sell;

import com.dralefen.salesman.bean.TotalObject;

import java.util.ArrayList;

public class TargetsMetObject {
    private TotalObject count;

    /**
     * getList returns this field as is, so it may be null when no list was assigned.
     */
    private ArrayList<TargetsMetListObject> list;

    public void setList(ArrayList<TargetsMetListObject> list) {
        this.list = list;
    }

    public TotalObject getCount() {
        return count;
    }

    public ArrayList<TargetsMetListObject> getList() {
        return list;
    }

    /**
     * The row class is a non-static inner class, so a row can only be created through an enclosing
     * TargetsMetObject instance.
     */
    public class TargetsMetListObject{

        public String getOrg_id() {
            return org_id;
        }

        private String org_id;
        private String area_id;
        private String area_name;
        private String owner_name;
        /**
         * Amounts, KPI values and the rate stay as strings, and no method here computes one from
         * the others.
         */
        private String sales_amount;
        private String receivable_kpi;
        private String sales_kpi;
        private String receivable_rate;


        public String getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public String getSales_amount() {
            return sales_amount;
        }

        public String getReceivable_kpi() {
            return receivable_kpi;
        }

        public String getSales_kpi() {
            return sales_kpi;
        }

        public String getReceivable_rate() {
            return receivable_rate;
        }
    }

}
