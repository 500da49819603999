/*
 * Carries the editable terms of one customer's credit line for an adjustment. These are the limit,
 * a temporary limit with its expiry, the credit mode, account days, statement and settlement-cycle
 * days, the per-month-length settlement days, two unlimited flags, a remark and the ids of the
 * credit record and the adjustment task. Every field has a matching setter and getter that store
 * and return the string unchanged, so null stays null and no value is checked or converted. Flag
 * and mode fields hold codes as text, so any comparison must be a string comparison.
 */
package com.dralefen.salesman.bean.creidt;

/**
 * @Description:调整客户授信额度details
 */
public class CustomerCreditQuotaAdjustObject {
    /**
     * "credit_mode":"","credit_limit":"","credit_limit_temp":"","credit_limit_expire":"","account_days":"","statement_date":"","settlement_cycle":"",
     * "statement_day":"","month_feb","","month_big","","month_small":"","remark":"","id":"","is_unlimited_credit":"","is_unlimited_days":""
     */
    private String credit_mode;//类别 1:月结
    private String credit_limit;//当前授信额度
    private String credit_limit_temp;//临时授信额度
    private String credit_limit_expire;//额度过期时间
    private String account_days;//账期
    private String statement_date;//结账日
    /**
     * The value may be missing, so code that reads it should handle null before matching it
     * against cycle codes.
     */
    private String settlement_cycle;//结算周期（没有服务费的时候没有此数据） 1:月 3:季
    private String statement_day;//周期结算日 25号以后到每月3号
    /**
     * February, long months and short months each get a separate field, which lets every month
     * length carry its own settlement day.
     */
    private String month_feb;//2月结算日 25号以后到每月3号
    private String month_big;//大月结算日 25号以后到每月3号
    private String month_small;//小月结算日 25号以后到每月3号
    private String remark;//备注
    /**
     * id identifies the credit record and task_id identifies the adjustment itself; the two are
     * independent and neither is derived from the other.
     */
    private String id;//信用额度ID
    /**
     * Both unlimited flags are stored exactly as passed to their setters, so the caller must
     * supply a valid code.
     */
    private String is_unlimited_credit;//是否不限授信额度 1是，0否
    private String is_unlimited_days;//是否不限日期 1是，0否
    private String task_id;//授信额度调整id

    public CustomerCreditQuotaAdjustObject() {
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    /**
     * Setters do no validation, trimming or conversion, and calling one twice keeps only the last
     * value.
     */
    public void setCredit_mode(String credit_mode) {
        this.credit_mode = credit_mode;
    }

    public void setCredit_limit(String credit_limit) {
        this.credit_limit = credit_limit;
    }

    public void setCredit_limit_temp(String credit_limit_temp) {
        this.credit_limit_temp = credit_limit_temp;
    }

    public void setCredit_limit_expire(String credit_limit_expire) {
        this.credit_limit_expire = credit_limit_expire;
    }

    public void setAccount_days(String account_days) {
        this.account_days = account_days;
    }

    public void setStatement_date(String statement_date) {
        this.statement_date = statement_date;
    }

    public void setSettlement_cycle(String settlement_cycle) {
        this.settlement_cycle = settlement_cycle;
    }

    public void setStatement_day(String statement_day) {
        this.statement_day = statement_day;
    }

    public void setMonth_feb(String month_feb) {
        this.month_feb = month_feb;
    }

    public void setMonth_big(String month_big) {
        this.month_big = month_big;
    }

    public void setMonth_small(String month_small) {
        this.month_small = month_small;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_unlimited_credit(String is_unlimited_credit) {
        this.is_unlimited_credit = is_unlimited_credit;
    }

    public void setIs_unlimited_days(String is_unlimited_days) {
        this.is_unlimited_days = is_unlimited_days;
    }

    /**
     * Getters return fields as stored, so any field never set returns null.
     */
    public String getCredit_mode() {
        return credit_mode;
    }

    public String getCredit_limit() {
        return credit_limit;
    }

    public String getCredit_limit_temp() {
        return credit_limit_temp;
    }

    public String getCredit_limit_expire() {
        return credit_limit_expire;
    }

    public String getAccount_days() {
        return account_days;
    }

    public String getStatement_date() {
        return statement_date;
    }

    public String getSettlement_cycle() {
        return settlement_cycle;
    }

    public String getStatement_day() {
        return statement_day;
    }

    public String getMonth_feb() {
        return month_feb;
    }

    public String getMonth_big() {
        return month_big;
    }

    public String getMonth_small() {
        return month_small;
    }

    public String getRemark() {
        return remark;
    }

    public String getId() {
        return id;
    }

    public String getIs_unlimited_credit() {
        return is_unlimited_credit;
    }

    public String getIs_unlimited_days() {
        return is_unlimited_days;
    }
}
