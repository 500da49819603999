/*
 * Binds the views of MallGoodsBrandActivity's screen into that activity's fields, then clears them
 * again. The one-argument constructor searches the whole window and hands off to the two-argument
 * one, which looks up each id under the given root and casts the view to the field's type. unbind
 * nulls the same eleven fields and works only once per binding. Both constructors are marked for
 * the UI thread, and the layout has to be in place before either runs.
 */
package com.dralefen.salesman.activitys.mall.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class MallGoodsBrandActivity_ViewBinding implements Unbinder {
    private MallGoodsBrandActivity target;

    @UiThread
    public MallGoodsBrandActivity_ViewBinding(MallGoodsBrandActivity target) {
        // The decor view is the root of the window, so every id in the activity's content layout
        // can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallGoodsBrandActivity_ViewBinding(MallGoodsBrandActivity target, View source) {
        // A non-null target marks the binding as live, and unbind uses it to know which activity
        // to clear.
        this.target = target;

        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given class. The quoted text names the field in that error, so a mismatch fails here
        // rather than later with a null view.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvGoodsCategory = Utils.findRequiredViewAsType(source, R.id.tv_goods_category, "field 'tvGoodsCategory'", TextView.class);
        target.layoutGoodsCategory = Utils.findRequiredViewAsType(source, R.id.layout_goods_category, "field 'layoutGoodsCategory'", LinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.imgMallBrandLogo = Utils.findRequiredViewAsType(source, R.id.img_mall_brand_logo, "field 'imgMallBrandLogo'", ImageView.class);
        target.tvMallBrandName = Utils.findRequiredViewAsType(source, R.id.tv_mall_brand_name, "field 'tvMallBrandName'", TextView.class);
        target.tvMallBrandInfo = Utils.findRequiredViewAsType(source, R.id.tv_mall_brand_info, "field 'tvMallBrandInfo'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.layoutTvMallBrandInfo = Utils.findRequiredViewAsType(source, R.id.layout_tv_mall_brand_info, "field 'layoutTvMallBrandInfo'", LinearLayout.class);
        target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MallGoodsBrandActivity target = this.target;
        // A second unbind throws instead of doing nothing, which shows up double teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later call hits the guard above.
        this.target = null;

        // Nulling each field drops the activity's hold on views of a hierarchy that is being torn
        // down.
        target.titleBar = null;
        target.recyclerView = null;
        target.tvGoodsCategory = null;
        target.layoutGoodsCategory = null;
        target.appBarLayout = null;
        target.imgMallBrandLogo = null;
        target.tvMallBrandName = null;
        target.tvMallBrandInfo = null;
        target.toolbar = null;
        target.layoutTvMallBrandInfo = null;
        target.springView = null;
    }
}
