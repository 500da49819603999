/*
 * Shows the goods to be placed at one customer and submits them. The extras give the customer id,
 * a check-all flag and a list of ids; initData sends them through requeset, and the "data" reply
 * fills the goods list and the customer header. Rows can be removed through the adapter's change
 * callback, and submit turns every remaining row into a SellDefiniteChangeObject. A "submit" reply
 * closes the screen and posts a SELLDEFINATE notice.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.SellDefiniteChangeObject;
import com.dralefen.salesman.bean.mineIntent.SellDefiniteObject;
import com.dralefen.salesman.qwj.adapter.customer_detail.SellDefiniteGoodsAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.presenter.CustomerDetailPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.utils.ListConvertArrayUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SellDefiniteActivity extends BaseMvpActivity<CustomerDetailPresenter> implements ILoadView {

    private SellDefiniteGoodsAdapter adapter = new SellDefiniteGoodsAdapter();

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_title)
    TextView titleTxt;
    @BindView(R.id.txt_userinfo)
    TextView userinfoTxt;
    @BindView(R.id.txt_phname)
    TextView phnameTxt;
    @BindView(R.id.txt_useraddress)
    TextView useraddressTxt;
    @BindView(R.id.list_goods)
    RecyclerView goodsList;

    /**
     * Passed unchanged as check_all; stays null if the extra is absent.
     */
    private String isPallCheck;
    /**
     * Ids of the selected items, expanded into the request by ListConvertArrayUtils under the "id"
     * key.
     */
    private ArrayList<String> ids;
    private String customerId;

    @Override
    protected CustomerDetailPresenter createPresenter() {
        return new CustomerDetailPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view is set before super.onCreate, so the layout already exists when the
        // base class's creation steps run.
        setContentView(R.layout.activity_sell_definite);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("isPallCheck")) {
            isPallCheck = extras.getString("isPallCheck");
        }
        if (extras.containsKey("ids")) {
            ids = extras.getStringArrayList("ids");
        }
        if (extras.containsKey("customerId")) {
            customerId = extras.getString("customerId");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarColor(R.color.white).init();
        goodsList.setLayoutManager(new LinearLayoutManager(this));
        goodsList.setAdapter(adapter);

        requeset();
    }

    private void requeset() {
        Map<String, Object> map = new HashMap<>();
        map.put("customer_id", customerId);
        map.put("check_all", isPallCheck);
        // Entries built from ids are merged into the same map as customer_id and check_all, so one
        // request carries all three.
        map.putAll(ListConvertArrayUtils.toMap("id", ids));
        mvpPresenter.sellDefinite(map);
    }

    @Override
    protected void setListener() {

        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter.setOnItemClickListener(new IAdapterItemInterface() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onItemChanged(int position, Object change) {
                // A changed item is deleted at its position, so it is left out of the next submit;
                // plain item clicks do nothing.
                adapter.remove(position);

            }
        });

    }

    @Override
    public void loadData(Object o, String method) {

        switch (method) {
            case "data":
                SellDefiniteObject sellDefiniteObject = (SellDefiniteObject) o;
                ArrayList<SellDefiniteObject.SellDefiniteListObject> definiteListObjects = sellDefiniteObject.getList();
                adapter.setNewData(definiteListObjects);
                // An empty or missing list shows the empty view, but the customer header below is
                // still filled.
                if (definiteListObjects == null || definiteListObjects.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }

                SellDefiniteObject.SellDefiniteCustomerObject customer = sellDefiniteObject.getCustomer();

                titleTxt.setText(customer.getName());
                // Contact name and number are joined with a slash after a fixed label.
                userinfoTxt.setText("联系人       " + customer.getContact() + "/" + customer.getContact_number());
                phnameTxt.setText("铺货方       " + customer.getOrg_name());
                useraddressTxt.setText(customer.getRegion_address());
                break;

            case "submit":
                // The screen is closed first, then a SELLDEFINATE notice is posted on the bus.
                finish();
                post(new Notice(NoticeCode.SELLDEFINATE));
                break;
        }
    }

    @Override
    public void loadFail(String message, String method) {

    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @OnClick({R.id.txt_save, R.id.txt_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_save:

                break;
            case R.id.txt_submit:
                // Submit reads the adapter's current rows, so rows removed earlier are not sent.
                // For each row, its id, parts id and count are sent, and its agency price is sent
                // as price.
                ArrayList<SellDefiniteObject.SellDefiniteListObject> lists = (ArrayList<SellDefiniteObject.SellDefiniteListObject>) adapter.getData();
                ArrayList<SellDefiniteChangeObject> items = new ArrayList<>();

                for (int i = 0; i < lists.size(); i++) {
                    SellDefiniteChangeObject object = new SellDefiniteChangeObject();
                    object.setId(lists.get(i).getId());
                    object.setParts_id(lists.get(i).getParts_id());
                    object.setCount(lists.get(i).getCount());
                    object.setPrice(lists.get(i).getAgency_price());

                    items.add(object);
                }

                Map<String, Object> map = new HashMap<>();

                // ListConvertArrayUtils expands the parts list into map entries under the "parts"
                // key before customer_id is added.
                map.putAll(ListConvertArrayUtils.toMap("parts", items));
                map.put("customer_id", customerId);

                mvpPresenter.sellDefiniteSubmit(map);
                break;
        }
    }
}
