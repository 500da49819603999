/*
 * Holds one delivery arrangement as pairs of display name and id for the project, the frequency,
 * the mode, the contact person and the agreed time, plus an order number and a remark. All twelve
 * fields are Strings behind plain getters and setters with no checks, so an unset field reads as
 * null. Being Serializable, an instance can be handed over whole through Java serialization.
 */
package com.dralefen.salesman.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the fields and methods; changing
 * them makes earlier serialized instances fail to deserialize.
 */
public class IntentDeliveryInfoBean implements Serializable {
    /**
     * Each name and id pair is written through two separate setters, so a caller that changes one
     * must also change the other; nothing here keeps them in step.
     */
    private String deliveryName;//交付项目名称
    private String deliveryId; //交付项目id
    private String deliveryFrequencyName;//交付频率名称
    private String deliveryFrequencyId; //交付频率id

    private String deliveryModeName; //交付方式名称
    private String deliveryModeId; //交付方式id

    private String deliveryPeopleName;//联系人姓名
    private String deliveryPeopleId;//联系人id

    /**
     * The agreed delivery time is held as a name and id pair rather than a date type, so no date
     * check or date arithmetic happens in this class.
     */
    private String deliveryTimeName; //约定交付日期名称
    private String deliveryTimeId; //约定交付日期id

    private String deliveryOrderNumber; //交付订单、通知单编号
    private String deliveryRemark;//交付备注

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getDeliveryFrequencyName() {
        return deliveryFrequencyName;
    }

    public void setDeliveryFrequencyName(String deliveryFrequencyName) {
        this.deliveryFrequencyName = deliveryFrequencyName;
    }

    public String getDeliveryFrequencyId() {
        return deliveryFrequencyId;
    }

    public void setDeliveryFrequencyId(String deliveryFrequencyId) {
        this.deliveryFrequencyId = deliveryFrequencyId;
    }

    public String getDeliveryModeName() {
        return deliveryModeName;
    }

    public void setDeliveryModeName(String deliveryModeName) {
        this.deliveryModeName = deliveryModeName;
    }

    public String getDeliveryModeId() {
        return deliveryModeId;
    }

    public void setDeliveryModeId(String deliveryModeId) {
        this.deliveryModeId = deliveryModeId;
    }

    public String getDeliveryPeopleName() {
        return deliveryPeopleName;
    }

    public void setDeliveryPeopleName(String deliveryPeopleName) {
        this.deliveryPeopleName = deliveryPeopleName;
    }

    public String getDeliveryPeopleId() {
        return deliveryPeopleId;
    }

    public void setDeliveryPeopleId(String deliveryPeopleId) {
        this.deliveryPeopleId = deliveryPeopleId;
    }

    public String getDeliveryTimeName() {
        return deliveryTimeName;
    }

    public void setDeliveryTimeName(String deliveryTimeName) {
        this.deliveryTimeName = deliveryTimeName;
    }

    public String getDeliveryTimeId() {
        return deliveryTimeId;
    }

    public void setDeliveryTimeId(String deliveryTimeId) {
        this.deliveryTimeId = deliveryTimeId;
    }

    public String getDeliveryOrderNumber() {
        return deliveryOrderNumber;
    }

    public void setDeliveryOrderNumber(String deliveryOrderNumber) {
        this.deliveryOrderNumber = deliveryOrderNumber;
    }

    public String getDeliveryRemark() {
        return deliveryRemark;
    }

    public void setDeliveryRemark(String deliveryRemark) {
        this.deliveryRemark = deliveryRemark;
    }


}
