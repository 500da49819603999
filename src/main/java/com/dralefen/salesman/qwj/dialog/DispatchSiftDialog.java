/*
 * Shows a right-anchored side panel for filtering by a start time, an end time and any subset of
 * three fixed statuses, then writes the choices back into the MonotonySiftObject and hands it to
 * the callback. The constructor builds and shows the panel at once. Selected statuses live in
 * checks as 1-based position strings, and that one list is shared by the item click handler, the
 * reset button and the adapter's convert. Confirm rejects a start later than the end, stores the
 * time texts and joined statuses on the same object, calls onConfirm, then dismisses. Dismissing
 * restores the activity's window alpha.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class DispatchSiftDialog {

    private Activity activity;
    private Context context;
    /**
     * Selected status codes, each being a list position plus one, so the first title is "1". When
     * the incoming object already carries a status string, this list is replaced by the parsed
     * one.
     */
    private ArrayList<String> checks = new ArrayList<>();
    /**
     * Display order matters: a label's index plus one is the code stored in checks and later in
     * the object's check status.
     */
    private String[] titles = new String[]{"未登记", "已登记", "已完成"};
    private IDialogInterface iDialogInterface;

    public DispatchSiftDialog(Activity activity, Context context, MonotonySiftObject obj, IDialogInterface iDialogInterface) {
        this.activity = activity;
        this.context = context;
        this.iDialogInterface = iDialogInterface;
        initData(obj);
    }

    private void initData(MonotonySiftObject obj) {
        // Only a non-empty status string is parsed; otherwise checks stays empty and no cell
        // starts checked.
        if (!StringUtils.isEmpty(obj.getCheckStatus())) {
            checks = CommonUtils.stringToList(obj.getCheckStatus(), ",");
        }
        // The activity stays dimmed to 0.5 while the panel is open; the dismiss listener below
        // sets it back to 1.
        CommonUtils.backgroundAlpha(activity, 0.5f);
        View view = View.inflate(context, R.layout.dialog_dispatch_check_sift, null);
        int height;
        // When a navigation bar is detected, the panel height excludes it, so the bottom of the
        // layout stays above the bar.
        if (CommonUtils.isNavigationBarExist(activity)) {
            height = ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight();
        } else {
            height = ScreenUtils.getScreenHeight();
        }

        PopupWindow mPopupWindow = new PopupWindow(view, (int) (ScreenUtils.getScreenWidth() * 0.8), height);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimationLeft);
        mPopupWindow.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                CommonUtils.backgroundAlpha(activity, 1f);
            }
        });
        TextView cancelTxt = view.findViewById(R.id.tv_popup_cancel);
        TextView okTxt = view.findViewById(R.id.tv_popup_ok);
        final TextView stimeTxt = view.findViewById(R.id.txt_time_start);
        stimeTxt.setText(obj.getStime());
        final TextView etimeTxt = view.findViewById(R.id.txt_time_end);
        etimeTxt.setText(obj.getEtime());
        RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Local copy of the labels as an ArrayList for the adapter; it shadows the array field of
        // the same name.
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < this.titles.length; i++) {
            titles.add(this.titles[i]);
        }
        final SiftAdapter siftAdapter = new SiftAdapter(titles);
        siftAdapter.setChecks(checks);
        recyclerView.setAdapter(siftAdapter);
        siftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles by value. For example, tapping the second cell (position 1) adds "2" if
                // absent and removes it if present; remove gets a String, so it removes by object,
                // not by index.
                if (checks.contains("" + (position + 1))) {
                    checks.remove("" + (position + 1));
                } else {
                    checks.add("" + (position + 1));
                }
                // The adapter already holds this same list; passing it again and notifying rebinds
                // every cell from the updated codes.
                siftAdapter.setChecks(checks);
                siftAdapter.notifyDataSetChanged();
            }
        });
        stimeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimerDialogUtils.showDateAccurateMins(context, stimeTxt, true);
            }
        });
        etimeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimerDialogUtils.showDateAccurateMins(context, etimeTxt, true);
            }
        });
        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset empties both times and all statuses in the panel only; obj and the
                // callback are untouched until confirm.
                stimeTxt.setText("");
                etimeTxt.setText("");
                checks.clear();
                siftAdapter.setChecks(checks);
                siftAdapter.notifyDataSetChanged();
            }
        });
        okTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String stime = stimeTxt.getText().toString();
                String etime = etimeTxt.getText().toString();
                // When a text cannot be parsed, string2Millis gives -1. A blank end therefore
                // skips the order check, and a blank start (-1) can never exceed the end.
                long startMillis = TimeUtils.string2Millis(stime, new SimpleDateFormat("yyyy-MM-dd mm:ss"));
                long endMillis = TimeUtils.string2Millis(etime, new SimpleDateFormat("yyyy-MM-dd mm:ss"));
                if (endMillis != -1 && startMillis > endMillis) {
                    ToastUtils.showShort("开始时间不能大于结束时间");
                    return;
                }
                obj.setEtime(etimeTxt.getText().toString());
                obj.setStime(stimeTxt.getText().toString());
                // The object now holds the same texts shown in the fields and the checked codes
                // joined by CommonUtils.listToString.
                obj.setCheckStatus(CommonUtils.listToString(checks));
                if (iDialogInterface != null) {
                    // The caller gets back the very object it passed in, now updated; the second
                    // argument is always empty here.
                    iDialogInterface.onConfirm(obj, "");
                }
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Binds each status label to a RadioButton and checks it when its position plus one is in
     * checkStatus. setChecks must run before the first bind, since convert reads checkStatus.
     */
    public class SiftAdapter extends BaseQuickAdapter {
        private ArrayList<String> checkStatus;

        public SiftAdapter(ArrayList<String> datas) {
            super(R.layout.item_daily_sift, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            RadioButton idCheck = helper.getView(R.id.view);
            idCheck.setText(item.toString());
            // An empty selection list leaves every button unchecked.
            if (checkStatus.size() > 0) {
                if (checkStatus.contains("" + (helper.getLayoutPosition() + 1))) {
                    idCheck.setChecked(true);
                } else {
                    idCheck.setChecked(false);
                }
            } else {
                idCheck.setChecked(false);
            }
        }

        public void setChecks(ArrayList<String> checkStatus) {
            this.checkStatus = checkStatus;
        }
    }

}
