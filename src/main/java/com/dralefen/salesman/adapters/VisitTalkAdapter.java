/*
 * Shows visit conversation records with the contact's name and position and an optional remark.
 * When a record has business chances, only the first chance is summarised: a type label with its
 * title, the amount, the follow-up remark and the stage name. The name, content and delete views
 * are tap targets routed by view id to the adapter's child-click listener.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.VisitTalkBean;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class VisitTalkAdapter extends BaseQuickAdapter<VisitTalkBean.ListBean, BaseViewHolder> {

    /**
     * Same list passed to super, kept to find which row is last.
     */
    private List<VisitTalkBean.ListBean> list;

    public VisitTalkAdapter(int layoutResId, @Nullable List<VisitTalkBean.ListBean> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitTalkBean.ListBean item) {

        // Hides this view on the last row only: with 4 items, position 3 passes false and
        // positions 0–2 pass true.
        helper.setGone(R.id.tv_item_talk_problem_view, helper.getLayoutPosition() != list.size() - 1);
        helper.setText(R.id.tv_item_talk_problem_name, "联系人：" + item.getLinkman_name() + "/" + item.getLinkman_position());

        // The remark view is shown only when the remark is non-empty, otherwise it is removed from
        // the layout.
        if (!StringUtils.isEmpty(item.getRemark())) {
            helper.setText(R.id.tv_item_talk_problem_explain, item.getRemark());
            helper.setGone(R.id.tv_item_talk_problem_explain, true);
        } else {
            helper.setGone(R.id.tv_item_talk_problem_explain, false);
        }

        // Only the first chance drives the business section; any further chances are not
        // displayed.
        if (item.get_chance_list().size() > 0) {
            helper.setGone(R.id.layout_item_talk_problem_business, true);

            // Maps the chance code to a Chinese label prefix; a code outside these five sets no
            // type text.
            switch (item.get_chance_list().get(0).getChance()) {
                case "contract":
                    helper.setText(R.id.tv_item_talk_problem_type, "合同：" + item.get_chance_list().get(0).getTitle());
                    break;

                case "subject":
                    helper.setText(R.id.tv_item_talk_problem_type, "项目：" + item.get_chance_list().get(0).getTitle());
                    break;

                case "overturn":
                    helper.setText(R.id.tv_item_talk_problem_type, "翻盘：" + item.get_chance_list().get(0).getTitle());
                    break;

                case "expand":
                    helper.setText(R.id.tv_item_talk_problem_type, "拓项：" + item.get_chance_list().get(0).getTitle());
                    break;

                case "opening":
                    helper.setText(R.id.tv_item_talk_problem_type, "开新：" + item.get_chance_list().get(0).getTitle());
                    break;
            }

            helper.setText(R.id.tv_item_talk_problem_amount, item.get_chance_list().get(0).getAmount());

            // The follow-up remark view is shown only when that remark is non-empty.
            if (!StringUtils.isEmpty(item.get_chance_list().get(0).getFollow().getRemark())) {
                helper.setText(R.id.tv_item_talk_problem_stageExplain, item.get_chance_list().get(0).getFollow().getRemark());
                helper.setGone(R.id.tv_item_talk_problem_stageExplain, true);
            } else {
                helper.setGone(R.id.tv_item_talk_problem_stageExplain, false);
            }

            // The stage text turns green only when the stage name equals "成交", and black
            // otherwise.
            if (StringUtils.isEquals("成交", item.get_chance_list().get(0).getFollow().getStage_name())) {
                helper.setTextColor(R.id.tv_item_talk_problem_stage, mContext.getResources().getColor(R.color.green));
            } else {
                helper.setTextColor(R.id.tv_item_talk_problem_stage, mContext.getResources().getColor(R.color.black));
            }

            helper.setText(R.id.tv_item_talk_problem_stage, item.get_chance_list().get(0).getFollow().getStage_name());
        } else {
            helper.setGone(R.id.layout_item_talk_problem_business, false);
        }
        helper.addOnClickListener(R.id.layout_item_talk_problem_content);
        helper.addOnClickListener(R.id.tv_item_talk_problem_name);
        helper.addOnClickListener(R.id.tv_item_talk_problem_del);
        // The delete button is hidden whenever ShareUtils.getDailySubmit() returns true and shown
        // otherwise.
        if (ShareUtils.getDailySubmit()) {
            helper.setGone(R.id.tv_item_talk_problem_del, false);
        } else {
            helper.setGone(R.id.tv_item_talk_problem_del, true);
        }
    }
}
