/*
 * Butter Knife binding for BackloggedMallActivity. The constructor finds the title layout, mall
 * button and title bar by id under the source root and stores them in the activity. It attaches
 * debouncing click listeners to the close image and to both tab buttons, each forwarding to
 * onClick. A missing id or a wrong view type throws at bind time. unbind clears the fields and
 * listeners and may run only once.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class BackloggedMallActivity_ViewBinding implements Unbinder {
  private BackloggedMallActivity target;

  private View btnMallView;

  private View imgFinishView;

  private View btnMineView;

  @UiThread
  public BackloggedMallActivity_ViewBinding(BackloggedMallActivity target) {
    // The window's decor view is the search root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackloggedMallActivity_ViewBinding(final BackloggedMallActivity target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'titleLayout'", RelativeLayout.class);
    // btn_mall is both a bound field and a click target, so it is looked up once and then cast to
    // RadioButton.
    view = Utils.findRequiredView(source, R.id.btn_mall, "field 'mallBtn' and method 'onClick'");
    target.mallBtn = Utils.castView(view, R.id.btn_mall, "field 'mallBtn'", RadioButton.class);
    btnMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    // img_finish and btn_mine only get click listeners. They have no activity fields and are held
    // here just so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'onClick'");
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine, "method 'onClick'");
    btnMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BackloggedMallActivity target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.mallBtn = null;
    target.titleView = null;

    // Removing all three listeners keeps later taps from reaching the released activity.
    btnMallView.setOnClickListener(null);
    btnMallView = null;
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
    btnMineView.setOnClickListener(null);
    btnMineView = null;
  }
}
