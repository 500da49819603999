package com.dralefen.salesman.bean.schedule;

import java.util.ArrayList;

/**
 * Pairs customer_info, an AgreementProtocolOCustomerbject, with a list of AgreementDetailObject
 * rows.
 */
public class AgreementListObject {

    private AgreementProtocolOCustomerbject customer_info;
    private ArrayList<AgreementDetailObject> list;

    public AgreementProtocolOCustomerbject getCustomer_info() {
        return customer_info;
    }

    /**
     * Replaces the list with the given reference, so getList afterwards returns that same object,
     * or null if null was passed.
     */
    public void setList(ArrayList<AgreementDetailObject> list) {
        this.list = list;
    }

    public ArrayList<AgreementDetailObject> getList() {
        return list;
    }
}
