/*
 * Groups three independent sections of store figures (totals, credit and track counts) as static
 * nested holders under one parent. The parent only stores references to the three sections, and
 * each stays null until its setter runs. All values are Strings. Only TrackBean.getTotal
 * substitutes a default; every other getter returns the stored value unchanged.
 */
package com.dralefen.salesman.bean;

import com.blankj.utilcode.util.StringUtils;

public class StoreManageBean {

    /**
     * Each section is null until set, so callers should check it before calling its getters.
     */
    private TotalBean total;
    private CreditBean credit;
    private TrackBean track;

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public CreditBean getCredit() {
        return credit;
    }

    public void setCredit(CreditBean credit) {
        this.credit = credit;
    }

    public TrackBean getTrack() {
        return track;
    }

    public void setTrack(TrackBean track) {
        this.track = track;
    }

    /**
     * Static nested, so it can be built and filled without a StoreManageBean; all nine figures are
     * Strings with no parsing or range check.
     */
    public static class TotalBean {

        private String amount;
        private String kpi_amount;
        private String kpi_profit;
        private String agency_price;
        private String gross_profit;
        /**
         * The _percent and _per variants are stored separately, and nothing here derives one from
         * the other or from amount and kpi_amount.
         */
        private String amount_percent;
        private String profit_percent;
        private String amount_per;
        private String profit_per;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getKpi_amount() {
            return kpi_amount;
        }

        public void setKpi_amount(String kpi_amount) {
            this.kpi_amount = kpi_amount;
        }

        public String getKpi_profit() {
            return kpi_profit;
        }

        public void setKpi_profit(String kpi_profit) {
            this.kpi_profit = kpi_profit;
        }

        public String getAgency_price() {
            return agency_price;
        }

        public void setAgency_price(String agency_price) {
            this.agency_price = agency_price;
        }

        public String getGross_profit() {
            return gross_profit;
        }

        public void setGross_profit(String gross_profit) {
            this.gross_profit = gross_profit;
        }

        public String getAmount_percent() {
            return amount_percent;
        }

        public void setAmount_percent(String amount_percent) {
            this.amount_percent = amount_percent;
        }

        public String getProfit_percent() {
            return profit_percent;
        }

        public void setProfit_percent(String profit_percent) {
            this.profit_percent = profit_percent;
        }

        public String getAmount_per() {
            return amount_per;
        }

        public void setAmount_per(String amount_per) {
            this.amount_per = amount_per;
        }

        public String getProfit_per() {
            return profit_per;
        }

        public void setProfit_per(String profit_per) {
            this.profit_per = profit_per;
        }
    }

    /**
     * Three String figures; no relation among last_amount, amount and balance is computed or
     * enforced here.
     */
    public static class CreditBean {
        private String last_amount;
        private String amount;
        private String balance;

        public String getLast_amount() {
            return last_amount;
        }

        public void setLast_amount(String last_amount) {
            this.last_amount = last_amount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }

    public static class TrackBean {

        private String total;
        private String visit;
        private String meeting;
        private String train;
        private String task;

        public String getTotal() {
            // Uses blankj's StringUtils.isEmpty, which is true for null or zero length. Null and
            // "" both read as "0", while a single space or "12" comes back unchanged.
            return StringUtils.isEmpty(total)?"0":total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Unlike getTotal, visit, meeting, train and task have no default and may return null.
         */
        public String getVisit() {
            return visit;
        }

        public void setVisit(String visit) {
            this.visit = visit;
        }

        public String getMeeting() {
            return meeting;
        }

        public void setMeeting(String meeting) {
            this.meeting = meeting;
        }

        public String getTrain() {
            return train;
        }

        public void setTrain(String train) {
            this.train = train;
        }

        public String getTask() {
            return task;
        }

        public void setTask(String task) {
            this.task = task;
        }

    }
}
