/*
 * Read-only grade profile for a customer. Each grade_ field holds a value paired with a matching
 * _name field holding its label, and quality pairs with quality_name. No setters exist, so values
 * can only be written reflectively, and any left unset read as null. Implementing Serializable
 * means every field is included when the object is serialized.
 */
package com.dralefen.salesman.bean;

import java.io.Serializable;

public class CustomerGradeObject implements Serializable {
    /**
     * id, quality, stations, total_sales and employees are kept as strings, even the
     * numeric-sounding ones, and nothing here parses them.
     */
    private String id;
    private String quality;
    private String stations;
    private String total_sales; // 总销售额
    private String employees; // 员工数

    /**
     * Each value below has a matching _name field further down; getters return both unchanged, so
     * it is up to the caller to choose which one to show.
     */
    private String quality_name;            //资质
    private String grade_qy;            //企业实力
    private String grade_gm;            //资产管理
    private String grade_pj;            //配送管理
    private String grade_lt;            //回头率
    private String grade_eruo;            //欧洲II占比
    private String grade_eruo_oil;            //欧佳占比

    private String grade_qy_name;            //企业实力名称
    private String grade_gm_name;            //资产管理名称
    private String grade_pj_name;            //配送管理名称
    private String grade_lt_name;            //回头率名称
    private String grade_eruo_name;            //欧洲II占比名称
    private String grade_eruo_oil_name;            //欧佳占比名称

    public String getId() {
        return id;
    }

    public String getQuality() {
        return quality;
    }

    public String getStations() {
        return stations;
    }

    public String getTotal_sales() {
        return total_sales;
    }

    public String getEmployees() {
        return employees;
    }

    public String getGrade_qy() {
        return grade_qy;
    }

    public String getGrade_gm() {
        return grade_gm;
    }

    public String getGrade_pj() {
        return grade_pj;
    }

    public String getGrade_lt() {
        return grade_lt;
    }

    public String getGrade_eruo() {
        return grade_eruo;
    }

    public String getGrade_eruo_oil() {
        return grade_eruo_oil;
    }

    public String getQuality_name() {
        return quality_name;
    }

    public String getGrade_qy_name() {
        return grade_qy_name;
    }

    public String getGrade_gm_name() {
        return grade_gm_name;
    }

    public String getGrade_pj_name() {
        return grade_pj_name;
    }

    public String getGrade_lt_name() {
        return grade_lt_name;
    }

    public String getGrade_eruo_name() {
        return grade_eruo_name;
    }

    public String getGrade_eruo_oil_name() {
        return grade_eruo_oil_name;
    }
}
