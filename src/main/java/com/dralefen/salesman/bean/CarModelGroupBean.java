/*
 * Holds six lists of option strings, named 排量, 年款, 最大功率, 底盘号, 燃油类型 and 发动机型号, each with a plain
 * getter and setter.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class CarModelGroupBean {
    /**
     * 排量 : ["1.0L","1.5L","2.0L","2.5L","3.0L"]
     * 年款 : ["2001","2003", "2004","2010","2011","未知","1999"]
     * 最大功率 : ["70.00", "78.00", "81.00", "90.00", "91.00", "100.00", "101.00", "105.00","106.00", "110.00", "87.00", "50.00", "80.00", "85.00","86.00", "88.00", "92.00", "93.00"]
     * 底盘号 : ["BGM1","BGM7","BGU7","BGN7","BGT7","BFY7","BAL7","BAM7","LAT4","LAM4","BAM5","WTD7","RXC7","BHT7","BDE7","RPS7","RPT7","RPK7","12345-2014-new"]
     * 燃油类型 : ["汽油","柴油"]
     * 发动机型号 : ["EB-SK25","AD151","AD215","EB-SG","AD222LC","AD221LC","EJ-TR152","EB-SK20","EJ-EF152","EJ-EF200","EJ-EF202","EB-SG41","EB-SK49","AD3240","BJ-463QQ","JL464QQ","JL463QQM-6C20","MR17-VO","HF440FM-1"]
     */

    List<String> 排量;
    /**
     * The sample 年款 list is unsorted and mixes digit strings with a non-digit entry, so entries
     * cannot always be parsed as numbers.
     */
    List<String> 年款;
    /**
     * Values stay text such as "70.00", in the order received, so numeric sorting or filtering
     * must parse them first.
     */
    List<String> 最大功率;
    /**
     * These fields have no access modifier, so classes in the same package can read or replace
     * them directly without going through the setters.
     */
    List<String> 底盘号;
    List<String> 燃油类型;
    List<String> 发动机型号;

    /**
     * Returns the stored list or null; no empty list is substituted.
     */
    public List<String> get排量() {
        return 排量;
    }

    public void set排量(List<String> 排量) {
        this.排量 = 排量;
    }

    public List<String> get年款() {
        return 年款;
    }

    public void set年款(List<String> 年款) {
        this.年款 = 年款;
    }

    public List<String> get最大功率() {
        return 最大功率;
    }

    public void set最大功率(List<String> 最大功率) {
        this.最大功率 = 最大功率;
    }

    public List<String> get底盘号() {
        return 底盘号;
    }

    public void set底盘号(List<String> 底盘号) {
        this.底盘号 = 底盘号;
    }

    public List<String> get燃油类型() {
        return 燃油类型;
    }

    public void set燃油类型(List<String> 燃油类型) {
        this.燃油类型 = 燃油类型;
    }

    public List<String> get发动机型号() {
        return 发动机型号;
    }

    public void set发动机型号(List<String> 发动机型号) {
        this.发动机型号 = 发动机型号;
    }
}
