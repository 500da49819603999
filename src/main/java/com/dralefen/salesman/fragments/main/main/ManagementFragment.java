/*
 * Builds a manager's home screen out of four independent server requests: a work-tool grid, an
 * image banner, day/month/year sales totals, and an area sales ranking. initData sets up empty
 * adapters first and then fires each request; each observer's onSuccess fills its widget on the
 * main thread. The work grid is requested again whenever the fragment is shown or refresh() is
 * called. A tab selection rewrites mAreaSalesType and re-requests the ranking. Grid clicks either
 * post a "more" event on EventBus or open the tapped tool through WorkCodeUtils.
 */
package com.dralefen.salesman.fragments.main.main;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.AreaSalesRankingAdapter;
import com.dralefen.salesman.adapters.AreaSalesRankingBean;
import com.dralefen.salesman.adapters.CommonToolAdapter;
import com.dralefen.salesman.bean.AreaSalesTotalBean;
import com.dralefen.salesman.bean.BannerBean;
import com.dralefen.salesman.bean.EventBean;
import com.dralefen.salesman.bean.SalesManagerBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.WorkCodeUtils;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.work.entity.MenuEntity;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagementFragment extends BaseFragment {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.grid_view)
    MyGridView gridView;
    @BindView(R.id.tv_manager_sales_amount_day)
    TextView tvManagerSalesAmountDay;
    @BindView(R.id.tv_manager_sales_amount_month)
    TextView tvManagerSalesAmountMonth;
    @BindView(R.id.tv_manager_sales_amount_year)
    TextView tvManagerSalesAmountYear;
    @BindView(R.id.tv_custom_num)
    TextView tvCustomNum;
    @BindView(R.id.tv_daily_num)
    TextView tvDailyNum;
    @BindView(R.id.tv_meeting_num)
    TextView tvMeetingNum;
    @BindView(R.id.tv_train_num)
    TextView tvTrainNum;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.layout_custom)
    AutoLinearLayout layoutCustom;
    @BindView(R.id.layout_daily)
    AutoLinearLayout layoutDaily;
    @BindView(R.id.layout_conference)
    AutoLinearLayout layoutConference;
    @BindView(R.id.layout_train)
    AutoLinearLayout layoutTrain;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backing list shared with commonToolAdapter and read by the grid click handler, so a click
     * position indexes straight into it.
     */
    private List<MenuEntity> entities;
    private CommonToolAdapter commonToolAdapter;
    private List<String> images;
    private CrmBaseObserver<SalesManagerBean> SalesObserver;
    private CrmBaseObserver<List<BannerBean>> listCrmBaseObserver;
    private AreaSalesRankingAdapter mAreaSalesRankingAdapter;
    private CrmBaseObserver<AreaSalesRankingBean> mAreaSalesRankingObserver;
    private CrmBaseObserver<AreaSalesTotalBean> mAreaSalesTotalObserver;
    /**
     * Period sent with the ranking request; starts at "year" to match the first tab, which is
     * selected without firing the listener.
     */
    private String mAreaSalesType = "year";
    private CrmBaseObserver<List<MenuEntity>> mWorkInfoObserver;
    /**
     * User role read from ShareUtils on each work-info request and sent as the query parameter.
     */
    private String tags_id;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_management;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            setWorkInfoData();
    }

    public void refresh() {
        setWorkInfoData();
    }

    @Override
    protected void initData() {
        // The adapters must exist before any request is fired, because the success callbacks write
        // straight into them.
        entities = new ArrayList<>();
        commonToolAdapter = new CommonToolAdapter(getContext(), entities);
        gridView.setAdapter(commonToolAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no data; each ranking response replaces the whole list through setNewData.
        mAreaSalesRankingAdapter = new AreaSalesRankingAdapter(R.layout.item_area_sales_ranking, null);
        recyclerView.setAdapter(mAreaSalesRankingAdapter);

        setWorkInfoData();
        getBanner();
        setAreaSalesTotalData();
        setAreaSalesRankingData();
        // The tab listener is attached last; adding the first tab selects it before any listener
        // exists, so the initial "year" ranking comes from the direct call above, not from a tab
        // event.
        setTabLayout();
    }

    private void setWorkInfoData() {
        // Any earlier work-info observer is destroyed first so the field only ever holds the
        // newest one.
        if (mWorkInfoObserver != null) {
            mWorkInfoObserver.destroy();
        }
        tags_id = ShareUtils.getUserRole();
        mWorkInfoObserver = new CrmBaseObserver<List<MenuEntity>>(getActivity(), true) {
            @Override
            public void onSuccess(List<MenuEntity> bean) {
                entities.clear();
                // Entries whose is_mark is "0" are skipped and the loop stops once 7 are kept; for
                // example, with 10 entries where the 2nd is marked "0", entries 1 and 3 to 8 are
                // kept and 9 and 10 are never read.
                for (int i = 0; i < bean.size(); i++) {
                    if (!StringUtils.isEquals(bean.get(i).getIs_mark(), "0")) {
                        entities.add(bean.get(i));
                    }
                    if (entities.size() == 7) {
                        break;
                    }
                }
                commonToolAdapter.setNewData(entities);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryWorkInfo(tags_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mWorkInfoObserver);
    }

    private void getBanner() {
        listCrmBaseObserver = new CrmBaseObserver<List<BannerBean>>(getContext(), false) {

            @Override
            public void onSuccess(List<BannerBean> bean) {
                // A fresh list per response, so a repeated banner load replaces the images rather
                // than appending to them.
                images = new ArrayList<>();
                for (int i = 0; i < bean.size(); i++) {
                    images.add(bean.get(i).getUrl());
                }
                startBanner();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().banner()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listCrmBaseObserver);
    }

    private void setAreaSalesTotalData() {
        mAreaSalesTotalObserver = new CrmBaseObserver<AreaSalesTotalBean>(getActivity(), false) {
            @Override
            public void onSuccess(AreaSalesTotalBean bean) {
                // Each amount is a two-part span: a small currency sign at size 11 followed by the
                // figure, with today's figure larger (30) and in green while month and year use 16
                // in dark grey.
                SpanUtils daySpan = new SpanUtils()
                        .append("¥")
                        .setFontSize(11, true)
                        .setForegroundColor(getResources().getColor(R.color.green))
                        .append(bean.getTotal().getToday())
                        .setFontSize(30, true)
                        .setForegroundColor(getResources().getColor(R.color.green));

                tvManagerSalesAmountDay.setText(daySpan.create());

                SpanUtils monthSpan = new SpanUtils()
                        .append("¥")
                        .setFontSize(11, true)
                        .setForegroundColor(getResources().getColor(R.color.color_3C3C3C))
                        .append(bean.getTotal().getMonth())
                        .setFontSize(16, true)
                        .setForegroundColor(getResources().getColor(R.color.color_3C3C3C));

                tvManagerSalesAmountMonth.setText(monthSpan.create());

                SpanUtils yearSpan = new SpanUtils()
                        .append("¥")
                        .setFontSize(11, true)
                        .setForegroundColor(getResources().getColor(R.color.color_3C3C3C))
                        .append(bean.getTotal().getYear())
                        .setFontSize(16, true)
                        .setForegroundColor(getResources().getColor(R.color.color_3C3C3C));

                tvManagerSalesAmountYear.setText(yearSpan.create());
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryAreaSalesTotal()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mAreaSalesTotalObserver);
    }

    private void setAreaSalesRankingData() {
        // Switching tabs quickly would otherwise leave several ranking observers alive; the old
        // one is destroyed before the new request.
        if (mAreaSalesRankingObserver != null) {
            mAreaSalesRankingObserver.destroy();
        }
        mAreaSalesRankingObserver = new CrmBaseObserver<AreaSalesRankingBean>(getActivity(), true) {
            @Override
            public void onSuccess(AreaSalesRankingBean bean) {
                mAreaSalesRankingAdapter.setNewData(bean.getList());
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryAreaSalesRanking(mAreaSalesType)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mAreaSalesRankingObserver);
    }

    private void setTabLayout() {
        // Tab order defines the mapping used below: position 0 is this year, 1 this month, 2
        // today.
        String[] titles = new String[]{"本年", "本月", "本日"};
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any other position leaves mAreaSalesType unchanged and simply reloads the
                // current period.
                switch (tab.getPosition()) {
                    case 0:
                        mAreaSalesType = "year";
                        break;
                    case 1:
                        mAreaSalesType = "month";
                        break;
                    case 2:
                        mAreaSalesType = "day";
                        break;
                }
                setAreaSalesRankingData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void setListener() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the list size is the cell past the last tool entry; it posts
                // an EventBean with event "more" instead of indexing the list.
                if(position == entities.size()) {
                    EventBean eventBean = new EventBean();
                    eventBean.setEvent("more");
                    EventBus.getDefault().post(eventBean);
                } else {
                    // Entries with is_hidden "1" show a no-permission dialog and are not opened.
                    if (StringUtils.isEquals(entities.get(position).getIs_hidden(), "1")) {
                        showTextDialog("您没有权限查看");
                        return;
                    }
                    // The tapped entry is passed to a new WorkCodeUtils, then the static
                    // WorkCode() call runs the action.
                    new WorkCodeUtils(getContext(),entities.get(position));
                    WorkCodeUtils.WorkCode();
                }
            }

        });
    }

    /**
     * Called from the banner success callback after images has been filled, so the banner always
     * starts with the latest URL list.
     */
    private void startBanner() {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        banner.isAutoPlay(true);
        // Auto-play interval in milliseconds, two seconds per image.
        banner.setDelayTime(2000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.start();
    }

    /**
     * Banner image loader that hands each path, here a URL string from BannerBean, to Glide for
     * loading into the given ImageView.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context)
                    .load(path)
                    .into(imageView);

        }
    }
}
