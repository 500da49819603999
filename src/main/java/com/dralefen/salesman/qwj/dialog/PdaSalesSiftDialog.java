/*
 * Shows a right-anchored filter popup over the activity for the fields customer text, a start and
 * end date, and any number of the five order statuses, then writes the result back into the
 * caller's MonotonySiftObject. The constructor does all the work: initView reads the current
 * filter into the form, dims the activity window, shows the popup and wires the listeners. The
 * status grid and the checks list share one list of index strings, and every tap or clear pushes
 * that list back into the adapter. Confirming checks the date order, updates siftObject in place,
 * calls onConfirm and dismisses the popup, which restores the window alpha.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class PdaSalesSiftDialog {

    private Context context;
    private Activity activity;
    /**
     * The grid order defines each status's index, and those indexes are what gets stored, so
     * reordering this array changes the meaning of saved selections.
     */
    private String[] titles = {"待提交", "待付款", "待出库", "已完成", "已关闭"};
    /**
     * Owned by the caller: its values fill the form, and it is changed in place only when confirm
     * passes validation.
     */
    private MonotonySiftObject siftObject;
    private IDialogInterface iDialogInterface;
    /**
     * Selected statuses as index strings such as "0" or "4". It stays empty when siftObject has no
     * checkStatus.
     */
    private ArrayList<String> checks = new ArrayList<>();

    /**
     * Building the object shows the popup at once; no separate show call exists.
     */
    public PdaSalesSiftDialog(Activity activity, Context context, MonotonySiftObject siftObject, IDialogInterface iDialogInterface) {
        this.activity = activity;
        this.context = context;
        this.siftObject = siftObject;
        this.iDialogInterface = iDialogInterface;
        initView();
    }

    private void initView() {
        if (!StringUtils.isEmpty(siftObject.getCheckStatus())) {
            checks = CommonUtils.stringToList(siftObject.getCheckStatus(), ",");
        }
        // Dims the activity to half opacity while the popup is open; the dismiss listener sets it
        // back to 1.0.
        backgroundAlpha(0.5f);
        View view = View.inflate(context, R.layout.dialog_sales_sift, null);
        // Uses the full screen height, minus the navigation bar height when one is detected, so
        // the panel does not sit under the bar.
        int height = isNavigationBarExist(activity) ? ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight() : ScreenUtils.getScreenHeight();
        // The panel takes 80% of the screen width, for example 864px on a 1080px-wide screen.
        PopupWindow mPopupWindow = new PopupWindow(view, (int) ((double) ScreenUtils.getScreenWidth() * 0.8), height);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        // With clipping off, a popup placed at 0,0 from the top-right corner may reach past the
        // normal window bounds.
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimationLeft); // 设置动画
        mPopupWindow.showAtLocation(view, Gravity.TOP | Gravity.RIGHT, 0, 0);
        // Fires on every dismissal, including outside taps and confirm, so the dim is always
        // cleared.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        TextView clearTxt = view.findViewById(R.id.txt_clear);
        TextView affirmTxt = view.findViewById(R.id.txt_affirm);
        EditText customerEdt = view.findViewById(R.id.edt_customer);

        TextView stimeTxt = view.findViewById(R.id.txt_time_start);
        TextView etimeTxt = view.findViewById(R.id.txt_time_end);
        RecyclerView listView = view.findViewById(R.id.list);
        customerEdt.setText(siftObject.getValue());
        stimeTxt.setText(siftObject.getStime());
        etimeTxt.setText(siftObject.getEtime());
        listView.setLayoutManager(new GridLayoutManager(context, 3));
        ArrayList<String> data = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            data.add(titles[i]);
        }
        DailyReviewSiftDialog.SiftAdapter siftAdapter = new DailyReviewSiftDialog.SiftAdapter(data);
        siftAdapter.setChecks(checks);
        listView.setAdapter(siftAdapter);
        siftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The key is a String, so remove takes the Object overload and deletes the
                // matching value, not an index. Tapping position 2 adds "2", and tapping it again
                // removes it.
                if (checks.contains(position + "")) {
                    checks.remove(position + "");
                } else {
                    checks.add(position + "");
                }
                siftAdapter.setChecks(checks);
                siftAdapter.notifyDataSetChanged();
            }
        });
        stimeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 选择开始时间
                TimerDialogUtils.showDateAccurateDay(context, stimeTxt, true);
            }
        });
        etimeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 选择结束时间
                TimerDialogUtils.showDateAccurateDay(context, etimeTxt, true);
            }
        });
        clearTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the form is reset here; siftObject keeps its old values until confirm is
                // pressed.
                customerEdt.setText("");
                stimeTxt.setText("");
                etimeTxt.setText("");
                checks.clear();
                siftAdapter.setChecks(checks);
                siftAdapter.notifyDataSetChanged();
            }
        });
        affirmTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String stime = stimeTxt.getText().toString().trim();
                String etime = etimeTxt.getText().toString().trim();
                // 校验时间
                if (!StringUtils.isEmpty(stime) && !StringUtils.isEmpty(etime)) {
                    Long startMillis = TimeUtils.string2Millis(stime, new SimpleDateFormat("yyyy-MM-dd"));
                    Long endMillis = TimeUtils.string2Millis(etime, new SimpleDateFormat("yyyy-MM-dd"));
                    if (startMillis > endMillis) {
                        ToastUtils.showShort("开始时间不能大于结束时间");
                        // Returning here leaves the popup open and siftObject unchanged so the
                        // user can correct the dates.
                        return;
                    }
                }
                siftObject.setValue(customerEdt.getText().toString().trim());
                siftObject.setStime(stimeTxt.getText().toString().trim());
                siftObject.setEtime(etimeTxt.getText().toString().trim());
                // The serialized index list replaces checkStatus; after a clear it is built from
                // an empty list.
                siftObject.setCheckStatus(CommonUtils.listToString(checks));
                if (iDialogInterface != null) {
                    iDialogInterface.onConfirm(siftObject, "");
                }
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window, not just the popup's backdrop.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }


    /**
     * Detects a navigation bar by scanning the decor view's direct children for one whose id
     * resource entry is named navigationBarBackground. Views without an id are skipped, because
     * looking up the entry name needs a real id.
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
}
