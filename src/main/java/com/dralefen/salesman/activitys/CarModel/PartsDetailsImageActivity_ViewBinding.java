/*
 * Looks up the indicator and view pager of PartsDetailsImageActivity by id, stores them in its
 * fields, and clears them on unbind.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.HackyProblematicViewPager;
import com.dralefen.salesman.views.indicator.CirclePageIndicator;

/**
 * Binds PartsDetailsImageActivity's fields to its views; unbind() clears them again and may run
 * only once.
 */
public class PartsDetailsImageActivity_ViewBinding implements Unbinder {
  private PartsDetailsImageActivity target;

  @UiThread
  public PartsDetailsImageActivity_ViewBinding(PartsDetailsImageActivity target) {
    // Without a given root, views are searched in the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartsDetailsImageActivity_ViewBinding(PartsDetailsImageActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so layout and field types must agree.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", HackyProblematicViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartsDetailsImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind throw.
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
  }
}
