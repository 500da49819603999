/*
 * Shows a right-anchored filter popup for credit-quota records, loads its fields from the given
 * CreditQuotaSiftObject and writes the edited values back into that same object when confirmed.
 * The constructor does all the work through initData, which builds the window, fills the inputs
 * and wires each click handler. The status grid, cancel and confirm handlers share the checks
 * list, while orgTxt and orgId are shared with setOrg. Confirming with a valid date range copies
 * every field into the object, passes it to onConfirm and dismisses the popup, which restores the
 * activity's background alpha.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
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
import com.dralefen.salesman.activitys.tree_view.TreeStructureActivity;
import com.dralefen.salesman.bean.creidt.CreditQuotaSiftObject;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CreditQuotaSiftDialog {

    private Activity activity;
    private Context context;
    private IDialogInterface iDialogInterface;

    /**
     * Assigned only inside initData, which the constructor runs, so setOrg works only on a
     * constructed dialog.
     */
    private TextView orgTxt;
    private String orgId;

    /**
     * Holds the selected grid positions as strings ("0", "1"), and the same list instance is
     * handed to the adapter, so both see every change.
     */
    private ArrayList<String> checks = new ArrayList<>();
    /**
     * Grid labels whose indexes become the status codes: position 0 is stored as "0", position 1
     * as "1".
     */
    private String[] titles = {"待审核","已审核"};

    public CreditQuotaSiftDialog(Activity activity, Context context, CreditQuotaSiftObject object, IDialogInterface iDialogInterface) {
        this.activity = activity;
        this.context = context;
        this.iDialogInterface = iDialogInterface;
        initData(object);
    }

    /**
     * Replaces both the shown org name and the id that confirm writes to the object, so a caller
     * can push in a choice made in TreeStructureActivity.
     */
    public void setOrg(String orgName,String orgId){
        orgTxt.setText(orgName);
        this.orgId = orgId;
    }

    private void initData(CreditQuotaSiftObject object){
        // A stored status such as "0,1" is split on commas back into positions; when it is empty,
        // checks stays the empty list from the field initializer.
        if(!StringUtils.isEmpty(object.getStatus())){
            checks = CommonUtils.stringToList(object.getStatus(), ",");
        }

        // Dims the host activity to half alpha while the popup is up; the dismiss listener below
        // sets it back to 1.
        CommonUtils.backgroundAlpha(activity, 0.5f);
        View contentView = View.inflate(context, R.layout.dialog_credit_quota_sift, null);
        // Width is 80% of the screen (1080 px gives 864 px), and height is the full screen minus
        // the navigation bar when one exists.
        final PopupWindow mPopupWindow = new PopupWindow(contentView, (int) (0.8 * ScreenUtils.getScreenWidth()),
                CommonUtils.isNavigationBarExist(activity) ? ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight() : ScreenUtils.getScreenHeight());
        // Setting a background drawable together with focusable lets taps outside and the back key
        // dismiss the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimationLeft);
        mPopupWindow.showAtLocation(contentView, Gravity.RIGHT | Gravity.TOP, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.backgroundAlpha(activity, 1f);
            }
        });
        final TextView canelTxt = contentView.findViewById(R.id.tv_popup_cancel);
        final TextView okTxt = contentView.findViewById(R.id.tv_popup_ok);

        final TextView stimeTxt = contentView.findViewById(R.id.txt_time_start);
        stimeTxt.setText(object.getStime());
        final TextView etimeTxt = contentView.findViewById(R.id.txt_time_end);
        etimeTxt.setText(object.getEtime());

        final RecyclerView recyclerView = contentView.findViewById(R.id.list);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        orgTxt = contentView.findViewById(R.id.txt_org);
        orgTxt.setText(object.getOrgName());
        orgId = object.getOrgId();

        final EditText customerEdt = contentView.findViewById(R.id.edt_customer);
        customerEdt.setText(object.getCustomer());

        final EditText ordersnEdt = contentView.findViewById(R.id.edt_ordersn);
        ordersnEdt.setText(object.getOrdersn());


        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            strings.add(titles[i]);
        }

        final DailyReviewSiftDialog.SiftAdapter siftAdapter = new DailyReviewSiftDialog.SiftAdapter(strings);
        siftAdapter.setChecks(checks);
        recyclerView.setAdapter(siftAdapter);

        siftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the position: a second tap on a checked item removes its code, and a
                // first tap adds it.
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
            public void onClick(View view) {
                TimerDialogUtils.showDateAccurateDay(context, stimeTxt,true);
            }
        });

        etimeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimerDialogUtils.showDateAccurateDay(context, etimeTxt,true);
            }
        });

        orgTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TreeStructureActivity.class);
                activity.startActivityForResult(intent, 0);
            }
        });

        // Clears only the on-screen state; nothing is written to the object or sent until confirm
        // is pressed.
        canelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stimeTxt.setText("");
                etimeTxt.setText("");
                checks.clear();
                siftAdapter.setChecks(checks);
                siftAdapter.notifyDataSetChanged();
                orgTxt.setText("");
                orgId = "";
                customerEdt.setText("");
                ordersnEdt.setText("");
            }
        });

        okTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String timeStart = stimeTxt.getText().toString();
                String timeEnd = etimeTxt.getText().toString();
                // A field left empty fails to parse, and TimeUtils returns -1. So an empty start
                // passes, and an empty end skips the check.
                long start = TimeUtils.string2Millis(timeStart, new SimpleDateFormat("yyyy-MM-dd"));
                long end = TimeUtils.string2Millis(timeEnd, new SimpleDateFormat("yyyy-MM-dd"));
                // With timeEnd "2024-01-05" and timeStart "2024-01-10", start > end, so the toast
                // is shown and the popup stays open.
                if (!StringUtils.isEmpty(timeEnd) && start > end) {
                    ToastUtils.showShort("开始时间不能大于结束时间");
                } else {
                    object.setEtime(etimeTxt.getText().toString());
                    object.setStime(stimeTxt.getText().toString());
                    // Joins the selected positions back into one string, the same form initData
                    // splits.
                    object.setStatus(CommonUtils.listToString(checks));
                    object.setCustomer(customerEdt.getText().toString());
                    object.setOrdersn(ordersnEdt.getText().toString());
                    object.setOrgName(orgTxt.getText().toString());
                    object.setOrgId(orgId);


                    if (iDialogInterface != null) {
                        iDialogInterface.onConfirm(object,"");
                    }

                    mPopupWindow.dismiss();
                }
            }
        });

    }

}
