/*
 * Builds and immediately shows a filter panel anchored to the top-right of the activity, prefilled
 * from a MonotonySiftObject, and on confirm writes the edited filter back into that same object
 * before passing it to the IDialogInterface callback. All setup runs from the constructor through
 * initData, so creating an instance is what shows the panel; there is no separate show step.
 * Selected status chips are kept in the checks list as string codes, and SiftAdapter reads that
 * same list by reference to draw its radio buttons. The activity window is dimmed while the panel
 * is open, and the dismiss listener restores it.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public class DailyReviewSiftDialog {

    private Activity activity;
    private IDialogInterface iDialogInterface;
    private boolean isIouManage = false;// 是否是白条管理
    /**
     * Selected status codes. Each code is a row's position as a string, or "2" for the "部分开票" row.
     * The list is refilled from the object's comma-separated checkStatus and shared with the
     * adapter.
     */
    private ArrayList<String> checks = new ArrayList<>();

    private Context context;

    /**
     * Default grid labels, which the constructors that take a titles array replace; with these
     * defaults the rows toggle codes "0" and "1".
     */
    private String[] titles = {"待提交", "已完成"};


    /**
     * Uses the default titles and leaves isIouManage false, so the customer field is not
     * prefilled.
     */
    public DailyReviewSiftDialog(Activity activity, Context context, MonotonySiftObject object, IDialogInterface iDialogInterface) {
        this.activity = activity;
        this.context = context;
        this.iDialogInterface = iDialogInterface;
        initData(object);
    }

    public DailyReviewSiftDialog(Activity activity, Context context, MonotonySiftObject object, String[] titles, IDialogInterface iDialogInterface) {
        this.activity = activity;
        this.context = context;
        this.titles = titles;
        this.iDialogInterface = iDialogInterface;
        initData(object);
    }

    /**
     * Only this constructor can turn on isIouManage. The field must be set before initData runs,
     * because initData reads it once when choosing whether to show the customer layout.
     */
    public DailyReviewSiftDialog(Activity activity, Context context, MonotonySiftObject object, String[] titles, boolean isIouManage, IDialogInterface iDialogInterface) {
        this.activity = activity;
        this.context = context;
        this.titles = titles;
        this.isIouManage = isIouManage;
        this.iDialogInterface = iDialogInterface;
        initData(object);
    }

    private void initData(MonotonySiftObject object) {
        // A null or empty checkStatus leaves checks as the fresh empty list; otherwise the string
        // is split on commas, so "0,2" selects codes "0" and "2".
        if (!StringUtils.isEmpty(object.getCheckStatus())) {
            checks = CommonUtils.stringToList(object.getCheckStatus(), ",");
        }
        // Dims the activity to half opacity before the panel appears; the dismiss listener below
        // sets it back to fully opaque.
        backgroundAlpha(0.5f);
        View view = View.inflate(context, R.layout.dialog_daily_review_sift, null);
        int screenHeight;
        // The height fills the screen, less the navigation bar when one is detected. For example,
        // a 1920 px screen with a 126 px bar gives 1794 px, and a 1080 px width times 0.8 gives
        // 864 px.
        if (isNavigationBarExist(activity)) {
            screenHeight = ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight();
        } else {
            screenHeight = ScreenUtils.getScreenHeight();
        }
        final PopupWindow mPopupWindow = new PopupWindow(view, (int) (ScreenUtils.getScreenWidth() * 0.8), screenHeight);
        // A background drawable together with focusable lets an outside touch or the back key
        // dismiss the popup, and dismissing runs the alpha-restoring listener.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        // With clipping off the window is not forced inside the screen bounds, so the panel can
        // sit flush against the top-right corner at offset 0,0.
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimationLeft);
        // 显示PopupWindow
        mPopupWindow.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        TextView cancelTxt = view.findViewById(R.id.tv_popup_cancel);
        TextView okTxt = view.findViewById(R.id.tv_popup_ok);
        TextView stimeTxt = view.findViewById(R.id.txt_time_start);
        stimeTxt.setText(object.getStime());
        TextView etimeTxt = view.findViewById(R.id.txt_time_end);
        etimeTxt.setText(object.getEtime());
        RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        LinearLayout layout = view.findViewById(R.id.layout_customer);
        EditText customerEdt = view.findViewById(R.id.edt_customer);
        // Only in this mode is the customer text prefilled. The confirm handler still writes the
        // field's text into value in either mode.
        if (isIouManage) {//白条管理才需要
            layout.setVisibility(View.VISIBLE);
            customerEdt.setText(object.getValue());
        }
        // Labels become grid rows in order, so each label's index is the code it toggles, unless
        // the label is "部分开票".
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            strings.add(titles[i]);
        }
        SiftAdapter siftAdapter = new SiftAdapter(strings);
        // The adapter keeps a reference to this same list, so the add and remove calls in the
        // click handler appear once notifyDataSetChanged rebinds the rows.
        siftAdapter.setChecks(checks);
        recyclerView.setAdapter(siftAdapter);
        siftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The "部分开票" label always toggles code "2" whatever its position; at position 4 it
                // still adds "2", not "4". Every other label toggles its own position, so tapping
                // position 1 twice adds and then removes "1".
                if (adapter.getItem(position).equals("部分开票")) {
                    if (checks.contains("2")) {
                        checks.remove("2");
                    } else {
                        checks.add("2");
                    }
                } else {
                    if (checks.contains("" + position)) {
                        checks.remove("" + position);
                    } else {
                        checks.add("" + position);
                    }
                }
                siftAdapter.setChecks(checks);
                siftAdapter.notifyDataSetChanged();
            }
        });

        // The confirm handler later reads the start date back from whatever text this view holds.
        stimeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimerDialogUtils.showDateAccurateDay(context, stimeTxt, true);
            }
        });
        etimeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimerDialogUtils.showDateAccurateDay(context, etimeTxt, true);
            }
        });
        // Reset clears the widgets and the selection in place but neither dismisses the panel nor
        // touches the object; the object only changes on confirm.
        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stimeTxt.setText("");
                etimeTxt.setText("");
                checks.clear();
                customerEdt.setText("");
                siftAdapter.setChecks(checks);
                siftAdapter.notifyDataSetChanged();
            }
        });
        okTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String start = stimeTxt.getText().toString();
                String end = etimeTxt.getText().toString();
                // The order check runs only when both dates are filled, parsing each as
                // yyyy-MM-dd. Equal dates pass. A start later than the end shows a toast and
                // returns, leaving the panel open and the object unchanged.
                if (!StringUtils.isEmpty(start) && !StringUtils.isEmpty(end)
                        && TimeUtils.string2Millis(start, new SimpleDateFormat("yyyy-MM-dd"))
                        > TimeUtils.string2Millis(end, new SimpleDateFormat("yyyy-MM-dd"))) {
                    ToastUtils.showShort("开始时间不能大于结束时间");
                    return;
                }
                // Writes into the caller's own object, so the caller holds the new values even if
                // it ignores the callback. Value is written even when the customer field was not
                // in use.
                object.setEtime(etimeTxt.getText().toString());
                object.setStime(stimeTxt.getText().toString());
                object.setValue(customerEdt.getText().toString());
                // Serialises the codes into checkStatus, the same field initData splits on commas
                // when a dialog is next built from this object.
                object.setCheckStatus(CommonUtils.listToString(checks));
                if (iDialogInterface != null) {
                    iDialogInterface.onConfirm(object, "");
                }
                // Dismissing after the callback fires the dismiss listener, which restores the
                // window alpha.
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window: 0.5 while the panel is open and 1 after it
        // closes.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Detects a navigation bar by scanning the decor view's direct children for one whose resource
     * entry name is "navigationBarBackground". Children without an id are skipped before the
     * lookup, because getResourceEntryName needs a real id. Returns false when no child matches.
     */
    public static boolean isNavigationBarExist(Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                if (vp.getChildAt(i).getId() != View.NO_ID && "navigationBarBackground".equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Grid adapter whose items are label strings; each row is a RadioButton whose checked state is
     * derived from checkStatus.
     */
    public static class SiftAdapter extends BaseQuickAdapter {

        private ArrayList<String> checkStatus;

        public SiftAdapter(String[] data) {
            super(R.layout.item_daily_sift, getSiftData(data));
        }

        public SiftAdapter(ArrayList<String> data) {
            super(R.layout.item_daily_sift, data);
        }

        /**
         * Copies the array into a list in order; an empty array gives an empty list.
         */
        public static ArrayList<String> getSiftData(String[] siftTypeData) {
            ArrayList<String> list = new ArrayList<>();
            int column = siftTypeData.length;
            for (int i = 0; i < column; i++) {
                list.add(siftTypeData[i]);
            }
            return list;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Object o) {
            // A row is checked when its layout position is in checkStatus, or when checkStatus
            // holds "2" and the row's label is "部分开票"; otherwise it is explicitly unchecked, which
            // also resets recycled views. setChecks must be called before the first bind, since
            // checkStatus starts null.
            RadioButton radioButton = baseViewHolder.getView(R.id.view);
            radioButton.setText(o.toString());
            if (checkStatus.size() > 0 && checkStatus.contains("" + baseViewHolder.getLayoutPosition())) {
                radioButton.setChecked(true);
            } else if (checkStatus.size() > 0 && checkStatus.contains("2") && o.toString().equals("部分开票")) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
        }

        /**
         * Stores the reference, not a copy, so later changes to the caller's list show up on the
         * next rebind.
         */
        public void setChecks(ArrayList<String> checkStatus) {
            this.checkStatus = checkStatus;
        }
    }
}
