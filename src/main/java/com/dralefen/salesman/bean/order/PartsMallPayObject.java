/*
 * Describes the payment state of a parts-mall order: amount due, amount paid, a pay status code,
 * flags for temporary online-quotation payment, and one PartsMallMoneyObject for each channel:
 * cash, third party, balance, credit and corporate bank account. Each channel carries its pay
 * type, method, available and paid amounts, and a list of selectable methods. The amount-due and
 * quotation getters fall back to "0" and the channel money getters go through
 * CommonUtils.getNumber, while the outer pay_money is returned raw.
 */
package com.dralefen.salesman.bean.order;

import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;

public class PartsMallPayObject {
    private String biz_user_id;

    //待支付
    private String order_total_amount;
    private String quotation_pay_money;//该字段代表线上报价支付金额
    //1 未支付 2 部分支付 3 全额支付 4 无需支付
    private String pay_status;
    //已支付
    private String pay_money; //已支付金额
    private PartsMallMoneyObject cash_way; //现金支付
    private PartsMallMoneyObject third_way; //第三方支付

    private String quotation_pay_method_mark;//是否允许作临时表处理线上支付 1开启临时表处理线上支付 2默认
    private String temporary_status;//临时表处理线上支付状态 1处理中 2已保存 3已完成

    public String getQuotation_pay_method_mark() {
        return quotation_pay_method_mark;
    }

    public String getTemporary_status() {
        return temporary_status;
    }

    /**
     * Returns "0" when StringUtils.isEmpty judges the field empty, so arithmetic on this amount
     * gets a numeric string; otherwise the stored text comes back unchanged.
     */
    public String getQuotation_pay_money() {
        return StringUtils.isEmpty(quotation_pay_money) ? "0" : quotation_pay_money;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public void setOrder_total_amount(String order_total_amount) {
        this.order_total_amount = order_total_amount;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public void setCash_way(PartsMallMoneyObject cash_way) {
        this.cash_way = cash_way;
    }

    public void setThird_way(PartsMallMoneyObject third_way) {
        this.third_way = third_way;
    }

    /**
     * Same fallback as getQuotation_pay_money: an empty amount due reads as "0".
     */
    public String getOrder_total_amount() {
        return StringUtils.isEmpty(order_total_amount) ? "0" : order_total_amount;
    }

    /**
     * No fallback here, unlike the two amount getters, so this can return null or empty text.
     */
    public String getPay_money() {
        return pay_money;
    }

    public PartsMallMoneyObject getCash_way() {
        return cash_way;
    }

    public PartsMallMoneyObject getThird_way() {
        return third_way;
    }

    public String getPay_status() {
        return pay_status;
    }

    /**
     * These channels, like cash_way and third_way, have setters, so a caller can assemble the full
     * set of payment options in code.
     */
    private PartsMallMoneyObject balance; //余额
    private PartsMallMoneyObject credit; //信用额度
    private PartsMallMoneyObject bank_way; //对公账户

    public void setBiz_user_id(String biz_user_id) {
        this.biz_user_id = biz_user_id;
    }

    public void setBalance(PartsMallMoneyObject balance) {
        this.balance = balance;
    }

    public void setCredit(PartsMallMoneyObject credit) {
        this.credit = credit;
    }

    public void setBank_way(PartsMallMoneyObject bank_way) {
        this.bank_way = bank_way;
    }

    public String getBiz_user_id() {
        return biz_user_id;
    }

    public PartsMallMoneyObject getBalance() {
        return balance;
    }

    public PartsMallMoneyObject getCredit() {
        return credit;
    }

    public PartsMallMoneyObject getBank_way() {
        return bank_way;
    }

    /**
     * Static nested class, so it can be created without a PartsMallPayObject; every channel field
     * of the outer class uses this type.
     */
    public static class PartsMallMoneyObject {
        private String pay_type; //付款方式 1线下支付 2 线上支付
        private String pay_method; //支付方式 线上支付方式 1 微信 2 支付宝 3 银联 4 网关
        private String available_money;
        private String pay_money;

        private ArrayList<PartsMallMoneyItemObject> pay_methodArr;

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }

        public void setAvailable_money(String available_money) {
            this.available_money = available_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public void setPay_methodArr(ArrayList<PartsMallMoneyItemObject> pay_methodArr) {
            this.pay_methodArr = pay_methodArr;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getPay_method() {
            return pay_method;
        }

        /**
         * Callers receive CommonUtils.getNumber's output rather than the raw field; getPay_money
         * does the same.
         */
        public String getAvailable_money() {
            return CommonUtils.getNumber(available_money);
        }

        public String getPay_money() {
            return CommonUtils.getNumber(pay_money);
        }

        public ArrayList<PartsMallMoneyItemObject> getPay_methodArr() {
            return pay_methodArr;
        }
    }

    /**
     * Non-static inner class: although it is listed inside the static PartsMallMoneyObject,
     * creating one in code still needs an enclosing PartsMallPayObject.
     */
    public class PartsMallMoneyItemObject {
        private String id;
        private String name;
        private String payment_method;

        public String getPayment_method() {
            return payment_method;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
