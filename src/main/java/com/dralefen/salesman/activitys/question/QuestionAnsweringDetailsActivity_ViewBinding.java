/*
 * Wires the detail screen's fifteen view fields from the inflated layout. Construction looks up
 * each id under a root view and casts it to the field's type. unbind() later drops every one of
 * those references so the activity's views can be released. The activity is the only state the
 * binding keeps, and construction must come after the layout is set, because every lookup is
 * required.
 */
package com.dralefen.salesman.activitys.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyTitleBar;

/**
 * Binds QuestionAnsweringDetailsActivity's fields to its views; unbind() clears them again and may
 * run only once.
 */
public class QuestionAnsweringDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null marks the bindings as cleared.
   */
  private QuestionAnsweringDetailsActivity target;

  @UiThread
  public QuestionAnsweringDetailsActivity_ViewBinding(QuestionAnsweringDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionAnsweringDetailsActivity_ViewBinding(QuestionAnsweringDetailsActivity target,
        View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.viewNum = Utils.findRequiredViewAsType(source, R.id.viewNum, "field 'viewNum'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", MyGridView.class);
    target.carModelLineone = Utils.findRequiredViewAsType(source, R.id.carModel_lineone, "field 'carModelLineone'", TextView.class);
    target.carModelLinetwo = Utils.findRequiredViewAsType(source, R.id.carModel_linetwo, "field 'carModelLinetwo'", TextView.class);
    target.carModelLinethree = Utils.findRequiredViewAsType(source, R.id.carModel_linethree, "field 'carModelLinethree'", TextView.class);
    target.carModelLinefour = Utils.findRequiredViewAsType(source, R.id.carModel_linefour, "field 'carModelLinefour'", TextView.class);
    target.classify = Utils.findRequiredViewAsType(source, R.id.classify, "field 'classify'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", TextView.class);
    target.problemSource = Utils.findRequiredViewAsType(source, R.id.problem_source, "field 'problemSource'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAnsweringDetailsActivity target = this.target;
    // Reading the field and nulling it before touching the views makes a second call fail here
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the activity's view tree be collected even if this
    // binding object stays reachable.
    target.titleBar = null;
    target.explain = null;
    target.name = null;
    target.createTime = null;
    target.viewNum = null;
    target.num = null;
    target.gridView = null;
    target.carModelLineone = null;
    target.carModelLinetwo = null;
    target.carModelLinethree = null;
    target.carModelLinefour = null;
    target.classify = null;
    target.answer = null;
    target.problemSource = null;
    target.recyclerView = null;
  }
}
