/*
 * Screen for writing and sending a distribution application for one customer. The extras supply
 * the customer id, and also the order id when an application is being edited. A header request
 * fills the store summary and keeps the customer details, which the phone button, goods selection
 * and sending all read. Goods come back from a selection screen, can be edited in place, and
 * `loadTotal` recomputes the totals after every change. Photos are picked, uploaded and kept in
 * two parallel lists. Save and submit both validate the form and send the same request with a
 * different `is_submit` flag. A success result opens a dialog that leads to the main screen,
 * closes this one, or opens the new order's details.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.goods.AddGoodsChangeActivity;
import com.dralefen.salesman.adapters.DistributionApplyAdapter;
import com.dralefen.salesman.adapters.GridViewImageMax3Adapter;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.CustomerShoppingCartBean;
import com.dralefen.salesman.bean.PopupAddGoodsBean;
import com.dralefen.salesman.bean.SubmitGoodsBean;
import com.dralefen.salesman.bean.sell.DistributionListObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.PointDialog;
import com.dralefen.salesman.qwj.interfaces.IAdapterGoodsChangeInterface;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.interfaces.IUploadImageInterface;
import com.dralefen.salesman.qwj.presenter.SellPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.qwj.utils.UploadImageUtils;
import com.dralefen.salesman.utils.ListStringMutualUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.GoodsAddPopup;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyImageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DistributionApplyActivity extends BaseMvpActivity<SellPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_store_name)
    TextView storeNameTxt;
    @BindView(R.id.img_store_tel)
    ImageView storeTelImg;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_store_purchase)
    TextView storePurchaseTxt;
    @BindView(R.id.txt_store_receive)
    TextView storeReceiveTxt;
    @BindView(R.id.txt_store_credit)
    TextView storeCreditTxt;
    @BindView(R.id.txt_store_account)
    TextView storeAccountTxt;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.txt_total)
    TextView totalTxt;
    @BindView(R.id.list_goods)
    RecyclerView mRecyclerView;
    @BindView(R.id.edt_remarks)
    EditText remarksEdt;
    @BindView(R.id.list)
    MyGridView list;
    private GridViewImageMax3Adapter adapter;
    private Intent mIntent;
    /**
     * Goods shown in the list and sent on submit; the whole reference is replaced when the
     * selection screen returns results.
     */
    private List<CustomerShoppingCartBean.ListBean> mGoodsList = new ArrayList<>();
    /**
     * `imgUrls` and `pics` are parallel lists: an upload appends to both, and a delete removes the
     * same index from both. `imgUrls` feeds the image grid, and `pics` is joined into
     * `apply_image`.
     */
    private List<Object> imgUrls = new ArrayList<>();
    private List<Object> pics = new ArrayList<>();

    private String customerId;
    private String orderId;
    private CustomDetailsBean bean;
    private DistributionApplyAdapter applyAdapter;

    @Override
    protected SellPresenter createPresenter() {
        return new SellPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_distribution_apply);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Either key may be absent; with no order id the field stays null and the request leaves
        // out `id`.
        if (extras.containsKey("orderId")) orderId = extras.getString("orderId");
        if (extras.containsKey("customerId"))
            customerId = extras.getString("customerId");
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true)
                .autoDarkModeEnable(true).statusBarColor(R.color.white).init();
        mIntent = getIntent();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        applyAdapter = new DistributionApplyAdapter(mGoodsList);
        mRecyclerView.setAdapter(applyAdapter);
        adapter = new GridViewImageMax3Adapter(this, imgUrls);
        list.setAdapter(adapter);
        Map<String, Object> map = new HashMap<>();
        map.put("buy_customer_id", customerId);
        // The reply comes back through `loadData` with type "header"; until it arrives `bean` is
        // null, and the phone and goods-selection taps do nothing.
        mvpPresenter.queryCustomerHeaderInfo(map);
        // Runs before any goods exist, so the labels start at 0.00 and a quantity of 0.
        loadTotal();
    }

    /**
     * Adds up price times quantity as `BigDecimal` and the plain sum of quantities. Example: price
     * "12.5" with count 3 and price "4" with count 2 gives 37.5 + 8 = 45.5, shown as "45.50", with
     * a total quantity of 5.
     */
    private void loadTotal() {
        BigDecimal amount = new BigDecimal(0);
        int count = 0;
        List<CustomerShoppingCartBean.ListBean> list = applyAdapter.getData();
        if (list != null && list.size() > 0) {
            for (CustomerShoppingCartBean.ListBean bean : list) {
                amount = amount.add(new BigDecimal(bean.getSales_price())
                        .multiply(new BigDecimal(bean.getSales_count())));
                count += bean.getSales_count();
            }
        }
        // The "0.00" pattern always shows two decimals, so 45.5 is displayed as 45.50.
        totalTxt.setText(new DecimalFormat("0.00").format(amount));
        // The label shows the number of goods kinds, taken from the adapter's item count, followed
        // by the summed quantity.
        countTxt.setText("共选商品" + applyAdapter.getItemCount() + "种 总数量" + count);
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
                // The header details hold the contact number, so a tap before they load is
                // ignored.
                if (bean == null) {
                    return;
                }
                CommonUtils.tel(DistributionApplyActivity.this, bean.getContact_number());
            }
        });
        applyAdapter.setGoodsCount(new IAdapterGoodsChangeInterface() {
            @Override
            public void setGoodsCountListener(int position, int count) {
                //修改商品数量
                if (applyAdapter.getItem(position).getSales_count() != count) {
                    applyAdapter.getItem(position).setSales_count(count);
                    applyAdapter.notifyDataSetChanged();
                    loadTotal();
                }
            }

            @Override
            public void setGoodsRemoveListener(int position, EasySwipeMenuLayout layout) {
                //移除商品
                applyAdapter.getData().remove(position);
                applyAdapter.notifyDataSetChanged();
                // Closes the swipe menu so the row that now takes this position is not left open.
                layout.resetStatus();
                loadTotal();
            }
        });
        applyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CustomerShoppingCartBean.ListBean item = applyAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_customer_goods_count:
                        // The popup is filled from the row, starting at a count of 1, with both
                        // the standard price and the sale price set to the row's current sales
                        // price.
                        PopupAddGoodsBean bean = new PopupAddGoodsBean();
                        bean.setGoodsLogo(item.getPicurl());
                        bean.setGoodsBrand(item.getParts_brand_name());
                        bean.setGoodsName(item.getParts_name());
                        bean.setGoodsModel(item.getParts_code());
                        bean.setGoodsCode(item.getParts_factory_code());
                        bean.setGoodsShopStock(item.getStore_count() + "");
                        bean.setGoodsPriceStandard(item.getSales_price());
                        bean.setGoodsPriceLast(item.getLast_sales_price());
                        bean.setGoodsPriceSale(item.getSales_price());
                        bean.setGoodsCount(1);
                        new GoodsAddPopup(DistributionApplyActivity.this, bean).setAddGoodsOnClickListener(new GoodsAddPopup.AddGoodsOnClickListener() {
                            @Override
                            public void addGoods(String price, int num) {
                                // The row is updated only when the chosen price or count differs
                                // from the stored one, and only then are the totals recomputed.
                                if (item.getSales_count() != num || !price.equals(item.getSales_price())) {
                                    item.setSales_price(price);
                                    item.setSales_count(num);
                                    applyAdapter.notifyDataSetChanged();
                                    loadTotal();
                                }
                            }
                        });
                        break;
                }
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                KeyboardUtils.hideSoftInput(DistributionApplyActivity.this);
                // The grid places an add cell after the images, so a position equal to the image
                // count is that cell. It opens the picker with request code 41 and allows 3 minus
                // the current count; with 1 image, up to 2 more can be picked.
                if (position == imgUrls.size()) {
                    CommonUtils.showImagePopWindow(context, DistributionApplyActivity.this, 41, 0, 3 - imgUrls.size());
                } else {
                    new MyImageDialog(context, imgUrls.get(position)).show();
                }
            }
        });
        adapter.setDelImg(new GridViewImageMax3Adapter.delImg() {
            @Override
            public void del(int position) {
                // Removing the same index from both lists keeps display URLs and submitted values
                // aligned.
                imgUrls.remove(position);
                pics.remove(position);
                adapter.updata(imgUrls);
            }
        });
    }

    @Override
    public void loadData(Object o, String type) {
        // "header" carries the customer details from the query in `initData`; "apply" carries the
        // application sent by `distributionApply`.
        switch (type) {
            case "header":
                bean = (CustomDetailsBean) o;
                storeNameTxt.setText(bean.getBuy_customer_name());
                storePurchaseTxt.setText(bean.getSales_money());
                storeReceiveTxt.setText(bean.getUsed_limit());
                storeCreditTxt.setText(bean.getCredit_limit());
                storeAccountTxt.setText(bean.getAccount_days());
                break;
            case "apply":
                // The returned id is handed to the success dialog so the details choice can open
                // this application.
                showDialog(((DistributionListObject) o).getId());
                break;
        }
    }

    @Override
    public void loadFail(String type, String msg) {

    }

    private void showDialog(String id) {
        new PointDialog(this, "提交成功", new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String flag) {
                // The dialog reports one of three flags: "main" goes to the main screen, "close"
                // finishes this screen, and "details" opens the order.
                switch (flag) {
                    case "main":
                        CommonUtils.readyGoMain();
                        break;
                    case "close":
                        finish();
                        break;
                    case "details":
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", id);
                        // Opens the details screen with the returned id, then finishes this screen
                        // so going back skips the form.
                        readyGo(DistributionOrderDetailActivity.class, bundle);
                        finish();
                        break;
                }
            }
        });
    }

    @OnClick({R.id.txt_date, R.id.txt_save, R.id.txt_submit, R.id.txt_write})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_date:
                /*年月日 DatePicker*/
                TimerDialogUtils.showDateAccurateDay(context, dateTxt);
                break;
            case R.id.txt_write:
                if (bean == null) {
                    return;
                }
                // Sends the current goods list and the customer id to the selection screen; it
                // answers with result code 100, handled in `onActivityResult`.
                mIntent = new Intent(this, AddGoodsChangeActivity.class);
                mIntent.putExtra("goodsList", (Serializable) mGoodsList);
                mIntent.putExtra("customer_id", bean.getBuy_customer_id());
                mIntent.putExtra("isShow", false);
                startActivityForResult(mIntent, 0);
                break;
            case R.id.txt_save:
                // Save and submit run the same checks and request; only `is_submit` differs, "0"
                // for save and "1" for submit.
                distributionApply("0");
                break;
            case R.id.txt_submit:
                distributionApply("1");
                break;
        }
    }

    public void distributionApply(String isSubmit) {
        // Checks run in order: goods, end date, then photos. The first one that fails shows its
        // message and stops the request.
        if (mGoodsList.isEmpty()) {
            showTextDialog("请添加配件");
            return;
        }
        String endTime = dateTxt.getText().toString();
        if (StringUtils.isEmpty(endTime)) {
            showTextDialog("请选择结束时间");
            return;
        }
        if (pics == null || pics.size() == 0) {
            showTextDialog("请上传铺货协议照片");
            return;
        }
        // Each goods row becomes a submit entry with its count as text and `is_gift` fixed to "2".
        List<SubmitGoodsBean.ListBean> list = new ArrayList<>();
        SubmitGoodsBean.ListBean listBean;
        for (CustomerShoppingCartBean.ListBean item : mGoodsList) {
            listBean = new SubmitGoodsBean.ListBean();
            listBean.setParts_id(item.getParts_id());
            listBean.setSales_price(item.getSales_price());
            listBean.setSales_count(item.getSales_count() + "");
            listBean.setIs_gift("2");
            list.add(listBean);
        }
        Map<String, Object> map = new HashMap<>();
        // `id` is included only when an order id came in the extras, so a request without it
        // carries no id.
        if (!StringUtils.isEmpty(orderId)) map.put("id", orderId);
        map.put("buy_org_id", bean.getBuy_customer_id());
        map.put("end_at", endTime);
        map.put("apply_image", ListStringMutualUtils.listToString(pics));
        // The parts list is sent as a single JSON string field, not as nested map entries.
        map.put("partsList", new Gson().toJson(list));
        map.put("is_submit", isSubmit);
        map.put("remark", remarksEdt.getText().toString());
        mvpPresenter.distributionApply(map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            // Replacing both this field and the adapter data means later validation and submission
            // use the returned list.
            mGoodsList = (List<CustomerShoppingCartBean.ListBean>) data.getSerializableExtra("resultGoodsList");
            applyAdapter.setNewData(mGoodsList);
            loadTotal();
        }
        // images chosen in the image picker
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // 41 is the request code the add cell passes when it opens the picker.
            if (requestCode == 41) {
                if (data != null) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    // A picker result with no images leaves both image lists unchanged.
                    if (images == null || images.size() == 0) return;
                    List<String> paths = new ArrayList<>();
                    for (ImageItem image : images) paths.add(image.path);
                    // Only successful uploads reach this callback, which appends display URLs and
                    // submitted values together and then redraws the grid.
                    new UploadImageUtils(this, "27").uploadImages(paths, new IUploadImageInterface() {
                        @Override
                        public void loadSuccess(List<?> imgs, List<?> pic) {
                            imgUrls.addAll(imgs);
                            pics.addAll(pic);
                            adapter.updata(imgUrls);
                        }
                    });
                }
            }
        }
    }

}
