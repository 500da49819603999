/*
 * Lets the user pick filters for the sales pickup list: a date range, a queue number and any mix
 * of three pick states. Initial values come from a MonotonySiftObject passed as the extra "data".
 * getExtras copies them into stime, etime and status, and initData fills the screen from those
 * fields. Tapping the queue field asks the presenter for the queue list. loadData shows that list
 * in a bottom popup and stores the chosen entry on siftObject. Confirming writes the dates and
 * states into the same object, posts it in a SALES_PICKUP_SIFT notice and closes the screen.
 */
package com.dralefen.salesman.qwj.ui.pda.main.sales;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.pda.main.PdaQueueSalesPickupListObject;
import com.dralefen.salesman.bean.pda.main.QueueMegreLaidItemObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesPickupSiftActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.layout_bg)
    LinearLayout bgLayout;
    @BindView(R.id.txt_queue)
    TextView queueTxt;
    @BindView(R.id.txt_time_start)
    TextView timeStartTxt;
    @BindView(R.id.txt_time_end)
    TextView timeEndTxt;
    @BindView(R.id.view_unpick)
    CheckBox unpickView;
    @BindView(R.id.view_picking)
    CheckBox pickingView;
    @BindView(R.id.view_picked)
    CheckBox pickedView;

    //赋值的内容
    private MonotonySiftObject siftObject;
    private String stime = "";
    private String etime = "";
    private String status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate runs, so anything the base class does with the
        // views during onCreate finds them.
        setContentView(R.layout.activity_sales_pickup_sift);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void getExtras() {
        // With no extras or no "data" entry, siftObject stays null and the strings stay empty.
        // initData then creates a fresh object.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("data")) {
            siftObject = (MonotonySiftObject) extras.getSerializable("data");
        }
        if (siftObject == null) {
            return;
        }
        stime = siftObject.getStime();
        etime = siftObject.getEtime();
        // status is a comma-joined list of state codes, such as "1,3", as built in the confirm
        // branch.
        status = siftObject.getCheckStatus();
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

        if (!StringUtils.isEmpty(stime)) {
            timeStartTxt.setText(stime);
        }
        if (!StringUtils.isEmpty(etime)) {
            timeEndTxt.setText(etime);
        }
        // Makes siftObject non-null before the popup listener, the clear branch or the confirm
        // branch write to it.
        if (siftObject == null) {
            siftObject = new MonotonySiftObject();
        }
        if (!StringUtils.isEmpty(siftObject.getValue())) {
            queueTxt.setText(siftObject.getValue());
        }
        if (!StringUtils.isEmpty(status)) {
            // The checks use contains, so "1,3" ticks unpicked and picked but leaves picking
            // unticked.
            if (status.contains("1")) {
                unpickView.setChecked(true);
            }
            if (status.contains("2")) {
                pickingView.setChecked(true);
            }
            if (status.contains("3")) {
                pickedView.setChecked(true);
            }
        }
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.txt_time_start, R.id.txt_time_end, R.id.txt_queue, R.id.txt_clear, R.id.txt_affirm, R.id.layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout:
                finish();
                break;
            case R.id.txt_time_start:
                // The chosen date is read back from this TextView on confirm, so the TextViews are
                // the only place the edited range is kept.
                TimerDialogUtils.showDateAccurateDay(SalesPickupSiftActivity.this, timeStartTxt);
                break;
            case R.id.txt_time_end:
                TimerDialogUtils.showDateAccurateDay(SalesPickupSiftActivity.this, timeEndTxt);
                break;
            case R.id.txt_queue:
                Map<String, Object> map = new HashMap<>();
                // An empty queue_sn is sent as the request. loadData's "list" branch turns the
                // reply into the picker popup.
                map.put("queue_sn", "");
                mvpPresenter.pdaQueueList(map);
                break;
            case R.id.txt_clear:
                timeStartTxt.setText("");
                timeEndTxt.setText("");
                unpickView.setChecked(false);
                pickingView.setChecked(false);
                pickedView.setChecked(false);
                queueTxt.setText("");
                // Clearing drops the chosen queue id and value by replacing the object. Nothing is
                // posted until confirm, which then sends empty dates and an empty status.
                siftObject = new MonotonySiftObject();
                break;
            case R.id.txt_affirm:
                stime = timeStartTxt.getText().toString().trim();
                etime = timeEndTxt.getText().toString().trim();
                // The order check runs only when an end date is set. A start day later than the
                // end day shows a dialog and returns, so the screen stays open and nothing is
                // posted.
                if (!StringUtils.isEmpty(etime) && TimeUtils.string2Millis(stime, new SimpleDateFormat("yyyy-MM-dd")) > TimeUtils.string2Millis(etime, new SimpleDateFormat("yyyy-MM-dd"))) {
                    showTextDialog("开始时间不能大于结束时间");
                    return;
                }
                StringBuilder builder = new StringBuilder();
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                // Each ticked box adds its code and a comma, and the last comma is then removed.
                // For example, unpicked plus picked gives "1,3," and then "1,3"; no ticks give "".
                StringBuilder statusBuilder = new StringBuilder();
                if (unpickView.isChecked()) {
                    statusBuilder.append("1" + ",");
                }
                if (pickingView.isChecked()) {
                    statusBuilder.append("2" + ",");
                }
                if (pickedView.isChecked()) {
                    statusBuilder.append("3" + ",");
                }
                if (statusBuilder.length() > 0) {
                    statusBuilder.deleteCharAt(statusBuilder.length() - 1);
                }
                siftObject.setCheckStatus(statusBuilder.toString());
                siftObject.setStime(stime);
                siftObject.setEtime(etime);
                // Subscribers to SALES_PICKUP_SIFT receive this same siftObject instance,
                // including the queue id set by the popup.
                post(new Notice(NoticeCode.SALES_PICKUP_SIFT, siftObject));
                finish();
                break;
        }
    }

    @Override
    public void loadData(Object data, String callback) {
        switch (callback) {
            case "list":
                PdaQueueSalesPickupListObject object = (PdaQueueSalesPickupListObject) data;
                List<QueueMegreLaidItemObject> list = object.getList();
                // A null or empty list shows a toast and opens no popup.
                if (list == null || list.size() == 0) {
                    ToastUtils.showShort("队列号列表为空");
                    return;
                }
                // ids and lists are filled in the same order, so popup position p maps back to
                // ids.get(p).
                List<String> ids = new ArrayList<>();
                List<String> lists = new ArrayList<>();
                for (QueueMegreLaidItemObject listBean : list) {
                    ids.add(listBean.getId());
                    lists.add(listBean.getQueue_sn());
                }
                loadDialog(ids, lists);
                break;
        }
    }

    @Override
    public void loadFail(String msg, String callback) {

    }

    private void loadDialog(List<String> ids, List<String> list) {
        MyBottomPopup myBottomPopup = new MyBottomPopup(SalesPickupSiftActivity.this, list, bgLayout);
        myBottomPopup.showPopWindow();
        // bgLayout is shown as a backdrop behind the popup and is also passed to the popup itself.
        bgLayout.setVisibility(View.VISIBLE);
        // A tap shows the queue number and stores both its text and id on siftObject, ready for
        // confirm to post.
        myBottomPopup.setLvClickListener((parent, view, position, id) -> {
            queueTxt.setText(list.get(position));
            siftObject.setValue(list.get(position));
            siftObject.setId(ids.get(position));
            myBottomPopup.dismissPop();
        });
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }
}
