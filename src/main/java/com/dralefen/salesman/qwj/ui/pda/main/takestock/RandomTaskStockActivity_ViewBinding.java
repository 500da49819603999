/*
 * Connects RandomTaskStockActivity to its layout in the way Butter Knife does. The constructor
 * finds each required view by id, stores it in the activity's field, and wires the save, minus and
 * add views to onCheckClick and onClick through debouncing listeners. Those three views are also
 * kept here so that unbind can remove their listeners. unbind then sets every field to null and
 * throws if it runs a second time.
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

public class RandomTaskStockActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target means the bindings are already cleared.
     */
    private RandomTaskStockActivity target;

    /**
     * Held only so unbind can remove the click listeners from these views.
     */
    private View view2131299194;
    private View view2131296927;
    private View view2131296851;

    @UiThread
    public RandomTaskStockActivity_ViewBinding(RandomTaskStockActivity target) {
        // Searches the window's whole decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RandomTaskStockActivity_ViewBinding(final RandomTaskStockActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if a view is missing or has the wrong type; the quoted
        // text names the field in that error.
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
        target.stockTxt = Utils.findRequiredViewAsType(source, R.id.txt_stock, "field 'stockTxt'", TextView.class);
        target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.txt_check, "method 'onCheckClick'");
        view2131299194 = view;
        // The debouncing listener drops clicks that arrive before it resets, so fast double taps
        // do not submit twice.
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
                // Both buttons call the same onClick and pass the clicked view, so onClick can
                // switch on its id.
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
        RandomTaskStockActivity target = this.target;
        // Calling unbind twice is an error.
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
        target.stockTxt = null;
        target.inputEdt = null;

        // Removing the listeners stops these views from holding references to the activity after
        // unbinding.
        view2131299194.setOnClickListener(null);
        view2131299194 = null;
        view2131296927.setOnClickListener(null);
        view2131296927 = null;
        view2131296851.setOnClickListener(null);
        view2131296851 = null;
    }
}
