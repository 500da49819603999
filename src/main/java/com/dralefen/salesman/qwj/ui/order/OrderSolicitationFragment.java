/*
 * Shows a paged, searchable list of order solicitations filtered by a status chosen from a dialog.
 * Every request goes through orderSolicitationList, which reads the shared pageNo, status and
 * search text and asks OrderPresenter for that page. Results return through loadData with flag
 * "list", and failures return through loadFail. Pull-to-refresh, keyboard search, a status choice
 * and becoming visible all reset pageNo to 1, while load-more increments it, so those fields must
 * be set before the request is built. Tapping a child view in a row opens customer selection for
 * that row's item.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.SelectCustomerActivity;
import com.dralefen.salesman.bean.order.OrderSolicitationListObject;
import com.dralefen.salesman.bean.order.OrderSolicitationObject;
import com.dralefen.salesman.qwj.adapter.order.OrderSolicitationAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.OrderStatusDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.OrderPresenter;
import com.dralefen.salesman.utils.KeyboardSearchUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderSolicitationFragment extends BaseMvpFragment<OrderPresenter> implements ILoadView {
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    private OrderSolicitationAdapter adapter = new OrderSolicitationAdapter();
    /**
     * pageNo is 1-based. pageSize is sent as "count" and is also used in loadData to decide
     * whether another page may exist.
     */
    private int pageNo = 1, pageSize = 20;

    /**
     * Labels for the status dialog. The chosen index also becomes the status value that is sent.
     */
    private String[] titles = {"全部", "未开始", "进行中"};
    /**
     * Empty means no status filter. Otherwise it holds the chosen title's index as text.
     */
    private String status = "";

    /**
     * Index of the chosen status, passed to the dialog as its current selection.
     */
    private int clickPostion = 0;

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this, getContext());
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_order_solicitation_list;
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        refreshLayout.setHeader(new DefaultHeader(getActivity()));
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
    }

    /**
     * 货源征集的列表
     *
     * @param isShowProgress
     */
    private void orderSolicitationList(boolean isShowProgress) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", pageSize);
        map.put("status", status);
        // The search text is sent as the title filter on every request, so paging and status
        // changes keep the current search.
        map.put("title", inputEdt.getText().toString());

        mvpPresenter.orderSolicitationList(pageNo, map, isShowProgress);
    }

    @Override
    protected void setListener() {
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                orderSolicitationList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int postion) {
                // The clicked row's item supplies the id. SelectCustomerActivity is started for a
                // result with type 7 and request code 0.
                OrderSolicitationListObject listObject = (OrderSolicitationListObject) adapter.getItem(postion);
                Intent intent = new Intent(getContext(), SelectCustomerActivity.class);
                intent.putExtra("type", 7);
                intent.putExtra("id", listObject.getId());
                startActivityForResult(intent, 0);
            }
        });

        //      列表加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is advanced before the request, and loadFail steps it back if the request
                // fails.
                pageNo++;
                orderSolicitationList(false);
            }
        }, list);

        KeyboardSearchUtils s = new KeyboardSearchUtils(inputEdt);
        s.setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pageNo = 1;
                orderSolicitationList(true);
            }
        });

        statusTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatusDialog(view);
            }
        });
    }

    private void showStatusDialog(View view) {
        new OrderStatusDialog(getContext(), view, titles, clickPostion, new IDialogInterface() {
            @Override
            public void onConfirm(Object t, String s) {
                clickPostion = (Integer) t;
                // Index 0 clears the filter. Index 2, for example, sends status "2".
                status = clickPostion == 0 ? "" : "" + clickPostion;
                statusTxt.setText(titles[clickPostion]);
                pageNo = 1;
                orderSolicitationList(true);
            }
        });
    }

    @Override
    public void loadData(Object o, String flag) {
        // The view binding's unbind nulls refreshLayout, so a reply that arrives afterwards must
        // not touch it.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();

        switch (flag) {
            case "list":
                OrderSolicitationObject object = (OrderSolicitationObject) o;
                ArrayList<OrderSolicitationListObject> list = object.getList();
                adapter.setNewData(list);
                // Load-more stays open only when the list holds exactly pageNo * pageSize items.
                // On page 2, 40 items means another page may exist, while 35 items or a null list
                // ends loading.
                if (list != null && pageNo * pageSize == list.size())
                    adapter.loadMoreComplete();
                else
                    adapter.loadMoreEnd();

                // An empty or missing list shows the view returned by showEmptyView.
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
        }
    }

    @Override
    public void loadFail(String s, String s1) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        // Marks load-more as failed so the adapter offers a retry of the same page.
        adapter.loadMoreFail();
        // Only pages after the first are stepped back, so pageNo never drops below 1.
        if (pageNo > 1)
            pageNo--;
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Builds a presenter if none exists, because orderSolicitationList calls mvpPresenter
        // directly.
        if (mvpPresenter == null)
            mvpPresenter = new OrderPresenter(this, getContext());
        // Reloads each time the fragment becomes visible, from page 1 with the current status and
        // search text.
        pageNo = 1;
        orderSolicitationList(true);
    }
}
