/*
 * Binds the customer-list activity's title bar, filter and sort controls, search box and
 * refreshable list to its fields by id, and clears them in unbind. The one-argument constructor
 * binds against the window's decor view; unbind nulls the activity reference first, so a second
 * call throws.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.long_click.widget.ScrollCallbackRecyclerView;

public class MineCustomListActivity_ViewBinding implements Unbinder {
  private MineCustomListActivity target;

  @UiThread
  public MineCustomListActivity_ViewBinding(MineCustomListActivity target) {
    // Binding against the decor view reaches every view in the window, so the content view must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCustomListActivity_ViewBinding(MineCustomListActivity target, View source) {
    this.target = target;

    // Every id is required; a missing view, or one not of the given class, makes ButterKnife throw
    // IllegalStateException naming the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvCheckType = Utils.findRequiredViewAsType(source, R.id.tv_checkType, "field 'tvCheckType'", TextView.class);
    target.imgCheckType = Utils.findRequiredViewAsType(source, R.id.img_checkType, "field 'imgCheckType'", ImageView.class);
    target.LinearCheckArea = Utils.findRequiredViewAsType(source, R.id.Linear_checkArea, "field 'LinearCheckArea'", LinearLayout.class);
    target.tvCheckStage = Utils.findRequiredViewAsType(source, R.id.tv_checkStage, "field 'tvCheckStage'", TextView.class);
    target.imgCheckStage = Utils.findRequiredViewAsType(source, R.id.img_checkStage, "field 'imgCheckStage'", ImageView.class);
    target.linearCheckSort = Utils.findRequiredViewAsType(source, R.id.linear_checkSort, "field 'linearCheckSort'", LinearLayout.class);
    target.linearSearch = Utils.findRequiredViewAsType(source, R.id.linear_search, "field 'linearSearch'", LinearLayout.class);
    target.editKey = Utils.findRequiredViewAsType(source, R.id.edit_key, "field 'editKey'", EditText.class);
    target.relativeSearch = Utils.findRequiredViewAsType(source, R.id.relative_search, "field 'relativeSearch'", RelativeLayout.class);
    // The layout must use the app's ScrollCallbackRecyclerView for recyclerView and a SpringView
    // for mSpringView; a plain RecyclerView or layout would fail the type check.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ScrollCallbackRecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCustomListActivity target = this.target;
    // Throws on a repeated call, since the first unbind already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound; when a binding is added above, it must be
    // nulled here too.
    target.titleBar = null;
    target.tvCheckType = null;
    target.imgCheckType = null;
    target.LinearCheckArea = null;
    target.tvCheckStage = null;
    target.imgCheckStage = null;
    target.linearCheckSort = null;
    target.linearSearch = null;
    target.editKey = null;
    target.relativeSearch = null;
    target.recyclerView = null;
    target.mSpringView = null;
  }
}
