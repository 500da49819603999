package com.dralefen.salesman.mall;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.AppTestCase;

/** Helpers of the mall, delivery, printing and Q&A screen tests: list rows and popups. */
public abstract class MallTestCase extends AppTestCase {

    /** The row at adapter position of a list, laid out so that it exists. */
    protected View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 6000);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        if (h == null) {
            throw new AssertionError("no row " + position + ": children " + list.getChildCount() + " items "
                    + list.getAdapter().getItemCount() + " attached " + list.isAttachedToWindow() + " shown " + list.isShown()
                    + " h " + list.getHeight() + " lm " + list.getLayoutManager() + " pending " + list.hasPendingAdapterUpdates()
                    + " layoutReq " + list.isLayoutRequested());
        }
        return h.itemView;
    }

    protected View row(Activity a, int listId, int position) {
        return row((RecyclerView) a.findViewById(listId), position);
    }

    /** Taps the view id inside the row at position of the list. */
    protected void clickIn(Activity a, int listId, int position, int viewId) {
        row(a, listId, position).findViewById(viewId).performClick();
        idle();
    }

    /** Taps the view showing exactly this text under root (e.g. a dialog's button without an id). */
    protected void clickText(View root, String text) {
        View v = findText(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text);
        }
        v.performClick();
        idle();
    }

    /** idle() for helpers of other test classes. */
    public void idleFor() {
        idle();
    }

    /** answerData for helpers of other test classes. */
    public void answerDataFor(String path, String dataJson) throws java.io.IOException {
        answerData(path, dataJson);
    }

    protected void clickInPopup(int id) {
        popup().findViewById(id).performClick();
        idle();
    }
}
