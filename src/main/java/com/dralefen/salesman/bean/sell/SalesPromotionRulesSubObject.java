/*
 * A plain object with public fields carrying a rule's id, its is_same flag and a nested holder of
 * three selection lists. It keeps fewer fields than SalesPromotionRulesObject and is not
 * Parcelable. In the nested holder, all three selection lists use SalesPromotionGoodObject,
 * including select_one_way, which is a gift-object list in SalesPromotionRulesItemObject.
 */
package com.dralefen.salesman.bean.sell;

import java.util.ArrayList;

public class SalesPromotionRulesSubObject  {
    public String id;
    public String is_same;
    /**
     * The field is public and also has a setter and getter, so either path may replace it.
     */
    public SalesPRomotionRulestSubItemObject partsIdArr;

    public void setPartsIdArr(SalesPRomotionRulestSubItemObject partsIdArr) {
        this.partsIdArr = partsIdArr;
    }

    public String getId() {
        return id;
    }

    public String getIs_same() {
        return is_same;
    }

    public SalesPRomotionRulestSubItemObject getPartsIdArr() {
        return partsIdArr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_same(String is_same) {
        this.is_same = is_same;
    }

    /**
     * The nested class is static, so instances can be created without an enclosing rule object. It
     * has setters for its public list fields but no getters.
     */
    public static class SalesPRomotionRulestSubItemObject{
        public ArrayList<SalesPromotionGoodObject> select_one_way;

        public void setSelect_one_way(ArrayList<SalesPromotionGoodObject> select_one_way) {
            this.select_one_way = select_one_way;
        }

        public void setSelect_two_way(ArrayList<SalesPromotionGoodObject> select_two_way) {
            this.select_two_way = select_two_way;
        }

        public void setSelect_three_way(ArrayList<SalesPromotionGoodObject> select_three_way) {
            this.select_three_way = select_three_way;
        }

        public ArrayList<SalesPromotionGoodObject> select_two_way;
        public ArrayList<SalesPromotionGoodObject> select_three_way;
    }
}
