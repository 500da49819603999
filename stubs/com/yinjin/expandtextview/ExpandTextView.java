/** Stand-in for ExpandTextView (com.yinjin.expandtextview): only the members this app calls. */
package com.yinjin.expandtextview;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A TextView for long text. Once laid out, text longer than the maximum lines is either cut to
 * them and ended with the expand link, or shown in full and ended with the collapse link (when
 * collapsing is enabled). A tap on a link goes to the Callback's onExpandClick or
 * onCollapseClick; the app answers with setChanged, which shows the text the other way.
 */
public class ExpandTextView extends TextView {

    private int maxLineCount = 3;
    private String expandText = "";
    private String collapseText = "";
    private int expandTextColor;
    private int collapseTextColor;
    private boolean collapseEnable;
    private boolean underlineEnable;

    private CharSequence content = "";
    private boolean expanded;
    private Callback callback;
    private boolean needFit;

    private final Runnable fit = new Runnable() {
        @Override
        public void run() {
            fitText();
        }
    };

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        expandTextColor = getCurrentTextColor();
        collapseTextColor = getCurrentTextColor();
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setMaxLineCount(int maxLineCount) {
        this.maxLineCount = maxLineCount;
    }

    public void setExpandText(String expandText) {
        this.expandText = expandText;
    }

    public void setCollapseText(String collapseText) {
        this.collapseText = collapseText;
    }

    public void setExpandTextColor(int expandTextColor) {
        this.expandTextColor = expandTextColor;
    }

    public void setCollapseTextColor(int collapseTextColor) {
        this.collapseTextColor = collapseTextColor;
    }

    /** Whether the full text ends with the collapse link. */
    public void setCollapseEnable(boolean collapseEnable) {
        this.collapseEnable = collapseEnable;
    }

    /** Whether the links are underlined. */
    public void setUnderlineEnable(boolean underlineEnable) {
        this.underlineEnable = underlineEnable;
    }

    /** Shows text in full (expanded) or cut to the maximum lines, reporting to callback. */
    public void setText(CharSequence text, boolean expanded, Callback callback) {
        this.content = text == null ? "" : text;
        this.expanded = expanded;
        this.callback = callback;
        show();
    }

    /** Shows the text in full (true) or cut (false). */
    public void setChanged(boolean expanded) {
        this.expanded = expanded;
        show();
    }

    private void show() {
        setText(content);
        // The cut needs the line breaks, which exist once the full text is laid out.
        needFit = true;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (needFit) {
            needFit = false;
            removeCallbacks(fit);
            post(fit);
        }
    }

    private void fitText() {
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        if (layout.getLineCount() <= maxLineCount) {
            if (callback != null) {
                callback.onLoss();
            }
            return;
        }
        SpannableStringBuilder shown = new SpannableStringBuilder();
        if (expanded) {
            shown.append(content);
            if (collapseEnable) {
                appendLink(shown, collapseText, collapseTextColor, false);
            }
            setText(shown);
            if (callback != null) {
                callback.onExpand();
            }
        } else {
            int end = layout.getLineEnd(maxLineCount - 1);
            int keep = Math.max(0, end - expandText.length() - 2);
            shown.append(content.subSequence(0, keep)).append("…");
            appendLink(shown, expandText, expandTextColor, true);
            setText(shown);
            if (callback != null) {
                callback.onCollapse();
            }
        }
    }

    private void appendLink(SpannableStringBuilder text, String link, final int color, final boolean expand) {
        int start = text.length();
        text.append(link);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (callback != null) {
                    if (expand) {
                        callback.onExpandClick();
                    } else {
                        callback.onCollapseClick();
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(underlineEnable);
            }
        }, start, text.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
