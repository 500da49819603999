/*
 * Shows a store dashboard: a banner carousel, a grid of up to seven work shortcuts, a horizontal
 * list of salespeople headed by a store-wide entry, and margin, sales, credit and follow-up
 * figures for one month and one person. initData sets the month to the current one and calls
 * setSalesData. Its success handler fills the salesperson list and stores its size in staff_num,
 * and only then starts setWorkInfoData and getStoreManageData, because the store request sends
 * staff_num. The month arrows and the salesperson list change time or staff_id and call
 * getStoreManageData again. Each request is subscribed on the io scheduler and observed on the
 * main thread, so the success handlers can write straight to the bound views.
 */
package com.dralefen.salesman.fragments.main.main;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.CommonToolAdapter;
import com.dralefen.salesman.adapters.StoreManageEmployeeAdapter;
import com.dralefen.salesman.bean.BannerBean;
import com.dralefen.salesman.bean.EventBean;
import com.dralefen.salesman.bean.SalesManagerBean;
import com.dralefen.salesman.bean.StoreManageBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.WorkCodeUtils;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyScrollView;
import com.dralefen.salesman.views.work.entity.MenuEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoreManageFragment extends BaseFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.grid_view)
    MyGridView gridView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.employee_recycler)
    RecyclerView employeeRecycler;
    @BindView(R.id.img_reduce)
    ImageView imgReduce;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.tv_margin_index)
    TextView tvMarginIndex;
    @BindView(R.id.tv_margin_complete_money)
    TextView tvMarginCompleteMoney;
    @BindView(R.id.tv_margin_complete_plan)
    TextView tvMarginCompletePlan;
    @BindView(R.id.tv_margin_complete_per_capita)
    TextView tvMarginCompletePerCapita;
    @BindView(R.id.tv_sale_index)
    TextView tvSaleIndex;
    @BindView(R.id.tv_sale_complete_money)
    TextView tvSaleCompleteMoney;
    @BindView(R.id.tv_sale_complete_plan)
    TextView tvSaleCompletePlan;
    @BindView(R.id.tv_sale_complete_per_capita)
    TextView tvSaleCompletePerCapita;
    @BindView(R.id.tv_old_debt)
    TextView tvOldDebt;
    @BindView(R.id.tv_new_debt)
    TextView tvNewDebt;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_all_follow)
    TextView tvAllFollow;
    @BindView(R.id.tv_visit_follow)
    TextView tvVisitFollow;
    @BindView(R.id.tv_meeting_follow)
    TextView tvMeetingFollow;
    @BindView(R.id.tv_task_follow)
    TextView tvTaskFollow;
    @BindView(R.id.tv_train_follow)
    TextView tvTrainFollow;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    /**
     * Banner image URLs in server order; the list is rebuilt on every banner success before
     * startBanner reads it.
     */
    private List<String> images;
    /**
     * simpleDateFormat builds the on-screen label with 年 and 月, while simpleDateFormatSearch
     * builds the "yyyy-MM" value that is sent as the request date.
     */
    private SimpleDateFormat simpleDateFormat, simpleDateFormatSearch;
    /**
     * Month cursor shared by both arrows; tvTime and time are always recomputed from it after it
     * moves.
     */
    private Calendar calendar;
    /**
     * time is the month sent to storeManage; nowMonth is fixed in initData and is the upper bound
     * that disables the forward arrow.
     */
    private String time, nowMonth;
    private CommonToolAdapter commonToolAdapter;
    private List<MenuEntity> entities;
    private String tags_id;
    private StoreManageEmployeeAdapter storeManageEmployeeAdapter;
    private List<SalesManagerBean.SalerBean> employeeList;
    /**
     * Number of salespeople returned by the server, not counting the store-wide entry at index 0.
     */
    private int staff_num;
    /**
     * Stays empty while the first, store-wide entry is selected; otherwise it holds the selected
     * salesperson's staff id.
     */
    private String staff_id = "";
    /**
     * The previous observer is kept so it can be destroyed before a new request replaces it.
     */
    private CrmBaseObserver<SalesManagerBean> SalesObserver;
    private CrmBaseObserver<StoreManageBean> storeManageBeanCrmBaseObserver;

    @Override
    protected void getExtras() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_store_manage;
    }


    /**
     * Becoming visible again restarts the whole chain: salespeople, then shortcuts and store
     * figures.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            setSalesData();
        }
    }
    public static int check;
    /**
     * Same reload chain as onHiddenChanged, for callers outside the fragment.
     */
    public void refresh() {
        setSalesData();
    }

    @Override
    protected void initData() {
        // Both lists are created once and handed to the adapters; later loads clear and refill
        // these same instances.
        employeeList = new ArrayList<>();
        entities = new ArrayList<>();
        // 选择框
        calendar = Calendar.getInstance();
        simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        simpleDateFormatSearch = new SimpleDateFormat("yyyy-MM");
        tvTime.setText(simpleDateFormat.format(calendar.getTime()));
        time = simpleDateFormatSearch.format(calendar.getTime());
        nowMonth = simpleDateFormatSearch.format(calendar.getTime());
        // The starting month is the current month, so moving forward is blocked until the user
        // first steps back.
        imgAdd.setImageResource(R.mipmap.rb_icon_arrowright);
        imgAdd.setEnabled(false);

        commonToolAdapter = new CommonToolAdapter(getContext(), entities);
        gridView.setAdapter(commonToolAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        employeeRecycler.setLayoutManager(manager);
        storeManageEmployeeAdapter = new StoreManageEmployeeAdapter(R.layout.item_store_manage_employee, employeeList);
        employeeRecycler.setAdapter(storeManageEmployeeAdapter);
        setSalesData();
        getBanner();
    }

    /**
     * Rebuilds the salesperson list and, on success, triggers the shortcut and store-figure loads,
     * so those never run before staff_num is known.
     */
    private void setSalesData() {
        employeeList.clear();
        // Index 0 is always this store-wide placeholder; the list click handler relies on that
        // position to clear staff_id.
        SalesManagerBean.SalerBean bean = new SalesManagerBean.SalerBean();
        bean.setRealname("门店");
        employeeList.add(bean);
        if (SalesObserver != null) {
            SalesObserver.destroy();
        }
        SalesObserver = new CrmBaseObserver<SalesManagerBean>(getActivity(), true) {
            @Override
            public void onSuccess(SalesManagerBean bean) {
                if (bean.getSaler().size() > 0) {
                    for (int i = 0; i < bean.getSaler().size(); i++) {
                        employeeList.add(bean.getSaler().get(i));
                    }
                }
                storeManageEmployeeAdapter.setNewData(employeeList);
                // For example, 3 salespeople from the server give a list of 4 entries and a
                // staff_num of 3.
                staff_num = bean.getSaler().size();
                setWorkInfoData();
                getStoreManageData();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .querySalesPeople("")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SalesObserver);
    }

    private void setWorkInfoData() {
        if (mWorkInfoObserver!=null){
            mWorkInfoObserver.destroy();
        }
        // The user role is read again on every load and sent as the only query argument.
        tags_id = ShareUtils.getUserRole();
        mWorkInfoObserver = new CrmBaseObserver<List<MenuEntity>>(getActivity(), true) {
            @Override
            public void onSuccess(List<MenuEntity> list) {
                entities.clear();
                for (int i = 0; i < list.size(); i++) {
                    // Entries whose is_mark is "0" are dropped. The size check comes after the
                    // add, so at most 7 are kept; with 10 entries of which 2 are marked "0", the
                    // loop stops as soon as the seventh entry is kept.
                    if (!StringUtils.isEquals(list.get(i).getIs_mark(), "0")) {
                        entities.add(list.get(i));
                    }
                    if (entities.size() == 7) {
                        break;
                    }
                }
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

    private void getStoreManageData() {
        if (storeManageBeanCrmBaseObserver != null) {
            storeManageBeanCrmBaseObserver.destroy();
        }
        storeManageBeanCrmBaseObserver = new CrmBaseObserver<StoreManageBean>(getActivity(), true) {
            @Override
            public void onSuccess(StoreManageBean bean) {
                // Margin row from the total block; the completion percent is shown with a "%"
                // suffix.
                tvMarginIndex.setText(bean.getTotal().getKpi_profit());
                tvMarginCompleteMoney.setText(bean.getTotal().getGross_profit());
                tvMarginCompletePlan.setText(bean.getTotal().getProfit_percent() + "%");
                tvMarginCompletePerCapita.setText(bean.getTotal().getProfit_per());

                tvSaleIndex.setText(bean.getTotal().getKpi_amount());
                tvSaleCompleteMoney.setText(bean.getTotal().getAmount());
                tvSaleCompletePlan.setText(bean.getTotal().getAmount_percent() + "%");
                tvSaleCompletePerCapita.setText(bean.getTotal().getAmount_per());

                // Credit row: last_amount, amount and balance.
                tvOldDebt.setText(bean.getCredit().getLast_amount());
                tvNewDebt.setText(bean.getCredit().getAmount());
                tvOldDebt.setText(bean.getCredit().getLast_amount());
                tvBalance.setText(bean.getCredit().getBalance());

                // Follow-up counts from the track block.
                tvAllFollow.setText(bean.getTrack().getTotal());
                tvVisitFollow.setText(bean.getTrack().getVisit());
                tvMeetingFollow.setText(bean.getTrack().getMeeting());
                tvTaskFollow.setText(bean.getTrack().getTask());
                tvTrainFollow.setText(bean.getTrack().getTrain());
            }
        };
        // Reads the current field values, so it must be called after any change to staff_id,
        // staff_num or time to reflect that change.
        HashMap<String, Object> map = new HashMap<>();
        map.put("staff_id", staff_id);
        map.put("staff_num", staff_num);
        map.put("date", time);
        CrmRetrofitUtil.getInstance().getApiService().
                storeManage(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storeManageBeanCrmBaseObserver);
    }

    /**
     * 获取广告
     */
    private void getBanner() {
        listCrmBaseObserver = new CrmBaseObserver<List<BannerBean>>(getContext(), false) {
            @Override
            public void onSuccess(List<BannerBean> list) {
                // A fresh list is created here, so each success builds a new images list before
                // the carousel is restarted.
                images = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    images.add(list.get(i).getUrl());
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

    @Override
    protected void setListener() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to entities.size(), one past the last kept entry, posts an
                // EventBean with event "more" on the default EventBus instead of opening an entry.
                if (position == entities.size()) {
                    EventBean bean = new EventBean();
                    bean.setEvent("more");
                    EventBus.getDefault().post(bean);
                } else {
                    // Entries with is_hidden "1" only show a no-permission dialog and stop.
                    if (StringUtils.isEquals(entities.get(position).getIs_hidden(), "1")) {
                        showTextDialog("您没有权限查看");
                        return;
                    }
                    new WorkCodeUtils(getContext(), entities.get(position));
                    WorkCodeUtils.WorkCode();
                }
            }
        });
        imgReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no lower bound on going back; any step back re-enables the forward
                // arrow and switches it to the green icon.
                calendar.add(Calendar.MONTH, -1);
                // This local time shadows the field, so the request month is written through
                // StoreManageFragment.this.time.
                String time = simpleDateFormat.format(calendar.getTime());
                tvTime.setText(time);
                StoreManageFragment.this.time = simpleDateFormatSearch.format(calendar.getTime());
                imgAdd.setImageResource(R.mipmap.rb_icon_arrowright_green);
                imgAdd.setEnabled(true);
                getStoreManageData();
            }
        });
        imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.add(Calendar.MONTH, 1);
                String time = simpleDateFormat.format(calendar.getTime());
                tvTime.setText(time);
                StoreManageFragment.this.time = simpleDateFormatSearch.format(calendar.getTime());
                // The "yyyy-MM" strings are compared. After two steps back and two forward the
                // values match again, so the arrow returns to its grey, disabled state.
                if (StringUtils.isEquals(nowMonth, StoreManageFragment.this.time)) {
                    imgAdd.setImageResource(R.mipmap.rb_icon_arrowright);
                    imgAdd.setEnabled(false);
                }
                getStoreManageData();
            }
        });
        storeManageEmployeeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped row as selected before the figures reload.
                storeManageEmployeeAdapter.setSelectId(position);
                // Row 0 is the store-wide placeholder, which has no staff id of its own.
                if (position == 0) {
                    staff_id = "";
                } else {
                    staff_id = storeManageEmployeeAdapter.getData().get(position).getStaff_id();
                }
                getStoreManageData();
            }
        });
    }

    private void startBanner() {
        // Circle indicator on the right, auto-play with a 2000 ms delay; the loader receives each
        // URL string from images as path.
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
     * Lets the Banner library load each image through Glide, using whatever path object the banner
     * supplies.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Observer fields for the banner and shortcut requests; mWorkInfoObserver is destroyed before
     * each new shortcut request.
     */
    private CrmBaseObserver<List<BannerBean>> listCrmBaseObserver;
    private CrmBaseObserver<List<MenuEntity>> mWorkInfoObserver;
}
