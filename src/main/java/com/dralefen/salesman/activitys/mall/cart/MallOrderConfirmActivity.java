/*
 * Shows a mall purchase order for confirmation, built from a goods list passed in the bundle, or
 * loads an existing order for editing when an "orderId" extra is present. getBundleExtras picks
 * the mode, onCreate requests the supply org and, when editing, the order details, and initData
 * fills the goods list and requests both warehouse lists. Every presenter result comes back
 * through loadData, and every failure through loadFail, keyed by a tag string. The listeners in
 * setListener change the shared goods list, totals, warehouse ids and urgency. getSubmitOrder then
 * reads all of that state into one request map.
 */
package com.dralefen.salesman.activitys.mall.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mall.goods.MallGoodsDetailActivity;
import com.dralefen.salesman.adapters.MallOrderConfirmAdapter;
import com.dralefen.salesman.bean.CustomerShoppingCartBean;
import com.dralefen.salesman.bean.MallCarBean;
import com.dralefen.salesman.bean.MallCarOrderDetailsBean;
import com.dralefen.salesman.bean.MallCarOrderSubmitBean;
import com.dralefen.salesman.bean.MallCarOrderWarehouseBean;
import com.dralefen.salesman.bean.PopupAddGoodsBean;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.PointDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.MallPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.BottomDialog;
import com.dralefen.salesman.views.GoodsAddPopup;
import com.dralefen.salesman.views.MyTitleBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The whole order is held in the fields below: the adapter's data is the goods list, and amount
 * and count are derived from it. The warehouse ids, the urgency level and the text fields make up
 * the rest of the submitted order.
 */
public class MallOrderConfirmActivity extends BaseMvpActivity<MallPresenter> implements ILoadView {

    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_send_warehouse)
    TextView tvSendWarehouse;
    @BindView(R.id.tv_get_goods_warehouse)
    TextView tvGetGoodsWarehouse;
    @BindView(R.id.tv_get_goods_name)
    EditText tvGetGoodsName;
    @BindView(R.id.tv_get_goods_name_phone)
    EditText tvGetGoodsNamePhone;
    @BindView(R.id.tv_get_goods_address)
    EditText tvGetGoodsAddress;
    @BindView(R.id.tv_get_goods_remark)
    EditText tvGetGoodsRemark;
    @BindView(R.id.rb_urgent_state_01)
    RadioButton rbUrgentState01;
    @BindView(R.id.rb_urgent_state_02)
    RadioButton rbUrgentState02;
    @BindView(R.id.rb_urgent_state_03)
    RadioButton rbUrgentState03;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;


    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;

    @BindView(R.id.recyclerView_goods)
    RecyclerView recyclerViewGoods;
    @BindView(R.id.txt_total)
    TextView txtTotal;
    @BindView(R.id.txt_count)
    TextView txtCount;
    @BindView(R.id.txt_write)
    TextView txtWrite;
    @BindView(R.id.txt_submit)
    TextView txtSubmit;
    @BindView(R.id.layout_remarks)
    LinearLayout layoutRemarks;


    /**
     * Its data list is the order's goods list: the remove listener, setBottomCount and
     * getSubmitOrder all read or change that same list.
     */
    private MallOrderConfirmAdapter mMallGoodsListAdapter;
    private Intent mIntent;

    /**
     * Rebuilt for each presenter request, so it holds only the parameters of the latest call.
     */
    private Map<String, Object> mMap;
    /**
     * Set only by the "mallOrderDetails" result; getSubmitOrder reads its id in edit mode, so the
     * details must have loaded before an edit is submitted.
     */
    private MallCarOrderDetailsBean detailsBean;
    private List<MallCarOrderWarehouseBean> mMallSendWarehouseList;
    private List<MallCarOrderWarehouseBean> mMallGetWarehouseList;
    /**
     * Filled by the "supply" result as a string, and converted with CommonUtils.getNumber when the
     * order is submitted.
     */
    private String supplyId;
    /**
     * Running totals that setBottomCount rebuilds from the goods list; getSubmitOrder sends them
     * as buy_count and total_amount.
     */
    double amount = 0;
    int count = 0;
    /**
     * Urgency level 1, 2 or 3, matching the three radio buttons; it stays 1 unless the user or the
     * loaded order changes it.
     */
    private int mUrgentState = 1;
    /**
     * Ids of the chosen warehouses. They stay empty until a warehouse list loads in create mode,
     * the user confirms a pick, or an edited order fills them.
     */
    private String mSendWarehouseId = "";
    private String mGetWarehouseId = "";
    private List<MallCarBean.ListBean> mMallList;
    /**
     * A null value means create mode. It switches the title, the submit call and the goods key in
     * the payload.
     */
    private String mOrderId;

    @Override
    protected MallPresenter createPresenter() {
        return new MallPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // "goodsList" is cast without a check to a list of cart items, and the adapter in initData
        // takes it as its data.
        mOrderId = extras.getString("orderId");
        mMallList = (List<MallCarBean.ListBean>) extras.getSerializable("goodsList");
        if (mOrderId == null) {
            titleBar.setTitle("确认订单");
        }else {
            titleBar.setTitle("订单编辑");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set and the views are bound before super.onCreate, because getBundleExtras
        // writes to titleBar. The mOrderId check below relies on getBundleExtras having run by
        // this point.
        setContentView(R.layout.activity_mall_order_confirm);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        mvpPresenter.queryMallSupply();
        if (mOrderId != null){
            setMallOrderDetailsData();
        }
    }

    /**
     * Wheel positions of the last chosen send and receive warehouse. They start at 0, which
     * matches the first-entry default that loadData picks in create mode.
     */
    private int mSendWarehouseIndex = 0, mGetWarehouseIndex = 0;

    //详情
    private void setMallOrderDetailsData() {
        mMap = new HashMap<>();
        mMap.put("id", mOrderId);
        // The reply arrives in loadData under the "mallOrderDetails" tag.
        mvpPresenter.mallOrderDetails(mMap, true);
    }

    //发货仓库
    private void setSendGoodsWarehouseData() {
        mMap = new HashMap<>();
        mMap.put("", "");
        // The reply arrives in loadData as "sendGoodsWarehouse". The map carries only an entry
        // with an empty key and value.
        mvpPresenter.sendGoodsWarehouse(mMap, false);
    }

    //收货仓库
    private void getSendGoodsWarehouseData() {
        mMap = new HashMap<>();
        // Receiving warehouses are requested for the current user's org, and the reply arrives as
        // "getGoodsWarehouse".
        mMap.put("buy_org_id", ShareUtils.getOrgId());
        mvpPresenter.getGoodsWarehouse(mMap, true);
    }

    //下单
    private void getSubmitOrder() {
        mMap = new HashMap<>();
        mMap.put("warehouse_id", mGetWarehouseId);
        mMap.put("warehouse_name", tvGetGoodsWarehouse.getText().toString().trim());
        mMap.put("send_warehouse_id", mSendWarehouseId);
        mMap.put("emergency_status", mUrgentState);
        mMap.put("buy_count", count);
        // Always two decimals, so an amount of 12.5 is sent as "12.50".
        mMap.put("total_amount", new DecimalFormat("0.00").format(amount));
        mMap.put("consignee_name", tvGetGoodsName.getText().toString().trim());
        mMap.put("consignee_address", tvGetGoodsAddress.getText().toString().trim());
        mMap.put("consignee_mobile", tvGetGoodsNamePhone.getText().toString().trim());
        mMap.put("is_delivery_customer", 2);
        mMap.put("order_type", 1);
        mMap.put("origin_type", 1);
        mMap.put("supplier_type", 1);
        mMap.put("supply_org_id", CommonUtils.getNumber(supplyId));
        mMap.put("buy_org_id", ShareUtils.getOrgId());

        mMap.put("delivery_org_id", ShareUtils.getOrgId());
        mMap.put("buy_remark", tvGetGoodsRemark.getText().toString().trim());

        mMap.put("submark", 0);
        // A new order sends the goods as JSON under partsList. An edit sends them under
        // partsEditList together with the id of the loaded order.
        if (mOrderId == null) {
            mMap.put("partsList", new Gson().toJson(mMallGoodsListAdapter.getData()));
        } else {
            mMap.put("id", detailsBean.getList().getId());
            mMap.put("partsEditList", new Gson().toJson(mMallGoodsListAdapter.getData()));
        }

        if (mOrderId == null){
            // Success comes back as "submitMallOrder" or "mallOrderUpdate"; only those two tags,
            // plus "mallOrderDetails", get a failure toast in loadFail.
            mvpPresenter.submitMallOrder(mMap, true);
        }else {
            mvpPresenter.mallOrderUpdate(mMap, true);
        }
    }

    @Override
    protected void initData() {
        // Both lists start empty so the picker click handlers can call isEmpty before any reply
        // has arrived.
        mMallSendWarehouseList = new ArrayList<>();
        mMallGetWarehouseList = new ArrayList<>();

        recyclerViewGoods.setLayoutManager(new LinearLayoutManager(this));
        mMallGoodsListAdapter = new MallOrderConfirmAdapter(R.layout.item_mall_order_confirm_list, mMallList);
        recyclerViewGoods.setAdapter(mMallGoodsListAdapter);
        // Totals are computed once from the bundle's goods; edit mode recomputes them when the
        // details replace the list.
        setBottomCount();

        // The two warehouse requests are independent and may complete in either order.
        setSendGoodsWarehouseData();
        getSendGoodsWarehouseData();
    }

    /**
     * Recomputes count as the sum of buy_count, and amount as the sum of buy_count times the
     * parsed buy_price. For example, items 2 × "10.50" and 1 × "3" give count 3 and amount 24.0,
     * shown as "¥ 24.00". A price that is not numeric makes Double.parseDouble throw.
     */
    private void setBottomCount() {
        amount = 0;
        count = 0;
        for (int i = 0; i < mMallGoodsListAdapter.getData().size(); i++) {
            count += mMallGoodsListAdapter.getData().get(i).getBuy_count();
            amount += mMallGoodsListAdapter.getData().get(i).getBuy_count() * Double.parseDouble(mMallGoodsListAdapter.getData().get(i).getBuy_price());
        }
        txtTotal.setText("¥ " + new DecimalFormat("0.00").format(amount));
        // The label shows the number of distinct items, then the total quantity.
        txtCount.setText("商品种类 " + mMallGoodsListAdapter.getData().size() + "总数量 " + count);

        // An empty list keeps the totals at zero and installs the empty view.
        if (mMallGoodsListAdapter.getData().isEmpty()) {
            setEmptyLayout();
        }
    }

    /**
     * Builds the "no goods" placeholder with the cart picture and sets it as the adapter's empty
     * view, which shows whenever the goods list is empty.
     */
    private void setEmptyLayout() {
        View view = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView textView = view.findViewById(R.id.tv_dataEmpty);
        textView.setText("暂无商品");
        ImageView emptyImg = view.findViewById(R.id.img_dataEmpty);
        emptyImg.setBackgroundResource(R.mipmap.pic_def_cart);
        mMallGoodsListAdapter.setEmptyView(view);
    }

    private BottomDialog bottomDialog;

    /**
     * Opens a bottom wheel picker: type 0 picks the sending warehouse and any other value picks
     * the receiving one. The wheel starts at the last saved index for that type, and scrolling
     * only updates that index. Pressing OK commits the id and the label.
     */
    private void setWheelView(final int type, final List<MallCarOrderWarehouseBean> warehouseList, List<String> item) {
        View outerView = LayoutInflater.from(this).inflate(R.layout.dialog_delivery, null);
        final WheelView wv = (WheelView) outerView.findViewById(R.id.wheelView);
        wv.setTextSize(18f);
        wv.setCyclic(false);
        if (type == 0) {
            wv.setCurrentItem(mSendWarehouseIndex);
        } else {
            wv.setCurrentItem(mGetWarehouseIndex);
        }

        // The labels in item line up with warehouseList by position, so the same index selects
        // both the label and the warehouse id.
        wv.setAdapter(new ArrayWheelAdapter(item));
        wv.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (type == 0) {
                    mSendWarehouseIndex = index;
                } else {
                    mGetWarehouseIndex = index;
                }
            }
        });

        TextView okTv = (TextView) outerView.findViewById(R.id.tv_ok);
        TextView cancel = (TextView) outerView.findViewById(R.id.tv_cancel);
        TextView tvTitle = (TextView) outerView.findViewById(R.id.tv_title);
        if (type == 0) {
            tvTitle.setText("发货仓库");
        } else {
            tvTitle.setText("收货仓库");
        }
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                if (type == 0) {
                    mSendWarehouseId = warehouseList.get(mSendWarehouseIndex).getId();
                    tvSendWarehouse.setText(wv.getAdapter().getItem(mSendWarehouseIndex).toString());
                } else {
                    mGetWarehouseId = warehouseList.get(mGetWarehouseIndex).getId();
                    tvGetGoodsWarehouse.setText(wv.getAdapter().getItem(mGetWarehouseIndex).toString());
                    // Picking a receiving warehouse also overwrites the consignee address, name
                    // and phone with that warehouse's contact details, replacing anything the user
                    // typed.
                    tvGetGoodsAddress.setText(StringUtils.getNullOrString(mMallGetWarehouseList.get(mGetWarehouseIndex).getAddress_area()));
                    tvGetGoodsName.setText(StringUtils.getNullOrString(mMallGetWarehouseList.get(mGetWarehouseIndex).getContact_name()));
                    tvGetGoodsNamePhone.setText(StringUtils.getNullOrString(mMallGetWarehouseList.get(mGetWarehouseIndex).getContact_mobile()));
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // If a picker is already showing, the new view is discarded and the open dialog stays.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            return;
        }
        bottomDialog = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(outerView);
        bottomDialog.show();
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Both callbacks change the adapter's list in place and then call setBottomCount, so the
        // totals in the bottom bar follow every change.
        mMallGoodsListAdapter.setShoppingCartGoodsCount(new MallOrderConfirmAdapter.ShoppingCartGoodsInterface() {
            @Override
            public void setShoppingCartGoodsListener(int position, int count) {
                // Only a changed quantity is applied; the price is written back with its current
                // value.
                if (mMallGoodsListAdapter.getItem(position).getBuy_count() != count) {
                    mMallGoodsListAdapter.getItem(position).setBuy_price(mMallGoodsListAdapter.getItem(position).getBuy_price());
                    mMallGoodsListAdapter.getItem(position).setBuy_count(count);
                    mMallGoodsListAdapter.notifyDataSetChanged();
                    setBottomCount();
                }
            }

            @Override
            public void setShoppingCartGoodsRemoveListener(int position, EasySwipeMenuLayout easySwipeMenuLayout) {
                easySwipeMenuLayout.resetStatus();
                // The item is removed from the adapter's backing list itself, so the submitted
                // goods shrink with it. An emptied list then shows the empty view through
                // setBottomCount.
                mMallGoodsListAdapter.getData().remove(position);
                mMallGoodsListAdapter.notifyDataSetChanged();
                setBottomCount();
            }
        });

        mMallGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_customer_goods_count:
                        // Pre-fills the add-goods popup with the item's current data and quantity
                        // so the user can edit them.
                        PopupAddGoodsBean bean = new PopupAddGoodsBean();
                        bean.setGoodsId(mMallGoodsListAdapter.getItem(position).getParts_id());
                        bean.setGoodsLogo(mMallGoodsListAdapter.getItem(position).getPicurl());
                        bean.setGoodsBrand(mMallGoodsListAdapter.getItem(position).getParts_brand_name());
                        bean.setGoodsName(mMallGoodsListAdapter.getItem(position).getParts_name());
                        bean.setGoodsModel(mMallGoodsListAdapter.getItem(position).getParts_code());
                        bean.setGoodsCode(mMallGoodsListAdapter.getItem(position).getParts_factory_code());
                        bean.setGoodsShopStock(mMallGoodsListAdapter.getItem(position).getStore_count() + "");
                        bean.setGoodsCount(mMallGoodsListAdapter.getItem(position).getBuy_count());
                        bean.setGoodsPriceStandard("标准价");
                        bean.setGoodsPriceLast("添加客户可看");
                        bean.setGoodsPriceSale(mMallGoodsListAdapter.getItem(position).getBuy_price());
                        GoodsAddPopup goodsAddPopup = new GoodsAddPopup(MallOrderConfirmActivity.this, bean);
                        goodsAddPopup.setAddGoodsOnClickListener(new GoodsAddPopup.AddGoodsOnClickListener() {
                            @Override
                            public void addGoods(String price, int count) {
                                // Both price and quantity are applied only when the quantity
                                // differs; a new price with the same quantity is ignored.
                                if (mMallGoodsListAdapter.getItem(position).getBuy_count() != count) {
                                    mMallGoodsListAdapter.getItem(position).setBuy_price(price);
                                    mMallGoodsListAdapter.getItem(position).setBuy_count(count);
                                    mMallGoodsListAdapter.notifyDataSetChanged();

                                    CustomerShoppingCartBean.ListBean shoppingCartBean = new CustomerShoppingCartBean.ListBean();
                                    shoppingCartBean.setId(mMallGoodsListAdapter.getItem(position).getId());
                                    shoppingCartBean.setSales_count(mMallGoodsListAdapter.getItem(position).getBuy_count());
                                    shoppingCartBean.setSales_price(mMallGoodsListAdapter.getItem(position).getBuy_price());

                                    setBottomCount();
                                }
                            }
                        });
                        break;

                    case R.id.item_layout_customer_goods_top:
                    case R.id.item_layout_customer_goods_logo:
                    case R.id.item_layout_customer_goods_store:
                        // The goods detail screen opens with empty customer id and name and only
                        // the item's parts id.
                        mIntent = new Intent(MallOrderConfirmActivity.this, MallGoodsDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("customerId", "");
                        bundle.putString("customerName", "");
                        bundle.putString("partsId", mMallGoodsListAdapter.getItem(position).getParts_id());
                        mIntent.putExtras(bundle);
                        startActivity(mIntent);
                        break;
                }
            }
        });

        tvSendWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> item = new ArrayList<>();
                for (MallCarOrderWarehouseBean bean : mMallSendWarehouseList) {
                    item.add(bean.getName());
                }
                // With no sending warehouses loaded, a message shows instead of an empty picker.
                if (mMallSendWarehouseList.isEmpty()) {
                    showTextDialog("暂无发货仓库");
                    return;
                }
                setWheelView(0, mMallSendWarehouseList, item);
            }
        });

        tvGetGoodsWarehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> item = new ArrayList<>();
                for (MallCarOrderWarehouseBean bean : mMallGetWarehouseList) {
                    item.add(bean.getName());
                }
                // Same guard for the receiving warehouse list.
                if (mMallGetWarehouseList.isEmpty()) {
                    showTextDialog("暂无收货仓库");
                    return;
                }
                setWheelView(1, mMallGetWarehouseList, item);
            }
        });

        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: goods, then sending warehouse, then receiving
                // warehouse. The first one that fails shows its message and stops the submit.
                // Warehouses are checked by their label text, not by their stored ids.
                if (mMallGoodsListAdapter.getData().isEmpty()) {
                    showTextDialog("请添加配件商品");
                    return;
                }

                if (tvSendWarehouse.getText().toString().trim().isEmpty()) {
                    showTextDialog("请选择发货仓库");
                    return;
                }

                if (tvGetGoodsWarehouse.getText().toString().trim().isEmpty()) {
                    showTextDialog("请选择收货仓库");
                    return;
                }
                getSubmitOrder();

            }
        });

        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the three radio buttons to urgency levels 1, 2 and 3; any other id leaves
                // the level as it was.
                switch (checkedId) {
                    case R.id.rb_urgent_state_01:
                        mUrgentState = 1;
                        break;
                    case R.id.rb_urgent_state_02:
                        mUrgentState = 2;
                        break;
                    case R.id.rb_urgent_state_03:
                        mUrgentState = 3;
                        break;
                }
            }
        });
    }

    /**
     * Handles presenter results by tag, and each branch writes only the state tied to that
     * request.
     */
    @Override
    public void loadData(Object data, String tag) {
        switch (tag) {
            case "supply":
                supplyId = data.toString();
                break;
            case "sendGoodsWarehouse":
                // In create mode the first warehouse is chosen by default. In edit mode the list
                // only feeds the picker, so the warehouse from the loaded order is kept.
                mMallSendWarehouseList = (List<MallCarOrderWarehouseBean>) data;
                if (mOrderId == null){
                    if (!mMallSendWarehouseList.isEmpty()) {
                        mSendWarehouseId = mMallSendWarehouseList.get(0).getId();
                        tvSendWarehouse.setText(mMallSendWarehouseList.get(0).getName());
                    }
                }
                break;
            case "getGoodsWarehouse":
                // Same as above, and the default receiving warehouse also fills the consignee
                // fields from its contact details.
                mMallGetWarehouseList = (List<MallCarOrderWarehouseBean>) data;
                if (mOrderId == null){
                    if (!mMallGetWarehouseList.isEmpty()) {
                        mGetWarehouseId = mMallGetWarehouseList.get(0).getId();
                        tvGetGoodsWarehouse.setText(StringUtils.getNullOrString(mMallGetWarehouseList.get(0).getName()));
                        tvGetGoodsAddress.setText(StringUtils.getNullOrString(mMallGetWarehouseList.get(0).getAddress_area()));
                        tvGetGoodsName.setText(StringUtils.getNullOrString(mMallGetWarehouseList.get(0).getContact_name()));
                        tvGetGoodsNamePhone.setText(StringUtils.getNullOrString(mMallGetWarehouseList.get(0).getContact_mobile()));
                    }
                }
                break;
            case "submitMallOrder":
                // The success dialog returns the user's choice as a type string: "main" goes to
                // the main screen, "details" opens the new order's details and closes this screen,
                // and "close" just closes it.
                new PointDialog(this, "提交成功", new IDialogInterface() {
                    @Override
                    public void onConfirm(Object object, String type) {
                        switch (type) {
                            case "main":
                                CommonUtils.readyGoMain();
                                break;
                            case "details":
                                Bundle bundle = new Bundle();
                                bundle.putString("orderId", ((MallCarOrderSubmitBean) data).getId());
                                readyGo(MallOrderDetailsActivity.class, bundle);
                                finish();
                                break;
                            case "close":
                                finish();
                                break;
                        }
                    }
                });
                break;

            case "mallOrderDetails":
            {
                detailsBean = (MallCarOrderDetailsBean) data;

                // Maps the order's urgency text to levels 1 to 3 and checks the matching radio
                // button. Text that matches none of the three leaves the current level and radio
                // state as they were.
                switch (StringUtils.getNullOrString(detailsBean.getList().getEmergency_status_txt())){
                    case "正常":
                        mUrgentState = 1;
                        rbUrgentState01.setChecked(true);
                        break;
                    case "紧急":
                        mUrgentState = 2;
                        rbUrgentState02.setChecked(true);
                        break;
                    case "非常紧急":
                        mUrgentState = 3;
                        rbUrgentState03.setChecked(true);
                        break;
                }

                // Edit mode takes the warehouse ids, labels and consignee fields from the order,
                // overriding whatever the warehouse replies may have set.
                mSendWarehouseId = detailsBean.getList().getSend_warehouse_id();
                mGetWarehouseId = detailsBean.getList().getWarehouse_id();

                tvSendWarehouse.setText(detailsBean.getList().getSend_warehouse_name());
                tvGetGoodsWarehouse.setText(detailsBean.getList().getWarehouse_name());
                tvGetGoodsName.setText(detailsBean.getList().getConsignee_name());
                tvGetGoodsAddress.setText(detailsBean.getList().getConsignee_address());
                tvGetGoodsNamePhone.setText(detailsBean.getList().getConsignee_mobile());
                tvGetGoodsRemark.setText(detailsBean.getList().getBuy_remark());
                mMallList = detailsBean.getList().getPartsList();

                // The goods list is replaced by the order's parts, and the totals are recomputed
                // from them.
                mMallGoodsListAdapter.setNewData(detailsBean.getList().getPartsList());
                setBottomCount();
            }
                break;
            case "mallOrderUpdate":
            {
                ((MallCarOrderSubmitBean) data).getId();
                // A successful update only shows a toast and closes the screen.
                ToastUtils.showShort("编辑成功");
                finish();
            }
            break;

        }
    }

    @Override
    public void loadFail(String message, String tag) {
        switch (tag) {
            case "submitMallOrder":
                ToastUtils.showShort("提交失败");
                break;
            case "mallOrderDetails":
                ToastUtils.showShort("请求失败");
                break;
            case "mallOrderUpdate":
                ToastUtils.showShort("编辑失败");
                break;
        }
    }
}
