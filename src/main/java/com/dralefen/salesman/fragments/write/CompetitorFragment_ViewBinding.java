/*
 * Connects the four EditText fields of a CompetitorFragment to views in the given layout by id,
 * and clears them again when unbind is called.
 */
package com.dralefen.salesman.fragments.write;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class CompetitorFragment_ViewBinding implements Unbinder {
  private CompetitorFragment target;

  @UiThread
  public CompetitorFragment_ViewBinding(CompetitorFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name goes into that error message.
    target.etCategory = Utils.findRequiredViewAsType(source, R.id.et_category, "field 'etCategory'", EditText.class);
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", EditText.class);
    target.etFriend = Utils.findRequiredViewAsType(source, R.id.et_friend, "field 'etFriend'", EditText.class);
    target.etExplain = Utils.findRequiredViewAsType(source, R.id.et_explain, "field 'etExplain'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitorFragment target = this.target;
    // Unbinding is allowed only once. The target is cleared first, so a second call reaches this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCategory = null;
    target.etBrand = null;
    target.etFriend = null;
    target.etExplain = null;
  }
}
