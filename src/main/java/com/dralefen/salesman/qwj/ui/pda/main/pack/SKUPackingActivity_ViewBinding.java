/*
 * Finds each view SKUPackingActivity needs by ID and stores it in the activity's fields. It routes
 * clicks on the in and out buttons to onClick, and clicks on the minus, add and quantity views to
 * onCountChange. Each clickable view is also kept in a field here so that unbind can remove its
 * listener. unbind clears the activity's fields and these listeners, and it throws if the bindings
 * are already cleared.
 */
package com.dralefen.salesman.qwj.ui.pda.main.pack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class SKUPackingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private SKUPackingActivity target;

    /**
     * These hold the clickable views only so unbind can detach their listeners; they are not read
     * anywhere else.
     */
    private View view2131299503;
    private View view2131299380;
    private View view2131296927;
    private View view2131296565;
    private View view2131296851;

    @UiThread
    public SKUPackingActivity_ViewBinding(SKUPackingActivity target) {
        // With no root view given, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SKUPackingActivity_ViewBinding(final SKUPackingActivity target, View source) {
        this.target = target;

        View view;
        // The string names the field in the error thrown if the view is missing or has the wrong
        // type.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.goodsTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods, "field 'goodsTxt'", TextView.class);
        target.goodidTxt = Utils.findRequiredViewAsType(source, R.id.txt_goodid, "field 'goodidTxt'", TextView.class);
        target.locationTxt = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'locationTxt'", TextView.class);
        target.boxLayout = Utils.findRequiredViewAsType(source, R.id.layout_box, "field 'boxLayout'", LinearLayout.class);
        target.boxTxt = Utils.findRequiredViewAsType(source, R.id.txt_box, "field 'boxTxt'", TextView.class);
        target.numberTxt = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'numberTxt'", TextView.class);
        // The quantity view is both a field and a click target, so it is found once and then cast
        // for the field.
        view = Utils.findRequiredView(source, R.id.edt_input, "field 'inputEdt' and method 'onCountChange'");
        target.inputEdt = Utils.castView(view, R.id.edt_input, "field 'inputEdt'", TextView.class);
        view2131296565 = view;
        // DebouncingOnClickListener drops clicks that come too quickly after one it has just
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCountChange(p0);
            }
        });
        target.count1Txt = Utils.findRequiredViewAsType(source, R.id.txt_count1, "field 'count1Txt'", TextView.class);
        target.count2Txt = Utils.findRequiredViewAsType(source, R.id.txt_count2, "field 'count2Txt'", TextView.class);
        target.count3Txt = Utils.findRequiredViewAsType(source, R.id.txt_count3, "field 'count3Txt'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        // The in and out buttons share onClick, which tells them apart by view ID.
        view = Utils.findRequiredView(source, R.id.txt_out, "method 'onClick'");
        view2131299503 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_in, "method 'onClick'");
        view2131299380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_minus, "method 'onCountChange'");
        view2131296927 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCountChange(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add, "method 'onCountChange'");
        view2131296851 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCountChange(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SKUPackingActivity target = this.target;
        // A second call fails here instead of clearing already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later call hits the check above.
        this.target = null;

        target.titleView = null;
        target.goodsTxt = null;
        target.goodidTxt = null;
        target.locationTxt = null;
        target.boxLayout = null;
        target.boxTxt = null;
        target.numberTxt = null;
        target.inputEdt = null;
        target.count1Txt = null;
        target.count2Txt = null;
        target.count3Txt = null;
        target.list = null;

        // Removing the listeners drops the references to the activity that the click handlers
        // hold.
        view2131296565.setOnClickListener(null);
        view2131296565 = null;
        view2131299503.setOnClickListener(null);
        view2131299503 = null;
        view2131299380.setOnClickListener(null);
        view2131299380 = null;
        view2131296927.setOnClickListener(null);
        view2131296927 = null;
        view2131296851.setOnClickListener(null);
        view2131296851 = null;
    }
}
