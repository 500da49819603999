/*
 * Carries the result of a payment request: local ids and order numbers, plus payment-side fields
 * such as trade number, pay code, status, extra and payer parameters, and a failure message.
 */
package com.dralefen.salesman.bean.purchase;

/*
 * 微信 支付宝支付返回结果
 * */
public class PaymentResultObject {
    private String id;
    private String bz_order;//自制订单号
    private String order_sn;//订单号
    /**
     * pay_status and payStatus are separate fields with separate getters, as are order_sn and
     * orderNo, and bz_order and bizOrderNo; neither of a pair is copied into the other here.
     */
    private String pay_status;
    private String validateType;//安全验证参数
    private String orderNo;//订单支付参数
    private String payFailMessage;//错误信息提示
    private String tradeNo;//支付流水
    private String payCode;//支付类型
    private String extendInfo;//支付参数
    private String payStatus;//返回支付状态
    private String payInfo;//客户支付参数
    private String bizUserId;
    private String bizOrderNo;//业务订单号

    public String getId() {
        return id;
    }

    /**
     * id is the only field with a setter; all others are read-only.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getBz_order() {
        return bz_order;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getValidateType() {

        return validateType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayFailMessage() {
        return payFailMessage;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getExtendInfo() {
        return extendInfo;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public String getBizUserId() {
        return bizUserId;
    }

    public String getBizOrderNo() {
        return bizOrderNo;
    }
}
