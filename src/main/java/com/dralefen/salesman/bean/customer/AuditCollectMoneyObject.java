/*
 * Holds credit and collection figures as strings, and they handle empty values in different ways.
 * un_check_num falls back to "0" and account_days to an empty string. The others come back as
 * stored, possibly null.
 */
package com.dralefen.salesman.bean.customer;

import com.dralefen.salesman.utils.StringUtils;

public class AuditCollectMoneyObject {

    private String is_show_account_collection_button;
    private String total_used_limit;
    private String total_available_amount;
    private String un_check_num;
    private String balance;
    private String available_amount;
    private String credit_limit;
    private String credit_end_time;
    private String account_days;

    public String getIs_show_account_collection_button() {
        return is_show_account_collection_button;
    }

    /**
     * Gives "0" in place of an empty count, so the result can be shown or parsed as a number
     * directly.
     */
    public String getUn_check_num() {
        return StringUtils.isEmpty(un_check_num)?"0":un_check_num;
    }

    public String getTotal_used_limit() {
        return total_used_limit;
    }

    public String getCredit_end_time() {
        return credit_end_time;
    }

    public String getTotal_available_amount() {
        return total_available_amount;
    }

    public String getBalance() {
        return balance;
    }

    public String getAvailable_amount() {
        return available_amount;
    }

    /**
     * Whatever StringUtils.isEmpty treats as empty comes back as "", so callers get text rather
     * than that value.
     */
    public String getAccount_days() {
        return StringUtils.isEmpty(account_days)?"":account_days;
    }

    public String getCredit_limit() {
        return credit_limit;
    }
}
