/*
 * Runs the delivery screen, which shows an image banner, a grid of up to seven work-menu entries,
 * an unpaid-delivery badge and three order lists that share one content frame. The three lists are
 * waiting, in delivery and delivered. initData registers for EventBus events, shows the waiting
 * list and builds the tab layout, while setListener wires the buttons, radio group, filter dialog
 * and grid. Each onResume requests the menu, badge count and banner from the CRM API on an IO
 * thread, handles the results on the main thread and refreshes whichever list fragment is visible.
 * setClick creates each list fragment on first use and afterwards only hides or shows it, so a
 * list keeps its state while another tab is in front.
 */
package com.dralefen.salesman.activitys.mall.delivery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.adapters.CommonToolAdapter;
import com.dralefen.salesman.bean.BannerBean;
import com.dralefen.salesman.bean.DeliveryUnpaidCountBean;
import com.dralefen.salesman.bean.EventBean;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.bean.SalesManagerBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.main.main.diliveryman.DeliveredFragment;
import com.dralefen.salesman.fragments.main.main.diliveryman.DistributionFragment;
import com.dralefen.salesman.fragments.main.main.diliveryman.WaitingOrderFragment;
import com.dralefen.salesman.qwj.dialog.DeliveredSiftDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.utils.MyTextView;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.WorkCodeUtils;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyScrollView;
import com.dralefen.salesman.views.work.entity.MenuEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeliveryActivity extends BaseFragmentActivity {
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
    RelativeLayout tvRefresh;
    @BindView(R.id.layout_dilivery)
    LinearLayout layoutDilivery;
    @BindView(R.id.layout_refresh)
    RelativeLayout layoutRefresh;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_unpaid_count)
    MyTextView tvUnpaidCount;
    @BindView(R.id.layout_right)
    RelativeLayout layoutRight;
    @BindView(R.id.left_layout)
    RelativeLayout leftLayout;
    /**
     * setClick(0) in initData creates this fragment, so the refresh and batch-delivery click
     * handlers find it set; the other two fragments stay null until their tab is first chosen.
     */
    WaitingOrderFragment waitingOrderFragment;
    /**
     * Holds the banner image URLs and is replaced by a new list on every successful banner
     * response.
     */
    private ArrayList<String> images;
    private DistributionFragment distributionFragment;
    private DeliveredFragment deliveredFragment;
    private CommonToolAdapter commonToolAdapter;
    /**
     * The adapter gets this same list object and setWorkInfoData refills it in place; grid clicks
     * use its size to tell a menu entry from the position just past the last one.
     */
    private List<MenuEntity> entities;
    private String tags_id;
    /**
     * Index of the last selected tab (0 waiting, 1 in delivery, 2 delivered), written by both the
     * tab and radio-group listeners; being static, it is shared across instances and readable
     * without one.
     */
    public static int check;
    //销售经理
    private CrmBaseObserver<SalesManagerBean> SalesObserver;
    private CrmBaseObserver<DeliveryUnpaidCountBean> mDeliveryUnpaidCountObserver;
    private CrmBaseObserver<List<BannerBean>> listCrmBaseObserver;
    private CrmBaseObserver<List<MenuEntity>> mWorkInfoObserver;
    @BindView(R.id.img_sift)
    ImageView siftImg;
    /**
     * Current delivery filter; it is handed to the filter dialog and replaced by whatever the
     * dialog confirms.
     */
    private MonotonySiftObject siftObject = new MonotonySiftObject();

    @Override
    protected void getExtras() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_diliveryman);
        ButterKnife.bind(this);
        // Layout and bindings are set before super.onCreate, so the view fields are already filled
        // if the base class's onCreate uses them.
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The badge starts hidden on every resume and becomes visible again only when the count
        // request succeeds with a non-zero total.
        tvUnpaidCount.setVisibility(View.GONE);
        setWorkInfoData();
        deliveryUnpaidCount();
        getBanner();
        // A list is refreshed only if its fragment exists and is currently shown; hidden lists are
        // left as they are.
        if (waitingOrderFragment != null) {
            if (!waitingOrderFragment.isHidden()) {
                waitingOrderFragment.refresh();
            }
        }
        if (distributionFragment != null) {
            if (!distributionFragment.isHidden()) {
                distributionFragment.refresh();
            }
        }
        if (deliveredFragment != null) {
            if (!deliveredFragment.isHidden()) {
                deliveredFragment.refresh();
            }
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarColor(R.color.green).init();
        // The activity is registered here and unregistered in onDestroy; its subscriber is Event,
        // which updates the batch-delivery label.
        EventBus.getDefault().register(this);
        entities = new ArrayList<>();
        // Shows the waiting-order list before any tab has been selected, creating its fragment.
        setClick(0);
        commonToolAdapter = new CommonToolAdapter(this, entities);
        gridView.setAdapter(commonToolAdapter);

        setTabLayout();
    }

    private void setTabLayout() {
        //添加tab
        String[] mTabTitles = {"待配送", "配送中", "已送达"};
        for (int i = 0; i < mTabTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(mTabTitles[i]));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Each position mirrors the radio-group handler: it swaps the visible
                    // fragment, shows the batch-delivery bar only on tab 0 and the refresh bar
                    // only on tab 1, and stores the index in check.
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
                            check = 1;
                            layoutRefresh.setVisibility(View.VISIBLE);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean eventBean) {
        // Any event text other than "more" is taken as a count. For example, an event of "3" sets
        // the label to 批量配送(3). The "more" event posted by the grid leaves the label unchanged.
        if (!StringUtils.isEquals(eventBean.getEvent(), "more")) {
            tvDilivery.setText("批量配送" + "(" + eventBean.getEvent() + ")");
        }
    }

    private void setWorkInfoData() {
        // onResume calls this every time, so the previous menu observer is destroyed before a new
        // one takes its place.
        if (mWorkInfoObserver != null) {
            mWorkInfoObserver.destroy();
        }
        // The user's role is sent as the query parameter, so the menu entries returned depend on
        // the role.
        tags_id = ShareUtils.getUserRole();
        mWorkInfoObserver = new CrmBaseObserver<List<MenuEntity>>(this, true) {
            @Override
            public void onSuccess(List<MenuEntity> menuEntityList) {
                entities.clear();
                // Entries whose is_mark is "0" are skipped, and the loop stops once seven are
                // kept. From ten entries with only the second marked "0", it keeps the first and
                // the third through eighth, and never checks the last two.
                for (int i = 0; i < menuEntityList.size(); i++) {
                    if (!StringUtils.isEquals(menuEntityList.get(i).getIs_mark(), "0")) {
                        entities.add(menuEntityList.get(i));
                    }
                    if (entities.size() == 7) {
                        break;
                    }
                }
                // The adapter is given the same list it already holds, now refilled.
                commonToolAdapter.setNewData(entities);

            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .queryWorkInfo(tags_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mWorkInfoObserver);
    }

    private void deliveryUnpaidCount() {
        mDeliveryUnpaidCountObserver = new CrmBaseObserver<DeliveryUnpaidCountBean>(this, true) {
            @Override
            public void onSuccess(DeliveryUnpaidCountBean o) {
                // The count is written first, then hidden again below if it is 0, so the badge
                // shows only for one or more unpaid deliveries.
                tvUnpaidCount.setVisibility(View.VISIBLE);
                tvUnpaidCount.setText(o.getCount().getTotal() + "");
                tvUnpaidCount.invalidate();
                if (o.getCount().getTotal() == 0) {
                    tvUnpaidCount.setVisibility(View.GONE);
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .queryDeliveryUnpaidCount()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDeliveryUnpaidCountObserver);
    }

    @Override
    protected void setListener() {
        leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        siftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with the current filter; confirming replaces siftObject with
                // the object it returns.
                new DeliveredSiftDialog(DeliveryActivity.this, DeliveryActivity.this, siftObject, new IDialogInterface() {
                    @Override
                    public void onConfirm(Object o, String msg) {
                        siftObject = (MonotonySiftObject) o;
                        // The confirmed filter is stored as JSON under "devilery" in the
                        // "UserParts" preferences and then posted on EventBus; onDestroy blanks
                        // this key.
                        SPUtils.getInstance("UserParts").put("devilery", new Gson().toJson(siftObject));
                        EventBus.getDefault().post(siftObject);
                    }
                });
            }
        });
        layoutRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DeliveryActivity.this, DeliveryUnpaidActivity.class));
            }
        });
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same mapping as the tab listener, keyed by radio button id instead of tab
                // position.
                switch (checkedId) {
                    case R.id.rb_waiting_order:  //待配送
                        setClick(0);
                        layoutDilivery.setVisibility(View.VISIBLE);
                        layoutRefresh.setVisibility(View.GONE);
                        check = 0;
                        break;
                    case R.id.rb_distribution:  //配送中
                        setClick(1);
                        layoutDilivery.setVisibility(View.GONE);
                        check = 1;
                        layoutRefresh.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_delivered:  //已送达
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
            public void onClick(View v) {
                // Reloads the waiting-order list only, whichever tab is current.
                waitingOrderFragment.refresh();
            }
        });
        tvDilivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The batch delivery on the waiting list is passed to PermissionUtil with
                // "location" as a callback rather than being called directly here.
                new PermissionUtil(DeliveryActivity.this, "location", () -> waitingOrderFragment.OrderAndDelivery());
            }
        });
        layoutRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the in-delivery list; this bar is visible only while tab 1 is selected.
                distributionFragment.refresh();
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click at index entities.size(), one past the last menu entry, posts a "more"
                // event. With seven entries that is position 7.
                if (position == entities.size()) {
                    EventBean eventBean = new EventBean();
                    eventBean.setEvent("more");
                    EventBus.getDefault().post(eventBean);
                } else {
                    // Entries with is_hidden "1" show a no-permission message and are not opened.
                    if (StringUtils.isEquals(entities.get(position).getIs_hidden(), "1")) {
                        showTextDialog("您没有权限查看");
                        return;
                    }
                    // Any other entry is handed to WorkCodeUtils, which acts on the chosen menu
                    // entity.
                    WorkCodeUtils workCodeUtils = new WorkCodeUtils(DeliveryActivity.this, entities.get(position));
                    workCodeUtils.WorkCode();
                }
            }

        });
    }

    private void getBanner() {
        listCrmBaseObserver = new CrmBaseObserver<List<BannerBean>>(this, false) {
            @Override
            public void onSuccess(List<BannerBean> data) {
                // Collects one URL per banner entry in response order, then restarts the banner
                // with the new list.
                images = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    images.add(data.get(i).getUrl());
                }
                startBanner();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .banner()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listCrmBaseObserver);


    }

    /**
     * Banner image loader that passes each path, here a URL string from getBanner, to Glide for
     * the given ImageView.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            Glide.with(context).load(path).into(imageView);
        }
    }

    private void startBanner() {
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Switches the content frame to one list: 0 waiting, 1 in delivery, 2 delivered.
     */
    private void setClick(int id) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Hiding every existing fragment first means only the chosen one is visible after the
        // commit; any other id hides them all and shows nothing.
        hideFragment(fragmentTransaction);

        switch (id) {
            case 0:
                // The first use adds the fragment to the frame, and later uses only show it again,
                // so it is never rebuilt.
                if (waitingOrderFragment == null) {
                    waitingOrderFragment = new WaitingOrderFragment();
                    fragmentTransaction.add(R.id.content_frame, waitingOrderFragment);
                } else {
                    fragmentTransaction.show(waitingOrderFragment);
                }
                break;
            case 1:
                if (distributionFragment == null) {
                    distributionFragment = new DistributionFragment();
                    fragmentTransaction.add(R.id.content_frame, distributionFragment);
                } else {
                    fragmentTransaction.show(distributionFragment);
                }
                break;
            case 2:
                if (deliveredFragment == null) {
                    deliveredFragment = new DeliveredFragment();
                    fragmentTransaction.add(R.id.content_frame, deliveredFragment);
                } else {
                    fragmentTransaction.show(deliveredFragment);
                }
                break;
        }
        // Hides, adds and shows are all applied together in this one commit.
        fragmentTransaction.commit();
    }

    //隐藏所有的fragment
    private void hideFragment(FragmentTransaction transaction) {
        // Fragments not yet created are null and are skipped.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Blanks the stored filter so it does not carry over to the next opening of this screen.
        SPUtils.getInstance("UserParts").put("devilery", "");
    }
}
