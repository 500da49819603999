/*
 * Connects each @BindView field of CompletionStatusPoolActivity to its view and later clears them
 * again. The constructors look up every view by id in a root view (the window's decor view when
 * none is given) and store it in the activity's fields. unbind nulls the same fields and may run
 * only once per binding.
 */
package com.dralefen.salesman.qwj.ui.salesReport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class CompletionStatusPoolActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields get filled. It is set to null on unbind, which marks the
     * binding as cleared.
     */
    private CompletionStatusPoolActivity target;

    @UiThread
    public CompletionStatusPoolActivity_ViewBinding(CompletionStatusPoolActivity target) {
        // Uses the window's decor view as the search root so that every view of the content layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompletionStatusPoolActivity_ViewBinding(CompletionStatusPoolActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id and casts it to the given class; the quoted field
        // text is used in the exception message if the view is missing or has the wrong type.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
        target.getTxt = Utils.findRequiredViewAsType(source, R.id.txt_get, "field 'getTxt'", TextView.class);
        target.getPreTxt = Utils.findRequiredViewAsType(source, R.id.txt_get_pre, "field 'getPreTxt'", TextView.class);
        target.getSalesTxt = Utils.findRequiredViewAsType(source, R.id.txt_get_sales, "field 'getSalesTxt'", TextView.class);
        target.getSalespreTxt = Utils.findRequiredViewAsType(source, R.id.txt_get_salespre, "field 'getSalespreTxt'", TextView.class);
        target.getreceiveTxt = Utils.findRequiredViewAsType(source, R.id.txt_getreceive, "field 'getreceiveTxt'", TextView.class);
        target.reveicepreTxt = Utils.findRequiredViewAsType(source, R.id.txt_get_reveicepre, "field 'reveicepreTxt'", TextView.class);
        target.getaTxt = Utils.findRequiredViewAsType(source, R.id.txt_geta, "field 'getaTxt'", TextView.class);
        target.getApreTxt = Utils.findRequiredViewAsType(source, R.id.txt_get_apre, "field 'getApreTxt'", TextView.class);
        target.ungetTxt = Utils.findRequiredViewAsType(source, R.id.txt_unget, "field 'ungetTxt'", TextView.class);
        target.ungetPreTxt = Utils.findRequiredViewAsType(source, R.id.txt_unget_pre, "field 'ungetPreTxt'", TextView.class);
        target.ungetSalesTxt = Utils.findRequiredViewAsType(source, R.id.txt_unget_sales, "field 'ungetSalesTxt'", TextView.class);
        target.ungetSalespreTxt = Utils.findRequiredViewAsType(source, R.id.txt_unget_salespre, "field 'ungetSalespreTxt'", TextView.class);
        target.ungetreceiveTxt = Utils.findRequiredViewAsType(source, R.id.txt_ungetreceive, "field 'ungetreceiveTxt'", TextView.class);
        target.ungetreveicepreTxt = Utils.findRequiredViewAsType(source, R.id.txt_unget_reveicepre, "field 'ungetreveicepreTxt'", TextView.class);
        target.kaTxt = Utils.findRequiredViewAsType(source, R.id.txt_ka, "field 'kaTxt'", TextView.class);
        target.unkaTxt = Utils.findRequiredViewAsType(source, R.id.txt_unka, "field 'unkaTxt'", TextView.class);
        target.unkaPreTxt = Utils.findRequiredViewAsType(source, R.id.txt_unka_pre, "field 'unkaPreTxt'", TextView.class);
        target.msgTxt = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'msgTxt'", TextView.class);
        target.projectTxt = Utils.findRequiredViewAsType(source, R.id.txt_project, "field 'projectTxt'", TextView.class);
        target.getsalesTxt = Utils.findRequiredViewAsType(source, R.id.txt_getsales, "field 'getsalesTxt'", TextView.class);
        target.ungetsalesTxt = Utils.findRequiredViewAsType(source, R.id.txt_ungetsales, "field 'ungetsalesTxt'", TextView.class);
        target.getkaTxt = Utils.findRequiredViewAsType(source, R.id.txt_getka, "field 'getkaTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompletionStatusPoolActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the binding no longer holds the activity.
        this.target = null;

        // Nulling each field drops the activity's references to its views. The activity's null
        // check on refreshLayout relies on this.
        target.titleView = null;
        target.refreshLayout = null;
        target.countTxt = null;
        target.getTxt = null;
        target.getPreTxt = null;
        target.getSalesTxt = null;
        target.getSalespreTxt = null;
        target.getreceiveTxt = null;
        target.reveicepreTxt = null;
        target.getaTxt = null;
        target.getApreTxt = null;
        target.ungetTxt = null;
        target.ungetPreTxt = null;
        target.ungetSalesTxt = null;
        target.ungetSalespreTxt = null;
        target.ungetreceiveTxt = null;
        target.ungetreveicepreTxt = null;
        target.kaTxt = null;
        target.unkaTxt = null;
        target.unkaPreTxt = null;
        target.msgTxt = null;
        target.projectTxt = null;
        target.getsalesTxt = null;
        target.ungetsalesTxt = null;
        target.getkaTxt = null;
    }
}
