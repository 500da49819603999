/*
 * Looks up nine views by resource id under a root view and stores each in the same-named field of
 * a CompileProblemActivity, then clears those fields again in unbind. The one-argument constructor
 * uses the activity's window decor view as that root. A binding can be unbound only once, because
 * unbind nulls its target and a second call throws.
 */
package com.dralefen.salesman.activitys.problem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyTitleBar;

public class CompileProblemActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private CompileProblemActivity target;

  @UiThread
  public CompileProblemActivity_ViewBinding(CompileProblemActivity target) {
    // Searches the whole window hierarchy, so the activity's content view must already be set when
    // this binding is created, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompileProblemActivity_ViewBinding(CompileProblemActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws, naming the field, if the id is absent from source
    // or the view is not of the given class. A layout that drops or retypes one of these nine
    // views therefore fails at construction, not at first use.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvProblemCategoryContent = Utils.findRequiredViewAsType(source, R.id.tv_problem_category_content, "field 'tvProblemCategoryContent'", TextView.class);
    target.etExplainContent = Utils.findRequiredViewAsType(source, R.id.et_explain_content, "field 'etExplainContent'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.carModelLineone = Utils.findRequiredViewAsType(source, R.id.carModel_lineone, "field 'carModelLineone'", TextView.class);
    target.carModelLinetwo = Utils.findRequiredViewAsType(source, R.id.carModel_linetwo, "field 'carModelLinetwo'", TextView.class);
    target.carModelLinethree = Utils.findRequiredViewAsType(source, R.id.carModel_linethree, "field 'carModelLinethree'", TextView.class);
    target.carModelLinefour = Utils.findRequiredViewAsType(source, R.id.carModel_linefour, "field 'carModelLinefour'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompileProblemActivity target = this.target;
    // A second unbind on the same binding ends here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so they no longer outlive
    // the window through it.
    target.titleBar = null;
    target.tvProblemCategoryContent = null;
    target.etExplainContent = null;
    target.gridView = null;
    target.btnSubmit = null;
    target.carModelLineone = null;
    target.carModelLinetwo = null;
    target.carModelLinethree = null;
    target.carModelLinefour = null;
  }
}
