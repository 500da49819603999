/*
 * Lets a salesperson set quantities on the parts of one solicitation offer for one customer and
 * keeps a running tally before moving to the confirmation screen. getBundleExtras stores the order
 * and customer ids, and initData then asks the presenter for the customer header and the offer
 * detail. Results come back through loadData, tagged "header" or "detail". Each part's count is a
 * string on the adapter's items. Row edits, popup edits and clear-all all change those items and
 * then call loadTotal, which is the only writer of total and totalCount. The buy button sends the
 * positive-count parts and those totals to OrderSolicitationConfirmActivity.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.CustomerShoppingCartGoodsAdapter;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.CustomerShoppingCartGoodsPopupBean;
import com.dralefen.salesman.bean.order.OrderSolicitationListObject;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodObject;
import com.dralefen.salesman.qwj.adapter.order.OrderSolicitationApplyAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.presenter.OrderPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.views.CustomerShoppingCartGoodsPopup;
import com.dralefen.salesman.views.MyTitleBar;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发起征订
 */

public class OrderSolicitationActivity extends BaseMvpActivity<OrderPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout)
    NestedScrollView layout;
    @BindView(R.id.txt_store_name)
    TextView storeNameTxt;
    @BindView(R.id.img_store_tel)
    ImageView storeTelImg;
    @BindView(R.id.txt_store_purchase)
    TextView storePurchaseTxt;
    @BindView(R.id.txt_store_receive)
    TextView storeReceiveTxt;
    @BindView(R.id.txt_store_credit)
    TextView storeCreditTxt;
    @BindView(R.id.txt_store_account)
    TextView storeAccountTxt;
    @BindView(R.id.txt_name)
    TextView nameTxt;
    @BindView(R.id.txt_rule)
    TextView ruleTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_desc)
    TextView descTxt;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.txt_total)
    TextView totalTxt;
    @BindView(R.id.txt_number)
    TextView numberTxt;

    /**
     * Its items are the one store of per-part counts; totals, the cart popup and the buy list are
     * all read from here.
     */
    private OrderSolicitationApplyAdapter adapter = new OrderSolicitationApplyAdapter();

    /**
     * Filled from the extras; a missing key leaves it null, and null is then put into the request
     * maps.
     */
    private String orderId;
    private String customerId;
    private CustomDetailsBean customDetailsBean;

    /**
     * Sum of price times count over rows with a positive count. It stays null until loadTotal
     * first runs, and is passed on as its plain toString.
     */
    private BigDecimal total;
    private BigDecimal totalCount;

    @Override
    protected OrderPresenter createPresenter() {
        return new OrderPresenter(this,this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view is set before super.onCreate, so anything the base onCreate does with
        // views sees this layout.
        setContentView(R.layout.activity_solicitation_apply);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if(extras.containsKey("orderId")){
            orderId=extras.getString("orderId");
        }
        if(extras.containsKey("customerId")){
            customerId=extras.getString("customerId");
        }
    }

    @Override
    protected void initData() {
        // The adapter is attached before the first request so the detail callback has a list to
        // fill.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        solicitationDetail();
    }

    /**
     * The header request is keyed by customer only. The detail request adds the order id and the
     * search box text, which is empty on first load.
     */
    public void solicitationDetail(){
        Map<String,String> params=new HashMap<>();
        params.put("buy_customer_id",customerId);
        mvpPresenter.queryCustomerHeaderInfo(params);

        params.put("id",orderId);
        params.put("parts_query",inputEdt.getText().toString());
        mvpPresenter.orderSolicitationDetail(params,true);
    }

    /**
     * Example: rows (price "12.5", count "2"), ("3", "0") and ("4", "1") give size 2, total 25.0 +
     * 4 = 29.0, totalCount 3. The screen shows "2", "¥29.00" and "商品种类2 总数量3". Counts and prices
     * go through new BigDecimal(String), which throws NumberFormatException on empty or
     * non-numeric text.
     */
    private void loadTotal() {
        // Reset on every call so the tally reflects only the current rows, not earlier sums.
        total = new BigDecimal(0);
        totalCount = new BigDecimal(0);
        ArrayList<SalesPromotionGoodObject> data = (ArrayList<SalesPromotionGoodObject>) adapter.getData();
        int size = 0;
        // With no rows, all three outputs stay zero and the labels still refresh.
        if(data!=null&&data.size()>0){
            for(SalesPromotionGoodObject object:data){
                BigDecimal count=new BigDecimal(object.getSales_count());
                if(count.compareTo(new BigDecimal(0))>0){
                    size+=1;
                    total=total.add(new BigDecimal(object.getSales_price()).multiply(count));
                    totalCount=totalCount.add(count);
                }
            }
        }
        // onClick later parses this text back to decide whether the cart popup may open, so it
        // must stay a plain number.
        countTxt.setText(""+size);
        totalTxt.setText("¥" + new DecimalFormat("0.00").format(total));
        numberTxt.setText("商品种类" + size + " 总数量" + totalCount);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        storeTelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until the header callback has stored the customer details.
                if(customDetailsBean==null)return;
                CommonUtils.tel(OrderSolicitationActivity.this,customDetailsBean.getContact_number());
            }
        });

        adapter.setOnItemClickListener(new IAdapterItemInterface() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onItemChanged(int position, Object object) {
                // Any count change reported by a row recomputes the totals.
                loadTotal();
            }
        });

        // The keyboard search action repeats only the detail request with the current text; the
        // header is not reloaded.
        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                Map<String,String> params=new HashMap<>();
                params.put("buy_customer_id",customerId);
                params.put("id",orderId);
                params.put("parts_query",inputEdt.getText().toString());
                mvpPresenter.orderSolicitationDetail(params,true);
            }
        });
    }

    /**
     * Presenter callback; the action string tells which request finished.
     */
    @Override
    public void loadData(Object data, String action) {
        switch (action){
            case "header":
                customDetailsBean = (CustomDetailsBean) data;

                storeNameTxt.setText(customDetailsBean.getBuy_customer_name());
                storePurchaseTxt.setText(customDetailsBean.getSales_money());
                storeReceiveTxt.setText(customDetailsBean.getUsed_limit());
                storeCreditTxt.setText(customDetailsBean.getCredit_limit());
                storeAccountTxt.setText(customDetailsBean.getAccount_days());
                break;
            case "detail":
                OrderSolicitationListObject object=(OrderSolicitationListObject) data;

                nameTxt.setText(object.getTitle());
                ruleTxt.setText(object.getOneTxt()+object.getTwoTxt());
                dateTxt.setText(object.getStart_time()+"~"+object.getEnd_time());
                descTxt.setText(object.getRules_introductions());

                // Replaces every row with the returned parts. Counts entered on the previous row
                // objects are not carried over to the new list.
                adapter.setNewData(object.getPartsList());
                if(object.getPartsList().size()==0)adapter.setEmptyView(showEmptyView());
                loadTotal();

                break;
        }
    }

    @Override
    public void loadFail(String flag, String error) {

    }

    @OnClick({R.id.layout_count, R.id.img_top, R.id.txt_buy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_top:
                layout.scrollTo(0, 0);
                break;
            // The kind count comes from countTxt as set by loadTotal; zero shows a toast and the
            // popup is not opened.
            case R.id.layout_count:
                if(Integer.parseInt(CommonUtils.getNumber(countTxt.getText().toString()))==0){
                    ToastUtils.showShort("请添加商品");
                    return;
                }

                setBottomPopup(view);
                break;
            case R.id.txt_buy:
                // Holds only rows with a positive count; when there are none, navigation is
                // blocked with a toast.
                ArrayList<SalesPromotionGoodObject> list=getPartList();
                if(list==null||list.size()==0){
                    ToastUtils.showShort("请先添加商品");
                    return;
                }

                Bundle bundle=new Bundle();
                bundle.putString("customerId",customerId);
                // These are BigDecimal strings, not display text. For the example in loadTotal,
                // total travels as "29.0", not "29.00".
                bundle.putString("totalCount",""+totalCount);
                bundle.putString("total",""+total);
                bundle.putParcelableArrayList("parts",list);
                readyGo(OrderSolicitationConfirmActivity.class,bundle);
                break;
        }
    }

    /**
     * Uses the same positive-count filter as loadTotal and keeps adapter order. The adapter's own
     * objects are added, not copies.
     */
    private ArrayList<SalesPromotionGoodObject> getPartList() {
        ArrayList<SalesPromotionGoodObject> data = (ArrayList<SalesPromotionGoodObject>) adapter.getData();
        ArrayList<SalesPromotionGoodObject> list=new ArrayList<>();
        for(SalesPromotionGoodObject object:data){
            BigDecimal count=new BigDecimal(object.getSales_count());
            if(count.compareTo(new BigDecimal(0))>0){
                list.add(object);
            }
        }
        return list;
    }

    /**
     * Builds popup rows from the positive-count parts. Popup positions index cartGoodsPopupList,
     * not the adapter, so each edit is mapped back through parts_id in changeGoods.
     */
    private void setBottomPopup(View view) {
        List<CustomerShoppingCartGoodsPopupBean> cartGoodsPopupList = new ArrayList<>();
        ArrayList<SalesPromotionGoodObject> data = (ArrayList<SalesPromotionGoodObject>) adapter.getData();
        for(SalesPromotionGoodObject object:data){
            BigDecimal count=new BigDecimal(object.getSales_count());
            if(count.compareTo(new BigDecimal(0))>0){
                CustomerShoppingCartGoodsPopupBean popupBean=new CustomerShoppingCartGoodsPopupBean();
                popupBean.setGoodsId(object.getParts_id());
                popupBean.setGoodsCode(object.getParts_code());
                popupBean.setGoodsModel(object.getParts_factory_code());
                popupBean.setGoodsPrice(object.getSales_price());
                popupBean.setGoodsCount(Integer.parseInt(CommonUtils.getNumber(object.getSales_count())));
                cartGoodsPopupList.add(popupBean);
            }
        }

        new CustomerShoppingCartGoodsPopup(context, view, cartGoodsPopupList)
                .setAddGoodsOnClickListener(new CustomerShoppingCartGoodsPopup.AddGoodsOnClickListener() {
                    @Override
                    public void addGoods(int position, int goodsCount) {
                        CustomerShoppingCartGoodsPopupBean goodsBean= cartGoodsPopupList.get(position);
                        changeGoods(goodsBean,goodsCount);
                    }

                    @Override
                    public void removeItemGoods(int position, CustomerShoppingCartGoodsAdapter shoppingCartGoodsAdapter) {
                        CustomerShoppingCartGoodsPopupBean goodsBean= cartGoodsPopupList.get(position);
                        // Setting a count of 0 drops the part from the totals, the popup source
                        // and the buy list.
                        changeGoods(goodsBean,0);

                    }

                    @Override
                    public void removeAllGoods() {
                        // Zeroes the count on every row, then hands the same list to setNewData so
                        // that all rows redraw.
                        ArrayList<SalesPromotionGoodObject> data = (ArrayList<SalesPromotionGoodObject>) adapter.getData();
                        for(int i=0;i<data.size();i++)
                            data.get(i).setSales_count("0");
                        adapter.setNewData(data);

                        loadTotal();
                    }
                });
    }

    /**
     * Updates only the first row whose parts_id matches, writing the count as a string and
     * redrawing that row. Totals are recomputed even when no row matches.
     */
    private void changeGoods(CustomerShoppingCartGoodsPopupBean goodsBean,int count) {
        ArrayList<SalesPromotionGoodObject> data = (ArrayList<SalesPromotionGoodObject>) adapter.getData();
        for(int i=0;i<data.size();i++){
            SalesPromotionGoodObject object=data.get(i);
            if(object.getParts_id().equals(goodsBean.getGoodsId())){
                object.setSales_count(""+count);
                adapter.notifyItemChanged(i);
                break;
            }
        }
        loadTotal();
    }
}
