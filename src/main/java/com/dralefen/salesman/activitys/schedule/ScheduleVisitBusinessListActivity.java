/*
 * Shows a searchable list of promotions, contract templates or CRM tasks for one customer and
 * returns the picked row to the caller. The planType extra sets the title, the search hint and the
 * relative endpoint path in mUrl. initData then sets up the list and makes the first load, and the
 * keyboard search action reloads it with the typed name. A tap on a row sends its id and name back
 * with result code 100 and closes the screen.
 */
package com.dralefen.salesman.activitys.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.schedule.ScheduleVisitBusinessListAdapter;
import com.dralefen.salesman.bean.schedule.ScheduleVisitSelectBusinessBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScheduleVisitBusinessListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.layout_input_operate_bg)
    LinearLayout layoutInputOperateBg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Intent mIntent;
    private int mPlanType;
    /**
     * Relative endpoint path chosen by planType in getExtras; it stays empty when planType is not
     * 1, 2 or 3.
     */
    private String mUrl = "";
    private String mCustomerId;
    private ScheduleVisitBusinessListAdapter mScheduleVisitBusinessListAdapter;
    private CrmBaseObserver<List<ScheduleVisitSelectBusinessBean>> mVisitSelectBusinessObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before super.onCreate, so the bound fields are already set if the base
        // class runs the getExtras hook from there, and getExtras writes to titleBar and etInput.
        setContentView(R.layout.activity_schedule_visit_business_list);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        mIntent = getIntent();
        // A missing planType extra falls back to 1, the promotion list; any value other than 1, 2
        // or 3 matches no case and leaves the title, hint and mUrl as they were.
        mPlanType = mIntent.getIntExtra("planType", 1);
        mCustomerId = mIntent.getStringExtra("customerId");
        switch (mPlanType) {
            case 1:
                titleBar.setTitle("促销活动");
                etInput.setHint("促销活动名称");
                mUrl = "ecrm/crm-store/promotion-list";
                break;
            case 2:
                titleBar.setTitle("合同模板");
                etInput.setHint("项目&合同名称");
                mUrl = "ecrm/crm-store/get-customer-template-list";
                break;
            case 3:
                titleBar.setTitle("CRM任务");
                etInput.setHint("任务名称");
                mUrl = "ecrm/crm-store/get-task-list";
                break;
        }
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        mScheduleVisitBusinessListAdapter = new ScheduleVisitBusinessListAdapter(R.layout.item_schedule_visit_business_list, null);
        recyclerView.setAdapter(mScheduleVisitBusinessListAdapter);
        setVisitBusinessData();
    }

    private void setVisitBusinessData() {
        Map<String, Object> param = new HashMap<>();
        param.put("customer_id", mCustomerId);
        // The current search text is sent as name, so an empty box sends an empty string;
        // customer_id is null when the launching intent has no customerId extra.
        param.put("name", etInput.getText().toString());
        mVisitSelectBusinessObserver = new CrmBaseObserver<List<ScheduleVisitSelectBusinessBean>>(this, true) {
            @Override
            public void onSuccess(List<ScheduleVisitSelectBusinessBean> data) {
                mScheduleVisitBusinessListAdapter.setNewData(data);
                // The adapter's list is checked after it is replaced, and the empty view is
                // attached only when the response brought no rows.
                if (mScheduleVisitBusinessListAdapter.getData().isEmpty()) {
                    mScheduleVisitBusinessListAdapter.setEmptyView(showEmptyView());
                }
            }
        };
        // The request runs on the io scheduler and the observer is called on the main thread,
        // which lets onSuccess update the adapter directly.
        CrmRetrofitUtil.getInstance().getApiService().ScheduleVisitSelectBusiness(mUrl, param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mVisitSelectBusinessObserver);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mScheduleVisitBusinessListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mIntent = new Intent();
                // The tapped row's bean supplies businessId and businessName, and they are
                // returned with result code 100 rather than RESULT_OK.
                mIntent.putExtra("businessId", mScheduleVisitBusinessListAdapter.getItem(position).getId());
                mIntent.putExtra("businessName", mScheduleVisitBusinessListAdapter.getItem(position).getName());
                setResult(100, mIntent);
                finish();
            }
        });

        new KeyboardSearchUtils(etInput).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // Each search action reloads from the server with the current text, and onSuccess
                // replaces the rows instead of appending them.
                setVisitBusinessData();
            }
        });
    }
}
