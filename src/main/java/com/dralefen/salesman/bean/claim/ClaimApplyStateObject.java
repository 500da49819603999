/*
 * Holds the vehicle, fault and loss evidence for a claim application as strings. All but one
 * getter return the stored value unchanged. getLicense_plate_img substitutes the text "0" when the
 * value is judged empty. No method in the class assigns a field.
 */
package com.dralefen.salesman.bean.claim;

import com.dralefen.salesman.utils.StringUtils;

public class ClaimApplyStateObject {
  private String vin;
  private String vin_img;
  private String use_odo;
  private String odo_img;
  private String falut_img;
  private String odo;

  /**
   * If StringUtils.isEmpty judges the stored plate image empty, this returns the string "0"
   * instead, so callers see "0" rather than that empty value; any other value passes through
   * unchanged.
   */
  public String getLicense_plate_img() {
    return StringUtils.isEmpty(license_plate_img)?"0":license_plate_img;
  }

  /**
   * Declared below its getter; see getLicense_plate_img for the "0" substitution.
   */
  private String license_plate_img; //车牌照
  private String engine;
  private String engine_img;
  /**
   * Holds the fault description under the name fault_des, where ClaimApplyDetailObject uses
   * describe_content.
   */
  private String fault_des;
  private String install_time;
  private String fault_time;
  private String loss_amount;
  private String loss_des;
  private String loss_img;
  private String product_img1;
  private String product_img2;
  private String product_img3;
  private String vehicle_info;

  public String getEngine() {
    return engine;
  }

  public String getEngine_img() {
    return engine_img;
  }

  public String getFalut_img() {
    return falut_img;
  }

  public String getFault_des() {
    return fault_des;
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
