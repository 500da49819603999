/*
 * Shows price information for one part and one customer: a top, standard and bottom price, plus up
 * to three recent sale prices with their times. The customer and part ids arrive as intent extras
 * and are sent in the single request built by setMorePrice. The reply fills the ten bound views on
 * the main thread. One observer field is shared between that request and onDestroy, which releases
 * it when the screen closes, and the title bar's left button just finishes the activity.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.MorePriceBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.HashMap;

public class MorePriceActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_threePrice_highestPrice)
    TextView tvThreePriceHighestPrice;
    @BindView(R.id.tv_threePrice_standardPrice)
    TextView tvThreePriceStandardPrice;
    @BindView(R.id.tv_threePrice_minimumPrice)
    TextView tvThreePriceMinimumPrice;
    @BindView(R.id.tv_threePrice_01)
    TextView tvThreePrice_01;
    @BindView(R.id.tv_threePrice_02)
    TextView tvThreePrice_02;
    @BindView(R.id.tv_threePrice_03)
    TextView tvThreePrice_03;
    @BindView(R.id.tv_time_01)
    TextView tvTime01;
    @BindView(R.id.tv_time_02)
    TextView tvTime02;
    @BindView(R.id.tv_time_03)
    TextView tvTime03;
    /**
     * Observer for the current price request, kept so that a repeated request or onDestroy can
     * release it.
     */
    private CrmBaseObserver<MorePriceBean> mMorePriceObserver;
    private Intent intent;
    private String customerId;
    private String partsId;
    /**
     * Request parameters, rebuilt on every call to setMorePrice.
     */
    private HashMap<String,Object>map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the @BindView fields are bound before super.onCreate is called, so
        // the view fields are already assigned when the base class runs.
        setContentView(R.layout.activity_parts_more_price);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        // Either extra is null when the caller did not supply it, and that null is then put into
        // the request map unchanged.
        customerId = intent.getStringExtra("customerId");
        partsId = intent.getStringExtra("id");
    }

    @Override
    protected void initData() {
        setMorePrice();
    }

    private void setMorePrice() {
        // An earlier observer is destroyed before a new one replaces it in the field, so the old
        // reference is not dropped without cleanup.
        if(mMorePriceObserver!=null){
            mMorePriceObserver.destroy();
        }
        map=new HashMap<>();
        // The request keys differ from the extra names: extra customerId becomes buy_customer_id
        // and extra id becomes parts_id.
        map.put("buy_customer_id",customerId);
        map.put("parts_id",partsId);
        mMorePriceObserver = new CrmBaseObserver<MorePriceBean>(this, true) {
            @Override
            public void onSuccess(MorePriceBean data) {
                    SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
                    // Each range price gets a ¥ prefix by string concatenation, so a top price of
                    // 120 shows as ¥120.
                    tvThreePriceHighestPrice.setText("¥"+data.getRange_price().getTop_price());
                    tvThreePriceStandardPrice.setText("¥"+data.getRange_price().getStandard_price());
                    tvThreePriceMinimumPrice.setText("¥"+data.getRange_price().getBottom_price());
                    // With no recent sales, all six recent-price views get the same placeholder
                    // text.
                    if (data.getLately_price().size() == 0) {
                        tvTime01.setText("暂无");
                        tvTime02.setText("暂无");
                        tvTime03.setText("暂无");
                        tvThreePrice_01.setText("暂无");
                        tvThreePrice_02.setText("暂无");
                        tvThreePrice_03.setText("暂无");
                    } else {
                        // Each row is filled only if its index exists and the entry is non-null.
                        // With two entries, rows one and two are filled and row three keeps
                        // whatever text it already had.
                        if (data.getLately_price().get(0) != null) {
                            tvTime01.setText(data.getLately_price().get(0).getCreated_at());
                            tvThreePrice_01.setText("¥"+data.getLately_price().get(0).getSales_price());
                        }
                        if (data.getLately_price().size() > 1 && data.getLately_price().get(1) != null) {
                            tvTime02.setText(data.getLately_price().get(1).getCreated_at());
                            tvThreePrice_02.setText("¥"+data.getLately_price().get(1).getSales_price());
                        }
                        if (data.getLately_price().size() > 2 && data.getLately_price().get(2) != null) {
                            tvTime03.setText(data.getLately_price().get(2).getCreated_at());
                            tvThreePrice_03.setText("¥"+data.getLately_price().get(2).getSales_price());
                        }
                    }
                }
        };
        // The request runs on an io thread and the observer's callbacks run on the Android main
        // thread, which onSuccess needs because it writes to views.
        CrmRetrofitUtil.getInstance().getApiService().queryMorePrice(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMorePriceObserver);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the observer of the last request. The null check covers a screen destroyed
        // before setMorePrice ran.
        super.onDestroy();
        if (mMorePriceObserver != null) {
            mMorePriceObserver.destroy();
        }
    }
}
