/*
 * Groups the customer data for a sales order into one object made of five parts: an address, an
 * area, a credit record, a salesperson record and a list of name/value pairs. Each part is its own
 * static nested bean. No getter in these classes derives, defaults or checks a value, so an unset
 * field reads as null, or as 0 for the one int. Nothing links one part to another or requires any
 * part to be present.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class SalesOrdersCustomerInfoBean {
    /**
     * Each of these five parts starts null and stays null until its setter runs, so callers must
     * null-check before reaching into a nested bean.
     */
    private AddressOneBean addressOne;
    private AreaOneBean areaOne;
    private CreditOneBean creditOne;
    private SalesOneBean salesOne;
    /**
     * The list reference is stored and returned as is, not copied, so a change made through it on
     * either side shows up on the other; it may also be null rather than empty.
     */
    private List<MethodArrBean> methodArr;

    public AreaOneBean getAreaOne() {
        return areaOne;
    }

    public void setAreaOne(AreaOneBean areaOne) {
        this.areaOne = areaOne;
    }

    public CreditOneBean getCreditOne() {
        return creditOne;
    }

    public void setCreditOne(CreditOneBean creditOne) {
        this.creditOne = creditOne;
    }

    public AddressOneBean getAddressOne() {
        return addressOne;
    }

    public void setAddressOne(AddressOneBean addressOne) {
        this.addressOne = addressOne;
    }

    public SalesOneBean getSalesOne() {
        return salesOne;
    }

    public void setSalesOne(SalesOneBean salesOne) {
        this.salesOne = salesOne;
    }

    public List<MethodArrBean> getMethodArr() {
        return methodArr;
    }

    public void setMethodArr(List<MethodArrBean> methodArr) {
        this.methodArr = methodArr;
    }

    /**
     * One name/value pair of strings; neither part is checked, so duplicate names in methodArr are
     * kept side by side and any lookup by name has to pick which entry wins.
     */
    public static class MethodArrBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Salesperson details as five strings, including a department id and a department name that
     * are set separately and not kept in step by this class.
     */
    public static class SalesOneBean {
        private String sales_id;
        private String sales_name;
        private String sales_mobile;
        private String sales_department_id;
        private String sales_department_name;

        public String getSales_id() {
            return sales_id;
        }

        public void setSales_id(String sales_id) {
            this.sales_id = sales_id;
        }

        public String getSales_name() {
            return sales_name;
        }

        public void setSales_name(String sales_name) {
            this.sales_name = sales_name;
        }

        public String getSales_mobile() {
            return sales_mobile;
        }

        public void setSales_mobile(String sales_mobile) {
            this.sales_mobile = sales_mobile;
        }

        public String getSales_department_id() {
            return sales_department_id;
        }

        public void setSales_department_id(String sales_department_id) {
            this.sales_department_id = sales_department_id;
        }

        public String getSales_department_name() {
            return sales_department_name;
        }

        public void setSales_department_name(String sales_department_name) {
            this.sales_department_name = sales_department_name;
        }
    }

    /**
     * Address details, with region_code and region_address as separate strings and is_default held
     * as a string rather than a boolean, so a comparison has to match the exact text that was set.
     */
    public static class AddressOneBean {
        private String id;
        private String name;
        private String contact;
        private String contact_number;
        private String region_code;
        private String region_address;
        private String address;
        private String is_default;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getContact_number() {
            return contact_number;
        }

        public void setContact_number(String contact_number) {
            this.contact_number = contact_number;
        }

        public String getRegion_code() {
            return region_code;
        }

        public void setRegion_code(String region_code) {
            this.region_code = region_code;
        }

        public String getRegion_address() {
            return region_address;
        }

        public void setRegion_address(String region_address) {
            this.region_address = region_address;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }
    }

    /**
     * Credit figures, almost all kept as strings, so a sum or comparison, such as available
     * against used, needs parsing by the caller. This class never recomputes one value from
     * another: setting used_limit does not change available_amount.
     */
    public static class CreditOneBean {
        private String available_amount;
        /**
         * The only numeric field here: an int that reads 0 when never set, which cannot be told
         * apart from an explicit 0.
         */
        private int setting_credit;
        /**
         * A string flag, not a boolean; nothing here ties it to credit_limit, so the two are set
         * independently.
         */
        private String is_unlimited_credit;
        private String balance;
        private String freezing_amount;
        private String credit_limit;
        private String account_days;
        private String settlement_cycle;
        private String credit_mode;
        private String credit_end_time;
        private String used_limit;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public int getSetting_credit() {
            return setting_credit;
        }

        public void setSetting_credit(int setting_credit) {
            this.setting_credit = setting_credit;
        }

        public String getIs_unlimited_credit() {
            return is_unlimited_credit;
        }

        public void setIs_unlimited_credit(String is_unlimited_credit) {
            this.is_unlimited_credit = is_unlimited_credit;
        }

        public String getCredit_limit() {
            return credit_limit;
        }

        public void setCredit_limit(String credit_limit) {
            this.credit_limit = credit_limit;
        }

        public String getFreezing_amount() {
            return freezing_amount;
        }

        public void setFreezing_amount(String freezing_amount) {
            this.freezing_amount = freezing_amount;
        }

        public String getUsed_limit() {
            return used_limit;
        }

        public void setUsed_limit(String used_limit) {
            this.used_limit = used_limit;
        }

        public String getAvailable_amount() {
            return available_amount;
        }

        public void setAvailable_amount(String available_amount) {
            this.available_amount = available_amount;
        }

        public String getCredit_mode() {
            return credit_mode;
        }

        public void setCredit_mode(String credit_mode) {
            this.credit_mode = credit_mode;
        }

        public String getAccount_days() {
            return account_days;
        }

        public void setAccount_days(String account_days) {
            this.account_days = account_days;
        }

        public String getSettlement_cycle() {
            return settlement_cycle;
        }

        public void setSettlement_cycle(String settlement_cycle) {
            this.settlement_cycle = settlement_cycle;
        }

        public String getCredit_end_time() {
            return credit_end_time;
        }

        public void setCredit_end_time(String credit_end_time) {
            this.credit_end_time = credit_end_time;
        }
    }

    /**
     * Buying-customer identity and its area; customer_area_id and customer_area_idTxt are two
     * separate strings, each with its own setter, and neither is filled from the other.
     */
    public static class AreaOneBean {
        private String buy_short_name;
        private String buy_customer_id;
        private String buy_customer_name;
        private String customer_area_id;
        private String customer_area_idTxt;

        public String getBuy_short_name() {
            return buy_short_name;
        }

        public void setBuy_short_name(String buy_short_name) {
            this.buy_short_name = buy_short_name;
        }

        public String getBuy_customer_id() {
            return buy_customer_id;
        }

        public void setBuy_customer_id(String buy_customer_id) {
            this.buy_customer_id = buy_customer_id;
        }

        public String getBuy_customer_name() {
            return buy_customer_name;
        }

        public void setBuy_customer_name(String buy_customer_name) {
            this.buy_customer_name = buy_customer_name;
        }

        public String getCustomer_area_id() {
            return customer_area_id;
        }

        public void setCustomer_area_id(String customer_area_id) {
            this.customer_area_id = customer_area_id;
        }

        public String getCustomer_area_idTxt() {
            return customer_area_idTxt;
        }

        public void setCustomer_area_idTxt(String customer_area_idTxt) {
            this.customer_area_idTxt = customer_area_idTxt;
        }
    }
}
