/*
 * Models one bill line of a collection flow, and it can be passed between Android components as a
 * Parcelable. Most fields are strings returned unchanged. A few getters put in defaults: "0" for
 * is_check and "-" for the two credit dates. cur_submit_amount, current_sales and the local
 * isCheck flag can be set, so a screen can record an entered amount and a selection before passing
 * the object on. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order.
 */
package com.dralefen.salesman.bean.customer;

import android.os.Parcel;
import android.os.Parcelable;

import com.dralefen.salesman.utils.StringUtils;

public class BillDetailObject implements Parcelable {

    /**
     * Amounts such as order_amount, unsubmit_amount and submit_amount are strings, so parse them
     * before comparing or summing.
     */
    private String id, created_time, sales_order_sn, order_sn, order_id, credit_start_time, credit_end_time, order_amount, unsubmit_amount, submit_amount, cur_submit_amount, purchase_org_name;
    private String bank_amount, created_user, receivables_remark, is_check, receivables_way_name, account_payment_sn, current_amount;
    private String org_name, price,related_account_name,is_pay_name,current_sales;
    // local selection state, separate from the server's is_check field
    private boolean isCheck = false;

    public String getOrg_name() {
        return org_name;
    }

    public String getPrice() {
        return price;
    }

    public String getRelated_account_name() {
        return related_account_name;
    }

    public String getIs_pay_name() {
        return is_pay_name;
    }


    /**
     * Gives "0" instead of an empty value, so callers can compare the result against a fixed
     * string without a null check.
     */
    public String getIs_check() {
        return StringUtils.isEmpty(is_check) ? "0" : is_check;
    }

    public String getReceivables_way_name() {
        return receivables_way_name;
    }

    public String getUnsubmit_amount() {
        return unsubmit_amount;
    }

    public String getPurchase_org_name() {
        return purchase_org_name;
    }

    public String getBank_amount() {
        return bank_amount;
    }

    public String getCreated_user() {
        return created_user;
    }

    public String getReceivables_remark() {
        return receivables_remark;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getId() {
        return id;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getSales_order_sn() {
        return sales_order_sn;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    /**
     * Shows "-" for a missing start date so a display field still has placeholder text.
     */
    public String getCredit_start_time() {
        return StringUtils.isEmpty(credit_start_time) ? "-" : credit_start_time;
    }

    public String getCredit_end_time() {
        return StringUtils.isEmpty(credit_end_time) ? "-" : credit_end_time;
    }

    public String getCur_submit_amount() {
        return cur_submit_amount;
    }

    /**
     * Can be set so the amount chosen for this bill is kept on the object, and it travels with the
     * Parcel.
     */
    public void setCur_submit_amount(String cur_submit_amount) {
        this.cur_submit_amount = cur_submit_amount;
    }

    public String getOrder_amount() {
        return order_amount;
    }


    public String getUnsubmit_amountd() {
        return unsubmit_amount;
    }

    public String getSubmit_amount() {
        return submit_amount;
    }

    public boolean isCheck() {
        return isCheck;
    }



    public String getAccount_payment_sn() {
        return account_payment_sn;
    }

    public String getCurrent_amount() {
        return current_amount;
    }

    public String getCurrent_sales() {
        return current_sales;
    }

    public void setCurrent_sales(String current_sales) {
        this.current_sales = current_sales;
    }

    /**
     * Android rebuilds instances through this CREATOR when unparcelling; it hands each Parcel to
     * the protected constructor.
     */
    public static final Creator<BillDetailObject> CREATOR = new Creator<BillDetailObject>() {
        @Override
        public BillDetailObject createFromParcel(Parcel in) {
            return new BillDetailObject(in);
        }

        @Override
        public BillDetailObject[] newArray(int size) {
            return new BillDetailObject[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel values are positional,
     * so adding, removing or reordering a field here without the same change there shifts every
     * later value. For example, isCheck is the twelfth entry, a byte between cur_submit_amount and
     * purchase_org_name.
     */
    protected BillDetailObject(Parcel in) {
        id = in.readString();
        created_time = in.readString();
        sales_order_sn = in.readString();
        order_sn = in.readString();
        order_id = in.readString();
        credit_start_time = in.readString();
        credit_end_time = in.readString();
        order_amount = in.readString();
        unsubmit_amount = in.readString();
        submit_amount = in.readString();
        cur_submit_amount = in.readString();
        // The boolean travels as a byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        isCheck = in.readByte() != 0;
        purchase_org_name = in.readString();
        bank_amount = in.readString();
        created_user = in.readString();
        receivables_remark = in.readString();
        is_check = in.readString();
        receivables_way_name = in.readString();
        account_payment_sn = in.readString();
        current_amount = in.readString();
        org_name=in.readString();
        price=in.readString();
        related_account_name=in.readString();
        is_pay_name=in.readString();
        current_sales=in.readString();

    }

    /**
     * Returns 0 because the object holds only strings and one byte, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 25 values, 24 strings plus the isCheck byte, in the order the constructor reads them.
     * A new field must be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(created_time);
        dest.writeString(sales_order_sn);
        dest.writeString(order_sn);
        dest.writeString(order_id);
        // Writes the raw field, not the getter's "-" placeholder, so a null date is still null
        // after unparcelling and the getter still shows "-".
        dest.writeString(credit_start_time);
        dest.writeString(credit_end_time);
        dest.writeString(order_amount);
        dest.writeString(unsubmit_amount);
        dest.writeString(submit_amount);
        dest.writeString(cur_submit_amount);
        dest.writeByte((byte) (isCheck ? 1 : 0));
        dest.writeString(purchase_org_name);
        dest.writeString(bank_amount);
        dest.writeString(created_user);
        dest.writeString(receivables_remark);
        dest.writeString(is_check);
        dest.writeString(receivables_way_name);
        dest.writeString(account_payment_sn);
        dest.writeString(current_amount);
        dest.writeString(org_name);
        dest.writeString(price);
        dest.writeString(related_account_name);
        dest.writeString(is_pay_name);
        dest.writeString(current_sales);


    }
}
