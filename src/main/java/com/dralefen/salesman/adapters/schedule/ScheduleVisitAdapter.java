/*
 * Edits the answers to visit topics. Each row shows a rule's title and an `EditText` holding its
 * content. The user's edits are sent, together with the row's position, to the
 * `VisitTopicInterface` set through `setVisitTopicTextChanged`. `allowUpdate` switches editing on
 * or off for every row at once.
 */
package com.dralefen.salesman.adapters.schedule;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.ScheduleVisitContentBean;
import com.dralefen.salesman.utils.ViewUtils;

import java.util.List;

public class ScheduleVisitAdapter extends BaseQuickAdapter<ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean, BaseViewHolder> {

    private VisitTopicInterface mVisitTopicInterface;

    /**
     * Editing is enabled until `allowUpdate(false)` is called.
     */
    private boolean allowUpdate = true;

    public ScheduleVisitAdapter(int layoutResId, @Nullable List<ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleVisitContentBean.ListBean.ItemListBean.RuleBean bean) {
        helper.setText(R.id.tv_item_visit_topic_title, bean.getTitle());

        EditText editText = helper.getView(R.id.et_item_visit_topic_content);

        // The new watcher is created only after `setText`, so loading the bean's saved content
        // into the field is not reported back as a user edit.
        ViewUtils.removeOldWatcher(editText);

        editText.setText(bean.getContent());

        editText.setEnabled(allowUpdate);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The position is read when the text changes, not at bind time, so it reflects the
                // row's current place in the list. The callback must be set before the user types.
                mVisitTopicInterface.textChanged(helper.getLayoutPosition(), s.toString());
            }
        };
        ViewUtils.keepWatcher(editText, watcher);
    }

    /**
     * Rebinds all rows so that the new enabled state reaches the rows already on screen.
     */
    public void allowUpdate(boolean isAllow) {
        allowUpdate = isAllow;
        notifyDataSetChanged();
    }

    public void setVisitTopicTextChanged(VisitTopicInterface visitTopicInterface) {
        mVisitTopicInterface = visitTopicInterface;
    }

    public interface VisitTopicInterface {
        void textChanged(int position, String text);
    }

}
