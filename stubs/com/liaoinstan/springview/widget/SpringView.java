/** Stand-in for the SpringView library (com.liaoinstan.springview): only the members this app calls. */
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A FrameLayout around one content view (its child from the layout). Pulling the content down
 * past its top (with a header set and enabled) starts a refresh: the header's view shows and the
 * listener's onRefresh runs. Pulling up past its bottom (with a footer set and enabled) starts a
 * load: the footer's view shows and onLoadmore runs. callFresh starts a refresh from code, and
 * onFinishFreshAndLoad ends either one. While one runs, no other starts.
 */
public class SpringView extends FrameLayout {

    /** The app's refresh and load-more actions. */
    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /** A header or footer: makes the view shown while a refresh or load runs. */
    public interface DragHander {
        View getView(LayoutInflater inflater, ViewGroup viewGroup);
    }

    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private OnFreshListener listener;
    private DragHander header;
    private DragHander footer;
    private View headerView;
    private View footerView;
    private boolean enableHeader = true;
    private boolean enableFooter = true;
    private boolean busy;

    private final int touchSlop;
    private final int threshold;
    private float downY;
    private int pull = PULL_NONE;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setHeader(DragHander header) {
        if (headerView != null) {
            removeView(headerView);
        }
        this.header = header;
        headerView = header.getView(LayoutInflater.from(getContext()), this);
        headerView.setVisibility(View.GONE);
        addView(headerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setFooter(DragHander footer) {
        if (footerView != null) {
            removeView(footerView);
        }
        this.footer = footer;
        footerView = footer.getView(LayoutInflater.from(getContext()), this);
        footerView.setVisibility(View.GONE);
        addView(footerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setEnableHeader(boolean enableHeader) {
        this.enableHeader = enableHeader;
    }

    public void setEnableFooter(boolean enableFooter) {
        this.enableFooter = enableFooter;
    }

    /** Starts a refresh as if the user had pulled down: the header shows and onRefresh runs. */
    public void callFresh() {
        start(PULL_DOWN);
    }

    /** Ends the running refresh or load: the header and footer views hide. */
    public void onFinishFreshAndLoad() {
        busy = false;
        if (headerView != null) {
            headerView.setVisibility(View.GONE);
        }
        if (footerView != null) {
            footerView.setVisibility(View.GONE);
        }
    }

    private void start(int direction) {
        if (busy) {
            return;
        }
        busy = true;
        View shown = direction == PULL_DOWN ? headerView : footerView;
        if (shown != null) {
            shown.setVisibility(View.VISIBLE);
            shown.bringToFront();
        }
        // Posted, as after a pull: the app's handler runs once the current work is done.
        post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (direction == PULL_DOWN) {
                    listener.onRefresh();
                } else {
                    listener.onLoadmore();
                }
            }
        });
    }

    // ---- pull gesture ----

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    /** Which pull a move of dy starts, if any. */
    private int pullFor(float dy) {
        View content = content();
        if (busy || listener == null || content == null) {
            return PULL_NONE;
        }
        if (dy > touchSlop && enableHeader && header != null && !content.canScrollVertically(-1)) {
            return PULL_DOWN;
        }
        if (dy < -touchSlop && enableFooter && footer != null && !content.canScrollVertically(1)) {
            return PULL_UP;
        }
        return PULL_NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                pull = pullFor(ev.getY() - downY);
                return pull != PULL_NONE;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull == PULL_NONE) {
                    pull = pullFor(dy);
                }
                if (pull != PULL_NONE && content != null) {
                    content.setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (released && pull == PULL_DOWN && dy / 2 >= threshold) {
                    start(PULL_DOWN);
                } else if (released && pull == PULL_UP && -dy / 2 >= threshold) {
                    start(PULL_UP);
                }
                pull = PULL_NONE;
                return true;
            default:
                return true;
        }
    }
}
