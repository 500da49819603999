/*
 * Finds the collection record screen's title bar, search field, date and status fields, refresh
 * container and list, assigns them to the activity, and sends clicks on the date and status fields
 * to its onClick handler. unbind clears those fields and detaches both listeners, and may run only
 * once per binding.
 */
package com.dralefen.salesman.qwj.ui.customer;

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

public class CloudCollectRecordActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private CloudCollectRecordActivity target;

  private View dateTxtView;

  private View statusTxtView;

  @UiThread
  public CloudCollectRecordActivity_ViewBinding(CloudCollectRecordActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudCollectRecordActivity_ViewBinding(final CloudCollectRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    // The date field is found once and used for both the field and the click binding; castView
    // throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.txt_date, "field 'dateTxt' and method 'onClick'");
    target.dateTxt = Utils.castView(view, R.id.txt_date, "field 'dateTxt'", TextView.class);
    dateTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The quoted name in the error text matches the activity's field spelling, statusTXt.
    view = Utils.findRequiredView(source, R.id.txt_status, "field 'statusTXt' and method 'onClick'");
    target.statusTXt = Utils.castView(view, R.id.txt_status, "field 'statusTXt'", TextView.class);
    statusTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh container and list get no listener here, so unbind only nulls them.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudCollectRecordActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.inputEdt = null;
    target.dateTxt = null;
    target.statusTXt = null;
    target.refreshLayout = null;
    target.list = null;

    // Listeners come off before the references are dropped, so the two views stop pointing at the
    // activity.
    dateTxtView.setOnClickListener(null);
    dateTxtView = null;
    statusTxtView.setOnClickListener(null);
    statusTxtView = null;
  }
}
