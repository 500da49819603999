/*
 * Wires the return-apply examine screen's views and click handlers into a
 * ReturnApplyExamineActivity using ButterKnife, and tears them down again. The constructor looks
 * up each required view under the given root and stores typed references in the activity's
 * package-visible fields. It then attaches debouncing listeners that forward to the activity's
 * onCheckedChanged or onClick. It keeps its own references to the five clickable views, so unbind
 * can detach their listeners after clearing the activity fields. unbind may run only once; a
 * second call throws.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.utils.MyTextView;
import com.dralefen.salesman.views.MyTitleBar;

public class ReturnApplyExamineActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ReturnApplyExamineActivity target;

    private View txtAllView;
    private View txtZeroView;
    private View layoutImgView;
    private View layoutReasonView;
    private View txtExamineView;

    @UiThread
    public ReturnApplyExamineActivity_ViewBinding(ReturnApplyExamineActivity target) {
        // Uses the window's decor view as the search root, so every id looked up below must exist
        // somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnApplyExamineActivity_ViewBinding(final ReturnApplyExamineActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.warehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_warehouse, "field 'warehouseTxt'", TextView.class);
        View view;
        // Fetched once as a plain View so the same instance can be cast for the field, kept for
        // unbind, and given the listener; a missing id throws with this description.
        view = Utils.findRequiredView(source, R.id.txt_all, "field 'allView' and method 'onCheckedChanged'");
        target.allView = Utils.castView(view, R.id.txt_all, "field 'allView'", RadioButton.class);
        txtAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view to RadioButton for onCheckedChanged; a click
                // from a view of another type fails the cast instead of reaching the activity.
                target.onCheckedChanged(Utils.castParam(p0, "doClick", 0, "onCheckedChanged", 0, RadioButton.class));
            }
        });
        target.list = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'list'", RecyclerView.class);
        target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", MyTextView.class);
        // txt_zero has no field in the activity, so it is held only here, which lets unbind remove
        // its listener.
        view = Utils.findRequiredView(source, R.id.txt_zero, "method 'onCheckedChanged'");
        txtZeroView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckedChanged(Utils.castParam(p0, "doClick", 0, "onCheckedChanged", 0, RadioButton.class));
            }
        });
        // The two layouts and txt_examine all call the activity's onClick(View), which receives
        // the clicked view itself.
        view = Utils.findRequiredView(source, R.id.layout_img, "method 'onClick'");
        layoutImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_reason, "method 'onClick'");
        layoutReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_examine, "method 'onClick'");
        txtExamineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnApplyExamineActivity target = this.target;
        // Reading target into a local first lets this check reject a second unbind before anything
        // is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.warehouseTxt = null;
        target.allView = null;
        target.list = null;
        target.countTxt = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // back into the released activity.
        txtAllView.setOnClickListener(null);
        txtAllView = null;
        txtZeroView.setOnClickListener(null);
        txtZeroView = null;
        layoutImgView.setOnClickListener(null);
        layoutImgView = null;
        layoutReasonView.setOnClickListener(null);
        layoutReasonView = null;
        txtExamineView.setOnClickListener(null);
        txtExamineView = null;
    }
}
