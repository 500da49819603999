/*
 * Finds the five views that LibraryBindDetailActivity marks with @BindView and assigns them to its
 * fields. It then sends taps on the back image, the scan image and the add text to its
 * onClick(View), matching the ids in that method's @OnClick list. unbind nulls those fields and
 * removes the three listeners; it may be called once, and a second call throws. Every lookup is
 * required, so a layout missing any of these ids fails in the constructor rather than later.
 */
package com.dralefen.salesman.qwj.ui.pda.main.librarybind;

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

public class LibraryBindDetailActivity_ViewBinding implements Unbinder {
  private LibraryBindDetailActivity target;

  /**
   * Back image, kept only so unbind can remove its listener.
   */
  private View view2131296848;

  private View view2131296951;

  private View view2131299132;

  @UiThread
  public LibraryBindDetailActivity_ViewBinding(LibraryBindDetailActivity target) {
    // The decor view lets the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LibraryBindDetailActivity_ViewBinding(final LibraryBindDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", TextView.class);
    target.msgTxt = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'msgTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'onClick'");
    view2131296951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The add text has no field, only a click handler, so it is looked up as a plain View.
    view = Utils.findRequiredView(source, R.id.txt_add, "method 'onClick'");
    view2131299132 = view;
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
    LibraryBindDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.titleTxt = null;
    target.msgTxt = null;
    target.refreshLayout = null;
    target.list = null;
    target.inputEdt = null;

    // Removing each listener drops that anonymous listener's reference to the activity.
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
    view2131299132.setOnClickListener(null);
    view2131299132 = null;
  }
}
