/*
 * Binds the four views of MallGoodsBrandDetailsActivity's layout into its fields and clears them
 * on unbind. It follows the same pattern of a window-wide lookup, checked casts and a one-time
 * teardown guard.
 */
package com.dralefen.salesman.activitys.mall.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class MallGoodsBrandDetailsActivity_ViewBinding  implements Unbinder {
    private MallGoodsBrandDetailsActivity target;

    @UiThread
    public MallGoodsBrandDetailsActivity_ViewBinding(MallGoodsBrandDetailsActivity target) {
        // Searching from the decor view requires setContentView to have run, as onCreate does just
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallGoodsBrandDetailsActivity_ViewBinding(MallGoodsBrandDetailsActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
        target.imgBrandDetailsLogo = Utils.findRequiredViewAsType(source, R.id.img_brand_details_logo, "field 'imgBrandDetailsLogo'", ImageView.class);
        target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
        target.tvBrandNameInfo = Utils.findRequiredViewAsType(source, R.id.tv_brand_name_info, "field 'tvBrandNameInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MallGoodsBrandDetailsActivity target = this.target;
        // A null target means unbind already ran, and calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.imgBrandDetailsLogo = null;
        target.tvBrandName = null;
        target.tvBrandNameInfo = null;
    }
}
