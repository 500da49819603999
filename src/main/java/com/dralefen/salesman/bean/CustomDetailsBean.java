/*
 * Carries one customer's full record as a mutable bean: every scalar is a String, services is an
 * untyped Object, and related records sit in lists of static nested beans. The accessors only read
 * and write fields, with no validation, defaults or derived values, so anything never set stays
 * null. Because the bean travels through Java serialization, every nested type implements
 * Serializable. Every object reachable when the bean is written, including whatever services and
 * invoicelist hold, must be serializable too, or writing fails with NotSerializableException.
 * Several fields pair an id or flag with a display text that is set separately.
 */
package com.dralefen.salesman.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Details of a customer, read by the customer screens and passed between them in Intents and
 * Bundles. Flags such as is_checked are "1" or "0"; the picture fields (signboard, license,
 * id_card_images, ...) are comma-separated lists of URLs. services is a free-form JSON object
 * that the callers read through Gson.
 */
public class CustomDetailsBean implements Serializable {

    /**
     * Like every scalar here this is a String, so compare ids with equals, because == tests object
     * identity, not content.
     */
    private String id;
    private String code;
    private String name;
    private String short_name;
    private String mobile;
    private String email;
    private String remark;
    /**
     * contact, contact_number, contact_address and contact_card hold one contact inline, apart
     * from the contacts list below. Nothing in this class keeps them in step with any entry of
     * that list, so editing one leaves the other unchanged.
     */
    private String contact;
    private String contact_number;
    private String contact_address;
    private String contact_card;
    /**
     * region_code and region_address are set independently: changing the code through its setter
     * does not update the address text, so a caller that picks a new region must set both.
     */
    private String region_code;
    private String region_address;
    /**
     * Coordinates are kept as text. Double.parseDouble throws NullPointerException for null and
     * NumberFormatException for an empty string, so check both before parsing.
     */
    private String location_x;
    private String location_y;
    /**
     * area_id and area_name, like the user, org, department and channel pairs below, keep an id
     * and its display name side by side. Each setter touches one field only, so updating an id
     * without its name leaves the bean showing the old name against the new id.
     */
    private String area_id;
    private String area_name;
    private String user_id;
    private String user_name;
    private String org_id;
    private String org_name;
    private String org_department_id;
    private String org_department_name;
    private String channel_id;
    private String channel_name;
    /**
     * category, grade and price_range follow the same pattern: a code plus a separately stored
     * _name text. Nothing here looks one up from the other.
     */
    private String category;
    private String category_name;
    private String grade;
    private String grade_name;
    private String price_range;
    private String price_range_name;
    private String helper_code;
    private String nature;
    private String source;
    /**
     * is_group is text, not a boolean. group_name and parent_company are stored whatever its
     * value, and nothing here clears them when it changes.
     */
    private String is_group;
    private String group_name;
    private String parent_company;
    /**
     * quality, total_sales, stations and employees are free text as far as this class goes. Code
     * that needs a number must parse it, and Integer.parseInt("") or parseInt of a decimal such as
     * "2.5" throws NumberFormatException.
     */
    private String quality;
    private String total_sales;
    private String stations;
    private String employees;
    private String major_car;
    /**
     * license_no is the number as text, kept separate from license, which holds that document's
     * pictures.
     */
    private String license_no;
    /**
     * To edit a picture field as a list, split it: "a,b".split(",") gives two items, but
     * "".split(",") gives one empty item, so test for empty first. Arrays.asList over that array
     * is fixed-size, and add or remove on it throws UnsupportedOperationException, so wrap it in
     * new ArrayList<>(...) before a form adds pictures.
     */
    private String license;
    private String signboard;
    /**
     * These setters store whatever text they get, with no check of its form. To write a list back
     * in comma-separated form, TextUtils.join(",", list) turns ["a","b"] into "a,b".
     */
    private String front_images;
    private String workshop_images;
    private String warehouse_images;
    private String agreement_images;
    /**
     * id_card_no, id_card_images and drivers_license share names with fields of
     * CustomAuthenticationInfoBean. There the pictures are a List<String>, here one String, so
     * copying between them needs a split or a join.
     */
    private String id_card_no;
    private String id_card_images;
    private String drivers_license;
    private String car_number;
    private String car_vin;
    /**
     * Test this flag with "1".equals(getIs_checked()), which returns false for null, whereas
     * getIs_checked().equals("1") would throw.
     */
    private String is_checked;
    /**
     * is_checked_name, checking_info and checked_fail_reason are separate texts beside the flag.
     * None is derived from is_checked or cleared when it changes.
     */
    private String is_checked_name;
    private String checking_info;
    private String checked_fail_reason;
    /**
     * state and status are two independent codes, each with its own companion texts: state_color
     * and state_bg_color for state, statusTxt for status. Each setter updates one field, so a
     * change of state must set its colours too.
     */
    private String state;
    /**
     * The colour values are kept as raw text; nothing in this class checks their format.
     */
    private String state_color;
    private String state_bg_color;
    private String status;
    private String statusTxt;
    private String intell_status;
    /**
     * Money and day counts are Strings, so any arithmetic must parse them first. For example, new
     * BigDecimal("5000").subtract(new BigDecimal("1200.5")) gives 3799.5, while new BigDecimal of
     * "" or of null throws, so handle an unset limit before subtracting.
     */
    private String credit_limit;
    private String used_limit;
    private String account_days;
    private String sales_money;
    private String order_amount;
    private String purchase_amount;
    /**
     * buy_customer_id and buy_customer_name are another id and name pair, each set independently.
     */
    private String buy_customer_id;
    private String buy_customer_name;
    /**
     * dms_system_url is plain text, not a parsed URI. dms_systemTxt beside it is set separately,
     * so either can be present without the other.
     */
    private String dms_system_url;
    private String dms_systemTxt;
    /**
     * When Gson fills this untyped field, a JSON object becomes a Map (Gson's LinkedTreeMap) and
     * every JSON number becomes a Double. So a value 3 reads back as 3.0, and a cast to a specific
     * bean class throws ClassCastException.
     */
    private Object services;
    /**
     * Null until set, for instance when the parsed record has no visit plan, so check it before
     * calling its getters.
     */
    private VisitPlanBean visit_plan;
    /**
     * Lists stay null, not empty, when never set, so loops over contacts, addresslist,
     * invoicelist, extend_infos or orderlist need a null check first.
     */
    private List<ContactsBean> contacts;
    private List<AddresslistBean> addresslist;
    /**
     * Its element type is CustomInvoiceInfoBean.ListBean. For this bean to be written into an
     * Intent, those elements must be serializable as well.
     */
    private List<CustomInvoiceInfoBean.ListBean> invoicelist;
    private List<ExtendInfosBean> extend_infos;
    /**
     * Declared as ArrayList rather than List, so the setter rejects other List types at compile
     * time. A List from elsewhere must be copied first, for example with new ArrayList<>(list).
     */
    private ArrayList<CustomOrderBean> orderlist;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getContact_address() {
        return contact_address;
    }

    public void setContact_address(String contact_address) {
        this.contact_address = contact_address;
    }

    public String getContact_card() {
        return contact_card;
    }

    public void setContact_card(String contact_card) {
        this.contact_card = contact_card;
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

    public String getLocation_x() {
        return location_x;
    }

    public void setLocation_x(String location_x) {
        this.location_x = location_x;
    }

    public String getLocation_y() {
        return location_y;
    }

    public void setLocation_y(String location_y) {
        this.location_y = location_y;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public String getOrg_department_id() {
        return org_department_id;
    }

    public void setOrg_department_id(String org_department_id) {
        this.org_department_id = org_department_id;
    }

    public String getOrg_department_name() {
        return org_department_name;
    }

    public void setOrg_department_name(String org_department_name) {
        this.org_department_name = org_department_name;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGrade_name() {
        return grade_name;
    }

    public void setGrade_name(String grade_name) {
        this.grade_name = grade_name;
    }

    public String getPrice_range() {
        return price_range;
    }

    public void setPrice_range(String price_range) {
        this.price_range = price_range;
    }

    public String getPrice_range_name() {
        return price_range_name;
    }

    public void setPrice_range_name(String price_range_name) {
        this.price_range_name = price_range_name;
    }

    public String getHelper_code() {
        return helper_code;
    }

    public void setHelper_code(String helper_code) {
        this.helper_code = helper_code;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getIs_group() {
        return is_group;
    }

    public void setIs_group(String is_group) {
        this.is_group = is_group;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getParent_company() {
        return parent_company;
    }

    public void setParent_company(String parent_company) {
        this.parent_company = parent_company;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getTotal_sales() {
        return total_sales;
    }

    public void setTotal_sales(String total_sales) {
        this.total_sales = total_sales;
    }

    public String getStations() {
        return stations;
    }

    public void setStations(String stations) {
        this.stations = stations;
    }

    public String getEmployees() {
        return employees;
    }

    public void setEmployees(String employees) {
        this.employees = employees;
    }

    public String getMajor_car() {
        return major_car;
    }

    public void setMajor_car(String major_car) {
        this.major_car = major_car;
    }

    public String getLicense_no() {
        return license_no;
    }

    public void setLicense_no(String license_no) {
        this.license_no = license_no;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getSignboard() {
        return signboard;
    }

    public void setSignboard(String signboard) {
        this.signboard = signboard;
    }

    public String getFront_images() {
        return front_images;
    }

    public void setFront_images(String front_images) {
        this.front_images = front_images;
    }

    public String getWorkshop_images() {
        return workshop_images;
    }

    public void setWorkshop_images(String workshop_images) {
        this.workshop_images = workshop_images;
    }

    public String getWarehouse_images() {
        return warehouse_images;
    }

    public void setWarehouse_images(String warehouse_images) {
        this.warehouse_images = warehouse_images;
    }

    public String getAgreement_images() {
        return agreement_images;
    }

    public void setAgreement_images(String agreement_images) {
        this.agreement_images = agreement_images;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }

    public String getId_card_images() {
        return id_card_images;
    }

    public void setId_card_images(String id_card_images) {
        this.id_card_images = id_card_images;
    }

    public String getDrivers_license() {
        return drivers_license;
    }

    public void setDrivers_license(String drivers_license) {
        this.drivers_license = drivers_license;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getCar_vin() {
        return car_vin;
    }

    public void setCar_vin(String car_vin) {
        this.car_vin = car_vin;
    }

    public String getIs_checked() {
        return is_checked;
    }

    public void setIs_checked(String is_checked) {
        this.is_checked = is_checked;
    }

    public String getIs_checked_name() {
        return is_checked_name;
    }

    public void setIs_checked_name(String is_checked_name) {
        this.is_checked_name = is_checked_name;
    }

    public String getChecking_info() {
        return checking_info;
    }

    public void setChecking_info(String checking_info) {
        this.checking_info = checking_info;
    }

    public String getChecked_fail_reason() {
        return checked_fail_reason;
    }

    public void setChecked_fail_reason(String checked_fail_reason) {
        this.checked_fail_reason = checked_fail_reason;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState_color() {
        return state_color;
    }

    public void setState_color(String state_color) {
        this.state_color = state_color;
    }

    public String getState_bg_color() {
        return state_bg_color;
    }

    public void setState_bg_color(String state_bg_color) {
        this.state_bg_color = state_bg_color;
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

    public String getIntell_status() {
        return intell_status;
    }

    public void setIntell_status(String intell_status) {
        this.intell_status = intell_status;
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

    public String getAccount_days() {
        return account_days;
    }

    public void setAccount_days(String account_days) {
        this.account_days = account_days;
    }

    public String getSales_money() {
        return sales_money;
    }

    public void setSales_money(String sales_money) {
        this.sales_money = sales_money;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getPurchase_amount() {
        return purchase_amount;
    }

    public void setPurchase_amount(String purchase_amount) {
        this.purchase_amount = purchase_amount;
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

    public String getDms_system_url() {
        return dms_system_url;
    }

    public void setDms_system_url(String dms_system_url) {
        this.dms_system_url = dms_system_url;
    }

    public String getDms_systemTxt() {
        return dms_systemTxt;
    }

    public void setDms_systemTxt(String dms_systemTxt) {
        this.dms_systemTxt = dms_systemTxt;
    }

    /**
     * Returns the stored object itself. Callers must cast it, and the cast must match what was
     * actually stored; see the field.
     */
    public Object getServices() {
        return services;
    }

    public void setServices(Object services) {
        this.services = services;
    }

    public VisitPlanBean getVisit_plan() {
        return visit_plan;
    }

    public void setVisit_plan(VisitPlanBean visit_plan) {
        this.visit_plan = visit_plan;
    }

    /**
     * Returns the bean's own list, not a copy, so adding to or removing from it changes this bean.
     * The same holds for the other list getters.
     */
    public List<ContactsBean> getContacts() {
        return contacts;
    }

    public void setContacts(List<ContactsBean> contacts) {
        this.contacts = contacts;
    }

    public List<AddresslistBean> getAddresslist() {
        return addresslist;
    }

    public void setAddresslist(List<AddresslistBean> addresslist) {
        this.addresslist = addresslist;
    }

    public List<CustomInvoiceInfoBean.ListBean> getInvoicelist() {
        return invoicelist;
    }

    public void setInvoicelist(List<CustomInvoiceInfoBean.ListBean> invoicelist) {
        this.invoicelist = invoicelist;
    }

    public List<ExtendInfosBean> getExtend_infos() {
        return extend_infos;
    }

    public void setExtend_infos(List<ExtendInfosBean> extend_infos) {
        this.extend_infos = extend_infos;
    }

    public ArrayList<CustomOrderBean> getOrderlist() {
        return orderlist;
    }

    public void setOrderlist(ArrayList<CustomOrderBean> orderlist) {
        this.orderlist = orderlist;
    }

    /**
     * loop_type is "d" (days of the month) or "w" (days of the week); loop_includes is a
     * comma-separated list of day indexes.
     */
    public static class VisitPlanBean implements Serializable {

        /**
         * start_date and end_date are text. This class neither parses them nor checks that the
         * start comes before the end.
         */
        private String start_date;
        private String end_date;
        /**
         * Nothing here restricts loop_type to the two values named above; any other text is stored
         * as given.
         */
        private String loop_type;
        /**
         * Reading it as numbers takes a split and a parse: "1,3,5".split(",") gives "1", "3" and
         * "5", and Integer.parseInt turns them into 1, 3 and 5. A space after a comma, as in "1,
         * 3", makes parseInt throw unless each part is trimmed.
         */
        private String loop_includes;

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getLoop_type() {
            return loop_type;
        }

        public void setLoop_type(String loop_type) {
            this.loop_type = loop_type;
        }

        public String getLoop_includes() {
            return loop_includes;
        }

        public void setLoop_includes(String loop_includes) {
            this.loop_includes = loop_includes;
        }
    }

    /**
     * One entry of contacts. Its is_ fields are text like the outer flags. Nothing here limits how
     * many entries have is_default set, so code choosing the default contact must decide what to
     * do with none or several.
     */
    public static class ContactsBean implements Serializable {

        private String id;
        private String name;
        private String title;
        private String mobile;
        private String is_default;
        private String is_helper;
        private String is_boss;
        private String is_bind_wx;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Separate from the outer mobile and contact_number; nothing here links them.
         */
        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public String getIs_helper() {
            return is_helper;
        }

        public void setIs_helper(String is_helper) {
            this.is_helper = is_helper;
        }

        public String getIs_boss() {
            return is_boss;
        }

        public void setIs_boss(String is_boss) {
            this.is_boss = is_boss;
        }

        public String getIs_bind_wx() {
            return is_bind_wx;
        }

        public void setIs_bind_wx(String is_bind_wx) {
            this.is_bind_wx = is_bind_wx;
        }
    }

    /**
     * One entry of addresslist. customer_id is stored as given, and nothing checks that it equals
     * the outer id. As with contacts, any number of entries may carry is_default.
     */
    public static class AddresslistBean implements Serializable {

        private String id;
        private String customer_id;
        private String name;
        private String contact;
        private String contact_number;
        private String region_code;
        private String region_address;
        /**
         * address is kept apart from region_code and region_address, and nothing here joins them
         * into one text.
         */
        private String address;
        private String zip_code;
        private String is_default;
        /**
         * created_at and updated_at are text with no unit or format fixed by this class. Parse
         * them before comparing, since string order only matches numeric order when the lengths
         * are equal: "9" sorts after "10".
         */
        private String created_at;
        private String updated_at;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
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

        public String getZip_code() {
            return zip_code;
        }

        public void setZip_code(String zip_code) {
            this.zip_code = zip_code;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }

    /**
     * One extra item of extend_infos. item, content and type are all free text; nothing here
     * limits type to particular values or ties the form of content to it.
     */
    public static class ExtendInfosBean implements Serializable {

        private String id;
        private String item;
        private String content;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * One entry of orderlist. Its key is sales_order_sn, while ContractHistoryBean.ListBean names
     * its number order_sn, so code handling both must read the right getter.
     */
    public static class CustomOrderBean implements Serializable {

        private String sales_order_sn;
        /**
         * amount is text, so parse it before summing. With BigDecimal, "100.5" and "20" give
         * 120.5, whereas joining the strings would give "100.520".
         */
        private String amount;
        private String created_at;

        public String getSales_order_sn() {
            return sales_order_sn;
        }

        public void setSales_order_sn(String sales_order_sn) {
            this.sales_order_sn = sales_order_sn;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCreated_at() {
            return created_at;
        }

        /**
         * Stores the text unchanged; no format or unit is checked here.
         */
        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
