/*
 * Shows one visit route's details and lets the user edit or delete it. The route id arrives as an
 * intent extra, and every resume queries the server with it. The success callback fills the text
 * views, rebuilds the customer list, and turns the stored loop type and day numbers into a
 * readable repeat text. The title bar's right button opens a two-item popup: edit hands the last
 * loaded bean to the edit screen, and delete asks for confirmation, calls the delete endpoint and
 * closes. The latest observer of each request kind is destroyed with the activity.
 */
package com.dralefen.salesman.activitys.today;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.VisitCircuitCustomAdapter;
import com.dralefen.salesman.bean.VisitCircuitDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VisitCircuitDetailsActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.circuit_name)
    TextView circuitName;
    @BindView(R.id.execute_name)
    TextView executeName;
    @BindView(R.id.start_date)
    TextView startDate;
    @BindView(R.id.schedule_repetition)
    TextView scheduleRepetition;
    @BindView(R.id.end_date)
    TextView endDate;
    @BindView(R.id.chose_custom)
    TextView choseCustom;
    @BindView(R.id.schedule_describe)
    TextView scheduleDescribe;
    @BindView(R.id.list_customNum)
    TextView listCustomNum;
    @BindView(R.id.custom_list)
    RecyclerView customList;
    @BindView(R.id.linear_custom)
    AutoLinearLayout linearCustom;
    /**
     * Popup labels; their order fixes the positions that showPopupWindow switches on, where 0 is
     * edit and 1 is delete.
     */
    private List<String> mPopupList;
    private MyBottomPopup myBottomPopup;
    /**
     * Last bean returned by the detail query, passed whole to the edit screen.
     */
    private VisitCircuitDetailsBean detailsBean;
    /**
     * Day numbers parsed from loop_includes; a new list replaces the old one on every successful
     * load.
     */
    private List<Integer> selectId;
    /**
     * Route id from the launching intent's "id" extra; the same value keys both the detail query
     * and the delete.
     */
    private String id;
    /**
     * Kept in fields so onDestroy can destroy the most recent request of each kind.
     */
    private CrmBaseObserver<Object> deleteBaseObserver;
    private CrmBaseObserver<VisitCircuitDetailsBean> crmBaseObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_visit_circuit_details);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {
        mPopupList = new ArrayList<>();
        mPopupList.add("编辑");
        mPopupList.add("删除");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initData reloads the details whenever the screen comes back
        // to the front, such as after the edit screen closes.
        getCircuitDetails();
    }

    private void getCircuitDetails() {
        crmBaseObserver = new CrmBaseObserver<VisitCircuitDetailsBean>(this, true) {
            @Override
            public void onSuccess(final VisitCircuitDetailsBean bean) {
                detailsBean = bean;
                circuitName.setText(bean.getName());
                executeName.setText(bean.getUser_name());
                // Shows the start date followed by its weekday from DateUtils.getWeek in
                // parentheses.
                startDate.setText(bean.getStart_date() + "(" + DateUtils.getWeek(bean.getStart_date()) + ")");
                // An empty end date means the route has no end, so a fixed "repeats forever" label
                // replaces the date.
                if (!StringUtils.isEmpty(bean.getEnd_date())) {
                    endDate.setText(bean.getEnd_date() + "(" + DateUtils.getWeek(bean.getEnd_date()) + ")");
                } else {
                    endDate.setText("一直重复");
                }
                choseCustom.setText("共" + bean.getCustomer_count() + "家客户");
                listCustomNum.setText("已选择客户列表(共" + bean.getCustomer_count() + "家)");
                if (StringUtils.isEmpty(bean.getRemark())) {
                    scheduleDescribe.setText("暂无描述");
                } else {
                    scheduleDescribe.setText(bean.getRemark());
                }
                //已选择的拜访客户
                List<VisitCircuitDetailsBean.CustomerListBean> customer_list = bean.getCustomer_list();
                customList.setLayoutManager(new LinearLayoutManager(VisitCircuitDetailsActivity.this));
                // The spacing decoration is added only while no adapter is set, that is on the
                // first load; reloads swap in a new adapter and would otherwise stack another
                // decoration each time.
                if (customList.getAdapter() == null) {
                    customList.addItemDecoration(new SpacesItemDecoration(15));
                }
                customList.setNestedScrollingEnabled(false);
                VisitCircuitCustomAdapter adapter = new VisitCircuitCustomAdapter(R.layout.item_circuit_custom_details, customer_list, bean.getUser_id());
                customList.setAdapter(adapter);
                //循环类型
                String[] includes = bean.getLoop_includes().split(",");
                selectId = new ArrayList<>();
                for (String s : includes) {
                    selectId.add(Integer.parseInt(s));
                }
                // Only "w" and "d" set the repeat text; any other loop type leaves that view
                // unchanged.
                switch (bean.getLoop_type()) {
                    //以周为单位
                    case "w":
                        // Sorted so days print in weekday order: "3,0,1" becomes 0,1,3 and yields
                        // the Sunday, Monday and Wednesday labels.
                        Collections.sort(selectId);
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < selectId.size(); i++) {
                            switch (selectId.get(i)) {
                                // 0 is Sunday and 6 is Saturday; numbers outside 0 to 6 add
                                // nothing.
                                case 0:
                                    sb.append("每周日,");
                                    break;
                                case 1:
                                    sb.append("每周一,");
                                    break;
                                case 2:
                                    sb.append("每周二,");
                                    break;
                                case 3:
                                    sb.append("每周三,");
                                    break;
                                case 4:
                                    sb.append("每周四,");
                                    break;
                                case 5:
                                    sb.append("每周五,");
                                    break;
                                case 6:
                                    sb.append("每周六,");
                                    break;
                            }
                        }
                        // Each label ends with a comma, so the last character is dropped; the
                        // length check covers input where no number matched a day.
                        if ((sb.length() > 0)) {
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        scheduleRepetition.setText(sb.toString().trim());
                        break;
                    //以月为单位
                    case "d":
                        StringBuilder sb1 = new StringBuilder();
                        Collections.sort(selectId);
                        //月后面需要加一个固定的文字
                        sb1.append("每月");
                        for (int i = 0; i < selectId.size(); i++) {
                            // Stored days are zero-based, so one is added: "14,0" sorts to 0,14
                            // and prints as day 1 and day 15 after the month prefix.
                            sb1.append(selectId.get(i) + 1 + "号,");
                        }
                        if ((sb1.length() > 0)) {
                            // Removes the comma that follows the last day number.
                            sb1.deleteCharAt(sb1.length() - 1);
                        }
                        scheduleRepetition.setText(sb1.toString().trim());
                        break;
                }
            }
        };
        // The request runs on an io thread and results arrive on the main thread, so onSuccess can
        // update views directly.
        CrmRetrofitUtil.getInstance().getApiService().queryRouteDetails(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(crmBaseObserver);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow();
            }
        });
    }

    //选择编辑或删除的弹窗
    public void showPopupWindow() {
        // A new popup is built on every tap; the listener refers to this instance, so dismissPop
        // closes the one just shown.
        myBottomPopup = new MyBottomPopup(VisitCircuitDetailsActivity.this, mPopupList);
        myBottomPopup.showPopWindow();
        myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    //编辑
                    case 0:
                        // This screen stays in the back stack and reloads in onResume when the
                        // edit screen returns.
                        Intent intent = new Intent(VisitCircuitDetailsActivity.this, EditVisitCircuitActivity.class);
                        intent.putExtra("detailsBean", detailsBean);
                        startActivity(intent);
                        myBottomPopup.dismissPop();
                        break;
                    //删除
                    case 1:
                        // The popup closes before the confirmation dialog appears; only the
                        // dialog's confirm button starts the delete.
                        myBottomPopup.dismissPop();
                        final MyMessageDialog myMessageDialog2 = new MyMessageDialog(VisitCircuitDetailsActivity.this);
                        myMessageDialog2.setTitle("提示");
                        myMessageDialog2.setMessage("确定要删除此条拜访路线吗");
                        myMessageDialog2.setYesOnclickListener("确定", new MyMessageDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                myMessageDialog2.dismiss();
                                // The dialog is dismissed first so it is gone before the request's
                                // progress handling begins.
                                deleteCircuit();
                            }
                        });
                        myMessageDialog2.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                myMessageDialog2.dismiss();
                            }
                        });

                        myMessageDialog2.show();
                        break;
                }
            }
        });
    }

    //删除拜访路线
    private void deleteCircuit() {
        deleteBaseObserver = new CrmBaseObserver<Object>(this,true) {
            @Override
            public void onSuccess(Object o) {
                // The route no longer exists, so after the toast the screen closes instead of
                // reloading.
                Toast.makeText(VisitCircuitDetailsActivity.this, "删除路线成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().deleteRoute(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleteBaseObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover a screen destroyed before any load or delete started; each new
        // request replaces the field, so only the latest observer is destroyed.
        if (crmBaseObserver!=null){
            crmBaseObserver.destroy();
        }
        if (deleteBaseObserver!=null){
            deleteBaseObserver.destroy();
        }
    }
}
