/*
 * Holds one claim application read-only: its status codes, the customer, the claimed part, and the
 * vehicle, fault and loss evidence including image paths and odometer readings. Every field is a
 * string, including codes, counts, amounts and times. It has only getters and no method assigns a
 * field, so each value is null unless set from outside these methods.
 */
package com.dralefen.salesman.bean.claim;

public class ClaimApplyDetailObject {
  private String id;
  private String sn;
  private String third_sn;
  private String org_name;
  /**
   * status and result_status are separate strings, and nothing here keeps them in step; for
   * example, the class itself does not stop a status of "1" from sitting next to a filled
   * result_status.
   */
  private String status; //申请状态，1-待审核，2-已审核，3-审核拒绝
  private String result_status; //审核结果，1-通过，2-驳回
  /**
   * Like the other coded fields, compared as text: "1" and "2" are strings, not ints.
   */
  private String is_quick_claim; //是否快速审核，1-是，2-不是
  private String remark;
  /**
   * Claim type kept as its code string; mapping it to a label is left to the caller.
   */
  private String type; //索赔类型，1-质量索赔，2-人工费索赔，3-车主协商
  private String origin_order_id;
  private String customer_id; //用户ID
  private String customer_name;
  private String parts_unit_name;

  public String getParts_unit_name() {
    return parts_unit_name;
  }

  public String getOrg_name() {
    return org_name;
  }

  /**
   * Returns license_plate_img, which is declared further down; unlike ClaimApplyStateObject's
   * getter, this returns the raw value, null or empty included.
   */
  public String getLicense_plate_img() {
    return license_plate_img;
  }
  private String parts_id;
  private String parts_name;
  private String parts_brand_id;
  private String parts_brand;
  private String parts_category_id;
  private String parts_category;
  private String parts_order_code;
  private String parts_factory_code;
  private String specifications;
  /**
   * Part quantity as text; parsing and range checks are left to the caller.
   */
  private String parts_count;
  private String created_user; //提交人
  private String created_at; //提交时间
  /**
   * Separate from created_at above; both are plain strings with no format or order enforced
   * between them.
   */
  private String apply_at;//申请时间
  private String vin;
  private String vin_img;
  /**
   * use_odo and odo are two separate strings, each returned as stored, with odo_img as a separate
   * image field.
   */
  private String use_odo;
  private String odo_img;
  private String odo;
  private String install_time; //安装时间
  private String fault_time; //发生故障时间
  private String buy_at;
  private String engine;
  private String engine_img;
  private String license_plate_img;
  private String vehicle_info;
  /**
   * The loss fields that follow are not tied to this flag here: loss_img, loss_des and loss_amount
   * are returned whatever its value, so callers decide whether to show them.
   */
  private String is_loss; //是否造成损失，1-是，2-否
  private String loss_img;
  private String loss_des;
  private String loss_amount;
  /**
   * Three fixed product image slots, each returned on its own; any of them may be null.
   */
  private String product_img1;
  private String product_img2;
  private String product_img3;
  private String falut_img; // 故障图片路径
  /**
   * audit_at and head_audit_at are stored separately with no order checked between them.
   */
  private String audit_at;// 初审审核时间
  private String head_audit_at; //终审时间
  private String describe_content; //故障描述


  public String getCreated_user() {
    return created_user;
  }

  public String getCreated_at() {
    return created_at;
  }

  public String getApply_at() {
    return apply_at;
  }

  public String getAudit_at() {
    return audit_at;
  }

  public String getHead_audit_at() {
    return head_audit_at;
  }

  public String getId() {
    return id;
  }

  public String getSn() {
    return sn;
  }

  public String getThird_sn() {
    return third_sn;
  }

  public String getStatus() {
    return status;
  }

  public String getResult_status() {
    return result_status;
  }

  public String getIs_quick_claim() {
    return is_quick_claim;
  }

  public String getType() {
    return type;
  }

  public String getOrigin_order_id() {
    return origin_order_id;
  }

  public String getCustomer_id() {
    return customer_id;
  }

  public String getCustomer_name() {
    return customer_name;
  }

  public String getParts_id() {
    return parts_id;
  }

  public String getParts_name() {
    return parts_name;
  }

  public String getParts_brand_id() {
    return parts_brand_id;
  }

  public String getParts_brand() {
    return parts_brand;
  }

  public String getParts_category_id() {
    return parts_category_id;
  }

  public String getParts_category() {
    return parts_category;
  }

  public String getParts_order_code() {
    return parts_order_code;
  }

  public String getParts_factory_code() {
    return parts_factory_code;
  }

  public String getSpecifications() {
    return specifications;
  }

  public String getParts_count() {
    return parts_count;
  }

  public String getBuy_at() {
    return buy_at;
  }

  public String getIs_loss() {
    return is_loss;
  }

  public String getRemark() {
    return remark;
  }

  public String getEngine() {
    return engine;
  }

  public String getEngine_img() {
    return engine_img;
  }

  public String getFalut_img() {
    return falut_img;
  }

  public String getDescribe_content() {
    return describe_content;
  }

  public String getFault_time() {
    return fault_time;
  }

  public String getInstall_time() {
    return install_time;
  }

  public String getLoss_amount() {
    return loss_amount;
  }

  public String getLoss_des() {
    return loss_des;
  }

  public String getLoss_img() {
    return loss_img;
  }

  public String getOdo() {
    return odo;
  }

  public String getOdo_img() {
    return odo_img;
  }

  public String getProduct_img1() {
    return product_img1;
  }

  public String getProduct_img2() {
    return product_img2;
  }

  public String getProduct_img3() {
    return product_img3;
  }

  public String getUse_odo() {
    return use_odo;
  }

  public String getVehicle_info() {
    return vehicle_info;
  }

  public String getVin() {
    return vin;
  }

  public String getVin_img() {
    return vin_img;
  }

}
