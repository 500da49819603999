/*
 * Looks up the activity's five view fields in the layout and sends clicks on four views to the
 * activity's single OnClick method. unbind undoes all of this. The one-argument constructor uses
 * the window's decor view as the search root, and the two-argument constructor does the actual
 * work. Each clickable view is kept in a field so that its listener can be removed later.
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

public class StockGoodsChooseActivity_ViewBinding implements Unbinder {
    private StockGoodsChooseActivity target;

    /**
     * These references are held only so that unbind can clear the click listeners.
     */
    private View view2131297549;
    private View view2131297329;
    private View view2131297326;
    private View view2131299132;

    @UiThread
    public StockGoodsChooseActivity_ViewBinding(StockGoodsChooseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StockGoodsChooseActivity_ViewBinding(final StockGoodsChooseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and its
        // message names the field.
        target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
        target.categoryTxt = Utils.findRequiredViewAsType(source, R.id.tv_goods_query_type, "field 'categoryTxt'", TextView.class);
        target.brandTxt = Utils.findRequiredViewAsType(source, R.id.tv_goods_query_brand, "field 'brandTxt'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.layout_titleBar_back, "method 'OnClick'");
        view2131297549 = view;
        // DebouncingOnClickListener ignores a click that arrives right after another one. All four
        // listeners forward to the same OnClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_goods_query_type, "method 'OnClick'");
        view2131297329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_goods_query_brand, "method 'OnClick'");
        view2131297326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_add, "method 'OnClick'");
        view2131299132 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StockGoodsChooseActivity target = this.target;
        // A second call throws because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputEdt = null;
        target.categoryTxt = null;
        target.brandTxt = null;
        target.refreshLayout = null;
        target.list = null;

        // Removing the listeners drops the anonymous classes that keep a reference to the
        // activity.
        view2131297549.setOnClickListener(null);
        view2131297549 = null;
        view2131297329.setOnClickListener(null);
        view2131297329 = null;
        view2131297326.setOnClickListener(null);
        view2131297326 = null;
        view2131299132.setOnClickListener(null);
        view2131299132 = null;
    }
}
