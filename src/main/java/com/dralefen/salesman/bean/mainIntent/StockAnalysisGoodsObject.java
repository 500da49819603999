/*
 * Stock analysis result for goods. One StockAnalysisGoodsItemObject shape is reused for the
 * category, brand, data and warehouse summaries and for each entry of list, with total as the list
 * count text. The item type carries part identity, brand, sales quantity and price, part count,
 * amount and age fields, all as strings. Only list has a setter; the other holders are filled
 * reflectively or stay null.
 */
package com.dralefen.salesman.bean.mainIntent;

import com.dralefen.salesman.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class StockAnalysisGoodsObject {

    /**
     * Static nested and Serializable, so items can be built and serialized without an outer
     * instance; the outer holder itself is not Serializable.
     */
    public static class StockAnalysisGoodsItemObject implements Serializable {

        private String parts_id;
        private String total_sku;
        private String total_agency_price;
        private String parts_factory_code;
        private String parts_code;
        private String parts_name;
        private String brand_id;
        private String id;
        private String name;
        private String count;
        private String sku;//销售数量
        private String price;//销售单价
        private String brand_name;
        private String parts_count;//配件数量
        private String agency_price;//总金额
        private String created_at;
        private String age_day;

        public String getTotal_agency_price() {
            return total_agency_price;
        }

        public String getTotal_sku() {
            return total_sku;
        }

        public String getParts_count() {
            return parts_count;
        }

        public String getParts_id() {
            return parts_id;
        }

        /**
         * The name, code, factory code, brand name and part name getters pass through
         * StringUtils.getNullOrString. The ids, counts, prices and dates are returned exactly as
         * stored, including null.
         */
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
            return agency_price;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getAge_day() {
            return age_day;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return StringUtils.getNullOrString(name);
        }

        public String getCount() {
            return count;
        }

        public String getSku() {
            return sku;
        }

        public String getPrice() {
            return price;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public String getBrand_name() {
            return StringUtils.getNullOrString(brand_name);
        }
    }

    /**
     * All four holders share one item type, so a caller must know which fields apply to each;
     * fields that were never set return null or the helper's result.
     */
    private StockAnalysisGoodsItemObject category;

    public StockAnalysisGoodsItemObject getCategory() {
        return category;
    }

    private StockAnalysisGoodsItemObject brand;

    public StockAnalysisGoodsItemObject getBrand() {
        return brand;
    }

    private StockAnalysisGoodsItemObject data;

    public StockAnalysisGoodsItemObject getData() {
        return data;
    }

    private StockAnalysisGoodsItemObject warehouse;

    public StockAnalysisGoodsItemObject getWarehouse() {
        return warehouse;
    }

    private List<StockAnalysisGoodsItemObject> list;

    public void setList(List<StockAnalysisGoodsItemObject> list) {
        this.list = list;
    }

    public List<StockAnalysisGoodsItemObject> getList() {
        return list;
    }

    private String total;

    /**
     * Returned raw, unlike StockAnalysisObject.getTotal, which routes through getZeroNullOrString.
     */
    public String getTotal() {
        return total;
    }
}
