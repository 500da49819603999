/*
 * Fills a LinearLayout with the contents of layout_item_customer_mask, inflated and attached as
 * its children. Both shorter constructors chain to the three-argument one, so every instance gets
 * the same content. CustomerItemLongClickMaskHelper creates it in code and finds its action views
 * by id.
 */
package com.dralefen.salesman.views.long_click.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dralefen.salesman.R;

public class CustomerItemMaskLayout extends LinearLayout {

    public CustomerItemMaskLayout(Context context) {
        this(context, null);
    }

    public CustomerItemMaskLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerItemMaskLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.layout_item_customer_mask, this, true);
    }
}
