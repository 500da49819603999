/*
 * Wires ShelfBindLocationActivity's eight view fields to their layout ids and routes the back,
 * minus, add and submit clicks to its onClick method. The constructor undoes nothing on failure:
 * each lookup throws if a required view is missing or of the wrong type, so the layout must
 * contain every id. unbind clears the fields and listeners, and may run only once.
 */
package com.dralefen.salesman.qwj.ui.pda.main.shelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class ShelfBindLocationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind checks this value and throws.
   */
  private ShelfBindLocationActivity target;

  /**
   * These four views are stored only so unbind can remove their listeners; the activity gets no
   * field for them.
   */
  private View imgView;

  private View minusView;

  private View addView;

  private View submitView;

  @UiThread
  public ShelfBindLocationActivity_ViewBinding(ShelfBindLocationActivity target) {
    // Uses the decor view as the root, so the ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShelfBindLocationActivity_ViewBinding(final ShelfBindLocationActivity target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", TextView.class);
    target.msgTxt = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'msgTxt'", TextView.class);
    target.locationTxt = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'locationTxt'", TextView.class);
    target.countEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'countEdt'", EditText.class);
    target.maxEdt = Utils.findRequiredViewAsType(source, R.id.edt_max, "field 'maxEdt'", EditText.class);
    target.minEdt = Utils.findRequiredViewAsType(source, R.id.edt_min, "field 'minEdt'", EditText.class);
    target.levelEdt = Utils.findRequiredViewAsType(source, R.id.edt_level, "field 'levelEdt'", EditText.class);
    target.uplevelEdt = Utils.findRequiredViewAsType(source, R.id.edt_uplevel, "field 'uplevelEdt'", EditText.class);
    // Back, minus, add and submit are click-only bindings with no matching field.
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    imgView = view;
    // ButterKnife's debouncing listener suppresses clicks that follow too closely, so rapid taps
    // on add or submit do not all get through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_minus, "method 'onClick'");
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_submit, "method 'onClick'");
    submitView = view;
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
    ShelfBindLocationActivity target = this.target;
    // Repeating unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means any use of these views by the activity after unbind fails with a
    // NullPointerException.
    target.titleTxt = null;
    target.msgTxt = null;
    target.locationTxt = null;
    target.countEdt = null;
    target.maxEdt = null;
    target.minEdt = null;
    target.levelEdt = null;
    target.uplevelEdt = null;

    // Detaching the listeners drops their captured reference to the activity.
    imgView.setOnClickListener(null);
    imgView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    addView.setOnClickListener(null);
    addView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
