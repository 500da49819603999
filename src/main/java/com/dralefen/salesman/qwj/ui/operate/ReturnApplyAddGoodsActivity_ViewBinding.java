/*
 * Binds the activity's four annotated view fields by id and clears them again on unbind. The
 * one-argument constructor searches from the window's decor view. unbind may run only once: a
 * second call throws IllegalStateException because target is already null.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class ReturnApplyAddGoodsActivity_ViewBinding implements Unbinder {
    private ReturnApplyAddGoodsActivity target;

    @UiThread
    public ReturnApplyAddGoodsActivity_ViewBinding(ReturnApplyAddGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnApplyAddGoodsActivity_ViewBinding(ReturnApplyAddGoodsActivity target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the field if the id is missing or the view has a
        // different type.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleView'", MyTitleBar.class);
        target.inputEdt = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'inputEdt'", EditText.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnApplyAddGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind call fails the check above.
        this.target = null;

        target.titleView = null;
        target.inputEdt = null;
        target.list = null;
        target.refreshLayout = null;
    }
}
