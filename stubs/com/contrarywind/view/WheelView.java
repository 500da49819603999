/** Stand-in for the WheelView library (com.contrarywind): only the members this app calls. */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A plain scrolling list of the adapter's items in place of a drawn wheel. A tap on an item
 * selects it (shown bold and dark) and reports its index to the OnItemSelectedListener;
 * setCurrentItem marks an item without reporting it. Unless its height is fixed, the list shows
 * at most seven rows at a time.
 */
public class WheelView extends ScrollView {

    /** How the divider lines are drawn; the plain list draws none. */
    public enum DividerType {
        FILL, WRAP
    }

    private static final int VISIBLE_ROWS = 7;
    private static final int COLOR_SELECTED = 0xFF2A2A2A;
    private static final int COLOR_OTHER = 0xFFA8A8A8;

    private final LinearLayout rows;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private float textSize = 18f;
    private boolean scrollToCurrent;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setVerticalScrollBarEnabled(false);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        rows.removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemsCount();
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            TextView row = new TextView(getContext());
            row.setGravity(Gravity.CENTER);
            row.setPadding(pad, pad, pad, pad);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            row.setText(String.valueOf(adapter.getItem(i)));
            final int index = i;
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentItem = index;
                    markCurrent();
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(index);
                    }
                }
            });
            rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        markCurrent();
        requestLayout();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /** Marks the item at index as chosen, without calling the listener. */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        markCurrent();
    }

    /** A list has no wrap-around, so cyclic has nothing to change. */
    public void setCyclic(boolean cyclic) {
    }

    /** Item text size in sp. */
    public void setTextSize(float size) {
        this.textSize = size;
        for (int i = 0; i < rows.getChildCount(); i++) {
            ((TextView) rows.getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private void markCurrent() {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = (TextView) rows.getChildAt(i);
            boolean chosen = i == currentItem;
            row.setTextColor(chosen ? COLOR_SELECTED : COLOR_OTHER);
            row.setTypeface(null, chosen ? Typeface.BOLD : Typeface.NORMAL);
        }
        scrollToCurrent = true;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && rows.getChildCount() > 0) {
            View first = rows.getChildAt(0);
            first.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int cap = first.getMeasuredHeight() * VISIBLE_ROWS;
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                cap = Math.min(cap, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(cap, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (scrollToCurrent && currentItem >= 0 && currentItem < rows.getChildCount()) {
            View row = rows.getChildAt(currentItem);
            scrollTo(0, Math.max(0, row.getTop() - (getHeight() - row.getHeight()) / 2));
            scrollToCurrent = false;
        }
    }
}
