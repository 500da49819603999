/*
 * Wires the views of the TargetsMetActivity layout into the activity's fields and sends clicks on
 * the date layout to the activity's onClick, using Butter Knife's lookup helpers. The one-argument
 * constructor searches the window's decor view. unbind undoes every assignment and detaches the
 * listener, and it may run only once per binding.
 */
package com.dralefen.salesman.qwj.ui.salesReport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class TargetsMetActivity_ViewBinding implements Unbinder {
  private TargetsMetActivity target;

  /**
   * Kept so unbind can remove the click listener that the constructor installed.
   */
  private View layoutDateView;

  @UiThread
  public TargetsMetActivity_ViewBinding(TargetsMetActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TargetsMetActivity_ViewBinding(final TargetsMetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the string
    // names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.areauserTxt = Utils.findRequiredViewAsType(source, R.id.txt_areauser, "field 'areauserTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_date, "method 'onClick'");
    layoutDateView = view;
    // The debouncing listener ignores rapid repeat clicks before calling the activity's onClick.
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
    TargetsMetActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.dateTxt = null;
    target.areauserTxt = null;
    target.refreshLayout = null;
    target.list = null;

    layoutDateView.setOnClickListener(null);
    layoutDateView = null;
  }
}
