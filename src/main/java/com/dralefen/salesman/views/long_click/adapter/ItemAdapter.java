/*
 * Binds visit-list entries to list rows, using one of three row renderings chosen by a type fixed
 * at construction. For each row, convert reads the entry's customer and kpi data, fills the text,
 * and paints the state badge and the verification badge with rounded backgrounds. It also
 * registers child views so their taps reach the base adapter's child-click handling. Only the type
 * 0 rendering attaches click and long-click listeners that forward to the optional
 * OnItemClickCallback, passing the row container and its current layout position. The callback may
 * be set before or after binding, because the listeners read the field only when they fire.
 */
package com.dralefen.salesman.views.long_click.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.VisitListBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

/**
 * Each row is bound by convert, which the base adapter calls with the row's holder and data entry.
 * The data list may be null, as the constructor's annotation allows.
 */
public class ItemAdapter extends BaseQuickAdapter<VisitListBean.ListBean, BaseViewHolder> {

    /**
     * Used only to look up colour resources while binding.
     */
    private Context mContext;
    /**
     * Selects the branch of convert for every row; it never changes after construction, so all
     * rows of one adapter share one rendering.
     */
    private int mType;
    /**
     * May stay null. Every listener checks it at event time, so a callback set after rows are
     * bound still takes effect on later taps.
     */
    private OnItemClickCallback mItemClickCallback;

    /**
     * Replaces any earlier callback. Passing null silences itemClick and itemLongClick without
     * unbinding the rows.
     */
    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.mItemClickCallback = onItemClickCallback;
    }

    /**
     * The type must match the layout. Each branch looks up its own view ids, and only ids present
     * in layoutResId can be filled. Accepted values are 0, 1 and 2; any other type leaves rows
     * unbound.
     */
    public ItemAdapter(int type, Context activity, int layoutResId, @Nullable List<VisitListBean.ListBean> data) {
        super(layoutResId, data);
        mContext = activity;
        mType = type;
    }

    /**
     * Runs on every bind, including when a recycled row is reused. Every view a branch touches is
     * therefore set on both sides of each condition, so no text, colour or visibility is left over
     * from the entry the row showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, VisitListBean.ListBean item) {
        // The three branches share the badge logic. Branch 0 adds the sign time, the five status
        // circles and forwarding listeners. Branches 1 and 2 add kpi figures and register
        // different child views.
        switch (mType) {
            case 0:
                if (!StringUtils.isEmpty(item.getCustomer().getState_color())) {
                    item.getCustomer().getState_color();
                }
                // Both colours are hex digits without a hash, because one is prepended before
                // parsing. An empty state colour selects grey text on a white badge.
                String name_color = StringUtils.isEmpty(item.getCustomer().getState_color()) ? "666666" : item.getCustomer().getState_color();
                // The fallback is chosen by the state colour, not by the background value. A
                // non-empty state colour therefore always uses state_bg_color as it is, even when
                // that value is empty.
                String name_bg_color = StringUtils.isEmpty(item.getCustomer().getState_color()) ? "FFFFFF" : item.getCustomer().getState_bg_color();
                TextView tv_customer_type = helper.getView(R.id.tv_customer_type);
                TextView tv_customer_isFinish = helper.getView(R.id.tv_customer_isFinish);
                tv_customer_type.setText(item.getCustomer().getState_name());
                tv_customer_type.setTextColor(Color.parseColor("#" + name_color));
                int backgroundBg = Color.parseColor("#" + name_bg_color);
                GradientDrawable mGroupDrawable = new GradientDrawable();
                mGroupDrawable.setColor(backgroundBg);
                // GradientDrawable takes this radius in pixels, so the badge corners look smaller
                // on denser screens. A fresh drawable is built per bind so rows never share one
                // mutable background.
                mGroupDrawable.setCornerRadius(6);
                tv_customer_type.setBackgroundDrawable(mGroupDrawable);
                // Switching on a String needs a non-null value, or the switch throws. "0" shows a
                // red-backed label, "1" hides the badge entirely, and every other value shows an
                // orange-backed label.
                switch (item.getCustomer().getIs_checked()) {
                    case "0":
                        tv_customer_isFinish.setText("未认证");
                        tv_customer_isFinish.setTextColor(mContext.getResources().getColor(R.color.white));
                        int backgroundBgFinish = mContext.getResources().getColor(R.color.color_F94A4A);
                        GradientDrawable mGroupDrawableFinish = new GradientDrawable();
                        mGroupDrawableFinish.setColor(backgroundBgFinish);
                        mGroupDrawableFinish.setCornerRadius(6);
                        tv_customer_isFinish.setBackgroundDrawable(mGroupDrawableFinish);
                        tv_customer_isFinish.setVisibility(View.VISIBLE);
                        break;
                    // GONE is used rather than INVISIBLE, so the badge takes no space. The other
                    // two cases set VISIBLE explicitly to undo this on a recycled row.
                    case "1":
                        tv_customer_isFinish.setVisibility(View.GONE);
                        break;
                    default:
                        tv_customer_isFinish.setText("认证失败");
                        tv_customer_isFinish.setTextColor(mContext.getResources().getColor(R.color.white));
                        int backgroundBgFinishDefult = mContext.getResources().getColor(R.color.color_FFA013);
                        GradientDrawable mGroupDrawableFinishDefult = new GradientDrawable();
                        mGroupDrawableFinishDefult.setColor(backgroundBgFinishDefult);
                        mGroupDrawableFinishDefult.setCornerRadius(6);
                        tv_customer_isFinish.setBackgroundDrawable(mGroupDrawableFinishDefult);
                        tv_customer_isFinish.setVisibility(View.VISIBLE);
                }

                // Keeps the text after the first space and drops the last three characters. "X
                // 09:30:15" becomes "09:30". With no space, indexOf gives -1 and the cut starts at
                // index 0. At least three characters must follow the space.
                if (item.getSign_time() != null) {
                    String signTime = item.getSign_time().substring(item.getSign_time().indexOf(" ") + 1, item.getSign_time().length() - 3);
                    helper.setText(R.id.tv_time, signTime);
                } else {
                    helper.setText(R.id.tv_time, "");
                }
                // The area name is wrapped in square brackets. The text is cleared otherwise, so a
                // recycled row does not keep the bracketed name it showed before.
                if (!StringUtils.isEmpty(item.getCustomer().getArea_name())) {
                    helper.setText(R.id.tv_name_type, "[" + item.getCustomer().getArea_name() + "]");
                } else {
                    helper.setText(R.id.tv_name_type, "");
                }
                helper.setText(R.id.tv_name, item.getCustomer().getShort_name());
                // The five status circles follow the same rule. Only the exact value "0" gives the
                // white background and grey text, and any other value gives the app background and
                // green text.
                if (!StringUtils.isEquals(item.getIs_check(), "0")) {
                    helper.setBackgroundRes(R.id.tv_check, R.drawable.bg_circle_app);
                    helper.setTextColor(R.id.tv_check, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setBackgroundRes(R.id.tv_check, R.drawable.bg_circle_white);
                    helper.setTextColor(R.id.tv_check, mContext.getResources().getColor(R.color.gray));
                }
                if (!StringUtils.isEquals(item.getIs_put(), "0")) {
                    helper.setBackgroundRes(R.id.tv_swing, R.drawable.bg_circle_app);
                    helper.setTextColor(R.id.tv_swing, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setBackgroundRes(R.id.tv_swing, R.drawable.bg_circle_white);
                    helper.setTextColor(R.id.tv_swing, mContext.getResources().getColor(R.color.gray));
                }
                if (!StringUtils.isEquals(item.getIs_talk(), "0")) {
                    helper.setBackgroundRes(R.id.tv_talk, R.drawable.bg_circle_app);
                    helper.setTextColor(R.id.tv_talk, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setBackgroundRes(R.id.tv_talk, R.drawable.bg_circle_white);
                    helper.setTextColor(R.id.tv_talk, mContext.getResources().getColor(R.color.gray));
                }
                if (!StringUtils.isEquals(item.getIs_write(), "0")) {
                    helper.setBackgroundRes(R.id.tv_write, R.drawable.bg_circle_app);
                    helper.setTextColor(R.id.tv_write, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setBackgroundRes(R.id.tv_write, R.drawable.bg_circle_white);
                    helper.setTextColor(R.id.tv_write, mContext.getResources().getColor(R.color.gray));
                }
                if (!StringUtils.isEquals(item.getIs_ask(), "0")) {
                    helper.setBackgroundRes(R.id.tv_ask, R.drawable.bg_circle_app);
                    helper.setTextColor(R.id.tv_ask, mContext.getResources().getColor(R.color.green));
                } else {
                    helper.setBackgroundRes(R.id.tv_ask, R.drawable.bg_circle_white);
                    helper.setTextColor(R.id.tv_ask, mContext.getResources().getColor(R.color.gray));
                }
                // The base adapter forwards taps on registered ids to its item-child click
                // listener. Here they are the title, content and order button.
                helper.addOnClickListener(R.id.linear_item_title);
                helper.addOnClickListener(R.id.linear_item_content);
                helper.addOnClickListener(R.id.btn_order);
                // Long presses on the content, title and whole row all report the linear_list
                // view, so the callback gets the same view whichever part was pressed.
                helper.getView(R.id.linear_item_content).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (mItemClickCallback != null) {
                            // The position is read when the press happens, not when the row is
                            // bound, so it stays current after rows are inserted or moved.
                            mItemClickCallback.itemLongClick(helper.getView(R.id.linear_list), helper.getLayoutPosition());
                        }
                        // Returning true consumes the long press, so the view does not also
                        // deliver a click once the press is released.
                        return true;
                    }
                });
                helper.getView(R.id.linear_item_title).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (mItemClickCallback != null) {
                            mItemClickCallback.itemLongClick(helper.getView(R.id.linear_list), helper.getLayoutPosition());
                        }
                        return true;
                    }
                });
                // The row container receives both a long-click and a click listener. Its children
                // with their own long-click listeners handle long presses themselves.
                helper.getView(R.id.linear_list).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (mItemClickCallback != null) {
                            mItemClickCallback.itemLongClick(helper.getView(R.id.linear_list), helper.getLayoutPosition());
                        }
                        return true;
                    }
                });
                // A plain tap on the row container goes to itemClick rather than the base
                // adapter's child-click route. The title and content taps still go through the
                // child-click route registered above.
                helper.getView(R.id.linear_list).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mItemClickCallback != null) {
                            mItemClickCallback.itemClick(helper.getView(R.id.linear_list), helper.getLayoutPosition());
                        }
                    }
                });
                break;
            // Repeats the badge, area and name logic of branch 0, but leaves out the sign time and
            // status circles. It fills three kpi texts and a styled count of days since the last
            // visit.
            case 1:
                if (!StringUtils.isEmpty(item.getCustomer().getState_color())) {
                    item.getCustomer().getState_color();
                }
                String name_color1 = StringUtils.isEmpty(item.getCustomer().getState_color()) ? "666666" : item.getCustomer().getState_color();
                String name_bg_color1 = StringUtils.isEmpty(item.getCustomer().getState_color()) ? "FFFFFF" : item.getCustomer().getState_bg_color();
                TextView tv_customer_type1 = helper.getView(R.id.tv_customer_type);
                TextView tv_customer_isFinish1 = helper.getView(R.id.tv_customer_isFinish);
                tv_customer_type1.setText(item.getCustomer().getState_name());
                tv_customer_type1.setTextColor(Color.parseColor("#" + name_color1));
                int backgroundBg1 = Color.parseColor("#" + name_bg_color1);
                GradientDrawable mGroupDrawable1 = new GradientDrawable();
                mGroupDrawable1.setColor(backgroundBg1);
                mGroupDrawable1.setCornerRadius(6);
                tv_customer_type1.setBackgroundDrawable(mGroupDrawable1);
                switch (item.getCustomer().getIs_checked()) {
                    case "0":
                        tv_customer_isFinish1.setText("未认证");
                        tv_customer_isFinish1.setTextColor(mContext.getResources().getColor(R.color.white));
                        int backgroundBgFinish1 = mContext.getResources().getColor(R.color.color_F94A4A);
                        GradientDrawable mGroupDrawableFinish1 = new GradientDrawable();
                        mGroupDrawableFinish1.setColor(backgroundBgFinish1);
                        mGroupDrawableFinish1.setCornerRadius(6);
                        tv_customer_isFinish1.setBackgroundDrawable(mGroupDrawableFinish1);
                        tv_customer_isFinish1.setVisibility(View.VISIBLE);
                        break;
                    case "1":
                        tv_customer_isFinish1.setVisibility(View.GONE);
                        break;
                    default:
                        tv_customer_isFinish1.setText("认证失败");
                        tv_customer_isFinish1.setTextColor(mContext.getResources().getColor(R.color.white));
                        int backgroundBgFinishDefult = mContext.getResources().getColor(R.color.color_FFA013);
                        GradientDrawable mGroupDrawableFinishDefult1 = new GradientDrawable();
                        mGroupDrawableFinishDefult1.setColor(backgroundBgFinishDefult);
                        mGroupDrawableFinishDefult1.setCornerRadius(6);
                        tv_customer_isFinish1.setBackgroundDrawable(mGroupDrawableFinishDefult1);
                        tv_customer_isFinish1.setVisibility(View.VISIBLE);
                }

                if (!StringUtils.isEmpty(item.getCustomer().getArea_name())) {
                    helper.setText(R.id.tv_name_type, "[" + item.getCustomer().getArea_name() + "]");
                } else {
                    helper.setText(R.id.tv_name_type, "");
                }
                helper.setText(R.id.tv_name, item.getCustomer().getShort_name());
                // get_kpi must be non-null for rows of this type, since each of its fields is read
                // directly.
                helper.setText(R.id.tv_unSign_target, item.get_kpi().getKpi());
                helper.setText(R.id.tv_unSign_buy_progress, item.get_kpi().getSale());
                helper.setText(R.id.tv_unSign_buy_days, item.get_kpi().getDays());

                // Builds one styled string in two parts. The unvisited-day count comes first with
                // size 10 and one colour resource, then a fixed suffix with size 9 and another.
                // Each setter applies to the part appended just before it.
                SpanUtils spanUtils1 = new SpanUtils();
                spanUtils1.append(item.get_kpi().getUnvisit_days())
                        .setFontSize(10, true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_3C3C3C))
                        .append("天未拜访")
                        .setFontSize(9, true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.black999));

                helper.setText(R.id.notVisit_time, spanUtils1.create());
                // Registers the sign, pay, visit and customer-name views, so the child-click
                // listener can tell these actions apart by view id.
                helper.addOnClickListener(R.id.tv_sign);
                helper.addOnClickListener(R.id.pay_order);
                helper.addOnClickListener(R.id.layout_unSign_visit);
                helper.addOnClickListener(R.id.layout_item_customer_name);
                break;
            // Same rendering as branch 1, but only the visit-info view and the title are
            // registered for child clicks.
            case 2:
                if (!StringUtils.isEmpty(item.getCustomer().getState_color())) {
                    item.getCustomer().getState_color();
                }
                String name_color2 = StringUtils.isEmpty(item.getCustomer().getState_color()) ? "666666" : item.getCustomer().getState_color();
                String name_bg_color2 = StringUtils.isEmpty(item.getCustomer().getState_color()) ? "FFFFFF" : item.getCustomer().getState_bg_color();
                TextView tv_customer_type2 = helper.getView(R.id.tv_customer_type);
                TextView tv_customer_isFinish2 = helper.getView(R.id.tv_customer_isFinish);
                tv_customer_type2.setText(item.getCustomer().getState_name());
                tv_customer_type2.setTextColor(Color.parseColor("#" + name_color2));
                int backgroundBg2 = Color.parseColor("#" + name_bg_color2);
                GradientDrawable mGroupDrawable2 = new GradientDrawable();
                mGroupDrawable2.setColor(backgroundBg2);
                mGroupDrawable2.setCornerRadius(6);
                tv_customer_type2.setBackgroundDrawable(mGroupDrawable2);
                switch (item.getCustomer().getIs_checked()) {
                    case "0":
                        tv_customer_isFinish2.setText("未认证");
                        tv_customer_isFinish2.setTextColor(mContext.getResources().getColor(R.color.white));
                        int backgroundBgFinish2 = mContext.getResources().getColor(R.color.color_F94A4A);
                        GradientDrawable mGroupDrawableFinish2 = new GradientDrawable();
                        mGroupDrawableFinish2.setColor(backgroundBgFinish2);
                        mGroupDrawableFinish2.setCornerRadius(6);
                        tv_customer_isFinish2.setBackgroundDrawable(mGroupDrawableFinish2);
                        tv_customer_isFinish2.setVisibility(View.VISIBLE);
                        break;
                    case "1":
                        tv_customer_isFinish2.setVisibility(View.GONE);
                        break;
                    default:
                        tv_customer_isFinish2.setText("认证失败");
                        tv_customer_isFinish2.setTextColor(mContext.getResources().getColor(R.color.white));
                        int backgroundBgFinishDefult = mContext.getResources().getColor(R.color.color_FFA013);
                        GradientDrawable mGroupDrawableFinishDefult2 = new GradientDrawable();
                        mGroupDrawableFinishDefult2.setColor(backgroundBgFinishDefult);
                        mGroupDrawableFinishDefult2.setCornerRadius(6);
                        tv_customer_isFinish2.setBackgroundDrawable(mGroupDrawableFinishDefult2);
                        tv_customer_isFinish2.setVisibility(View.VISIBLE);
                }

                if (!StringUtils.isEmpty(item.getCustomer().getArea_name())) {
                    helper.setText(R.id.tv_name_type, "[" + item.getCustomer().getArea_name() + "]");
                } else {
                    helper.setText(R.id.tv_name_type, "");
                }
                helper.setText(R.id.tv_name, item.getCustomer().getShort_name());
                helper.setText(R.id.tv_unSign_target, item.get_kpi().getKpi());
                helper.setText(R.id.tv_unSign_buy_progress, item.get_kpi().getSale());
                helper.setText(R.id.tv_unSign_buy_days, item.get_kpi().getDays());

                SpanUtils spanUtils1f = new SpanUtils();
                spanUtils1f.append(item.get_kpi().getUnvisit_days())
                        .setFontSize(10, true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_3C3C3C))
                        .append("天未拜访")
                        .setFontSize(9, true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.black999));

                helper.setText(R.id.notVisit_time, spanUtils1f.create());
                helper.addOnClickListener(R.id.visit_info);
                helper.addOnClickListener(R.id.linear_item_title);
                break;
            // Any other type binds nothing, so rows keep whatever their layout inflates with.
            default:
                break;
        }
    }

    /**
     * Implemented by the screen that owns the list. Only type 0 rows invoke it.
     */
    public interface OnItemClickCallback {
        /**
         * Called on a plain tap of a type 0 row, with the row container and its layout position.
         */
        void itemClick(View v, int position);

        /**
         * Called on a long press of a type 0 row's content, title or container, always with the
         * container view.
         */
        void itemLongClick(View v, int position);
    }

}
