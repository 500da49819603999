/*
 * Binds GoodsLibraryUpdateActivity's annotated view fields to views found in the given root and
 * routes clicks on layout_check and txt_delete to its onClick. unbind reverses this by clearing
 * the fields and removing both listeners.
 */
package com.dralefen.salesman.qwj.ui.pda.main.librarybind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class GoodsLibraryUpdateActivity_ViewBinding implements Unbinder {
    private GoodsLibraryUpdateActivity target;

    /**
     * The two click targets are held so unbind can detach their listeners later.
     */
    private View view2131297204;
    private View view2131299259;

    @UiThread
    public GoodsLibraryUpdateActivity_ViewBinding(GoodsLibraryUpdateActivity target) {
        // With only the activity given, its window's decor view is the root searched for every
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsLibraryUpdateActivity_ViewBinding(final GoodsLibraryUpdateActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a view missing from the layout makes binding fail at once
        // instead of leaving a null field.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", TextView.class);
        target.msgTxt = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'msgTxt'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.checkView = Utils.findRequiredViewAsType(source, R.id.view_check, "field 'checkView'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.layout_check, "method 'onClick'");
        view2131297204 = view;
        // DebouncingOnClickListener drops a repeat click that arrives while one is still being
        // handled, so a double tap on delete forwards one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_delete, "method 'onClick'");
        view2131299259 = view;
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
        GoodsLibraryUpdateActivity target = this.target;
        // Clearing twice is an error; target is nulled first so a second call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.titleTxt = null;
        target.msgTxt = null;
        target.refreshLayout = null;
        target.list = null;
        target.checkView = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        view2131297204.setOnClickListener(null);
        view2131297204 = null;
        view2131299259.setOnClickListener(null);
        view2131299259 = null;
    }
}
