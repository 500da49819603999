/*
 * Connects ChangePswActivity's layout to its fields and sends clicks on the three eye icons and
 * the save button to the activity's onClick. Each clickable view is also kept in a private field
 * so unbind can remove its listener. All lookups are required, so a missing id or wrong view type
 * fails at bind time.
 */
package com.dralefen.salesman.qwj.ui.mineIntent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class ChangePswActivity_ViewBinding implements Unbinder {
  private ChangePswActivity target;

  private View oldVisView;
  private View newVisView;
  private View againVisView;
  private View saveView;

  @UiThread
  public ChangePswActivity_ViewBinding(ChangePswActivity target) {
    // For an activity, the window's decor view is the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePswActivity_ViewBinding(final ChangePswActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameTxt'", TextView.class);
    target.telTxt = Utils.findRequiredViewAsType(source, R.id.txt_tel, "field 'telTxt'", TextView.class);
    target.oldpswEdt = Utils.findRequiredViewAsType(source, R.id.edt_oldpsw, "field 'oldpswEdt'", EditText.class);
    target.newpswEdt = Utils.findRequiredViewAsType(source, R.id.edt_newpsw, "field 'newpswEdt'", EditText.class);
    target.againEdt = Utils.findRequiredViewAsType(source, R.id.edt_again, "field 'againEdt'", EditText.class);
    View view;
    // Each eye icon is looked up once and used for two things: it is cast into the activity's
    // ImageView field and it gets the click listener. The error text names both uses, so a failure
    // shows which binding was missing.
    view = Utils.findRequiredView(source, R.id.img_old_vis, "field 'oldVisImg' and method 'onClick'");
    target.oldVisImg = Utils.castView(view, R.id.img_old_vis, "field 'oldVisImg'", ImageView.class);
    oldVisView = view;
    // The debouncing listener drops rapid repeat taps. Every clickable view forwards to the same
    // target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_new_vis, "field 'newVisImg' and method 'onClick'");
    target.newVisImg = Utils.castView(view, R.id.img_new_vis, "field 'newVisImg'", ImageView.class);
    newVisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_again_vis, "field 'againVisImg' and method 'onClick'");
    target.againVisImg = Utils.castView(view, R.id.img_again_vis, "field 'againVisImg'", ImageView.class);
    againVisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save button has no field on the activity. It is kept here only so its listener can be
    // removed on unbind.
    view = Utils.findRequiredView(source, R.id.txt_save, "method 'onClick'");
    saveView = view;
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
    ChangePswActivity target = this.target;
    // A second unbind throws. The target is dropped first, then all nine view fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.nameTxt = null;
    target.telTxt = null;
    target.oldpswEdt = null;
    target.newpswEdt = null;
    target.againEdt = null;
    target.oldVisImg = null;
    target.newVisImg = null;
    target.againVisImg = null;

    // Each click listener is detached before its reference is dropped, so the views no longer
    // point back to the activity.
    oldVisView.setOnClickListener(null);
    oldVisView = null;
    newVisView.setOnClickListener(null);
    newVisView = null;
    againVisView.setOnClickListener(null);
    againVisView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
