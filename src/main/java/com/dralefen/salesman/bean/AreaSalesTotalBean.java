/*
 * Holds an area's sales totals through a single nested TotalBean, and getTotal returns null until
 * setTotal has been called.
 */
package com.dralefen.salesman.bean;

public class AreaSalesTotalBean {

    private TotalBean total;

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public static class TotalBean {

        /**
         * today, month and year are Strings rather than numbers, so a reader must parse them
         * before any arithmetic and must handle a null or empty value, which would fail to parse.
         */
        private String today;
        private String month;
        private String year;

        public String getToday() {
            return today;
        }

        public void setToday(String today) {
            this.today = today;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
