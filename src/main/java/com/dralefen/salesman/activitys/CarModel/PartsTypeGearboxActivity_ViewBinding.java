/*
 * Binds the views of the gearbox parts screen into PartsTypeGearboxActivity's fields, wires one
 * click handler, and later releases them all. The two-argument constructor looks up each view by
 * resource ID under a root view, casts it to the field's type and assigns it directly onto the
 * activity. The activity's fields are therefore valid only between construction and unbind. The
 * title row is the only view this class also keeps, because unbind has to detach its click
 * listener. unbind may be called at most once; a second call throws.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class PartsTypeGearboxActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a repeated call is
     * detected.
     */
    private PartsTypeGearboxActivity target;

    /**
     * Held only so unbind can remove its click listener, since the activity has no field for this
     * view.
     */
    private View linearTitleView;

    /**
     * Uses the window's decor view as the search root, so any ID in the whole window can be found.
     * The window's content must already be set when this runs.
     */
    @UiThread
    public PartsTypeGearboxActivity_ViewBinding(PartsTypeGearboxActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. If an ID is missing from the layout, or the view is not of the
     * given class, the lookup throws instead of leaving the field null, and the quoted description
     * names the field in the error message.
     */
    @UiThread
    public PartsTypeGearboxActivity_ViewBinding(final PartsTypeGearboxActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
        target.tvPartsListTitle = Utils.findRequiredViewAsType(source, R.id.tv_partsList_title, "field 'tvPartsListTitle'", TextView.class);
        target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
        target.tvPartsListTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_partsList_title_content, "field 'tvPartsListTitleContent'", TextView.class);
        target.linearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linearContent'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.tvGearboxGearbox = Utils.findRequiredViewAsType(source, R.id.tv_gearbox_gearbox, "field 'tvGearboxGearbox'", TextView.class);
        target.tvGearboxModel = Utils.findRequiredViewAsType(source, R.id.tv_gearbox_model, "field 'tvGearboxModel'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvGearboxGravity = Utils.findRequiredViewAsType(source, R.id.tv_gearbox_gravity, "field 'tvGearboxGravity'", TextView.class);
        target.tvGearboxMachine = Utils.findRequiredViewAsType(source, R.id.tv_gearbox_machine, "field 'tvGearboxMachine'", TextView.class);
        target.tvGearboxJoin = Utils.findRequiredViewAsType(source, R.id.tv_gearbox_join, "field 'tvGearboxJoin'", TextView.class);
        target.imgGearboxJoin = Utils.findRequiredViewAsType(source, R.id.img_gearbox_join, "field 'imgGearboxJoin'", ImageView.class);
        target.imgGearboxInspectMouth = Utils.findRequiredViewAsType(source, R.id.img_gearbox_inspect_mouth, "field 'imgGearboxInspectMouth'", ImageView.class);
        target.imgGearboxCuring = Utils.findRequiredViewAsType(source, R.id.img_gearbox_curing, "field 'imgGearboxCuring'", ImageView.class);
        target.imgGearboxGearbox = Utils.findRequiredViewAsType(source, R.id.img_gearbox_gearbox, "field 'imgGearboxGearbox'", ImageView.class);
        target.tvGearboxInspectMouth = Utils.findRequiredViewAsType(source, R.id.tv_gearbox_inspect_mouth, "field 'tvGearboxInspectMouth'", TextView.class);
        target.tvGearboxCuring = Utils.findRequiredViewAsType(source, R.id.tv_gearbox_curing, "field 'tvGearboxCuring'", TextView.class);
        target.tvGearboxFillCapacity = Utils.findRequiredViewAsType(source, R.id.tv_gearbox_fillCapacity, "field 'tvGearboxFillCapacity'", TextView.class);
        target.tvGearboxGearboxImg = Utils.findRequiredViewAsType(source, R.id.tv_gearbox_gearbox_img, "field 'tvGearboxGearboxImg'", TextView.class);
        target.layoutRecyclerView = Utils.findRequiredViewAsType(source, R.id.layout_recyclerView, "field 'layoutRecyclerView'", LinearLayout.class);
        target.layoutImgGearboxJoin = Utils.findRequiredViewAsType(source, R.id.layout_img_gearbox_join, "field 'layoutImgGearboxJoin'", RelativeLayout.class);
        target.layoutImgGearboxInspectMouth = Utils.findRequiredViewAsType(source, R.id.layout_img_gearbox_inspect_mouth, "field 'layoutImgGearboxInspectMouth'", RelativeLayout.class);
        target.layoutImgGearboxCuring = Utils.findRequiredViewAsType(source, R.id.layout_img_gearbox_curing, "field 'layoutImgGearboxCuring'", RelativeLayout.class);
        target.layoutImgGearboxGearbox = Utils.findRequiredViewAsType(source, R.id.layout_img_gearbox_gearbox, "field 'layoutImgGearboxGearbox'", RelativeLayout.class);
        // Bound as a plain View with no cast, so a view of any type with this ID is accepted.
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        // The description names the method rather than a field, because this view is looked up
        // only to attach the click handler.
        linearTitleView = Utils.findRequiredView(source, R.id.linear_title, "method 'onViewClicked'");
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap on the title row reaches onViewClicked once.
        linearTitleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared before anything else. A second
        // call then sees null and throws rather than clearing the fields again.
        PartsTypeGearboxActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the activity's references to the bound views. The activity
        // must not use these fields after unbind.
        target.titleBar = null;
        target.tvPartsListTitle = null;
        target.imgArrow = null;
        target.tvPartsListTitleContent = null;
        target.linearContent = null;
        target.scrollView = null;
        target.tvGearboxGearbox = null;
        target.tvGearboxModel = null;
        target.recyclerView = null;
        target.tvGearboxGravity = null;
        target.tvGearboxMachine = null;
        target.tvGearboxJoin = null;
        target.imgGearboxJoin = null;
        target.imgGearboxInspectMouth = null;
        target.imgGearboxCuring = null;
        target.imgGearboxGearbox = null;
        target.tvGearboxInspectMouth = null;
        target.tvGearboxCuring = null;
        target.tvGearboxFillCapacity = null;
        target.tvGearboxGearboxImg = null;
        target.layoutRecyclerView = null;
        target.layoutImgGearboxJoin = null;
        target.layoutImgGearboxInspectMouth = null;
        target.layoutImgGearboxCuring = null;
        target.layoutImgGearboxGearbox = null;
        target.viewTop = null;

        // Removing the listener ends the anonymous handler's hold on the activity, so the view no
        // longer refers back to it.
        linearTitleView.setOnClickListener(null);
        linearTitleView = null;
    }
}
