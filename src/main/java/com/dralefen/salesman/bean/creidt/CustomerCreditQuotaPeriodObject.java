/*
 * Holds the credit terms for one business unit within a credit request, recorded at three stages:
 * as first applied, as submitted, and as approved at review. Each stage uses the same set of
 * terms: the credit limit, a temporary limit and its expiry, an unlimited-credit flag, the credit
 * mode, account days, an unlimited-days flag, the settlement cycle, the statement date and day,
 * the settlement start month, and the February, long-month and short-month settlement days. The
 * same getter suffix therefore reads the matching term at each stage. All fields are strings with
 * no setters, and getters return them unchanged, null included.
 */
package com.dralefen.salesman.bean.creidt;

/**
 * @Description:对象
 */
public class CustomerCreditQuotaPeriodObject {
    /**
     * "id":"","edit_org_id":"","edit_org_name":"小b主体名称","credit_limit_id":"",
     * "is_checked_name":"","apply_credit_limit":"","apply_start_month":"","apply_month_feb":"",
     * "apply_month_big":"","apply_month_small":"","apply_credit_limit_temp":"","apply_credit_limit_expire":"",
     * "apply_is_unlimited_credit":"1","apply_credit_mode":"","apply_account_days":"","apply_is_unlimited_days":"",
     * "apply_settlement_cycle":"","apply_statement_date", "",  "apply_statement_day","",
     * "submit_credit_limit":"","submit_credit_limit_temp":"","submit_credit_limit_expire":"",
     * "submit_is_unlimited_credit":"","submit_credit_mode":"","submit_account_days":"", "submit_is_unlimited_days":"",
     * "submit_settlement_cycle":"","submit_statement_date","", "submit_statement_day":"","submit_start_month":"",
     * "submit_month_feb":"","submit_month_big":"","submit_month_small":"", "check_credit_limit":"","check_credit_limit_temp":"",
     * "check_credit_limit_expire":"","check_is_unlimited_credit":"","check_credit_mode":"",
     * "check_account_days":"","check_is_unlimited_days":"",
     * "check_settlement_cycle":"", "check_statement_date","", "check_statement_day","",
     * "check_start_month":"","check_month_feb":"","check_month_big":"","check_month_small":""]
     */
    private String id;//id
    /**
     * edit_org_id and edit_org_name identify the unit these terms apply to; they are stored
     * separately and nothing ties the name to the id.
     */
    private String edit_org_id;
    private String edit_org_name;//城市
    /**
     * credit_limit_id links this entry to the credit record being changed, and it is distinct from
     * this entry's own id.
     */
    private String credit_limit_id;
    /**
     * The review-result text is kept apart from the check_ fields below, so a value here does not
     * mean those fields are filled.
     */
    private String is_checked_name;//是否通过
    /**
     * The apply-stage group starts here. Values are text, so parse limits and days before
     * comparing stages. For example, apply_credit_limit "30000" and check_credit_limit "5000" must
     * be compared as numbers, because as strings "5000" sorts after "30000".
     */
    private String apply_credit_limit;//申请客户授信额度
    private String apply_start_month;//申请结算期开始月份
    private String apply_month_feb;//申请二月结算日 25号以后到每月3号
    private String apply_month_big;//申请结算日 25号以后到每月3号
    private String apply_month_small;//申请小月结算日 25号以后到每月3号
    private String apply_credit_limit_temp;//申请临时授信
    private String apply_credit_limit_expire;//申请授信额度过期时间
    /**
     * Nothing here checks an unlimited flag against the amount or days field it governs; each is
     * returned on its own.
     */
    private String apply_is_unlimited_credit;//授信额度是否无限  0.有限  1.无限
    private String apply_credit_mode;//信用类型  1.月结
    private String apply_account_days;//账期
    private String apply_is_unlimited_days;//账期是否无限  0.有限  1.无限
    private String apply_settlement_cycle;//结算周期  1月 3季....
    /**
     * statement_date and statement_day are separate codes, one for a day in the month and one for
     * a day in the cycle. This class does not choose between them by settlement_cycle; both are
     * simply stored.
     */
    private String apply_statement_date;//每月几号结算  0月底 1每月1号
    private String apply_statement_day;//每周期几号结算
    /**
     * The submit-stage group repeats the same terms, declared with start month after statement
     * day. The order has no effect on the getters.
     */
    private String submit_credit_limit;//提交客户授信额度
    private String submit_credit_limit_temp;//提交临时授信
    private String submit_credit_limit_expire;//提交授信额度过期时间
    private String submit_is_unlimited_credit;//提交授信额度是否无限  0.有限  1.无限
    private String submit_credit_mode;//提交信用类型  1.月结
    private String submit_account_days;//提交账期
    private String submit_is_unlimited_days;//提交账期是否无限  0.有限  1.无限
    private String submit_settlement_cycle;//提交结算周期  1月 3季....
    private String submit_statement_date;//提交每月几号结算  0月底 1每月1号
    private String submit_statement_day;//提交每周期几号结算
    private String submit_start_month;//提交结算期开始月份
    private String submit_month_feb;//提交二月结算日 25号以后到每月3号
    private String submit_month_big;//提交结算日 25号以后到每月3号
    private String submit_month_small;//提交小月结算日 25号以后到每月3号
    /**
     * The check-stage group holds the terms as approved at review. These fields are independent
     * copies, so a value present at the apply or submit stage is not carried here automatically.
     */
    private String check_credit_limit;//审核通过客户授信额度
    private String check_credit_limit_temp;//审核通过临时授信
    private String check_credit_limit_expire;//审核通过授信额度过期时间
    private String check_is_unlimited_credit;//审核通过授信额度是否无限  0.有限  1.无限
    private String check_credit_mode;//审核通过信用类型  1.月结
    private String check_account_days;//审核通过账期
    private String check_is_unlimited_days;//审核通过账期是否无限  0.有限  1.无限
    private String check_settlement_cycle;//审核通过结算周期  1月 3季....
    private String check_statement_date;//审核通过每月几号结算  0月底 1每月1号
    private String check_statement_day;//审核通过每周期几号结算
    private String check_start_month;//审核通过结算期开始月份
    private String check_month_feb;//审核通过二月结算日 25号以后到每月3号
    private String check_month_big;//审核通过结算日 25号以后到每月3号
    private String check_month_small;//审核通过小月结算日 25号以后到每月3号

    public CustomerCreditQuotaPeriodObject() {
    }

    /**
     * The identity getters come first and return their values as stored.
     */
    public String getEdit_org_id() {
        return edit_org_id;
    }

    public String getId() {
        return id;
    }

    public String getCredit_limit_id() {
        return credit_limit_id;
    }

    public String getIs_checked_name() {
        return is_checked_name;
    }

    public String getEdit_org_name() {
        return edit_org_name;
    }

    /**
     * Each apply-stage getter returns its field unchanged, with no parsing or null handling.
     */
    public String getApply_credit_limit() {
        return apply_credit_limit;
    }

    public String getApply_start_month() {
        return apply_start_month;
    }

    public String getApply_month_feb() {
        return apply_month_feb;
    }

    public String getApply_month_big() {
        return apply_month_big;
    }

    public String getApply_month_small() {
        return apply_month_small;
    }

    public String getApply_credit_limit_temp() {
        return apply_credit_limit_temp;
    }

    public String getApply_credit_limit_expire() {
        return apply_credit_limit_expire;
    }

    public String getApply_is_unlimited_credit() {
        return apply_is_unlimited_credit;
    }

    public String getApply_credit_mode() {
        return apply_credit_mode;
    }

    public String getApply_account_days() {
        return apply_account_days;
    }

    public String getApply_is_unlimited_days() {
        return apply_is_unlimited_days;
    }

    public String getApply_settlement_cycle() {
        return apply_settlement_cycle;
    }

    public String getApply_statement_date() {
        return apply_statement_date;
    }

    public String getApply_statement_day() {
        return apply_statement_day;
    }

    /**
     * The submit-stage getters mirror the apply-stage ones term for term, so comparing stages
     * means calling the same suffix under each prefix, for example getApply_account_days against
     * getSubmit_account_days.
     */
    public String getSubmit_credit_limit() {
        return submit_credit_limit;
    }

    public String getSubmit_credit_limit_temp() {
        return submit_credit_limit_temp;
    }

    public String getSubmit_credit_limit_expire() {
        return submit_credit_limit_expire;
    }

    public String getSubmit_is_unlimited_credit() {
        return submit_is_unlimited_credit;
    }

    public String getSubmit_credit_mode() {
        return submit_credit_mode;
    }

    public String getSubmit_account_days() {
        return submit_account_days;
    }

    public String getSubmit_is_unlimited_days() {
        return submit_is_unlimited_days;
    }

    public String getSubmit_settlement_cycle() {
        return submit_settlement_cycle;
    }

    public String getSubmit_statement_date() {
        return submit_statement_date;
    }

    public String getSubmit_statement_day() {
        return submit_statement_day;
    }

    public String getSubmit_start_month() {
        return submit_start_month;
    }

    public String getSubmit_month_feb() {
        return submit_month_feb;
    }

    public String getSubmit_month_big() {
        return submit_month_big;
    }

    public String getSubmit_month_small() {
        return submit_month_small;
    }

    /**
     * The check-stage getters complete the set; a null here means the approved value was never
     * filled, not that it is zero.
     */
    public String getCheck_credit_limit() {
        return check_credit_limit;
    }

    public String getCheck_credit_limit_temp() {
        return check_credit_limit_temp;
    }

    public String getCheck_credit_limit_expire() {
        return check_credit_limit_expire;
    }

    public String getCheck_is_unlimited_credit() {
        return check_is_unlimited_credit;
    }

    public String getCheck_credit_mode() {
        return check_credit_mode;
    }

    public String getCheck_account_days() {
        return check_account_days;
    }

    public String getCheck_is_unlimited_days() {
        return check_is_unlimited_days;
    }

    public String getCheck_settlement_cycle() {
        return check_settlement_cycle;
    }

    public String getCheck_statement_date() {
        return check_statement_date;
    }

    public String getCheck_statement_day() {
        return check_statement_day;
    }

    public String getCheck_start_month() {
        return check_start_month;
    }

    public String getCheck_month_feb() {
        return check_month_feb;
    }

    public String getCheck_month_big() {
        return check_month_big;
    }

    public String getCheck_month_small() {
        return check_month_small;
    }
}
