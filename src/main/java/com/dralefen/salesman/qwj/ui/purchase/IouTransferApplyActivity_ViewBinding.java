/*
 * Binds the views of an IouTransferApplyActivity to its fields and routes clicks on six of them to
 * its handler methods. The constructor looks up each required view under the source root, casts it
 * to the field's type, and stores it in the target. Clickable views are also kept in this object's
 * own fields so that unbind can detach their listeners later. unbind clears every target field and
 * listener, and may run only once per binding.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class IouTransferApplyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, which sets it to null so that a second unbind is detected.
   */
  private IouTransferApplyActivity target;

  /**
   * This field and the five like it each keep one clickable view, so that unbind can remove that
   * view's listener without searching the layout again.
   */
  private View view2131299858;

  private View view2131299814;

  private View view2131299545;

  private View view2131299582;

  private View view2131299550;

  private View view2131299645;

  @UiThread
  public IouTransferApplyActivity_ViewBinding(IouTransferApplyActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IouTransferApplyActivity_ViewBinding(final IouTransferApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not a MyTitleBar; the
    // quoted description is used in that error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.userTxt = Utils.findRequiredViewAsType(source, R.id.txt_user, "field 'userTxt'", TextView.class);
    target.returnLayout = Utils.findRequiredViewAsType(source, R.id.layout_return, "field 'returnLayout'", LinearLayout.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
    target.posLayout = Utils.findRequiredViewAsType(source, R.id.layout_pos, "field 'posLayout'", LinearLayout.class);
    target.posTxt = Utils.findRequiredViewAsType(source, R.id.txt_pos, "field 'posTxt'", TextView.class);
    // The view is found once and serves three purposes: it is cast for the yesView field, kept for
    // unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.view_yes, "field 'yesView' and method 'onPosCheck'");
    target.yesView = Utils.castView(view, R.id.view_yes, "field 'yesView'", RadioButton.class);
    view2131299858 = view;
    // A DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to RadioButton before it is passed on; yes and no both call
        // onPosCheck, so that method must tell them apart by the button it receives.
        target.onPosCheck(Utils.castParam(p0, "doClick", 0, "onPosCheck", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.view_no, "field 'noView' and method 'onPosCheck'");
    target.noView = Utils.castView(view, R.id.view_no, "field 'noView'", RadioButton.class);
    view2131299814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPosCheck(Utils.castParam(p0, "doClick", 0, "onPosCheck", 0, RadioButton.class));
      }
    });
    target.poscodeLayout = Utils.findRequiredViewAsType(source, R.id.layout_poscode, "field 'poscodeLayout'", LinearLayout.class);
    target.posEdt = Utils.findRequiredViewAsType(source, R.id.edt_pos, "field 'posEdt'", EditText.class);
    target.remarksEdt = Utils.findRequiredViewAsType(source, R.id.edt_remarks, "field 'remarksEdt'", EditText.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_recall, "field 'recallTxt' and method 'onRecallClick'");
    target.recallTxt = Utils.castView(view, R.id.txt_recall, "field 'recallTxt'", TextView.class);
    view2131299545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike onPosCheck, onRecallClick receives the clicked view without a cast.
        target.onRecallClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_save, "field 'saveTxt' and method 'onClick'");
    target.saveTxt = Utils.castView(view, R.id.txt_save, "field 'saveTxt'", TextView.class);
    view2131299582 = view;
    // Save, refuse and submit all call the same onClick, so the activity must branch on the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_refuse, "field 'refuseTxt' and method 'onClick'");
    target.refuseTxt = Utils.castView(view, R.id.txt_refuse, "field 'refuseTxt'", TextView.class);
    view2131299550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'submitTxt' and method 'onClick'");
    target.submitTxt = Utils.castView(view, R.id.txt_submit, "field 'submitTxt'", TextView.class);
    view2131299645 = view;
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
    IouTransferApplyActivity target = this.target;
    // Calling unbind a second time fails here, because the first call cleared target on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.userTxt = null;
    target.returnLayout = null;
    target.countTxt = null;
    target.totalTxt = null;
    target.posLayout = null;
    target.posTxt = null;
    target.yesView = null;
    target.noView = null;
    target.poscodeLayout = null;
    target.posEdt = null;
    target.remarksEdt = null;
    target.list = null;
    target.bottomLayout = null;
    target.recallTxt = null;
    target.saveTxt = null;
    target.refuseTxt = null;
    target.submitTxt = null;

    // Detaching each listener drops the anonymous listener, which captures target, so the views no
    // longer refer back to the activity.
    view2131299858.setOnClickListener(null);
    view2131299858 = null;
    view2131299814.setOnClickListener(null);
    view2131299814 = null;
    view2131299545.setOnClickListener(null);
    view2131299545 = null;
    view2131299582.setOnClickListener(null);
    view2131299582 = null;
    view2131299550.setOnClickListener(null);
    view2131299550 = null;
    view2131299645.setOnClickListener(null);
    view2131299645 = null;
  }
}
