/*
 * Shows the daily store statistics, working the same way as the monthly page but requesting report
 * type "d". initData sets up the list and adapter, sets sheetTime from StoreDailyActivity's time,
 * and loads once. setUserVisibleHint then reloads on each later visible state, and refresh reloads
 * on demand. All loads go through getData, whose main-thread callback fills the rows and the
 * target, achieved and percent summary. nextVisible is shared by these paths so that no request
 * runs before the views and adapter exist.
 */
package com.dralefen.salesman.fragments.storeDaily;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.today.StoreDailyActivity;
import com.dralefen.salesman.adapters.StoreDailyStatisticsAdapter;
import com.dralefen.salesman.bean.StoreDailyStatisticsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.views.SpacesItemDecoration;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.HashMap;

/**
 * @描述 门店日常统计日
 */

public class StoreDailyStatisticsTodayFragment extends BaseFragment {

    @BindView(R.id.tv_all_index)
    TextView tvAllIndex;
    @BindView(R.id.tv_complete_index)
    TextView tvCompleteIndex;
    @BindView(R.id.tv_complete_percent)
    TextView tvCompletePercent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_store_income)
    AutoLinearLayout layoutStoreIncome;

    /**
     * Overwritten by each getData call; it holds only the most recent request's observer.
     */
    private CrmBaseObserver<StoreDailyStatisticsBean> storeDailyStatisticsBeanCrmBaseObserver;  //门店日常日统计
    private StoreDailyStatisticsAdapter storeDailyStatisticsAdapter;
    /**
     * Value of the "date" request parameter; null before the first assignment and kept as it was
     * when parsing fails.
     */
    private String sheetTime;
    /**
     * Becomes true only after initData's first request, which is what lets setUserVisibleHint
     * start loading.
     */
    private boolean nextVisible;
    public void refresh() {
       // Uses the raw time value; setUserVisibleHint and initData pass it through DateToDate
       // first.
       sheetTime = new StoreDailyActivity().time;
        getData();
    }

    /**
     * 判断是否实现懒加载的两个地方其中一个。
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hint callbacks may come before initData, so the flag keeps them from touching a null
        // adapter.
        if (nextVisible && isVisibleToUser) {  //如果当前加载布局可见，请求网络
            try {
                // Same input and output pattern, so a parsable value comes back in yyyy-MM-dd
                // form. A ParseException leaves the old sheetTime to be sent.
                sheetTime = DateUtils.DateToDate(new StoreDailyActivity().time,"yyyy-MM-dd","yyyy-MM-dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            getData();  //请求网络
        }
    }

    public StoreDailyStatisticsTodayFragment(){

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_store_daily_statistics_today;
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        // Created without data; getData supplies the rows through setNewData.
        storeDailyStatisticsAdapter = new StoreDailyStatisticsAdapter(R.layout.item_store_daily_statistics, null);
        recyclerView.setAdapter(storeDailyStatisticsAdapter);
        try {
            sheetTime = DateUtils.DateToDate(new StoreDailyActivity().time,"yyyy-MM-dd","yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only the first initData call requests here and then sets the flag; later reloads come
        // through the visibility hint.
        if (!nextVisible) {
            getData();
            nextVisible = true;      //设置只加载一次
        }
    }

    private void getData() {
        // The observer takes its context from the parent fragment, which therefore must exist when
        // a request is made.
        storeDailyStatisticsBeanCrmBaseObserver = new CrmBaseObserver<StoreDailyStatisticsBean>(getParentFragment().getContext(), false) {
            @Override
            public void onSuccess(StoreDailyStatisticsBean storeDailyStatisticsBean) {
                // No rows: set the empty list, attach the empty view and hide the summary instead
                // of showing old totals.
                if (storeDailyStatisticsBean.getList().size() == 0) {
                    storeDailyStatisticsAdapter.setNewData(storeDailyStatisticsBean.getList());
                    setEmptyLayout();
                    layoutStoreIncome.setVisibility(View.GONE);
                } else {
                    storeDailyStatisticsAdapter.setNewData(storeDailyStatisticsBean.getList());
                    layoutStoreIncome.setVisibility(View.VISIBLE);

                    // The server strings are shown directly after the ¥ sign.
                    tvAllIndex.setText("¥"+storeDailyStatisticsBean.getTotal().getKpi_amount());
                    tvCompleteIndex.setText("¥"+storeDailyStatisticsBean.getTotal().getSale_amount());

                    // parseDouble needs numeric strings. A target that is not above zero skips the
                    // division and shows 0%.
                    if (Double.parseDouble(storeDailyStatisticsBean.getTotal().getKpi_amount()) > 0) { //防止除数为0
                        // Example: a sale of 450 against a target of 600 gives 100 * 450 / 600 =
                        // 75.0, shown as 75.00%.
                        double percent = 100 * Double.parseDouble(storeDailyStatisticsBean.getTotal().getSale_amount()) / Double.parseDouble(storeDailyStatisticsBean.getTotal().getKpi_amount());//100*(销售/指标)
                        BigDecimal decimal = new BigDecimal(percent);
                        // Half-up rounding to two places: 2 / 3 of the target is 66.666…, shown as
                        // 66.67%.
                        BigDecimal roundedPercent = decimal.setScale(2, BigDecimal.ROUND_HALF_UP);//保留2位小数，四舍五入
                        tvCompletePercent.setText(roundedPercent+"%");
                    } else {
                        tvCompletePercent.setText("0%");
                    }

                }
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        // "d" requests the daily figures, where the monthly fragment sends "m".
        map.put("_report_type", "d");
        map.put("_f", "app");
        map.put("date", sheetTime);
        // Subscribes on io and delivers on the main thread, so onSuccess may update views
        // directly.
        CrmRetrofitUtil.getInstance().getApiService().dailyStatistics(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storeDailyStatisticsBeanCrmBaseObserver);
    }


    private void setEmptyLayout() {
        // Inflated without a parent and handed to the adapter, which displays it while the data
        // list is empty.
        View inflate = LinearLayout.inflate(getContext(), R.layout.empty_layout, null);
        TextView tvDataEmpty = inflate.findViewById(R.id.tv_dataEmpty);
        tvDataEmpty.setText("暂无数据");
        ImageView imgDataEmpty = inflate.findViewById(R.id.img_dataEmpty);
        imgDataEmpty.setBackgroundResource(R.mipmap.store_icon_empty);
        storeDailyStatisticsAdapter.setEmptyView(inflate);
    }

    @Override
    protected void setListener() {
        // The adapter exists only after initData, so this must run after it.
        storeDailyStatisticsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Toggles the row's visible flag, then rebinds all rows with notifyDataSetChanged
                // so the row redraws in its new state.
                if (storeDailyStatisticsAdapter.getData().get(position).isVisible()) {
                    storeDailyStatisticsAdapter.getData().get(position).setVisible(false);
                } else {
                    storeDailyStatisticsAdapter.getData().get(position).setVisible(true);
                }
                storeDailyStatisticsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only calls super; in-flight requests are left running.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
