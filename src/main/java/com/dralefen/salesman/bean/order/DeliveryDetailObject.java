/*
 * Carries one delivery record for display: the supplier, a status code with its label, the
 * driver's identity and contact, the warehouse and consignee addresses, and three coordinate pairs
 * for sender, receiver and driver. There are only getters and no code here assigns a field, so
 * each value is whatever was written into the object, or null.
 */
package com.dralefen.salesman.bean.order;

public class DeliveryDetailObject {
    private String id; //系统自动生成自增数字
    private String supplier_name; //供应商名称
    private String status; //状态（0-拒绝，1-待接受，2-待发货，3-已发货，4-已完成）
    /**
     * Stored separately from status; nothing here derives one from the other, so the two can
     * disagree if they are written with mismatched values.
     */
    private String statusTxt; //状态中文
    private String distribution_methodTxt; //配送类型字符
    private String vehicle_name; //车辆名称
    private String logistics_user_name; //物流用户姓名
    /**
     * Returned as raw text like the driver's name and mobile, with no check that the three belong
     * together.
     */
    private String logistics_user_id;
    private String logistics_user_mobile; //物流配送用户联系方式
    private String warehouse_address; //发货仓库--地址
    private String consignee_address; //收货地址
    /**
     * All coordinates are Strings; they must be converted to numbers before plotting, and a null
     * or non-numeric value fails that conversion.
     */
    private String send_lon; //发货经度
    private String send_lat; //发货纬度
    private String arrive_lon; //收货经度
    private String arrive_lat; //收货纬度
    private String user_lon; //物流配送用户经度
    private String user_lat; //物流配送用户纬度
    private String road_type; //物流公司提供的路线

    public String getRoad_type() {
        return road_type;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public String getDistribution_methodTxt() {
        return distribution_methodTxt;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public String getLogistics_user_name() {
        return logistics_user_name;
    }

    public String getLogistics_user_id() {
        return logistics_user_id;
    }

    public String getUser_lon() {
        return user_lon;
    }

    public String getUser_lat() {
        return user_lat;
    }

    public String getLogistics_user_mobile() {
        return logistics_user_mobile;
    }

    public String getWarehouse_address() {
        return warehouse_address;
    }

    public String getSend_lon() {
        return send_lon;
    }

    public String getSend_lat() {
        return send_lat;
    }

    public String getConsignee_address() {
        return consignee_address;
    }

    public String getArrive_lon() {
        return arrive_lon;
    }

    public String getArrive_lat() {
        return arrive_lat;
    }
}
