/*
 * Holds one box entry: packing id and code, id, serial number and status, plus a selection flag.
 * Only the flag can be changed through methods; the other fields have getters only.
 */
package com.dralefen.salesman.bean.pda.main;

public class PackBoxObject {
    private String packing_id;
    private String packing_code; //箱码
    private String id;
    private String serial_number; //序列号
    private String status;

    /**
     * isCheck starts false on every new instance, is not one of the data fields, and changes only
     * through setCheck.
     */
    private  boolean isCheck=false;


    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getPacking_id() {
        return packing_id;
    }

    public String getPacking_code() {
        return packing_code;
    }

    public String getId() {
        return id;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public String getStatus() {
        return status;
    }
}
