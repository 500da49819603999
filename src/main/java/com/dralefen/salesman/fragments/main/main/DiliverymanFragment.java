/*
 * Home screen for a delivery person. initData registers the fragment on EventBus, shows the
 * waiting-order child, loads the work-menu shortcuts into a grid, fetches banner images and builds
 * a three-tab bar. The tab bar and the radio group both call setClick, which swaps the three
 * lazily created child fragments inside content_frame. They also toggle the batch-delivery and
 * refresh bars and record the choice in the static check. Network calls run on the io scheduler
 * and deliver to CrmBaseObserver callbacks on the main thread. EventBus events rewrite the
 * batch-delivery label, and onDestroy unregisters the fragment.
 */
package com.dralefen.salesman.fragments.main.main;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.CommonToolAdapter;
import com.dralefen.salesman.bean.BannerBean;
import com.dralefen.salesman.bean.EventBean;
import com.dralefen.salesman.bean.SalesManagerBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.fragments.main.main.diliveryman.DeliveredFragment;
import com.dralefen.salesman.fragments.main.main.diliveryman.DistributionFragment;
import com.dralefen.salesman.fragments.main.main.diliveryman.WaitingOrderFragment;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.WorkCodeUtils;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyScrollView;
import com.dralefen.salesman.views.work.entity.MenuEntity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiliverymanFragment extends BaseFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.grid_view)
    MyGridView gridView;
    @BindView(R.id.rb_waiting_order)
    RadioButton rbWaitingOrder;
    @BindView(R.id.rb_distribution)
    RadioButton rbDistribution;
    @BindView(R.id.rb_delivered)
    RadioButton rbDelivered;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.content_frame)
    FrameLayout contentFrame;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.tv_dilivery)
    TextView tvDilivery;
    @BindView(R.id.tv_refresh)
    AutoRelativeLayout tvRefresh;
    @BindView(R.id.layout_dilivery)
    AutoLinearLayout layoutDilivery;
    @BindView(R.id.layout_refresh)
    AutoRelativeLayout layoutRefresh;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Package-private, unlike its siblings. It is created by setClick(0) during initData, and the
     * refresh and batch-delivery clicks call into it.
     */
    WaitingOrderFragment waitingOrderFragment;
    /**
     * Created only the first time the in-delivery tab or radio button is chosen. Until then it is
     * null, and hideFragment skips it.
     */
    private DistributionFragment distributionFragment;
    private DeliveredFragment deliveredFragment;
    /**
     * The shortcut list shared by reference with commonToolAdapter. onSuccess clears and refills
     * it in place, so the adapter and the grid's click handler see the same entries.
     */
    private List<MenuEntity> entities;
    /**
     * Refreshed from ShareUtils.getUserRole() on every menu request, so a role change is picked up
     * the next time the fragment is shown.
     */
    private String tags_id;
    private CommonToolAdapter commonToolAdapter;
    private ArrayList<String> images;
    private CrmBaseObserver<SalesManagerBean> SalesObserver;
    /**
     * Static, so it is shared by every instance. It holds 0, 1 or 2 for the waiting, in-delivery
     * or delivered tab, set alongside each setClick call.
     */
    public static int check;


    public DiliverymanFragment() {
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_diliveryman;
    }

    @Override
    protected void getExtras() {

    }

    /**
     * Each time the fragment becomes visible again, the shortcut menu is requested anew. Hiding it
     * triggers no request.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setWorkInfoData();
        }
    }

    public void refresh() {
        setWorkInfoData();
    }

    /**
     * entities must exist before the adapter is built around it, and setClick(0) must run before
     * the request so the waiting-order child is already in content_frame.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        entities = new ArrayList<>();
        setClick(0);
        commonToolAdapter = new CommonToolAdapter(getContext(), entities);
        gridView.setAdapter(commonToolAdapter);
        setWorkInfoData();
        getBanner();
        setTabLayout();
    }

    /**
     * Adds tabs labelled pending delivery, in delivery and delivered. The listener is added inside
     * the loop, so three identical listeners end up attached, and each selection runs the same
     * switch once per listener.
     */
    private void setTabLayout() {
        String[] ss = {"待配送", "配送中", "已送达"};
        for (int i = 0; i < ss.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(ss[i]));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Mirrors the radio-group switch in setListener. The batch-delivery bar shows
                    // only for waiting orders, the refresh bar only for in-delivery, and neither
                    // for delivered.
                    switch (tab.getPosition()) {
                        case 0:
                            setClick(0);
                            layoutDilivery.setVisibility(View.VISIBLE);
                            layoutRefresh.setVisibility(View.GONE);
                            check = 0;
                            break;
                        case 1:
                            setClick(1);
                            layoutDilivery.setVisibility(View.GONE);
                            layoutRefresh.setVisibility(View.VISIBLE);
                            check = 1;
                            break;
                        case 2:
                            setClick(2);
                            layoutDilivery.setVisibility(View.GONE);
                            layoutRefresh.setVisibility(View.GONE);
                            check = 2;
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
     * Called on the main thread for every posted EventBean. Any text other than "more" is taken as
     * a count and shown in the label, so an event of "3" produces "批量配送(3)" (batch delivery 3).
     * "more", which the grid posts, leaves the label unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean bean) {
        if (!StringUtils.isEquals(bean.getEvent(), "more")) {
            tvDilivery.setText("批量配送(" + bean.getEvent() + ")");
        }

    }

    /**
     * 获取工作台常用功能数据
     */
    private CrmBaseObserver<List<MenuEntity>> mWorkInfoObserver;

    /**
     * destroy() is called on the previous observer before it is replaced, so only the newest
     * request's observer stays referenced.
     */
    private void setWorkInfoData() {
        if (mWorkInfoObserver != null) {
            mWorkInfoObserver.destroy();
        }
        tags_id = ShareUtils.getUserRole();
        mWorkInfoObserver = new CrmBaseObserver<List<MenuEntity>>(getActivity(), true) {
            @Override
            public void onSuccess(List<MenuEntity> menuEntities) {
                // Keeps entries whose is_mark is not "0" and stops once seven are kept. The size
                // check follows the add, so the loop breaks right after the seventh. Example: if
                // items 2 and 5 are marked "0", items 1, 3, 4 and 6 to 8 are kept. With fewer than
                // seven qualifying entries, all of them are kept.
                entities.clear();
                for (int i = 0; i < menuEntities.size(); i++) {
                    if (!StringUtils.isEquals(menuEntities.get(i).getIs_mark(), "0")) {
                        entities.add(menuEntities.get(i));
                    }
                    if (entities.size() == 7) {
                        break;
                    }
                }
                commonToolAdapter.setNewData(entities);
            }
        };
        // The request runs on the io scheduler and the result comes back on the main thread, so
        // onSuccess may touch the adapter directly.
        CrmRetrofitUtil.getInstance().getApiService().queryWorkInfo(tags_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mWorkInfoObserver);
    }

    @Override
    protected void setListener() {
        /**
         * 筛选切换监听
         */
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Performs the same child switch and bar toggling as the tab listener, keyed by
                // radio-button id instead of tab position.
                switch (checkedId) {
                    case R.id.rb_waiting_order:
                        setClick(0);
                        layoutDilivery.setVisibility(View.VISIBLE);
                        layoutRefresh.setVisibility(View.GONE);
                        check = 0;
                        break;
                    case R.id.rb_distribution:
                        setClick(1);
                        layoutDilivery.setVisibility(View.GONE);
                        layoutRefresh.setVisibility(View.VISIBLE);
                        check = 1;
                        break;
                    case R.id.rb_delivered:
                        setClick(2);
                        layoutDilivery.setVisibility(View.GONE);
                        layoutRefresh.setVisibility(View.GONE);
                        check = 2;
                        break;
                }
            }
        });
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                waitingOrderFragment.refresh();
            }
        });
        tvDilivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The batch delivery on the waiting-order child is started from PermissionUtil's
                // callback with "location", not called directly.
                new PermissionUtil(context, "location", () -> {
                    waitingOrderFragment.OrderAndDelivery();
                });

            }
        });
        layoutRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                distributionFragment.refresh();
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // A position equal to entities.size(), one past the last entry, is treated as the
                // "more" cell and posts a "more" event instead of opening an entry.
                if (position == entities.size()) {
                    EventBean bean = new EventBean();
                    bean.setEvent("more");
                    EventBus.getDefault().post(bean);
                } else {
                    // An entry whose is_hidden is "1" shows "您没有权限查看" (you don't have permission
                    // to view) and stops there.
                    if (StringUtils.isEquals(entities.get(position).getIs_hidden(), "1")) {
                        showTextDialog("您没有权限查看");
                        return;
                    }
                    // The static WorkCode() call is made right after WorkCodeUtils is constructed
                    // with the tapped entry.
                    new WorkCodeUtils(getContext(), entities.get(position));
                    WorkCodeUtils.WorkCode();
                }
            }
        });


    }

    private CrmBaseObserver<List<BannerBean>> listCrmBaseObserver;

    /**
     * 轮番图
     */
    private void getBanner() {
        // Unlike the menu request, the observer here is built with false and with getContext()
        // rather than getActivity().
        listCrmBaseObserver = new CrmBaseObserver<List<BannerBean>>(getContext(), false) {
            @Override
            public void onSuccess(List<BannerBean> bannerBeans) {
                // Each response replaces images with a new list of URLs in the server's order, and
                // only then does startBanner run on it.
                images = new ArrayList<>();
                for (int i = 0; i < bannerBeans.size(); i++) {
                    images.add(bannerBeans.get(i).getUrl());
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

    /**
     * Configures the banner with a circle indicator on the right, auto-play and a 2000 ms delay
     * between slides, then starts it with the current images.
     */
    private void startBanner() {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        banner.start();
    }

    /**
     * The banner calls displayImage for each entry in images. Glide loads that path, here a URL
     * string, into the supplied ImageView.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * One transaction hides every existing child, then adds the chosen one on first use or shows
     * it later. Children are never removed, so each keeps its state. Example: choosing type 1 for
     * the first time hides the waiting child and adds a new in-delivery child. A type outside 0 to
     * 2 only hides.
     */
    private void setClick(int type) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragment(transaction);
        switch (type) {
            case 0:
                if (waitingOrderFragment == null) {
                    waitingOrderFragment = new WaitingOrderFragment();
                    transaction.add(R.id.content_frame, waitingOrderFragment);
                } else {
                    transaction.show(waitingOrderFragment);
                }
                break;
            case 1:
                if (distributionFragment == null) {
                    distributionFragment = new DistributionFragment();
                    transaction.add(R.id.content_frame, distributionFragment);
                } else {
                    transaction.show(distributionFragment);
                }
                break;
            case 2:
                if (deliveredFragment == null) {
                    deliveredFragment = new DeliveredFragment();
                    transaction.add(R.id.content_frame, deliveredFragment);
                } else {
                    transaction.show(deliveredFragment);
                }
                break;

        }
        transaction.commit();
    }

    /**
     * Null checks are needed because each child exists only after its tab has been chosen once.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (waitingOrderFragment != null) {
            transaction.hide(waitingOrderFragment);
        }
        if (distributionFragment != null) {
            transaction.hide(distributionFragment);
        }
        if (deliveredFragment != null) {
            transaction.hide(deliveredFragment);
        }
    }

    /**
     * Balances the register call in initData, so EventBus stops delivering to this fragment after
     * it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
