/*
 * Finds the title bar and switch in SetSpeechActivity's view tree and assigns them to its fields,
 * with no click bindings. The one-argument constructor searches from the window decor view. unbind
 * clears both fields once and throws if called again.
 */
package com.dralefen.salesman.qwj.ui.mineIntent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class SetSpeechActivity_ViewBinding implements Unbinder {
  private SetSpeechActivity target;

  @UiThread
  public SetSpeechActivity_ViewBinding(SetSpeechActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetSpeechActivity_ViewBinding(SetSpeechActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.view_switch, "field 'switchView'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetSpeechActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.switchView = null;
  }
}
