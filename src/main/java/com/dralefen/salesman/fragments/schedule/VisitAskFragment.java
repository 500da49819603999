/*
 * Hosts the visit inquiry screen on the fragment_visit layout, from which its binding class fills
 * a tag flow layout, a list, a grid and two bordered text views. getExtras keeps the host
 * activity's intent in mIntent. The load and stop hooks pass straight to BaseFragment without
 * adding any work of their own.
 */
package com.dralefen.salesman.fragments.schedule;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.MyGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

//拜访 问询页面
public class VisitAskFragment extends BaseFragment {
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.tv_visit_time)
    BorderTextView tvVisitTime;
    @BindView(R.id.tv_visit_submit)
    BorderTextView tvVisitSubmit;
    private Intent mIntent;

    @Override
    protected void getExtras() {
        mIntent = getActivity().getIntent();
    }

    @Override
    protected void onFragmentLoad() {
        super.onFragmentLoad();
    }

    @Override
    protected void onFragmentLoadStop() {
        super.onFragmentLoadStop();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_visit;
    }
}
