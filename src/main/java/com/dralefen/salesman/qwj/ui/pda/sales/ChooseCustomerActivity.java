/*
 * Lets the user search and page through customers, pick a warehouse, and open
 * SalesAddOrderActivity for the tapped customer. initData asks the presenter for the warehouse
 * list and the first customer page. Replies come back to loadData, told apart by tag, and failures
 * go to loadFail. Search, pull-to-refresh and load-more all call pdaChooseCustomer, which reads
 * the shared pageNo and the search text. The warehouse reply fills ids and titles, which the popup
 * from loadDialog reads to set warehouseId; that id is later passed on with the chosen customer.
 */
package com.dralefen.salesman.qwj.ui.pda.sales;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ShareWarehouseBean;
import com.dralefen.salesman.bean.pda.salses.PdaCustomerObject;
import com.dralefen.salesman.qwj.adapter.pda.sales.PdaSalesChooseCustomerAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaSalesPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.views.MyBottomPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseCustomerActivity extends BaseMvpActivity<PdaSalesPresenter> implements ILoadView {
    @BindView(R.id.txt_warehouse)
    TextView warehouseTxt;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    private PdaSalesChooseCustomerAdapter adapter = new PdaSalesChooseCustomerAdapter();
    /**
     * Page to request next: search and refresh reset it to 1 and load-more adds one, so after two
     * load-more calls the request carries page 3.
     */
    private int pageNo = 1;
    private int PAGESIZE = 20;
    /**
     * Stays empty if the warehouse reply is null or empty, and is then passed on as it is when an
     * item is tapped.
     */
    private String warehouseId="";
    private ArrayList<ShareWarehouseBean> warehouseBeans = new ArrayList<>();
    /**
     * ids and titles are parallel lists: the same index gives one warehouse's id and its display
     * name.
     */
    private List<String> ids = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    @Override
    protected PdaSalesPresenter createPresenter() {
        return new PdaSalesPresenter(this,this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_choose_customer);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Both requests are sent here; loadData tells their replies apart by the tags "warehouse"
        // and "list".
        mvpPresenter.pdaWarehouse();
        pdaChooseCustomer(true);
    }

    /**
     * Builds the query from the trimmed search text, the current pageNo and the page size of 20.
     * isShow is true only for the first load and keyboard searches, and false for refresh and
     * load-more.
     */
    private void pdaChooseCustomer(boolean isShow) {
        HashMap<String,Object>  map=new HashMap<>();
        map.put("customer_name",inputEdt.getText().toString().trim());
        map.put("page",pageNo);
        map.put("count",PAGESIZE);
        mvpPresenter.pdaChooseCustomer(pageNo,map,isShow);
    }

    @Override
    protected void setListener() {
        KeyboardSearchUtils utils = new KeyboardSearchUtils(inputEdt);
        utils.setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // A new search starts again from the first page.
                pageNo=1;
                pdaChooseCustomer(true);
            }
        });
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageNo=1;
                pdaChooseCustomer(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped customer, the selected warehouse id and the name shown in
                // warehouseTxt, which is the last popup choice or else the first warehouse.
                PdaCustomerObject.PdaCustomerListObject obj= (PdaCustomerObject.PdaCustomerListObject) adapter.getItem(position);
               Bundle bundle=new Bundle();
               bundle.putSerializable("data",obj);
               bundle.putString("warehouseId",warehouseId);
               bundle.putString("warehouse",warehouseTxt.getText().toString().trim());
               readyGo(SalesAddOrderActivity.class,bundle);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                pdaChooseCustomer(false);
            }
        }, list);
    }

    @Override
    public void loadData(Object data, String tag) {
        // The binding's unbind sets these view fields to null, so a reply that arrives after that
        // skips the reset.
        if (refreshLayout != null){
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag){
            case "list":
                PdaCustomerObject obj= (PdaCustomerObject) data;
                ArrayList<PdaCustomerObject.PdaCustomerListObject> list= obj.getList();
                // Each reply replaces the adapter's rows rather than adding to them.
                adapter.setNewData(list);
                if (list==null||list.size()==0){
                    adapter.setEmptyView(showEmptyView());
                }
                // Load-more ends when the list is null or the parsed total equals the row count: a
                // total of 20 with 20 rows ends it, while 45 with 20 rows leaves it open.
                if (list==null||Integer.parseInt(CommonUtils.getNumber(obj.getTotal()))==list.size()){
                    adapter.loadMoreEnd();
                }else {
                    adapter.loadMoreComplete();
                }
                break;
            case "warehouse":
                // New lists are built so that no entries from an earlier warehouse reply remain.
                titles = new ArrayList<>();
                ids = new ArrayList<>();
                warehouseBeans = (ArrayList<ShareWarehouseBean>) data;
                if (warehouseBeans != null&&warehouseBeans.size()!=0) {
                    for (ShareWarehouseBean item : warehouseBeans) {
                        ids.add(item.getId());
                        titles.add(item.getName());
                    }
                    // the first warehouse is selected by default
                    warehouseTxt.setText(warehouseBeans.get(0).getName());
                    warehouseId=warehouseBeans.get(0).getId();
                }
                break;
        }
    }
    private void loadDialog(List<String> ids,List<String> titles){
        MyBottomPopup myBottomPopup = new MyBottomPopup(this, titles);
        myBottomPopup.showPopWindow();
        myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes both lists, so ids and titles must keep the same length and
                // order.
                warehouseId=ids.get(position);
                warehouseTxt.setText(titles.get(position));
                myBottomPopup.dismissPop();
            }
        });
    }

    @OnClick({R.id.img, R.id.txt_warehouse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.txt_warehouse:
                loadDialog(ids,titles);
                break;
        }
    }

    @Override
    public void loadFail(String errorCode, String msg) {
        if (refreshLayout != null){
            refreshLayout.onFinishFreshAndLoad();
        }
        // The refresh and the load-more footer are both stopped, so the user can try again.
        adapter.loadMoreFail();
    }
}
