/*
 * Holds one task linked to a logistics code: the task id and number, the sending and receiving
 * warehouses, the purchasing organisation, the receiving address and the logistics code. It is
 * Serializable and read-only through this class.
 */
package com.dralefen.salesman.bean.pda.main;

import java.io.Serializable;

public class LogisticsOrderObject implements Serializable {

    //	任务ID	单号	发货仓库	收货仓库	收货物流公司	收货地址	物流编码
    private String id;
    private String task_sn;
    private String warehouse_name;
    private String consignee_warehouse_name;
    private String purchase_org_name;
    private String consignee_address;
    /**
     * Carries its own copy of logistics_code. This class does not check it against the code of any
     * list that holds the task.
     */
    private String logistics_code;

    public String getId() {
        return id;
    }

    public String getTask_sn() {
        return task_sn;
    }

    public String getConsignee_warehouse_name() {
        return consignee_warehouse_name;
    }

    public String getPurchase_org_name() {
        return purchase_org_name;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getLogistics_code() {
        return logistics_code;
    }

    public String getConsignee_address() {
        return consignee_address;
    }
}
