/*
 * Holds a list of customer records plus a total, and serializes as a unit; setList is the only
 * setter. Each record is an inner-class instance. It carries contact, area, assigned user and
 * credit fields, all kept as strings.
 */
package com.dralefen.salesman.bean.pda.salses;

import java.io.Serializable;
import java.util.ArrayList;

public class PdaCustomerObject implements Serializable {
    /**
     * Null until setList or outside assignment fills it, and getList returns it as is, so callers
     * must check before iterating.
     */
    private ArrayList<PdaCustomerListObject> list;
    /**
     * Has no setter and is returned unchanged, so a missing value reads as null rather than "0".
     */
    private String total;

    public void setList(ArrayList<PdaCustomerListObject> list) {
        this.list = list;
    }

    public String getTotal() {
        return total;
    }

    public ArrayList<PdaCustomerListObject> getList() {
        return list;
    }

    /**
     * Non-static, so each instance keeps a hidden reference to its enclosing PdaCustomerObject,
     * which Java serialization writes out along with the record.
     */
    public class PdaCustomerListObject implements Serializable {
        private String available_credit;//可用额度
        private String contact;//联系人
        private String contact_address;//联系地址
        private String contact_number;//联系方式
        private String customer_area_id;//区域Id
        private String customer_area_user_id;//区域用户Id
        private String customer_area_user_name;//用户名字 业务员
        private String id;//id
        private String name;//名字
        private String short_name;//短名字

        public String getContact() {
            return contact;
        }

        public String getContact_number() {
            return contact_number;
        }

        public String getContact_address() {
            return contact_address;
        }

        public String getId() {
            return id;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getName() {
            return name;
        }

        public String getCustomer_area_user_id() {
            return customer_area_user_id;
        }

        public String getCustomer_area_id() {
            return customer_area_id;
        }

        public String getCustomer_area_user_name() {
            return customer_area_user_name;
        }

        public String getAvailable_credit() {
            return available_credit;
        }
    }
}
