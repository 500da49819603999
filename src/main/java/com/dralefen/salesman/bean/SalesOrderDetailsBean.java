/*
 * Carries one sales order's details as plain data. It has top-level String fields for the order,
 * buyer, salesperson, payment, delivery, consignee, status and warehouse, four nested
 * single-object beans for area, credit, address and salesperson, and two lists, one of name/value
 * pairs and one of part lines. Each getter returns its field as stored and each setter overwrites
 * it, with no validation, conversion or derived values, so reference fields and lists stay null
 * until set and int fields start at 0. Several values appear both at top level and inside a nested
 * bean; these are separate fields, and setting one leaves the other unchanged.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class SalesOrderDetailsBean {

    /**
     * Nested objects are held by reference and start as null, so callers reading getAreaOne() or
     * getCreditOne() must check for null before using their fields.
     */
    private AreaOneBean areaOne;
    private CreditOneBean creditOne;
    /**
     * Identifiers such as id and order_sn are Strings, so comparing two orders' ids needs
     * equals(); == compares references and can be false for equal text.
     */
    private String id;
    private String order_sn;
    /**
     * The three buyer fields and the two customer area fields below repeat those in AreaOneBean.
     * The two copies are stored apart, so code that updates one must update the other itself if
     * both are read.
     */
    private String buy_customer_id;
    private String buy_customer_name;
    private String buy_short_name;
    private String customer_area_id;
    /**
     * The Txt field is stored next to its code field but is not derived from it, so changing
     * customer_area_id leaves customer_area_idTxt as it was. The same holds for every other Txt
     * field in this class.
     */
    private String customer_area_idTxt;
    /**
     * Salesperson id, name and mobile are also held in SalesOneBean, and nothing here keeps the
     * two in step.
     */
    private String sales_id;
    private String sales_name;
    private String sales_mobile;
    private String sales_remark;
    private String kind;
    private String final_kind;
    /**
     * Counts are text, so arithmetic needs parsing. Integer.parseInt("3") gives 3, while a null or
     * empty count throws NumberFormatException, so callers should guard before parsing.
     */
    private String count;
    private String final_count;
    /**
     * The order totals are set, not computed, and nothing in this class adds up partsList, so
     * total_amount can differ from the sum of the part lines. A caller summing line totals "10.00"
     * and "5.50" with BigDecimal gets 15.50 exactly, which double arithmetic does not promise for
     * all decimal values.
     */
    private String total_amount;
    private String total_amount_no;
    private String final_total_amount;
    /**
     * pay_status, pay_statusTxt and pay_time are independent strings, and each setter assigns only
     * its own field, so setting one never changes another.
     */
    private String pay_status;
    private String pay_statusTxt;
    private String pay_time;
    /**
     * Delivery method, carrier and timeliness each come as an id or code, some with a Txt text
     * field beside it. logistics_id and logistics_name are likewise separate, so a name is not
     * looked up from an id.
     */
    private String distribution_method;
    private String distribution_methodTxt;
    private String logistics_id;
    private String logistics_name;
    private String distribution_timeliness;
    private String distribution_timelinessTxt;
    private String logistics_order_sn;
    private String logistics_pay_type;
    private String logistics_pay_typeTxt;
    /**
     * freight is kept as text and is not added into any total in this class.
     */
    private String freight;
    private String logistics_remark;
    /**
     * address_id and the consignee fields sit beside the addressOne object but are not filled from
     * it. An order may carry an address id with a null addressOne, and each getter returns its
     * field as set.
     */
    private String address_id;
    private String consignee_name;
    private String consignee_mobile;
    private String consignee_address;
    private String status;
    private String statusTxt;
    /**
     * created_at and created_atTime are two separate strings, and neither is parsed or formatted
     * from the other here.
     */
    private String created_at;
    private String created_atTime;
    private AddressOneBean addressOne;
    private SalesOneBean salesOne;

    private String warehouse_id;//仓库id
    private String warehouse_name;//名称仓库名

    /**
     * The warehouse accessors sit between field groups. Field and method order has no effect in
     * Java, so the methodArr and partsList fields declared below are ordinary instance fields like
     * the rest.
     */
    public String getWarehouse_id() {
        return warehouse_id;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    /**
     * Both lists start as null rather than empty, so iterating getMethodArr() or getPartsList()
     * without a null check throws NullPointerException.
     */
    private List<MethodArrBean> methodArr;
    private List<PartsListBean> partsList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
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

    public String getBuy_short_name() {
        return buy_short_name;
    }

    public void setBuy_short_name(String buy_short_name) {
        this.buy_short_name = buy_short_name;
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

    public String getSales_remark() {
        return sales_remark;
    }

    public void setSales_remark(String sales_remark) {
        this.sales_remark = sales_remark;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getFinal_kind() {
        return final_kind;
    }

    public void setFinal_kind(String final_kind) {
        this.final_kind = final_kind;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getFinal_count() {
        return final_count;
    }

    public void setFinal_count(String final_count) {
        this.final_count = final_count;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getTotal_amount_no() {
        return total_amount_no;
    }

    public void setTotal_amount_no(String total_amount_no) {
        this.total_amount_no = total_amount_no;
    }

    public String getFinal_total_amount() {
        return final_total_amount;
    }

    public void setFinal_total_amount(String final_total_amount) {
        this.final_total_amount = final_total_amount;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getPay_statusTxt() {
        return pay_statusTxt;
    }

    public void setPay_statusTxt(String pay_statusTxt) {
        this.pay_statusTxt = pay_statusTxt;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getDistribution_method() {
        return distribution_method;
    }

    public void setDistribution_method(String distribution_method) {
        this.distribution_method = distribution_method;
    }

    public String getDistribution_methodTxt() {
        return distribution_methodTxt;
    }

    public void setDistribution_methodTxt(String distribution_methodTxt) {
        this.distribution_methodTxt = distribution_methodTxt;
    }

    public String getLogistics_id() {
        return logistics_id;
    }

    public void setLogistics_id(String logistics_id) {
        this.logistics_id = logistics_id;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public String getDistribution_timeliness() {
        return distribution_timeliness;
    }

    public void setDistribution_timeliness(String distribution_timeliness) {
        this.distribution_timeliness = distribution_timeliness;
    }

    public String getDistribution_timelinessTxt() {
        return distribution_timelinessTxt;
    }

    public void setDistribution_timelinessTxt(String distribution_timelinessTxt) {
        this.distribution_timelinessTxt = distribution_timelinessTxt;
    }

    public String getLogistics_order_sn() {
        return logistics_order_sn;
    }

    public void setLogistics_order_sn(String logistics_order_sn) {
        this.logistics_order_sn = logistics_order_sn;
    }

    public String getLogistics_pay_type() {
        return logistics_pay_type;
    }

    public void setLogistics_pay_type(String logistics_pay_type) {
        this.logistics_pay_type = logistics_pay_type;
    }

    public String getLogistics_pay_typeTxt() {
        return logistics_pay_typeTxt;
    }

    public void setLogistics_pay_typeTxt(String logistics_pay_typeTxt) {
        this.logistics_pay_typeTxt = logistics_pay_typeTxt;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getLogistics_remark() {
        return logistics_remark;
    }

    public void setLogistics_remark(String logistics_remark) {
        this.logistics_remark = logistics_remark;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getConsignee_name() {
        return consignee_name;
    }

    public void setConsignee_name(String consignee_name) {
        this.consignee_name = consignee_name;
    }

    public String getConsignee_mobile() {
        return consignee_mobile;
    }

    public void setConsignee_mobile(String consignee_mobile) {
        this.consignee_mobile = consignee_mobile;
    }

    public String getConsignee_address() {
        return consignee_address;
    }

    public void setConsignee_address(String consignee_address) {
        this.consignee_address = consignee_address;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public void setStatusTxt(String statusTxt) {
        this.statusTxt = statusTxt;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCreated_atTime() {
        return created_atTime;
    }

    public void setCreated_atTime(String created_atTime) {
        this.created_atTime = created_atTime;
    }

    /**
     * Returns the stored AreaOneBean itself, so changes made through the returned object are seen
     * by every later caller of this getter.
     */
    public AreaOneBean getAreaOne() {
        return areaOne;
    }

    public void setAreaOne(AreaOneBean areaOne) {
        this.areaOne = areaOne;
    }

    /**
     * Returns the credit bean by reference, or null if none was set. Its figures are strings, so a
     * comparison such as balance against an order total needs both sides parsed first.
     */
    public CreditOneBean getCreditOne() {
        return creditOne;
    }

    public void setCreditOne(CreditOneBean creditOne) {
        this.creditOne = creditOne;
    }

    /**
     * addressOne is null until set, and there is no fallback to the top-level consignee fields.
     */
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

    /**
     * Returns the same List reference that was set, with no copy, so adding or removing items
     * through the result changes this order's list. The same is true of getPartsList().
     */
    public List<MethodArrBean> getMethodArr() {
        return methodArr;
    }

    public void setMethodArr(List<MethodArrBean> methodArr) {
        this.methodArr = methodArr;
    }

    public List<PartsListBean> getPartsList() {
        return partsList;
    }

    /**
     * Stores the caller's list directly, so later changes the caller makes to that list show up
     * through getPartsList().
     */
    public void setPartsList(List<PartsListBean> partsList) {
        this.partsList = partsList;
    }

    /**
     * Holds the credit figures attached to the order. balance and its accessors come first, which
     * has no effect because Java fields and methods can be declared in any order.
     */
    public static class CreditOneBean {
        private String balance;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        /**
         * setting_credit is the only int in this bean, so it reads 0 when never set, while every
         * String field reads null. A 0 therefore cannot be told apart from an unset value.
         */
        private int setting_credit;
        private String credit_limit;
        private String used_limit;
        private String freezing_amount;
        /**
         * available_amount is stored, not derived. With credit_limit "1000", used_limit "300" and
         * freezing_amount "200", getAvailable_amount() still returns whatever was set rather than
         * 500.
         */
        private String available_amount;
        /**
         * account_days and credit_end_time are text, so any date or day arithmetic needs parsing
         * by the caller.
         */
        private String account_days;
        private String credit_end_time;

        public int getSetting_credit() {
            return setting_credit;
        }

        public void setSetting_credit(int setting_credit) {
            this.setting_credit = setting_credit;
        }

        public String getCredit_limit() {
            return credit_limit;
        }

        public void setCredit_limit(String credit_limit) {
            this.credit_limit = credit_limit;
        }

        public String getUsed_limit() {
            return used_limit;
        }

        public void setUsed_limit(String used_limit) {
            this.used_limit = used_limit;
        }

        public String getFreezing_amount() {
            return freezing_amount;
        }

        public void setFreezing_amount(String freezing_amount) {
            this.freezing_amount = freezing_amount;
        }

        public String getAvailable_amount() {
            return available_amount;
        }

        public void setAvailable_amount(String available_amount) {
            this.available_amount = available_amount;
        }

        public String getAccount_days() {
            return account_days;
        }

        public void setAccount_days(String account_days) {
            this.account_days = account_days;
        }

        public String getCredit_end_time() {
            return credit_end_time;
        }

        public void setCredit_end_time(String credit_end_time) {
            this.credit_end_time = credit_end_time;
        }
    }

    /**
     * Holds the same five buyer and area fields as the top level of the order, stored separately
     * from them.
     */
    public static class AreaOneBean {
        private String buy_customer_id;
        private String buy_customer_name;
        private String buy_short_name;
        private String customer_area_id;
        private String customer_area_idTxt;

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

        public String getBuy_short_name() {
            return buy_short_name;
        }

        public void setBuy_short_name(String buy_short_name) {
            this.buy_short_name = buy_short_name;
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

    /**
     * Holds the delivery address entry for the order, kept apart from the top-level consignee
     * fields.
     */
    public static class AddressOneBean {
        private String id;
        private String name;
        private String contact;
        private String contact_number;
        private String region_code;
        private String region_address;
        private String address;
        /**
         * is_default is a String, not a boolean, so tests must compare text with equals(). This
         * class does not define which text marks a default.
         */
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
     * Holds salesperson details, including a department id and name that the top level does not
     * hold.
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
     * Holds one name/value entry of the methodArr list. Nothing checks names for duplicates or
     * nulls, so the list may hold the same name twice, and a lookup by name returns whichever
     * match the caller finds first.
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
     * Holds one part line of the order: part identity, unit, category and brand, prices with and
     * without the _no suffix, counts, sums and stock figures. All of these are text except
     * stock_count.
     */
    public static class PartsListBean {
        private String id;
        private String parts_id;
        private String parts_name;
        private String parts_code;
        private String parts_factory_code;
        private String parts_specifications;
        private String minimum_package_count;
        private String parts_adaptable_vehicle;
        private String parts_unit_id;
        private String parts_unit_name;
        private String parts_category_id;
        private String parts_category_name;
        private String parts_brand_id;
        private String parts_brand_name;
        /**
         * Price, tax rate and sales_price_no are three independent fields. Nothing here derives
         * one from the others, so keeping them consistent is up to whoever sets them.
         */
        private String sales_price;
        private String tax_rate;
        private String sales_price_no;
        /**
         * sales_count, allot_count and final_count are stored as separate strings, with no
         * ordering or limit enforced between them.
         */
        private String sales_count;
        private String allot_count;
        private String final_count;
        /**
         * Line sums are stored, not computed. With sales_price "2.50" and sales_count "4",
         * sales_price_sum holds whatever was set, not 10.00, unless the setter was called with
         * that value.
         */
        private String sales_price_sum;
        private String final_price_sum;
        private String sales_price_sum_no;
        private String remark;
        private String range_price;
        private String range_price_no;
        private String last_sales_price;
        /**
         * stock_count is an int and defaults to 0, while the inventory fields below are Strings
         * that default to null. A part with no data therefore reads 0 here and null there.
         */
        private int stock_count;

        private String shared_inventory;//商品共享库存
        private String total_inventory;//商品总库存
        private String store_inventory;//小仓库库存
        private String fen_inventory;//分仓库库存
        private String warehouse_inventory;//总仓库库存
        private String repalce_num;//替换件数量
        private String share_count;//选中共享件数量

        /**
         * The inventory accessors come before the id accessors, which has no effect on behaviour.
         * Each returns its own field, and none is summed into total_inventory.
         */
        public String getStore_inventory() {
            return store_inventory;
        }

        public void setStore_inventory(String store_inventory) {
            this.store_inventory = store_inventory;
        }

        public String getFen_inventory() {
            return fen_inventory;
        }

        public void setFen_inventory(String fen_inventory) {
            this.fen_inventory = fen_inventory;
        }

        public String getShared_inventory() {
            return shared_inventory;
        }

        public void setShared_inventory(String shared_inventory) {
            this.shared_inventory = shared_inventory;
        }

        public String getTotal_inventory() {
            return total_inventory;
        }

        public void setTotal_inventory(String total_inventory) {
            this.total_inventory = total_inventory;
        }

        public String getWarehouse_inventory() {
            return warehouse_inventory;
        }

        public void setWarehouse_inventory(String warehouse_inventory) {
            this.warehouse_inventory = warehouse_inventory;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParts_id() {
            return parts_id;
        }

        public void setParts_id(String parts_id) {
            this.parts_id = parts_id;
        }

        public String getParts_name() {
            return parts_name;
        }

        public void setParts_name(String parts_name) {
            this.parts_name = parts_name;
        }

        public String getParts_code() {
            return parts_code;
        }

        public void setParts_code(String parts_code) {
            this.parts_code = parts_code;
        }

        public String getParts_factory_code() {
            return parts_factory_code;
        }

        public void setParts_factory_code(String parts_factory_code) {
            this.parts_factory_code = parts_factory_code;
        }

        public String getParts_specifications() {
            return parts_specifications;
        }

        public void setParts_specifications(String parts_specifications) {
            this.parts_specifications = parts_specifications;
        }

        public String getMinimum_package_count() {
            return minimum_package_count;
        }

        public void setMinimum_package_count(String minimum_package_count) {
            this.minimum_package_count = minimum_package_count;
        }

        public String getParts_adaptable_vehicle() {
            return parts_adaptable_vehicle;
        }

        public void setParts_adaptable_vehicle(String parts_adaptable_vehicle) {
            this.parts_adaptable_vehicle = parts_adaptable_vehicle;
        }

        public String getParts_unit_id() {
            return parts_unit_id;
        }

        public void setParts_unit_id(String parts_unit_id) {
            this.parts_unit_id = parts_unit_id;
        }

        public String getParts_unit_name() {
            return parts_unit_name;
        }

        public void setParts_unit_name(String parts_unit_name) {
            this.parts_unit_name = parts_unit_name;
        }

        public String getParts_category_id() {
            return parts_category_id;
        }

        public void setParts_category_id(String parts_category_id) {
            this.parts_category_id = parts_category_id;
        }

        public String getParts_category_name() {
            return parts_category_name;
        }

        public void setParts_category_name(String parts_category_name) {
            this.parts_category_name = parts_category_name;
        }

        public String getParts_brand_id() {
            return parts_brand_id;
        }

        public void setParts_brand_id(String parts_brand_id) {
            this.parts_brand_id = parts_brand_id;
        }

        public String getParts_brand_name() {
            return parts_brand_name;
        }

        public void setParts_brand_name(String parts_brand_name) {
            this.parts_brand_name = parts_brand_name;
        }

        public String getSales_price() {
            return sales_price;
        }

        public void setSales_price(String sales_price) {
            this.sales_price = sales_price;
        }

        public String getTax_rate() {
            return tax_rate;
        }

        public void setTax_rate(String tax_rate) {
            this.tax_rate = tax_rate;
        }

        public String getSales_price_no() {
            return sales_price_no;
        }

        public void setSales_price_no(String sales_price_no) {
            this.sales_price_no = sales_price_no;
        }

        public String getSales_count() {
            return sales_count;
        }

        public void setSales_count(String sales_count) {
            this.sales_count = sales_count;
        }

        public String getAllot_count() {
            return allot_count;
        }

        public void setAllot_count(String allot_count) {
            this.allot_count = allot_count;
        }

        /**
         * This final_count belongs to the part line and is unrelated to the order-level
         * final_count, which is set separately.
         */
        public String getFinal_count() {
            return final_count;
        }

        public void setFinal_count(String final_count) {
            this.final_count = final_count;
        }

        public String getSales_price_sum() {
            return sales_price_sum;
        }

        public void setSales_price_sum(String sales_price_sum) {
            this.sales_price_sum = sales_price_sum;
        }

        public String getFinal_price_sum() {
            return final_price_sum;
        }

        public void setFinal_price_sum(String final_price_sum) {
            this.final_price_sum = final_price_sum;
        }

        public String getSales_price_sum_no() {
            return sales_price_sum_no;
        }

        public void setSales_price_sum_no(String sales_price_sum_no) {
            this.sales_price_sum_no = sales_price_sum_no;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRange_price() {
            return range_price;
        }

        public void setRange_price(String range_price) {
            this.range_price = range_price;
        }

        public String getRange_price_no() {
            return range_price_no;
        }

        public void setRange_price_no(String range_price_no) {
            this.range_price_no = range_price_no;
        }

        /**
         * last_sales_price is stored as given, and nothing compares it with sales_price or
         * range_price.
         */
        public String getLast_sales_price() {
            return last_sales_price;
        }

        public void setLast_sales_price(String last_sales_price) {
            this.last_sales_price = last_sales_price;
        }

        /**
         * Returns the int stock count, where 0 covers both a stock of zero and a value never set.
         */
        public int getStock_count() {
            return stock_count;
        }

        public void setStock_count(int stock_count) {
            this.stock_count = stock_count;
        }

        /**
         * share_count and repalce_num are text like the other counts, so Integer.parseInt on "2"
         * gives 2 but throws on null or an empty string.
         */
        public String getShare_count() {
            return share_count;
        }

        public void setShare_count(String share_count) {
            this.share_count = share_count;
        }

        public String getRepalce_num() {
            return repalce_num;
        }

        public void setRepalce_num(String repalce_num) {
            this.repalce_num = repalce_num;
        }
    }
}
