/*
 * Collects documents for a combined shipment by scanning codes, then asks for one logistics code
 * that covers all of them. Each scanned code goes to logisticsInfoByCode, whether it comes from
 * the camera screen (request code 35) or from onScanSuccess. The "order" reply appends its task
 * list to the adapter and records taskSn. Tapping merge joins the ids of every listed item into
 * ids and calls getLogisticsInfoCode. Its "code" reply opens LogisticsMergeSendActivity with that
 * code, taskSn, ids and the first item, and a LOGISTICS_MERGE bus notice empties the list.
 */
package com.dralefen.salesman.qwj.ui.pda.main.logistics;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.LogisticsCodeListObject;
import com.dralefen.salesman.bean.pda.main.LogisticsOrderObject;
import com.dralefen.salesman.qwj.adapter.pda.main.LogisticsMergeAdapter;
import com.dralefen.salesman.qwj.base.BasePdaActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 物流合并装运页面
 */
public class LogisticsMergeActivity extends BasePdaActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.txt_total)
    TextView totalTxt;
    @BindView(R.id.txt_merge)
    TextView mergeTxt;
    /**
     * Holds the collected items; the total shown in totalTxt is read from it.
     */
    private LogisticsMergeAdapter adapter = new LogisticsMergeAdapter();

    /**
     * Overwritten by each "order" reply, so it holds the task_sn of the last scan.
     */
    private String taskSn;
    /**
     * Set on each merge tap and read by the "code" reply that follows it.
     */
    private String ids = "";

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it exists when the base onCreate runs.
        setContentView(R.layout.activity_logictics_merge);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setEmptyView(showEmptyView("点击右上角按钮添加单据信息"));
        totalTxt.setText("合计：0");
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner opens only inside PermissionUtil's callback for "scan"; request code
                // 35 must match the check in onActivityResult.
                new PermissionUtil(context, "scan", () -> {
                    Intent intent = new Intent(LogisticsMergeActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 35);
                });
            }
        });

        adapter.setOnItemClickListener(new IAdapterItemInterface() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onItemChanged(int position, Object object) {
                // The adapter's onItemChanged callback removes that row, restores the empty view
                // when none are left, and recounts the total.
                adapter.remove(position);
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(showEmptyView("点击右上角按钮添加单据信息"));

                }
                totalTxt.setText("合计：" + adapter.getData().size());
            }
        });

        mergeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Besides blocking an empty merge, this keeps adapter.getItem(0) in the "code"
                // reply valid.
                if (adapter.getData().size() == 0) {
                    ToastUtils.show("请添加单据信息");
                    return;
                }

                ArrayList<String> list = new ArrayList<>();
                // The cast relies on every item being a LogisticsOrderObject, as added by the
                // "order" reply.
                ArrayList<LogisticsOrderObject> arrayList = (ArrayList<LogisticsOrderObject>) adapter.getData();
                for (LogisticsOrderObject object : arrayList) {
                    list.add(object.getId());
                }
                ids = CommonUtils.listToString(list);
                Map<String, Object> objectMap = new HashMap<>();
                objectMap.put("ids", ids);
                mvpPresenter.getLogisticsInfoCode(objectMap);
            }
        });
    }

    @Override
    public void loadData(Object object, String type) {
        switch (type) {
            case "order":  //单据列表
                LogisticsCodeListObject codeListObject = (LogisticsCodeListObject) object;
                taskSn = codeListObject.getTask_sn();
                ArrayList<LogisticsOrderObject> orderArrayList = codeListObject.getTaskList();
                // Items are appended without any duplicate check, so scanning the same code twice
                // lists its tasks twice.
                adapter.addData(orderArrayList);
                totalTxt.setText("合计：" + adapter.getItemCount());
                break;
            case "code":   //获取的物流码
                String code = (String) object;
                Bundle bundle = new Bundle();
                bundle.putString("code", code);
                bundle.putString("sn", taskSn);
                bundle.putString("ids", ids);
                // The first listed item is the one sent as "data" for the whole group.
                LogisticsOrderObject orderObject = (LogisticsOrderObject) adapter.getItem(0);
                bundle.putSerializable("data", orderObject);
                readyGo(LogisticsMergeSendActivity.class, bundle);
                break;
        }
    }

    @Override
    public void loadFail(String type, String msg) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 35 && resultCode == RESULT_OK) {
            if (data != null) {
                // The camera screen returns the decoded text in the "codedContent" extra; a null
                // Intent is ignored.
                String barCode = data.getStringExtra("codedContent");
                getLogisticsOrder(barCode);
            }

        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
        }
    }

    private void getLogisticsOrder(String code) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("code", code);
        mvpPresenter.logisticsInfoByCode(objectMap);
    }

    @Override
    public void onScanSuccess(String barCode) {
        super.onScanSuccess(barCode);
        getLogisticsOrder(barCode);
    }

    @Override
    protected boolean isBindRxBusHere() {
        // Returning true opts this page into the bus notices handled by dealRxbus below.
        return true;
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        if (notice.type == NoticeCode.LOGISTICS_MERGE) {
            // Clears the backing list in place, refreshes the view and resets the total to 0; ids
            // and taskSn keep their old values.
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            totalTxt.setText("合计：0");
        }
    }


}
