/*
 * Holds a sum count and a ranked list of parts. Each CooperateRankListObject row carries a part
 * name, brand, top, first and second category names and a final parts count.
 */
package com.dralefen.salesman.bean.schedule;

import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;

public class CooperateRankObject {
    private String sum_count;

    private ArrayList<CooperateRankListObject> list;

    /**
     * This uses the project's own StringUtils, not blankj's. Whenever its isEmpty reports
     * sum_count as empty, "0" is returned instead.
     */
    public String getSum_count() {
        return StringUtils.isEmpty(sum_count) ? "0" : sum_count;
    }

    public ArrayList<CooperateRankListObject> getList() {
        return list;
    }

    /**
     * This is a non-static inner class, so each instance is bound to an enclosing
     * CooperateRankObject. Code outside the class must create one with outer.new.
     */
    public class CooperateRankListObject {
        private String parts_name;
        private String brand_name;
        private String top;
        private String first_category_name;
        private String second_category_name;
        private String final_parts_count;

        public String getParts_name() {
            return parts_name;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getTop() {
            return top;
        }

        public String getFirst_category_name() {
            return first_category_name;
        }

        public String getSecond_category_name() {
            return second_category_name;
        }

        public String getFinal_parts_count() {
            return final_parts_count;
        }

    }
}
