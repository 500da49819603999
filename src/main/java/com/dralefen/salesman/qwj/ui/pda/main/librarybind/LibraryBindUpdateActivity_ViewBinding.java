/*
 * Connects the nine views that LibraryBindUpdateActivity marks with @BindView to its fields, and
 * sends taps on the back image and the submit text to its onClick(View), matching its @OnClick
 * ids. unbind nulls every field and removes both listeners, and it throws if called again after
 * target has been cleared. Every lookup is required, so a layout without one of these ids fails in
 * the constructor.
 */
package com.dralefen.salesman.qwj.ui.pda.main.librarybind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class LibraryBindUpdateActivity_ViewBinding implements Unbinder {
  private LibraryBindUpdateActivity target;

  /**
   * Back image, held only so unbind can remove its listener.
   */
  private View view2131296848;

  private View view2131299645;

  @UiThread
  public LibraryBindUpdateActivity_ViewBinding(LibraryBindUpdateActivity target) {
    // Searches the whole window content through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LibraryBindUpdateActivity_ViewBinding(final LibraryBindUpdateActivity target,
      View source) {
    this.target = target;

    View view;
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", TextView.class);
    target.msgTxt = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'msgTxt'", TextView.class);
    target.locationTxt = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'locationTxt'", TextView.class);
    target.locationEdt = Utils.findRequiredViewAsType(source, R.id.edt_location, "field 'locationEdt'", EditText.class);
    target.maxEdt = Utils.findRequiredViewAsType(source, R.id.edt_max, "field 'maxEdt'", EditText.class);
    target.minEdt = Utils.findRequiredViewAsType(source, R.id.edt_min, "field 'minEdt'", EditText.class);
    target.levelEdt = Utils.findRequiredViewAsType(source, R.id.edt_level, "field 'levelEdt'", EditText.class);
    target.uplevelEdt = Utils.findRequiredViewAsType(source, R.id.edt_uplevel, "field 'uplevelEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit text is only a click source, so no field receives it.
    view = Utils.findRequiredView(source, R.id.txt_submit, "method 'onClick'");
    view2131299645 = view;
    // The debouncing listener ignores further taps that arrive before the current one has been
    // handled.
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
    LibraryBindUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.txt = null;
    target.titleTxt = null;
    target.msgTxt = null;
    target.locationTxt = null;
    target.locationEdt = null;
    target.maxEdt = null;
    target.minEdt = null;
    target.levelEdt = null;
    target.uplevelEdt = null;

    // Removing the listeners releases their references to the activity.
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131299645.setOnClickListener(null);
    view2131299645 = null;
  }
}
