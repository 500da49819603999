/*
 * Shows one customer's business opportunities or agreements as a pull-to-refresh list, depending
 * on the type argument ("0" for business, anything else for agreements). The list is filtered by
 * type, status and a start and end date. Each filter is held as a string field, and whenever one
 * changes, requestList sends all five values to the presenter, which answers through loadData or
 * loadFail. In business mode the status choices come from the server and depend on the chosen
 * type, so picking a status first requests them, and the dialog opens only when the "status" reply
 * arrives. Tapping a row opens the matching detail screen.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.AgreementDetailObject;
import com.dralefen.salesman.bean.schedule.AgreementListObject;
import com.dralefen.salesman.bean.schedule.ScheduleVisitSelectBusinessBean;
import com.dralefen.salesman.qwj.adapter.schedule.BusAgreementAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.OrderStatusDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.SchedulePresenter;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 协议&商机
 *
 * @类名BusAgreementFragment
 * @包名com.dralefen.salesman.qwj.ui.schedule
 */
public class BusAgreementFragment extends BaseMvpFragment<SchedulePresenter> implements ILoadView {
    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.txt_type)
    TextView typeTxt;
    @BindView(R.id.txt_stime)
    TextView stimeTxt;
    @BindView(R.id.txt_ntime)
    TextView ntimeTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * One adapter instance lives as long as the fragment, and every list reply replaces its data.
     */
    private BusAgreementAdapter adapter = new BusAgreementAdapter();
    private String intentType;//入口类型
    private String customerId;//客户id

    /**
     * Filter values sent to the server; an empty string means no filter on that field.
     */
    private String startTime = "";
    private String endTime = "";
    private String styleId = "";
    private String status = "";

    private View statusView;

    /**
     * Dialog choices in which index 0 is 全部; a chosen index n above 0 is sent as the string n, so
     * reordering entries changes what is sent.
     */
    private String[] agreementStyles = {"全部", "销售额", "销售量", "利润额"};
    private String[] agreementStatus = {"全部", "商机中", "进行中", "已超期", "已归档"};
    private String[] busStyles = {"全部", "促销", "合同&项目", "crm任务"};
    /**
     * Rebuilt from businessBeanList on each "status" reply with 全部 prepended, so it is one entry
     * longer than that list.
     */
    private String[] buyStatus;//商机状态

    /**
     * Last picked index for each dialog, kept separately per mode, so a dialog reopens on the
     * previous choice.
     */
    private int agreementStylePos = 0;
    private int agreementStatusPos = 0;
    private int busStylePos = 0;
    private int busStatusPos = 0;

    //商机状态列表
    private List<ScheduleVisitSelectBusinessBean> businessBeanList;

    @Override
    protected SchedulePresenter createPresenter() {
        return new SchedulePresenter(this, getContext());
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Relies on intentType already holding the type argument, which getBundleExtras fills in.
        stimeTxt.setText(intentType.equals("0") ? "启动日期" : "开始日期");
        ntimeTxt.setText(intentType.equals("0") ? "更新日期" : "截止日期");

        //刷新管理
        refreshLayout.setHeader(new DefaultHeader(getActivity()));
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setIntentType(intentType);
        list.setAdapter(adapter);

        // The first request is made here, with the loading indicator on.
        requestList(true);
    }

    /**
     * 请求列表
     */
    private void requestList(boolean loading) {
        // Every call sends all keys, including the empty ones, so cleared filters go out as empty
        // strings.
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", customerId);
        params.put("style_id", styleId);
        params.put("status", status);
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        if (intentType.equals("0")) {
            mvpPresenter.busList(params, loading);
        } else {
            mvpPresenter.agreementList(params, loading);
        }
    }


    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        // A missing key leaves intentType or customerId null.
        if (bundle.containsKey("type")) {
            intentType = bundle.getString("type");
        }
        if (bundle.containsKey("customerId")) {
            this.customerId = bundle.getString("customerId");
        }
    }


    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_bus_agreement;
    }


    @Override
    protected void setListener() {
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            /**
             * 刷新
             */
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads with the current filters and no loading indicator;
                // load-more does nothing, so the list is never paged.
                requestList(false);
            }

            /**
             * 加载
             */
            @Override
            public void onLoadmore() {
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are cast to AgreementDetailObject in both modes; business rows also pass on
                // their order id and plan type.
                AgreementDetailObject item = (AgreementDetailObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                if (intentType.equals("0")) {
                    bundle.putString("orderId", item.getOrder_id());//订单id
                    bundle.putString("planType", item.getPlan_type());
                    readyGo(BusinessDetailActivity.class, bundle);
                } else {
                    readyGo(AgreementDetailActivity.class, bundle);
                }
            }
        });

    }

    /**
     * 加载成功回调
     */
    @Override
    public void loadData(Object data, String flag) {
        if (null != refreshLayout) {
            // The refresh header is finished for every reply before the flag is examined; the null
            // check covers a reply that arrives after the views are unbound.
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (flag) {
            case "list":
                AgreementListObject reason = (AgreementListObject) data;
                ArrayList<AgreementDetailObject> list = reason.getList();
                adapter.setNewData(list);
                // setNewData runs first so that an empty reply still clears the old rows; only
                // then is the empty view shown.
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
            case "status":
                businessBeanList = (List<ScheduleVisitSelectBusinessBean>) data;
                if (businessBeanList == null || businessBeanList.size() == 0) {
                    ToastUtils.show("状态为空");
                    // An empty status list shows a toast and opens no dialog.
                    return;
                }
                // Example: two beans named A and B give {"全部", "A", "B"}, and index 2 later maps
                // back to bean 1.
                buyStatus = new String[businessBeanList.size() + 1];
                buyStatus[0] = "全部";
                for (int i = 1; i < businessBeanList.size() + 1; i++) {
                    buyStatus[i] = businessBeanList.get(i - 1).getName();
                }
                showStatusDialog();
                break;
        }
    }


    /**
     * 加载失败回调
     */
    @Override
    public void loadFail(String code, String msg) {
        if (null != refreshLayout) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // A failure finishes the refresh header and marks load-more as failed, leaving the rows
        // already shown in place.
        adapter.loadMoreFail();
    }


    @OnClick({R.id.layout_status, R.id.layout_type, R.id.layout_stime, R.id.layout_ntime})
    public void onClick(View v) {
        switch (v.getId()) {
            //状态
            case R.id.layout_status:
                // Saved so the status dialog, which opens later from loadData, can anchor to the
                // tapped view.
                statusView = v;
                if (intentType.equals("0")) {
                    // Business statuses depend on the type, so one concrete type is needed: no
                    // type yet (empty) and 全部 ("1,2,3") both stop here with a toast.
                    if (StringUtils.isEmpty(styleId)) {
                        ToastUtils.show("请先选择类型");
                        return;
                    }
                    if (styleId.equals("1,2,3")) {
                        ToastUtils.show("请先指定类型");
                        return;
                    }
                    Map<String, String> params = new HashMap<>();
                    params.put("type", styleId);
                    mvpPresenter.busStatus(params);
                } else {
                    showStatusDialog();
                }
                break;
            //类型
            case R.id.layout_type:
                if (intentType.equals("0")) {
                    // In business mode, changing the type clears the status filter and its label,
                    // since the status list belonged to the previous type.
                    status = "";
                    statusTxt.setText("状态");
                }
                showStyleDialog(v);
                break;
            //开始时间
            case R.id.layout_stime:
                TimerDialogUtils.showDateAccurateDay(getContext(), stimeTxt, new IDialogInterface() {
                    @Override
                    public void onConfirm(Object data, String flag) {
                        // Each picked date replaces its bound and reloads at once; the two dates
                        // are not checked against each other.
                        startTime = (String) data;
                        requestList(true);
                    }
                });
                break;
            //结束时间
            case R.id.layout_ntime:
                TimerDialogUtils.showDateAccurateDay(getContext(), ntimeTxt, new IDialogInterface() {
                    @Override
                    public void onConfirm(Object data, String flag) {
                        endTime = (String) data;
                        requestList(true);
                    }
                });
                break;
        }
    }

    /**
     * 显示状态dialog
     */
    private void showStatusDialog() {
        // Picks the list and remembered index for the current mode; in business mode buyStatus
        // must already be built by a "status" reply.
        new OrderStatusDialog(getContext(), statusView, intentType.equals("0") ? buyStatus : agreementStatus, intentType.equals("0") ? busStatusPos : agreementStatusPos, new IDialogInterface() {
            @Override
            public void onConfirm(Object data, String flag) {
                if (intentType.equals("0")) {
                    busStatusPos = (int) data;
                    statusTxt.setText(buyStatus[busStatusPos]);
                    if (busStatusPos == 0) {
                        status = "";
                    } else {
                        // A business status sends the server's item id, e.g. index 2 sends
                        // businessBeanList.get(1).getItem_id(). An agreement status sends the
                        // index itself, e.g. 已超期 at index 3 sends "3".
                        status = businessBeanList.get(busStatusPos - 1).getItem_id();
                    }
                } else {
                    agreementStatusPos = (int) data;
                    statusTxt.setText(agreementStatus[agreementStatusPos]);
                    if (agreementStatusPos == 0) {
                        status = "";
                    } else {
                        status = agreementStatusPos + "";
                    }
                }
                requestList(true);

            }
        });
    }

    /**
     * 类型
     *
     * @param v
     */
    private void showStyleDialog(View v) {
        new OrderStatusDialog(getContext(), v, intentType.equals("0") ? busStyles : agreementStyles, intentType.equals("0") ? busStylePos : agreementStylePos, new IDialogInterface() {
            @Override
            public void onConfirm(Object data, String flag) {
                if (intentType.equals("0")) {
                    busStylePos = (int) data;
                    typeTxt.setText(busStyles[busStylePos]);
                    if (busStylePos == 0) {
                        // Business 全部 sends all three types joined as "1,2,3", while agreement 全部
                        // sends an empty string; any other index n sends "n" in both modes.
                        styleId = "1,2,3";
                    } else {
                        styleId = busStylePos + "";
                    }
                } else {
                    agreementStylePos = (int) data;
                    typeTxt.setText(agreementStyles[agreementStylePos]);
                    if (agreementStylePos == 0) {
                        styleId = "";
                    } else {
                        styleId = agreementStylePos + "";
                    }
                }

                // Any new type selection reloads the list at once, with the loading indicator on.
                requestList(true);

            }
        });
    }


}
