/*
 * Connects a StartReviewActivity to the views in its window and sends taps to two handlers. The
 * date text and the check text go to onClick(View). The minus and add images go to
 * onCountChange(View). The constructor fills the activity's view fields and keeps the four clicked
 * views here, so unbind() can detach their listeners and clear every field exactly once.
 */
package com.dralefen.salesman.qwj.ui.pda;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.CustomerEditText;
import com.dralefen.salesman.views.MyTitleBar;

public class StartReviewActivity_ViewBinding implements Unbinder {
  private StartReviewActivity target;

  /**
   * Only views that have listeners are kept here. Of these, dateView alone is also stored as a
   * field on the activity (dateTxt).
   */
  private View dateView;
  private View checkView;
  private View minusView;
  private View addView;

  /**
   * For an activity, the search root is the window's decor view. That view contains the set
   * content view, so every id below is searched for from the top of the window.
   */
  @UiThread
  public StartReviewActivity_ViewBinding(StartReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root to search from. Each required lookup throws if the id is missing or the
   * widget has a different type, and the quoted description names the field or method in the error
   * message.
   */
  @UiThread
  public StartReviewActivity_ViewBinding(final StartReviewActivity target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", CustomerEditText.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameTxt'", TextView.class);
    target.idTxt = Utils.findRequiredViewAsType(source, R.id.txt_id, "field 'idTxt'", TextView.class);
    target.codeTxt = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'codeTxt'", TextView.class);
    target.numberTxt = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'numberTxt'", TextView.class);
    target.brandTxt = Utils.findRequiredViewAsType(source, R.id.txt_brand, "field 'brandTxt'", TextView.class);
    target.storgeLayout = Utils.findRequiredViewAsType(source, R.id.layout_storge, "field 'storgeLayout'", LinearLayout.class);
    target.storgeTxt = Utils.findRequiredViewAsType(source, R.id.txt_storge, "field 'storgeTxt'", TextView.class);
    target.barcodeTxt = Utils.findRequiredViewAsType(source, R.id.txt_barcode, "field 'barcodeTxt'", TextView.class);
    target.salesTxt = Utils.findRequiredViewAsType(source, R.id.txt_sales, "field 'salesTxt'", TextView.class);
    target.countContentTxt = Utils.findRequiredViewAsType(source, R.id.txt_count_content, "field 'countContentTxt'", TextView.class);
    target.diffTxt = Utils.findRequiredViewAsType(source, R.id.txt_diff, "field 'diffTxt'", TextView.class);
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'contentTxt'", TextView.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'dateLayout'", LinearLayout.class);
    View view;
    // txt_date is both a field and a click target. It is looked up once, cast to TextView for
    // dateTxt, and then given the listener.
    view = Utils.findRequiredView(source, R.id.txt_date, "field 'dateTxt' and method 'onClick'");
    target.dateTxt = Utils.castView(view, R.id.txt_date, "field 'dateTxt'", TextView.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // txt_check is only a click target. It shares onClick with the date text, so the activity has
    // to switch on the view id.
    view = Utils.findRequiredView(source, R.id.txt_check, "method 'onClick'");
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Both count buttons go to onCountChange with the tapped view. The handler tells minus from
    // add by that view. The debouncing listener filters out rapid repeat taps, so very fast
    // tapping may reach the handler fewer times than the user pressed.
    view = Utils.findRequiredView(source, R.id.img_minus, "method 'onCountChange'");
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCountChange(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onCountChange'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCountChange(clickedView);
      }
    });
  }

  /**
   * target is read and cleared before anything else, so a second call throws
   * IllegalStateException. The activity's fields are nulled first, then each listener is removed
   * and its reference dropped, in the same order the listeners were bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    StartReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.titleView = null;
    target.edt = null;
    target.nameTxt = null;
    target.idTxt = null;
    target.codeTxt = null;
    target.numberTxt = null;
    target.brandTxt = null;
    target.storgeLayout = null;
    target.storgeTxt = null;
    target.barcodeTxt = null;
    target.salesTxt = null;
    target.countContentTxt = null;
    target.diffTxt = null;
    target.contentTxt = null;
    target.inputEdt = null;
    target.dateLayout = null;
    target.dateTxt = null;

    dateView.setOnClickListener(null);
    dateView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
