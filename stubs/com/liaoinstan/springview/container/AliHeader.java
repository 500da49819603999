/** Stand-in for the SpringView library (com.liaoinstan.springview): only the members this app calls. */
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;

/** A plain "refreshing" line. */
public class AliHeader implements SpringView.DragHander {

    private final Context context;

    public AliHeader(Context context) {
        this.context = context;
    }

    /**
     * Always one fixed text with no image or animation, unlike the library's header, which changes
     * as the user drags.
     */
    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText("正在刷新...");
        return text;
    }
}
