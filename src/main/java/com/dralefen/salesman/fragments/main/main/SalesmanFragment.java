/*
 * Drives the salesman home screen: a banner carousel, a grid of up to seven work shortcuts, and
 * three tabs whose content is swapped between child fragments inside content_frame. initData
 * builds the grid adapter, shows the first tab and starts two network requests, whose observers
 * fill the shortcut list and the banner image list on the main thread. The radio group calls
 * setClick to switch child fragments and records the tab in the static check field. The floating
 * button opens a popup whose four actions start creation screens, with extras chosen by the tab
 * checked at tap time. Grid taps either post a "more" event or hand the entry to WorkCodeUtils.
 */
package com.dralefen.salesman.fragments.main.main;

import android.content.Context;
import android.content.Intent;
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
import com.dralefen.salesman.activitys.today.CustomListMouchChoseActivity;
import com.dralefen.salesman.activitys.today.NewConferenceActivity;
import com.dralefen.salesman.activitys.today.NewTaskActivity;
import com.dralefen.salesman.activitys.today.NewTrainActivity;
import com.dralefen.salesman.activitys.today.NewVisitActivity;
import com.dralefen.salesman.activitys.visit.PreviewDailyActivity;
import com.dralefen.salesman.adapters.CommonToolAdapter;
import com.dralefen.salesman.bean.BannerBean;
import com.dralefen.salesman.bean.EventBean;
import com.dralefen.salesman.bean.SalesManagerBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.fragments.main.main.salesman.TodayPlanFragment;
import com.dralefen.salesman.fragments.main.main.salesman.TodaySignFragment;
import com.dralefen.salesman.fragments.main.main.salesman.TodayUnsignFragment;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.WorkCodeUtils;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyScrollView;
import com.dralefen.salesman.views.ToadyAddPopup;
import com.dralefen.salesman.views.suspend.DragFloatActionButton;
import com.dralefen.salesman.views.work.entity.MenuEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SalesmanFragment extends BaseFragment {

    /**
     * Index of the selected tab (0 sign, 1 unsign, 2 plan), written by the radio group listener.
     * It is static, so every instance shares it and other code can read it without a fragment
     * reference. Starts at 0 to match setClick(0) in initData.
     */
    public static int check = 0;

    @BindView(R.id.plan_fab)
    DragFloatActionButton dragFloatActionButton;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Banner image URLs, replaced with a fresh list on each banner response and then handed to the
     * banner.
     */
    private List<String> images;
    @BindView(R.id.grid_view)
    MyGridView gridView;
    @BindView(R.id.rb_sign)
    RadioButton rbSign;
    @BindView(R.id.rb_unsign)
    RadioButton rbUnsign;
    @BindView(R.id.rb_plan)
    RadioButton rbPlan;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.content_frame)
    FrameLayout contentFrame;
    @BindView(R.id.tv_preview_daily)
    TextView tvPreviewDaily;

    /**
     * Role read from ShareUtils on each reload and sent as the argument of queryWorkInfo.
     */
    private String tags_id;
    /**
     * Shortcut entries shown by the grid. The same list object is given to the adapter in initData
     * and is cleared and refilled in place, so grid positions index straight into it.
     */
    private List<MenuEntity> entities;
    private CommonToolAdapter commonToolAdapter;
    private CrmBaseObserver<List<BannerBean>> listCrmBaseObserver;
    private CrmBaseObserver<List<MenuEntity>> mWorkInfoObserver;
    private CrmBaseObserver<SalesManagerBean> SalesObserver;

    /**
     * Recreated on each floating button click; the popup's action listeners read this field to
     * dismiss it.
     */
    private ToadyAddPopup toadyAddPopup;

    /**
     * Child fragments for the three tabs, created lazily by setClick and kept afterwards, so
     * switching tabs hides and shows them instead of adding them again.
     */
    private TodaySignFragment todaySignFragment;
    private TodayUnsignFragment todayUnsignFragment;
    private TodayPlanFragment todayPlanFragment;


    @Override
    protected int initLayoutId() {
        return R.layout.fragment_salesman;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setWorkInfoData();
        }
    }

    /**
     * Public way for other code to reload the shortcut grid, taking the same path as
     * onHiddenChanged.
     */
    public void refresh() {
        setWorkInfoData();
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        // The list must exist before the adapter is built from it. setClick(0) then shows the sign
        // tab first, matching the initial value of check.
        entities = new ArrayList<>();
        setClick(0);
        commonToolAdapter = new CommonToolAdapter(getContext(), entities);
        gridView.setAdapter(commonToolAdapter);
        setWorkInfoData();
        getBanner();
    }

    private void setWorkInfoData() {
        // Each call replaces the observer, and the previous one is passed to destroy first, so a
        // repeated reload does not keep the earlier observer alongside the new one.
        if (mWorkInfoObserver != null) {
            mWorkInfoObserver.destroy();
        }
        tags_id = ShareUtils.getUserRole();
        mWorkInfoObserver = new CrmBaseObserver<List<MenuEntity>>(getActivity(), true) {
            @Override
            public void onSuccess(List<MenuEntity> menuEntities) {
                // Clears, then refills: entries whose is_mark equals "0" are skipped, and the loop
                // stops once 7 are kept. Example: 10 entries where the 2nd and 5th are "0" keep
                // entries 1, 3, 4, 6, 7, 8 and 9, and the 10th is never read.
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
        // The request runs on the io scheduler and is observed on the main thread, so onSuccess
        // can update the adapter directly.
        CrmRetrofitUtil.getInstance().getApiService()
                .queryWorkInfo(tags_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mWorkInfoObserver);
    }

    //轮播
    private void getBanner() {
        listCrmBaseObserver = new CrmBaseObserver<List<BannerBean>>(getContext(), false) {
            @Override
            public void onSuccess(List<BannerBean> bannerBeans) {
                // A new list is built per response, with one URL per BannerBean in server order,
                // before the banner is configured and started. An empty response starts the banner
                // with no images.
                images = new ArrayList<>();
                for (int i = 0; i < bannerBeans.size(); i++) {
                    images.add(bannerBeans.get(i).getUrl());
                }
                startBanner();
            }
        };
        // Same threading as the work-info request, so startBanner touches the banner view on the
        // main thread.
        CrmRetrofitUtil.getInstance().getApiService().banner()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listCrmBaseObserver);
    }

    @Override
    protected void setListener() {
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Each case shows its child fragment, makes the daily preview link visible only on
                // the sign tab, and records the tab index in check.
                switch (checkedId) {
                    case R.id.rb_plan:
                        setClick(2);
                        tvPreviewDaily.setVisibility(View.GONE);
                        check = 2;
                        break;
                    case R.id.rb_sign:
                        setClick(0);
                        tvPreviewDaily.setVisibility(View.VISIBLE);
                        check=0;
                        break;
                    case R.id.rb_unsign:
                        setClick(1);
                        tvPreviewDaily.setVisibility(View.GONE);
                        check = 1;

                        break;
                }
            }
        });
        scrollView.setScrollCallbackListener(new MyScrollView.ScrollCallbackListener() {

            @Override
            public void scrollChanged() {
                // Every scroll change posts a new empty EventBean on the default bus; subscribers
                // elsewhere decide what to do with it.
                EventBus.getDefault().post(new EventBean());
            }
        });


        dragFloatActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup and four fresh listeners are made per click. Each listener reads the
                // tab checked at the moment of the tap, not when the popup opened.
                toadyAddPopup = new ToadyAddPopup(getContext());
                toadyAddPopup.showPopWindow();
                toadyAddPopup.setVisitClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toadyAddPopup.dismissPop();
                        int type = rgTab.getCheckedRadioButtonId();
                        switch (type) {
                            case R.id.rb_sign:
                            case R.id.rb_unsign:
                                // On the sign and unsign tabs, the visit action opens a chooser
                                // with is_temporary "1" and no date. On the plan tab it opens
                                // NewVisitActivity dated with the plan fragment's time.
                                Intent intent = new Intent(getContext(), CustomListMouchChoseActivity.class);
                                intent.putExtra("is_temporary", "1");
                                startActivity(intent);
                                break;

                            case R.id.rb_plan:
                                intent = new Intent(getContext(), NewVisitActivity.class);
                                intent.putExtra("date", todayPlanFragment.time);
                                startActivity(intent);
                            default:
                                break;
                        }
                    }
                });
                toadyAddPopup.setTaskClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toadyAddPopup.dismissPop();

                        int type = rgTab.getCheckedRadioButtonId();
                        Intent intent;
                        switch (type) {
                            case R.id.rb_sign:
                            case R.id.rb_unsign:
                                // The sign and unsign tabs mark the task temporary and date it
                                // now: current epoch milliseconds are turned into a string and
                                // formatted by DateUtils.stampToDate2.
                                intent = new Intent(getContext(), NewTaskActivity.class);
                                intent.putExtra("is_temporary", "1");
                                intent.putExtra("date", DateUtils.stampToDate2(System.currentTimeMillis() + ""));
                                startActivity(intent);
                                break;

                            case R.id.rb_plan:

                                // The plan tab passes the plan fragment's time as the date and
                                // sends no is_temporary extra.
                                intent = new Intent(getContext(), NewTaskActivity.class);
                                intent.putExtra("date", todayPlanFragment.time);
                                startActivity(intent);
                            default:
                                break;
                        }

                    }
                });
                toadyAddPopup.setConferenceClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toadyAddPopup.dismissPop();
                        int type = rgTab.getCheckedRadioButtonId();
                        Intent intent;
                        switch (type) {
                            case R.id.rb_sign:
                            case R.id.rb_unsign:
                                // Same extras pattern as the task action: temporary and dated now
                                // on sign or unsign, plan time on the plan tab.
                                intent = new Intent(getContext(), NewConferenceActivity.class);
                                intent.putExtra("is_temporary", "1");
                                intent.putExtra("date", DateUtils.stampToDate2(System.currentTimeMillis() + ""));
                                startActivity(intent);
                                break;

                            case R.id.rb_plan:

                                intent = new Intent(getContext(), NewConferenceActivity.class);
                                intent.putExtra("date", todayPlanFragment.time);
                                startActivity(intent);
                            default:
                                break;
                        }

                    }
                });
                toadyAddPopup.setTrainClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        toadyAddPopup.dismissPop();
                        int type = rgTab.getCheckedRadioButtonId();
                        Intent intent;
                        switch (type) {
                            case R.id.rb_sign:
                            case R.id.rb_unsign:
                                // Same extras pattern again, for training.
                                intent = new Intent(getContext(), NewTrainActivity.class);
                                intent.putExtra("is_temporary", "1");
                                intent.putExtra("date", DateUtils.stampToDate2(System.currentTimeMillis() + ""));
                                startActivity(intent);
                                break;

                            case R.id.rb_plan:

                                intent = new Intent(getContext(), NewTrainActivity.class);
                                intent.putExtra("date", todayPlanFragment.time);
                                startActivity(intent);

                            default:
                                break;
                        }
                    }
                });
            }
        });

        tvPreviewDaily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link is hidden whenever the unsign or plan tab is picked, so this is reached
                // from the sign tab.
                startActivity(new Intent(getActivity(), PreviewDailyActivity.class));
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // A position one past the last entry (for example 7 when seven entries are shown)
                // is treated as the "more" cell and posts an EventBean with event "more". Any
                // other position indexes into entities.
                if (position == entities.size()) {
                    EventBean bean = new EventBean();
                    bean.setEvent("more");
                    EventBus.getDefault().post(bean);
                } else {
                    // Entries with is_hidden "1" only show a dialog saying the user has no
                    // permission to view them.
                    if (StringUtils.isEquals(entities.get(position).getIs_hidden(), "1")) {
                        showTextDialog("您没有权限查看");
                        return;
                    } else {
                        // WorkCode takes no arguments, so the entry reaches it only through the
                        // preceding constructor call; keep the two in this order.
                        new WorkCodeUtils(getContext(), entities.get(position));
                        WorkCodeUtils.WorkCode();
                    }
                }
            }
        });
    }

    /**
     * Uses whatever the images field holds. Because it runs on each banner response, the carousel
     * is reconfigured with the new URLs, advancing every 2000 ms.
     */
    private void startBanner() {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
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
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Glide loader for banner slides; path is an element from images, here a URL string. As a
     * non-static inner class, each instance holds a reference to the fragment.
     */
    public class GlideImageLoader extends com.youth.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }


    /**
     * Shows the child fragment for type 0 (sign), 1 (unsign) or 2 (plan) in one transaction. All
     * existing children are hidden first, then the chosen one is added on first use or shown
     * afterwards, so one is visible. Any other type hides everything and shows nothing.
     */
    private void setClick(int type) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragment(fragmentTransaction);
        switch (type) {
            case 0:
                if (todaySignFragment == null) {
                    todaySignFragment = new TodaySignFragment();
                    fragmentTransaction.add(R.id.content_frame, todaySignFragment);
                } else {
                    fragmentTransaction.show(todaySignFragment);
                }
                break;
            case 1:
                if (todayUnsignFragment == null) {
                    todayUnsignFragment = new TodayUnsignFragment();
                    fragmentTransaction.add(R.id.content_frame, todayUnsignFragment);
                } else {
                    fragmentTransaction.show(todayUnsignFragment);
                }
                break;
            case 2:
                if (todayPlanFragment == null) {
                    todayPlanFragment = new TodayPlanFragment();
                    fragmentTransaction.add(R.id.content_frame, todayPlanFragment);
                } else {
                    fragmentTransaction.show(todayPlanFragment);
                }
                break;
            default:
                break;
        }

        fragmentTransaction.commit();
    }

    /**
     * Hides only the children already created, since null ones were never added to the
     * transaction's manager.
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (todaySignFragment != null) {
            fragmentTransaction.hide(todaySignFragment);
        }
        if (todayUnsignFragment != null) {
            fragmentTransaction.hide(todayUnsignFragment);
        }
        if (todayPlanFragment != null) {
            fragmentTransaction.hide(todayPlanFragment);
        }
    }
}
