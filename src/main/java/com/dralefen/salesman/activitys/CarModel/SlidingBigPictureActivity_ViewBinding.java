/*
 * Binds SlidingBigPictureActivity's pager, counter text and full-screen layout from the view tree,
 * and clears them on unbind. Each lookup is required, so a missing ID or a wrong view type makes
 * the constructor throw rather than leaving a field null.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SlidingBigPictureActivity_ViewBinding implements Unbinder {
    private SlidingBigPictureActivity target;

    @UiThread
    public SlidingBigPictureActivity_ViewBinding(SlidingBigPictureActivity target) {
        // Searches the whole window through its decor view, so the content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SlidingBigPictureActivity_ViewBinding(SlidingBigPictureActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.layoutFull = Utils.findRequiredViewAsType(source, R.id.layout_full, "field 'layoutFull'", AutoRelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SlidingBigPictureActivity target = this.target;
        // target is cleared before the fields, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's three view fields are null and must not be used.
        target.viewPager = null;
        target.tvNum = null;
        target.layoutFull = null;
    }
}
