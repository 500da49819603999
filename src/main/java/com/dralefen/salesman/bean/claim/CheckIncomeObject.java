/*
 * Pairs a TotalObject count with a list of CheckIncomeListObject rows. Only the list has a setter,
 * so count is never assigned by any method here.
 */
package com.dralefen.salesman.bean.claim;

import com.dralefen.salesman.bean.TotalObject;

import java.util.ArrayList;

public class CheckIncomeObject {
  private TotalObject count;

  /**
   * Stores the given list reference as is; a null list makes getList return null.
   */
  public void setList(ArrayList<CheckIncomeListObject> list) {
    this.list = list;
  }

  private ArrayList<CheckIncomeListObject> list;

  public TotalObject getCount() {
    return count;
  }

  public ArrayList<CheckIncomeListObject> getList() {
    return list;
  }
}
