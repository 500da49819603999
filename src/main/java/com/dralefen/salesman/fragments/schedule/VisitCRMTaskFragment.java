/*
 * Backs the visit screen's CRM task tab: initData labels the add button, gives the list a vertical
 * LinearLayoutManager and attaches a ScheduleVisitBusinessAdapter that uses
 * item_schedule_visit_business rows, and setListener attaches a click handler to the add row. It
 * shares the fragment_visit_business layout with VisitProjectFragment.
 */
package com.dralefen.salesman.fragments.schedule;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.schedule.ScheduleVisitBusinessAdapter;
import com.dralefen.salesman.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

//拜访 CRM任务页面
public class VisitCRMTaskFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.layout_add)
    LinearLayout layoutAdd;
    private ScheduleVisitBusinessAdapter mScheduleVisitBusinessAdapter;

    @Override
    protected void getExtras() {
    }

    @Override
    protected void initData() {
        // The shared layout's tv_add gets its text here; VisitProjectFragment writes its own label
        // into the same view id.
        tvAdd.setText("新增CRM任务");

        List<String> dataList = new ArrayList<String>();
        dataList.add("0");
        dataList.add("1");
        dataList.add("2");
        // The RecyclerView lays out no rows until it has a layout manager, so this is set
        // alongside the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mScheduleVisitBusinessAdapter = new ScheduleVisitBusinessAdapter(R.layout.item_schedule_visit_business, null);
        recyclerView.setAdapter(mScheduleVisitBusinessAdapter);
    }

    @Override
    protected void setListener() {
        layoutAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_visit_business;
    }
}
