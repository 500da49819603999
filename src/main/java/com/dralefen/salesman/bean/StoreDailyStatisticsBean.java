/*
 * Holds a two-level statistics tree: a list of per-user groups, each with a user summary, a
 * visible flag and a list of per-area rows, plus an overall total. Every summary level carries
 * kpi_amount and sale_amount as Strings, and nothing in these classes adds lower levels into
 * higher ones, so each figure is exactly what was set.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class StoreDailyStatisticsBean {
    /**
     * Null until setList is called; each ListBeanX in it may itself hold a null user or a null
     * list.
     */
    private List<ListBeanX> list;
    private TotalBean total;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public static class TotalBean {
        private String kpi_amount;
        private String sale_amount;

        public String getKpi_amount() {
            return kpi_amount;
        }

        public void setKpi_amount(String kpi_amount) {
            this.kpi_amount = kpi_amount;
        }

        public String getSale_amount() {
            return sale_amount;
        }

        public void setSale_amount(String sale_amount) {
            this.sale_amount = sale_amount;
        }
    }

    public static class ListBeanX {
        private UserBean user;
        /**
         * Defaults to false, and as a boolean it uses the isVisible getter name that bean
         * conventions expect for booleans.
         */
        private boolean visible;
        private List<ListBean> list;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Carries the same two amounts as TotalBean plus owner_name, but the types are unrelated,
         * so one cannot stand in for the other.
         */
        public static class UserBean {
            private String owner_name;
            private String kpi_amount;
            private String sale_amount;

            public String getOwner_name() {
                return owner_name;
            }

            public void setOwner_name(String owner_name) {
                this.owner_name = owner_name;
            }

            public String getKpi_amount() {
                return kpi_amount;
            }

            public void setKpi_amount(String kpi_amount) {
                this.kpi_amount = kpi_amount;
            }

            public String getSale_amount() {
                return sale_amount;
            }

            public void setSale_amount(String sale_amount) {
                this.sale_amount = sale_amount;
            }
        }

        /**
         * Per-area row inside one user group; no code here sums its amounts into that group's
         * UserBean, so area rows of "10" and "5" leave the user's sale_amount as whatever was set.
         */
        public static class ListBean {
            private String area_name;
            private String kpi_amount;
            private String sale_amount;

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public String getKpi_amount() {
                return kpi_amount;
            }

            public void setKpi_amount(String kpi_amount) {
                this.kpi_amount = kpi_amount;
            }

            public String getSale_amount() {
                return sale_amount;
            }

            public void setSale_amount(String sale_amount) {
                this.sale_amount = sale_amount;
            }
        }
    }
}
