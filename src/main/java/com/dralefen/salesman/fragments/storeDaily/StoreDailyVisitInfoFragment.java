/*
 * Shows, for the organisation and the date in StoreDailyActivity.time, one unpaged row per
 * daily-report entry returned by visitInfoList. Each row can show or hide its cause, force-submit
 * a report with a chosen cause and remark, or open PreviewDailyActivity. initData makes the first
 * load and sets nextVisible. From then on, the tab becoming visible, refresh and a successful
 * forced submit each reload the whole list. getData and submitDaily share sheetTime, and the
 * child-click handler keeps the ids set.
 */
package com.dralefen.salesman.fragments.storeDaily;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.today.StoreDailyActivity;
import com.dralefen.salesman.activitys.visit.PreviewDailyActivity;
import com.dralefen.salesman.adapters.StoreDailyVisitInfoAdapter;
import com.dralefen.salesman.bean.StoreDailyVisitInfoBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.SpacesItemDecoration;
import com.dralefen.salesman.views.SubmitDailyPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreDailyVisitInfoFragment extends BaseFragment {

    /**
     * 日期
     */
    private String sheetTime;
    /**
     * 全部信息列表
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * 全部信息列表Adapter
     */
    private StoreDailyVisitInfoAdapter storeDailyVisitInfoAdapter;
    /**
     * getData destroys the previous observer before creating a new one, so only the latest list
     * request delivers results.
     */
    private CrmBaseObserver<List<StoreDailyVisitInfoBean>> storeDailyVisitInfoBeanCrmBaseObserver;
    private boolean nextVisible;
    private SubmitDailyPopup submitDailyPopup;
    /**
     * The ids of rows whose cause is shown. It is created once in initData and survives reloads,
     * and matching uses String equality.
     */
    private List<String> ids;
    private CrmBaseObserver<Object> objectCrmBaseObserver;

    public StoreDailyVisitInfoFragment() {

    }

    /**
     * Uses the activity's date string as it is, while setUserVisibleHint reformats it first.
     */
    public void refresh() {
        sheetTime = StoreDailyActivity.time;
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only after initData's first load, so each later appearance of the tab refetches
        // with the activity's current date.
        if (nextVisible && isVisibleToUser) {
            try {
                // Parse and format share one pattern. If parsing fails, sheetTime keeps its
                // previous value.
                sheetTime = DateUtils.DateToDate(StoreDailyActivity.time, "yyyy-MM-dd", "yyyy-MM-dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            getData();
        }
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_store_daily_visit_info;
    }

    @Override
    protected void initData() {
        ids = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        storeDailyVisitInfoAdapter = new StoreDailyVisitInfoAdapter(R.layout.item_store_daily_visit_info, null);
        recyclerView.setAdapter(storeDailyVisitInfoAdapter);
        // Takes the activity's date without reformatting, unlike setUserVisibleHint.
        sheetTime = StoreDailyActivity.time;
        if (!nextVisible) {
            getData();
            nextVisible = true;
        }
    }

    private void getData() {
        if (storeDailyVisitInfoBeanCrmBaseObserver != null) {
            storeDailyVisitInfoBeanCrmBaseObserver.destroy();
        }
        storeDailyVisitInfoBeanCrmBaseObserver = new CrmBaseObserver<List<StoreDailyVisitInfoBean>>(getContext(), false) {
            @Override
            public void onSuccess(List<StoreDailyVisitInfoBean> manageBean) {
                // Both branches replace the whole list, since the endpoint is not paged. An empty
                // result also installs the empty view.
                if (manageBean.size() == 0) {
                    storeDailyVisitInfoAdapter.setNewData(manageBean);
                    setEmptyLayout();
                } else {
                    storeDailyVisitInfoAdapter.setNewData(manageBean);
                }
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        // _no_works is always sent as 1 along with the organisation id and the single report_date.
        map.put("org_id", ShareUtils.getOrgId());
        map.put("report_date", sheetTime);
        map.put("_no_works", 1);
        // The request runs on the IO scheduler and results are delivered on the main thread, so
        // the adapter is only changed on the UI thread.
        CrmRetrofitUtil.getInstance().getApiService().visitInfoList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storeDailyVisitInfoBeanCrmBaseObserver);
    }

    /**
     * 空布局
     */
    private void setEmptyLayout() {
        View emptyView = LinearLayout.inflate(getContext(), R.layout.empty_layout, null);
        TextView tv_dataEmpty = emptyView.findViewById(R.id.tv_dataEmpty);
        tv_dataEmpty.setText("暂无数据");
        ImageView imgDataEmpty = emptyView.findViewById(R.id.img_dataEmpty);
        imgDataEmpty.setBackgroundResource(R.mipmap.store_icon_empty);
        storeDailyVisitInfoAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void setListener() {
        storeDailyVisitInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        storeDailyVisitInfoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_look_cause:
                        // Toggles the row's id. Tapping the row with id "7" adds it and passes
                        // ["7"] to setVisible, and tapping it again removes it and passes an empty
                        // list.
                        if (ids.contains(storeDailyVisitInfoAdapter.getData().get(position).getId())) {
                            ids.remove(storeDailyVisitInfoAdapter.getData().get(position).getId());
                        } else {
                            ids.add(storeDailyVisitInfoAdapter.getData().get(position).getId());
                        }
                        storeDailyVisitInfoAdapter.setVisible(ids);
                        break;
                    case R.id.tv_submit:
                        // A new popup is created on every submit tap. submitDaily's success
                        // callback dismisses the latest one.
                        submitDailyPopup = new SubmitDailyPopup(getContext());
                        submitDailyPopup.showPopWindow();
                        submitDailyPopup.setSubmit(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String cause = "";
                                // Maps the checked radio button to a cause label. With no button
                                // checked the id matches no case, cause stays empty, and the
                                // prompt below asks for a cause.
                                switch (submitDailyPopup.rg_tab.getCheckedRadioButtonId()) {
                                    case R.id.rb_leave:
                                        cause = "请假";
                                        break;
                                    case R.id.rb_watch_below:
                                        cause = "休班";
                                        break;
                                    case R.id.rb_other:
                                        cause = "其他";
                                        break;
                                    default:
                                        break;
                                }
                                String remark = submitDailyPopup.et_content.getText().toString();
                                if (StringUtils.isEmpty(cause)) {
                                    showTextDialog("请选择原因");
                                } else if (StringUtils.isEmpty(remark)) {
                                    showTextDialog("请输入原因说明");
                                } else {
                                    // Cause and remark are joined with a comma. For example, cause
                                    // "其他" with remark "abc" is sent as "其他,abc".
                                    String forceRemark = cause + "," + remark;
                                    // user_id and to_amount are copied from the row at the
                                    // position captured when the popup was opened.
                                    String userId = storeDailyVisitInfoAdapter.getData().get(position).getUser_id();
                                    String toAmount = storeDailyVisitInfoAdapter.getData().get(position).getTo_amount();
                                    submitDaily(forceRemark, userId, toAmount);
                                }
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
        // Opens the preview for the tapped row, passing the current sheetTime, the row's user id
        // and its user name.
        storeDailyVisitInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String user_id = storeDailyVisitInfoAdapter.getData().get(position).getUser_id();
                Intent intent = new Intent(getContext(), PreviewDailyActivity.class);
                intent.putExtra("date", sheetTime);
                intent.putExtra("user_id", user_id);
                intent.putExtra("dailyName",storeDailyVisitInfoAdapter.getItem(position).getUser_name());
                startActivity(intent);
            }
        });
    }

    /**
     * Sends a forced daily report for one user on sheetTime. On success it closes the popup, shows
     * a message and reloads the list so the row reflects the submission.
     */
    private void submitDaily(String forceRemark, String userId, String toAmount) {
        objectCrmBaseObserver = new CrmBaseObserver<Object>(getContext(), true) {

            @Override
            public void onSuccess(Object o) {
                submitDailyPopup.dismissPop();
                showTextDialog("日报强制提交成功");
                getData();
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("report_date", sheetTime);
        map.put("force_remark", forceRemark);
        map.put("to_amount", toAmount);
        CrmRetrofitUtil.getInstance().getApiService().create(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectCrmBaseObserver);
    }
}
