/*
 * Holds one invoice title of a customer: the customer id, the type, the title and the code,
 * contact and bank details, all as strings with no checks.
 */
package com.dralefen.salesman.bean;

/**
 * An invoice title of a customer; type "0" is an ordinary, "1" a special VAT invoice.
 */
public class InvoiceDetailsBean {

    private String customer_id;
    /**
     * type is a String, so compare it as "1".equals(type), which also copes with null; any value
     * other than "0" or "1" matches neither kind.
     */
    private String type;
    private String title;
    private String code;
    private String tel;
    private String address;
    /**
     * bank and bank_card are kept as given, and nothing here checks that they are set for either
     * type.
     */
    private String bank;
    private String bank_card;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }
}
