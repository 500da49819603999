/*
 * Connects StartTaskStockActivity's annotated view fields and click methods to its layout. The
 * constructor looks up each required id under a root view (the window's decor view by default) and
 * assigns it to the activity's field. It then attaches debouncing click listeners to the check,
 * minus and plus views, which call onCheckClick or onClick. unbind may run once: it nulls every
 * field and removes the three listeners.
 */
package com.dralefen.salesman.qwj.ui.pda.main.takestock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.CustomerEditText;
import com.dralefen.salesman.views.MyTitleBar;

public class StartTaskStockActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; a null value marks the bindings as already cleared.
     */
    private StartTaskStockActivity target;

    /**
     * These views are held so that unbind can detach the listeners it set.
     */
    private View view2131299194;
    private View view2131296927;
    private View view2131296851;

    @UiThread
    public StartTaskStockActivity_ViewBinding(StartTaskStockActivity target) {
        // Using the decor view as the root searches the whole window for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StartTaskStockActivity_ViewBinding(final StartTaskStockActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", CustomerEditText.class);
        target.nameTxt = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameTxt'", TextView.class);
        target.idTxt = Utils.findRequiredViewAsType(source, R.id.txt_id, "field 'idTxt'", TextView.class);
        target.codeTxt = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'codeTxt'", TextView.class);
        target.numberTxt = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'numberTxt'", TextView.class);
        target.brandTxt = Utils.findRequiredViewAsType(source, R.id.txt_brand, "field 'brandTxt'", TextView.class);
        target.storgeLayout = Utils.findRequiredViewAsType(source, R.id.layout_storge, "field 'storgeLayout'", LinearLayout.class);
        target.storgeTxt = Utils.findRequiredViewAsType(source, R.id.txt_storge, "field 'storgeTxt'", TextView.class);
        target.barcodeTxt = Utils.findRequiredViewAsType(source, R.id.txt_barcode, "field 'barcodeTxt'", TextView.class);
        target.salesTxt = Utils.findRequiredViewAsType(source, R.id.txt_sales, "field 'salesTxt'", TextView.class);
        target.stockTxt = Utils.findRequiredViewAsType(source, R.id.txt_stock, "field 'stockTxt'", TextView.class);
        target.diffTxt = Utils.findRequiredViewAsType(source, R.id.txt_diff, "field 'diffTxt'", TextView.class);
        target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.txt_check, "method 'onCheckClick'");
        view2131299194 = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one
        // has been reset, which limits duplicate submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_minus, "method 'onClick'");
        view2131296927 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Minus and plus share onClick, which tells them apart by view id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_add, "method 'onClick'");
        view2131296851 = view;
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
        StartTaskStockActivity target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.edt = null;
        target.nameTxt = null;
        target.idTxt = null;
        target.codeTxt = null;
        target.numberTxt = null;
        target.brandTxt = null;
        target.storgeLayout = null;
        target.storgeTxt = null;
        target.barcodeTxt = null;
        target.salesTxt = null;
        target.stockTxt = null;
        target.diffTxt = null;
        target.inputEdt = null;

        // Removing the listeners drops their references to the activity held by these views.
        view2131299194.setOnClickListener(null);
        view2131299194 = null;
        view2131296927.setOnClickListener(null);
        view2131296927 = null;
        view2131296851.setOnClickListener(null);
        view2131296851 = null;
    }
}
