/*
 * Lets the user choose how a schedule repeats, either on days of the week or on days of the month,
 * and returns that choice to the caller. The caller's previous choice arrives as a label plus a
 * list of Integer ids. initData builds a seven-row week list and a 31-cell month grid, restores
 * that choice into the matching adapter, and shows only one of the two lists. selectName tracks
 * which mode is active, the radio group switches it, and item taps change the selection inside
 * each adapter. The right title-bar button sends back the label and the active adapter's selection
 * under result code 108.
 */
package com.dralefen.salesman.activitys.today;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.ScheduleRepetitionMonthAdapter;
import com.dralefen.salesman.adapters.ScheduleRepetitionWeekAdapter;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScheduleRepetitionActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.week_repetition)
    RadioButton weekRepetition;
    @BindView(R.id.month_repetition)
    RadioButton monthRepetition;
    @BindView(R.id.week_recycler)
    RecyclerView weekRecycler;
    @BindView(R.id.month_recycler)
    RecyclerView monthRecycler;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    /**
     * Current mode label, either the weekly or the monthly text; it decides which adapter's
     * selection is returned, and it is compared by exact string match.
     */
    private String selectName;
    private ScheduleRepetitionWeekAdapter weekAdapter;
    private ScheduleRepetitionMonthAdapter monthAdapter;
    private List<String> weekList;
    private List<String> monthList;
    /**
     * Selection passed in by the caller; it is given only to the adapter of the restored mode and
     * is null when the extra is absent.
     */
    private List<Integer> selectId;

    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        selectName = intent.getStringExtra("selectName");
        // The extra is cast unchecked to List<Integer>; what each element means is up to the
        // adapters' addSelect and getSelect.
        selectId = (List<Integer>) intent.getSerializableExtra("selectId");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before the base onCreate runs, so the layout is already inflated
        // when the base class continues.
        setContentView(R.layout.activity_schedule_repetition);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        weekList = new ArrayList<>();
        monthList = new ArrayList<>();
        // Index 0 is Sunday, so week positions 0 to 6 map to Sunday through Saturday.
        weekList.add("星期日");
        weekList.add("星期一");
        weekList.add("星期二");
        weekList.add("星期三");
        weekList.add("星期四");
        weekList.add("星期五");
        weekList.add("星期六");
        // Adds "1" through "31", 31 cells; with 7 columns the grid has 5 rows and the last row
        // holds 3 cells.
        for (int i = 1; i < 32; i++) {
            monthList.add(i + "");
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
        weekRecycler.setLayoutManager(manager);
        monthRecycler.setLayoutManager(gridLayoutManager);
        weekAdapter = new ScheduleRepetitionWeekAdapter(R.layout.item_schedule_repetition_week, weekList);
        weekRecycler.setAdapter(weekAdapter);
        monthAdapter = new ScheduleRepetitionMonthAdapter(R.layout.item_schedule_repetition_month, monthList, this);
        monthRecycler.setAdapter(monthAdapter);

        // A non-empty label that matches neither case checks no radio button and leaves both lists
        // at their layout visibility.
        if (!StringUtils.isEmpty(selectName)) {
            switch (selectName) {
                case "每周重复":
                    weekRepetition.setChecked(true);
                    weekRecycler.setVisibility(View.VISIBLE);
                    monthRecycler.setVisibility(View.GONE);
                    weekAdapter.addSelect(selectId);
                    break;
                case "每月重复":
                    monthRepetition.setChecked(true);
                    weekRecycler.setVisibility(View.GONE);
                    monthRecycler.setVisibility(View.VISIBLE);
                    monthAdapter.addSelect(selectId);
                    break;
            }
        } else {
            // With no incoming label, weekly mode is the default and no days are preselected.
            weekRepetition.setChecked(true);
            selectName = "每周重复";
            weekRecycler.setVisibility(View.VISIBLE);
            monthRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Switching mode only changes visibility and the label; selections already made in
                // the other adapter are kept but are not returned.
                switch (checkedId) {
                    case R.id.week_repetition:
                        selectName = "每周重复";
                        weekRecycler.setVisibility(View.VISIBLE);
                        monthRecycler.setVisibility(View.GONE);
                        break;
                    case R.id.month_repetition:
                        selectName = "每月重复";
                        weekRecycler.setVisibility(View.GONE);
                        monthRecycler.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        weekAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection state lives in the adapter; the position is the index into weekList,
                // and the month listener passes an index into monthList in the same way.
                weekAdapter.setSelect(position);
            }
        });

        monthAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                monthAdapter.setSelect(position);
            }
        });

        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty label shows a prompt dialog and keeps the screen open.
                if (StringUtils.isEmpty(selectName)) {
                    showTextDialog("请选择日程重复");
                } else {
                    List<Integer> selectId = null;
                    Intent intent;
                    switch (selectName) {
                        case "每周重复":
                            selectId = weekAdapter.getSelect();
                            intent = new Intent();
                            intent.putExtra("selectName", selectName);
                            intent.putExtra("selectId", (Serializable) selectId);
                            // The result carries the same selectName and selectId keys that
                            // getExtras reads, so the caller can pass this result straight back in
                            // to restore the choice.
                            setResult(108, intent);
                            break;
                        case "每月重复":
                            selectId = monthAdapter.getSelect();
                            intent = new Intent();
                            intent.putExtra("selectName", selectName);
                            intent.putExtra("selectId", (Serializable) selectId);
                            setResult(108, intent);
                            break;
                    }
                    // This runs for every non-empty label; a label that matches neither case
                    // finishes without setting a result.
                    finish();
                }

            }
        });

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes without calling setResult, so the caller receives no new selection.
                finish();
            }
        });
    }
}
