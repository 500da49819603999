/*
 * Connects StartQueuePickActivity's annotated fields and click handlers to views in its layout,
 * and undoes that on unbind. The constructor looks up each required view by id and assigns it to
 * the matching field. It then gives the check, minus and add views debouncing listeners that
 * forward to onCheckClick or onClick. Those three views are kept in fields so that unbind can
 * detach their listeners; unbind then clears every field and can succeed only once.
 */
package com.dralefen.salesman.qwj.ui.pda.main.sales;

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

public class StartQueuePickActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the binding as already released.
     */
    private StartQueuePickActivity target;

    /**
     * The three clickable views, kept only so that unbind can remove their listeners.
     */
    private View view2131299194;
    private View view2131296927;
    private View view2131296851;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    @UiThread
    public StartQueuePickActivity_ViewBinding(StartQueuePickActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StartQueuePickActivity_ViewBinding(final StartQueuePickActivity target, View source) {
        this.target = target;

        View view;
        // The field name passed with each lookup is used in the error message when the view is
        // missing or has the wrong type.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.edt = Utils.findRequiredViewAsType(source, R.id.edt, "field 'edt'", CustomerEditText.class);
        target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
        target.nameTxt = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameTxt'", TextView.class);
        target.idTxt = Utils.findRequiredViewAsType(source, R.id.txt_id, "field 'idTxt'", TextView.class);
        target.codeTxt = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'codeTxt'", TextView.class);
        target.numberTxt = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'numberTxt'", TextView.class);
        target.brandTxt = Utils.findRequiredViewAsType(source, R.id.txt_brand, "field 'brandTxt'", TextView.class);
        target.storgeLayout = Utils.findRequiredViewAsType(source, R.id.layout_storge, "field 'storgeLayout'", LinearLayout.class);
        target.storgeTxt = Utils.findRequiredViewAsType(source, R.id.txt_storge, "field 'storgeTxt'", TextView.class);
        target.barcodeTxt = Utils.findRequiredViewAsType(source, R.id.txt_barcode, "field 'barcodeTxt'", TextView.class);
        target.ordersnTxt = Utils.findRequiredViewAsType(source, R.id.txt_ordersn, "field 'ordersnTxt'", TextView.class);
        target.salesTxt = Utils.findRequiredViewAsType(source, R.id.txt_sales, "field 'salesTxt'", TextView.class);
        target.pickTxt = Utils.findRequiredViewAsType(source, R.id.txt_pick, "field 'pickTxt'", TextView.class);
        target.diffTxt = Utils.findRequiredViewAsType(source, R.id.txt_diff, "field 'diffTxt'", TextView.class);
        target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.txt_check, "method 'onCheckClick'");
        view2131299194 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, which limits duplicate submits
        // from the check button.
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
                // Minus and add share onClick, which tells the two apart by the passed view's id.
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
        StartQueuePickActivity target = this.target;
        // A second call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.edt = null;
        target.customerTxt = null;
        target.nameTxt = null;
        target.idTxt = null;
        target.codeTxt = null;
        target.numberTxt = null;
        target.brandTxt = null;
        target.storgeLayout = null;
        target.storgeTxt = null;
        target.barcodeTxt = null;
        target.ordersnTxt = null;
        target.salesTxt = null;
        target.pickTxt = null;
        target.diffTxt = null;
        target.inputEdt = null;


        // Listeners are removed before the references are dropped, so these views no longer call
        // back into the released activity.
        view2131299194.setOnClickListener(null);
        view2131299194 = null;
        view2131296927.setOnClickListener(null);
        view2131296927 = null;
        view2131296851.setOnClickListener(null);
        view2131296851 = null;
    }
}
