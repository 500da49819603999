/*
 * Lets the user narrow a stock-take list by warehouse, task type and status, editing the
 * MonotonySiftObject passed in the "data" extra. getBundleExtras reads the extras, then initData
 * fills the task-type names and calls loadData, which shows the current selection and builds a
 * grid of toggle items whose checked positions live in the checks list. Warehouse choices arrive
 * asynchronously from the presenter through loadData(Object, String), which opens the same bottom
 * popup that task types use. Confirming writes the checks back as a string and posts a
 * TAKE_STOCK_SIFT notice before closing.
 */
package com.dralefen.salesman.qwj.ui.pda.main.takestock;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.ShareWarehouseBean;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;

import java.util.ArrayList;
import java.util.List;

public class TakeStockSiftActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.txt_warehouse)
    TextView warehouseTxt;
    @BindView(R.id.layout_type)
    LinearLayout typeLayout;
    @BindView(R.id.txt_task)
    TextView taskTxt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_bg)
    LinearLayout bgLayout;


    /**
     * Filter state shared by every handler: the clear and popup handlers change it in place, and
     * the confirm handler posts this same instance.
     */
    private MonotonySiftObject siftObject;
    /**
     * Status labels used when no "type" extra is given; the cell at position i stands for check
     * code i+1.
     */
    private String[] titles = new String[]{"待盘点", "盘点中", "已盘点"};
    /**
     * Used instead of titles whenever the "type" extra is non-empty.
     */
    private String[] newStockTitles = new String[]{"待首盘", "首盘中", "待复盘", "复盘中"};
    /**
     * One-based positions of the checked status cells, held as strings such as "1" and "3"; the
     * adapter keeps a reference to this same list.
     */
    private ArrayList<String> checks = new ArrayList<>();
    private SiftAdapter siftAdapter;
    /**
     * Task-type names, in the order of the one-based codes stored by siftObject.setTask, so task
     * "2" shows the second entry.
     */
    List<String> orderTypeList = new ArrayList<>();
    private String intentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_take_stock_sift);
        super.onCreate(savedInstanceState);

    }


    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Both extras are optional; a missing key leaves its field null.
        if (extras.containsKey("data")) {
            siftObject = (MonotonySiftObject) extras.getSerializable("data");
        }
        if (extras.containsKey("type")){
            intentType = extras.getString("type");
        }
        if (siftObject == null) {
            return;
        }

    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void setListener() {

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
        orderTypeList.add("库存盘点");
        orderTypeList.add("有效期盘点");
        orderTypeList.add("动态盘点");
        loadData();

    }


    private void loadData() {

        if (!StringUtils.isEmpty(siftObject.getValue()))
            warehouseTxt.setText(siftObject.getValue());
        if (!StringUtils.isEmpty(siftObject.getTask())) {
            // Task codes are one-based: a stored "3" picks index 2 of orderTypeList. A non-numeric
            // or out-of-range code throws here.
            taskTxt.setText(orderTypeList.get(Integer.parseInt(siftObject.getTask())-1));
        }


        list.setLayoutManager(new GridLayoutManager(context, 3));
        // Any non-empty "type" extra switches the grid to the four-label set.
        siftAdapter = new SiftAdapter(StringUtils.isEmpty(intentType) ? titles : newStockTitles);
        if (!StringUtils.isEmpty(siftObject.getCheckStatus()))
            checks = CommonUtils.stringToList(siftObject.getCheckStatus(), ",");
        // For the "random" type the task-type row is hidden.
        if (!StringUtils.isEmpty(intentType)&&intentType.equals("random")){
            typeLayout.setVisibility(View.GONE);
        }
        siftAdapter.setChecks(checks);
        list.setAdapter(siftAdapter);
        siftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap toggles the cell's one-based code: tapping position 0 adds or removes "1".
                // The whole grid is then redrawn so each RadioButton reads its state again.
                if (checks.contains("" + (position + 1))) {
                    checks.remove("" + (position + 1));
                } else {
                    checks.add("" + (position + 1));

                }
                siftAdapter.setChecks(checks);
                siftAdapter.notifyDataSetChanged();
            }
        });

    }


    @OnClick({R.id.txt_warehouse, R.id.txt_task, R.id.layout, R.id.txt_clear, R.id.txt_affirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_affirm:
                // The local name refers to the same object, so these edits also stay on
                // siftObject.
                MonotonySiftObject monotonySiftObject = siftObject;
                // listToString turns checks into the stored form that loadData splits on commas.
                monotonySiftObject.setCheckStatus(CommonUtils.listToString(checks));
                post(new Notice(NoticeCode.TAKE_STOCK_SIFT, monotonySiftObject));
                finish();
                break;
            // Clearing empties id, value and task, and empties checks in place so the adapter,
            // which shares that list, shows no selection.
            case R.id.txt_clear:
                warehouseTxt.setText("");
                taskTxt.setText("");
                siftObject.setId("");
                siftObject.setValue("");
                siftObject.setTask("");
                checks.clear();
                siftAdapter.setChecks(checks);
                siftAdapter.notifyDataSetChanged();
                break;
            // Tapping the outer layout closes the screen without posting any changes.
            case R.id.layout:
                finish();
                break;
            case R.id.txt_task:
                // Task names have no ids; passing null works because loadDialog reads ids only for
                // types other than "take".
                loadDialog(null, orderTypeList, "take");

                break;

            case R.id.txt_warehouse:
                // The result comes back through loadData(Object, String) with type "warehouse".
                mvpPresenter.pdaWarehouse();//获取仓库
                break;
            default:
                break;


        }
    }

    @Override
    public void loadFail(String code, String msg) {

    }

    @Override
    public void loadData(Object body, String type) {
        // Parallel lists: index i of id and of value describe the same warehouse.
        List<String> value = new ArrayList<>();
        List<String> id = new ArrayList<>();
        switch (type) {
            case "warehouse":
                ArrayList<ShareWarehouseBean> warehouseBeans = (ArrayList<ShareWarehouseBean>) body;
                value.clear();
                id.clear();
                // A null or empty result opens no popup.
                if (warehouseBeans == null || warehouseBeans.size() == 0) {
                    return;
                }
                for (int i = 0; i < warehouseBeans.size(); i++) {
                    id.add(warehouseBeans.get(i).getId());
                    value.add(warehouseBeans.get(i).getName());
                }

                loadDialog(id, value, type);
                break;

        }

    }

    /**
     * Shows value in a bottom popup and reveals bgLayout; picking row n either stores task code
     * n+1 (type "take") or stores the nth id and name as the warehouse, then dismisses the popup.
     */
    private void loadDialog(List<String> id, List<String> value, String type) {

        MyBottomPopup noticeBottomPopup = new MyBottomPopup(this, value, bgLayout);
        noticeBottomPopup.showPopWindow();
        bgLayout.setVisibility(View.VISIBLE);

        noticeBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id1) {
                if (type.equals("take")) {
                    siftObject.setTask((position+1) + "");
                    taskTxt.setText(value.get(position));
                } else {
                    siftObject.setId(id.get(position));
                    siftObject.setValue(value.get(position));
                    warehouseTxt.setText(value.get(position));
                }
                noticeBottomPopup.dismissPop();
            }
        });

    }

    /**
     * Grid adapter over status labels; each cell's RadioButton is checked when its one-based
     * position is in checkStatus.
     */
    public static class SiftAdapter extends BaseQuickAdapter {
        private ArrayList<String> checkStatus;

        public SiftAdapter(String[] checkStrings) {
            super(R.layout.item_daily_sift, getSiftData(checkStrings));
        }

        public static ArrayList<String> getSiftData(String[] strings) {
            ArrayList<String> listString = new ArrayList();
            for (int i = 0; i < strings.length; i++) {
                listString.add(strings[i]);
            }
            return listString;
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {

            RadioButton radioButton = helper.getView(R.id.view);
            radioButton.setText(item.toString());

            // checkStatus starts null, so setChecks must run before the first bind.
            if (checkStatus.size() > 0 && checkStatus.contains("" + (helper.getLayoutPosition() + 1))) {
                radioButton.setChecked(true);

            } else {
                radioButton.setChecked(false);
            }
        }

        public void setChecks(ArrayList<String> checks) {
            this.checkStatus = checks;
        }
    }


}
