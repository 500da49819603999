/*
 * Binds the views of a goods detail screen into fields of its activity and later clears them. A
 * constructor looks up each view by id under a root view, checks it against the field's type and
 * stores it on the activity. unbind nulls those same fields and drops the link to the activity, so
 * it can run only once for each binding.
 */
package com.dralefen.salesman.activitys.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class GoodsCloudDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs; null afterwards marks this binding as already cleared.
     */
    private GoodsCloudDetailsActivity target;

    @UiThread
    public GoodsCloudDetailsActivity_ViewBinding(GoodsCloudDetailsActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found; the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsCloudDetailsActivity_ViewBinding(GoodsCloudDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in its message, if the id is absent under source or
        // the view has another type, so a layout mismatch shows up at bind time rather than as a
        // later null pointer.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
        target.imgGoodsCloudImage = Utils.findRequiredViewAsType(source, R.id.img_goods_cloud_image, "field 'imgGoodsCloudImage'", ImageView.class);
        target.tvGoodsCloudPageCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_cloud_page_count, "field 'tvGoodsCloudPageCount'", TextView.class);
        target.layoutImgPage = Utils.findRequiredViewAsType(source, R.id.layout_img_page, "field 'layoutImgPage'", RelativeLayout.class);
        target.tvGoodsCloudBrandName = Utils.findRequiredViewAsType(source, R.id.tv_goods_cloud_brand_name, "field 'tvGoodsCloudBrandName'", TextView.class);
        target.tvGoodsCloudModel = Utils.findRequiredViewAsType(source, R.id.tv_goods_cloud_model, "field 'tvGoodsCloudModel'", TextView.class);
        target.tvGoodsCloudCode = Utils.findRequiredViewAsType(source, R.id.tv_goods_cloud_code, "field 'tvGoodsCloudCode'", TextView.class);
        target.tvGoodsCloudSpecs = Utils.findRequiredViewAsType(source, R.id.tv_goods_cloud_specs, "field 'tvGoodsCloudSpecs'", TextView.class);
        target.tvGoodsCloudAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_cloud_amount, "field 'tvGoodsCloudAmount'", TextView.class);
        target.tvGoodsCloudUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_cloud_unit, "field 'tvGoodsCloudUnit'", TextView.class);
        target.recyclerViewBasicInfo = Utils.findRequiredViewAsType(source, R.id.recyclerView_basicInfo, "field 'recyclerViewBasicInfo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsCloudDetailsActivity target = this.target;
        // A second call throws instead of doing nothing, which exposes a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that this binding keeps no reference to the activity once
        // unbind returns.
        this.target = null;

        // After this the activity's view fields are null, so code that touches them after unbind
        // fails.
        target.titleBar = null;
        target.imgGoodsCloudImage = null;
        target.tvGoodsCloudPageCount = null;
        target.layoutImgPage = null;
        target.tvGoodsCloudBrandName = null;
        target.tvGoodsCloudModel = null;
        target.tvGoodsCloudCode = null;
        target.tvGoodsCloudSpecs = null;
        target.tvGoodsCloudAmount = null;
        target.tvGoodsCloudUnit = null;
        target.recyclerViewBasicInfo = null;
    }
}
