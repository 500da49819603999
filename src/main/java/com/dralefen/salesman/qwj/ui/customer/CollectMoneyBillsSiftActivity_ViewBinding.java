/*
 * Connects the filter screen's widgets to fields of a CollectMoneyBillsSiftActivity and sends
 * every tapped control to that activity's onClick(View). The constructor looks up each view in the
 * source tree, stores the five clickable ones in their own fields and gives each a debouncing
 * click listener. unbind() must run at most once: it clears the activity's view fields, then
 * detaches and drops every stored listener.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class CollectMoneyBillsSiftActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it is set to null by unbind, which is how a second
     * unbind call is detected.
     */
    private CollectMoneyBillsSiftActivity target;

    /**
     * Each of these five fields keeps one clickable view so unbind can remove its listener later;
     * the numbers in their names are not used anywhere else.
     */
    private View view2131299675;
    private View view2131299674;
    private View view2131297146;
    private View view2131299208;
    private View view2131299143;

    @UiThread
    public CollectMoneyBillsSiftActivity_ViewBinding(CollectMoneyBillsSiftActivity target) {
        // With no source view given, lookups start from the activity window's decor view, so the
        // layout has to be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectMoneyBillsSiftActivity_ViewBinding(final CollectMoneyBillsSiftActivity target, View source) {
        this.target = target;

        View view;
        // The start-time text is both a field and a click target, so the view is looked up once,
        // cast for the field, and then kept for listener removal.
        view = Utils.findRequiredView(source, R.id.txt_time_start, "field 'timeStartTxt' and method 'onClick'");
        target.timeStartTxt = Utils.castView(view, R.id.txt_time_start, "field 'timeStartTxt'", TextView.class);
        view2131299675 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_time_end, "field 'timeEndTxt' and method 'onClick'");
        target.timeEndTxt = Utils.castView(view, R.id.txt_time_end, "field 'timeEndTxt'", TextView.class);
        view2131299674 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two check boxes and the status layout are bound as fields only; taps on them do not
        // reach onClick.
        target.unpayCheck = Utils.findRequiredViewAsType(source, R.id.check_unpay, "field 'unpayCheck'", CheckBox.class);
        target.payCheck = Utils.findRequiredViewAsType(source, R.id.check_pay, "field 'payCheck'", CheckBox.class);
        target.statusLayout = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'statusLayout'", LinearLayout.class);
        // This view gets a click listener but no field in the activity, so the view binding keeps
        // the only reference to it.
        view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
        view2131297146 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_clear, "method 'onClick'");
        view2131299208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_affirm, "method 'onClick'");
        view2131299143 = view;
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
        CollectMoneyBillsSiftActivity target = this.target;
        // A second unbind fails at this point, before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the activity's fields are cleared, so a later
        // call hits the check above even if clearing fails.
        this.target = null;

        target.timeStartTxt = null;
        target.timeEndTxt = null;
        target.unpayCheck = null;
        target.payCheck = null;
        target.statusLayout = null;

        // Listeners are set to null before the stored views are dropped; without this step the
        // views would still call into the activity after unbinding.
        view2131299675.setOnClickListener(null);
        view2131299675 = null;
        view2131299674.setOnClickListener(null);
        view2131299674 = null;
        view2131297146.setOnClickListener(null);
        view2131297146 = null;
        view2131299208.setOnClickListener(null);
        view2131299208 = null;
        view2131299143.setOnClickListener(null);
        view2131299143 = null;
    }
}
