/*
 * Connects the @BindView fields of BusinessExpandProjectDetailsActivity to its views. The
 * constructor looks up each id in a source view and assigns the cast result to the matching field,
 * and unbind clears all of them. The one-argument constructor searches the activity window's decor
 * view, so the layout must already be set when it runs.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.suspend.DragFloatActionButton;
import com.zhy.autolayout.AutoFrameLayout;

public class BusinessExpandProjectDetailsActivity_ViewBinding implements Unbinder {
    private BusinessExpandProjectDetailsActivity target;

    @UiThread
    public BusinessExpandProjectDetailsActivity_ViewBinding(BusinessExpandProjectDetailsActivity target) {
        // The decor view contains the whole content layout, so every bound id is searched across
        // the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessExpandProjectDetailsActivity_ViewBinding(BusinessExpandProjectDetailsActivity target, View source) {
        this.target = target;

        // Each lookup is required: under ButterKnife's rules, a missing id or a view of another
        // type throws an exception naming the field in the quoted description, and the field is
        // never left null.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.followStage = Utils.findRequiredViewAsType(source, R.id.follow_stage, "field 'followStage'", TextView.class);
        target.tvCustomName = Utils.findRequiredViewAsType(source, R.id.tv_custom_name, "field 'tvCustomName'", TextView.class);
        target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
        target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", AutoFrameLayout.class);
        target.followRecord = Utils.findRequiredViewAsType(source, R.id.follow_record, "field 'followRecord'", RadioButton.class);
        target.businessInfo = Utils.findRequiredViewAsType(source, R.id.business_info, "field 'businessInfo'", RadioButton.class);
        target.dfab = Utils.findRequiredViewAsType(source, R.id.dfab, "field 'dfab'", DragFloatActionButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessExpandProjectDetailsActivity target = this.target;
        // A second unbind finds target already null and throws, so the bindings can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, any use of these view fields in the activity sees null.
        target.titleBar = null;
        target.tvName = null;
        target.tvMoney = null;
        target.followStage = null;
        target.tvCustomName = null;
        target.rgTab = null;
        target.contentFrame = null;
        target.followRecord = null;
        target.businessInfo = null;
        target.dfab = null;
    }
}
