/*
 * Shows one part's detail page: an image header, formatted spec lines, a key/value basic-info list
 * and a list of replacement parts, with two tabs that scroll to either section. getExtras reads
 * the part id, an optional customer id, the title and the starting tab from the launching Intent.
 * initData builds both lists and adapters, adds the tabs and starts the detail request. Its
 * success handler fills the views and then starts the replacement-part request, so that list loads
 * only after details arrive. Tapping a replacement row reloads the page for that part, and its
 * replace button hands the row back to the caller.
 */
package com.dralefen.salesman.activitys.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.CarModel.SlidingBigPictureActivity;
import com.dralefen.salesman.adapters.GoodsDetailsBasicInfoAdapter;
import com.dralefen.salesman.adapters.ReplacePartAdapter;
import com.dralefen.salesman.bean.GoodsDetailsManagementBean;
import com.dralefen.salesman.bean.PartsDetailsBean;
import com.dralefen.salesman.bean.ReplacePartBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsQueryManagementDetailsActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.img_goods_details_image)
    ImageView imgGoodsDetailsImage;
    @BindView(R.id.layout_img_page)
    RelativeLayout layoutImgPage;
    @BindView(R.id.tv_img_page_count)
    TextView tvImgPageCount;
    @BindView(R.id.tv_details_brand_name)
    TextView tvDetailsBrandName;
    @BindView(R.id.tv_details_model)
    TextView tvDetailsModel;
    @BindView(R.id.tv_details_code)
    TextView tvDetailsCode;
    @BindView(R.id.tv_details_pack)
    TextView tvDetailsPack;
    @BindView(R.id.tv_details_price)
    TextView tvDetailsPrice;
    @BindView(R.id.tv_details_quality)
    TextView tvDetailsQuality;
    @BindView(R.id.tv_details_state)
    TextView tvDetailsState;
    @BindView(R.id.layout_basicInfo)
    LinearLayout layoutBasicInfo;
    @BindView(R.id.recyclerView_basicInfo)
    RecyclerView recyclerViewBasicInfo;
    @BindView(R.id.layout_replacePart)
    LinearLayout layoutReplacePart;
    @BindView(R.id.recyclerView_replacePart)
    RecyclerView recyclerViewReplacePart;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Backs the basic-info RecyclerView; the detail handler clears and refills it on every load,
     * so the same list object stays attached to the adapter.
     */
    private List<PartsDetailsBean.ExtendDatasBean> mBasicInfoList;
    private GoodsDetailsBasicInfoAdapter mBasicInfoAdapter;
    /**
     * Starts as the empty list given to the adapter, then is replaced by the list from each
     * replacement-part response.
     */
    private List<ReplacePartBean.ListBean> mReplacePartList;
    private ReplacePartAdapter mReplacePartAdapter;

    private String id = "";//配件ID
    private String customerId = "";//客户id
    private String goodsName = "";//商品名称
    /**
     * Chooses the tab selected and the section scrolled to when the page opens; it must be 0 or 1,
     * because getTabAt returns null for any other position.
     */
    private int type = 0;//tab类型，0是基本信息，1是替换件
    /**
     * Holds the launching Intent at first, and is later reused for the Intent that opens the
     * picture viewer.
     */
    private Intent intent;
    /**
     * Only a false value is passed on to the replacement adapter; when it is true the adapter
     * keeps its own setting.
     */
    private boolean details = true; //为false时替换件列表关闭详情状态

    /**
     * Kept in fields so that each new request can destroy the previous observer before a
     * replacement is subscribed.
     */
    private CrmBaseObserver<GoodsDetailsManagementBean> mGoodsDetailsManagementObserver;
    private CrmBaseObserver<ReplacePartBean> mReplacePartObserver;
    private HashMap<String, Object> map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it already exists by the time the base
        // class's creation code runs.
        setContentView(R.layout.activity_goods_query_details_management);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        // The part id is what both requests query; the customer id may be absent.
        intent = getIntent();
        id = intent.getStringExtra("id");
        customerId = intent.getStringExtra("customerId");
        // goodsName must be supplied, because its length is read directly below.
        goodsName = intent.getStringExtra("goodsName");
        type = intent.getIntExtra("type", 0);

        details = intent.getBooleanExtra("details", true);

        // Names of 10 or more characters are cut to their first 10 plus "..."; a 12-character name
        // shows 10 characters and "...", and so does a name of exactly 10.
        if (goodsName.length() >= 10) {
            titleBar.setTitle(goodsName.substring(0, 10) + "...");
        } else {
            titleBar.setTitle(goodsName);
        }
    }

    @Override
    protected void initData() {
        // The lists are created before the adapters, which are built over these same list objects.
        mBasicInfoList = new ArrayList<>();
        mReplacePartList = new ArrayList<>();

        recyclerViewBasicInfo.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewBasicInfo.addItemDecoration(new SpacesItemDecoration(1));
        mBasicInfoAdapter = new GoodsDetailsBasicInfoAdapter(R.layout.item_goods_details_basic_info, mBasicInfoList);
        recyclerViewBasicInfo.setAdapter(mBasicInfoAdapter);

        recyclerViewReplacePart.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewReplacePart.addItemDecoration(new SpacesItemDecoration(1));
        mReplacePartAdapter = new ReplacePartAdapter(R.layout.item_goods_details_replace_part, mReplacePartList);
        recyclerViewReplacePart.setAdapter(mReplacePartAdapter);

        setTabLayout();
        setGoodsDetailsManagementData();

        // The request above is asynchronous, so this scroll uses the section positions from before
        // any data arrives. TabLayout selects the first tab when it is added, so selecting tab 0
        // here is a reselect and does nothing. Selecting tab 1 also fires the tab listener's
        // scroll.
        if (type == 0) {
            scrollView.smoothScrollTo(0, layoutBasicInfo.getTop());
            tabLayout.getTabAt(type).select();
        } else {
            scrollView.smoothScrollTo(0, layoutReplacePart.getTop());
            tabLayout.getTabAt(type).select();
        }
    }

    /**
     * Destroys any earlier detail observer, creates a new one, and requests details for the
     * current id. The request runs on the io scheduler and the result is delivered on the main
     * thread, where the handler touches views.
     */
    private void setGoodsDetailsManagementData() {
        if (mGoodsDetailsManagementObserver != null) {
            mGoodsDetailsManagementObserver.destroy();
        }
        mGoodsDetailsManagementObserver = new CrmBaseObserver<GoodsDetailsManagementBean>(this, false) {
            @Override
            public void onSuccess(GoodsDetailsManagementBean goodsDetails) {
                // Only when at least one image exists is the image area enabled and the first URL
                // loaded. The placeholder, error and fallback images are all the default goods
                // icon.
                if (goodsDetails.getImages().size() > 0 && !goodsDetails.getImages().equals("")) {
                    layoutImgPage.setEnabled(true);
                    RequestOptions requestOptions = new RequestOptions()
                            .centerInside()
                            .placeholder(R.mipmap.goods_icon_default).error(R.mipmap.goods_icon_default)
                            .fallback(R.mipmap.goods_icon_default);
                    Glide.with(GoodsQueryManagementDetailsActivity.this).load(goodsDetails.getImages().get(0).getUrl()).apply(requestOptions).into(imgGoodsDetailsImage);
                    // The URL list is built when the area is clicked, from this response's images,
                    // and opened in the sliding viewer with a fade transition.
                    layoutImgPage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArrayList<String> imageList = new ArrayList<>();
                            for (GoodsDetailsManagementBean.ImagesBean entity : goodsDetails.getImages()) {
                                imageList.add(entity.getUrl());
                            }
                            intent = new Intent(GoodsQueryManagementDetailsActivity.this, SlidingBigPictureActivity.class);
                            intent.putStringArrayListExtra("imageList", imageList);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
                        }
                    });
                } else {
                    // With no images, the area is disabled, so a click listener left by an earlier
                    // load does not fire, and the default icon is set as the background.
                    layoutImgPage.setEnabled(false);
                    imgGoodsDetailsImage.setBackgroundDrawable(getResources().getDrawable(R.mipmap.goods_icon_default));
                }

                // The count comes from the image list size; three images show "共3张".
                tvImgPageCount.setText("共" + goodsDetails.getImages().size() + "张");
                tvDetailsBrandName.setText("[" + goodsDetails.getBrand_name() + "]" + goodsDetails.getName_cn());
                // Each spec line pairs a gray label with a darker value, both at 12 dp (the true
                // flag), and a trailing space after the value.
                SpanUtils model = new SpanUtils()
                        .append("规格型号：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append(goodsDetails.getCode() + " ").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C));
                tvDetailsModel.setText(model.create());
                SpanUtils code = new SpanUtils()
                        .append("出厂编码：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append(goodsDetails.getFactory_code() + " ").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C));
                tvDetailsCode.setText(code.create());
                SpanUtils pack = new SpanUtils()
                        .append("包装说明：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append(goodsDetails.getPacking_instruction() + " ").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C));
                tvDetailsPack.setText(pack.create());
                // An empty suggested price shows "-"; otherwise it is prefixed with the yuan sign,
                // so "12.5" shows "¥12.5".
                SpanUtils price = new SpanUtils()
                        .append("建议零售价：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append(StringUtils.isEmpty(goodsDetails.getPropose_price()) ? "-" : "¥" + goodsDetails.getPropose_price()).setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C));
                tvDetailsPrice.setText(price.create());
                SpanUtils quality = new SpanUtils()
                        .append("配件品质：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append(goodsDetails.getQualityTxt() + " ").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C));
                tvDetailsQuality.setText(quality.create());
                SpanUtils state = new SpanUtils()
                        .append("销售状态：").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append(goodsDetails.getSale_statusTxt() + " ").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C));
                tvDetailsState.setText(state.create());

                // Clearing first keeps a reload for a replacement part from appending to the
                // previous rows. The rows are added in a fixed order: three fixed rows, then one
                // row per dynamic property, then four more fixed rows.
                mBasicInfoList.clear();
                PartsDetailsBean.ExtendDatasBean entity1 = new PartsDetailsBean.ExtendDatasBean();
                entity1.setKey("商品性质");
                entity1.setValue(goodsDetails.getPropertyTxt());
                mBasicInfoList.add(entity1);

                PartsDetailsBean.ExtendDatasBean entity2 = new PartsDetailsBean.ExtendDatasBean();
                entity2.setKey("配件类型");
                entity2.setValue(goodsDetails.getTypeTxt());
                mBasicInfoList.add(entity2);

                PartsDetailsBean.ExtendDatasBean entity3 = new PartsDetailsBean.ExtendDatasBean();
                entity3.setKey("品类");
                entity3.setValue(goodsDetails.getCategory_name());
                mBasicInfoList.add(entity3);

                if (!StringUtils.isEmpty(goodsDetails.getPropertys().toString())) {
                    // Each property becomes a row, with its name as the key and its valTxt as the
                    // value, placed between the category row and the origin row.
                    for (int i = 0; i < goodsDetails.getPropertys().size(); i++) {
                        PartsDetailsBean.ExtendDatasBean entity4 = new PartsDetailsBean.ExtendDatasBean();
                        entity4.setKey(goodsDetails.getPropertys().get(i).getName());
                        entity4.setValue(goodsDetails.getPropertys().get(i).getValTxt());
                        mBasicInfoList.add(entity4);
                    }
                }

                PartsDetailsBean.ExtendDatasBean entity5 = new PartsDetailsBean.ExtendDatasBean();
                entity5.setKey("产地");
                entity5.setValue(goodsDetails.getOrigin_place());
                mBasicInfoList.add(entity5);

                PartsDetailsBean.ExtendDatasBean entity6 = new PartsDetailsBean.ExtendDatasBean();
                entity6.setKey("最小包装数");
                entity6.setValue(goodsDetails.getMinimum_package_count());
                mBasicInfoList.add(entity6);

                PartsDetailsBean.ExtendDatasBean entity7 = new PartsDetailsBean.ExtendDatasBean();
                entity7.setKey("车型备注");
                entity7.setValue(goodsDetails.getAdaptable_vehicle());
                mBasicInfoList.add(entity7);

                PartsDetailsBean.ExtendDatasBean entity8 = new PartsDetailsBean.ExtendDatasBean();
                entity8.setKey("OE号");
                // Appending a comma and then dropping the last character gives back the code text
                // unchanged: "A1,B2" becomes "A1,B2," and then "A1,B2".
                String oe_code = goodsDetails.getOe_code() + ",";
                entity8.setValue(oe_code.substring(0, oe_code.length() - 1));
                mBasicInfoList.add(entity8);

                // Refreshes the adapter with the rebuilt list.
                mBasicInfoAdapter.setNewData(mBasicInfoList);

                // Called from the success handler, so the replacement list always follows a
                // completed detail load and uses the same id.
                setReplacePartData();
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().queryGoodsDetailsManagement(id).subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(mGoodsDetailsManagementObserver);
    }

    /**
     * Builds the request parameters: buy_customer_id is sent only when a customer id exists, and
     * parts_id is always sent. The old observer is destroyed before a new one is subscribed, with
     * the same threading as the detail request.
     */
    private void setReplacePartData() {
        if (mReplacePartObserver != null) {
            mReplacePartObserver.destroy();
        }
        map = new HashMap<>();
        if (!StringUtils.isEmpty(customerId)) {
            map.put("buy_customer_id", customerId);
        }
        map.put("parts_id", id);//配件ID
        mReplacePartObserver = new CrmBaseObserver<ReplacePartBean>(this, true) {
            @Override
            public void onSuccess(ReplacePartBean replacePartBean) {
                mReplacePartList = replacePartBean.getList();
                // The adapter receives the customer id on every load, so it can render rows
                // differently for a customer context.
                mReplacePartAdapter.setIsCustomer(customerId);
                // The details flag never changes after getExtras, so every reload applies the same
                // setting.
                if (!details) {
                    mReplacePartAdapter.setDetails(false);
                }
                mReplacePartAdapter.setNewData(mReplacePartList);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryReplacePart(map).subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(mReplacePartObserver);
    }

    /**
     * Adds the two section tabs. Selecting a tab scrolls the page to the top of that tab's section
     * and moves the indicator to that tab without an offset.
     */
    private void setTabLayout() {
        String[] tabTextArray = {"基本信息", "替换件"};
        for (int i = 0; i < tabTextArray.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTextArray[i]));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    switch (tab.getPosition()) {
                        case 0:
                            scrollView.smoothScrollTo(0, layoutBasicInfo.getTop());
                            tabLayout.setScrollPosition(0, 0f, true);
                            break;
                        case 1:
                            scrollView.smoothScrollTo(0, layoutReplacePart.getTop());
                            tabLayout.setScrollPosition(1, 0f, true);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

        }
    }

    /**
     * Relies on initData having already created mReplacePartAdapter, because a listener is
     * attached to it here.
     */
    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mReplacePartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The model code, the row itself and the stock price all do the same thing: they
                // replace id with that row's part id and reload the details, which in turn reload
                // the replacement list. The title keeps the original name, and the customer id and
                // details flag are unchanged.
                switch (view.getId()) {
                    case R.id.tv_item_replace_part_model_code:
                        id = mReplacePartAdapter.getItem(position).getId();
                        setGoodsDetailsManagementData();
                        break;
                    case R.id.layout_item_replace_part:
                        id = mReplacePartAdapter.getItem(position).getId();
                        setGoodsDetailsManagementData();
                        break;
                    case R.id.tv_item_replace_stock_price:
                        id = mReplacePartAdapter.getItem(position).getId();
                        setGoodsDetailsManagementData();
                        break;
                    // Returns the tapped replacement row to the caller as the "replacePart" extra
                    // with result code 250, then closes the page.
                    case R.id.tv_item_replace:
                        ReplacePartBean.ListBean entity = mReplacePartAdapter.getItem(position);
                        Intent intent = new Intent();
                        intent.putExtra("replacePart", entity);
                        setResult(250, intent);
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
