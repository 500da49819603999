/*
 * Lets the user search staff by name and pick one to return to the calling screen. The first
 * search runs in initData and later ones when the keyboard search action fires; each sends the
 * search box text through OperatePresenter, which answers through loadData with tag "staff".
 * Tapping a row puts the staff name, id and organisation id into a result Intent with result code
 * 49 and closes the screen.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.DailyOffDutyStaffObject;
import com.dralefen.salesman.qwj.adapter.operate.DailyDutyStaffAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.OperatePresenter;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DailyDutyStaffActivity extends BaseMvpActivity<OperatePresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Holds the current search results; each answer replaces them wholesale, so there is no paging
     * here.
     */
    private DailyDutyStaffAdapter adapter = new DailyDutyStaffAdapter();

    @Override
    protected OperatePresenter createPresenter() {
        return new OperatePresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_daily_duty_staff);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarColor(R.color.white).init();
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        // Runs one search on open with whatever the search box holds at that point.
        dailyDutyStaffList(true);
    }


    /**
     * Builds a request map with the single key "name"; the reply arrives later in loadData rather
     * than being returned here.
     */
    public void dailyDutyStaffList(boolean show_progress) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", inputEdt.getText().toString());
        mvpPresenter.dailyOffDutyStaffList(map);
    }


    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Repeats the search each time the keyboard's search action is triggered on inputEdt.
        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                dailyDutyStaffList(true);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter is filled only from DailyOffDutyStaffObject lists in loadData, so
                // the cast to its item type holds.
                DailyOffDutyStaffObject.DailyOffDutyStaffItemObject data = (DailyOffDutyStaffObject.DailyOffDutyStaffItemObject) adapter.getItem(position);

                Intent intent = new Intent();
                intent.putExtra("name", data.getName());
                intent.putExtra("staffId", data.getId());
                intent.putExtra("orgId", data.getOrg_id());
                // The caller must check for result code 49 to read the name, staffId and orgId
                // extras.
                setResult(49, intent);
                finish();
            }
        });
    }


    @Override
    public void loadData(Object data, String tag) {
        // Only the "staff" tag is handled; replies with any other tag are ignored.
        switch (tag) {
            case "staff":
                DailyOffDutyStaffObject staffObject = (DailyOffDutyStaffObject) data;
                ArrayList<DailyOffDutyStaffObject.DailyOffDutyStaffItemObject> staffList = staffObject.getList();
                adapter.setNewData(staffList);
                // A null or empty result still replaces the old rows, and then the empty view is
                // shown in their place.
                if (staffList == null || staffList.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
        }
    }


    @Override
    public void loadFail(String tag, String error) {

    }
}
