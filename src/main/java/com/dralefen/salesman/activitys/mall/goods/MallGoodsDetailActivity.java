/*
 * Shows one spare part from the parts mall and lets the user add it to the cart, buy it at once,
 * or open related screens. The part id and the optional customer id and name come in as extras,
 * and the part id is sent to the presenter. The result comes back through loadData, which fills
 * the image pager, the stock figures, the replacement-part list and the spec list, and stores the
 * detail bean in goodDetailObject. The click handlers, the image viewer and placeOrder all read
 * that bean, so they rely on the detail response having arrived first. Cart additions go through a
 * popup whose confirm callback sends the cart request, and the presenter reports success back to
 * loadData.
 */
package com.dralefen.salesman.activitys.mall.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.CarModel.SlidingBigPictureActivity;
import com.dralefen.salesman.activitys.mall.cart.MallCartActivity;
import com.dralefen.salesman.activitys.mall.cart.MallOrderConfirmActivity;
import com.dralefen.salesman.adapters.GoodsReplaceAdapter;
import com.dralefen.salesman.bean.MallCarBean;
import com.dralefen.salesman.bean.MallGoodDetailBean;
import com.dralefen.salesman.bean.PopupAddGoodsBean;
import com.dralefen.salesman.bean.ShoppingCartAddGoodsBean;
import com.dralefen.salesman.qwj.adapter.goods.GoodsSpecInfoAdapter;
import com.dralefen.salesman.qwj.adapter.image.ImagePageAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.presenter.MallPresenter;
import com.dralefen.salesman.qwj.ui.goods.GoodsCarModelActivity;
import com.dralefen.salesman.utils.ListConvertArrayUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.GoodsAddPopup;
import com.dralefen.salesman.views.MyTitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配件商城-配件详情
 */
public class MallGoodsDetailActivity extends BaseMvpActivity<MallPresenter> implements ILoadView {

    /***
     * 客户id
     */
    private String customerId;
    /**
     * 客户名
     */
    private String customerName;
    /**
     * 配件id
     */
    private String partsId;
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.view_goods_img)
    ViewPager goodsImgView;
    @BindView(R.id.txt_current)
    TextView currentTxt;
    @BindView(R.id.txt_size)
    TextView sizeTxt;
    @BindView(R.id.txt_goods_title)
    TextView goodsTitleTxt;
    @BindView(R.id.txt_goods_code)
    TextView goodsCodeTxt;
    @BindView(R.id.txt_goods_priceten)
    TextView goodsPriceTenTxt;
    @BindView(R.id.txt_goods_bdcount)
    TextView goodsBdcountTxt;
    @BindView(R.id.txt_goods_gxcount)
    TextView goodsGxcountTxt;
    @BindView(R.id.txt_goods_zbcount)
    TextView goodsZbcountTxt;
    @BindView(R.id.txt_goods_thcount)
    TextView goodsThcountTxt;
    @BindView(R.id.txt_goods_name)
    TextView goodsNameTxt;
    @BindView(R.id.txt_goods_model)
    TextView goodsModelTxt;
    @BindView(R.id.txt_goods_number)
    TextView goodsNumberTxt;
    @BindView(R.id.txt_goods_num)
    TextView goodsNumTxt;
    @BindView(R.id.txt_goods_brand)
    TextView goodsBrandTxt;
    @BindView(R.id.txt_goods_type)
    TextView goodsTypeTxt;
    @BindView(R.id.txt_goods_oecode)
    TextView goodsOecodeTxt;
    @BindView(R.id.txt_goods_unit)
    TextView goodsUnitTxt;
    @BindView(R.id.txt_goods_spec)
    TextView goodsSpecTxt;
    @BindView(R.id.txt_goods_car)
    TextView goodsCarTxt;
    @BindView(R.id.layout_goods_part)
    LinearLayout goodsPartLayout;
    @BindView(R.id.layout_goods_partnone)
    LinearLayout goodsPartnoneLayout;
    @BindView(R.id.txt_goods_tenantnone)
    TextView goodsTenantnoneTxt;
    @BindView(R.id.txt_goods_buy)
    BorderTextView goodsBuyTxt;
    @BindView(R.id.layout_stock)
    LinearLayout stockLayout;
    @BindView(R.id.list_spec)
    RecyclerView specList;

    /**
     * Lists the replacement parts from the detail's replace_info; taps on a row and on its child
     * view are handled in setListener.
     */
    private GoodsReplaceAdapter adapter = new GoodsReplaceAdapter();
    private GoodsSpecInfoAdapter specInfoAdapter = new GoodsSpecInfoAdapter();

    /**
     * Null until loadData handles the "detail" result; the click handlers, the image viewer and
     * placeOrder all dereference it.
     */
    private MallGoodDetailBean goodDetailObject;

    @Override
    protected MallPresenter createPresenter() {
        // The activity is passed twice, presumably as the context and as the ILoadView that
        // receives results in loadData and loadFail.
        return new MallPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before the base class's onCreate runs, so the content view already
        // exists when that onCreate executes.
        setContentView(R.layout.activity_mall_goods_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each key is read only if present; a missing key leaves the field null. A null or empty
        // customerId is treated throughout as "no customer chosen".
        if (extras.containsKey("customerId")) {
            customerId = extras.getString("customerId");
        }
        if (extras.containsKey("partsId")) {
            partsId = extras.getString("partsId");
        }
        if (extras.containsKey("customerName")) {
            customerName = extras.getString("customerName");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();

        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter type is "2" when no customer was chosen and "1" when one was.
        adapter.setType(StringUtils.isEmpty(customerId) ? "2" : "1");
        list.setAdapter(adapter);

        specList.setLayoutManager(new LinearLayoutManager(this));
        specList.setAdapter(specInfoAdapter);

        // The detail request is sent only after both lists have their adapters, so loadData can
        // fill them when the response arrives.
        requesetGoods();
    }

    private void requesetGoods() {
        // The only request parameter is parts_id; if the extra was absent, partsId stays null and
        // is sent as is.
        Map map = new HashMap();
        map.put("parts_id", partsId);
        mvpPresenter.mallGoodsDetails(map, true);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MallGoodsDetailActivity.this, MallCartActivity.class));
            }
        });
        goodsImgView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // ViewPager positions start at 0, so page 0 shows "1", matching the "1" that
                // loadImage sets for a non-empty image list.
                currentTxt.setText("" + (position + 1));
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        // Tapping a replacement part opens another instance of this activity for that part,
        // carrying the same customer, so detail pages stack on top of each other.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MallGoodDetailBean.ReplaceInfoBean.ListBean object = (MallGoodDetailBean.ReplaceInfoBean.ListBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("customerId", customerId);
                bundle.putString("customerName", customerName);
                bundle.putString("partsId", object.getId());
                readyGo(MallGoodsDetailActivity.class, bundle);
            }
        });
        // A child-view tap on a replacement row adds that part to the cart through the same popup
        // flow as the main add button.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MallGoodDetailBean.ReplaceInfoBean.ListBean object = (MallGoodDetailBean.ReplaceInfoBean.ListBean) adapter.getItem(position);
                final PopupAddGoodsBean data = new PopupAddGoodsBean();
                data.setGoodsId(object.getId());
                data.setGoodsLogo(object.getPicurl());
                data.setGoodsBrand(object.getBrand_name());
                data.setGoodsName(object.getName_cn());
                data.setGoodsModel(object.getCode());
                data.setGoodsCode(object.getFactory_code());
                // 获取店铺库存
                data.setGoodsShopStock("" + object.getStock_info().getStore_stock());
                data.setGoodsPriceStandard(object.getBuy_price());
                data.setGoodsPriceLast(object.getLast_buy_price());
                data.setGoodsPriceSale(object.getBuy_price());
                // The popup starts with a quantity of 1.
                data.setGoodsCount(1);
                // These labels replace the price values set just above when no customer was chosen.
                if (StringUtils.isEmpty(customerId)) {
                    data.setGoodsPriceStandard("标准价");
                    data.setGoodsPriceLast("添加客户可看");
                    data.setGoodsPriceSale(object.getBuy_price());
                }
                // The replacement part's own id, not partsId, becomes the parts_id of the cart
                // entry.
                addGoods(object.getId(), data);
            }
        });
    }

    @Override
    public void loadData(Object result, String code) {
        // The code string tells apart the results sent back by the presenter: "detail" for the
        // part fetch and "addMallCart" for a cart addition.
        switch (code) {
            case "detail":
                goodDetailObject = (MallGoodDetailBean) result;
                loadImage(goodDetailObject.getImages());
                // The title joins brand, name and unit with "|", for example "Brand|Filter|pcs".
                // placeOrder builds parts_top in the same form.
                goodsTitleTxt.setText(goodDetailObject.getBrand_name() + "|" + goodDetailObject.getName_cn() + "|" + goodDetailObject.getParts_unit_name());
                goodsCodeTxt.setText(goodDetailObject.getCode() + " | " + goodDetailObject.getFactory_code());
                goodsPriceTenTxt.setText("¥" + goodDetailObject.getBuy_price());
                // When stock_info is absent, the three stock fields are left with whatever text
                // they already had.
                if (goodDetailObject.getStock_info() != null) {
                    MallGoodDetailBean.StockInfoBean object = goodDetailObject.getStock_info();
                    goodsBdcountTxt.setText(object.getStore_stock());
                    goodsGxcountTxt.setText(object.getShare_stock());
                    goodsZbcountTxt.setText(object.getOrg_stock());
                }
                List<MallGoodDetailBean.ReplaceInfoBean.ListBean> data = goodDetailObject.getReplace_info().getList();
                // An empty replacement list shows the "none" layout instead of the list. Otherwise
                // the count label shows the list size, so 3 items show "3".
                if (data.size() == 0) {
                    goodsPartLayout.setVisibility(View.GONE);
                    goodsPartnoneLayout.setVisibility(View.VISIBLE);
                } else {
                    goodsPartLayout.setVisibility(View.VISIBLE);
                    goodsPartnoneLayout.setVisibility(View.GONE);
                    goodsThcountTxt.setText("" + data.size());
                    adapter.setNewData(data);
                }
                goodsNameTxt.setText(goodDetailObject.getName_cn());
                goodsModelTxt.setText(goodDetailObject.getCode());
                goodsNumberTxt.setText(goodDetailObject.getFactory_code());
                goodsNumTxt.setText(goodDetailObject.getOrder_code());
                goodsBrandTxt.setText(goodDetailObject.getBrand_name());
                goodsTypeTxt.setText(goodDetailObject.getCategory_name());
                goodsOecodeTxt.setText(goodDetailObject.getOe_code());
                goodsUnitTxt.setText(goodDetailObject.getParts_unit_name());
                goodsSpecTxt.setText(goodDetailObject.getPacking_instruction());
                goodsCarTxt.setText(goodDetailObject.getAdaptable_vehicle());
                // The spec list is replaced as a whole on each detail load, as is the replacement
                // list.
                specInfoAdapter.setNewData(goodDetailObject.getSpecification_info());
                break;
            case "addMallCart":
                // The only feedback for a cart addition is this toast; the detail is not reloaded.
                ToastUtils.show("添加成功");
                break;
        }
    }

    private void loadImage(String images) {
        // null2Length0 turns a null image string into "", so the split below always has a string
        // to work on.
        String lastImg = StringUtils.null2Length0(images);
        // Image URLs are comma-separated. Splitting "" still yields one empty element, so the
        // counter below tests the string rather than the array length.
        String[] templet = lastImg.split(",");
        // The pager height is set to the screen width, which makes the image area square.
        goodsImgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth()));
        goodsImgView.setAdapter(new ImagePageAdapter(templet, new IAdapterItemInterface() {
            @Override
            public void onItemClick(int position) {
                // The image list is rebuilt from goodDetailObject on each tap rather than from the
                // array the pager was built with.
                String currentImages = goodDetailObject.getImages();
                ArrayList<String> imgList = new ArrayList<>();
                if (!StringUtils.isEmpty(currentImages)) {
                    String[] imgArr = currentImages.split(",");
                    for (int i = 0; i < imgArr.length; i++) {
                        imgList.add(imgArr[i]);
                    }
                }
                // With no images, nothing opens. Otherwise the viewer gets the full list and the
                // tapped index, so tapping the second of "a,b,c" passes position 1 with three
                // URLs.
                if (imgList.isEmpty()) return;
                Intent intent = new Intent(MallGoodsDetailActivity.this, SlidingBigPictureActivity.class);
                intent.putExtra("position", position);
                intent.putStringArrayListExtra("imageList", imgList);
                startActivity(intent);
            }

            @Override
            public void onItemChanged(int index, Object object) {

            }
        }));
        // The counter reads "0/0" for no images and "1/N" otherwise, for example "1/3" for
        // "a,b,c"; the page listener then updates the first number.
        if (StringUtils.isEmpty(lastImg)) {
            currentTxt.setText("0");
            sizeTxt.setText("/0");
        } else {
            currentTxt.setText("1");
            sizeTxt.setText("/" + templet.length);
        }
    }

    @Override
    public void loadFail(String msg, String code) {
    }

    @OnClick({R.id.txt_goods_add,
            R.id.txt_goods_buy,
            R.id.layout_carmodel,
            R.id.layout_stock,
    })
    public void onClick(View v) {
        // One bundle is shared by the cases that open other screens; the add and buy cases do not
        // use it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.layout_carmodel:
                // The car-model screen gets the part's top and bottom labels and its ERP id, not
                // partsId.
                bundle.putString("partsTop", goodDetailObject.getParts_top());
                bundle.putString("goodId", goodDetailObject.getErpId());
                bundle.putString("partsBottom", goodDetailObject.getParts_bottom());
                readyGo(GoodsCarModelActivity.class, bundle);
                break;
            case R.id.txt_goods_add:
                PopupAddGoodsBean data = new PopupAddGoodsBean();
                // Id and images fall back to "" when null. A missing stock_info gives a store
                // stock of "0", unlike the replacement-row path, which reads stock_info directly.
                data.setGoodsId(StringUtils.null2Length0(goodDetailObject.getId()));
                data.setGoodsLogo(StringUtils.null2Length0(goodDetailObject.getImages()));
                data.setGoodsBrand(goodDetailObject.getBrand_name());
                data.setGoodsName(goodDetailObject.getName_cn());
                data.setGoodsModel(goodDetailObject.getCode());
                data.setGoodsCode(goodDetailObject.getFactory_code());
                // 获取店铺库存
                data.setGoodsShopStock(goodDetailObject.getStock_info() == null ? "0" : goodDetailObject.getStock_info().getStore_stock());
                data.setGoodsPriceStandard(goodDetailObject.getBuy_price());
                data.setGoodsPriceLast(goodDetailObject.getLast_buy_price() + "");
                data.setGoodsPriceSale(goodDetailObject.getBuy_price());
                data.setGoodsCount(1);
                //是不是选择某个客户进入的
                if (StringUtils.isEmpty(customerId)) {
                    data.setGoodsPriceStandard("标准价");
                    data.setGoodsPriceLast("添加客户可看");
                    data.setGoodsPriceSale(goodDetailObject.getBuy_price());
                }
                addGoods(goodDetailObject.getId(), data);
                break;
            case R.id.layout_stock:
                bundle.putString("partsId", partsId);
                // stock_info is passed as a Serializable and may be null; the title is taken from
                // the text already on screen, so it matches the header the user sees.
                bundle.putSerializable("stock", goodDetailObject.getStock_info());
                bundle.putString("title", goodsTitleTxt.getText().toString());
                readyGo(MallGoodsStockDetailActivity.class, bundle);
                break;
            case R.id.txt_goods_buy:
                placeOrder();
                break;
        }
    }

    /**
     * Builds a one-item list shaped like a cart entry, so the order confirmation screen can take a
     * direct purchase the same way it takes cart items.
     */
    private void placeOrder() {
        List<MallCarBean.ListBean> goodsList = new ArrayList<>();
        MallCarBean.ListBean goods = new MallCarBean.ListBean();
        goods.setId(goodDetailObject.getId());
        goods.setBuy_price(goodDetailObject.getBuy_price());
        // The quantity comes from the detail's sales_count, not from any value the user entered.
        goods.setBuy_count(goodDetailObject.getSales_count());
        // parts_bottom joins code and factory code with "|" without the spaces the on-screen code
        // line uses, for example "M1|F9".
        goods.setParts_bottom(goodDetailObject.getCode() + "|" + goodDetailObject.getFactory_code());
        goods.setParts_brand_name(goodDetailObject.getBrand_name());
        goods.setParts_factory_code(goodDetailObject.getFactory_code());
        goods.setParts_code(goodDetailObject.getCode());
        goods.setParts_name(goodDetailObject.getName_cn());
        // parts_id comes from the extra that opened this screen, while id comes from the detail
        // bean.
        goods.setParts_id(partsId);
        goods.setParts_top(goodDetailObject.getBrand_name() + "|" + goodDetailObject.getName_cn() + "|" + goodDetailObject.getParts_unit_name());
        goods.setParts_unit_id(goodDetailObject.getParts_unit_id());
        goods.setParts_unit_name(goodDetailObject.getParts_unit_name());
        goods.setPicurl(goodDetailObject.getImages());
        // Stock figures are copied only when stock_info is present, here and again below.
        if (goodDetailObject.getStock_info() != null) {
            goods.setStore_count(goodDetailObject.getStock_info().getStore_stock());
        }

        // The address, contact, mobile and buying-org fields start as empty strings.
        goods.setAddress("");
        goods.setAddress_contacts("");
        goods.setAddress_mobile("");
        goods.setBuy_org_id("");
        goods.setMinimum_package_count(goodDetailObject.getMinimum_package_count());
        goods.setParts_adaptable_vehicle(goodDetailObject.getAdaptable_vehicle());
        goods.setParts_category_id(goodDetailObject.getCategory_id());
        goods.setParts_category_name(goodDetailObject.getCategory_name());
        goods.setParts_brand_id(goodDetailObject.getBrand_id());
        goods.setParts_brand_name(goodDetailObject.getBrand_name());
        goods.setParts_specifications(goodDetailObject.getSpecification());
        // A stock bean is always attached; when stock_info is missing, it is left with its default
        // values.
        MallCarBean.StockInfoBean stockInfo = new MallCarBean.StockInfoBean();
        if (goodDetailObject.getStock_info() != null) {
            stockInfo.setCompany_stock(goodDetailObject.getStock_info().getCompany_stock());
            stockInfo.setStore_stock(goodDetailObject.getStock_info().getStore_stock());
            stockInfo.setOrg_stock(goodDetailObject.getStock_info().getOrg_stock());
            stockInfo.setShare_stock(goodDetailObject.getStock_info().getShare_stock());
        }
        goods.setStock_info(stockInfo);
        goodsList.add(goods);
        Intent intent = new Intent(MallGoodsDetailActivity.this, MallOrderConfirmActivity.class);
        Bundle bundle = new Bundle();
        // The cast is needed because goodsList is declared as a List; the object is an ArrayList,
        // which implements Serializable.
        bundle.putSerializable("goodsList", (Serializable) goodsList);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * goodsId is the part id sent to the cart; data only fills the popup's display fields and
     * initial values.
     */
    public void addGoods(final String goodsId, final PopupAddGoodsBean data) {
        final GoodsAddPopup popup = new GoodsAddPopup(this, data);
        popup.setAddGoodsOnClickListener(new GoodsAddPopup.AddGoodsOnClickListener() {
            @Override
            public void addGoods(String remark, int num) {
                List<ShoppingCartAddGoodsBean> list = new ArrayList<>();
                ShoppingCartAddGoodsBean goods = new ShoppingCartAddGoodsBean();
                goods.setParts_id(goodsId);
                goods.setBuy_price(remark);
                goods.setBuy_count(num + "");
                list.add(goods);
                Map map = new HashMap();
                // The buying org and user come from ShareUtils; the entry list is converted under
                // the "parts_info" key and merged into the same request map.
                map.put("buy_org_id", ShareUtils.getOrgId());
                map.put("user_id", ShareUtils.getUserId());
                map.putAll(ListConvertArrayUtils.toMap("parts_info", list));
                mvpPresenter.addMallCart(map, true);
            }
        });
    }
}
