/*
 * Holds a TotalObject count and a list of ClaimQueryObject entries. The list has a getter and
 * setter, while count has only a getter.
 */
package com.dralefen.salesman.bean.claim;

import com.dralefen.salesman.bean.TotalObject;

import java.util.ArrayList;

public class ClaimQueryListObject {
  //索赔查询
  private TotalObject count;
  private ArrayList<ClaimQueryObject> list;

  public ArrayList<ClaimQueryObject> getList() {
    return list;
  }

  public void setList(ArrayList<ClaimQueryObject> list) {
    this.list = list;
  }

  public TotalObject getCount() {
    return count;
  }

}
