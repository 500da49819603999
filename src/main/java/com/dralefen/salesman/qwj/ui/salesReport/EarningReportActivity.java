/*
 * Shows a four-column grid menu of report screens and opens the one the user taps. Without a
 * "type" extra, initData starts with an empty grid and calls the presenter's completionType;
 * loadData later fills in three or four entries depending on the returned value. With a "type"
 * extra, four fixed entries appear at once. Click handling maps each position to a target
 * activity; in the extra-driven mode it also passes the position on as the "type" extra.
 */
package com.dralefen.salesman.qwj.ui.salesReport;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.CustomerEarningReportActivity;
import com.dralefen.salesman.adapters.MineGridAdapter;
import com.dralefen.salesman.bean.MineBean;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.SalesReportPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.List;

/*
 * 提成报表
 * */

public class EarningReportActivity extends BaseMvpActivity<SalesReportPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.list)
    RecyclerView listView;

    private MineGridAdapter adapter;
    /**
     * A null or empty value selects the presenter-filled menu, and any other value selects the
     * fixed menu. initData and the click handler both test it, which keeps the entries and their
     * targets in step.
     */
    private String intentType;

    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            intentType = intent.getStringExtra("type");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_earning_report);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SalesReportPresenter createPresenter() {
        return new SalesReportPresenter(this, this);
    }

    @Override
    protected void initData() {
        List<MineBean> mineBeanList = new ArrayList<>();
        // Four columns, so the three or four entries fit in a single row.
        listView.setLayoutManager(new GridLayoutManager(this, 4));
        if (StringUtils.isEmpty(intentType)) {
            // mineBeanList stays empty on this path; the entries arrive later through loadData.
            mvpPresenter.completionType();

        } else{
            mineBeanList.add(new MineBean("icon_report", "综合情况"));
            mineBeanList.add(new MineBean("icon_index", "各项完成情况"));

            mineBeanList.add(new MineBean("icon_arearank", "员工个人完成情况"));
            mineBeanList.add(new MineBean("icon_clientrank", "提成情况"));
        }

        adapter = new MineGridAdapter(1, R.layout.item_acitivty_mine, mineBeanList);
        listView.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Uses the adapter created in initData, so this must run after initData or it would throw
        // on a null adapter.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent();
                if (StringUtils.isEmpty(intentType)) {
                    switch (position) {
                        case 0:
                            intent.setClass(EarningReportActivity.this, CustomerEarningReportActivity.class);
                            break;
                        case 1:
                            intent.setClass(EarningReportActivity.this, CompletionStatusActivity.class);
                            break;
                        case 2:
                            // With three items the estimated commission entry was left out, so
                            // position 2 is the summary entry and opens the pool screen.
                            if (baseQuickAdapter.getItemCount() == 3) {
                                intent.setClass(EarningReportActivity.this, CompletionStatusPoolActivity.class);
                            } else {
                                intent.setClass(EarningReportActivity.this, EstimatedRoyaltyActivity.class);
                            }
                            break;
                        case 3:
                            intent.setClass(EarningReportActivity.this, CompletionStatusPoolActivity.class);
                            break;
                    }
                } else {
                    Bundle bundle = new Bundle();
                    // The tapped position travels as a string, e.g. "2", under the key "type".
                    bundle.putString("type", position + "");
                    // Position 1 opens SalesCompletionStatusBarActivity; every other position
                    // opens SalesCompletionStatusActivity with the same extra.
                    if (position==1){
                        intent.setClass(EarningReportActivity.this, SalesCompletionStatusBarActivity.class);
                    }else {
                        intent.setClass(EarningReportActivity.this, SalesCompletionStatusActivity.class);
                    }

                    intent.putExtras(bundle);
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadData(Object object, String type) {
        // The type argument is ignored; the value that decides the menu is taken from
        // object.toString().
        String type1=object.toString();

        List<MineBean> mineBeanList = new ArrayList<>();
        mineBeanList.add(new MineBean("icon_report", "业绩报表"));
        mineBeanList.add(new MineBean("icon_completion", "各项完成情况"));

        // A value of "2" leaves out the estimated commission entry, giving three items. The click
        // handler's item-count check depends on this.
        if (!CommonUtils.getNumber(type1).equals("2")){
            mineBeanList.add(new MineBean("icon_expected", "预计提成"));
        }
        mineBeanList.add(new MineBean("icon_summary", "完成情况汇总"));
        adapter.setNewData(mineBeanList);
    }

    @Override
    public void loadFail(String code, String msg) {

    }
}
