/*
 * Holds a list of collection payment records with a total and a traceno value. Each record is an
 * inner-class instance of string fields: amount, order numbers, pay code, terminal, status and
 * creator. getTotal substitutes "0" for a missing total, while getList and getTraceno return their
 * fields as stored.
 */
package com.dralefen.salesman.bean.pos;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class PosCollectRecordObject {
    private ArrayList<PosCollectRecordItemObject> list;
    private String total;
    /**
     * Read only through getTraceno, with no setter or default, so it stays null unless assigned
     * from outside.
     */
    private String traceno;

    public String getTraceno() {
        return traceno;
    }

    public void setList(ArrayList<PosCollectRecordItemObject> list) {
        this.list = list;
    }

    public String getTotal() {
        // StringUtils.isEmpty treats null and zero length as empty. Null or "" gives "0" and "25"
        // gives "25", but a blank " " is returned as is because it is not trimmed.
        return StringUtils.isEmpty(total) ? "0" : total;
    }

    public ArrayList<PosCollectRecordItemObject> getList() {
        return list;
    }

    /**
     * Non-static inner class, so creating one directly needs an enclosing PosCollectRecordObject;
     * it exposes getters only.
     */
    public class PosCollectRecordItemObject {
        private String amount;
        private String bz_order;
        private String created_at;
        private String created_user;
        private String gateway_name;
        private String other_org_name;
        private String paycode;
        private String paycode_name;
        private String reciever_business_type_name;
        private String scan_type;
        private String sn;
        private String status;
        private String status_name;
        private String trade_no;
        private String vsp_termid;

        public String getSn() {
            return sn;
        }

        public String getPaycode() {
            return paycode;
        }

        public String getStatus() {
            return status;
        }

        public String getAmount() {
            return amount;
        }

        public String getOther_org_name() {
            return other_org_name;
        }

        public String getBz_order() {
            return bz_order;
        }

        public String getReciever_business_type_name() {
            return reciever_business_type_name;
        }

        public String getScan_type() {
            return scan_type;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getCreated_user() {
            return created_user;
        }

        public String getGateway_name() {
            return gateway_name;
        }

        public String getPaycode_name() {
            return paycode_name;
        }

        public String getVsp_termid() {
            return vsp_termid;
        }

        public String getTrade_no() {
            return trade_no;
        }
    }
}
