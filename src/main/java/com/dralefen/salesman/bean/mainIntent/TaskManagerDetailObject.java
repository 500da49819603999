/*
 * Task detail response that holds the task itself in data, its log entries as TaskManagerObject
 * items, attached picture strings in pic, and related goods in parts. Each goods entry describes a
 * part with its brand, codes, sales, distribution and stock counts, a rate and a processing price,
 * exposed through StringUtils helpers.
 */
package com.dralefen.salesman.bean.mainIntent;

import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;

public class TaskManagerDetailObject {


    /**
     * Inner, non-static class, so each goods entry holds a reference to an enclosing
     * TaskManagerDetailObject and needs one to be created.
     */
    public class BacklogDistributionGoodsObject {

        private String id;
        private String parts_id;
        private String parts_name;
        private String brand_name;
        private String parts_code, parts_factory_code, sales_count, distribution_count, stock_count, rate;
        private String processing_price;

        public String getProcessing_price() {
            return StringUtils.getNullOrString(processing_price);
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

        public String getBrand_name() {
            return StringUtils.getNullOrString(brand_name);
        }

        public String getParts_code() {
            return StringUtils.getNullOrString(parts_code);
        }

        public String getParts_factory_code() {
            return StringUtils.getNullOrString(parts_factory_code);
        }

        /**
         * The count and rate fields go through getZeroNullOrString, while the text fields and
         * processing price go through getNullOrString; id and parts_id are returned raw.
         */
        public String getSales_count() {
            return StringUtils.getZeroNullOrString(sales_count);
        }

        public String getDistribution_count() {
            return StringUtils.getZeroNullOrString(distribution_count);
        }

        public String getStock_count() {
            return StringUtils.getZeroNullOrString(stock_count);
        }

        public String getRate() {
            return StringUtils.getZeroNullOrString(rate);
        }
    }

    private ArrayList<BacklogDistributionGoodsObject> parts;
    private ArrayList<String> pic;

    public ArrayList<BacklogDistributionGoodsObject> getParts() {
        return parts;
    }

    /**
     * Only pic falls back to a fresh empty list on null; parts and log can return null, so callers
     * must check them.
     */
    public ArrayList<String> getPic() {
        return pic == null ? new ArrayList<>() : pic;
    }

    private TaskManagerObject data;
    private ArrayList<TaskManagerObject> log;

    public TaskManagerObject getData() {
        return data;
    }

    public ArrayList<TaskManagerObject> getLog() {
        return log;
    }
}
