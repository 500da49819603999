/*
 * Displays two goods lists on one screen: a comparison list driven by OutstorageContrastAdapter
 * and a second list shown by OrderDetailGoodsAdapter in its "delete" type. initData fills both
 * lists locally from TestDataUtil and styles the status bar. The title bar's left area closes the
 * screen. The presenter is created, but loadData and loadFail do nothing with its replies.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.adapter.customer_detail.OutstorageContrastAdapter;
import com.dralefen.salesman.qwj.adapter.order.OrderDetailGoodsAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.OrderPresenter;
import com.dralefen.salesman.qwj.utils.TestDataUtil;
import com.dralefen.salesman.views.MyTitleBar;

public class OutStorageContrastActivity extends BaseMvpActivity<OrderPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_xdprice)
    TextView xdpriceTxt;
    @BindView(R.id.txt_fhprice)
    TextView fhpriceTxt;
    @BindView(R.id.txt_xdcount)
    TextView xdcountTxt;
    @BindView(R.id.txt_fhcount)
    TextView fhCountTxt;
    @BindView(R.id.txt_xdtype)
    TextView xdtypeTxt;
    @BindView(R.id.txt_fhtype)
    TextView fhtypeTxt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.list_delete)
    RecyclerView deleteList;

    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.txt_total)
    TextView totalTxt;
    @BindView(R.id.txt_num)
    TextView numberTxt;
    @BindView(R.id.txt_time)
    TextView timeTxt;
    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.txt_storehouse)
    TextView storehouseTxt;
    @BindView(R.id.txt_wlps)
    TextView wlpsTxt;
    @BindView(R.id.txt_user)
    TextView userTxt;
    @BindView(R.id.txt_remarks)
    TextView remarksTxt;

    /**
     * Adapter for list, the comparison rows.
     */
    private OutstorageContrastAdapter contrastAdapter = new OutstorageContrastAdapter();
    /**
     * Adapter for deleteList. initData sets it to the "delete" type.
     */
    private OrderDetailGoodsAdapter adapter = new OrderDetailGoodsAdapter();

    @Override
    protected OrderPresenter createPresenter() {
        // The activity serves as both the presenter's view and its context.
        return new OrderPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so whatever super.onCreate does with the views
        // finds them inflated.
        setContentView(R.layout.activity_outstorage_contrast);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Makes the status bar white, keeps content clear of it through fitsSystemWindows, and
        // enables auto dark mode so its icons stay visible on the light color.
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarColor(R.color.white).init();
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(contrastAdapter);

        deleteList.setLayoutManager(new LinearLayoutManager(this));
        deleteList.setAdapter(adapter);

        // Three goods go to the comparison list and one to the deleted list.
        contrastAdapter.setNewData(TestDataUtil.getGoods(3));

        // The type is set before the data, so the first bind of each row already uses it.
        adapter.setType("delete");
        adapter.setNewData(TestDataUtil.getGoods(1));
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void loadData(Object o, String flag) {

    }

    @Override
    public void loadFail(String s, String s1) {

    }
}
