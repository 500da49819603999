/*
 * Binds AppMenuActivity's annotated view fields. Each field is looked up by its view id in the
 * activity's decor view, or in a given source view, and cast to the field's type. unbind() sets
 * all the fields back to null and can run only once.
 */
package com.dralefen.salesman.views.work.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.work.drag.DragForScrollView;
import com.dralefen.salesman.views.work.drag.DragGridView;
import com.dralefen.salesman.views.work.widget.CustomExpandableListView;

public class AppMenuActivity_ViewBinding implements Unbinder {
  private AppMenuActivity target;

  @UiThread
  public AppMenuActivity_ViewBinding(AppMenuActivity target) {
    // Without a source view, the lookup covers the activity's whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppMenuActivity_ViewBinding(AppMenuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, when the id is missing or the view has the
    // wrong type, so a layout change breaks binding at once.
    target.tvItemCateName = Utils.findRequiredViewAsType(source, R.id.tv_item_cate_name, "field 'tvItemCateName'", TextView.class);
    target.tvDragTip = Utils.findRequiredViewAsType(source, R.id.tv_drag_tip, "field 'tvDragTip'", TextView.class);
    target.dragGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'dragGridView'", DragGridView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", CustomExpandableListView.class);
    target.svIndex = Utils.findRequiredViewAsType(source, R.id.sv_index, "field 'svIndex'", DragForScrollView.class);
    target.tvDragTopEdit = Utils.findRequiredViewAsType(source, R.id.tv_drag_top_edit, "field 'tvDragTopEdit'", TextView.class);
    target.tvDragMore = Utils.findRequiredViewAsType(source, R.id.tv_drag_more, "field 'tvDragMore'", TextView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMenuActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemCateName = null;
    target.tvDragTip = null;
    target.dragGridView = null;
    target.expandableListView = null;
    target.svIndex = null;
    target.tvDragTopEdit = null;
    target.tvDragMore = null;
    target.springView = null;
    target.titleBar = null;
  }
}
