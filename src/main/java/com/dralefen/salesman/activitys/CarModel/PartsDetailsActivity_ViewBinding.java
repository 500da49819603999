/*
 * Binds PartsDetailsActivity's annotated view fields to views found by id in a source view, and
 * clears them again on unbind. The activity constructor uses the window's decor view as the
 * source, and both constructors are marked to run on the UI thread. unbind may be called only
 * once: it drops the target reference and nulls each field, and a second call throws
 * IllegalStateException.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.indicator.CirclePageIndicator;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class PartsDetailsActivity_ViewBinding implements Unbinder {
    private PartsDetailsActivity target;

    @UiThread
    public PartsDetailsActivity_ViewBinding(PartsDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartsDetailsActivity_ViewBinding(PartsDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view has another type, so the layout must contain all eight ids with matching types.
        target.tvDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_details_title, "field 'tvDetailsTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
        target.tvPartsError = Utils.findRequiredViewAsType(source, R.id.tv_parts_error, "field 'tvPartsError'", TextView.class);
        target.PageIndicator = Utils.findRequiredViewAsType(source, R.id.PageIndicator, "field 'PageIndicator'", CirclePageIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.idLinearEmpty = Utils.findRequiredViewAsType(source, R.id.id_linear_empty, "field 'idLinearEmpty'", AutoLinearLayout.class);
        target.idLinearUnEmpty = Utils.findRequiredViewAsType(source, R.id.id_linear_unEmpty, "field 'idLinearUnEmpty'", AutoRelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is nulled before the views are cleared, so
        // the null check above catches any repeat call.
        PartsDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDetailsTitle = null;
        target.recyclerView = null;
        target.titleBar = null;
        target.tvPartsError = null;
        target.PageIndicator = null;
        target.viewPager = null;
        target.idLinearEmpty = null;
        target.idLinearUnEmpty = null;
    }
}
