/*
 * Lets the user edit the parts of an existing order: change prices, remove lines, add parts and
 * save the whole list. initData requests the part list for the order id from the extras, and the
 * "list" result fills the adapter and the header. Every edit (price dialog, row change, row
 * removal, or a list returned from AddGoodsChangeActivity) ends in loadTotal, which recomputes
 * total and totalCount from the adapter's rows. Save sends every row's part id, count and price
 * with those totals via orderPartSubmit, and the "submit" result closes the screen.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.content.Intent;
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
import com.dralefen.salesman.activitys.goods.AddGoodsChangeActivity;
import com.dralefen.salesman.bean.CustomerShoppingCartBean;
import com.dralefen.salesman.bean.mineIntent.OrderChangeObject;
import com.dralefen.salesman.bean.mineIntent.OrderDetailGoodsObject;
import com.dralefen.salesman.bean.mineIntent.OrderListObject;
import com.dralefen.salesman.qwj.adapter.order.OrderEditPartAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.ChangePriceDialog;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.OrderPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ListConvertArrayUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description:修改配件
 */
public class OrderEditPartActivity extends BaseMvpActivity<OrderPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_store_name)
    TextView storeNameTxt;
    @BindView(R.id.list_goods)
    RecyclerView goodsList;
    @BindView(R.id.txt_total)
    TextView totalTxt;
    @BindView(R.id.txt_count)
    TextView countTxt;

    private OrderEditPartAdapter adapter = new OrderEditPartAdapter();
    /**
     * Order id and store phone number from the extras; each stays null if its key is absent.
     */
    private String id,contactNumber;
    /**
     * Set by the "list" result; the add and save buttons do nothing while it is null.
     */
    private OrderListObject orderObject;
    /**
     * Position of the last item event, shared with the "delete" branch of loadData, which removes
     * the row at this position.
     */
    private int clickPostion;
    /**
     * loadTotal updates total and totalCount when the list loads and when lines change. Deleting
     * the last line resets them to 0. Save sends them as total_amount and count.
     */
    private double total = 0;
    private int totalCount = 0;
    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this,this);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_edit_part);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if(extras.containsKey("orderId")){
            id = extras.getString("orderId");
        }
        if(extras.containsKey("contact_number")){
            contactNumber = extras.getString("contact_number");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarColor(R.color.white).init();
        goodsList.setLayoutManager(new LinearLayoutManager(this));
        goodsList.setAdapter(adapter);
        Map<String,String> map =new HashMap<>();
        map.put("id",id);
        mvpPresenter.orderPartList(map);
    }

    /**
     * Sums price times count over all rows; for example, rows (12.5, 2) and (3, 4) give total 37.0
     * and totalCount 6. A price that Double.parseDouble cannot read, or a count that
     * Integer.parseInt cannot read after CommonUtils.getNumber, throws NumberFormatException.
     */
    private void loadTotal(){
        //每次都从当前列表重新统计
        total = 0;
        totalCount = 0;
        // The cast requires the adapter's data to be an ArrayList.
        ArrayList<OrderDetailGoodsObject> list = (ArrayList<OrderDetailGoodsObject>) adapter.getData();
        for(int i= 0;i<list.size();i++){
            OrderDetailGoodsObject object = list.get(i);
            String number = CommonUtils.getNumber(object.getSales_count());
            total+=Double.parseDouble(object.getSales_price())*Integer.parseInt(number);
            totalCount+=Integer.parseInt(number);
        }
        showTotal();
    }
    private void showTotal(){
         // Two decimals are always shown, so 37.0 appears as "¥37.00"; the kind count is the
         // adapter's item count, not totalCount.
         totalTxt.setText("¥"+new DecimalFormat("0.00").format(total));
         countTxt.setText("共选商品"+adapter.getItemCount()+"种 总数量"+totalCount);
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
            public void onItemChanged(int layoutPositon, Object oj) {
                // The row id is read before any removal, because the "delete" branch removes this
                // position from the adapter.
                String id = ((OrderDetailGoodsObject) adapter.getItem(layoutPositon)).getId();
                clickPostion = layoutPositon;
                switch (oj.toString()){
                    // A row reported a change, so the totals are rebuilt from all rows.
                    case "change":
                       total = 0;
                       totalCount = 0;
                       loadTotal();
                        break;
                    case "delete":
                        Map<String,String> map = new HashMap<>();
                        map.put("sales_order_id",OrderEditPartActivity.this.id);
                        map.put("id",id);
                        // The row is dropped locally at once; the server sees the removal only
                        // through the list sent on save.
                        adapter.remove(clickPostion);
                        // With no rows left, totals are set to zero directly and an empty view
                        // asks the user to add parts.
                        if(adapter.getItemCount()==0){
                            total = 0;
                            totalCount = 0;
                            adapter.setEmptyView(showEmptyView("请添加配件"));
                            totalTxt.setText("¥ 0");
                            countTxt.setText("共选商品0种 总数量0");
                        }else{
                            loadTotal();
                        }
                        break;
                }
            }

            @Override
            public void onItemClick(int layoutPositon) {
                OrderDetailGoodsObject object = (OrderDetailGoodsObject) adapter.getItem(layoutPositon);
                // The dialog starts from the current price. On confirm, the string is stored on
                // the object the adapter holds, the row is redrawn and the totals are recomputed.
                new ChangePriceDialog(OrderEditPartActivity.this,object.getSales_price(), new IDialogInterface() {
                    @Override
                    public void onConfirm(Object oj,String select) {
                        String str = oj.toString();
                        object.setSales_price(str);
                        adapter.notifyItemChanged(layoutPositon);
                        loadTotal();
                    }
                });
            }
        });
    }

    @Override
    public void loadData(Object result, String type) {
        switch (type){
            case "list":
                orderObject = (OrderListObject) result;
                // Totals are computed from the rows, but the header then shows the server's
                // total_amount and count; the fields keep the computed values.
                adapter.setNewData(orderObject.getPartsList());
                loadTotal();
                storeNameTxt.setText(orderObject.getBuy_customer_name());
                totalTxt.setText("¥"+orderObject.getTotal_amount());
                countTxt.setText("共选商品"+adapter.getItemCount()+"种  总数量"+orderObject.getCount());
                break;
            case "delete":
                // Removes the row at clickPostion and updates the header the same way a local
                // delete does.
                adapter.remove(clickPostion);
                if(adapter.getItemCount()==0){
                    adapter.setEmptyView(showEmptyView("请添加配件"));
                    totalTxt.setText("¥ 0");
                    countTxt.setText("共选商品0种 总数量0");
                }else{
                    loadTotal();
                }
                break;
            case "submit":
                finish();
                break;
        }
    }

    @Override
    public void loadFail(String errorCode, String msg) {

    }

    @OnClick({R.id.img_store_tel,R.id.txt_add,R.id.txt_save})
    public void onClick(View mView){
        switch (mView.getId()){
            case R.id.img_store_tel:
                //call tel
                CommonUtils.tel(this,contactNumber);
                break;
            case R.id.txt_add:
                //添加商品
                if(orderObject==null) break;
                Intent intent = new Intent(this, AddGoodsChangeActivity.class);
                intent.putExtra("customer_id",orderObject.getBuy_customer_id());
                // Current rows are converted by getData and sent as "goodsList"; the picker's
                // answer comes back in onActivityResult with result code 100.
                intent.putExtra("goodsList",getData());
                startActivityForResult(intent,0);
                break;
            case R.id.txt_save:
                //提交修改
                if(orderObject==null) break;
                List<OrderDetailGoodsObject> list = adapter.getData();
                List<OrderChangeObject> changes = new ArrayList<>();
                // One change entry per row, holding only the part id, count and price.
                for(OrderDetailGoodsObject object:list){
                    OrderChangeObject change = new OrderChangeObject();
                    change.setParts_id(object.getParts_id());
                    change.setSales_count(object.getSales_count());
                    change.setSales_price(object.getSales_price());
                    changes.add(change);
                }
                Map<String,String> map = new HashMap<>();
                map.put("buy_customer_id",orderObject.getBuy_customer_id());
                map.put("id",orderObject.getId());
                // Totals are sent as strings built from the fields, so total 37.0 goes as "37.0"
                // and totalCount 6 as "6"; they reflect the last loadTotal or reset.
                map.put("count",""+totalCount);
                map.put("total_amount",""+total);
                // The change list is merged into the same request map by
                // ListConvertArrayUtils.toMap under the name "partsList".
                map.putAll(ListConvertArrayUtils.toMap("partsList",changes));
                mvpPresenter.orderPartSubmit(map);
                break;
        }
    }
    /**
     * Maps each order row to a cart bean for AddGoodsChangeActivity. The bean's id is the part id,
     * and the string counts are parsed to int, so a count that cannot be parsed throws
     * NumberFormatException.
     */
    private ArrayList<CustomerShoppingCartBean.ListBean> getData(){
        ArrayList<CustomerShoppingCartBean.ListBean> mDatas = new ArrayList<>();
        ArrayList<OrderDetailGoodsObject> list = (ArrayList<OrderDetailGoodsObject>) adapter.getData();
        for(OrderDetailGoodsObject bean:list){
            CustomerShoppingCartBean.ListBean mBean = new CustomerShoppingCartBean.ListBean();
            mBean.setId(bean.getParts_id());
            mBean.setSales_price(bean.getSales_price());
            mBean.setSales_count(Integer.parseInt(CommonUtils.getNumber(bean.getSales_count())));
            mBean.setLast_sales_price(bean.getLast_sales_price());
            mBean.setParts_bottom(bean.getParts_bottom());
            mBean.setParts_brand_name(bean.getParts_brand_name());
            mBean.setParts_category_id(bean.getParts_category_id());
            mBean.setParts_category_name(bean.getParts_category_name());
            mBean.setParts_factory_code(bean.getParts_factory_code());
            mBean.setParts_code(bean.getParts_code());
            mBean.setParts_e_code(bean.getParts_e_code());
            mBean.setParts_name(bean.getParts_name());
            mBean.setParts_id(bean.getParts_id());
            mBean.setParts_top(bean.getParts_top());
            mBean.setParts_unit_name(bean.getParts_unit_name());
            mBean.setPicurl(bean.getPicurl());
            mBean.setStore_count(Integer.parseInt(CommonUtils.getNumber(bean.getStore_count())));
            mDatas.add(mBean);
        }
        return mDatas;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 carries the picker's full selection, which replaces every row instead of
        // appending. Only part id, picture, top and bottom, stock, last price, price and count are
        // copied, and both id and parts_id come from the bean's id.
        if(resultCode == 100){
            //新增商品
            List<CustomerShoppingCartBean.ListBean> list = (List<CustomerShoppingCartBean.ListBean>) data.getSerializableExtra("resultGoodsList");
            List<OrderDetailGoodsObject> orderGoods = new ArrayList<>();
            for(CustomerShoppingCartBean.ListBean bean:list){
                OrderDetailGoodsObject mBean = new OrderDetailGoodsObject();
                mBean.setId(bean.getId());
                mBean.setParts_id(bean.getId());
                mBean.setPicurl(bean.getPicurl());
                mBean.setParts_top(bean.getParts_top());
                mBean.setParts_bottom(bean.getParts_bottom());
                mBean.setStore_count(""+bean.getStore_count());
                mBean.setLast_sales_price(bean.getLast_sales_price());
                mBean.setSales_price(bean.getSales_price());
                // Counts are stored as strings, so 3 becomes "3", the form loadTotal parses.
                mBean.setSales_count(""+bean.getSales_count());
                orderGoods.add(mBean);
            }
            adapter.setNewData(orderGoods);
            loadTotal();
        }
    }
}
