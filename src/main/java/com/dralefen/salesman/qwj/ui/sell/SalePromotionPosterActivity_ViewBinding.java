/*
 * Connects a SalePromotionPosterActivity to its layout. The constructors look up five required
 * views into the activity's fields and route clicks on the save text to its onClick. unbind clears
 * those fields and the listener once, and throws IllegalStateException if it is called again.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class SalePromotionPosterActivity_ViewBinding implements Unbinder {
    private SalePromotionPosterActivity target;

    /**
     * Stored only so unbind can detach its listener; the save view has no field on the activity.
     */
    private View saveTxtView;

    @UiThread
    public SalePromotionPosterActivity_ViewBinding(SalePromotionPosterActivity target) {
        // Because the lookups start from the decor view, the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalePromotionPosterActivity_ViewBinding(final SalePromotionPosterActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, naming the field in the
        // message.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.codeLayout = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'codeLayout'", LinearLayout.class);
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", TextView.class);
        target.codeImg = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'codeImg'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.txt_save, "method 'onClick'");
        saveTxtView = view;
        // The debouncing listener ignores rapid repeat clicks, so one tap saves the image once.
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
        SalePromotionPosterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.layout = null;
        target.codeLayout = null;
        target.titleTxt = null;
        target.codeImg = null;

        // Detaching the listener drops the reference to the activity that the listener captured.
        saveTxtView.setOnClickListener(null);
        saveTxtView = null;
    }
}
