/*
 * Connects StorePreChargeActivity to its layout. It looks up the text, refresh and list views into
 * the activity's fields and routes taps on img, txt_sift and txt_pay to the activity's onClick.
 * unbind clears those fields and detaches the three listeners. It works only once; a second call
 * throws IllegalStateException.
 */
package com.dralefen.salesman.qwj.ui.purchase;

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

public class StorePreChargeActivity_ViewBinding implements Unbinder {
  private StorePreChargeActivity target;

  /**
   * The three click sources are held here only so that unbind can remove their listeners; the
   * activity has no fields for them.
   */
  private View imgView;

  private View siftView;

  private View payView;

  @UiThread
  public StorePreChargeActivity_ViewBinding(StorePreChargeActivity target) {
    // Looks views up under the window's decor view, which holds the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorePreChargeActivity_ViewBinding(final StorePreChargeActivity target, View source) {
    this.target = target;

    View view;
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'contentTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // Each click source gets a debouncing listener that hands the tapped view to onClick, which
    // switches on its id.
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sift, "method 'onClick'");
    siftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pay, "method 'onClick'");
    payView = view;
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
    StorePreChargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the rest makes a repeated unbind fail fast at the null check
    // above.
    this.target = null;

    target.contentTxt = null;
    target.refreshLayout = null;
    target.list = null;

    imgView.setOnClickListener(null);
    imgView = null;
    siftView.setOnClickListener(null);
    siftView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
