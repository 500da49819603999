/*
 * Holds one contact: name, mobile, tel, email, weixin and address, then title, hobby and remark,
 * four "1"/"0" flags and a list of roles. Every value is a String, so test a flag with
 * "1".equals(flag), which also copes with a null flag, rather than parsing it. Roles come as id
 * and name pairs in _roles, whose accessors keep the leading underscore.
 */
package com.dralefen.salesman.bean;

import java.util.List;

/**
 * One contact of a customer. Flags (is_default, is_boss, is_helper, is_bind_wx) are "1" or "0";
 * sex is "0" unknown, "1" male, "2" female.
 */
public class ContactsDetailsBean {

    private String name;
    /**
     * A null sex, or any value other than "0", "1" or "2", falls outside the documented codes, so
     * a display mapping needs a default case.
     */
    private String sex;
    private String mobile;
    private String title;
    private String tel;
    private String hobby;
    private String email;
    private String address;
    private String remark;
    private String weixin;
    /**
     * is_default, is_boss and is_helper are set independently; nothing here stops a contact from
     * being both boss and helper, or several contacts of one customer from all being default.
     */
    private String is_default;
    private String is_boss;
    private String is_helper;
    /**
     * Nothing keeps this flag in step with weixin, so a weixin value may sit beside is_bind_wx
     * "0".
     */
    private String is_bind_wx;
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<RolesBean> _roles;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public String getIs_boss() {
        return is_boss;
    }

    public void setIs_boss(String is_boss) {
        this.is_boss = is_boss;
    }

    public String getIs_helper() {
        return is_helper;
    }

    public void setIs_helper(String is_helper) {
        this.is_helper = is_helper;
    }

    public String getIs_bind_wx() {
        return is_bind_wx;
    }

    public void setIs_bind_wx(String is_bind_wx) {
        this.is_bind_wx = is_bind_wx;
    }

    public List<RolesBean> get_roles() {
        return _roles;
    }

    public void set_roles(List<RolesBean> _roles) {
        this._roles = _roles;
    }

    /**
     * RolesBean does not override equals, so two rows with the same id are still different
     * objects; compare roles by id instead.
     */
    public static class RolesBean {

        private String id;
        private String name;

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
    }
}
