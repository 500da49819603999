/*
 * Holds one part row for a claim, with a set of catalogue fields and a set of purchase-side fields
 * such as relate_sn, buy_at, price and returnable count, plus a mutable isCheck flag. It
 * implements Parcelable: writeToParcel writes twelve strings, one byte for isCheck, then eight
 * strings. The Parcel constructor reads them back in that exact order. CREATOR hands that
 * constructor to the platform. setCheck is the only method that changes a field after
 * construction.
 */
package com.dralefen.salesman.bean.claim;

import android.os.Parcel;
import android.os.Parcelable;

public class ClaimGoodsListObject implements Parcelable {
  //配件信息
  private String id;
  /**
   * Catalogue fields; these are written after isCheck in the parcel layout.
   */
  private String code;
  private String name_cn;
  private String brand_name;
  private String category_name;
  private String unit_name;
  private String factory_code;
  private String adaptable_vehicle;

  /**
   * The only constructor, so new instances come from a Parcel. The reads must match writeToParcel
   * one for one, because a Parcel carries no field names. Moving or adding a field on one side
   * alone shifts every later value into the wrong field.
   */
  protected ClaimGoodsListObject(Parcel in) {
    parts_id = in.readString();
    parts_brand_name = in.readString();
    parts_name = in.readString();
    parts_specifications = in.readString();
    parts_code = in.readString();
    parts_factory_code = in.readString();
    parts_unit_name = in.readString();
    relate_sn = in.readString();
    buy_at = in.readString();
    price = in.readString();
    parts_final_count = in.readString();
    returnable_count = in.readString();
    // Any non-zero byte counts as true; writeToParcel only writes 1 or 0.
    isCheck = in.readByte() != 0;
    // The second group of strings, read after the isCheck byte in the same order that
    // writeToParcel wrote them.
    id = in.readString();
    brand_name = in.readString();
    category_name = in.readString();
    code = in.readString();
    unit_name = in.readString();
    name_cn = in.readString();
    factory_code = in.readString();
    adaptable_vehicle = in.readString();
  }

  /**
   * Writes every field in the order the Parcel constructor reads them; the flags value is not
   * used.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(parts_id);
    dest.writeString(parts_brand_name);
    dest.writeString(parts_name);
    dest.writeString(parts_specifications);
    dest.writeString(parts_code);
    dest.writeString(parts_factory_code);
    dest.writeString(parts_unit_name);
    dest.writeString(relate_sn);
    dest.writeString(buy_at);
    dest.writeString(price);
    dest.writeString(parts_final_count);
    dest.writeString(returnable_count);
    // A boolean has no writeString form, so it is sent as one byte, 1 for true and 0 for false.
    dest.writeByte((byte) (isCheck ? 1 : 0));
    dest.writeString(id);
    dest.writeString(brand_name);
    dest.writeString(category_name);
    dest.writeString(code);
    dest.writeString(unit_name);
    dest.writeString(name_cn);
    dest.writeString(factory_code);
    dest.writeString(adaptable_vehicle);
  }

  /**
   * Returns 0 because the parcel holds only strings and a byte, with no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Used by the platform to rebuild instances from a parcel; it must be a public static field
   * named CREATOR for Parcelable to find it.
   */
  public static final Creator<ClaimGoodsListObject> CREATOR = new Creator<ClaimGoodsListObject>() {
    @Override
    public ClaimGoodsListObject createFromParcel(Parcel in) {
      return new ClaimGoodsListObject(in);
    }

    @Override
    public ClaimGoodsListObject[] newArray(int size) {
      return new ClaimGoodsListObject[size];
    }
  };

  public String getAdaptable_vehicle() {
    return adaptable_vehicle;
  }

  public String getBrand_name() {
    return brand_name;
  }

  public String getCategory_name() {
    return category_name;
  }

  public String getCode() {
    return code;
  }

  public String getUnit_name() {
    return unit_name;
  }

  public String getName_cn() {
    return name_cn;
  }

  public String getFactory_code() {
    return factory_code;
  }

  public String getId() {
    return id;
  }

  /**
   * The only setter here; the flag it sets is carried along when the object is parcelled.
   */
  public void setCheck(boolean check) {
    isCheck = check;
  }

  /**
   * Declared below its setter; this and the parts_ fields are the first values in the parcel
   * layout.
   */
  private boolean isCheck;
  private String parts_id;
  private String parts_brand_name;
  private String parts_name;
  private String parts_specifications;
  private String parts_code;
  private String parts_factory_code;
  private String parts_unit_name;
  private String relate_sn;
  private String buy_at;
  private String price;
  private String parts_final_count;
  private String returnable_count;

  public boolean isCheck() {
    return isCheck;
  }

  public String getParts_id() {
    return parts_id;
  }

  public String getParts_brand_name() {
    return parts_brand_name;
  }

  public String getParts_name() {
    return parts_name;
  }

  public String getParts_specifications() {
    return parts_specifications;
  }

  public String getParts_code() {
    return parts_code;
  }

  public String getParts_factory_code() {
    return parts_factory_code;
  }

  public String getParts_unit_name() {
    return parts_unit_name;
  }

  public String getRelate_sn() {
    return relate_sn;
  }

  public String getBuy_at() {
    return buy_at;
  }

  public String getPrice() {
    return price;
  }

  public String getParts_final_count() {
    return parts_final_count;
  }

  public String getReturnable_count() {
    return returnable_count;
  }

}
