/*
 * Connects the seven view fields of MineNewCustomActivity to views in its layout: the title bar,
 * the two name inputs, the tabs and pager, and the two create options. On unbind it nulls them
 * all, so the unbound activity no longer holds the views.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

public class MineNewCustomActivity_ViewBinding implements Unbinder {
    private MineNewCustomActivity target;

    @UiThread
    public MineNewCustomActivity_ViewBinding(MineNewCustomActivity target) {
        // Searches the whole decor view, so this form needs the activity's content view already
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineNewCustomActivity_ViewBinding(MineNewCustomActivity target, View source) {
        this.target = target;

        // Each id must exist with the exact type given or the constructor throws, naming the field
        // in the message; titleBar is looked up by R.id.titleBar here.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
        target.customShortName = Utils.findRequiredViewAsType(source, R.id.custom_shortName, "field 'customShortName'", EditText.class);
        target.customName = Utils.findRequiredViewAsType(source, R.id.custom_name, "field 'customName'", EditText.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.quickCreate = Utils.findRequiredViewAsType(source, R.id.quick_create, "field 'quickCreate'", AutoLinearLayout.class);
        target.authenticationCreate = Utils.findRequiredViewAsType(source, R.id.authentication_create, "field 'authenticationCreate'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineNewCustomActivity target = this.target;
        // Unbinding twice throws, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of these fields in the activity sees null.
        target.titleBar = null;
        target.customShortName = null;
        target.customName = null;
        target.tablayout = null;
        target.viewPager = null;
        target.quickCreate = null;
        target.authenticationCreate = null;
    }
}
