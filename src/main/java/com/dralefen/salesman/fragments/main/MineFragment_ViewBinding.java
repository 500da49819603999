/*
 * Looks up the views of the profile screen in an inflated layout and assigns them to the
 * fragment's fields, and clears those fields on unbind. The constructor stores the fragment, then
 * resolves each id inside the given root view and casts it to the field's type. unbind nulls the
 * stored fragment first and then every field it filled, so the views can be released. Any later
 * unbind call throws. The constructor has to run before the fragment reads these fields, and
 * unbind is called once when the view goes away.
 */
package com.dralefen.salesman.fragments.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or has another view type, naming the field from the
    // quoted text, so a layout edit that drops one of these ids fails here.
    target.mineHeadImg = Utils.findRequiredViewAsType(source, R.id.mine_headImg, "field 'mineHeadImg'", ImageView.class);
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
    // Five fields take RecyclerView, so the ids for the work list, orders, tools, warehouse and
    // other lists must all be RecyclerView elements in the layout.
    target.workList = Utils.findRequiredViewAsType(source, R.id.list_work, "field 'workList'", RecyclerView.class);
    target.layoutWork = Utils.findRequiredViewAsType(source, R.id.layout_work, "field 'layoutWork'", LinearLayout.class);
    target.recyclerViewOrder = Utils.findRequiredViewAsType(source, R.id.recyclerView_order, "field 'recyclerViewOrder'", RecyclerView.class);
    target.recyclerViewTools = Utils.findRequiredViewAsType(source, R.id.recyclerView_tools, "field 'recyclerViewTools'", RecyclerView.class);
    target.recyclerViewWarehouse = Utils.findRequiredViewAsType(source, R.id.recyclerView_warehouse, "field 'recyclerViewWarehouse'", RecyclerView.class);
    target.recyclerViewOther = Utils.findRequiredViewAsType(source, R.id.recyclerView_other, "field 'recyclerViewOther'", RecyclerView.class);
    target.layoutExit = Utils.findRequiredViewAsType(source, R.id.layout_exit, "field 'layoutExit'", AutoLinearLayout.class);
    target.mineNameShop = Utils.findRequiredViewAsType(source, R.id.mine_name_shop, "field 'mineNameShop'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", AutoLinearLayout.class);
    target.layoutMineNews = Utils.findRequiredViewAsType(source, R.id.layout_mine_news, "field 'layoutMineNews'", AutoLinearLayout.class);
    // img_news is also the id used in the main screen's binding; each lookup only searches this
    // fragment's own root view, so the two layouts do not clash.
    target.img_news = Utils.findRequiredViewAsType(source, R.id.img_news, "field 'img_news'", ImageView.class);
    target.mineChangeShop = Utils.findRequiredViewAsType(source, R.id.mine_change_shop, "field 'mineChangeShop'", TextView.class);
    target.layoutChangeShop = Utils.findRequiredViewAsType(source, R.id.layout_change_shop, "field 'layoutChangeShop'", LinearLayout.class);
    target.versionTxt = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'versionTxt'", TextView.class);
    target.clearTxt = Utils.findRequiredViewAsType(source, R.id.txt_clear, "field 'clearTxt'", TextView.class);
    target.aboutLayout = Utils.findRequiredViewAsType(source, R.id.layout_about, "field 'aboutLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A null stored fragment means unbind already ran, so the second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling must cover every field set in the constructor, or that view stays referenced after
    // unbind.
    target.mineHeadImg = null;
    target.mineName = null;
    target.workList = null;
    target.layoutWork = null;
    target.recyclerViewOrder = null;
    target.recyclerViewTools = null;
    target.recyclerViewWarehouse = null;
    target.recyclerViewOther = null;
    target.layoutExit = null;
    target.mineNameShop = null;
    target.layoutTitle = null;
    target.layoutMineNews = null;
    target.img_news = null;
    target.mineChangeShop = null;
    target.layoutChangeShop = null;
    target.versionTxt = null;
    target.clearTxt = null;
    target.aboutLayout = null;
  }
}
