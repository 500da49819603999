/*
 * Binds a customer row: area and short name, days since the last visit, a colored state tag, a
 * certification badge and icon, a sales figure, purchase progress and last purchase day, and a
 * phone area shown only when a contact number exists. State colors come from the bean as hex
 * without '#', with defaults when empty. Taps on four child views go to the adapter's child-click
 * listener. Long presses on those views and on the row, and plain taps on the row, go to the
 * OnItemClickCallback, always with the row container view and the row's current layout position.
 */
package com.dralefen.salesman.adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomListBean;
import com.dralefen.salesman.utils.StringUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.DecimalFormat;
import java.util.List;

public class MineCustomListAdapter extends BaseQuickAdapter<CustomListBean.ListBean, BaseViewHolder> {

    /**
     * Read inside each listener when the event happens, so it may be set or replaced after rows
     * are bound. While it is null, long presses are still consumed but nothing is called.
     */
    private OnItemClickCallback mItemClickCallback;

    public void setOnItemClickCallback(OnItemClickCallback callback) {
        this.mItemClickCallback = callback;
    }

    public MineCustomListAdapter(int layoutResId, @Nullable List<CustomListBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final CustomListBean.ListBean item) {

        // A missing text color defaults to grey 666666 and a missing background to white. The "#"
        // is added later because Color.parseColor expects "#RRGGBB".
        String stateColor = StringUtils.isEmpty(item.getState_color()) ? "666666" :
                item.getState_color();

        String stateBgColor = StringUtils.isEmpty(item.getState_bg_color()) ? "FFFFFF" :
                item.getState_bg_color();


        helper.setText(R.id.store_area, "[" + item.getArea_name() + "]" + item.getShort_name());
        helper.setText(R.id.store_name, item.getShort_name());
        // Builds one spanned string: the unvisited-day count in a dark color at size 10, then the
        // suffix at size 9 in grey.
        helper.setText(R.id.notVisit_time, new SpanUtils()
                .append(item.get_kpi_info().getUnvisit_days())
                .setFontSize(10, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.color_3C3C3C))
                .append("天未拜访")
                .setFontSize(9, true)
                .setForegroundColor(mContext.getResources().getColor(R.color.black999))
                .create());
        TextView tvCustomerType = helper.getView(R.id.tv_customer_type);
        TextView isFinish = helper.getView(R.id.tv_customer_isFinish);

        tvCustomerType.setText(item.getState_name());
        tvCustomerType.setTextColor(Color.parseColor("#" + stateColor));
        //客户类型背景
        int bgColor = Color.parseColor("#" + stateBgColor);
        GradientDrawable bgShape = new GradientDrawable();
        bgShape.setColor(bgColor);
        bgShape.setCornerRadius(6);
        tvCustomerType.setBackgroundDrawable(bgShape);


        //认证背景

        switch (item.getIs_checked()) {
            case "0":
                //未认证
                isFinish.setText("未认证");
                isFinish.setTextColor(mContext.getResources().getColor(R.color.black999));
                int bg = mContext.getResources().getColor(R.color.color_F0F0F0);
                GradientDrawable bgDrawable = new GradientDrawable();
                bgDrawable.setColor(bg);
                bgDrawable.setCornerRadius(6);
                isFinish.setBackgroundDrawable(bgDrawable);
                isFinish.setVisibility(View.VISIBLE);
                break;
            case "1":
                //认证通过
                isFinish.setVisibility(View.GONE);
                break;
            case "2":
                //认证失败
                isFinish.setText("认证失败");
                isFinish.setTextColor(mContext.getResources().getColor(R.color.white));
                int fail = mContext.getResources().getColor(R.color.color_F94A4A);
                GradientDrawable failDrawable = new GradientDrawable();
                failDrawable.setColor(fail);
                failDrawable.setCornerRadius(6);
                isFinish.setBackgroundDrawable(failDrawable);
                isFinish.setVisibility(View.VISIBLE);
                break;
            case "3":
                //认证中
                isFinish.setText("认证中");
                isFinish.setTextColor(mContext.getResources().getColor(R.color.white));
                int currency = mContext.getResources().getColor(R.color.color_FFA013);
                GradientDrawable currencyDrawable = new GradientDrawable();
                currencyDrawable.setColor(currency);
                currencyDrawable.setCornerRadius(6);
                isFinish.setBackgroundDrawable(currencyDrawable);
                isFinish.setVisibility(View.VISIBLE);
                break;
            case "4":
                //待认证
                isFinish.setText("待认证");
                isFinish.setTextColor(mContext.getResources().getColor(R.color.white));
                int wait= mContext.getResources().getColor(R.color.color_FFA013);
                GradientDrawable waitDrawable = new GradientDrawable();
                waitDrawable.setColor(wait);
                waitDrawable.setCornerRadius(6);
                isFinish.setBackgroundDrawable(waitDrawable);
                isFinish.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        String sale;
        // An empty sale becomes "0.00". Otherwise everything from the first dot is cut off, so
        // "1234.56" becomes "1234" and is shown as "1234.00".
        if (StringUtils.isEmpty(item.get_kpi_info().getSale())) {
            sale = "0.00";
        } else {
            sale = item.get_kpi_info().getSale();
            if (sale.indexOf(".") >= 0) {
                sale = sale.substring(0, sale.indexOf("."));
            }
        }
        String saleText = new DecimalFormat("0.00").format(Double.parseDouble(sale));
        // Values under one million show in full with two decimals. Larger ones are divided by
        // 10000 and given the ten-thousand suffix, so "2500000" shows "250.00万".
        if (Double.parseDouble(sale) < 1000000) {
            helper.setText(R.id.target_money, "" + saleText);

        } else {
            String wanText = new DecimalFormat("0.00").format(Double.parseDouble(sale) / 10000);
            helper.setText(R.id.target_money, wanText + "万");
        }

        helper.setText(R.id.purchase_schedule, item.get_kpi_info().getDays() + "");

        // Characters 5 to 9 of a "yyyy-MM-dd..." time give "MM-dd". A "--" value or an empty one
        // shows "--".
        if (!StringUtils.isEmpty(item.get_kpi_info().getLast_purchase_time()))
            helper.setText(R.id.purchase_day, item.get_kpi_info().getLast_purchase_time().equals("--") ? "--" :
                    item.get_kpi_info().getLast_purchase_time().substring(5, 10));
        else helper.setText(R.id.purchase_day, "--");

        // setVisible false makes the phone area invisible but keeps its space, unlike setGone.
        if (StringUtils.isEmpty(item.getContact_number())) {
            helper.setVisible(R.id.layout_phone, false);
        } else {
            helper.setVisible(R.id.layout_phone, true);
        }

        // Sets the status icon only for codes 0 and 2. Other codes keep whatever image the view
        // already had.
        switch (item.getIs_checked()) {
            case "0":
                //未认证
                helper.setImageResource(R.id.store_state, R.mipmap.icon_not);
                break;
            case "1":
                //认证通过
                break;
            case "2":
                //认证失败
                helper.setImageResource(R.id.store_state, R.mipmap.icon_fail);
                break;
            default:
                break;
        }

        // These four ids feed the adapter's item-child click listener. They also get their own
        // long-press handlers below, because child-click registration covers only taps.
        helper.addOnClickListener(R.id.data_info);
        helper.addOnClickListener(R.id.store_info);
        helper.addOnClickListener(R.id.layout_phone);
        helper.addOnClickListener(R.id.store_state);


        // Each long-press handler returns true, so the press is consumed and no tap follows it.
        // Every handler passes linear_list rather than the pressed view, and reads the position
        // when the press happens, not at bind time.
        helper.getView(R.id.data_info).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mItemClickCallback != null) {
                    mItemClickCallback.itemLongClick(helper.getView(R.id.linear_list), helper.getLayoutPosition());
                }
                return true;
            }
        });
        helper.getView(R.id.store_info).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mItemClickCallback != null) {
                    mItemClickCallback.itemLongClick(helper.getView(R.id.linear_list), helper.getLayoutPosition());
                }
                return true;
            }
        });
        helper.getView(R.id.layout_phone).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mItemClickCallback != null) {
                    mItemClickCallback.itemLongClick(helper.getView(R.id.linear_list), helper.getLayoutPosition());
                }
                return true;
            }
        });
        helper.getView(R.id.store_state).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mItemClickCallback != null) {
                    mItemClickCallback.itemLongClick(helper.getView(R.id.linear_list), helper.getLayoutPosition());
                }
                return true;
            }
        });
        // The row container also reports long presses, so a press anywhere on the row gives the
        // same callback.
        helper.getView(R.id.linear_list).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mItemClickCallback != null) {
                    mItemClickCallback.itemLongClick(helper.getView(R.id.linear_list), helper.getLayoutPosition());
                }
                return true;
            }
        });

        // A plain tap on the container goes to itemClick, separately from the child-click ids
        // registered above.
        helper.getView(R.id.linear_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickCallback != null) {
                    mItemClickCallback.itemClick(helper.getView(R.id.linear_list), helper.getLayoutPosition());
                }
            }
        });

        // Applies AutoLayout size scaling to the item view after all content is bound.
        AutoUtils.autoSize(helper.itemView);

    }

    /**
     * Implemented by the hosting screen. Both methods receive the row container view and its
     * layout position.
     */
    public interface OnItemClickCallback {

        void itemLongClick(View mView, int position);

        void itemClick(View mView, int position);

    }

}
