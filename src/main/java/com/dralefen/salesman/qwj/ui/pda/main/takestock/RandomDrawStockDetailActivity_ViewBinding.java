/*
 * Connects RandomDrawStockDetailActivity's view fields and onClick handler to its layout, and
 * later undoes that. The constructor looks up the eleven views by id and casts each to its field's
 * type. It then gives each of the five buttons a debouncing listener that forwards the tapped view
 * to target.onClick, whose switch tells them apart by id. The buttons are kept in fields so unbind
 * can detach their listeners. After unbind the activity's view fields are null, which is why the
 * activity checks refreshLayout before using it.
 */
package com.dralefen.salesman.qwj.ui.pda.main.takestock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.BorderTextView;

public class RandomDrawStockDetailActivity_ViewBinding implements Unbinder {

    private RandomDrawStockDetailActivity target;
    private View viewImg;
    private View viewImgMain;
    private View viewImgScan;
    private View viewTxtAdd;
    private View viewTxtSubmit;

    /**
     * Looks views up under the window's decor view, so the activity's content view must already be
     * set when this runs.
     */
    @UiThread
    public RandomDrawStockDetailActivity_ViewBinding(RandomDrawStockDetailActivity target) {

        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RandomDrawStockDetailActivity_ViewBinding(final RandomDrawStockDetailActivity target, View source) {

        this.target = target;

        View view;
        // Each lookup is required: a missing id or a view of another type throws at bind time,
        // naming the quoted field in the message.
        target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
        target.typeTxt = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'typeTxt'", BorderTextView.class);
        target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
        target.warehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_warehouse, "field 'warehouseTxt'", TextView.class);
        target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
        target.hideTxt = Utils.findRequiredViewAsType(source, R.id.txt_hide, "field 'hideTxt'", TextView.class);
        target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
        target.numTxt = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'numTxt'", TextView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        // view is reused as a scratch variable for each button; the copy kept in viewImg and its
        // siblings is what unbind later uses.
        view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
        viewImg = view;
        // DebouncingOnClickListener ignores a repeat tap that arrives before the previous one has
        // been handled, so quick double taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_main, "method 'onClick'");
        viewImgMain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_scan, "method 'onClick'");
        viewImgScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_add, "method 'onClick'");
        viewTxtAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_submit, "method 'onClick'");
        viewTxtSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {

        RandomDrawStockDetailActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Drops the activity's references to its views so they are not used after unbinding.
        target.inputEdt = null;
        target.refreshLayout = null;
        target.customerTxt = null;
        target.typeTxt = null;
        target.statusTxt = null;
        target.warehouseTxt = null;
        target.dateTxt = null;
        target.hideTxt = null;
        target.countTxt = null;
        target.numTxt = null;
        target.list = null;
        // Each listener is removed before its field is cleared, so the views no longer call into
        // the activity.
        viewImg.setOnClickListener(null);
        viewImg = null;
        viewImgMain.setOnClickListener(null);
        viewImgMain = null;
        viewImgScan.setOnClickListener(null);
        viewImgScan = null;
        viewTxtAdd.setOnClickListener(null);
        viewTxtAdd = null;
        viewTxtSubmit.setOnClickListener(null);
        viewTxtSubmit = null;
    }
}
