/*
 * Runs a paged claim search screen. claimApplyList reads the current inputs (search type label,
 * text, two progress filters and the quick-claim checkbox) into a request map and sends it through
 * the presenter. Results come back through loadData, where the tag string picks the branch.
 * Progress filter options are fetched on the first tap, cached with a 全部 entry at the front, and
 * shown in a pull-down; picking an option stores its key and restarts the search at page 1. pageNo
 * is shared state: every new search resets it to 1, load-more derives it from the row count, and a
 * barcode scan searches by serial number alone.
 */
package com.dralefen.salesman.qwj.ui.claim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.common.Constant;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.claim.ClaimQueryListObject;
import com.dralefen.salesman.bean.claim.ClaimQueryObject;
import com.dralefen.salesman.bean.claim.ClaimStatusObject;
import com.dralefen.salesman.qwj.adapter.claim.ClaimQueryAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.OrderStatusDialog;
import com.dralefen.salesman.qwj.dialog.PullDownChooseDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.ClaimPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description 索赔查询
 */
public class ClaimQueryActivity extends BaseMvpActivity<ClaimPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_search_type)
    TextView searchTypeTxt;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.txt_sale_progress)
    TextView saleProgressTxt;
    @BindView(R.id.txt_check_progress)
    TextView checkProgressTXt;
    @BindView(R.id.view_check)
    CheckBox checkView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    private ClaimQueryAdapter adapter = new ClaimQueryAdapter();

    /**
     * Key of the chosen sales-progress option, sent as aftersale_status. It starts as the same
     * empty key the prepended 全部 entry carries, so the first search and picking 全部 send the same
     * value.
     */
    private String salesAfterStatus = "";   // 售后进度
    private String claimCheckStatus = "";  // 检测进度

    /**
     * Page that claimApplyList sends; each caller sets it before calling.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Order matters: claimApplyList compares the label text with index 0 to pick the customer_name
     * key, and any other label sends _parts_info.
     */
    private String[] searchType = {"客户", "商品"};
    private int searchTypeClickPos = 0;

    /**
     * 售后进度
     */
    private ArrayList<String> salesStatus;
    /**
     * One index serves both salesStatus (the labels shown) and salesStatusObjects (the keys),
     * because both are built in the same order with the placeholder at 0. It is also the
     * preselected row when the dialog reopens.
     */
    private int salesClickPos = 0;
    private ArrayList<ClaimStatusObject> salesStatusObjects;
    /**
     * 检测进度
     */
    private ArrayList<String> checkStatus;
    private int checkClickPos = 0;
    private ArrayList<ClaimStatusObject> checkStatusObjects;
    /**
     * A single placeholder (empty key, label 全部) inserted at the front of both fetched status
     * lists.
     */
    private ClaimStatusObject claimStatusObject;

    /**
     * 点击售后进度，是否拿到数据
     */
    private boolean isAfterSuccess = false;
    /**
     * 点击检测进度，是否拿到数据
     */
    private boolean isCheckSuccess = false;

    private View parentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_claim_query);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ClaimPresenter createPresenter() {
        return new ClaimPresenter(this, this);
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(CustomItemDecoration.createVertical(this, ConvertUtils.dp2px(0.5f)));
        list.setAdapter(adapter);

        // Built here, before any request, because the status branches of loadData insert it.
        claimStatusObject = new ClaimStatusObject();
        claimStatusObject.setKey("");
        claimStatusObject.setValue("全部");

        claimApplyList(true);
    }

    /**
     * Builds the query from what the screen shows now. Example: label 商品, text abc, checkbox on
     * gives _parts_info=abc and is_quick_claim=1, plus page, count and both status keys. The
     * single flag is passed straight to the presenter; searches the user starts pass true, while
     * refresh and load-more pass false.
     */
    public void claimApplyList(boolean single) {
        Map map = new HashMap();
        map.put("page", pageNo);
        map.put("count", pageSize);
        if (searchTypeTxt.getText().toString().equals(searchType[0])) {
            map.put("customer_name", inputEdt.getText().toString());
        } else {
            map.put("_parts_info", inputEdt.getText().toString());
        }
        map.put("aftersale_status", salesAfterStatus);
        map.put("status", claimCheckStatus);
        if (checkView.isChecked()) {
            map.put("is_quick_claim", "1");
        } else {
            map.put("is_quick_claim", "0");
        }

        mvpPresenter.claimQueryList(pageNo, map, single);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
    }

    @Override
    public void loadData(Object o, String t) {
        // Every answer, whatever its tag, first stops the pull-to-refresh animation.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();

        switch (t) {
            case "sales":   // 售后进度
                // The flag is set before the empty check, so an empty answer is not fetched again.
                // Later taps take the cached path in onClick and show the empty-list toast.
                isAfterSuccess = true;
                salesStatusObjects = ((ArrayList<ClaimStatusObject>) o);
                salesStatus = new ArrayList();
                if (salesStatusObjects == null || salesStatusObjects.size() == 0) return;
                // This changes the received list in place. Example: the server returns 3 statuses,
                // so the dialog shows 4 rows, and row 2 maps to the server's second status.
                salesStatusObjects.add(0, claimStatusObject);
                for (ClaimStatusObject claimStatusObject : salesStatusObjects) {
                    salesStatus.add(claimStatusObject.getValue());
                }

                showDialog(salesStatus, salesClickPos, t, saleProgressTxt);
                break;
            case "check":   // 检测进度
                // Same handling as the sales branch, for the check-progress list and its fields.
                isCheckSuccess = true;
                checkStatusObjects = ((ArrayList<ClaimStatusObject>) o);
                checkStatus = new ArrayList();
                if (checkStatusObjects == null || checkStatusObjects.size() == 0) return;
                checkStatusObjects.add(0, claimStatusObject);
                for (ClaimStatusObject claimStatusObject : checkStatusObjects) {
                    checkStatus.add(claimStatusObject.getValue());
                }
                showDialog(checkStatus, checkClickPos, t, checkProgressTXt);
                break;
            case "list":
                ClaimQueryListObject claimQueryListObject = (ClaimQueryListObject) o;
                ArrayList<ClaimQueryObject> list = claimQueryListObject.getList();
                // Replaces the rows shown with this page's rows; an empty result also installs the
                // empty view.
                adapter.setNewData(list);

                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }

                // Loading more stops once the rows shown so far reach the server total, e.g.
                // total 12 with 12 rows calls loadMoreEnd; total 45 with 20 rows keeps loading.
                if (Integer.parseInt(CommonUtils.getNumber(claimQueryListObject.getCount().getTotal())) <= adapter.getData().size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
            // Answer to a serial-number scan. It asks for no page, so load-more is always ended.
            case "scan":
                ClaimQueryListObject claimQueryObject = (ClaimQueryListObject) o;
                ArrayList<ClaimQueryObject> claims = claimQueryObject.getList();
                adapter.setNewData(claims);

                if (claims == null || claims.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }

                adapter.loadMoreEnd();
                break;
        }
    }

    @Override
    public void loadFail(String code, String message) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        adapter.loadMoreFail();
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 输入框回车监听
        KeyboardSearchUtils keyboardSearchUtils = new KeyboardSearchUtils(inputEdt);
        keyboardSearchUtils.setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // Enter in the text field starts a fresh search from page 1 with the current
                // filters.
                pageNo = 1;
                claimApplyList(true);
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                claimApplyList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped claim is passed to the detail screen as a JSON string under the key
                // data.
                ClaimQueryObject claimQueryObject = (ClaimQueryObject) adapter.getItem(position);
                String parts = new Gson().toJson(claimQueryObject);

                Bundle bundle = new Bundle();
                bundle.putString("data", parts);
                readyGo(ClaimQueryDetailActivity.class, bundle);
            }
        });

        // Example: 20 rows shown gives 20/20+1 = page 2; 35 rows gives 35/20+1 = page 2 again,
        // because of integer division.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Set before the request so claimApplyList sends the page after the rows already shown.
                pageNo = adapter.getData().size() / pageSize + 1;
                claimApplyList(false);
            }
        }, list);
    }

    @OnClick({R.id.txt_search_type, R.id.img_scan, R.id.layout_sale_progress, R.id.layout_check_progress,
            R.id.layout_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_search_type:
                showSearchTypeDialog(view);
                break;
            case R.id.img_scan:
                // 扫描
                new PermissionUtil(context, "scan", () -> startActivityForResult(new Intent(this, CaptureActivity.class), 25));
                break;
            case R.id.layout_sale_progress: // 售后进度
                // Kept as the dropdown anchor, because the dialog may open later from loadData
                // once the fetch returns.
                parentView = view;
                // On the first tap only the fetch runs; the dialog opens from the "sales" branch
                // of loadData.
                if (!isAfterSuccess) {
                    mvpPresenter.aftersaleSatus();
                } else {
                    if (salesStatus.size() == 0) {
                        ToastUtils.showShort("售后进度类型列表为空");
                        return;
                    }
                    showDialog(salesStatus, salesClickPos, "sales", saleProgressTxt);
                }
                break;
            case R.id.layout_check_progress:    // 检测进度
                parentView = view;
                if (!isCheckSuccess) {
                    mvpPresenter.claimCheckSatus();
                } else {
                    if (checkStatus.size() == 0) {
                        ToastUtils.showShort("检测进度类型列表为空");
                        return;
                    }
                    showDialog(checkStatus, checkClickPos, "check", checkProgressTXt);
                }
                break;
            case R.id.layout_check: // 是否快速理赔
                // Tapping the surrounding layout toggles the checkbox itself, then reruns the
                // search from page 1, since claimApplyList reads the checked state.
                checkView.setChecked(!checkView.isChecked());
                pageNo = 1;
                claimApplyList(true);
                break;
        }
    }

    /**
     * 显示下拉窗口
     *
     * @param view
     */
    private void showSearchTypeDialog(View view) {
        // The preselected row is taken from the label currently shown, not from the last stored
        // position.
        searchTypeClickPos = 0;
        if (searchTypeTxt.getText().toString().equals(searchType[0])) {
            searchTypeClickPos = 0;
        } else {
            searchTypeClickPos = 1;
        }

        // Confirming only changes the label. The next search (Enter, refresh or a filter change)
        // reads it and switches the query key.
        OrderStatusDialog dialog = new OrderStatusDialog(this, view, searchType, searchTypeClickPos, new IDialogInterface() {
            @Override
            public void onConfirm(Object clickPos, String clickTxt) {
                searchTypeClickPos = (Integer) clickPos;
                searchTypeTxt.setText(searchType[searchTypeClickPos]);
            }
        });
    }

    /**
     * 显示下拉框
     *
     * @param list
     * @param clickPos
     * @param t
     */
    private void showDialog(ArrayList<String> list, int clickPos, String t, TextView txt) {
        // t decides which position and key get updated. The key is looked up by the clicked
        // position in the object list, whose indexes match the labels shown.
        PullDownChooseDialog pullDownChooseDialog = new PullDownChooseDialog(this, parentView, list, clickPos, txt, new IDialogInterface() {
            @Override
            public void onConfirm(Object clickPos, String clickTxt) {
                if (t.equals("sales")) {    // 售后进度
                    salesClickPos = (Integer) clickPos;
                    salesAfterStatus = salesStatusObjects.get(salesClickPos).getKey();
                } else {
                    checkClickPos = (Integer) clickPos;
                    claimCheckStatus = checkStatusObjects.get(checkClickPos).getKey();
                }

                pageNo = 1;
                claimApplyList(true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 25 && resultCode == Activity.RESULT_OK) {
            // 处理扫描结果
            if (null != data) {
                Map map = new HashMap();
                map.put("sn", data.getStringExtra(Constant.CODED_CONTENT));
                // Sends -1 as the page and a map holding only the scanned content under sn,
                // leaving out the text, progress and quick-claim filters.
                mvpPresenter.claimQueryList(-1, map, true);
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            ToastUtils.showShort("扫描已取消");
        } else {
            ToastUtils.showShort("扫描失败");
        }
    }
}
