/*
 * Connects SalesPromotionChooseGiftActivity's annotated fields and its confirm click to views in a
 * layout. The constructor looks up each view by id and fails if a required one is absent. It
 * stores the confirm view and routes that view's clicks through a debouncing listener to the
 * activity's onClick. unbind clears every field and that listener.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class SalesPromotionChooseGiftActivity_ViewBinding implements Unbinder {
    private SalesPromotionChooseGiftActivity target;

    /**
     * Kept so unbind can detach the confirm button's listener.
     */
    private View view2131299144;

    @UiThread
    public SalesPromotionChooseGiftActivity_ViewBinding(SalesPromotionChooseGiftActivity target) {
        // Without an explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesPromotionChooseGiftActivity_ViewBinding(final SalesPromotionChooseGiftActivity target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.typeTxt = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'typeTxt'", TextView.class);
        target.contentTxt = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'contentTxt'", TextView.class);
        target.groupList = Utils.findRequiredViewAsType(source, R.id.list_group, "field 'groupList'", RecyclerView.class);
        target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_affrim, "method 'onClick'");
        view2131299144 = view;
        // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so a quick
        // double tap does not confirm twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SalesPromotionChooseGiftActivity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.typeTxt = null;
        target.contentTxt = null;
        target.groupList = null;
        target.countTxt = null;

        view2131299144.setOnClickListener(null);
        view2131299144 = null;
    }
}
