/*
 * Connects the four view fields of MineCustomerDetailsSelectShopActivity to views in its layout
 * when that activity calls ButterKnife.bind, and clears them again on unbind.
 */
package com.dralefen.salesman.activitys.minecustom;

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

public class MineCustomerDetailsSelectShopActivity_ViewBinding implements Unbinder {
    private MineCustomerDetailsSelectShopActivity target;

    @UiThread
    public MineCustomerDetailsSelectShopActivity_ViewBinding(MineCustomerDetailsSelectShopActivity target) {
        // Looks up views in the window's decor view, so the content view must already be set; the
        // activity sets it before calling ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineCustomerDetailsSelectShopActivity_ViewBinding(MineCustomerDetailsSelectShopActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, with the quoted
        // field name in the message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
        target.etDmsMallInput = Utils.findRequiredViewAsType(source, R.id.et_dms_mall_input, "field 'etDmsMallInput'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineCustomerDetailsSelectShopActivity target = this.target;
        // A second unbind fails fast instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.etDmsMallInput = null;
        target.recyclerView = null;
        target.springView = null;
    }
}
