/*
 * Edits the filter for a pick task list and hands it back over RxBus. Fields are seeded from the
 * "data" extra, and the "type" extra switches the labels and the source of the task-type menu:
 * empty gives pdaLaidPickTask, "checkOut" gives pdaCheckOutTask, and any other value gives
 * pdaBlukPickTask. Picking a task type or warehouse asks the presenter for options, which loadData
 * shows in a bottom popup; the chosen id and label are kept as a pair. Confirming validates the
 * dates, packs everything into a new MonotonySiftObject, posts it as PAID_PICK_SIFT or
 * PAID_CHECK_OUT_SIFT by type, and finishes.
 */
package com.dralefen.salesman.qwj.ui.pda.main.laidup;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.ShareWarehouseBean;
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
import java.util.List;
import java.util.Map;

public class LaidUpPickSiftActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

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
    @BindView(R.id.txt_task)
    TextView taskTxt;
    @BindView(R.id.txt_warehouse)
    TextView warehouseTxt;
    @BindView(R.id.txt_title1)
    TextView title1Txt;
    @BindView(R.id.txt_title2)
    TextView title2Txt;
    @BindView(R.id.layout_bg)
    LinearLayout bgLayout;

    /**
     * The picker fields hold the current choice, set from the extra and from popup taps; the id is
     * what the list request uses, and the label is shown and carried back so the screen can be
     * refilled.
     */
    private String stime = "";
    private String etime = "";
    private String task = "";
    private String taskId = "";
    private String warehouse = "";
    private String warehouseId = "";
    /**
     * Comma-separated status codes, "1" unpicked, "2" picking and "3" picked, as built on confirm.
     */
    private String status = "";
    private MonotonySiftObject siftObject;
    /**
     * Null or empty selects the put-away labels, the PAID_PICK_SIFT notice and the put-away task
     * menu.
     */
    private String intentType;//传checkOut为抽检出库

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_laid_pick_sift);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("type"))
            intentType = extras.getString("type");
        if (extras.containsKey("data")) {
            siftObject = (MonotonySiftObject) extras.getSerializable("data");
        }
        // Without a filter object every field keeps its "" default and the screen opens blank.
        if (siftObject == null) return;
        stime = siftObject.getStime();
        etime = siftObject.getEtime();
        task = siftObject.getTask();
        status = siftObject.getCheckStatus();
        taskId = siftObject.getTaskId();
        warehouse = siftObject.getValue();
        warehouseId = siftObject.getId();
    }

    @Override
    protected void initData() {
        title1Txt.setText(StringUtils.isEmpty(intentType) ? "入库仓库" : "发库仓库");
        title2Txt.setText(StringUtils.isEmpty(intentType) ? "入库类型" : "出库类型");
        unpickView.setText(StringUtils.isEmpty(intentType) ? "待拣货" : "待拣货");
        pickingView.setText(StringUtils.isEmpty(intentType) ? "拣货中" : "拣货中");
        // Only the third status label differs between modes; the first two read the same either
        // way.
        pickedView.setText(StringUtils.isEmpty(intentType) ? "已拣货" : "已出库");
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false).keyboardEnable(false).statusBarDarkFont(true).autoDarkModeEnable(true).init();
        timeStartTxt.setText(stime);
        if (!StringUtils.isEmpty(etime)) timeEndTxt.setText(etime);
        if (!StringUtils.isEmpty(task)) taskTxt.setText(task);
        if (!StringUtils.isEmpty(warehouse)) warehouseTxt.setText(warehouse);
        if (!StringUtils.isEmpty(status)) {
            // Matching by contains lets a stored "1,3" tick the first and third boxes.
            if (status.contains("1")) unpickView.setChecked(true);
            if (status.contains("2")) pickingView.setChecked(true);
            if (status.contains("3")) pickedView.setChecked(true);
        }
    }

    @OnClick({R.id.layout, R.id.txt_clear, R.id.txt_affirm, R.id.txt_time_start, R.id.txt_time_end, R.id.txt_task, R.id.txt_warehouse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout:
                finish();
                break;
            // Only the views are reset here; the stored ids stay until confirm, where empty text
            // discards them.
            case R.id.txt_clear:
                warehouseTxt.setText("");
                taskTxt.setText("");
                timeStartTxt.setText("");
                timeEndTxt.setText("");
                unpickView.setChecked(false);
                pickingView.setChecked(false);
                pickedView.setChecked(false);
                break;
            case R.id.txt_affirm:
                stime = timeStartTxt.getText().toString().trim();
                etime = timeEndTxt.getText().toString().trim();
                // Both dates are parsed as yyyy-MM-dd. A blank or unparsable date gives -1 from
                // TimeUtils, so a blank start always passes, and a blank end skips the check.
                if (!StringUtils.isEmpty(etime) && TimeUtils.string2Millis(stime, new SimpleDateFormat("yyyy-MM-dd")) > TimeUtils.string2Millis(etime, new SimpleDateFormat("yyyy-MM-dd"))) {
                    showTextDialog("开始时间不能大于结束时间");
                    return;
                }
                // Example: first and third boxes ticked gives "1,3,", then the trailing comma is
                // dropped to give "1,3"; no box ticked gives "".
                StringBuilder sb = new StringBuilder();
                if (unpickView.isChecked()) sb.append("1,");
                if (pickingView.isChecked()) sb.append("2,");
                if (pickedView.isChecked()) sb.append("3,");
                if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);

                MonotonySiftObject object = new MonotonySiftObject();
                object.setStime(stime);
                object.setEtime(etime);
                // An emptied label means the choice was cleared, so the id is dropped too and no
                // stale id is sent without its label.
                if (StringUtils.isEmpty(warehouseTxt.getText().toString().trim())){
                    warehouseId="";
                    warehouse="";
                }
                if (StringUtils.isEmpty(taskTxt.getText().toString().trim())){
                    task="";
                    taskId="";
                }
                object.setId(warehouseId);
                object.setValue(warehouse);
                object.setTask(task);
                object.setTaskId(taskId);
                object.setCheckStatus(sb.toString());
                // Which notice is posted decides which list screen receives the filter, following
                // the same empty-type rule as the labels.
                if (StringUtils.isEmpty(intentType))
                    post(new Notice(NoticeCode.PAID_PICK_SIFT, object));
                else
                    post(new Notice(NoticeCode.PAID_CHECK_OUT_SIFT, object));
                finish();
                break;
            case R.id.txt_time_start:
                TimerDialogUtils.showDateAccurateDay(this, timeStartTxt);
                break;
            case R.id.txt_time_end:
                TimerDialogUtils.showDateAccurateDay(this, timeEndTxt);
                break;
            case R.id.txt_task:
                if (StringUtils.isEmpty(intentType))
                    mvpPresenter.pdaLaidPickTask();
                else {
                    if (intentType.equals("checkOut"))//抽检出库
                        mvpPresenter.pdaCheckOutTask();
                    else//批量出库
                        mvpPresenter.pdaBlukPickTask();
                }
                break;
            case R.id.txt_warehouse:
                mvpPresenter.pdaWarehouse();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData(Object result, String tag) {
        // Both menu lists are filled in parallel, so index i in the ids matches index i in the
        // labels the popup shows.
        Map<String, String> taskMap;
        List<String> menuIdList = new ArrayList<>();
        List<String> menuStrList = new ArrayList<>();
        switch (tag) {
            case "task":
                taskMap = (Map<String, String>) result;
                menuIdList.clear();
                menuStrList.clear();
                // Map keys become ids and values become labels, in the map's iteration order; a
                // null or empty result shows no popup.
                if (taskMap == null || taskMap.size() == 0) return;
                for (Map.Entry<String, String> o : taskMap.entrySet()) {
                    menuIdList.add(o.getKey());
                    menuStrList.add(o.getValue());
                }
                loadDialog(menuIdList, menuStrList, tag);
                break;
            case "warehouse":
                ArrayList<ShareWarehouseBean> warehouseList = (ArrayList<ShareWarehouseBean>) result;
                menuIdList.clear();
                menuStrList.clear();
                if (warehouseList == null || warehouseList.size() == 0) return;
                for (ShareWarehouseBean item : warehouseList) {
                    menuIdList.add(item.getId());
                    menuStrList.add(item.getName());
                }
                loadDialog(menuIdList, menuStrList, tag);
                break;
            // Sample-check task options come back as warehouse beans, but loadDialog routes the
            // "checkTask" choice into the task fields.
            case "checkTask"://抽检下拉
                ArrayList<ShareWarehouseBean> warehouseList2 = (ArrayList<ShareWarehouseBean>) result;
                menuIdList.clear();
                menuStrList.clear();
                if (warehouseList2 == null || warehouseList2.size() == 0) return;
                for (ShareWarehouseBean item : warehouseList2) {
                    menuIdList.add(item.getId());
                    menuStrList.add(item.getName());
                }
                loadDialog(menuIdList, menuStrList, tag);
                break;
            default:
                break;
        }
    }

    /**
     * The popup lists only labels; a tap's position looks up the id at the same index. The tag
     * picks the target: "task" and "checkTask" fill the task pair, any other tag fills the
     * warehouse pair, then the popup is dismissed.
     */
    private void loadDialog(List<String> menuIdList, List<String> menuStrList, String type) {
        MyBottomPopup myBottomPopup = new MyBottomPopup(LaidUpPickSiftActivity.this, menuStrList, bgLayout);
        myBottomPopup.showPopWindow();
        // bgLayout is passed to the popup and made visible while the popup is shown.
        bgLayout.setVisibility(View.VISIBLE);
        myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (type.equals("task") || type.equals("checkTask")) {
                    taskId = menuIdList.get(position);
                    task = menuStrList.get(position);
                    taskTxt.setText(task);
                } else {
                    warehouseId = menuIdList.get(position);
                    warehouse = menuStrList.get(position);
                    warehouseTxt.setText(warehouse);
                }
                myBottomPopup.dismissPop();
            }
        });
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    /**
     * A failed options request does nothing, so no popup appears and the current choice is kept.
     */
    @Override
    public void loadFail(String tag, String msg) {

    }

    @Override
    protected void setListener() {

    }
}
