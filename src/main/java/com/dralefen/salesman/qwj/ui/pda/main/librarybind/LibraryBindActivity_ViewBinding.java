/*
 * Finds the views of LibraryBindActivity by id, stores them in its fields, and sends taps on the
 * warehouse text, the img view and the scan image to its onClick(View); unbind undoes both steps.
 * The constructor must run on the UI thread after the layout is set. Every lookup is required, so
 * a source view that lacks one of these ids fails right away, and the description string names the
 * field or method that was affected. The three view fields exist only so unbind can remove the
 * listeners it added.
 */
package com.dralefen.salesman.qwj.ui.pda.main.librarybind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class LibraryBindActivity_ViewBinding implements Unbinder {
  private LibraryBindActivity target;

  /**
   * Holds the warehouse text view, which is both a bound field and a click source, so unbind can
   * clear its listener.
   */
  private View view2131299713;

  private View view2131296848;

  private View view2131296951;

  @UiThread
  public LibraryBindActivity_ViewBinding(LibraryBindActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LibraryBindActivity_ViewBinding(final LibraryBindActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleView'", TextView.class);
    target.siftImg = Utils.findRequiredViewAsType(source, R.id.img_sift, "field 'siftImg'", ImageView.class);
    // Looked up once as a plain View so the same instance can be cast into warehouseTxt and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.txt_warehouse, "field 'warehouseTxt' and method 'onClick'");
    target.warehouseTxt = Utils.castView(view, R.id.txt_warehouse, "field 'warehouseTxt'", TextView.class);
    view2131299713 = view;
    // The debouncing listener ignores further taps that arrive before the current one has been
    // handled, so one burst of taps does not run onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryBindActivity target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.siftImg = null;
    target.warehouseTxt = null;
    target.inputEdt = null;
    target.refreshLayout = null;
    target.list = null;

    // The listeners are removed as well as the fields nulled, so the views no longer hold the
    // anonymous listeners that reference the activity.
    view2131299713.setOnClickListener(null);
    view2131299713 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
  }
}
