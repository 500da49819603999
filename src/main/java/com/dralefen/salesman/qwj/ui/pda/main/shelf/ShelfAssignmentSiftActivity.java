/*
 * Lets the user edit the shelving-task filter and send it back. The previous filter arrives as a
 * MonotonySiftObject under the data extra; its ids seed warehouseId and typeId, and its texts fill
 * the fields. The warehouse and task-type buttons request option lists from the presenter.
 * loadData turns each reply into parallel id and title lists and shows them in a bottom popup,
 * where a pick sets both the id field and the visible text. Affirm packs the fields into a new
 * MonotonySiftObject, posts it as a SHELF_ASSIGNMENT_SIFT notice and closes, while a tap on the
 * outer layout closes without posting.
 */
package com.dralefen.salesman.qwj.ui.pda.main.shelf;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.SalesOrdersCountBean;
import com.dralefen.salesman.bean.order.StorehouseObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyBottomPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description：上架任务筛选条件
 */
public class ShelfAssignmentSiftActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.layout_bg)
    LinearLayout bgLayout;
    @BindView(R.id.edt_ordersn)
    EditText ordersnEdt;
    @BindView(R.id.edt_user)
    EditText userEdt;
    @BindView(R.id.txt_warehouse)
    TextView warehouseTxt;
    @BindView(R.id.txt_task)
    TextView taskTxt;
    @BindView(R.id.txt_time)
    TextView timeTxt;


    /**
     * Empty until a previous filter or a popup pick sets it; clear resets it to empty.
     */
    private String warehouseId = "";//仓库
    private String typeId = "";//任务类型
    /**
     * The order number is stored in clearMethod, the user in timeType and the warehouse name in
     * value; initData and the affirm branch must keep this mapping in step.
     */
    private MonotonySiftObject siftObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shelf_assignment_sift);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void getExtras() {
        // With no extras or no data entry, both ids stay empty strings.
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
        warehouseId = siftObject.getId();
        typeId = siftObject.getTaskId();
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).transparentStatusBar()
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();

        ordersnEdt.setText(siftObject.getClearMethod());
        userEdt.setText(siftObject.getTimeType());
        warehouseTxt.setText(siftObject.getValue());
        taskTxt.setText(siftObject.getTask());
        timeTxt.setText(siftObject.getStime());
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.layout, R.id.txt_warehouse, R.id.txt_clear, R.id.txt_affirm, R.id.txt_task, R.id.txt_time})
    public void onClick(View view) {
        // A new map for each click; only the warehouse and task branches fill it and send it.
        Map<String, String> map = new HashMap<>();
        switch (view.getId()) {
            case R.id.layout:
                finish();
                break;
            case R.id.txt_warehouse://选择仓库
                map.put("org_id", ShareUtils.getOrgId());
                map.put("selectMark", "1");
                map.put("only", "1");
                mvpPresenter.stockInfoStorehouse(map, true);
                break;
            case R.id.txt_time:
                // Affirm reads timeTxt as stime, so whatever this picker leaves in timeTxt becomes
                // the filter's time.
                TimerDialogUtils.showDateAccurateDay(this, timeTxt);
                break;
            case R.id.txt_task://上架任务类型
                map.put("type", "6");
                mvpPresenter.pdaStockType(map);
                break;
            case R.id.txt_clear://清空筛选
                // Clears the user, warehouse, task and time fields and the selected warehouse and
                // type ids. The order number is kept.
                warehouseId = "";
                typeId = "";
                userEdt.setText("");
                warehouseTxt.setText("");
                taskTxt.setText("");
                timeTxt.setText("");
                break;
            case R.id.txt_affirm://提交筛选
                MonotonySiftObject object = new MonotonySiftObject();
                object.setClearMethod(ordersnEdt.getText().toString().trim());
                object.setTimeType(userEdt.getText().toString().trim());
                object.setValue(warehouseTxt.getText().toString().trim());
                // The ids come from the previous filter or from picks made in the popup during
                // this visit.
                object.setId(warehouseId);
                object.setTask(taskTxt.getText().toString().trim());
                object.setTaskId(typeId);
                object.setStime(timeTxt.getText().toString().trim());
                post(new Notice(NoticeCode.SHELF_ASSIGNMENT_SIFT, object));
                finish();
                break;
        }
    }

    @Override
    public void loadData(Object obj, String type) {
        // New lists for each reply, so options from an earlier popup never mix in; a null or empty
        // reply returns without opening a popup.
        List<String> title = new ArrayList<>();
        List<String> id = new ArrayList<>();
        switch (type) {
            case "house"://仓库
                ArrayList<StorehouseObject> list = (ArrayList<StorehouseObject>) obj;
                title.clear();
                id.clear();
                if (list == null || list.size() == 0) {
                    return;
                }
                // Ids and titles are appended in the same loop, so index i in both lists refers to
                // the same warehouse, which the popup's position lookup relies on.
                for (StorehouseObject object : list) {
                    id.add(object.getId());
                    title.add(object.getTitle());
                }
                loadDialog(id, title, type);
                break;
            case "stock"://任务类型
                ArrayList<SalesOrdersCountBean> types = (ArrayList<SalesOrdersCountBean>) obj;
                title.clear();
                id.clear();
                if (types == null || types.size() == 0) {
                    return;
                }
                for (SalesOrdersCountBean bean : types) {
                    // Here the id is the bean's value and the title is its name, again appended in
                    // the same order.
                    id.add(bean.getValue());
                    title.add(bean.getName());
                }
                loadDialog(id, title, type);
                break;
        }
    }

    @Override
    public void loadFail(String code, String type) {

    }

    /**
     * type decides which pair a pick updates: stock sets typeId and taskTxt, and any other type
     * (only house is passed) sets the warehouse pair. The position indexes both lists; for
     * example, options [A, B] with ids [3, 7] and a tap on B give warehouseId 7 and the text B.
     */
    private void loadDialog(List<String> ids, List<String> list, String type) {
        final MyBottomPopup myBottomPopup = new MyBottomPopup(this, list, bgLayout);
        myBottomPopup.showPopWindow();
        bgLayout.setVisibility(View.VISIBLE);
        myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (type.equals("stock")) {
                    typeId = ids.get(position);
                    taskTxt.setText(list.get(position));
                } else {
                    warehouseId = ids.get(position);
                    warehouseTxt.setText(list.get(position));
                }
                myBottomPopup.dismissPop();
            }
        });
    }
}
