/*
 * Carries a list of PdaGoodItemObject rows with a total string; each row holds an id, two title
 * strings, store_stock and store_stock_all. getTotal uses blankj StringUtils.isEmpty, so a null or
 * empty total reads as "0", while the list is returned as stored.
 */
package com.dralefen.salesman.bean.pda.main;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class PdaGoodListObject {
    private String total;
    private ArrayList<PdaGoodItemObject> list;

    public void setList(ArrayList<PdaGoodItemObject> list) {
        this.list = list;
    }

    public String getTotal() {
        return StringUtils.isEmpty(total) ? "0" : total;
    }

    public ArrayList<PdaGoodItemObject> getList() {
        return list;
    }

    /**
     * This is a non-static inner class, so each row needs an enclosing PdaGoodListObject instance
     * to be created. Its values are readable only through the getters.
     */
    public class PdaGoodItemObject {
        private String id;
        private String title_one;
        private String title_two;
        private String store_stock;
        private String store_stock_all;

        public String getId() {
            return id;
        }

        public String getTitle_one() {
            return title_one;
        }

        public String getTitle_two() {
            return title_two;
        }

        public String getStore_stock() {
            return store_stock;
        }

        public String getStore_stock_all() {
            return store_stock_all;
        }
    }
}
