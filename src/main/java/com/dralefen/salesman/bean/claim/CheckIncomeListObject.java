/*
 * Describes one received-goods line: the transport order, the receiving organisation, the part,
 * and the counts of goods received, accepted, rejected and awaiting handling. It implements
 * Serializable and has only getters. No method in the class assigns any field, so each getter
 * returns null unless the fields are filled from outside these methods. All values, including
 * counts and times, are strings.
 */
package com.dralefen.salesman.bean.claim;

import java.io.Serializable;

public class CheckIncomeListObject implements Serializable {

  private String id;
  private String sn;
  private String transport_order;
  private String transport_at; //发车时间
  private String receive_at; //接车时间
  private String org_name;
  /**
   * Holds the code as the string "1" or "2", so callers compare text, not ints; any other value,
   * or null, passes through unchanged.
   */
  private String is_to_factory; //是否三方，1-是,2-否
  private String describe_content;

  public String getParts_name() {
    return parts_name;
  }

  public String getParts_count() {
    return parts_count;
  }

  public String getParts_order_code() {
    return parts_order_code;
  }
  public String getParts_id() {
    return parts_id;
  }

  public String getParts_brand() {
    return parts_brand;
  }

  public String getParts_category() {
    return parts_category;
  }

  public String getParts_brand_id() {
    return parts_brand_id;
  }

  public String getParts_category_id() {
    return parts_category_id;
  }

  public String getParts_factory_code() {
    return parts_factory_code;
  }

  public String getSpecifications() {
    return specifications;
  }

  /**
   * Part fields are declared below the getters that return them, which Java allows inside method
   * bodies.
   */
  private String parts_name;
  private String parts_count;
  private String parts_order_code;
  private String parts_id;
  private String parts_brand;
  private String parts_category;
  private String parts_brand_id;
  private String parts_category_id;
  private String parts_factory_code;
  private String specifications;
  /**
   * The four counts are separate strings: nothing here checks that agree_count plus reject_count
   * plus await_count equals receive_count, or that any of them is numeric.
   */
  private String receive_count; //收货数量
  private String agree_count; //完好确收数量
  private String reject_count; //损坏/丢失拒收数量
  private String await_count; //待处理数量
  public String getId() {
    return id;
  }

  public String getSn() {
    return sn;
  }

  public String getOrg_name() {
    return org_name;
  }

  public String getDescribe_content() {
    return describe_content;
  }

  public String getReceive_count() {
    return receive_count;
  }

  public String getReceive_at() {
    return receive_at;
  }

  public String getAgree_count() {
    return agree_count;
  }

  public String getReject_count() {
    return reject_count;
  }

  public String getAwait_count() {
    return await_count;
  }

  public String getIs_to_factory() {
    return is_to_factory;
  }

  public String getTransport_order() {
    return transport_order;
  }

  public String getTransport_at() {
    return transport_at;
  }
}
