/*
 * Holds an estimated royalty result in three levels. At the top is a final_amount with a list of
 * EstimatedRoyaltyListObject. Each of those has ka_kpi, ka_amount and a list of
 * EstimatedRoyaltyItemObject with diff and final amounts. All values are strings returned
 * unchanged.
 */
package com.dralefen.salesman.bean.mainIntent;

import java.util.ArrayList;

public class EstimatedRoyaltyObject {
    private String final_amount;

    private ArrayList<EstimatedRoyaltyListObject> list;

    public String getFinal_amount() {
        return final_amount;
    }

    public ArrayList<EstimatedRoyaltyListObject> getList() {
        return list;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing EstimatedRoyaltyObject to be
     * created.
     */
    public class EstimatedRoyaltyListObject {
        private String ka_kpi;
        private String ka_amount;
        private ArrayList<EstimatedRoyaltyItemObject> list;

        public String getKa_kpi() {
            return ka_kpi;
        }

        public String getKa_amount() {
            return ka_amount;
        }

        public ArrayList<EstimatedRoyaltyItemObject> getList() {
            return list;
        }
    }

    public class EstimatedRoyaltyItemObject {
        private String diff_amount;
        private String final_amount;

        public String getDiff_amount() {
            return diff_amount;
        }

        public String getFinal_amount() {
            return final_amount;
        }
    }
}
