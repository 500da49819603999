/*
 * Models a sales-progress response in three levels: a summary DataBean, a list of ListBeanX rows,
 * and inside each row its own list of nested ListBean records. Data is read top-down: getData()
 * for the summary, getList() for the rows, then each row's getList() for its nested records. Every
 * value is a string, including prices, profits and counts, so arithmetic or numeric sorting needs
 * parsing first. Any level can be null when absent. No method computes anything; each getter
 * returns its field unchanged.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class BranchCompanySalesProgressBean {
    /**
     * The summary block. Its sample values such as "335638375.00" stay strings, so trailing zeros
     * survive.
     */
    private DataBean data;
    /**
     * The element type is ListBeanX, not the nested ListBean, so code iterating this list gets
     * rows, and each row's own getList() supplies the deeper records.
     */
    private List<ListBeanX> list;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    /**
     * Every field here has both a getter and a setter. None of them supplies a default, so a
     * missing value reads as null.
     */
    public static class DataBean {
        /**
         * cus_num_all : 1000000
         * cus_num : 5555
         * total_profit : 76255424.33
         * profit_pro : 0.59
         * total_price : 335638375.00
         * sku_num : 256
         */

        private String cus_num_all;
        private String cus_num;
        private String total_profit;
        /**
         * profit_pro is text such as "0.59". Nothing in this class relates it to total_profit or
         * total_price, so do not assume it is computed from them here.
         */
        private String profit_pro;
        private String total_price;
        private String sku_num;

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public String getCus_num() {
            return cus_num;
        }

        public void setCus_num(String cus_num) {
            this.cus_num = cus_num;
        }

        public String getSku_num() {
            return sku_num;
        }

        public void setSku_num(String sku_num) {
            this.sku_num = sku_num;
        }

        public String getProfit_pro() {
            return profit_pro;
        }

        public void setProfit_pro(String profit_pro) {
            this.profit_pro = profit_pro;
        }

        /**
         * cus_num_all and cus_num are independent values (sample "1000000" and "5555"), and no
         * code here checks one against the other.
         */
        public String getCus_num_all() {
            return cus_num_all;
        }

        public void setCus_num_all(String cus_num_all) {
            this.cus_num_all = cus_num_all;
        }

    }

    /**
     * A row holding id, name, parent_name, its totals, paired t_/h_ _pro strings and the nested
     * list. This level uses customer_num where DataBean and the nested ListBean use cus_num, so
     * code moving values between levels must map the names.
     */
    public static class ListBeanX {

        private String id;
        private String name;
        private String parent_name;
        /**
         * The value fields from here down have getters but no setters, so within this class they
         * can only be filled by writing the fields directly. Only id, name, parent_name and list
         * have setters.
         */
        private String total_price;
        private String total_profit;
        private String profit_pro;
        private String customer_num;
        private String sku_num;
        /**
         * The t_ and h_ fields come in pairs for total_price, cus_num, sku_num, total_profit and
         * profit_pro. This row has only the _pro variants; the nested ListBean also holds the t_
         * and h_ base values.
         */
        private String t_total_price_pro;
        private String h_total_price_pro;
        private String t_cus_num_pro;
        private String h_cus_num_pro;
        private String t_sku_num_pro;
        private String h_sku_num_pro;
        private String t_total_profit_pro;
        private String h_total_profit_pro;
        private String t_profit_pro_pro;
        private String h_profit_pro_pro;

        /**
         * Returns the raw string, possibly null. Unlike BillListBean.CountBean.getTotal, no
         * default or formatting is applied.
         */
        public String getTotal_price() {
            return total_price;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public String getProfit_pro() {
            return profit_pro;
        }

        public String getCustomer_num() {
            return customer_num;
        }

        public String getSku_num() {
            return sku_num;
        }

        /**
         * The read-only accessors for the t_/h_ pairs start here; each returns its field exactly
         * as stored.
         */
        public String getT_total_price_pro() {
            return t_total_price_pro;
        }

        public String getH_total_price_pro() {
            return h_total_price_pro;
        }

        public String getT_cus_num_pro() {
            return t_cus_num_pro;
        }

        public String getH_cus_num_pro() {
            return h_cus_num_pro;
        }

        public String getT_sku_num_pro() {
            return t_sku_num_pro;
        }

        public String getH_sku_num_pro() {
            return h_sku_num_pro;
        }

        public String getT_total_profit_pro() {
            return t_total_profit_pro;
        }

        public String getH_total_profit_pro() {
            return h_total_profit_pro;
        }

        public String getT_profit_pro_pro() {
            return t_profit_pro_pro;
        }

        public String getH_profit_pro_pro() {
            return h_profit_pro_pro;
        }

        /**
         * id is text, so compare it with equals rather than numerically.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * parent_name is only stored and returned; nothing here links it to another row's name.
         */
        public String getParent_name() {
            return parent_name;
        }

        public void setParent_name(String parent_name) {
            this.parent_name = parent_name;
        }


            /**
             * An ordinary instance field even though it is declared after the accessors.
             * List<ListBean> here resolves to the nested ListBeanX.ListBean below, not to
             * BillListBean.ListBean.
             */
            private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the given list reference rather than a copy, so a caller's later changes show
         * through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }


        /**
         * The innermost record: area, company org, org and sales ids with their names, the base
         * totals, profit_pro and profit_pro_v, t_ and h_ versions of five base values, and the
         * t_/h_ _pro pairs. Unlike ListBeanX, every field here has a setter.
         */
        public static class ListBean {
            private String area_id;
            private String area_name;
            private String company_org_id;
            private String company_org_name;
            private String org_id;
            private String org_name;
            private String sales_id;
            private String sales_name;
            private String total_price;
            private String total_profit;
            private String profit_pro;
            /**
             * profit_pro_v sits beside profit_pro as a separate string; this class does not derive
             * either from the other.
             */
            private String profit_pro_v;
            private String cus_num;
            private String sku_num;
            /**
             * The t_ fields mirror five base values one for one (total_price, total_profit,
             * profit_pro_v, cus_num, sku_num), and the h_ fields repeat the same five names. Each
             * is stored and returned unchanged.
             */
            private String t_total_price;
            private String t_total_profit;
            private String t_profit_pro_v;
            private String t_cus_num;
            private String t_sku_num;
            private String h_total_price;
            private String h_total_profit;
            private String h_profit_pro_v;
            private String h_cus_num;
            private String h_sku_num;
            /**
             * These ten _pro fields have the same names as in ListBeanX, while the t_ and h_ base
             * values above exist only at this level.
             */
            private String t_total_price_pro;
            private String h_total_price_pro;
            private String t_cus_num_pro;
            private String h_cus_num_pro;
            private String t_sku_num_pro;
            private String h_sku_num_pro;
            private String t_total_profit_pro;
            private String h_total_profit_pro;
            private String t_profit_pro_pro;
            private String h_profit_pro_pro;

            /**
             * The id and name pairs for area, company org, org and sales are independent strings;
             * no check ties an id to its name.
             */
            public String getArea_id() {
                return area_id;
            }

            public void setArea_id(String area_id) {
                this.area_id = area_id;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public String getCompany_org_id() {
                return company_org_id;
            }

            public void setCompany_org_id(String company_org_id) {
                this.company_org_id = company_org_id;
            }

            public String getCompany_org_name() {
                return company_org_name;
            }

            public void setCompany_org_name(String company_org_name) {
                this.company_org_name = company_org_name;
            }

            public String getOrg_id() {
                return org_id;
            }

            public void setOrg_id(String org_id) {
                this.org_id = org_id;
            }

            public String getOrg_name() {
                return org_name;
            }

            public void setOrg_name(String org_name) {
                this.org_name = org_name;
            }

            /**
             * This level carries sales_id and sales_name, whereas ListBeanX uses id and name, so
             * code walking both levels reads different accessors for each.
             */
            public String getSales_id() {
                return sales_id;
            }

            public void setSales_id(String sales_id) {
                this.sales_id = sales_id;
            }

            public String getSales_name() {
                return sales_name;
            }

            public void setSales_name(String sales_name) {
                this.sales_name = sales_name;
            }

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public String getTotal_profit() {
                return total_profit;
            }

            public void setTotal_profit(String total_profit) {
                this.total_profit = total_profit;
            }

            public String getProfit_pro() {
                return profit_pro;
            }

            public void setProfit_pro(String profit_pro) {
                this.profit_pro = profit_pro;
            }

            public String getProfit_pro_v() {
                return profit_pro_v;
            }

            public void setProfit_pro_v(String profit_pro_v) {
                this.profit_pro_v = profit_pro_v;
            }

            public String getCus_num() {
                return cus_num;
            }

            public void setCus_num(String cus_num) {
                this.cus_num = cus_num;
            }

            public String getSku_num() {
                return sku_num;
            }

            public void setSku_num(String sku_num) {
                this.sku_num = sku_num;
            }

            /**
             * The getter and setter pairs for the t_ values follow. Like all the others, they
             * return null until set.
             */
            public String getT_total_price() {
                return t_total_price;
            }

            public void setT_total_price(String t_total_price) {
                this.t_total_price = t_total_price;
            }

            public String getT_total_profit() {
                return t_total_profit;
            }

            public void setT_total_profit(String t_total_profit) {
                this.t_total_profit = t_total_profit;
            }

            public String getT_profit_pro_v() {
                return t_profit_pro_v;
            }

            public void setT_profit_pro_v(String t_profit_pro_v) {
                this.t_profit_pro_v = t_profit_pro_v;
            }

            public String getT_cus_num() {
                return t_cus_num;
            }

            public void setT_cus_num(String t_cus_num) {
                this.t_cus_num = t_cus_num;
            }

            public String getT_sku_num() {
                return t_sku_num;
            }

            public void setT_sku_num(String t_sku_num) {
                this.t_sku_num = t_sku_num;
            }

            public String getH_total_price() {
                return h_total_price;
            }

            public void setH_total_price(String h_total_price) {
                this.h_total_price = h_total_price;
            }

            public String getH_total_profit() {
                return h_total_profit;
            }

            public void setH_total_profit(String h_total_profit) {
                this.h_total_profit = h_total_profit;
            }

            public String getH_profit_pro_v() {
                return h_profit_pro_v;
            }

            public void setH_profit_pro_v(String h_profit_pro_v) {
                this.h_profit_pro_v = h_profit_pro_v;
            }

            public String getH_cus_num() {
                return h_cus_num;
            }

            public void setH_cus_num(String h_cus_num) {
                this.h_cus_num = h_cus_num;
            }

            public String getH_sku_num() {
                return h_sku_num;
            }

            public void setH_sku_num(String h_sku_num) {
                this.h_sku_num = h_sku_num;
            }

            /**
             * Setters for the _pro pairs exist here, although ListBeanX exposes the same names
             * read-only.
             */
            public String getT_total_price_pro() {
                return t_total_price_pro;
            }

            public void setT_total_price_pro(String t_total_price_pro) {
                this.t_total_price_pro = t_total_price_pro;
            }

            public String getH_total_price_pro() {
                return h_total_price_pro;
            }

            public void setH_total_price_pro(String h_total_price_pro) {
                this.h_total_price_pro = h_total_price_pro;
            }

            public String getT_cus_num_pro() {
                return t_cus_num_pro;
            }

            public void setT_cus_num_pro(String t_cus_num_pro) {
                this.t_cus_num_pro = t_cus_num_pro;
            }

            public String getH_cus_num_pro() {
                return h_cus_num_pro;
            }

            public void setH_cus_num_pro(String h_cus_num_pro) {
                this.h_cus_num_pro = h_cus_num_pro;
            }

            public String getT_sku_num_pro() {
                return t_sku_num_pro;
            }

            public void setT_sku_num_pro(String t_sku_num_pro) {
                this.t_sku_num_pro = t_sku_num_pro;
            }

            public String getH_sku_num_pro() {
                return h_sku_num_pro;
            }

            public void setH_sku_num_pro(String h_sku_num_pro) {
                this.h_sku_num_pro = h_sku_num_pro;
            }

            public String getT_total_profit_pro() {
                return t_total_profit_pro;
            }

            public void setT_total_profit_pro(String t_total_profit_pro) {
                this.t_total_profit_pro = t_total_profit_pro;
            }

            public String getH_total_profit_pro() {
                return h_total_profit_pro;
            }

            public void setH_total_profit_pro(String h_total_profit_pro) {
                this.h_total_profit_pro = h_total_profit_pro;
            }

            public String getT_profit_pro_pro() {
                return t_profit_pro_pro;
            }

            public void setT_profit_pro_pro(String t_profit_pro_pro) {
                this.t_profit_pro_pro = t_profit_pro_pro;
            }

            /**
             * The last accessor pair. The class declares no equals or hashCode, so two records
             * with identical fields are still unequal under equals.
             */
            public String getH_profit_pro_pro() {
                return h_profit_pro_pro;
            }

            public void setH_profit_pro_pro(String h_profit_pro_pro) {
                this.h_profit_pro_pro = h_profit_pro_pro;
            }
        }
    }
}
