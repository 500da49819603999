/*
 * Renders visit routes with the route name plus customer count, the route executor, and an
 * exception marker when the exception flag equals 1. It also sets an expiry notice. The expiry is
 * end_date when present, otherwise three calendar months after start_date. The notice view is
 * shown only when the current time is past that expiry, and it is hidden when the date fails to
 * parse.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.VisitCircuitBean;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class VisitCircuitAdapter extends BaseQuickAdapter<VisitCircuitBean.ListBean, BaseViewHolder> {
    public VisitCircuitAdapter(int layoutResId, @Nullable List<VisitCircuitBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitCircuitBean.ListBean item) {

        helper.setText(R.id.circuit_name, item.getName() + "(" + item.getCustomer_count() + "家)");
        helper.setText(R.id.execute_name, "线路执行人: " + item.getUser_name());

        if (item.getException() == 1) {
            helper.setVisible(R.id.exception, true);
        } else {
            helper.setVisible(R.id.exception, false);
        }
        // setGone here takes a visibility flag, so true shows the notice view and false hides it.
        if (!StringUtils.isEmpty(item.getEnd_date())) {
            try {
                // dateToStamp2 turns the date string into milliseconds; a ParseException hides the
                // notice instead.
                long end_data = DateUtils.dateToStamp2(item.getEnd_date());
                if (System.currentTimeMillis() > end_data) {
                    helper.setGone(R.id.outmoded, true);
                } else {
                    helper.setGone(R.id.outmoded, false);
                }
            } catch (ParseException e) {
                e.printStackTrace();
                helper.setGone(R.id.outmoded, false);
            }
            // This text is set whatever the parse result, using the raw end_date string.
            helper.setText(R.id.outmoded, "提示:该线路于" + item.getEnd_date() + "结束并失效,请及时处理");
        } else {
            long end_data;
            try {
                Calendar calendar = Calendar.getInstance();
                long start_data = DateUtils.dateToStamp2(item.getStart_date());
                Date date = new Date(start_data);
                calendar.setTime(date);
                // Month arithmetic clamps the day to the target month's length, so a start on the
                // 31st lands on the last day of a shorter month.
                calendar.add(Calendar.MONTH, 3);
                Date newdate = calendar.getTime();
                end_data = newdate.getTime();
                if (System.currentTimeMillis() > end_data) {
                    helper.setGone(R.id.outmoded, true);
                } else {
                    helper.setGone(R.id.outmoded, false);
                }
                // The notice shows the computed expiry, formatted by stampToDate2 from its
                // millisecond value as a string.
                helper.setText(R.id.outmoded, "提示:该线路于" + DateUtils.stampToDate2("" + end_data) + "结束并失效,请及时处理");
            } catch (ParseException e) {
                e.printStackTrace();
                helper.setGone(R.id.outmoded, false);
            }
        }
    }
}
