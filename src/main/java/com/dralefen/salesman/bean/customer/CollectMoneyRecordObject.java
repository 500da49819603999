/*
 * Describes one collection record: payer organisation, receivables way, amounts, dates and the
 * bills it covers, held in order_list as BillDetailObject entries. Every string getter returns the
 * stored value, possibly null, with no placeholders. BillDetailObject instead gives "-" for
 * missing credit dates, so code that shows both kinds must handle each.
 */
package com.dralefen.salesman.bean.customer;

import java.util.ArrayList;

public class CollectMoneyRecordObject {

    private String id, purchase_org_name, purchase_org_id, is_check, total_amount, receivables_way_name, order_sn, updated_time;
    private String sales_order_sn, order_amount, unsubmit_amount, created_time, account_payment_sn;
    private String credit_start_time,credit_end_time,current_amount,receivables_way;
    private ArrayList<BillDetailObject> order_list;

    public String getReceivables_way() {
        return receivables_way;
    }

    public String getId() {
        return id;
    }

    public String getPurchase_org_name() {
        return purchase_org_name;
    }

    public String getPurchase_org_id() {
        return purchase_org_id;
    }

    public String getIs_check() {
        return is_check;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getReceivables_way_name() {
        return receivables_way_name;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getUpdated_time() {
        return updated_time;
    }

    /**
     * When order_list is null, each call returns a new empty list, so adding to that result does
     * not change this record. When a list is stored, that list itself comes back and changes to it
     * persist.
     */
    public ArrayList<BillDetailObject> getOrder_list() {
        return order_list==null?new ArrayList<>():order_list;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getSales_order_sn() {
        return sales_order_sn;
    }

    public String getAccount_payment_sn() {
        return account_payment_sn;
    }

    public String getCredit_start_time() {
        return credit_start_time;
    }

    public String getCredit_end_time() {
        return credit_end_time;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getUnsubmit_amount() {
        return unsubmit_amount;
    }

    public String getCurrent_amount() {
        return current_amount;
    }
}
