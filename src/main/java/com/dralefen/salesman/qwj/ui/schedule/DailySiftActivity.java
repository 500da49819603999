/*
 * Edits a daily-log filter made of a start date, an end date, a read/unread status and one or more
 * subordinate accounts, then posts it as a DAILY_SIFT notice and closes. A MonotonySiftObject
 * passed under "data" seeds the fields in getBundleExtras, and initData copies non-empty values
 * into the views. People are picked through the presenter: dailyDepartmentList replies in loadData
 * as "department", which opens a two-pane popup. Choosing a department there fetches its accounts
 * through dailyAccountList, while rightChecks and checkIds keep the selection across department
 * switches. Confirm reads the views back, builds a new filter object and posts it.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.operate.DailyReviewListObject;
import com.dralefen.salesman.bean.schedule.DailyAccountObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.qwj.adapter.schedule.DailySiftLeftAdapter;
import com.dralefen.salesman.qwj.adapter.schedule.DailySiftRightAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.SchedulePresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.utils.SpaceGridItemDecoration;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.CheckableLinearLayout;
import com.dralefen.salesman.views.MyBottomPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc   : 日志筛选
 */

public class DailySiftActivity extends BaseMvpActivity<SchedulePresenter> implements ILoadView {
    @BindView(R.id.txt_stime)
    TextView stimeTxt;
    @BindView(R.id.txt_etime)
    TextView etimeTxt;
    @BindView(R.id.txt_user)
    TextView accountTxt;
    @BindView(R.id.view_unread)
    CheckBox unreadView;
    @BindView(R.id.view_read)
    CheckBox readView;
    @BindView(R.id.layout_bg)
    LinearLayout bgLayout;

    /**
     * An empty string means the criterion is unset; each starts from the incoming filter object
     * when one is passed.
     */
    private String stime = "";
    private String etime = "";
    /**
     * A comma-joined status list where "1" means unread and "2" means read, e.g. "1,2" when both
     * boxes are ticked.
     */
    private String isRead = "";
    /**
     * Comma-joined ids and names from the multi-select popup, or one pair from the bottom list;
     * confirm keeps them only while accountTxt is non-empty.
     */
    private String accountId = "";
    private String accountName = "";
    /**
     * Stays null when no "data" extra was given, which leaves every filter field empty.
     */
    private MonotonySiftObject siftObject;
    // 下级人员筛选map
    private Map rightChecks;
    // 下级人员筛选id
    private ArrayList<String> checkIds;

    @Override
    protected void setListener() {

    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_daily_sift);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SchedulePresenter createPresenter() {
        // This activity serves as the ILoadView, so presenter results come back through loadData
        // below.
        return new SchedulePresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Only a Serializable under "data" seeds the form; an absent or null extra skips the copy
        // below.
        if (extras.containsKey("data")) {
            siftObject = (MonotonySiftObject) extras.getSerializable("data");
        }
        if (siftObject == null) {
            return;
        }
        isRead = siftObject.getCheckStatus();
        stime = siftObject.getStime();
        etime = siftObject.getEtime();
        accountId = siftObject.getId();
        accountName = siftObject.getValue();
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false).keyboardEnable(false).statusBarDarkFont(true).autoDarkModeEnable(true).init();
        // Only non-empty values are written, so otherwise the views keep their layout defaults.
        if (!StringUtils.isEmpty(etime)) {
            etimeTxt.setText(etime);
        }
        if (!StringUtils.isEmpty(stime)) {
            stimeTxt.setText(stime);
        }
        if (!StringUtils.isEmpty(accountName)) {
            accountTxt.setText(accountName);
        }
        if (!StringUtils.isEmpty(isRead)) {
            // A contains test, so "1", "2" or "1,2" each tick the matching boxes regardless of
            // order.
            if (isRead.contains("1")) {
                unreadView.setChecked(true);
            }
            if (isRead.contains("2")) {
                readView.setChecked(true);
            }
        }
    }

    @OnClick({R.id.layout, R.id.txt_stime, R.id.txt_etime, R.id.txt_user, R.id.txt_clear, R.id.txt_affirm})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the outer layout closes the screen without posting, which discards any
            // edits.
            case R.id.layout:
                finish();
                break;
            case R.id.txt_stime:
                // The date dialog writes the pick straight into the TextView; stime and etime are
                // read back from the views only on confirm.
                TimerDialogUtils.showDateAccurateDay(this, stimeTxt);
                break;
            case R.id.txt_etime:
                TimerDialogUtils.showDateAccurateDay(this, etimeTxt);
                break;
            case R.id.txt_user:
                // 获取下级人员部门
                mvpPresenter.dailyDepartmentList();
                break;
            case R.id.txt_clear:
                // Clear only resets the views; accountId and accountName are dropped later on
                // confirm, when accountTxt is found empty.
                accountTxt.setText("");
                stimeTxt.setText("");
                etimeTxt.setText("");
                unreadView.setChecked(false);
                readView.setChecked(false);
                break;
            case R.id.txt_affirm:
                // Dates are re-read from the views because the pickers and clear touch only the
                // text.
                stime = stimeTxt.getText().toString().trim();
                etime = etimeTxt.getText().toString().trim();
                // When an end date is set, both dates are parsed as yyyy-MM-dd. A start later than
                // the end shows a message and keeps the screen open without posting.
                if (!StringUtils.isEmpty(etime) && TimeUtils.string2Millis(stime, new SimpleDateFormat("yyyy-MM-dd")) > TimeUtils.string2Millis(etime, new SimpleDateFormat("yyyy-MM-dd"))) {
                    showTextDialog("开始时间不能大于结束时间");
                    return;
                }
                // Builds the status list with a trailing comma and trims it: both ticked gives
                // "1,2," then "1,2", only read gives "2", none gives "".
                StringBuilder sb = new StringBuilder();
                if (unreadView.isChecked()) {
                    sb.append("1,");
                }
                if (readView.isChecked()) {
                    sb.append("2,");
                }
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                MonotonySiftObject object = new MonotonySiftObject();
                object.setCheckStatus(sb.toString());
                object.setStime(stime);
                object.setEtime(etime);
                // An empty accountTxt, e.g. after clear, drops the kept id and name so the posted
                // filter carries no account.
                if (StringUtils.isEmpty(accountTxt.getText().toString().trim())) {
                    accountId = "";
                    accountName = "";
                }
                object.setId(accountId);
                object.setValue(accountName);
                object.setCheckStatus(sb.toString());
                // Subscribers of DAILY_SIFT receive the new filter object.
                post(new Notice(NoticeCode.DAILY_SIFT, object));
                // 完成确定
                finish();
                break;
        }
    }

    @Override
    public void loadData(Object object, String type) {
        // These lists are filled only by the "list" branch.
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        switch (type) {
            case "department":
                ArrayList<DailyReviewListObject> list = (ArrayList<DailyReviewListObject>) object;
                String departmentId = "";
                ArrayList<String> departmentIds = new ArrayList<>();
                // With department ids a and b, departmentId becomes CommonUtils.listToString of
                // both; an empty list leaves "" for the synthetic entry.
                if (list.size() > 0) {
                    for (DailyReviewListObject bean : list) {
                        departmentIds.add(bean.getId());
                    }
                    departmentId = CommonUtils.listToString(departmentIds);
                }
                DailyReviewListObject allDepartments = new DailyReviewListObject();
                allDepartments.setId(departmentId);
                allDepartments.setName("全部");
                // The all-departments entry is inserted at index 0 of the received list itself,
                // and showDialog selects and loads that index first.
                list.add(0, allDepartments);
                showDialog(list);
                break;
            case "list":
                ArrayList<DailyAccountObject.DailyAccountItemObject> vistorList = (ArrayList<DailyAccountObject.DailyAccountItemObject>) object;
                ids.clear();
                names.clear();
                // A null or empty account list returns without opening a picker.
                if (vistorList == null || vistorList.size() == 0) {
                    return;
                }
                for (DailyAccountObject.DailyAccountItemObject prize : vistorList) {
                    ids.add(prize.getAccount_id());
                    names.add(prize.getRealname());
                }
                // ids and names are index-aligned, so a tap at one position in the popup picks
                // both.
                loadDialog(ids, names);
                break;
        }
    }

    /**
     * Opens a bottom popup half the screen tall, with departments in a list on the left and their
     * accounts in a three-column grid on the right, and dims the window to 0.5 alpha until it is
     * dismissed. Each call creates a new checkIds, so the selection starts empty. Left taps reload
     * the grid for that department. Right taps add the account to or remove it from checkIds and
     * checkNames. OK joins these into accountId and accountName.
     */
    private void showDialog(ArrayList<DailyReviewListObject> list) {
        checkIds = new ArrayList<>();
        ArrayList<String> checkNames = new ArrayList<>();
        View view = View.inflate(DailySiftActivity.this, R.layout.popup_daily, null);
        TextView ok = (TextView) view.findViewById(R.id.tv_popup_ok);
        RecyclerView recyclerView_popup_left = (RecyclerView) view.findViewById(R.id.recyclerView_popup_left);
        RecyclerView recyclerView_popup_right = (RecyclerView) view.findViewById(R.id.recyclerView_popup_right);
        CommonUtils.bgAlpha(this, 0.5f);
        PopupWindow mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 2);
        // A non-null background together with focusable lets outside taps and Back dismiss the
        // popup.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimation);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // 左边列表选中map
        Map leftChecks = new HashMap<>();
        // 右边列表选中map
        rightChecks = new HashMap<>();
        // 初始化第一个选中，其余为false
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                leftChecks.put(i, true);
            } else {
                leftChecks.put(i, false);
            }
        }
        recyclerView_popup_left.setLayoutManager(new LinearLayoutManager(this));
        final DailySiftLeftAdapter leftAdapter = new DailySiftLeftAdapter(list);
        leftAdapter.setCheckedMap(leftChecks);
        recyclerView_popup_left.setAdapter(leftAdapter);
        recyclerView_popup_right.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView_popup_right.addItemDecoration(new SpaceGridItemDecoration(ConvertUtils.dp2px(10)));
        final DailySiftRightAdapter rightAdapter = new DailySiftRightAdapter();
        recyclerView_popup_right.setAdapter(rightAdapter);
        // 获取部门下人员列表
        dailyAccountList(list.get(0).getId(), rightAdapter);
        leftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 初始化选中
                for (int j = 0; j < list.size(); j++) {
                    leftChecks.put(j, false);
                }
                // 根据checkedTextView的是否选中来设置map
                CheckableLinearLayout checkableTextView = (CheckableLinearLayout) leftAdapter.getViewByPosition(recyclerView_popup_left, position, R.id.item_layout_operate_builder_left);
                // The map follows the row view's own checked state instead of toggling a stored
                // value.
                if (checkableTextView.isChecked()) {
                    leftChecks.put(position, true);
                } else {
                    leftChecks.put(position, false);
                }
                leftAdapter.setCheckedMap(leftChecks);
                leftAdapter.setNewData(list);
                // 添加数据
                dailyAccountList(list.get(position).getId(), rightAdapter);
            }
        });
        rightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DailyAccountObject.DailyAccountItemObject reviewObject = (DailyAccountObject.DailyAccountItemObject) adapter.getItem(position);
                // A checked row appends its account id and name at the same index of checkIds and
                // checkNames.
                CheckableLinearLayout checkableTextView = (CheckableLinearLayout) rightAdapter.getViewByPosition(recyclerView_popup_right, position, R.id.item_layout_operate_builder_right);
                if (checkableTextView.isChecked()) {
                    rightChecks.put(position, true);
                    checkIds.add(reviewObject.getAccount_id());
                    checkNames.add(reviewObject.getRealname());
                } else {
                    rightChecks.put(position, false);
                    // Unchecking removes entries with this account id from both lists at the same
                    // index, which keeps ids and names aligned.
                    if (checkIds.size() > 0) {
                        for (int j = 0; j < checkIds.size(); j++) {
                            if (checkIds.get(j).equals(reviewObject.getAccount_id())) {
                                checkIds.remove(j);
                                checkNames.remove(j);
                            }
                        }
                    }
                }
                rightAdapter.setBuilderRightCheckedMap(rightChecks);
                // 刷新数据
                rightAdapter.setNewData(rightAdapter.getData());
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no picks the account is cleared; otherwise the ids and names are joined in
                // selection order.
                if (checkIds.size() == 0) {
                    accountId = "";
                    accountName = "";
                } else {
                    accountId = CommonUtils.listToString(checkIds);
                    accountName = CommonUtils.listToString(checkNames);
                }
                accountTxt.setText(accountName);
                mPopupWindow.dismiss();
            }
        });

        // 恢复背景颜色
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.bgAlpha(DailySiftActivity.this, 1f);
            }
        });
    }

    /**
     * Requests the accounts of one department id, or of the joined id from the all-departments
     * entry, on an IO thread. Back on the main thread it marks every position of the new list
     * false, then true where its account_id is already in checkIds, so picks stay marked across
     * department switches. It uses rightChecks and checkIds and therefore needs showDialog to have
     * created them first.
     */
    private void dailyAccountList(String departmentId, DailySiftRightAdapter rightAdapter) {
        Map<String, Object> map = new HashMap<>();
        map.put("department_id", departmentId);
        CrmBaseObserver<DailyAccountObject> bObserver = new CrmBaseObserver<DailyAccountObject>(DailySiftActivity.this, true) {
            @Override
            public void onSuccess(DailyAccountObject accountObject) {
                ArrayList<DailyAccountObject.DailyAccountItemObject> list = accountObject.getList();
                for (int i = 0; i < list.size(); i++) {
                    rightChecks.put(i, false);
                    if (checkIds.size() > 0) {
                        for (int j = 0; j < checkIds.size(); j++) {
                            if (checkIds.get(j).equals(list.get(i).getAccount_id())) {
                                rightChecks.put(i, true);
                            }
                        }
                    }
                }
                rightAdapter.setBuilderRightCheckedMap(rightChecks);
                rightAdapter.setNewData(list);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().dailyAccountList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bObserver);
    }

    private void loadDialog(final List<String> ids, final List<String> list) {
        // A single-choice bottom list over bgLayout, which is made visible; a tap sets one account
        // id and name, replacing any earlier multi-select result.
        MyBottomPopup myBottomPopup = new MyBottomPopup(this, list, bgLayout);
        myBottomPopup.showPopWindow();
        bgLayout.setVisibility(View.VISIBLE);
        myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                accountId = ids.get(position);
                accountName = list.get(position);
                accountTxt.setText(accountName);
                myBottomPopup.dismissPop();
            }
        });
    }

    @Override
    public void loadFail(String loadCode, String result) {

    }
}
