/*
 * Connects a fragment's RecyclerView list and TextView chooseCountTxt to the views with ids list
 * and txt_choose_count in its inflated layout.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

/**
 * Binds SalesPromotionOhterFragment's fields to its views; unbind() clears them again and may run
 * only once.
 */
public class SalesPromotionOhterFragment_ViewBinding implements Unbinder {
  private SalesPromotionOhterFragment target;

  @UiThread
  public SalesPromotionOhterFragment_ViewBinding(SalesPromotionOhterFragment target, View source) {
    // target is kept so unbind() can clear the same fragment's fields.
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // Throws IllegalStateException naming chooseCountTxt if txt_choose_count is missing or not a
    // TextView.
    target.chooseCountTxt = Utils.findRequiredViewAsType(source, R.id.txt_choose_count, "field 'chooseCountTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesPromotionOhterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    // After unbind() this field is null, so later code that uses chooseCountTxt must allow for
    // null.
    target.chooseCountTxt = null;
  }
}
