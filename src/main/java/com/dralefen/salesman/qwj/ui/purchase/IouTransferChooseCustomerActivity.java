/*
 * Shows a paged, searchable and area-filtered customer list, lets the user check rows, and passes
 * the checked customers to IouTransferApplyActivity. Requests go out through PurchasePresenter,
 * and results return asynchronously to loadData, keyed "list" or "area"; failures return to
 * loadFail. pageNo, areaId and the search text together decide which page the next request asks
 * for. Each change of filter or search resets pageNo to 1 before it requests again. On submit, the
 * checked rows are copied into detail objects and sorted by used limit, largest first.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PopupListBean;
import com.dralefen.salesman.bean.purchase.IouAreaObject;
import com.dralefen.salesman.bean.purchase.IouTransferCustomerListObject;
import com.dralefen.salesman.bean.purchase.IouTransferCustomerObject;
import com.dralefen.salesman.bean.purchase.IouTransferDetailCustomerObject;
import com.dralefen.salesman.qwj.adapter.purchase.IouTransferCustomerAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PurchasePresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.BottomAreaPopup;
import com.dralefen.salesman.views.MyTitleBar;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IouTransferChooseCustomerActivity extends BaseMvpActivity<PurchasePresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_area)
    TextView areaTxt;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.view_check)
    CheckBox checkView;

    /**
     * The adapter's data list is what check-all, the header checkbox, submit and load-more paging
     * all read.
     */
    private IouTransferCustomerAdapter adapter = new IouTransferCustomerAdapter();
    /**
     * PAGESIZE is sent to the server as count, and load-more also uses it to work out the next
     * page from the number of rows shown.
     */
    private int pageNo = 1, PAGESIZE = 20;
    /**
     * Stays null until the "area" response arrives, and showAreaPop passes it on as it stands.
     */
    private List<PopupListBean> areaList;
    /**
     * Starts empty; loadData puts an entry with the same empty id at the front of areaList, so
     * picking that entry restores this starting value.
     */
    private String areaId = "";

    @Override
    protected PurchasePresenter createPresenter() {
        return new PurchasePresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_iou_transfer_choose_customer);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        // The two requests run separately, and each answer comes back through loadData under its
        // own key.
        iouTransferAreaList();
        iouTransferCustomerList(true);

    }

    private void iouTransferAreaList() {
        Map<String, Object> body = new HashMap<>();
        body.put("user_id", ShareUtils.getUserId());
        mvpPresenter.iouTransferAreaList(body);
    }

    /**
     * The query is read from the search box at call time, so refreshes and load-more keep whatever
     * text is currently typed. For example, pageNo 2 sends page 2 with count 20; show is passed to
     * the presenter, and pull-to-refresh and load-more pass false.
     */
    private void iouTransferCustomerList(boolean show) {
        Map<String, Object> body = new HashMap<>();
        body.put("page", pageNo);
        body.put("count", PAGESIZE);
        body.put("user_id", ShareUtils.getUserId());
        body.put("query", inputEdt.getText().toString());
        body.put("area_id", areaId);
        mvpPresenter.iouTransferCustomerList(pageNo, body, show);
    }


    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh always starts again from the first page.
                pageNo = 1;
                iouTransferCustomerList(false);
            }

            // Further pages come from the adapter's load-more listener registered below, not from
            // this callback.
            @Override
            public void onLoadmore() {

            }
        });
        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                iouTransferCustomerList(true);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped row and redraws only that row, then updates the header
                // checkbox to match.
                IouTransferCustomerListObject object = (IouTransferCustomerListObject) adapter.getItem(position);
                object.setCheck(!object.isCheck());
                adapter.notifyItemChanged(position);
                isCheck();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page follows from the rows already shown, so a failed page is asked
                // for again on retry.
                pageNo = adapter.getData().size() / PAGESIZE + 1;
                // Example: with 40 rows shown and PAGESIZE 20, the next page is 40/20+1 = 3; 45
                // rows also give 3, because integer division drops the remainder.
                iouTransferCustomerList(false);
            }
        }, list);
    }

    /**
     * Sets the header checkbox only when every row is checked. An empty list skips the loop and
     * leaves isAllCheck true, so the header shows as checked.
     */
    private void isCheck() {
        List<IouTransferCustomerListObject> data = adapter.getData();
        boolean isAllCheck = true;
        for (IouTransferCustomerListObject object : data) {
            if (!object.isCheck()) {
                isAllCheck = false;
                break;
            }
        }
        checkView.setChecked(isAllCheck);
    }

    @OnClick({R.id.txt_area, R.id.txt_submit, R.id.layout_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_check:
                // The new state is the opposite of the header checkbox, not of any row. An empty
                // list returns before anything changes.
                boolean isCheck = !checkView.isChecked();
                List<IouTransferCustomerListObject> data = adapter.getData();
                if (data.size() == 0)
                    return;
                for (IouTransferCustomerListObject object : data) {
                    object.setCheck(isCheck);
                }
                adapter.notifyDataSetChanged();
                checkView.setChecked(isCheck);
                break;
            case R.id.txt_area:
                showAreaPop();
                break;
            case R.id.txt_submit:
                List<IouTransferCustomerListObject> iouList = adapter.getData();
                if (iouList == null || iouList.size() == 0) {
                    ToastUtils.show("客户为空");
                    return;
                }

                // Only checked rows are copied, and each copy takes the id, name, area name and
                // used limit of its row.
                List<IouTransferDetailCustomerObject> customerList = new ArrayList<>();
                for (IouTransferCustomerListObject object : iouList) {
                    if (object.isCheck()) {
                        IouTransferDetailCustomerObject ob = new IouTransferDetailCustomerObject();
                        ob.setCustomer_id(object.getId());
                        ob.setCustomer_name(object.getName());
                        ob.setArea_name(object.getArea_name());
                        ob.setUsed_limit(object.getUsed_limit());
                        customerList.add(ob);
                    }
                }
                if (customerList.size() == 0) {
                    ToastUtils.show("请先选择客户");
                    return;
                }
                // Sorting o2 against o1 gives descending order, and comparing through BigDecimal
                // is numeric, so a used limit of 100.5 comes before 99.
                Collections.sort(customerList, new Comparator<IouTransferDetailCustomerObject>() {
                    @Override
                    public int compare(IouTransferDetailCustomerObject o1, IouTransferDetailCustomerObject o2) {
                        // 降序排列
                        return new BigDecimal(o2.getUsed_limit()).compareTo(new BigDecimal(o1.getUsed_limit()));
                    }
                });
                Bundle bundle = new Bundle();
                // The list built above is an ArrayList, which implements Serializable, so the cast
                // succeeds.
                bundle.putSerializable("customer", (Serializable) customerList);
                bundle.putString("type", "");
                readyGo(IouTransferApplyActivity.class, bundle);
                break;
        }
    }

    @Override
    public void loadData(Object data, String str) {
        // Runs for every response, the area list included, so a pending refresh or load animation
        // always stops.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        switch (str) {
            case "list":
                IouTransferCustomerObject object = (IouTransferCustomerObject) data;
                ArrayList<IouTransferCustomerListObject> list = object.getList();
                adapter.setNewData(list);
                if (list.size() == 0 || list == null)
                    adapter.setEmptyView(showEmptyView());
                // The total is passed through CommonUtils.getNumber and then parsed as an integer;
                // if it is not an integer, parseInt throws. Example: a total of 20 with 20 rows
                // returned ends load-more; a total of 35 with 20 rows marks this load complete so
                // that scrolling can ask again.
                if (Integer.parseInt(CommonUtils.getNumber(object.getCount().getTotal())) == list.size()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                break;
            case "area":
                IouAreaObject areaObject = (IouAreaObject) data;
                areaList = areaObject.getList();
                // The added entry sits at index 0, so popup positions line up with areaList
                // indexes.
                areaList.add(0, new PopupListBean("", "全部区域"));
                break;
        }
    }

    public void showAreaPop() {
        // The popup receives the current areaId. A pick updates the label and the filter, then
        // reloads from page 1 with the loading indicator shown.
        new BottomAreaPopup(context, areaTxt, areaList, areaId).setOnClickListener(new BottomAreaPopup.OnClickListener() {
            @Override
            public void setOnClickListener(int position, String id) {
                areaTxt.setText(areaList.get(position).getName());
                areaId = areaList.get(position).getId();
                pageNo = 1;
                iouTransferCustomerList(true);
            }
        });
    }

    @Override
    public void loadFail(String url, String message) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        // Any failed request, including the area request, marks load-more as failed on the
        // adapter.
        adapter.loadMoreFail();
    }
}
