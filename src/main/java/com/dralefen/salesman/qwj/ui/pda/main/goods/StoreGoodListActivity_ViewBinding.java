/*
 * Binds StoreGoodListActivity's four view fields and the scan button's click, and undoes both in
 * unbind. Views are looked up in the window's decor view or in a given root. The scan button's
 * listener calls the activity's OnClick, and the button is kept so that unbind can remove that
 * listener. unbind works only once; a second call throws IllegalStateException.
 */
package com.dralefen.salesman.qwj.ui.pda.main.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class StoreGoodListActivity_ViewBinding implements Unbinder {
  private StoreGoodListActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the scan button.
   */
  private View imgScanView;

  @UiThread
  public StoreGoodListActivity_ViewBinding(StoreGoodListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreGoodListActivity_ViewBinding(final StoreGoodListActivity target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", MyTitleBar.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'OnClick'");
    imgScanView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap starts only one scan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreGoodListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.inputEdt = null;
    target.refreshLayout = null;
    target.list = null;

    // Removing the listener drops its reference to the activity along with the other bindings.
    imgScanView.setOnClickListener(null);
    imgScanView = null;
  }
}
