/*
 * Binds each row of a schedule record list: a timeline line, an icon for the visit kind, the time,
 * the area in brackets before the customer name, and a strip of visit-step check boxes. convert
 * fills the text and icons, then hands the step boxes to scheduleData. scheduleData resets every
 * box, then shows and checks boxes from two digit strings on the record. setClickVisit gives each
 * box a listener that opens ScheduleVisitActivity with the row's plan and customer data. Items
 * must be ScheduleDetailObject instances, since convert casts them.
 */
package com.dralefen.salesman.qwj.adapter.schedule;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.schedule.ScheduleVisitActivity;
import com.dralefen.salesman.bean.schedule.ScheduleDetailObject;

import java.text.SimpleDateFormat;

public class ScheduleRecordAdapter extends BaseQuickAdapter {

    public ScheduleRecordAdapter() {
        super(R.layout.item_schedule_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {

        final ScheduleDetailObject data = (ScheduleDetailObject) item;

        TextView txtLine = helper.getView(R.id.txt_line);
        // The first row hides its connector line with INVISIBLE rather than GONE, so the line's
        // view keeps its layout space.
        if (helper.getLayoutPosition() == 0) {
            txtLine.setVisibility(View.INVISIBLE);
        } else {
            txtLine.setVisibility(View.VISIBLE);
        }
        final ImageView img_type = (ImageView) helper.getView(R.id.img_type);
        // An order type of exactly "1" picks the phone icon, and any other value picks the shop
        // icon. The order type must be non-null, since equals is called on it.
        if (data.getOrder_type().equals("1")) {
            img_type.setImageResource(R.mipmap.icon_tophone);
        } else {
            img_type.setImageResource(R.mipmap.icon_toshop);
        }

        helper.setText(R.id.txt_time, data.getStart_time_txt())
                .setText(R.id.txt_name, "[" + data.getArea_name() + "]" + data.getCustomer_name());

        scheduleData(data, helper);
    }

    private void scheduleData(ScheduleDetailObject object, BaseViewHolder helper) {
        LinearLayout layoutSchedule = (LinearLayout) helper.getView(R.id.layout_sechdule);
        // Row views are recycled, so the strip and every box are hidden and unchecked before this
        // record's values apply. Without this reset, a row would show the steps of the record that
        // last used the view.
        layoutSchedule.setVisibility(View.GONE);
        CheckBox viewSign = (CheckBox) helper.getView(R.id.view_sign);
        CheckBox viewCheck = (CheckBox) helper.getView(R.id.view_check);
        CheckBox viewLay = (CheckBox) helper.getView(R.id.view_lay);
        CheckBox viewTalk = (CheckBox) helper.getView(R.id.view_talk);
        CheckBox viewWrite = (CheckBox) helper.getView(R.id.view_write);
        CheckBox viewAsk = (CheckBox) helper.getView(R.id.view_ask);
        viewSign.setVisibility(View.GONE);
        viewCheck.setVisibility(View.GONE);
        viewLay.setVisibility(View.GONE);
        viewTalk.setVisibility(View.GONE);
        viewWrite.setVisibility(View.GONE);
        viewAsk.setVisibility(View.GONE);

        viewSign.setChecked(false);
        viewCheck.setChecked(false);
        viewLay.setChecked(false);
        viewTalk.setChecked(false);
        viewWrite.setChecked(false);
        viewAsk.setChecked(false);

        // Listeners are set again on every bind, and setOnClickListener replaces the old one, so a
        // recycled box opens the record now bound.
        setClickVisit(object, viewSign);
        setClickVisit(object, viewCheck);
        setClickVisit(object, viewLay);
        setClickVisit(object, viewTalk);
        setClickVisit(object, viewWrite);
        setClickVisit(object, viewAsk);

        // Each digit from 1 to 6 is tested with contains, so an item_id of "1,3,5" shows the sign,
        // lay and write boxes. Being a substring test, "12" shows both the first and second boxes.
        // An empty item_id leaves the strip hidden.
        String itemId = object.getItem_id();
        if (!StringUtils.isEmpty(itemId)) {
            layoutSchedule.setVisibility(View.VISIBLE);
            if (itemId.contains("1")) {
                viewSign.setVisibility(View.VISIBLE);
            }
            if (itemId.contains("2")) {
                viewCheck.setVisibility(View.VISIBLE);
            }
            if (itemId.contains("3")) {
                viewLay.setVisibility(View.VISIBLE);
            }
            if (itemId.contains("4")) {
                viewTalk.setVisibility(View.VISIBLE);
            }
            if (itemId.contains("5")) {
                viewWrite.setVisibility(View.VISIBLE);
            }
            if (itemId.contains("6")) {
                viewAsk.setVisibility(View.VISIBLE);
            }
        }

        // merge_id sets checked state by the same digit test, independently of item_id, so a box
        // can be checked yet stay hidden.
        String mergeId = object.getMerge_id();
        if (!StringUtils.isEmpty(mergeId)) {
            if (mergeId.contains("1")) {
                viewSign.setChecked(true);
            }
            if (mergeId.contains("2")) {
                viewCheck.setChecked(true);
            }
            if (mergeId.contains("3")) {
                viewLay.setChecked(true);
            }
            if (mergeId.contains("4")) {
                viewTalk.setChecked(true);
            }
            if (mergeId.contains("5")) {
                viewWrite.setChecked(true);
            }
            if (mergeId.contains("6")) {
                viewAsk.setChecked(true);
            }
        }

    }

    /**
     * The box label is read at click time and sent as the visit type, with "签" sent as "签到". The
     * other extras come from the record captured at bind time. The checked state the tap toggles
     * is not stored, and the next bind resets it from merge_id.
     */
    private void setClickVisit(ScheduleDetailObject object, CheckBox view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ScheduleVisitActivity.class);
                intent.putExtra("visitType", view.getText().toString().equals("签") ? "签到" : view.getText().toString());
                intent.putExtra("type", object.getOrder_type());
                intent.putExtra("planNameId", object.getPlan_id());
                intent.putExtra("planId", object.getId());
                intent.putExtra("customerId", object.getCustomer_id());
                // isToday reads start_time_txt with a yyyy-MM-dd pattern and compares it with the
                // current day.
                intent.putExtra("canUpdate",TimeUtils.isToday(object.getStart_time_txt(),new SimpleDateFormat("yyyy-MM-dd")));//是否是当天、是否可以补拜访
                ActivityUtils.startActivity(intent);
            }
        });
    }

}
