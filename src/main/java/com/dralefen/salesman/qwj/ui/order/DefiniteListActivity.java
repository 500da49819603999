/*
 * Shows the detail of one purchase record. It reads the record id from the launch extras, asks the
 * presenter for that record, and fills the header fields and goods list when the result arrives
 * under the "list" key. requestDefinite sends whatever id holds, so getBundleExtras has to run
 * before initData; without an "id" extra the request carries null. On failure the message is shown
 * and the screen closes.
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
import com.dralefen.salesman.bean.mineIntent.PurchaseRecordObject;
import com.dralefen.salesman.bean.mineIntent.PurchaseRecordSearchObject;
import com.dralefen.salesman.qwj.adapter.order.OrderDetailGoodsAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.OrderPresenter;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;

public class DefiniteListActivity extends BaseMvpActivity<OrderPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_time)
    TextView timeTxt;
    @BindView(R.id.txt_number)
    TextView numberTxt;
    @BindView(R.id.list_goods)
    RecyclerView goodsList;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.txt_total)
    TextView totalTxt;

    /**
     * Created with the activity and reused; each result replaces its rows through setNewData.
     */
    private OrderDetailGoodsAdapter adapter = new OrderDetailGoodsAdapter();
    /**
     * Record id from the extras; it stays null if the extra is absent.
     */
    private String id;

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before the superclass's onCreate runs, so it is already in place for
        // any setup done there.
        setContentView(R.layout.activity_definite_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("id")) {
            id = extras.getString("id");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
        adapter.setType("2");
        goodsList.setAdapter(adapter);
        goodsList.setLayoutManager(new LinearLayoutManager(this));
        goodsList.setAdapter(adapter);
        requestDefinite();
    }

    private void requestDefinite() {
        // The request holds only the record id; a missing id is sent as a null value.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mvpPresenter.purchaseRecordDefinite(map);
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
    public void loadData(Object object, String url) {
        // Only "list" results are handled; any other key falls through and is ignored.
        switch (url) {
            case "list":
                PurchaseRecordSearchObject data = (PurchaseRecordSearchObject) object;
                PurchaseRecordObject definiteObject = data.getList();
                timeTxt.setText(definiteObject.getCreated_atTime());
                numberTxt.setText(definiteObject.getOrder_sn());
                adapter.setNewData(definiteObject.getParts_info());
                // Builds the summary from the kind count and the final count, so kind 3 and count
                // 10 put 3 and 10 into their places in the text.
                countTxt.setText("共选数量" + definiteObject.getKind() + "种  总数量" + definiteObject.getFinal_count());
                totalTxt.setText("¥ " + definiteObject.getFinal_total_amount());
                break;
        }
    }

    @Override
    public void loadFail(String msg, String url) {
        // Shows the error and then closes the screen, since there is no record to display.
        showTextDialog(msg);
        finish();
    }
}
