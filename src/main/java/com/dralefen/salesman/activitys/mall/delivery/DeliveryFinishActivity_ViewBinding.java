/*
 * Finds each view of the delivery finish screen inside a root view and stores it in the matching
 * field of DeliveryFinishActivity, then clears those fields on unbind. All lookups run in the
 * constructor, and each one throws if its id is missing or of another type. unbind may be called
 * once; after that the activity's view fields are null.
 */
package com.dralefen.salesman.activitys.mall.delivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.MyTitleBar;

public class DeliveryFinishActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which marks the binding as cleared.
   */
  private DeliveryFinishActivity target;

  @UiThread
  public DeliveryFinishActivity_ViewBinding(DeliveryFinishActivity target) {
    // The decor view is the search root, so the content view must be set first;
    // DeliveryFinishActivity calls setContentView before binding.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryFinishActivity_ViewBinding(DeliveryFinishActivity target,
      View source) {
    this.target = target;

    // Each lookup casts to the listed class and names the field in its error message if the view
    // is missing or of another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvFinishClear = Utils.findRequiredViewAsType(source, R.id.tv_finish_clear, "field 'tvFinishClear'", TextView.class);
    target.tvFinishCount = Utils.findRequiredViewAsType(source, R.id.tv_finish_count, "field 'tvFinishCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", BorderTextView.class);
    target.tvZero = Utils.findRequiredViewAsType(source, R.id.tv_zero, "field 'tvZero'", BorderTextView.class);
    target.tvFinishDifferenceCount = Utils.findRequiredViewAsType(source, R.id.tv_finish_difference_count, "field 'tvFinishDifferenceCount'", TextView.class);
    target.tvFinishDifferenceAmount = Utils.findRequiredViewAsType(source, R.id.tv_finish_difference_amount, "field 'tvFinishDifferenceAmount'", TextView.class);
    target.tvFinishSignCount = Utils.findRequiredViewAsType(source, R.id.tv_finish_sign_count, "field 'tvFinishSignCount'", TextView.class);
    target.tvFinishSignAmount = Utils.findRequiredViewAsType(source, R.id.tv_finish_sign_amount, "field 'tvFinishSignAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryFinishActivity target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so its listeners and setComputeTotal must
    // not run once unbind has been called.
    target.titleBar = null;
    target.tvFinishClear = null;
    target.tvFinishCount = null;
    target.recyclerView = null;
    target.tvFinish = null;
    target.tvZero = null;
    target.tvFinishDifferenceCount = null;
    target.tvFinishDifferenceAmount = null;
    target.tvFinishSignCount = null;
    target.tvFinishSignAmount = null;
  }
}
