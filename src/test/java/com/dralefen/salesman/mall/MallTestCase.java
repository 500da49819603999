package com.dralefen.salesman.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.dralefen.salesman.AppTestCase;

import org.robolectric.RuntimeEnvironment;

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
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text);
        }
        v.performClick();
        idle();
    }

    /** Taps a button of the dialog shown last, found by its text. */
    protected void clickInDialog(String text) {
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** idle() for helpers of other test classes. */
    public void idleFor() {
        idle();
    }

    /** answerData for helpers of other test classes. */
    public void answerDataFor(String path, String dataJson) throws java.io.IOException {
        answerData(path, dataJson);
    }

    /** The content of the PopupWindow shown last. */
    protected View popup() {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w == null ? null : w.getContentView();
    }

    protected void clickInPopup(int id) {
        popup().findViewById(id).performClick();
        idle();
    }
}
