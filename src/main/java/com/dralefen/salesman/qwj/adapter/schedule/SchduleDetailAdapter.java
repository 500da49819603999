/*
 * Binds schedule entries, which are phone contacts (order type "1") or on-site visits (any other
 * type), into rows with customer, status, amounts and action buttons. convert sets the icon and
 * time label, and clickView chooses which of the call/visit, sign-in and progress views appear.
 * scheduleData then fills the six progress check boxes for rows that are not pending. Taps open
 * customer details, the visit screen, the sign-in screen through a location permission helper, or
 * the linked contact list. setType must be called before binding, because convert reads the type
 * for every row.
 */
package com.dralefen.salesman.qwj.adapter.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.dralefen.salesman.activitys.minecustom.MineCustomDetailsActivity;
import com.dralefen.salesman.activitys.schedule.ScheduleVisitActivity;
import com.dralefen.salesman.activitys.today.SignInActivity;
import com.dralefen.salesman.bean.schedule.ScheduleDetailObject;
import com.dralefen.salesman.qwj.ui.schedule.ScheduleUnionListActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.views.BorderTextView;

import java.text.SimpleDateFormat;

public class SchduleDetailAdapter extends BaseQuickAdapter {
    /**
     * Used only to start the linked contact list; the other screens are launched through mContext
     * or ActivityUtils.
     */
    private Activity activity;
    /**
     * "home" hides the date line and "search" hides the amounts block; any other value leaves both
     * as the layout has them.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public SchduleDetailAdapter(Activity activity) {
        super(R.layout.item_sechdule_detail);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        ScheduleDetailObject object = (ScheduleDetailObject) item;

        TextView date = helper.getView(R.id.txt_date);
        if (type.equals("home")) {
            date.setVisibility(View.GONE);
        }
        LinearLayout layoutMoney = helper.getView(R.id.layout_money);
        if (type.equals("search")) {
            layoutMoney.setVisibility(View.GONE);
        }
        ImageView imgType = helper.getView(R.id.img_type);
        TextView txtUnion = helper.getView(R.id.txt_union);
        // The label is hidden on every bind and shown again below only for phone rows with a
        // linked order id, so recycled rows do not keep it.
        txtUnion.setText("电联清单");
        txtUnion.setVisibility(View.GONE);
        // Phone rows get the phone icon and contact wording, and every other type gets the shop
        // icon and visit wording. Status "2" swaps the planned label for the done one and keeps
        // the same start time text, so a phone row with status "2" reads "电联时间 " followed by the
        // time.
        if (object.getOrder_type().equals("1")) {
            imgType.setImageResource(R.mipmap.icon_tophone);
            if (!StringUtils.isEmpty(object.getOther_order_id())) {
                txtUnion.setVisibility(View.VISIBLE);
            }
            date.setText("计划电联时间 " + object.getStart_time_txt());
            if (object.getStatus().equals("2")) {
                date.setText("电联时间 " + object.getStart_time_txt());
            }
        } else {
            imgType.setImageResource(R.mipmap.icon_toshop);
            date.setText("计划拜访时间 " + object.getStart_time_txt());
            if (object.getStatus().equals("2")) {
                date.setText("拜访时间 " + object.getStart_time_txt());
            }
        }

        // The name is prefixed with the area in brackets. Only status "1" reads as pending
        // ("待拜访"); every other status value reads as visited ("已拜访").
        helper.setText(R.id.txt_name, "[" + object.getArea_name() + "]" + object.getCustomer_name())
                .setText(R.id.txt_status, object.getStatus().equals("1") ? "待拜访" : "已拜访")
                .setText(R.id.txt_sale_money, CommonUtils.thousandSeparator(object.getSales_money()))
                .setText(R.id.txt_return_money, CommonUtils.thousandSeparator(object.getReturn_money()));

        // This runs on every bind and decides which action buttons appear and, for rows that are
        // not pending, which progress boxes appear.
        clickView(object, helper);

        //查看详情名字和地址
        LinearLayout layoutTitle = helper.getView(R.id.layout_schedule_title);
        //计划的内容
        LinearLayout layoutContent = helper.getView(R.id.layout_schedule_content);
        View view = helper.getView(R.id.v_schedule_view);
        // Opens the customer detail screen with the customer id and area name; org_id, customName
        // and user_id are sent as empty strings.
        layoutTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MineCustomDetailsActivity.class);
                intent.putExtra("id", object.getCustomer_id());
                intent.putExtra("org_id", "");
                intent.putExtra("customName", "");
                intent.putExtra("area_name", object.getArea_name());
                intent.putExtra("user_id", "");
                ActivityUtils.startActivity(intent);
            }
        });

        // The content block, the v_schedule_view separator and the call/visit button all start the
        // visit screen with the same extras. canUpdate is true only when start_time_txt, parsed as
        // yyyy-MM-dd, is today.
        layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ScheduleVisitActivity.class);
                intent.putExtra("type", object.getOrder_type());
                intent.putExtra("planNameId", object.getPlan_id());
                intent.putExtra("planId", object.getId());
                intent.putExtra("customerId", object.getCustomer_id());
                intent.putExtra("canUpdate", TimeUtils.isToday(object.getStart_time_txt(), new SimpleDateFormat("yyyy-MM-dd")));
                ActivityUtils.startActivity(intent);
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ScheduleVisitActivity.class);
                intent.putExtra("type", object.getOrder_type());
                intent.putExtra("planNameId", object.getPlan_id());
                intent.putExtra("planId", object.getId());
                intent.putExtra("customerId", object.getCustomer_id());
                intent.putExtra("canUpdate", TimeUtils.isToday(object.getStart_time_txt(), new SimpleDateFormat("yyyy-MM-dd")));
                ActivityUtils.startActivity(intent);
            }
        });
        //电联清单
        txtUnion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This repeats the check made at bind time, so a tap on a row with no linked order
                // id does nothing.
                if (StringUtils.isEmpty(object.getOther_order_id())) {
                    return;
                }
                Intent intent = new Intent(mContext, ScheduleUnionListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", object.getOther_order_id());
                intent.putExtras(bundle);
                // The linked order id travels in a Bundle under the key "id".
                activity.startActivity(intent);
            }
        });
    }

    /**
     * First hides every action view: the click layout, the call/visit button, both sign buttons
     * and the progress layout. This lets each bind decide visibility from scratch. Pending rows
     * (status "1") show the call/visit button, and all other rows go to scheduleData. Then an
     * unsigned (is_sign "0") visit row (order type "2") dated today gets a sign button. Pending
     * rows show txt_sign in place of the call/visit button, and visited rows show txt_sign2 beside
     * the progress boxes.
     */
    private void clickView(ScheduleDetailObject object, BaseViewHolder helper) {
        LinearLayout layoutClick = helper.getView(R.id.layout_click);
        layoutClick.setVisibility(View.GONE);
        BorderTextView txtClick = helper.getView(R.id.txt_click);
        if (object.getOrder_type().equals("1")) {
            // The button label follows the order type: "电联" for phone rows and "拜访" for any other
            // type.
            txtClick.setText("电联");
        } else {
            txtClick.setText("拜访");
        }
        txtClick.setVisibility(View.GONE);
        BorderTextView txtSign = helper.getView(R.id.txt_sign);
        txtSign.setVisibility(View.GONE);
        LinearLayout layoutSign = helper.getView(R.id.layout_sechdule);
        // It is hidden here as well so that pending rows, which skip scheduleData, never show
        // progress boxes.
        layoutSign.setVisibility(View.GONE);
        TextView txtSign2 = helper.getView(R.id.txt_sign2);
        txtSign2.setVisibility(View.GONE);

        if (object.getStatus().equals("1")) {
            //待拜访
            layoutClick.setVisibility(View.VISIBLE);
            txtClick.setVisibility(View.VISIBLE);
        } else {
            //已拜访
            scheduleData(object, helper);
        }

        //是拜访的话，并且没签到，要显示签到按钮
        if (object.getOrder_type().equals("2") & object.getIs_sign().equals("0")) {
            //是今天
            if (TimeUtils.isToday(object.getStart_time_txt(), new SimpleDateFormat("yyyy-MM-dd"))) {
                //待拜访
                if (object.getStatus().equals("1")) {
                    // Trace for order type "2", is_sign "0", status "1", dated today: the click
                    // layout is visible, txt_click is hidden again and txt_sign is shown.
                    txtSign.setVisibility(View.VISIBLE);
                    txtClick.setVisibility(View.GONE);
                }
                //已拜访
                if (object.getStatus().equals("2")) {
                    // For a visited row this is the only sign-in entry; it starts the same flow as
                    // txt_sign.
                    txtSign2.setVisibility(View.VISIBLE);
                }
            }
        }

        txtClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ScheduleVisitActivity.class);
                intent.putExtra("type", object.getOrder_type());
                intent.putExtra("planNameId", object.getPlan_id());
                intent.putExtra("planId", object.getId());
                intent.putExtra("customerId", object.getCustomer_id());
                intent.putExtra("canUpdate", TimeUtils.isToday(object.getStart_time_txt(), new SimpleDateFormat("yyyy-MM-dd")));
                ActivityUtils.startActivity(intent);
            }
        });

        // Both sign buttons run readyGoSignActivity with this row's entry.
        txtSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGoSignActivity(mContext, object);
            }
        });

        txtSign2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGoSignActivity(mContext, object);
            }
        });
    }

    /**
     * 跳转到签到界面
     *
     * @param context
     */
    private void readyGoSignActivity(Context context, ScheduleDetailObject object) {
        // The SignInActivity launch is handed to PermissionUtil as a callback with the "location"
        // key, so it happens only when that helper calls it back. Its extras match those sent to
        // the visit screen.
        new PermissionUtil(context, "location", () -> {
            Intent intent = new Intent(context, SignInActivity.class);
            intent.putExtra("type", object.getOrder_type());
            intent.putExtra("planNameId", object.getPlan_id());
            intent.putExtra("planId", object.getId());
            intent.putExtra("customerId", object.getCustomer_id());
            intent.putExtra("canUpdate", TimeUtils.isToday(object.getStart_time_txt(), new SimpleDateFormat("yyyy-MM-dd")));
            ActivityUtils.startActivity(intent);
        });
    }


    /**
     * Each progress box opens the visit screen with visitType taken from its label: a label of "签"
     * is sent as "签到", and any other label is sent as it is.
     */
    private void setClickVisit(ScheduleDetailObject object, CheckBox checkBox) {
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ScheduleVisitActivity.class);
                intent.putExtra("visitType", checkBox.getText().toString().equals("签") ? "签到" : checkBox.getText().toString());
                intent.putExtra("type", object.getOrder_type());
                intent.putExtra("planNameId", object.getPlan_id());
                intent.putExtra("planId", object.getId());
                intent.putExtra("customerId", object.getCustomer_id());
                intent.putExtra("canUpdate", TimeUtils.isToday(object.getStart_time_txt(), new SimpleDateFormat("yyyy-MM-dd")));
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * Maps the digits "1" to "6" onto six boxes in order: sign, check, lay, talk, write, ask. A
     * digit found in item_id shows its box, and a digit found in merge_id ticks it; both tests use
     * String.contains. For example, item_id holding "1" and "3" with merge_id holding "3" shows
     * the sign and lay boxes and ticks only lay. All boxes are hidden and unticked first because
     * holders are reused.
     */
    private void scheduleData(ScheduleDetailObject object, BaseViewHolder helper) {
        LinearLayout layoutSchedule = helper.getView(R.id.layout_sechdule);
        layoutSchedule.setVisibility(View.GONE);

        CheckBox cbSign = helper.getView(R.id.view_sign);
        CheckBox cbCheck = helper.getView(R.id.view_check);
        CheckBox cbLay = helper.getView(R.id.view_lay);
        CheckBox cbTalk = helper.getView(R.id.view_talk);
        CheckBox cbWrite = helper.getView(R.id.view_write);
        CheckBox cbAsk = helper.getView(R.id.view_ask);

        cbSign.setVisibility(View.GONE);
        cbCheck.setVisibility(View.GONE);
        cbLay.setVisibility(View.GONE);
        cbTalk.setVisibility(View.GONE);
        cbWrite.setVisibility(View.GONE);
        cbAsk.setVisibility(View.GONE);

        cbSign.setChecked(false);
        cbCheck.setChecked(false);
        cbLay.setChecked(false);
        cbTalk.setChecked(false);
        cbWrite.setChecked(false);
        cbAsk.setChecked(false);

        // Listeners are set on all six boxes, including ones left hidden below.
        setClickVisit(object, cbSign);
        setClickVisit(object, cbCheck);
        setClickVisit(object, cbLay);
        setClickVisit(object, cbTalk);
        setClickVisit(object, cbWrite);
        setClickVisit(object, cbAsk);

        String item_id = object.getItem_id();
        // A null or empty item_id keeps the whole progress layout hidden, even if merge_id ticks
        // boxes.
        if (!StringUtils.isEmpty(item_id)) {
            layoutSchedule.setVisibility(View.VISIBLE);
            if (item_id.contains("1")) {
                cbSign.setVisibility(View.VISIBLE);
            }
            if (item_id.contains("2")) {
                cbCheck.setVisibility(View.VISIBLE);
            }
            if (item_id.contains("3")) {
                cbLay.setVisibility(View.VISIBLE);
            }
            if (item_id.contains("4")) {
                cbTalk.setVisibility(View.VISIBLE);
            }
            if (item_id.contains("5")) {
                cbWrite.setVisibility(View.VISIBLE);
            }
            if (item_id.contains("6")) {
                cbAsk.setVisibility(View.VISIBLE);
            }
        }
        String merge_id = object.getMerge_id();
        // A box whose digit is in merge_id but not in item_id ends up ticked but hidden.
        if (!StringUtils.isEmpty(merge_id)) {
            if (merge_id.contains("1")) {
                cbSign.setChecked(true);
            }
            if (merge_id.contains("2")) {
                cbCheck.setChecked(true);
            }
            if (merge_id.contains("3")) {
                cbLay.setChecked(true);
            }
            if (merge_id.contains("4")) {
                cbTalk.setChecked(true);
            }
            if (merge_id.contains("5")) {
                cbWrite.setChecked(true);
            }
            if (merge_id.contains("6")) {
                cbAsk.setChecked(true);
            }
        }
    }
}
