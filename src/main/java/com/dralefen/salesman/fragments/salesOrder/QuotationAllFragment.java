/*
 * Shows the date filter for a quotation list page as a tag flow layout with three preset ranges:
 * last seven days, this month and today. initLayoutId supplies the layout, and onCreateView binds
 * tagFlowLayout through ButterKnife on the view the base class creates. initData gives the tags
 * from dateList to the layout's adapter. The binding made in onCreateView is released in
 * onDestroyView.
 */
package com.dralefen.salesman.fragments.salesOrder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dralefen.salesman.R;
import com.dralefen.salesman.fragments.BaseFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class QuotationAllFragment extends BaseFragment {
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;
    private List<String> dateList;
    Unbinder unbinder;
    @Override
    protected void getExtras() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_quotation_all;
    }

    @Override
    protected void initData() {
        dateList = new ArrayList<>();
        dateList.add("最近七天");
        dateList.add("本月");
        dateList.add("今日");
        // Each tag is a new TextView inflated from default_one_category and given its label, and
        // tv only keeps the most recently inflated one.
        tagFlowLayout.setAdapter(new TagAdapter<String>(dateList) {
            TextView tv;
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // The inflater is given a null parent, so it does not apply layout_ attributes on
                // the item's root view.
                tv = (TextView) getLayoutInflater().inflate(R.layout.default_one_category,null);
                tv.setText(s);
                return tv;
            }
        });
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The bind assigns tagFlowLayout, and the Unbinder it returns is kept so that
        // onDestroyView can release the binding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound view field, and calling unbind again on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
