/*
 * Wraps a customer's balance figures in an info object, and reading the balance substitutes "0"
 * when it is empty.
 */
package com.dralefen.salesman.bean;

import com.dralefen.salesman.utils.StringUtils;

public class CustomerVacaniesObject {

    private CustomerObject info;

    public CustomerObject getInfo() {
        return info;
    }

    public class CustomerObject {

        private String balance;
        private String freezing_amount;

        public String getBalance() {
            // Returns "0" when StringUtils.isEmpty flags balance; freezing_amount gets no such
            // default.
            return StringUtils.isEmpty(balance) ? "0" : balance;
        }

        public String getFreezing_amount() {
            return freezing_amount;
        }
    }
}
