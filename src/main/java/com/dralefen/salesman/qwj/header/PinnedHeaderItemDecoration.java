package com.dralefen.salesman.qwj.header;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps the header row of the current section pinned at the top of a vertical RecyclerView.
 * A header row is an item whose view type is the header type given to the Builder; while the
 * list scrolls, the last header above the first visible row is drawn over the top of the list,
 * and the next header pushes it up as it arrives.
 * <p>
 * Taps on the pinned header go to the click listener: when click ids are set, only taps on
 * those views count; without click ids the whole header counts. disableHeaderClick(true) turns
 * header taps off. Optionally a divider drawable is drawn under every row.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {

    private final int headerType;
    private int dividerId;
    private boolean enableDivider;
    private int[] clickIds = new int[0];
    private boolean disableHeaderClick;
    private OnHeaderClickAdapter headerClickListener;
    /**
     * Number of adapter rows before the data (e.g. header views of the adapter); subtracted from
     * adapter positions before they are reported.
     */
    private int dataPositionOffset;

    private Drawable divider;
    private RecyclerView attachedTo;

    private RecyclerView.ViewHolder pinnedHolder;
    private int pinnedPosition = RecyclerView.NO_POSITION;
    /**
     * Where the pinned header was last drawn, in the RecyclerView's coordinates; empty when none.
     */
    private final Rect pinnedRect = new Rect();
    private boolean touchOnHeader;

    private PinnedHeaderItemDecoration(Builder builder) {
        headerType = builder.headerType;
        dividerId = builder.dividerId;
        enableDivider = builder.enableDivider;
        clickIds = builder.clickIds;
        disableHeaderClick = builder.disableHeaderClick;
        headerClickListener = builder.headerClickListener;
    }

    public void setDataPositionOffset(int offset) {
        dataPositionOffset = offset;
    }

    // ---------------------------------------------------------------- divider

    private Drawable getDivider(RecyclerView parent) {
        if (divider == null && enableDivider && dividerId != 0) {
            divider = ContextCompat.getDrawable(parent.getContext(), dividerId);
        }
        return divider;
    }

    private int dividerHeight(Drawable drawable) {
        return drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Drawable drawable = getDivider(parent);
        if (drawable != null) {
            outRect.set(0, 0, 0, dividerHeight(drawable));
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Drawable drawable = getDivider(parent);
        if (drawable == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            drawable.setBounds(left, top, right, top + dividerHeight(drawable));
            drawable.draw(c);
        }
    }

    // ---------------------------------------------------------------- pinned header

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (attachedTo != parent) {
            if (attachedTo != null) {
                attachedTo.removeOnItemTouchListener(this);
            }
            attachedTo = parent;
            parent.addOnItemTouchListener(this);
        }
        pinnedRect.setEmpty();
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        int headerPosition = findHeaderPosition(adapter, firstPosition);
        if (headerPosition == RecyclerView.NO_POSITION) {
            return;
        }
        View header = getHeaderView(parent, adapter, headerPosition);
        int headerHeight = header.getHeight();

        // The next header, once it reaches the pinned one, pushes it up.
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && position > headerPosition
                    && adapter.getItemViewType(position) == headerType) {
                int top = child.getTop() - parent.getPaddingTop();
                if (top < headerHeight) {
                    offset = top - headerHeight;
                }
                break;
            }
        }
        int left = parent.getPaddingLeft();
        int top = parent.getPaddingTop() + offset;
        c.save();
        c.translate(left, top);
        header.draw(c);
        c.restore();
        pinnedRect.set(left, Math.max(top, parent.getPaddingTop()), left + header.getWidth(), top + headerHeight);
    }

    private int findHeaderPosition(RecyclerView.Adapter adapter, int fromPosition) {
        for (int position = Math.min(fromPosition, adapter.getItemCount() - 1); position >= 0; position--) {
            if (adapter.getItemViewType(position) == headerType) {
                return position;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    @SuppressWarnings("unchecked")
    private View getHeaderView(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
        if (pinnedHolder == null || pinnedPosition != position) {
            if (pinnedHolder == null) {
                pinnedHolder = adapter.createViewHolder(parent, headerType);
            }
            adapter.bindViewHolder(pinnedHolder, position);
            pinnedPosition = position;
        }
        View header = pinnedHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        int heightSpec;
        if (lp != null && lp.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        header.measure(widthSpec, heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        return header;
    }

    // ---------------------------------------------------------------- header taps

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            touchOnHeader = !disableHeaderClick && headerClickListener != null
                    && !pinnedRect.isEmpty() && pinnedRect.contains((int) e.getX(), (int) e.getY());
        }
        // Taps on the pinned header are taken here so the row drawn below it is not clicked.
        return touchOnHeader;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP) {
            if (touchOnHeader && pinnedRect.contains((int) e.getX(), (int) e.getY())) {
                performHeaderClick((int) e.getX() - pinnedRect.left,
                        (int) e.getY() - (pinnedRect.bottom - pinnedHolder.itemView.getHeight()));
            }
            touchOnHeader = false;
        } else if (e.getAction() == MotionEvent.ACTION_CANCEL) {
            touchOnHeader = false;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * x and y are in the header's own coordinates.
     */
    private void performHeaderClick(int x, int y) {
        View header = pinnedHolder.itemView;
        int position = pinnedPosition - dataPositionOffset;
        if (clickIds.length == 0) {
            headerClickListener.onHeaderClick(header, position, header.getId());
            return;
        }
        for (int id : clickIds) {
            View view = header.findViewById(id);
            if (view != null && view.getVisibility() == View.VISIBLE && contains(header, view, x, y)) {
                headerClickListener.onHeaderClick(view, position, id);
                return;
            }
        }
    }

    private boolean contains(View header, View view, int x, int y) {
        int left = 0;
        int top = 0;
        View v = view;
        while (v != header && v != null) {
            left += v.getLeft();
            top += v.getTop();
            v = (View) v.getParent();
        }
        return x >= left && x < left + view.getWidth() && y >= top && y < top + view.getHeight();
    }

    public static class Builder {
        private final int headerType;
        private int dividerId;
        private boolean enableDivider;
        private int[] clickIds = new int[0];
        private boolean disableHeaderClick;
        private OnHeaderClickAdapter headerClickListener;

        /**
         * @param headerType the view type of the header rows
         */
        public Builder(int headerType) {
            this.headerType = headerType;
        }

        /**
         * Drawable resource drawn under every row when the divider is enabled.
         */
        public Builder setDividerId(int dividerId) {
            this.dividerId = dividerId;
            return this;
        }

        public Builder enableDivider(boolean enableDivider) {
            this.enableDivider = enableDivider;
            return this;
        }

        /**
         * Ids of the views in the header that react to taps.
         */
        public Builder setClickIds(int... clickIds) {
            this.clickIds = clickIds == null ? new int[0] : clickIds;
            return this;
        }

        public Builder disableHeaderClick(boolean disableHeaderClick) {
            this.disableHeaderClick = disableHeaderClick;
            return this;
        }

        public Builder setHeaderClickListener(OnHeaderClickAdapter headerClickListener) {
            this.headerClickListener = headerClickListener;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
