/*
 * Connects VisitDetailsActivity's annotated view fields to the views in its layout and routes taps
 * on the five bottom buttons to onViewClicked. The constructor looks up every id and casts each
 * view to its field's type. It keeps the five clickable views in fields so unbind can detach their
 * listeners later. unbind clears the target and every field the constructor set, and may run only
 * once per binding.
 */
package com.dralefen.salesman.activitys.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class VisitDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  private VisitDetailsActivity target;

  /**
   * The clickable bottom views, held only so unbind can remove their click listeners.
   */
  private View view2131298217;

  private View view2131298219;

  private View view2131298220;

  private View view2131298221;

  private View view2131298216;

  @UiThread
  public VisitDetailsActivity_ViewBinding(VisitDetailsActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be inside the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitDetailsActivity_ViewBinding(final VisitDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist and to be of the given type; the quoted text names
    // the field in the error raised when it is not.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvNameType = Utils.findRequiredViewAsType(source, R.id.tv_name_type, "field 'tvNameType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgUnFinish = Utils.findRequiredViewAsType(source, R.id.img_unFinish, "field 'imgUnFinish'", ImageView.class);
    target.linearTitle = Utils.findRequiredViewAsType(source, R.id.linear_title, "field 'linearTitle'", AutoLinearLayout.class);
    target.linearTitleBar = Utils.findRequiredViewAsType(source, R.id.linear_titleBar, "field 'linearTitleBar'", AutoLinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvVisitDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_details_time, "field 'tvVisitDetailsTime'", TextView.class);
    target.tvVisitDetailsExplain = Utils.findRequiredViewAsType(source, R.id.tv_visit_details_explain, "field 'tvVisitDetailsExplain'", TextView.class);
    target.tvVisitDetailsSignTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_details_sign_time, "field 'tvVisitDetailsSignTime'", TextView.class);
    target.tvVisitDetailsSignAddress = Utils.findRequiredViewAsType(source, R.id.tv_visit_details_sign_address, "field 'tvVisitDetailsSignAddress'", TextView.class);
    // Clickable views are found first and then cast, so one lookup serves both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_bottom_check, "field 'tvBottomCheck' and method 'onViewClicked'");
    target.tvBottomCheck = Utils.castView(view, R.id.tv_bottom_check, "field 'tvBottomCheck'", TextView.class);
    view2131298217 = view;
    // The debouncing listener forwards taps to onViewClicked, which tells the five buttons apart
    // by view id and limits rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_swing, "field 'tvBottomSwing' and method 'onViewClicked'");
    target.tvBottomSwing = Utils.castView(view, R.id.tv_bottom_swing, "field 'tvBottomSwing'", TextView.class);
    view2131298219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_task, "field 'tvBottomTask' and method 'onViewClicked'");
    target.tvBottomTask = Utils.castView(view, R.id.tv_bottom_task, "field 'tvBottomTask'", TextView.class);
    view2131298220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_write, "field 'tvBottomWrite' and method 'onViewClicked'");
    target.tvBottomWrite = Utils.castView(view, R.id.tv_bottom_write, "field 'tvBottomWrite'", TextView.class);
    view2131298221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_ask, "field 'tvBottomAsk' and method 'onViewClicked'");
    target.tvBottomAsk = Utils.castView(view, R.id.tv_bottom_ask, "field 'tvBottomAsk'", TextView.class);
    view2131298216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linearBottom is the container whose visibility the activity switches for managers and for
    // the daily-report state.
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", AutoLinearLayout.class);
    target.tvVisitDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_visit_details_name, "field 'tvVisitDetailsName'", TextView.class);
    target.tvVisitDetailsKpi = Utils.findRequiredViewAsType(source, R.id.tv_visit_details_kpi, "field 'tvVisitDetailsKpi'", TextView.class);
    target.tvVisitDetailsDebt = Utils.findRequiredViewAsType(source, R.id.tv_visit_details_debt, "field 'tvVisitDetailsDebt'", TextView.class);
    target.tvVisitDetailsActual = Utils.findRequiredViewAsType(source, R.id.tv_visit_details_actual, "field 'tvVisitDetailsActual'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitDetailsActivity target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the fields are cleared, so the binding no longer refers to the activity.
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.titleBar = null;
    target.tvNameType = null;
    target.tvName = null;
    target.imgUnFinish = null;
    target.linearTitle = null;
    target.linearTitleBar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvVisitDetailsTime = null;
    target.tvVisitDetailsExplain = null;
    target.tvVisitDetailsSignTime = null;
    target.tvVisitDetailsSignAddress = null;
    target.tvBottomCheck = null;
    target.tvBottomSwing = null;
    target.tvBottomTask = null;
    target.tvBottomWrite = null;
    target.tvBottomAsk = null;
    target.linearBottom = null;
    target.tvVisitDetailsName = null;
    target.tvVisitDetailsKpi = null;
    target.tvVisitDetailsDebt = null;
    target.tvVisitDetailsActual = null;

    // Listeners are removed so the views stop calling back into the activity, and then the view
    // references are dropped.
    view2131298217.setOnClickListener(null);
    view2131298217 = null;
    view2131298219.setOnClickListener(null);
    view2131298219 = null;
    view2131298220.setOnClickListener(null);
    view2131298220 = null;
    view2131298221.setOnClickListener(null);
    view2131298221 = null;
    view2131298216.setOnClickListener(null);
    view2131298216 = null;
  }
}
