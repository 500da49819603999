/*
 * Binds a day's schedule entries, each row naming the customer, start time and address and showing
 * tags for the visit actions planned and done. scheduleData resets all six tags, then shows the
 * planned ones and highlights the done ones from two id strings. Tapping the title opens the
 * customer's details. Tapping the row opens the visit screen, with the update flag set through
 * setChange.
 */
package com.dralefen.salesman.qwj.adapter.schedule;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.MineCustomDetailsActivity;
import com.dralefen.salesman.activitys.schedule.ScheduleVisitActivity;
import com.dralefen.salesman.bean.schedule.ScheduleDetailObject;
import com.dralefen.salesman.views.BorderTextView;

public class DailyDetailAdapter extends BaseQuickAdapter {

    /**
     * Passed as canUpdate to the visit screen; it is read when the row is tapped, so a later
     * setChange also applies to rows already shown.
     */
    private boolean isChange = false;

    public DailyDetailAdapter() {
        super(R.layout.item_daily_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        ScheduleDetailObject object = (ScheduleDetailObject) item;
        // Order type "2" numbers entries by position, so the third row reads "3." before the
        // customer name; other types show the name alone.
        helper.setText(R.id.txt_name, object.getOrder_type().equals("2") ? (helper.getLayoutPosition() + 1) + "." + object.getCustomer_name() : object.getCustomer_name())
                .setText(R.id.txt_date, object.getStart_time())
                .setText(R.id.txt_address, object.getContact_address());
        // The address line is shown only when the address is non-empty; setGone's second argument
        // means visible.
        helper.setGone(R.id.txt_address, !StringUtils.isEmpty(object.getContact_address()));

        scheduleData(object, helper);

        helper.getView(R.id.layout_schedule_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MineCustomDetailsActivity.class);
                intent.putExtra("id", object.getCustomer_id());
                // The details screen gets the customer id and area; org_id, customName and user_id
                // are sent as empty strings.
                intent.putExtra("org_id", "");
                intent.putExtra("customName", "");
                intent.putExtra("area_name", object.getArea_name());
                intent.putExtra("user_id", "");
                ActivityUtils.startActivity(intent);
            }
        });

        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ScheduleVisitActivity.class);
                intent.putExtra("type", object.getOrder_type());
                intent.putExtra("planNameId", object.getPlan_id());//计划类型Id
                intent.putExtra("planId", object.getId());//日程Id
                intent.putExtra("customerId", object.getCustomer_id());
                intent.putExtra("canUpdate", isChange);
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * Resets and fills the six action tags of one row. All of them are first reset to hidden,
     * default text color and light fill, because recycled rows carry the last entry's state.
     */
    private void scheduleData(ScheduleDetailObject object, BaseViewHolder helper) {
        LinearLayout view = helper.getView(R.id.layout_sechdule);
        view.setVisibility(View.GONE);
        BorderTextView viewSign = helper.getView(R.id.view_sign);
        BorderTextView viewCheck = helper.getView(R.id.view_check);
        BorderTextView viewLay = helper.getView(R.id.view_lay);
        BorderTextView viewTalk = helper.getView(R.id.view_talk);
        BorderTextView viewWrite = helper.getView(R.id.view_write);
        BorderTextView viewAsk = helper.getView(R.id.view_ask);
        int whiteColor = mContext.getResources().getColor(R.color.color_3C3C3C);
        int greenColor = mContext.getResources().getColor(R.color.app);
        viewSign.setVisibility(View.GONE);
        viewCheck.setVisibility(View.GONE);
        viewLay.setVisibility(View.GONE);
        viewTalk.setVisibility(View.GONE);
        viewWrite.setVisibility(View.GONE);
        viewAsk.setVisibility(View.GONE);
        viewSign.setTextColor(whiteColor);
        viewCheck.setTextColor(whiteColor);
        viewLay.setTextColor(whiteColor);
        viewTalk.setTextColor(whiteColor);
        viewWrite.setTextColor(whiteColor);
        viewAsk.setTextColor(whiteColor);
        viewSign.setContentColorResource(R.color.color_F4F5F7);
        viewCheck.setContentColorResource(R.color.color_F4F5F7);
        viewLay.setContentColorResource(R.color.color_F4F5F7);
        viewTalk.setContentColorResource(R.color.color_F4F5F7);
        viewWrite.setContentColorResource(R.color.color_F4F5F7);
        viewAsk.setContentColorResource(R.color.color_F4F5F7);

        // itemId lists the planned actions by the digits 1 to 6, mapping to the sign, check, lay,
        // talk, write and ask tags. The section shows only when itemId is non-empty; a value like
        // "2,5" shows the check and write tags.
        String itemId = object.getItem_id();
        if (!StringUtils.isEmpty(itemId)) {
            view.setVisibility(View.VISIBLE);
            // Matching is by substring, so any occurrence of the digit counts, whatever separator
            // is used.
            if (itemId.contains("1"))
                viewSign.setVisibility(View.VISIBLE);
            if (itemId.contains("2"))
                viewCheck.setVisibility(View.VISIBLE);
            if (itemId.contains("3"))
                viewLay.setVisibility(View.VISIBLE);
            if (itemId.contains("4"))
                viewTalk.setVisibility(View.VISIBLE);
            if (itemId.contains("5"))
                viewWrite.setVisibility(View.VISIBLE);
            if (itemId.contains("6"))
                viewAsk.setVisibility(View.VISIBLE);
        }

        // mergeId marks the done actions with the same digits, coloring those tags with the app
        // color on a light green fill. It changes only colors, so a digit missing from itemId
        // leaves its tag hidden.
        String mergeId = object.getMerge_id();
        if (!StringUtils.isEmpty(mergeId)) {
            if (mergeId.contains("1")) {
                viewSign.setTextColor(greenColor);
                viewSign.setContentColorResource(R.color.lightGreen);
            }
            if (mergeId.contains("2")) {
                viewCheck.setTextColor(greenColor);
                viewCheck.setContentColorResource(R.color.lightGreen);
            }
            if (mergeId.contains("3")) {
                viewLay.setTextColor(greenColor);
                viewLay.setContentColorResource(R.color.lightGreen);
            }
            if (mergeId.contains("4")) {
                viewTalk.setTextColor(greenColor);
                viewTalk.setContentColorResource(R.color.lightGreen);
            }
            if (mergeId.contains("5")) {
                viewWrite.setTextColor(greenColor);
                viewWrite.setContentColorResource(R.color.lightGreen);
            }
            if (mergeId.contains("6")) {
                viewAsk.setTextColor(greenColor);
                viewAsk.setContentColorResource(R.color.lightGreen);
            }
        }
    }

    /**
     * Sets the flag the visit screen receives as canUpdate.
     */
    public void setChange(boolean change) {
        isChange = change;
    }
}
