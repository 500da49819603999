/*
 * Holds one order's header: ids, status, buyer and org, totals before and after adjustment,
 * consignee and delivery address, remarks, and the list of goods lines. It is a Parcelable so it
 * can pass between Android components. writeToParcel writes 28 string fields in a fixed order and
 * the Parcel constructor reads them back in that same order. partsList is not among them, so an
 * instance rebuilt from a parcel has a null partsList.
 */
package com.dralefen.salesman.bean.mineIntent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class OrderDetailObject implements Parcelable {
    private String id;
    private String status;
    private String statusTxt;
    private String buy_customer_id;
    private String buy_customer_name;
    private String buy_org_name;//组织名称
    private String contact_number;
    /**
     * total_amount, count and kind sit beside their final_ counterparts. Both sets are stored as
     * received, and nothing derives one from the other.
     */
    private String total_amount;
    private String count;
    private String kind;
    private String final_total_amount;
    private String final_count;
    private String final_kind;
    private String order_sn;
    private String created_atTime;
    private String sales_name;
    private String warehouse_id;
    private String warehouse_name;
    private String consignee_name;
    private String consignee_mobile;
    private String consignee_address;
    private String logistics_remark;
    private String sales_remark;
    /**
     * Excluded from the parcel, so it survives only on the original instance, not on copies
     * created through CREATOR.
     */
    private ArrayList<OrderDetailGoodsObject> partsList;
    private String reason_typeTxt;
    private String is_receipt_name;
    private String address_id;
    private String deliver_address;
    private String return_type;

    public String getReturn_type() {
        return return_type;
    }

    public String getAddress_id() {
        return address_id;
    }

    public String getBuy_customer_id() {
        return buy_customer_id;
    }

    public String getWarehouse_id() {
        return warehouse_id;
    }

    public String getIs_receipt_name() {
        return is_receipt_name;
    }

    public String getReason_typeTxt() {
        return reason_typeTxt;
    }

    public String getId() {
        return id;
    }

    public String getBuy_org_name() {
        return buy_org_name;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public String getBuy_customer_name() {
        return buy_customer_name;
    }

    public String getContact_number() {
        return contact_number;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getCount() {
        return count;
    }

    public String getKind() {
        return kind;
    }

    public String getFinal_total_amount() {
        return final_total_amount;
    }

    public String getFinal_count() {
        return final_count;
    }

    public String getFinal_kind() {
        return final_kind;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCreated_atTime() {
        return created_atTime;
    }

    public String getSales_name() {
        return sales_name;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public String getConsignee_name() {
        return consignee_name;
    }

    public String getConsignee_mobile() {
        return consignee_mobile;
    }

    public String getConsignee_address() {
        return consignee_address;
    }

    public String getLogistics_remark() {
        return logistics_remark;
    }

    public String getSales_remark() {
        return sales_remark;
    }

    public String getDeliver_address() {
        return deliver_address;
    }

    public ArrayList<OrderDetailGoodsObject> getPartsList() {
        return partsList;
    }

    /**
     * Reads strings in exactly the order writeToParcel writes them. That order follows field
     * declaration order except that partsList is skipped. Reading a field at a different position
     * would shift every later value into the wrong field.
     */
    protected OrderDetailObject(Parcel in) {
        id = in.readString();
        status = in.readString();
        statusTxt = in.readString();
        buy_customer_id = in.readString();
        buy_customer_name = in.readString();
        buy_org_name = in.readString();
        contact_number = in.readString();
        total_amount = in.readString();
        count = in.readString();
        kind = in.readString();
        final_total_amount = in.readString();
        final_count = in.readString();
        final_kind = in.readString();
        order_sn = in.readString();
        created_atTime = in.readString();
        sales_name = in.readString();
        warehouse_id = in.readString();
        warehouse_name = in.readString();
        consignee_name = in.readString();
        consignee_mobile = in.readString();
        consignee_address = in.readString();
        logistics_remark = in.readString();
        sales_remark = in.readString();
        reason_typeTxt = in.readString();
        is_receipt_name = in.readString();
        address_id = in.readString();
        deliver_address = in.readString();
        // return_type is last on both sides; a new field must be added at the same position in
        // this constructor and in writeToParcel.
        return_type=in.readString();
    }

    /**
     * Android finds this public static final field by name. createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates a null-filled array.
     */
    public static final Creator<OrderDetailObject> CREATOR = new Creator<OrderDetailObject>() {
        @Override
        public OrderDetailObject createFromParcel(Parcel in) {
            return new OrderDetailObject(in);
        }

        @Override
        public OrderDetailObject[] newArray(int size) {
            return new OrderDetailObject[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every string field except partsList, and the int flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(status);
        parcel.writeString(statusTxt);
        parcel.writeString(buy_customer_id);
        parcel.writeString(buy_customer_name);
        parcel.writeString(buy_org_name);
        parcel.writeString(contact_number);
        parcel.writeString(total_amount);
        parcel.writeString(count);
        parcel.writeString(kind);
        parcel.writeString(final_total_amount);
        parcel.writeString(final_count);
        parcel.writeString(final_kind);
        parcel.writeString(order_sn);
        parcel.writeString(created_atTime);
        parcel.writeString(sales_name);
        parcel.writeString(warehouse_id);
        parcel.writeString(warehouse_name);
        parcel.writeString(consignee_name);
        parcel.writeString(consignee_mobile);
        parcel.writeString(consignee_address);
        parcel.writeString(logistics_remark);
        parcel.writeString(sales_remark);
        parcel.writeString(reason_typeTxt);
        parcel.writeString(is_receipt_name);
        parcel.writeString(address_id);
        parcel.writeString(deliver_address);
        parcel.writeString(return_type);
    }
}
