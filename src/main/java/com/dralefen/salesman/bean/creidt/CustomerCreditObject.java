/*
 * Holds a customer's credit figures (current available limit, overall limit, and the previous and
 * current assessment amounts) as strings. Each getter passes its field through
 * StringUtils.getZeroNullOrString, a different helper from the getNullOrString used in other beans
 * here.
 */
package com.dralefen.salesman.bean.creidt;

import com.dralefen.salesman.utils.StringUtils;

public class CustomerCreditObject {
    /**
     * "credit_limit":"10","credit_limit_temp":"30000","last_amount":"10","evaluate_amount":"10"
     */
    private String credit_limit;//当前可用授信额度
    private String credit_limit_temp;//授信额度
    private String last_amount;//上次评估额度
    private String evaluate_amount;//此次评估额度

    public CustomerCreditObject() {
    }

    public String getCredit_limit() {
        return StringUtils.getZeroNullOrString(credit_limit);
    }

    public String getCredit_limit_temp() {
        return StringUtils.getZeroNullOrString(credit_limit_temp);
    }

    public String getLast_amount() {
        return StringUtils.getZeroNullOrString(last_amount);
    }

    public String getEvaluate_amount() {
        return StringUtils.getZeroNullOrString(evaluate_amount);
    }
}
