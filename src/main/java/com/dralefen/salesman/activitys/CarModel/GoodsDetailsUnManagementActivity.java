/*
 * Displays the details of one part, fetched by the id carried in the launching intent. getExtras
 * reads the id and title, and initData adds the two section tabs, starts the request and then
 * builds the basic-info and OE lists with their adapters. The request's result is delivered on the
 * main thread, where the observer fills the header views, the image, both lists and the fields the
 * error-report button needs. The tabs scroll the page to their sections, the left title button
 * closes the screen and the right one opens the error-report screen only after a successful load.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.error.ErrorRecoveryActivity;
import com.dralefen.salesman.adapters.GoodsDetailsBasicInfoAdapter;
import com.dralefen.salesman.adapters.GoodsDetailsOeAdapter;
import com.dralefen.salesman.bean.PartsDetailsBean;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 非管理型产品详情
 */
public class GoodsDetailsUnManagementActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.img_goods_details_image)
    ImageView imgGoodsDetailsImage;
    @BindView(R.id.tv_details_brand_name)
    TextView tvDetailsBrandName;
    @BindView(R.id.tv_details_model)
    TextView tvDetailsModel;
    @BindView(R.id.tv_details_code)
    TextView tvDetailsCode;
    @BindView(R.id.tv_details_specs)
    TextView tvDetailsSpecs;
    @BindView(R.id.tv_details_unit)
    TextView tvDetailsUnit;
    @BindView(R.id.tv_details_amount)
    TextView tvDetailsAmount;
    @BindView(R.id.recyclerView_basicInfo)
    RecyclerView recyclerViewBasicInfo;
    @BindView(R.id.layout_basicInfo)
    LinearLayout layoutBasicInfo;
    @BindView(R.id.recyclerView_OE)
    RecyclerView recyclerViewOE;
    @BindView(R.id.layout_OE)
    LinearLayout layoutOE;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Starts as the launching intent and is later replaced by each outgoing intent.
     */
    private Intent intent;

    /**
     * Part id sent to the details request; getStringExtra returns null when the "partsId" extra is
     * missing, replacing this empty default.
     */
    private String id = "";

    private List<PartsDetailsBean> mPartsDetailsList;
    private GoodsDetailsBasicInfoAdapter mBasicInfoAdapter;
    private List<PartsDetailsBean.ExtendDatasBean> mBasicInfoList;
    /**
     * Scratch bean for the rows this class adds to the basic-info list; a new instance is created
     * for each row.
     */
    private PartsDetailsBean.ExtendDatasBean data;
    private GoodsDetailsOeAdapter mOeAdapter;
    private List<PartsDetailsBean.OeListBean> mOeList;
    private BaseObserver<PartsDetailsBean> mPartsDetailsObserver;
    /**
     * categoryName, goodsName and partId stay null until the request succeeds; the right title
     * button reads them.
     */
    private String categoryName;
    private String goodsName;
    private String partId;
    private String partsName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the bound views already exist for any setup
        // the base class runs.
        setContentView(R.layout.activity_goods_details_unmanagement);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        id = intent.getStringExtra("partsId");
        partsName = intent.getStringExtra("partsName");
        // The title is set straight away from the intent and is not changed by the server
        // response.
        titleBar.setTitle(partsName);
    }

    @Override
    protected void initData() {
        // setPartsDetails runs before setRecyclerView, but onSuccess is delivered through the
        // main-thread scheduler after this method returns, so the lists and adapters it uses
        // already exist by then.
        setTabLayout();
        setPartsDetails();
        setRecyclerView();
    }

    private void setRecyclerView() {
        mBasicInfoList = new ArrayList<>();
        recyclerViewBasicInfo.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, each list scrolls as part of the NestedScrollView rather than
        // on its own.
        recyclerViewBasicInfo.setNestedScrollingEnabled(false);
        mBasicInfoAdapter = new GoodsDetailsBasicInfoAdapter(R.layout.item_goods_details_basic_info, mBasicInfoList);
        recyclerViewBasicInfo.setAdapter(mBasicInfoAdapter);

        mOeList = new ArrayList<>();
        // OE numbers are laid out three per row, so seven numbers fill three rows.
        recyclerViewOE.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewOE.setNestedScrollingEnabled(false);
        mOeAdapter = new GoodsDetailsOeAdapter(R.layout.item_goods_details_oe, mOeList);
        recyclerViewOE.setAdapter(mOeAdapter);
    }

    /**
     * 获取件详情接口
     */
    private void setPartsDetails() {
        mPartsDetailsObserver = new BaseObserver<PartsDetailsBean>(this, true) {
            @Override
            public void onSuccess(PartsDetailsBean partsDetails) {
                // For a tie name "Brakes" and a category "Pads" this gives "Brakes-Pads"; Java
                // string concatenation turns a null part into the text "null".
                categoryName = partsDetails.getCategoryTieName() + "-" + partsDetails.getCategoryName();
                goodsName = partsName + "-" + partsDetails.getBrand() + "-" + partsDetails.getFactoryNumber();
                // Once this is set, the right title button starts opening the error-report screen.
                partId = partsDetails.getId();

                //商品图片
                if (partsDetails.getImgList().size() > 0) {
                    // Glide shows the default icon while loading, when loading fails, and when the
                    // path is null; centerInside scales the image down to fit without cropping it.
                    RequestOptions options = new RequestOptions()
                            .centerInside()
                            .placeholder(R.mipmap.img_icon_default)
                            .error(R.mipmap.img_icon_default)
                            .fallback(R.mipmap.img_icon_default);
                    // Only the first image is shown inline; the full list is used by the click
                    // handler.
                    Glide.with(GoodsDetailsUnManagementActivity.this)
                            .load(partsDetails.getImgList().get(0).getImgPath())
                            .apply(options)
                            .into(imgGoodsDetailsImage);

                    // A click collects every image path in list order and passes them to
                    // SlidingBigPictureActivity under "imageList".
                    imgGoodsDetailsImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            List<PartsDetailsBean.ImgList> imgLists = partsDetails.getImgList();
                            ArrayList<String> list = new ArrayList<String>();
                            for (PartsDetailsBean.ImgList bean : partsDetails.getImgList()) {
                                list.add(bean.getImgPath());
                            }
                            intent = new Intent(GoodsDetailsUnManagementActivity.this, SlidingBigPictureActivity.class);
                            intent.putStringArrayListExtra("imageList", list);
                            startActivity(intent);
                            // The fade animations must be set right after startActivity to apply
                            // to this transition.
                            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
                        }
                    });
                }

                //基本信息
                tvDetailsBrandName.setText("[" + partsDetails.getBrand() + "]" + partsDetails.getName());
                // Each line puts a fixed label in front of a server value; a price of 120 reads
                // "4s店价格：¥120".
                tvDetailsModel.setText("规格型号：" + partsDetails.getSpecificationModel());
                tvDetailsCode.setText("出厂编码：" + partsDetails.getFactoryNumber());
                tvDetailsSpecs.setText("包装规格：" + partsDetails.getPackagingSpecification());
                tvDetailsUnit.setText("单位：" + partsDetails.getMeasurementUnit());
                tvDetailsAmount.setText("4s店价格：¥" + partsDetails.getPrice());

                // Rows are added in this order: the category row, then the server's extra entries
                // in their given order, then place of production and remarks, so two extra entries
                // give five rows.
                data = new PartsDetailsBean.ExtendDatasBean();
                data.setKey("品类");
                data.setValue(partsDetails.getCategoryTieName() + "-" + partsDetails.getCategoryName());
                mBasicInfoList.add(data);
                for (PartsDetailsBean.ExtendDatasBean bean : partsDetails.getExtendDatas()) {
                    mBasicInfoList.add(bean);
                }

                data = new PartsDetailsBean.ExtendDatasBean();
                data.setKey("产地");
                data.setValue(partsDetails.getPlaceProduction());
                mBasicInfoList.add(data);

                data = new PartsDetailsBean.ExtendDatasBean();
                data.setKey("备注");
                data.setValue(partsDetails.getModelRemark());
                mBasicInfoList.add(data);

                // The adapter is refreshed with the list that now holds every row added above.
                mBasicInfoAdapter.setNewData(mBasicInfoList);

                //OE号
                mOeList = partsDetails.getOeList();
                mOeAdapter.setNewData(mOeList);
            }
        };
        // The request runs on the IO scheduler and its result is delivered to the observer on the
        // Android main thread, where views can be touched.
        RetrofitUtil.getInstance().getApiService().queryUnManagementPartsDetails(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPartsDetailsObserver);
    }

    private void setTabLayout() {
        String[] tabTitle = {"基本信息", "OE号"};
        for (int i = 0; i < tabTitle.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitle[i]));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int curPos = tab.getPosition();
                    switch (curPos) {
                        case 0:
                            // Tab 0 scrolls the page to the top of the basic-info section and tab
                            // 1 to the OE section; any other position does nothing.
                            scrollView.smoothScrollTo(0, layoutBasicInfo.getTop());
                            // Moves the tab indicator onto the chosen tab with no offset.
                            tabLayout.setScrollPosition(0, 0, true);
                            break;
                        case 1:
                            scrollView.smoothScrollTo(0, layoutOE.getTop());
                            tabLayout.setScrollPosition(1, 0, true);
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

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoodsDetailsUnManagementActivity.this.finish();
            }
        });

        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens until a successful response has set partId, so taps made before
                // then are ignored.
                if (!StringUtils.isEmpty(partId)) {
                    intent = new Intent();
                    intent.setClass(GoodsDetailsUnManagementActivity.this, ErrorRecoveryActivity.class);
                    intent.putExtra("errorType", "商品详情纠错");
                    intent.putExtra("categoryName", categoryName);
                    intent.putExtra("goodsName", goodsName);
                    // The part id is passed under the key "carmodelGroupId", together with the
                    // report type, category and goods name built in onSuccess.
                    intent.putExtra("carmodelGroupId", partId);
                    startActivity(intent);
                }


            }
        });
    }
}
