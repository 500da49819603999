/*
 * Connects the POS payment result screen's fields to the views in its layout, and clears them
 * again on unbind. The single-argument constructor uses the activity's decor view as the search
 * root and delegates to the two-argument constructor. That constructor looks up five views by id
 * and assigns them to the activity. unbind nulls those fields and forgets the target, so the
 * binding can be released only once.
 */
package com.dralefen.salesman.qwj.ui.pos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class PosCollectMoneyResultActivity_ViewBinding implements Unbinder {
  private PosCollectMoneyResultActivity target;

  @UiThread
  public PosCollectMoneyResultActivity_ViewBinding(PosCollectMoneyResultActivity target) {
    // The window's decor view is the root of the whole activity hierarchy, so every id in the
    // content layout can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosCollectMoneyResultActivity_ViewBinding(PosCollectMoneyResultActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // and the quoted field name is used in that error message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.resultImg = Utils.findRequiredViewAsType(source, R.id.img_result, "field 'resultImg'", ImageView.class);
    target.resultTxt = Utils.findRequiredViewAsType(source, R.id.txt_reslut, "field 'resultTxt'", TextView.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    target.payTxt = Utils.findRequiredViewAsType(source, R.id.txt_pay, "field 'payTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosCollectMoneyResultActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.resultImg = null;
    target.resultTxt = null;
    target.moneyTxt = null;
    target.payTxt = null;
  }
}
