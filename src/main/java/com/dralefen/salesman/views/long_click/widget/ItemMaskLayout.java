/*
 * Fills a LinearLayout with the contents of layout_item_mask, inflated and attached as its
 * children. Both shorter constructors delegate to the three-argument one, so instances built from
 * code or from XML get the same content.
 */
package com.dralefen.salesman.views.long_click.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dralefen.salesman.R;

public class ItemMaskLayout extends LinearLayout {

    public ItemMaskLayout(Context context) {
        this(context, null);
    }

    public ItemMaskLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemMaskLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With attachToRoot set to true, this LinearLayout becomes the parent of the layout's root
        // views.
        LayoutInflater.from(context).inflate(R.layout.layout_item_mask, this, true);
    }
}
