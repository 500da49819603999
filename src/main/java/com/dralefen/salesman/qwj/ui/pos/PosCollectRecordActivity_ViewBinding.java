/*
 * Connects the POS collection record screen's fields to its layout and routes clicks on the date
 * and status views to the activity's onClick. Each of the two clickable views is looked up once,
 * cast into its field and kept in a private field. unbind can then remove its listener. unbind
 * nulls the six view fields, detaches both listeners and drops the target, so it may run only
 * once.
 */
package com.dralefen.salesman.qwj.ui.pos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class PosCollectRecordActivity_ViewBinding implements Unbinder {
  private PosCollectRecordActivity target;

  /**
   * Kept only so unbind can detach the click listeners it added.
   */
  private View dateView;
  private View statusView;

  @UiThread
  public PosCollectRecordActivity_ViewBinding(PosCollectRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosCollectRecordActivity_ViewBinding(final PosCollectRecordActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    // The description names both the field and the method, so a missing view reports both in the
    // error.
    view = Utils.findRequiredView(source, R.id.txt_date, "field 'dateTxt' and method 'onClick'");
    target.dateTxt = Utils.castView(view, R.id.txt_date, "field 'dateTxt'", TextView.class);
    dateView = view;
    // DebouncingOnClickListener passes clicks to doClick but drops rapid repeat clicks, so one tap
    // cannot open a dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_status, "field 'statusTXt' and method 'onClick'");
    target.statusTXt = Utils.castView(view, R.id.txt_status, "field 'statusTXt'", TextView.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosCollectRecordActivity target = this.target;
    // Calling unbind again throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.inputEdt = null;
    target.dateTxt = null;
    target.statusTXt = null;
    target.refreshLayout = null;
    target.list = null;

    // The listener is detached before the reference is dropped, so the view no longer holds the
    // inner class that points at the activity.
    dateView.setOnClickListener(null);
    dateView = null;
    statusView.setOnClickListener(null);
    statusView = null;
  }
}
