/*
 * Binds daily-review comments: each row shows the author, the grade text, the time and the comment
 * body. Comments written by the logged-in user (ShareUtils.getUserId) show as plain text. All
 * others get a clickable reply label appended by loadContent, whose span reports the row's
 * position to the callback set through setOnItemClickListener. The grade block is shown only for
 * entries of type "2".
 */
package com.dralefen.salesman.qwj.adapter.schedule;

import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.CrmSignDailyDetailObject;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.utils.ComponentClickableSpan;
import com.dralefen.salesman.utils.ShareUtils;

public class DailyReviewDetailAdapter extends BaseQuickAdapter {
    /**
     * This is read only inside the reply span when it is clicked; while it is null, taps on the
     * reply label do nothing.
     */
    private IAdapterItemInterface iAdapterItemInterface;

    /**
     * This stores the reply callback; it takes an IAdapterItemInterface rather than the base
     * adapter's listener type, so it is a separate hook.
     */
    public void setOnItemClickListener(IAdapterItemInterface iAdapterItemInterface) {
        this.iAdapterItemInterface = iAdapterItemInterface;
    }

    public DailyReviewDetailAdapter() {
        super(R.layout.item_daily_review_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        CrmSignDailyDetailObject object = (CrmSignDailyDetailObject) item;
        helper.setText(R.id.txt_name, object.getUser_name())
                .setText(R.id.txt_grade, object.getGrade_content())
                .setText(R.id.txt_date, object.getCommit_time());

        TextView textView = helper.getView(R.id.txt_content);
        // A match against the current user's id skips the reply link, so users cannot reply to
        // their own comments.
        if (object.getUser_id().equals(ShareUtils.getUserId())) {
            textView.setText(object.getContent());
        } else {
            loadContent(object, textView, helper);
        }
        LinearLayout layoutGrade = helper.getView(R.id.layout_grade);
        layoutGrade.setVisibility(object.getType().equals("2") ? View.VISIBLE : View.GONE);
    }

    /**
     * Appends two spaces and the reply label to the content, then spans from the end of the
     * original content to the end of the text. For content "OK" (length 2) the text is 6 chars
     * long and the span covers 2 to 6, which is the spaces plus the label.
     */
    private void loadContent(CrmSignDailyDetailObject object, TextView textView, BaseViewHolder helper) {
        SpannableStringBuilder textContent = new SpannableStringBuilder();
        textContent.append(object.getContent() + "  回复");
        ComponentClickableSpan replySpan = new ComponentClickableSpan(mContext) {

            @Override
            public void onClick(View widget) {
                if (iAdapterItemInterface != null) {
                    // The position is read when the tap happens rather than at bind time, so it
                    // matches the holder's current place in the list.
                    iAdapterItemInterface.onItemClick(helper.getLayoutPosition());
                }
            }
        };
        int start = object.getContent().length();
        int end = textContent.length();
        textContent.setSpan(replySpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(textContent);
        // LinkMovementMethod is what routes touches on the text to the clickable span; without it
        // the reply label does not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(textContent);
    }
}
