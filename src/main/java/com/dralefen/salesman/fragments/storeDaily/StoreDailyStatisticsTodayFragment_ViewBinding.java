/*
 * Links the five view fields of StoreDailyStatisticsTodayFragment to their views by id when
 * constructed, and sets them back to null in unbind.
 */
package com.dralefen.salesman.fragments.storeDaily;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.zhy.autolayout.AutoLinearLayout;

public class StoreDailyStatisticsTodayFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null.
   */
  private StoreDailyStatisticsTodayFragment target;

  @UiThread
  public StoreDailyStatisticsTodayFragment_ViewBinding(StoreDailyStatisticsTodayFragment target,
      View source) {
    this.target = target;

    // Throws with the field name in the message if an id is missing from source or the found view
    // is not of the given type.
    target.tvAllIndex = Utils.findRequiredViewAsType(source, R.id.tv_all_index, "field 'tvAllIndex'", TextView.class);
    target.tvCompleteIndex = Utils.findRequiredViewAsType(source, R.id.tv_complete_index, "field 'tvCompleteIndex'", TextView.class);
    target.tvCompletePercent = Utils.findRequiredViewAsType(source, R.id.tv_complete_percent, "field 'tvCompletePercent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutStoreIncome = Utils.findRequiredViewAsType(source, R.id.layout_store_income, "field 'layoutStoreIncome'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDailyStatisticsTodayFragment target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null and any access to them fails until it is
    // bound again.
    target.tvAllIndex = null;
    target.tvCompleteIndex = null;
    target.tvCompletePercent = null;
    target.recyclerView = null;
    target.layoutStoreIncome = null;
  }
}
