/*
 * Butter Knife binding for AlipayPaySaveActivity. The constructor looks up each annotated view
 * under the source root and assigns it to the activity's field; Utils.findRequired* throws if an
 * id is missing or has the wrong type. It also routes taps on the save button to onClick through a
 * debouncing listener. unbind reverses all of this and may run only once.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class AlipayPaySaveActivity_ViewBinding implements Unbinder {
  private AlipayPaySaveActivity target;

  private View txtSaveView;

  @UiThread
  public AlipayPaySaveActivity_ViewBinding(AlipayPaySaveActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlipayPaySaveActivity_ViewBinding(final AlipayPaySaveActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.saveLayout = Utils.findRequiredViewAsType(source, R.id.layout_save, "field 'saveLayout'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.savePayeeTxt = Utils.findRequiredViewAsType(source, R.id.txt_save_payee, "field 'savePayeeTxt'", TextView.class);
    target.saveMoneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_save_money, "field 'saveMoneyTxt'", TextView.class);
    target.saveImg = Utils.findRequiredViewAsType(source, R.id.img_save, "field 'saveImg'", ImageView.class);
    target.payeeTxt = Utils.findRequiredViewAsType(source, R.id.txt_payee, "field 'payeeTxt'", TextView.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // The save button has no field of its own. It is kept in txtSaveView only so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.txt_save, "method 'onClick'");
    txtSaveView = view;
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
    AlipayPaySaveActivity target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.saveLayout = null;
    target.layout = null;
    target.savePayeeTxt = null;
    target.saveMoneyTxt = null;
    target.saveImg = null;
    target.payeeTxt = null;
    target.moneyTxt = null;
    target.img = null;

    // The listener is cleared as well, so a late tap cannot reach the activity after unbinding.
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
  }
}
