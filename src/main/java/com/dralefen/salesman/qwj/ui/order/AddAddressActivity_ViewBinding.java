/*
 * Connects AddAddressActivity to its layout. The constructor finds eight views in the root, casts
 * each to its field's type, and attaches debounced click listeners for delete, region, back and
 * save. All four listeners forward to the activity's onClick. unbind nulls every bound field and
 * detaches the four listeners, and it throws if called twice.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * Kept for unbind: view2131299259 holds txt_delete, view2131299551 txt_region, view2131296856
   * img_back and view2131299582 txt_save.
   */
  private View view2131299259;

  private View view2131299551;

  private View view2131296856;

  private View view2131299582;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the decor view as the root, so ids are found in the content layout set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", TextView.class);
    // txt_delete is both a bound field and a click source, so it is fetched once with
    // findRequiredView and then cast. A missing id or a wrong type throws here.
    view = Utils.findRequiredView(source, R.id.txt_delete, "field 'deleteTxt' and method 'onClick'");
    target.deleteTxt = Utils.castView(view, R.id.txt_delete, "field 'deleteTxt'", TextView.class);
    view2131299259 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, then forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a listener are found and cast in a single call.
    target.userEdt = Utils.findRequiredViewAsType(source, R.id.edt_user, "field 'userEdt'", EditText.class);
    target.telEdt = Utils.findRequiredViewAsType(source, R.id.edt_tel, "field 'telEdt'", EditText.class);
    target.postcodeEdt = Utils.findRequiredViewAsType(source, R.id.edt_postcode, "field 'postcodeEdt'", EditText.class);
    // txt_region is bound the same way as txt_delete, because it both shows the chosen region and
    // opens the popup.
    view = Utils.findRequiredView(source, R.id.txt_region, "field 'regionTxt' and method 'onClick'");
    target.regionTxt = Utils.castView(view, R.id.txt_region, "field 'regionTxt'", TextView.class);
    view2131299551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.detailEdt = Utils.findRequiredViewAsType(source, R.id.edt_details, "field 'detailEdt'", EditText.class);
    target.defView = Utils.findRequiredViewAsType(source, R.id.view_def, "field 'defView'", Switch.class);
    // img_back and txt_save have no field, only a listener, so only the view reference is stored.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131296856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_save, "method 'onClick'");
    view2131299582 = view;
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
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeat call fails at the check above.
    this.target = null;

    target.titleTxt = null;
    target.deleteTxt = null;
    target.userEdt = null;
    target.telEdt = null;
    target.postcodeEdt = null;
    target.regionTxt = null;
    target.detailEdt = null;
    target.defView = null;

    // Detaching the listeners drops their references to the activity.
    view2131299259.setOnClickListener(null);
    view2131299259 = null;
    view2131299551.setOnClickListener(null);
    view2131299551 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131299582.setOnClickListener(null);
    view2131299582 = null;
  }
}
