/*
 * Shows a paged, searchable list of claim records in one of two modes, chosen by the "action"
 * extra: "2" titles the screen as in-warehouse checking, and any other value titles it as pending
 * receipt. Every list query goes through checkList, which builds the request from pageNo, the
 * search box and the filter object and hands it to the presenter. Results come back through
 * loadData: the "list" tag fills the adapter, and the "scan" tag carries a barcode lookup. Tapping
 * a row, or the first scan match, opens CheckIncomeDetailActivity with that row and the same
 * action.
 */
package com.dralefen.salesman.qwj.ui.claim;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.common.Constant;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.claim.CheckIncomeListObject;
import com.dralefen.salesman.bean.claim.CheckIncomeObject;
import com.dralefen.salesman.qwj.adapter.claim.CellCheckAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.CheckIncomeSiftDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Desc:在仓检测、待检收件
 */
public class CheckIncomeActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.txt_title)
    TextView titleTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Every new query (keyboard search, pull-down refresh, filter confirm, onResume) sets this
     * back to 1 before calling checkList. Only the adapter's load-more listener advances it.
     */
    private int pageNo = 1;
    /**
     * Rows per page, sent as "count". It is also the divisor in the load-more page calculation, so
     * the two stay in step.
     */
    private int PAGESIZE = 20;
    /**
     * Mode flag from the launching intent. It is sent with every request and handed to the adapter
     * and the detail screen, so list and detail switch on the same value.
     */
    private String action;
    /**
     * Replaced outright when the filter dialog confirms. Its id, value and time range become
     * request parameters.
     */
    private MonotonySiftObject monotonySiftObject = new MonotonySiftObject();//筛选对象
    private CellCheckAdapter adapter;

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this,this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // action stays null when the extra is missing, and initData calls equals on it, so callers
        // must supply it.
        if (extras.containsKey("action")){
            action = extras.getString("action");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_out_stock_check);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        //初始化数据及视图
        if (action.equals("2")){
            titleTxt.setText("在仓检测");
        }else {
            titleTxt.setText("待检收件");
        }
        inputEdt.setHint("索赔登记号、商品");
        // Copies the mode into the filter object that is later passed to the filter dialog.
        monotonySiftObject.setCheckStatus(action);
        refreshLayout.setHeader(new DefaultHeader(this));
        adapter = new CellCheckAdapter(action);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * Builds one list request. Keyboard search and onResume pass isShow true, while
     * pull-to-refresh, filter confirm and load-more pass false.
     */
    private void checkList(boolean isShow){
        HashMap<String, Object> params = new HashMap<>();
        params.put("page",pageNo);
        params.put("count", PAGESIZE);
        // Free-text search over the claim number and product, trimmed; an empty box sends an empty
        // string.
        params.put("multi_field_info", inputEdt.getText().toString().trim());
        params.put("action", action);
        params.put("transport_order", monotonySiftObject.getId());//物流编号
        params.put("org_name", monotonySiftObject.getValue());//门店
        params.put("start_date", monotonySiftObject.getStime());//创建时间开始
        params.put("end_date", monotonySiftObject.getEtime());//创建时间结束

        // pageNo goes both in the map and as the first argument, unlike the scan lookup, which
        // passes -1.
        mvpPresenter.checkIncomeList(pageNo,params, isShow);
    }

    @Override
    protected void setListener() {
        //设置监听器
        //软键盘回车搜索
        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // A new keyboard search restarts from the first page.
                pageNo = 1;
                checkList(true);
            }
        });

        //下拉刷新、上拉加载
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                checkList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        //列表item点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //列表item点击
                CheckIncomeListObject object = (CheckIncomeListObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",object);
                bundle.putString("action",action);
                readyGo(CheckIncomeDetailActivity.class,bundle);

            }
        });

        //刷新加载更多事件
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page after the rows already shown, so a retry after a failure asks for
                // the same page again.
                pageNo = adapter.getData().size() / PAGESIZE + 1;
                checkList(false);
            }
        },list);

    }

    @Override
    public void loadData(Object object, String tag) {
        // The refresh animation is stopped before the tag switch, so it stops for both list and
        // scan results.
        if (refreshLayout!=null){
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag){
            case "list":
                CheckIncomeObject checkIncomeObject = (CheckIncomeObject) object;
                ArrayList<CheckIncomeListObject> list = checkIncomeObject.getList();
                // setNewData replaces the adapter's rows with the rows of this response.
                adapter.setNewData(list);

                // A null or empty page shows the empty placeholder.
                if (list == null || list.size() == 0){
                    adapter.setEmptyView(showEmptyView());
                }

                // If the rows now shown reach the server total, loading more is
                // ended. Otherwise the adapter may ask for the next page.
                int pageCount = Integer.parseInt(CommonUtils.getNumber(checkIncomeObject.getCount().getTotal()));
                // Example: with a total of "45" and 20 rows shown, loadMoreComplete is called;
                // with 45 rows shown, loadMoreEnd is called.
                if (adapter.getData().size() >= pageCount){
                    adapter.loadMoreEnd();//显示已加载全部数据
                }else {
                    adapter.loadMoreComplete();//完成本次加载
                }
                break;
            case "scan":
                CheckIncomeObject scanResult = (CheckIncomeObject) object;
                ArrayList<CheckIncomeListObject> arrayList = scanResult.getList();
                // Only the first match is opened; a scan that returns several rows still goes to
                // arrayList.get(0).
                if (arrayList != null && arrayList.size() > 0){
                    //跳转详情
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",arrayList.get(0));
                    bundle.putString("action",action);
                    readyGo(CheckIncomeDetailActivity.class,bundle);
                }else {
                    ToastUtils.show("未查询到该订单");
                }
                break;
        }
    }

    @Override
    public void loadFail(String msg, String tag) {
        if (refreshLayout != null){
            refreshLayout.onFinishFreshAndLoad();
        }
        // Load-more is marked as failed so the adapter can retry. The row count is unchanged, so
        // the retry computes the same page number.
        adapter.loadMoreFail();
    }

    @OnClick({R.id.img, R.id.img_sift,R.id.img_scan})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img:
                finish();
                break;
            case R.id.img_sift:
                //筛选
                showSiftDialog();
                break;
            case R.id.img_scan:
                //扫码
                new PermissionUtil(context, "scan",() ->startActivityForResult(new Intent(this, CaptureActivity.class), 30));
                break;
        }
    }

    private void showSiftDialog(){
        // The dialog gets the current filter object. On confirm, the returned object replaces it
        // and the list reloads from page 1.
        new CheckIncomeSiftDialog(this, context, monotonySiftObject, new IDialogInterface() {
            @Override
            public void onConfirm(Object result, String tag) {
                monotonySiftObject = (MonotonySiftObject) result;
                pageNo = 1;
                checkList(false);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 30 with RESULT_OK reads the scan. A cancel from any request shows the
        // cancel toast, and any other outcome, including OK for another request code, shows the
        // failure toast.
        if (requestCode == 30 && resultCode == RESULT_OK) {
            //处理扫描结果
            if (data != null) {
                // Constant.CODED_CONTENT is the extra under which the scanner library returns the
                // decoded text.
                String result = data.getStringExtra(Constant.CODED_CONTENT);
                scanSuccess(result);
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500,this);
        }
    }

    private void scanSuccess(String result){
        Log.i("qwj" , "result      "+result);
        // Empty scan text is ignored without a toast.
        if (StringUtils.isEmpty(result))return;
        // With no rows loaded, the lookup is skipped and reported as not found at once.
        if (adapter.getItemCount() == 0){
            ToastUtils.show("未查询到该订单");
            CommonUtils.error(1000,this);
        }else {
            //查询详情
            HashMap<String, Object> params = new HashMap<>();
            params.put("action", action);
            params.put("multi_field_info", result);
            mvpPresenter.checkIncomeList(-1,params,true);
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Resets to page 1 and reloads with the loading indicator whenever the screen comes to the
        // front, including the first display, so changes made on the detail screen appear on
        // return.
        pageNo = 1;
        checkList(true);
    }
}
