package com.dralefen.salesman.views;

import android.content.Context;
import android.widget.Toast;

/**
 * Short message shown the same way everywhere in the app, as a toast. One instance is kept and
 * reused: setText changes its text, show shows it again, cancel hides it. It must be created on a
 * thread with a Looper (the main thread, or a thread that called Looper.prepare()).
 */
public class TextDialog {

    private Toast mToast;

    public TextDialog(Context context) {
        mToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }

    public void setText(String text) {
        mToast.setText(text);
    }

    public void setText(int resId) {
        mToast.setText(resId);
    }

    public void show() {
        mToast.show();
    }

    public void cancel() {
        mToast.cancel();
    }
}
