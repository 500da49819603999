/*
 * Holds three totals as strings. Each getter returns "0" for any value StringUtils.isEmpty reports
 * as empty, so callers can show the totals without a null check.
 */
package com.dralefen.salesman.bean.customer;

import com.dralefen.salesman.utils.StringUtils;

public class AccountsCountObject {

       private String total;
       private String total_receivable;
       private String total_pure_receivable;

    public String getTotal() {
        return StringUtils.isEmpty(total)?"0":total;
    }

    public String getTotal_receivable() {
        return StringUtils.isEmpty(total_receivable)?"0":total_receivable;
    }

    public String getTotal_pure_receivable() {
        return StringUtils.isEmpty(total_pure_receivable)?"0":total_pure_receivable;
    }
}
