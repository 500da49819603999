/*
 * Holds one distribution order's detail and implements Parcelable so it can be written into an
 * Android Parcel and rebuilt from it. writeToParcel writes the string fields one by one, and the
 * protected Parcel constructor reads them back in the same sequence. CREATOR calls that
 * constructor when the platform rebuilds the object. The goods list is not part of the parcel, so
 * a rebuilt copy carries only the strings.
 */
package com.dralefen.salesman.bean.sell;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralefen.salesman.bean.mineIntent.OrderDetailGoodsObject;

import java.util.ArrayList;

public class DistributionOrderDetailObject implements Parcelable {
    private String id; // 配件订单ID
    private String status; // 配件订单状态
    private String buy_org_id;// 所属经销商()
    private String statusTxt;
    private String buy_customer_name;
    private String consignee_mobile;
    private String order_total_amount;
    private String order_count;
    private String order_kind;
    private String order_sn;
    private String created_time;
    private String created_user;
    private String created_id;//制定人id
    private String check_name;//审核人
    private String send_warehouse_name;//仓库
    private String address;//联系人
    private String end_time;//底单时间
    private String remark;//备注
    private String end_at;//经销商发货时间
    private String apply_image_info;//申请图片报名
    private String apply_image;//申请图片
    private ArrayList<OrderDetailGoodsObject> partsList; // 配件订单详情

    /**
     * Returns the same static CREATOR instance that the platform looks up by field name, offering
     * it through a method as well.
     */
    public static Creator<DistributionOrderDetailObject> getCREATOR() {
        return CREATOR;
    }

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getBuy_org_id() {
        return buy_org_id;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public String getBuy_customer_name() {
        return buy_customer_name;
    }

    public String getConsignee_mobile() {
        return consignee_mobile;
    }

    public String getOrder_total_amount() {
        return order_total_amount;
    }

    public String getOrder_count() {
        return order_count;
    }

    public String getOrder_kind() {
        return order_kind;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getCreated_user() {
        return created_user;
    }

    public String getCheck_name() {
        return check_name;
    }

    public String getSend_warehouse_name() {
        return send_warehouse_name;
    }

    public String getAddress() {
        return address;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getEnd_at() {
        return end_at;
    }

    public String getApply_image_info() {
        return apply_image_info;
    }

    public String getApply_image() {
        return apply_image;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * partsList has no setter here and is never written to the parcel, so on an object built by
     * the Parcel constructor this returns null.
     */
    public ArrayList<OrderDetailGoodsObject> getPartsList() {
        return partsList;
    }
    public String getCreated_id() {
        return created_id;
    }
    public DistributionOrderDetailObject() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values are file descriptors, the only special
        // content this bitmask can report.
        return 0;
    }

    /**
     * Writes 21 strings in a fixed order that differs from field declaration order, with remark
     * and then status at the end. The Parcel constructor must read them in exactly this order,
     * because a Parcel keeps no field names and a swapped pair would put one field's text into
     * another. A new field has to be added to both methods at the same position. flags goes unused
     * since only strings are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.buy_org_id);
        dest.writeString(this.statusTxt);
        dest.writeString(this.buy_customer_name);
        dest.writeString(this.consignee_mobile);
        dest.writeString(this.order_total_amount);
        dest.writeString(this.order_count);
        dest.writeString(this.order_kind);
        dest.writeString(this.order_sn);
        dest.writeString(this.created_time);
        dest.writeString(this.created_user);
        dest.writeString(this.created_id);
        dest.writeString(this.check_name);
        dest.writeString(this.send_warehouse_name);
        dest.writeString(this.address);
        dest.writeString(this.end_time);
        dest.writeString(this.end_at);
        dest.writeString(this.apply_image_info);
        dest.writeString(this.apply_image);
        dest.writeString(this.remark);
        dest.writeString(this.status);
    }

    /**
     * Reads the 21 strings in writeToParcel's order. readString gives back null where null was
     * written, so null fields survive the round trip.
     */
    protected DistributionOrderDetailObject(Parcel in) {
        this.id = in.readString();
        this.buy_org_id = in.readString();
        this.statusTxt = in.readString();
        this.buy_customer_name = in.readString();
        this.consignee_mobile = in.readString();
        this.order_total_amount = in.readString();
        this.order_count = in.readString();
        this.order_kind = in.readString();
        this.order_sn = in.readString();
        this.created_time = in.readString();
        this.created_user = in.readString();
        this.created_id = in.readString();
        this.check_name = in.readString();
        this.send_warehouse_name = in.readString();
        this.address = in.readString();
        this.end_time = in.readString();
        this.end_at = in.readString();
        this.apply_image_info = in.readString();
        this.apply_image = in.readString();
        this.remark = in.readString();
        this.status = in.readString();
    }

    /**
     * The platform finds this public static field by its exact name to unparcel the class.
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * the requested size with every slot null.
     */
    public static final Creator<DistributionOrderDetailObject> CREATOR = new Creator<DistributionOrderDetailObject>() {
        @Override
        public DistributionOrderDetailObject createFromParcel(Parcel source) {
            return new DistributionOrderDetailObject(source);
        }

        @Override
        public DistributionOrderDetailObject[] newArray(int size) {
            return new DistributionOrderDetailObject[size];
        }
    };
}
