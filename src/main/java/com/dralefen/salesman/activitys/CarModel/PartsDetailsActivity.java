/*
 * Shows one part's detail page. The part id and name arrive as intent extras: the name becomes the
 * title bar text, and the id drives a network query whose result becomes eleven label/value rows
 * in a RecyclerView. The success callback also stores a category string, a part id and a goods
 * name, which the error-report click later forwards to ErrorRecoveryActivity, so that button only
 * carries real values once a response has arrived. A Handler-driven carousel (startPlay, play,
 * stopPlay) steps the ViewPager on a timer through the shared fields isPlay, mCurrentIndex and
 * mDelayTime.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.error.ErrorRecoveryActivity;
import com.dralefen.salesman.adapters.PartsDetailsAdapter;
import com.dralefen.salesman.adapters.ViewPagerAdapter;
import com.dralefen.salesman.bean.DetailBean;
import com.dralefen.salesman.bean.PartsDetailsBean;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;
import com.dralefen.salesman.views.indicator.CirclePageIndicator;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @explain 配件详情
 */
public class PartsDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_details_title)
    TextView tvDetailsTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_parts_error)
    TextView tvPartsError;
    @BindView(R.id.PageIndicator)
    CirclePageIndicator PageIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.id_linear_empty)
    AutoLinearLayout idLinearEmpty;
    @BindView(R.id.id_linear_unEmpty)
    AutoRelativeLayout idLinearUnEmpty;

    /**
     * Reused for both the incoming intent and the outgoing error-report intent, so after a report
     * click it no longer holds the launching intent.
     */
    private Intent intent;

    //配件的信息
    private String partsId = "";
    private String mPartsName = "";
    //轮播图相关
    private boolean isPlay = false;
    /**
     * What-code of the carousel message; handleMessage ignores every other code.
     */
    private final int PLAY = 0x123;
    /**
     * Milliseconds between carousel steps; startPlay overwrites it.
     */
    private long mDelayTime = 1500;
    /**
     * Page that the next PLAY message moves the ViewPager to; play advances it before each send.
     */
    private int mCurrentIndex = 0;
    //列表相关
    private LinearLayoutManager linearLayoutManager;
    /**
     * Rows handed to the adapter; onSuccess appends to it.
     */
    private List<DetailBean.DataBean> mPartsDetailsList;
    private PartsDetailsAdapter mPartsDetailsAdapter;
    private ViewPagerAdapter mViewPagerAdapter;
    //网络请求相关
    private BaseObserver<PartsDetailsBean> mBaseObserver;

    /**
     * These three start empty and are filled only in onSuccess, so an error report sent before the
     * response carries empty strings.
     */
    private String categoryName = "";
    private String partId = "";
    private String goodsName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and views are bound before super.onCreate, so the bound fields are
        // already non-null if the base class calls getExtras or initData from its onCreate.
        setContentView(R.layout.activity_parts_details);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        partsId = intent.getStringExtra("partsId");
        mPartsName = intent.getStringExtra("partsName");

        // Names over 15 characters are cut to their first 14 plus an ellipsis: a 20-character name
        // shows 14 characters and "...", while a name of exactly 15 is shown whole.
        if (mPartsName.length() > 15) {
            titleBar.setTitle(mPartsName.substring(0, 14) + "...");
        } else {
            titleBar.setTitle(mPartsName);
        }
    }

    @Override
    protected void initData() {
        mPartsDetailsList = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(this); //这里用线性显示 类似于listview
        recyclerView.setLayoutManager(linearLayoutManager); //设置样式线性样式
        recyclerView.addItemDecoration(new SpacesItemDecoration(2));
        // The adapter starts with no data; rows arrive later through setNewData in the success
        // callback.
        mPartsDetailsAdapter = new PartsDetailsAdapter(R.layout.item_parts_details, null);
        recyclerView.setAdapter(mPartsDetailsAdapter);

        //设置数据
        if (!StringUtils.isEmpty(partsId)) {
            setPartsDetailsData(partsId);
        }
    }

    private void setPartsDetailsData(final String partsId) {
        mBaseObserver = new BaseObserver<PartsDetailsBean>(this, true) {
            @Override
            public void onSuccess(PartsDetailsBean partsDetailsBean) {

                // Kept for the error-report intent: the category is the tie name and category name
                // joined by a dash, and the goods name is the part name, brand and factory number
                // joined by dashes.
                categoryName = partsDetailsBean.getCategoryTieName() + "-" + partsDetailsBean.getCategoryName();
                partId = partsDetailsBean.getId();
                goodsName = mPartsName + "-" + partsDetailsBean.getBrand() + "-" + partsDetailsBean.getFactoryNumber();

                //填充的数据
                String[] strings = new String[]{"统一售价", "配件名称", "品  牌", "出厂编码", "规格型号", "品  类", "包装规格", "ERPID", "产  地", "上  架", "车型备注",};
                // Sized to match the eleven labels; value i is shown next to label i, so adding or
                // reordering a label needs the same change here.
                String[] strValues = new String[11];
                strValues[0] = StringUtils.getNullOrString(partsDetailsBean.getPrice());
                strValues[1] = StringUtils.getNullOrString(mPartsName);
                strValues[2] = StringUtils.getNullOrString(partsDetailsBean.getBrand());
                strValues[3] = StringUtils.getNullOrString(partsDetailsBean.getFactoryNumber());
                strValues[4] = StringUtils.getNullOrString(partsDetailsBean.getSpecificationModel());
                // Same category text as categoryName, but each half is passed through
                // getNullOrString first.
                strValues[5] = StringUtils.getNullOrString(partsDetailsBean.getCategoryTieName()) + "-" + StringUtils.getNullOrString(partsDetailsBean.getCategoryName());
                strValues[6] = StringUtils.getNullOrString(partsDetailsBean.getPackagingSpecification());
                strValues[7] = StringUtils.getNullOrString(partsDetailsBean.getErpId());
                strValues[8] = StringUtils.getNullOrString(partsDetailsBean.getPlaceProduction());
                strValues[9] = StringUtils.getNullOrString(partsDetailsBean.getShelfOn());
                strValues[10] = StringUtils.getNullOrString(partsDetailsBean.getModelRemark());

                DetailBean.DataBean dataBean;
                // Each pass builds one key/value row from the label and value at the same index.
                for (int i = 0; i < strings.length; i++) {
                    dataBean = new DetailBean.DataBean();

                    dataBean.setKey(strings[i]);
                    dataBean.setValue(strValues[i]);

                    mPartsDetailsList.add(dataBean);
                }

                if (mPartsDetailsList.size() > 0) {
                    mPartsDetailsAdapter.setNewData(mPartsDetailsList);
                }
            }
        };
        // The request runs on the io scheduler and the callback is delivered on the main thread,
        // which onSuccess needs because it updates the adapter.
        RetrofitUtil.getInstance().getApiService()
                .queryPartsDetails(partsId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mBaseObserver);
    }

    /**
     * 设置轮播图Viewpager
     */
    private void setAdapter() {
        mViewPagerAdapter.setOnViewPagerClicked(new ViewPagerAdapter.ViewPagerClickListenerTo() {
            @Override
            public void imgClick(int position) {
            }
        });
    }

    /**
     * Each PLAY message moves the ViewPager to mCurrentIndex and, while isPlay is true, schedules
     * the next message, so the carousel keeps itself going until stopPlay clears the flag.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == PLAY) {
                // Exceptions from the page change are printed and swallowed, and this also ends
                // the chain, because play is then not called.
                try {
                    viewPager.setCurrentItem(mCurrentIndex);// 切换当前显示的图片
                    if (isPlay)
                        play();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 开始轮播图切换
     */
    public void startPlay(long mDelayTime) {
        // The flag is set before the first play call so that handleMessage keeps rescheduling.
        isPlay = true;
        this.mDelayTime = mDelayTime;
        play();
    }

    /**
     * 切换图片
     */
    private void play() {
        // The index is advanced before the delayed send: with mCurrentIndex at 0, the first
        // message after mDelayTime moves the pager to page 1 instead of repeating page 0.
        mCurrentIndex++;
        if (mCurrentIndex > mViewPagerAdapter.getCount()) {
            mCurrentIndex = 0;
        }
        mHandler.sendEmptyMessageDelayed(PLAY, mDelayTime);
    }

    /**
     * 停止轮播图切换
     */
    public void stopPlay() {
        // Only clears the flag: a message already queued still moves the page once, but it
        // schedules no further step.
        isPlay = false;
    }


    @Override
    protected void setListener() {
        // The title bar's right-side area closes the page.
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvPartsError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the values stored by onSuccess; the part id travels under the key
                // carmodelGroupId.
                intent = new Intent();
                intent.setClass(PartsDetailsActivity.this, ErrorRecoveryActivity.class);
                intent.putExtra("errorType", "商品详情纠错");
                intent.putExtra("categoryName", categoryName);
                intent.putExtra("goodsName", goodsName);
                intent.putExtra("carmodelGroupId", partId);
                startActivity(intent);
            }
        });
    }

}
