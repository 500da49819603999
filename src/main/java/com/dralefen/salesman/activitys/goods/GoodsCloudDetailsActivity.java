/*
 * Shows the details of one part fetched by id: the first image with a picture count, brand and
 * name, five labelled attributes and a list of key-value rows. getExtras reads the id and the
 * title from the intent, initData prepares the row list and adapter and starts the request, and
 * the success callback fills every view on the main thread. When images exist, tapping the image
 * area opens a full-screen gallery with all image paths. The row list created in initData is
 * shared with the adapter and filled by the callback.
 */
package com.dralefen.salesman.activitys.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.CarModel.SlidingBigPictureActivity;
import com.dralefen.salesman.adapters.GoodsDetailsBasicInfoAdapter;
import com.dralefen.salesman.bean.PartsDetailsBean;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 配件云图详情
 */
public class GoodsCloudDetailsActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.img_goods_cloud_image)
    ImageView imgGoodsCloudImage;
    @BindView(R.id.tv_goods_cloud_page_count)
    TextView tvGoodsCloudPageCount;
    @BindView(R.id.tv_goods_cloud_brand_name)
    TextView tvGoodsCloudBrandName;
    @BindView(R.id.tv_goods_cloud_model)
    TextView tvGoodsCloudModel;
    @BindView(R.id.tv_goods_cloud_code)
    TextView tvGoodsCloudCode;
    @BindView(R.id.tv_goods_cloud_specs)
    TextView tvGoodsCloudSpecs;
    @BindView(R.id.tv_goods_cloud_unit)
    TextView tvGoodsCloudUnit;
    @BindView(R.id.tv_goods_cloud_amount)
    TextView tvGoodsCloudAmount;
    @BindView(R.id.recyclerView_basicInfo)
    RecyclerView recyclerViewBasicInfo;
    @BindView(R.id.layout_img_page)
    RelativeLayout layoutImgPage;

    /**
     * First holds the launching intent, and is later overwritten with the intent that opens the
     * gallery.
     */
    private Intent intent;
    /**
     * The empty default is replaced in getExtras, where getStringExtra yields null if the partsId
     * extra is missing.
     */
    private String id = "";
    private String partsName;


    private List<PartsDetailsBean.ExtendDatasBean> mBasicInfoList;
    private GoodsDetailsBasicInfoAdapter mBasicInfoAdapter;

    private BaseObserver<PartsDetailsBean> mPartsDetailsObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_cloud_details);
        super.onCreate(savedInstanceState);
    }

    /**
     * The title is set here, so titleBar must already be bound when this runs.
     */
    @Override
    protected void getExtras() {
        intent = getIntent();
        id = intent.getStringExtra("partsId");
        partsName = intent.getStringExtra("partsName");
        titleBar.setTitle(partsName);
    }

    @Override
    protected void initData() {

        // This same list object is given to the adapter, appended to by the callback, and then
        // passed back through setNewData.
        mBasicInfoList = new ArrayList<>();
        recyclerViewBasicInfo.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewBasicInfo.addItemDecoration(new SpacesItemDecoration(1));
        recyclerViewBasicInfo.setNestedScrollingEnabled(false);//不滑动
        mBasicInfoAdapter = new GoodsDetailsBasicInfoAdapter(R.layout.item_goods_details_basic_info,mBasicInfoList);
        recyclerViewBasicInfo.setAdapter(mBasicInfoAdapter);

        setPartsDetails();
    }

    /**
     * A scratch row reused by the callback. Each assignment creates a new object, so rows already
     * in the list are not changed.
     */
    private PartsDetailsBean.ExtendDatasBean data;

    private void setPartsDetails() {
        mPartsDetailsObserver = new BaseObserver<PartsDetailsBean>(this, true) {
            @Override
            public void onSuccess(PartsDetailsBean partsDetailsBean) {

                // With no images the placeholder image stays and no click handler is set, so the
                // image area does nothing on tap. The count text below still shows zero pictures.
                if (partsDetailsBean.getImgList().size() > 0){
                    // centerInside fits the image inside the view without cropping. The default
                    // icon covers loading, load errors and a null path.
                    RequestOptions options = new RequestOptions()
                            .centerInside()
                            .placeholder(R.mipmap.goods_icon_default)//预加载的图片
                            .error(R.mipmap.goods_icon_default)//加载失败显示的图片
                            .fallback(R.mipmap.goods_icon_default);
                    // Only the first image is shown here; the others can be reached through the
                    // gallery.
                    Glide.with(GoodsCloudDetailsActivity.this).load(partsDetailsBean.getImgList().get(0).getImgPath()).apply(options).into(imgGoodsCloudImage);
                    layoutImgPage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<PartsDetailsBean.ImgList> list = partsDetailsBean.getImgList();
                            ArrayList<String> imagelist = new ArrayList<String>();
                            // Paths are copied in server order, so the gallery shows the images in
                            // the same order as the list.
                            for (PartsDetailsBean.ImgList imgPath : partsDetailsBean.getImgList()) {
                                imagelist.add(imgPath.getImgPath());
                            }

                            intent = new Intent(GoodsCloudDetailsActivity.this, SlidingBigPictureActivity.class);
                            intent.putStringArrayListExtra ("imageList", imagelist);

                            startActivity(intent);
                            // Sets a fade pair for the switch to the gallery; it must follow
                            // startActivity to apply to that transition.
                            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
                        }
                    });
                }
                //图片页数
                tvGoodsCloudPageCount.setText("共"+partsDetailsBean.getImgList().size()+"张");

                //其它数据
                tvGoodsCloudBrandName.setText("["+partsDetailsBean.getBrand()+"]"+partsDetailsBean.getName());

                // Each attribute line is a grey label followed by the value in a darker color,
                // both at 12 sp. For example, a model of X100 shows as 规格型号：X100. The same pattern
                // repeats for the next four lines.
                SpanUtils spanUtils1 = new SpanUtils()
                        .append("规格型号：").setFontSize(12,true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append(partsDetailsBean.getSpecificationModel()).setFontSize(12,true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C));
                tvGoodsCloudModel.setText(spanUtils1.create());


                SpanUtils spanUtils2 = new SpanUtils()
                        .append("出厂编码：").setFontSize(12,true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append(partsDetailsBean.getFactoryNumber()).setFontSize(12,true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C));
                tvGoodsCloudCode.setText(spanUtils2.create());

                SpanUtils spanUtils3 = new SpanUtils()
                        .append("包装规格：").setFontSize(12,true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append(partsDetailsBean.getPackagingSpecification()).setFontSize(12,true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C));
                tvGoodsCloudSpecs.setText(spanUtils3.create());

                SpanUtils spanUtils4 = new SpanUtils()
                        .append("单位：").setFontSize(12,true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append(partsDetailsBean.getMeasurementUnit()).setFontSize(12,true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C));
                tvGoodsCloudUnit.setText(spanUtils4.create());

                // The yen sign is added as plain text, so a price of 35.5 renders as ¥35.5 after
                // the label, with no formatting of the number.
                SpanUtils spanUtils5 = new SpanUtils()
                        .append("4S价格：").setFontSize(12,true).setForegroundColor(getResources().getColor(R.color.black999))
                        .append("¥"+partsDetailsBean.getPrice()).setFontSize(12,true).setForegroundColor(getResources().getColor(R.color.color_3C3C3C));
                tvGoodsCloudAmount.setText(spanUtils5.create());

                // Row order is fixed: category first, then the server's extra attributes in their
                // given order, then place of origin, model remark, and OE codes last.
                data = new PartsDetailsBean.ExtendDatasBean();
                data.setKey("品类");
                // Joins the two category names with a hyphen; for example, tier Brake and name
                // Pads give Brake-Pads.
                data.setValue(partsDetailsBean.getCategoryTieName()+"-"+partsDetailsBean.getCategoryName());//品类
                mBasicInfoList.add(data);
                for (PartsDetailsBean.ExtendDatasBean bean: partsDetailsBean.getExtendDatas()){
                    mBasicInfoList.add(bean);
                }

                data = new PartsDetailsBean.ExtendDatasBean();
                data.setKey("产地");
                data.setValue(partsDetailsBean.getPlaceProduction());//产地
                mBasicInfoList.add(data);

                data = new PartsDetailsBean.ExtendDatasBean();
                data.setKey("车型备注");
                data.setValue(partsDetailsBean.getModelRemark());//车型备注
                mBasicInfoList.add(data);

                // Each code is followed by a comma and the last comma is cut off, so codes A1 and
                // B2 build A1,B2, and end as A1,B2. The size check keeps substring from running on
                // an empty string.
                if (partsDetailsBean.getOeList() != null && partsDetailsBean.getOeList().size() > 0){
                    String oeList = "";
                    for (PartsDetailsBean.OeListBean oeCodeList : partsDetailsBean.getOeList()){
                        oeList  += (oeCodeList.getOeCode() + ",");
                    }
                    data = new PartsDetailsBean.ExtendDatasBean();
                    data.setKey("OE号");
                    data.setValue(oeList.substring(0,oeList.length()-1));//OE号
                    mBasicInfoList.add(data);
                }else {
                    // With no codes, an OE row with an empty value is still added, so the row is
                    // present either way.
                    data = new PartsDetailsBean.ExtendDatasBean();
                    data.setKey("OE号");
                    data.setValue("");//OE号
                    mBasicInfoList.add(data);
                }

                // Passes the list the adapter already holds, so the adapter shows the rows just
                // appended.
                mBasicInfoAdapter.setNewData(mBasicInfoList);
            }
        };
        // The request goes through RetrofitUtil rather than the CRM client, runs on an io thread,
        // and delivers to the main thread, where the views are updated.
        RetrofitUtil.getInstance().getApiService().queryPartsDetails(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPartsDetailsObserver);
    }

    @Override
    protected void setListener() {
        // The left area of the title bar closes this screen.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
