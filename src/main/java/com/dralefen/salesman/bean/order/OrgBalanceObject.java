/*
 * Holds an organisation's balance summary; getList returns a single OrgBalanceListObject rather
 * than a collection.
 */
package com.dralefen.salesman.bean.order;

public class OrgBalanceObject {
    private OrgBalanceListObject list;

    public OrgBalanceListObject getList() {
        return list;
    }

    /**
     * Non-static inner class, so constructing one needs an enclosing OrgBalanceObject; the pay
     * figures sit next to balance and credit_limit, all as text.
     */
    public class OrgBalanceListObject{
        private String balance_pay; //线下支出
        private String credit_limit_pay; //信用额度
        private String online_pay; //线上支出

        private String balance;
        private String credit_limit;

        public String getBalance_pay() {
            return balance_pay;
        }

        public String getCredit_limit_pay() {
            return credit_limit_pay;
        }

        public String getOnline_pay() {
            return online_pay;
        }

        public String getBalance() {
            return balance;
        }

        public String getCredit_limit() {
            return credit_limit;
        }
    }
}
