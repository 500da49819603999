/*
 * Shows one part's detail screen. On start it reads the extras, sets visibility from the stored
 * org type and roles, and asks the presenter for the detail; the presenter answers through
 * loadData with a stamp. The "detail" stamp fills the images, info, stock, replacement parts,
 * prices, parameters and specifications. Whether a customer id was passed switches the screen
 * between browsing mode ("2") and customer mode ("1"). That switch changes the request type, the
 * adapter type, the price lines, the buy button and the add-to-cart popup's placeholders. Cart
 * adds, ordering, stock and car-model navigation read the loaded detail object.
 */
package com.dralefen.salesman.qwj.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.CarModel.SlidingBigPictureActivity;
import com.dralefen.salesman.bean.CustomerShoppingCartBean;
import com.dralefen.salesman.bean.PopupAddGoodsBean;
import com.dralefen.salesman.bean.ShoppingCartAddGoodsBean;
import com.dralefen.salesman.bean.mineIntent.GoodDetailObject;
import com.dralefen.salesman.bean.mineIntent.GoodsDetailPriceObject;
import com.dralefen.salesman.bean.mineIntent.GoodsDetailStockObject;
import com.dralefen.salesman.bean.mineIntent.OrderDetailGoodsObject;
import com.dralefen.salesman.qwj.adapter.goods.GoodsDetailAdapter;
import com.dralefen.salesman.qwj.adapter.goods.GoodsSpecInfoAdapter;
import com.dralefen.salesman.qwj.adapter.image.ImagePageAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.FeedGoodsPriceDialog;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.GoodsPresenter;
import com.dralefen.salesman.qwj.ui.order.OrderConfirmActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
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
 * <b>功能描述：</b>商品详情 <br/>
 */
public class GoodsDetailActivity extends BaseMvpActivity<GoodsPresenter> implements ILoadView {

    /**
     * Title bar whose left area closes this screen and whose right area hands off to
     * CommonUtils.setBackCart.
     */
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    /**商品图片*/
    @BindView(R.id.view_goods_img)
    ViewPager goodsImgView;
    /**
     * Shows the 1-based index of the current image page; loadImage sets it to "1" or "0" and the
     * page listener updates it on each swipe.
     */
    @BindView(R.id.txt_current)
    TextView currentTxt;
    /**
     * Shows the image count after a slash, for example "/3" when the images string holds three
     * comma-separated URLs.
     */
    @BindView(R.id.txt_size)
    TextView sizeTxt;
    /**商品信息*/
    @BindView(R.id.txt_goods_title)
    TextView goodsTitleTxt;
    @BindView(R.id.txt_goods_code)
    TextView goodsCodeTxt;
    @BindView(R.id.txt_goods_price)
    TextView goodsPriceTxt;
    /**
     * Holds the store default price and the last price lines; loadData makes it visible when
     * either of them applies.
     */
    @BindView(R.id.layout_price)
    LinearLayout priceLayout;
    @BindView(R.id.txt_goods_last)
    TextView goodsLastTxt;
    @BindView(R.id.txt_goods_normal)
    TextView goodsNormalTxt;
    @BindView(R.id.layout_stock)
    LinearLayout stockLayout;
    /**
     * Hidden by customerIsHave only when a customer id is present; in browsing mode it keeps its
     * layout visibility.
     */
    @BindView(R.id.txt_goods_tenantnone)
    TextView goodsTenantnoneTxt;
    /**
     * Shows the standard sales price with a "¥" prefix in both modes.
     */
    @BindView(R.id.txt_goods_priceten)
    TextView goodsPriceTenTxt;
    /**
     * Buy button, visible only in customer mode; a click builds a one-item order through
     * placeOrder.
     */
    @BindView(R.id.txt_goods_buy)
    BorderTextView goodsBuyTxt;
    /**商品库存*/
    @BindView(R.id.txt_goods_count)
    TextView goodsCountTxt;
    @BindView(R.id.txt_goods_bdcount)
    TextView goodsBdcountTxt;
    @BindView(R.id.txt_goods_gxcount)
    TextView goodsGxcountTxt;
    @BindView(R.id.txt_goods_fgscount)
    TextView goodsFgscountTxt;
    @BindView(R.id.txt_goods_zbcount)
    TextView goodsZbcountTxt;

    // 分公司库存（机构类型为3时不显示）
    @BindView(R.id.layout_goods_fgscount)
    LinearLayout layoutGoodsFgscount;

    /**商品替代件*/
    @BindView(R.id.layout_goods_part)
    LinearLayout goodsPartLayout;
    @BindView(R.id.layout_goods_partnone)
    LinearLayout goodsPartnoneLayout;
    @BindView(R.id.txt_goods_thcount)
    TextView goodsThcountTxt;
    /**
     * Replacement parts list; a row click opens another detail screen and a child click opens the
     * add-to-cart popup for that row.
     */
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Its type ("1" or "2") is set in initData from customerId before the list is attached.
     */
    private GoodsDetailAdapter adapter = new GoodsDetailAdapter();
    /**底部开单栏*/
    @BindView(R.id.layout_bottom)
    LinearLayout bottomLayout;
    /**商品价格*/
    @BindView(R.id.view_goods_level)
    RadioButton goodsLevelView;
    /**
     * Second price tab; its label and visibility depend on org type and roles, as set in initData.
     */
    @BindView(R.id.view_goods_web)
    RadioButton goodsWebView;
    //等级价格
    @BindView(R.id.layout_price_level)
    LinearLayout priceLevelLayout;
    @BindView(R.id.txt_goods_pricemax)
    TextView goodsPricemaxTxt;
    @BindView(R.id.txt_goods_pricenormal)
    TextView goodsPricenormalTxt;
    @BindView(R.id.txt_goods_pricemin)
    TextView goodsPriceminTxt;
    //网点价格
    @BindView(R.id.layout_price_web)
    LinearLayout priceWebLayout;
    @BindView(R.id.txt_price2)
    TextView price2Txt;
    @BindView(R.id.txt_price3)
    TextView price3Txt;

    /**商品参数*/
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
    @BindView(R.id.txt_goods_carmodel)
    TextView goodsCramodelTxt;
    @BindView(R.id.txt_goods_unit)
    TextView goodsUnitTxt;
    @BindView(R.id.txt_goods_spec)
    TextView goodsSpecTxt;
    @BindView(R.id.txt_goods_car)
    TextView goodsCarTxt;
    /**商品规格*/
    @BindView(R.id.list_spec)
    RecyclerView specList;
    private GoodsSpecInfoAdapter specInfoAdapter = new GoodsSpecInfoAdapter();

    /**
     * Empty or missing means browsing mode, non-empty means customer mode; the request, adapter
     * type, price lines, buy button and popup placeholders all check it.
     */
    private String customerId;
    /**
     * Part id sent with the detail request and the price feedback, and passed on to the stock
     * screen.
     */
    private String partsId;
    private String customerName;
    private String intentType;
    private String dateCateId;
    //是否显示底部栏
    private boolean isShow = true;

    /**
     * Set when the "detail" result arrives; the add, car model, stock and buy clicks and the image
     * preview read it.
     */
    private GoodDetailObject goodDetailObject;
    /**
     * Price block of the detail; its range_price fills the top, standard and bottom lines of the
     * level tab.
     */
    private GoodsDetailPriceObject goodsDetailPriceObject;

    @Override
    protected GoodsPresenter createPresenter() {
        // Passes this activity for both constructor arguments; as the ILoadView it gets presenter
        // results back in loadData and loadFail.
        return new GoodsPresenter(this,this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is inflated and the views bound before super.onCreate runs, so the bound
        // fields already hold views when the base class continues.
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each key is read only when present, so a missing extra leaves the field null, or true
        // for isShow.
        if (extras.containsKey("customerId")) {
            customerId = extras.getString("customerId");
        }
        if (extras.containsKey("partsId")) {
            partsId = extras.getString("partsId");
        }
        if (extras.containsKey("customerName")) {
            customerName = extras.getString("customerName");
        }
        if (extras.containsKey("type")) {
            intentType = extras.getString("type");
        }
        if (extras.containsKey("dateCateId")) {
            dateCateId = extras.getString("dateCateId");
        }
        if (extras.containsKey("isShow")) {
            // Falls back to true when the stored value is not a boolean.
            isShow = extras.getBoolean("isShow",true);
        }
    }

    @Override
    protected void initData() {
        // Hides the whole order bar when the caller passed isShow=false.
        bottomLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);

        /**
         * 机构类型为3时，不显示分公司中心库存
         */

        if (ShareUtils.getOrgType().equals("3")) {
            layoutGoodsFgscount.setVisibility(View.GONE);
        }

        // Gives a white status bar, keeps content out of the system bars and enables automatic
        // dark status icons; keyboard handling by the bar library is off.
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
        // Hidden by default. It is shown, and relabelled as cost price, only for org type "3" when
        // the comma-joined role ids include "7" or "25".
        goodsWebView.setVisibility(View.GONE);
        goodsWebView.setText("网点价格");
        if (ShareUtils.getOrgType().equals("3") && (ShareUtils.hasUserRole("7") || ShareUtils.hasUserRole("25"))) {
            goodsWebView.setVisibility(View.VISIBLE);
            goodsWebView.setText("成本价格");
        }
        list.setLayoutManager(new LinearLayoutManager(this));
        //根据是否有customerId区分类型
        adapter.setType(StringUtils.isEmpty(customerId) ? "2" : "1");
        list.setAdapter(adapter);
        specList.setLayoutManager(new LinearLayoutManager(this));
        specList.setAdapter(specInfoAdapter);
        requesetGoods();
    }

    private void requesetGoods() {
        Map<String, String>  map = new HashMap<>();
        // Browsing mode sends an empty string rather than null for the customer, and the type
        // follows the same empty check; parts_id stays null if the extra was absent.
        map.put("buy_customer_id", StringUtils.isEmpty(customerId) ? "" : customerId);
        map.put("type", StringUtils.isEmpty(customerId) ? "2" : "1");
        map.put("parts_id",partsId);
        // The reply comes back asynchronously through loadData with the "detail" stamp.
        mvpPresenter.goodsDetail(map);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.setBackCart();
            }
        });
        goodsImgView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // ViewPager positions start at 0, so selecting position 2 shows "3".
                currentTxt.setText(""+(position+1));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only customer id, customer name and the replacement's id are passed on, so the
                // new screen gets isShow true and no type or dateCateId.
                OrderDetailGoodsObject goodsObject = (OrderDetailGoodsObject) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("customerId", customerId);
                bundle.putString("customerName", customerName);
                bundle.putString("partsId",goodsObject.getId());
                readyGo(GoodsDetailActivity.class,bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds the popup's display bean from the tapped replacement row and then follows
                // the same path as the main add button.
                OrderDetailGoodsObject item = (OrderDetailGoodsObject) adapter.getItem(position);
                PopupAddGoodsBean addGoodsBean = new PopupAddGoodsBean();
                addGoodsBean.setGoodsLogo(item.getPicurl());
                addGoodsBean.setGoodsBrand(item.getBrand_name());
                addGoodsBean.setGoodsName(item.getName_cn());
                addGoodsBean.setGoodsModel(item.getCode());
                addGoodsBean.setGoodsCode(item.getFactory_code());
                // The numeric store count is turned into text by concatenation.
                addGoodsBean.setGoodsShopStock("" + item.getStore_count());
                addGoodsBean.setGoodsPriceStandard(item.getSales_price());
                addGoodsBean.setGoodsPriceLast(item.getLast_sales_price());
                addGoodsBean.setGoodsPriceSale(item.getSales_price());
                addGoodsBean.setGoodsCount(1);
                // In browsing mode the standard and last price slots carry label text instead of
                // prices; only the sale price stays a number.
                if (StringUtils.isEmpty(customerId)) {

                    addGoodsBean.setGoodsPriceStandard("标准价");
                    addGoodsBean.setGoodsPriceLast("添加客户可看");
                    addGoodsBean.setGoodsPriceSale(item.getSales_price());

                }
                addGoods(item.getId(),addGoodsBean);
            }
        });

    }

    @Override
    public void loadData(Object bean, String stamp) {
        // Dispatches on the presenter's stamp; any stamp other than the three below is ignored.
        switch (stamp) {
            case "detail":
                goodDetailObject = (GoodDetailObject) bean;
                //购买与查看
                customerIsHave();
                loadImage(goodDetailObject.getImages());
                //商品信息
                goodsTitleTxt.setText(goodDetailObject.getBrand_name()+"|"+goodDetailObject.getName_cn()+"|"+goodDetailObject.getParts_unit_name());
                goodsCodeTxt.setText(goodDetailObject.getCode()+" | "+goodDetailObject.getFactory_code());

                goodsPriceTenTxt.setText("¥" + goodDetailObject.getSales_price());

                //  是否显示门店默认价格
                if (!StringUtils.isEmpty(goodDetailObject.getIs_org_price()) && goodDetailObject.getIs_org_price().equals("1")) {
                    priceLayout.setVisibility(View.VISIBLE);
                    goodsNormalTxt.setText("门店默认价格 ¥" + goodDetailObject.getOrg_price());
                }

                // Both price lines share priceLayout, so either condition alone makes it visible.
                if (!StringUtils.isEmpty(customerId)) {
                    priceLayout.setVisibility(View.VISIBLE);
                    goodsLastTxt.setText("上次价格 ¥" + goodDetailObject.getLast_sales_price());
                }
                //商品库存
                if (goodDetailObject.getStock_info() != null) {
                    GoodsDetailStockObject stockObject = goodDetailObject.getStock_info();
                    goodsCountTxt.setText(stockObject.getSum_stock());
                    goodsBdcountTxt.setText(stockObject.getStore_stock());
                    goodsGxcountTxt.setText(stockObject.getShare_stock());
                    goodsFgscountTxt.setText(stockObject.getCompany_stock());
                    goodsZbcountTxt.setText(stockObject.getOrg_stock());
                }
                //商品替代件
                ArrayList<OrderDetailGoodsObject> arrayList = goodDetailObject.getReplace_info().getList();
                if (arrayList.size() == 0) {
                    goodsPartLayout.setVisibility(View.GONE);
                    goodsPartnoneLayout.setVisibility(View.VISIBLE);
                } else {
                    goodsPartLayout.setVisibility(View.VISIBLE);
                    goodsPartnoneLayout.setVisibility(View.GONE);
                    goodsThcountTxt.setText(arrayList.size()+"");
                    adapter.setNewData(arrayList);
                }
                //商品价格
                goodsDetailPriceObject = goodDetailObject.getPrice_info();
                //等级价格（默认）
                goodsLevelView.setChecked(true);
                priceLevelLayout.setVisibility(View.VISIBLE);
                goodsWebView.setChecked(false);
                priceWebLayout.setVisibility(View.GONE);
                // The top price shows org_range, and the web tab shows agency price and last buy
                // price, each formatted through CommonUtils.getNumber.
                goodsPriceTxt.setText(CommonUtils.getNumber(goodDetailObject.getOrg_range()));
                price2Txt.setText(CommonUtils.getNumber(goodDetailObject.getAgency_price()));
                price3Txt.setText(CommonUtils.getNumber(goodDetailObject.getLast_buy_price()));

                // Range prices are shown as returned, without getNumber formatting.
                GoodsDetailPriceObject.GoodsDetailPriceRangeObject rangeObject = goodsDetailPriceObject.getRange_price();
                goodsPricemaxTxt.setText(rangeObject.getTop_price());
                goodsPricenormalTxt.setText(rangeObject.getStandard_price());
                goodsPriceminTxt.setText(rangeObject.getBottom_price());
                //商品参数
                goodsNameTxt.setText(goodDetailObject.getName_cn());
                goodsModelTxt.setText(goodDetailObject.getCode());
                goodsNumberTxt.setText(goodDetailObject.getFactory_code());
                goodsNumTxt.setText(goodDetailObject.getOrder_code());
                goodsBrandTxt.setText(goodDetailObject.getBrand_name());
                goodsTypeTxt.setText(goodDetailObject.getCategory_name());
                goodsOecodeTxt.setText(goodDetailObject.getOe_code());
                goodsCramodelTxt.setText(goodDetailObject.getAdaptable_vehicle());
                goodsUnitTxt.setText(goodDetailObject.getParts_unit_name());
                goodsSpecTxt.setText(goodDetailObject.getPacking_instruction());
                // Shows the same adaptable_vehicle value as the car model line above.
                goodsCarTxt.setText(goodDetailObject.getAdaptable_vehicle());
                //商品规格
                specInfoAdapter.setNewData(goodDetailObject.getSpecification_info());
                break;
            case "add":
                // Result of queryAddShoppingCart sent from addGoods.
                ToastUtils.show("添加成功");
                break;
            case "feed":
                // Result of the price feedback sent from the feedback dialog.
                ToastUtils.show("价格反馈成功");
                break;
        }
    }

    /**
     * Failures for any stamp produce no message or view change here.
     */
    @Override
    public void loadFail(String msg, String stamp) {
    }


    private void customerIsHave() {
        // Browsing mode hides the buy button; customer mode shows it and hides the no-customer
        // text. The standard price stays visible either way.
        if (StringUtils.isEmpty(customerId)) {
            goodsPriceTenTxt.setVisibility(View.VISIBLE);
            goodsBuyTxt.setVisibility(View.GONE);
        } else {
            goodsTenantnoneTxt.setVisibility(View.GONE);
            goodsPriceTenTxt.setVisibility(View.VISIBLE);
            goodsBuyTxt.setVisibility(View.VISIBLE);
        }
    }


    private void loadImage(String image) {
        // null becomes "", and "".split(",") yields a one-element array holding an empty string,
        // so the adapter then gets one blank entry while the counters read 0.
        image = StringUtils.null2Length0(image) ;
        String []images = image.split(",");
        // Makes the pager square: its height equals the screen width.
        RelativeLayout.LayoutParams imgparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth());
        goodsImgView.setLayoutParams(imgparams);
        ImagePageAdapter imagePageAdapter = new ImagePageAdapter(images, new IAdapterItemInterface() {
            @Override
            public void onItemClick(int position) {
                //点击图片，预览大图
                String images = goodDetailObject.getImages();
                ArrayList imgsArrayList = new ArrayList<String>();
                if (!StringUtils.isEmpty(images)) {
                    String[] imgs = images.split(",");
                    for (int i = 0; i < imgs.length; i++) {
                        imgsArrayList.add(imgs[i]);
                    }
                }

                if (imgsArrayList.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(GoodsDetailActivity.this, SlidingBigPictureActivity.class);
                // The tapped page index tells the preview which image to show first.
                intent.putExtra("position", position);
                intent.putStringArrayListExtra("imageList", imgsArrayList);
                startActivity(intent);
            }

            @Override
            public void onItemChanged(int position, Object bean) { }

        });
        goodsImgView.setAdapter(imagePageAdapter);
        // "a.jpg,b.jpg" gives "1" and "/2"; an empty string gives "0" and "/0".
        if (StringUtils.isEmpty(image)) {
            currentTxt.setText("0");
            sizeTxt.setText("/"+0);
        } else {
            currentTxt.setText("1");
            sizeTxt.setText("/"+images.length);
        }
    }

    /**
     * 切换等级价格与网点价格
     */
    @OnClick({R.id.view_goods_level,R.id.view_goods_web})
    public void onRadioClick(RadioButton model){
        // Reads the checked state after the click; both buttons' states are then set here so one
        // tab and its layout are active and the other is hidden.
        boolean check = model.isChecked();
        int id = model.getId();
        switch (id) {
            case R.id.view_goods_level:
                if (check) {
                    goodsLevelView.setChecked(true);
                    priceLevelLayout.setVisibility(View.VISIBLE);
                    goodsWebView.setChecked(false);
                    priceWebLayout.setVisibility(View.GONE);
                } else {
                    goodsLevelView.setChecked(false);
                    priceLevelLayout.setVisibility(View.GONE);
                    goodsWebView.setChecked(true);
                    priceWebLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.view_goods_web:
                if (check) {
                    goodsLevelView.setChecked(false);
                    priceLevelLayout.setVisibility(View.GONE);
                    goodsWebView.setChecked(true);
                    priceWebLayout.setVisibility(View.VISIBLE);
                } else {
                    goodsLevelView.setChecked(true);
                    priceLevelLayout.setVisibility(View.VISIBLE);
                    goodsWebView.setChecked(false);
                    priceWebLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * @param v
     * 点击事件
     */
    @OnClick({R.id.txt_goods_add,R.id.layout_carmodel,R.id.txt_goods_buy,R.id.layout_stock,R.id.txt_feed})
    public void onClick(View v) {
        // Shared by all cases; only the car model and stock cases fill it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.txt_goods_add:
                PopupAddGoodsBean addGoodsBean = new PopupAddGoodsBean();
                // The logo receives the whole comma-joined images string, with null turned into
                // "".
                addGoodsBean.setGoodsLogo(StringUtils.null2Length0(goodDetailObject.getImages()));
                addGoodsBean.setGoodsId(goodDetailObject.getId());
                addGoodsBean.setGoodsBrand(goodDetailObject.getBrand_name());
                addGoodsBean.setGoodsName(goodDetailObject.getName_cn());
                addGoodsBean.setGoodsModel(goodDetailObject.getCode());
                addGoodsBean.setGoodsCode(goodDetailObject.getFactory_code());
                // Without stock info the popup's shop stock shows "0".
                addGoodsBean.setGoodsShopStock(goodDetailObject.getStock_info() != null ? goodDetailObject.getStock_info().getStore_stock() : "0");
                addGoodsBean.setGoodsPriceStandard(goodDetailObject.getSales_price());
                addGoodsBean.setGoodsPriceLast(goodDetailObject.getLast_sales_price());
                addGoodsBean.setGoodsPriceSale(goodDetailObject.getSales_price());
                addGoodsBean.setGoodsCount(1);
                if (StringUtils.isEmpty(customerId)) {
                    addGoodsBean.setGoodsPriceStandard("标准价");
                    addGoodsBean.setGoodsPriceLast("添加客户可看");
                    addGoodsBean.setGoodsPriceSale(goodDetailObject.getSales_price());
                }
                addGoods(goodDetailObject.getId(),addGoodsBean);
                break;
            case R.id.layout_carmodel:
                // The car model screen gets the title and bottom texts plus the ERP id of the
                // part.
                bundle.putString("partsTop", goodDetailObject.getParts_top());
                bundle.putString("goodId", goodDetailObject.getErpId());
                bundle.putString("partsBottom", goodDetailObject.getParts_bottom());
                readyGo(GoodsCarModelActivity.class,bundle);
                break;
            case R.id.txt_goods_buy:
                placeOrder();
                break;
            case R.id.layout_stock:
                bundle.putString("partsId",partsId);
                // The stock object may be null when the detail had none; the title is passed as
                // currently displayed.
                bundle.putParcelable("stock",goodDetailObject.getStock_info());
                bundle.putString("title",goodsTitleTxt.getText().toString());
                readyGo(GoodsStockDetailActivity.class,bundle);
                break;
            case R.id.txt_feed:
                // On confirm, sign.toString() is sent as the price and the text as the remark;
                // success comes back with the "feed" stamp.
                new FeedGoodsPriceDialog(this, new IDialogInterface() {
                    @Override
                    public void onConfirm(Object sign, String content) {
                        Map<String, String> map = new HashMap<>();
                        map.put("customer_id", StringUtils.isEmpty(customerId) ? "" : customerId) ;
                        map.put("parts_id", partsId);
                        map.put("price", sign.toString());
                        map.put("remark", content);
                        mvpPresenter.goodsAddFeedPrice(map);
                    }
                });
                break;
        }
    }

    /**
     * 下单
     */
    private void placeOrder() {
        // One-item list carrying this part to the order confirmation screen.
        List<CustomerShoppingCartBean.ListBean> orderGoodsList = new ArrayList<>();
        CustomerShoppingCartBean.ListBean goodsItem = new CustomerShoppingCartBean.ListBean();
        goodsItem.setId(goodDetailObject.getId());
        goodsItem.setSales_price(goodDetailObject.getSales_price());
        // parseInt accepts only integer text, so getNumber must return something like "3" here or
        // a NumberFormatException is thrown; the same holds for the store count below.
        goodsItem.setSales_count(Integer.parseInt(CommonUtils.getNumber(goodDetailObject.getSales_count())));
        goodsItem.setLast_sales_price(goodDetailObject.getLast_sales_price());
        // Uses "Code|FactoryCode" without spaces, unlike the " | " shown in the code line on
        // screen.
        goodsItem.setParts_bottom(goodDetailObject.getCode() + "|" + goodDetailObject.getFactory_code());
        goodsItem.setParts_brand_name(goodDetailObject.getBrand_name());
        goodsItem.setParts_factory_code(goodDetailObject.getFactory_code());
        goodsItem.setParts_code(goodDetailObject.getCode());
        goodsItem.setParts_name(goodDetailObject.getName_cn());
        goodsItem.setParts_id(partsId);
        goodsItem.setParts_top(goodDetailObject.getBrand_name() + "|" + goodDetailObject.getName_cn() + "|" + goodDetailObject.getParts_unit_name());
        goodsItem.setParts_unit_id(goodDetailObject.getParts_unit_id());
        goodsItem.setParts_unit_name(goodDetailObject.getParts_unit_name());
        // Passes the full comma-joined images string, not just the first URL.
        goodsItem.setPicurl(goodDetailObject.getImages());
        // A missing stock block counts as 0.
        goodsItem.setStore_count(Integer.parseInt(CommonUtils.getNumber(goodDetailObject.getStock_info() != null ? goodDetailObject.getStock_info().getStore_stock() : "0")));
        // In browsing mode this id and name are whatever the extras left, possibly null.
        goodsItem.setBuy_customer_id(customerId);
        goodsItem.setBuy_customer_name(customerName);
        orderGoodsList.add(goodsItem);
        Intent intent = new Intent(this, OrderConfirmActivity.class);
        // The list is an ArrayList, which implements Serializable, so the cast holds.
        intent.putExtra("goodsList", (Serializable) orderGoodsList);
        startActivity(intent);
    }

    /**
     * 添加商品
     */
    public void addGoods(String goodsId, PopupAddGoodsBean addGoodsBean) {
        // The popup shows the display bean; its listener receives the price and count the user
        // chose.
        GoodsAddPopup addPopup = new GoodsAddPopup(this, addGoodsBean);
        addPopup.setAddGoodsOnClickListener(new GoodsAddPopup.AddGoodsOnClickListener() {
            @Override
            public void addGoods(String price, int count) {
                // Separate cart bean holding only part id, price and count, with count sent as
                // text.
                List<ShoppingCartAddGoodsBean> addGoodsBeanList = new ArrayList<>();
                ShoppingCartAddGoodsBean addGoodsBean = new ShoppingCartAddGoodsBean();
                addGoodsBean.setParts_id(goodsId);
                addGoodsBean.setSales_price(price);
                addGoodsBean.setSales_count(count + "");
                addGoodsBeanList.add(addGoodsBean);
                // Raw map mixing String and Integer values; type here is the integer 2, unlike the
                // string type used in the detail request.
                Map map = new HashMap<>();
                map.put("buy_customer_id", (StringUtils.isEmpty(customerId) ? "" : customerId));
                map.put("user_id", ShareUtils.getUserId());
                map.put("type", 2);
                // Merges in whatever entries toMap builds for the parts list under the
                // "parts_info" name.
                map.putAll(ListConvertArrayUtils.toMap("parts_info",addGoodsBeanList));
                // Success comes back through loadData with the "add" stamp.
                mvpPresenter.queryAddShoppingCart(map);
            }
        });
    }

}
