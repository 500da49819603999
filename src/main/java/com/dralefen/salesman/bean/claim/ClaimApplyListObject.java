/*
 * Pairs a TotalObject count with a list of ClaimApplyDetailObject entries. The list has a setter;
 * count is only read.
 */
package com.dralefen.salesman.bean.claim;

import com.dralefen.salesman.bean.TotalObject;

import java.util.ArrayList;

public class ClaimApplyListObject {
  private TotalObject count;

  /**
   * Keeps the given reference; passing null makes getList return null.
   */
  public void setList(ArrayList<ClaimApplyDetailObject> list) {
    this.list = list;
  }

  private ArrayList<ClaimApplyDetailObject> list;

  public TotalObject getCount() {
    return count;
  }

  public ArrayList<ClaimApplyDetailObject> getList() {
    return list;
  }
}
