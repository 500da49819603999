package com.dralefen.salesman.mall;

import android.app.Activity;
import android.view.View;

import com.dralefen.salesman.AppTestCase;

/** Helpers of the mall, delivery, printing and Q&A screen tests: list rows and popups. */
public abstract class MallTestCase extends AppTestCase {

    /** Taps the view id inside the row at position of the list. */
    protected void clickIn(Activity a, int listId, int position, int viewId) {
        item(a, listId, position).findViewById(viewId).performClick();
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
